/*
 * Shows a TV remote screen whose buttons send infrared patterns through the device's IR emitter.
 * onCreateView inflates the layout once and keeps it in rootView. intilize_componenets then looks
 * up each button, converts the hex code for each transmitting button with hex2dec into a
 * comma-separated string, stores it in irData keyed by view id, and registers the fragment as
 * click listener. onClick passes the clicked view's id to irSend_haier_1, which calls
 * irSend4Kitkat to split that string into a carrier frequency and a pattern for
 * consumerIrManager.transmit, then vibrates. The numpad button does not transmit; it swaps between
 * the arrow pad and the digit layout.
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
 * Acts as its own OnClickListener, so all buttons share one onClick and are told apart by view id;
 * those same ids are the keys of irData.
 */
public class NEC_2_FRAG extends Fragment implements View.OnClickListener {

    /**
     * Set from getActivity in onCreateView and used for system services and toasts, so the send
     * path relies on onCreateView having run first.
     */
    Context context;
    /**
     * Cached inflated view; while it is non-null, onCreateView returns it without inflating again
     * or rebuilding irData.
     */
    View rootView;


    /**
     * Obtained from ConsumerIrManager.getSupportConsumerIrManager in onCreateView; irSend4Kitkat
     * checks hasIrEmitter on it before each transmit.
     */
    ConsumerIrManager consumerIrManager;
    NativeAd nativeAd;


    ImageView power;
    ImageView voldown;
    ImageView volup;

    ImageView button_left;

    ImageView g_buttton;
    ImageView button_ok;
    ImageView menu;
    ImageView btn_av;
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
    ImageView chanel_up;
    ImageView chanel_down;
    ImageView mute;
    ImageView chanel_list;
    ImageView index;
    ImageView button_right;
    ImageView button_down;

