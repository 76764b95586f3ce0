/*
 * Shows a TV remote screen as a fragment and sends infrared key codes through the device's IR
 * emitter when its buttons are tapped. The first time a view is created it inflates the layout and
 * finds every button. It converts each button's hex pulse code with hex2dec into a comma-separated
 * "carrier,duration,duration,..." string and stores it in irData under that button's view id, then
 * makes the fragment the click listener. A tap goes from onClick to irSend_haier_1, which on
 * KitKat and later calls irSend4Kitkat to parse the stored string into a carrier frequency and an
 * int pattern for transmit, and then vibrates. The numpad button sends nothing and instead swaps
 * which of two button layouts is visible.
 */
package com.aldenex.tv_remote.IR_Tv_Fragments;

import android.content.Context;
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

/**
 * Acts as the single click listener for all thirty button views, so onClick must tell them apart
 * by view id; every button but numpad_buttton has a matching irData entry.
 */
public class AOC_GENERIC_FRAG extends Fragment implements View.OnClickListener {
    /**
     * Activity captured in onCreateView; used for system services and toasts, so it is null until
     * onCreateView has run.
     */
    Context context;
    /**
     * Raw SparseArray holding Strings, keyed by button view id; each value is the output of
     * hex2dec, a comma-joined list with the carrier frequency first and the pulse durations after
     * it.
     */
    SparseArray irData;
    /**
     * IR helper assigned in onCreateView right after intilize_componenets; irSend4Kitkat reads it
     * for hasIrEmitter and transmit.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Cached inflated view; a non-null value means inflation, button lookup, code conversion and
     * listener wiring have already happened for this fragment instance.
     */
    View rootView;
    /**
     * Created in intilize_componenets; only used to show alert_dialog when the device reports no
     * IR emitter.
     */
    NativeAd nativeAd;
    /**
     * Button views found in intilize_componenets; the same R.id values serve as irData keys and as
     * onClick cases.
     */
    ImageView power, voldown, volup, chanel_up, chanel_down, mute, btn_av, chanel_list, index, btn_one, btn_two, btn_three, btn_four, btn_five, btn_six,
            btn_seven, btn_eight, btn_nine, btn_zero, button_up, button_left, button_right, button_down, button_ok, menu, r_buttton, g_buttton, numpad_buttton,
            y_buttton, b_buttton;
    /**
     * The two layouts swapped by numpad_buttton; at any time onClick leaves one of them VISIBLE
     * and the other GONE.
     */
    RelativeLayout buttons_layout_up_down, numbers_layout;
    /**
     * Found only so it can be hidden right away in intilize_componenets.
     */
    LinearLayout top_layout;


