/*
 * Shows a TV remote screen whose buttons send infrared codes through the device's IR emitter. The
 * first time the view is created, it inflates the layout and finds the buttons. It turns each
 * stored hex code into "frequency,duration,...," text with hex2dec, keeps that text in irData
 * keyed by the button's view id, and registers this fragment as the click listener. A tap goes
 * from onClick to irSend_haier_1 and then irSend4Kitkat, which parses the stored text back into a
 * carrier frequency and an int pattern and passes them to consumerIrManager.transmit, then
 * vibrates. The numpad button sends nothing and instead swaps between the arrow layout and the
 * number layout.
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
 * A simple {@link Fragment} subclass.
 */
public class AKAI_3_FRAG extends Fragment implements View.OnClickListener {

    /**
     * Inflated once and kept, so later onCreateView calls return the same view without rebuilding
     * the buttons or irData.
     */
    View rootView;
    /**
     * Set from getActivity() on every onCreateView call, and used later for system services and
     * toasts when buttons are clicked.
     */
    Context context;
    /**
     * Set only inside the first-inflation branch of onCreateView, so clicks depend on that branch
     * having run.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Raw SparseArray mapping a button's view id to its converted "frequency,duration,...,"
     * string. numpad_buttton is the only bound button without an entry.
     */
    SparseArray irData;

    /**
     * Each of these 30 views is bound in intilize_componenets with this fragment as its click
     * listener.
     */
    ImageView power,voldown,volup,chanel_up,chanel_down,mute,btn_av, index, btn_one ,chanel_list ,btn_two, btn_three,
            btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero, menu,
            r_buttton, g_buttton, numpad_buttton, y_buttton, b_buttton, button_up, button_left, button_right,button_down,button_ok;
    /**
     * Only one of these two is visible at a time, toggled by numpad_buttton in onClick.
     */
    RelativeLayout buttons_layout_up_down, numbers_layout;
    LinearLayout top_layout;

    /**
     * Created in intilize_componenets, and its alert_dialog() is called when the device reports no
     * IR emitter.
     */
    NativeAd nativeAd;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public AKAI_3_FRAG() {
        // Required empty public constructor
    }


