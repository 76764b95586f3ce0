/*
 * Shows a TV remote screen whose buttons send infrared codes through the device's IR emitter. When
 * the view is first created, intilize_componenets binds the button views and converts one hex code
 * per button with hex2dec into a comma-separated frequency-and-durations string. It stores each
 * string in irData under the button's view id and makes the fragment the click listener of every
 * ImageView button. A click reaches onClick, which passes the view id to irSend_haier_1; that
 * calls irSend4Kitkat to look the string up, split it into a carrier frequency and a pulse pattern
 * and transmit it, then vibrates briefly. The numpad button sends nothing and instead swaps the
 * arrow-key layout with the number layout.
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
 * Acts as its own click listener, so every button press arrives in onClick and is told apart only
 * by the view id.
 */
public class SONIQ_1_FRAG extends Fragment implements View.OnClickListener {

    /**
     * Reassigned from getActivity() on every onCreateView; used for system services, the vibrator
     * and the error toasts.
     */
    Context context;
    NativeAd nativeAd;
    /**
     * Each of these is bound in intilize_componenets and given this fragment as click listener;
     * all except numpad_buttton have an IR code stored under their view id.
     */
    ImageView  power, voldown,volup,
            chanel_up,chanel_down,mute, btn_av, chanel_list, index,
            btn_one, btn_two, btn_three,
            btn_four, btn_five, btn_six,
            btn_seven, btn_eight, btn_nine,
            btn_zero,menu,numpad_buttton,
            button_up,button_left,button_ok,button_right,button_down,
            r_buttton,g_buttton,y_buttton,b_buttton;
    /**
     * Hidden during initialization and not changed anywhere else in this class.
     */
    LinearLayout top_layout;
    /**
     * The two layouts are swapped by the numpad button so that only one of them is visible after
     * each toggle.
     */
    RelativeLayout buttons_layout_up_down,numbers_layout ;

    /**
     * Set in onCreateView after intilize_componenets has run; irSend4Kitkat reads it on every
     * press, and clicks can only happen once the view has been returned, so it is set by then.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Raw SparseArray keyed by view id; each value is the string hex2dec produced, which
     * irSend4Kitkat reads back through String.valueOf.
     */
    SparseArray irData;
    /**
     * Non-null means the layout is inflated and initialized; later onCreateView calls return this
     * same view without rebuilding irData or listeners.
     */
    View rootView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getActivity();

