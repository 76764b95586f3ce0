/*
 * Shows an on-screen infrared remote as a fragment and sends a stored IR code each time one of its
 * buttons is pressed. When the view is first built, intilize_componenets finds every button, fills
 * irData with one converted code per button id and registers the fragment as the click listener of
 * each button. A click goes through onClick to irSend_haier_1, which calls irSend4Kitkat to look
 * up the stored string, split it into a carrier frequency and a duration pattern and pass both to
 * consumerIrManager.transmit, then vibrates briefly. The numpad button sends no code; it swaps
 * which of two button panels is visible. irData, consumerIrManager and context are all set during
 * onCreateView, and onClick depends on them being in place.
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
 * The fragment is its own View.OnClickListener, so every button on the remote shares the single
 * onClick dispatcher below.
 */
public class Next_YE_15000HD_Satellite_Receiver extends Fragment implements View.OnClickListener {
    /**
     * Holds the inflated view once it exists; later onCreateView calls return it as is and skip
     * inflation, view lookup and code setup.
     */
    View rootView;

    /**
     * Set from getActivity() on each onCreateView and used for system services, toasts and
     * resources; it stays null until onCreateView has run.
     */
    Context context;

    /**
     * Button views; each one except numpad_buttton is stored in irData under its own view id, and
     * onClick sends that id back to irSend_haier_1.
     */
    ImageView power, voldown, volup, chanel_up, chanel_down, mute, btn_av, chanel_list, index;
    ImageView btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero;
    ImageView button_up, button_left, button_right, button_down, button_ok, menu, r_buttton, g_buttton, numpad_buttton, y_buttton, b_buttton;
    /**
     * top_layout is hidden during setup, while numbers_layout and buttons_layout_up_down are the
     * two panels that numpad_buttton switches between.
     */
    LinearLayout top_layout;
    RelativeLayout numbers_layout, buttons_layout_up_down;

    //ir
    ConsumerIrManager consumerIrManager;
    /**
     * Raw SparseArray that maps a view id to a string of the form "carrier,duration,duration,...,"
     * built by hex2dec; irSend4Kitkat reads it back by the clicked id and splits it again.
     */
    SparseArray irData;

    /**
     * Created in intilize_componenets; irSend4Kitkat calls its alert_dialog when the IR wrapper
     * reports no emitter.
     */
    NativeAd nativeAd;

    /**
     * Empty public no-argument constructor, which the fragment framework uses when it recreates
     * the fragment.
     */
    public Next_YE_15000HD_Satellite_Receiver() {
    }

