/*
 * A TV remote screen for an Android phone's infrared emitter. The first time the view is created
 * it inflates the layout, binds thirty image buttons, converts one hex code per button into a
 * "frequency,duration,..." string with hex2dec, and stores it in irData under that button's view
 * id. A click later comes through onClick and irSend_haier_1 to irSend4Kitkat. That method looks
 * up the stored string by the same id, parses it back into numbers and hands them to
 * consumerIrManager.transmit, then the phone vibrates briefly. The numpad button sends nothing; it
 * swaps the arrow panel for the number panel.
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
 * Listens for clicks on all its own buttons, so the view id passed to onClick is the key for both
 * the switch and the irData lookup.
 */
public class LOGIK_GENERIC_FRAG extends Fragment implements View.OnClickListener {

    /**
     * Every one of these views gets this fragment as its click listener. All but numpad_buttton
     * have a pattern stored in irData.
     */
    ImageView power, voldown, volup, chanel_up, chanel_down, mute, btn_av, chanel_list, index,
            btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero,
            button_up, button_left, button_right, button_down, button_ok,
            menu, r_buttton, g_buttton,
            numpad_buttton, y_buttton, b_buttton;
    /**
     * Kept across onCreateView calls. Once it is non-null, the layout, listeners and irData are
     * already built and are not rebuilt.
     */
    View rootView;
    /**
     * Raw SparseArray from view id to the comma string made by hex2dec. It is filled once in
     * intilize_componenets and only read after that, in irSend4Kitkat.
     */
    SparseArray irData;
    NativeAd nativeAd;
    LinearLayout top_layout;
    ConsumerIrManager consumerIrManager;
    /**
     * The arrow panel and the number panel that the numpad button toggles between.
     */
    RelativeLayout buttons_layout_up_down, numbers_layout;

    /**
     * Reassigned on every onCreateView, even when the cached view is returned. The vibrator lookup
     * and the toasts use it.
     */
    Context context;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getActivity();
        // The inflate and setup run only for the first view of this fragment instance. Later calls
        // return the same view with its listeners and codes intact.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            intilize_componenets();

