/*
 * Fragment that works as an infrared TV remote: its view is inflated once and cached, each remote
 * key is mapped to a timing pattern, and a tap sends that pattern through the device IR emitter.
 * intilize_componenets runs during the first onCreateView. It finds the key views, fills irData by
 * passing each hex code string through hex2dec, and only then registers the fragment as the click
 * listener of each key. onClick routes a key id to irSend_haier_1, which calls irSend4Kitkat to
 * rebuild the frequency and int pattern from irData and transmit it, then vibrates. numpad_buttton
 * instead swaps the direction pad and the number pad.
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
 * Suppresses deprecation warnings across the class, such as for the one-argument Vibrator.vibrate
 * used on releases below API 26.
 */
@SuppressWarnings("deprecation")
public class MEDION_2_FRAG extends Fragment implements View.OnClickListener {
    /**
     * Inflated layout, kept across onCreateView calls so the views, irData and listeners are built
     * only once per fragment instance.
     */
    View rootView;
    /**
     * Host activity, re-read on every onCreateView; used for system services, toasts and
     * vibration.
     */
    Context context;
    /**
     * Wrapper from ConsumerIrManager.getSupportConsumerIrManager, assigned only on the first
     * onCreateView and used by irSend4Kitkat for the emitter check and the transmit call.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Created in intilize_componenets; irSend4Kitkat calls its alert_dialog when no IR emitter is
     * reported.
     */
    NativeAd nativeAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();

        // Initialization happens only while no view has been cached.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must follow inflation, since it looks up every key view inside rootView.
            intilize_componenets();
            android.hardware.ConsumerIrManager consumerIrManager1 = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Assigned after intilize_componenets, which is fine because no key can be tapped
            // until this view is returned and shown.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            //detect available frequencies

