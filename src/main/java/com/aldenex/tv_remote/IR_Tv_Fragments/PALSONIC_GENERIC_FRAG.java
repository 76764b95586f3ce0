/*
 * Shows a TV remote-control screen and sends infrared codes when its buttons are pressed. On the
 * first onCreateView it inflates the layout, finds the buttons, and builds irData, which maps each
 * button's view id to a code string. hex2dec makes each string from a Pronto hex string, giving a
 * decimal frequency followed by durations. Each press goes to onClick, then irSend_haier_1, then
 * irSend4Kitkat. That last method splits the string back into ints and passes them to the
 * ConsumerIrManager wrapper's transmit, then the phone vibrates. The numpad button only swaps
 * which of two button panels is visible. onCreateView must run first, because clicks depend on
 * rootView, irData, context and consumerIrManager having been set.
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
 * One instance is the click listener for every remote button it finds, so a single onClick
 * dispatches all presses by view id.
 */
public class PALSONIC_GENERIC_FRAG extends Fragment implements View.OnClickListener {
    /**
     * Kept across onCreateView calls; once it is non-null, onCreateView skips re-inflating and
     * does not rebuild the code table or listeners.
     */
    View rootView;
    /**
     * Keyed by view id, each value being the comma-separated string from hex2dec, frequency first
     * and then durations. It is filled once in intilize_componenets; an id with no entry gives
     * null from get.
     */
    SparseArray irData;
    /**
     * Created in intilize_componenets and used here only to call alert_dialog when hasIrEmitter
     * reports false.
     */
    NativeAd nativeAd;
    /**
     * Reassigned from getActivity on every onCreateView, including when rootView is reused; used
     * for system services and toasts.
     */
    Context context;
    /**
     * Looked up by id in intilize_componenets. Every one of these except numpad_buttton has a code
     * in irData under its own id.
     */
    ImageView power,voldown,volup,chanel_up,chanel_down,mute,btn_av,chanel_list,index,btn_one,btn_two
            ,btn_three, btn_four,btn_five,btn_six,btn_seven,btn_eight,btn_nine,btn_zero,numpad_buttton,
            menu,r_buttton,g_buttton,y_buttton,b_buttton, button_up, button_left, button_right, button_down, button_ok;
    /**
     * The two panels that numpad_buttton switches between, so that one is shown while the other is
     * gone.
     */
    RelativeLayout numbers_layout, buttons_layout_up_down;
    /**
     * Hidden as soon as it is looked up.
     */
    LinearLayout top_layout;
    /**
     * Comes from the app's Utils wrapper, not the platform class. It is assigned after
     * intilize_componenets, which is fine because it is read only inside click handling.
     */
    ConsumerIrManager consumerIrManager;

    /**
     * Inflates activity_haier_1 only while rootView is null, so later calls return the same View
     * with the table and listeners already in place. The emitter probe that follows only appends
     * text to a local builder. Its try/catch means a failure there cannot stop the view from being
     * returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        if (rootView==null){
            rootView = inflater.inflate(R.layout.activity_haier_1,container,false);
            // Must follow the inflate because every findViewById in it reads rootView.
            intilize_componenets();
            android.hardware.ConsumerIrManager irManager =
                    (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            consumerIrManager=ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder sb = new StringBuilder();
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=");
                sb.append(consumerIrManager.hasIrEmitter());
                // Frequency ranges are queried only when an emitter is reported. Each range is
                // appended as min/max followed by " : ".
                if (consumerIrManager.hasIrEmitter()) {
                    // Obtain range information of the frequency of the infrared rays
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange r : freqs) {
                        sb.append(r.getMinFrequency());
                        sb.append("/");
                        sb.append(r.getMaxFrequency());
                        sb.append(" : ");
                    }
                }
            } catch (Exception e) {
            }
        }
        return rootView;
    }
    /**
     * Turns a space-separated Pronto hex string into "frequency,d1,d2,...,". It drops the first
     * word, reads the second as the frequency word, drops the third and fourth, and turns every
     * remaining word into decimal times 26. Example: "0000 0064 0001 0000 000A 0014" gives
     * frequency word 0x64 = 100, and 1000000 / (100 * 0.241246) = 41451.3, truncated to 41451. The
     * durations are 0x0A*26 = 260 and 0x14*26 = 520, so the result is "41451,260,520,".
     */
    protected String hex2dec(String irData){
        try{
            List<String> list = new ArrayList<String>(Arrays.asList(irData.split(" ")));
            // Each remove(0) shifts the list, so the order of these removals decides which word is
            // parsed as the frequency.
            list.remove(0);
            int frequency = Integer.parseInt(list.remove(0), 16);
            // Both discarded words are ignored entirely, so every later word ends up in one flat
            // sequence however the header describes it.
            list.remove(0);
            list.remove(0);
            for (int i = 0; i < list.size(); i++) {
                // The same factor 26 is applied to every word, whatever frequency was parsed
                // above.
                list.set(i, Integer.toString(Integer.parseInt(list.get(i), 16) * 26));
            }
            // carrier frequency in Hz from the Pronto frequency word
            list.add(0, Integer.toString((int) (1000000 / (frequency * 0.241246))));
            // irData is overwritten only after every word has parsed. Bad hex or an input shorter
            // than four words lands in the catch, and the caller gets its original string back.
            irData="";
            for (String s : list) {
                // Leaves a trailing comma. String.split(",") in irSend4Kitkat drops trailing empty
                // strings, so the comma adds no element.
                irData+=s+",";
            }

        }
        catch (Exception e){

        }
        return irData;
    }


