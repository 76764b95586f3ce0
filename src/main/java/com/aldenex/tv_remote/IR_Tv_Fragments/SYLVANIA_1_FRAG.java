/*
 * Builds a TV remote screen whose image buttons send infrared codes. On first creation,
 * onCreateView inflates the layout and calls intilize_componenets. That method binds the buttons,
 * converts each stored Pronto hex code once with hex2dec into a decimal
 * "frequency,pulse,pulse,..." string, keeps it in irData under the button's view id, and makes the
 * fragment the listener of every button. onClick passes the pressed id to irSend_haier_1. On API
 * 19 and above that calls irSend4Kitkat, which splits the stored string, hands the frequency and
 * pattern to the ConsumerIrManager wrapper, and then vibrates. The numpad button instead swaps the
 * navigation pad and the number pad.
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
 * The fragment implements View.OnClickListener itself, so one onClick switch on view ids serves
 * every button bound in intilize_componenets.
 */
public class SYLVANIA_1_FRAG extends Fragment implements View.OnClickListener {


    /**
     * Button views found in rootView by matching ids; each one except numpad_buttton also keys a
     * code in irData.
     */
    ImageView power,voldown,volup,chanel_up,chanel_down,mute,btn_av,chanel_list,index,btn_zero,
            menu,r_buttton,g_buttton,numpad_buttton,y_buttton,b_buttton,button_up,button_left,button_right,button_down,button_ok,
            btn_one,btn_two,btn_three,btn_four,btn_five,btn_six,btn_seven,btn_eight,btn_nine;
    LinearLayout top_layout;
    /**
     * Two panels that share one area; the numpad case in onClick keeps exactly one of them visible
     * at a time.
     */
    RelativeLayout buttons_layout_up_down,numbers_layout;
    ConsumerIrManager consumerIrManager;
    /**
     * Raw SparseArray from view id to the String returned by hex2dec; it is filled once during
     * initialisation and only read afterwards.
     */
    SparseArray irData;
    View rootView;
    NativeAd nativeAd;
    /**
     * Set from getActivity() in onCreateView; used for the system services, the toasts and the IR
     * wrapper lookup.
     */
    Context context;
    public SYLVANIA_1_FRAG() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The context is refreshed on every onCreateView call, even when the cached view is reused
        // below.
        this.context = getActivity();
        // The inflated view is cached in rootView, so a later onCreateView call returns the same
        // view without rebinding buttons or reparsing codes.
        if(rootView==null)
        {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            intilize_componenets();

            android.hardware.ConsumerIrManager irManager = (android.hardware.ConsumerIrManager)
                    context.getSystemService(Context.CONSUMER_IR_SERVICE);

            /* use the support library wrapper of consumerIrManager */
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            StringBuilder sb = new StringBuilder();
            sb.append("ConsumerIrManager.hasIrEmitter()=");
            // Any exception from the emitter queries is swallowed here, so view creation still
            // finishes on devices without IR support.
            try {
                boolean hasIrEmitter = consumerIrManager.hasIrEmitter();
                sb.append(hasIrEmitter);
                if (hasIrEmitter) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : consumerIrManager.getCarrierFrequencies()) {
                        sb.append(range.getMinFrequency()).append("/").append(range.getMaxFrequency()).append(" : ");
                    }
                }
            } catch (Exception e) {
            }

        }
        return rootView;
    }

    // Turns a Pronto hex code into "frequency,pulse,pulse,..."; returns the input unchanged if it can't be parsed
    protected String hex2dec(String commandHex) {
        // Splits on single spaces, so the input must be space-separated four-digit hex words;
        // ArrayList wrapping is needed because Arrays.asList cannot remove.
        try {
            List<String> commandList = new ArrayList<>(Arrays.asList(commandHex.split(" ")));
            // The first word is dropped without being checked.
            commandList.remove(0);
            // The second word, read as hex, is the Pronto frequency word used below to derive the
            // carrier.
            int frequency = Integer.parseInt(commandList.remove(0), 16);
            // The two sequence-length words are discarded unread, so every remaining word is
            // treated as a pulse, whatever the counts say.
            commandList.remove(0);
            commandList.remove(0);
            // Each on/off word is multiplied by a fixed 26, whatever the frequency word was; for
            // example "0003" becomes "78".
            for (int i = 0; i < commandList.size(); i++) {
                commandList.set(i,
                        Integer.toString(Integer.parseInt(commandList.get(i), 16) * 26));
            }
            double timeBase = frequency;
            // Uses the Pronto constant 0.241246. Worked example: a frequency word 0x10 (16) gives
            // 1000000 / 3.859936 ≈ 259071.7.
            timeBase = 1000000.0 / (timeBase * 0.241246);
            // The cast truncates toward zero, so that example becomes "259071", and it is placed
            // at index 0 ahead of the pulses.
            commandList.add(0, Integer.toString((int) timeBase));
            // The result always ends with a comma, e.g. "259071,52,78,". String.split in
            // irSend4Kitkat drops the trailing empty item, so it does no harm.
            String ret = "";
            for (String s : commandList) {
                ret = ret + s + ",";
            }
            return ret;
        } catch (Exception e) {
            return commandHex;
        }
    }


    private void intilize_componenets()
    {

        // nativeAd is only used later, by irSend4Kitkat, when the device reports no IR emitter.
        nativeAd = new NativeAd(getActivity());

        power=(ImageView)rootView.findViewById(R.id.power);
        voldown=(ImageView)rootView.findViewById(R.id.voldown);
        volup=(ImageView)rootView.findViewById(R.id.volup);
        chanel_up=(ImageView)rootView.findViewById(R.id.chanel_up);
        chanel_down=(ImageView)rootView.findViewById(R.id.chanel_down);
        mute=(ImageView)rootView.findViewById(R.id.mute);
        btn_av=(ImageView)rootView.findViewById(R.id.btn_av);
        chanel_list=(ImageView)rootView.findViewById(R.id.chanel_list);
        index=(ImageView)rootView.findViewById(R.id.index);

        btn_one=(ImageView)rootView.findViewById(R.id.btn_one);
        btn_two=(ImageView)rootView.findViewById(R.id.btn_two);
        btn_three=(ImageView)rootView.findViewById(R.id.btn_three);
        btn_four=(ImageView)rootView.findViewById(R.id.btn_four);
        btn_five=(ImageView)rootView.findViewById(R.id.btn_five);
        btn_six=(ImageView)rootView.findViewById(R.id.btn_six);
        btn_seven=(ImageView)rootView.findViewById(R.id.btn_seven);
        btn_eight=(ImageView)rootView.findViewById(R.id.btn_eight);
        btn_nine=(ImageView)rootView.findViewById(R.id.btn_nine);
        btn_zero=(ImageView)rootView.findViewById(R.id.btn_zero);

        top_layout=(LinearLayout)rootView.findViewById(R.id.top_layout);
        buttons_layout_up_down=(RelativeLayout)rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout=(RelativeLayout)rootView.findViewById(R.id.numbers_layout);


        button_up=(ImageView)rootView.findViewById(R.id.button_up);
        button_left=(ImageView)rootView.findViewById(R.id.button_left);
        button_right=(ImageView)rootView.findViewById(R.id.button_right);
        button_down=(ImageView)rootView.findViewById(R.id.button_down);
        button_ok=(ImageView)rootView.findViewById(R.id.button_ok);

        menu=(ImageView)rootView.findViewById(R.id.menu);
        r_buttton=(ImageView)rootView.findViewById(R.id.r_buttton);
        g_buttton=(ImageView)rootView.findViewById(R.id.g_buttton);
        numpad_buttton=(ImageView)rootView.findViewById(R.id.numpad_buttton);
        y_buttton=(ImageView)rootView.findViewById(R.id.y_buttton);
        b_buttton=(ImageView)rootView.findViewById(R.id.b_buttton);

        // The layout's top section is always hidden on this screen.
        top_layout.setVisibility(View.GONE);
        irData=new SparseArray();
        // All codes are converted here, once per fragment view, so a button press only has to
        // split an already decimal string. Each key is a view id that onClick passes through
        // unchanged.
        irData.put(R.id.voldown,hex2dec("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 050C"));
        irData.put(R.id.volup,hex2dec("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 050C"));
        irData.put(R.id.chanel_up,hex2dec("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 050C"));
        irData.put(R.id.chanel_down,hex2dec("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 050C"));
        irData.put(R.id.mute,hex2dec("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 050C"));
        irData.put(R.id.btn_av,hex2dec("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 050D"));
        irData.put(R.id.chanel_list,hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05A6 0156 0055 0015 0E48"));
        irData.put(R.id.index,hex2dec("0000 006D 0000 0013 0130 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0369"));

        irData.put(R.id.btn_one,hex2dec("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 050D"));
        irData.put(R.id.btn_two,hex2dec("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 050D"));
        irData.put(R.id.btn_three,hex2dec("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 050D"));
        irData.put(R.id.btn_four,hex2dec("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 050D"));
        irData.put(R.id.btn_five,hex2dec("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 050D"));
        irData.put(R.id.btn_six,hex2dec("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 050D"));
        irData.put(R.id.btn_seven,hex2dec("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 050D"));
        irData.put(R.id.btn_eight,hex2dec("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 050D"));
        irData.put(R.id.btn_nine,hex2dec("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 050D"));
        irData.put(R.id.btn_zero,hex2dec("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 050D"));

        irData.put(R.id.power,hex2dec("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 050D"));
        irData.put(R.id.menu,hex2dec("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 050C"));
        irData.put(R.id.r_buttton,hex2dec("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));
        irData.put(R.id.g_buttton,hex2dec("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));
        irData.put(R.id.y_buttton,hex2dec("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));
        irData.put(R.id.b_buttton,hex2dec("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));
        irData.put(R.id.button_up,hex2dec("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 050C"));
        irData.put(R.id.button_left,hex2dec("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 050D"));
        irData.put(R.id.button_right,hex2dec("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 050C"));
        irData.put(R.id.button_down,hex2dec("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 050C"));
        irData.put(R.id.button_ok,hex2dec("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 050C"));


        // Every click goes to this fragment's onClick; numpad_buttton is registered too, but it
        // has no irData entry and is handled as a panel toggle instead.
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
     * Called only from onClick with ids that all have entries in irData.
     */
    public void irSend_haier_1(int id) {
        {
            // Below API 19 (KITKAT) this does nothing at all, with no transmission and no
            // vibration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                // Errors from sending are swallowed, so the vibration below still runs after a
                // failed or unsupported transmission.
                try
                {
                    irSend4Kitkat(id);
                }catch (Exception ex){}

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                // API 26 (O) and above use VibrationEffect; older versions use the deprecated
                // duration-only call. Both vibrate for 100 ms.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(100);
                }


            }
        }

    }


    private void irSend4Kitkat(int id) {

        try {
            // The emitter is checked on every press, so the no-emitter dialog can appear once per
            // tap.
            if (consumerIrManager.hasIrEmitter()) {

                // String.valueOf never returns null here; every id that onClick sends has a stored
                // entry, so the null check always passes.
                String irDat = String.valueOf(irData.get(id));
                if (irDat != null) {
                    // Example: "259071,52,78," splits into three parts. Part 0 is the carrier
                    // frequency and the rest form the pattern.
                    String[] parts = irDat.split(",");
                    // The pattern holds one slot fewer than parts, because the frequency is taken
                    // out of the first position.
                    int[] pattern = new int[parts.length - 1];
                    for (int i = 1; i < parts.length; i++) {
                        pattern[i - 1] = Integer.parseInt(parts[i]);
                    }
                    // Any NumberFormatException from a malformed stored string, or an error from
                    // transmit, is caught below and shown as a toast.
                    consumerIrManager.transmit(Integer.parseInt(parts[0]), pattern);
                }

            } else {
                // no IR emitter available
                Log.e("LOG", "not supported options");
                // Besides the log entry, the only user-visible response when there is no emitter
                // is this NativeAd call.
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException e) {
            // The NullPointerException branch and the general branch both show the same long
            // toast, so the user cannot tell failure causes apart.
            Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception ex) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }



    @Override
    public void onClick(View v) {

        // Every IR case forwards its own id unchanged, so adding a button means adding an irData
        // entry, a listener and a case here.
        switch (v.getId())
        {

            case R.id.chanel_down:
                irSend_haier_1(R.id.chanel_down);
                break;
            case R.id.chanel_up:
                irSend_haier_1(R.id.chanel_up);
                break;
            case R.id.voldown:
                irSend_haier_1(R.id.voldown);
                break;

            case R.id.volup:
                irSend_haier_1(R.id.volup);
                break;

            case R.id.power:
                irSend_haier_1(R.id.power);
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

            case R.id.index:
                irSend_haier_1(R.id.index);
                break;

            case R.id.menu:
                irSend_haier_1(R.id.menu);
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

            case R.id.mute:
                irSend_haier_1(R.id.mute);
                break;
            case R.id.btn_av:
                irSend_haier_1(R.id.btn_av);
                break;
            case R.id.chanel_list:
                irSend_haier_1(R.id.chanel_list);
                break;


            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                break;
            case R.id.r_buttton:
                irSend_haier_1(R.id.r_buttton);
                break;

            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;
            case R.id.g_buttton:
                irSend_haier_1(R.id.g_buttton);
                break;

            case R.id.numpad_buttton:
                // toggle between the navigation pad and the number pad
                if (buttons_layout_up_down.isShown())
                {
                    // Visibility changes before the animations, so the panel switch still happens
                    // even when the animation calls throw and are swallowed.
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        // Both animations are static fields of All_tv_brands_IR, so they are
                        // shared objects rather than fresh ones per press.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception ex) {
                        }

                    numbers_layout.setVisibility(View.VISIBLE);
                }else
                {
                    // Reverse of the branch above: the navigation pad returns, the number pad is
                    // hidden, and any animation error is ignored.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {

                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception ex) {
                        }
                }
                break;
            // Ids with no case are ignored; every registered button has a case above.
            default:
                break;


        }
    }


}
