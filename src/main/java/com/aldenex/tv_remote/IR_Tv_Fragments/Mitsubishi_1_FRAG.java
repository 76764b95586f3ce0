/*
 * Shows a TV remote screen whose buttons send infrared codes through the device's IR emitter. When
 * the view is first created, `intilize_componenets` looks up the button views and hides the top
 * bar. It then converts each button's Pronto hex code into a "carrier,duration,duration,…" string
 * with `hex2dec` and stores the strings in a map keyed by view id. A click on any button goes
 * through `onClick` to `irSend_haier_1`, which calls `irSend4Kitkat` to split the stored string,
 * transmit it and then vibrate. The numpad button sends nothing; it swaps the arrow pad for the
 * number pad.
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
import java.util.Iterator;
import java.util.List;

/**
 * The fragment is its own click listener for every button, so the single `onClick` switch has to
 * handle every view id registered in `intilize_componenets`.
 */
public class Mitsubishi_1_FRAG extends Fragment implements View.OnClickListener {

    /**
     * Bound once in `intilize_componenets`; each id except `numpad_buttton` also serves as a key
     * into `irData`.
     */
    ImageView numpad_buttton, btn_zero, menu, index, mute, button_up, button_down, button_left, button_right, power, volup, voldown, chanel_up, chanel_down, button_ok, btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_av, r_buttton, g_buttton, y_buttton, b_buttton, chanel_list;
    RelativeLayout buttons_layout_up_down, numbers_layout;
    LinearLayout top_layout;
    /**
     * Set from `getActivity()` on each `onCreateView` call; `irSend_haier_1` uses it to get the
     * vibrator and to show toasts.
     */
    Context context;
    /**
     * Kept across `onCreateView` calls so that the views, listeners and code map are built only
     * once per fragment instance.
     */
    View rootView;
    ConsumerIrManager consumerIrManager;
    /**
     * Raw `SparseArray` from view id to the comma-separated string made by `hex2dec`; reads come
     * back as `Object` and are turned into text with `String.valueOf`.
     */
    SparseArray irData;
    /**
     * Created in `intilize_componenets`; here it is used only for its `alert_dialog` when no
     * emitter is found.
     */
    NativeAd nativeAd;

    public Mitsubishi_1_FRAG() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Read again on every call, even when the cached `rootView` is returned, so `context`
        // follows the current activity.
        context = getActivity();

