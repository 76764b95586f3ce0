/*
 * Builds an infrared remote-control screen: it inflates a key layout, maps each key's view id to
 * an infrared code, and sends that code when the key is tapped. During setup, intilize_componenets
 * looks up every key view, fills irData with codes that hex2dec has turned from Pronto hex into
 * comma-separated numbers, and registers the fragment as click listener. onClick then routes each
 * key id through irSend_haier_1, which calls irSend4Kitkat to parse the stored string and hand it
 * to the ConsumerIrManager wrapper, then vibrates. The numpad key sends nothing; it swaps the
 * arrow-key panel for the number panel.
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
 * One listener instance serves every key, so onClick must tell keys apart by view id alone.
 */
public class ORION_2_FRAG extends Fragment implements View.OnClickListener{
    Context context;
    NativeAd nativeAd;
    /**
     * Each of these views is found in intilize_componenets and gets this fragment as its click
     * listener; they stay null until onCreateView has run once.
     */
    ImageView power,voldown,volup,chanel_up,chanel_down,mute,btn_av,index,btn_one,btn_two,btn_three,btn_four,
              btn_five,btn_six,btn_seven,btn_eight,chanel_list,btn_nine,btn_zero,menu,button_up,button_left,button_right,button_down,button_ok;
    ImageView r_buttton,g_buttton,numpad_buttton,y_buttton,b_buttton;
    /**
     * Raw SparseArray keyed by view id; each value is the "frequency,duration,..." string from
     * hex2dec, built once during setup so a tap only has to split and parse.
     */
    SparseArray irData;
    /**
     * Obtained in onCreateView; irSend4Kitkat relies on it, and a tap before it is set throws a
     * NullPointerException that the catch there turns into a toast.
     */
    ConsumerIrManager consumerIrManager;
    LinearLayout top_layout;
    /**
     * The numpad key toggles these two panels so that only one of them is set visible after each
     * press.
     */
    RelativeLayout buttons_layout_up_down,numbers_layout;
    /**
     * Kept across view re-creation so that the layout, lookups, listeners and code table are built
     * only once per fragment instance.
     */
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed on every call and used later for system services and toasts, so it must point
        // at the current activity before any key can be tapped.
        context=getActivity();
        // When a cached view exists, inflation and all setup are skipped and the same view is
        // returned again.
        if(rootView==null){
            // attachToRoot is false because the fragment machinery adds the returned view to the
            // container itself.
            rootView=inflater.inflate(R.layout.activity_haier_1 , container, false);

            // Has to come after inflation, because every lookup inside goes through rootView.
            intilize_componenets();

            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager)context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // The wrapper's emitter check and transmit call are what irSend4Kitkat uses to send
            // codes.
            consumerIrManager=ConsumerIrManager.getSupportConsumerIrManager(context);