    ImageView r_buttton;
    /**
     * Has no irData entry; onClick uses it to switch between buttons_layout_up_down and
     * numbers_layout instead of sending a code.
     */
    ImageView numpad_buttton;
    ImageView y_buttton;
    ImageView b_buttton;
    RelativeLayout buttons_layout_up_down;
    RelativeLayout numbers_layout;
    /**
     * Hidden in intilize_componenets and not made visible again anywhere in this class.
     */
    LinearLayout top_layout;
    /**
     * Maps a button's view id to the string hex2dec produced for it: the carrier frequency first,
     * then the durations, each followed by a comma. It is a raw SparseArray, so get returns
     * Object.
     */
    SparseArray irData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = getActivity();
        // Reuses the cached view when the fragment's view is recreated, so the IR setup below runs
        // only on the first call.
        if (rootView == null) {
            rootView = inflater.inflate(
                    R.layout.activity_haier_1, container, false);

            // Must follow the inflate, because every view is looked up through rootView.
            intilize_componenets();


            android.hardware.ConsumerIrManager irManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // Stored for irSend4Kitkat, which does its emitter check and transmit through this
            // instance.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);


            StringBuilder sb = new StringBuilder();
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=");
                sb.append(consumerIrManager.hasIrEmitter());

                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        sb.append(range.getMinFrequency());
                        sb.append("/");
                        sb.append(range.getMaxFrequency());
                        sb.append(" : ");
                    }
                }
            } catch (Exception e) {
            }
        }
        return rootView;
    }

    /**
     * Turns a space-separated hex code string into the comma form irSend4Kitkat reads. It drops
     * the first token, reads the second as freq, drops the next two, multiplies each remaining hex
     * value by 26, and puts 1000000 / (0.241246 * freq), cut to an int, in front. Example: "0000
     * 0010 0000 0001 000A 0014" gives freq 16, durations 260 and 520, and a front value of 259071,
     * so the result is "259071,260,520,". Any parse or removal failure returns the input
     * unchanged.
     */
    protected String hex2dec(String str) {
        String ret = "";
        List<String> data;
        int freq;
        int i;

        try {
            // Copied into an ArrayList because the fixed-size list from Arrays.asList would throw
            // on remove and add.
            data = new ArrayList<String>(Arrays.asList(str.split(" ")));

            //Remove the first dummy token
            data.remove(0);

            //Get frequency
            freq = Integer.parseInt(data.remove(0), 16);
            // Drops the third and fourth tokens; only the durations after them are kept.
            data.remove(0);
            data.remove(0);

            //Convert data integers to microseconds
            for (i = 0; i < data.size(); i++) {
                // Every duration uses the same factor of 26 whatever freq is, so 0x0010 becomes 16
                // * 26 = 416.
                data.set(i, Integer.toString(Integer.parseInt(data.get(i), 16) * 26));
            }

            //Add the frequency at beginning of array list
            data.add(0, Integer.toString((int) (1000000 / (0.241246 * freq))));

            //Convert array list to comma separated string
            for (String s : data) {
                // Every value, the last one included, gets a trailing comma; String.split in
                // irSend4Kitkat drops the trailing empty field, so no empty entry reaches
                // Integer.parseInt.
                ret += s + ",";
            }
        } catch (Exception e) {
            //Something went wrong, return the input unchanged
            return str;
        }
        return ret;
    }


    /**
     * Must run after rootView is set. It looks up the views, fills irData for each transmitting
     * button, then registers listeners, so the codes are in irData before any click can reach
     * irSend4Kitkat.
     */
    private void intilize_componenets() {

        // Kept for irSend4Kitkat, which calls its alert_dialog when the device reports no IR
        // emitter.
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

        // Keys are R.id values, the same ids onClick passes on, so the clicked view's id selects
        // its code directly.
        irData = new SparseArray();


        // Each entry stores hex2dec's output, so the conversion happens once here rather than on
        // each press; a code that fails to parse is stored in its original spaced form and then
        // fails in irSend4Kitkat.
        irData.put(R.id.voldown, hex2dec("0000 0067 0000 000D 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0422"));
        irData.put(R.id.volup, hex2dec("0000 0067 0000 000D 0060 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 043B"));
        irData.put(R.id.chanel_up, hex2dec("0000 0067 0000 000D 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0453"));
        irData.put(R.id.chanel_down, hex2dec("0000 0067 0000 000D 0060 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 043B"));
        irData.put(R.id.mute, hex2dec("0000 0067 0000 000D 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 043B"));
        irData.put(R.id.btn_av, hex2dec("0000 0067 0000 000D 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0422"));
        // This entry differs from its neighbours in its second and fourth tokens; hex2dec reads
        // the second as freq and discards the fourth, so only the front value and the length of
        // the duration list change.
        irData.put(R.id.chanel_list, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irData.put(R.id.index, hex2dec("0000 0067 0000 000D 0060 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 040A"));
        irData.put(R.id.btn_one, hex2dec("0000 0067 0000 000D 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 046B"));
        irData.put(R.id.btn_two, hex2dec("0000 0067 0000 000D 0060 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0453"));
        irData.put(R.id.btn_three, hex2dec("0000 0067 0000 000D 0060 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0453"));
        irData.put(R.id.btn_four, hex2dec("0000 0067 0000 000D 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 043B"));
        irData.put(R.id.btn_five, hex2dec("0000 0067 0000 000D 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0453"));
        irData.put(R.id.btn_six, hex2dec("0000 0067 0000 000D 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 043B"));
        irData.put(R.id.btn_seven, hex2dec("0000 0067 0000 000D 0060 0018 0018 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 043B"));
        irData.put(R.id.btn_eight, hex2dec("0000 0067 0000 000D 0060 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0422"));
        irData.put(R.id.btn_nine, hex2dec("0000 0067 0000 000D 0060 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0453"));
        irData.put(R.id.btn_zero, hex2dec("0000 0067 0000 000D 0060 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 043B"));
        irData.put(R.id.power, hex2dec("0000 0067 0000 000D 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0422"));
        irData.put(R.id.menu, hex2dec("0000 0067 0000 000D 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 043A"));
        // The colour-key entries also differ in the third token, which hex2dec drops along with
        // the fourth, so it has no effect on the transmitted pattern.
        irData.put(R.id.r_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irData.put(R.id.g_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        irData.put(R.id.y_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irData.put(R.id.b_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irData.put(R.id.button_up, hex2dec("0000 0067 0000 000D 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 040B"));
        irData.put(R.id.button_left, hex2dec("0000 0067 0000 000D 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0422"));
        irData.put(R.id.button_right, hex2dec("0000 0067 0000 000D 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 040A"));
        irData.put(R.id.button_down, hex2dec("0000 0067 0000 000D 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03F2"));
        irData.put(R.id.button_ok, hex2dec("0000 0067 0000 000D 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 040B"));


        // Registered after irData is filled; numpad_buttton gets the same listener even though it
        // has no irData entry.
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
     * Does nothing below API 19. Otherwise it sends the code for val and then vibrates for 100 ms;
     * exceptions from irSend4Kitkat are swallowed, so the vibration happens even when sending
     * fails or no emitter exists.
     */
    public void irSend_haier_1(int val) {
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                irSend4Kitkat(val);
            } catch (Exception e) {
            }


            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists from API 26 on; older versions fall back to vibrate(long)
            // with the same 100 ms.
            if (Build.VERSION.SDK_INT >= 26) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }
    }

    /**
     * Looks up the stored string for view id str, splits it on commas, and takes the first field
     * as the carrier frequency and the rest as the pattern. Without an emitter it logs and calls
     * nativeAd.alert_dialog instead. Example: "259071,260,520," splits into three fields, so
     * transmit gets 259071 and the pattern {260, 520}. An id with no entry, or a string left
     * unconverted by hex2dec, fails in Integer.parseInt and ends in the generic toast.
     */
    private void irSend4Kitkat(int str) {
        try {
            if (consumerIrManager.hasIrEmitter()) {
                String consumerIrStr = String.valueOf(irData.get(str));
                if (consumerIrStr != null) {
                    String[] arr = consumerIrStr.split(",");
                    // One slot fewer than the fields, since the first field is the frequency.
                    int[] pattern = new int[arr.length - 1];

                    for (int i = 0; i < pattern.length; i++) {
                        // Offset by one to skip the frequency field.
                        pattern[i] = Integer.parseInt(arr[i+1]);
                    }

                    consumerIrManager.transmit(Integer.parseInt(arr[0]), pattern);
                }

            } else {
                Log.e("LOG","not supported options");
                nativeAd.alert_dialog();


            }

        } catch (NullPointerException nullException) {
            // Both catch blocks show the same toast, so callers never see an exception from this
            // method.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        }

    }


    /**
     * Each transmitting case passes its own id unchanged, and that id selects the irData entry; an
     * id with no case does nothing.
     */
    @Override
    public void onClick(View v) {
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
            case R.id.button_down:
                irSend_haier_1(R.id.button_down);
                break;
            case R.id.button_left:
                irSend_haier_1(R.id.button_left);
                break;
            case R.id.button_right:
                irSend_haier_1(R.id.button_right);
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
            // Chooses the direction by whether the arrow layout is currently shown; isShown also
            // needs every ancestor visible, so a hidden parent makes it report false and the
            // arrows are shown.
            case R.id.numpad_buttton:

                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    // The animations come from static fields on All_tv_brands_IR; any exception
                    // there is ignored, so the visibility change still stands.
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {
                    }
                    numbers_layout.setVisibility(View.VISIBLE);


                } else {
                    // The opposite direction: arrows come back and digits are hidden, and here
                    // both visibilities are set before the animation calls.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception e) {
                    }

                }
                break;
        }
    }


}
