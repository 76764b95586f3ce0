/*
 * A Fragment that shows a TV remote layout and, when a button is tapped, sends a stored infrared
 * pattern through the ConsumerIrManager wrapper from Utils and then vibrates briefly. On the first
 * onCreateView it inflates the layout and looks up the buttons. It converts each hex code string
 * with hex2dec into a comma-separated decimal string, stores it in irData under the button's view
 * id, and registers the fragment as the click listener of every button. onClick passes the tapped
 * view id to irSend_haier_1, which calls irSend4Kitkat to look that id up in irData, split the
 * string into a leading number and a pattern, and pass both to transmit. The numpad button sends
 * no code; it swaps which pad is visible.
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
 * Acts as its own click listener, so one onClick switch serves every ImageView wired up in
 * intilize_componenets.
 */
public class ORION_1_FRAG extends Fragment implements View.OnClickListener {

    /**
     * Wrapper obtained in onCreateView; irSend4Kitkat asks it whether an emitter exists and calls
     * transmit on it.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Reassigned to the host activity on every onCreateView call, even when the cached rootView is
     * reused, and used later for the vibrator, toasts and system services.
     */
    Context context;
    /**
     * Keys are R.id values of the buttons and values are the strings returned by hex2dec; onClick
     * relies on the view id of each IR button matching the key it was stored under.
     */
    SparseArray irData;
    /**
     * Held across onCreateView calls, so the layout is inflated and the codes are converted only
     * once per fragment instance.
     */
    View rootView;
    /**
     * Created in intilize_componenets and used only when no IR emitter is reported.
     */
    NativeAd nativeAd;

    /**
     * Navigation pad group, swapped with numbers_layout by the numpad button.
     */
    RelativeLayout buttons_layout_up_down;
    RelativeLayout numbers_layout;

    /**
     * Hidden in intilize_componenets right after lookup.
     */
    LinearLayout top_layout;

    /**
     * Each of these has an irData entry and a matching case in onClick.
     */
    ImageView power, chanel_up, chanel_down, volup, voldown, mute, btn_av, chanel_list, index;
    ImageView btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine;
    ImageView btn_zero, button_up, button_left, button_right, button_down, button_ok;

    /**
     * The four colour keys, which also have irData entries and onClick cases.
     */
    ImageView r_buttton, g_buttton, y_buttton, b_buttton;
    /**
     * Has no irData entry; its click toggles between the navigation pad and the number pad.
     */
    ImageView numpad_buttton;
    ImageView menu;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Set before the null check so the field follows the current activity even when the view
        // is reused.
        context =getActivity();

