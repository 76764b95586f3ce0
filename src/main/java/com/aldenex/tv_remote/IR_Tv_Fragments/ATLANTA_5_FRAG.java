/*
 * Drives an on-screen infrared TV remote: a fragment inflates a button layout once, builds a table
 * from each button's view id to a pre-converted IR pattern, and sends that pattern through the
 * device's IR emitter when the button is tapped. Setup runs from onCreateView into
 * intilize_componenets, which converts each Pronto hex string with hex2dec into
 * "frequency,duration,..." text and stores it in irData. A tap reaches onClick, which passes the
 * view id to irSend_haier_1. That method checks the platform level, hands off to irSend4Kitkat to
 * parse the stored text into a carrier frequency and an int pattern for transmit, then vibrates
 * briefly. The numpad button sends nothing and instead swaps the arrow pad for the number pad.
 * irData, consumerIrManager and context are shared state filled during view creation and read on
 * every tap.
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
 * Acts as its own click listener, so every button registered in intilize_componenets funnels into
 * the single onClick switch below.
 */
public class ATLANTA_5_FRAG extends Fragment implements View.OnClickListener {
    /**
     * Kept across onCreateView calls: once inflated, the same view tree, lookups and listeners are
     * reused instead of being rebuilt.
     */
    View rootView;
    /**
     * context is refreshed from getActivity() on every onCreateView and later used for system
     * services, toasts and vibration; nativeAd is used here only to show a dialog when no IR
     * emitter exists.
     */
    Context context;NativeAd nativeAd;
    /**
     * Wrapper obtained in onCreateView after the buttons are wired; irSend4Kitkat reads it on each
     * tap, and if it is null the hasIrEmitter call there throws and lands in the catch that shows
     * an error toast.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Maps a button view id to its comma-separated IR text as produced by hex2dec; keys are R.id
     * values, so lookups must use the same id the view carries.
     */
    SparseArray irData;
    ImageView power, voldown, volup, chanel_up, chanel_down, mute, btn_av, chanel_list, g_buttton, index,
            btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero,
            button_up, button_left, button_ok, button_right, button_down, menu, r_buttton, y_buttton, b_buttton, numpad_buttton;
    /**
     * top_layout is hidden during setup; the other two are the layouts that the numpad button
     * swaps between.
     */
    LinearLayout top_layout;RelativeLayout buttons_layout_up_down, numbers_layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Taken before the null check, so the current activity is used even when the cached view
        // is returned.
        context= getActivity();
        // Guards all setup: a later call with rootView already set skips inflation, table building
        // and listener wiring, and returns the same view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must run after inflation because every lookup reads rootView; it also fills irData,
            // so no tap can be handled before this line has finished.
            intilize_componenets();

