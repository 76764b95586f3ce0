/*
 * Turns taps on a TV remote layout into infrared transmissions. On the first view creation,
 * intilize_componenets binds every button and hides the top bar. It also fills irData with one
 * command per button id, passing each space-separated hex string through hex2dec, and makes this
 * fragment the click listener. onClick sends a tap to irSend_haier_1, which transmits and then
 * vibrates, or for the numpad button swaps the navigation pad and the number pad. irSend4Kitkat
 * splits the stored comma string into a carrier frequency and an on/off pattern for the IR
 * manager, so irData and consumerIrManager must be set up in onCreateView before any click.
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
 * Fragment that is its own click listener, so every wired button reaches the single onClick
 * switch; the button ids also serve as the keys into irData.
 */
public class DURA_BRAND_GENERIC_FRAG extends Fragment implements View.OnClickListener {


    /**
     * Digit keys; each is found in rootView by intilize_componenets and sends the code stored
     * under its own view id.
     */
    ImageView btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight,
            btn_nine, btn_zero;
    ImageView volup, voldown, chanel_up, chanel_down, power;
    ImageView mute, btn_av, chanel_list, index, menu;
    ImageView button_up, button_left, button_right, button_down, button_ok;
    ImageView r_buttton, g_buttton, y_buttton, b_buttton;
    /**
     * numbers_layout and buttons_layout_up_down share screen space; the numpad branch of onClick
     * sets one to VISIBLE and the other to GONE on every toggle.
     */
    RelativeLayout numbers_layout;
    ImageView numpad_buttton;
    RelativeLayout buttons_layout_up_down;

    /**
     * Obtained from ConsumerIrManager.getSupportConsumerIrManager in onCreateView; irSend4Kitkat
     * asks it for hasIrEmitter before every transmit.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Raw SparseArray from a view id to the text built by hex2dec, frequency first and then the
     * durations, comma separated. Because it is raw, get returns Object, so irSend4Kitkat turns
     * the entry into a String with String.valueOf.
     */
    SparseArray irData;
    LinearLayout top_layout;
    /**
     * Cached inflated layout; once set, onCreateView skips inflation and setup and returns the
     * same view, so buttons, listeners and irData are built once per fragment instance.
     */
    View rootView;
    /**
     * Reassigned to the hosting activity on every onCreateView call; clicks use it for the
     * vibrator service and for toasts.
     */
    Context context;

    /**
     * Created in intilize_componenets; irSend4Kitkat calls its alert_dialog when the device
     * reports no IR emitter.
     */
    NativeAd nativeAd;


