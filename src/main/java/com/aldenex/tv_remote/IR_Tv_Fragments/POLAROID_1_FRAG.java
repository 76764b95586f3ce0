/*
 * Turns button taps on a TV-remote screen into infrared transmissions. onCreateView inflates the
 * layout once and caches it in rootView, then intilize_componenets looks up every button, converts
 * each button's hex code through hex2dec into a comma-separated "frequency,pattern..." string
 * stored in irData under the button's view id, and registers this fragment as the click listener.
 * onClick routes a tap's view id to irSend_haier_1, which calls irSend4Kitkat to split the stored
 * string and pass it to consumerIrManager.transmit, then vibrates briefly. The numpad button is
 * the one case that sends nothing: it swaps the arrow layout and the number layout.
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
 * Acts as its own OnClickListener, so every button shares the single onClick below and is told
 * apart only by view id.
 */
public class POLAROID_1_FRAG extends Fragment implements View.OnClickListener {
    /**
     * Kept across onCreateView calls; once set, later calls return it without inflating or
     * initializing again, so irData and the listeners are built once per fragment instance.
     */
    View rootView;

    /**
     * Assigned in onCreateView after intilize_componenets; irSend4Kitkat reads it on every tap,
     * which can only happen after the view has been returned.
     */
    ConsumerIrManager consumerIrManager;
    NativeAd nativeAd;
    /**
     * Maps a view id to the string hex2dec produced for that button; irSend4Kitkat looks up the
     * same id that onClick received, so the key in each put must match the button's R.id.
     */
    SparseArray irData;
    /**
     * Refreshed from getActivity on every onCreateView, even when rootView is reused; used for the
     * system service lookup, the vibrator and the toasts.
     */
    Context context;

    ImageView power,
            voldown,
            volup,
            chanel_up,
            chanel_down,
            mute,
            btn_av,
            chanel_list,
            index, btn_one, btn_two, btn_three,
            btn_four, btn_five, btn_six,
            btn_seven, btn_eight, btn_nine, btn_zero, menu;
    /**
     * Hidden unconditionally in intilize_componenets, so it never shows on this screen.
     */
    LinearLayout top_layout;

    // Arrow Buttons
    ImageView button_up, button_left, button_ok, button_right, button_down,
            r_buttton, g_buttton, y_buttton, b_buttton,
            numpad_buttton;


    /**
     * One of these two is shown at a time; the numpad button switches between them in onClick.
     */
    RelativeLayout buttons_layout_up_down, numbers_layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = getActivity();
        if (rootView == null) {

            // The layout must contain every id looked up in intilize_componenets; a missing one
            // leaves a field null and the setOnClickListener call for it throws.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Runs before consumerIrManager is assigned; that order works because it only fills
            // irData and registers listeners, and no tap can arrive before the view is returned.
            intilize_componenets();// intilize the componenets and dectect out put options.
            android.hardware.ConsumerIrManager irManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // This wrapper, not the framework irManager above, is what hasIrEmitter,
            // getCarrierFrequencies and transmit are called on throughout the fragment.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder sb = new StringBuilder();

            // Any exception from the emitter query or the frequency loop is swallowed, so view
            // creation does not fail on devices without IR support.
            try {

                sb.append("ConsumerIrManager.hasIrEmitter()=").append(consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {

                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange r : freqs) {
                        sb.append(r.getMinFrequency()).append("/").append(r.getMaxFrequency()).append(" : ");
                    }

                }

            } catch (Exception e) {

            }

        }

