/*
 * Drives an infrared TV remote screen. It inflates a layout of image buttons, converts a fixed
 * table of hex pulse codes into comma-separated number strings keyed by button view id, and sends
 * the matching code when a button is tapped. onCreateView inflates the view once and calls
 * intilize_componenets, which looks up the views, fills irData through hex2dec and registers the
 * fragment as each button's click listener. onClick sends most taps to irSend_haier_1, which calls
 * irSend4Kitkat to parse the stored string and hand it to the consumerIrManager wrapper before
 * vibrating. For numpad_buttton it swaps the arrow-key panel with the number panel instead. The
 * cached rootView, irData and consumerIrManager fields are set up during the first onCreateView
 * and read on every tap.
 */
package com.aldenex.tv_remote.IR_Tv_Fragments;

import android.content.Context;
import android.hardware.ConsumerIrManager.CarrierFrequencyRange;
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
 * Acts as its own View.OnClickListener so one onClick switch handles every button. onCreateView
 * must have run before any tap, since the listeners are only registered there.
 */
public class Niko_Generic_FRAG extends Fragment implements View.OnClickListener {
    /**
     * View references filled by intilize_componenets. Every one except numpad_buttton has an entry
     * in irData under its own view id.
     */
    ImageView power, voldown, volup, chanel_up, chanel_down, mute, btn_av, chanel_list, index, btn_one, btn_two, btn_three, btn_four, btn_five, btn_six,
            btn_seven, btn_eight, btn_nine, btn_zero, button_up, button_left, button_right, button_down, button_ok, menu, r_buttton, g_buttton, y_buttton, b_buttton, numpad_buttton;
    LinearLayout top_layout;
    NativeAd nativeAd;
    /**
     * Wrapper from the app's Utils package, obtained through getSupportConsumerIrManager in
     * onCreateView. This class calls hasIrEmitter, getCarrierFrequencies and transmit on it.
     */
    ConsumerIrManager consumerIrManager;
    Context context;
    /**
     * Raw SparseArray mapping a button's view id to the string produced by hex2dec. It is filled
     * once per inflated rootView and afterwards only read, by irSend4Kitkat.
     */
    SparseArray irData;
    /**
     * Two panels that onClick swaps on numpad_buttton taps, so that one is shown while the other
     * is gone.
     */
    RelativeLayout buttons_layout_up_down,numbers_layout;
    /**
     * Kept across onCreateView calls so that inflating, view lookup and irData setup run only the
     * first time; later calls return the same View.
     */
    View rootView;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reassigned on each call, before the null check, so the vibrator and toast calls use the
        // Activity the fragment is attached to at that point.
        context= getActivity();
        if (rootView == null) {
            // Inflated with attachToRoot false, since the fragment manager adds the returned view
            // to container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must run after the inflate above, because every lookup inside it goes through
            // rootView.
            intilize_componenets();
            android.hardware.ConsumerIrManager irService = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Assigned only after intilize_componenets returns, so it is still null while irData
            // is built; nothing in that setup touches it.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder sMsg = new StringBuilder();

            // Exceptions from the emitter queries are swallowed, so a missing or failing IR
            // service never keeps the inflated view from being returned.
            try {

                sMsg.append("ConsumerIrManager.hasIrEmitter()=" + consumerIrManager.hasIrEmitter());

                if (consumerIrManager.hasIrEmitter()) {
                    for (CarrierFrequencyRange range : consumerIrManager.getCarrierFrequencies()) {
                        sMsg.append(range.getMinFrequency());
                        sMsg.append("/");
                        sMsg.append(range.getMaxFrequency());
                        sMsg.append(" : ");
                    }
                }

            } catch (Exception e) {
            }
        }
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." for transmit()
    protected String hex2dec(String semicolons) {
        // A parse failure, such as a non-hex word or fewer than four words, lands in the empty
        // catch before semicolons is reassigned. The input then comes back unchanged, and
        // irSend4Kitkat later fails to parse it and shows its error toast.
        try {
            // Copied into an ArrayList because the Arrays.asList view is fixed-size and would
            // reject the remove and add calls below.
            List<String> hexList = new ArrayList<String>(Arrays.asList(semicolons.split(" ")));
            // The first word is dropped, the second is parsed as the frequency word, and the third
            // and fourth are dropped, leaving only the duration words in the list.
            hexList.remove(0);
            int frequency = Integer.parseInt(hexList.remove(0), 16);
            hexList.remove(0);
            hexList.remove(0);
            for (int t = 0; t < hexList.size(); t++) {
                // Each remaining hex word is replaced in place by its decimal value times 26; for
                // example 0014 is 20 and becomes 520. A four-digit word is at most 65535, so the
                // product stays well inside int range.
                int pulses = Integer.parseInt(hexList.get(t), 16) * 26;
                hexList.set(t, Integer.toString(pulses));
            }
            // Worked example: a frequency word of 0064 is 100, and times 0.241246 that gives
            // 24.1246. Dividing 1000000 by it gives about 41451.46, which the int cast truncates
            // to 41451. A frequency word of zero divides by zero in double arithmetic, giving
            // Infinity, which the cast turns into Integer.MAX_VALUE.
            double frequencyTime = frequency * 0.241246;
            frequencyTime = (double) 1000000 / frequencyTime;
            frequency = (int) frequencyTime;
            // The computed value goes to the front so the output reads frequency first, then
            // durations. For input 0000 0064 0000 0000 000A 0014 the result is 41451,260,520, with
            // a trailing comma.
            hexList.add(0, Integer.toString(frequency));
            semicolons = "";
            // Every value, including the last, is followed by a comma. String.split in
            // irSend4Kitkat discards the resulting trailing empty field.
            for (String hexValue : hexList) {
                semicolons += hexValue + ",";
            }
        } catch (Exception e) {
        }

        return semicolons;
    }

