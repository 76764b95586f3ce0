/*
 * Shows a TV remote screen whose buttons send infrared codes through the device's IR emitter. On
 * the first onCreateView the layout is inflated and kept, and the buttons are looked up. Each
 * sending button's Pronto-style hex string is converted by hex2dec into a
 * "carrier,duration,duration,..." string and stored in a SparseArray keyed by that button's view
 * id, and the fragment registers itself as every button's click listener. A click passes the view
 * id to irSend_haier_1, which, on API 19 and up, has irSend4Kitkat look the string up, split it
 * into a carrier and an int pattern and transmit it, and then vibrates for 100 ms. The numpad
 * button sends nothing and instead swaps the direction pad panel with the number pad panel.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.aldenex.tv.remote.control.irremote.R;
import com.aldenex.tv_remote.All_tv_brands_IR;
import com.aldenex.tv_remote.Utils.ConsumerIrManager;
import com.aldenex.tv_remote.Utils.NativeAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves as both the fragment and the one click listener for all its buttons. The context,
 * rootView, irData and consumerIrManager fields are set in onCreateView and read later on the send
 * path, so a send depends on onCreateView having run first.
 */
public class POLAROID_2_FRAG extends Fragment implements View.OnClickListener {

    /**
     * Button views looked up in intilize_componenets. Three more ImageView fields are declared at
     * the end of the class and are set up the same way.
     */
    ImageView power, r_buttton, g_buttton, b_buttton, y_buttton, chanel_up, chanel_down,
            btn_one, btn_two, btn_three, btn_four, btn_five, btn_six,
            btn_seven, btn_eight, btn_nine, btn_zero, button_left, button_right, button_up
            , button_down, button_ok, menu, index, mute,
    voldown, volup;
    /**
     * The two panels that the numpad button shows in turn; onClick keeps one visible and the other
     * gone.
     */
    RelativeLayout numbers_layout, buttons_layout_up_down;
    LinearLayout top_layout;
    /**
     * Wrapper from Utils that onCreateView and irSend4Kitkat use for the emitter check, the
     * carrier ranges and transmit; assigned once in onCreateView.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Created in intilize_componenets; irSend4Kitkat calls its alert_dialog when the device
     * reports no IR emitter.
     */
    NativeAd nativeAd;


    /**
     * The hosting activity, used for system services and toasts; reassigned on every onCreateView
     * call.
     */
    Context context;
    /**
     * Cached across onCreateView calls so inflation, view lookup, code conversion and listener
     * setup run only once per fragment instance.
     */
    View rootView;
    /**
     * Raw SparseArray from view id to the converted code string, so get returns Object and
     * irSend4Kitkat turns it into a String.
     */
    SparseArray irData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Set before the null check, so context is refreshed even when the cached view is reused.
        context = getActivity();