            android.hardware.ConsumerIrManager systemService = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // This manager is shared by every later send. irSend4Kitkat asks it about the emitter
            // on each click rather than trusting this first check.
            this.consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);


            StringBuilder symbolString = new StringBuilder();

            // Probes the emitter and its carrier frequency ranges into symbolString. Any exception
            // from the probe is swallowed, so view creation still returns the inflated layout.
            try{
                symbolString.append("ConsumerIrManager.hasIrEmitter()=" + consumerIrManager.hasIrEmitter() );
                if( consumerIrManager.hasIrEmitter() ){
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange r : consumerIrManager.getCarrierFrequencies()) {symbolString.append( r.getMinFrequency() + "/" + r.getMaxFrequency() + " : ");
                    }
                }
            }catch(Exception e){}
        }
        return rootView;
    }

    // Converts a Pronto hex code into a comma separated "frequency,duration,duration,..." string
    protected String hex2dec(String irData){
        // Example input "0000 0064 0000 0001 0010 0020". The frequency word 0x64 gives 41451, and
        // the durations 0x10 and 0x20 give 416 and 832, so the result is "41451,416,832,".
        try{
            List<String> list = new ArrayList<String>(Arrays.asList(irData.split(" ")));
            // Drops the first word without reading it.
            list.remove(0);
            // The second word, read as hex, is the basis for the frequency computed below.
            int frequency = Integer.parseInt(list.remove(0), 16);
            // Drops the third and fourth words, so every word after them is treated as a duration
            // whatever those two words hold.
            list.remove(0); list.remove(0);

            // Each remaining word is parsed as hex and multiplied by 0x1A (26). For example 0x10 =
            // 16 gives 416. A word that is not valid hex throws here and ends the conversion.
            for (int i = 0; i < list.size(); i++)
                list.set(i, Integer.toString(Integer.parseInt(list.get(i), 16) * 0x1A));

            // With a frequency word of 0x64 = 100, f = 100 × 0.241246 = 24.1246, then 1000000 /
            // 24.1246 ≈ 41451.4. The int cast truncates this to 41451.
            double f = frequency * 0.241246;
            f = 1000000 / f;
            int pulse = (int) f;

            // The frequency goes first so that irSend4Kitkat can read element 0 as the frequency
            // and the rest as the pattern.
            list.add(0, Integer.toString(pulse));

            // The parameter shadows the irData field, so this overwrites only the local string
            // that is returned.
            irData = "";

            // Leaves a trailing comma. String.split drops the trailing empty piece when the string
            // is parsed again, so it does no harm.
            for(String s: list)
                irData += s + ",";
        }catch(Exception e){}

        // If any step threw, the reassignment above was never reached. The original hex text comes
        // back unchanged, and parsing it later fails in irSend4Kitkat, which shows the error
        // toast.
        return irData;
    }

    /**
     * Must run after rootView is inflated, because every lookup goes through it. An id missing
     * from the layout leaves a null view, and setting its listener below then throws.
     */
    private void intilize_componenets() {

        // Used only when a send finds no IR emitter.
        nativeAd=new NativeAd(getActivity());

        power = rootView.findViewById(R.id.power);
        voldown = rootView.findViewById(R.id.voldown);
        volup =rootView.findViewById(R.id.volup);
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
        btn_zero 	= rootView.findViewById(R.id.btn_zero);
        top_layout 	= rootView.findViewById(R.id.top_layout);
        buttons_layout_up_down 	= rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout 	= rootView.findViewById(R.id.numbers_layout);
        button_up 	= rootView.findViewById(R.id.button_up);
        button_left 	= rootView.findViewById(R.id.button_left);
        button_right 	= rootView.findViewById(R.id.button_right);
        button_down 	= rootView.findViewById(R.id.button_down);
        button_ok 	= rootView.findViewById(R.id.button_ok);
        menu 	= rootView.findViewById(R.id.menu);
        r_buttton 	= rootView.findViewById(R.id.r_buttton);
        g_buttton 	= rootView.findViewById(R.id.g_buttton);
        numpad_buttton 	= rootView.findViewById(R.id.numpad_buttton);
        y_buttton 	= rootView.findViewById(R.id.y_buttton);
        b_buttton 	= rootView.findViewById(R.id.b_buttton);

        // The top bar of this shared layout is hidden for this remote.
        top_layout.setVisibility(View.GONE);



        // All codes are converted here, once. A click then only splits and parses the stored
        // string instead of redoing the hex arithmetic.
        irData = new SparseArray();

        // Each entry is keyed by the id of the view whose click sends it. onClick passes that same
        // id, so a key here must match the case that sends it.
        irData.put(R.id.voldown, hex2dec("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));
        irData.put(R.id.volup, hex2dec("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0689"));
        irData.put(R.id.chanel_up, hex2dec("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));
        irData.put(R.id.chanel_down, hex2dec("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));
        irData.put(R.id.mute, hex2dec("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0689"));
        irData.put(R.id.btn_av, hex2dec("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));
        irData.put(R.id.chanel_list, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irData.put(R.id.index, hex2dec("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0689"));

        irData.put(R.id.btn_one, hex2dec("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0689"));
        irData.put(R.id.btn_two, hex2dec("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));
        irData.put(R.id.btn_three, hex2dec("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));
        irData.put(R.id.btn_four, hex2dec("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0689"));
        irData.put(R.id.btn_five, hex2dec("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));
        irData.put(R.id.btn_six, hex2dec("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));
        irData.put(R.id.btn_seven, hex2dec("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0689"));
        irData.put(R.id.btn_eight, hex2dec("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));
        irData.put(R.id.btn_nine, hex2dec("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));
        irData.put(R.id.btn_zero, hex2dec("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));


        irData.put(R.id.power, hex2dec("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0689"));
        irData.put(R.id.menu, hex2dec("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0689"));
        irData.put(R.id.r_buttton, hex2dec("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0689"));
        irData.put(R.id.g_buttton, hex2dec("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0689"));
        irData.put(R.id.y_buttton, hex2dec("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0689"));
        irData.put(R.id.b_buttton, hex2dec("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0689"));

        irData.put(R.id.button_up, hex2dec("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0689"));
        irData.put(R.id.button_left, hex2dec("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0689"));
        irData.put(R.id.button_right, hex2dec("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0689"));
        irData.put(R.id.button_down, hex2dec("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0689"));
        // Like every entry, this one has its third and fourth words dropped by hex2dec. All the
        // words after them, including the longer tail, become durations in one pattern.
        irData.put(R.id.button_ok, hex2dec("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));


        // Listeners are attached only after irData is filled, so every button that can be clicked
        // already has its pattern in place.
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
        // Registered like the others but has no entry in irData. onClick handles it as a panel
        // toggle instead of a send.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);
    }

    /**
     * Entry point for one button press.
     */
    public void irSend_haier_1(int btnID) {
        // Below KitKat nothing happens at all: no transmit and no vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try{
                // Send failures are mostly turned into toasts inside irSend4Kitkat. Anything left
                // over is swallowed here, so the vibration below still runs whether or not a
                // signal went out.
                irSend4Kitkat(btnID);
            }catch(Exception e){}

            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);


            // On API 26 and later the one-shot VibrationEffect form is used. Older versions fall
            // back to the plain 100 ms call.
            if (Build.VERSION.SDK_INT >= 26) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }
    }

    /**
     * Rebuilds the numbers from the stored string. Element 0 becomes the frequency and the rest
     * become the int pattern.
     */
    private void irSend4Kitkat(int btnID) {
        try {
            // Checked on every send. Without an emitter the code takes the log and nativeAd path
            // and transmits nothing.
            if (consumerIrManager.hasIrEmitter()) {
                String irPattern = String.valueOf(irData.get(btnID));
                if (irPattern != null) {
                    // Example: "41451,416,832," splits into ["41451","416","832"]. That gives
                    // frequency 41451 and pattern {416, 832}.
                    String[] irArray = irPattern.split(",");
                    int irFrequency = Integer.parseInt(irArray[0]);
                    // This local int array shadows the irData field for the rest of the block.
                    // Below this line, irData means the pattern and not the map.
                    int[] irData = new int[irArray.length - 1];
                    for (int i = 0; i < irData.length; ++i) {
                        irData[i] = Integer.parseInt(irArray[i + 1]);
                    }
                    // The frequency and the durations go out in one call. Any exception thrown
                    // from here is caught below.
                    consumerIrManager.transmit(irFrequency, irData);
                }
            } else {
                // Reached when the device reports no emitter.
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException ne) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Dispatches on the clicked view's id.
     */
    @Override
    public void onClick(View v) {

        // Each send case passes its own id, and that id selects the pattern in irData. A new
        // button needs a matching case here, a listener and an irData entry.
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
            // Swaps the arrow and number panels instead of sending a code.
            case R.id.numpad_buttton:
                // isShown is false if the panel or any ancestor is hidden, so in that case the
                // else branch runs and shows the arrow panel.
                if (buttons_layout_up_down.isShown()) {
                    // Visibility changes are made outside the try blocks, so the panels still swap
                    // if the animations fail.
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try{
                        // The animations come from static fields on All_tv_brands_IR. Any failure
                        // using them is swallowed so that it cannot stop the toggle.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    }catch(Exception e){}
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    // Reverse path: the arrow panel returns, the number panel hides, and then the
                    // animations run the opposite way.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);

                    try{
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    }catch(Exception e){}
                }

                break;
            // The y and b cases follow the numpad case, but case order has no effect on which code
            // is sent.
            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;

        }
    }

}
