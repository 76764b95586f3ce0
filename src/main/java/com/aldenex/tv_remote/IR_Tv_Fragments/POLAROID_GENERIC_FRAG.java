/*
 * Presents an infrared TV remote as a fragment. It inflates one layout, converts a table of
 * Pronto-style hex codes into "frequency,duration,..." strings keyed by button view id, and
 * registers itself as the click listener for every button. A click goes through onClick to
 * irSend_haier_1, which on KitKat and later calls irSend4Kitkat and then vibrates. irSend4Kitkat
 * parses the stored string into a carrier frequency and an int pattern for the ConsumerIrManager
 * wrapper. The numpad button sends nothing; it swaps the arrow pad for the number pad. rootView,
 * context, consumerIrManager and irData are all set during onCreateView and must be in place
 * before any click arrives.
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
import java.util.Iterator;
import java.util.List;

/**
 * The fragment is its own click listener, so view lookup, the code table and dispatch all share
 * this instance's fields.
 */
public class POLAROID_GENERIC_FRAG extends Fragment implements View.OnClickListener {
    /**
     * Cached inflated layout; because it outlives a single onCreateView call, inflation and setup
     * run once per fragment instance.
     */
    View rootView;
    /**
     * Wrapper around the platform IR service, obtained in onCreateView and used by irSend4Kitkat
     * both for the emitter check and for transmit.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Keyed by button view id; each value is the comma-separated string built by hex2dec, with the
     * carrier frequency first and the durations after it.
     */
    SparseArray<String> irData;
    /**
     * Taken from getActivity() on every onCreateView call and used for system services and toasts.
     */
    Context context;


    /**
     * Used only to show its dialog when the device reports no IR emitter.
     */
    NativeAd nativeAd;

    LinearLayout top_layout;
    /**
     * The two panels that the numpad button switches between; after each toggle, one is visible
     * and the other is gone.
     */
    RelativeLayout buttons_layout_up_down, numbers_layout;

    /**
     * Remote buttons looked up in intilize_componenets; each one except numpad_buttton has a
     * matching entry in irData under its own view id.
     */
    ImageView power, voldown, volup, chanel_up, chanel_down, mute, btn_av, chanel_list, index,
            btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero,
            numpad_buttton,
            button_up, button_left, button_right, button_down, button_ok, menu,
            r_buttton, g_buttton, y_buttton, b_buttton;

