/*
 * Shows a TV remote layout and sends infrared codes when its buttons are tapped. On the first
 * onCreateView it inflates the layout and finds every button. It converts each hex code string
 * with hex2dec into a comma-separated list of integers, stores it in irData under the button's
 * view id, and registers the fragment as every button's click listener. onClick forwards a tapped
 * id to irSend_haier_1, which calls irSend4Kitkat to split the stored text and hand it to
 * consumerIrManager, then vibrates briefly. The numpad button does not send a code; it swaps the
 * arrow panel and the number panel instead.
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
 * A single listener serves every button and tells them apart by view id. The built view is cached
 * in rootView, so the button fields, irData and consumerIrManager are set up once per fragment
 * instance, not on every onCreateView.
 */
public class DICKSMITH_GENERIC_FRAG extends Fragment implements View.OnClickListener {
    /**
     * Stays null until the first onCreateView; after that the same view, with its listeners and
     * codes already attached, is returned on later calls.
     */
    View rootView;
    ImageView power, voldown, volup, chanel_up, chanel_down, mute, btn_av, chanel_list, index,//
            btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero,//
            button_up, button_left, button_right, button_down, button_ok,//
            menu, r_buttton, g_buttton, y_buttton, b_buttton, numpad_buttton;
    /**
     * top_layout is hidden during setup. buttons_layout_up_down and numbers_layout are toggled
     * against each other by numpad_buttton, so normally one is VISIBLE while the other is GONE.
     */
    LinearLayout top_layout;
    RelativeLayout buttons_layout_up_down, numbers_layout;
    /**
     * Taken from getActivity() on every onCreateView call; it is used for the vibrator service,
     * toasts and the resources read in the error handlers.
     */
    Context context;
    /**
     * Created in intilize_componenets; its alert_dialog is shown by irSend4Kitkat when the device
     * reports no IR emitter.
     */
    NativeAd nativeAd;

