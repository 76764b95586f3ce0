/*
 * Turns the phone's infrared emitter into a remote: each image button sends one fixed IR code. On
 * the first onCreateView, intilize_componenets finds the buttons and runs every stored Pronto hex
 * string through hex2dec. Each result is a "frequency,duration,..." string stored in irData under
 * the button's view id, and the fragment is set as every button's click listener. A click reaches
 * onClick, which passes the view id to irSend_haier_1. That method calls irSend4Kitkat, which
 * splits the stored string into a carrier frequency and an int pattern for transmit, and then
 * vibrates for 100 ms.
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
 * Registered as the click listener of every button it finds, so all key presses reach the single
 * onClick switch below.
 */
public class MASCOM_MC_SERIES_SATELLITE_2_FRAG extends Fragment implements View.OnClickListener {
    /**
     * Set from getActivity() on each onCreateView call, and used later for the vibrator service,
     * the IR service lookups and the error toasts.
     */
    Context context;
    /**
     * Maps a button's view id to the decimal string built by hex2dec. The same R.id values are the
     * onClick cases, so a lookup finds a code only when the put key and the case id are the same
     * id.
     */
    SparseArray irData;
    /**
     * The only IR handle used for sending; its hasIrEmitter result is queried again on every send.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Inflated only once and then returned as is, so buttons, codes and listeners are set up only
     * on the first onCreateView.
     */
    View rootView;
    ImageView power,voldown,volup,chanel_up,chanel_down,mute,btn_av,chanel_list,index,
            btn_one,btn_two,btn_three,btn_four,btn_five,btn_six,btn_seven,btn_eight,btn_nine,btn_zero,
            button_up,button_left,button_right,button_down,button_ok,menu,r_buttton,g_buttton,numpad_buttton,y_buttton,b_buttton;
    /**
     * Hidden during setup and not touched again here.
     */
    LinearLayout top_layout;
    /**
     * Only one of these two is meant to be visible at a time; the numpad button swaps them in
     * onClick.
     */
    RelativeLayout buttons_layout_up_down,numbers_layout;
    /**
     * Used only to show its dialog when the device reports no IR emitter.
     */
    NativeAd nativeAd;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        if (rootView == null) {
            // attachToRoot is false because the fragment framework attaches the returned view to
            // the container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must come after the inflate, because every findViewById in it reads rootView, which
            // is still null before this point.
            intilize_componenets();
            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // This support wrapper, not the platform manager fetched above, is the object the send
            // path uses.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            // summary of the IR emitter and its carrier frequency ranges; not shown anywhere
            StringBuilder output = new StringBuilder();
            // Any exception from querying the emitter is swallowed, so a failing query never stops
            // the view from being returned.
            try {
                output.append("ConsumerIrManager.hasIrEmitter()=")
                        .append(consumerIrManager.hasIrEmitter());
                // Carrier ranges are asked for only when an emitter exists. Each range is added as
                // "min/max : ".
                if (consumerIrManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : consumerIrManager.getCarrierFrequencies()) {
                        output.append(range.getMinFrequency())
                                .append("/")
                                .append(range.getMaxFrequency())
                                .append(" : ");
                    }
                }

            } catch (Exception ignored) {

            }




        }
        // Later calls skip the whole block above and hand back this same cached view.
        return rootView;
    }




    // Converts a Pronto hex code into "frequency,duration,duration,..." for transmit().
    protected String hex2dec(String s) {
        // Example: "0000 0068 0001 0000 0010 0020" drops the first word and reads 0x68 = 104 as
        // the frequency word. 1000000 / (104 * 0.241246) = 39857.18, cut to 39857. The words 0x10
        // = 16 and 0x20 = 32 become 416 and 832, giving "39857,416,832,".
        try {
            String IRcode;
            int freqCode;
            // Copied into an ArrayList because the list from Arrays.asList has a fixed size, and
            // the remove and add calls below would throw on it.
            List<String> codeArray = new ArrayList<>(Arrays.asList(s.split(" ")));
            codeArray.remove(0);    // remove type code.
            // The second word is the carrier frequency code in hex. Removing the first word moved
            // it to index 0.
            freqCode = Integer.parseInt(codeArray.remove(0), 16);
            int freq;
            // Uses the Pronto unit of 0.241246 microseconds per count. The cast cuts the fraction
            // rather than rounding it.
            freq = (int) (1000000D / (freqCode * 0.241246));
            // The two count words are dropped without being read, so every word after them goes
            // into the pattern, including any repeat part.
            codeArray.remove(0);    // remove seq code.
            codeArray.remove(0);    // remove seq code.
            // The same factor of 26 is used for every word, whatever frequency was computed above.
            for (int i = 0; i < codeArray.size(); i++) {
                // carrier cycles to roughly microseconds (about 26 us per cycle)
                codeArray.set(i, Integer.toString(Integer.parseInt(codeArray.get(i), 16) * 26));
            }
            // The frequency goes in front so that index 0 of the result is the carrier and every
            // later index is a duration.
            codeArray.add(0, Integer.toString(freq));

            // The loop leaves a trailing comma. String.split drops trailing empty strings, so
            // irSend4Kitkat sees no empty last element.
            IRcode = "";
            for (String c : codeArray)
                IRcode += c + ",";
            return IRcode;
        } catch (Exception e) {
            // With a non-hex word or fewer than four words, the input comes back unchanged. Its
            // spaces and hex then fail parseInt in irSend4Kitkat, which ends in the error toast.
            return s;
        }
    }


    /**
     * Finds every view, builds irData and registers the listeners. It assumes rootView is already
     * inflated and that each id exists in that layout, since every found view is used without a
     * null check.
     */
    private void intilize_componenets() {
        // Created here so the no-emitter dialog can be shown later from irSend4Kitkat.
        nativeAd = new NativeAd(getActivity());
        power=(ImageView) rootView.findViewById(R.id.power);
        voldown=(ImageView) rootView.findViewById(R.id.voldown);
        volup=(ImageView) rootView.findViewById(R.id.volup);
        chanel_up=(ImageView) rootView.findViewById(R.id.chanel_up);
        chanel_down=(ImageView) rootView.findViewById(R.id.chanel_down);
        mute=(ImageView) rootView.findViewById(R.id.mute);
        btn_av=(ImageView) rootView.findViewById(R.id.btn_av);
        chanel_list=(ImageView) rootView.findViewById(R.id.chanel_list);
        index=(ImageView) rootView.findViewById(R.id.index);
        btn_one=(ImageView) rootView.findViewById(R.id.btn_one);
        btn_two=(ImageView) rootView.findViewById(R.id.btn_two);
        btn_three=(ImageView) rootView.findViewById(R.id.btn_three);
        btn_four=(ImageView) rootView.findViewById(R.id.btn_four);
        btn_five=(ImageView) rootView.findViewById(R.id.btn_five);
        btn_six=(ImageView) rootView.findViewById(R.id.btn_six);
        btn_seven=(ImageView) rootView.findViewById(R.id.btn_seven);
        btn_eight=(ImageView) rootView.findViewById(R.id.btn_eight);
        btn_nine=(ImageView) rootView.findViewById(R.id.btn_nine);
        btn_zero=(ImageView) rootView.findViewById(R.id.btn_zero);
        top_layout=(LinearLayout) rootView.findViewById(R.id.top_layout);
        buttons_layout_up_down=(RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout=(RelativeLayout) rootView.findViewById(R.id.numbers_layout);
        button_up=(ImageView) rootView.findViewById(R.id.button_up);
        button_left=(ImageView) rootView.findViewById(R.id.button_left);
        button_right=(ImageView) rootView.findViewById(R.id.button_right);
        button_down=(ImageView) rootView.findViewById(R.id.button_down);
        button_ok=(ImageView) rootView.findViewById(R.id.button_ok);
        menu=(ImageView) rootView.findViewById(R.id.menu);
        r_buttton=(ImageView) rootView.findViewById(R.id.r_buttton);
        g_buttton=(ImageView) rootView.findViewById(R.id.g_buttton);
        numpad_buttton=(ImageView) rootView.findViewById(R.id.numpad_buttton);
        y_buttton=(ImageView) rootView.findViewById(R.id.y_buttton);
        b_buttton=(ImageView) rootView.findViewById(R.id.b_buttton);
        // Hidden right after lookup, before any code is loaded.
        top_layout.setVisibility(View.GONE);



        // Every code is converted here once, so a click only has to split and parse short decimal
        // numbers.
        irData = new SparseArray<String>();
        // Each key below is a button's own view id, which lets onClick pass v.getId() straight
        // through as the lookup key.
        irData.put(R.id.voldown,hex2dec("0000 006D 0022 0002 0155 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06F3 0155 0055 0016 06F3"));
        irData.put(R.id.volup,hex2dec("0000 006E 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06F0 0155 0055 0016 06F0"));
        irData.put(R.id.chanel_up,hex2dec("0000 006E 0022 0002 0155 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 06EF 0155 0055 0016 0E3B"));
        irData.put(R.id.chanel_down,hex2dec("0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0015 0040 0015 0040 0015 0040 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 06EF 0156 0055 0016 06EF"));
        irData.put(R.id.mute,hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06F4 0157 0055 0015 06F4"));
        irData.put(R.id.btn_av,hex2dec("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irData.put(R.id.chanel_list,hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06F4 0156 0055 0016 06F4"));
        irData.put(R.id.index,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 06F4 0155 0055 0016 06F4"));
        irData.put(R.id.btn_one,hex2dec("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06ED 0154 0055 0016 0E34"));
        irData.put(R.id.btn_two,hex2dec("0000 006E 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06EF 0155 0055 0015 0E3B"));
        irData.put(R.id.btn_three,hex2dec("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06EF 0156 0054 0016 06EF"));
        irData.put(R.id.btn_four,hex2dec("0000 006E 0022 0002 0155 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06EE 0154 0055 0016 06EE"));
        irData.put(R.id.btn_five,hex2dec("0000 006E 0022 0002 0155 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06EE 0154 0055 0015 0E38"));
        irData.put(R.id.btn_six,hex2dec("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06EF 0155 0055 0015 0E3A"));
        irData.put(R.id.btn_seven,hex2dec("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 06F0 0155 0055 0016 0E3E"));
        irData.put(R.id.btn_eight,hex2dec("0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06EF 0155 0055 0015 06EF"));
        irData.put(R.id.btn_nine,hex2dec("0000 006E 0022 0002 0155 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06F0 0156 0055 0015 06F0"));
        irData.put(R.id.btn_zero,hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F6 0156 0055 0016 0E41"));

        // The codes are stored in no fixed order. SparseArray sorts them by id, and lookup goes
        // only by key.
        irData.put(R.id.power,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06F4 0156 0055 0016 06F4"));
        irData.put(R.id.menu,hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 06F3 0156 0054 0016 06F3"));
        irData.put(R.id.r_buttton,hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 06F4 0156 0055 0015 06F4"));
        irData.put(R.id.g_buttton,hex2dec("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 06F1 0156 0055 0015 06F1"));
        irData.put(R.id.y_buttton,hex2dec("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 06F1 0155 0055 0016 06F1"));
        irData.put(R.id.b_buttton,hex2dec("0000 006E 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06F1 0155 0055 0016 06F1"));
        irData.put(R.id.button_up,hex2dec("0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0015 06F3 0155 0055 0016 0E3E"));
        irData.put(R.id.button_left,hex2dec("0000 006E 0022 0002 0155 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 003F 0016 003F 0016 06F0 0156 0055 0015 06F0"));
        irData.put(R.id.button_right,hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 06F2 0155 0055 0015 0E42"));
        irData.put(R.id.button_down,hex2dec("0000 006E 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06F0 0155 0055 0015 0E3C"));
        irData.put(R.id.button_ok,hex2dec("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0016 0015 0040 0015 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06F1 0155 0055 0015 0E3C"));

        // Every key that has a code in irData gets this listener, and so does numpad_buttton,
        // which has no code because onClick handles it separately.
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
     * Below API 19 the method does nothing at all, not even vibrate. From 19 up it sends first and
     * vibrates afterwards.
     */
    public void irSend_haier_1(int key) {
        if (Build.VERSION.SDK_INT >= 19) {
            // Exceptions from the send are dropped here, so the vibration that follows happens
            // whether or not the transmit worked.
            try {
                irSend4Kitkat(key);
            } catch (Exception ignored) { }

            // A 100 ms buzz on every press from API 19 up, taken from the context stored in
            // onCreateView.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // From API 26 the VibrationEffect form is used. Older releases fall back to the plain
            // millisecond overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //deprecated in API 26
                v.vibrate(100);
            }

        }
    }

    /**
     * Looks up the converted string for the key, splits it into carrier and pattern, and
     * transmits. All failures end in a toast or, when there is no emitter, in a dialog.
     */
    private void irSend4Kitkat(int key) {
        int chfre;
        int[] pattern;
        try {
            // Checked on each press, so a device without an emitter goes to the dialog branch on
            // every click.
            if (consumerIrManager.hasIrEmitter()) {
                // String.valueOf turns a missing entry into the text "null". That text then fails
                // parseInt below and lands in the generic catch.
                String irCode = String.valueOf(irData.get(key));
                if (irCode != null) {
                    // For "39857,416,832," this gives ["39857", "416", "832"], because split drops
                    // the trailing empty element.
                    String[] ircodes = irCode.split(",");
                    // Element 0 is the carrier in Hz, as placed by hex2dec.
                    chfre = Integer.parseInt(ircodes[0]);
                    // The pattern holds every element after the first: {416, 832} in the example.
                    // transmit reads these as alternating on and off durations in microseconds.
                    pattern = new int[ircodes.length - 1];
                    for (int i = 0; i < pattern.length; i++)
                        pattern[i] = Integer.parseInt(ircodes[i + 1]);
                    consumerIrManager.transmit(chfre, pattern);
                }

            } else {
                // With no emitter nothing is sent. The message is logged and the NativeAd dialog
                // is shown.
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException e) {
            // Reached when consumerIrManager or irData is null. The toast text is the same as in
            // the generic catch below.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // Catches parse failures from a malformed or missing code, and any exception thrown by
            // transmit.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Every case except numpad_buttton sends the code stored under the view's own id. A click on
     * an id with no case does nothing.
     */
    @Override
    public void onClick(View v) {
        // The cases compare against R.id constants, so this works only while those ids are
        // compile-time constants in the app module.
        switch (v.getId()) {
            case R.id.power:
                irSend_haier_1(R.id.power);
                break;
            case R.id.voldown:
                irSend_haier_1(R.id.voldown);
                break;
            case R.id.volup:
                irSend_haier_1(R.id.volup);
                break;
            case R.id.chanel_up:
                irSend_haier_1(R.id.chanel_up);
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
            case R.id.chanel_list:
                irSend_haier_1(R.id.chanel_list);
                break;
            case R.id.index:
                irSend_haier_1(R.id.index);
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
                
            // The four colour keys each send their own stored code, like the other keys.
            case R.id.r_buttton: 
                irSend_haier_1(R.id.r_buttton);
                break;
                
                
            case R.id.g_buttton:
                irSend_haier_1(R.id.g_buttton);
                break;
                
                
                
            // Sends no IR code. It toggles between the direction-pad layout and the number layout.
            case R.id.numpad_buttton:
                // isShown is true only when the view and all its ancestors are visible. So the
                // first branch runs when the direction pad is currently on screen.
                if (buttons_layout_up_down.isShown()) {
                    // The direction pad is hidden before its fade-out starts. The number layout is
                    // made visible after the animation calls, so it shows even if they throw.
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        // The animations are static fields of All_tv_brands_IR. Any exception from
                        // them is ignored, so the visibility swap still takes effect.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception ignored) {
                    }
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    // The reverse swap shows the direction pad again and hides the number layout
                    // before starting the animations.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        // If these animation calls fail, the visibility set just above is left in
                        // place.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception ignored) {
                    }
                }
                break;
            // The yellow and blue keys follow the same send path as the other coded keys.
            case R.id.y_buttton: 
                irSend_haier_1(R.id.y_buttton);
                break;
                
            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;


        }

    }
}
