/*
 * Builds a TV remote screen that sends infrared codes through the device's IR emitter when its
 * buttons are tapped. When the view is first created, a table is filled that maps each button's
 * view id to a code string. hex2dec has converted each string into a carrier value followed by
 * comma-separated durations. A tap goes to onClick, which passes the tapped view's id to
 * irSend_haier_1. That method calls irSend4Kitkat to look the id up, split the string and hand it
 * to consumerIrManager.transmit, then vibrates. One extra button swaps a directional pad for a
 * number pad instead of sending anything; the inflated view, the code table and the IR manager
 * live in fields shared by these steps, so the view must be created before any send.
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
 * Acts as its own click listener for each button it wires up, so onClick has to tell the buttons
 * apart by view id.
 */
public class POLAROID_5_FRAG extends Fragment implements View.OnClickListener {


    /**
     * Inflated once and reused: onCreateView only inflates and initialises while this is null, so
     * a later call returns the same view without rebuilding the code table.
     */
    View rootView;
    /**
     * Set in onCreateView after the views are wired; irSend4Kitkat dereferences it, so sending
     * relies on onCreateView having run first.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Maps a button's R.id value to the string hex2dec produced for it; onClick passes the same
     * ids on, and irSend4Kitkat reads values back through String.valueOf because the map is
     * untyped.
     */
    SparseArray data;
    /**
     * Taken from getActivity() in each onCreateView call; used for the vibrator service and for
     * toasts.
     */
    Context context;
    /**
     * Each of these buttons has an entry in data under its own view id.
     */
    ImageView power, voldown, volup, chanel_up, chanel_down, chanel_list, index, mute, btn_av,
            btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight,
            btn_nine, btn_zero;

    /**
     * numpad_buttton is the only button here with no entry in data; onClick treats it as a layout
     * toggle instead of a send.
     */
    ImageView button_left, button_right, button_ok, button_down, button_up, menu, g_buttton, r_buttton, numpad_buttton, b_buttton, y_buttton;
    LinearLayout top_layout;
    /**
     * Two panels that numpad_buttton shows one at a time.
     */
    RelativeLayout buttons_layout_up_down, numbers_layout;
    /**
     * Used here only to show a dialog when the device reports no IR emitter.
     */
    NativeAd nativeAd;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // The guard makes view lookup, table filling and manager setup happen once per fragment
        // instance, not once per view creation.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Needs rootView already assigned, because every lookup inside calls findViewById on
            // it.
            intilize_componenets();

