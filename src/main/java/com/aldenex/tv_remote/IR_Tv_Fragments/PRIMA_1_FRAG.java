/*
 * Turns taps on a TV remote screen into infrared transmissions. On first view creation,
 * intilize_componenets looks up the buttons and converts one space-separated hex code per button
 * id into a comma-separated string through hex2dec. It stores each string in irData under the
 * button's view id and registers the fragment as the click listener. onClick passes the tapped
 * view's id to irSend_haier_1, which calls irSend4Kitkat to parse that string back into integers,
 * send them through consumerIrManager, and then vibrate briefly. The numpad button sends nothing;
 * it swaps the visible panel between the arrow-key layout and the number layout.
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
 * This fragment is the single click listener for every button it registers. Each button's view id
 * is also its key in irData, so the ids used in intilize_componenets and in onClick must match.
 */
public class PRIMA_1_FRAG extends Fragment implements View.OnClickListener {

    /**
     * Holds the inflated layout across onCreateView calls, so setup runs only once for each
     * fragment instance.
     */
    View rootView;
    /**
     * Reassigned from getActivity on every onCreateView call. It is used for system services and
     * for toasts.
     */
    Context context;
    /**
     * Assigned in onCreateView after the components are set up. irSend4Kitkat reads it for the
     * emitter check and for transmitting.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Raw SparseArray from view id to the string that hex2dec returns, filled once in
     * intilize_componenets. get returns null for an id that was never put.
     */
    SparseArray irData;

    //Native_Ad_intilized
    NativeAd nativeAd;

    ImageView power;
    ImageView voldown;
    ImageView volup;
    ImageView chanel_up;
    ImageView chanel_down;
    ImageView mute;
    ImageView btn_av;
    ImageView chanel_list;
    ImageView index;


    ImageView btn_one;
    ImageView btn_two;
    ImageView btn_three;
    ImageView btn_four;
    ImageView btn_five;
    ImageView btn_six;
    ImageView btn_seven;
    ImageView btn_eight;
    ImageView btn_nine;
    ImageView btn_zero;


    ImageView button_up;
    ImageView button_down;
    ImageView button_left;
    ImageView button_right;
    ImageView button_ok;
    ImageView menu;
    ImageView r_buttton;
    ImageView g_buttton;
    ImageView y_buttton;
    ImageView b_buttton;

    /**
     * This row is hidden during setup and is not shown again anywhere in this fragment.
     */
    LinearLayout top_layout;

    /**
     * Toggles between the two panels below instead of sending an IR code, so it has no entry in
     * irData.
     */
    ImageView numpad_buttton;


    /**
     * Exactly one of these two panels is meant to be visible at a time; the numpad case in onClick
     * swaps them.
     */
    RelativeLayout buttons_layout_up_down;
    RelativeLayout numbers_layout;

    /**
     * Android recreates fragments through a public no-argument constructor, so any state must come
     * from onCreateView, not constructor arguments.
     */
    public PRIMA_1_FRAG() {
    }

