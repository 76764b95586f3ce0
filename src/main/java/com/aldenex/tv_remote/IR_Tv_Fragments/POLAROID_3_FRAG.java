/*
 * Turns a TV remote screen into infrared transmissions through the phone's IR emitter. On the
 * first view creation, each button image is looked up and this fragment becomes its click
 * listener. A table keyed by button view id is also filled with hex codes, which hex2dec converts
 * into a carrier value followed by pulse durations. A click reaches onClick, which passes the
 * clicked view's id to irSend_haier_1; that method hands it to irSend4Kitkat, which looks the
 * string up in the same table, splits it and transmits it, then vibrates briefly. The numpad
 * button sends nothing and only swaps the navigation pad and the number pad, while the view, table
 * and IR manager are built once per fragment instance and reused.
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
 * Implements the click listener itself so a single onClick handles every button, and the button
 * view ids double as the keys into irData.
 */
public class POLAROID_3_FRAG extends Fragment implements View.OnClickListener {
    Context context;
    /**
     * Support wrapper from ConsumerIrManager.getSupportConsumerIrManager; it is assigned in
     * onCreateView, and irSend4Kitkat checks hasIrEmitter on it before each transmit.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Cached inflated layout; onCreateView inflates and initializes only while this is null, so a
     * recreated view reuses the same widgets, listeners and irData.
     */
    View rootView;


    ImageView btn_av, mute, chanel_up, btn_one, btn_two, btn_three, btn_four, btn_five, btn_six,
            btn_seven, btn_eight, btn_nine, btn_zero, chanel_down, volup, voldown, power, index, chanel_list,
            button_ok, button_right, button_left, button_up, button_down, menu, numpad_buttton,
            r_buttton, g_buttton, y_buttton, b_buttton;
    /**
     * Maps a button's view id to the string built by hex2dec, such as
     * "carrier,duration,duration,...,"; it is raw-typed, so irSend4Kitkat turns the looked-up
     * Object into text with String.valueOf.
     */
    SparseArray irData;
    /**
     * The two pads that the numpad button swaps; each toggle makes one of them visible and hides
     * the other.
     */
    RelativeLayout numbers_layout, buttons_layout_up_down;
    LinearLayout top_layout;

