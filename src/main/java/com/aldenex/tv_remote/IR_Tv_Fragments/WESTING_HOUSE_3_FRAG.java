/*
 * Turns the phone's infrared emitter into a TV remote screen. When the view is first built, each
 * button's Pronto hex code is converted into a carrier frequency followed by on/off durations, and
 * stored in a SparseArray keyed by the button's view id. The fragment listens to all buttons
 * itself, so a click looks up that id, splits the stored text back into numbers and hands them to
 * the ConsumerIrManager wrapper to transmit, then vibrates briefly. One button sends nothing and
 * instead swaps the arrow-key panel for the number pad. intilize_componenets needs rootView
 * already inflated, and it loads the codes before setting the listeners.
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
 * Acts as its own click listener for every button, so all dispatch goes through onClick by view
 * id.
 */
public class WESTING_HOUSE_3_FRAG extends Fragment implements View.OnClickListener {


/**
 * Buttons looked up from the inflated layout; every one except numpad_buttton has an IR code
 * stored under its own id in irData.
 */
ImageView power, voldown, volup, mute, btn_av, chanel_up, chanel_down, chanel_list, index, btn_one, btn_two, btn_three
        , btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero, button_up, button_left, button_right, button_down,
        button_ok, menu, r_buttton, g_buttton, y_buttton, b_buttton, numpad_buttton;

/**
 * Hidden right after lookup in intilize_componenets.
 */
LinearLayout top_layout;
/**
 * The two panels that numpad_buttton toggles between; after each toggle one is set VISIBLE and the
 * other GONE.
 */
RelativeLayout buttons_layout_up_down, numbers_layout;
/**
 * Wrapper from the app's Utils package, assigned in onCreateView and used by irSend4Kitkat for
 * hasIrEmitter and transmit.
 */
ConsumerIrManager consumerIrManager;
/**
 * Created in intilize_componenets; its alert_dialog is shown when the device reports no IR
 * emitter.
 */
NativeAd nativeAd;
/**
 * Host activity, used for system services and toasts.
 */
Context context;
/**
 * Maps a view id to the comma-separated text built by hex2dec, whose first value is the carrier
 * frequency in hertz.
 */
SparseArray irData;
/**
 * Inflated once and kept, so later onCreateView calls hand back the same buttons, codes and
 * listeners.
 */
View rootView;


@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // Read on every call, before the cache check, so context follows the current host even when
    // rootView is reused.
    context = getActivity();
    // Only the first call inflates and wires the view; later calls skip straight to the return.
    if (rootView == null) {
        rootView = inflater.inflate(
                R.layout.activity_haier_1, container, false);

        // Must run after inflation because it finds every button through rootView.
        intilize_componenets();

        android.hardware.ConsumerIrManager IR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
        // The object returned here is the one irSend4Kitkat later asks for hasIrEmitter and
        // transmit.
        consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
        StringBuilder sb = new StringBuilder();
        // Any failure while querying the emitter is caught and ignored, so view creation still
        // returns rootView.
        try {
            sb.append("ConsumerIrManager.hasIrEmitter()=").append(consumerIrManager.hasIrEmitter());
            if (consumerIrManager.hasIrEmitter()) {
                for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : consumerIrManager.getCarrierFrequencies()) {
                    sb.append(range.getMinFrequency()).append("/").append(range.getMaxFrequency()).append(" : ");
                }
            }
        } catch (Exception e) {
        }
    }
    // Returns the same View instance on every call after the first.
    return rootView;
}


