/*
 * Builds a TV remote screen whose image buttons send infrared codes through the device's IR
 * emitter. On first view creation, intilize_componenets looks up the buttons and runs each
 * button's hex code string through hex2dec. The resulting comma-separated string is stored in
 * irData under that button's view id, and the fragment registers itself as the click listener.
 * onClick passes the clicked id to irSend_haier_1, which on API 19+ calls irSend4Kitkat to split
 * that string and transmit it, then vibrates briefly. The numpad button sends nothing and instead
 * swaps the arrow pad with the number pad.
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
 * The fragment itself is the one OnClickListener for every button, so onClick tells buttons apart
 * only by view id.
 */
public class AKAI_2_FRAG extends Fragment implements View.OnClickListener {

    /**
     * Every one of these gets this fragment as its click listener; all except numpad_buttton also
     * have an entry in irData keyed by their view id.
     */
    ImageView power, voldown, volup, chanel_up, chanel_down, mute, btn_av, chanel_list, index,
            btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight,
            btn_nine, btn_zero, button_up, button_left, button_right, button_down, button_ok, menu,
            r_buttton, g_buttton, numpad_buttton, y_buttton, b_buttton;


    /**
     * Hidden right after lookup and never made visible again in this class.
     */
    LinearLayout top_layout;

    /**
     * The two pads numpad_buttton switches between; each toggle sets one to VISIBLE and the other
     * to GONE.
     */
    RelativeLayout buttons_layout_up_down, numbers_layout;

    /**
     * Raw SparseArray from view id to the string built by hex2dec; values are read back through
     * String.valueOf, so they come out as strings.
     */
    SparseArray irData;

    /**
     * Obtained in onCreateView; irSend4Kitkat uses it both to check for an emitter and to
     * transmit.
     */
    ConsumerIrManager consumerIrManager;
    NativeAd nativeAd;
    /**
     * Refreshed from getActivity on every onCreateView call and used for system services and
     * toasts.
     */
    Context context;
    /**
     * Cached inflated view; once set, onCreateView returns it without inflating or initializing
     * again, so irData and the listeners are built once per fragment instance.
     */
    View rootView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Set before the null check so a reused view still works against the current activity.
        context = getActivity();

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Must follow the inflate because it looks every view up in rootView.
            intilize_componenets();