    /**
     * Context is refreshed on every call, but inflation and setup run only while rootView is null.
     * A later call returns the view built the first time, with its listeners and irData already in
     * place.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        context = this.getActivity();


        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);


            // Must run after rootView is assigned, because every lookup inside it goes through
            // rootView.findViewById.
            intilize_componenets();
            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) this.context.getSystemService(context.CONSUMER_IR_SERVICE);
            // The wrapper obtained here is kept in the field that irSend4Kitkat later queries for
            // hasIrEmitter and transmit.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(this.context);
            StringBuilder sb = new StringBuilder();
            // Exceptions from the emitter queries are swallowed, so a failing query does not stop
            // onCreateView from returning the view.
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=")
                        .append(consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] cfr = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange r: cfr) {
                        sb.append(r.getMinFrequency()).append("/").append(r.getMaxFrequency()).append(" : ");
                    }
                }
            } catch (Exception e) {
            }
        }

        return rootView;
    }

    /**
     * Converts a hex code such as "0000 006D ..." into "frequency,duration,duration,...," with a
     * trailing comma. The frequency is in hertz and each duration is in microseconds, derived from
     * the period that the second hex word defines. For example, 006D (109) gives a period of
     * 26.2958 us, so the result starts with 38028.
     */
    protected String hex2dec(String irCode) {
        try {
            // Copied into an ArrayList because the list from Arrays.asList is fixed-size and would
            // throw on remove. A code with fewer than four words throws IndexOutOfBoundsException
            // here and falls back to the catch below.
            List<String> list = new ArrayList<String>(Arrays.asList(irCode.split(" ")));
            list.remove(0); // "type"
            // Parsed as hex. For example, 006D is 109, 006C is 108, 006B is 107 and 0075 is 117.
            int frequency = Integer.parseInt(list.remove(0), 16); // units of frequency
            // Both length words are discarded, so the number of bursts sent comes from how many
            // words the string actually holds, not from these header values.
            list.remove(0); // sequence length
            list.remove(0); // sequence length

            // Each burst word is read as hex and multiplied by the carrier period, frequency word
            // * 0.241246 us. For example, with 006D, a word of hex 10 (16) becomes 421. A word
            // that is not hex throws, and the catch block handles it.
            for (int i = 0; i < list.size(); i++) {
                // Math.round rounds to the nearest microsecond. For example, 0155 (341) times
                // 26.2958 is 8966.9, which gives 8967, and 00AC (172) gives 4523.
                list.set(i, Integer.toString((int) Math.round(Integer.parseInt(list.get(i), 16) * frequency * 0.241246))); // all the rest numbers - signal description
            }
            // Frequency in hertz is one million divided by the period in microseconds. For 006D:
            // 1000000 / 26.2958 = 38028.9, which the int cast truncates to 38028, whereas
            // durations are rounded. A frequency word of 0000 makes this Infinity, which the cast
            // turns into Integer.MAX_VALUE.
            double timeBase = 1000000 / (frequency * 0.241246);
            // Placed first so that irSend4Kitkat can read element 0 as the carrier frequency and
            // treat the rest as the pattern.
            list.add(0, Integer.toString((int)timeBase));

            String result ="";

            // Every value gets a comma, including the last. irSend4Kitkat splits with
            // String.split, which drops trailing empty strings, so the extra comma adds no empty
            // field.
            for (String val : list) {
                result += val +",";


            }
            return result;

        } catch (Exception e) {
            // Any parse failure returns the input unchanged. That string has no commas, so
            // irSend4Kitkat gets a single field, fails to parse it, and shows the error toast
            // instead of sending.
            return irCode;
        }
    }

    /**
     * Looks up every view, hides the top row, fills irData, and then registers the click
     * listeners. It requires rootView to be set, and any id missing from the inflated layout makes
     * its setOnClickListener call throw.
     */
    private void intilize_componenets() {

        //Initilize Ad Unit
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

        top_layout=(LinearLayout) rootView.findViewById(R.id.top_layout);
        buttons_layout_up_down = (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);

        button_up = (ImageView) rootView.findViewById(R.id.button_up);
        button_left = (ImageView) rootView.findViewById(R.id.button_left);
        button_right = (ImageView) rootView.findViewById(R.id.button_right);
        button_down = (ImageView) rootView.findViewById(R.id.button_down);
        button_ok = (ImageView) rootView.findViewById(R.id.button_ok);
        menu = (ImageView) rootView.findViewById(R.id.menu);
        r_buttton=(ImageView) rootView.findViewById(R.id.r_buttton);
        g_buttton=(ImageView) rootView.findViewById(R.id.g_buttton);
        numpad_buttton=(ImageView) rootView.findViewById(R.id.numpad_buttton);
        y_buttton=(ImageView) rootView.findViewById(R.id.y_buttton);
        b_buttton=(ImageView) rootView.findViewById(R.id.b_buttton);

        //hide_up_layout
        top_layout.setVisibility(View.GONE);

        //for_sending_ir_signals
        irData = new SparseArray();

        // Each code is converted once here at setup, so a click only splits and parses the stored
        // string.
        irData.put(R.id.voldown,
                hex2dec("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"
                ));

        irData.put(R.id.volup,
                hex2dec("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"
                ));
        irData.put(R.id.chanel_up,
                hex2dec("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"
                ));

        irData.put(R.id.chanel_down,
                hex2dec("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"
                ));

        irData.put(R.id.mute,
                hex2dec("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"
                ));

        irData.put(R.id.btn_av,
                hex2dec("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"
                ));

        // This code has a different frequency word (006C) and different length words (0000 0022).
        // hex2dec ignores the length words and converts every remaining word, so the 68 burst
        // words after the header are all sent.
        irData.put(R.id.chanel_list,
                hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"
                ));

        // Frequency word 0075 (117) gives a period of 28.2258 us and a leading frequency of 35428
        // after truncation.
        irData.put(R.id.index,
                hex2dec("0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0016 0010 0015 0010 0015 0010 003D 0010 0016 0010 003D 0010 003D 0010 0016 0010 003D 0010 003D 0010 0015 0010 0015 0010 0016 0014 032B"
                ));



        irData.put(R.id.btn_one,
                hex2dec("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"
                ));

        irData.put(R.id.btn_two,
                hex2dec("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"
                ));

        irData.put(R.id.btn_three,
                hex2dec("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"
                ));

        irData.put(R.id.btn_four,
                hex2dec("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"
                ));

