/*
 * Shows a TV remote screen and sends infrared codes for its buttons. On first view creation it
 * inflates the layout, looks up the buttons, converts each button's Pronto-style hex code into a
 * comma-separated decimal string stored under that button's view id, and registers the fragment as
 * the click listener. A click looks up that string by the clicked view's id, splits it into a
 * carrier frequency and a pulse pattern, transmits it through the ConsumerIrManager wrapper and
 * then vibrates. The numpad button sends nothing and instead swaps the arrow pad for the number
 * pad. The SparseArray, the IR manager and the context are all set in onCreateView, so they exist
 * before any click can arrive.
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
 * Fragment that acts as its own click listener for every remote button, so one onClick handles
 * both the IR sends and the pad toggle.
 */
public class SONIQ_GENERIC_FRAG extends Fragment implements View.OnClickListener {
    /**
     * Inflated once and kept for the life of the fragment instance, so later onCreateView calls
     * return the same tree without rebuilding the buttons or the code table.
     */
    View rootView;
    /**
     * Wrapper used both for the emitter check and for transmitting; set in onCreateView and read
     * on every send.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Refreshed from getActivity() on each onCreateView and used for the vibrator service and the
     * toasts.
     */
    Context context;
    /**
     * Maps a button's view id to the decimal string that hex2dec produced for it, so a lookup by
     * the clicked id yields its code.
     */
    SparseArray irData;
    /**
     * Created with the views; its alert_dialog is called when the device reports no IR emitter.
     */
    NativeAd nativeAd;
    ImageView button_ok, button_up, button_left, button_right, button_down;
    ImageView voldown, volup, chanel_up, chanel_down, chanel_list;
    ImageView mute, index, menu, btn_av;
    ImageView btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero;
    ImageView r_buttton, g_buttton, numpad_buttton, y_buttton, b_buttton;
    ImageView power;
    LinearLayout top_layout;
    /**
     * The arrow pad and the number pad share space: numpad_buttton shows exactly one of them at a
     * time.
     */
    RelativeLayout buttons_layout_up_down, numbers_layout;

    /**
     * Builds the view on the first call only; on later calls the cached rootView is returned as it
     * stands.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigned before the null check, so the context follows the current activity even when
        // the cached view is reused.
        context = getActivity();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must run after the inflate, because every lookup in it goes through
            // rootView.findViewById.
            intilize_componenets();
            android.hardware.ConsumerIrManager irMgr = (android.hardware.ConsumerIrManager) context
                    .getSystemService(Context.CONSUMER_IR_SERVICE);
            // This wrapper instance, not the system service, is the one irSend4Kitkat later uses
            // to check for an emitter and to transmit.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Collects the emitter flag and each supported carrier range as "min/max : " text; the
            // flag and the first range are joined with no separator.
            StringBuilder sb = new StringBuilder();
            // Any exception while querying the emitter is swallowed here, so the inflated view is
            // still returned.
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=");
                sb.append(consumerIrManager.hasIrEmitter());

                // Carrier ranges are queried only when an emitter is reported, so devices without
                // one skip getCarrierFrequencies entirely.
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs =
                            consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        sb.append(range.getMinFrequency());
                        sb.append("/");
                        sb.append(range.getMaxFrequency());
                        sb.append(" : ");
                    }
                }
            } catch (Exception exception) {
            }
        }
        return rootView;
    }

    /**
     * Turns a Pronto hex code into "carrierHz,d1,d2,...,", the text form irSend4Kitkat parses.
     * Example: "0000 006D 0022 0002 0156 00AB 0016 ..." becomes "38028,8892,4446,572,...,".
     */
    protected String hex2dec(String irCode) {
        // Any failure during parsing is handled by the catch below, which returns the input
        // unchanged.
        try {
            // get frequency
            List<String> lirc = new ArrayList<>(Arrays.asList(irCode.split(" ")));
            // The first word gives the code type; it is dropped without being checked.
            lirc.remove(0); // type
            // The frequency word is read as hex, e.g. "006D" gives 109; it becomes Hz only after
            // the loop.
            int frequency = Integer.parseInt(lirc.remove(0), 16);
            // Both pair counts are discarded and not checked, so every word after the four header
            // words is converted, including the repeat sequence, and all of them are sent in one
            // pattern.
            lirc.remove(0); // burst pairs in first sequence
            lirc.remove(0); // burst pairs in repeat sequence

            // process IR Code
            int count = lirc.size();
            // Each duration word is read as hex and multiplied by a fixed 26, about one carrier
            // period in microseconds near 38 kHz. For example, 0156 (342) becomes 8892, 00AB (171)
            // becomes 4446 and 0016 (22) becomes 572. The largest word, FFFF, gives 1,703,910,
            // which still fits in an int.
            for (int i = 0; i < count; i++) {
                lirc.set(i, Integer.toString(Integer.parseInt(lirc.get(i), 16) *
                        26));
            }

            // prepend the carrier frequency in Hz and join as comma separated values
            lirc.add(0, Integer.toString((int) (1000000 / (frequency * 0.241246))));

            // Index 0 now holds the carrier: 1000000 / (109 × 0.241246) ≈ 38028.9, which truncates
            // to 38028. A frequency word of 0 divides by 0.0, giving Infinity, which the int cast
            // turns into Integer.MAX_VALUE.
            String temp = "";
            // Every value, the last one included, is followed by a comma; irSend4Kitkat relies on
            // split dropping that trailing empty piece.
            for (String aLirc : lirc) {
                temp = temp + aLirc + ",";
            }
            irCode = temp;
            return irCode;
        } catch (Exception e) {
            // Reached on too few words, a non-hex word, or an empty word from a double space.
            // irCode is only reassigned after all conversion succeeds, so the original text comes
            // back; a null input fails at split and comes back as null. The unparsable text later
            // makes irSend4Kitkat show its error toast.
            return irCode;
        }
    }

