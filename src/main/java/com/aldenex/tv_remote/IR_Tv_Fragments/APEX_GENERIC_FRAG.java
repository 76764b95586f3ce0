/*
 * Shows a TV remote layout and sends infrared codes when its buttons are pressed. On the first
 * onCreateView, intilize_componenets finds the buttons. It also converts each hard-coded hex code
 * string with hex2dec into a comma-separated decimal string and stores it in irData under that
 * button's view id. onClick passes the pressed view's id to irSend_haier_1, which calls
 * irSend4Kitkat and then vibrates; irSend4Kitkat splits the stored string into a carrier frequency
 * and a pattern for the ConsumerIrManager wrapper. The numpad button does not send anything and
 * instead swaps the arrow-key panel with the number panel. rootView, irData, nativeAd and
 * consumerIrManager are set once per fragment instance and are shared by every later click.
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
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.aldenex.tv.remote.control.irremote.R;
import com.aldenex.tv_remote.All_tv_brands_IR;
import com.aldenex.tv_remote.Utils.ConsumerIrManager;
import com.aldenex.tv_remote.Utils.NativeAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Registers itself as the click listener of every button it finds, so every press arrives in
 * onClick and is routed by view id.
 */
public class APEX_GENERIC_FRAG extends Fragment implements View.OnClickListener {
    /**
     * Used only for the error log written when the device reports no IR emitter.
     */
    private static final String TAG = "LOG";
    /**
     * The hosting activity, reassigned on every onCreateView and used for system services,
     * resources and toasts.
     */
    Context context;
    /**
     * Kept across onCreateView calls, so the layout is inflated, the codes converted and the
     * listeners attached only once per fragment instance.
     */
    View rootView;
    /**
     * Hidden during setup, and this class never makes it visible again.
     */
    LinearLayout top_layout;
    /**
     * This panel and numbers_layout below are shown one at a time; the numpad button switches
     * between them.
     */
    RelativeLayout buttons_layout_up_down;
    RelativeLayout numbers_layout;
    ImageView power, voldown, volup, chanel_up, chanel_down, mute, btn_av, chanel_list, index, btn_one, btn_two,
            btn_three,  btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero, button_up, menu,
            button_ok, button_left, button_right, button_down, r_buttton, g_buttton, numpad_buttton, y_buttton, b_buttton;
    /**
     * Raw SparseArray keyed by view id whose values are hex2dec results such as "41451,260,520,";
     * get returns Object, which is why irSend4Kitkat turns it into a String with String.valueOf.
     */
    SparseArray irData;
    /**
     * Set in onCreateView just after the listeners are attached; clicks are handled only after
     * onCreateView returns, so the field is already set when irSend4Kitkat reads it.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Created in intilize_componenets; its alert_dialog is shown when no IR emitter is present.
     */
    NativeAd nativeAd;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Refreshed even when the cached view is reused, so context follows the current host
        // activity.
        context = getActivity();
        // A second onCreateView on the same instance skips all setup and returns the view built
        // earlier.
        if (rootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must run after the inflate, because every lookup searches rootView.
            intilize_componenets();
            android.hardware.ConsumerIrManager irManager = (android.hardware.ConsumerIrManager)
                    context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // The class uses only this wrapper, not the platform service fetched on the line
            // above.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            StringBuilder sb = new StringBuilder();
            // Both probes catch every exception, so a device that throws here still gets its view
            // returned.
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=");
                sb.append(consumerIrManager.hasIrEmitter());
            } catch (Exception e) {

            }
            try {
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] carrierFrequencies = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : carrierFrequencies) {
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
     * Turns a space-separated hex code into "frequency,value,value,...,". Word two gives the
     * frequency, words one, three and four are dropped, and every remaining word becomes decimal
     * times 26. Example: "0000 0064 0000 0001 000A 0014" gives frequency 100, which becomes 41451,
     * and values 260 and 520, so the result is "41451,260,520,".
     */
    protected  String hex2dec(String irCode) {
        List<String> irPattern ;
        int frequency;
        // Split into hex words
        try {
            // Copied into an ArrayList because the list from Arrays.asList is fixed-size and would
            // throw UnsupportedOperationException on remove.
            irPattern = new ArrayList<>(Arrays.asList(irCode.split(" ")));
            // With fewer than four words, one of these removes throws IndexOutOfBoundsException;
            // the outer catch then returns the input unchanged.
            irPattern.remove(0); // Remove "type"
            // The remaining list shifts left after each remove, so index 0 is now the second word,
            // e.g. "0064" parses to 100.
            frequency = Integer.parseInt(irPattern.remove(0), 16); // Pop frequency and parse hex
            irPattern.remove(0); // Not needed for calculation
            irPattern.remove(0); // Not needed for calculation

            // Convert hex values to decimal numbers
            for (int i = 0; i < irPattern.size(); i++) {
                // A word of at most four hex digits is at most 65535, and 65535 * 26 = 1,703,910,
                // which still fits in an int; for example "000A" becomes "260".
                irPattern.set(i, Integer.toString(Integer.parseInt(irPattern.get(i), 16) * 26));
            }

            // Calculate carrier frequency in Hz, truncated to an integer
            double frequencyInHz = 1000000 / (frequency * 0.241246);
            frequency = (int) frequencyInHz;
            try {
                // Adds frequency back at the first element, in decimal
                irPattern.add(0, Integer.toString(frequency));
                // Build comma separated string
                String ir = "";
                // Every value, the last included, gets a trailing comma; String.split in
                // irSend4Kitkat drops the resulting empty final piece.
                for (String s : irPattern) {
                    ir += s +",";
                }

                return ir;
            } catch (Exception e) {
            }
        }catch (Exception e){
            // A non-hex word (NumberFormatException) or a too-short code ends here, and the
            // original spaced string is stored instead of a converted one.
            return irCode;
        }

        // Reached only if the inner block throws after the conversion succeeded.
        return "";
    }
    /**
     * Called once, from the first onCreateView. Every id looked up must exist in activity_haier_1,
     * because the setOnClickListener calls below dereference each result.
     */
    private void intilize_componenets() {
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

        btn_zero= rootView.findViewById(R.id.btn_zero);

        top_layout= rootView.findViewById(R.id.top_layout);
        buttons_layout_up_down= rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout= rootView.findViewById(R.id.numbers_layout);

        button_up= rootView.findViewById(R.id.button_up);
        button_left= rootView.findViewById(R.id.button_left);
        button_right= rootView.findViewById(R.id.button_right);
        button_down= rootView.findViewById(R.id.button_down);
        button_ok = rootView.findViewById(R.id.button_ok);
        menu = rootView.findViewById(R.id.menu);

        r_buttton= rootView.findViewById(R.id.r_buttton);
        g_buttton= rootView.findViewById(R.id.g_buttton);
        numpad_buttton= rootView.findViewById(R.id.numpad_buttton);
        y_buttton= rootView.findViewById(R.id.y_buttton);
        b_buttton= rootView.findViewById(R.id.b_buttton);

        // Hidden at setup, so this layout takes no space in the shown remote.
        top_layout.setVisibility(View.GONE);

        // All codes are converted here, once, so a click only has to split and parse the stored
        // decimal string.
        irData = new SparseArray();

        // Each code is keyed by the same R.id value that onClick passes to irSend_haier_1, which
        // is how a button finds its code.
        String codeVolumeDown = "0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 002B 0016 006F 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 0909";
        irData.put(R.id.voldown, hex2dec(codeVolumeDown));

        String codeVolumeUp = "0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 002B 0016 0909";
        irData.put(R.id.volup, hex2dec(codeVolumeUp));

        String codeChanlUp = "0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 006F 0016 006F 0016 006F 0016 006F 0016 002B 0016 002B 0016 0909";
        irData.put(R.id.chanel_up, hex2dec(codeChanlUp));

        String codeChanlDown = "0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 006F 0016 002B 0016 002B 0016 0909";
        irData.put(R.id.chanel_down, hex2dec(codeChanlDown));

        String codeMute = "0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F 0016 006F 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 002B 0016 0909";
        irData.put(R.id.mute, hex2dec(codeMute));

        // Some codes carry different second to fourth words and a different number of words;
        // hex2dec treats each string the same way, using word two and dropping words one, three
        // and four.
        String codeAv = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94";
        irData.put(R.id.btn_av, hex2dec(codeAv));

        String codeChanlList = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0616 0155 0055 0015 0E42";
        irData.put(R.id.chanel_list, hex2dec(codeChanlList));

        String codeIndex = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0626 0155 0055 0015 0E4C";
        irData.put(R.id.index, hex2dec(codeIndex));


        String codeOne = "0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 006F 0016 002B 0016 0909";
        irData.put(R.id.btn_one, hex2dec(codeOne));

        String codeTwo = "0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 0909";
        irData.put(R.id.btn_two, hex2dec(codeTwo));

        String codeThree = "0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 002B 0016 006F 0016 002B 0016 006F 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 0909";
        irData.put(R.id.btn_three, hex2dec(codeThree));

        String codeFour = "0000 006D 0000 0022 0149 00A6 0015 002B 0015 002B 0015 002B 0015 002B 0015 002B 0015 002B 0015 002B 0015 002B 0015 006F 0015 006F 0015 002B 0015 006F 0015 002B 0015 006F 0015 002B 0015 002B 0015 006F 0015 006F 0015 006F 0015 002B 0015 006F 0015 002B 0015 002B 0015 006F 0015 002B 0015 002B 0015 002B 0015 006F 0015 002B 0015 006F 0015 006F 0015 002B 0015 0906";
        irData.put(R.id.btn_four, hex2dec(codeFour));
        String codeFive = "0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 0909";
        irData.put(R.id.btn_five, hex2dec(codeFive));
        String codeSix = "0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 0909";
        irData.put(R.id.btn_six, hex2dec(codeSix));
        String codeSeven = "0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 006F 0016 002B 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 0909";
        irData.put(R.id.btn_seven, hex2dec(codeSeven));
        String codeEight = "0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 002B 0016 002B 0016 0909";
        irData.put(R.id.btn_eight, hex2dec(codeEight));

        String codeNine = "0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 006F 0016 002B 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 002B 0016 002B 0016 0909";
        irData.put(R.id.btn_nine, hex2dec(codeNine));
        String codeZero = "0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 0909";
        irData.put(R.id.btn_zero, hex2dec(codeZero));

        String codePower = "0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F 0016 006F 0016 006F 0016 006F 0016 006F 0016 006F 0016 002B 0016 002B 0016 0909";
        irData.put(R.id.power, hex2dec(codePower));

        String codeMenu = "0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 0909";
        irData.put(R.id.menu, hex2dec(codeMenu));

        String codeR = "0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0611 0154 0056 0015 0E52";
        irData.put(R.id.r_buttton, hex2dec(codeR));

        String codeG = "0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0611 0154 0056 0015 0E52";
        irData.put(R.id.g_buttton, hex2dec(codeG));

        String codeY = "0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0611 0154 0056 0015 0E52";
        irData.put(R.id.y_buttton, hex2dec(codeY));

        String codeB = "0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0611 0154 0056 0015 0E52";
        irData.put(R.id.b_buttton, hex2dec(codeB));

        // The second word here differs from the codes around it, so hex2dec computes a different
        // frequency for this button alone.
        String codeUp = "0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F";
        irData.put(R.id.button_up, hex2dec(codeUp));

        String codeLEft = "0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 002B 0016 006F 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 0909";
        irData.put(R.id.button_left, hex2dec(codeLEft));

        String codeRight = "0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 002B 0016 0909";
        irData.put(R.id.button_right, hex2dec(codeRight));

        String codeDown = "0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 006F 0016 002B 0016 002B 0016 0909";
        irData.put(R.id.button_down, hex2dec(codeDown));

        String codeOk = "0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 002B 0016 0909";
        irData.put(R.id.button_ok, hex2dec(codeOk));

        // numpad_buttton is registered below but has no irData entry, because onClick handles it
        // without sending anything.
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
     * On KitKat (API 19) and later, tries to send the code stored for the given view id, then
     * vibrates for 100 ms; on older versions nothing happens at all.
     */
    public void irSend_haier_1(int number) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // Any exception from sending is ignored here, so the vibration below still runs.
                irSend4Kitkat(number);
            } catch (Exception e) {}

            // The vibration runs whether or not a code was sent, including when the device has no
            // emitter.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists from API 26, so a one-shot 100 ms effect at the default
            // amplitude is used there, and the older vibrate(long) call below it.
            if ( Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }
    /**
     * Looks up the stored string for the view id, splits off the frequency and sends the rest as
     * the pattern. Without an emitter it logs and shows the ad dialog; any failure ends in a toast
     * instead of a crash.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void irSend4Kitkat(int number) {
        try {
            if (consumerIrManager.hasIrEmitter()) {
                // String.valueOf is needed because the raw SparseArray returns Object.
                String str = String.valueOf(irData.get(number));

                if (str != null) {
                    // For example, "41451,260,520," splits into ["41451", "260", "520"].
                    String[] strings = str.split(",");

                    // One element shorter than the split, because strings[0] holds the frequency
                    // and is passed separately.
                    int[] pattern = new int[strings.length - 1];
                    for (int i = 0; i < pattern.length; i++) {
                        pattern[i] = Integer.parseInt(strings[i + 1]);
                    }
                    // The frequency is parsed from the first element, and the pattern holds the
                    // remaining values in their stored order.
                    consumerIrManager.transmit(Integer.parseInt(strings[0]), pattern);
                }
            } else {
                // No emitter: the failure is logged and the dialog from NativeAd is shown instead
                // of sending anything.
                Log.e(TAG, "not supported options");
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException e) {
            // A parse failure also lands in these catches, for example when hex2dec returned an
            // unconverted spaced string; both catches show the same long toast.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        }
    }

    @Override
    public void onClick(View v) {
        // Each IR button passes its own id, and that id is the key used to look up its converted
        // code in irData.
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
            // Toggles between the arrow-key panel and the number panel instead of sending a code.
            case R.id.numpad_buttton:{

                // isShown is true only when the view and all of its ancestors are visible, so if
                // either is hidden the else branch runs.
                if(buttons_layout_up_down.isShown()){
                    buttons_layout_up_down.setVisibility(View.GONE);
                    // Any exception from the shared fade animations is ignored, so the visibility
                    // change still takes effect.
                    try{
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        // setAnimation only assigns the animation to the view, while
                        // startAnimation on the other panel starts its fade right away.
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);}catch (Exception e){}
                    numbers_layout.setVisibility(View.VISIBLE);
                }else{
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    // Here visibility is switched before the animations are applied, so the panel
                    // change happens even if the animation calls throw.
                    try{
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);}catch (Exception e){}
                }
                break;
            }
        }
    }
}
