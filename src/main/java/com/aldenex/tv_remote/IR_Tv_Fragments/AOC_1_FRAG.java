/*
 * Shows a remote-control screen whose image buttons each send one stored infrared code through the
 * device's IR emitter. When the view is first built, each code is converted from a space-separated
 * hex string into a comma-separated decimal list and stored against the id of the button that
 * sends it. A tap goes by view id through onClick to irSend_haier_1. On API 19 and above, that
 * method calls irSend4Kitkat, which parses the list back into a leading integer and an int pattern
 * for transmit, and then vibrates. One button, numpad_buttton, sends nothing and instead swaps the
 * arrow pad and the number pad.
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
 * Acts as the click listener for every button, so onClick has to tell them apart by view id.
 */
public class AOC_1_FRAG extends Fragment implements View.OnClickListener {
    /**
     * Activity this fragment is attached to; it is refreshed on each onCreateView and used for
     * system services and toasts.
     */
    Context context;
    /**
     * Cached inflated layout: once it is set, later onCreateView calls return it without inflating
     * again or rebuilding irData.
     */
    View rootView;
    ImageView power, voldown, volup, chanel_up, chanel_down, mute, btn_av, chanel_list, index, btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero, button_up, button_left, button_right, button_down, button_ok, menu, r_buttton, g_buttton, numpad_buttton, y_buttton, b_buttton;

    /**
     * Arrow pad and number pad; numpad_buttton shows one of them and hides the other.
     */
    RelativeLayout buttons_layout_up_down, numbers_layout;
    LinearLayout top_layout;
    NativeAd nativeAd;

    /**
     * Maps a button's view id to its code as hex2dec returns it: the leading value first, then the
     * pattern values, comma-separated with a trailing comma. numpad_buttton has no entry.
     */
    SparseArray irData;

    /**
     * Emitter wrapper assigned in onCreateView; irSend4Kitkat calls it on every send, so codes can
     * only go out after the view has been created.
     */
    ConsumerIrManager consumerIrManager;

    /**
     * Inflates and wires the layout only on the first call. The IR manager is fetched after
     * intilize_componenets has registered the listeners, which works because no click can arrive
     * before this method returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            intilize_componenets();

            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            // Builds a text with emitter presence and each supported carrier range as min/max; any
            // exception from the manager is swallowed so that setup carries on.
            String strDbg = "";
            try {
                strDbg += "ConsumerIrManager.hasIrEmitter()=" + consumerIrManager.hasIrEmitter();
            } catch (Exception e) {

            }

            try {
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        strDbg += range.getMinFrequency() + "/" + range.getMaxFrequency() + " : ";
                    }
                }
            } catch (Exception e) {

            }
        }
        
        
        return rootView;
    }

    /**
     * Converts a hex code string into the decimal comma list that irSend4Kitkat parses. Of the
     * four header words only the second is kept, as unit, and every later word is parsed as hex
     * and multiplied by 26. If anything throws, the input comes back unchanged, because s is only
     * reassigned after all parsing is done. A null input returns null.
     */
    protected String hex2dec(String s) {
        try {
            // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and the
            // remove calls below would throw UnsupportedOperationException on it.
            List<String> arr = new ArrayList<String>(Arrays.asList(s.split(" ")));
            // Drops the first header word, parses the second as hex and drops the third and
            // fourth. A string with fewer than four words throws here and is returned as given,
            // while exactly four words yields only the leading value.
            arr.remove(0);
            int unit = Integer.parseInt(arr.remove(0), 16);
            arr.remove(0);
            arr.remove(0);
            // Each remaining word is replaced in place: 0022 = 34 becomes 34 * 26 = 884, and 0D56
            // = 3414 becomes 88764.
            for (int i = 0; i < arr.size(); i++) {
                arr.set(i, Integer.toString(Integer.parseInt(arr.get(i), 16) * 26));
            }
            // For unit 0x006D = 109: 109 * 0.241246 = 26.2958, and 1,000,000 / 26.2958 is about
            // 38028.9, which the int cast truncates to 38028. A unit of 0 gives Infinity, which
            // the cast turns into Integer.MAX_VALUE.
            double t = 1000L * 1000L / (unit * 0.241246);
            // Put at index 0 so that irSend4Kitkat reads it as the first argument to transmit.
            arr.add(0, Integer.toString((int) t)); // needs for kitkat upper
            // Joins the list with a comma after every value, trailing one included, e.g.
            // "38028,884,...,88764,".
            s = "";
            for (String value : arr) {
                s += value + ',';
            }
        } catch (Exception e) {

        }

        return s;
    }