        // Only the first call for this fragment instance inflates and initializes; later calls
        // skip straight to returning the cached view.
        if (rootView == null) {

            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must run right after inflation because it looks every view up in rootView.
            intilize_componenets();

            android.hardware.ConsumerIrManager systemIrManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Obtained after the views are bound; intilize_componenets does not use it, so this
            // order is enough.
            consumerIrManager =  ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder sb = new StringBuilder();
            // Any exception from the emitter query is ignored, so the view is still returned even
            // when the IR service misbehaves.
            try {

                // The text starts with the hasIrEmitter result and then gets each supported
                // carrier range appended as "min/max : ".
                sb.append("ConsumerIrManager.hasIrEmitter()=")
                        .append(consumerIrManager.hasIrEmitter());

                // Ranges are asked for only when an emitter exists.
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        sb.append(range.getMinFrequency())
                                .append("/")
                                .append(range.getMaxFrequency())
                                .append(" : ");
                    }

                }
            }
            catch (Exception e){

            }
        }

        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..."; returns the input unchanged if it cannot be parsed
    protected String hex2dec(String irData) {
        Double frequency;
        String convertedStr = "";

        try {
            // Splits on single spaces only; a doubled space yields an empty token, parseInt then
            // throws, and the method falls back to returning the input.
            List< String > lineInput = new ArrayList < > (Arrays.asList(irData.split(" ")));

            // The first word is dropped unread, so its value never changes the result.
            lineInput.remove(0);
            // The divisor word is multiplied by 0.241246 to get the carrier period in
            // microseconds, and its reciprocal times 1000000 is the frequency in hertz. For 0x006D
            // (109): period 26.295814, frequency 38028.87. A divisor of 0000 does not throw,
            // because the math is in double: the frequency becomes Infinity, every duration later
            // rounds to 0 and intValue turns the frequency into Integer.MAX_VALUE.
            frequency = 1000000 / (Integer.parseInt(lineInput.remove(0), 16) * 0.241246);
            // The third and fourth words are discarded too, so every word left is treated as a
            // duration and the list length is not checked against them.
            lineInput.remove(0);
            lineInput.remove(0);

            // Each duration is a count of carrier cycles. It is turned into microseconds with the
            // period of the carrier computed above. For example, with 0x0075, 0x0015 (21) gives
            // 593.
            for (int i = 0; i < lineInput.size(); i++) {
                // With carrier 0x006D each count is multiplied by 26.295814: 0x0157 (343) gives
                // 9019, 0x00AB (171) gives 4497, 0x0015 (21) gives 552, 0x0016 (22) gives 579 and
                // 0x003F (63) gives 1657.
                lineInput.set(i, Integer.toString((int) Math.round(Integer.parseInt(lineInput.get(i), 16) * (1000000 / frequency))));
            }

            // The frequency goes to the front, truncated rather than rounded, so 38028.87 is
            // stored as 38028.
            lineInput.add(0, Integer.toString(frequency.intValue()));

            for (String out: lineInput) {
                // Every value, the last one included, is followed by a comma, so the result ends
                // in a trailing comma, e.g. "38028,9019,4497,...,".
                convertedStr += out + ",";
            }
            // Reached only if every word parsed; since lineInput is local, a failure halfway
            // leaves nothing partly converted behind.
            return convertedStr;
        }
        catch (Exception e)
        {
        }
        // On any failure, including too few words (an empty string runs out at the second remove),
        // the hex text comes back unchanged; irSend4Kitkat then fails to parse it and shows the
        // error toast.
        return irData;

    }

    /**
     * Binds views, fills irData and registers listeners in that order, so no click can reach a
     * lookup before irData holds its entries.
     */
    private void intilize_componenets() {

        // Used only by irSend4Kitkat, to show its dialog when the device has no IR emitter.
        nativeAd = new NativeAd(getActivity());

        // Every id must exist in the inflated layout; a missing one leaves the field null and the
        // matching setOnClickListener call below throws.
        power = (ImageView)  rootView.findViewById(R.id.power);

        voldown = (ImageView)  rootView.findViewById(R.id.voldown);
        volup = (ImageView)  rootView.findViewById(R.id.volup);
        chanel_up = (ImageView)  rootView.findViewById(R.id.chanel_up);
        chanel_down = (ImageView)  rootView.findViewById(R.id.chanel_down);
        mute = (ImageView)  rootView.findViewById(R.id.mute);

        btn_av = (ImageView)  rootView.findViewById(R.id.btn_av);

        chanel_list = (ImageView)  rootView.findViewById(R.id.chanel_list);
        index = (ImageView)  rootView.findViewById(R.id.index);
        btn_one = (ImageView)  rootView.findViewById(R.id.btn_one);
        btn_two = (ImageView)  rootView.findViewById(R.id.btn_two);
        btn_three = (ImageView)  rootView.findViewById(R.id.btn_three);
        btn_four = (ImageView)  rootView.findViewById(R.id.btn_four);
        btn_five = (ImageView)  rootView.findViewById(R.id.btn_five);
        btn_six = (ImageView)  rootView.findViewById(R.id.btn_six);
        btn_seven = (ImageView)  rootView.findViewById(R.id.btn_seven);
        btn_eight = (ImageView)  rootView.findViewById(R.id.btn_eight);
        btn_nine = (ImageView)  rootView.findViewById(R.id.btn_nine);
        btn_zero = (ImageView)  rootView.findViewById(R.id.btn_zero);

        top_layout = (LinearLayout)  rootView.findViewById(R.id.top_layout);

        buttons_layout_up_down = (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);
        button_up = (ImageView)  rootView.findViewById(R.id.button_up);
        button_left = (ImageView)  rootView.findViewById(R.id.button_left);
        button_right = (ImageView)  rootView.findViewById(R.id.button_right);
        button_down = (ImageView)  rootView.findViewById(R.id.button_down);
        button_ok = (ImageView)  rootView.findViewById(R.id.button_ok);
        menu = (ImageView)  rootView.findViewById(R.id.menu);

        r_buttton = (ImageView)  rootView.findViewById(R.id.r_buttton);
        g_buttton = (ImageView)  rootView.findViewById(R.id.g_buttton);
        numpad_buttton = (ImageView)  rootView.findViewById(R.id.numpad_buttton);
        y_buttton = (ImageView)  rootView.findViewById(R.id.y_buttton);
        b_buttton = (ImageView)  rootView.findViewById(R.id.b_buttton);

        top_layout.setVisibility(View.GONE);
        // A new map is built each time this method runs, which happens once per fragment instance
        // because onCreateView guards it with rootView.
        irData = new SparseArray();


        // Every code is converted once here at startup, so button presses only split and parse the
        // stored decimal text.
        irData.put (R.id.voldown,  hex2dec("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05FA 0156 0055 0015 0E4A"));

        irData.put (R.id.volup,  hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F7 0155 0055 0015 0E43"));

        irData.put (R.id.chanel_up,  hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F8 0157 0055 0015 05F8"));

        irData.put (R.id.chanel_down,  hex2dec("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F9 0157 0055 0015 05F9"));

        irData.put (R.id.mute,  hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F9 0156 0055 0015 0E47"));


        // This code uses carrier word 0x0075 instead of 0x006D, so hex2dec gives frequency 35428
        // and scales each count by 28.225782 instead of 26.295814.
        irData.put (R.id.btn_av,  hex2dec("0000 0075 0022 0002 0140 00A1 0014 0014 0015 0014 0015 003B 0015 003B 0015 003B 0015 0014 0014 0014 0015 0014 0015 003B 0015 003B 0015 0014 0014 0014 0015 0014 0015 003B 0015 003B 0015 003B 0015 0014 0014 0015 0014 0014 0015 0014 0015 0014 0014 0014 0015 003B 0007 0022 0015 003B 0015 003B 0015 003B 0015 003B 0002 004E 0015 003B 0001 0027 0014 003C 0014 0596 0140 004F 0015 0596"));

        irData.put (R.id.chanel_list,  hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05A6 0156 0055 0015 0E48"));

        // Carrier word 0x006E gives frequency 37683 and a period of 26.53706 per count.
        irData.put (R.id.index,  hex2dec("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F1 0155 0055 0015 05F1"));

        irData.put (R.id.btn_one,  hex2dec("0000 006D 0022 0002 0156 00AC 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0016 0015 0015 0016 0016 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0015 0E4A"));

        irData.put (R.id.btn_two,  hex2dec("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F9 0156 0055 0015 0E48"));

        irData.put (R.id.btn_three,  hex2dec("0000 006D 0022 0002 0155 00AC 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F6 0155 0055 0015 0E41"));

        irData.put (R.id.btn_four,  hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0016 0015 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F9 0156 0055 0015 0E48"));

        irData.put (R.id.btn_five,  hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0016 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F9 0156 0055 0015 0E48"));

        irData.put (R.id.btn_six,  hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0015 0E49"));

        irData.put (R.id.btn_seven,  hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F9 0156 0055 0015 0E47"));

        irData.put (R.id.btn_eight,  hex2dec("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F8 0156 0055 0015 0E45"));

        irData.put (R.id.btn_nine,  hex2dec("0000 006D 0022 0002 0157 00AB 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F9 0156 0055 0015 0E47"));

        irData.put (R.id.btn_zero,  hex2dec("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05FA 0156 0055 0015 0E49"));


        // After conversion this entry starts "38028,9019,4497,552,579,", following the worked
        // numbers in hex2dec.
        irData.put (R.id.power,  hex2dec("0000 006D 0022 0002 0157 00AB 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F9 0156 0055 0016 05F9"));

        irData.put (R.id.menu,  hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0015 0040 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0016 05F8"));

        irData.put (R.id.r_buttton,  hex2dec("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F8 0157 0054 0016 05F8"));

        irData.put (R.id.g_buttton,  hex2dec("0000 006D 0022 0002 0157 00AB 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05FA 0156 0055 0016 05FA"));

        irData.put (R.id.y_buttton,  hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05FA 0156 0055 0016 05FA"));

        irData.put (R.id.b_buttton,  hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F9 0156 0055 0016 05F9"));


        irData.put (R.id.button_up,  hex2dec("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0040 0015 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F8 0157 0054 0016 05F8"));

        irData.put (R.id.button_left,  hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F9 0156 0055 0016 05F9"));

        irData.put (R.id.button_right,  hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 003F 0016 0040 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0040 0016 0015 0016 0040 0016 0015 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0056 0016 05FA"));

        irData.put (R.id.button_down,  hex2dec("0000 006D 0022 0002 0157 00AB 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05FA 0156 0055 0016 05FA"));

        irData.put (R.id.button_ok,  hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0015 0040 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0016 05F8"));

        // Listeners are attached only after irData is filled.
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
        // Registered like the others but has no irData entry; onClick handles it with the layout
        // toggle instead of a send.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);
    }

    /**
     * Below KitKat nothing happens at all, neither a send nor a vibration.
     */
    public void irSend_haier_1(int controlType) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            // Exceptions from the send are swallowed here, so the vibration below still runs after
            // a failed send.
            try {
                irSend4Kitkat(controlType);
            }
            catch (Exception e){

            }

            // The 100 ms buzz follows every press on KitKat and later, even when there is no
            // emitter or the transmit failed.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 and later take a VibrationEffect one-shot at default amplitude; older
            // versions use the plain millisecond overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }

    }

    /**
     * Looks up the converted string for the view id, splits it and sends it; on failure it shows a
     * toast, and when there is no emitter it logs and shows the NativeAd dialog.
     */
    private void irSend4Kitkat(int controlType) {
        try {

            // Checked on every press rather than cached, so emitter support is read fresh each
            // time.
            if (consumerIrManager.hasIrEmitter()) {
                String freqAndPatern = String.valueOf(irData.get(controlType));
                if(freqAndPatern != null) {
                    // String.split drops trailing empty strings, so the trailing comma from
                    // hex2dec adds no empty last element.
                    String[] parts = freqAndPatern.split(",");
                    // One slot fewer than parts because parts[0] is the frequency;
                    // "38028,9019,4497," gives frequency 38028 and pattern {9019, 4497}.
                    int[] pattern = new int[parts.length - 1];
                    for (int i = 0; i < pattern.length; i++) {
                        pattern[i] = Integer.parseInt(parts[i + 1]);
                    }
                    // Passes the first value as the carrier frequency and the remaining values as
                    // the pattern.
                    consumerIrManager.transmit(Integer.parseInt(parts[0]), pattern);
                }
            }
            else {
                // The no-emitter path sends nothing; the user sees only the dialog, and
                // irSend_haier_1 still vibrates.
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        }
        catch (NullPointerException e_){
            // A null field or a parse failure on a stored string ends here or in the catch below,
            // both with the same localized toast.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
        catch (Exception e){
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {

        // Every IR case passes its own view id, which is the key used in irData; ids with no case
        // are ignored.
        switch (v.getId()) {




            case R.id.mute:
                irSend_haier_1(R.id.mute);
                break;

            case R.id.power:
                irSend_haier_1(R.id.power);
                break;
            case R.id.menu:
                irSend_haier_1(R.id.menu);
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
            // Swaps the arrow-key layout and the number layout with fade animations and sends no
            // IR code.
            case R.id.numpad_buttton:

                // isShown is true only when the view and all its ancestors are visible, so the
                // first branch runs while the arrow keys are on screen.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    // The animations come from static fields of All_tv_brands_IR; any exception
                    // from them is ignored and the visibility changes still take effect.
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    }
                    catch (Exception e){

                    }
                    // Set outside the try so the number pad appears even if the animation calls
                    // failed.
                    numbers_layout.setVisibility(View.VISIBLE);
                }
                else {
                    // Visibility is switched before the animations are started, so the layouts end
                    // up correct even if the try block below throws.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    }
                    catch (Exception e){

                    }
                }
                break;


        }

    }


}
