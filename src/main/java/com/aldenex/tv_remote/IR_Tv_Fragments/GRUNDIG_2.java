/*
 * Shows a TV remote screen whose buttons send infrared codes through the device's IR emitter. On
 * the first view creation, every button view is looked up, each hex code string is converted once
 * by hex2dec into a comma-separated decimal string, and that string is stored in irData under the
 * button's view id; the fragment then registers itself as each button's click listener. A click
 * passes the view id to irSend_haier_1, which on KitKat or later calls irSend4Kitkat and then
 * vibrates. irSend4Kitkat splits the stored string into a carrier frequency and a pulse array for
 * transmit. The numpad button sends nothing; it swaps the direction-pad layout for the number
 * layout and back.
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

public class GRUNDIG_2 extends Fragment implements View.OnClickListener {

    /**
     * Inflated once and then kept across onCreateView calls, so the views, listeners and irData
     * are set up only on the first call.
     */
    View rootView;
    ImageView numpad_buttton, power, mute, voldown, volup, chanel_up, chanel_down, btn_one, btn_two, btn_three,
            btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero, button_up, button_left, button_right,
            button_down, button_ok, chanel_list, btn_av, g_buttton, b_buttton, r_buttton, y_buttton, menu, index;

    /**
     * Swapped by the numpad button in onClick; the toggle makes one of these two visible and hides
     * the other.
     */
    RelativeLayout buttons_layout_up_down, numbers_layout;
    LinearLayout top_layout;
    NativeAd nativeAd;

    /**
     * Reassigned from getActivity on every onCreateView call and read for system services and
     * toasts.
     */
    Context context;

    /**
     * Wrapper from Utils obtained in onCreateView; irSend4Kitkat uses it to check for an emitter
     * and to transmit.
     */
    ConsumerIrManager consumerIrManager;

    /**
     * Maps a button's view id to the decimal "frequency,pulse,pulse,...," string produced by
     * hex2dec. It is filled only in intilize_componenets, and numpad_buttton has no entry.
     */
    SparseArray irData;

    /**
     * Builds the view only while rootView is still null. Later calls return the cached view
     * without inflating, looking up views or converting codes again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigned before the setup below, because the IR manager lookup and the probe read
        // context.
        context = getActivity();

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Must follow inflation, since every lookup in it reads rootView.
            intilize_componenets();


            android.hardware.ConsumerIrManager systemIrManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            // Builds text with the emitter's presence, followed by each supported carrier range as
            // "min/max : ". Any exception while querying is swallowed, so the view is still
            // returned.
            StringBuilder sb = new StringBuilder();
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=").append(consumerIrManager.hasIrEmitter());

                // Carrier ranges are queried only when an emitter is reported.
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] frequencyRanges = consumerIrManager.getCarrierFrequencies();

                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : frequencyRanges) {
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

    // Turns a hex IR code into "frequency,pulse,pulse,...,"; returns the input unchanged if it cannot be parsed
    protected String hex2dec(String ircode) {
        // The input is split on single spaces. The first word is dropped, the second is read as
        // hex into freq, the third and fourth are dropped, and every later word is converted. The
        // two dropped count words are never checked, so codes of any length after them are
        // converted alike.
        List<String> list;
        int freq;
        try {
            String[] irbase = ircode.split(" ");
            list = new ArrayList<String>(Arrays.asList(irbase));
            list.remove(0);
            // freq times 0.241246 serves as the carrier period in microseconds; both the pulse
            // scaling below and the carrier frequency after the loop use that product.
            freq = Integer.parseInt(list.remove(0), 16);
            list.remove(0);
            list.remove(0);
            // Worked example: "0000 007E 0002 0000 0011 0058" gives freq 126 and a period of about
            // 30.397. The word 0x11 (17) becomes round(516.75) = 517, and 0x58 (88) becomes
            // round(2674.9) = 2675.
            for (int i = 0; i < list.size(); i++) {
                // Every remaining word is a hex count scaled by the carrier period; one bad word
                // aborts the whole conversion rather than skipping that word.
                list.set(i, Integer.toString((int) Math.round(Integer.parseInt(list.get(i), 16) * freq * 0.241246)));
            }
        } catch (Exception e) {

            // A parse error, or a code with fewer than four words (remove on an empty list
            // throws), returns the original hex text. irSend4Kitkat then fails to parse that text
            // and shows the error toast.
            return ircode;
        }
        try {
            // For freq 126 this is 1000000 / 30.397 ≈ 32897.99, which the int cast truncates to
            // 32897 instead of rounding. A freq of 0 yields double infinity, and the cast turns
            // that into Integer.MAX_VALUE without throwing.
            double carrierFrequency = 1000000 / (freq * 0.241246);
            // Placing the frequency first is the layout irSend4Kitkat depends on: element 0 is the
            // carrier and the rest are pulse durations.
            list.add(0, Integer.toString((int) carrierFrequency));
            ircode = "";
            // Every value, including the last, gets a trailing comma, for example
            // "32897,517,2675,". String.split discards the final empty piece, so the reader sees
            // no extra element.
            for (String s : list) {
                ircode += s + ",";
            }
        } catch (Exception ignored) {

        }
        return ircode;

    }

    /**
     * Called once from onCreateView after inflation. The order is: create the NativeAd, look up
     * every view, hide top_layout, fill irData, then attach listeners. Each looked-up view is
     * dereferenced here, so a layout missing any of these ids throws during setup.
     */
    private void intilize_componenets() {
        // irSend4Kitkat later calls alert_dialog on this instance when no emitter is found.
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


        // Hidden on the first setup; nothing in this class makes it visible again.
        top_layout.setVisibility(View.GONE);


        // Every code is converted here once, so a click only has to split the stored decimal
        // string instead of reparsing hex.
        irData = new SparseArray();

        String base_ircode = null;


        // A code that hex2dec cannot parse is stored unchanged in hex form, so the problem appears
        // only as an error toast when that button is pressed.
        base_ircode = "0000 007E 000B 000A 0011 0058 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 028F 0011 0058 0011 0012 0011 0023 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F0D";
        base_ircode = hex2dec(base_ircode);
        irData.put(R.id.voldown, base_ircode);


        base_ircode = "0000 007E 000B 000A 0012 0057 0012 0011 0012 0011 0011 0012 0011 0013 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0290 0011 0058 0011 0023 0011 0012 0011 0012 0022 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F11";
        base_ircode = hex2dec(base_ircode);
        irData.put(R.id.volup, base_ircode);


        base_ircode = "0000 007E 000B 0008 0011 0059 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0290 0011 0058 0011 0023 0023 0023 0022 0023 0023 0023 0011 0012 0011 0012 0011 0F14";
        base_ircode = hex2dec(base_ircode);
        irData.put(R.id.chanel_up, base_ircode);


        base_ircode = "0000 007E 000B 0009 0011 0058 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 028F 0011 0058 0011 0012 0011 0012 0011 0023 0023 0023 0023 0023 0011 0012 0011 0012 0011 0F0E";
        base_ircode = hex2dec(base_ircode);
        irData.put(R.id.chanel_down, base_ircode);


        base_ircode = "0000 007E 000B 000B 0012 0057 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 028F 0011 0058 0011 0012 0011 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F0D";
        base_ircode = hex2dec(base_ircode);
        irData.put(R.id.mute, base_ircode);

        base_ircode = "0000 007E 000B 000A 0011 0058 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 028F 0011 0058 0011 0012 0011 0023 0023 0012 0011 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F0B";
        base_ircode = hex2dec(base_ircode);
        irData.put(R.id.btn_av, base_ircode);

        // The second word here is 006D instead of 007E, so hex2dec derives 109 × 0.241246 ≈ 26.296
        // and a carrier of about 38028 Hz. The shorter length needs no handling because the count
        // words are ignored.
        base_ircode = "0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0022 0044 0A40";
        base_ircode = hex2dec(base_ircode);
        irData.put(R.id.chanel_list, base_ircode);

        base_ircode = "0000 007E 000B 0009 0012 0058 0011 0013 0011 0012 0011 0012 0011 0012 0012 0011 0012 0011 0012 0012 0011 0012 0011 0012 0011 0291 0011 0058 0011 0012 0011 0023 0023 0012 0011 0023 0023 0023 0011 0012 0011 0012 0011 0F1A";
        base_ircode = hex2dec(base_ircode);
        irData.put(R.id.index, base_ircode);

        base_ircode = "0000 007E 000B 000A 0011 0057 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 028E 0011 0058 0011 0012 0011 0023 0011 0012 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F06";
        base_ircode = hex2dec(base_ircode);
        irData.put(R.id.btn_one, base_ircode);

        base_ircode = "0000 007E 000B 0009 0012 0057 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 028F 0011 0057 0011 0023 0023 0023 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F0C";
        base_ircode = hex2dec(base_ircode);
        irData.put(R.id.btn_two, base_ircode);

        base_ircode = "0000 007E 000B 000A 0011 0058 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 028F 0011 0057 0011 0012 0011 0012 0011 0023 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F09";
        base_ircode = hex2dec(base_ircode);
        irData.put(R.id.btn_three, base_ircode);

        base_ircode = "0000 007E 000B 0009 0011 0058 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 028E 0011 0057 0011 0023 0011 0012 0022 0023 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F06";
        base_ircode = hex2dec(base_ircode);
        irData.put(R.id.btn_four, base_ircode);

        base_ircode = "0000 007E 000B 0009 0011 0057 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 028E 0011 0058 0011 0012 0011 0023 0022 0023 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F09";
        base_ircode = hex2dec(base_ircode);
        irData.put(R.id.btn_five, base_ircode);

        base_ircode = "0000 007E 000B 0009 0011 0057 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 028E 0011 0058 0011 0023 0023 0012 0011 0023 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F07";
        base_ircode = hex2dec(base_ircode);
        irData.put(R.id.btn_six, base_ircode);

        base_ircode = "0000 007E 000B 000A 0011 0057 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 028E 0011 0057 0011 0012 0011 0012 0011 0012 0011 0023 0022 0023 0011 0012 0011 0012 0011 0012 0011 0F05";
        base_ircode = hex2dec(base_ircode);
        irData.put(R.id.btn_seven, base_ircode);

        base_ircode = "0000 007E 000B 000A 0012 0057 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 028F 0011 0058 0011 0023 0011 0012 0011 0012 0023 0012 0011 0023 0011 0012 0011 0012 0011 0012 0011 0F0B";
        base_ircode = hex2dec(base_ircode);
        irData.put(R.id.btn_eight, base_ircode);

        base_ircode = "0000 007E 000B 000A 0012 0057 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 028C 0011 0057 0011 0012 0011 0023 0011 0012 0022 0012 0011 0023 0011 0012 0011 0012 0011 0011 0011 0EF8";
        base_ircode = hex2dec(base_ircode);
        irData.put(R.id.btn_nine, base_ircode);

        base_ircode = "0000 007E 000B 000A 0012 0057 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 028F 0011 0058 0011 0023 0011 0012 0011 0012 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0F0C";
        base_ircode = hex2dec(base_ircode);
        irData.put(R.id.btn_zero, base_ircode);

        base_ircode = "0000 007E 000B 000A 0012 0057 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 028D 0011 0057 0011 0023 0023 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F0A";
        base_ircode = hex2dec(base_ircode);
        irData.put(R.id.power, base_ircode);

        base_ircode = "0000 007E 000B 0009 0012 0057 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 028F 0011 0057 0011 0012 0011 0023 0023 0012 0011 0023 0023 0023 0011 0012 0011 0012 0011 0F0C";
        base_ircode = hex2dec(base_ircode);
        irData.put(R.id.menu, base_ircode);

        base_ircode = "0000 007E 000B 0009 0011 0058 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 028E 0011 0057 0011 0023 0023 0023 0023 0012 0011 0012 0011 0023 0011 0012 0011 0012 0011 0F06";
        base_ircode = hex2dec(base_ircode);
        irData.put(R.id.r_buttton, base_ircode);

        base_ircode = "0000 007E 000B 000A 0012 0057 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 028E 0011 0058 0011 0023 0023 0012 0011 0012 0011 0012 0011 0012 0011 0023 0011 0012 0011 0012 0011 0F08";
        base_ircode = hex2dec(base_ircode);
        irData.put(R.id.g_buttton, base_ircode);

        base_ircode = "0000 007E 000B 000A 0012 0057 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 028F 0011 0058 0011 0012 0011 0012 0011 0023 0023 0012 0011 0012 0011 0023 0011 0012 0011 0012 0011 0F0A";
        base_ircode = hex2dec(base_ircode);
        irData.put(R.id.y_buttton, base_ircode);

        base_ircode = "0000 007E 000B 0009 0012 0057 0011 0012 0011 0012 0011 0012 0011 0012 0012 0012 0012 0011 0012 0011 0011 0012 0011 0012 0011 0290 0011 0058 0011 0023 0022 0012 0011 0012 0011 0023 0023 0023 0011 0012 0011 0012 0011 0F11";
        base_ircode = hex2dec(base_ircode);
        irData.put(R.id.b_buttton, base_ircode);

        base_ircode = "0000 007E 000B 0008 0011 0058 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 028F 0011 0058 0011 0023 0023 0023 0023 0023 0023 0023 0011 0012 0011 0012 0011 0F0F";
        base_ircode = hex2dec(base_ircode);
        irData.put(R.id.button_up, base_ircode);

        base_ircode = "0000 007E 000B 000A 0012 0057 0011 0013 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0013 0011 0012 0011 0290 0011 0058 0011 0012 0011 0023 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F11";
        base_ircode = hex2dec(base_ircode);
        irData.put(R.id.button_left, base_ircode);

        base_ircode = "0000 007E 000B 000A 0011 0057 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 028F 0011 0058 0011 0023 0011 0012 0011 0012 0023 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F0F";
        base_ircode = hex2dec(base_ircode);
        irData.put(R.id.button_right, base_ircode);

        base_ircode = "0000 007E 000B 0009 0011 0057 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0011 0012 0011 0011 0012 0011 0012 0011 0012 0290 0011 0058 0011 0012 0011 0012 0011 0023 0023 0023 0023 0023 0011 0012 0011 0012 0011 0F0F";
        base_ircode = hex2dec(base_ircode);
        irData.put(R.id.button_down, base_ircode);

        base_ircode = "0000 007E 000B 000B 0012 0057 0011 0012 0011 0012 0011 0013 0011 0012 0011 0011 0012 0011 0012 0012 0012 0011 0011 0012 0011 0290 0011 0058 0011 0023 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0012 0011 0F0F";
        base_ircode = hex2dec(base_ircode);
        irData.put(R.id.button_ok, base_ircode);


        // Listeners are attached only after irData is complete. numpad_buttton gets one as well
        // but is handled in onClick without any IR code.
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
     * Below KitKat nothing happens, not even vibration. Otherwise a transmission is attempted, and
     * the vibration follows whether it succeeded, failed with a toast or showed the no-emitter
     * dialog.
     */
    public void irSend_haier_1(int id) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            try {
                // irSend4Kitkat handles its own errors with a toast. This catch keeps anything
                // else that escapes from skipping the vibration.
                irSend4Kitkat(id);
            } catch (Exception e) {

            }
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Both branches vibrate for 100 ms; the VibrationEffect form is used from API 26 on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //deprecated in API 26
                vibrator.vibrate(100);
            }

        }


    }


    /**
     * Converts the stored decimal string for id into the carrier frequency and pulse array that
     * transmit expects. When there is no emitter it logs and shows the NativeAd dialog instead.
     * Any exception ends in the same long toast.
     */
    private void irSend4Kitkat(int id) {

        try {
            if (consumerIrManager.hasIrEmitter()) {
                // An id with no entry becomes the text "null" here; that text then fails
                // Integer.parseInt and ends in the toast.
                String code = String.valueOf(irData.get(id));
                if (code != null) {
                    String[] pattern_characters = code.split(",");
                    // Element 0 is the frequency, so the pulse array is one element shorter. For
                    // example, "32897,517,2675," splits into three pieces and yields patterns
                    // {517, 2675}, sent at 32897 Hz.
                    int[] patterns = new int[pattern_characters.length - 1];
                    for (int j = 0; j < patterns.length; j++) {
                        patterns[j] = Integer.parseInt(pattern_characters[j + 1]);
                    }
                    consumerIrManager.transmit(Integer.parseInt(pattern_characters[0]), patterns);
                }
            } else {
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException e) {
            // Both catches show the same message; a null wrapper or missing map lands in this
            // first one.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Every IR button sends the code stored under its own view id. Ids not listed in the switch
     * fall through with no action.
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
            // Toggles between the direction-pad layout and the number layout. isShown also
            // requires the ancestors to be visible, so whenever the pad is not actually on screen
            // the else branch runs and shows it.
            case R.id.numpad_buttton:
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    // The fade animations are static fields on All_tv_brands_IR. If using them
                    // throws, only the animation is lost, and the visibility changes around this
                    // block still take effect.
                    try {
                        // In this branch the pad is already GONE when its fade-out starts.
                        // numbers_layout gets its fade-in through setAnimation before it is made
                        // visible.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {

                    }
                    numbers_layout.setVisibility(View.VISIBLE);

                } else {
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
        }
    }
}