        // Inflation and setup run only on the first call; later calls return the same view tree,
        // which still holds the listeners and code map.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Has to run after inflation, because every lookup inside it goes through
            // `rootView.findViewById`.
            intilize_componenets();

            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // `irSend4Kitkat` later uses this wrapper for both `hasIrEmitter` and `transmit`, so
            // it must be set before any button can be clicked.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder sb = new StringBuilder();
            try {
                // Check if the device has an IR emitter.
                sb.append("ConsumerIrManager.hasIrEmitter()=").append(consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    // Query the available carrier frequency ranges.
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        sb.append(range.getMinFrequency()).append("/").append(range.getMaxFrequency()).append(" : ");
                    }
                }
            } catch (Exception e) {

            }

        }
        // On a repeat call this is the view tree built the first time; it is not inflated again.
        return rootView;

    }

    // Converts a Pronto hex code into "frequency,duration,duration,..."
    protected String hex2dec(String irData) {
        try {
            // Splits on single spaces only, so a doubled space gives an empty token whose hex
            // parse throws and sends control to the catch.
            List<String> list = new ArrayList<String>(Arrays.asList(irData.split(" ")));
            list.remove(0); // "0000"
            // The second header word sets the carrier, for example "006C" is 108, and every
            // duration below is scaled by it.
            int frequency = Integer.parseInt(list.remove(0), 16);
            list.remove(0); // once-sequence length
            list.remove(0); // repeat-sequence length
            // Every remaining word becomes a duration equal to its hex value times the carrier
            // period in microseconds (frequency word * 0.241246). For example, with a frequency
            // word "006C", "0010" is 16, which becomes "417". The sequence-length words are
            // discarded, not applied, so all pairs are sent as a single pattern.
            for (int i = 0; i < list.size(); i++) {
                int x = Integer.parseInt(list.get(i), 16);
                // `Math.round` returns a long, which is cast to `int`; for example, with word 108,
                // "0041" (65) gives 65 × 26.0546 ≈ 1693.5, which rounds to 1694, and "015B" (347)
                // gives 9041.
                list.set(i, Integer.toString((int) Math.round(x * frequency * 0.241246)));
            }
            // The carrier in hertz is one million divided by the period in microseconds; with 108,
            // that is 1000000 / 26.0546 ≈ 38380.7, and the cast truncates it to 38380.
            int frequency_timer = (int) (1000000 / (frequency * 0.241246));
            // The carrier goes in front of the durations, which is the layout that `irSend4Kitkat`
            // expects: element zero is the frequency and the rest is the pattern.
            list.add(0, Integer.toString(frequency_timer));
            // The `String` parameter `irData` hides the `SparseArray` field of the same name, so
            // this reuses the parameter to build the output and leaves the map untouched.
            irData = "";
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // Each value, including the last one, is followed by a comma; `String.split` in
                // `irSend4Kitkat` drops the trailing empty piece, so the extra comma adds nothing
                // to the pattern.
                irData += (String) iterator.next() + ",";
            }
            return irData;
        } catch (Exception e) {
        }
        // Reached only when parsing throws before the output is rebuilt, so the original Pronto
        // text comes back; sending it later fails to parse and ends in the error toast.
        return irData;
    }

    /**
     * Must be called once, after `rootView` is inflated; it binds the views, fills `irData` and
     * then registers the listeners.
     */
    private void intilize_componenets() {

        nativeAd = new NativeAd(getActivity());
        power = (ImageView) rootView.findViewById(R.id.power);
        voldown = (ImageView) rootView.findViewById(R.id.voldown);
        volup = (ImageView) rootView.findViewById(R.id.volup);
        chanel_up = (ImageView) rootView.findViewById(R.id.chanel_up);
        chanel_down = (ImageView) rootView.findViewById(R.id.chanel_down);
        mute = (ImageView) rootView.findViewById(R.id.mute);
        btn_av = (ImageView) rootView.findViewById(R.id.btn_av);
        chanel_list = (ImageView) rootView.findViewById(R.id.chanel_list);

        index = (ImageView) rootView.findViewById(R.id.index);
        btn_one = (ImageView) rootView.findViewById(R.id.btn_one);
        btn_two = (ImageView) rootView.findViewById(R.id.btn_two);
        btn_three = (ImageView) rootView.findViewById(R.id.btn_three);
        btn_four = (ImageView) rootView.findViewById(R.id.btn_four);
        btn_five = (ImageView) rootView.findViewById(R.id.btn_five);
        btn_six = (ImageView) rootView.findViewById(R.id.btn_six);
        btn_seven = (ImageView) rootView.findViewById(R.id.btn_seven);
        btn_eight = (ImageView) rootView.findViewById(R.id.btn_eight);
        btn_nine = (ImageView) rootView.findViewById(R.id.btn_nine);
        btn_zero = (ImageView) rootView.findViewById(R.id.btn_zero);
        // `top_layout` is looked up only so that it can be hidden below; no listener is set on it.
        top_layout=(LinearLayout)rootView.findViewById(R.id.top_layout);

        buttons_layout_up_down = (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);

        numbers_layout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);

        button_up = (ImageView) rootView.findViewById(R.id.button_up);
        button_left = (ImageView) rootView.findViewById(R.id.button_left);
        button_right = (ImageView) rootView.findViewById(R.id.button_right);
        button_down = (ImageView) rootView.findViewById(R.id.button_down);

        button_ok = (ImageView) rootView.findViewById(R.id.button_ok);
        menu = (ImageView) rootView.findViewById(R.id.menu);
        r_buttton = (ImageView) rootView.findViewById(R.id.r_buttton);
        g_buttton = (ImageView) rootView.findViewById(R.id.g_buttton);
        numpad_buttton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        y_buttton = (ImageView) rootView.findViewById(R.id.y_buttton);
        b_buttton = (ImageView) rootView.findViewById(R.id.b_buttton);


        // The top row is hidden, so this screen only uses the views in the arrow pad and number
        // pad.
        top_layout.setVisibility(View.GONE);

        // A new map replaces any earlier one; because `onCreateView` guards the call, it is filled
        // once per fragment instance.
        irData = new SparseArray<>();

        // The header is "0000", then carrier word 006C (38380 Hz after `hex2dec`), then 0x22
        // once-pairs and 2 repeat-pairs; because `hex2dec` discards the counts, all 72 words after
        // the header are sent in one burst.
        irData.put(R.id.voldown, hex2dec("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        irData.put(R.id.volup, hex2dec("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        irData.put(R.id.chanel_up, hex2dec("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        irData.put(R.id.chanel_down, hex2dec("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));

        // These codes use carrier word 007F (127), which `hex2dec` turns into 1000000 / 30.638 ≈
        // 32638 Hz and a per-unit time of about 30.6 µs. The header gives 0 once-pairs and 0x11
        // (17) repeat-pairs.
        irData.put(R.id.mute, hex2dec("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 030E"));
        irData.put(R.id.btn_av, hex2dec("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 030E"));
        irData.put(R.id.chanel_list, hex2dec("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));

        irData.put(R.id.index, hex2dec("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        irData.put(R.id.btn_one, hex2dec("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        irData.put(R.id.btn_two, hex2dec("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        irData.put(R.id.btn_three, hex2dec("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        irData.put(R.id.btn_four, hex2dec("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        irData.put(R.id.btn_five, hex2dec("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        irData.put(R.id.btn_six, hex2dec("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        irData.put(R.id.btn_seven, hex2dec("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        irData.put(R.id.btn_eight, hex2dec("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        irData.put(R.id.btn_nine, hex2dec("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        irData.put(R.id.btn_zero, hex2dec("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));

        irData.put(R.id.power, hex2dec("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        irData.put(R.id.menu, hex2dec("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));

        // Carrier word 0073 (115) becomes 36044 Hz. The red, green and yellow codes declare 0x0B
        // pairs, and blue declares 0x0C, so their pattern lengths differ.
        irData.put(R.id.r_buttton, hex2dec("0000 0073 0000 000B 0022 0022 0043 0022 0022 0023 0022 0023 0022 0022 0021 0023 0021 0045 0043 0022 0022 0045 0022 0022 0043 0DCE"));
        irData.put(R.id.g_buttton, hex2dec("0000 0073 0000 000B 0021 0023 0044 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0045 0043 0045 0022 0023 0043 0023 0022 0DD2"));
        irData.put(R.id.y_buttton, hex2dec("0000 0073 0000 000B 0021 0022 0044 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0045 0044 0045 0022 0023 0022 0022 0043 0DCE"));
        irData.put(R.id.b_buttton, hex2dec("0000 0073 0000 000C 0022 0023 0043 0022 0022 0022 0022 0022 0022 0023 0021 0023 0021 0045 0021 0023 0043 0022 0022 0045 0022 0022 0022 0DAB"));


        irData.put(R.id.button_up, hex2dec("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        irData.put(R.id.button_left, hex2dec("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        irData.put(R.id.button_right, hex2dec("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        irData.put(R.id.button_down, hex2dec("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));

        irData.put(R.id.button_ok, hex2dec("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));


        // Every button that has a map entry is registered here, along with `numpad_buttton`, which
        // has no code and is handled in `onClick` as a layout toggle.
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
     * Sends the code stored under `val_data` and then gives a 100 ms vibration as feedback; the
     * call returns nothing, and send errors are reported inside `irSend4Kitkat`.
     */
    public void irSend_haier_1(int val_data) {

        // Below API 19 the whole body is skipped, so a press neither transmits nor vibrates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // `irSend4Kitkat` catches its own exceptions and shows a toast, so this outer
                // catch only matters if that handling itself throws.
                irSend4Kitkat(val_data);
            } catch (Exception e) {

            }

            // Runs after the send attempt whatever its outcome, so the phone vibrates even when
            // there is no emitter or the send failed.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 and later take a `VibrationEffect`; earlier versions use the millisecond
            // overload, and both vibrate for 100 ms.
            if (Build.VERSION.SDK_INT >= 26) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }

    }


    /**
     * Looks up the stored string for a view id, splits it into carrier and pattern, and transmits
     * it; any exception ends in an error toast instead of reaching the caller.
     */
    private void irSend4Kitkat(int val_data) {

        try {
            // [0]: Carrier Frequency
            // [1]...: Pattern Data
            if (consumerIrManager.hasIrEmitter()) {

                // `String.valueOf` turns a missing key into the text "null" rather than null,
                // which fails the later parse and falls into the generic catch.
                String value = String.valueOf(irData.get(val_data));
                if (value != null) {
                    // For the 006C codes this gives 73 pieces, the carrier plus 72 durations, so
                    // `ir` ends up with 72 entries.
                    String[] irDataArray = value.split(",");
                    // Skip the first value (Carrier Frequency)
                    int[] ir = new int[irDataArray.length - 1];
                    for (int i = 0; i < ir.length; i++) {
                        // Index i + 1 skips the carrier in element zero; a piece that is not an
                        // integer throws `NumberFormatException`, which is caught below.
                        ir[i] = Integer.parseInt(irDataArray[i + 1]);
                    }
                    // The carrier is parsed here from element zero, for example 38380, and passed
                    // with the microsecond pattern to the wrapper's `transmit`.
                    consumerIrManager.transmit(Integer.parseInt(irDataArray[0]), ir);
                }
            } else {
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }

        } catch (NullPointerException e) {

            // Both catch branches show the same long toast, so the user cannot tell a null failure
            // from any other failure.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        } catch (Exception e) {

            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onClick(View view) {


        // Every IR case passes its own view id, which matches a key put into `irData`; an unlisted
        // id falls through without sending anything.
        switch (view.getId()) {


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

            case R.id.chanel_list:
                irSend_haier_1(R.id.chanel_list);
                break;

            case R.id.index:
                irSend_haier_1(R.id.index);
                break;

            case R.id.button_up:
                irSend_haier_1(R.id.button_up);
                break;
            case R.id.button_left:
                irSend_haier_1(R.id.button_left);
                break;
            case R.id.button_ok:
                irSend_haier_1(R.id.button_ok);
                break;
            case R.id.button_right:
                irSend_haier_1(R.id.button_right);
                break;
            case R.id.button_down:
                irSend_haier_1(R.id.button_down);
                break;

            // This is the only case that does not transmit: it switches between the arrow pad and
            // the number pad, which share the same screen area.
            case R.id.numpad_buttton:
                // `isShown` also checks that the ancestors are visible, so the arrow pad counts as
                // showing only if its parents are visible too.
                if (buttons_layout_up_down.isShown()) {

                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        // The fade animations are static fields of `All_tv_brands_IR`; if
                        // animating throws, the visibility changes still happen, because they are
                        // outside the try.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {

                    }
                    numbers_layout.setVisibility(View.VISIBLE);

                } else {
                    // In this direction both visibility changes come before the animations, while
                    // the branch above shows the number pad only after its try block.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception e) {

                    }
                }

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
            case R.id.btn_av:
                irSend_haier_1(R.id.btn_av);
                break;
            case R.id.btn_zero:
                irSend_haier_1(R.id.btn_zero);
                break;
            case R.id.mute:
                irSend_haier_1(R.id.mute);
                break;


        }
    }

}
