/*
 * Drives an infrared TV remote screen. It inflates a button layout once, converts a fixed table of
 * hex pulse codes into strings of carrier frequency plus durations keyed by button view id, and on
 * each tap looks up the pressed button's string, splits it into a frequency and an int pattern,
 * and transmits it through the ConsumerIrManager wrapper. onCreateView must run first, since it
 * sets context, rootView and consumerIrManager and calls intilize_componenets, which builds irData
 * and registers this fragment as the click listener for every button. onClick then routes each IR
 * button to irSend_haier_1, which sends and vibrates, while the number-pad button only swaps which
 * of two button panels is visible.
 */
package com.aldenex.tv_remote.IR_Tv_Fragments;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.aldenex.tv.remote.control.irremote.R;
import com.aldenex.tv_remote.All_tv_brands_IR;
import com.aldenex.tv_remote.Utils.ConsumerIrManager;
import com.aldenex.tv_remote.Utils.NativeAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements View.OnClickListener itself so a single onClick serves every remote button; a
 * button's view id is both its switch case and its key in irData.
 */
public class AKAI_GENERIC_FRAG extends Fragment implements View.OnClickListener {
    /**
     * Filled by intilize_componenets; every one of these except numpad_buttton has a matching code
     * stored in irData under its own view id.
     */
    ImageView power, voldown, volup, chanel_up, chanel_down, mute, btn_av,chanel_list, index,
            btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine,
            btn_zero,button_up,button_left,button_right,button_down,button_ok,menu,
            r_buttton,g_buttton,b_buttton,y_buttton,numpad_buttton;
    /**
     * Hidden during setup, right after the view lookups.
     */
    LinearLayout top_layout;
    /**
     * The arrow-pad panel and the number-pad panel; each tap on numpad_buttton sets one to VISIBLE
     * and the other to GONE.
     */
    RelativeLayout buttons_layout_up_down,numbers_layout;
    /**
     * Wrapper obtained in onCreateView; irSend4Kitkat uses it both to test for an emitter and to
     * transmit.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Created during setup with the host activity; its alert_dialog is shown when the device
     * reports no IR emitter.
     */
    NativeAd nativeAd;
    /**
     * Host activity, reassigned at the start of every onCreateView and used for system services,
     * resources and toasts.
     */
    Context context;
    /**
     * Cached inflated layout; because inflation only happens while this is null, a later
     * onCreateView on the same instance returns the same view without rebuilding irData or
     * re-registering listeners.
     */
    View rootView;
    /**
     * Raw SparseArray from view id to the comma-separated string made by hex2dec: carrier
     * frequency first, then the durations later passed to transmit as the pattern.
     */
    SparseArray irData;

    /**
     * context is refreshed on every call, before the null check, while inflation and all setup run
     * only on the first call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        if (rootView == null) {
            // rootView must be assigned before intilize_componenets runs, because every view
            // lookup in it goes through rootView.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            intilize_componenets();
            android.hardware.ConsumerIrManager device = (android.hardware.ConsumerIrManager)context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // This wrapper is the instance irSend4Kitkat later uses to detect the emitter and send
            // codes.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder strBuilder = new StringBuilder();

            // Each emitter query here sits in its own empty catch, so a failing query never stops
            // the view from being returned.
            try {
                strBuilder.append("ConsumerIrManager.hasIrEmitter()=")
                        .append(consumerIrManager.hasIrEmitter());
            } catch (Exception e) {
            }

            // When an emitter is present, each supported carrier range is appended as "min/max :
            // ".
            try {
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        strBuilder.append(range.getMinFrequency())
                                .append("/")
                                .append(range.getMaxFrequency())
                                .append(" : ");
                    }
                }
            } catch (Exception e) {
            }


        }
        // Repeat calls return the same cached view.
        return rootView;
    }

    /**
     * Turns a space-separated hex code into "frequency,d1,d2,...," for ConsumerIrManager. The
     * first word is dropped, the second is the frequency word, and the third and fourth are
     * dropped without being read; every remaining word is parsed as hex and multiplied by 26. Any
     * failure, such as a non-hex word or fewer than four words (remove on an empty list throws),
     * returns the input unchanged. With exactly four words the result is just the frequency and a
     * comma.
     */
    protected String hex2dec(String nec)//function for convering nec codes for consumerirmanager class
    {
        int frequencyWord = 0;
        String result = "";

        try {
            // Copied into an ArrayList because the list from Arrays.asList is fixed-size and
            // remove would throw on it.
            List<String> codeTR = new ArrayList<String>(Arrays.asList(nec.split(" ")));

            codeTR.remove(0);
            // After the first removal the frequency word is at index 0; for example "006E" parses
            // to 110.
            frequencyWord = Integer.parseInt(codeTR.remove(0), 16);
            codeTR.remove(0);
            codeTR.remove(0);
            // Each timing is rewritten in place with the fixed factor 26 whatever the frequency
            // word is; for example "0015" becomes 21 × 26 = 546 and "0040" becomes 64 × 26 = 1664.
            for(int i=0; i < codeTR.size(); i++)
            {
                int decimalTiming = Integer.parseInt(codeTR.get(i),16);
                codeTR.set(i,Integer.toString(decimalTiming * 26));
            }


            // Worked through: 110 × 0.241246 = 26.537 and 1000000 / 26.537 ≈ 37683.2, truncated to
            // 37683 by the int cast; "006D" (109) gives 38028 and "006C" (108) gives 38380.
            double cyclePeriod = frequencyWord * 0.241246;
            double carrierFrequency=1000000/cyclePeriod;
            // The frequency goes to the front so irSend4Kitkat can read it as element 0 of the
            // split string.
            codeTR.add(0, Integer.toString((int)carrierFrequency));
            // Every element, the last included, gets a trailing comma; String.split in
            // irSend4Kitkat drops the trailing empty string, so it never becomes an extra pattern
            // entry.
            for(String ch:codeTR)
            { result+=ch+",";
            }

        } catch (Exception e)
        {
            // unparsable codes are passed through unchanged
            return nec;
        }
        return result;
    }


