/*
 * Shows an infrared remote-control screen and sends a fixed IR code through the device's IR
 * emitter for each button press. onCreateView inflates the layout once, and intilize_componenets
 * then looks up every button, fills irData with one code per view id and registers this fragment
 * as the click listener. Each code is turned by hex2dec from space-separated hex words into a
 * "frequency,duration,duration,..." string. onClick passes the clicked view id to irSend_haier_1,
 * which on API 19 or later has irSend4Kitkat split the stored string and transmit it, then
 * vibrates briefly. The numpad button sends nothing and only swaps the arrow-key panel with the
 * digit panel.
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

public class LOGIK_3_FRAG extends Fragment implements View.OnClickListener {
    /**
     * Buttons of the main control row. Each view's id is also its key in irData, and onClick uses
     * it to pick the code to send.
     */
    ImageView power, voldown, volup, chanel_up, chanel_down, mute, btn_av, chanel_list, index;


    /**
     * Digit keys, shown inside numbers_layout. Each one has its own entry in irData.
     */
    ImageView btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight;
    ImageView btn_nine, btn_zero;

    /**
     * top_layout is hidden as soon as it is looked up. numbers_layout and buttons_layout_up_down
     * are shown one at a time and swapped by numpad_buttton.
     */
    LinearLayout top_layout;
    RelativeLayout numbers_layout, buttons_layout_up_down;

    /**
     * Navigation, menu and colour keys. numpad_buttton is the only one here with no IR code; it
     * only toggles which panel is visible.
     */
    ImageView button_up, button_left, button_right, button_down, button_ok, menu,
            r_buttton, g_buttton, numpad_buttton, y_buttton, b_buttton;
    /**
     * Activity captured in onCreateView. It is used for the system-service lookups, the vibrator
     * and the error toasts, so it must be set before any click arrives.
     */
    Context context;

    /**
     * Utils wrapper that irSend4Kitkat queries with hasIrEmitter and uses to transmit. It is
     * assigned in onCreateView after the listeners are registered, but clicks can only reach it
     * once the view is on screen.
     */
    ConsumerIrManager consumerIrManager;

    /**
     * Raw SparseArray keyed by view id. Each value is the comma-separated string returned by
     * hex2dec, which irSend4Kitkat splits and parses back into numbers.
     */
    SparseArray irData;

    /**
     * Cached layout root. Because of the null check in onCreateView, inflation, view lookups and
     * building the code table happen only once per fragment instance, even if the view is
     * requested again.
     */
    View rootView;

    /**
     * Created in intilize_componenets; its alert_dialog is shown only when the device reports no
     * IR emitter.
     */
    NativeAd nativeAd;


    /**
     * Builds the screen on the first call and returns the same cached rootView on later calls, so
     * listeners and irData are not rebuilt.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();

        // Only the first call inflates. A later call reuses the existing view tree, which keeps
        // the earlier button state and panel visibility.
        if (rootView == null) {

            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Must run after inflation, because every lookup inside goes through
            // rootView.findViewById.
            intilize_componenets();

            android.hardware.ConsumerIrManager manager;
            manager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // The instance stored here is the one every later send goes through, for the emitter
            // check and for transmit.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            StringBuilder sb = new StringBuilder();
            // Emitter probing is wrapped so that any exception is swallowed and the inflated view
            // is still returned.
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=").append(consumerIrManager.hasIrEmitter());

                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] carrierFrequencies;
                    carrierFrequencies = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : carrierFrequencies) {
                        sb.append(range.getMinFrequency()).append("/").append(range.getMaxFrequency()).append(" : ");
                    }
                }
            } catch (Exception ignored) {
            }
        }
        // The same cached view on every call after the first.
        return rootView;
    }

    // Turns a Pronto hex code into "frequency,duration,duration,..." form
    protected String hex2dec(String irData) {
        // All parsing sits inside the try. irData is overwritten only after every word has parsed,
        // so on malformed input the catch returns the original hex text unchanged.
        try {
            // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList to allow
            // the remove and add calls below. Words must be separated by exactly one space,
            // otherwise an empty token fails parseInt.
            List<String> list = new ArrayList<>(Arrays.asList(irData.split(" ")));

            // The first header word is discarded.
            list.remove(0);
            // The second word, read as hex, becomes the divisor for the carrier frequency computed
            // below.
            double frequency = Integer.parseInt(list.remove(0), 16);
            // The third and fourth header words are dropped without being checked. Everything left
            // in the list is treated as durations.
            list.remove(0);
            list.remove(0);

            // Each remaining hex word is converted to decimal and multiplied by 26. For example,
            // 0016 is 22 and gives 572, and 0040 is 64 and gives 1664.
            for (int i = 0; i < list.size(); ++i) {
                int dec = Integer.parseInt(list.get(i), 16);
                list.set(i, Integer.toString(dec * 26));
            }

            // Turns the header word into an integer frequency. For 006D, which is 109: 109 *
            // 0.241246 = 26.2958, then 1000000 / 26.2958 ≈ 38028.9, and the cast below truncates
            // that to 38028.
            frequency = 1000000 / (frequency * 0.241246);
            // Puts the frequency at index 0, the position irSend4Kitkat reads as the carrier
            // value; everything after it is read as the pattern.
            list.add(0, Integer.toString((int) frequency));

            // Joins the list with a trailing comma, so "0000 006D 0000 0001 0016 0040" becomes
            // "38028,572,1664,". String.split drops trailing empty strings, so the final comma
            // adds no element on the sending side.
            irData = "";
            for (String i : list) {
                irData += i + ",";
            }

        } catch (Exception ignored) {
        }
        return irData;
    }


    /**
     * Looks up every view, converts and stores all IR codes, and registers this fragment as the
     * single click listener. It depends on rootView already being inflated.
     */
    private void intilize_componenets() {

        // Used only by irSend4Kitkat, for the dialog shown when no emitter is present.
        nativeAd = new NativeAd(getActivity());

        // Each cast assumes the id exists in the inflated layout with the matching view type. If a
        // lookup returns null, the matching setOnClickListener call below throws.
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

        // The top bar is never shown on this screen.
        top_layout.setVisibility(View.GONE);



        // All codes are converted once, here, rather than on every press. Each put stores the
        // converted string under the id of the button that sends it.
        irData = new SparseArray();
        irData.put(R.id.voldown, hex2dec("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        irData.put(R.id.volup, hex2dec("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 05F5 00AD 00AD 0016 0040 0016 0E94"));
        irData.put(R.id.chanel_up, hex2dec("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 05F6 00AD 00AD 0016 0040 0016 0E94"));
        irData.put(R.id.chanel_down, hex2dec("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        irData.put(R.id.mute, hex2dec("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F5 00AD 00AD 0016 0040 0016 0E94"));
        // This string's third and fourth header words differ from the entries above, but hex2dec
        // discards those two words, so only its frequency word and duration list affect what is
        // sent.
        irData.put(R.id.btn_av, hex2dec("0000 006D 0000 0025 00AE 00AE 0015 0015 0015 0041 0015 0041 0015 0041 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0041 0015 0041 0015 0041 0015 0015 0015 0015 0015 0015 0015 0015 0015 0041 0015 0015 0015 0041 0015 0015 0015 0015 0015 0041 0015 0015 0015 0015 0015 0015 0015 0041 0015 0015 0015 0041 0015 0041 0015 0015 0015 0041 0015 0041 0015 05F7 00AE 00AE 0015 0041 0015 04D9"));
        // The header word here is 006C, which is 108: 108 * 0.241246 = 26.0546, and 1000000 /
        // 26.0546 ≈ 38380.98, so this code is sent at 38380 rather than 38028.
        irData.put(R.id.chanel_list, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irData.put(R.id.index, hex2dec("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F6 00AD 00AD 0016 0040 0016 0E94"));

        irData.put(R.id.btn_one, hex2dec("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F6 00AD 00AD 0016 0040 0016 0E94"));
        irData.put(R.id.btn_two, hex2dec("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        irData.put(R.id.btn_three, hex2dec("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        irData.put(R.id.btn_four, hex2dec("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        irData.put(R.id.btn_five, hex2dec("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        irData.put(R.id.btn_six, hex2dec("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        irData.put(R.id.btn_seven, hex2dec("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        irData.put(R.id.btn_eight, hex2dec("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F5 00AD 00AD 0016 0040 0016 0E94"));
        irData.put(R.id.btn_nine, hex2dec("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        irData.put(R.id.btn_zero, hex2dec("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));


        irData.put(R.id.power, hex2dec("0000 006D 0000 0025 00AE 00AE 0015 0015 0015 0041 0015 0041 0015 0041 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0041 0015 0041 0015 0041 0015 0015 0015 0015 0015 0015 0015 0015 0015 0041 0015 0041 0015 0015 0015 0041 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0041 0015 0015 0015 0041 0015 0041 0015 0041 0015 0041 0015 05F7 00AE 00AE 0015 0041 0015 04D9"));

        irData.put(R.id.menu, hex2dec("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        // The colour keys start their duration list with 0156 (342, giving 8892) and 00AB (171,
        // giving 4446).
        irData.put(R.id.r_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0156 0055 0015 0E4B"));
        irData.put(R.id.g_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FC 0156 0055 0015 0E4B"));
        irData.put(R.id.y_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FC 0156 0055 0015 0E4C"));
        irData.put(R.id.b_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FC 0156 0055 0015 0E4C"));



        irData.put(R.id.button_up, hex2dec("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        irData.put(R.id.button_left, hex2dec("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        irData.put(R.id.button_right, hex2dec("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05F6 00AD 00AD 0016 0040 0016 0E94"));
        irData.put(R.id.button_down, hex2dec("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        // Although its view sits in the arrow-key panel, this entry follows the same layout as the
        // colour-key codes rather than the other arrow keys.
        irData.put(R.id.button_ok, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4F"));


        // Every listener is this fragment. A button whose id has no case in onClick does nothing
        // when tapped.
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
     * Sends the code stored under val and then gives 100 ms of haptic feedback. val must be a key
     * in irData.
     */
    public void irSend_haier_1(final int val) {

        // On API levels below 19 the method does nothing: no transmission and no vibration.
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                // irSend4Kitkat already catches its own exceptions and shows a toast, so this
                // outer catch only guards what escapes that handling.
                irSend4Kitkat(val);
            } catch (Exception e) {
            }

            // Vibration runs after the send attempt whether or not transmission succeeded, because
            // failures are handled inside irSend4Kitkat.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 and later take a VibrationEffect; older levels use the plain duration call
            // below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //deprecated in API 26
                v.vibrate(100);
            }
        }

    }


    /**
     * Parses the stored "frequency,duration,..." string for buttonId and hands it to
     * consumerIrManager. Without an emitter it shows the NativeAd dialog instead.
     */
    private void irSend4Kitkat(int buttonId) {

        try {

            // The emitter is checked again on every press rather than once at startup.
            if (consumerIrManager.hasIrEmitter()) {
                // A button id with no entry makes the parsing below throw, which ends in the
                // generic catch and its toast.
                String valu = String.valueOf(irData.get(buttonId));

                if (valu != null) {
                    // Index 0 holds the frequency written by hex2dec; indexes from 1 on are the
                    // durations.
                    String[] irPattern = (valu).split(",");
                    // The array is one shorter than the split result because the frequency is left
                    // out. For "38028,572,1664," the split gives three items and the pattern
                    // becomes {572, 1664}.
                    int[] pattern = new int[irPattern.length - 1];
                    for (int i = 0; i < pattern.length; i++) {
                        pattern[i] = Integer.parseInt(irPattern[i + 1]);
                    }
                    // The first item is parsed separately as the carrier frequency; a non-numeric
                    // first item ends in the generic catch.
                    consumerIrManager.transmit(Integer.parseInt(irPattern[0]), pattern);
                }
            } else {
                // Reached when hasIrEmitter reports false. Nothing is transmitted.
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException e) {
            // A null consumerIrManager or a missing resource ends here with the same toast as any
            // other failure.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // Covers NumberFormatException from parseInt and any failure inside transmit.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Single listener for all buttons. Each IR case passes the clicked view's own id, which is
     * also its key in irData.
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
            case R.id.btn_av:
                irSend_haier_1(R.id.btn_av);

                break;
            case R.id.chanel_list:
                irSend_haier_1(R.id.chanel_list);

                break;
            case R.id.index:
                irSend_haier_1(R.id.index);

                break;
            case R.id.chanel_up:
                irSend_haier_1(R.id.chanel_up);

                break;


            case R.id.chanel_down:
                irSend_haier_1(R.id.chanel_down);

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

            case R.id.mute:
                irSend_haier_1(R.id.mute);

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


            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;

            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                break;

            case R.id.g_buttton:
                irSend_haier_1(R.id.g_buttton);
                break;

            // This case sends no IR code; it only swaps which panel is visible.
            case R.id.numpad_buttton:


                // isShown is true only when the view and all of its ancestors are visible, so a
                // hidden parent sends control to the else branch.
                if (buttons_layout_up_down.isShown()) {

                    // The arrow panel is hidden before its fade-out starts, so the visibility
                    // change takes effect even if starting the animation fails.
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        // The animations are static fields of All_tv_brands_IR. Any exception here
                        // is swallowed so the panel swap still completes.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);

                    } catch (Exception e) {
                    }
                    // Making the digit panel visible happens outside the try, so it runs even when
                    // the animation calls throw.
                    numbers_layout.setVisibility(View.VISIBLE);

                } else {
                    // Reverse swap: the arrow panel comes back and the digit panel is hidden
                    // before the animations are applied.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        // Fade-in is started on the panel that was just made visible, while
                        // numbers_layout only has a fade-out attached after it has already been
                        // set to GONE.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception e) {
                    }
                }

                break;

        }

    }
}