    /**
     * Looks up all views, builds the code table, then registers the listeners. It requires
     * rootView to be inflated already and is called only once per rootView, from onCreateView.
     */
    private void intilize_componenets() {
        nativeAd=new NativeAd(getActivity());
        power=rootView.findViewById(R.id.power);
        voldown=rootView.findViewById(R.id.voldown);
        volup=rootView.findViewById(R.id.volup);
        chanel_up=rootView.findViewById(R.id.chanel_up);
        chanel_down=rootView.findViewById(R.id.chanel_down);
        mute=rootView.findViewById(R.id.mute);
        btn_av=rootView.findViewById(R.id.btn_av);
        chanel_list=rootView.findViewById(R.id.chanel_list);
        index=rootView.findViewById(R.id.index);
        btn_one=rootView.findViewById(R.id.btn_one);
        btn_two=rootView.findViewById(R.id.btn_two);
        btn_three=rootView.findViewById(R.id.btn_three);
        btn_four=rootView.findViewById(R.id.btn_four);
        btn_five=rootView.findViewById(R.id.btn_five);
        btn_six=rootView.findViewById(R.id.btn_six);
        btn_seven=rootView.findViewById(R.id.btn_seven);
        btn_eight=rootView.findViewById(R.id.btn_eight);
        btn_nine=rootView.findViewById(R.id.btn_nine);
        btn_zero=rootView.findViewById(R.id.btn_zero);
        menu=rootView.findViewById(R.id.menu);
        r_buttton=rootView.findViewById(R.id.r_buttton);
        g_buttton=rootView.findViewById(R.id.g_buttton);
        y_buttton=rootView.findViewById(R.id.y_buttton);
        b_buttton=rootView.findViewById(R.id.b_buttton);
        top_layout=rootView.findViewById(R.id.top_layout);
        buttons_layout_up_down=rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout=rootView.findViewById(R.id.numbers_layout);
        button_up=rootView.findViewById(R.id.button_up);
        button_right=rootView.findViewById(R.id.button_right);
        button_down=rootView.findViewById(R.id.button_down);
        button_left=rootView.findViewById(R.id.button_left);
        button_ok=rootView.findViewById(R.id.button_ok);
        numpad_buttton=rootView.findViewById(R.id.numpad_buttton);
        top_layout.setVisibility(View.GONE);
        // A new table on each call. Each value is converted once here rather than on every press.
        irData = new SparseArray<String>();
        /***************** ye labels se directly mapped hoonge irData se***********************/
        irData.put(R.id.voldown,hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4D"));
        irData.put(R.id.volup,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4E"));
        irData.put(R.id.chanel_up,hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        irData.put(R.id.chanel_down,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E4E"));
        irData.put(R.id.mute,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4E"));
        irData.put(R.id.btn_av,hex2dec("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C"));
        irData.put(R.id.chanel_list,hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        irData.put(R.id.index,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 0E4D"));
        irData.put(R.id.btn_one,hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        irData.put(R.id.btn_two,hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        irData.put(R.id.btn_three,hex2dec("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E4D"));
        irData.put(R.id.btn_four,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4E"));
        irData.put(R.id.btn_five,hex2dec("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E4D"));
        irData.put(R.id.btn_six,hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        irData.put(R.id.btn_seven,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0156 0055 0015 0E4E"));
        irData.put(R.id.btn_eight,hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        irData.put(R.id.btn_nine,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4D"));
        irData.put(R.id.btn_zero,hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        // This entry and the four colour-key entries carry different third and fourth words from
        // the others. hex2dec throws both words away, so only the frequency and burst words reach
        // the stored string.
        irData.put(R.id.power,hex2dec("0000 006D 0000 0024 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 04D8"));
        irData.put(R.id.menu,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 0E4D"));
        irData.put(R.id.r_buttton,hex2dec("0000 006D 0000 0024 0157 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FD 0157 0055 0015 04D8"));
        irData.put(R.id.g_buttton,hex2dec("0000 006D 0000 0024 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 04D8"));
        irData.put(R.id.y_buttton,hex2dec("0000 006D 0000 0024 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 04D8"));
        irData.put(R.id.b_buttton,hex2dec("0000 006D 0000 0024 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 04D8"));
        irData.put(R.id.button_up,hex2dec("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FE 0156 0055 0015 0E4D"));
        irData.put(R.id.button_left,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 0E4D"));
        irData.put(R.id.button_right,hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        irData.put(R.id.button_down,hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FD 0156 0055 0015 0E4D"));
        irData.put(R.id.button_ok,hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FD 0156 0055 0015 0E4E"));


        // Listeners are attached only after the table is filled. numpad_buttton also gets one, but
        // onClick treats it as a panel toggle rather than a code to send.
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
     * Sends the code for ir_code and then vibrates for 100 ms. Below KitKat (API 19) it does
     * nothing at all. The vibration happens whether or not the send worked, since send errors are
     * caught before it.
     */
    public void irSend_haier_1(int ir_code){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                irSend4Kitkat(ir_code);
            } catch (Exception e) {}
            Vibrator mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists from API 26. Older levels fall back to vibrate(long) with the
            // same 100 ms.
            if (Build.VERSION.SDK_INT >= 26) {
                mVibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                mVibrator.vibrate(100);
            }
        }
    }


    /**
     * Without an emitter it shows the ad helper's alert dialog and sends nothing. Otherwise it
     * splits the stored string on commas, takes element 0 as the carrier frequency and the rest as
     * the int pattern, and hands both to transmit. Example: "41451,260,520," splits into three
     * elements, giving frequency 41451 and pattern {260, 520}. Any exception, including a parse
     * failure on a string hex2dec returned unconverted, ends in the same error toast.
     */
    private void irSend4Kitkat(int ir_code) {
        try{
            if (!consumerIrManager.hasIrEmitter()) {
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            } else {
                String dataMegaInfrared=String.valueOf(irData.get(ir_code));
                if (dataMegaInfrared != null) {
                    String[] pattern = dataMegaInfrared.split(",");
                    // One shorter than the split result, because element 0 is the frequency rather
                    // than a duration.
                    int[] patternInt = new int[pattern.length - 1];
                    for (int i = 0; i < patternInt.length; i++) {
                        patternInt[i] = Integer.parseInt(pattern[i + 1]);
                    }
                    // The frequency is parsed here, after the pattern loop, so a bad duration
                    // throws before anything is transmitted.
                    consumerIrManager.transmit(Integer.parseInt(pattern[0]), patternInt);
                }
            }
        } catch (NullPointerException e){
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }catch (Exception e){
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }



    /**
     * Each IR case forwards its own id, which is also its key in irData. numpad_buttton swaps the
     * visible panel instead, and any other id falls to default and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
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
            case R.id.numpad_buttton:
                // isShown is true only when the view and all its ancestors are visible. If the
                // direction panel is showing, it is hidden and the numbers panel is shown;
                // otherwise the reverse.
                if (buttons_layout_up_down.isShown()){
                    buttons_layout_up_down.setVisibility(View.GONE);
                    // The animations come from static fields on All_tv_brands_IR. The try keeps a
                    // failure there from stopping the toggle, and numbers_layout is made visible
                    // after the try, so it appears either way.
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    }catch (Exception e){}
                    numbers_layout.setVisibility(View.VISIBLE);
                }
                else {
                    // In this branch both visibility changes come before the try, so they take
                    // effect even if starting the animations throws.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    }catch (Exception e){}
                }
                break;
            default:
                break;
        }
    }
}