    /*Ir*/
    SparseArray irData;
    /**
     * Null until onCreateView assigns it; irSend4Kitkat uses it both to check for an emitter and
     * to transmit.
     */
    ConsumerIrManager consumerIrManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before the null check, so even when the cached view is returned the field points at
        // the current activity.
        context = getActivity();
        // Setup runs only when no view exists yet; inflating again would create fresh buttons
        // without listeners or a matching irData.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            /*inilize all comp*/
            intilize_componenets();

            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Assigned after intilize_componenets registers the listeners but in the same call, so
            // it is already set before any click can be delivered to onClick.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder sb = new StringBuilder();
            // The emitter probe only appends text to a local builder; any exception it throws is
            // swallowed, so view creation still returns the inflated layout.
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=" + consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    // Entered only when an emitter is reported; each carrier range is appended as
                    // min/max.
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] frequencies = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : frequencies) {
                        sb.append(range.getMinFrequency() + "/" + range.getMaxFrequency() + " : ");
                    }
                }
            } catch (Exception e) {

            }
        }
        // Returned both on the first call, after setup, and on later calls, when the cached view
        // is reused unchanged.
        return rootView;
    }

    /**
     * Turns a space-separated hex code into a comma-separated decimal string. The first output
     * value comes from the second hex word, and each word from the fifth onward is multiplied by
     * 26. For header 0000 006D the second word is 109, and 1000000 / (109 * 0.241246) truncates to
     * 38028. A body word 0015 (21) becomes 546 and 0156 (342) becomes 8892.
     */
    protected String hex2dec(String irCode) {
        // Preset to the input so that, if any parse or removal throws, the catch returns the
        // original hex text unchanged rather than null or a partial result.
        String converted = irCode;
        try {
            // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and the
            // removals below would throw UnsupportedOperationException on it.
            List<String> hexList = new ArrayList<>(Arrays.asList(irCode.split(" ")));

            // Four removals at index 0 consume the first four words in order. The first is
            // dropped, the second is kept as frequency, and the third and fourth are dropped, so
            // those two never affect the output.
            hexList.remove(0);
            // Parsed in base 16; for example 006D gives 109 and 006E gives 110.
            int frequency = Integer.parseInt(hexList.remove(0), 16);
            hexList.remove(0);
            hexList.remove(0);
            for (int i = 0; i < hexList.size(); i++) {
                // Each remaining word is parsed in base 16 and scaled by 26; for example 003F (63)
                // becomes 1638. A word that is not valid hex throws here, and the method returns
                // its input unchanged.
                int decimal = Integer.parseInt(hexList.get(i), 16) * 26;
                hexList.set(i, Integer.toString(decimal));
            }
            // Inserted at the front only after the loop, so it is not scaled by 26; the double
            // quotient is truncated by the int cast. A frequency word of 0 divides by 0.0, which
            // gives infinity and casts to Integer.MAX_VALUE rather than throwing.
            hexList.add(0, Integer.toString((int) (1000000 / (frequency * 0.241246))));
            // Cleared only now, after every parse has succeeded, so the early catch path still
            // sees the original input.
            converted = "";
            // Every value is followed by a comma, leaving a trailing one. The split(",") in
            // irSend4Kitkat drops that trailing empty piece, so it never becomes an extra element.
            for (String value : hexList) {
                converted = converted + value + ",";
            }
        } catch (Exception e) {

        }
        // Either the full converted list, or the untouched input if anything above threw.
        return converted;
    }


    /**
     * Looks everything up in rootView, so it must run after inflation. It then fills irData and
     * finally registers listeners, so no click can arrive before the codes are stored.
     */
    private void intilize_componenets() {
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

        top_layout = (LinearLayout) rootView.findViewById(R.id.top_layout);
        buttons_layout_up_down = (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);

        // GONE removes the row from layout entirely, and nothing in this class makes it visible
        // again.
        top_layout.setVisibility(View.GONE);

        /*put ir codes*/
        irData = new SparseArray<>();
        /*Ir codes*/
        String voldwn_ir = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0622 0156 0055 0016 0E46";

        // irData maps a button's view id to its converted code. onClick passes that same id
        // through irSend_haier_1 to irSend4Kitkat, so each key here must match the id tested in
        // onClick.
        irData.put(R.id.voldown, hex2dec(voldwn_ir));

        String volup_ir = "0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0624 0156 0055 0016 0E44";

        irData.put(R.id.volup, hex2dec(volup_ir));

        String chanel_up_ir = "0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0624 0156 0055 0015 0E46";

        irData.put(R.id.chanel_up, hex2dec(chanel_up_ir));

        String chandel_down = "0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0622 0156 0055 0015 0E45";

        irData.put(R.id.chanel_down, hex2dec(chandel_down));
        String mute_ir = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0015 0016 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0621 0156 0055 0016 0E43";
        irData.put(R.id.mute, hex2dec(mute_ir));
        String btn_av_ir = "0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0625 0156 0055 0016 0625";
        irData.put(R.id.btn_av, hex2dec(btn_av_ir));

        String chanel_list_ir = "0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 061E 0156 0055 0015 061E";
        irData.put(R.id.chanel_list, hex2dec(chanel_list_ir));
        String index_ir="0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0621 0156 0055 0016 0E43";
        irData.put(R.id.index,hex2dec(index_ir));


        String btn_one_ir="0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 162E 0156 0055 0015 0E48";
        irData.put(R.id.btn_one,hex2dec(btn_one_ir));
        String btn_two_ir="0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0623 0156 0055 0015 0E49";
        irData.put(R.id.btn_two,hex2dec(btn_two_ir));

        String btn_three_ir="0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0624 0156 0055 0015 0E46";
        irData.put(R.id.btn_three,hex2dec(btn_three_ir));

        String btn_four_ir="0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0622 0156 0055 0015 0E45";
        irData.put(R.id.btn_four,hex2dec(btn_four_ir));
        String btn_five_ir="0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0621 0156 0055 0015 0E45";
        irData.put(R.id.btn_five,hex2dec(btn_five_ir));

        String btn_six_ir="0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0623 0156 0055 0016 0E46";
        irData.put(R.id.btn_six,hex2dec(btn_six_ir));

        String btn_seven_ir="0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0015 0040 0015 0016 0015 0040 0015 0623 0156 0055 0015 0E49";
        irData.put(R.id.btn_seven,hex2dec(btn_seven_ir));
        // The third and fourth words are ordered differently from the other codes, but hex2dec
        // discards both, so only the second word and the body shape the stored result.
        String btn_eight_ir="0000 006D 0000 0022 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0040 0016 003F 0016 0040 0016 003F 0016 0F78";
        irData.put(R.id.btn_eight,hex2dec(btn_eight_ir));

        String btn_nine_ir="0000 006E 0022 0002 0155 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 061E 0155 0055 0015 0E3B";
        irData.put(R.id.btn_nine,hex2dec(btn_nine_ir));

        String btn_zero_ir="0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0624 0156 0055 0015 0E46";
        irData.put(R.id.btn_zero,hex2dec(btn_zero_ir));


        String power_ir = "0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0622 0156 0055 0016 0622";
        irData.put(R.id.power, hex2dec(power_ir));

        String menu_ir="0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0622 0156 0055 0015 0E45";
        irData.put(R.id.menu,hex2dec(menu_ir));

        String r_buttton_ir="";
        irData.put(R.id.r_buttton, hex2dec(r_buttton_ir));

        String g_buttton_ir="";
        irData.put(R.id.g_buttton, hex2dec(g_buttton_ir));

        String y_buttton_ir="";
        irData.put(R.id.y_buttton, hex2dec(y_buttton_ir));

        String b_buttton_ir="";
        irData.put(R.id.b_buttton, hex2dec(b_buttton_ir));

        String up="0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0622 0156 0055 0015 0E46";
        irData.put(R.id.button_up,hex2dec(up));
        String left="0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0621 0155 0055 0016 0E42";
        irData.put(R.id.button_left,hex2dec(left));

        String right="0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0624 0156 0055 0016 0E47";
        irData.put(R.id.button_right,hex2dec(right));


        String down="0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0622 0155 0055 0015 0E43";
        irData.put(R.id.button_down,hex2dec(down));

        String ok="0000 006D 0022 0002 0155 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0621 0156 0055 0015 0E45";
        irData.put(R.id.button_ok,hex2dec(ok));

  /*click listners*/
        power.setOnClickListener(this);
        // Every button shares this fragment as its listener; onClick decides per view id whether
        // to send a code or toggle panels.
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
        // numpad_buttton gets no irData entry; onClick handles it by swapping panels instead of
        // sending.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);

    }


    /**
     * Sends the code for the given view id, then vibrates for 100 ms; on API levels below 19 it
     * does neither. The vibration runs whether or not transmission succeeded, because
     * irSend4Kitkat catches its own exceptions.
     */
    public void irSend_haier_1(int buttons) {
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                irSend4Kitkat(buttons);
            } catch (Exception e) {
            }
            Vibrator vibrate = (Vibrator) context.getSystemService(context.VIBRATOR_SERVICE);
            // The VibrationEffect overload is used from API 26; older levels fall back to the
            // plain millisecond overload.
            if (Build.VERSION.SDK_INT >= 26) {
                vibrate.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrate.vibrate(100);
            }

        }
    }

    /**
     * Looks up the converted string for the id and splits it on commas. Element 0 goes to transmit
     * as its first argument and the rest as the int array; for example "38028,8892,4446," gives
     * 38028 and {8892, 4446}.
     */
    private void irSend4Kitkat(int button) {
        try {
            if (consumerIrManager.hasIrEmitter()) {
                String ir = String.valueOf(irData.get(button));
                if (ir != null) {
                    String pattern[] = ir.split(",");

                    // One shorter than the split result because element 0 is passed separately;
                    // the loop shifts every later element down by one index.
                    int[] pattern2 = new int[pattern.length - 1];
                    for (int i = 0; i < pattern.length - 1; i++) {
                        pattern2[i] = Integer.parseInt(pattern[i + 1]);
                    }
                    consumerIrManager.transmit(Integer.parseInt(pattern[0]), pattern2);
                }
            } else {
                // Without an emitter nothing is sent; the log line and the NativeAd dialog are the
                // only outcome.
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }


        } catch (NullPointerException n) {
            // Both catches show the same long toast (duration 1), so a null field and a number
            // that fails to parse end the same way for the user.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), 1).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), 1).show();
        }
    }

    /**
     * Dispatches by view id. Every button except numpad_buttton forwards its own id to
     * irSend_haier_1, and that id is also the key into irData; ids with no matching branch are
     * ignored.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.power) {
            irSend_haier_1(R.id.power);
        } else if (view.getId() == R.id.voldown) {
            irSend_haier_1(R.id.voldown);
        } else if (view.getId() == R.id.volup) {
            irSend_haier_1(R.id.volup);
        } else if (view.getId() == R.id.chanel_up) {
            irSend_haier_1(R.id.chanel_up);
        } else if (view.getId() == R.id.chanel_down) {
            irSend_haier_1(R.id.chanel_down);
        } else if (view.getId() == R.id.mute) {
            irSend_haier_1(R.id.mute);
        } else if (view.getId() == R.id.btn_av) {
            irSend_haier_1(R.id.btn_av);
        } else if (view.getId() == R.id.chanel_list) {
            irSend_haier_1(R.id.chanel_list);
        } else if (view.getId() == R.id.index) {
            irSend_haier_1(R.id.index);
        } else if (view.getId() == R.id.btn_one) {
            irSend_haier_1(R.id.btn_one);
        } else if (view.getId() == R.id.btn_two) {
            irSend_haier_1(R.id.btn_two);
        } else if (view.getId() == R.id.btn_three) {
            irSend_haier_1(R.id.btn_three);
        } else if (view.getId() == R.id.btn_four) {
            irSend_haier_1(R.id.btn_four);
        } else if (view.getId() == R.id.btn_five) {
            irSend_haier_1(R.id.btn_five);
        } else if (view.getId() == R.id.btn_six) {
            irSend_haier_1(R.id.btn_six);
        } else if (view.getId() == R.id.btn_seven) {
            irSend_haier_1(R.id.btn_seven);
        } else if (view.getId() == R.id.btn_eight) {
            irSend_haier_1(R.id.btn_eight);
        } else if (view.getId() == R.id.btn_nine) {
            irSend_haier_1(R.id.btn_nine);
        } else if (view.getId() == R.id.btn_zero) {
            irSend_haier_1(R.id.btn_zero);
        } else if (view.getId() == R.id.button_up) {
            irSend_haier_1(R.id.button_up);
        } else if (view.getId() == R.id.button_left) {
            irSend_haier_1(R.id.button_left);
        } else if (view.getId() == R.id.button_ok) {
            irSend_haier_1(R.id.button_ok);
        } else if (view.getId() == R.id.button_right) {
            irSend_haier_1(R.id.button_right);
        } else if (view.getId() == R.id.button_down) {
            irSend_haier_1(R.id.button_down);
        } else if (view.getId() == R.id.menu) {
            irSend_haier_1(R.id.menu);
        } else if (view.getId() == R.id.r_buttton) {
            irSend_haier_1(R.id.r_buttton);
        } else if (view.getId() == R.id.g_buttton) {
            irSend_haier_1(R.id.g_buttton);
        } else if (view.getId() == R.id.numpad_buttton) {
            // isShown is true only when the panel and all its ancestors are visible. Whichever
            // panel is showing is set to GONE, the other to VISIBLE, with fade animations taken
            // from static fields of All_tv_brands_IR.
            if (buttons_layout_up_down.isShown()) {
                buttons_layout_up_down.setVisibility(View.GONE);
                // Any exception from the animation calls is swallowed, so the visibility swap
                // still completes.
                try {
                    buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                    numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                } catch (Exception e) {

                }
                // Set after the try, so the number panel appears even if the animation calls
                // throw.
                numbers_layout.setVisibility(View.VISIBLE);
            } else {
                buttons_layout_up_down.setVisibility(View.VISIBLE);
                // In this branch both visibilities change before the animations start, so a
                // failure in the try leaves the panels swapped anyway.
                numbers_layout.setVisibility(View.GONE);
                try {
                    buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                    numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);

                } catch (Exception e) {

                }

            }
        } else if (view.getId() == R.id.y_buttton) {
            irSend_haier_1(R.id.y_buttton);
        } else if (view.getId() == R.id.b_buttton) {
            irSend_haier_1(R.id.b_buttton);
        }

    }
}
