/*
 * Shows an on-screen TV remote and sends infrared signals for its keys. onCreateView inflates the
 * layout once and calls intilize_componenets, which binds the key views, fills irData and
 * registers the fragment as the click listener for every key. intilize_componenets fills irData by
 * running each hex code through hex2dec, giving a "frequency,duration,..." string keyed by the
 * key's view id. onClick passes the clicked view's id to irSend_haier_1, which calls irSend4Kitkat
 * to parse that string and transmit it, then vibrates. The numpad key is handled differently: it
 * swaps between two layouts instead of sending a signal.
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
 * A single onClick handles every key view that intilize_componenets registers, telling them apart
 * by view id.
 */
public class Olveia_1_FRAG extends Fragment implements View.OnClickListener {
    /**
     * Remote key views; each key's view id is also its key in irData and the value passed to
     * irSend_haier_1.
     */
    ImageView power,voldown,volup,chanel_up,chanel_down,mute,btn_av,chanel_list,index;
    ImageView btn_one,btn_two,btn_three,btn_four,btn_five,btn_six,btn_seven,btn_eight,btn_nine,btn_zero;
    ImageView button_up,button_left,button_right,button_down,button_ok,menu;
    ImageView r_buttton,g_buttton,numpad_buttton,y_buttton,b_buttton;

    /**
     * numpad_buttton swaps these two layouts, showing one and hiding the other; top_layout is
     * hidden during setup.
     */
    RelativeLayout numbers_layout,buttons_layout_up_down;
    LinearLayout top_layout;

    ConsumerIrManager consumerIrManager;
    /**
     * Raw SparseArray keyed by view id; each value is the comma-separated string produced by
     * hex2dec, not an int array.
     */
    SparseArray irData;
    View rootView;
    /**
     * Set again from getActivity() on every onCreateView call; later used for system services and
     * toasts.
     */
    Context context;
    NativeAd nativeAd;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public Olveia_1_FRAG() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.context = getActivity();
        // The view is built only once and then reused, so view binding, irData filling and
        // listener setup do not run again when the view is requested again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            intilize_componenets();
            android.hardware.ConsumerIrManager irManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // consumerIrManager is assigned after intilize_componenets has registered the
            // listeners, but within the same call, so it is set before any click can be handled.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder sb = new StringBuilder();