        // On later calls, such as when the fragment's view is recreated, the same View is returned
        // and no lookups or listeners are redone.
        if (rootView == null) {
            // Inflate the layout for this fragment
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must follow the inflate because it looks up views in rootView; it also fills irData,
            // so the map is ready before any click can arrive.
            intilize_componenets();
            android.hardware.ConsumerIrManager systemIrManager = (android.hardware.ConsumerIrManager) context
                    .getSystemService(Context.CONSUMER_IR_SERVICE);
            // Assigned after the listeners are attached, which works because clicks are only
            // delivered after onCreateView returns.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);


            // Collects the emitter flag and each carrier range as "min/max : " into a builder. Any
            // exception from these queries is ignored, so the view is still returned on devices
            // where the query fails.
            StringBuilder sb = new StringBuilder();
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=" + consumerIrManager
                        .hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager
                            .getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange freq : freqs) {
                        sb.append(freq.getMinFrequency() + "/" + freq.getMaxFrequency() + " : ");
                    }
                }

            } catch (Exception e) {

            }
        }

        // Returns the cached view, whether it was just built or reused.
        return rootView;
    }


    // Converts a Pronto hex code into a comma-separated list: carrier frequency first, then the pulse durations
    protected String hex2dec(String command) {
        // Input is space-separated hex words. The first is dropped, the second is the carrier
        // word, the third and fourth are dropped, and all remaining words are burst durations.
        List<String> tok;
        int frequency;
        try {
            tok = new ArrayList<>(Arrays.asList(command.split(" ")));
            tok.remove(0);
            // The carrier word is parsed as base 16, so "0064" gives 100. Since each remove(0)
            // shifts the list, the next two removes discard the original third and fourth words.
            frequency = (int) Integer.parseInt(tok.remove(0), 16);
            tok.remove(0);
            tok.remove(0);
            for (int i = 0; i < tok.size(); i++) {
                // Each duration word is converted from hex and multiplied by 26 in place, so
                // "0010" becomes 16 * 26 = 416.
                int pulses = Integer.parseInt(tok.get(i), 16) * 26;
                tok.set(i, Integer.toString(pulses));
            }
        } catch (Exception e) {

            // Fewer than four words (IndexOutOfBounds from remove) or any non-hex word returns the
            // input unchanged. irSend4Kitkat then cannot parse it as integers and ends in its
            // error toast.
            return command;
        }
        // Worked example: carrier word 100 gives 1000000 / 24.1246, about 41451.46, which the cast
        // below truncates to 41451. A carrier word of zero divides by 0.0, giving Infinity, and
        // the int cast turns that into Integer.MAX_VALUE.
        double frequency1 = (1000000 / (frequency * 0.241246));
        String dron = command;
        try {
            // The carrier is put at index 0 because irSend4Kitkat reads data[0] as the frequency
            // and everything after it as the pattern.
            tok.add(0, Integer.toString((int) frequency1));
            dron = "";
            for (String code : tok
            ) {
                // Every value, including the last, is followed by a comma, for example
                // "41451,416,416,". String.split drops the trailing empty piece, so irSend4Kitkat
                // gets no empty element.
                dron += code + ",";
            }
            return dron;
        } catch (Exception e) {
            return dron;
        }
    }


    /**
     * Binds all views, hides the top bar, converts every code into irData and registers click
     * listeners. Listener registration comes last, so any click finds its code already stored.
     */
    private void intilize_componenets() {

        // Built with the activity before any send, so irSend4Kitkat can call it when no emitter is
        // present.
        nativeAd = new NativeAd(getActivity());

        power = (ImageView) (rootView.findViewById(R.id.power));
        voldown = (ImageView) (rootView.findViewById(R.id.voldown));
        volup = (ImageView) (rootView.findViewById(R.id.volup));
        chanel_up = (ImageView) (rootView.findViewById(R.id.chanel_up));
        chanel_down = (ImageView) (rootView.findViewById(R.id.chanel_down));
        mute = (ImageView) (rootView.findViewById(R.id.mute));
        // These three fields are declared at the end of the class; Java allows the forward use
        // because they are instance fields.
        btn_av = (ImageView) (rootView.findViewById(R.id.btn_av));
        chanel_list = (ImageView) (rootView.findViewById(R.id.chanel_list));
        index = (ImageView) (rootView.findViewById(R.id.index));

        btn_one = (ImageView) (rootView.findViewById(R.id.btn_one));
        btn_two = (ImageView) (rootView.findViewById(R.id.btn_two));
        btn_three = (ImageView) (rootView.findViewById(R.id.btn_three));
        btn_four = (ImageView) (rootView.findViewById(R.id.btn_four));
        btn_five = (ImageView) (rootView.findViewById(R.id.btn_five));
        btn_six = (ImageView) (rootView.findViewById(R.id.btn_six));
        btn_seven = (ImageView) (rootView.findViewById(R.id.btn_seven));
        btn_eight = (ImageView) (rootView.findViewById(R.id.btn_eight));
        btn_nine = (ImageView) (rootView.findViewById(R.id.btn_nine));
        btn_zero = (ImageView) (rootView.findViewById(R.id.btn_zero));

        top_layout = (LinearLayout) (rootView.findViewById(R.id.top_layout));

        buttons_layout_up_down = (RelativeLayout) (rootView.findViewById(R.id.buttons_layout_up_down));
        numbers_layout = (RelativeLayout) (rootView.findViewById(R.id.numbers_layout));

        button_up = (ImageView) (rootView.findViewById(R.id.button_up));
        button_left = (ImageView) (rootView.findViewById(R.id.button_left));
        button_right = (ImageView) (rootView.findViewById(R.id.button_right));
        button_down = (ImageView) (rootView.findViewById(R.id.button_down));
        button_ok = (ImageView) (rootView.findViewById(R.id.button_ok));

        menu = (ImageView) (rootView.findViewById(R.id.menu));

        r_buttton = (ImageView) (rootView.findViewById(R.id.r_buttton));
        g_buttton = (ImageView) (rootView.findViewById(R.id.g_buttton));
        numpad_buttton = (ImageView) (rootView.findViewById(R.id.numpad_buttton));
        y_buttton = (ImageView) (rootView.findViewById(R.id.y_buttton));
        b_buttton = (ImageView) (rootView.findViewById(R.id.b_buttton));


        // The top bar is hidden on every setup, so it never appears on this screen.
        top_layout.setVisibility(View.GONE);


        // One entry per sending button, keyed by the same R.id value that onClick passes on. The
        // numpad button has no entry because onClick handles it before any send.
        irData = new SparseArray();
        // Each code is converted once here rather than on each press; a malformed string stays raw
        // and only fails when its button is pressed.
        irData.put(R.id.voldown, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        irData.put(R.id.volup, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        irData.put(R.id.chanel_up, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        irData.put(R.id.chanel_down, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        irData.put(R.id.mute, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        irData.put(R.id.btn_av, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        irData.put(R.id.chanel_list, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0055 0015 0E46"));
        irData.put(R.id.index, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        irData.put(R.id.btn_one, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        irData.put(R.id.btn_two, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        irData.put(R.id.btn_three, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        irData.put(R.id.btn_four, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        irData.put(R.id.btn_five, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        irData.put(R.id.btn_six, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        irData.put(R.id.btn_seven, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        irData.put(R.id.btn_eight, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        irData.put(R.id.btn_nine, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        irData.put(R.id.btn_zero, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        irData.put(R.id.power, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        irData.put(R.id.menu, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        irData.put(R.id.r_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0056 0015 0E47"));
        irData.put(R.id.g_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0055 0015 0E47"));
        irData.put(R.id.y_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0056 0015 0E46"));
        irData.put(R.id.b_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0055 0015 0E47"));
        irData.put(R.id.button_up, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05EA 0155 0055 0015 0E3D"));
        irData.put(R.id.button_left, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05EA 0155 0055 0015 0E3D"));
        irData.put(R.id.button_right, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05EA 0155 0055 0015 0E3D"));
        irData.put(R.id.button_down, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05EA 0155 0055 0015 0E3D"));
        irData.put(R.id.button_ok, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05EA 0155 0055 0015 0E3D"));


        // Every view with an irData entry, plus the numpad button, gets this fragment as listener.
        // A new button needs a lookup, an irData entry, a listener and an onClick case.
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
        // Registered only so onClick can toggle the panels; it has no code in irData.
        numpad_buttton.setOnClickListener(this);

        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);

    }

    /**
     * Only API 19 (KITKAT) and above do anything; on older versions a press neither transmits nor
     * vibrates.
     */
    public void irSend_haier_1(int key) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // Any exception that escapes irSend4Kitkat is ignored here, so the vibration below
                // still runs.
                irSend4Kitkat(key);

            } catch (Exception e) {

            }
            // The 100 ms vibration follows every press on API 19+, whether the send succeeded,
            // failed or found no emitter. API 26+ uses a one-shot VibrationEffect at default
            // amplitude.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // vibrate(long) is deprecated from API 26
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }

        }

    }

    /**
     * Turns the stored "carrier,d1,d2,..." string into the carrier int and a duration array for
     * transmit, handling a missing emitter and any failure itself.
     */
    private void irSend4Kitkat(int resID) {
        try {
            if (consumerIrManager.hasIrEmitter()) {
                // String concatenation turns the Object from the raw SparseArray into a String.
                String irPattern = irData.get(resID) + "";
                if (irPattern == null)
                    return;
                // Element 0 is the carrier frequency; elements 1 onward are the durations in the
                // order they are sent.
                String[] data = irPattern.split(",");
                // Transmit the command using the built-in IR Blaster
                int arrayLen = data.length - 1;
                int[] pattern = new int[arrayLen];
                for (int idx = 0; idx < arrayLen; idx++) {
                    // Each duration is parsed as decimal here, because hex2dec already converted
                    // it. A raw hex string left by a hex2dec failure throws at this step or at the
                    // carrier parse.
                    pattern[idx] = Integer.parseInt(data[idx + 1]);
                }
                // The carrier is parsed separately from data[0] and passed with the pattern in one
                // call.
                consumerIrManager.transmit(Integer.parseInt(data[0]), pattern);
            } else {
                // No emitter: the failure is logged under the tag "LOG" and the NativeAd helper's
                // alert_dialog is called; nothing is transmitted.
                Log.e("LOG", "not supported options");

                nativeAd.alert_dialog();
            }
        } catch (NullPointerException e) {
            // Both catch branches show the same long toast, so null dereferences and parse or
            // transmit failures look alike to the user.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Toggles between the direction pad panel and the number pad panel instead of sending
            // a code.
            case R.id.numpad_buttton:

                // isShown is true only when the view and all its ancestors are visible, so the
                // branch depends on the whole view chain and not just this panel's own flag.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        // The fade animations are static fields on All_tv_brands_IR. Any
                        // exception, for example when they are not set, is ignored, and the
                        // visibility change still happens.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);


                    } catch (Exception e) {

                    }
                    // Runs after the animation attempt, so the number pad becomes visible even
                    // when the animations fail.
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    // Reverse direction: the direction pad comes back and the number pad is hidden
                    // before the fades are started.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);

                    } catch (Exception e) {

                    }


                }


                break;


            // Each of these cases sends its own id. An id without an irData entry reaches
            // irSend4Kitkat and ends in its error toast rather than a transmission.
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
        }
    }

    /**
     * These views are looked up and wired in intilize_componenets like the other buttons; btn_av
     * and chanel_list send codes, while numpad_buttton only switches panels.
     */
    ImageView btn_av, chanel_list, numpad_buttton;

}
