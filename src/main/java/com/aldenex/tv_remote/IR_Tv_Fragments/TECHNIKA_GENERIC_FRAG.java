/*
 * Turns a TV remote screen into an infrared sender: each button press sends a stored IR pattern
 * through the device's emitter. onCreateView inflates the layout once and calls
 * intilize_componenets, which finds the views, converts every Pronto hex code with hex2dec into a
 * comma-separated frequency-and-pattern string kept in irData under the button's view id, and
 * registers this fragment as the click listener. onClick passes the pressed id to irSend_haier_1,
 * which on KitKat or later calls irSend4Kitkat to parse that string back into numbers and transmit
 * it, then vibrates briefly. The numpad button sends nothing and instead swaps the number pad and
 * the navigation pad.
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
 * One listener, this fragment, handles every button, so the view id is both the switch key in
 * onClick and the key into irData.
 */
public class TECHNIKA_GENERIC_FRAG extends Fragment implements View.OnClickListener {
    NativeAd nativeAd;
    Context context;
    ConsumerIrManager consumerIrManager;
    /**
     * Raw SparseArray keyed by view id; each value is a String holding the carrier frequency in Hz
     * first, then mark and space durations in microseconds. get returns Object, which is why
     * irSend4Kitkat goes through String.valueOf.
     */
    SparseArray irData;
    /**
     * Kept across onCreateView calls, so inflating the layout, looking up views and converting the
     * codes happen only the first time for this fragment instance.
     */
    View rootView;
    ImageView power, voldown, volup, chanel_up, chanel_down, mute, btn_av,
            chanel_list, index, btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero,
            button_up, button_left, button_right, button_down, button_ok, menu,
            r_buttton, g_buttton, y_buttton, b_buttton, numpad_buttton;
    LinearLayout top_layout;
    RelativeLayout numbers_layout, buttons_layout_up_down;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set on every call, even when rootView is reused, because sending, vibrating and toasts
        // all read this field.
        context = getActivity();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            intilize_componenets();
            android.hardware.ConsumerIrManager irManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // This wrapper provides hasIrEmitter, getCarrierFrequencies and transmit for the rest
            // of the class.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder supportedFreq = new StringBuilder();
            // Any exception while querying the emitter is caught and ignored, so the cached view
            // is still returned.
            try {
                supportedFreq.append("ConsumerIrManager.hasIrEmitter()=").append(consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange cf : consumerIrManager.getCarrierFrequencies()) {
                        supportedFreq.append(cf.getMinFrequency()).append("/").append(cf.getMaxFrequency()).append(" : ");
                    }
                }
            } catch (Exception e) {
            }
        }
        return rootView;
    }

    /**
     * Each hex word after the four-word header is one burst duration, multiplied by the carrier
     * period to get microseconds. The header's second word sets the carrier. For 0073 (115),
     * 1000000 / (115 * 0.241246) truncates to 36044 Hz, and word 0020 is 32 and becomes 888.
     */
    protected String hex2dec(String irCmd) { //convert a Pronto hex code to a comma separated decimal string: frequency first, then the pattern
        try {
            // Splits on single spaces only, and copies into an ArrayList because the list from
            // Arrays.asList has a fixed size and the remove calls below would throw.
            List<String> tempStrs = new ArrayList<>(Arrays.asList(irCmd.split(" ")));
            // ignore the format word
            tempStrs.remove(0);
            // get the frequency code
            int freqCode = Integer.parseInt(tempStrs.remove(0), 16);
            // ignore the one-time burst pair count
            tempStrs.remove(0);
            // ignore the repeat burst pair count
            tempStrs.remove(0);
            // The burst-pair counts from the header are ignored, so every word after the header is
            // converted, whatever the counts say. For example 0CA8 (3240) with carrier code 0073
            // gives 3240 * 115 * 0.241246 = 89888.26, rounded to 89888.
            for(int i=0; i<tempStrs.size(); i++) {
                tempStrs.set(i, Integer.toString((int) Math.round(Integer.parseInt(tempStrs.get(i), 16) * freqCode * 0.241246)));
            }
            //first parameter of transmit is frequency
            tempStrs.add(0, Integer.toString((int)(1000000 / (freqCode * 0.241246))));

            // Leaves a trailing comma after the last value; String.split in irSend4Kitkat drops
            // the trailing empty entry, so it adds no element.
            StringBuilder sb = new StringBuilder();
            for(String s : tempStrs) {
                sb.append(s).append(",");
            }
            return sb.toString();
        } catch(Exception e) { }
        return irCmd;
    }

    /**
     * Needs rootView inflated first, since every lookup goes through rootView.findViewById, and
     * the click registrations at the end need every view found non-null.
     */
    private void intilize_componenets() {
        // Used only when no IR emitter is present, to show its alert_dialog.
        nativeAd = new NativeAd(getActivity());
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

        top_layout.setVisibility(View.GONE);
        // Created fresh here, so irData is filled only while setting up a newly inflated view.
        irData = new SparseArray();
        // All codes are converted once, at setup, so a click only has to split and parse. Codes
        // with header word 0073 come out near 36 kHz, and those with 006D near 38 kHz.
        irData.put(R.id.voldown,hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0CA8"));
        irData.put(R.id.volup,hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0CC8"));
        irData.put(R.id.chanel_up,hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));
        irData.put(R.id.chanel_down,hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0020 0CA8"));
        irData.put(R.id.mute,hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0CA8"));
        irData.put(R.id.btn_av,hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0CC8"));
        // Unlike the others, this code has both a one-time and a repeat sequence; since hex2dec
        // ignores the counts, both sequences go out back to back as one pattern.
        irData.put(R.id.chanel_list,hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05A6 0156 0055 0015 0E48"));
        irData.put(R.id.index,hex2dec("0000 006D 0000 0013 0130 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0369"));

        // Some digit codes declare 000D pairs and others 000C; the number of durations sent comes
        // from the words in the string, not from that count.
        irData.put(R.id.btn_one,hex2dec("0000 0073 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0CA8"));
        irData.put(R.id.btn_two,hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0CC8"));
        irData.put(R.id.btn_three,hex2dec("0000 0073 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0CA8"));
        irData.put(R.id.btn_four,hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0CC8"));
        irData.put(R.id.btn_five,hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0CA8"));
        irData.put(R.id.btn_six,hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0CC8"));
        irData.put(R.id.btn_seven,hex2dec("0000 0073 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0CA8"));
        irData.put(R.id.btn_eight,hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0CC8"));
        irData.put(R.id.btn_nine,hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0CA8"));
        irData.put(R.id.btn_zero,hex2dec("0000 0073 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));

        irData.put(R.id.power,hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0CC8"));
        irData.put(R.id.menu,hex2dec("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0040 0CC8"));
        irData.put(R.id.r_buttton,hex2dec("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));
        irData.put(R.id.g_buttton,hex2dec("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));
        irData.put(R.id.y_buttton,hex2dec("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));
        irData.put(R.id.b_buttton,hex2dec("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));

        irData.put(R.id.button_up,hex2dec("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0040 0CC8"));
        irData.put(R.id.button_left,hex2dec("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0040 0CC8"));
        irData.put(R.id.button_right,hex2dec("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0040 0020 0020 0CC8"));
        irData.put(R.id.button_down,hex2dec("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0040 0040 0020 0CA8"));
        irData.put(R.id.button_ok,hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0020 0020 0CA8"));

        // numpad_buttton below is registered too, but it has no irData entry; onClick handles it
        // with a layout toggle instead of a send.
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
     * Below KitKat nothing happens at all, neither a send nor vibration.
     */
    public void irSend_haier_1(int btnId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // Exceptions escaping the send are dropped here, and the vibration below runs
                // either way, so the user feels a buzz even if nothing was sent.
                irSend4Kitkat(btnId);
            } catch (Exception e) {

            }
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Oreo and later need a VibrationEffect; older versions use the plain vibrate call
            // with a duration of 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }
    }
    
    private void irSend4Kitkat(int btnId) { //transmit data to IR Blaster
        try {
            // Without an emitter nothing is transmitted; the error is logged and the ad helper's
            // dialog is shown instead.
            if (consumerIrManager.hasIrEmitter()) {
                // An id with no entry gives the text "null" here, which fails Integer.parseInt
                // below and ends in the error toast.
                String commaSeperatedData = String.valueOf(irData.get(btnId));
                String[] arr = commaSeperatedData.split(",");

                // One element shorter than the split result because element 0 is the frequency and
                // is passed to transmit on its own.
                int[] array = new int[arr.length - 1];
                for (int i = 0; i < array.length; i++) {
                    array[i] = Integer.parseInt(arr[i + 1]);
                }

                // Sends the pattern at the carrier frequency; durations alternate mark and space,
                // starting with a mark.
                consumerIrManager.transmit(Integer.parseInt(arr[0]), array);
            } else {
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        } catch(NullPointerException e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) { //Information on Clicks
        switch (v.getId()) {
            // Each IR case passes the id of the clicked view, which is also its key in irData.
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
            // Flips between the navigation pad and the number pad, so exactly one of the two is
            // visible after each press.
            case R.id.numpad_buttton:
                // isShown is true only when this layout and all its ancestors are visible.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        // The fade animations are static fields on All_tv_brands_IR; any exception
                        // from using them is ignored, so the visibility change still completes.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {
                    }
                    // Placed after the try, so the number pad becomes visible even if the
                    // animations failed.
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    // In this branch the visibility is switched before animating, so the
                    // navigation pad shows even if the fade-in throws.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception e) {
                    }
                }
                break;
            // Clicks from views not listed above are ignored.
            default:
                break;
        }
    }
}