    /**
     * Inflates and sets up the view only on the first call; later calls skip all setup and return
     * the same cached rootView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();

        // The rootView null check guards the one-time setup, so the code table is built and
        // listeners are registered only once.
        if(rootView==null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // This must run after inflation, because it looks up every button inside rootView.
            intilize_componenets();

            final android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // consumerIrManager is the object irSend4Kitkat later uses for hasIrEmitter and
            // transmit, so it must be set before any click.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            StringBuilder sb = new StringBuilder();
            // Any exception while querying the emitter's carrier frequencies is swallowed, so view
            // creation still finishes and returns rootView.
            try {

                sb.append("ConsumerIrManager.hasIrEmitter()=").append(consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] cfr = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange cfritem : cfr) {
                        sb.append(cfritem.getMinFrequency()).append("/").append(cfritem.getMaxFrequency()).append(" : ");
                    }

                }


            } catch (Exception e) {
            }


        }


        return rootView;
    }


    // Converts a Pronto hex code into "frequency,duration,duration,..." for transmit()
    protected String hex2dec(String hex) {

        // Tokens are split on single spaces, so groups must be separated by exactly one space. A
        // double space yields an empty token whose hex parse fails, and the input is then returned
        // unchanged.
        List<String> list;
        try {
            list = new ArrayList<>(
                    Arrays.asList(hex.split(" "))
            );

        } catch (Exception e) {
            // Only a null input can fail here, and that same null is returned.
            return hex;
        }
        // The first token is dropped without being read.
        list.remove(0);


        int ref;
        try {
            // The second token, read as base 16, becomes ref, which sets the carrier frequency
            // below. The third and fourth tokens are then dropped, so only burst durations remain
            // in the list.
            ref = Integer.parseInt(
                    list.remove(0),
                    16
            );
            list.remove(0);
            list.remove(0);
        } catch (Exception e) {
            return hex;
        }

        // Each remaining token is replaced in place by its base-16 value times 26; for example
        // "000A" is 10 and becomes "260". The first token that fails to parse aborts the whole
        // conversion and returns the original hex.
        for (int i = 0; i < list.size(); i++) {
            try {
                list.set(i, Integer.toString(
                        Integer.parseInt(list.get(i), 16) * 26
                )
                );
            } catch (Exception e) {
                return hex;
            }
        }

        double d = ref;
        // The frequency is 1000000 / (ref * 0.241246), truncated by the int cast below. For ref
        // 0x64 = 100 that is 1000000 / 24.1246 ≈ 41451.46, stored as "41451". A ref of 0 gives
        // positive infinity, which the cast turns into Integer.MAX_VALUE.
        d = 1000000 / (d * 0.241246);
        try {
            // Inserting at index 0 puts the frequency ahead of every duration, which is the order
            // irSend4Kitkat reads it back in.
            list.add(0, Integer.toString((int) d));
        } catch (Exception e) {
            return hex;
        }

        // Every value, including the last, is followed by a comma. String.split in irSend4Kitkat
        // drops the trailing empty piece, so the result parses as frequency followed by durations.
        String ret = "";
        for (String s : list) {
            ret += (s + ",");
        }
        // On success the result is a new string. On any parse failure above, the caller gets its
        // own hex text back, which irSend4Kitkat cannot parse as numbers.
        return ret;
    }

    /**
     * Binds every view, hides top_layout, fills irData and registers the fragment as the listener
     * for all remote buttons. Each findViewById result is used without a null check, so the
     * inflated layout must contain every one of these ids.
     */
    private void intilize_componenets() {


        // nativeAd is needed later only for the dialog shown when no IR emitter is present.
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


        // top_layout is hidden for this remote.
        top_layout.setVisibility(View.GONE);

        // Every code is converted once here, so a click only has to split and parse the stored
        // string.
        irData = new SparseArray();


        // Each code passes through hex2dec before storage. A code that fails to convert is stored
        // as its raw hex text and only fails at send time, where it ends in the error toast.
        irData.put(R.id.voldown,
                hex2dec(
                        "0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0154 0055 0015 0E50"
                )
        );

        irData.put(R.id.volup,
                hex2dec(
                        "0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0154 0055 0015 0E50"
                )
        );

        irData.put(R.id.chanel_up,
                hex2dec(
                        "0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0607 0154 0055 0015 0E50"
                )
        );

        irData.put(R.id.chanel_down,
                hex2dec(
                        "0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0607 0154 0055 0015 0E50"
                )
        );

        irData.put(R.id.mute,
                hex2dec(
                        "0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0607 0155 0055 0015 0E50"
                )
        );

        irData.put(R.id.btn_av,
                hex2dec(
                        "0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0154 0055 0015 0E50"
                )
        );

        // This entry's header differs from those of its neighbours, but hex2dec treats it the same
        // way: it drops the first token, reads the second as ref and drops the next two.
        irData.put(R.id.chanel_list,
                hex2dec(
                        "0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"
                )
        );


        irData.put(R.id.index,
                hex2dec(
                        "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0626 0155 0055 0015 0E4C"
                )
        );

        irData.put(R.id.btn_one,
                hex2dec(
                        "0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0608 0154 0055 0015 0E50"
                )
        );

        irData.put(R.id.btn_two,
                hex2dec(
                        "0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0607 0154 0055 0015 0E50"
                )
        );

        irData.put(R.id.btn_three,
                hex2dec(
                        "0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0608 0154 0055 0015 0E50"
                )
        );

        irData.put(R.id.btn_four,
                hex2dec(
                        "0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0154 0055 0015 0E50"
                )
        );

        irData.put(R.id.btn_five,
                hex2dec(
                        "0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0154 0055 0015 0E50"
                )
        );

        irData.put(R.id.btn_six,
                hex2dec(
                        "0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0154 0055 0015 0E50"
                )
        );

        irData.put(R.id.btn_seven,
                hex2dec(
                        "0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0608 0154 0055 0015 0E50"
                )
        );

        irData.put(R.id.btn_eight,
                hex2dec(
                        "0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0608 0154 0055 0015 0E50"
                )
        );

        irData.put(R.id.btn_nine,
                hex2dec(
                        "0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0607 0155 0055 0015 0E50"
                )
        );

        irData.put(R.id.btn_zero,
                hex2dec(
                        "0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0607 0154 0055 0015 0E50"
                )
        );


        irData.put(R.id.power,
                hex2dec(
                        "0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0154 0055 0015 0E50"
                )
        );

        irData.put(R.id.menu,
                hex2dec(
                        "0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0607 0154 0055 0015 0E50"
                )
        );

        irData.put(R.id.r_buttton,
                hex2dec(
                        "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"
                )
        );

        irData.put(R.id.g_buttton,
                hex2dec(
                        "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"
                )
        );

        irData.put(R.id.y_buttton,
                hex2dec(
                        "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"
                )
        );

        irData.put(R.id.b_buttton,
                hex2dec(
                        "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"
                )
        );


        irData.put(R.id.button_up,
                hex2dec(
                        "0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0607 0154 0055 0015 0E50"
                )
        );

        irData.put(R.id.button_left,
                hex2dec(
                        "0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0607 0154 0055 0015 0E50"
                )
        );

        irData.put(R.id.button_right,
                hex2dec(
                        "0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0607 0154 0055 0015 0E50"
                )
        );


        irData.put(R.id.button_down,
                hex2dec(
                        "0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0607 0154 0055 0015 0E50"
                )
        );

        irData.put(R.id.button_ok,
                hex2dec(
                        "0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0607 0155 0055 0015 0E50"
                )
        );

        // All buttons share this fragment as their listener; onClick tells them apart by view id.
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
        // numpad_buttton gets a listener but has no irData entry; onClick uses it to switch panels
        // instead of sending a code.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);

    }