            android.hardware.ConsumerIrManager manager = (android.hardware.ConsumerIrManager)
                    context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Assigned in the same first-creation block as the listeners, so it is in place before
            // any click can reach irSend4Kitkat.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            StringBuilder sb = new StringBuilder();

            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=");
                sb.append(consumerIrManager.hasIrEmitter());
            } catch (Exception ignored) {
            }

            try {
                if (consumerIrManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range
                            : consumerIrManager.getCarrierFrequencies()) {
                        sb.append(range.getMinFrequency());
                        sb.append("/");
                        sb.append(range.getMaxFrequency());
                        sb.append(" : ");
                    }
                }
            } catch (Exception ignored) {
            }

        }
        return rootView;
    }

    /**
     * Turns a space-separated hex code into "value,duration,duration,...," for irSend4Kitkat. It
     * drops the first token, reads the second as hex, and drops the next two. Each remaining token
     * becomes its hex value times 26, and 1000000 / (second × 0.241246), truncated, is put in
     * front. For example, "0000 0064 0000 0001 000A 0014" gives 0x64 = 100 and 1000000 / 24.1246 ≈
     * 41451.46, kept as 41451. Then 0x0A = 10 becomes 260 and 0x14 = 20 becomes 520, so the result
     * is "41451,260,520,".
     */
    protected String hex2dec(String irData) {
        try {
            // Tokens must be separated by single spaces; doubled spaces yield an empty token,
            // parseInt throws, and the catch returns the input unchanged.
            List<String> new_irData = new ArrayList<>(Arrays.asList(irData.split(" ")));
            new_irData.remove(0);  //no use of this value
            int frequency = Integer.parseInt(new_irData.remove(0), 16);
            // The third and fourth tokens are removed without being read, so whatever they hold
            // has no effect on the output.
            new_irData.remove(0);
            new_irData.remove(0);
            // The largest possible token, FFFF, gives 65535 × 26 = 1703910, well inside int range.
            for (int i = 0; i < new_irData.size(); i++) {
                int convertedInt = Integer.parseInt(new_irData.get(i), 16) * 26;
                String convertedStr = Integer.toString(convertedInt);
                new_irData.set(i, convertedStr);
            }

            // The int 1000000 is divided by a double product, so this is floating division. A zero
            // second token gives Infinity rather than an exception, and the int cast below turns
            // that into Integer.MAX_VALUE.
            double frequency_period = (1000000 / (frequency * 0.241246));

            // Inserted at index 0 so it becomes the first comma field, which irSend4Kitkat reads
            // separately from the rest.
            new_irData.add(0, Integer.toString((int) frequency_period));

            String returnValue = "";
            Iterator<String> iterator = new_irData.iterator();
            while (iterator.hasNext()) {
                // Every value, the last included, is followed by a comma; String.split in
                // irSend4Kitkat drops the resulting trailing empty field.
                returnValue += iterator.next() + ",";
            }
            return returnValue;

        } catch (Exception e) {
        }
        // Reached only after an exception, such as fewer than four tokens or a non-hex token. The
        // input comes back unchanged, its first comma field then fails parseInt in irSend4Kitkat,
        // and that shows the error toast.
        return irData;
    }

    /**
     * Runs once per fragment instance through onCreateView's null check. It looks up the views,
     * fills irData, then attaches the listeners; it runs before onCreateView returns the view, so
     * all of this is done before the user can press anything.
     */
    private void intilize_componenets() {
        // Used only by irSend4Kitkat when the device reports no IR emitter.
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


        top_layout.setVisibility(View.GONE);


        // Each key below is the same view id onClick later passes back, and every code is
        // converted once here rather than on each press.
        irData = new SparseArray();

        irData.put(R.id.voldown, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        irData.put(R.id.volup, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        irData.put(R.id.chanel_up, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0712"));
        irData.put(R.id.chanel_down, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0712"));
        irData.put(R.id.mute, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        irData.put(R.id.btn_av, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0702"));
        irData.put(R.id.chanel_list, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irData.put(R.id.index, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0712"));
        irData.put(R.id.btn_one, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        irData.put(R.id.btn_two, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        irData.put(R.id.btn_three, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        irData.put(R.id.btn_four, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        irData.put(R.id.btn_five, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        irData.put(R.id.btn_six, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        irData.put(R.id.btn_seven, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        irData.put(R.id.btn_eight, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        irData.put(R.id.btn_nine, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        irData.put(R.id.btn_zero, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0712"));
        irData.put(R.id.power, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        irData.put(R.id.menu, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0712"));
        // These four codes start with different header tokens than the entries above; hex2dec
        // still discards the first, third and fourth tokens, so only the different second token
        // changes the computed leading value.
        irData.put(R.id.r_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irData.put(R.id.g_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        irData.put(R.id.y_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irData.put(R.id.b_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irData.put(R.id.button_up, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irData.put(R.id.button_left, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irData.put(R.id.button_right, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irData.put(R.id.button_down, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irData.put(R.id.button_ok, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));

        // Listeners are attached only after irData is filled, so a click always finds the map
        // built.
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
        // numpad_buttton gets the listener too but has no irData entry; onClick gives it its own
        // case.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);

    }

    /**
     * Only acts on API 19 and up; on older versions a press neither sends nor vibrates.
     */
    public void irSend_haier_1(int id_btn) {
        if (Build.VERSION.SDK_INT >= 19) {

            try {
                // Any exception escaping the send is ignored so the vibration below still happens.
                irSend4Kitkat(id_btn);

            } catch (Exception e) {
            }


            // Vibrates for 100 ms after every send attempt, whether the emitter was missing, the
            // parse failed or the transmit succeeded.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect only exists from API 26, so older devices use the plain millisecond
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }
    }

    /**
     * Looks up the converted string for the given view id and splits it on commas. The first field
     * is passed as the frequency argument and the rest as the int pattern to the wrapper's
     * transmit. Every failure ends in the same generic toast.
     */
    private void irSend4Kitkat(int name_ir) {

        try {
            // Without an emitter it logs and calls nativeAd.alert_dialog instead of sending
            // anything.
            if (consumerIrManager.hasIrEmitter()) {
                // For an id with no entry, String.valueOf turns the null into the text "null", and
                // parseInt on it then throws into the catch below.
                String item = String.valueOf(irData.get(name_ir));
                if (item != null) {
                    String[] ircode = item.split(",");
                    // One shorter than the split because field 0 is the frequency. For
                    // "41451,260,520," the split is ["41451","260","520"], giving pattern [260,
                    // 520] and frequency 41451.
                    int[] patter = new int[ircode.length - 1];
                    for (int i = 0; i < patter.length; i++) {
                        patter[i] = Integer.parseInt(ircode[i + 1]);
                    }
                    consumerIrManager.transmit(Integer.parseInt(ircode[0]),
                            patter);
                }
            } else {
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException nexp) {
            // Both catch blocks show the same message, so a null-pointer failure looks the same to
            // the user as a parse failure.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Every IR button passes its own id, which doubles as its key in irData.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case (R.id.power):
                irSend_haier_1(R.id.power);
                break;

            case (R.id.voldown):
                irSend_haier_1(R.id.voldown);
                break;

            case (R.id.volup):
                irSend_haier_1(R.id.volup);
                break;


            case (R.id.chanel_up):
                irSend_haier_1(R.id.chanel_up);
                break;


            case (R.id.chanel_down):
                irSend_haier_1(R.id.chanel_down);
                break;


            case (R.id.mute):
                irSend_haier_1(R.id.mute);
                break;


            case (R.id.btn_av):
                irSend_haier_1(R.id.btn_av);
                break;


            case (R.id.chanel_list):
                irSend_haier_1(R.id.chanel_list);
                break;

            case (R.id.index):
                irSend_haier_1(R.id.index);
                break;

            case (R.id.btn_one):
                irSend_haier_1(R.id.btn_one);
                break;

            case (R.id.btn_two):
                irSend_haier_1(R.id.btn_two);
                break;

            case (R.id.btn_three):
                irSend_haier_1(R.id.btn_three);
                break;

            case (R.id.btn_four):
                irSend_haier_1(R.id.btn_four);
                break;


            case (R.id.btn_five):
                irSend_haier_1(R.id.btn_five);
                break;

            case (R.id.btn_six):
                irSend_haier_1(R.id.btn_six);
                break;

            case (R.id.btn_seven):
                irSend_haier_1(R.id.btn_seven);
                break;

            case (R.id.btn_eight):
                irSend_haier_1(R.id.btn_eight);
                break;

            case (R.id.btn_nine):
                irSend_haier_1(R.id.btn_nine);
                break;

            case (R.id.btn_zero):
                irSend_haier_1(R.id.btn_zero);
                break;

            case (R.id.button_up):
                irSend_haier_1(R.id.button_up);
                break;

            case (R.id.button_left):
                irSend_haier_1(R.id.button_left);
                break;

            case (R.id.button_right):
                irSend_haier_1(R.id.button_right);
                break;

            case (R.id.button_down):
                irSend_haier_1(R.id.button_down);
                break;

            case (R.id.button_ok):
                irSend_haier_1(R.id.button_ok);
                break;

            case (R.id.menu):
                irSend_haier_1(R.id.menu);
                break;

            case (R.id.r_buttton):
                irSend_haier_1(R.id.r_buttton);
                break;

            case (R.id.g_buttton):
                irSend_haier_1(R.id.g_buttton);
                break;

            case (R.id.y_buttton):
                irSend_haier_1(R.id.y_buttton);
                break;

            case (R.id.numpad_buttton): {
                // Toggle between the arrow pad and the number pad
                if (buttons_layout_up_down.isShown()) {
                    // isShown also requires every ancestor to be visible, so when a parent hides
                    // the pad the else branch runs and shows it instead.
                    buttons_layout_up_down.setVisibility(View.GONE);
                    // Animation problems are ignored so the visibility change that follows still
                    // takes effect.
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        // setAnimation only attaches the fade to the view, while startAnimation on
                        // the other pad starts its fade at once.
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception ignored) {
                    }
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    // Reverse of the branch above: the arrow pad becomes visible, the numbers go
                    // away, and the fades run the opposite way.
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


            case (R.id.b_buttton):
                irSend_haier_1(R.id.b_buttton);
                break;

            // Any other view that reaches this listener is ignored.
            default:
                break;
        }
    }
}
