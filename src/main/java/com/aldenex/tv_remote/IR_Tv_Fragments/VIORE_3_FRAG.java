/*
 * Runs an infrared TV remote screen. On the first onCreateView the fragment inflates one layout
 * and binds its buttons. It also converts a set of space-separated hex codes into decimal,
 * comma-separated strings and stores them in a SparseArray keyed by each button's view id. A click
 * goes to onClick, which passes the view id to irSend_haier_1. That method hands the id to
 * irSend4Kitkat, which looks up the stored string, splits it into a carrier frequency and an int
 * pattern, and transmits it through the ConsumerIrManager wrapper; irSend_haier_1 then vibrates
 * for 100 ms. The numpad button sends nothing and instead swaps which of two button panels is
 * visible. Sending only works after intilize_componenets has filled irData, and that happens once
 * per fragment instance.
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
 * The fragment is its own View.OnClickListener, so one onClick handles every button registered
 * with this in intilize_componenets.
 */
public class VIORE_3_FRAG extends Fragment implements View.OnClickListener {

    /**
     * Looked up once in intilize_componenets. For each IR key, the view's id is also its key in
     * irData.
     */
    ImageView power, voldown, volup, chanel_up, chanel_down, mute, btn_av, chanel_list, index, btn_one, btn_two, btn_three, btn_four, btn_five, button_up, button_left, button_right, button_down, button_ok, menu, r_buttton, g_buttton, numpad_buttton, y_buttton, b_buttton, btn_six, btn_seven, btn_eight, btn_nine, btn_zero;
    /**
     * Hidden right after lookup; nothing else in this class touches it.
     */
    LinearLayout top_layout;
    View rootView;
    /**
     * The two panels that numpad_buttton switches between. At any time one is VISIBLE and the
     * other GONE.
     */
    RelativeLayout buttons_layout_up_down, numbers_layout;
    /**
     * Set from getActivity at each onCreateView; used for system services and toasts.
     */
    Context context;
    /**
     * Maps a button view id to the string built by hex2dec: the carrier frequency first, then the
     * pattern values, all comma-separated with a trailing comma. It is a raw SparseArray, so get
     * returns Object and irSend4Kitkat turns the value back into a String.
     */
    SparseArray irData;
    /**
     * Obtained once in onCreateView and reused for every emitter check and transmit in
     * irSend4Kitkat.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Created in intilize_componenets. Only its alert_dialog is used here, when the device reports
     * no IR emitter.
     */
    NativeAd nativeAd;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // context is refreshed each time a view is requested, while everything inside the rootView
        // check below runs only once per fragment instance.
        context = getActivity();
        // The inflated view is cached in rootView. When the fragment's view is requested again,
        // the same tree with its listeners and filled irData is returned and no setup is redone.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must run after inflation, because every findViewById call inside it searches
            // rootView.
            intilize_componenets();

            android.hardware.ConsumerIrManager service = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // This wrapper is the instance irSend4Kitkat later uses for hasIrEmitter and transmit.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            StringBuilder sb = new StringBuilder();
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=");
                sb.append(consumerIrManager.hasIrEmitter());