    /**
     * Sends the code for viewId and then gives a 100 ms vibration. Nothing happens at all, not
     * even the vibration, below KitKat.
     */
    public void irSend_haier_1(int viewId) {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            try {
                // Exceptions from the send are swallowed here, so the vibration below still runs
                // whether or not a signal went out.
                irSend4Kitkat(viewId);
            } catch (Exception e) {
            }
            // The vibration follows every click that reaches this point, including clicks on
            // devices without an emitter.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrate for 100 milliseconds
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // VibrationEffect exists only from Android O; older versions fall back to the
                // vibrate(long) call.
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }
    }

    /**
     * Reverses the hex2dec format: pattern[0] is the carrier frequency and every later entry
     * becomes one int in the duration array. Errors never escape this method; they end in a toast
     * or in the no-emitter dialog.
     */
    private void irSend4Kitkat(int viewId) {

        try {
            // Without an emitter nothing is sent; the error is logged and nativeAd shows its
            // dialog instead.
            if (consumerIrManager.hasIrEmitter()) {
                // String.valueOf turns a missing irData entry into the text "null". That text
                // fails to parse further down and ends in the toast.
                String p = String.valueOf(irData.get(viewId));
                if (p != null) {
                    String[] pattern = p.split(",");
                    // The array is one shorter than pattern because index 0 holds the frequency,
                    // so the loop reads pattern shifted by one.
                    int[] msp = new int[pattern.length - 1];
                    for (int i = 0; i < msp.length; i++) {
                        msp[i] = Integer.parseInt(pattern[i + 1]);
                    }
                    // The frequency is parsed from pattern[0]; the durations are passed exactly as
                    // hex2dec produced them, each base-16 value times 26.
                    consumerIrManager.transmit(Integer.parseInt(pattern[0]), msp);
                }
            } else {
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException e) {
            // A NullPointerException, for instance if consumerIrManager were still null, and any
            // other exception, such as a NumberFormatException from an unconverted code, both show
            // the same long toast.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Routes each button to irSend_haier_1 with the button's own id, which is also its irData key.
     * Adding a button needs a layout id, an irData entry, a listener in intilize_componenets and a
     * case here.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.power:
                irSend_haier_1(R.id.power);
                break;
            case R.id.voldown:
                irSend_haier_1(R.id.voldown);
                break;
            case R.id.volup:
                irSend_haier_1(R.id.volup);
                break;
            case R.id.chanel_down:
                irSend_haier_1(R.id.chanel_down);
                break;
            case R.id.chanel_up:
                irSend_haier_1(R.id.chanel_up);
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

            // Switches between the arrow pad and the number pad without sending anything.
            case R.id.numpad_buttton:

                // isShown is true only when the view and all its ancestors are visible and it is
                // attached, so a hidden parent sends the toggle into the else branch.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);

                    // The fade animations come from static fields on All_tv_brands_IR. The
                    // outgoing panel gets startAnimation and the incoming one gets setAnimation,
                    // which runs when the panel is next drawn. Any exception is ignored and the
                    // visibility change still stands.
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {
                    }

                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    // This is the reverse switch: the arrow pad comes back, the number pad is
                    // hidden, and the fade-in and fade-out are swapped.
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
