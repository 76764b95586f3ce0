/*
 * Runs one on-screen TV remote: it inflates a remote layout, turns each button's Pronto hex code
 * into a carrier frequency plus a list of microsecond durations, and sends that list through the
 * infrared emitter when the button is tapped. onCreateView builds the view once and calls
 * intilize_componenets, which fills irData keyed by view id before attaching this fragment as the
 * click listener of each button it finds, so irData is complete before any tap can arrive. onClick
 * passes the tapped view's id to irSend_haier_1, which on KitKat or later has irSend4Kitkat parse
 * the stored string and transmit it, then vibrates. One button, numpad_buttton, sends nothing and
 * instead swaps which of two button layouts is shown.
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
 * Acts as its own click listener for every remote button, so all taps meet in onClick; the fields
 * below hold the cached view, the id-to-pattern map and the IR manager that setup and sending
 * share.
 */
public class Niko_1_FRAG extends Fragment implements View.OnClickListener {
    /**
     * Inflated on the first onCreateView call and kept, so buttons, listeners and irData are set
     * up only once per fragment instance even if the view is asked for again.
     */
    View rootView;
    /**
     * Untyped SparseArray from view id to the comma-separated string made by hex2dec; because it
     * is raw, get returns Object, which irSend4Kitkat turns back into text with String.valueOf.
     */
    SparseArray irData;
    /**
     * Reset from getActivity on every onCreateView call and used for the IR manager, the vibrator
     * and the error toasts.
     */
    Context context;
    /**
     * Obtained in onCreateView from the app's Utils wrapper; irSend4Kitkat asks it for an emitter
     * on each press and transmits through it.
     */
    ConsumerIrManager consumerIrManager;
    ImageView numpad_buttton,power, voldown, volup, chanel_up, chanel_down, mute,
            chanel_list, index, btn_one, btn_two, btn_three, btn_four,
            btn_five, btn_six, btn_seven, btn_eight, btn_nine,
            btn_zero, button_up, button_left, button_right, button_down, button_ok, menu, r_buttton, g_buttton, y_buttton, b_buttton, btn_av;
    LinearLayout top_layout;
    /**
     * numpad_buttton flips these two: each tap shows one and hides the other, deciding by which
     * one is currently shown.
     */
    RelativeLayout buttons_layout_up_down, numbers_layout;
    /**
     * Created in intilize_componenets and used only on the path where no IR emitter is reported.
     */
    NativeAd nativeAd;
    /**
     * Does the whole setup only while rootView is still null; every call, first or later, returns
     * the same cached view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Taken before the null check, so it follows the current activity even when the cached
        // view is returned.
        context = getActivity();
        if (rootView == null) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must follow inflation, since it looks every button up inside rootView; it also
            // builds irData and registers the listeners.
            intilize_componenets();
            final android.hardware.ConsumerIrManager irManager = (android.hardware.ConsumerIrManager)context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Set before the view is returned, so it is ready by the time a click can reach
            // irSend4Kitkat.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            try {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("ConsumerIrManager.hasIrEmitter()=").append(consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter() == true) {

                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs
                            = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        stringBuilder.append(range.getMinFrequency()).append("/")
                                .append(range.getMaxFrequency()).append(" : ");
                    }

                }

            } catch (Exception e) {
            }

        }
        return rootView;


    }



    // Converts a Pronto hex code into "frequency,pulse,pulse,..." for transmit().
    protected String hex2dec(String irData) {

        // Reads the Pronto words in order: a leading word that is discarded, the frequency word,
        // then two count words that are discarded without being checked, so every remaining word
        // becomes one duration whatever the counts say. The result is one flat list whose first
        // value is the carrier in Hz.
        try {
            // Splits on single spaces; a doubled space would give an empty token, which fails
            // parseInt and sends control to the catch.
            List<String> list = new ArrayList<String>(Arrays.asList(irData.split(" ")));
            list.remove(0);
            // For the codes stored below this word is 0x006D (109) or 0x0073 (115).
            int frequency = Integer.parseInt(list.remove(0), 16);
            list.remove(0);
            list.remove(0);
            // Carrier in Hz from that word: for 0x006D, 1000000 / 26.2958 = 38028.9, which the int
            // cast below cuts to 38028; for 0x0073, 1000000 / 27.7433 = 36044.7, giving 36044.
            double carrierFrequency = 1000000 / (frequency * 0.241246);
            for (int i = 0; i < list.size(); i++) {
                // Each burst count is multiplied by the carrier period, frequency * 0.241246 µs.
                // With 0x006D, 0x0015 (21) becomes 552 and 0x0040 (64) becomes 1683.
                int dec = (int) Math.round(Integer.parseInt(list.get(i), 16) * frequency * 0.241246);
                list.set(i, Integer.toString(dec));
            }
            // Inserted in front only after the loop, so the loop converts durations alone; this
            // cast truncates, while the durations are rounded.
            list.add(0, Integer.toString((int) carrierFrequency));
            StringBuilder dataString = new StringBuilder();
            // Each value, the last one included, gets a trailing comma, giving
            // "38028,d1,d2,...,dn,"; String.split in irSend4Kitkat drops the trailing empty field,
            // so that last comma adds no value.
            for (String s : list) {
                dataString.append(s).append(",");
            }
            return dataString.toString();
        } catch (Exception ex) {
            // Any parse or size failure, such as a non-hex word or fewer than four words, returns
            // the input unchanged; that text has no commas, so irSend4Kitkat later fails on
            // parseInt of the whole string and shows its error toast instead of transmitting.
            return irData;
        }
    }
    /**
     * Has to run after rootView is inflated, and the layout must contain every id looked up here,
     * because each result is cast and used directly with no null check.
     */
    private void intilize_componenets() {
        nativeAd=new NativeAd(getActivity());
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
        // Only the power button's image is swapped here, and top_layout is hidden for this remote.
        power.setImageResource(R.drawable.power_button_selectr);
        top_layout.setVisibility(View.GONE);


        // Filled before any listener is attached below, so no tap can look up an id before its
        // pattern is stored. Each key is the same view id that onClick later passes back, and each
        // value is converted once here rather than on every press.
        irData = new SparseArray<>();

        // Every code with frequency word 0x006D converts to a 38028 Hz carrier; since the two
        // count words after it are ignored, the whole remaining word list becomes one pattern sent
        // in a single transmit.
        irData.put(R.id.voldown, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41"));

        irData.put(R.id.volup, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41"));


        irData.put(R.id.chanel_up, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41"));

        irData.put(R.id.chanel_down, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41"));

        irData.put(R.id.mute, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 066B 0155 0055 0015 0E41"));

        irData.put(R.id.btn_av, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41"));

        irData.put(R.id.chanel_list, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05ED 0155 0055 0015 0E47"));

        irData.put(R.id.index, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 068A 0155 0055 0015 0E52"));

        irData.put(R.id.btn_one, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 066B 0155 0055 0015 0E41"));

        irData.put(R.id.btn_two, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41"));

        irData.put(R.id.btn_three, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 066B 0155 0055 0015 0E41"));

        irData.put(R.id.btn_four, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 066B 0155 0055 0015 0E41"));

        irData.put(R.id.btn_five, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41"));

        irData.put(R.id.btn_six, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 066B 0155 0055 0015 0E41"));

        irData.put(R.id.btn_seven, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41"));

        irData.put(R.id.btn_eight, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 066B 0155 0055 0015 0E41"));

        irData.put(R.id.btn_nine, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 066B 0155 0055 0015 0E41"));

        irData.put(R.id.btn_zero, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41"));

        irData.put(R.id.power, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41"));

        irData.put(R.id.menu, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41"));

        // The four colour-key codes use frequency word 0x0073, so hex2dec gives them a 36044 Hz
        // carrier rather than 38028 Hz.
        irData.put(R.id.r_buttton, hex2dec("0000 0073 0000 000B 0022 0022 0043 0022 0022 0023 0022 0023 0022 0022 0021 0023 0021 0045 0043 0022 0022 0045 0022 0022 0043 0DCE"));

        irData.put(R.id.g_buttton, hex2dec("0000 0073 0000 000B 0021 0023 0044 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0045 0043 0045 0022 0023 0043 0023 0022 0DD2"));

        irData.put(R.id.y_buttton, hex2dec("0000 0073 0000 000B 0021 0022 0044 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0045 0044 0045 0022 0023 0022 0022 0043 0DCE"));

        irData.put(R.id.b_buttton, hex2dec("0000 0073 0000 000C 0022 0023 0043 0022 0022 0022 0022 0022 0022 0023 0021 0023 0021 0045 0021 0023 0043 0022 0022 0045 0022 0022 0022 0DAB"));

        irData.put(R.id.button_up, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 066B 0155 0055 0015 0E41"));

        irData.put(R.id.button_left, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41"));

        irData.put(R.id.button_right, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41"));

        irData.put(R.id.button_down, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 066B 0155 0055 0015 0E41"));

        irData.put(R.id.button_ok, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 066B 0155 0055 0015 0E41"));


        // Each button found above routes to onClick; a view looked up but left out of this list
        // would never reach the switch.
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
        // numpad_buttton has no irData entry; onClick treats it as a layout toggle and never sends
        // for it.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);


    }


    /**
     * Sends the stored pattern for a view id and then vibrates for 100 ms, whether the send worked
     * or no emitter was found. Below KitKat the method does nothing at all, neither sending nor
     * vibrating.
     */
    public void irSend_haier_1(int resid) {


        // The platform consumer infrared API exists only from KitKat, API 19, which is why the
        // whole body sits behind this check.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Anything that still escapes irSend4Kitkat is swallowed here, so the vibration below
            // always runs once this branch is entered.
            try
            {
                irSend4Kitkat(resid);
            }
            catch(Exception e)
            {}


            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Both branches give the same 100 ms buzz at default strength; only the API chosen
            // differs by release.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //deprecated in API 26
                v.vibrate(100);
            }

        }


    }


    /**
     * Reverses the layout made by hex2dec: the first comma field is the carrier frequency and the
     * rest are on/off durations in microseconds. Any failure, from parsing to transmitting, ends
     * in the same error toast instead of reaching the caller.
     */
    private void irSend4Kitkat(int resid) {

        try
        {
        // The emitter is checked on each press rather than remembered from onCreateView.
        if (consumerIrManager.hasIrEmitter() == true) {
            // An id with no entry comes out of String.valueOf as the text "null", so parsing below
            // fails and the toast is shown.
            String irStr = String.valueOf(irData.get(resid));
            if (irStr != null) {
                // With "38028,a,b,c," split gives four fields, "38028", "a", "b" and "c", because
                // the trailing empty field is dropped; pattern then gets length 3, one slot fewer
                // than parts.
                String [] parts = irStr.split(",");
                int[] pattern = new int[parts.length - 1];
                for (int i = 1; i < parts.length; i++)
                {
                    pattern[i - 1] = Integer.parseInt(parts[i]);
                }
                // The carrier is taken from parts[0] and kept out of the pattern, so the pattern
                // holds durations only.
                consumerIrManager.transmit(Integer.parseInt(parts[0]), pattern);
            }
        }
        else {
            // With no emitter nothing is transmitted; the condition is logged and nativeAd's
            // alert_dialog is called instead.
            Log.e("LOG", "not supported options");
            nativeAd.alert_dialog();
        }
        }
        catch (NullPointerException e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();
        }
        catch (Exception ex) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();
        }

    }


    /**
     * Dispatches on the tapped view's id; each IR button passes its own id unchanged to
     * irSend_haier_1 because irData uses those same ids as keys, so a new button needs a matching
     * irData entry, a listener and a case here.
     */
    @Override
    public void onClick(View v) {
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


            // Toggles between the two layouts; this case sends nothing and does not vibrate.
            case R.id.numpad_buttton:

                // isShown is false when the view or any ancestor is hidden, so the layout's
                // current state picks the branch on each tap.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    // The fade animations are static fields read from All_tv_brands_IR; any
                    // exception in this step is swallowed, so the visibility swap still completes.
                    try {


                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);

                    } catch (Exception e) {
                    }
                    // Set after the animation step, so numbers_layout ends up visible even if that
                    // step threw.
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    // Reverse case: both visibilities are set first, then the animations are
                    // attached.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {


                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception e) {
                    }
                }

                break;

            // The colour keys send like the rest, using the 36044 Hz patterns stored for them in
            // intilize_componenets.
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

}