    /**
     * Looks up every control from rootView, hides top_layout, builds irData and registers this
     * fragment as each control's click listener. It expects rootView to be inflated already and
     * the layout to hold every id looked up; otherwise the setOnClickListener calls throw
     * NullPointerException.
     */
    private void intilize_componenets() {
        // Created from getActivity(). irSend4Kitkat calls its alert_dialog when the device reports
        // no IR emitter.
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
        // Hidden before any tap is handled, and nothing else in this class makes it visible again.
        top_layout.setVisibility(View.GONE);
        // Each put below converts its string once at setup, so a tap only splits and parses
        // decimal text. 29 buttons get codes; numpad_buttton gets none because onClick never sends
        // for it.
        irData = new SparseArray();
        irData.put(R.id.voldown, this.hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irData.put(R.id.volup, this.hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irData.put(R.id.chanel_up, this.hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irData.put(R.id.chanel_down, this.hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0689 0154 0055 0015 0E4F"));
        irData.put(R.id.mute, this.hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irData.put(R.id.btn_av, this.hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irData.put(R.id.chanel_list, this.hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05ED 0155 0055 0015 0E47"));
        irData.put(R.id.index, this.hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 068A 0155 0055 0015 0E52"));
        irData.put(R.id.btn_one, this.hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irData.put(R.id.btn_two, this.hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0155 0055 0015 0E4F"));
        irData.put(R.id.btn_three, this.hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irData.put(R.id.btn_four, this.hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irData.put(R.id.btn_five, this.hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irData.put(R.id.btn_six, this.hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irData.put(R.id.btn_seven, this.hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0155 0055 0015 0E4F"));
        irData.put(R.id.btn_eight, this.hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0689 0154 0055 0015 0E4F"));
        irData.put(R.id.btn_nine, this.hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irData.put(R.id.btn_zero, this.hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irData.put(R.id.power, this.hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irData.put(R.id.menu, this.hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irData.put(R.id.r_buttton, this.hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irData.put(R.id.g_buttton, this.hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irData.put(R.id.y_buttton, this.hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irData.put(R.id.b_buttton, this.hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irData.put(R.id.button_up, this.hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irData.put(R.id.button_left, this.hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0689 0154 0055 0015 0E4F"));
        irData.put(R.id.button_right, this.hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0155 0055 0015 0E4F"));
        irData.put(R.id.button_down, this.hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irData.put(R.id.button_ok, this.hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));

        // All 30 controls, numpad_buttton included, route their clicks to onClick in this class.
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
     * Sends and then vibrates, but only on API 19 or newer; on older releases a tap does nothing.
     * Send errors are caught inside irSend4Kitkat and again here, so the 100 ms vibration runs
     * even when nothing was transmitted or the device has no emitter.
     */
    public void irSend_haier_1(int buttonId) {
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                irSend4Kitkat(buttonId);
            } catch (Exception e) {
            }
            // Uses the context saved in onCreateView. On API 26 and up it plays a one-shot effect
            // with amplitude -1, the platform's default-amplitude constant, in place of the
            // vibrate(long) call, which is deprecated there.
            Vibrator vv = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT>=26) {
                vv.vibrate(VibrationEffect.createOneShot(100,-1));
            }else {
                vv.vibrate(100);
            }
        }
    }

    /**
     * Turns the stored string back into numbers. The first comma field becomes transmit's first
     * argument, and every later field fills the int array in order. With 41451,260,520 the split
     * gives three fields, prueba becomes {260, 520}, and transmit receives 41451 and that array.
     */
    private void irSend4Kitkat(int buttonId) {
        try {
            // Checked on each tap rather than once at setup. Without an emitter the method logs an
            // error and opens the NativeAd dialog instead of sending.
            if (consumerIrManager.hasIrEmitter()) {
                String salida = String.valueOf(irData.get(buttonId));
                if (salida != null) {
                    // Split drops the trailing empty field left by hex2dec's final comma, so every
                    // element is a number and the array is one longer than the duration pattern.
                    String[] done = salida.split(",");
                    int[] prueba = new int[done.length - 1];
                    for (int h = 0; h < prueba.length; h++) {
                        prueba[h] = Integer.parseInt(done[h + 1]);
                    }
                    // A runtime failure from the wrapper's transmit is caught below and reported
                    // with a toast rather than thrown back to onClick.
                    consumerIrManager.transmit(Integer.parseInt(done[0]), prueba);
                }
            } else {
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException e) {
            // Both handlers show the same long toast. NullPointerException is listed separately
            // but handled the same as any other exception, such as a NumberFormatException from a
            // string hex2dec left unconverted.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        }
    }

    @Override
    public void onClick(View v) {
        // Each send case passes the id it matched, which is also its irData key. numpad_buttton is
        // the only case that changes the UI instead of sending.
        switch (v.getId()) {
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
            case R.id.power:
                irSend_haier_1(R.id.power);
                break;
            case R.id.r_buttton:
                irSend_haier_1(R.id.r_buttton);
                break;
            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;
            case R.id.g_buttton:
                irSend_haier_1(R.id.g_buttton);
                break;
            case R.id.numpad_buttton:
                // isShown is true only when this panel and all its ancestors are visible. This
                // branch hides the arrow-key panel and shows the number panel, and the else branch
                // does the reverse.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    // The fade animations come from static fields on All_tv_brands_IR. The empty
                    // catch keeps any failure there from blocking the visibility switch that
                    // follows.
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        // setAnimation only attaches the fade-in, to run when the number panel
                        // next draws, which happens once it is made visible just below.
                        // startAnimation on the other panel begins the fade-out at once.
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);

                    } catch (Exception e) {
                    }
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        // In this branch both visibility changes come first. The fade-in starts on
                        // the now-visible arrow-key panel, and the fade-out is attached to the
                        // number panel that was just hidden.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);

                    } catch (Exception e) {
                    }
                }
                break;
        }
    }


}