    /**
     * Must run after rootView is set. It looks up every view, hides top_layout, converts every IR
     * code once, and registers this fragment as each button's listener.
     */
    private void intilize_componenets() {
        nativeAd=new NativeAd(getActivity());
        power = rootView.findViewById(R.id.power);
        voldown = rootView.findViewById(R.id.voldown);
        volup = rootView.findViewById(R.id.volup);
        chanel_up = rootView.findViewById(R.id.chanel_up);
        chanel_down = rootView.findViewById(R.id.chanel_down);
        mute = rootView.findViewById(R.id.mute);
        btn_av = rootView.findViewById(R.id.btn_av);
        chanel_list=rootView.findViewById(R.id.chanel_list);
        index= rootView.findViewById(R.id.index);
        btn_one=rootView.findViewById(R.id.btn_one);
        btn_two=rootView.findViewById(R.id.btn_two);
        btn_three = rootView.findViewById(R.id.btn_three);
        btn_four = rootView.findViewById(R.id.btn_four);
        btn_five=rootView.findViewById(R.id.btn_five);
        btn_six=rootView.findViewById(R.id.btn_six);
        btn_seven=rootView.findViewById(R.id.btn_seven);
        btn_eight=rootView.findViewById(R.id.btn_eight);
        btn_nine=rootView.findViewById(R.id.btn_nine);
        btn_zero=rootView.findViewById(R.id.btn_zero);
        top_layout=rootView.findViewById(R.id.top_layout);
        buttons_layout_up_down=rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout=rootView.findViewById(R.id.numbers_layout);
        button_up=rootView.findViewById(R.id.button_up);
        button_left=rootView.findViewById(R.id.button_left);
        button_right=rootView.findViewById(R.id.button_right);
        button_down=rootView.findViewById(R.id.button_down);
        button_ok=rootView.findViewById(R.id.button_ok);
        menu=rootView.findViewById(R.id.menu);
        r_buttton=rootView.findViewById(R.id.r_buttton);
        g_buttton=rootView.findViewById(R.id.g_buttton);
        numpad_buttton=rootView.findViewById(R.id.numpad_buttton);
        y_buttton=rootView.findViewById(R.id.y_buttton);
        b_buttton=rootView.findViewById(R.id.b_buttton);
        top_layout.setVisibility(View.GONE);

        // Keys are view ids, so the id onClick receives can be used directly; hex2dec runs for
        // every entry here, once per inflation, not on each tap.
        irData = new SparseArray();
        // The stored value begins "37683,8866,4446,546,546,...", since 0155 is 341 × 26 = 8866 and
        // 00AB is 171 × 26 = 4446.
        irData.put(R.id.voldown,hex2dec("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0155 0056 0015 0E3F"));
        irData.put(R.id.volup,hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0154 0055 0015 0E3F"));
        irData.put(R.id.chanel_up,hex2dec("0000 006E 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));
        irData.put(R.id.chanel_down,hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0154 0056 0015 0E3F"));
        irData.put(R.id.mute,hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0154 0055 0015 0E3F"));
        irData.put(R.id.btn_av,hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0615 0154 0055 0015 0E3F"));
        // This header is laid out differently ("0000 006C 0000 0022"), but hex2dec still discards
        // the third and fourth words, giving frequency 38380 followed by 4446,4446 for the two
        // 00AB words.
        irData.put(R.id.chanel_list,hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        // Uses frequency word 006D, which gives 38028, and 003F (63) timings, which give 1638
        // instead of the 1664 that 0040 gives.
        irData.put(R.id.index,hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0626 0155 0055 0015 0E4C"));
        irData.put(R.id.btn_one,hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0154 0055 0015 0E3F"));
        irData.put(R.id.btn_two,hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0154 0056 0015 0E3F"));
        irData.put(R.id.btn_three,hex2dec("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));
        irData.put(R.id.btn_four,hex2dec("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));
        irData.put(R.id.btn_five,hex2dec("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));
        irData.put(R.id.btn_six,hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0154 0055 0015 0E3F"));
        irData.put(R.id.btn_seven,hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0154 0055 0015 0E3F"));
        irData.put(R.id.btn_eight,hex2dec("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));
        irData.put(R.id.btn_nine,hex2dec("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));
        irData.put(R.id.btn_zero,hex2dec("0000 006E 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));
        irData.put(R.id.power,hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0154 0056 0015 0E3F"));
        irData.put(R.id.menu,hex2dec("0000 006E 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));
        // The four colour-button codes share frequency word 006D, so they go out at 38028 rather
        // than the 37683 used by most other buttons.
        irData.put(R.id.r_buttton,hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irData.put(R.id.g_buttton,hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        irData.put(R.id.y_buttton,hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irData.put(R.id.b_buttton,hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irData.put(R.id.button_up,hex2dec("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));
        irData.put(R.id.button_left,hex2dec("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));
        irData.put(R.id.button_right,hex2dec("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));
        irData.put(R.id.button_down,hex2dec("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));
        irData.put(R.id.button_ok,hex2dec("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));


        // numpad_buttton also gets this listener though it has no irData entry; onClick handles it
        // with the panel toggle instead of a send.
        power.setOnClickListener(this);
        voldown.setOnClickListener(this);
        volup.setOnClickListener(this);
        chanel_up.setOnClickListener(this);
        chanel_down.setOnClickListener(this);
        mute.setOnClickListener(this);
        btn_av.setOnClickListener(this);
        chanel_list.setOnClickListener(this);
        index.setOnClickListener(this);
        btn_one.setOnClickListener(this);
        btn_two.setOnClickListener(this);
        btn_three.setOnClickListener(this);
        btn_four.setOnClickListener(this);
        btn_five.setOnClickListener(this);
        btn_six.setOnClickListener(this);
        btn_seven.setOnClickListener(this);
        btn_eight.setOnClickListener(this);
        btn_nine.setOnClickListener(this);
        btn_zero.setOnClickListener(this);
        button_up.setOnClickListener(this);
        button_left.setOnClickListener(this);
        button_right.setOnClickListener(this);
        button_down.setOnClickListener(this);
        button_ok.setOnClickListener(this);
        menu.setOnClickListener(this);
        r_buttton.setOnClickListener(this);
        g_buttton.setOnClickListener(this);
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);
    }
    /**
     * Sends only on API 19 and above, where Android's consumer IR service exists; below that a tap
     * does nothing at all. Any exception from the send is swallowed (irSend4Kitkat also catches
     * its own), so the 100 ms vibration that follows runs whether or not a code actually went out,
     * including when no emitter is present.
     */
    public void irSend_haier_1(int id) {

        int deviceApi = Build.VERSION.SDK_INT;
        if (deviceApi >= 19) {
            try{
                irSend4Kitkat(id);
            }catch (Exception e)
            {
            }
            Vibrator Vb = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists from Android O (API 26); older releases get the same 100 ms
            // through vibrate(long).
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                Vb.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            }
            else{
                Vb.vibrate(100);
            }
        }

    }

    /**
     * Parses the stored string: element 0 is the carrier frequency and the rest become the
     * pattern, so "37683,8866,4446,546,..." becomes transmit(37683, {8866, 4446, 546, ...}). An
     * entry that hex2dec left in its original space-separated form has no commas, so it splits to
     * a single element that parseInt rejects, and that failure, like any other here, ends in a
     * toast instead of propagating.
     */
    private void irSend4Kitkat(int id) {
        try {
            // Without an emitter nothing is sent: the message is logged and nativeAd shows its
            // dialog.
            if (consumerIrManager.hasIrEmitter()) {
                String irSShots=String.valueOf(irData.get(id));
                if(irSShots!=null)
                {
                    String[] parsenec = irSShots.split(",");
                    // One slot fewer than the split elements, because element 0 is the frequency
                    // and not a duration.
                    int[] patFinal = new int[parsenec.length - 1];
                    for (int i = 0; i < patFinal.length; i++)
                    {patFinal[i] = Integer.parseInt(parsenec[i+1]);}
                    consumerIrManager.transmit(Integer.parseInt(parsenec[0]), patFinal);
                }

            } else
            { Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }

        }catch (NullPointerException e)
        {
            // NullPointerException and every other exception end in the same long toast.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }catch (Exception e)
        { Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Each IR case passes the tapped view's id back as the irData key. Adding a button therefore
     * needs a view lookup, an irData entry, a listener registration and a case here.
     */
    @Override
    public void onClick(View v) {
        // Ids with no case fall through with no action.
        switch (v.getId()) {
            case R.id.power:
                irSend_haier_1(R.id.power);
                break;
            case R.id.volup:
                irSend_haier_1(R.id.volup);
                break;
            case R.id.chanel_up:
                irSend_haier_1(R.id.chanel_up);
                break;
            case R.id.voldown:
                irSend_haier_1(R.id.voldown);
                break;
            case R.id.chanel_down:
                irSend_haier_1(R.id.chanel_down);
                break;
            case R.id.mute:
                irSend_haier_1(R.id.mute);
                break;
            case R.id.btn_av:
                irSend_haier_1(R.id.btn_av);
                break;
            case R.id.btn_one:
                irSend_haier_1(R.id.btn_one);
                break;
            case R.id.btn_two:
                irSend_haier_1(R.id.btn_two);
                break;
            case R.id.btn_three:
                irSend_haier_1(R.id.btn_three);
                break;
            case R.id.btn_four:
                irSend_haier_1(R.id.btn_four);
                break;
            case R.id.btn_five:
                irSend_haier_1(R.id.btn_five);
                break;
            case R.id.btn_six:
                irSend_haier_1(R.id.btn_six);
                break;
            case R.id.btn_seven:
                irSend_haier_1(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                irSend_haier_1(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                irSend_haier_1(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                irSend_haier_1(R.id.btn_zero);
                break;
            case R.id.button_up:
                irSend_haier_1(R.id.button_up);
                break;
            case R.id.button_left:
                irSend_haier_1(R.id.button_left);
                break;
            case R.id.button_right:
                irSend_haier_1(R.id.button_right);
                break;
            case R.id.button_down:
                irSend_haier_1(R.id.button_down);
                break;
            case R.id.button_ok:
                irSend_haier_1(R.id.button_ok);
                break;
            case R.id.menu:
                irSend_haier_1(R.id.menu);
                break;
            case R.id.r_buttton:
                irSend_haier_1(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                irSend_haier_1(R.id.g_buttton);
                break;
            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;
            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                break;
            case R.id.index:
                irSend_haier_1(R.id.index);
                break;
            case R.id.chanel_list:
                irSend_haier_1(R.id.chanel_list);
                break;
            case R.id.numpad_buttton:
                // toggle between the arrow pad and the number pad
                if(buttons_layout_up_down.isShown()){
                    // isShown is true only when the panel and all its ancestors are visible, so
                    // this branch hides the arrow pad and shows the number pad; visibility changes
                    // first, so the swap holds even if the animations below fail.
                    buttons_layout_up_down.setVisibility(View.GONE);
                    numbers_layout.setVisibility(View.VISIBLE);
                    try {
                        // The fade animations are shared static fields on All_tv_brands_IR; any
                        // exception from applying them is swallowed, leaving the visibility swap
                        // already done.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e)
                    {
                    }
                }
                else {
                    // Reverse branch: arrow pad shown, number pad hidden, with the fade directions
                    // swapped to match.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception e)
                    {
                    }
                }
                break;
        }
    }
}
