/*
 * Shows a TV remote screen whose buttons send infrared patterns through the device emitter.
 * onCreateView inflates the layout once and caches it in rootView, then intilize_componenets binds
 * the views and converts each hex code string with hex2dec into a comma-separated decimal string,
 * stored in irData under the button's view id. A tap goes from onClick to irSend_haier_1, which
 * calls irSend4Kitkat to split the stored string into a carrier frequency and a pattern, hand them
 * to consumerIrManager, and then vibrate. The numpad button sends nothing and instead swaps the
 * arrow-key layout for the number layout. irData, consumerIrManager and nativeAd are set in
 * onCreateView, so a tap relies on that setup having run first.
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

public class MEDION_1_FRAG extends Fragment implements View.OnClickListener {
    /**
     * Every view here is looked up in intilize_componenets and given this fragment as click
     * listener. Every one except numpad_buttton also has an irData entry under its own id.
     */
    ImageView power, voldown, volup, chanel_up, chanel_down, mute, btn_av, chanel_list, index, btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero, button_up, button_left, button_right, button_down, button_ok, menu, r_buttton, g_buttton, numpad_buttton, y_buttton, b_buttton;
    /**
     * buttons_layout_up_down and numbers_layout take turns being visible when numpad_buttton is
     * tapped.
     */
    RelativeLayout buttons_layout_up_down, numbers_layout;
    LinearLayout top_layout;
    ConsumerIrManager consumerIrManager;
    Context context;
    NativeAd nativeAd;
    View rootView;
    /**
     * Maps a view id to the output of hex2dec: carrier Hz first, then durations, each followed by
     * a comma. The raw SparseArray returns Object, which irSend4Kitkat turns back into a String.
     */
    SparseArray irData;

    public MEDION_1_FRAG() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = getActivity();
        // The inflated view is kept in rootView, so inflation, view lookup and code conversion run
        // only on the first call for this fragment instance. Later calls return the same view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            intilize_componenets();

            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // This wrapper is what irSend4Kitkat later uses for hasIrEmitter and transmit.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Builds a text listing whether an emitter exists and each carrier range as "min/max :
            // ". Any exception here is swallowed, so the view is still returned.
            try {
                StringBuilder sb = new StringBuilder();
                sb.append("ConsumerIrManager.hasIrEmitter()=")
                        .append(consumerIrManager.hasIrEmitter());

                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();

                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        sb.append(range.getMinFrequency()).append("/").append(range.getMaxFrequency()).append(" : ");
                    }
                }
            } catch (Exception e) {

            }
        }
        return rootView;
    }

    /**
     * Expects space-separated hex words. The first word is dropped, the second is read as the
     * frequency code, the third and fourth are dropped, and every remaining word becomes a rounded
     * duration. With code 115 and counts 0x21 and 0x23, the result starts "36045,916,971,". If any
     * step throws, such as a non-hex word or fewer than four words, the input comes back
     * unchanged.
     */
    protected String hex2dec(String irCode) {
        try {
            List<String> list = new ArrayList<String>(Arrays.asList(irCode.split(" ")));
            // Each remove(0) shifts the list left, so these four calls take words one to four in
            // order. Reordering them would read the wrong word as the frequency.
            list.remove(0);
            int frequency = Integer.parseInt(list.remove(0), 16);
            list.remove(0);
            list.remove(0);
            // After the four removals the list holds only the burst counts, and each is replaced
            // in place by its scaled value.
            for (int i = 0; i < list.size(); i++) {
                // Each hex count is scaled by the carrier period, code * 0.241246 us. For example,
                // with code 115, 0x0022 = 34 gives 943 and 0x0DAD = 3501 gives 97129.
                list.set(i, Integer.toString((int) Math.round(Integer.parseInt(list.get(i), 16) * frequency * 0.241246)));
            }
            // The carrier in Hz. For code 115: 1000000 / (115 * 0.241246) ≈ 36045, truncated to
            // an int. It is inserted first so that irSend4Kitkat reads numbers[0] as the
            // frequency.
            double carrierFrequency = 1000000d / (frequency * 0.241246d);
            list.add(0, Integer.toString((int) carrierFrequency));
            // Every value, including the last, gets a trailing comma. String.split drops trailing
            // empty strings, so irSend4Kitkat sees no empty last element.
            String newIr = "";
            for (String i : list) {
                newIr += i + ",";
            }
            return newIr;


        } catch (Exception e) {
            // An unconverted string has no commas, so irSend4Kitkat later fails in
            // Integer.parseInt on it and shows the error toast.
            return irCode;
        }
    }

    /**
     * Looks up the views in rootView, so it must run after inflation. The listeners are attached
     * last, after irData is filled, so every code is ready by the time a tap can be handled.
     */
    private void intilize_componenets() {
        // nativeAd is used later only to show the dialog when the device has no IR emitter.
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
        y_buttton = (ImageView) rootView.findViewById(R.id.y_buttton);
        b_buttton = (ImageView) rootView.findViewById(R.id.b_buttton);
        numpad_buttton = (ImageView) rootView.findViewById(R.id.numpad_buttton);

        // top_layout is hidden for this remote and is not touched again in this file.
        top_layout.setVisibility(View.GONE);


        // All codes are converted once here, so a tap only has to parse decimal strings. Each put
        // uses the same id that onClick later passes to irSend_haier_1.
        irData = new SparseArray();
        irData.put(R.id.voldown, hex2dec("0000 0073 0000 000B 0022 0023 0021 0023 0043 0022 0022 0023 0022 0023 0021 0023 0021 0045 0043 0022 0022 0045 0044 0045 0022 0DAD"));
        irData.put(R.id.volup, hex2dec("0000 0073 0000 000B 0021 0022 0022 0022 0043 0023 0021 0023 0021 0022 0022 0022 0022 0045 0043 0023 0021 0045 0043 0022 0022 0DCE"));
        irData.put(R.id.chanel_up, hex2dec("0000 0073 0000 000C 0022 0022 0043 0023 0021 0023 0022 0023 0021 0023 0022 0023 0022 0022 0021 0045 0022 0022 0021 0023 0043 0023 0022 0DCF"));
        irData.put(R.id.chanel_down, hex2dec("0000 0073 0000 000C 0021 0023 0043 0023 0022 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0021 0022 0043 0045 0022 0023 0021 0DAD"));
        irData.put(R.id.mute, hex2dec("0000 0073 0000 000B 0022 0022 0022 0022 0043 0022 0022 0022 0022 0022 0022 0022 0021 0045 0043 0045 0043 0044 0022 0022 0022 0DAD"));
        irData.put(R.id.btn_av, hex2dec("0000 0073 0000 000C 0022 0022 0022 0022 0043 0022 0022 0022 0022 0022 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0043 0022 0021 0DCB"));
        irData.put(R.id.chanel_list, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 09B7"));
        irData.put(R.id.index, hex2dec("0000 0073 0000 000B 0022 0022 0043 0022 0022 0022 0022 0022 0022 0023 0022 0022 0021 0023 0021 0023 0021 0045 0043 0044 0043 0DCA"));

        irData.put(R.id.btn_one, hex2dec("0000 0073 0000 000C 0021 0023 0021 0023 0043 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0044 0044 0022 0021 0023 0021 0045 0021 0DA8"));
        irData.put(R.id.btn_two, hex2dec("0000 0073 0000 000B 0022 0023 0043 0022 0022 0022 0022 0023 0022 0023 0022 0022 0021 0023 0021 0045 0043 0022 0022 0045 0043 0DCE"));
        irData.put(R.id.btn_three, hex2dec("0000 0073 0000 000C 0021 0022 0043 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0023 0022 0044 0043 0023 0021 0045 0021 0023 0021 0DAB"));
        irData.put(R.id.btn_four, hex2dec("0000 0073 0000 000B 0021 0023 0021 0023 0043 0022 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0043 0044 0043 0023 0021 0DC5"));
        irData.put(R.id.btn_five, hex2dec("0000 0073 0000 000B 0022 0022 0022 0022 0043 0022 0022 0022 0022 0022 0021 0023 0021 0023 0021 0045 0043 0044 0044 0044 0022 0DA7"));
        irData.put(R.id.btn_six, hex2dec("0000 0073 0000 000B 0021 0022 0043 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0044 0043 0045 0021 0023 0043 0DC8"));

        irData.put(R.id.btn_seven, hex2dec("0000 0073 0000 000C 0021 0023 0021 0023 0043 0022 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0043 0044 0022 0022 0022 0022 0022 0DA8"));
        irData.put(R.id.btn_eight, hex2dec("0000 0073 0000 000C 0022 0022 0022 0022 0043 0022 0022 0023 0022 0022 0022 0022 0021 0023 0021 0045 0021 0023 0043 0022 0022 0022 0021 0DC9"));
        irData.put(R.id.btn_nine, hex2dec("0000 0073 0000 000C 0021 0023 0021 0022 0044 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0044 0022 0022 0043 0023 0021 0045 0021 0DA5"));
        irData.put(R.id.btn_zero, hex2dec("0000 0073 0000 000C 0021 0023 0021 0023 0043 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0043 0022 0022 0022 0021 0023 0021 0DC9"));

        irData.put(R.id.power, hex2dec("0000 0073 0000 000C 0022 0023 0043 0022 0022 0022 0022 0023 0022 0023 0021 0023 0021 0045 0043 0022 0022 0023 0022 0023 0022 0022 0021 0DCE"));
        irData.put(R.id.menu, hex2dec("0000 0073 0000 000B 0022 0022 0043 0022 0022 0022 0022 0023 0021 0023 0021 0023 0021 0045 0043 0044 0044 0022 0021 0045 0022 0DAA"));


        irData.put(R.id.r_buttton, hex2dec("0000 0073 0000 000B 0022 0022 0043 0022 0022 0023 0022 0023 0022 0022 0021 0023 0021 0045 0043 0022 0022 0045 0022 0022 0043 0DCE"));
        irData.put(R.id.g_buttton, hex2dec("0000 0073 0000 000B 0021 0023 0044 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0045 0043 0045 0022 0023 0043 0023 0022 0DD2"));
        irData.put(R.id.y_buttton, hex2dec("0000 0073 0000 000B 0021 0022 0044 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0045 0044 0045 0022 0023 0022 0022 0043 0DCE"));
        irData.put(R.id.b_buttton, hex2dec("0000 0073 0000 000C 0022 0023 0043 0022 0022 0022 0022 0022 0022 0023 0021 0023 0021 0045 0021 0023 0043 0022 0022 0045 0022 0022 0022 0DAB"));

        irData.put(R.id.button_up, hex2dec("0000 0073 0000 000C 0021 0023 0043 0023 0021 0023 0021 0023 0022 0023 0021 0023 0022 0023 0022 0045 0022 0023 0022 0022 0043 0022 0022 0DD0"));
        irData.put(R.id.button_left, hex2dec("0000 0073 0000 000B 0021 0022 0044 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0045 0043 0023 0021 0045 0043 0045 0021 0DAD"));
        irData.put(R.id.button_right, hex2dec("0000 0073 0000 000B 0022 0023 0043 0023 0021 0022 0022 0022 0022 0023 0022 0023 0021 0045 0043 0022 0022 0045 0043 0023 0022 0DCE"));
        irData.put(R.id.button_down, hex2dec("0000 0073 0000 000C 0022 0023 0043 0022 0022 0023 0022 0023 0022 0022 0021 0023 0021 0023 0021 0045 0021 0023 0043 0045 0022 0023 0022 0DAE"));
        irData.put(R.id.button_ok, hex2dec("0000 0073 0000 000B 0022 0022 0021 0023 0043 0023 0022 0023 0021 0023 0021 0023 0021 0045 0043 0045 0044 0022 0021 0023 0021 0DCE"));


        // All thirty views share onClick, which tells them apart by view id.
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
     * Does nothing below API 19 (KitKat): no sending and no vibration. From API 19 on, any
     * exception from sending is swallowed, and the 100 ms vibration runs whether or not anything
     * was transmitted, including when there is no emitter.
     */
    public void irSend_haier_1(int id) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                irSend4Kitkat(id);
            } catch (Exception e) {

            }

            // VibrationEffect exists only from API 26, so older versions use the millisecond
            // overload instead.
            Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //deprecated in API 26
                vibrator.vibrate(100);
            }
        }
    }

    /**
     * Splits the stored string on commas. The first number is the carrier frequency and the rest
     * are the pattern. For "36045,943,971," this gives transmit(36045, [943, 971]). Without an
     * emitter it logs and shows the nativeAd dialog instead.
     */
    private void irSend4Kitkat(int id) {
        try {
            if (consumerIrManager.hasIrEmitter()) {
                // irData.get returns null for an id with no entry, such as numpad_buttton.
                String pattern = String.valueOf(irData.get(id));
                if (pattern != null) {
                    String[] numbers = pattern.split(",");
                    // The pattern is one shorter than numbers because numbers[0] holds the
                    // frequency. The loop copies numbers[j] into pat[j - 1].
                    int[] pat = new int[numbers.length - 1];
                    for (int i = 0, j = 1; j < numbers.length; i++, j++) {
                        pat[i] = Integer.parseInt(numbers[j]);
                    }

                    consumerIrManager.transmit(Integer.parseInt(numbers[0]), pat);
                }
            } else {
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();

            }
        } catch (NullPointerException e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {
        // Each case passes the same id it matched, so the id must be both a listened view and a
        // key in irData. numpad_buttton is handled separately and sends nothing.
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
            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;
            // isShown is true only if the view and all its ancestors are visible and attached.
            // While the arrow keys are shown, a tap switches to the number pad, and otherwise it
            // switches back.
            case R.id.numpad_buttton:
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    // The fade animations are static fields on All_tv_brands_IR. Any exception
                    // from them is ignored, and visibility is set outside the try, so the layouts
                    // still swap without animation.
                    try {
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
        }

    }
}
