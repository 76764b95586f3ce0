/*
 * Shows a TV remote layout and sends infrared codes when its buttons are tapped. On the first
 * onCreateView the layout is inflated, and intilize_componenets looks up every button. It converts
 * each sending button's hex code string once with hex2dec into a "frequency,duration,..." string,
 * stores it in irData under that button's view id, and registers the fragment as click listener.
 * onClick passes the tapped view id to irSend_haier_1, which on KitKat and later calls
 * irSend4Kitkat and then vibrates; irSend4Kitkat parses the stored string back into a carrier
 * frequency and an int pattern for the ConsumerIrManager wrapper. The numpad button instead swaps
 * which of two button panels is visible, and since irData, consumerIrManager and context are
 * filled in onCreateView, clicks only work after it has run.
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

public class ZENITH_3_FRAG extends Fragment implements View.OnClickListener {

    /**
     * Wrapper from the app's Utils package, obtained in onCreateView; irSend4Kitkat asks it
     * whether an emitter exists and transmits through it.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Activity captured on each onCreateView and used for system services, the vibrator and
     * toasts, so it is null until the view has been created.
     */
    Context context;
    /**
     * Cached inflated layout; once set, onCreateView returns it without inflating or wiring the
     * buttons again.
     */
    View rootView;
    /**
     * Raw SparseArray keyed by button view id whose values are the strings returned by hex2dec;
     * irSend4Kitkat reads them back through String.valueOf.
     */
    SparseArray irData;
    ImageView power, index, mute, volup, voldown, chanel_list, chanel_up, chanel_down, menu, button_ok, button_up, button_left, button_right, button_down;
    ImageView btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero, btn_av,r_buttton,g_buttton,numpad_buttton,y_buttton,b_buttton;
    RelativeLayout buttons_layout_up_down, numbers_layout;
    LinearLayout top_layout;
    /**
     * Created in intilize_componenets with the activity; irSend4Kitkat calls its alert_dialog when
     * the device reports no IR emitter.
     */
    NativeAd nativeAd;

    /**
     * Inflates and wires the layout only while rootView is still null, so a later call on the same
     * fragment instance hands back the cached view with its listeners and irData intact.
     * intilize_componenets must run after inflation because it finds every button in rootView, and
     * before any click because it fills irData.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed on every call, even when the cached view is reused, so sending and toasts use
        // the current activity.
        context = getActivity();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            intilize_componenets();
            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService("consumer_ir");
            // This wrapper, not the platform service fetched just above, is the one stored in the
            // field and used for every send.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder idtList = new StringBuilder();
            // Queries the emitter and its carrier frequency ranges into a text builder; any
            // exception here is swallowed, so a device without IR support still gets its layout.
            try {
                idtList.append("ConsumerIrManager.hasIrEmitter()=").append(consumerIrManager.hasIrEmitter());
                // Frequency ranges are only requested when an emitter is reported.
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] frequencies = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange freq : frequencies)
                        idtList.append(freq.getMinFrequency()).append("/").append(freq.getMaxFrequency()).append(" : ");
                }
            } catch (Exception ex) {
            }
        }
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." form
    protected String hex2dec(String irCode) {
        // Splits the code on single spaces, drops the first word, parses the second as hex into
        // fre, drops the next two, then turns each remaining hex word into a decimal duration. The
        // result puts the computed carrier frequency first, followed by the durations, with a
        // comma after each field.
        List<String> list;
        int fre;
        try {
            // The ArrayList copy is needed because the list from Arrays.asList is fixed size and
            // remove on it would throw.
            list = new ArrayList<String>(Arrays.asList(irCode.split(" ")));
            // Each remove(0) shifts the list left, so index 0 always holds the next unread word:
            // first the leading word, then the frequency word, then two words that are discarded.
            list.remove(0);
            fre = Integer.parseInt(list.remove(0), 16);
            list.remove(0);
            list.remove(0);
            for (int i = 0; i < list.size(); i++) {
                // Each word is parsed as hex and multiplied by 26; for example 0010 is 16 and
                // becomes 416.
                list.set(i, Integer.toString(Integer.parseInt(list.get(i), 16) * 26));
            }
        } catch (Exception e) {
            // On any parse failure, such as a non-hex word or fewer than four words, the input
            // comes back unchanged; for the multi-word codes used here, irSend4Kitkat then fails
            // to parse that string and shows the error toast.
            return irCode;
        }
        // fre times 0.241246 gives the period and 1000000 divided by it the carrier; for a
        // frequency word of 0064 (100), 1000000 / 24.1246 is about 41451.46, truncated to 41451
        // below. A frequency word of 0000 makes the division give Infinity, which the int cast
        // turns into Integer.MAX_VALUE.
        double carrierFrequency = 1000000 / (fre * 0.241246);
        try {
            // Inserted at the front so the first comma-separated field is the frequency, which
            // irSend4Kitkat reads as element 0.
            list.add(0, Integer.toString((int) carrierFrequency));
            irCode = "";
            // Every field gets a trailing comma, so the result ends with one; String.split in
            // irSend4Kitkat drops the trailing empty field, leaving just the frequency and the
            // durations.
            for (String s : list) {
                irCode += s + ",";
            }
        } catch (Exception e) {
        }
        return irCode;

    }

    /**
     * Looks up every view in rootView, so it needs the inflated layout; it then hides the top bar,
     * builds irData and sets this fragment as the click listener of each button, including
     * numpad_buttton, which has no code and only toggles panels.
     */
    private void intilize_componenets() {
        // Must exist before any click, since irSend4Kitkat uses it on devices without an emitter.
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
        
        // The top bar is not shown on this remote.
        top_layout.setVisibility(View.GONE);

        // Each key is the same R.id that onClick later passes on, and each code is converted once
        // here rather than on every press; every id that onClick sends has an entry below.
        irData = new SparseArray();
        irData.put(R.id.voldown, hex2dec("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0741 00AB 00AB 0015 0040 0015 0E43"));
        irData.put(R.id.volup, hex2dec("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0742 00AB 00AB 0015 0040 0015 0E44"));
        irData.put(R.id.chanel_up, hex2dec("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0742 00AB 00AB 0015 0040 0015 0E44"));
        irData.put(R.id.chanel_down, hex2dec("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0741 00AB 00AB 0015 0040 0015 0E43"));
        irData.put(R.id.mute, hex2dec("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0741 00AB 00AB 0015 0040 0015 0E43"));
        irData.put(R.id.btn_av, hex2dec("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0741 00AB 00AB 0015 0040 0015 0E43"));
        irData.put(R.id.chanel_list, hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        irData.put(R.id.index, hex2dec("0000 0067 0000 0011 0014 0014 0014 00A4 0014 00CC 0014 0014 0014 00A4 0014 00CC 0014 0014 0014 00A4 0014 0014 0014 00A4 0014 00CC 0014 00CC 0014 0014 0014 00A4 0014 0014 0014 00A4 0014 1333"));
        irData.put(R.id.btn_one, hex2dec("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0742 00AB 00AB 0015 0040 0015 0E43"));
        irData.put(R.id.btn_two, hex2dec("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0741 00AB 00AB 0015 0040 0015 0E43"));
        irData.put(R.id.btn_three, hex2dec("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0741 00AB 00AB 0015 0040 0015 0E43"));
        irData.put(R.id.btn_four, hex2dec("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0741 00AB 00AB 0015 0040 0015 0E43"));

        irData.put(R.id.btn_five, hex2dec("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0741 00AB 00AB 0015 0040 0015 0E43"));
        irData.put(R.id.btn_six, hex2dec("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0742 00AB 00AB 0015 0040 0015 0E44"));
        irData.put(R.id.btn_seven, hex2dec("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0742 00AB 00AB 0015 0040 0015 0E44"));
        irData.put(R.id.btn_eight, hex2dec("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0741 00AB 00AB 0015 0040 0015 0E43"));
        irData.put(R.id.btn_nine, hex2dec("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0742 00AB 00AB 0015 0040 0015 0E43"));
        irData.put(R.id.btn_zero, hex2dec("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0742 00AA 00AA 0015 0040 0015 0E44"));
        irData.put(R.id.power, hex2dec("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0742 00AB 00AB 0015 0040 0015 0E44"));
        irData.put(R.id.menu, hex2dec("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 1325"));
        irData.put(R.id.r_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 05F5 0156 0055 0015 0E44"));
        irData.put(R.id.g_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 05F5 0156 0056 0015 0E44"));
        irData.put(R.id.y_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 05F5 0156 0055 0015 0E44"));
        irData.put(R.id.b_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 05F5 0156 0056 0015 0E44"));
        irData.put(R.id.button_up, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 060C 0156 0055 0015 0E5B"));
        irData.put(R.id.button_left, hex2dec("0000 006C 0000 0011 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 12FD"));
        irData.put(R.id.button_right, hex2dec("0000 006C 0000 0011 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 1325"));
        irData.put(R.id.button_down, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0607 0155 0055 0015 0E4F"));
        irData.put(R.id.button_ok, hex2dec("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 12FD"));


        // on Click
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
        // numpad_buttton gets the same listener but is handled in onClick as a panel toggle rather
        // than as a send.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);
    }

    /**
     * Sends the code for one button id and then vibrates for 100 ms; on devices older than KitKat
     * it does nothing at all. Exceptions from the send are swallowed, so the vibration still
     * follows a failed send.
     */
    public void irSend_haier_1(int buttonId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                irSend4Kitkat(buttonId);
            } catch (Exception e) {
            }
            // Uses the stored context, which onCreateView must have set.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from Android O; older versions use the plain millisecond
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }

    }

    
    /**
     * Reads the stored string for buttonId, splits it on commas, takes field 0 as the carrier
     * frequency and the rest as the int pattern, and transmits once. Any failure while looking up
     * or parsing the code is reported with the same long toast instead of being thrown to the
     * caller.
     */
    private void irSend4Kitkat(int buttonId) {
        try {
            // Without an emitter the code is not looked up; the problem is logged and alert_dialog
            // is called on nativeAd instead.
            if (!consumerIrManager.hasIrEmitter()) {
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            } else {
                // Keyed by the same view id that onClick passed in.
                String SirCODE = String.valueOf(irData.get(buttonId));
                if (SirCODE != null) {
                    String[] irStringData = SirCODE.split(",");
                    // One slot shorter than the fields because field 0 is the frequency; this
                    // local array shadows the irData field for the rest of the block.
                    int[] irData = new int[irStringData.length - 1];
                    for (int i = 0; i < irData.length; i++) {
                        // Shifted by one so pattern slot i holds field i+1; for "41451,416,546,"
                        // the split gives three fields and the pattern is {416, 546}.
                        irData[i] = Integer.parseInt(irStringData[i + 1]);
                    }
                    // The frequency field goes first as an int, matching the order in which
                    // hex2dec wrote it.
                    consumerIrManager.transmit(Integer.parseInt(irStringData[0]), irData);
                }
            }
        } catch (NullPointerException ne) {
            // 1 is Toast.LENGTH_LONG; getResources needs the fragment to be attached to its
            // activity.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), 1).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), 1).show();
        }
    }


    /**
     * Every case except numpad_buttton passes its own view id straight to irSend_haier_1, so a new
     * sending button needs an irData entry, a listener and a case here, all with the same R.id.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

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

            // Toggles between the navigation panel and the number panel: whichever is showing is
            // hidden and the other one shown.
            case R.id.numpad_buttton:
                // isShown is true only if this view and all of its ancestors are visible, not just
                // this view.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        // Any exception from the animations is swallowed so the visibility swap
                        // still takes effect.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {
                    }

                    // Set after the animation calls, while the else branch hides numbers_layout
                    // before animating; either way the two panels end with opposite visibility.
                    numbers_layout.setVisibility(View.VISIBLE);

                } else {
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception e) {
                    }
                }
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

            case R.id.power:
                irSend_haier_1(R.id.power);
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
}