    /**
     * Inflates and sets up the view only once per fragment instance and returns the cached view on
     * any later call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // The null check keeps a repeat onCreateView from re-inflating, rebuilding irData or
        // setting the listeners again.
        if (rootView == null) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Runs before consumerIrManager is assigned, which is fine because building irData and
            // setting listeners never touch the IR manager.
            intilize_componenets();

            //to check available ir frquencies
            android.hardware.ConsumerIrManager platformIrManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Clicks reach irSend4Kitkat only after this line, since the listeners are set during
            // the same onCreateView call and are handled on the main thread.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder sb = new StringBuilder();

            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=").append(consumerIrManager.hasIrEmitter());
            } catch (Exception ignored) {
            }

            // Exceptions from the emitter and frequency queries are swallowed so a device without
            // IR support still gets its view.
            try {
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] frequencies =
                            consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : frequencies) {
                        sb.append(range.getMinFrequency()).append("/")
                                .append(range.getMaxFrequency()).append(" : ");
                    }
                }
            } catch (Exception ignored) {
            }

        }
        // Later calls return the same view object as the first call.
        return rootView;
    }

    /**
     * Turns a space-separated hex code into "carrier,d1,d2,...," by dropping the first word and
     * using the second as the frequency word, dropping the third and fourth, and multiplying every
     * remaining word by 26. Example: "0000 0064 0000 0001 000A 0014" gives carrier 41451 and
     * durations 260 and 520, returned as "41451,260,520,".
     */
    protected String hex2dec(String irCommand) {
        try {
            // Splits on one space only; a double space yields an empty token whose parse throws,
            // so the raw input comes back unchanged.
            String[] vals = irCommand.split(" ");
            ArrayList<String> IR_list = new ArrayList<String>(Arrays.asList(vals));
            // The leading word is removed without being read.
            IR_list.remove(0);
            String frequency = IR_list.remove(0);
            // Parsed as hexadecimal, e.g. "0064" becomes 100.
            int frequency_int = Integer.parseInt(frequency, 16);
            // The third and fourth words are dropped without being used, so every word after them,
            // including any repeated section, is treated as a duration.
            IR_list.remove(0);
            IR_list.remove(0);
            String tranformedIR;
            for (int i = 0; i < IR_list.size(); i++) {
                tranformedIR = IR_list.get(i);
                // Each duration word is multiplied by 26; for example 000A is 10, which becomes
                // 260. Four hex digits give at most 65535 * 26 = 1,703,910, which fits in an int.
                tranformedIR = Integer.toString(Integer.parseInt(tranformedIR, 16) * 26);
                IR_list.set(i, tranformedIR);
            }
            // For frequency word 100: 100 * 0.241246 = 24.1246, and 1,000,000 / 24.1246 is about
            // 41451.46. A frequency word of 0 divides by 0.0, giving Infinity, and the int cast
            // turns that into Integer.MAX_VALUE rather than throwing.
            double v = 1000000 / (frequency_int * .241246);
            // The cast truncates, so 41451.46 becomes 41451.
            int carrierFrequency = (int) (v);
            // The carrier is put at index 0 so irSend4Kitkat can read it as the first
            // comma-separated field.
            IR_list.add(0, Integer.toString(carrierFrequency));
            String transformed = "";
            for (String s : IR_list) {
                // Each value is followed by a comma, so the result ends with one;
                // String.split(",") in irSend4Kitkat drops the trailing empty field.
                transformed += s + ",";
            }
            return transformed;
        } catch (Exception e) {

        }
        // Any failure, such as a bad hex word or fewer than four words (IndexOutOfBoundsException
        // from remove), returns the input unchanged; irSend4Kitkat then fails to parse it and
        // shows the error toast.
        return irCommand;
    }