        // Only the first call builds the view; later calls, for example after the fragment's view
        // is recreated, return the same rootView.
        if (rootView == null) {

            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            //Here you're initializing your views

            intilize_componenets();

            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // The wrapper is built from the context; its hasIrEmitter and transmit calls are the
            // only IR paths used elsewhere in this class.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            // Collects text saying whether an emitter exists and listing each supported carrier
            // range as min/max pairs; any exception while querying is swallowed, so view creation
            // goes on.
            StringBuilder sb = new StringBuilder();
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=").append(consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager
                            .getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        sb.append(range.getMinFrequency())
                                .append("/")
                                .append(range.getMaxFrequency())
                                .append(" : ");
                    }
                }
            } catch (Exception e) {
            }

        }

        // May return the cached view from an earlier call instead of a fresh one.
        return rootView;
    }



    /**
     * Turns a space-separated hex code into "first,v1,v2,...," form: the first value comes from
     * the second hex token and the rest are the pattern tokens scaled by 26. For example "0000
     * 0064 0000 0001 000A 0014" gives frequency 100, first value (int)(1000000/24.1246)=41451,
     * then 10*26=260 and 20*26=520, so "41451,260,520,". Any parse failure, or fewer than four
     * tokens, returns irCode unchanged.
     */
    protected String hex2dec(String irCode) {

        int frequency;
        ArrayList<String> hexList;
        // Hex2Dec without the preambles
        try {
            // Split on single spaces, so codes must use exactly one space between tokens.
            String[] hex = irCode.split(" ");
            hexList = new ArrayList<>(Arrays.asList(hex));
            // Drops the first token and takes the second as the hex value for frequency, so the
            // remaining list now starts with the old third token.
            hexList.remove(0);
            frequency = Integer.parseInt(hexList.remove(0), 16);
            // These two removals drop the third and fourth header tokens, leaving only the pattern
            // values.
            hexList.remove(0);
            hexList.remove(0);

            // Each pattern token is parsed as hex and multiplied by 26; the largest four-digit
            // value, 0xFFFF, becomes 1703910, which still fits in an int.
            for (int i = 0; i < hexList.size(); i++) {
                hexList.set(i, Integer.toString(Integer.parseInt(hexList.get(i), 16) * 26));
            }

            // A frequency of 0 makes the divisor 0.0, the double division gives Infinity, and the
            // int cast then yields Integer.MAX_VALUE instead of throwing.
            int period = (int) (1000000 / (frequency * 0.241246));
            // Put at index 0 so irSend4Kitkat can read it as arr[0] and treat everything after it
            // as the pattern.
            hexList.add(0, Integer.toString(period));

        } catch (Exception e) {
            return irCode;
        }

        // Each value gets a trailing comma, including the last; String.split(",") later drops the
        // trailing empty piece, so the pattern length comes out right.
        String temp = "";
        for (String str : hexList) {
            temp += str + ",";
        }
        return temp;
    }


    /**
     * Must run after rootView is inflated, because every lookup goes through it, and before any
     * click, since it fills irData and registers the listeners.
     */
    private void intilize_componenets() {

        // Built with getActivity(), which is non-null here because this runs inside onCreateView.
        nativeAd=new NativeAd(getActivity());
        //side top buttons
        power = rootView.findViewById(R.id.power);
        voldown = rootView.findViewById(R.id.voldown);
        volup = rootView.findViewById(R.id.volup);
        chanel_up = rootView.findViewById(R.id.chanel_up);
        chanel_down = rootView.findViewById(R.id.chanel_down);
        mute = rootView.findViewById(R.id.mute);
        btn_av = rootView.findViewById(R.id.btn_av);
        chanel_list = rootView.findViewById(R.id.chanel_list);
        index = rootView.findViewById(R.id.index);

        //numbers toggle buttons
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
        // Looked up only so it can be hidden below.
        top_layout = rootView.findViewById(R.id.top_layout);

        //main laytouts
        buttons_layout_up_down = rootView.findViewById(R.id.buttons_layout_up_down);
        // Starts in whatever visibility the layout declares; the numpad toggle sets both groups
        // explicitly after the first tap.
        numbers_layout = rootView.findViewById(R.id.numbers_layout);

        //ok up down buttons
        button_up = rootView.findViewById(R.id.button_up);
        button_left = rootView.findViewById(R.id.button_left);
        button_right = rootView.findViewById(R.id.button_right);
        button_down = rootView.findViewById(R.id.button_down);
        button_ok = rootView.findViewById(R.id.button_ok);

        //extra bottom buttons
        menu = rootView.findViewById(R.id.menu);

        r_buttton = rootView.findViewById(R.id.r_buttton);
        g_buttton = rootView.findViewById(R.id.g_buttton);
        // Registered as a listener below but given no IR code.
        numpad_buttton = rootView.findViewById(R.id.numpad_buttton);
        y_buttton = rootView.findViewById(R.id.y_buttton);
        b_buttton = rootView.findViewById(R.id.b_buttton);

        // GONE also removes the space it took up in the layout.
        top_layout.setVisibility(View.GONE);

        // Created fresh here, so every put below goes into a new map.
        irData = new SparseArray();

        // Each entry converts its string once at setup, so a tap only splits and parses decimal
        // text.
        irData.put(R.id.voldown, hex2dec("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));
        irData.put(R.id.volup, hex2dec("0000 006F 0022 0002 014F 00A7 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));

        irData.put(R.id.chanel_up, hex2dec("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 05CE 014F 0054 0014 0E02"));
        irData.put(R.id.chanel_down, hex2dec("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 05CE 014F 0054 0014 0E02"));

        irData.put(R.id.mute, hex2dec("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 05D1 014F 0054 0014 0E05"));
        irData.put(R.id.btn_av, hex2dec("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));

        // This code has a different header from most of the others; hex2dec reads it the same way,
        // taking the second token as frequency and skipping the third and fourth.
        irData.put(R.id.chanel_list, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irData.put(R.id.index, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F8 0155 0055 0015 0E40"));
        // The digit keys follow; each id is both the button's view id and its irData key.
        irData.put(R.id.btn_one, hex2dec("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));
        irData.put(R.id.btn_two, hex2dec("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));
        irData.put(R.id.btn_three, hex2dec("0000 006F 0022 0002 014F 00A7 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 05CE 014F 0054 0014 0E02"));
        irData.put(R.id.btn_four, hex2dec("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));
        irData.put(R.id.btn_five, hex2dec("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));
        irData.put(R.id.btn_six, hex2dec("0000 006F 0022 0002 014F 00A7 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 05CF 014F 0054 0014 0E03"));
        irData.put(R.id.btn_seven, hex2dec("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));
        irData.put(R.id.btn_eight, hex2dec("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));
        irData.put(R.id.btn_nine, hex2dec("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 05CE 014F 0054 0014 0E02"));
        irData.put(R.id.btn_zero, hex2dec("0000 006F 0022 0002 014F 00A7 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));


        irData.put(R.id.power, hex2dec("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 05D1 014F 0054 0014 0E05"));
        irData.put(R.id.menu, hex2dec("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));

        // Colour key codes share one header among themselves that differs from the numeric and
        // navigation codes.
        irData.put(R.id.r_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D1 0156 0055 0015 0E4A"));
        irData.put(R.id.g_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D1 0156 0055 0015 0E4A"));
        irData.put(R.id.y_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D1 0156 0055 0015 0E4A"));
        irData.put(R.id.b_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05D1 0156 0055 0015 0E4A"));

        // The navigation pad codes; button_up and chanel_up are given the same code string here.
        irData.put(R.id.button_up, hex2dec("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 05CE 014F 0054 0014 0E02"));
        irData.put(R.id.button_left, hex2dec("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));
        irData.put(R.id.button_right, hex2dec("0000 006F 0022 0002 014F 00A7 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));
        irData.put(R.id.button_down, hex2dec("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 05CE 014F 0054 0014 0E02"));
        irData.put(R.id.button_ok, hex2dec("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));


        //power on off
        power.setOnClickListener(this);
        // Every button is given this fragment as its listener, so their taps all reach onClick.
        voldown.setOnClickListener(this);
        volup.setOnClickListener(this);
        chanel_up.setOnClickListener(this);
        chanel_down.setOnClickListener(this);
        mute.setOnClickListener(this);
        btn_av.setOnClickListener(this);
        chanel_list.setOnClickListener(this);
        index.setOnClickListener(this);

        //numeric buttons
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

        //Ok buttons
        button_up.setOnClickListener(this);
        button_left.setOnClickListener(this);
        button_right.setOnClickListener(this);
        button_down.setOnClickListener(this);
        button_ok.setOnClickListener(this);

        //extra bottom buttons
        menu.setOnClickListener(this);

        r_buttton.setOnClickListener(this);
        g_buttton.setOnClickListener(this);
        // Unlike the others, this button's case in onClick changes layouts instead of sending a
        // code.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);

    }


    /**
     * Does nothing on API levels below KITKAT; otherwise it tries to send the code and then
     * vibrates for 100 ms whether or not the send worked, because any exception from the send is
     * ignored.
     */
    public void irSend_haier_1(int pattern) {  //transmitter method
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // Looks up and sends the code stored under the given view id.
                irSend4Kitkat(pattern);
            } catch (Exception ignored) {
            }

            // Fetched on every tap, not cached.
            Vibrator vibratorService = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 added VibrationEffect; older versions use the long-based vibrate overload.
            if (Build.VERSION.SDK_INT >= 26) {
                vibratorService.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));

            } else {
                vibratorService.vibrate(100);

            }
        }

    }


    /**
     * Splits the stored string on commas, takes the first value as the first argument of transmit
     * and the rest as the int pattern. For "41451,260,520," that gives transmit(41451, [260,
     * 520]). Missing emitters and exceptions are reported to the user rather than thrown.
     */
    private void irSend4Kitkat(int pattern) {
        try {
            // Checked on every send, so a device without an emitter gets the alert path each time.
            if (consumerIrManager.hasIrEmitter()) {
                // Looks the code up by the view id that onClick passed in.
                String rawCode = String.valueOf(irData.get(pattern));
                if (rawCode != null) {
                    String[] arr = rawCode.split(",");
                    // One slot fewer than the split result, because arr[0] is passed separately as
                    // the first argument.
                    int[] intArr = new int[arr.length - 1];

                    for (int i = 0; i < intArr.length; i++) {
                        // Shifted by one so that intArr[0] is the first value after the leading
                        // number.
                        intArr[i] = Integer.parseInt(arr[i + 1]);
                    }
                    // The leading value is parsed from arr[0] on each send; the values are decimal
                    // here because hex2dec already converted them.
                    consumerIrManager.transmit(Integer.parseInt(arr[0]), intArr);
                }
            } else
                    {
                // Logs under the tag "LOG", then hands off to the NativeAd helper's alert_dialog.
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();

            }
        } catch (NullPointerException e) {
            // Both catch blocks show the same long toast from a string resource, so a null
            // reference and any other failure look the same to the user.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }




    @Override
    public void onClick(View v) {

                // Every case except numpad_buttton passes this same id on as the irData key, so
                // adding a button means a layout id, an irData entry, a listener and a case here.
                int id = v.getId();
                // The cases are constant R.id values, which a Java switch accepts only when those
                // ids are compile-time constants.
                switch (id) {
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
                    case R.id.button_ok:
                        irSend_haier_1(R.id.button_ok);
                        break;
                    case R.id.button_right:
                        irSend_haier_1(R.id.button_right);
                        break;
                    case R.id.button_down:
                        irSend_haier_1(R.id.button_down);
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
                    // isShown is true only if the view and all its ancestors are visible, so the
                    // else branch also runs when a parent is hidden.
                    case R.id.numpad_buttton:
                        // toggle between the navigation pad and the number pad
                        if (buttons_layout_up_down.isShown()) {
                            // The navigation pad is hidden before its fade-out starts, and the
                            // number pad becomes visible after its fade-in is attached.
                            buttons_layout_up_down.setVisibility(View.GONE);

                            try {
                                // Animations come from static fields of All_tv_brands_IR; any
                                // exception while applying them is ignored, so the visibility
                                // change still takes effect.
                                buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                                numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                            } catch (Exception e) {

                            }
                            // Set after the animation call so the number pad ends visible even if
                            // the animation step threw.
                            numbers_layout.setVisibility(View.VISIBLE);

                        } else {
                            // Reverse direction: visibilities are set first, then the navigation
                            // pad fades in and the number pad is given the fade-out.
                            buttons_layout_up_down.setVisibility(View.VISIBLE);
                            numbers_layout.setVisibility(View.GONE);

                            try {
                                // startAnimation runs the fade at once, while setAnimation on
                                // numbers_layout only attaches it to the view.
                                buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                                numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                            } catch (Exception e) {

                            }

                        }


                        break;
                    // The yellow and blue cases sit after the numpad case, but their order in the
                    // switch does not change behaviour.
                    case R.id.y_buttton:
                        irSend_haier_1(R.id.y_buttton);
                        break;
                    // Last case; ids that match no case fall through the switch with no action.
                    case R.id.b_buttton:
                        irSend_haier_1(R.id.b_buttton);
                        break;


                }

    }

}