        return rootView;
    }


    //---for convert Hex code to Decimal----

    protected String hex2dec(String irData) {
        // Converts a space-separated hex code into the comma-separated decimal form irSend4Kitkat
        // expects. It drops the first token, reads the second as the hex frequency word, drops the
        // next two, multiplies every remaining hex value by 26 and prepends 1000000 / (word *
        // 0.241246) truncated to int. Example: "0000 0064 0000 0001 000A 0014" gives word 100,
        // 1000000 / 24.1246 = 41451.4 so 41451, then 10*26=260 and 20*26=520, returning
        // "41451,260,520,".
        try {
            // Copied into a new ArrayList because Arrays.asList is fixed-size and the remove calls
            // below would throw UnsupportedOperationException on it.
            List<String> pattern = new ArrayList<String>(Arrays.asList(irData.split(" ")));
            pattern.remove(0);//get rid of the 0000
            // After the first remove, index 0 holds the second token; a token that is not hex
            // throws NumberFormatException, which lands in the catch.
            int frequency = Integer.parseInt(pattern.remove(0), 16);
            // These two removals discard the third and fourth tokens whatever their values, so
            // every token after them, however many, becomes part of the pattern.
            pattern.remove(0);
            pattern.remove(0);
            // Replaces each entry in place with its decimal value times 26; an input with fewer
            // than four tokens already threw IndexOutOfBoundsException in the removes above.
            for (int i = 0; i < pattern.size(); i++) {
                int decimal = Integer.parseInt(pattern.get(i), 16);
                pattern.set(i, Integer.toString(decimal * 26));
            }

            // The divisor is a double, so this is floating-point division; a frequency word of
            // zero gives Infinity, and the int cast below turns Infinity into Integer.MAX_VALUE.
            double frequency_hz = 1000000 / (frequency * 0.241246);
            // Inserted at index 0 so irSend4Kitkat can read the frequency as the first comma
            // field.
            pattern.add(0, Integer.toString((int) frequency_hz));
            irData = "";
            for (String s : pattern) {

                // Every value is followed by a comma, leaving a trailing one; String.split in
                // irSend4Kitkat drops the empty last field, so the pattern length is unaffected.
                irData = irData + s + ",";
            }
            return irData;
        } catch (Exception e) {
            // Failures all happen before irData is reassigned, so the original space-separated hex
            // string comes back unchanged; when an emitter is present, irSend4Kitkat then fails to
            // parse it and shows the error toast.
            return irData;
        }
    }


    /**
     * Must run after rootView is inflated, since every lookup goes through it. Fills irData for
     * all buttons except numpad_buttton, which onClick handles without a code.
     */
    private void intilize_componenets() {
        // Created before any tap; irSend4Kitkat uses it only when no emitter is found.
        nativeAd = new NativeAd(getActivity());// create object of native call ;
        // Raw SparseArray, so get returns Object; irSend4Kitkat converts the value with
        // String.valueOf.
        irData = new SparseArray();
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
        // arrow buttons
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

        // Each put below converts its code once at setup, so a tap only splits and parses the
        // stored decimal string.
        top_layout.setVisibility(View.GONE);

        // side buttons
        irData.put(R.id.voldown, hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 0061 0013 003A 0013 0098 0013 036C"));
        irData.put(R.id.volup, hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 0061 0013 0061 0013 0098 0013 036C"));
        irData.put(R.id.chanel_up, hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 0061 0013 0098 0013 036C"));
        irData.put(R.id.chanel_down, hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0098 0013 036C"));
        irData.put(R.id.mute, hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 003A 0013 003A 0013 0098 0013 036C"));
        // The btn_av code has a different second token from its neighbours, so hex2dec computes a
        // different frequency for it.
        irData.put(R.id.btn_av, hex2dec("0000 006D 0000 0013 0072 0072 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 005F 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 005F 0012 005F 0012 005F 0012 005F 0012 0096 0012 036B"));
        irData.put(R.id.chanel_list, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        // index and the four colour buttons carry different values in the third and fourth
        // positions; hex2dec ignores those positions, so their whole length passes through as one
        // pattern.
        irData.put(R.id.index, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0626 0155 0055 0015 0E4C"));

        // number buttons

        irData.put(R.id.btn_one, hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 0098 0013 036C"));
        // The ten digit codes share their leading tokens and differ only near the end, so
        // comparing them side by side shows which tokens select each digit.
        irData.put(R.id.btn_two, hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0098 0013 036C"));
        irData.put(R.id.btn_three, hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 0061 0013 0098 0013 036C"));
        irData.put(R.id.btn_four, hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 0098 0013 036C"));
        irData.put(R.id.btn_five, hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 0098 0013 036C"));
        irData.put(R.id.btn_six, hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 0061 0013 003A 0013 0098 0013 036C"));
        irData.put(R.id.btn_seven, hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 0061 0013 0061 0013 0098 0013 036C"));
        irData.put(R.id.btn_eight, hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 0098 0013 036C"));
        irData.put(R.id.btn_nine, hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 0061 0013 0098 0013 036C"));
        irData.put(R.id.btn_zero, hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0098 0013 036C"));

        // upper buttons
        irData.put(R.id.power, hex2dec("0000 006B 0000 0013 0073 0073 0012 003A 0012 003A 0012 003A 0012 003A 0012 003A 0012 003A 0012 0061 0012 003A 0012 003A 0012 003A 0012 003A 0012 003A 0012 0061 0012 003A 0012 0061 0012 0061 0012 0098 0012 036C"));
        irData.put(R.id.menu, hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 003A 0013 0061 0013 0098 0013 036C"));
        irData.put(R.id.r_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irData.put(R.id.g_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        irData.put(R.id.y_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irData.put(R.id.b_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));

        // arrow buttons
        irData.put(R.id.button_up, hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 0061 0013 0098 0013 036C"));
        // The codes for button_up, button_left, button_right and button_down are the same strings
        // as chanel_up, voldown, volup and chanel_down, so each arrow sends the same signal as
        // that button; they are separate literals and must be edited separately.
        irData.put(R.id.button_left, hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 0061 0013 003A 0013 0098 0013 036C"));
        irData.put(R.id.button_right, hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 0061 0013 0061 0013 0098 0013 036C"));
        irData.put(R.id.button_down, hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0098 0013 036C"));
        // Longer than the other codes; hex2dec still turns every token after the fourth into one
        // flat pattern, so the whole sequence goes out in a single transmit.
        irData.put(R.id.button_ok, hex2dec("0000 006B 0000 0026 015B 00AD 0015 0015 0015 0015 0015 0015 0015 0041 0015 0041 0015 0041 0015 0015 0015 0015 0015 0041 0015 0041 0015 0041 0015 0015 0015 0015 0015 0015 0015 0041 0015 0041 0015 0015 0015 0015 0015 0041 0015 0015 0015 0041 0015 0015 0015 0041 0015 0015 0015 0041 0015 0041 0015 0015 0015 0041 0015 0015 0015 0041 0015 0015 0015 0041 0015 0625 015B 0056 0015 0E95 015B 0056 0015 04EB"));


        // click operations

        power.setOnClickListener(this);
        // A view that is not registered here never reaches onClick; numpad_buttton is registered
        // too, though it has no irData entry.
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

    // send ir signals for this screen ...
    public void irSend_haier_1(int id) {
        // The framework consumer IR API arrived in API 19; below that this method does nothing at
        // all, with no transmit and no vibration.
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                // irSend4Kitkat catches its own exceptions; this catch is a second guard so a
                // failure there cannot skip the vibration.
                irSend4Kitkat(id);
            } catch (Exception e) {

            }
            // The vibration runs after the send attempt whether it succeeded, failed or found no
            // emitter.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrate for 100 milliseconds
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // VibrationEffect exists only from API 26 (O), so older devices take the
                // vibrate(long) branch below.
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //deprecated in API 26
                vibrator.vibrate(100);
            }

        }
    }

    /**
     * Reads the string stored for id, whose first comma field is the carrier frequency and the
     * rest the pattern, and passes them to transmit. Any exception, including a parse failure,
     * ends in a toast.
     */
    private void irSend4Kitkat(int id) {
        try {
            if (consumerIrManager.hasIrEmitter()) {

                // For an id with no irData entry, get returns null and String.valueOf turns it
                // into the text "null", which fails to parse below and ends in the toast.
                String irtext = String.valueOf(irData.get(id));
                if (irtext != null) {
                    String[] pattern = irtext.split(",");
                    // One slot shorter than the split array because field 0 is the frequency. With
                    // "41451,260,520" the split gives three fields, so newPattern holds 260 and
                    // 520 and transmit gets 41451.
                    int[] newPattern = new int[pattern.length - 1];
                    // first entry is the carrier frequency, the rest is the pattern
                    for (int i = 0; i < pattern.length - 1; i++) {
                        // Offset by one so index 0 of newPattern takes field 1.
                        newPattern[i] = Integer.parseInt(pattern[i + 1]);
                    }
                    consumerIrManager.transmit(Integer.parseInt(pattern[0]), newPattern);

                }
            } else {
                // With no emitter nothing is transmitted; the log line and the nativeAd call are
                // the only outcome.
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }

        } catch (NullPointerException e) {
            // Both catches show the same string resource; getResources requires the fragment to be
            // attached to its activity.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {

            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onClick(View v) {
        // Each send case passes the same id it matched, so the id reaching irData.get is always
        // the tapped view's id.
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

            // Switches the visible control panel instead of sending a code; both branches return,
            // ending onClick just as break would.
            case R.id.numpad_buttton:

                // isShown is true only when the layout and all its ancestors are visible, so a
                // layout inside a hidden parent counts as hidden and the else branch runs.
                if (buttons_layout_up_down.isShown()) {

                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        // Animations come from static fields of All_tv_brands_IR; any exception
                        // from these calls is swallowed and the visibility changes around them
                        // still take effect.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {

                    }
                    // Set after the animation attempt, so numbers_layout becomes visible even when
                    // an animation call throws.
                    numbers_layout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    // Here visibility is switched before the animations, the reverse of the branch
                    // above; either way the two layouts end in opposite states.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);

                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception e) {

                    }


                    return;
                }

            // The colour buttons follow the numpad case; their place in the switch has no effect
            // since every case ends with break or return.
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


        }


    }


}