    /**
     * Reuses the cached rootView when it exists, so the inflate, component setup and IR manager
     * lookup happen only once per fragment instance.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();

        // On a repeat call the cached view is returned while still attached to its old parent, so
        // this relies on the earlier view having been detached first.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Binding and irData setup run before consumerIrManager is assigned, which works
            // because neither of them reads it. Only later clicks use it.
            intilize_componenets();

            android.hardware.ConsumerIrManager mCir  =
                    (android.hardware.ConsumerIrManager)context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // This is the IR manager that irSend4Kitkat later uses to check for an emitter and
            // transmit.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder chk = new StringBuilder();
            try{
                chk.append("ConsumerIrManager.hasIrEmitter()=").append(consumerIrManager.hasIrEmitter());
            }catch(Exception ex){

            }
            try{
                if(consumerIrManager.hasIrEmitter()){

                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] infos=consumerIrManager.getCarrierFrequencies();
                    for(android.hardware.ConsumerIrManager.CarrierFrequencyRange info:infos){
                        chk.append(info.getMinFrequency());
                        chk.append("/");
                        chk.append(info.getMaxFrequency());
                        chk.append(" : ");
                    }
                }
            }catch(Exception ex){
            }

        }
        return  rootView;
    }

    // Converts a hex Pronto code into "frequency,duration,duration,..." form
    protected String hex2dec(String s){
        // Any parse failure, or an input with fewer than four words, falls into the catch, and the
        // unchanged input is returned.
        try {
            // The list is copied into an ArrayList because the list from Arrays.asList has a fixed
            // size and would throw on remove().
            List<String> itemlist = new ArrayList<String>(Arrays.asList(s.split(" ")));
            itemlist.remove(0);
            // After the first word is removed, the frequency word sits at index 0, so the removes
            // must run in this order.
            double freq = Integer.parseInt(itemlist.remove(0), 16);     // Frequency code
            itemlist.remove(0);
            itemlist.remove(0);
            // Each remaining word is parsed as hex and multiplied by 26. Example: "0013" is 19 and
            // becomes 494.
            for (int i = 0; i < itemlist.size(); i++) {
                itemlist.set(i, Integer.toString(Integer.parseInt(itemlist.get(i), 16) * 26));
            }

            // A freq word of 0 gives a double division by zero, which yields Infinity rather than
            // an exception. The int cast then turns that into Integer.MAX_VALUE.
            freq = 1000000/(freq*0.241246);
            // The frequency is placed first because irSend4Kitkat reads index 0 as the carrier and
            // the rest as the pattern.
            itemlist.add(0, Integer.toString((int)freq));
            String out="";
            for(String codePart:itemlist){
                // Each part is followed by a comma, so the string always ends with ",";
                // String.split in irSend4Kitkat drops the trailing empty entry.
                out=out+codePart+",";
            }

            return out;
        }catch(Exception ex){
            // Returning the raw hex string means irSend4Kitkat later fails to parse its first
            // field, and the user sees the error toast.
            return s;
        }
    }

    /**
     * Must run after rootView is inflated, since every findViewById call here reads from it. Any
     * missing id yields null and an exception when its listener is set.
     */
    private void intilize_componenets() {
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

        top_layout = (LinearLayout)rootView.findViewById(R.id.top_layout);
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

        // The layout is shared with other remotes, and this remote hides its top row.
        top_layout.setVisibility(View.GONE);
        // A new map is built each time this runs. The keys are the same ids that onClick passes to
        // irSend_haier_1, so each click finds its own entry.
        irData = new SparseArray();
        // Every code is converted at setup, so clicks only split and parse decimal text.
        irData.put(R.id.voldown,hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 0061 0013 003A 0013 0098 0013 036E"));
        irData.put(R.id.volup,hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 0061 0013 0061 0013 0098 0013 036E"));
        irData.put(R.id.chanel_up,hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 0061 0013 0098 0013 036D"));
        irData.put(R.id.chanel_down,hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0098 0013 036D"));
        irData.put(R.id.mute,hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 003A 0013 003A 0013 0098 0013 036D"));
        irData.put(R.id.btn_av,hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0702"));
        irData.put(R.id.chanel_list,hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irData.put(R.id.index,hex2dec("0000 006D 0000 0013 0071 0073 0013 0039 0013 003A 0013 0039 0013 003A 0013 0039 0013 003A 0013 005F 0013 003A 0013 0039 0013 003A 0013 0039 0013 003A 0013 005F 0013 003A 0013 005F 0013 003A 0013 0095 0013 036C"));
        irData.put(R.id.btn_one,hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 0098 0013 036D"));
        irData.put(R.id.btn_two,hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0098 0013 036D"));
        irData.put(R.id.btn_three,hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 0061 0013 0098 0013 036D"));
        irData.put(R.id.btn_four,hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 0098 0013 036D"));
        irData.put(R.id.btn_five,hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 0098 0013 036D"));
        irData.put(R.id.btn_six,hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 0061 0013 003A 0013 0098 0013 036D"));
        irData.put(R.id.btn_seven,hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 0061 0013 0061 0013 0098 0013 036D"));
        irData.put(R.id.btn_eight,hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 0098 0013 036D"));
        irData.put(R.id.btn_nine,hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 0061 0013 0098 0013 036D"));
        irData.put(R.id.btn_zero,hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0098 0013 036D"));
        irData.put(R.id.power,hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 0061 0013 0098 0013 036E"));
        irData.put(R.id.menu,hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 003A 0013 0061 0013 0098 0013 036D"));
        // These colour-button codes use a different header and a longer body than the other
        // entries, but they go through the same hex2dec conversion.
        irData.put(R.id.r_buttton,hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irData.put(R.id.g_buttton,hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        irData.put(R.id.y_buttton,hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irData.put(R.id.b_buttton,hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irData.put(R.id.button_up,hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 003A 0013 0061 0013 0061 0013 0098 0013 036D"));
        irData.put(R.id.button_left,hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 0061 0013 003A 0013 0061 0013 0098 0013 036D"));
        irData.put(R.id.button_right,hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 0061 0013 0061 0013 003A 0013 0098 0013 036D"));
        irData.put(R.id.button_down,hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 0061 0013 003A 0013 003A 0013 0098 0013 036D"));
        irData.put(R.id.button_ok,hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 0061 0013 0061 0013 0061 0013 0098 0013 036D"));



        // One shared listener handles every button, and onClick tells them apart by view id.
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
        // numpad_buttton is registered like the others but has no irData entry, because onClick
        // handles it separately.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);
    }


    /**
     * Does nothing below KitKat. From KitKat up, failures in sending are swallowed here, and the
     * 100 ms vibration runs whether or not a code was sent.
     */
    public void irSend_haier_1(int ir_button) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // irSend4Kitkat already catches its own exceptions and shows a toast, so this
                // outer catch only covers anything that escapes that.
                irSend4Kitkat(ir_button);
            } catch (Exception ex) {

            }

            // Vibrator lookup and vibrate run outside any try, so a failure here would reach
            // onClick uncaught.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from API 26, so older versions use the deprecated
            // duration-only vibrate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }

    /**
     * Example: for "259071,52,78,", the split gives three entries (the trailing empty one is
     * dropped). The carrier is 259071 and the pattern is [52, 78].
     */
    private void irSend4Kitkat(int ir_button) {

        try
        {

            // If the device has no emitter, no code is sent and the alert is shown instead.
            if (consumerIrManager.hasIrEmitter())
            {
                String pattern = String.valueOf(irData.get(ir_button));

                if (pattern != null)
                {
                    String[] splitpattern = pattern.split(",");
                    // The pattern array is one shorter than the split because entry 0 is the
                    // carrier frequency, not a duration.
                    int[] patternInt = new int[splitpattern.length - 1];

                    // Entry i of the pattern comes from split index i + 1, skipping the frequency.
                    for (int i = 0; i < patternInt.length; i++)
                        patternInt[i] = Integer.parseInt(splitpattern[i + 1]);

                    // A non-numeric first field, such as a raw hex string returned by hex2dec,
                    // throws NumberFormatException here, and the generic catch handles it.
                    consumerIrManager.transmit(Integer.parseInt(splitpattern[0]), patternInt);
                }
            }
            else
            {
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        }
        catch (NullPointerException e)
        {
            // This catch covers a null consumerIrManager, for example if a click arrives before
            // onCreateView has set it.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
        catch (Exception e)
        {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Each case passes the same id it matched, so the view id is the irData key. Ids with no case
     * are ignored.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.power:
                irSend_haier_1(R.id.power);
                break;
            case R.id.volup:
                irSend_haier_1(R.id.volup);
                break;
            case R.id.voldown:
                irSend_haier_1(R.id.voldown);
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
            case R.id.button_down:
                irSend_haier_1(R.id.button_down);
                break;
            case R.id.button_right:
                irSend_haier_1(R.id.button_right);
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
            case R.id.numpad_buttton:
                // isShown is true only if the view and all of its ancestors are visible. If the
                // arrow layout is hidden for any reason, this click shows it again.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    // Animation failures are ignored so that the visibility switch still
                    // completes. The fade animations are static fields on All_tv_brands_IR and may
                    // not be set.
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        // setAnimation only attaches the fade-in. It starts when numbers_layout is
                        // next drawn, after the setVisibility call that follows.
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception ex) {
                    }
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    // In this branch the visibility changes are made before the animations, so a
                    // failing animation still leaves the arrow layout shown.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception ex) {
                    }
                }
                break;
            // Like the other colour buttons, this sends its stored irData code.
            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;
        }
    }
}