    /**
     * Its alert dialog is shown by irSend4Kitkat when the device reports no IR emitter.
     */
    NativeAd nativeAd;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // context is refreshed from the host activity on every call, even when the cached view is
        // returned, because the send path uses it for system services and toasts.
        context = getActivity();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must run after inflation because it finds views inside rootView; it also converts
            // every stored code at this point, so no conversion happens at click time.
            intilize_componenets();
            android.hardware.ConsumerIrManager myCirMan = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // This wrapper, not the platform service fetched just above, is what later emitter
            // checks and transmits go through.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder irExplorer = new StringBuilder();
            // Collects hasIrEmitter and each supported carrier range into a text; any exception
            // from the IR service is swallowed so view creation still returns the layout.
            try {
                irExplorer.append("ConsumerIrManager.hasIrEmitter()=");
                irExplorer.append(consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] range = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange carrierFrequencyRange : range) {
                        irExplorer.append(carrierFrequencyRange.getMinFrequency()).append("/").append(carrierFrequencyRange.getMaxFrequency()).append(" : ");
                    }
                }
            } catch (Exception h) {

            }
        }
        // After the first call the same cached view is returned unchanged.
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." form; returns the input unchanged if it cannot be parsed.
    protected String hex2dec(String command) {
        List<String> arr;
        int divider;
        int frequency;
        try {
            // Splits on single spaces, so words must be separated by exactly one space; a doubled
            // space yields an empty word, parseInt throws, and the input is returned unchanged.
            arr = new ArrayList<>(Arrays.asList(command.split(" ")));
            // The first word is discarded, the second is read as the frequency word, and the third
            // and fourth are discarded, leaving only duration words in arr; fewer than four words
            // make remove throw, which the catch turns into returning the input.
            arr.remove(0);
            frequency = Integer.parseInt(arr.remove(0), 16);
            arr.remove(0);
            arr.remove(0);
            for (int i = 0; i < arr.size(); i++) {
                // Each remaining hex word becomes a decimal count multiplied by 26; for example
                // word 000A is 10, stored as "260".
                arr.set(i, Integer.toString(Integer.parseInt(arr.get(i), 16) * 26));
            }
        } catch (Exception commandEx) {
            return (command);
        }

        // The carrier value is 1,000,000 divided by 0.241246 times the frequency word, truncated
        // toward zero; for example word 0010 (16) gives 1000000 / 3.859936 ≈ 259071.7, stored as
        // 259071. A frequency word of 0 divides by 0.0, giving Infinity, which the int cast turns
        // into Integer.MAX_VALUE.
        divider = (int) (1000000L / (0.241246 * frequency));

        try {
            // The carrier value goes in front so irSend4Kitkat can read it as part 0 and treat
            // every later part as the pattern.
            arr.add(0, Integer.toString(divider));
            StringBuilder stringBuilder = new StringBuilder();
            // Every item, the last included, is followed by a comma; the trailing comma does no
            // harm because String.split drops trailing empty strings.
            for (String item : arr) {
                stringBuilder.append(item).append(",");
            }
            command = stringBuilder.toString();
        } catch (Exception commandEx) {
        }
        return (command);
    }

    private void intilize_componenets() {
        // Created before the views are looked up; irSend4Kitkat calls it when no emitter is found.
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


        // GONE removes top_layout from the layout entirely, so it takes no space.
        top_layout.setVisibility(View.GONE);
        // Filled once, since onCreateView calls intilize_componenets only on the first inflation.
        irData = new SparseArray();

        // Each entry is keyed by the same view id that onClick later forwards, so a button sends
        // whatever is stored under its own id; numpad_buttton has no entry, and its click only
        // toggles the pads.
        irData.put(R.id.voldown, hex2dec("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0055 0015 0E3E"));
        irData.put(R.id.volup, hex2dec("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0055 0015 0E3E"));
        irData.put(R.id.chanel_up, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E3E"));
        irData.put(R.id.chanel_down, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E3E"));
        irData.put(R.id.mute, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E3E"));
        irData.put(R.id.btn_av, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E3E"));
        irData.put(R.id.chanel_list, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0055 0015 0E46"));
        irData.put(R.id.index, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));

        irData.put(R.id.btn_one, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E3E"));
        irData.put(R.id.btn_two, hex2dec("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0055 0015 0E3E"));
        irData.put(R.id.btn_three, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E3E"));
        irData.put(R.id.btn_four, hex2dec("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0055 0015 0E3E"));
        irData.put(R.id.btn_five, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E3E"));
        irData.put(R.id.btn_six, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E3E"));
        irData.put(R.id.btn_seven, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E3E"));
        irData.put(R.id.btn_eight, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E3E"));
        irData.put(R.id.btn_nine, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E3E"));
        irData.put(R.id.btn_zero, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E3E"));

        irData.put(R.id.power, hex2dec("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0055 0015 0E3E"));
        irData.put(R.id.menu, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E3F"));

        irData.put(R.id.r_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0056 0015 0E47"));
        irData.put(R.id.g_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0055 0015 0E47"));
        irData.put(R.id.y_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0056 0015 0E46"));
        irData.put(R.id.b_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0055 0015 0E47"));

        irData.put(R.id.button_up, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E3E"));
        irData.put(R.id.button_left, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EA 0155 0055 0015 0E3E"));
        irData.put(R.id.button_right, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EA 0155 0055 0015 0E3E"));
        irData.put(R.id.button_down, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E3E"));
        irData.put(R.id.button_ok, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E3E"));


        // Every listener points at this fragment, so adding a button takes three matching steps:
        // find the view, put its code under its id in irData, and add a case to onClick.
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
     * Entry point for every code-sending click: it attempts the transmit, then vibrates for 100 ms
     * whether or not the transmit worked; below KitKat it does nothing at all.
     */
    public void irSend_haier_1(int button) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // Exceptions escaping irSend4Kitkat are ignored here so the vibration still
                // happens.
                irSend4Kitkat(button);
            } catch (Exception ex) {
            }
            Vibrator myVib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // From Oreo the one-shot VibrationEffect call is used; earlier versions pass the
            // duration in milliseconds directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                myVib.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                myVib.vibrate(100);
            }
        }
    }

    /**
     * Looks up the converted string for the given view id, splits it on commas, and sends part 0
     * as the carrier frequency with the remaining parts as the pattern.
     */
    private void irSend4Kitkat(int command) {
        try {
            // Without an emitter nothing is sent; an error is logged and the NativeAd alert dialog
            // is shown instead.
            if (consumerIrManager.hasIrEmitter()) {
                // String.valueOf turns a missing entry into the text "null", which then fails
                // parseInt and ends in the toast below.
                String irCmd = String.valueOf(irData.get(command));
                if (irCmd != null) {
                    String[] irCmdParts = irCmd.split(",");
                    // The pattern is one shorter than the parts because part 0 is the carrier; for
                    // example "38000,100,200," splits into three parts, giving carrier 38000 and
                    // pattern {100, 200}.
                    int[] pattern = new int[irCmdParts.length - 1];
                    for (int i = 0; i < pattern.length; i++) {
                        pattern[i] = Integer.parseInt(irCmdParts[i + 1]);
                    }

                    // A part that is not a decimal integer throws NumberFormatException before
                    // transmit is reached, which the general handler below catches.
                    consumerIrManager.transmit(Integer.parseInt(irCmdParts[0]), pattern);
                }
            } else {
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();

            }
        } catch (NullPointerException nullPointerException) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; every case except numpad_buttton forwards that same
        // id to irSend_haier_1, and unlisted ids are ignored.
        switch (view.getId()) {
            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;
            case R.id.g_buttton:
                irSend_haier_1(R.id.g_buttton);
                break;
            case R.id.index:
                irSend_haier_1(R.id.index);
                break;
            case R.id.menu:
                irSend_haier_1(R.id.menu);
                break;
            case R.id.mute:
                irSend_haier_1(R.id.mute);
                break;
            case R.id.numpad_buttton:
                // isShown tells whether the navigation pad is currently on screen; if so it is
                // hidden with a fade-out while the number pad fades in, otherwise the reverse.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        // The animations come from static fields on All_tv_brands_IR; any
                        // exception while applying them is ignored so the visibility swap still
                        // completes.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception ex) {
                    }
                    numbers_layout.setVisibility(View.VISIBLE);

                } else {
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception ex) {
                    }
                }
                break;
            case R.id.power:
                irSend_haier_1(R.id.power);
                break;
            case R.id.r_buttton:
                irSend_haier_1(R.id.r_buttton);
                break;
            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                break;
            case R.id.btn_av:
                irSend_haier_1(R.id.btn_av);
                break;
            case R.id.btn_eight:
                irSend_haier_1(R.id.btn_eight);
                break;
            case R.id.btn_five:
                irSend_haier_1(R.id.btn_five);
                break;
            case R.id.btn_four:
                irSend_haier_1(R.id.btn_four);
                break;
            case R.id.btn_nine:
                irSend_haier_1(R.id.btn_nine);
                break;
            case R.id.btn_one:
                irSend_haier_1(R.id.btn_one);
                break;
            case R.id.btn_seven:
                irSend_haier_1(R.id.btn_seven);
                break;
            case R.id.btn_six:
                irSend_haier_1(R.id.btn_six);
                break;
            case R.id.btn_three:
                irSend_haier_1(R.id.btn_three);
                break;
            case R.id.btn_two:
                irSend_haier_1(R.id.btn_two);
                break;
            case R.id.btn_zero:
                irSend_haier_1(R.id.btn_zero);
                break;
            case R.id.button_down:
                irSend_haier_1(R.id.button_down);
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
            case R.id.button_up:
                irSend_haier_1(R.id.button_up);
                break;
            case R.id.chanel_down:
                irSend_haier_1(R.id.chanel_down);
                break;
            case R.id.chanel_list:
                irSend_haier_1(R.id.chanel_list);
                break;
            case R.id.chanel_up:
                irSend_haier_1(R.id.chanel_up);
                break;
            case R.id.voldown:
                irSend_haier_1(R.id.voldown);
                break;
            case R.id.volup:
                irSend_haier_1(R.id.volup);
                break;
        }
    }
}