                // Carrier frequency ranges are queried only when an emitter is reported. Any
                // exception from these queries is swallowed, so view creation still returns
                // rootView.
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] list = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : list) {
                        sb.append(range.getMinFrequency()).append("/")
                                .append(range.getMaxFrequency()).append(" : ");
                    }
                }
            } catch (Exception e) {

            }

        }
        // On later calls this returns the cached tree unchanged; the caller gets the same view
        // object each time.
        return rootView;
    }


    /**
     * Converts a space-separated hex code into the decimal, comma-separated string that
     * irSend4Kitkat parses. Example: "0000 006D 0000 0002 0010 0020" drops the first word and
     * reads 0x6D = 109 as the frequency. It drops the next two words and scales 0x10 and 0x20 to
     * 16*26 = 416 and 32*26 = 832. It computes 1000000 / (109 * 0.241246) ≈ 38028.9, truncates it
     * to 38028, and returns "38028,416,832,".
     */
    protected String hex2dec(String irCodeHex) {
        String irCode;
        try {
            // The list is copied into an ArrayList because the list from Arrays.asList is
            // fixed-size, and the remove and add calls below would throw on it.
            List<String> irRaw = new ArrayList<String>(Arrays.asList(irCodeHex.split(" ")));

            // Header words are taken from the front in this order. With fewer than four tokens,
            // remove throws and the catch returns the input unchanged.
            irRaw.remove(0);            //"type" - whether "learned" or "pronto" code
            // A word that is not valid hex throws NumberFormatException here or in the loop below,
            // which also ends in the unchanged-input return.
            int frequency = Integer.parseInt(irRaw.remove(0), 16);  //getting modulation carrier frequency
            irRaw.remove(0);            //burst pair count 1
            irRaw.remove(0);            //burst pair count 2

            // Only the words left after the four header words are scaled, and each keeps its
            // position, so the pattern order is preserved.
            for (int i = 0; i < irRaw.size(); i++)		//mutating pattern entries into decimal form
            {
                irRaw.set(i, Integer.toString(Integer.parseInt(irRaw.get(i), 16) * 26));
            }

            // Derived only from the parsed frequency word. A frequency of 0 gives a double
            // Infinity, which the int cast below turns into Integer.MAX_VALUE rather than
            // throwing.
            double timeBase = 1000000 / ((double) frequency * 0.241246);

            // Inserted at index 0 so irSend4Kitkat can read element 0 as the carrier frequency and
            // the rest as the pattern.
            irRaw.add(0, Integer.toString((int) timeBase));
            irCode = "";

            for (String code : irRaw)
            {
                // Every value, including the last, gets a trailing comma. String.split drops
                // trailing empty strings, so the parser sees no extra element.
                irCode += code + ",";
            }
        } catch (Exception e) {
            // Any failure returns the original hex text. irSend4Kitkat then finds no comma, fails
            // to parse that text as a decimal number, and shows the error toast instead of
            // transmitting.
            return irCodeHex;
        }

        return irCode;
    }

    /**
     * Binds every view, fills irData and registers the click listeners. It is called only from the
     * first onCreateView, so the hex conversion of all codes runs once per fragment instance.
     */
    private void intilize_componenets() {
        // Created with the hosting activity. It supplies the dialog that irSend4Kitkat shows when
        // no emitter is found.
        nativeAd = new NativeAd(getActivity());
        // Each lookup assumes the id exists in activity_haier_1. A missing id leaves the field
        // null, and the setOnClickListener call further down then throws.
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

        // This remote keeps the layout's top strip hidden for the whole life of the view.
        top_layout.setVisibility(View.GONE);
        // Keys are the same R.id values that onClick passes on, so each stored string is found by
        // the button that was pressed. numpad_buttton gets no entry because its click only toggles
        // panels. Putting an id that already exists would replace the earlier string.
        irData = new SparseArray();

        //voldown
        irData.put(R.id.voldown, hex2dec("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));

        //volup
        irData.put(R.id.volup, hex2dec("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));

        //chanel_up
        irData.put(R.id.chanel_up, hex2dec("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 06F3"));
        //chanel_down

        irData.put(R.id.chanel_down, hex2dec("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 06F3"));

        //mute
        irData.put(R.id.mute, hex2dec("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));

        //btn_av
        irData.put(R.id.btn_av, hex2dec("0000 006C 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 05EE 0156 0056 0015 0E47"));

        //chanel_list
        irData.put(R.id.chanel_list, hex2dec("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 06F3"));

        //index
        irData.put(R.id.index, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0044 0A40"));

        //btn_one
        irData.put(R.id.btn_one, hex2dec("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));

        //btn_two
        irData.put(R.id.btn_two, hex2dec("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));

        //btn_three
        irData.put(R.id.btn_three, hex2dec("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));

        //btn_four
        irData.put(R.id.btn_four, hex2dec("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));

        //btn_five
        irData.put(R.id.btn_five, hex2dec("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));

        //btn_six
        irData.put(R.id.btn_six, hex2dec("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));

        //btn_seven
        irData.put(R.id.btn_seven, hex2dec("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));

        //btn_eight
        irData.put(R.id.btn_eight, hex2dec("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));

        //btn_nine
        irData.put(R.id.btn_nine, hex2dec("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));

        //btn_zero
        irData.put(R.id.btn_zero, hex2dec("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 06F3"));

        //power
        irData.put(R.id.power, hex2dec("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));

        //menu
        irData.put(R.id.menu, hex2dec("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 06F3"));

        //r_buttton
        irData.put(R.id.r_buttton, hex2dec("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 06FE"));

        //g_buttton
        irData.put(R.id.g_buttton, hex2dec("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 06FE"));

        //y_buttton
        irData.put(R.id.y_buttton, hex2dec("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 06FE"));

        //b_buttton
        irData.put(R.id.b_buttton, hex2dec("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 06FE"));

        //button_up
        irData.put(R.id.button_up, hex2dec("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 06F3"));

        //button_left
        irData.put(R.id.button_left, hex2dec("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 06F3"));

        //button_right
        irData.put(R.id.button_right, hex2dec("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 06F3"));

        //button_down
        irData.put(R.id.button_down, hex2dec("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 06F3"));
        //button_ok
        irData.put(R.id.button_ok, hex2dec("0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 06F3"));

        // Every registration points at this fragment. A button added to the layout needs a
        // listener here, a case in onClick and an irData entry before it can transmit.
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
        // Registered like the IR keys, but onClick handles it separately as a panel toggle and
        // never sends it.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);
    }


    /**
     * Receives the pressed button's view id, which irSend4Kitkat uses as the irData key, then
     * vibrates as feedback for the press.
     */
    public void irSend_haier_1(int frequency) {
        // Below KitKat the method does nothing: no transmit and no vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Errors from the send are caught here as well, so the vibration below still runs
            // after a failed or unsupported send.
            try {
                irSend4Kitkat(frequency);
            } catch (Exception e) {
            }

            // Get instance of Vibrator from current Context
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Android O and later take a VibrationEffect, and older versions use the duration-only
            // call. Both vibrate for 100 ms at default strength.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }

    }

    /**
     * Looks up the stored string for the key and splits it on commas. Element 0 is the carrier
     * frequency and the remaining elements form the int pattern. Example: "38028,416,832," gives
     * frequency 38028 and pattern {416, 832}.
     */
    private void irSend4Kitkat(int keyCode) {

        try {
            // Checked on every press. A device without an emitter gets a log line and the alert
            // dialog instead of a transmit.
            if (consumerIrManager.hasIrEmitter()) {
                String irCodes = String.valueOf(irData.get(keyCode));
                if (irCodes != null) {
                    String[] irCodeArrStr = irCodes.split(",");
                    // Convert string array to int array
                    int[] irCodeArr = new int[irCodeArrStr.length - 1];
                    for (int i = 0; i < irCodeArr.length; i++) {
                        // Each value must be a plain decimal integer. Any other text throws
                        // NumberFormatException, which the generic catch below turns into the
                        // error toast.
                        irCodeArr[i] = Integer.parseInt(irCodeArrStr[i + 1]);
                    }
                    // The frequency string is parsed only after the pattern is built. A bad value
                    // in any position therefore stops the call before transmit runs.
                    consumerIrManager.transmit(Integer.parseInt(irCodeArrStr[0]), irCodeArr);
                }

            } else {
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException e) {
            // Any failure during lookup, parsing or transmit appears as the same long toast, so no
            // exception reaches irSend_haier_1.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {

        // Dispatches by view id. Each IR key forwards its own id, which is also its irData key,
        // and numpad_buttton swaps the arrow panel and the number panel. An id with no case is
        // ignored.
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
            case R.id.numpad_buttton:
                // isShown is true only when the arrow panel and all its ancestors are visible, and
                // that decides which panel to show next.
                if (buttons_layout_up_down.isShown()) {
                    // The arrow panel is hidden before the fade animations from All_tv_brands_IR
                    // are applied.
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        // Animation failures are swallowed, so the number panel is still made
                        // visible below and the two panels never end up both hidden.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        // setAnimation only attaches the animation to the number panel, while
                        // startAnimation starts the fade-out on the arrow panel at once.
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {
                    }

                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    // This is the reverse toggle. Both visibilities are switched before animating,
                    // so an animation failure still leaves exactly one panel visible.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);

                    try {
                        // The fade-in starts on the arrow panel immediately, while the fade-out is
                        // only attached to the now-hidden number panel.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception e) {
                    }

                }

                break;

        }
    }
}