            StringBuilder freqsbuilder = new StringBuilder();
            try {
                freqsbuilder.append("ConsumerIrManager.hasIrEmitter()=").append(consumerIrManager.hasIrEmitter());

                //search frequencies
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange r : freqs) {
                        freqsbuilder.append(r.getMinFrequency()).append("/").append(r.getMaxFrequency()).append(" : ");
                    }
                }
            } catch (Exception ex) {
            }
        }
        // The same instance is returned on every call after the first.
        return rootView;
    }

    //Converting hex pattern to microseconds pattern
    protected String hex2dec(String irData) {

        // Parses space-separated hex words: the first is dropped, the second is the carrier word,
        // the third and fourth are dropped, and each remaining word is read as hex and multiplied
        // by 26. The result is the carrier in Hz followed by those durations, each followed by a
        // comma, e.g. "38028,8892,4472,546,546,...,".
        String frequencyHex;
        String[] arr;

        // Starts as the input, so if any step below throws, the raw hex text is returned and
        // stored in irData as is.
        String out = irData;
        String s;

        // Holds all words at first; after the four header removals and the conversion it holds
        // only durations, until the frequency is put back at index 0.
        List<String> intArr;

        try {
            // Splits on single spaces only; a doubled space gives an empty word, Integer.parseInt
            // throws on it, and the input comes back unchanged.
            arr = irData.split(" ");
            // Copied into an ArrayList because the list from Arrays.asList is fixed-size and would
            // reject the remove and add calls below.
            intArr = new ArrayList<>(Arrays.asList(arr));

            // The leading word (0000 in each code in this class) is discarded unread.
            intArr.remove(0);

            // The second word sets the carrier, e.g. 006D is 109 and 006C is 108.
            frequencyHex = intArr.remove(0);
            int frequencyInt = Integer.parseInt(frequencyHex, 16);

            //remove burstPairLength
            intArr.remove(0);
            // remove introSequenceLength
            intArr.remove(0);

            //convert hex to decimal
            int iIrData = 0;

            // Each remaining word is replaced in place by its hex value times 26: 0015 is 21 and
            // becomes 546, 0040 is 64 and becomes 1664, 0156 is 342 and becomes 8892. The
            // multiplier stays 26 whatever the carrier word is.
            for (iIrData = 0; iIrData < intArr.size(); iIrData++) {

                s = intArr.get(iIrData);

                // A word that is not valid hex throws NumberFormatException, which the catch below
                // swallows.
                int x = Integer.parseInt(s, 16);

                s = Integer.toString(x * 26);

                intArr.set(iIrData, s);

            }

            // Turns the carrier word into Hz: 109 * 0.241246 = 26.2958, 1000000 / 26.2958 =
            // 38028.9, truncated by the cast to 38028; 108 gives 38380.
            frequencyInt = (int) (1000000 / (frequencyInt * 0.241246));
            // The frequency must come first because irSend4Kitkat reads element 0 as the carrier
            // and the rest as the pattern.
            intArr.add(0, Integer.toString(frequencyInt));

            out = "";

            // Every value, the last included, gets a comma after it; String.split in irSend4Kitkat
            // drops the trailing empty piece this leaves.
            for (String val : intArr) {
                out += val + ",";
            }
        } catch (Exception e) {

        }
        return out;
    }


    /**
     * Called once from onCreateView after inflation. It creates nativeAd, binds the key views from
     * rootView, hides top_layout, converts each key's code into irData under that key's view id,
     * and only then sets the click listeners, so every tap already finds its pattern.
     */
    private void intilize_componenets() {
        nativeAd = new NativeAd(getActivity());
        // Each id must exist in activity_haier_1, because each of these fields later gets a
        // listener or a visibility change.
        power = rootView.findViewById(R.id.power);
        voldown = rootView.findViewById(R.id.voldown);
        volup = rootView.findViewById(R.id.volup);
        chanel_up = rootView.findViewById(R.id.chanel_up);
        chanel_down = rootView.findViewById(R.id.chanel_down);
        mute = rootView.findViewById(R.id.mute);
        btn_av = rootView.findViewById(R.id.btn_av);
        chanel_list = rootView.findViewById(R.id.chanel_list);
        index = rootView.findViewById(R.id.index);
        btn_one = rootView.findViewById(R.id.btn_one);
        btn_two = rootView.findViewById(R.id.btn_two);
        btn_three = rootView.findViewById(R.id.btn_three);
        btn_four = rootView.findViewById(R.id.btn_four);
        btn_five = rootView.findViewById(R.id.btn_five);
        btn_six = rootView.findViewById(R.id.btn_six);
        btn_seven = rootView.findViewById(R.id.btn_seven);
        btn_eight = rootView.findViewById(R.id.btn_eight);
        btn_nine = rootView.findViewById(R.id.btn_nine);
        btn_zero = rootView.findViewById(R.id.btn_zero);
        top_layout = rootView.findViewById(R.id.top_layout);
        buttons_layout_up_down = rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout = rootView.findViewById(R.id.numbers_layout);
        button_up = rootView.findViewById(R.id.button_up);
        button_left = rootView.findViewById(R.id.button_left);
        button_right = rootView.findViewById(R.id.button_right);
        button_down = rootView.findViewById(R.id.button_down);
        button_ok = rootView.findViewById(R.id.button_ok);
        menu = rootView.findViewById(R.id.menu);
        r_buttton = rootView.findViewById(R.id.r_buttton);
        g_buttton = rootView.findViewById(R.id.g_buttton);
        numpad_buttton = rootView.findViewById(R.id.numpad_buttton);
        y_buttton = rootView.findViewById(R.id.y_buttton);
        b_buttton = rootView.findViewById(R.id.b_buttton);


        // Hidden at start; nothing in this class shows it again.
        top_layout.setVisibility(View.GONE);


        // Raw SparseArray keyed by view id; each value is the String from hex2dec, read back in
        // irSend4Kitkat through String.valueOf.
        irData = new SparseArray();


        // All codes are converted once here rather than on each press; every key used here is the
        // same id that onClick later passes to irSend_haier_1.
        irData.put(R.id.voldown, hex2dec("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 062A 0156 0055 0015 0E52"));
        irData.put(R.id.volup, hex2dec("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0629 0156 0055 0015 0E52"));
        irData.put(R.id.chanel_up, hex2dec("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0629 0156 0055 0015 0E52"));
        irData.put(R.id.chanel_down, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 062A 0156 0055 0015 0E52"));
        // mute uses carrier word 006C, so its stored frequency is 38380, while the 006D entries
        // get 38028.
        irData.put(R.id.mute, hex2dec("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C"));
        irData.put(R.id.btn_av, hex2dec("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irData.put(R.id.chanel_list, hex2dec("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irData.put(R.id.index, hex2dec("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 062A 0156 0055 0015 0E52"));
        irData.put(R.id.btn_one, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 062A 0156 0055 0015 0E52"));
        irData.put(R.id.btn_two, hex2dec("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 062A 0156 0055 0015 0E52"));
        irData.put(R.id.btn_three, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 062A 0156 0055 0015 0E52"));
        irData.put(R.id.btn_four, hex2dec("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0629 0156 0055 0015 0E52"));
        irData.put(R.id.btn_five, hex2dec("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0629 0156 0055 0015 0E52"));
        irData.put(R.id.btn_six, hex2dec("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0629 0156 0055 0015 0E52"));
        irData.put(R.id.btn_seven, hex2dec("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0629 0156 0055 0015 0E52"));
        irData.put(R.id.btn_eight, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 062A 0156 0055 0015 0E52"));
        irData.put(R.id.btn_nine, hex2dec("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0629 0156 0055 0015 0E52"));
        // 003F words are 63, so they turn into 1638 where the 0040 words of other keys give 1664.
        irData.put(R.id.btn_zero, hex2dec("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0629 0156 0055 0015 0E52"));
        // The 0016 and 0041 words in this and some other codes become 572 and 1690 after the
        // times-26 step.
        irData.put(R.id.power, hex2dec("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irData.put(R.id.menu, hex2dec("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0629 0156 0055 0015 0E52"));
        irData.put(R.id.r_buttton, hex2dec("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irData.put(R.id.g_buttton, hex2dec("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irData.put(R.id.y_buttton, hex2dec("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irData.put(R.id.b_buttton, hex2dec("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irData.put(R.id.button_up, hex2dec("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 062A 0156 0055 0015 0E52"));
        irData.put(R.id.button_left, hex2dec("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 062A 0156 0055 0015 0E52"));
        irData.put(R.id.button_right, hex2dec("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0629 0156 0055 0015 0E52"));
        irData.put(R.id.button_down, hex2dec("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0629 0156 0055 0015 0E52"));
        irData.put(R.id.button_ok, hex2dec("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 062A 0156 0055 0015 0E52"));


        // Registered only after irData is complete; the single listener, this fragment, tells the
        // keys apart by view id in onClick.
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
        // numpad_buttton gets a listener but has no irData entry; onClick toggles the pads for it
        // instead of sending a code.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);


    }

    /**
     * Key views bound in intilize_componenets; every one except numpad_buttton has a code stored
     * in irData under its id.
     */
    ImageView power, voldown, volup, chanel_up, chanel_down, mute, btn_av, chanel_list, index,
            btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero, r_buttton, g_buttton,
            button_up, button_left, button_right, button_down, button_ok, menu, numpad_buttton, y_buttton, b_buttton;
    /**
     * The two pads that numpad_buttton swaps; each toggle in onClick sets one VISIBLE and the
     * other GONE.
     */
    RelativeLayout buttons_layout_up_down, numbers_layout;

    /**
     * Hidden during initialization.
     */
    LinearLayout top_layout;

    /**
     * Sends the code for id and then vibrates for 100 ms, both only on API 19 or later; on older
     * releases a tap does nothing at all.
     */
    public void irSend_haier_1(int id) {
        // API 19 is where android.hardware.ConsumerIrManager, whose CarrierFrequencyRange type the
        // wrapper returns, first exists.
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                // Failures are caught here as well as inside, so the vibration below still runs
                // when sending fails.
                irSend4Kitkat(id);
            } catch (Exception e) {
            }

            //vibrating device
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 and up take a VibrationEffect, where -1 is VibrationEffect.DEFAULT_AMPLITUDE;
            // earlier releases use the deprecated vibrate(long).
            if (Build.VERSION.SDK_INT >= 26)
                vibrator.vibrate(VibrationEffect.createOneShot(100, -1));
            else
                vibrator.vibrate(100);

        }
    }

    //Keys Data sample
    SparseArray irData;

    /**
     * Rebuilds the transmit arguments from the irData string for id: piece 0 becomes the carrier
     * and pieces 1 to n-1 the int pattern. For "38028,8892,4472,546," split gives 4 pieces, last
     * is 3, the pattern is {8892, 4472, 546} and freq is 38028.
     */
    private void irSend4Kitkat(int id) {
        try {

            // Checked on every press; without an emitter nothing is transmitted and
            // nativeAd.alert_dialog is called instead.
            if (consumerIrManager.hasIrEmitter()) {

                int count = 0;
                int last = 0;
                String[] IRStrLngth = null;
                String IRTestString = null;
                // For an id with no entry, String.valueOf gives the text "null", so the check
                // below still passes, Integer.parseInt then throws and the error toast is shown.
                IRTestString = String.valueOf(irData.get(id));

                int freq = 0;
                if (IRTestString != null) {
                    // The trailing comma from hex2dec leaves no empty last piece, since
                    // String.split drops trailing empty strings.
                    IRStrLngth = IRTestString.split(",");
                    count = IRStrLngth.length;
                    last = count - 1;
                    // One slot fewer than the pieces, because piece 0 holds the frequency.
                    int[] IRPattern = new int[last];

                    for (int in = 0; in < last; in++) {
                        IRPattern[in] = Integer.parseInt(IRStrLngth[in + 1]);
                    }

                    // the first item in the pattern is the frequency
                    freq = Integer.parseInt(IRStrLngth[0]);

                    // The wrapper gets the Hz value and the durations exactly as stored, each
                    // being a hex count times 26.
                    consumerIrManager.transmit(freq, IRPattern);
                }
            } else {
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException e) {
            // Both catch branches show the same opps_something_went_wrong toast, so the user
            // cannot tell a NullPointerException from a parse or transmit failure.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        }

    }



    /**
     * Dispatches by view id. Each remote key passes its own id to irSend_haier_1, which needs that
     * id as a key in irData, and numpad_buttton swaps the pads. R.id constants as case labels
     * compile only where resource ids are final, as in an app module.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {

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
            case R.id.r_buttton:
                irSend_haier_1(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                irSend_haier_1(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;

            case R.id.numpad_buttton:
                // isShown is true only when the pad and all its ancestors are visible and
                // attached, so a hidden parent also leads to the else branch.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);

                    // Animation errors are ignored so the visibility swap still takes effect.
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception ignored) {
                    }
                    numbers_layout.setVisibility(View.VISIBLE);

                } else {
                    // Reverse swap: the direction pad comes back and the number pad is hidden.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);

                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception ignored) {
                    }
                }

                break;

            // Ids not listed above do nothing, even if irData holds a code for them.
            default:
                break;
        }
    }


}