        irData.put(R.id.btn_five,
                hex2dec("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"
                ));

        irData.put(R.id.btn_six,
                hex2dec("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"
                ));

        irData.put(R.id.btn_seven,
                hex2dec("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"
                ));

        irData.put(R.id.btn_eight,
                hex2dec("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"
                ));

        irData.put(R.id.btn_nine,
                hex2dec("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"
                ));

        irData.put(R.id.btn_zero,
                hex2dec("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"
                ));

        irData.put(R.id.power,
                hex2dec("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"
                ));

        irData.put(R.id.menu,
                hex2dec("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"
                ));

        // The header here says 000C while the next three codes say 000B, but only the word counts
        // matter. This code has 24 burst words and those have 22, and all of them are transmitted.
        irData.put(R.id.r_buttton,
                hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0022 0022 0022 0022 0A40"
                ));

        irData.put(R.id.g_buttton,
                hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0022 0044 0A40"
                ));

        irData.put(R.id.y_buttton,
                hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0044 0044 0A40"
                ));

        irData.put(R.id.b_buttton,
                hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0044 0022 0022 0A40"
                ));

        irData.put(R.id.button_up,
                hex2dec("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"
                ));

        irData.put(R.id.button_left,
                hex2dec("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"
                ));
        irData.put(R.id.button_right,
                hex2dec("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"
                ));

        irData.put(R.id.button_down,
                hex2dec("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"
                ));

        // Frequency word 006B (107) gives a period of 25.8133 us, so each 0013 (19) word becomes
        // 490 us.
        irData.put(R.id.button_ok,
                hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 0061 0013 0061 0013 0061 0013 0098 0013 036D"
                ));


        // Listeners are registered only after irData is filled, so no click can look up a key that
        // has not been stored yet.
        power.setOnClickListener(this);
        voldown.setOnClickListener(this);
        volup.setOnClickListener(this);
        chanel_up.setOnClickListener(this);
        chanel_down.setOnClickListener(this);
        mute.setOnClickListener(this);
        btn_av.setOnClickListener(this);
        chanel_list.setOnClickListener(this);
        index.setOnClickListener(this);


        //numbers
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
        // Registered like the IR buttons, but onClick handles it in its own case and never calls
        // the sender for it.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);

    }


    /**
     * Below API 19 nothing happens at all. Otherwise any exception from irSend4Kitkat is
     * swallowed, so the 100 ms vibration runs after every press, including when there is no
     * emitter or sending fails.
     */
    public void irSend_haier_1(int keys) {
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                irSend4Kitkat(keys);
            } catch (Exception e) {
            }
            // The Vibrator is fetched from context on each press rather than cached.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from API 26 (O), so older devices use the plain
            // millisecond overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //deprecated in API 26
                vibrator.vibrate(100);
            }

        }

    }

    /**
     * Reverses the string that hex2dec stored: splits on commas, passes field 0 as the frequency
     * and the rest as the pattern. For example, "38028,8967,4523,526," splits into 4 fields
     * because the trailing empty field is dropped, which gives frequency 38028 and pattern {8967,
     * 4523, 526}.
     */
    private void irSend4Kitkat(int key) {
        try {
            if (consumerIrManager.hasIrEmitter()) {


                String pattern = String.valueOf(irData.get(key));

                if (pattern != null) {
                    String[] arr = pattern.split(",");

                    //create new array for passing to Transmit method
                    int[] transmit = new int[arr.length - 1];
                    for (int i = 0; i < transmit.length; i++) {
                        transmit[i] = Integer.parseInt(arr[i + 1]); //skip first element because it's frequency
                    }

                    consumerIrManager.transmit(Integer.parseInt(arr[0]), transmit);
                }

            } else {
                // Without an emitter nothing is transmitted; the failure is logged and
                // nativeAd.alert_dialog is called instead.
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException ex) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        }

    }


    /**
     * Each IR case passes the tapped view's own id as the irData key, so adding a button needs an
     * irData entry, a listener and a case with the same id. Unlisted ids fall through to default
     * and do nothing.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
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

            //numbers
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

            // Toggles between the arrow-key panel and the number panel. There is no IR send and no
            // vibration for this button.
            case R.id.numpad_buttton:
                // isShown is true only when the view and all its ancestors are visible and
                // attached, so a hidden parent also sends control to the else branch.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        // The animations come from static fields of All_tv_brands_IR. Exceptions
                        // are ignored here so the visibility swap still completes if an animation
                        // cannot be applied.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception ignored) {
                    }
                    numbers_layout.setVisibility(View.VISIBLE);

                } else {
                    // The reverse swap: the arrow keys come back, the number panel is hidden, and
                    // the fade animations are exchanged.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception ignored) {
                    }
                }
                break;
            default:
                break;
        }
    }

}
