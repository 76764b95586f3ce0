/*
 * Shows a TV remote layout and sends an infrared code for each key pressed. On first view creation
 * it inflates the layout, binds every key image, builds a table from view id to a comma-separated
 * decimal string converted by hex2dec, and obtains the IR manager wrapper. Each key click reaches
 * onClick, which passes the view id to irSend_haier_1; that calls irSend4Kitkat to split the
 * stored string and transmit it, then vibrates. The numpad key is the one exception: it sends
 * nothing and swaps the number pad with the arrow pad instead.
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
 * Acts as its own click listener, so every bound key funnels into the single onClick switch below,
 * and the view id doubles as the lookup key into irData.
 */
public class SUPRA_1_FRAG extends Fragment implements View.OnClickListener {
    /**
     * Reassigned from getActivity() on every onCreateView, and used later for system services,
     * toasts and resources when a key is pressed.
     */
    Context context;

     /**
      * Key images found in rootView by matching ids. Every one except numpad_buttton has an irData
      * entry under its own id.
      */
     ImageView power,voldown,volup,chanel_up,chanel_down,mute,btn_av,chanel_list,index,btn_zero,btn_one,btn_two,btn_three,btn_four,btn_five,btn_six,btn_seven,btn_eight,btn_nine,menu,
    button_up,button_left,button_right,button_down,button_ok,r_buttton,g_buttton,y_buttton,b_buttton,numpad_buttton;
    /**
     * Kept across calls so the layout is inflated, and irData built, only once per fragment
     * instance. Later onCreateView calls return this same view.
     */
    View rootView;
    /**
     * Number pad, shown or hidden as the opposite of buttons_layout_up_down by the numpad key.
     */
    RelativeLayout numbers_layout;
    /**
     * Arrow and OK pad. Its isShown() result decides which way the numpad toggle goes.
     */
    RelativeLayout buttons_layout_up_down;
    /**
     * Hidden right after binding, so it never appears in this remote.
     */
    LinearLayout top_layout;