    /**
     * Refreshes context on each call, but inflates the layout and builds the button and code state
     * only on the first call. The IR manager must exist before the first click, because
     * irSend4Kitkat calls it directly.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getActivity();
        // Fields outlive the fragment's view, so this check keeps later calls from rebuilding the
        // code table or rebinding listeners.
        if (rootView == null) {

            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must follow inflation, because every lookup inside it goes through rootView; it also
            // converts all command strings with hex2dec up front.
            intilize_componenets();
            android.hardware.ConsumerIrManager irService = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Assigned after intilize_componenets; that order works because nothing touches the IR
            // manager until a button is clicked.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            // Builds text holding the hasIrEmitter result and each supported carrier range as
            // "min/max : ". Any exception while querying the hardware is swallowed, so view
            // creation still completes and rootView is returned.
            StringBuilder sb = new StringBuilder();
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=");
                sb.append(consumerIrManager.hasIrEmitter());
                // Carrier ranges are queried only when an emitter is reported.
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();

                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        sb.append(range.getMinFrequency());
                        sb.append("/");
                        sb.append(range.getMaxFrequency());
                        sb.append(" : ");
                    }
                }
            } catch (Exception e) {

            }
        }
        return rootView;
    }

    /**
     * Converts a space-separated hex code into "frequency,d1,d2,...," text. Tokens are read as
     * base 16: the first, third and fourth are dropped, the second sets the frequency, and each
     * remaining token is multiplied by 26. On any exception, such as too few tokens or a non-hex
     * token, it returns the input unchanged, because irData is reassigned only after all parsing
     * is done.
     */
    protected String hex2dec(String irData) {
        try {
            // Copied into an ArrayList because the list from Arrays.asList has a fixed size, and
            // remove(0) on it would throw UnsupportedOperationException.
            List<String> pattern = new ArrayList<String>(Arrays.asList(irData.split(" ")));
            // Each remove(0) shifts the list left, so the header is consumed in order: drop token
            // one, read token two, then drop tokens three and four.
            pattern.remove(0);

            int frequency = Integer.parseInt(pattern.remove(0), 16);
            pattern.remove(0);
            pattern.remove(0);

            for (int i = 0; i < pattern.size(); ++i) {
                // Durations are replaced in place as decimal text; for example, a token "000A" is
                // 10 in hex and becomes "260".
                pattern.set(i, Integer.toString(Integer.parseInt(pattern.get(i), 16) * 26));
            }

            // Example: a second token of "0064" (100) gives 1000000 / (100 * 0.241246) ≈ 41451.46,
            // cut to 41451 by the int cast below. A "0000" token divides by zero in double
            // arithmetic, giving Infinity, which the int cast turns into Integer.MAX_VALUE.
            double timeBase = 1000000d / (((double) frequency) * 0.241246);
            // Prepend the carrier frequency in Hz
            pattern.add(0, Integer.toString((int) timeBase));
            // The parameter is reused as the result. The loop leaves a trailing comma, as in
            // "41451,260,520,", and String.split in irSend4Kitkat drops the trailing empty piece.
            irData = "";
            for (String s : pattern)
                irData += s + ",";
        } catch (Exception ignored) {

        }
        return irData;
    }