            android.hardware.ConsumerIrManager irManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Assigned after the listeners are registered; taps can only arrive once the view has
            // been returned, so the field is set by then.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder str = new StringBuilder();
            // Any exception thrown while querying the emitter is swallowed so that view creation
            // still completes and the view is returned.
            try {
                str.append("ConsumerIrManager.hasIrEmitter()=").append(consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    // Carrier ranges are requested only when an emitter exists; each range is
                    // appended as "min/max : ".
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] ranges = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : ranges) {
                        str.append(range.getMinFrequency()).append("/").append(range.getMaxFrequency()).append(" : ");
                    }
                }
            } catch (Exception e) {
            }
        }
        return rootView;
    }


    // Converts a Pronto hex code into "frequency,duration,duration,..." form
    protected String hex2dec(String irCode) {
        // Works on a list of space-separated tokens; if any step throws, such as on fewer than
        // four tokens or a token that is not hex, the catch leaves irCode as passed in, so the
        // caller gets the original text back.
        int i;
        try {
            // Wrapped in an ArrayList because the list from Arrays.asList is fixed-size, and the
            // remove and add calls below would throw on it.
            List<String> broken = new ArrayList<String>(Arrays.asList(irCode.split(" ")));
            // Token 0 is dropped, token 1 is parsed as hex into the frequency word, and tokens 2
            // and 3 are dropped as well, so the loop sees only the values after the header.
            broken.remove(0);
            int frequency = Integer.parseInt(broken.remove(0), 16);
            broken.remove(0);
            broken.remove(0);
            // Each remaining token is read as hex and multiplied by 26; for example a token "000A"
            // (10) becomes "260".
            for (i = 0; i < broken.size(); i++)
                broken.set(i, Integer.toString(Integer.parseInt(broken.get(i), 16) * 26));
            // The carrier is computed as 1000000 / (frequency * 0.241246), truncated by the int
            // cast and put at index 0. Example: a frequency word "0064" (100) gives 1000000 /
            // 24.1246 = 41451.1, stored as 41451. A word of 0 makes the double division yield
            // Infinity, which the cast turns into Integer.MAX_VALUE.
            broken.add(0, Integer.toString((int) (1000000.0 / (frequency * 0.241246))));
            StringBuilder list = new StringBuilder();
            // Every item, the last one included, is followed by a comma, so the result ends in
            // ","; String.split in irSend4Kitkat discards the trailing empty field.
            for (String item : broken)
                list.append(item).append(",");
            irCode = list.toString();
        } catch (Exception ignored) {
        }
        return irCode;
    }

    /**
     * Called once from onCreateView after rootView is inflated. It looks up the views, fills data,
     * then registers listeners. Each id looked up must exist in the inflated layout, or the later
     * setOnClickListener call on the null result throws.
     */
    private void intilize_componenets() {

        // Created with the hosting activity; only irSend4Kitkat uses it, when no emitter is found.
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


        // The top bar is hidden on this remote and is never shown again by this code.
        top_layout.setVisibility(View.GONE);

        // Filled before any listener is registered, so a tap cannot reach irSend4Kitkat while the
        // table is still empty.
        data = new SparseArray();
        // Each code is converted once here at setup rather than on every tap. The stored value is
        // the comma-separated string from hex2dec, or the raw text if its conversion threw.
        data.put(R.id.voldown, hex2dec("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0155 0055 0015 0E43"));
        data.put(R.id.volup, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0156 0055 0015 0E42"));


        data.put(R.id.chanel_up, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0156 0055 0015 0E42"));
        data.put(R.id.chanel_down, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0155 0056 0015 0E43"));
        data.put(R.id.mute, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0155 0056 0015 0E43"));
        data.put(R.id.btn_av, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0156 0055 0015 0E42"));


        data.put(R.id.chanel_list, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0055 0015 0E46"));
        data.put(R.id.index, hex2dec("0000 006D 0022 0002 0156 00AB 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0641 0156 0055 0014 0E43"));
        data.put(R.id.btn_one, hex2dec("0000 006D 0022 0002 0156 00AC 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0641 0156 0055 0014 0E43"));
        data.put(R.id.btn_two, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0156 0055 0015 0E42"));
        data.put(R.id.btn_three, hex2dec("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0156 0055 0015 0E43"));
        data.put(R.id.btn_four, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0155 0056 0015 0E43"));
        data.put(R.id.btn_five, hex2dec("0000 006D 0022 0002 0156 00AC 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0641 0156 0055 0014 0E43"));
        data.put(R.id.btn_six, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0155 0055 0015 0E43"));
        data.put(R.id.btn_seven, hex2dec("0000 006D 0022 0002 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0641 0156 0055 0014 0E43"));
        data.put(R.id.btn_eight, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0156 0055 0015 0E42"));
        data.put(R.id.btn_nine, hex2dec("0000 006D 0022 0002 0156 00AC 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0641 0156 0055 0014 0E43"));
        data.put(R.id.btn_zero, hex2dec("0000 006D 0022 0002 0156 00AB 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0641 0156 0055 0014 0E43"));
        data.put(R.id.power, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0155 0056 0015 0E43"));
        data.put(R.id.menu, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0156 0055 0015 0E42"));

        data.put(R.id.r_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0056 0015 0E47"));
        data.put(R.id.g_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0055 0015 0E47"));
        data.put(R.id.y_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0056 0015 0E46"));
        data.put(R.id.b_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0055 0015 0E47"));


        data.put(R.id.button_up, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0156 0055 0015 0E43"));
        data.put(R.id.button_left, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0156 0055 0015 0E42"));
        data.put(R.id.button_right, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0155 0056 0015 0E43"));
        data.put(R.id.button_down, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0641 0155 0056 0015 0E43"));
        data.put(R.id.button_ok, hex2dec("0000 006D 0022 0002 0156 00AC 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0641 0156 0055 0014 0E43"));


        // Every button shares this fragment as its listener; onClick dispatches on getId().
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
        // Registered like the others even though it has no code in data; onClick handles it
        // separately.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);


    }

    /**
     * Entry point for a button press: sends the code stored for val, then vibrates for 100 ms
     * whether or not the send worked. Below the KITKAT API level the whole body is skipped, so
     * there is neither a send nor a vibration.
     */
    public void irSend_haier_1(int val) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // Exceptions are caught here so that the vibration below still runs even if the
                // send throws.
                irSend4Kitkat(val);
            } catch (Exception ignored) {
            }
            // Get instance of Vibrator from current Context
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);


            // Vibrate for 100 milliseconds
            if (Build.VERSION.SDK_INT >= 26) {
                // API 26 and later take a VibrationEffect; DEFAULT_AMPLITUDE leaves the strength
                // to the device.
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                // Older overload that takes the duration in milliseconds directly.
                v.vibrate(100);
            }

        }
    }

    /**
     * Looks up the code for a view id and splits it at commas. It passes field 0 to transmit as
     * the carrier frequency and every later field as the pattern. Example: "41451,260,520," splits
     * into three fields, so the carrier is 41451 and the pattern is {260, 520}.
     */
    private void irSend4Kitkat(int intData) {
        try {
            // Without an emitter nothing is transmitted; the error is logged and the dialog is
            // shown instead.
            if (consumerIrManager.hasIrEmitter()) {
                String dataString = String.valueOf(data.get(intData));
                if (dataString != null) {
                    String[] irData = dataString.split(",");
                    // Length minus one leaves the carrier field out; a string with a single field
                    // gives an empty pattern.
                    int[] irFreqs = new int[irData.length - 1];
                    for (int i = 0; i < irFreqs.length; i++) {
                        // Offset by one so that pattern index 0 reads field 1. A non-numeric
                        // field, such as raw text left by a failed hex2dec, throws
                        // NumberFormatException here and ends in the toast below.
                        irFreqs[i] = Integer.parseInt(irData[i + 1]);
                    }
                    // Carrier and pattern are both parsed from the same stored string, so their
                    // order there must stay carrier first.
                    consumerIrManager.transmit(Integer.parseInt(irData[0]), irFreqs);
                }
            } else {
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException e) {
            // A NullPointerException and any other exception both lead to the same long toast;
            // neither is rethrown.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Each sending case passes its own id, the same key under which intilize_componenets stored
     * that button's code. An id with no case does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            // The cases only differ in the id passed, so a new button needs both a data entry and
            // a case here.
            case R.id.g_buttton:
                irSend_haier_1(R.id.g_buttton);
                break;
            case R.id.index:
                irSend_haier_1(R.id.index);
                break;
            case R.id.menu:
                irSend_haier_1(R.id.menu);
                break;

            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                break;
            case R.id.r_buttton:
                irSend_haier_1(R.id.r_buttton);
                break;
            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;


            case R.id.power:
                irSend_haier_1(R.id.power);
                break;
            case R.id.mute:
                irSend_haier_1(R.id.mute);
                break;


            case R.id.button_left:
                irSend_haier_1(R.id.button_left);
                break;
            case R.id.button_right:
                irSend_haier_1(R.id.button_right);
                break;
            case R.id.button_up:
                irSend_haier_1(R.id.button_up);
                break;
            case R.id.button_down:
                irSend_haier_1(R.id.button_down);
                break;
            case R.id.button_ok:
                irSend_haier_1(R.id.button_ok);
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
            case R.id.btn_av:
                irSend_haier_1(R.id.btn_av);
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
            // The only case that changes the layout instead of sending a code.
            case R.id.numpad_buttton:
                // isShown() is true only when the view and all its ancestors are visible, so the
                // visibility of the parent also decides which branch runs.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        // The animations come from static fields on All_tv_brands_IR; any
                        // exception while applying them is caught so that the visibility change
                        // still takes effect.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception ignored) {
                    }
                    // The number pad is made visible after the animation step; in the other branch
                    // both visibilities are set before animating.
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    // Switches back to the directional pad, so repeated taps alternate between the
                    // two panels.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception ignored) {
                    }
                }
                break;
        }
    }
}
