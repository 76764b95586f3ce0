/*
 * Shows an infrared remote-control pad: it inflates a layout once, maps each button's view ID to
 * an IR signal, and transmits that signal when the button is clicked. During view setup, hex2dec
 * turns each hard-coded space-separated hex code into a comma-separated string. The first entry of
 * that string is a carrier frequency and the rest are pulse durations, and each string is stored
 * in a SparseArray keyed by view ID. A click goes from onClick to irSend_haier_1, which calls
 * irSend4Kitkat to parse the stored string back into a frequency and an int pattern, passes them
 * to the ConsumerIrManager wrapper, and then vibrates. One button instead swaps the visible
 * navigation pad and number pad. The rootView, irData and consumerIrManager fields are shared by
 * these steps and are all filled in onCreateView before the view is returned.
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
 * The fragment is its own click listener for every button, so all clicks arrive at onClick and are
 * told apart only by view ID.
 */
public class MASCOM_MC_500_T_RECEIVER_FRAG extends Fragment implements View.OnClickListener {

    ImageView power, voldown, volup, chanel_down, chanel_up, mute, btn_av, chanel_list, index;
    ImageView btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero;
    LinearLayout top_layout;
    ImageView button_up, button_left, button_right, button_down, button_ok, menu, r_buttton, g_buttton, numpad_buttton, y_buttton, b_buttton;
    RelativeLayout buttons_layout_up_down, numbers_layout;
    /**
     * Wrapper from Utils obtained in onCreateView; irSend4Kitkat asks it whether an emitter exists
     * and transmits through it.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Keys are R.id values and each value is the string hex2dec returned for that button. The
     * SparseArray is raw, so values come back as Object, and irSend4Kitkat turns them into text
     * with String.valueOf.
     */
    SparseArray irData;
    /**
     * The hosting activity, captured in onCreateView and used for system services and toasts.
     */
    Context context;
    NativeAd nativeAd;
    /**
     * Kept across calls so the layout is inflated and wired only once per fragment instance; a
     * later onCreateView returns this same view.
     */
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed on every call, even when the cached view is reused.
        context = getActivity();
        // Only the first call inflates, binds views and builds the code table; later calls go
        // straight to returning the cached view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // rootView must already be set here, because every lookup in this method goes through
            // rootView.findViewById.
            intilize_componenets();