// Converts a Pronto hex code into "frequency,duration,duration,..." form
protected String hex2dec(String irData) {
    // Rebuilds the frequency from the header and scales each duration word. The result is text
    // rather than an int array, so it can be stored in irData and split again at send time.
    try {
        // Tokens must be separated by single spaces; a double space would give an empty token, and
        // parsing it throws.
        String[] raw = irData.split(" ");

        // Copied into an ArrayList because the list from Arrays.asList has a fixed size and remove
        // would throw.
        List<String> arr = new ArrayList<>(Arrays.asList(raw));
        // The first Pronto word is dropped whatever its value.
        arr.remove(0);
        // The second word is the Pronto frequency divisor; for 006D it parses to 109.
        Integer frequency = Integer.parseInt(arr.remove(0), 16);
        // The third and fourth words are the once and repeat pair counts. Both are dropped, so
        // every remaining pair goes into one pattern.
        arr.remove(0);
        arr.remove(0);
        // Converts in place; by now arr holds only the duration words.
        for (int i = 0; i < arr.size(); i++) {
            // Each word counts carrier cycles, and multiplying by 26 gives roughly microseconds
            // near 38 kHz. Example: 00AA is 170 and becomes 4420, 0014 becomes 520, and 0040
            // becomes 1664.
            String s = Integer.toString(Integer.parseInt(arr.get(i), 16) * 26);
            arr.set(i, s);
        }
        // Pronto carrier formula in hertz: with 109 the divisor is 26.295814, giving about
        // 38028.87, which the next line truncates to 38028.
        double conversion = 1000000 / (frequency * 0.241246);
        // Prepended so the frequency sits at index 0, the layout irSend4Kitkat expects.
        arr.add(0, Integer.toString((int) conversion));
        String out = "";
        for (
                String s : arr) {
            // Every value is followed by a comma, so the text ends with one, e.g.
            // "38028,4420,4420,520,1664,...,". A standard code here has 0x22 = 34 pairs, so 69
            // values are written.
            out += s + ",";
        }

        return out;
    } catch (Exception e) {
        // On any failure, such as a non-hex token or too few words, the input comes back
        // unchanged. irSend4Kitkat then cannot parse it and shows a toast instead of transmitting.
        return irData;
    }
}

/**
 * Looks up every view, hides the top bar, fills irData and registers listeners. The lookups must
 * come first because the listener calls use those fields; an id absent from the layout leaves a
 * field null and its setOnClickListener call throws.
 */
private void intilize_componenets() {
    // Built from the activity so irSend4Kitkat can show its dialog.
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

    // GONE removes top_layout from both drawing and layout space on this screen.
    top_layout.setVisibility(View.GONE);

    // Each code is converted once here rather than on every click, so a click only splits and
    // parses the stored text.
    irData = new SparseArray();

    // Keys are view ids, so onClick can pass the clicked view's id straight through. This entry's
    // leading word has three digits instead of four; hex2dec discards that word, so the result is
    // unaffected.
    irData.put(R.id.voldown, hex2dec("000 006D 0000 0022 00AA 00AA 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06EB"));
    irData.put(R.id.volup, hex2dec("0000 006D 0000 0022 00AA 00AA 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 06EA"));
    irData.put(R.id.chanel_up, hex2dec("0000 006D 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 06E9"));
    irData.put(R.id.chanel_down, hex2dec("0000 006D 0000 0022 00AA 00AA 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 06E9"));
    irData.put(R.id.mute, hex2dec("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06ED"));
    irData.put(R.id.btn_av, hex2dec("0000 006D 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 06E9"));
    irData.put(R.id.chanel_list, hex2dec("0000 006D 0000 0022 00AA 00AA 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 06E9"));
    // This header gives 0022 once pairs and 0002 repeat pairs. hex2dec drops both counts, so the
    // repeat section is appended and sent in the same transmission.
    irData.put(R.id.index, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48"));
    irData.put(R.id.btn_one, hex2dec("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06EA"));
    irData.put(R.id.btn_two, hex2dec("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06EC"));
    irData.put(R.id.btn_three, hex2dec("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06E9"));
    irData.put(R.id.btn_four, hex2dec("0000 006D 0000 0022 00AA 00AA 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06EB"));
    irData.put(R.id.btn_five, hex2dec("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06EA"));
    irData.put(R.id.btn_six, hex2dec("0000 006D 0000 0022 00AA 00AA 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 06E9"));
    irData.put(R.id.btn_seven, hex2dec("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06EB"));
    irData.put(R.id.btn_eight, hex2dec("0000 006D 0000 0022 00AA 00AA 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06EB"));
    irData.put(R.id.btn_nine, hex2dec("0000 006D 0000 0022 00AA 00AA 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 06E9"));
    irData.put(R.id.btn_zero, hex2dec("0000 006D 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 06E9"));
    // Shares the 0000 006D header with most entries, so its carrier also comes out at 38028 Hz.
    irData.put(R.id.power, hex2dec("0000 006D 0000 0022 00AA 00AA 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 06E9"));
    irData.put(R.id.menu, hex2dec("0000 006D 0000 0022 00AA 00AA 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 06E9"));
    irData.put(R.id.r_buttton, hex2dec("0000 006D 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 06ED"));
    irData.put(R.id.g_buttton, hex2dec("0000 006D 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 06E9"));
    irData.put(R.id.y_buttton, hex2dec("0000 006D 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 06E9"));
    irData.put(R.id.b_buttton, hex2dec("0000 006D 0000 0022 00AA 00AA 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 06E9"));

    // Directional pad entries; like the rest they end in a long final gap word, e.g. 06E9 is 1769,
    // which becomes 45994 microseconds.
    irData.put(R.id.button_up, hex2dec("0000 006D 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 06E9"));
    irData.put(R.id.button_left, hex2dec("0000 006D 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 06E9"));
    irData.put(R.id.button_right, hex2dec("0000 006D 0000 0022 00AA 00AA 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 06EA"));
    irData.put(R.id.button_down, hex2dec("0000 006D 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 06E9"));
    irData.put(R.id.button_ok, hex2dec("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 06EB"));


    // Every button routes to this fragment's onClick.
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
    // numpad_buttton has no entry in irData; onClick handles its id separately.
    numpad_buttton.setOnClickListener(this);
    y_buttton.setOnClickListener(this);
    b_buttton.setOnClickListener(this);


}


/**
 * Sends the code for a view id, then gives 100 ms of haptic feedback. Below API 19 (KITKAT), the
 * level where the platform IR service was added, it does nothing at all.
 */
public void irSend_haier_1(final int data) {

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        try {
            // Errors from the send are swallowed here so the vibration still happens;
            // irSend4Kitkat already catches its own exceptions and shows a toast.
            irSend4Kitkat(data);

        } catch (Exception e) {
        }

        // The vibration runs after the send attempt whether or not anything was transmitted,
        // including when no emitter was found.
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrate for 100 milliseconds
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API 26 and up use VibrationEffect; the else branch uses the older overload that
            // takes milliseconds.
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }

}

