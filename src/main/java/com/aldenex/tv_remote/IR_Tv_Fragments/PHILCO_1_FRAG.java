/*
 * Shows a TV remote screen whose image buttons each send a fixed infrared pattern through the
 * device's IR emitter. On the first onCreateView the layout is inflated and intilize_componenets
 * looks up the buttons, hides the top bar, fills irData with one converted pattern per button id
 * and registers this fragment as the click listener. hex2dec turns each space-separated hex code
 * into a comma-separated decimal string whose first value is a carrier frequency, and
 * irSend4Kitkat splits that string back into a frequency and an int pattern for transmit. onClick
 * sends each IR button's id to irSend_haier_1, which sends and then vibrates; the numpad button
 * swaps the arrow pad and the number pad instead. context, consumerIrManager and irData are all
 * set in onCreateView, before any click is handled.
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
 * Implements View.OnClickListener itself, so one onClick switch on view id serves every button.
 * The same R.id values key the listener switch and irData, so a new button needs a lookup, an
 * irData entry, a listener registration and a switch case, all with the same id.
 */
public class PHILCO_1_FRAG extends Fragment implements View.OnClickListener {

    /**
     * Created in intilize_componenets with the hosting activity; in this class it is only used to
     * call alert_dialog when no IR emitter is reported.
     */
    NativeAd nativeAd;
    /**
     * Inflated once and kept across onCreateView calls, so the lookups, irData setup and listener
     * registration run only on the first call for this fragment instance.
     */
    View rootView;
    /**
     * Reassigned from getActivity() on every onCreateView; irSend_haier_1 uses it for the vibrator
     * service and irSend4Kitkat uses it for toasts.
     */
    Context context;


    /**
     * Button images looked up by id in intilize_componenets; every one except numpad_buttton also
     * has an irData entry under the same id.
     */
    ImageView power, voldown, volup, chanel_up, chanel_down, mute,
            btn_av, chanel_list, index, btn_one, btn_two, btn_three, btn_four,
            btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero, button_up, button_left, button_ok, button_right, button_down
            , menu, r_buttton, g_buttton, numpad_buttton, y_buttton, b_buttton;


    /**
     * Raw SparseArray keyed by view id, holding the comma-separated strings returned by hex2dec;
     * irSend4Kitkat reads values back through String.valueOf and treats them as text.
     */
    SparseArray irData;
    /**
     * Obtained from the Utils wrapper in onCreateView; checked for an emitter and used to transmit
     * on each button press.
     */
    ConsumerIrManager consumerIrManager;


    /**
     * Set up once in intilize_componenets and hidden there; nothing else in this class changes its
     * visibility.
     */
    LinearLayout top_layout;
    /**
     * Shown one at a time; the numpad button in onClick swaps which of the two is visible.
     */
    RelativeLayout buttons_layout_up_down, numbers_layout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        context = getActivity();