    /**
     * Project wrapper rather than android.hardware.ConsumerIrManager. It is assigned in
     * onCreateView after intilize_componenets, which is still before any click can arrive.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Raw SparseArray keyed by R.id values. Each value is the String returned by hex2dec, with the
     * carrier value first and the pulse values after it.
     */
    SparseArray irData;
    /**
     * Used only to show a dialog when the device reports no IR emitter.
     */
    NativeAd nativeAd;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context=getActivity();
        // Skips inflation, binding and table building when the view already exists. Without this
        // check, the listeners and irData would be rebuilt on each recreation.
        if (rootView == null) {
            // Inflated without attaching to container, because the fragment framework attaches the
            // returned view itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must run after rootView is set, since every findViewById inside it searches
            // rootView.
            intilize_componenets();
            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(context.CONSUMER_IR_SERVICE);
            // The wrapper is what hasIrEmitter and transmit are later called on in irSend4Kitkat.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder sb = new StringBuilder();
            // Any exception from querying the emitter is swallowed, so a device without IR support
            // still gets its layout.
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=" + consumerIrManager.hasIrEmitter() );
                if (consumerIrManager.hasIrEmitter()){
                    for(android.hardware.ConsumerIrManager.CarrierFrequencyRange r : consumerIrManager.getCarrierFrequencies()) {
                        sb.append(r.getMinFrequency() + "/" + r.getMaxFrequency() + " : ");
                    }
                }
            } catch (Exception e) {
            }

        }
        // Returns the cached view on repeat calls.
        return rootView;
    }

    //**************************_DECODING_*******************************************************************************************

    //Converting hex IR codes to decimal IR codes
    protected String hex2dec(String irCode) {

        // Input must be space-separated hex words, at least four of them. Output is the timing
        // value, then each remaining word in decimal times 26, each followed by a comma.
        try {
            // Copied into an ArrayList because the list from Arrays.asList is fixed-size and its
            // remove(0) would throw UnsupportedOperationException.
            List<String> powerString = new ArrayList<String>(Arrays.asList(irCode.split(" ")));
            // remove(0) shifts the list each time. So this call drops word one, the next reads
            // word two as the frequency, and the two after drop words three and four.
            powerString.remove(0);
            // The second word is parsed as base 16. For example, "0010" gives 16.
            int frequency = Integer.parseInt(powerString.remove(0), 16);
            powerString.remove(0);
            powerString.remove(0);
            // Converts each remaining hex word in place. For example, "000A" becomes 10 * 26 = 260
            // and "0014" becomes 20 * 26 = 520.
            for (int ii = 0; ii < powerString.size(); ++ii) {
                powerString.set(ii, Integer.toString(Integer.parseInt(powerString.get(ii), 16) * 26));
            }
            // Uses double arithmetic, so a frequency of zero does not throw. It gives infinity,
            // and the int cast then yields Integer.MAX_VALUE. For a frequency of 16: 16 * 0.241246
            // = 3.859936, and 1000000 / 3.859936 ≈ 259071.66.
            double timeBase = 1000000 / ((double) frequency * 0.241246);
            // The cast truncates toward zero, so 259071.66 becomes 259071.
            int timeBaseInt = (int) timeBase;
            // Puts the timing value at the front, where irSend4Kitkat expects the first comma
            // field.
            powerString.add(0, Integer.toString(timeBaseInt));
            // irCode is overwritten only after all parsing has succeeded. Any earlier failure,
            // such as fewer than four words or a non-hex word, leaves the input returned
            // unchanged.
            irCode = "";
            for (String item : powerString) {
                // Every item, the last included, gets a trailing comma. "0000 0010 0000 0000 000A
                // 0014" therefore yields "259071,260,520,".
                irCode = irCode + item + "," ;
            }
        } catch (Exception e) { }
        return irCode;
    }

    /**
     * Binds the views, fills irData and registers the click listeners. It depends on rootView
     * already being inflated.
     */
    private void intilize_componenets() {
        // Built from the activity so that irSend4Kitkat can call alert_dialog when no emitter is
        // found.
        nativeAd = new NativeAd(getActivity());
        power = (ImageView)rootView. findViewById(R.id.power);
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
        buttons_layout_up_down=(RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout=(RelativeLayout) rootView.findViewById(R.id.numbers_layout);
        button_up=(ImageView) rootView.findViewById(R.id.button_up);
        button_left=(ImageView) rootView.findViewById(R.id.button_left);
        button_right=(ImageView) rootView.findViewById(R.id.button_right);
        button_down=(ImageView) rootView.findViewById(R.id.button_down);
        button_ok=(ImageView) rootView.findViewById(R.id.button_ok);
        menu=(ImageView) rootView.findViewById(R.id.menu);
        r_buttton=(ImageView) rootView.findViewById(R.id.r_buttton);
        g_buttton=(ImageView) rootView.findViewById(R.id.g_buttton);
        numpad_buttton=(ImageView) rootView.findViewById(R.id.numpad_buttton);
        y_buttton=(ImageView) rootView.findViewById(R.id.y_buttton);
        b_buttton=(ImageView) rootView.findViewById(R.id.b_buttton);
        // GONE removes the top layout from measurement as well as hiding it.
        top_layout.setVisibility(View.GONE);

        /*
        IR codes per button id, converted from hex to a comma separated decimal pattern
         */

        irData = new SparseArray();

        // Each key's hex string is converted once, here, rather than on every press. The put key
        // must equal the id that onClick passes on, or the lookup in irSend4Kitkat finds nothing.
        irData.put(R.id.voldown, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06FB 0156 0055 0015 0E4D"));
        irData.put(R.id.volup, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06FB 0156 0055 0015 0E4D"));
        irData.put(R.id.chanel_up, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06FB 0156 0055 0015 0E4E"));
        irData.put(R.id.chanel_down, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 06FB 0156 0055 0015 0E4D"));
        irData.put(R.id.mute, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06FB 0156 0055 0015 0E4D"));
        irData.put(R.id.btn_av, hex2dec("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irData.put(R.id.chanel_list, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05A6 0156 0055 0015 0E48"));
        // This string's third and fourth words differ from the entries above. hex2dec drops both,
        // so only the second word and the pulse words shape the stored result.
        irData.put(R.id.index, hex2dec("0000 006D 0000 0013 0130 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0369"));
        irData.put(R.id.btn_one, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06FB 0156 0055 0015 0E4E"));
        irData.put(R.id.btn_two, hex2dec("0000 006D 0022 0002 0156 00AC 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06FB 0156 0055 0015 0E4D"));
        irData.put(R.id.btn_three, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06FB 0156 0055 0015 0E4D"));
        irData.put(R.id.btn_four, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06FB 0156 0055 0015 0E4E"));
        irData.put(R.id.btn_five, hex2dec("0000 006D 0022 0002 0156 00AC 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06FB 0156 0055 0015 0E4D"));
        irData.put(R.id.btn_six, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06FB 0156 0055 0015 0E4D"));
        irData.put(R.id.btn_seven, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06FB 0156 0055 0015 0E4E"));
        irData.put(R.id.btn_eight, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06FB 0156 0055 0015 0E4D"));
        irData.put(R.id.btn_nine, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06FB 0156 0055 0015 0E4D"));
        irData.put(R.id.btn_zero, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06FB 0156 0055 0015 0E4D"));
        irData.put(R.id.power, hex2dec("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irData.put(R.id.menu, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 06FC 0156 0055 0015 0E4E"));
        // The four colour keys share one string layout and differ only in some pulse words. Each
        // converts independently.
        irData.put(R.id.r_buttton, hex2dec("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));
        irData.put(R.id.g_buttton, hex2dec("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));
        irData.put(R.id.y_buttton, hex2dec("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));
        irData.put(R.id.b_buttton, hex2dec("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));
        // The arrow and OK keys follow the same shape as index. A string with fewer than four
        // words would be stored unconverted.
        irData.put(R.id.button_up, hex2dec("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0344"));
        irData.put(R.id.button_left, hex2dec("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 02F8"));
        irData.put(R.id.button_right, hex2dec("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 031F"));
        irData.put(R.id.button_down, hex2dec("0000 006D 0000 0013 0130 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0039 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 031E"));
        irData.put(R.id.button_ok, hex2dec("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 031F"));


        //Every button is routed to onClick, which sends the IR code stored for its id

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
        // numpad_buttton is registered like the rest but has no irData entry. onClick handles it
        // with a layout toggle instead of a send.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);
    }


    //**************************_IR_WORKING_METHOD_********************************************************************************

    public void irSend_haier_1(int id) {
        // On devices below KITKAT nothing happens at all, with no send and no vibration.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {

            try {
                // Exceptions are already caught inside irSend4Kitkat. This outer catch just
                // guarantees the vibration still runs after any failure.
                irSend4Kitkat(id);
            } catch (Exception e) {

            }

            // Vibrates whether or not the transmit succeeded, because the outcome of irSend4Kitkat
            // is not returned.
            Vibrator mVibrator = (Vibrator) context.getSystemService(context.VIBRATOR_SERVICE);

            // API 26 and later use a VibrationEffect one-shot, while older devices use the
            // duration-only call. Both vibrate for 100 ms at the default strength.
            if (Build.VERSION.SDK_INT >= 26) {
                mVibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                mVibrator.vibrate(100);
            }
        }
    }
    /**
     * Splits the stored string into the leading carrier value and the pulse array, then hands both
     * to the wrapper. Every failure ends in the same toast.
     */
    private void irSend4Kitkat(int id) {
        try {
            // When the wrapper reports no emitter, it logs, shows the dialog and sends nothing.
            if (consumerIrManager.hasIrEmitter()) {

                String codePattern = String.valueOf(irData.get(id));
                if (codePattern != null) {
                    // String.split drops trailing empty strings, so the comma after the last value
                    // adds no empty element. "259071,260,520," splits into three parts.
                    String[] s = codePattern.split(",");
                    // One slot shorter than the split, because the first field is the carrier
                    // value rather than a pulse.
                    int[] pattern = new int[s.length - 1];
                    for (int i = 0; i < pattern.length; i++)
                        pattern[i] = Integer.parseInt(s[i + 1]);
                    // The first field goes in as the frequency argument. A field that fails
                    // parseInt, for example raw hex left by a failed hex2dec, throws before
                    // transmit is reached.
                    consumerIrManager.transmit(Integer.parseInt(s[0]), pattern);
                }
            } else {
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException e) {
            // A null wrapper, a missing view or a missing context lands here and shows the generic
            // error toast rather than crashing.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            // Covers parse failures and any exception thrown by transmit, with the same message as
            // the null case.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }

    }




    @Override
    public void onClick(View view) {
        // Each IR case passes its own id through unchanged, so adding a key needs a matching case,
        // an irData put and a setOnClickListener call.
        switch (view.getId())
        {

            case R.id.power:
                irSend_haier_1(R.id.power);
                break;
            case R.id.chanel_down:
                irSend_haier_1(R.id.chanel_down);
                break;
            case R.id.chanel_list:
                irSend_haier_1(R.id.chanel_list);
                break;
            case R.id.chanel_up:
                irSend_haier_1(R.id.chanel_up);
                break;
            case R.id.index:
                irSend_haier_1(R.id.index);
                break;
            case R.id.mute:
                irSend_haier_1(R.id.mute);
                break;
            case R.id.volup:
                irSend_haier_1(R.id.volup);
                break;
            case R.id.voldown:
                irSend_haier_1(R.id.voldown);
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
            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;
            case R.id.numpad_buttton:
                // isShown() also checks ancestor visibility, so it decides the direction of the
                // toggle: the arrow pad visible means switch to numbers.
                if(buttons_layout_up_down.isShown()) {
                    // Visibility is changed before the animations run, so the swap happens even if
                    // they fail.
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        // Animations come from static fields on All_tv_brands_IR. The try keeps a
                        // missing or failing animation from blocking the layout change.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {
                    }
                    // Set outside the try so the number pad always appears, even when the
                    // animation calls throw.
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    // The reverse branch shows the arrow pad and hides the numbers before starting
                    // the fade-in.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception e) {
                    }
                }
                // Only the numpad key reaches this branch, and it sends no IR code and gives no
                // vibration.
                break;

        }

    }
}