            StringBuilder sb = new StringBuilder();
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=" + consumerIrManager.hasIrEmitter());
                if(consumerIrManager.hasIrEmitter()){
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();
                    for(android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs){
                        sb.append(range.getMinFrequency() + "/" + range.getMaxFrequency() + " : ");
                    }
                }
            } catch (Exception e) {

            }

        }
        // On later calls this returns the cached view unchanged.
        return rootView;
    }


    // Converts a Pronto hex code into "frequency,duration,duration,..." form
    protected String hex2dec(String irCode){
        try{
            // Split on single spaces into a mutable list, because the Pronto header words are
            // removed from the front before conversion.
            List<String> list = new ArrayList<String>(Arrays.asList( irCode.split(" ")));
            // Drops the first header word without reading it.
            list.remove(0);
            // The second word is the carrier-frequency word, read as hexadecimal.
            int frequency = Integer.parseInt(list.remove(0),16);
            // Turns the Pronto frequency word into hertz and truncates it. For example 0x0064
            // (100) gives 1000000 / 24.1246 ≈ 41451. A word of 0 divides by 0.0, and the cast of
            // Infinity gives Integer.MAX_VALUE.
            frequency = (int)(1000000/(frequency*.241246));
            // These two removals drop the two sequence-length words, so every remaining word is
            // handled as a duration and neither count is checked.
            list.remove(0);
            list.remove(0);

            // Every remaining word is parsed as hex and multiplied by a fixed 26 whatever the
            // frequency, for example 0x0010 (16) becomes 416.
            for (int i=0; i<list.size(); i++) {
                list.set(i, Integer.toString(Integer.parseInt(list.get(i), 16)*(int)26));
            }

            // The frequency goes back to the front, because irSend4Kitkat reads the first token as
            // the carrier and the rest as the pattern.
            list.add(0, Integer.toString(frequency));
            // Builds the result with a trailing comma, such as "41451,416,416,"; String.split
            // later drops the empty last token, so it does no harm.
            String IRcode="";
            for (String s: list)
                IRcode = IRcode + s + ",";
            return IRcode;
        }catch (Exception e){

        }
        // Reached when the input is too short for the four removals, holds a non-hex word, or is
        // null. The raw text comes back unchanged, and a later send then fails to parse it and
        // shows the error toast.
        return irCode;
    }

    private void intilize_componenets(){
        // Used only by irSend4Kitkat, to show a dialog when the device reports no IR emitter.
        nativeAd=new NativeAd(getActivity());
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
        // These three layouts are used without a cast; top_layout is hidden below, and the other
        // two are swapped by the numpad key.
        top_layout=rootView.findViewById(R.id.top_layout);
        buttons_layout_up_down=rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout=rootView.findViewById(R.id.numbers_layout);
        button_up=rootView.findViewById(R.id.button_up);
        button_left=rootView.findViewById(R.id.button_left);
        button_right=rootView.findViewById(R.id.button_right);
        button_down=rootView.findViewById(R.id.button_down);
        button_ok=rootView.findViewById(R.id.button_ok);
        menu=rootView.findViewById(R.id.menu);
        r_buttton=rootView.findViewById(R.id.r_buttton);
        g_buttton=rootView.findViewById(R.id.g_buttton);
        numpad_buttton=rootView.findViewById(R.id.numpad_buttton);
        y_buttton=rootView.findViewById(R.id.y_buttton);
        b_buttton=rootView.findViewById(R.id.b_buttton);

        // Hidden on every setup, so this screen never shows that part of the shared layout.
        top_layout.setVisibility(View.GONE);

        // Filled only here, after all views exist; a key id with no entry would yield the string
        // "null", which fails parsing in irSend4Kitkat and ends in the toast.
        irData = new SparseArray();

        // Each entry is keyed by the same R.id that onClick later passes to irSend_haier_1, so a
        // key id and its table entry must be kept in step.
        irData.put(R.id.voldown, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05D1 0155 0055 0015 0E4A"));
        irData.put(R.id.volup, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D1 0155 0055 0015 0E4A"));
        irData.put(R.id.chanel_up, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05D3 0156 0055 0015 0E4F"));
        irData.put(R.id.chanel_down, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05D3 0156 0055 0015 0E4F"));
        irData.put(R.id.mute, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05D4 0156 0055 0015 0E4F"));
        irData.put(R.id.btn_av, hex2dec("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05D3 0156 0055 0015 0E4F"));
        irData.put(R.id.chanel_list, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irData.put(R.id.index, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F8 0155 0055 0015 0E40"));
        irData.put(R.id.btn_one, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05D3 0156 0055 0015 0E4F"));
        irData.put(R.id.btn_two, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05D3 0156 0055 0015 0E4F"));
        irData.put(R.id.btn_three, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05D3 0156 0055 0015 0E4F"));
        irData.put(R.id.btn_four, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05D3 0156 0055 0015 0E4F"));
        irData.put(R.id.btn_five, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05D3 0156 0055 0015 0E4F"));
        irData.put(R.id.btn_six, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05D3 0156 0055 0015 0E4F"));
        irData.put(R.id.btn_seven, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05D3 0156 0055 0015 0E4F"));
        irData.put(R.id.btn_eight, hex2dec("0000 006D 0022 0002 0156 00AC 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05D3 0156 0055 0015 0E4F"));
        irData.put(R.id.btn_nine, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05D3 0156 0055 0015 0E4F"));
        irData.put(R.id.btn_zero, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05D3 0156 0055 0015 0E4F"));
        irData.put(R.id.power, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05D3 0156 0055 0015 0E4F"));
        irData.put(R.id.menu, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05D1 0155 0055 0015 0E4A"));
        irData.put(R.id.r_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D1 0156 0055 0015 0E4A"));
        irData.put(R.id.g_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D1 0156 0055 0015 0E4A"));
        irData.put(R.id.y_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D1 0156 0055 0015 0E4A"));
        irData.put(R.id.b_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05D1 0156 0055 0015 0E4A"));
        irData.put(R.id.button_up, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05D3 0156 0055 0015 0E4F"));
        irData.put(R.id.button_left, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05D3 0156 0055 0015 0E4F"));
        irData.put(R.id.button_right, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D3 0156 0055 0015 0E4F"));
        irData.put(R.id.button_down, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D3 0156 0055 0015 0E4F"));
        irData.put(R.id.button_ok, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05D3 0156 0055 0015 0E4F"));

        // Without these registrations onClick is never called, so a key added to the layout needs
        // both a listener here and a case in onClick.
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
        // The numpad key gets a listener but has no code in irData; onClick handles it without
        // sending anything.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);
    }

    /**
     * Below API 19 nothing happens at all, not even vibration. From 19 up the tap always vibrates
     * for 100 ms, whether the send worked or not.
     */
    public void irSend_haier_1(int i){
        if (Build.VERSION.SDK_INT >= 19) {
            try{
                // Exceptions are already caught inside irSend4Kitkat; this extra catch keeps any
                // other failure from stopping the vibration step.
                irSend4Kitkat(i);
            }catch(Exception e){

            }
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 and later take a VibrationEffect one-shot at default strength; older versions
            // use the plain millisecond overload.
            if (Build.VERSION.SDK_INT >= 26) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }
    }

    /**
     * Converts the stored string for view id i into a carrier frequency and an int pattern, then
     * transmits it through the wrapper.
     */
    private void irSend4Kitkat(int i){
        try{
            // When the emitter check fails, no code is parsed at all; the user gets the NativeAd
            // dialog.
            if(consumerIrManager.hasIrEmitter()){
                // Concatenating with "" means a missing entry becomes the text "null" rather than
                // a null reference.
                String irCode = irData.get(i)+"";
                if(irCode != null){
                    // For "41451,416,416," the split gives ["41451","416","416"], because trailing
                    // empty strings are dropped.
                    String[] irCodeTokens = irCode.split(",");
                    // The pattern is one shorter than the token array because token 0 is the
                    // frequency, so the example gives the pattern [416,416].
                    int[] irCodePattern = new int[irCodeTokens.length - 1];
                    for(int n = 0; n < irCodePattern.length; n++) irCodePattern[n] = Integer.parseInt(irCodeTokens[n+1]);
                    // A token that is not a decimal number, such as the raw text hex2dec returns
                    // on failure, throws NumberFormatException here and lands in the generic
                    // catch.
                    consumerIrManager.transmit(Integer.parseInt(irCodeTokens[0]), irCodePattern);
                }
            } else {
                Log.e("LOG","not supported options");
                nativeAd.alert_dialog();
            }
        }catch (NullPointerException e){
            // Both catch branches show the same long toast, so the user sees one error message
            // whatever went wrong.
            Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();
        }
        catch(Exception e){
            Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {
        // Every case but the numpad one passes its own id straight to irSend_haier_1; ids not
        // listed fall through without effect.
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
            // Toggles panels instead of sending a code, since numpad_buttton has no entry in
            // irData.
            case R.id.numpad_buttton:
                // isShown also checks the parent views, so a panel hidden through an ancestor
                // counts as not shown and the else branch runs.
                if(buttons_layout_up_down.isShown()){
                    // Visibility is set before the animations are tried, so the swap still happens
                    // if the shared animation fields are unusable and the catch swallows the
                    // error.
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try{
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e){

                    }
                    // After this branch the number panel is visible and the arrow panel is gone.
                    numbers_layout.setVisibility(View.VISIBLE);
                }else{
                    // The reverse swap: the arrow panel is shown again and the number panel
                    // hidden, with the fade roles exchanged.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try{
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception e){

                    }
                }
                break;
            // The colour keys are not grouped; each one has its own case that sends its own id.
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