            android.hardware.ConsumerIrManager irm = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Assigned after the buttons already have listeners, which is workable because no
            // click can arrive before this method returns the view.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            StringBuilder sb = new StringBuilder();
            // Builds a text of whether an emitter exists and each supported carrier range as
            // min/max; any exception while querying the emitter is swallowed so view creation
            // still completes.
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=" + consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : consumerIrManager.getCarrierFrequencies()) {
                        sb.append(range.getMinFrequency() + "/" + range.getMaxFrequency());
                        sb.append(" : ");
                    }
                }
            } catch (Exception ex) {

            }
        }
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." form
    protected String hex2dec(String irData) {
        // Worked example with input "0000 006D 0002 0000 0016 0015": the first word is dropped and
        // 006D becomes frequency code 109. The next two words are dropped, and 0016 and 0015
        // become 22*26=572 and 21*26=546. The frequency 1000000/(109*0.241246) is about 38028.9
        // and truncates to 38028, so the result is "38028,572,546,".
        try {
            String rawIR = irData;

            // The list is copied into an ArrayList because Arrays.asList gives a fixed-size list,
            // and the remove and add calls below would throw UnsupportedOperationException on it.
            // A double space yields an empty word, which fails parsing and sends control to the
            // catch.
            List<String> ir = new ArrayList<String>(Arrays.asList(rawIR.split(" ")));
            // The header is consumed from the front, so the order of these removes decides which
            // word is read as the frequency code: it is always the second word.
            ir.remove(0);
            // Parsed as base 16, so "006D" gives 109.
            int frequencyCode = Integer.parseInt(ir.remove(0), 16);
            // The third and fourth header words are discarded unread, and every remaining word is
            // converted below, however many there are. Input with fewer than four words makes
            // remove throw IndexOutOfBoundsException, which lands in the catch.
            ir.remove(0);
            ir.remove(0);

            for (int i = 0; i < ir.size(); i++) {
                int dec = Integer.parseInt(ir.get(i), 16);
                // Each duration is scaled by a fixed factor of 26, so 0x0015, which is 21, becomes
                // 546.
                dec *= 26;
                ir.set(i, Integer.toString(dec));
            }

            // A frequency code of 0 divides by 0.0 and gives Infinity instead of an exception; the
            // int cast below then yields Integer.MAX_VALUE.
            double freq = (1000000 / (frequencyCode * 0.241246));
            // Inserting at index 0 puts the carrier frequency first and the durations after it,
            // which is the layout irSend4Kitkat relies on when it splits the string.
            ir.add(0, Integer.toString((int) freq)); // adding freq

            // Every entry, including the last, gets a trailing comma; String.split in
            // irSend4Kitkat drops the resulting trailing empty piece, so that comma adds no entry.
            String msg = "";
            for (String s : ir) {
                msg += s + ",";
            }
            return msg;
        } catch (Exception ex) {
            return irData;
        }
    }

    /**
     * Must run after rootView is inflated. It binds every view, fills irData and attaches the
     * listeners, in that order.
     */
    private void intilize_componenets() {
        // Created with the activity; irSend4Kitkat uses it only when no emitter is reported.
        nativeAd = new NativeAd(getActivity());
        // Each cast assumes the layout declares that ID with the matching view type; a different
        // type makes the cast throw here, and an ID absent from the layout leaves a null that
        // fails when its listener is set below.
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
        top_layout = (LinearLayout) rootView.findViewById(R.id.top_layout);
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
        // The top row of the layout is hidden from the start, and nothing in this class shows it
        // again.
        top_layout.setVisibility(View.GONE);


        // The table is filled before any listener is attached, with one entry per sending button.
        // numpad_buttton gets no entry because its click never sends.
        irData = new SparseArray<>();
        // Each code is converted once here, so a click only has to split and parse the
        // comma-separated result.
        irData.put(R.id.voldown, hex2dec("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F6 0156 0055 0015 05F6"));
        irData.put(R.id.volup, hex2dec("0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F3 0156 0055 0015 05F3"));
        irData.put(R.id.chanel_up, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E45"));
        irData.put(R.id.chanel_down, hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0015 0040 0015 0040 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0015 0E46"));
        irData.put(R.id.mute, hex2dec("0000 006D 0022 0002 0156 00AC 0016 0015 0016 0015 0016 0015 0015 0015 0016 0016 0016 0015 0015 0015 0016 0015 0016 003F 0016 0040 0016 003F 0016 003F 0016 0040 0016 003F 0016 003F 0016 0040 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0016 05FB"));
        irData.put(R.id.btn_av, hex2dec("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irData.put(R.id.chanel_list, hex2dec("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 003f 0016 0015 0016 003f 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irData.put(R.id.index, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0015 0E46"));
        irData.put(R.id.btn_one, hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E44"));
        irData.put(R.id.btn_two, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0015 0E45"));
        irData.put(R.id.btn_three, hex2dec("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E45"));
        irData.put(R.id.btn_four, hex2dec("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F7 0155 0055 0015 0E45"));
        irData.put(R.id.btn_five, hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F9 0156 0055 0015 0E46"));
        irData.put(R.id.btn_six, hex2dec("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E45"));
        irData.put(R.id.btn_seven, hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F6 0155 0055 0016 0E41"));
        irData.put(R.id.btn_eight, hex2dec("0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F4 0155 0055 0015 0E3F"));
        irData.put(R.id.btn_nine, hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F9 0155 0055 0015 0E43"));
        irData.put(R.id.btn_zero, hex2dec("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F5 0155 0055 0016 0E3F"));
        irData.put(R.id.power, hex2dec("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0016 05F8"));
        irData.put(R.id.menu, hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F6 0156 0055 0015 05F6"));
        irData.put(R.id.r_buttton, hex2dec("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0016 05F7"));
        irData.put(R.id.g_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F6 0156 0055 0015 05F6"));
        irData.put(R.id.y_buttton, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 05F9 0156 0055 0016 05F9"));
        irData.put(R.id.b_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 05F8 0157 0055 0015 05F8"));
        irData.put(R.id.button_up, hex2dec("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F9 0156 0055 0015 0E44"));
        irData.put(R.id.button_left, hex2dec("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0015 0E46"));
        irData.put(R.id.button_right, hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0015 0040 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0015 0E46"));
        irData.put(R.id.button_down, hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E45"));
        irData.put(R.id.button_ok, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F9 0156 0055 0015 0E46"));

        // Every button, including numpad_buttton, shares this fragment as its listener.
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
     * Entry point for sending by view ID. Below KitKat (API 19) nothing is sent and there is no
     * vibration. Exceptions escaping irSend4Kitkat are swallowed here, so the vibration below
     * always follows an attempt whether or not a signal went out.
     */
    public void irSend_haier_1(int resource_id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                irSend4Kitkat(resource_id);
            } catch (Exception ex) {
            }
            // Vibrates for 100 ms after every attempt, successful or not.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from API 26; older versions fall back to the millisecond
            // overload.
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }

    /**
     * Reverses hex2dec's layout: piece 0 of the stored string is the carrier frequency and pieces
     * 1 onward form the pattern. For example, "38028,572,546," splits into three pieces, giving
     * intdata {572, 546} and frequency 38028.
     */
    private void irSend4Kitkat(int resource_id) {
        try {
            // Without an emitter no transmission is tried; an error is logged and NativeAd's
            // alert_dialog is called instead.
            if (consumerIrManager.hasIrEmitter()) {
                // The key is the view ID passed down from onClick, the same ID the entry was
                // stored under in intilize_componenets.
                String intArray = String.valueOf(irData.get(resource_id));
                if (intArray != null) {
                    String[] split = intArray.split(",");
                    // One slot fewer than there are pieces, because piece 0 is the frequency
                    // rather than part of the pattern.
                    int[] intdata = new int[split.length - 1];
                    // ii is incremented before use, so intdata[i] reads split[i + 1] and the
                    // frequency piece is skipped.
                    for (int i = 0, ii = 0; i < intdata.length; i++) {
                        intdata[i] = Integer.parseInt(split[++ii]);
                    }
                    // Frequency and pattern go to the wrapper together; any exception it throws is
                    // caught below rather than reaching irSend_haier_1.
                    consumerIrManager.transmit(Integer.parseInt(split[0]), intdata);
                }
            } else {
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException npe) {
            // Both catch branches show the same toast, so a bad number, a missing entry or a
            // failure while transmitting all end here for the user.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception r) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Each sending case passes the clicked view's own ID, which is also its irData key. Adding a
     * button therefore needs a layout ID, a field bound and given a listener in
     * intilize_componenets, an irData entry and a case here. Clicks with any other ID match no
     * case and do nothing.
     */
    @Override
    public void onClick(View view) {
        // Switching on R.id values means every case label here must match an ID that
        // intilize_componenets registered a listener for.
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
                // Toggles between the navigation pad and the number pad
                if (buttons_layout_up_down.isShown()) {
                    // isShown is true only when the view and all its ancestors are visible, so
                    // this branch runs when the navigation pad is actually on screen; it is hidden
                    // and the number pad takes its place.
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        // Both animations come from static fields of All_tv_brands_IR; any
                        // exception from applying them is swallowed so the swap still completes.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception ex) {
                    }
                    // Set after the try, so the number pad becomes visible even when animation
                    // setup threw.
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    // The reverse swap changes visibility first and animates afterwards, so a
                    // failing animation cannot stop the navigation pad from returning.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception ex) {

                    }
                }
                break;
        }
    }
}
