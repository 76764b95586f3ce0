/*
 * Turns a screen of remote-control buttons into infrared transmissions. When the view is first
 * built, hex2dec converts each IR button's Pronto hex code once into a comma-separated string: the
 * carrier frequency, then the durations in microseconds. The string is stored in irData under that
 * button's view id, and the fragment registers itself as the click listener. A click goes through
 * onClick to irSend_haier_1, which calls irSend4Kitkat to look up the string, split it into a
 * frequency and a pattern, and hand both to the emitter wrapper; it then vibrates. The numpad
 * button sends nothing and only swaps the directional panel for the number panel.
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

public class GRUNDIG_3 extends Fragment implements View.OnClickListener {
    /**
     * Holds the inflated layout. Once it is set, onCreateView returns it as is, without inflating,
     * binding or rebuilding irData again, for as long as this fragment instance lives.
     */
    View rootView;
    Context context;
    /**
     * This is a raw SparseArray keyed by view id. Each value is the String built by hex2dec,
     * frequency first. intilize_componenets fills it and irSend4Kitkat reads it.
     */
    SparseArray irData;
    /**
     * Set in onCreateView from the wrapper's factory; it is used both for the emitter check and
     * for transmit.
     */
    ConsumerIrManager consumerIrManager;
    NativeAd  nativeAd;
    RelativeLayout buttons_layout_up_down;
    ImageView power, voldown, volup, chanel_up, chanel_down, mute, btn_av, chanel_list, index;
    ImageView btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero;
    RelativeLayout numbers_layout;
    LinearLayout top_layout;
    ImageView button_up, button_left, button_right, button_down, button_ok, menu, r_buttton, g_buttton, numpad_buttton, y_buttton, b_buttton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This is refreshed on every call, before the cache check, so context follows the current
        // activity even when the cached view is returned.
        context = getActivity();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Binding and table building read rootView, so this must follow the inflate. It never
            // touches consumerIrManager, so it may run before that field is assigned.
            intilize_componenets();
            android.hardware.ConsumerIrManager irman = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder status = new StringBuilder();
            // The emitter probe only builds a local status text. Any exception from it is
            // swallowed, so view creation still returns the layout.
            try {
                status.append("ConsumerIrManager.hasIrEmitter()=").append(consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] frequencyRanges = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : frequencyRanges) {
                        status.append(range.getMinFrequency()).append("/").append(range.getMaxFrequency()).append(" : ");
                    }

                }
            } catch (Exception e) {
            }
        }
        return rootView;
    }

    // Converts a Pronto hex code into a comma-separated list: frequency first, then the durations
    protected String hex2dec(String str) {
        List<String> rawData = null;
        try {
            // A null str throws here and the outer catch returns null. Input with fewer than four
            // words fails in the removes below, and input with a non-hex word fails in a parse;
            // both return the input unchanged.
            rawData = new ArrayList<String>(Arrays.asList(str.split(" ")));
            rawData.remove(0); //remove "0000"
            // The second word is the Pronto frequency word, read as hex: "007D" is 125.
            int frequency = Integer.parseInt(rawData.remove(0), 16); //frequency
            // The third and fourth words, the pair counts of the once and repeat sequences, are
            // dropped, so both sequences go out as one flat list. For voldown, 000B + 000A = 21
            // pairs, which is 42 durations.
            rawData.remove(0);
            rawData.remove(0);


            for (int i = 0; i < rawData.size(); i++) {

                // Each duration word counts carrier cycles and is scaled by the carrier period in
                // microseconds, frequency * 0.241246. For example, with "007D", "0010" = 16 becomes 482.
                rawData.set(i, Integer.toString((int) Math.round(Integer.parseInt(rawData.get(i), 16) * frequency * 0.241246)));
            }
            double time;
            // Inverting the carrier period gives hertz: 1000000 / (125 * 0.241246) is about 33161
            // for "007D", and the "006D" code of chanel_list gives about 38028. The cast truncates
            // rather than rounds.
            time = (double) 1000000 / (frequency * 0.241246);

            try {
                // The frequency goes in at index 0 only after the loop. Inserting it earlier would
                // make the loop scale it by the carrier period as if it were a duration.
                rawData.add(0, Integer.toString((int) time));
            } catch (Exception e) {
            }

            // Each value is appended with a comma, so the result ends in a trailing comma; the
            // split in irSend4Kitkat drops that empty tail. A code with 42 durations yields 43
            // values.
            str = "";
            for (String s : rawData) {
                str += s + ",";
            }
        } catch (Exception e) {
            //do nothing
        }
        // On success this is the converted list; after any earlier failure it is the input as
        // given.
        return str;
    }

    /**
     * Binds every control by id, builds the send table and registers this fragment as the single
     * click listener. All of it reads rootView, so it may run only after the inflate.
     */
    private void intilize_componenets() {
        // In this class the ad object is used only for the alert shown when the device has no
        // emitter.
        nativeAd = new NativeAd(getActivity());
        power = (ImageView)rootView.findViewById(R.id.power);
        voldown = (ImageView)rootView.findViewById(R.id.voldown);
        volup = (ImageView)rootView.findViewById(R.id.volup);
        chanel_up = (ImageView)rootView.findViewById(R.id.chanel_up);
        chanel_down = (ImageView)rootView.findViewById(R.id.chanel_down);
        mute = (ImageView)rootView.findViewById(R.id.mute);
        btn_av = (ImageView)rootView.findViewById(R.id.btn_av);
        chanel_list = (ImageView)rootView.findViewById(R.id.chanel_list);
        index = (ImageView)rootView.findViewById(R.id.index);
        btn_one = (ImageView)rootView.findViewById(R.id.btn_one);
        btn_two = (ImageView)rootView.findViewById(R.id.btn_two);
        btn_three = (ImageView)rootView.findViewById(R.id.btn_three);
        btn_four = (ImageView)rootView.findViewById(R.id.btn_four);
        btn_five = (ImageView)rootView.findViewById(R.id.btn_five);
        btn_six = (ImageView)rootView.findViewById(R.id.btn_six);
        btn_seven = (ImageView)rootView.findViewById(R.id.btn_seven);
        btn_eight = (ImageView)rootView.findViewById(R.id.btn_eight);
        btn_nine = (ImageView)rootView.findViewById(R.id.btn_nine);
        btn_zero = (ImageView)rootView.findViewById(R.id.btn_zero);
        top_layout = (LinearLayout) rootView.findViewById(R.id.top_layout);
        buttons_layout_up_down = (RelativeLayout)rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout = (RelativeLayout)rootView.findViewById(R.id.numbers_layout);
        button_up = (ImageView)rootView.findViewById(R.id.button_up);
        button_left = (ImageView)rootView.findViewById(R.id.button_left);
        button_right = (ImageView)rootView.findViewById(R.id.button_right);
        button_down = (ImageView)rootView.findViewById(R.id.button_down);
        button_ok = (ImageView)rootView.findViewById(R.id.button_ok);
        menu = (ImageView)rootView.findViewById(R.id.menu);
        r_buttton = (ImageView)rootView.findViewById(R.id.r_buttton);
        g_buttton = (ImageView)rootView.findViewById(R.id.g_buttton);
        numpad_buttton = (ImageView)rootView.findViewById(R.id.numpad_buttton);
        y_buttton = (ImageView)rootView.findViewById(R.id.y_buttton);
        b_buttton = (ImageView)rootView.findViewById(R.id.b_buttton);
        // top_layout is hidden right after binding, and nothing in this class shows it again.
        top_layout.setVisibility(View.GONE);
        // Each code is converted once here, so a click only has to split and parse a ready string.
        // The keys are the same view ids that onClick passes on. numpad_buttton gets no entry
        // because it only toggles panels.
        irData = new SparseArray<String>();
        irData.put(R.id.voldown, hex2dec("0000 007D 000B 000A 0012 0057 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 028F 0011 0058 0011 0012 0011 0023 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F0E"));
        irData.put(R.id.volup, hex2dec("0000 007D 000B 000A 0011 0058 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 028F 0011 0058 0011 0023 0011 0012 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F0C"));
        irData.put(R.id.chanel_up, hex2dec("0000 007D 000B 0008 0012 0057 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 028F 0011 0057 0011 0023 0022 0023 0023 0023 0023 0023 0011 0012 0011 0012 0011 0F0D"));
        irData.put(R.id.chanel_down, hex2dec("0000 007D 000B 0009 0012 0057 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 028F 0011 0058 0011 0012 0011 0012 0011 0023 0023 0023 0023 0023 0011 0012 0011 0012 0011 0F0A"));
        irData.put(R.id.mute, hex2dec("0000 007D 000B 000B 0011 0058 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0290 0011 0058 0011 0012 0011 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F10"));
        irData.put(R.id.btn_av, hex2dec("0000 007D 000B 000A 0011 0058 0012 0011 0012 0012 0012 0012 0011 0013 0011 0012 0011 0012 0011 0013 0011 0012 0012 0012 0012 0292 0012 0058 0012 0023 0011 0012 0023 0024 0012 0012 0011 0012 0011 0012 0011 0012 0011 0012 0012 0F1C"));
        // Unlike the others, this code has carrier word 006D and a zero repeat count, so it
        // converts to about 38 kHz with 22 durations.
        irData.put(R.id.chanel_list, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0022 0044 0A40"));
        irData.put(R.id.index, hex2dec("0000 007D 000B 0009 0011 0057 0012 0011 0012 0011 0012 0012 0011 0012 0011 0012 0011 0012 0011 0012 0012 0012 0012 0011 0012 028F 0011 0058 0011 0012 0011 0023 0023 0012 0011 0023 0023 0023 0011 0012 0011 0012 0011 0F0E"));
        irData.put(R.id.btn_one, hex2dec("0000 007D 000B 000A 0011 0059 0011 0012 0012 0011 0012 0012 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0291 0011 0058 0011 0012 0011 0023 0011 0012 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F15"));
        irData.put(R.id.btn_two, hex2dec("0000 007D 000B 0009 0011 0058 0012 0012 0012 0012 0012 0012 0011 0013 0011 0013 0011 0013 0011 0012 0012 0012 0012 0012 0012 0292 0011 0058 0011 0024 0023 0024 0011 0012 0023 0024 0011 0012 0011 0012 0011 0012 0011 0F1F"));
        irData.put(R.id.btn_three, hex2dec("0000 007D 000B 000A 0012 0058 0011 0013 0011 0013 0011 0012 0011 0011 0012 0011 0012 0011 0012 0012 0012 0012 0011 0013 0011 0291 0011 0058 0011 0012 0011 0012 0011 0024 0011 0012 0023 0024 0011 0012 0011 0012 0011 0012 0011 0F17"));
        irData.put(R.id.btn_four, hex2dec("0000 007D 000B 0009 0012 0058 0011 0012 0011 0012 0011 0012 0011 0013 0011 0012 0012 0011 0012 0012 0012 0011 0011 0012 0011 0291 0011 0058 0011 0023 0011 0012 0023 0023 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F16"));
        irData.put(R.id.btn_five, hex2dec("0000 007D 000B 0009 0011 0057 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0290 0011 0058 0011 0012 0011 0023 0023 0023 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F12"));
        irData.put(R.id.btn_six, hex2dec("0000 007D 000B 0009 0011 0057 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0290 0011 0058 0011 0023 0023 0012 0011 0023 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F13"));
        irData.put(R.id.btn_seven, hex2dec("0000 007D 000B 000A 0011 0058 0012 0011 0012 0011 0012 0012 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0290 0011 0058 0011 0012 0011 0012 0011 0012 0011 0023 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F13"));
        irData.put(R.id.btn_eight, hex2dec("0000 007D 000B 000A 0011 0058 0012 0011 0012 0011 0012 0012 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0290 0011 0058 0011 0023 0011 0012 0011 0012 0023 0012 0011 0023 0011 0012 0011 0012 0011 0012 0011 0F11"));
        irData.put(R.id.btn_nine, hex2dec("0000 007D 000B 000A 0011 0059 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0013 0011 0011 0012 0290 0011 0058 0011 0012 0011 0023 0011 0012 0023 0012 0011 0023 0011 0012 0011 0012 0011 0012 0011 0F12"));
        irData.put(R.id.btn_zero, hex2dec("0000 007D 000B 000A 0011 0057 0012 0012 0012 0011 0012 0011 0012 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0290 0011 0058 0011 0023 0011 0012 0011 0012 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F12"));
        irData.put(R.id.power, hex2dec("0000 007D 000B 000A 0011 0059 0011 0013 0011 0012 0012 0012 0012 0012 0012 0012 0012 0012 0011 0013 0011 0013 0011 0013 0011 0293 0011 0058 0011 0024 0023 0023 0012 0012 0011 0012 0012 0012 0012 0012 0011 0012 0011 0012 0011 0F20"));
        irData.put(R.id.menu, hex2dec("0000 007D 000B 0009 0011 0058 0011 0013 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0013 0011 0290 0011 0058 0011 0012 0011 0023 0023 0012 0011 0023 0023 0024 0011 0012 0011 0012 0011 0F13"));
        irData.put(R.id.r_buttton, hex2dec("0000 007D 000B 0009 0011 0058 0012 0012 0012 0012 0012 0011 0011 0012 0011 0012 0011 0013 0011 0012 0011 0012 0012 0012 0012 0291 0012 0058 0012 0023 0023 0024 0023 0012 0012 0012 0011 0024 0011 0012 0011 0012 0011 0F15"));
        irData.put(R.id.g_buttton, hex2dec("0000 007D 000B 000A 0011 0058 0012 0011 0012 0011 0012 0012 0011 0013 0011 0013 0011 0012 0011 0012 0012 0011 0012 0011 0012 0291 0012 0058 0011 0024 0023 0012 0011 0012 0011 0012 0011 0012 0011 0024 0011 0012 0012 0012 0011 0F17"));
        irData.put(R.id.y_buttton, hex2dec("0000 007D 000B 000A 0011 0057 0012 0011 0012 0011 0011 0012 0011 0012 0011 0013 0011 0012 0011 0011 0012 0011 0012 0011 0012 028E 0012 0058 0011 0012 0011 0012 0011 0023 0023 0012 0011 0012 0012 0023 0011 0012 0011 0012 0011 0F12"));
        irData.put(R.id.b_buttton, hex2dec("0000 007D 000B 0009 0012 0057 0012 0012 0012 0012 0011 0013 0011 0013 0011 0012 0011 0011 0012 0011 0012 0011 0012 0012 0012 0290 0012 0058 0011 0023 0023 0012 0011 0012 0011 0023 0023 0023 0012 0012 0011 0012 0012 0F0F"));
        irData.put(R.id.button_up, hex2dec("0000 007D 000B 0008 0011 0058 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 028F 0011 0058 0011 0023 0023 0023 0023 0023 0023 0023 0011 0012 0011 0012 0011 0F0A"));
        irData.put(R.id.button_left, hex2dec("0000 007D 000B 000A 0011 0057 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0012 0012 0290 0011 0058 0011 0012 0011 0023 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F10"));
        irData.put(R.id.button_right, hex2dec("0000 007D 000B 000A 0011 0057 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 028F 0011 0058 0011 0023 0011 0012 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F0D"));
        irData.put(R.id.button_down, hex2dec("0000 007D 000B 0009 0011 0057 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 028F 0011 0058 0011 0012 0011 0012 0011 0023 0023 0023 0023 0023 0011 0012 0011 0012 0011 0F0D"));
        irData.put(R.id.button_ok, hex2dec("0000 007D 000B 000B 0011 0057 0012 0011 0012 0011 0012 0011 0011 0013 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0290 0011 0058 0011 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F10"));

        // Every bound button, numpad included, reports to this fragment's onClick.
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
     * Nothing happens below API 19: the click is ignored, with no send and no vibration.
     */
    public void irSend_haier_1(int button_id) {
        Vibrator v;
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                // Exceptions are swallowed so that the vibration below still runs. The 100 ms
                // feedback comes whether or not a code was sent.
                irSend4Kitkat(button_id);
            } catch (Exception e) {
            }

            v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists from API 26 on; older versions use the deprecated millisecond
            // overload with the same 100 ms.
            if (Build.VERSION.SDK_INT >= 26) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }

    }

    /**
     * Turns the stored string back into transmit arguments. Index 0 is the carrier frequency in
     * Hz, and the remaining values, shifted down by one, form the microsecond on/off pattern.
     */
    private void irSend4Kitkat(int resId) {
        String pattern;
        String[] pat_array;
        try {
            if (consumerIrManager.hasIrEmitter()) {
                // String.valueOf turns a missing key into the text "null", which fails parseInt
                // below and ends in the generic toast.
                pattern = String.valueOf(irData.get(resId));
                if (pattern != null) {
                    pat_array = pattern.split(",");
                    // The array is one shorter than the split result because the frequency is left
                    // out: for voldown, 43 parts give 42 durations.
                    int[] pat_rev = new int[pat_array.length - 1];
                    for (int i = 0; i < pat_array.length - 1; i++) {
                        pat_rev[i] = Integer.parseInt(pat_array[i + 1]);
                    }
                    // Any failure thrown by the wrapper here is caught below and shown as the same
                    // toast.
                    consumerIrManager.transmit(Integer.parseInt(pat_array[0]), pat_rev);
                }
            } else {
                // Without an emitter nothing is sent; the message is logged and the ad object's
                // alert is shown instead.
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }

        } catch (NullPointerException e) {
            // Both catch branches show the same toast, so to the user a null lookup looks just
            // like a parse or transmit error.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {
        // Each IR case forwards its own view id, which is also its key in irData. Adding a button
        // means adding a layout id, an irData entry, a listener and a case here.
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
            case R.id.chanel_list:
                irSend_haier_1(R.id.chanel_list);
                break;
            case R.id.index:
                irSend_haier_1(R.id.index);
                break;
            case R.id.numpad_buttton:
                // If the directional panel is showing, swap to numbers; otherwise swap back.
                // isShown also checks ancestors, so a panel under a hidden parent counts as not
                // shown and the else branch runs.
                if (buttons_layout_up_down.isShown()) {

                    buttons_layout_up_down.setVisibility(View.GONE);
                    // The fade animations come from static fields of All_tv_brands_IR. Any
                    // exception from them is swallowed, and the visibility changes around this
                    // block apply either way.
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {
                    }
                    // This comes after the animation block, so the number panel appears even if
                    // starting the animations failed.
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    // The visibility swap here comes first, so the panels change even if an
                    // animation call throws.
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception e) {
                    }
                }
                break;
            case R.id.menu:
                irSend_haier_1(R.id.menu);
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
            // Any other id is ignored and sends nothing.
            default:
                break;
        }
    }


}
