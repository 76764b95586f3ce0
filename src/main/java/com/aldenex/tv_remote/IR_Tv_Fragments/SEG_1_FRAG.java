/*
 * Shows one TV remote layout and sends an infrared pattern when one of its buttons is tapped.
 * onCreateView inflates the layout once and caches it in rootView. intilize_componenets then finds
 * the buttons and fills irData with a pattern for every button except numpad_buttton, each
 * converted by hex2dec. It also makes this fragment the click listener of all of them. onClick
 * passes the tapped id to irSend_haier_1, which sends the pattern through irSend4Kitkat and then
 * vibrates briefly, while numpad_buttton sends nothing and instead swaps the arrow block for the
 * number block.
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

public class SEG_1_FRAG extends Fragment implements View.OnClickListener {

    /**
     * Reassigned from getActivity on every onCreateView call, even when the cached view is
     * returned. It is used for system services and toasts.
     */
    Context context;
    NativeAd nativeAd;

    /**
     * Set once in onCreateView. irSend4Kitkat checks hasIrEmitter on it before every transmit.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Keys are view ids and values are the comma-separated strings built by hex2dec. The first
     * field is the carrier frequency and the rest are pulse values. It is filled once in
     * intilize_componenets and read only by irSend4Kitkat.
     */
    SparseArray irData;

    ImageView power, voldown, volup, chanel_up, chanel_down, mute, btn_av, chanel_list, index, btn_one, btn_two, btn_three, btn_four,
            btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero, button_up, button_left, button_right,
            button_down, button_ok, menu, r_buttton, g_buttton, numpad_buttton, y_buttton, b_buttton;

    /**
     * These two layouts are shown one at a time; the numpad_buttton case in onClick switches which
     * one is visible.
     */
    RelativeLayout numbers_layout, buttons_layout_up_down;

    /**
     * Cached inflated layout. Once it is non-null, later onCreateView calls return it as is, so
     * the views, listeners and irData are built only once per fragment instance.
     */
    View rootView;

    LinearLayout top_layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getActivity();

        // Everything inside this block runs only on the first call for this instance.
        // intilize_componenets must run after inflation because it looks views up in rootView.
        if (rootView == null) {

            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            intilize_componenets();

            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Every later send goes through this wrapper, so a null here ends in the toast inside
            // irSend4Kitkat instead of a crash.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            StringBuilder sb = new StringBuilder();
            // Collects the emitter flag and each supported frequency range as "min/max : " text.
            // Any exception while probing is swallowed, so the layout is still returned.
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=" + consumerIrManager.hasIrEmitter());

                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] range = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange carrierFrequencyRange : range) {
                        android.hardware.ConsumerIrManager.CarrierFrequencyRange cr = carrierFrequencyRange;
                        sb.append(cr.getMinFrequency()).append("/").append(cr.getMaxFrequency()).append(" : ");
                    }
                }
            } catch (Exception e) {
            }

        }
        return rootView;
    }


    // Converts a hex IR code into a comma-separated carrier frequency followed by pulse durations
    protected String hex2dec(String irCode) {
        // Built up by appending, so a successful result always ends with a comma.
        String s = "";
        try {
            // Expects space-separated hex tokens. The first token is discarded, the second is the
            // frequency, and the third and fourth are dropped unread; only the tokens after them
            // become pulse values.
            String[] IR_split = irCode.split(" ");
            List<String> tokens = new ArrayList<String>(Arrays.asList(IR_split));
            tokens.remove(0);
            // Parsed as hex: for the codes below, "006D" gives 109. A string with fewer than four
            // tokens makes a remove call throw, which lands in the catch.
            int freq = Integer.parseInt(tokens.remove(0), 16);
            tokens.remove(0);
            tokens.remove(0);
            for (int i = 0; i < tokens.size(); i++) {
                int value = Integer.parseInt(tokens.get(i), 16);
                // Each pulse token is parsed as hex and multiplied by 26. For example, "0021" is
                // 33, which becomes 858, and "0023" is 35, which becomes 910.
                tokens.set(i, Integer.toString(value * 26));
            }
            // The frequency goes in front of the pulses. With 109, 109 * 0.241246 is about
            // 26.2958, and 1000000 divided by that truncates to 38028.
            tokens.add(0, Integer.toString((int) (1000000 / (freq * 0.241246))));

            for (String token : tokens) {
                // The trailing comma does no harm because String.split in irSend4Kitkat drops
                // trailing empty strings.
                s += token + ",";
            }
        } catch (Exception e) {
            // On any failure the input comes back unchanged. That text has no commas, so
            // irSend4Kitkat fails to parse it as a number and shows the error toast instead of
            // transmitting.
            return irCode;
        }
        return s;
    }


    private void intilize_componenets() {

        // irSend4Kitkat uses this object to show its no-emitter dialog.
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

        // top_layout is hidden as soon as the layout is built and nothing in this fragment shows
        // it again.
        top_layout.setVisibility(View.GONE);

        // IR data here
        irData = new SparseArray();
        // Each code is converted once here rather than on every tap. The keys are the same ids
        // that onClick passes to irSend_haier_1, so a button missing from this list has nothing to
        // send.
        irData.put(R.id.voldown, hex2dec("0000 006D 0000 000C 0021 0023 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0023 0021 0023 0021 0045 0021 0DAC"));
        irData.put(R.id.volup, hex2dec("0000 006D 0000 000C 0021 0023 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0023 0021 0023 0021 0023 0021 0DCC"));
        irData.put(R.id.chanel_up, hex2dec("0000 006D 0000 000C 0021 0023 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0023 0021 0023 0021 0023 0021 0023 0021 0DCD"));
        irData.put(R.id.chanel_down, hex2dec("0000 006D 0000 000C 0021 0023 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0023 0021 0023 0021 0023 0021 0045 0021 0DAC"));
        irData.put(R.id.mute, hex2dec("0000 006D 0000 000C 0021 0023 0021 0023 0043 0022 0021 0022 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0021 0023 0043 0045 0021 0DA9"));
        irData.put(R.id.btn_av, hex2dec("0000 006D 0000 000D 0021 0023 0021 0023 0043 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0021 0022 0022 0022 0022 0023 0022 0023 0021 0DAE"));
        // This code's frequency token is "006C" rather than "006D", so it gets its own computed
        // carrier value from hex2dec.
        irData.put(R.id.chanel_list, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irData.put(R.id.index, hex2dec("0000 006D 0000 000B 0021 0023 0043 0022 0022 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0043 0022 0021 0045 0043 0DD2"));
        irData.put(R.id.btn_one, hex2dec("0000 006D 0000 000D 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0021 0DAA"));
        irData.put(R.id.btn_two, hex2dec("0000 006D 0000 000C 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0DCE"));
        irData.put(R.id.btn_three, hex2dec("0000 006D 0000 000D 0021 0023 0043 0022 0021 0022 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0021 0023 0021 0DA8"));
        irData.put(R.id.btn_four, hex2dec("0000 006D 0000 000C 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0023 0021 0DCD"));
        irData.put(R.id.btn_five, hex2dec("0000 006D 0000 000C 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0045 0021 0DAA"));
        irData.put(R.id.btn_six, hex2dec("0000 006D 0000 000C 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0021 0023 0043 0DCD"));
        irData.put(R.id.btn_seven, hex2dec("0000 006D 0000 000D 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0021 0023 0021 0023 0021 0DAC"));
        irData.put(R.id.btn_eight, hex2dec("0000 006D 0000 000C 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0022 0021 0045 0043 0023 0021 0023 0021 0DCC"));
        irData.put(R.id.btn_nine, hex2dec("0000 006D 0000 000C 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0023 0021 0045 0021 0DAA"));
        irData.put(R.id.btn_zero, hex2dec("0000 006D 0000 000D 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0DCD"));
        irData.put(R.id.power, hex2dec("0000 006D 0000 000C 0022 0023 0043 0022 0022 0022 0022 0022 0022 0023 0022 0022 0021 0023 0021 0023 0021 0045 0021 0023 0043 0022 0021 0DCC"));
        irData.put(R.id.menu, hex2dec("0000 006D 0000 000C 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0021 0023 0021 0023 0043 0045 0021 0022 0021 0DA9"));
        irData.put(R.id.r_buttton, hex2dec("0000 006D 0000 000A 0043 0045 0043 0023 0021 0023 0021 0022 0022 0022 0022 0044 0044 0045 0043 0045 0021 0023 0021 0DAB"));
        irData.put(R.id.g_buttton, hex2dec("0000 006D 0000 000A 0043 0045 0043 0023 0022 0022 0021 0023 0021 0023 0021 0045 0043 0045 0022 0022 0043 0023 0021 0DCD"));
        irData.put(R.id.y_buttton, hex2dec("0000 006D 0000 000A 0043 0045 0043 0022 0022 0022 0022 0023 0022 0022 0021 0045 0043 0045 0021 0023 0043 0045 0022 0DAA"));
        irData.put(R.id.b_buttton, hex2dec("0000 006D 0000 000A 0044 0044 0043 0023 0021 0022 0022 0022 0022 0023 0022 0044 0043 0045 0022 0022 0021 0023 0043 0DCD"));
        irData.put(R.id.button_up, hex2dec("0000 006D 0000 000B 0043 0045 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0023 0021 0023 0021 0023 0021 0DD1"));
        irData.put(R.id.button_left, hex2dec("0000 006D 0000 000B 0021 0023 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0045 0043 0045 0021 0DAB"));
        irData.put(R.id.button_right, hex2dec("0000 006D 0000 000B 0022 0022 0022 0023 0043 0023 0021 0022 0022 0022 0022 0023 0022 0023 0022 0045 0043 0045 0021 0023 0043 0DCF"));
        irData.put(R.id.button_down, hex2dec("0000 006D 0000 000B 0043 0045 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0023 0021 0023 0021 0045 0021 0DAB"));
        irData.put(R.id.button_ok, hex2dec("0000 006D 0000 000B 0043 0045 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0045 0021 0023 0021 0023 0021 0DAC"));

        // All thirty views send their clicks to the single onClick below, which switches on the
        // view id.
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
     * Sends the pattern stored for keyCode and then gives haptic feedback. Failures inside the
     * send are caught here and in irSend4Kitkat, so a tap never throws.
     */
    public void irSend_haier_1(int keyCode) {

        // Below API 19 this method does nothing at all, not even vibrate.
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                irSend4Kitkat(keyCode);
            } catch (Exception e) {
            }

            // The vibration runs after the send attempt whether or not it transmitted, because the
            // send's exceptions are already caught.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // From API 26 a one-shot effect of 100 ms at default amplitude is used; older versions
            // use the plain duration call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //deprecated in API 26
                v.vibrate(100);
            }
        }
    }


    /**
     * Splits the stored string into a frequency and an int pattern and transmits them. If the
     * device has no emitter, it logs and shows the NativeAd dialog instead. Any exception becomes
     * the same error toast.
     */
    private void irSend4Kitkat(int keyCode) {
        try {
            if (consumerIrManager.hasIrEmitter()) {
                // String.valueOf turns a missing entry into the text "null", so the null check
                // never stops it. That text then fails to parse and ends in the toast.
                String irpaterns = String.valueOf(irData.get(keyCode));

                if (irpaterns != null) {
                    String[] pt = irpaterns.split(",");
                    // The array is one shorter than the split because pt[0] holds the carrier
                    // frequency, so the pattern starts at pt[1].
                    int[] intArray = new int[pt.length - 1];
                    for (int j = 0; j < intArray.length; j++)
                        intArray[j] = Integer.parseInt(pt[j + 1]);
                    // The first field is parsed as the frequency and sent together with the pulse
                    // array.
                    consumerIrManager.transmit(Integer.parseInt(pt[0]), intArray);
                }
            } else {
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException e) {
            // Both catch branches show the same toast, so a missing emitter manager and a bad
            // pattern look the same to the user.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {

        // Every IR case passes its own view id, which is also its key in irData. numpad_buttton is
        // the one case that only changes layouts.
        switch (v.getId()) {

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


            case R.id.chanel_up:
                irSend_haier_1(R.id.chanel_up);
                break;

            case R.id.chanel_down:
                irSend_haier_1(R.id.chanel_down);
                break;

            case R.id.chanel_list:
                irSend_haier_1(R.id.chanel_list);
                break;

            case R.id.volup:
                irSend_haier_1(R.id.volup);
                break;

            case R.id.voldown:
                irSend_haier_1(R.id.voldown);
                break;

            case R.id.mute:
                irSend_haier_1(R.id.mute);
                break;

            case R.id.power:
                irSend_haier_1(R.id.power);
                break;

            case R.id.menu:
                irSend_haier_1(R.id.menu);
                break;

            case R.id.index:
                irSend_haier_1(R.id.index);
                break;

            case R.id.btn_av:
                irSend_haier_1(R.id.btn_av);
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

            case R.id.numpad_buttton:

                // isShown also takes parent visibility into account, so the number block is
                // revealed only when the arrow block is actually on screen.
                if (buttons_layout_up_down.isShown()) {

                    buttons_layout_up_down.setVisibility(View.GONE);

                    try {
                        // The animations come from static fields on All_tv_brands_IR. Any
                        // exception from these calls is ignored, and the visibility changes around
                        // them still happen.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {
                    }
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {

                    // When the arrow block is not shown, it is restored and the number block is
                    // hidden. Here the visibility changes come before the animations.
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