            android.hardware.ConsumerIrManager irManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Assigned after the listeners are set, which is harmless because taps can only arrive
            // once the returned view is on screen.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder sb = new StringBuilder();
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=").append(
                        consumerIrManager.hasIrEmitter());
            } catch (Exception e) {
            }
            try {
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange r : freqs) {
                        sb.append(r.getMinFrequency()).append("/")
                                .append(r.getMaxFrequency()).append(" : ");
                    }
                }
            } catch (Exception e) {
            }
        }
        // Returns the cached view on every call, including the first.
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..."; returns the input unchanged if it can't be parsed
    protected String hex2dec(String irCmd) {
        List<String> intArray;
        int hex,carrierFrequency;
        try {
            // Copied into an ArrayList because the list from Arrays.asList is fixed-size and the
            // removes below would throw on it.
            intArray = new ArrayList<String>(
                    Arrays.asList(irCmd.split(" ")));
            // Drops the first word without reading it. Empty input still splits into one empty
            // piece, so this remove succeeds and the next one throws on an empty list, and the
            // catch then returns the input unchanged.
            intArray.remove(0);
            // The second word is the frequency word, parsed as hex; a non-hex word throws here,
            // before irCmd is touched, so the caller gets its own string back.
            hex = Integer.parseInt(intArray.remove(0), 16);
            intArray.remove(0);// once-sequence length
            intArray.remove(0);// repeat-sequence length
            // Because both length words were discarded, every remaining word from both sequences
            // ends up in one flat pattern. Each word becomes a duration by the same fixed factor
            // of 26 for every code, e.g. 0010 gives 16 × 26 = 416 and 0020 gives 32 × 26 = 832;
            // the largest four-digit word, FFFF, gives 1,703,910, well inside int range.
            for (int i = 0; i < intArray.size(); i++)
                intArray.set(i, Integer.toString(Integer.parseInt(intArray.get(i), 16) * 26 ));
            // Worked example: a frequency word of 0064 is 100, 100 × 0.241246 = 24.1246, and
            // 1000000 / 24.1246 ≈ 41451.46, truncated by the cast to 41451. A frequency word of
            // 0000 divides by 0.0 in double arithmetic, giving Infinity, which the cast turns into
            // Integer.MAX_VALUE rather than throwing.
            carrierFrequency = (int) (1000000 / (hex * 0.241246));
            // Placed first so irSend4Kitkat can read element 0 as the carrier and treat every
            // later element as the pattern.
            intArray.add(0, Integer.toString(carrierFrequency));
            // Reset only after every parse succeeded, so a failure above leaves the original text
            // to be returned. The loop appends a comma after each value, so "0000 0064 0000 0001
            // 0010 0020" yields "41451,416,832,"; the trailing comma is harmless because
            // String.split drops trailing empty strings.
            irCmd = "";
            for (String str : intArray)
                irCmd += str + ",";
        } catch (Exception e) {
        }
        // On any exception the result is the untouched Pronto text, which later fails integer
        // parsing in irSend4Kitkat and shows the error toast instead of transmitting.
        return irCmd;
    }

    /**
     * Looks up every control in rootView, fills irData, and registers this fragment as the click
     * listener; it reads rootView, so it only works after inflation.
     */
    private void intilize_componenets() {
        // Created once per inflation; irSend4Kitkat uses it to show a dialog when the device lacks
        // an IR emitter.
        nativeAd = new NativeAd(getActivity());
        // Each lookup must match an id in the inflated layout; an id missing from it leaves the
        // field null, and the setOnClickListener call on it below then throws.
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

// These two layouts are toggled in onClick by the numpad button; their starting visibility comes
// from the layout resource.
buttons_layout_up_down=(RelativeLayout)rootView.findViewById(R.id.buttons_layout_up_down);
numbers_layout=(RelativeLayout) rootView.findViewById(R.id.numbers_layout);

        button_up = (ImageView) rootView.findViewById(R.id.button_up);
        button_left = (ImageView) rootView.findViewById(R.id.button_left);
        button_right = (ImageView) rootView.findViewById(R.id.button_right);
        button_down = (ImageView) rootView.findViewById(R.id.button_down);
        button_ok = (ImageView) rootView.findViewById(R.id.button_ok);
        menu = (ImageView)rootView.findViewById(R.id.menu);
        r_buttton=(ImageView)rootView.findViewById(R.id.r_buttton);
        g_buttton=(ImageView)rootView.findViewById(R.id.g_buttton);
        numpad_buttton=(ImageView)rootView.findViewById(R.id.numpad_buttton);
        y_buttton=(ImageView)rootView.findViewById(R.id.y_buttton);
        b_buttton=(ImageView)rootView.findViewById(R.id.b_buttton);

        // Hidden unconditionally, so whatever top_layout holds is never shown by this fragment.
        top_layout.setVisibility(View.GONE);

        // initialize the data structure
        irData = new SparseArray<String>();
        // Every string is converted once here, so taps do no hex parsing. Each key is the same
        // R.id a view reports through getId(), which is what onClick forwards and irSend4Kitkat
        // looks up. All 29 sending buttons get an entry; numpad_buttton has none and its case in
        // onClick never reaches irData.
        irData.put(R.id.voldown, hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FC 0156 0055 0015 0E4E"));
        irData.put(R.id.volup, hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        irData.put(R.id.chanel_up, hex2dec("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E4D"));
        irData.put(R.id.chanel_down, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4E"));
        // Entries differ in their third and fourth words; hex2dec discards both, so every entry
        // comes out in the same frequency-first comma format.
        irData.put(R.id.mute, hex2dec("0000 006D 0000 0024 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 04D8"));
        irData.put(R.id.btn_av, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0626 0156 0055 0015 0E4A"));
        // This entry has far fewer words than the rest; hex2dec accepts any number of words after
        // the four header words, so the shorter pattern is stored the same way.
        irData.put(R.id.chanel_list, hex2dec("0000 006D 000B 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0022 0022 0A40"));
       irData.put(R.id.index, hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        irData.put(R.id.btn_one, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4D"));
        irData.put(R.id.btn_two, hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FC 0156 0055 0015 0E4E"));
        irData.put(R.id.btn_three, hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FE 0156 0055 0015 0E4D"));
        irData.put(R.id.btn_four, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4E"));
        irData.put(R.id.btn_five, hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        irData.put(R.id.btn_six, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FC 0156 0055 0015 0E4E"));
        irData.put(R.id.btn_seven, hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FC 0156 0055 0015 0E4E"));
        irData.put(R.id.btn_eight, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 0E4D"));
        irData.put(R.id.btn_nine, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 0E4E"));
        irData.put(R.id.btn_zero, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 0E4E"));
        irData.put(R.id.power, hex2dec("0000 006D 0000 0024 0156 00AB 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FE 0156 0055 0015 04D8"));
        irData.put(R.id.menu, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4F"));

        irData.put(R.id.r_buttton, hex2dec("0000 006D 0000 0024 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 04D8"));
        irData.put(R.id.g_buttton, hex2dec("0000 006D 0000 0024 0157 00AB 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FD 0157 0055 0015 04D8"));
        irData.put(R.id.y_buttton, hex2dec("0000 006D 0000 0024 0156 00AB 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05FD 0156 0055 0015 04D8"));
        irData.put(R.id.b_buttton, hex2dec("0000 006D 0000 0024 0156 00AB 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 05FD 0156 0055 0015 04D8"));
       irData.put(R.id.button_up, hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FE 0156 0055 0015 0E4D"));
       irData.put(R.id.button_left, hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FC 0156 0055 0015 0E4E"));
       irData.put(R.id.button_right, hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
       irData.put(R.id.button_down, hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
       irData.put(R.id.button_ok, hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4D"));


        // Registration happens after irData is filled, so any tap finds its entry already present.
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
        // Registered like the others but routed to the layout toggle in onClick, not to
        // irSend_haier_1.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);


    }

     
    /**
     * Sends the pattern for a view id and then vibrates for 100 ms. The vibration follows even
     * when the send failed, because irSend4Kitkat catches its own exceptions; below KitKat neither
     * happens, so a tap does nothing.
     */
    public void irSend_haier_1 (int id){

        // The platform IR transmit API only exists from KitKat on, which is why both the send and
        // the feedback sit inside this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            irSend4Kitkat(id);
            // Fetched on each tap from the stored context rather than cached in a field.
            Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
            // The VibrationEffect call is used from Oreo on; older releases take the plain
            // millisecond overload below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //deprecated in API 26
                vibrator.vibrate(100);
            }
        }

    }

    /**
     * Turns the stored comma text for id back into a carrier frequency and an int pattern and
     * transmits it. Any failure, from an absent wrapper to a malformed entry, is caught and
     * reported with a toast instead of escaping the tap handler.
     */
    private  void  irSend4Kitkat(int id){
        try{
            // Without an emitter nothing is sent; the user gets a log line and the NativeAd dialog
            // instead.
            if (consumerIrManager.hasIrEmitter()) {
                String irStr = String.valueOf(irData.get(id));
                if (irStr != null) {
                    // For "41451,416,832," this gives ["41451", "416", "832"]; the trailing empty
                    // piece is dropped by split.
                    String[] TvPowerIr = irStr.split(",");
                    // One shorter than the split because element 0 is the carrier, e.g. 3 pieces
                    // give a 2-entry pattern.
                    int[] TvPower_allpatten = new int[TvPowerIr.length - 1];
                    for (int i = 0; i < TvPower_allpatten.length; i++) {
                        // Shifted by one to skip the carrier; a non-numeric piece, such as an
                        // entry left in Pronto form after a failed hex2dec, throws
                        // NumberFormatException and ends in the generic catch.
                        TvPower_allpatten[i] = Integer.parseInt(TvPowerIr[i + 1]);
                    }
                    // The carrier goes first as a separate argument; the pattern holds the
                    // durations in the scaled units hex2dec produced.
                    consumerIrManager.transmit(Integer.parseInt(TvPowerIr[0]), TvPower_allpatten);
                }
            } else {
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        }catch (NullPointerException e){
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }catch (Exception x){
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onClick(View v) {

        // Every case except numpad_buttton passes its own id straight through, so the table key
        // always equals the clicked view's id; an id with no case falls out of the switch without
        // effect.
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
            case R.id.menu:
                irSend_haier_1(R.id.menu);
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
            case R.id.button_down:
                irSend_haier_1(R.id.button_down);
                break;
            case R.id.button_left:
                irSend_haier_1(R.id.button_left);
                break;
            case R.id.button_right:
                irSend_haier_1(R.id.button_right);
                break;
            case R.id.button_ok:
                irSend_haier_1(R.id.button_ok);
                break;
            case  R.id.r_buttton:
                irSend_haier_1(R.id.r_buttton);
                break;
            case  R.id.g_buttton:
                irSend_haier_1(R.id.g_buttton);
                break;
            case  R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                break;
            case  R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;

            case  R.id.numpad_buttton:

                // isShown is true only when the view and all its ancestors are visible, so the
                // toggle reads the on-screen state rather than this view's own flag alone.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    // Animations come from static fields on All_tv_brands_IR; any exception here
                    // is swallowed so the visibility switch still completes.
                    try{
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        // setAnimation attaches the fade without starting it, unlike the
                        // startAnimation call on the pad above.
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    }catch (Exception c){}
                    // Outside the try, so the number pad appears even when the animation step
                    // fails.
                    numbers_layout.setVisibility(View.VISIBLE);
                } else  {
                    // Reverse branch: both visibilities are set before the animations, so a
                    // failing animation cannot leave both pads hidden.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try{
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    }catch (Exception c){}

                }

                break;

        }
    }
}
