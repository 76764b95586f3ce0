/*
 * Runs a TV remote screen that sends infrared codes when its image buttons are tapped. On first
 * view creation it binds the buttons and converts one hex code per button with hex2dec into a
 * comma-separated string: a carrier value followed by durations. These strings are stored in
 * irData, keyed by view id. A tap goes through onClick to irSend_haier_1, which on KitKat and
 * later calls irSend4Kitkat to split the stored string and send it through the ConsumerIrManager
 * wrapper, then vibrates briefly. The numpad button sends nothing and instead swaps the navigation
 * panel and the number panel, and the cached view, its listeners and irData are built once per
 * fragment instance.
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

/**
 * The fragment is its own click listener for every remote button, so all taps reach the single
 * onClick switch and are told apart only by view id.
 */
public class Hyundai_2_FRAG extends Fragment implements View.OnClickListener {

    /**
     * Inflated once and cached, so a later onCreateView on the same instance returns this
     * hierarchy instead of inflating and converting every code again.
     */
    View rootView;
    ConsumerIrManager consumerIrManager;
    /**
     * Reassigned to the host activity on each onCreateView and used for system services and toasts
     * during taps.
     */
    Context context;
    /**
     * Maps a button's view id to its pattern string, carrier first then durations,
     * comma-separated. It is filled once in intilize_componenets and only read afterwards by
     * irSend4Kitkat.
     */
    SparseArray irData;

    /**
     * Created during setup; its alert_dialog is called from irSend4Kitkat whenever the wrapper
     * reports no IR emitter.
     */
    NativeAd nativeAd;

