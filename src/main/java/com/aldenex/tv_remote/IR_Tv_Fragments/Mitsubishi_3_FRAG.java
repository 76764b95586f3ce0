/*
 * Shows an infrared TV remote screen and sends a stored IR pattern for each button tapped.
 * onCreateView inflates the layout once, and intilize_componenets binds the buttons and fills
 * irData. irData maps view ids to comma-separated decimal strings, which hex2dec builds from
 * space-separated hex codes. The fragment itself is the click listener: onClick passes a view id
 * to irSend_haier_1, which calls irSend4Kitkat to look up, parse and transmit the pattern through
 * the ConsumerIrManager helper, then vibrates. The numpad button sends nothing; it swaps which of
 * two button layouts is visible.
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
 * A single onClick serves every button. The view id is both the switch key there and the lookup
 * key into irData, so a button's layout id, its irData entry and its case label must all match.
 */
public class Mitsubishi_3_FRAG extends Fragment implements View.OnClickListener {

    /**
     * Button views bound in intilize_componenets; each button's id is also its key in irData.
     */
    ImageView power, voldown, volup, chanel_up, chanel_down, mute;
    ImageView btn_av, chanel_list, index, btn_one, btn_five, btn_two, btn_six;
    ImageView btn_three, btn_seven, btn_four, btn_eight, btn_nine, btn_zero;
    ImageView button_up, button_left, button_ok, button_right, button_down;
    ImageView menu, r_buttton, g_buttton, numpad_buttton, y_buttton, b_buttton;
    RelativeLayout buttons_layout_up_down, numbers_layout;
    LinearLayout top_layout;
    ConsumerIrManager consumerIrManager;
    /**
     * Raw SparseArray keyed by view id; each value is the String returned by hex2dec, with the
     * carrier frequency first and then the on/off durations, each followed by a comma.
     */
    SparseArray irData;
    NativeAd nativeAd;

    /**
     * Set from getActivity() on every onCreateView call; used later for system services and
     * toasts, so clicks depend on it being set.
     */
    Context context;
    /**
     * Cached root view; keeping it lets onCreateView return the same hierarchy and skip rebuilding
     * the button table.
     */
    View rootView;


    /**
     * Builds the view only when rootView is still null; later calls return the cached view with
     * its existing listeners and irData.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        context = getActivity();
        if (rootView == null) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            intilize_componenets();

            android.hardware.ConsumerIrManager irman = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Assigned after intilize_componenets, but clicks can only arrive once the view is
            // shown, so irSend4Kitkat sees a set manager.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder sb = new StringBuilder();
            // Queries the emitter and its carrier frequency ranges; any exception here is
            // swallowed so the view is still returned on devices without IR support.
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=").append(consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        sb.append(range.getMinFrequency()).append("/").append(range.getMaxFrequency()).append(" : ");
                    }

                }

            } catch (Exception e) {
            }
        }

        return rootView;
    }

    /**
     * Converts a space-separated hex code into the "frequency,duration,duration,...," form that
     * irSend4Kitkat parses. The first four words are treated as header, carrier code, once-length
     * and repeat-length. Only the carrier code is kept; the two lengths are discarded, so every
     * remaining word is converted as a duration. On any failure (too few words, a non-hex word),
     * the input string is returned unchanged.
     */
    protected String hex2dec(String IrFrequency) {

        try {
            // An ArrayList copy is needed because the list from Arrays.asList is fixed-size and
            // does not support the remove and add calls below.
            List<String> irData = new ArrayList<>(Arrays.asList(IrFrequency.split(" ")));
            irData.remove(0); // remove header
            int carrierFrequency = Integer.parseInt(irData.remove(0), 16); // carrier frequency is 1st on the list, then removed
            irData.remove(0); // remove once-sequence length
            irData.remove(0); // remove repeat-sequence length

            // Each duration word is scaled by the carrier code and the constant, then truncated to
            // int. Example: with the carrier code 0x0064 (100), the factor is 100 × 0.241246 =
            // 24.1246, so word 000A (10) becomes 241 and 0014 (20) becomes 482.
            for (int i = 0; i < irData.size(); i++)  // Convert hexedecimal pause lengths to decimal
                irData.set(i, Integer.toString((int) (Integer.parseInt(irData.get(i), 16) * carrierFrequency * 0.241246)));

            // The same factor turns the carrier code into the frequency value. With code 100:
            // 1000000 / 24.1246 ≈ 41451.46, truncated to 41451. The earlier input "0000 0064 0000
            // 0001 000A 0014" therefore yields "41451,241,482,".
            carrierFrequency = (int) (1000000 / (carrierFrequency * 0.241246));  // Convert carrier frequency code to Hz
            irData.add(0, Integer.toString(carrierFrequency));  // Insert the carrierFrequency as the first item in the dataArray
            // Each item gets a trailing comma, including the last; String.split(",") in
            // irSend4Kitkat drops the resulting empty trailing field.
            String irFrequencyData = "";
            for (String i : irData)
                irFrequencyData += i + ",";
            return irFrequencyData;

        } catch (Exception ex) {
            // Returning the raw input stores a space-separated string with no commas, so a later
            // parse of it as a number fails and irSend4Kitkat shows its error toast.
            return IrFrequency;
        }
    }


