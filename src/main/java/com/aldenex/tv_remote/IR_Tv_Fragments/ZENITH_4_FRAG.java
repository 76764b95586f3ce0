/*
 * Turns a fixed table of hex IR codes into lists of carrier frequency and pulse durations, and
 * sends the list bound to each tapped remote button through the IR emitter. On the first view
 * creation, the layout is inflated and every button is looked up. Each code is then converted once
 * by hex2dec and stored in irData under the button's view ID, and the fragment registers itself as
 * the click listener. onClick passes the tapped ID to irSend_haier_1, which on API 19 and above
 * calls irSend4Kitkat and then vibrates; irSend4Kitkat splits the stored string and hands it to
 * consumerIrManager. The numpad button sends nothing and instead swaps the navigation panel for
 * the number panel.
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
 * Acts as the click listener for all of its own buttons; its state lives in fields that are filled
 * once, while rootView is first built.
 */
public class ZENITH_4_FRAG extends Fragment implements View.OnClickListener {

    /**
     * Reset from getActivity on every onCreateView call and used for system services and toasts,
     * so clicks depend on it having been set.
     */
    Context context;
    /**
     * Stays null until onCreateView runs; a send before then throws NullPointerException inside
     * irSend4Kitkat, which is caught and shown as a toast.
     */
    ConsumerIrManager consumerIrManager;

    ImageView power, voldown, volup, chanel_up, chanel_down, mute, btn_av, chanel_list, index, btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero;
    ImageView button_up, button_left, button_right, button_down, button_ok, menu, r_buttton, g_buttton, numpad_buttton, y_buttton, b_buttton;
    LinearLayout top_layout;
    RelativeLayout buttons_layout_up_down, numbers_layout;
    /**
     * Raw map from view ID to the string hex2dec produced, such as "36044,888,888,...,";
     * numpad_buttton has no entry because it never transmits.
     */
    SparseArray irData;
    NativeAd nativeAd;

