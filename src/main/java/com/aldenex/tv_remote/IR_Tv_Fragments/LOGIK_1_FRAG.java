/*
 * Drives an on-screen TV remote that sends infrared codes through the phone's emitter. On first
 * view creation it inflates the layout, looks up every button view, and stores in irData, under
 * each button's id, a hex code that hex2dec has already turned into comma-separated decimal text.
 * Each click goes through onClick to irSend_haier_1. On KitKat and later, that calls
 * irSend4Kitkat, which parses the text into a carrier frequency and a pulse pattern, transmits it
 * through the ConsumerIrManager wrapper, and then vibrates briefly. The numpad button instead
 * swaps which of two button panels is visible, and irData and consumerIrManager are only read by
 * the click path after onCreateView fills them.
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
 * Registers itself as the click listener of every button, so one onClick method handles all of
 * them by view id.
 */
public class LOGIK_1_FRAG extends Fragment implements View.OnClickListener {

    /**
     * Buttons that each send an IR code; their view ids double as the keys looked up in irData.
     */
    ImageView power,chanel_up,chanel_down,voldown,volup,mute,btn_av,chanel_list,
    btn_zero,btn_one,btn_two,btn_three,btn_four,btn_five,btn_six,btn_seven,btn_eight,btn_nine,index;

    /**
     * Navigation, menu and color buttons send codes, while numpad_buttton only switches panels.
     */
    ImageView button_up,button_left,button_right,button_down,button_ok,menu,r_buttton,g_buttton,numpad_buttton,
            y_buttton,b_buttton;
    /**
     * Looked up only to be hidden during setup; nothing in this class makes it visible again.
     */
    LinearLayout top_layout;
    /**
     * After any numpad toggle exactly one of these two panels is visible and the other is gone.
     */
    RelativeLayout buttons_layout_up_down,numbers_layout;
    /**
     * Cached inflated view; once it is non-null, later onCreateView calls return it without
     * rebinding views or rebuilding irData.
     */
    View rootView;

    /**
     * Raw SparseArray from view id to the decimal text made by hex2dec; values come back as Object
     * and are turned into strings with String.valueOf.
     */
    SparseArray irData;
    /**
     * Wrapper over the platform IR service, used here for hasIrEmitter, getCarrierFrequencies and
     * transmit.
     */
    ConsumerIrManager consumerIrManager;

