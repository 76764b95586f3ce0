/*
 * Shows an infrared TV remote screen whose buttons transmit stored codes through the phone's IR
 * emitter. On the first view creation the layout is inflated and cached, its controls are looked
 * up, and each key's Pronto hex code is converted by hex2dec into a decimal
 * "frequency,duration,..." string stored in irData under the button's view id. A tap reaches
 * onClick, which passes the view id to irSend_haier_1. That method sends through irSend4Kitkat,
 * which splits the stored string into a carrier frequency and a pulse pattern for transmit, and
 * then vibrates. The numpad key sends nothing and instead swaps the direction pad for the number
 * pad. irData and every view field are filled only inside onCreateView, so clicks depend on that
 * having run first.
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
 * The fragment is its own click listener for every remote key, so a single onClick routes all taps
 * by view id.
 */
public class PALSONIC_1_FRAG extends Fragment implements View.OnClickListener {
    /**
     * Each of these keys has an irData entry stored under its own view id.
     */
    ImageView power,voldown,volup,chanel_up,chanel_down,mute, btn_av,chanel_list,index;
    ImageView btn_one,btn_two,btn_three,btn_four,btn_five,btn_six,btn_seven,btn_eight,btn_nine,btn_zero;

    /**
     * All of these except numpad_buttton have an irData entry; numpad_buttton only switches pads
     * in onClick.
     */
    ImageView button_up,button_left,button_right,button_down,button_ok,menu,r_buttton,g_buttton,b_buttton,y_buttton,numpad_buttton;
    LinearLayout top_layout;
    /**
     * The number pad and the direction pad share space; after each numpad toggle exactly one of
     * them is visible.
     */
    RelativeLayout numbers_layout, buttons_layout_up_down;
    /**
     * This is the app's own wrapper from its Utils package, not the platform class; every emitter
     * check and every transmit goes through it.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Maps a view id to the converted IR string produced by hex2dec. It is a raw SparseArray, so
     * its values come back as Object.
     */
    SparseArray irData;
    NativeAd nativeAd;


    /**
     * Refreshed from getActivity on every onCreateView call and used for system services and
     * toasts.
     */
    Context context;
    /**
     * The view tree is kept across onCreateView calls, so inflation, view lookups and code
     * conversion run once per fragment instance.
     */
    View rootView;