        // Reusing the cached rootView skips re-inflation and re-wiring when the fragment view is
        // created again; only context is refreshed before this check.
        if (rootView == null) {
            // The layout resource must contain every id that intilize_componenets looks up, with
            // matching view types, because those lookups are cast without checks.
            rootView = inflater.inflate(R.layout.activity_haier_1, container,
                    false);
            // Must follow inflation because every lookup inside goes through rootView.
            intilize_componenets();

            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context
                    .getSystemService(Context.CONSUMER_IR_SERVICE);

            // Assigned before any button can be tapped; if this comes back null, the calls below
            // throw and are swallowed, and each later press ends in the NullPointerException toast
            // in irSend4Kitkat.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);


            StringBuilder sb = new StringBuilder();
            // Queries the emitter and its supported carrier ranges; any exception from the wrapper
            // or the platform is swallowed, so the view is still returned.
            try {
                sb.append("ConsumerIrManager"
                        + ".hasIrEmitter()=" + consumerIrManager.hasIrEmitter());

                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();

                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        sb.append(range.getMinFrequency());
                        sb.append("/");
                        sb.append(range.getMaxFrequency());
                        sb.append(" : ");
                    }

                    return rootView;
                }
            } catch (Exception e) {
            }


            return rootView;


        }
        // Every path, whether cached or freshly built, returns the same rootView instance.
        return rootView;
    }


    /**
     * Converts a space-separated hex code into a decimal string. The first token is dropped and
     * the second is parsed as hex into frequency. The next two are dropped, each remaining token
     * is parsed as hex and multiplied by 26, and a value computed from frequency is put at the
     * front. For example, "0000 0010 0001 0000 000A 0014" gives frequency 16, int(1000000 / (16 *
     * 0.241246)) = 259071, and pattern values 260 and 520, so the result is "259071,260,520," with
     * a trailing comma.
     */
    protected String hex2dec(String string) {

        List<String> irSlices;
        try {
            // Copied into an ArrayList because the list from Arrays.asList is fixed-size and would
            // throw on remove and add.
            irSlices = new ArrayList<>(Arrays.asList(string.split(" ")));
            irSlices.remove(0);

            // Each remove(0) shifts the list, so after the first removal the frequency token sits
            // at index 0; the two removals after it discard the next two header tokens.
            int frequency = Integer.parseInt(irSlices.remove(0), 16);
            irSlices.remove(0);
            irSlices.remove(0);
            for (int i = 0; i < irSlices.size(); i++) {
                // Values are replaced in place and the list size does not change, so the indices
                // stay valid throughout the loop.
                irSlices.set(i, Integer.toString(Integer.parseInt(irSlices.get(i), 16) * 26));
            }
            // Multiplying by a double makes this a floating-point division, and the cast truncates
            // toward zero. A frequency token of 0 makes the divisor 0.0, giving Infinity, which
            // the int cast turns into Integer.MAX_VALUE instead of throwing.
            irSlices.add(0, Integer.toString((int) (1000000 / (frequency * 0.241246))));

            string = "";

            // Each element is followed by a comma, leaving one trailing comma; String.split in
            // irSend4Kitkat drops the empty last field this creates.
            for (String element : irSlices) {
                string += element + ",";

            }



        } catch (Exception e) {
        }
        // If parsing throws before string is reassigned, for example on a token that is not hex or
        // an input with fewer than four tokens, the original input comes back unchanged. Parsing
        // it later in irSend4Kitkat then fails and ends in the error toast.
        return string;
    }


    /**
     * Must run after rootView is inflated. It looks up every view, hides the top bar, builds
     * irData and registers this fragment on each button; onClick only receives clicks from views
     * registered at the end.
     */
    private void intilize_componenets() {

        nativeAd = new NativeAd(getActivity());


        // Each lookup is cast without a null check, so every id listed must exist in the inflated
        // layout with the matching view type.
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

        // The two pad containers looked up here are the ones the numpad toggle in onClick shows
        // and hides.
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


        // Hidden each time setup runs; nothing in this class shows it again.
        top_layout.setVisibility(View.GONE);


        // Filled only here. Each put converts its code at once, so hex parsing happens once at
        // setup and not on each button press.
        irData = new SparseArray();


        // Each entry stores the converted code under the same view id that onClick passes to
        // irSend_haier_1. A code containing a token that hex2dec cannot parse is stored
        // unconverted.
        irData.put(R.id.voldown, hex2dec("0000 006D 0022 0002 0156 00AC 0016 0016 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0040 0016 0015 0015 0040 0015 0041 0015 0041 0015 0040 0015 0015 0016 003F 0016 0015 0016 0040 0016 0040 0016 0015 0015 0040 0015 0016 0016 003F 0016 0016 0016 0016 0016 0015 0015 0015 0016 0040 0016 0015 0016 0040 0016 0015 0015 0041 0015 0040 0015 0041 0015 05FD 0156 0056 0016 05FD"));
        irData.put(R.id.volup, hex2dec("0000 006D 0022 0002 0157 00AC 0015 0015 0016 0016 0016 0016 0015 0015 0016 0040 0016 0015 0016 0040 0016 0015 0015 0041 0015 0041 0015 0040 0015 0041 0015 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0015 0015 0016 0040 0016 0015 0016 0015 0015 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0015 0041 0015 0041 0015 0041 0015 05FD 0156 0056 0016 05FD"));
        irData.put(R.id.chanel_up, hex2dec("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0040 0015 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0055 0016 05FB"));
        irData.put(R.id.chanel_down, hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0055 0016 05FB"));
        irData.put(R.id.mute, hex2dec("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0016 05FA"));
        irData.put(R.id.btn_av, hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 05F7 0157 0055 0015 05F7"));
        // hex2dec reads only token positions, so this code's different header tokens go through
        // the same drop, parse and scale steps as its neighbours.
        irData.put(R.id.chanel_list, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irData.put(R.id.index, hex2dec("0000 006D 0022 0002 0156 00AC 0016 0016 0016 0016 0015 0016 0016 0015 0016 0040 0016 0015 0015 0041 0015 0015 0016 0040 0016 003F 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0015 0016 0015 0016 0016 0015 0016 0016 0015 0041 0015 0015 0016 0015 0016 0016 0015 0040 0015 0041 0015 0041 0015 0041 0015 0015 0016 0040 0016 0040 0016 0040 0016 05FB 0157 0056 0015 05FB"));
        irData.put(R.id.btn_one, hex2dec("0000 006D 0022 0002 0157 00AC 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0016 0016 003F 0016 0016 0016 0040 0016 003F 0016 0040 0016 003F 0016 0015 0015 0040 0015 0016 0016 003F 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0041 0015 0015 0016 0016 0016 0040 0016 0040 0016 003F 0016 0040 0016 05FA 0156 0056 0015 0E4B"));
        irData.put(R.id.btn_two, hex2dec("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F9 0157 0054 0016 05F9"));
        irData.put(R.id.btn_three, hex2dec("0000 006D 0022 0002 0157 00AC 0015 0017 0015 0016 0016 0015 0016 0015 0015 0041 0015 0016 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0015 0041 0015 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0015 0015 0016 0016 0016 0016 0015 0016 0015 0015 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 05FC 0156 0056 0015 0E4E"));
        irData.put(R.id.btn_four, hex2dec("0000 006D 0022 0002 0157 00AC 0016 0016 0015 0015 0016 0016 0016 0015 0015 0041 0015 0017 0015 0041 0015 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0015 0015 0041 0015 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0015 0015 0016 0016 0016 0016 0040 0016 0040 0016 0016 0015 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05FC 0157 0056 0015 05FC"));
        irData.put(R.id.btn_five, hex2dec("0000 006D 0022 0002 0158 00AC 0016 0015 0015 0016 0016 0016 0016 0015 0015 0041 0015 0016 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0015 0041 0015 0015 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0015 0015 0017 0015 0016 0016 0016 0016 0040 0016 0015 0015 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05FC 0157 0056 0016 05FC"));
        irData.put(R.id.btn_six, hex2dec("0000 006D 0022 0002 0157 00AC 0015 0016 0016 0016 0016 0015 0016 0015 0015 0041 0015 0016 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0015 0041 0015 0016 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0015 0015 0016 0016 0016 0040 0016 0015 0015 0017 0015 0016 0016 0015 0016 0040 0016 0040 0016 0040 0016 05FC 0156 0056 0016 05FC"));
        irData.put(R.id.btn_seven, hex2dec("0000 006D 0022 0002 0157 00AD 0015 0016 0016 0015 0016 0015 0015 0016 0016 0040 0016 0016 0016 0040 0016 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0015 0016 0016 0016 0016 0016 0016 0016 0015 0016 0016 0016 0016 0015 0015 0041 0015 0041 0015 0041 0015 05FE 0156 0056 0016 05FE"));
        irData.put(R.id.btn_eight, hex2dec("0000 006D 0022 0002 0157 00AC 0016 0016 0016 0015 0016 0015 0015 0015 0016 0040 0016 0015 0016 0040 0016 0015 0015 0041 0015 0041 0015 0041 0015 0041 0015 0015 0016 0040 0016 0015 0016 0040 0016 0016 0015 0016 0016 0040 0016 0016 0016 0015 0015 0017 0015 0015 0016 0016 0016 0040 0016 0040 0016 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 05FE 0157 0056 0016 05FE"));
        irData.put(R.id.btn_nine, hex2dec("0000 006D 0022 0002 0157 00AC 0016 0016 0016 0016 0015 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0015 0015 0041 0015 0015 0016 0016 0016 0016 0015 0016 0016 0016 0016 0015 0015 0041 0015 0017 0015 0041 0015 0041 0015 0040 0016 0040 0016 0040 0016 05FC 0158 0056 0016 05FC"));
        irData.put(R.id.btn_zero, hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0016 05F7"));
        irData.put(R.id.power, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0016 05FA"));
        irData.put(R.id.menu, hex2dec("0000 006D 0022 0002 0157 00AC 0016 0015 0015 0015 0016 0015 0016 0015 0015 0041 0015 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 003F 0016 0040 0016 0015 0015 0041 0015 0016 0015 0040 0015 0040 0015 003F 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0041 0015 0040 0015 0016 0016 003F 0016 0015 0016 003F 0016 05FA 0156 0055 0015 0E4B"));
        // The colour-button codes are much shorter than the others; hex2dec accepts any length
        // because it only fixes the meaning of the first four positions.
        irData.put(R.id.r_buttton,
                hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0022 0022 0022 0022 0A40"));
        irData.put(R.id.g_buttton,
                hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0022 0044 0A40"));

        irData.put(R.id.y_buttton,
                hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0044 0044 0A40"));
        irData.put(R.id.b_buttton,
                hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0044 0022 0022 0A40"));


        // Arrow and OK codes follow the same conversion and go out through the same irSend_haier_1
        // path as the rest.
        irData.put(R.id.button_up, hex2dec("0000 006D 0022 0002 0156 00AC 0016 0016 0016 0015 0015 0015 0016 0016 0016 003F 0016 0015 0015 0040 0015 0016 0016 003F 0016 0040 0016 0040 0016 003F 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0015 0015 0016 0016 0016 0015 0015 0041 0015 0041 0015 0040 0015 0015 0016 0040 0016 003F 0016 0040 0016 0040 0016 0015 0016 0015 0015 0015 0016 0040 0016 05FA 0157 0056 0015 05FA"));

        irData.put(R.id.button_left, hex2dec("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0041 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 05F9 0156 0055 0016 05F9"));
        irData.put(R.id.button_right, hex2dec("0000 006D 0022 0002 0156 00AC 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 05FA 0157 0056 0015 05FA"));
        irData.put(R.id.button_down, hex2dec("0000 006D 0022 0002 0156 00AC 0016 0015 0016 0016 0015 0015 0016 0015 0016 0040 0016 0015 0015 0041 0015 0015 0016 0040 0016 0040 0016 003F 0016 0040 0016 0015 0016 0040 0016 0015 0015 0041 0015 0041 0015 0015 0016 0015 0016 0015 0016 0040 0015 0040 0015 0041 0015 0016 0015 0016 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0015 0015 0016 0040 0016 05FB 0157 0056 0015 05FB"));
        irData.put(R.id.button_ok, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 05FA 0156 0055 0016 05FA"));

        // numpad_buttton is registered with the others but has no irData entry; onClick treats it
        // as a layout toggle and never sends it.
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
     * Sends the code stored for id and then vibrates for 100 ms. On SDK levels below 19 it does
     * nothing at all, neither sending nor vibrating.
     */
    public void irSend_haier_1(int id) {
        if (Build.VERSION.SDK_INT >= 19) {
            // Exceptions from the send are swallowed here, so the vibration happens whether a
            // pattern went out, failed, or the no-emitter path was taken.
            try {
                irSend4Kitkat(id);

            } catch (Exception e) {
            }

            // Uses the context saved in onCreateView.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

            // VibrationEffect exists from API 26 (O); older levels use the duration-only vibrate
            // call, and both last 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }


    /**
     * Turns the stored string for id back into numbers and transmits it: the first comma-separated
     * value becomes the carrier frequency argument and the rest become the pattern array. For
     * "259071,260,520", split gives three fields, so the pattern is int[2] {260, 520} sent at
     * 259071. Without an emitter it logs and calls nativeAd.alert_dialog instead of sending.
     */
    private void irSend4Kitkat(int id) {
        try {
            if (consumerIrManager.hasIrEmitter()) {

                // An id with no entry yields text that fails integer parsing below and ends in the
                // error toast.
                String data = String.valueOf(irData.get(id));
                if (data != null) {
                    String[] arr_ir_data = data.split(",");


                    // The array is one shorter than the number of fields because field 0 is the
                    // frequency; pattern value i is read from field i + 1.
                    int[] ir_arry_data = new int[arr_ir_data.length - 1];
                    for (int i = 0; i < arr_ir_data.length - 1; i++)
                        ir_arry_data[i] = Integer.parseInt(arr_ir_data[i + 1]);

                    // A NumberFormatException from a malformed field, or an exception thrown by
                    // transmit, leaves here and becomes a toast below.
                    consumerIrManager.transmit(Integer.parseInt(arr_ir_data[0]), ir_arry_data);

                }

            } else {
                // With no emitter nothing is transmitted; the log entry and alert_dialog are the
                // only effects, and irSend_haier_1 still vibrates afterwards.
                Log.e("LOG", "not supported options");
               nativeAd.alert_dialog();

            }

        } catch (NullPointerException e) {
            // Both catch branches show the same long toast text, so the user sees the same message
            // for a null failure as for a parse or transmit failure.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {


            // Covers parse errors from stored strings and failures thrown by transmit.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();


        }
    }


    /**
     * Each IR button id is passed unchanged to irSend_haier_1, so the switch case, the irData key
     * and the registered view must share one id; numpad_buttton is the one case that changes
     * layouts instead of sending.
     */
    @Override
    public void onClick(View v) {


        // There is no default case, so a click from a view not listed here has no effect.
        switch (v.getId()) {


            case R.id.power:
                irSend_haier_1(R.id.power);
                break;

            case R.id.volup:
                irSend_haier_1(R.id.volup);

                break;
            case R.id.voldown:
                irSend_haier_1(R.id.voldown);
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
            case R.id.index:
                irSend_haier_1(R.id.index);
                break;

            case R.id.chanel_list:
                irSend_haier_1(R.id.chanel_list);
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

            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;


            // isShown is true only when the view and all of its ancestors are visible, so the
            // branch follows what is actually on screen and not just this layout's own visibility
            // flag.
            case R.id.numpad_buttton:
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);

                    // The fade animations come from static fields on All_tv_brands_IR; any
                    // exception from using them is ignored, so the visibility swap still
                    // completes.
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        // setAnimation attaches the fade-in without starting it directly, while
                        // startAnimation above begins the fade-out on the layout being hidden at
                        // once.
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {
                    }

                    numbers_layout.setVisibility(View.VISIBLE);


                } else {
                    // Reverse direction: the arrow pad returns and the number pad is hidden before
                    // the animations are applied, the opposite order from the branch above.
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