            // Any exception from querying the emitter or its frequencies is swallowed, so the
            // inflated view is still returned.
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=").append(consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] cfr = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange r : cfr) {
                        sb.append(r.getMinFrequency()).append("/").append(r.getMaxFrequency()).append(" : ");
                    }
                }
            } catch (Exception e) {
            }
        }

        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." for transmit().
    protected String hex2dec(String irCode) {
        // list stays null until the split succeeds; if anything fails, the catch returns the input
        // instead.
        List<String> list = null;
        String output = irCode;

        try {
            // The code is split on single spaces. A doubled space gives an empty token, which
            // makes parseInt throw, so the whole input is returned unchanged.
            list = new ArrayList<>(Arrays.asList(irCode.split(" ")));
            // The first word is dropped without being read.
            list.remove(0);
            // The second word is read as hexadecimal and used as the frequency word for both the
            // carrier and the duration scaling.
            int frequency = Integer.parseInt(list.remove(0), 16);
            // Carrier in Hz, truncated by the int cast. With 006D (109): 0.241246 * 109 = 26.2958,
            // and 1000000 / 26.2958 gives 38029.
            int frequency1 = (int) (1000000 / (0.241246 * frequency));
            // The third and fourth words are dropped unread, so every word after them is
            // converted, whatever counts they hold.
            list.remove(0);
            list.remove(0);
            for (int i = 0; i < list.size(); i++) {
                // Each remaining word is parsed as hexadecimal; a word that is not valid hex sends
                // control to the catch.
                int remote = Integer.parseInt(list.get(i), 16);
                // Every duration word is multiplied by the carrier period, frequency * 0.241246
                // us. For example, with 006D, 0015 is 21, giving 552.
                int newremote = (int) Math.round(remote * frequency * 0.241246);
                // Converted values replace the hex words in place, so the durations keep their
                // order.
                list.set(i, Integer.toString(newremote));
            }
            // The carrier goes in front of the durations, which is where irSend4Kitkat reads it,
            // as arr[0].
            list.add(0, Integer.toString(frequency1));
        } catch (Exception ex) {
            // This catches parse failures and also too-short codes, since fewer than four words
            // makes list.remove throw. The raw space-separated text is then stored as is.
            return irCode;
        }
        // Text such as "38029,9006,..." is built with a comma after every value, including the
        // last.
        output = "";
        try {
            // The trailing comma does no harm: String.split drops trailing empty strings, so
            // irSend4Kitkat never gets an empty final element.
            for (String s : list) {
                output += s + ",";
            }
        } catch (Exception ex) {
        }

        return output;
    }

    private void intilize_componenets() {
        // nativeAd is created here but used only in irSend4Kitkat, when the device reports no IR
        // emitter.
        nativeAd = new NativeAd(getActivity());
        // Every id looked up here must exist in the inflated layout; a missing one leaves a null
        // field, and the setOnClickListener calls below would then throw.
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

        // The power key gets its drawable from code rather than from the layout.
        power.setImageResource(R.drawable.power_button_selectr);
        top_layout.setVisibility(View.GONE);

        // irData is filled once per view creation; each code is converted here, so a click only
        // has to split and parse integers.
        irData = new SparseArray<>();
        // All the main keys share the same first four words, so they get the same carrier and
        // scaling; only the later duration words differ.
        irData.put(R.id.voldown, hex2dec("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4D"));
        irData.put(R.id.volup, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4D"));
        irData.put(R.id.chanel_up, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4D"));
        irData.put(R.id.chanel_down, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4C"));
        irData.put(R.id.mute, hex2dec("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4D"));
        irData.put(R.id.btn_av, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4C"));
        irData.put(R.id.chanel_list, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05ED 0155 0055 0015 0E47"));
        irData.put(R.id.index, hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 064B 0156 0055 0015 0E41"));

        irData.put(R.id.btn_one, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4D"));
        irData.put(R.id.btn_two, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4C"));
        irData.put(R.id.btn_three, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4C"));
        irData.put(R.id.btn_four, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4C"));
        irData.put(R.id.btn_five, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4C"));
        irData.put(R.id.btn_six, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4C"));
        irData.put(R.id.btn_seven, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4C"));
        irData.put(R.id.btn_eight, hex2dec("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4C"));
        irData.put(R.id.btn_nine, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4D"));
        irData.put(R.id.btn_zero, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4D"));

        irData.put(R.id.power, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4D"));
        irData.put(R.id.menu, hex2dec("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4D"));
        // The colour buttons use a different frequency word and a shorter pattern than the other
        // keys. They go through the same conversion, which scales their durations by their own
        // carrier period.
        irData.put(R.id.r_buttton, hex2dec("0000 0073 0000 000B 0022 0022 0043 0022 0022 0023 0022 0023 0022 0022 0021 0023 0021 0045 0043 0022 0022 0045 0022 0022 0043 0DCE"));
        irData.put(R.id.g_buttton, hex2dec("0000 0073 0000 000B 0021 0023 0044 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0045 0043 0045 0022 0023 0043 0023 0022 0DD2"));
        irData.put(R.id.y_buttton, hex2dec("0000 0073 0000 000B 0021 0022 0044 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0045 0044 0045 0022 0023 0022 0022 0043 0DCE"));
        irData.put(R.id.b_buttton, hex2dec("0000 0073 0000 000C 0022 0023 0043 0022 0022 0022 0022 0022 0022 0023 0021 0023 0021 0045 0021 0023 0043 0022 0022 0045 0022 0022 0022 0DAB"));
        // The direction keys use the same header words as the main keys, so their durations are
        // scaled the same way.
        irData.put(R.id.button_up, hex2dec("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0606 0154 0055 0015 0E4C"));
        irData.put(R.id.button_left, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4C"));
        irData.put(R.id.button_right, hex2dec("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4C"));
        irData.put(R.id.button_down, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0606 0154 0055 0015 0E4D"));
        irData.put(R.id.button_ok, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4C"));

        // Each view registered here reaches onClick, which must have a case for its id or the
        // click does nothing.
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
        // numpad_buttton is registered but has no irData entry; onClick handles it with a layout
        // swap instead of a send.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);
    }

    /**
     * Sends only on API 19 (KitKat) or later, where the platform infrared service exists. On older
     * versions nothing is sent and there is no vibration.
     */
    public void irSend_haier_1(int keyCode) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            try {
                // Exceptions are ignored here so the vibration below still runs; irSend4Kitkat
                // already reports its own errors with a toast.
                irSend4Kitkat(keyCode);
            } catch (Exception ex) {
            }

            // A 100 ms vibration follows every send attempt, whether or not the transmit succeeded
            // or an emitter exists.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 and later use a one-shot VibrationEffect; older versions fall back to the
            // duration-only vibrate call.
            if (Build.VERSION.SDK_INT >= 26) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }
    }

    /**
     * Turns the stored "frequency,duration,..." string for buttonId into a carrier and an int
     * pattern, then transmits them through the wrapper.
     */
    private void irSend4Kitkat(int buttonId) {
        try {
            if (consumerIrManager.hasIrEmitter()) {

                // The SparseArray value is an Object, so it is converted to a String before
                // splitting.
                String patternString = String.valueOf(this.irData.get(buttonId));
                if (patternString == null) return;

                // After the split, element 0 is the carrier frequency and the rest are the
                // durations.
                String[] arr = patternString.split(",");
                // The pattern array is one element shorter than arr because arr[0] holds the
                // carrier. If the raw unconverted text was stored, arr has one element, the
                // pattern is empty, and parsing arr[0] throws.
                int[] irSignal = new int[arr.length - 1];
                for (int i = 0; i < irSignal.length; i++) {
                    irSignal[i] = Integer.parseInt(arr[i + 1]);
                }
                // For the main keys the carrier is 38029, from the 006D frequency word, and the
                // pattern is the scaled durations in order.
                consumerIrManager.transmit(Integer.parseInt(arr[0]), irSignal);
            } else {
                // Without an emitter, nothing is transmitted; the event is logged and
                // nativeAd.alert_dialog() is called.
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException e) {
            // A NullPointerException and any other failure both show the same long toast from the
            // string resources.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View view) {
        // Each IR case passes the same id it matched, and that id is the key irSend4Kitkat looks
        // up in irData.
        switch (view.getId()) {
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
            // The colour keys go through the same send path; their different carrier was already
            // worked out when irData was filled.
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
            // The numpad key sends nothing; it swaps the direction-pad layout and the number
            // layout.
            case R.id.numpad_buttton:
                // isShown is true only when the view and all its ancestors are visible; in that
                // case the direction pad is hidden and the numbers are shown.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        // startAnimation plays the fade-out on the direction pad now, while
                        // setAnimation attaches the fade-in to the numbers layout to run when it
                        // is next drawn. Both animations are static fields of All_tv_brands_IR.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception ex) {
                    }
                    // This is outside the try, so the numbers layout becomes visible even if an
                    // animation call throws.
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    // In this branch the visibility changes happen before the animations, so a
                    // failure in the try cannot leave both layouts shown or both hidden.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception ex) {

                    }

                }
                // Clicks on any id without a case fall through the switch and do nothing.
                break;
        }
    }
}