    /**
     * Builds the view only while rootView is null; later calls reuse it with its listeners and
     * irData intact, and only detach and return it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = getActivity();

        if(rootView == null){
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Must run after rootView is assigned, since every lookup inside it goes through
            // rootView.
            intilize_componenets();



            android.hardware.ConsumerIrManager consumerIrManager2 = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Every later emitter check and transmit uses this wrapper instance; when no emitter
            // is present, irSend4Kitkat takes its no-emitter branch.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder sb = new StringBuilder();
            // Any exception while querying the emitter or its carrier ranges is swallowed, so
            // building the view still completes.
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=");
                sb.append(consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange cfr : consumerIrManager.getCarrierFrequencies()) {
                        sb.append(cfr.getMinFrequency());
                        sb.append("/");
                        sb.append(cfr.getMaxFrequency());
                        sb.append(" : ");
                    }
                }
            } catch (Exception ignored) {
            }
        }
        // A cached view may still be attached to the container from an earlier creation. A View
        // can have only one parent, so it is detached first; adding it again while attached throws
        // IllegalStateException.
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }


    // converts a Pronto hex code into "frequency,duration,duration,..." form
    protected String hex2dec(String irCode) {
        // A Pronto code is read as a format word, a carrier word and two burst-pair counts,
        // followed by durations counted in carrier cycles.
        List<String> strParts;
        int frequency;
        try {
            String[] split = irCode.split(" ");
            strParts = new ArrayList(Arrays.asList(split));
            // Drops the leading format word, which is 0000 in every code stored here.
            strParts.remove(0);
            // The carrier word is a divisor of the Pronto clock; for 006E it parses to 110.
            frequency = Integer.parseInt(strParts.remove(0), 16);
            // Both pair counts are discarded, so the once-sequence and the repeat-sequence
            // durations stay together and are sent back to back as one pattern.
            strParts.remove(0);
            strParts.remove(0);
            int arrayCount = 0;
            while (arrayCount < strParts.size()) {
                // Each duration is multiplied by 26, about the number of microseconds in one
                // carrier cycle near 38 kHz. For example, 0015 is 21, giving 546, and 003F is 63,
                // giving 1638.
                strParts.set(arrayCount, Integer.toString(Integer.parseInt(strParts.get(arrayCount), 16) * 26));
                arrayCount++;
            }
        } catch (Exception e) {
            // A malformed code is returned unchanged. Because it contains no commas, splitting it
            // later yields one element that Integer.parseInt rejects, and irSend4Kitkat ends in
            // its error toast.
            return irCode;
        }
        try {
            // The frequency in Hz is 1000000 divided by the carrier word times 0.241246, the
            // Pronto clock period in microseconds. For 006E this is 110 × 0.241246 = 26.537, and
            // 1000000 / 26.537 truncates to 37683.
            strParts.add(0, Integer.toString((int) (1000000.0d / (frequency * 0.241246d))));
            irCode = "";
            // A comma is appended after every element, which leaves a trailing comma that
            // String.split drops later. The volume-down code, for example, becomes
            // "37683,8892,4446,546,1638,...,".
            for (String integer : strParts) {
                irCode = irCode + integer + ",";
            }
        } catch (Exception ignored) {
        }
         return irCode;
    }

    /**
     * Called once per cached view from onCreateView. It finds every control, hides the top layout,
     * converts and stores all codes, and registers the listeners; the listeners come last, so no
     * tap can arrive before irData is filled.
     */
    private void intilize_componenets() {
        // This instance is kept only for the no-emitter branch of irSend4Kitkat.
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

        top_layout=(LinearLayout)rootView.findViewById(R.id.top_layout);
        buttons_layout_up_down=(RelativeLayout)rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout=(RelativeLayout)rootView.findViewById(R.id.numbers_layout);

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

        //key   ==  R.id.?  is key
        //Value ==  String of ir code
        irData = new SparseArray();
        // Each code is converted once here, so a tap only has to split and parse the stored
        // string.
        irData.put(R.id.voldown, hex2dec("0000 006E 0022 0002 0156 00AB 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0672 0155 0055 0016 0672"));
        irData.put(R.id.volup, hex2dec("0000 006E 0022 0002 0155 00AA 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 066F 0154 0055 0016 066F"));
        irData.put(R.id.chanel_up, hex2dec("0000 006E 0022 0002 0155 00AB 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0015 0040 0015 0040 0015 0673 0155 0055 0016 0673"));
        irData.put(R.id.chanel_down, hex2dec("0000 006E 0022 0002 0154 00AA 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 066D 0154 0055 0016 066D"));
        irData.put(R.id.mute, hex2dec("0000 006E 0022 0002 0155 00AA 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 066E 0154 0055 0016 0E32"));
        // This code uses carrier word 006C and the channel-list code uses 006D, so they come out
        // near 38.4 kHz and 38.0 kHz instead of about 37.7 kHz. Their durations still use the
        // fixed factor 26.
        irData.put(R.id.btn_av, hex2dec("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C"));
        irData.put(R.id.chanel_list, hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        irData.put(R.id.index, hex2dec("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 066F 0154 0055 0016 066F"));

        irData.put(R.id.btn_one, hex2dec("0000 006E 0022 0002 0156 00AB 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0673 0155 0055 0016 0673"));
        irData.put(R.id.btn_two, hex2dec("0000 006E 0022 0002 0156 00AB 0015 0016 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0673 0155 0055 0016 0673"));
        irData.put(R.id.btn_three, hex2dec("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0672 0156 0054 0016 0672"));
        irData.put(R.id.btn_four, hex2dec("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 066E 0155 0055 0015 066E"));
        irData.put(R.id.btn_five, hex2dec("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 066E 0154 0055 0015 0E32"));
        irData.put(R.id.btn_six, hex2dec("0000 006E 0022 0002 0154 00AA 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 066F 0155 0055 0015 066F"));
        irData.put(R.id.btn_seven, hex2dec("0000 006E 0022 0002 0154 00AA 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 066E 0155 0055 0015 066E"));
        irData.put(R.id.btn_eight, hex2dec("0000 006E 0022 0002 0154 00AA 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 066D 0155 0055 0016 066D"));
        irData.put(R.id.btn_nine, hex2dec("0000 006E 0022 0002 0154 00AA 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 066D 0155 0055 0016 066D"));
        irData.put(R.id.btn_zero, hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 066F 0154 0055 0016 066F"));
        irData.put(R.id.power, hex2dec("0000 006E 0022 0002 0156 00AB 0015 0016 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0040 0015 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0672 0155 0055 0016 0672"));
        irData.put(R.id.menu, hex2dec("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0671 0155 0055 0015 0E3A"));

        irData.put(R.id.r_buttton, hex2dec("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0670 0155 0055 0015 0670"));
        irData.put(R.id.g_buttton, hex2dec("0000 006E 0022 0002 0154 00AA 0016 0015 0015 0040 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 066F 0155 0055 0015 066F"));
        irData.put(R.id.y_buttton, hex2dec("0000 006E 0022 0002 0154 00AA 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0016 0015 0040 0015 066F 0155 0055 0015 066F"));
        irData.put(R.id.b_buttton, hex2dec("0000 006E 0022 0002 0154 00AA 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0015 0040 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 066E 0155 0055 0016 066E"));

        irData.put(R.id.button_up, hex2dec("0000 006E 0022 0002 0154 00AA 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 066E 0155 0055 0015 066E"));
        irData.put(R.id.button_left, hex2dec("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 066E 0154 0055 0016 066E"));
        irData.put(R.id.button_right, hex2dec("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 066D 0155 0055 0015 066D"));
        irData.put(R.id.button_down, hex2dec("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0670 0154 0055 0015 0E36"));
        irData.put(R.id.button_ok, hex2dec("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0671 0155 0055 0015 0671"));

        // Every key, numpad_buttton included, reports to this fragment's onClick.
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
    // send data to ir  by id(key)

    public void irSend_haier_1(int p_id) {
        // Below API 19 (KitKat) a tap does nothing at all, not even vibrate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // Failures during sending are swallowed, so the haptic feedback below still runs.
                irSend4Kitkat(p_id);
            } catch (Exception e) {
            }

            // Vibrates for 100 ms after every attempt, whether or not a code was emitted.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from API 26; older devices use the overload that takes a
            // duration in milliseconds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }
    }

    /**
     * Turns the stored string back into numbers: element 0 is the carrier in Hz and the rest form
     * the on/off pattern in microseconds. For "37683,8892,4446,546," it calls transmit(37683,
     * [8892, 4446, 546]).
     */
    private void irSend4Kitkat(int id) {
        try {
            if (consumerIrManager.hasIrEmitter()) {
                // String.valueOf turns a missing entry into the text "null", so an id without a
                // code fails at parseInt and ends in the toast below.
                String s = String.valueOf(irData.get(id));
                if (s != null) {
                    String[] ints = s.split(",");
                    // The array is one slot shorter than the split result because element 0 is the
                    // frequency, not part of the pattern.
                    int[] finalints = new int[ints.length - 1];
                    for (int i = 0; i < ints.length - 1; i++) {
                        finalints[i] = Integer.parseInt(ints[i + 1]);
                    }
                    consumerIrManager.transmit(Integer.parseInt(ints[0]), finalints);
                }

            } else {
                // Without an emitter nothing is sent; the NativeAd alert_dialog is called instead.
                Log.e("LOG", "not supported options");
                // IR Emitter unavailable so do some reaction
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException e) {
            // A NullPointerException and any other exception both lead to the same long toast.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onClick(View v) {
        // Each IR key passes its own view id, which is also its irData key. Adding a key therefore
        // needs a case here, an irData entry and a listener registration.
        switch (v.getId()) {


            case R.id.power:
                irSend_haier_1( R.id.power);
                break;
            case R.id.voldown:
                irSend_haier_1( R.id.voldown);
                break;
            case R.id.volup:
                irSend_haier_1 (R.id.volup);
                break;
            case R.id.chanel_up:
                irSend_haier_1 (R.id.chanel_up);
                break;
            case R.id.chanel_down:
                irSend_haier_1 (R.id.chanel_down);
                break;
            case R.id.mute:
                irSend_haier_1 (R.id.mute);
                break;
            case R.id.btn_av:
                irSend_haier_1 (R.id.btn_av);
                break;
            case R.id.chanel_list:
                irSend_haier_1 (R.id.chanel_list);
                break;
            case R.id.index:
                irSend_haier_1 (R.id.index);
                break;
            case R.id.btn_one:
                irSend_haier_1 (R.id.btn_one);
                break;
            case R.id.btn_two:
                irSend_haier_1 (R.id.btn_two);
                break;
            case R.id.btn_three:
                irSend_haier_1 (R.id.btn_three);
                break;
            case R.id.btn_four:
                irSend_haier_1 (R.id.btn_four);
                break;
            case R.id.btn_five:
                irSend_haier_1 (R.id.btn_five);
                break;
            case R.id.btn_six:
                irSend_haier_1 (R.id.btn_six);
                break;
            case R.id.btn_seven:
                irSend_haier_1 (R.id.btn_seven);
                break;
            case R.id.btn_eight:
                irSend_haier_1 (R.id.btn_eight);
                break;
            case R.id.btn_nine:
                irSend_haier_1 (R.id.btn_nine);
                break;
            case R.id.btn_zero:
                irSend_haier_1 (R.id.btn_zero);
                break;

            // The numpad key sends no code; it swaps which of the two pads is visible.
            case R.id.numpad_buttton:
                // isShown also checks the visibility of ancestors, so a pad inside a hidden parent
                // counts as not shown and the else branch runs.
                if( buttons_layout_up_down.isShown()){
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        // The fade animations are static fields on All_tv_brands_IR. Any failure
                        // while applying them is ignored, and the visibility change still takes
                        // effect.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        // setAnimation only attaches the fade-in; it runs once numbers_layout is
                        // drawn after being made visible just below.
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);


                    } catch (Exception e) {

                    }
                    numbers_layout.setVisibility(View.VISIBLE);
                }

                else {
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);


                    } catch (Exception e) {

                    }
                }

                break;

            // The direction, menu and colour keys follow the same pattern as the number keys, each
            // sending the code stored under its own id.
            case R.id.button_up:
                irSend_haier_1 (R.id.button_up);
                break;
            case R.id.button_down:
                irSend_haier_1 (R.id.button_down);
                break;
            case R.id.button_right:
                irSend_haier_1 (R.id.button_right);
                break;
            case R.id.button_left:
                irSend_haier_1 (R.id.button_left);
                break;
            case R.id.button_ok:
                irSend_haier_1 (R.id.button_ok);
                break;

            case R.id.menu:
                irSend_haier_1 (R.id.menu);
                break;
            case R.id.r_buttton:
                irSend_haier_1 (R.id.r_buttton);
                break;
            case R.id.g_buttton:
                irSend_haier_1 (R.id.g_buttton);
                break;
            case R.id.y_buttton:
                irSend_haier_1 (R.id.y_buttton);
                break;
            case R.id.b_buttton:
                irSend_haier_1 (R.id.b_buttton);
                break;
        }
    }
}