    ImageView power, voldown, volup, chanel_up, chanel_down, mute, btn_av,
            chanel_list,  index, btn_one, btn_two, btn_three, btn_four, btn_five, btn_six,
            btn_seven, btn_eight, btn_nine, btn_zero, button_up, button_left, button_right, button_down, button_ok;
    /**
     * Two panels swapped by the numpad button: each numpad tap shows one and hides the other.
     */
    RelativeLayout buttons_layout_up_down,numbers_layout;
    LinearLayout top_layout;
     ImageView menu,r_buttton,g_buttton,numpad_buttton,y_buttton,b_buttton;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)

    {
        // Read on every call, before the cache check, so context follows the current host even
        // when the cached view is reused.
        context = getActivity();

        // This guard makes setup run once; without it each call would rebind views, rebuild irData
        // and redo every hex conversion.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            intilize_componenets();

            android.hardware.ConsumerIrManager irManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Wrapper that every later hasIrEmitter and transmit call goes through; it must exist
            // before any tap reaches irSend4Kitkat.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);


            StringBuilder sb = new StringBuilder();
            // Collects whether an emitter exists and its supported carrier ranges into a text
            // buffer; any exception here is swallowed so the view is still returned on devices
            // without IR support.
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=").append(consumerIrManager.hasIrEmitter());
                // Carrier ranges are only asked for when an emitter is reported, and each range is
                // appended as min/max.
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] cfr = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange r : cfr) {
                        sb.append(r.getMinFrequency()).append("/").append(r.getMaxFrequency()).append(" : ");
                    }
                }
            } catch (Exception ex) {
            }


        }
        return rootView;
    }

    /**
     * Converts a space-separated hex code into a comma-separated decimal string. The first field
     * comes from the carrier word and each later field is a burst word multiplied by 26. On any
     * exception it returns the input unchanged, for example when there are fewer than four words
     * or a word is not hex.
     */
    protected String hex2dec(String hex) {

        String result = "";
        double ir_Sent_CarrFreq_Interval = 0;
        String ir_Sent_CarrFreq_Interval_to_String = "";
        // Used only in the carrier formula below; durations use the separate integer factor
        // instead, whatever the carrier word is.
        double pulse_length = 0.241246;
        // A fixed multiplier for every duration word: 0016 is 22, so it becomes 22 * 26 = 572, and
        // 0155 is 341, giving 8866.
        int pulse_length_to_int = 26;

        try {
            // SAMPLE HEX STRING
            // 0000 006C 0022 0002 0155 00AA 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 05F7 0158 0057 0016
            String[] pieces = hex.split(" ");
            // ARRAYLIST WITHOUT SPACES
            ArrayList<String> list = new ArrayList<String>(Arrays.asList(pieces));
            // REMOVES THE FIRST 0000 FROM ARRAYLIST
            list.remove(0);
            // GETS THE CARRIER FREQUENCY STRING
            String ir_Sent_CarrFreq_String = list.remove(0);
            // CONVERTS THE CARRIER INTO INT AND INTO CARR FREQ
            int ir_Sent_CarrFreq_to_int = Integer.parseInt(ir_Sent_CarrFreq_String, 16);
            // REMOVES THE FIRST INDEX OF ARRAYLIST
            list.remove(0);
            // REMOVES THE FIRST INDEX OF ARRAYLIST
            list.remove(0);

            // After the four removals only burst words remain. The third and fourth header words
            // are dropped unread, so those counts never limit how many entries get converted.
            for (int i = 0; i < list.size(); i++) {
                String before = list.get(i);
                int calculated = Integer.parseInt(before, 16);
                // The largest four-digit word, FFFF, is 65535, and 65535 * 26 = 1,703,910, which
                // stays well inside int range.
                int after = calculated * pulse_length_to_int;
                String value = Integer.toString(after);
                list.set(i, value);
            }
            // 1000000 is an int but the product is a double, so the division is floating point.
            // Sample: 108 * 0.241246 = 26.054568, and 1000000 / 26.054568 is about 38380.98. A
            // carrier word of 0000 divides by 0.0, which gives Infinity rather than an exception.
            ir_Sent_CarrFreq_Interval = (1000000 / (ir_Sent_CarrFreq_to_int * pulse_length));
            // The cast truncates, so 38380.98 becomes 38380; Infinity would become
            // Integer.MAX_VALUE.
            ir_Sent_CarrFreq_Interval_to_String = Integer.toString((int) ir_Sent_CarrFreq_Interval);
            // Inserted at index 0 only after the loop, so it is not multiplied by 26;
            // irSend4Kitkat reads the carrier from this first position.
            list.add(0, ir_Sent_CarrFreq_Interval_to_String);
            for (String s : list) {
                // Every entry, including the last, is followed by a comma; String.split in
                // irSend4Kitkat drops the trailing empty piece, so no empty field reaches
                // parseInt.
                result += s + ",";
            }
        } catch (Exception ex) {
            // The fallback hands back the raw space-separated text, which irSend4Kitkat cannot
            // parse, so a tap on that button shows the error toast when an emitter is present.
            return hex;
        }

        return result;
    }

    /**
     * Binds every view, builds irData and registers the listeners. It must run after rootView is
     * inflated, since every lookup goes through rootView, and it does the hex conversion for all
     * buttons here once rather than on each tap.
     */
    private void intilize_componenets() {
        // Created before any listener is registered, because irSend4Kitkat may call it on the
        // first tap if no emitter exists.
        nativeAd = new NativeAd(getActivity());

        // Each id must exist in the inflated layout; a missing one returns null, and the
        // setOnClickListener call for it below would throw during setup.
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
        top_layout=(LinearLayout)rootView.findViewById(R.id.top_layout);
        buttons_layout_up_down=(RelativeLayout)rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout=(RelativeLayout) rootView.findViewById(R.id.numbers_layout);
        button_up = (ImageView) rootView.findViewById(R.id.button_up);
        button_left = (ImageView) rootView.findViewById(R.id.button_left);
        button_right = (ImageView) rootView.findViewById(R.id.button_right);
        button_down = (ImageView) rootView.findViewById(R.id.button_down);
        button_ok = (ImageView) rootView.findViewById(R.id.button_ok);
        menu=(ImageView) rootView.findViewById(R.id.menu);

        r_buttton=(ImageView) rootView.findViewById(R.id.r_buttton);
        g_buttton=(ImageView) rootView.findViewById(R.id.g_buttton);
        numpad_buttton=(ImageView) rootView.findViewById(R.id.numpad_buttton);
        y_buttton=(ImageView) rootView.findViewById(R.id.y_buttton);
        b_buttton=(ImageView) rootView.findViewById(R.id.b_buttton);





        // Hidden for this remote; nothing in this class shows it again.
        top_layout.setVisibility(View.GONE);

        // Keys are view ids so onClick can pass its own id straight through. 29 buttons get an
        // entry; numpad_buttton does not, because it only toggles panels.
        irData = new SparseArray();
        // Most entries use carrier word 006D, which is 109: 109 * 0.241246 = 26.295814, and
        // 1000000 / 26.295814 is about 38028.9, truncated to 38028. Each 0015 becomes 21 * 26 =
        // 546 and each 003F becomes 63 * 26 = 1638.
        irData.put(
                R.id.voldown,
                hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0625 0155 0055 0015 0E48")
        );

        irData.put(
                R.id.volup,
                hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0624 0155 0055 0015 0E47")
        );

        irData.put(
                R.id.chanel_up,
                hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0625 0155 0055 0015 0E48")
        );

        irData.put(
                R.id.chanel_down,
                hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0625 0155 0055 0015 0E47")
        );

        irData.put(
                R.id.mute,
                hex2dec("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0625 0155 0055 0015 0E47")
        );

        irData.put(
                R.id.btn_av,
                hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0625 0155 0055 0015 0E47")
        );

        // This entry has carrier word 006C and a third word of 0000. hex2dec ignores the third and
        // fourth words, so it converts like the others, with 38380 as its first field.
        irData.put(
                R.id.chanel_list,
                hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712")
        );

        irData.put(
                R.id.index,
                hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0624 0155 0055 0015 0E48")
        );

        irData.put(
                R.id.btn_one,
                hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0624 0155 0055 0015 0E48")
        );

        irData.put(
                R.id.btn_two,
                hex2dec("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0625 0155 0055 0015 0E47")
        );

        irData.put(
                R.id.btn_three,
                hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0624 0155 0055 0015 0E47")
        );

        irData.put(
                R.id.btn_four,
                hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0625 0155 0055 0015 0E48")
        );

        irData.put(
                R.id.btn_five,
                hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0624 0155 0055 0015 0E47")
        );

        irData.put(
                R.id.btn_six,
                hex2dec("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0625 0155 0055 0015 0E47")
        );

        irData.put(
                R.id.btn_seven,
                hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0625 0155 0055 0015 0E47")
        );

        irData.put(
                R.id.btn_eight,
                hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0625 0155 0055 0015 0E48")
        );

        irData.put(
                R.id.btn_nine,
                hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0624 0155 0055 0015 0E47")
        );

        irData.put(
                R.id.btn_zero,
                hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0625 0155 0055 0015 0E47")
        );

        irData.put(
                R.id.power,
                hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0625 0155 0055 0015 0E48")
        );

        irData.put(
                R.id.menu,
                hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0625 0155 0055 0015 0E47")
        );

        irData.put(
                R.id.r_buttton,
                hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0625 0155 0055 0015 0E48")
        );

        irData.put(
                R.id.g_buttton,
                hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0625 0155 0055 0015 0E47")
        );

        irData.put(
                R.id.y_buttton,
                hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0624 0155 0055 0015 0E47")
        );

        irData.put(
                R.id.b_buttton,
                hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0624 0155 0055 0015 0E47")
        );

        irData.put(
                R.id.button_up,
                hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0625 0155 0055 0015 0E48")
        );

        irData.put(
                R.id.button_left,
                hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0624 0155 0055 0015 0E48")
        );

        irData.put(
                R.id.button_right,
                hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0624 0155 0055 0015 0E47")
        );

        irData.put(
                R.id.button_down,
                hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0624 0155 0055 0015 0E48")
        );

        irData.put(
                R.id.button_ok,
                hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0625 0155 0055 0015 0E47")
        );


        // All 30 image buttons report to onClick; numpad_buttton is registered too but is handled
        // there as a panel toggle instead of a send.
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
     * Entry point for every IR button tap. Below KitKat it does nothing and gives no feedback.
     * Exceptions from sending are swallowed here, and the vibration runs whether the code was
     * sent, an alert was shown or an error toast appeared.
     */
    public void irSend_haier_1(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                irSend4Kitkat(id);
            } catch (Exception e) {

            }
            // Fetched on each tap; the API 26 check uses VibrationEffect where it exists and the
            // older vibrate(long) call otherwise, both for 100 ms.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

// Vibrate for 100 milliseconds
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //deprecated in API 26
                v.vibrate(100);
            }

        }
    }

    /**
     * Reads the stored string for the id and splits it. The first field becomes the carrier
     * frequency passed to transmit, and the rest become the pattern array.
     */
    private void irSend4Kitkat(int id) {
        try {
            // Checked on each send rather than cached, so a device without an emitter gets the log
            // line and the alert dialog on every tap.
            if (consumerIrManager.hasIrEmitter()) {
                // The value is the hex2dec output, or the raw hex text if that conversion failed.
                String pattern = String.valueOf(irData.get(id));
                if (pattern != null) {
                    String[] arr = pattern.split(",");
                    // One slot fewer than the fields, since arr[0] is the carrier. For
                    // "38028,546,546," the split gives three fields, so arrReq holds two entries.
                    int[] arrReq = new int[arr.length - 1];

                    for (int i = 0; i < arrReq.length; i++) {
                        arrReq[i] = Integer.parseInt(arr[i + 1]);
                    }
                    // Depends on the order set in hex2dec: if the carrier were not at index 0, a
                    // duration would be sent as the frequency.
                    consumerIrManager.transmit(Integer.parseInt(arr[0]), arrReq);
                }
            } else {
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException n) {
            // Both catches show the same toast. getResources needs the fragment to be attached; if
            // it is not, that call throws out of the catch up to irSend_haier_1, which swallows
            // it.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong) ,Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong) ,Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Dispatches by view id. Each IR case passes its own id on, so a case label and its irData key
     * must be the same constant.
     */
    @Override
    public void onClick(final View view) {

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
            case R.id.chanel_down:
                irSend_haier_1(R.id.chanel_down);
                break;
            case R.id.chanel_up:
                irSend_haier_1(R.id.chanel_up);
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
            // Sends no IR code; it flips which of the two panels is visible.
            case R.id.numpad_buttton:

                // isShown also requires every ancestor to be visible, so if a parent is hidden the
                // else branch runs even when the navigation panel itself is VISIBLE.
                if(buttons_layout_up_down.isShown()){

                    buttons_layout_up_down.setVisibility(View.GONE);
                    // The fade animations come from static fields on All_tv_brands_IR. Any
                    // exception from them, for example if one is null, is ignored, and only the
                    // visibility swap takes effect.
                    try {
                      buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                      numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    }catch (Exception ignored){
                    }
                    // Set after the try, so the number panel still appears when the animation
                    // calls fail.
                    numbers_layout.setVisibility(View.VISIBLE);

                }else {
                    // The reverse swap: the navigation panel comes back and the number panel is
                    // hidden before the animations are applied.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    }catch (Exception ignored){

                    }
                    // The break sits only in this branch; the other branch still leaves the switch
                    // because this is the last case.
                    break;

                }

        }

    }

}