    /**
     * Does the full setup only on the first call for this instance; later calls reuse rootView, so
     * listeners, irData and the IR wrapper are set up just once.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Read before the null check so context follows the current activity even when the cached
        // view is handed back.
        context = getActivity();
        if (rootView == null) {
            // Inflate the layout
            rootView = inflater.inflate(
                    R.layout.activity_haier_1, container, false);

            // Has to run after inflation because each of its findViewById calls searches rootView.
            intilize_componenets();

            //collect ir-emitter info
            android.hardware.ConsumerIrManager irManager1;
            irManager1 = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // This wrapper is the object irSend4Kitkat later queries and transmits with; it is
            // assigned before the view is returned, so it exists before any click can arrive.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Collects whether an emitter exists, followed by each supported carrier range written
            // as "min/max : ".
            StringBuilder sb = new StringBuilder();

            // Any exception while querying the emitter is swallowed, so view creation still goes
            // on and returns rootView.
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=" + consumerIrManager.hasIrEmitter());
                // Carrier ranges are only read when an emitter is reported; otherwise the builder
                // holds just the hasIrEmitter text.
                if (consumerIrManager.hasIrEmitter() == true) {
                    //append carrier frequencies from hardware
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();
                    // Appends each range in the order the array returns them, with no separator
                    // after the final " : ".
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange freq : freqs) {
                        sb.append(freq.getMinFrequency());
                        sb.append("/");
                        sb.append(freq.getMaxFrequency());
                        sb.append(" : ");
                    }
                }
            } catch (Exception e) {
            }
        }
        // The same cached view is returned on every call, whether it was just inflated or reused.
        return rootView;

    }

    //convert a Pronto hex code into "frequency,pulse,pulse,..."
    protected String hex2dec(String irData) {
        // Turns a space-separated hex code into decimal text. The first four words are header
        // words: only the second one is used, as the frequency word, and every word after the
        // fourth becomes one duration.
        try {
            // Wrapped in an ArrayList because the list returned by Arrays.asList cannot shrink,
            // and the next lines remove words from the front.
            List<String> lirCode = new ArrayList<>(Arrays.asList(irData.split(" ")));
            // The first word ("0000" in every code in this file) is dropped without being checked.
            lirCode.remove(0);

            // carrierFrequency is only declared here and gets its value after the loop; frequency
            // is the parsed second word, so "006D" gives 109.
            int carrierFrequency, frequency = Integer.parseInt(lirCode.remove(0), 16); // frequency
            // The third and fourth words, such as "0022" and "0002", are thrown away unread, so
            // they never limit how many of the following words get converted.
            lirCode.remove(0);
            lirCode.remove(0);

            // Runs from index 0 now that the four header words are gone, and replaces each entry
            // in place so the on/off order of the pattern is kept.
            for (int i = 0; i < lirCode.size(); i++) {
                // Each remaining word is turned from hex into a duration by multiplying it by the
                // carrier period, frequency × 0.241246 µs. For example, with "006D", "0015" is 21,
                // and 21 × 26.2958 ≈ 552.
                lirCode.set(i, Integer.toString((int) Math.round(Integer.parseInt(lirCode.get(i), 16) * frequency * 0.241246)));
            }
            // With frequency 109 the period is 109 × 0.241246 ≈ 26.2958 µs, and 1000000 / 26.2958
            // ≈ 38028.9, which the int cast cuts down to 38028 instead of rounding it.
            carrierFrequency = (int) (1000000.0 / ((double) frequency * 0.241246));

            // Putting the carrier first makes it element 0 of the comma split that irSend4Kitkat
            // relies on.
            lirCode.add(0, Integer.toString(carrierFrequency));
            // The parameter is reused as the output buffer, so from here on it no longer holds the
            // hex text.
            irData = "";
            for (String st : lirCode) {
                // Each value is followed by a comma, so the result ends in one, for example
                // "38028,...,552,"; String.split drops the trailing empty field, so that last
                // comma adds no element when the string is read back.
                irData += st + ",";
            }
        } catch (Exception e) {
        }
        // If a parse throws before the parameter is reset, the original hex text comes back
        // unchanged; irSend4Kitkat then fails to parse its first comma field and shows the error
        // toast.
        return irData;
    }

    /**
     * Looks up all the views, builds irData and registers the listeners; if an id is missing from
     * the layout, its field stays null and the matching setOnClickListener call throws.
     */
    private void intilize_componenets() {

        // Created first so it is ready before irSend4Kitkat may need its dialog.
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

        // This remote does not use top_layout, so it is taken out of the layout with GONE, which
        // frees its space.
        top_layout.setVisibility(View.GONE);

        // A fresh map on each call; its keys are the same R.id values that onClick passes to
        // irSend_haier_1.
        irData = new SparseArray();
        // Every code is converted once here, so a click only has to split and parse the stored
        // decimal text.
        irData.put(R.id.voldown, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 06F8 0155 0055 0015 0E49"));
        irData.put(R.id.volup, hex2dec("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 06F8 0155 0055 0015 0E49"));
        irData.put(R.id.chanel_up, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 06F8 0155 0055 0015 0E49"));
        irData.put(R.id.chanel_down, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06F8 0155 0055 0015 0E49"));
        irData.put(R.id.mute, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 06F8 0155 0055 0015 0E49"));
        // This code's third and fourth words differ from most others, but hex2dec drops both
        // unread, so it converts the same way.
        irData.put(R.id.btn_av, hex2dec("0000 006D 0000 0024 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 05FD 0156 0055 0015 04D8"));
        irData.put(R.id.chanel_list, hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 05FD 0156 0055 0015 0E4D"));

        irData.put(R.id.index, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 06F8 0155 0055 0015 0E49"));

        irData.put(R.id.btn_one, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F8 0155 0055 0015 0E49"));
        irData.put(R.id.btn_two, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06F8 0155 0055 0015 0E49"));
        irData.put(R.id.btn_three, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F8 0155 0055 0015 0E49"));
        irData.put(R.id.btn_four, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06F8 0155 0055 0015 0E49"));
        irData.put(R.id.btn_five, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F8 0155 0055 0015 0E49"));
        irData.put(R.id.btn_six, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F8 0155 0055 0015 0E49"));
        irData.put(R.id.btn_seven, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F8 0155 0055 0015 0E49"));
        irData.put(R.id.btn_eight, hex2dec("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F8 0155 0055 0015 0E49"));
        irData.put(R.id.btn_nine, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F8 0155 0055 0015 0E49"));
        irData.put(R.id.btn_zero, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F8 0155 0055 0015 0E49"));


        irData.put(R.id.power, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F8 0155 0055 0015 0E49"));
        irData.put(R.id.menu, hex2dec("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F8 0155 0055 0015 0E49"));
        irData.put(R.id.r_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 06F8 0155 0055 0015 0E49"));
        irData.put(R.id.g_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 06F8 0155 0055 0015 0E49"));
        irData.put(R.id.y_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 06F8 0155 0055 0015 0E49"));
        irData.put(R.id.b_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 06F8 0155 0055 0015 0E49"));

        irData.put(R.id.button_up, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 06F8 0155 0055 0015 0E49"));
        irData.put(R.id.button_left, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 06F8 0155 0055 0015 0E49"));
        // Two literals are joined into one code; hex2dec converts every word of the combined text,
        // so this button sends a longer pattern than the others.
        irData.put(R.id.button_right, hex2dec("0000 006D 004A 0002 0155 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 06F8 0155 0055 0015 0E49" +
                " 0155 0055 0015 0E49 0155 0055 0015 34E1 0155 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 06F8 0155 0055 0015 0E49"));
        irData.put(R.id.button_down, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 06F8 0155 0055 0015 0E49"));
        irData.put(R.id.button_ok, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 06F8 0155 0055 0015 0E49"));


        // Every registered view is routed to onClick, and those with an irData entry share the
        // same send path.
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
        // numpad_buttton gets a listener but no irData entry; onClick handles it on its own
        // branch.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);

    }

    /**
     * Sends only when SDK_INT is 19 or higher; on older versions a click does nothing, with no
     * vibration either.
     */
    public void irSend_haier_1(int ir_id) {
        //ir transmit


        if (Build.VERSION.SDK_INT >= 19) {
            try {
                // Exceptions are swallowed here, and irSend4Kitkat also catches its own errors and
                // shows a toast, so the vibration below happens whether or not a code went out.
                irSend4Kitkat(ir_id);
            } catch (Exception i) {
            }

            // A 100 ms pulse as feedback for the press; the SDK check picks VibrationEffect on API
            // 26 and above and the plain duration overload below that.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= 26) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }


    }

    /**
     * Looks up the stored string for id, splits it on commas, and passes the first field as the
     * carrier and the rest as the pattern to the wrapper's transmit.
     */
    private void irSend4Kitkat(int id) {
        try {
            // Nothing is transmitted without an emitter; the else branch logs and shows nativeAd's
            // dialog instead.
            if (consumerIrManager.hasIrEmitter()) {


                // String.valueOf is used because the raw SparseArray returns Object.
                String patternString = String.valueOf(irData.get(id));
                if (patternString != null) {
                    String[] stringArray = patternString.split(",");
                    // One slot shorter than the split result because index 0 holds the carrier;
                    // "38028,552,552," splits into three fields and gives a two-element pattern.
                    int[] pattern = new int[stringArray.length - 1];

                    for (int i = 0; i < pattern.length; i++) {
                        // Reads from index i + 1 so that pattern[0] is the first duration and not
                        // the carrier.
                        pattern[i] = Integer.parseInt(stringArray[i + 1]);
                    }

                    // Parsed after the pattern; a bad field in either place throws and is caught
                    // below.
                    int carrierFrequency = Integer.parseInt(stringArray[0]);

                    // The wrapper gets the carrier and the alternating durations exactly as
                    // hex2dec produced them.
                    consumerIrManager.transmit(carrierFrequency, pattern);
                }

            } else {

                // Reached when hasIrEmitter is false, so the user sees the dialog and not the
                // error toast.
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException e) {
            // Both catch blocks show the same toast, so a missing entry, a parse failure or a
            // transmit failure all look the same to the user.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {
        // Each IR button id is passed through unchanged to irSend_haier_1; an id not listed here
        // matches no case and the click is ignored.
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

            // Uses isShown, which also needs every ancestor to be visible, to decide which panel
            // is currently up.
            case R.id.numpad_buttton:
                // toggle between the navigation pad and the number pad
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);

                    // Animation errors are ignored; the visibility calls sit outside the try, so
                    // the panel swap still happens.
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        // setAnimation only attaches the fade-in to numbers_layout without
                        // starting it, while startAnimation on the other panel starts at once.
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {

                    }
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    // Reverse swap: the navigation panel comes back and the numbers panel is
                    // hidden before the animations are applied.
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