    /**
     * Binds views, builds the code table and wires the listeners. It is called once from
     * onCreateView after inflation, so every findViewById here searches rootView.
     */
    private void intilize_componenets() {
        // NativeAd is built with the activity and kept for the no-emitter case in irSend4Kitkat.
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


        // The shared layout's top bar is hidden for this remote.
        top_layout.setVisibility(View.GONE);

        // Each key is the id of the button that sends that code, so onClick can pass the clicked
        // view's id straight through. Codes are converted once here rather than on each tap, and
        // every wired button except numpad_buttton gets an entry.
        irData = new SparseArray<>();
        irData.put(R.id.voldown, hex2dec("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        irData.put(R.id.volup, hex2dec("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        irData.put(R.id.chanel_up, hex2dec("0000 006D 0000 0022 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        irData.put(R.id.chanel_down, hex2dec("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        irData.put(R.id.mute, hex2dec("0000 006D 0000 0022 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        irData.put(R.id.btn_av, hex2dec("0000 006D 0000 0022 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0664"));
        irData.put(R.id.chanel_list, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irData.put(R.id.index, hex2dec("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0664"));
        irData.put(R.id.btn_one, hex2dec("0000 006D 0000 0022 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        irData.put(R.id.btn_two, hex2dec("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        irData.put(R.id.btn_three, hex2dec("0000 006D 0000 0022 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        irData.put(R.id.btn_four, hex2dec("0000 006D 0000 0022 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        irData.put(R.id.btn_five, hex2dec("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        irData.put(R.id.btn_six, hex2dec("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        irData.put(R.id.btn_seven, hex2dec("0000 006D 0000 0022 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        irData.put(R.id.btn_eight, hex2dec("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        irData.put(R.id.btn_nine, hex2dec("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        irData.put(R.id.btn_zero, hex2dec("0000 006D 0000 0022 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        irData.put(R.id.power, hex2dec("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0665"));

        irData.put(R.id.menu, hex2dec("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0664"));

        // hex2dec drops the third and fourth tokens, so the header fields where these entries
        // differ from the rest have no effect; only their second token and the tokens that follow
        // shape the result.
        irData.put(R.id.r_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irData.put(R.id.g_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        irData.put(R.id.y_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irData.put(R.id.b_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));

        irData.put(R.id.button_up, hex2dec("0000 006D 0000 0022 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        irData.put(R.id.button_left, hex2dec("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        irData.put(R.id.button_right, hex2dec("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        irData.put(R.id.button_down, hex2dec("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        // The second token here differs from most entries, so hex2dec computes a different
        // frequency for this command.
        irData.put(R.id.button_ok, hex2dec("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));


        // Only views registered here reach onClick; an irData entry alone never causes a send.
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
        // numpad_buttton has no irData entry; onClick treats it as a layout toggle rather than a
        // send.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);

    }

    /**
     * Sends the code for id_el and then vibrates for 100 ms. Both steps run only on API 19 or
     * later, so on older devices a tap does nothing. The vibration runs whatever the send outcome,
     * since irSend4Kitkat handles its own failures and anything else it throws is swallowed here.
     */
    public void irSend_haier_1(int id_el) {

        if (Build.VERSION.SDK_INT >= 19) {
            try {
                irSend4Kitkat(id_el);
            } catch (Exception e) {
            }

            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

            // VibrationEffect exists from Android O on; older versions use the duration-only
            // overload with the same 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }


    }

    /**
     * Reads the stored string, splits it on commas, and hands the first value as the frequency and
     * the rest as the pattern to transmit. Without an emitter it logs and calls
     * nativeAd.alert_dialog instead. Any failure, such as a NumberFormatException from a string
     * hex2dec returned unchanged, ends in the same toast.
     */
    private void irSend4Kitkat(int id_el) {
        try {
            if (consumerIrManager.hasIrEmitter()) {
                // An id with no entry makes get return null, which String.valueOf turns into the
                // text "null"; Integer.parseInt then rejects it and the generic catch shows the
                // toast.
                String irDataStr = String.valueOf(irData.get(id_el));
                if (irDataStr != null) {
                    String[] parsed = irDataStr.split(",");

                    int frequency = Integer.parseInt(parsed[0]);
                    // Example: "41451,260,520," splits into three values because the trailing
                    // empty piece is dropped, giving frequency 41451 and the pattern {260, 520}.
                    int[] pattern = new int[parsed.length - 1];

                    for (int i = 0; i < pattern.length; i++)
                        pattern[i] = Integer.parseInt(parsed[i + 1]);

                    // Pattern values are passed exactly as hex2dec produced them, with no further
                    // scaling.
                    consumerIrManager.transmit(frequency, pattern);

                }
            } else {
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();

            }
        } catch (NullPointerException nullException) {
            // Both catch branches show the same long toast from the opps_something_went_wrong
            // string resource.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        } catch (Exception e1) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }

    }


    /**
     * Every send case passes the clicked view's own id, which matches its irData key; an id with
     * no case falls through the switch and nothing happens.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_one:
                irSend_haier_1(R.id.btn_one);

                break;
            case R.id.volup:
                irSend_haier_1(R.id.volup);

                break;
            case R.id.voldown:
                irSend_haier_1(R.id.voldown);

                break;
            case R.id.power:
                irSend_haier_1(R.id.power);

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


            // The numpad button swaps the two pads instead of sending a code.
            case R.id.numpad_buttton:
                // Toggle between the navigation pad and the number pad
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        // The animations come from static fields on All_tv_brands_IR; any
                        // exception while applying them is ignored, and the visibility change
                        // still takes effect.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception ignored) {
                    }
                    // Set after the animation calls, so the number pad appears even if they threw.
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    // Reverse swap: the navigation pad returns and the number pad is removed from
                    // layout.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception ignored) {
                    }
                }

                break;


            // The color keys send like any other button, using the code stored under their own id.
            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                break;


            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;


        }
    }
}