    /**
     * Kept across onCreateView calls, so the inflate, the view lookups and the IR table build
     * happen once per fragment instance.
     */
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // Only the first call inflates; later calls return the cached view with its listeners and
        // irData already in place.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            intilize_componenets();
            android.hardware.ConsumerIrManager irManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Assigned after intilize_componenets, which is harmless because sending only starts
            // from a click.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder sb = new StringBuilder();
            // The emitter and frequency queries are wrapped so that any exception they throw
            // cannot abort view creation.
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=" + consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] range = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange r : range) {
                        sb.append(r.getMinFrequency() + "/" + r.getMaxFrequency() + " : ");
                    }
                }
            } catch (Exception e) {
            }
        }
        return rootView;
    }

    /**
     * Converts a space-separated hex code into "frequency,duration,duration,...,", with the
     * frequency in hertz and durations in microseconds. The first word is dropped, the second
     * gives the carrier, and the next two are counts that are also dropped. Each remaining word is
     * scaled by the carrier period.
     */
    protected String hex2dec(String irCode) {

        try {
            // Split on single spaces, so words must be separated by exactly one space or parseInt
            // will fail on an empty token.
            List<String> ir = new ArrayList<String>(Arrays.asList(irCode.split(" ")));
            ir.remove(0);                   // remove type
            int frequency = Integer.parseInt(ir.remove(0), 16);    // convert the frequency
            // Both counts are thrown away, so pairs after the first sequence (for example btn_av's
            // trailing section) are sent straight after it in the same single pattern.
            ir.remove(0);                   // remove 'start' seq length
            ir.remove(0);                   // remove 'once' seq length

            for (int i = 0; i < ir.size(); i++) {
                // Each remaining hex word is a duration, scaled by the carrier period. For example,
                // with 0073, 0020 is 32, giving 888, and 0040 is 64, giving 1776.
                ir.set(i, Integer.toString((int) Math.round(Integer.parseInt(ir.get(i), 16) * frequency * 0.241246)));      // convert the rest
            }
            // The carrier word times 0.241246 is treated as one period in microseconds, so this
            // gives hertz. For example, 0073 is 115, 115 × 0.241246 ≈ 27.743, and 1,000,000 /
            // 27.743 ≈ 36044.7, which the int cast truncates to 36044. In the same way, 006D gives
            // 38028 and 0067 gives 40244.
            double p = 1000000.0 / (frequency * 0.241246);
            // The frequency goes first because irSend4Kitkat reads element 0 as the carrier and
            // the rest as the pattern.
            ir.add(0, Integer.toString((int) p));

            // The result ends with a trailing comma; String.split drops trailing empty strings, so
            // the reader sees no empty element.
            irCode = "";
            for (String s : ir) {
                irCode += s + ",";
            }

        } catch (Exception e) {
        }
        // If anything throws before irCode is rebuilt, the hex input comes back unchanged; parsing
        // it later in irSend4Kitkat then throws and ends in the toast.
        return irCode;

    }

    /**
     * Must run after rootView is inflated, since every lookup goes through it; it also builds
     * irData, so sending depends on this having run.
     */
    private void intilize_componenets() {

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

        // The top_layout row stays hidden for this remote.
        top_layout.setVisibility(View.GONE);

        // Every conversion below happens here, once, rather than on each tap.
        irData = new SparseArray();

        // Each code ends with a long off gap; for example, 0CA8 is 3240, and 3240 × 27.743 ≈ 89888
        // microseconds of silence after the frame.
        irData.put(R.id.voldown, this.hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0CA8"));
        irData.put(R.id.volup, this.hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0CC8"));
        irData.put(R.id.chanel_up, this.hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));
        irData.put(R.id.chanel_down, this.hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0020 0CA8"));
        irData.put(R.id.mute, this.hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0CA8"));
        irData.put(R.id.btn_av, this.hex2dec("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0741 00AB 00AB 0015 0040 0015 0E43"));
        irData.put(R.id.chanel_list, this.hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        irData.put(R.id.index, this.hex2dec("0000 0067 0000 0011 0014 0014 0014 00A4 0014 00CC 0014 0014 0014 00A4 0014 00CC 0014 0014 0014 00A4 0014 0014 0014 00A4 0014 00CC 0014 00CC 0014 0014 0014 00A4 0014 0014 0014 00A4 0014 1333"));
        irData.put(R.id.btn_one, this.hex2dec("0000 0073 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0CA8"));
        irData.put(R.id.btn_two, this.hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0CC8"));
        irData.put(R.id.btn_three, this.hex2dec("0000 0073 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0CA8"));
        irData.put(R.id.btn_four, this.hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0CC8"));
        irData.put(R.id.btn_five, this.hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0CA8"));
        irData.put(R.id.btn_six, this.hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0CC8"));
        irData.put(R.id.btn_seven, this.hex2dec("0000 0073 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0CA8"));
        irData.put(R.id.btn_eight, this.hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0CC8"));
        irData.put(R.id.btn_nine, this.hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0CA8"));
        irData.put(R.id.btn_zero, this.hex2dec("0000 0073 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));
        irData.put(R.id.power, this.hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0CC8"));
        irData.put(R.id.menu, this.hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0020 0CA8"));
        irData.put(R.id.r_buttton, this.hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0020 0CA8"));
        irData.put(R.id.g_buttton, this.hex2dec("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0040 0CC8"));
        irData.put(R.id.y_buttton, this.hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0040 0020 0CA8"));
        irData.put(R.id.b_buttton, this.hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0CC8"));
        irData.put(R.id.button_up, this.hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));
        irData.put(R.id.button_left, this.hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0CA8"));
        irData.put(R.id.button_right, this.hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0CC8"));
        irData.put(R.id.button_down, this.hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0020 0CA8"));
        irData.put(R.id.button_ok, this.hex2dec("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0040 0020 0CA8"));

        // Every view registered here except numpad_buttton has an irData entry; numpad is handled
        // by its own case in onClick.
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
     * Sends the code stored under resId and gives a 100 ms vibration; below API 19 it does nothing
     * at all.
     */
    public void irSend_haier_1(int resId) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // Send failures are swallowed here, so the vibration below happens whether or not
                // anything was transmitted.
                irSend4Kitkat(resId);
            } catch (Exception e) {
            }
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 and above need a VibrationEffect; older devices use the deprecated duration
            // overload.
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }

    }

    /**
     * Looks up the converted string, parses it back into ints and transmits it. If there is no
     * emitter, it shows the app's alert instead.
     */
    private void irSend4Kitkat(int resId) {

        try {
            if (consumerIrManager.hasIrEmitter()) {

                // String.valueOf turns a missing entry into the text "null", whose parse throws
                // NumberFormatException and lands in the catch below.
                String data = String.valueOf(irData.get(resId));
                if (data != null) {
                    String[] irdata = data.split(",");
                    // The array is one shorter than the split because index 0 holds the carrier,
                    // not a duration.
                    int[] pattern = new int[irdata.length - 1];
                    for (int i = 0; i < pattern.length; i++) {
                        pattern[i] = Integer.parseInt(irdata[i + 1]);
                    }
                    // transmit takes the carrier in hertz and a pattern of alternating on and off
                    // durations in microseconds, starting with on.
                    consumerIrManager.transmit(Integer.parseInt(irdata[0]), pattern);
                }
            } else {

                // Without an emitter, nothing is sent; the log line and NativeAd.alert_dialog are
                // the only result.
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e1) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onClick(View v) {

        // The ID is the one a view was registered with in intilize_componenets, which is also the
        // key into irData.
        int id = v.getId();

        switch (id) {

            // Each IR case passes its own ID through unchanged, so adding a button needs an irData
            // entry, a listener and a case here.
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

            // Toggles between the navigation panel and the number panel instead of sending a code.
            case R.id.numpad_buttton:

                // isShown is true only if the view and all of its ancestors are visible and
                // attached, so a hidden parent also leads to the else branch.
                if (buttons_layout_up_down.isShown()) {

                    buttons_layout_up_down.setVisibility(View.GONE);
                    // The animations are static fields of All_tv_brands_IR; the try keeps a
                    // failing animation call from stopping the toggle, and the number panel is
                    // made visible after it either way.
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {
                    }
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    // In this direction, visibility is switched before animating, so the panels
                    // swap even if the animation calls throw.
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