    /**
     * Looks up every view, hides the top bar, converts all IR codes into irData and registers this
     * fragment as the click listener; called once, from onCreateView, after rootView is set.
     */
    private void intilize_componenets() {

        // Built from the hosting activity.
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

        // Looked up only so that it can be hidden below.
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

        // GONE also frees the layout space the top bar would take.
        top_layout.setVisibility(View.GONE);


        // Filled before any click listener is set, so a click always finds the map populated.
        irData = new SparseArray<String>();


        // Every put stores the converted string under the same view id that onClick passes to
        // irSend_haier_1, so the ids here and the switch cases must match one for one.
        irData.put(R.id.voldown, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E5E"));
        irData.put(R.id.volup, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E5E"));
        irData.put(R.id.chanel_up, hex2dec("0000 006D 002F 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0003 0001 0055 0015 0E60 0155 0055 0015 0E60"));
        irData.put(R.id.chanel_down, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0660 0155 0055 0015 0E57"));
        irData.put(R.id.mute, hex2dec("0000 006D 0023 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        irData.put(R.id.btn_av, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0640 0155 0055 0015 0E41"));
        irData.put(R.id.chanel_list, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irData.put(R.id.index, hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 064B 0156 0055 0016 0E41"));
        irData.put(R.id.btn_one, hex2dec("0000 006D 0023 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0003 0001 0011 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        irData.put(R.id.btn_two, hex2dec("0000 006D 0023 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0011 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        irData.put(R.id.btn_three, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        irData.put(R.id.btn_four, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        irData.put(R.id.btn_five, hex2dec("0000 006D 0022 0010 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60"));
        irData.put(R.id.btn_six, hex2dec("0000 006D 0022 0010 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F"));
        irData.put(R.id.btn_seven, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        irData.put(R.id.btn_eight, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        irData.put(R.id.btn_nine, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        irData.put(R.id.btn_zero, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        irData.put(R.id.power, hex2dec("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irData.put(R.id.menu, hex2dec("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 064C 0156 0055 0015 0E45"));
        irData.put(R.id.r_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0651 0156 0055 0015 0E4C"));
        irData.put(R.id.g_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0651 0156 0055 0015 0E4C"));
        irData.put(R.id.y_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0651 0156 0055 0015 0E4C"));
        irData.put(R.id.b_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0651 0156 0055 0015 0E4C"));
        irData.put(R.id.button_up, hex2dec("0000 006D 0030 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0660 0155 0055 0015 0E57 0155 0055 0015 0E57 0155 0055 0015 0E57 0155 0055 0015 0E57 0155 0055 0015 0E57 0155 0055 0015 0E57 0155 0055 0015 0E57"));
        irData.put(R.id.button_left, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0660 0155 0055 0015 0E57"));
        irData.put(R.id.button_right, hex2dec("0000 006D 0024 0015 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0660 0155 0055 0015 0E56 0155 0055 0015 0E56 0155 0055 0015 0E56 0155 0055 0015 0E56 0155 0055 0015 0E56 0155 0055 0015 0E56 0155 0055 0015 0E56 0155 0055 0015 0E56 0155 0055 0015 0E56 0155 0055 0015 0E56 0155 0055 0015 0E56"));
        irData.put(R.id.button_down, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0660 0155 0055 0015 0E57"));
        irData.put(R.id.button_ok, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0660 0155 0055 0015 0E57"));

        ////////////////////click listeners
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
        // numpad_buttton gets the listener but has no irData entry; onClick handles it by toggling
        // layouts instead of sending.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);

    }

    /**
     * Sends the code stored for keyCode and then vibrates for 100 ms; on devices older than KitKat
     * it does nothing, with no send and no vibration.
     */
    public void irSend_haier_1(int keyCode) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            try {
                // Exceptions are swallowed here, although irSend4Kitkat already catches its own
                // and shows a toast.
                irSend4Kitkat(keyCode);
            } catch (Exception e) {
            }
            // The vibration runs after every send attempt on KitKat and later, even when no
            // emitter exists or sending failed.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // From Android O, a one-shot VibrationEffect is used; older versions use the
            // millisecond overload of vibrate.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }

    /**
     * Parses the irData string for view id n into a carrier frequency and a pulse pattern and
     * transmits it; with no emitter it logs and shows the ad helper's alert dialog instead.
     */
    private void irSend4Kitkat(int n) {
        try {
            // Throws NullPointerException if onCreateView has not set consumerIrManager; the catch
            // below turns that into the error toast.
            if (consumerIrManager.hasIrEmitter()) {
                // String.valueOf turns the stored object into its text; every id onClick sends has
                // an entry.
                String pulsePttrn = String.valueOf(irData.get(n));
                if (pulsePttrn != null) {
                    // Example: "41451,260,520," splits into ["41451","260","520"], because split
                    // drops the trailing empty field.
                    String[] arrData = pulsePttrn.split(",");
                    // The pattern is one shorter than the fields because field 0 is the carrier;
                    // for the example it is [260, 520].
                    int[] pattern = new int[arrData.length - 1];
                    for (int i = 0; i < pattern.length; i++) {
                        // Shifted by one to skip the carrier field; a non-numeric field throws
                        // NumberFormatException, which the generic catch handles.
                        pattern[i] = Integer.parseInt(arrData[i + 1]);
                    }
                    // The carrier from field 0 and the duration pattern go to transmit, e.g.
                    // transmit(41451, [260, 520]).
                    consumerIrManager.transmit(Integer.parseInt(arrData[0]), pattern);
                }
            } else {
                Log.e("LOG", "not supported options");
                // Without an emitter nothing is sent; the caller still vibrates.
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Sends the IR code for each key button by passing its own view id, and handles numpad_buttton
     * as a layout toggle; ids not listed fall through to default and do nothing.
     */
    @Override
    public void onClick(View view) {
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
            // This case alone sends no IR code and does not vibrate.
            case R.id.numpad_buttton:
                // isShown is true only when the view and all its ancestors are visible and it is
                // attached to a window, so otherwise the else branch runs and brings the arrow
                // layout back.
                if (buttons_layout_up_down.isShown()) {
                    // Hiding happens before the fade-out is started on the same view.
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {
                    }
                    // Set after the animations, so the number pad ends up VISIBLE even if an
                    // animation call threw.
                    numbers_layout.setVisibility(View.VISIBLE);

                } else {
                    // Visibility is set before the animations here, which is the opposite order
                    // from the branch above.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);

                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception e) {
                    }
                }
                break;
            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                break;

            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;

            // Clicks from any other view are ignored.
            default:
                break;
        }
    }
}