    /**
     * Shows the dialog raised by irSend4Kitkat when the device reports no IR emitter.
     */
    NativeAd nativeAd;
    /**
     * Host activity, used for system services, resources and toasts.
     */
    Context context;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed on every call, even when the cached rootView is returned, so toasts and
        // vibration use the current activity.
        context = getActivity();
        // Setup runs once per fragment instance: inflation, view binding, listener registration
        // and every hex2dec conversion happen only while no view has been inflated yet.
        if (rootView == null) {

            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Fills irData before any click can arrive; irSend4Kitkat depends on it and on
            // consumerIrManager, which is assigned on the next lines.
            intilize_componenets();
            context.getSystemService(Context.CONSUMER_IR_SERVICE);
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder sb = new StringBuilder();
            // Any failure while querying the emitter is swallowed, so the view is still returned.
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=").append(consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] carrierFrequencyRanges = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange carrierFrequencyRange : carrierFrequencyRanges) {
                        sb.append(carrierFrequencyRange.getMinFrequency()).append("/").append(carrierFrequencyRange.getMaxFrequency()).append(" : ");
                    }
                }
            } catch (Exception e) {
            }
        }
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." form; returns the input unchanged if it can't be parsed
    protected String hex2dec(String irData){
        // Every step sits inside the try: with fewer than four words or a word that isn't hex, the
        // exception leaves irData untouched and the caller gets the original space-separated text
        // back.
        try {
            // Copied into an ArrayList because the fixed-size list from Arrays.asList cannot
            // shrink, and the remove(0) calls below need it to.
            List<String> list = new ArrayList<String>(Arrays.asList(irData.split(" ")));
            list.remove(0);
            // The second word is parsed as the frequency word; for example 006D parses to 109.
            int frequency = Integer.parseInt(list.remove(0),16);
            // The third and fourth words are dropped unread as well, so only the burst words
            // remain in list.
            list.remove(0);
            list.remove(0);

            // Each remaining word is replaced in place by its hex value times 26; 0015 becomes 21
            // * 26 = 546 and 0040 becomes 64 * 26 = 1664.
            for (int index=0;index<list.size();index++){
                int dec = Integer.parseInt(list.get(index),16) * 26;
                list.set(index, Integer.toString(dec));
            }
            // Worked through for 006D: 109 * 0.241246 = 26.295814, and 1000000 divided by that is
            // about 38028.87, which the int cast truncates to 38028.
            int frequencyPattern = (int)(1000000/(frequency* 0.241246));
            // The frequency goes first so irSend4Kitkat can read element 0 as the carrier and the
            // rest as the pattern.
            list.add(0, Integer.toString(frequencyPattern));
            // Joining leaves a trailing comma, as in "38028,546,1664,"; String.split drops the
            // trailing empty piece, so the reader sees no empty element.
            irData = "";
            for(String s:list){
                irData += s + ",";
            }
        } catch (Exception e) {
        }
        // Callers always get a String back, either the comma form on success or the unchanged
        // input on failure.
        return irData;
    }


    /**
     * Binds every view, builds the id-to-code table and registers this fragment as the listener;
     * it must run after rootView is inflated, because every lookup goes through it.
     */
    private void intilize_componenets(){

        // Created with the host activity; its alert_dialog is shown by irSend4Kitkat when no
        // emitter is found.
        nativeAd = new NativeAd(getActivity());

        power = rootView.findViewById(R.id.power);
        voldown = rootView.findViewById(R.id.voldown);
        volup = rootView.findViewById(R.id.volup);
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
        btn_zero = rootView.findViewById(R.id.btn_zero);



        //top layout
        top_layout = rootView.findViewById(R.id.top_layout);
        buttons_layout_up_down = rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout = rootView.findViewById(R.id.numbers_layout);
        button_up = rootView.findViewById(R.id.button_up);
        button_left = rootView.findViewById(R.id.button_left);
        button_right = rootView.findViewById(R.id.button_right);
        button_down = rootView.findViewById(R.id.button_down);
        button_ok = rootView.findViewById(R.id.button_ok);
        menu = rootView.findViewById(R.id.menu);
        r_buttton = rootView.findViewById(R.id.r_buttton);
        g_buttton = rootView.findViewById(R.id.g_buttton);
        numpad_buttton = rootView.findViewById(R.id.numpad_buttton);
        y_buttton = rootView.findViewById(R.id.y_buttton);
        b_buttton = rootView.findViewById(R.id.b_buttton);

        top_layout.setVisibility(View.GONE);


        // All conversions run here, once, so clicks only parse decimal text; putting the same id
        // twice would keep only the later value.
        irData = new SparseArray();
        // Frequency word 006D converts to 38028, the value used by every entry except chanel_list.
        irData.put(R.id.voldown, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 05FE 0156 0055 0015 0E4F"));
        irData.put(R.id.volup, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4F"));

        irData.put(R.id.chanel_up, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irData.put(R.id.chanel_down, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4F"));

        irData.put(R.id.mute, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        // hex2dec discards the third and fourth words, so this header (0000 0024 rather than 0022
        // 0002) changes nothing in the shape of the output.
        irData.put(R.id.btn_av, hex2dec("0000 006D 0000 0024 0157 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 05FD 0157 0055 0015 04D8"));
        // The only entry with frequency word 006C: 108 * 0.241246 = 26.054568, and 1000000 divided
        // by that is about 38380.99, giving 38380, while its 0014 words become 20 * 26 = 520.
        irData.put(R.id.chanel_list, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irData.put(R.id.index, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4F"));


        irData.put(R.id.btn_one, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irData.put(R.id.btn_two, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irData.put(R.id.btn_three, hex2dec("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 05FE 0156 0055 0015 0E4F"));
        irData.put(R.id.btn_four, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irData.put(R.id.btn_five, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irData.put(R.id.btn_six, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 05FE 0156 0055 0015 0E4F"));
        irData.put(R.id.btn_seven, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irData.put(R.id.btn_eight, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irData.put(R.id.btn_nine, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irData.put(R.id.btn_zero, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FE 0156 0055 0015 0E4F"));

        irData.put(R.id.power, hex2dec("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 05FD 0156 0055 0015 04D8"));
        irData.put(R.id.menu, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 05FE 0156 0055 0015 0E4F"));


        irData.put(R.id.r_buttton, hex2dec("0000 006D 0000 0024 0157 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 05FD 0157 0055 0015 04D8"));
        irData.put(R.id.g_buttton, hex2dec("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 05FD 0156 0055 0015 04D8"));
        irData.put(R.id.y_buttton, hex2dec("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 05FD 0156 0055 0015 04D8"));
        irData.put(R.id.b_buttton, hex2dec("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 05FD 0156 0055 0015 04D8"));


        irData.put(R.id.button_up, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4"));
        irData.put(R.id.button_left, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irData.put(R.id.button_right, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irData.put(R.id.button_down, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 05FE 0156 0055 0015 0E4F"));
        irData.put(R.id.button_ok, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4F"));


        // Each id registered here except numpad_buttton has a matching key in irData;
        // numpad_buttton is handled without a code in onClick.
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
     * Entry point for every code-sending click: it sends the code for id and then gives 100 ms of
     * vibration, and below KitKat neither happens.
     */
    public void irSend_haier_1(int id) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // Failures are reported inside irSend4Kitkat by toast or dialog, so the vibration
                // below runs whether or not the transmission worked.
                irSend4Kitkat(id);
            } catch (Exception e) {
            }

            //vibration code

            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

            // VibrationEffect needs API 26; older devices use the long-based vibrate call with the
            // same 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            else
                vibrator.vibrate(100);
        }
    }

    /**
     * Looks up the text stored for id, splits it on commas into a frequency and a pattern, and
     * transmits it. When hasIrEmitter is false it logs and shows the NativeAd dialog instead.
     */
    private void irSend4Kitkat(int id) {

        try {

                if (consumerIrManager.hasIrEmitter()) {
                    // String.valueOf turns a missing entry into the text "null" rather than a null
                    // reference; that text then fails Integer.parseInt and is handled by the
                    // generic catch.
                    String irDataString = String.valueOf(irData.get(id));

                    if (irDataString != null) {
                        String[] hexArrayString = irDataString.split(",");
                        // Element 0 is the frequency, so the pattern holds one value fewer;
                        // "38028,546,1664" gives frequency 38028 and pattern {546, 1664}.
                        int[] pattern = new int[hexArrayString.length - 1];
                        // Two counters move in step: irDataIndex reads from position 1 while index
                        // writes from position 0.
                        for (int index = 0, irDataIndex = 1; irDataIndex < hexArrayString.length; index++, irDataIndex++)
                            pattern[index] = Integer.parseInt(hexArrayString[irDataIndex]);

                        // If hex2dec returned its input unchanged, the text has no commas, element
                        // 0 still contains spaces, and parseInt throws, which leads to the toast.
                        consumerIrManager.transmit(Integer.parseInt(hexArrayString[0]), pattern);
                    }
                } else {
                    // This branch sends nothing and only informs the user through the log and the
                    // dialog.
                    Log.e("LOG", "not supported options");
                    nativeAd.alert_dialog();
                }

        } catch (NullPointerException npe) {
            // Both catch branches show the same toast, so a failure in lookup, parsing or transmit
            // looks the same to the user.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception npe) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onClick(View view) {
        // Each code button passes its own view id on, which is also its irData key; only
        // numpad_buttton does something different.
        switch (view.getId()) {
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


            case R.id.index:
                irSend_haier_1(R.id.index);
                break;



            case R.id.r_buttton:
                irSend_haier_1(R.id.r_buttton);
                break;


            case R.id.g_buttton:
                irSend_haier_1(R.id.g_buttton);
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

            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                break;

            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;

            // Swaps the navigation panel and the number panel, fading the outgoing panel out and
            // the incoming one in.
            case R.id.numpad_buttton:
                // isShown is true only when this view and all of its ancestors are visible, and
                // that decides which way the toggle goes.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    // Animation failures are swallowed; numbers_layout is made visible after this
                    // try, so it appears even if animating throws.
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {
                    }
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    // The reverse branch sets both visibilities before animating, so the swap is
                    // complete even if the animation step fails.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception e) {
                    }
                }
                break;
        }
    }

}