    /**
     * Must run after rootView is inflated, since every lookup goes through it. It binds the views,
     * hides the top bar, converts all IR codes once up front, and registers this fragment as the
     * listener. Every listed button except numpad_buttton gets an irData entry; numpad_buttton is
     * handled only as a layout toggle in onClick.
     */
    private void intilize_componenets() {

        // Created here so irSend4Kitkat can call alert_dialog on it when the device has no IR
        // emitter.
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


        // Hides the top section of the shared layout for this screen.
        top_layout.setVisibility(View.GONE);


        // Each entry is converted by hex2dec now, so a tap only has to split and parse the stored
        // decimal string.
        irData = new SparseArray();
        irData.put(R.id.voldown, hex2dec("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));
        irData.put(R.id.volup, hex2dec("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));
        irData.put(R.id.chanel_up, hex2dec("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));
        irData.put(R.id.chanel_down, hex2dec("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));
        irData.put(R.id.mute, hex2dec("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));
        irData.put(R.id.btn_av, hex2dec("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 030E"));
        irData.put(R.id.chanel_list, hex2dec("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        irData.put(R.id.index, hex2dec("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 030E"));
        irData.put(R.id.btn_one, hex2dec("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));
        irData.put(R.id.btn_two, hex2dec("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));
        irData.put(R.id.btn_three, hex2dec("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));
        irData.put(R.id.btn_four, hex2dec("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));
        irData.put(R.id.btn_five, hex2dec("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));
        irData.put(R.id.btn_six, hex2dec("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));
        irData.put(R.id.btn_seven, hex2dec("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));
        irData.put(R.id.btn_eight, hex2dec("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));
        irData.put(R.id.btn_nine, hex2dec("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));
        irData.put(R.id.btn_zero, hex2dec("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));
        irData.put(R.id.power, hex2dec("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));
        irData.put(R.id.menu, hex2dec("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));
        irData.put(R.id.r_buttton, hex2dec("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 030E"));
        irData.put(R.id.g_buttton, hex2dec("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 030E"));
        irData.put(R.id.y_buttton, hex2dec("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 0044 000A 0044 000A 001D 000A 0044 000A 001D 000A 030E"));
        irData.put(R.id.b_buttton, hex2dec("0000 0073 0000 000C 0022 0023 0043 0022 0022 0022 0022 0022 0022 0023 0021 0023 0021 0045 0021 0023 0043 0022 0022 0045 0022 0022 0022 0DAB"));
        irData.put(R.id.button_up, hex2dec("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));
        irData.put(R.id.button_left, hex2dec("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));
        irData.put(R.id.button_right, hex2dec("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));
        irData.put(R.id.button_down, hex2dec("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));
        irData.put(R.id.button_ok, hex2dec("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 030E"));


        // Listeners are set only after irData is filled, so a tap cannot reach a button whose
        // entry is still missing.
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
        // numpad_buttton has no IR entry; its click goes to the layout toggle branch in onClick.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);


    }


    /**
     * Entry point for every IR button. Below KitKat, nothing is sent and no vibration occurs.
     */
    public void irSend_haier_1(int idOFButton) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // Failures inside irSend4Kitkat are mostly caught there already; this catch keeps
                // anything else from stopping the vibration step.
                irSend4Kitkat(idOFButton);
            } catch (Exception e) {
            }
            // Vibrates for 100 ms after each press, whether or not the transmit succeeded.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from API 26, so older releases use vibrate(long)
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }

        }

    }

    /**
     * Looks up the stored string for the button, splits it on commas, and treats field 0 as the
     * carrier frequency and the rest as the pattern. Example: "41451,241,482," gives frequency
     * 41451 and pattern [241, 482]. Any parse or lookup failure ends in a long error toast instead
     * of a crash.
     */
    private void irSend4Kitkat(int button) {
        try {


            // Without an emitter, nothing is transmitted; the user is sent to the ad helper's
            // alert dialog instead.
            if (consumerIrManager.hasIrEmitter()) {
                String res = String.valueOf(irData.get(button));
                if (res != null) {
                    String[] strArray = res.split(",");

                    // One slot fewer than the field count, because field 0 is the frequency, not a
                    // duration.
                    int[] intArray = new int[strArray.length - 1];
                    for (int i = 0; i < intArray.length; i++) {
                        intArray[i] = Integer.parseInt(strArray[i + 1]);

                    }
                    // The frequency is parsed last, right before transmit, so a malformed first
                    // field still throws into the catch blocks below.
                    consumerIrManager.transmit(Integer.parseInt(strArray[0]), intArray);
                }
            } else {
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();


            }

        } catch (NullPointerException e) {

            // Both catch blocks show the same localized toast; the NullPointerException branch
            // covers unset fields or missing entries.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        } catch (Exception e) {

            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Each IR case forwards its own view id to irSend_haier_1; ids without a case are ignored.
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

            case R.id.numpad_buttton:

                //show

                if (!buttons_layout_up_down.isShown()) {

                    // Visibility is changed before the animations start, so the toggle still works
                    // if the shared animations in All_tv_brands_IR fail and the exception is
                    // swallowed.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);

                    // The layout being shown gets startAnimation, which runs at once; the hidden
                    // layout only has the fade-out attached with setAnimation.
                    try {
                        //Animation
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception e) {
                    }
                }

                //hide
                else {
                    // Reverse toggle: the arrow block is hidden and the number pad restored, with
                    // the fades swapped.
                    buttons_layout_up_down.setVisibility(View.GONE);
                    numbers_layout.setVisibility(View.VISIBLE);

                    try {
                        //Animation
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {
                    }
                }
                // Only the numpad toggle is handled here; no IR signal is sent for it.
                break;

            // Yellow and blue keys follow the same send path as the others; b_buttton's entry uses
            // a different carrier code from most entries, which hex2dec handles per string.
            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                break;

            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;


        }
    }
}