/**
 * Reads the stored text for the id, takes element 0 as the carrier frequency in hertz and the rest
 * as alternating on and off durations in microseconds, and transmits them.
 */
private void irSend4Kitkat(int irDataid) {
    try {

        // Without an emitter nothing is sent; the user sees the dialog from nativeAd instead.
        if (consumerIrManager.hasIrEmitter()) {
            String IRString_Head = String.valueOf(irData.get(irDataid));
            if (IRString_Head != null) {
                // For "38028,4420,4420,520,...," this yields 38028 followed by the durations;
                // String.split drops the trailing empty piece.
                String[] arr = IRString_Head.split(",");
                // One slot smaller than arr because arr[0] holds the frequency, not a duration.
                int[] finalArray = new int[arr.length - 1];

                for (int i = 0; i < finalArray.length; i++) {
                    // Indexes are shifted by one to skip the frequency.
                    finalArray[i] = Integer.parseInt(arr[i + 1]);
                }
                // A non-numeric piece throws before this call and lands in the catch blocks below.
                consumerIrManager.transmit(Integer.parseInt(arr[0]), finalArray);
            }
        } else {
            Log.e("LOG", "not supported options");
            nativeAd.alert_dialog();
        }


    } catch (NullPointerException e) {
        // Both catch blocks show the same long toast, so a null field such as consumerIrManager or
        // nativeAd ends the send here without crashing.
        Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
    } catch (Exception e) {
        Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
    }
}

/**
 * Each IR button passes its own view id, which is also its irData key.
 */
@Override
public void onClick(View v) {
    // Cases compare against R.id constants, so a press sends only if the ids in the layout, here
    // and in irData all agree.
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
        // Sends no IR code; swaps the arrow-key panel and the number panel.
        case R.id.numpad_buttton:


            // isShown is true only if the panel and all its ancestors are visible, so a hidden
            // parent also sends control to the else branch.
            if (buttons_layout_up_down.isShown()) {
                buttons_layout_up_down.setVisibility(View.GONE);
                // Fade animations come from static fields on All_tv_brands_IR. Any failure
                // starting them is ignored, and the visibility change still applies.
                try {
                    buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                    numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                } catch (Exception e) {

                }
                // Set after the animation attempt so the number panel appears even if the try
                // block failed.
                numbers_layout.setVisibility(View.VISIBLE);
            } else {
                // Reverse direction: the arrow panel returns and the number panel is removed.
                buttons_layout_up_down.setVisibility(View.VISIBLE);
                numbers_layout.setVisibility(View.GONE);
                try {
                    buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                    numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                } catch (Exception e) {

                }

            }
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
