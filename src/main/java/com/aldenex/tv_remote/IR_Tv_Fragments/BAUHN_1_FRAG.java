/*
 * Shows a TV remote screen whose image buttons each send one infrared code through the device's IR
 * emitter. onCreateView inflates the layout once and then runs the setup step. Setup looks up the
 * buttons, fills a SparseArray that maps each view id to a comma-separated code made by hex2dec
 * from a Pronto-style hex string, and registers this fragment as the click listener. onClick hands
 * each id to irSend_haier_1, which on API 19 and above calls irSend4Kitkat and then vibrates.
 * irSend4Kitkat splits the stored string into a carrier frequency and a duration pattern for
 * transmit. The numpad button instead swaps which of two button panels is visible.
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
 * Acts as its own click listener for every button, so all presses go through onClick and the
 * shared mHashMap lookup; rootView, mCIR and mHashMap must be set by onCreateView before any click
 * can work.
 */
public class BAUHN_1_FRAG extends Fragment implements View.OnClickListener {
    /**
     * Set in onCreateView; irSend4Kitkat asks it whether an emitter exists and then transmits
     * through it.
     */
    ConsumerIrManager mCIR;
    /**
     * Used for system services, toasts and creating the emitter wrapper.
     */
    Context context;


    /**
     * Inflated once and kept, so later onCreateView calls return the same view tree without
     * running setup again.
     */
    View rootView;
    LinearLayout top_layout;
    /**
     * Created during setup; its alert_dialog is shown when the device reports no IR emitter.
     */
    NativeAd nativeAd;
    ImageView power, voldown, volup, chanel_up, chanel_down, mute, btn_av,index,btn_one,btn_two,btn_three,btn_four,btn_five,
            btn_six,btn_seven,btn_eight,btn_nine,btn_zero,button_up,button_left,button_right,button_down,button_ok,
            menu,r_buttton,g_buttton,y_buttton,b_buttton,chanel_list,numpad_buttton;
    /**
     * Toggled by the numpad button so that one panel is shown while the other is gone.
     */
    RelativeLayout numbers_layout,buttons_layout_up_down;
    /**
     * Keyed by button view id; each value is the hex2dec output, a carrier frequency followed by
     * durations, each field followed by a comma.
     */
    SparseArray<String> mHashMap;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reassigned on every call so context follows the currently attached activity, even when
        // rootView is reused.
        context=getActivity();
        // Setup runs only the first time; the looked-up views, listeners and code table survive
        // later view recreations through this field.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must come after the inflate because setup reads every view from rootView.
            intilize_componenets();
            android.hardware.ConsumerIrManager CIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Stored in the field that irSend4Kitkat later queries for an emitter and transmits
            // through.
            mCIR = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder sb = new StringBuilder();
            // collects the emitter info; the text is not shown anywhere
            try {
                // Any exception while querying the emitter is swallowed by the empty catch, so the
                // screen is still returned.
                sb.append("ConsumerIrManager.hasIrEmitter()=").append(mCIR.hasIrEmitter());
                if (mCIR.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : mCIR.getCarrierFrequencies()) {
                        // Appends each supported carrier range as min/max followed by " : ".
                        sb.append(range.getMinFrequency()).append("/").append(range.getMaxFrequency()).append(" : ");
                    }
                }
            } catch (Exception e) {
            }
        }
        return rootView;
    }


    //***********this function converts the hex ir code to dec ir code
    @SuppressWarnings("unchecked")
    protected String hex2dec(String irCode) {
        // Starts as the input, so any parse failure below returns the original hex string
        // unchanged; that string has no commas, and irSend4Kitkat's parse of it then fails into
        // the error toast.
        String result = irCode;
        try {
            // Copied into an ArrayList because the list from Arrays.asList is fixed-size and the
            // remove and add calls below would throw on it.
            List<String> list = new ArrayList<String>(Arrays.asList(irCode.split(" ")));

            // Four words are stripped from the front, leaving only the burst durations; an input
            // with fewer than four words throws here and falls back to the input.
            list.remove(0);     //pronto code stuff (0000 for raw)
            int frequency = Integer.parseInt(list.remove(0), 16);  //pronto frequency word
            list.remove(0);     //seq1 length
            list.remove(0);     //seq2 length

            // Each remaining word is a tick count; for example the word 0010 is 16 and becomes 16
            // * 26 = 416.
            for (int i = 0; i < list.size(); i++) {
                // convert from hex to int (base 16)
                // and multiply by a tick time of 26 us
                list.set(i, Integer.toString(Integer.parseInt(list.get(i), 16) * 26));
            }

            // Turns the frequency word into a carrier frequency in Hz; for a word of 0064 (100),
            // 1000000 / (100 * 0.241246) is about 41451.5 and the int cast below truncates it to
            // 41451. A word of 0000 divides by 0.0, giving Infinity, which the cast turns into
            // Integer.MAX_VALUE.
            double x = 1000000d / (frequency * 0.241246);

            // Placed first so the sender can read the frequency as field 0 and the durations from
            // field 1 on.
            list.add(0, Integer.toString((int) x));

            // Builds for example "41451,416,416," with a comma after every field; the trailing
            // comma is harmless because String.split drops trailing empty strings.
            String result1 = "";
            for (String s : list) {
                result1 += s;
                result1 += ",";
            }
            result = result1;
        } catch (Exception e) {
        }
        return result;

    }

    /**
     * Needs rootView already inflated; it finds every view, hides the top section, builds the code
     * table and attaches listeners. An id absent from the layout gives null from findViewById and
     * fails at its setVisibility or setOnClickListener call.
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
        chanel_list=rootView.findViewById(R.id.chanel_list);
        index= rootView.findViewById(R.id.index);
        btn_one= rootView.findViewById(R.id.btn_one);
        btn_two= rootView.findViewById(R.id.btn_two);
        btn_three= rootView.findViewById(R.id.btn_three);
        btn_four= rootView.findViewById(R.id.btn_four);
        btn_five= rootView.findViewById(R.id.btn_five);
        btn_six= rootView.findViewById(R.id.btn_six);
        btn_seven= rootView.findViewById(R.id.btn_seven);
        btn_eight= rootView.findViewById(R.id.btn_eight);
        btn_nine= rootView.findViewById(R.id.btn_nine);
        btn_zero= rootView.findViewById(R.id.btn_zero);
        top_layout = rootView.findViewById(R.id.top_layout);
        buttons_layout_up_down= rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout= rootView.findViewById(R.id.numbers_layout);
        button_up= rootView.findViewById(R.id.button_up);
        button_left= rootView.findViewById(R.id.button_left);
        button_right= rootView.findViewById(R.id.button_right);
        button_down= rootView.findViewById(R.id.button_down);
        button_ok= rootView.findViewById(R.id.button_ok);
        menu= rootView.findViewById(R.id.menu);
        r_buttton= rootView.findViewById(R.id.r_buttton);
        g_buttton= rootView.findViewById(R.id.g_buttton);
        numpad_buttton= rootView.findViewById(R.id.numpad_buttton);
        y_buttton= rootView.findViewById(R.id.y_buttton);
        b_buttton= rootView.findViewById(R.id.b_buttton);

        // GONE removes the top section from layout space, not just from view.
        top_layout.setVisibility(View.GONE);

        /* This is the initialization of a SparseArray for IR blasting with onClick methods kept clean */
        mHashMap = new SparseArray<String>();

        // Every code is converted once here, so a click only has to split and parse the stored
        // string. All the strings begin with the same four leading words that hex2dec strips.
        mHashMap.put(R.id.voldown, hex2dec("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0040 0015 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0678 0156 0055 0015 0E46"));
        mHashMap.put(R.id.volup, hex2dec("0000 006D 0022 0002 0157 00AB 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0676 0156 0055 0015 0E45"));
        mHashMap.put(R.id.chanel_up, hex2dec("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0675 0156 0055 0015 0E45"));
        mHashMap.put(R.id.chanel_down, hex2dec("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0678 0156 0055 0015 0E46"));
        mHashMap.put(R.id.mute, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0675 0156 0055 0015 0E45"));
        mHashMap.put(R.id.btn_av, hex2dec("0000 006D 0022 0002 0157 00AB 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0676 0157 0055 0015 0676"));
        mHashMap.put(R.id.chanel_list, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0015 0670 0154 0055 0016 0670"));
        mHashMap.put(R.id.index, hex2dec("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0040 0015 0040 0015 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0679 0156 0055 0015 0E48"));
        mHashMap.put(R.id.btn_one, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0675 0156 0055 0015 0E45"));
        mHashMap.put(R.id.btn_two, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0675 0155 0055 0015 0E44"));
        mHashMap.put(R.id.btn_three, hex2dec("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0677 0156 0055 0015 0E44"));
        mHashMap.put(R.id.btn_four, hex2dec("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0672 0155 0055 0015 0E3D"));
        mHashMap.put(R.id.btn_five, hex2dec("0000 006D 0022 0002 0155 00AA 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0670 0155 0055 0016 0E38"));
        mHashMap.put(R.id.btn_six, hex2dec("0000 006D 0022 0002 0155 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0671 0155 0055 0015 0E3C"));
        mHashMap.put(R.id.btn_seven, hex2dec("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0673 0155 0055 0015 0E3E"));
        mHashMap.put(R.id.btn_eight, hex2dec("0000 006D 0022 0002 0155 00AB 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0675 0156 0055 0015 0E44"));
        mHashMap.put(R.id.btn_nine, hex2dec("0000 006D 0022 0002 0155 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0672 0155 0055 0015 0E3D"));
        mHashMap.put(R.id.btn_zero, hex2dec("0000 006D 0022 0002 0157 00AB 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0679 0156 0055 0015 0E48"));
        mHashMap.put(R.id.power, hex2dec("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0678 0157 0055 0015 0678"));
        mHashMap.put(R.id.menu, hex2dec("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0675 0156 0055 0015 0E44"));
        mHashMap.put(R.id.r_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0674 0155 0055 0016 0674"));
        mHashMap.put(R.id.g_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0679 0156 0055 0016 0679"));
        mHashMap.put(R.id.y_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0677 0156 0055 0016 0677"));
        mHashMap.put(R.id.b_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 0040 0015 003F 0016 003F 0016 0676 0157 0055 0015 0676"));
        mHashMap.put(R.id.button_up, hex2dec("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0677 0156 0055 0015 0E48"));
        mHashMap.put(R.id.button_left, hex2dec("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0678 0156 0055 0015 0E47"));
        mHashMap.put(R.id.button_right, hex2dec("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0678 0156 0055 0015 0E46"));
        mHashMap.put(R.id.button_down, hex2dec("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0678 0156 0055 0015 0E46"));
        mHashMap.put(R.id.button_ok, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0015 0679 0156 0055 0015 0E48"));


        /* The initialization of onClick methods */

        power.setOnClickListener(this);



        // The same listener is attached to every button, and onClick tells them apart by view id.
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
        // numpad_buttton has no entry in mHashMap; onClick toggles the panels for it instead of
        // sending.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);





    }


    /*****************************************************************************************************/

    /* The IR blaster function to send dec codes to hardware IR blaster after converting them
      from hex to dec */
    public void irSend_haier_1(int buttonId) {
        // Below API 19 a press does nothing at all, not even the vibration.
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                // Send errors are swallowed here, so the vibration below runs whether or not a
                // code went out.
                irSend4Kitkat(buttonId);
            } catch (Exception e) {
            }
            //Vibration
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrate for 100 milliseconds
            if  (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // API 26 and above uses VibrationEffect; the other branch uses the older
                // duration-only overload.
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //deprecated in API 26
                v.vibrate(100);
            }
        }
    }


    /**
     * Looks up the code stored for the id, splits it on commas, and sends field 0 as the carrier
     * frequency and the remaining fields as the pattern. With the example "41451,416,416," the
     * call becomes transmit(41451, {416, 416}).
     */
    private void irSend4Kitkat(int buttonId) {
        try {
            /* If the Device has IR Blaster or not.. if yes then Enter*/
            if (mCIR.hasIrEmitter()) {
                String ir_sig = String.valueOf(mHashMap.get(buttonId)); //Get the converted dec code from the SparseArray and put in a String
                if (ir_sig != null) {
                    String[] parts = ir_sig.split(",");

                    // One slot fewer than the fields, because the first field is the frequency and
                    // not a duration.
                    int[] pattern = new int[parts.length - 1];

                    // Shifts by one so pattern[0] takes parts[1]; a field that is not a number
                    // throws NumberFormatException into the catch below.
                    for (int i = 0; i < pattern.length; i++)
                        pattern[i] = Integer.parseInt(parts[i + 1]);
                    mCIR.transmit(Integer.parseInt(parts[0]), pattern);
                }
            }else{
                // Without an emitter nothing is sent; the log line and the ad helper's dialog are
                // the only response.
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();            }
        } catch (NullPointerException ignored) {
            // Both catch blocks show the same localized message, covering null lookups as well as
            // number-format and transmit errors.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        } catch (Exception ignored) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        }
    }


    //***********************************************
    @Override
    public void onClick(View v) {
        // Each case passes its own id back to irSend_haier_1, so a button sends whatever mHashMap
        // holds under that id; every id sent from here has an entry in the table.
        switch (v.getId()) {
            case R.id.menu:
                irSend_haier_1(R.id.menu);
                break;

            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                break;

            case R.id.index:
                irSend_haier_1(R.id.index);
                break;

            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;

            case R.id.numpad_buttton:
                // isShown is true only when the panel and all its ancestors are visible, so a
                // hidden parent also sends control to the else branch.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);

                    try {
                        // The animations come from static fields on All_tv_brands_IR; any failure
                        // is ignored, and the visibility change below still happens.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        // setAnimation only attaches the fade-in, which plays once the number
                        // panel is made visible just after.
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);

                    }catch (Exception ignored){

                    }
                    numbers_layout.setVisibility(View.VISIBLE);

                }
                else {
                    // Reverse of the branch above: the arrow panel returns and the number panel is
                    // hidden before the fades are applied.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);

                    }catch (Exception ignored){

                    }

                }
                break;
            // The remaining cases all follow the same rule of sending the code stored under the
            // clicked id.
            case R.id.chanel_list:
                irSend_haier_1(R.id.chanel_list);
                break;

            case R.id.button_ok:
                irSend_haier_1(R.id.button_ok);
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
            case R.id.r_buttton:
                irSend_haier_1(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                irSend_haier_1(R.id.g_buttton);
                break;
            case R.id.voldown:
                irSend_haier_1(R.id.voldown);
                break;
            case R.id.power:
                irSend_haier_1(R.id.power);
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
            // No default case follows, so a click from any other id does nothing.
            case R.id.btn_zero:
                irSend_haier_1(R.id.btn_zero);
                break;

        }

    }


}