    /**
     * Binds every view field, builds the id-to-code table and registers the click listeners; it
     * runs once per inflated rootView.
     */
    private void intilize_componenets() {
        // Built from getActivity(), which must be non-null here, as it is during onCreateView.
        nativeAd = new NativeAd(getActivity());
        // Each id must exist in activity_haier_1; a missing one leaves its field null, and the
        // setOnClickListener call below then throws.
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

        // The top row of this shared layout is hidden for this remote.
        top_layout.setVisibility(View.GONE);
        /** IR codes keyed by button id */
        irData = new SparseArray();
        // Keys are the same view ids that onClick passes on, so a click finds its code directly.
        // Every code here starts with the header 0000 006D 0022 0002, so each one converts to a
        // 38028 Hz carrier. All conversion happens up front, once per inflation, and not on each
        // press.
        irData.put(R.id.voldown, hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 0015 0015 0016 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 05A5 0155 0055 0015 0E45"));
        irData.put(R.id.volup, hex2dec("0000 006D 0022 0002 0153 00AA 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003E 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003E 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0598 0153 0054 0016 0E2A"));
        irData.put(R.id.chanel_up, hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0015 05A6 0156 0055 0015 0E48"));
        irData.put(R.id.chanel_down, hex2dec("0000 006D 0022 0002 0154 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 059E 0154 0055 0016 0E36"));
        irData.put(R.id.mute, hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0015 0040 0015 05A5 0156 0055 0015 0E47"));
        irData.put(R.id.btn_av, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0016 0015 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 05A6 0156 0055 0015 0E48"));
        irData.put(R.id.chanel_list, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05A6 0156 0055 0015 0E48"));
        irData.put(R.id.index, hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 05A1 0155 0055 0016 0E3D"));
        irData.put(R.id.btn_one, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 05A1 0155 0055 0015 0E3E"));
        irData.put(R.id.btn_two, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 05A6 0156 0055 0015 0E48"));
        irData.put(R.id.btn_three, hex2dec("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05A5 0156 0055 0015 0E45"));
        irData.put(R.id.btn_four, hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05A3 0156 0055 0015 0E46"));
        irData.put(R.id.btn_five, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05A3 0156 0055 0015 0E46"));
        irData.put(R.id.btn_six, hex2dec("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05A4 0156 0055 0015 0E47"));
        irData.put(R.id.btn_seven, hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05A2 0155 0055 0015 0E3F"));
        irData.put(R.id.btn_eight, hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05A6 0156 0055 0015 0E48"));
        irData.put(R.id.btn_nine, hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05A6 0156 0055 0015 0E49"));
        irData.put(R.id.btn_zero, hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 05A3 0156 0055 0015 0E47"));

        irData.put(R.id.power, hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 0015 0015 0016 0015 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05A3 0156 0055 0015 0E46"));
        irData.put(R.id.menu, hex2dec("0000 006D 0022 0002 0155 00AA 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 059B 0154 0055 0016 0E32"));
        irData.put(R.id.r_buttton, hex2dec("0000 006D 0022 0002 0154 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 059D 0154 0055 0016 0E34"));
        irData.put(R.id.g_buttton, hex2dec("0000 006D 0022 0002 0154 00AA 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0599 0153 0054 0015 0E2B"));
        irData.put(R.id.y_buttton, hex2dec("0000 006D 0022 0002 0154 00AA 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 059E 0155 0055 0016 0E39"));
        irData.put(R.id.b_buttton, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 05A5 0156 0055 0015 0E47"));
        irData.put(R.id.button_up, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0016 0015 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0016 0015 003F 0016 05A5 0156 0055 0015 0E45"));
        irData.put(R.id.button_left, hex2dec("0000 006D 0022 0002 0155 00AC 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 05A3 0155 0055 0016 0E40"));
        irData.put(R.id.button_right, hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 059F 0155 0055 0015 0E3B"));
        irData.put(R.id.button_down, hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05A3 0156 0055 0015 0E47"));
        irData.put(R.id.button_ok, hex2dec("0000 006D 0022 0002 0156 00AC 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 003F 0016 05A5 0155 0055 0015 0E43"));

        /** Click Listeneres */
        power.setOnClickListener(this);
        // Every button registered here except numpad_buttton has a code in irData; numpad_buttton
        // is only handled as a pad toggle in onClick.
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
        // Registered like the others, but its click switches layouts and never reaches
        // irSend_haier_1.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);
    }

    /**
     * Sends the IR code stored for the given button id and vibrates briefly.
     *
     * @param position id of the pressed ImageView
     */
    public void irSend_haier_1(int position) {
        // The send and the vibration both happen only from API 19 up; on older devices a press
        // does nothing at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // irSend4Kitkat already catches its own exceptions; this outer catch also absorbs
            // anything thrown from inside its catch blocks, such as getResources on a detached
            // fragment.
            try {
                irSend4Kitkat(position);
            } catch (Exception e) {
            }
            // The vibration runs after every press on API 19 and up, whether the send succeeded,
            // failed with a toast, or found no emitter. Calling vibrate needs the VIBRATE
            // permission.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // From API 26 a one-shot VibrationEffect of 100 ms at default amplitude is used; older
            // versions use the plain duration overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }

    /**
     * Parses the stored string for the given view id and transmits it, or reports that there is no
     * emitter.
     */
    private void irSend4Kitkat(int position) {
        try {
            // Without an emitter nothing is parsed: the message is logged and
            // nativeAd.alert_dialog() is called.
            if (consumerIrManager.hasIrEmitter()) {
                String readLine = String.valueOf(irData.get(position));
                if (readLine != null) {
                    // String.split drops trailing empty strings, so the trailing comma from
                    // hex2dec adds no empty element. hex[0] is the carrier and the rest is the
                    // pattern.
                    String[] hex = readLine.split(",");
                    // The pattern is one shorter than the pieces because the carrier is taken out;
                    // a string with no comma gives an empty pattern, and parsing hex[0] then
                    // fails.
                    int[] pattern = new int[hex.length - 1];

                    for (int i = 0; i < pattern.length; i++) {
                        pattern[i] = Integer.parseInt(hex[i + 1]);
                    }
                    // For voldown this calls transmit(38028, [8892, 4446, 572, 546, 572, 1638,
                    // ...]).
                    consumerIrManager.transmit(Integer.parseInt(hex[0]), pattern);
                }
            } else {
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException e) {
            // A null consumerIrManager or a null view lookup surfaces here as the same toast that
            // other failures produce.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // Number-format failures from unconverted codes end up here. If the fragment is
            // detached, getResources throws again and the exception escapes to irSend_haier_1.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Dispatches by view id: each IR button passes its own id, which is also its irData key, and
     * numpad_buttton toggles the pads.
     */
    @Override
    public void onClick(View v) {
        // Switching on R.id values compiles only because they are compile-time constants in this
        // module.
        switch (v.getId()) {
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
            case R.id.mute:
                irSend_haier_1(R.id.mute);
                break;
            case R.id.btn_av:
                irSend_haier_1(R.id.btn_av);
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
            case R.id.numpad_buttton:
                // isShown is true only while the arrow pad and all its ancestors are visible, so a
                // hidden parent makes the next press show the arrow pad.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        // The animations come from static fields of All_tv_brands_IR; any
                        // exception is swallowed, so the visibility still switches even without
                        // animation.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {
                    }
                    // Set after the try, so the number pad appears even if starting the animations
                    // failed.
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    // Here the visibility flips first and the animations follow, which is the
                    // reverse of the order in the branch above.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);

                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception e) {
                    }
                }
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
            // Ids with no case are ignored, so a click on them sends nothing and does not vibrate.
            default:
                break;
        }
    }
}