    /**
     * Must run after rootView is inflated. It looks up every view, hides top_layout, fills irData
     * and then registers this fragment as their listener. An id missing from the layout makes
     * findViewById return null, and the later setVisibility or setOnClickListener call then
     * throws.
     */
    private void intilize_componenets() {
        // Created here because irSend4Kitkat shows its dialog when the device has no emitter.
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


        top_layout.setVisibility(View.GONE);


        // Filled once at setup with hex2dec output, so a tap only has to parse decimals, not hex.
        irData = new SparseArray();

        // Each key is the view id that onClick later passes back, so the ids here must match those
        // in onClick. The codes differ in length, and every word after the header is transmitted,
        // including the extra trailing groups in btn_five and btn_six, since the header counts are
        // discarded.
        irData.put(R.id.voldown, hex2dec("0000 006D 0000 000C 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0043 0022 0D56"));
        irData.put(R.id.volup, hex2dec("0000 006D 0000 000C 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0D78"));
        irData.put(R.id.chanel_up, hex2dec("0000 006D 0000 000C 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0022 0022 0D78"));
        irData.put(R.id.chanel_down, hex2dec("0000 006D 0000 000C 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0043 0022 0D56"));
        irData.put(R.id.mute, hex2dec("0000 006D 0000 000C 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0043 0022 0D56"));
        irData.put(R.id.btn_av, hex2dec("0000 006D 0000 000B 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0043 0044 0D78"));
        // The header unit 006C here gives a leading value of 38380, against 38028 for the 006D
        // entries.
        irData.put(R.id.chanel_list, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irData.put(R.id.index, hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 064B 0156 0055 0016 0E41"));

        irData.put(R.id.btn_one, hex2dec("0000 006D 0000 000D 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0D56"));
        irData.put(R.id.btn_two, hex2dec("0000 006D 0000 000C 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0D78"));
        irData.put(R.id.btn_three, hex2dec("0000 006D 0000 000D 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0022 0D56"));
        irData.put(R.id.btn_four, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        irData.put(R.id.btn_five, hex2dec("0000 006D 0022 0010 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60"));
        irData.put(R.id.btn_six, hex2dec("0000 006D 0022 0010 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F"));
        irData.put(R.id.btn_seven, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        irData.put(R.id.btn_eight, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        irData.put(R.id.btn_nine, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        // Entries with unit 006E, like this one and power or the arrow keys, get a leading value
        // of 37683.
        irData.put(R.id.btn_zero, hex2dec("0000 006E 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));

        irData.put(R.id.power, hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0154 0056 0015 0E3F"));
        irData.put(R.id.menu, hex2dec("0000 006E 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));

        irData.put(R.id.r_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irData.put(R.id.g_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        irData.put(R.id.y_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irData.put(R.id.b_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irData.put(R.id.button_up, hex2dec("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));
        irData.put(R.id.button_left, hex2dec("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));
        irData.put(R.id.button_right, hex2dec("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));
        irData.put(R.id.button_down, hex2dec("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));
        irData.put(R.id.button_ok, hex2dec("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));


        /// listerners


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
        // numpad_buttton also gets this listener even though irData has no code for it; onClick
        // handles it on its own.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);


    }

    /**
     * Sends the code for resid and then vibrates for 100 ms; below API 19 it does nothing at all.
     * Errors from sending are swallowed here, and the vibration happens whether or not the code
     * went out, also when there is no emitter.
     */
    public void irSend_haier_1(int resid) {

        if (Build.VERSION.SDK_INT >= 19) {
            try {
                irSend4Kitkat(resid);
            } catch (Exception e) {

            }
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from API 26; older levels use the overload that takes
            // milliseconds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //deprecated in API 26
                v.vibrate(VibrationEffect.createOneShot(100,
                        VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }


    }

    /**
     * Parses the stored list for resid: element 0 is passed as transmit's first argument and the
     * rest become the pattern. For "38028,884,...,88764," String.split drops the trailing empty
     * string, so the trailing comma adds no element and the pattern holds one fewer value than the
     * split.
     */
    private void irSend4Kitkat(int resid) {
        int[] result;


        try {

            // Checked before any parsing, so on a device without an emitter the stored list is
            // never read and the log line and nativeAd's dialog follow instead.
            if (consumerIrManager.hasIrEmitter()) {
                String irDataStr = String.valueOf(irData.get(resid));
                if (irDataStr != null) {
                    String[] irDataArray = irDataStr.split(",");
                    // Decimal here because hex2dec has already converted every value; a hex string
                    // would make parseInt throw and end in the toast.
                    int unit = Integer.parseInt(irDataArray[0]);

                    result = new int[irDataArray.length - 1];

                    for (int i = 0; i < result.length; i++) {

                        result[i] = Integer.parseInt(irDataArray[i + 1]);
                    }

                    consumerIrManager.transmit(unit, result);
                }
                // Returns after the send attempt, whether or not an entry was parsed.
                return;
            } else {
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();

            }


        } catch (NullPointerException e) {

            // Any parse or transmit failure ends in the same long toast; this branch and the
            // general Exception branch behave alike.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        } catch (Exception e) {

            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        }


    }


    /**
     * Every button except numpad_buttton passes its own id to irSend_haier_1, and that id must
     * also be a key in irData. numpad_buttton toggles the two pads.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            case R.id.power: {
                irSend_haier_1(R.id.power);
                break;
            }
            case R.id.voldown: {
                irSend_haier_1(R.id.voldown);
                break;
            }
            case R.id.volup: {
                irSend_haier_1(R.id.volup);
                break;
            }
            case R.id.chanel_up: {
                irSend_haier_1(R.id.chanel_up);
                break;
            }

            case R.id.chanel_down: {
                irSend_haier_1(R.id.chanel_down);
                break;
            }
            case R.id.mute: {
                irSend_haier_1(R.id.mute);
                break;
            }
            case R.id.btn_av: {
                irSend_haier_1(R.id.btn_av);
                break;
            }
            case R.id.chanel_list: {
                irSend_haier_1(R.id.chanel_list);
                break;
            }

            case R.id.index: {
                irSend_haier_1(R.id.index);
                break;
            }

            case R.id.btn_one: {
                irSend_haier_1(R.id.btn_one);
                break;
            }
            case R.id.btn_two: {
                irSend_haier_1(R.id.btn_two);
                break;
            }

            case R.id.btn_three: {
                irSend_haier_1(R.id.btn_three);
                break;
            }
            case R.id.btn_four: {
                irSend_haier_1(R.id.btn_four);
                break;
            }
            case R.id.btn_five: {
                irSend_haier_1(R.id.btn_five);
                break;
            }
            case R.id.btn_six: {
                irSend_haier_1(R.id.btn_six);
                break;
            }
            case R.id.btn_seven: {
                irSend_haier_1(R.id.btn_seven);
                break;
            }
            case R.id.btn_eight: {
                irSend_haier_1(R.id.btn_eight);
                break;
            }
            case R.id.btn_nine: {
                irSend_haier_1(R.id.btn_nine);
                break;
            }
            case R.id.btn_zero: {
                irSend_haier_1(R.id.btn_zero);
                break;
            }

            case R.id.button_up: {
                irSend_haier_1(R.id.button_up);
                break;
            }
            case R.id.button_down: {
                irSend_haier_1(R.id.button_down);
                break;
            }
            case R.id.button_left: {
                irSend_haier_1(R.id.button_left);
                break;
            }
            case R.id.button_right: {
                irSend_haier_1(R.id.button_right);
                break;
            }
            case R.id.button_ok: {
                irSend_haier_1(R.id.button_ok);
                break;
            }
            case R.id.menu: {
                irSend_haier_1(R.id.menu);
                break;
            }
            case R.id.r_buttton: {
                irSend_haier_1(R.id.r_buttton);
                break;
            }
            case R.id.g_buttton: {
                irSend_haier_1(R.id.g_buttton);
                break;
            }

            case R.id.numpad_buttton: {

                // isShown is true only when the view and all its ancestors are visible, so a
                // hidden ancestor sends control to the else branch, which shows the arrow pad.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);

                    // The fade animations come from static fields in All_tv_brands_IR; any
                    // exception from them is ignored so the visibility change still completes.
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {

                    }
                    // Set outside the try, so the number pad appears even if the animation step
                    // throws.
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);


                    // Visibility is already swapped above, so a failing animation here only loses
                    // the fade.
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception e) {

                    }
                }
                break;
            }
            case R.id.y_buttton: {
                irSend_haier_1(R.id.y_buttton);
                break;
            }
            case R.id.b_buttton: {
                irSend_haier_1(R.id.b_buttton);
                break;
            }
        }


    }

}
