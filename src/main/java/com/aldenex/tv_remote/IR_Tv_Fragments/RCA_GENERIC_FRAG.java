/*
 * Provides a TV remote screen that turns button taps into infrared transmissions. On the first
 * onCreateView the layout is inflated, every button gets this fragment as its click listener, and
 * each IR button's Pronto hex code is converted by hex2dec and stored in irData under the button's
 * view id. The converted form is "frequencyHz,duration,duration,...,", with durations in
 * microseconds. A tap goes through onClick, which passes the view id to irSend_haier_1; that sends
 * the stored pattern through irSend4Kitkat and then vibrates briefly. The numpad button is the
 * only button that does not transmit: it swaps which of two button panels is visible.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.aldenex.tv.remote.control.irremote.R;
import com.aldenex.tv_remote.All_tv_brands_IR;
import com.aldenex.tv_remote.Utils.ConsumerIrManager;
import com.aldenex.tv_remote.Utils.NativeAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as its own click listener, so every wired button is handled in onClick. Its state is the
 * view fields filled by intilize_componenets plus the irData table, which is keyed by the same ids
 * that onClick switches on.
 */
public class RCA_GENERIC_FRAG extends Fragment implements View.OnClickListener{
    /**
     * Inflated once and kept across onCreateView calls, so a recreated view reuses the same tree,
     * listeners and irData instead of building them again.
     */
    View rootView;
    /**
     * Used for system services and toasts during sends.
     */
    Context context;

    /**
     * Created during component setup; its alert_dialog is shown by irSend4Kitkat when the device
     * reports no IR emitter.
     */
    NativeAd nativeAd;

    LinearLayout top_layout;
    /**
     * Assigned in onCreateView after intilize_componenets; irSend4Kitkat calls hasIrEmitter on it
     * before every transmit.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Two panels toggled by numpad_buttton; after each toggle one of them is VISIBLE and the other
     * GONE.
     */
    RelativeLayout buttons_layout_up_down,numbers_layout;
    ImageView chanel_list,power,chanel_up,chanel_down,g_buttton,numpad_buttton,y_buttton,b_buttton;
    ImageView voldown,r_buttton,volup,mute,btn_av,index,menu,button_up,button_left,button_right,button_down,button_ok;
    ImageView btn_one,btn_two,btn_three,btn_four,btn_five,btn_six,btn_seven,btn_eight,btn_nine,btn_zero;
    /**
     * Raw SparseArray from view id to the converted pattern string. Only ids put in
     * intilize_componenets have entries; numpad_buttton has none because onClick never sends it.
     */
    SparseArray irData;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reassigned on every call, even when rootView is reused, so it follows the current host
        // activity.
        context = getActivity();
        // The null check makes inflation, listener wiring and the IR code table a one-time setup
        // for each fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must run after inflate because every findViewById in it goes through rootView.
            intilize_componenets();



            android.hardware.ConsumerIrManager consumerIrManager1 = (android.hardware.ConsumerIrManager)context.getSystemService(context.CONSUMER_IR_SERVICE);
            // The support wrapper assigned here is the instance later used for the emitter check
            // and for every transmit.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            StringBuilder logDetail = new StringBuilder();

            try {
                logDetail.append("ConsumerIrManager.hasIrEmitter()=" + consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter() == true) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs =    consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        logDetail.append(range.getMinFrequency()).append("/").append(range.getMaxFrequency()).append(" : ");
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return rootView;
    }






    /**
     * Converts a space-separated Pronto hex string into "frequencyHz,dur1,dur2,...," with
     * durations in microseconds. The first word is dropped, and the second sets the carrier period
     * as word × 0.241246 µs. The two pair counts are discarded, so every remaining burst word,
     * from both the once and repeat sections, is converted in order. Any failure returns the input
     * unchanged; for example, fewer than four tokens makes a remove throw. That unchanged string
     * has no commas, so irSend4Kitkat's integer parse of it throws and the error toast appears.
     */
    protected String hex2dec(String command) {
        try {
            String[] tokens = command.split(" ");
            List<String> array = new ArrayList<String>(Arrays.asList(tokens));
            array.remove(0); //format word
            // Parsed as base 16, so 0048 gives 72, 006C gives 108 and 006D gives 109.
            int frequencyCode = Integer.parseInt(array.remove(0),16);
            // burst pair counts
            array.remove(0);
            // The counts are removed without being compared with the number of tokens that follow,
            // so the whole remaining list is converted whatever they say.
            array.remove(0);

            // Each burst count is scaled by the carrier period in microseconds, e.g. with 0048,
            // 001C = 28 gives 486.
            for (int i = 0; i<array.size(); i++)
                array.set(i, Integer.toString((int) Math.round(Integer.parseInt(array.get(i),16) * frequencyCode * 0.241246)));

            // pronto frequency word converted to the carrier frequency in Hz
            array.add(0, Integer.toString((int) (1000000 / (frequencyCode * 0.241246))));

            // At this point, for 0048 the list starts with 57571, which is 1000000 / 17.369712
            // truncated. It continues 3978,3978,486,1980 for the burst words 00E5 00E5 001C 0072.
            String result = "";
            Iterator ite = array.iterator();
            // Each value gets a comma after it, the last one included; String.split in
            // irSend4Kitkat drops the trailing empty field this leaves.
            while (ite.hasNext())
                result = result  + (String)ite.next() + ",";

            // For a typical code here the result reads "57571,3978,3978,486,1980,...,".
            return result;

        } catch (Exception e) {
            // not matter what happened, just give the input command, since this may not be a pronto hex command
            return command;
        }
    }








    /**
     * Looks up every view from rootView, hides top_layout, fills irData and registers this
     * fragment as the click listener. irData is filled before the listeners are attached, so no
     * tap can reach irSend4Kitkat before its pattern exists. All conversions run on the calling
     * thread during the first onCreateView.
     */
    private void intilize_componenets() {
        // Built with the host activity; only its alert_dialog is used in this class, when no
        // emitter is found.
        nativeAd = new NativeAd(getActivity());
        power=rootView.findViewById(R.id.power);
        voldown=rootView.findViewById(R.id.voldown);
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
        top_layout = rootView.findViewById(R.id.top_layout);



        //menu
        buttons_layout_up_down=rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout=rootView.findViewById(R.id.numbers_layout);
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
        // Hidden unconditionally, and nothing in this class makes it visible again.
        top_layout.setVisibility(View.GONE);

        // Built fresh each time this method runs, which onCreateView limits to the first
        // inflation.
        irData = new SparseArray();

        // Each entry is converted once, here at setup, not at tap time. With 0048 as second word
        // the stored string begins with 57571, and with 006C, as for chanel_list, it begins with
        // 38380.
        irData.put(R.id.voldown, hex2dec("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0039 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 0072 001C 020D"));

        irData.put(R.id.volup, hex2dec("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0039 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 020D"));

        irData.put(R.id.chanel_up, hex2dec("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0039 001C 0072 001C 0072 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0072 001C 0039 001C 0039 001C 0072 001C 0039 001C 020D"));

        irData.put(R.id.chanel_down, hex2dec("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 020D"));

        irData.put(R.id.mute, hex2dec("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 020D"));

        // Uses slightly different burst words (001B, 00E4) from its neighbours; hex2dec scales
        // them the same way, so 001B = 27 becomes 469.
        irData.put(R.id.btn_av, hex2dec("0000 0048 0000 001A 00E4 00E4 001B 0072 001B 0072 001B 0072 001B 0072 001B 0072 001B 0039 001B 0072 001B 0039 001B 0039 001B 0039 001B 0072 001B 0072 001B 0039 001B 0039 001B 0039 001B 0039 001B 0039 001B 0072 001B 0039 001B 0072 001B 0072 001B 0072 001B 0039 001B 0039 001B 020B"));

        irData.put(R.id.chanel_list, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));

        irData.put(R.id.index, hex2dec("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 020D"));


        irData.put(R.id.btn_one, hex2dec("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0072 001C 0039 001C 020D"));

        irData.put(R.id.btn_two, hex2dec("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0072 001C 020D"));

        irData.put(R.id.btn_three, hex2dec("0000 0048 0000 001A 00E4 00E4 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 020D"));

        irData.put(R.id.btn_four, hex2dec("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0039 001C 0072 001C 0072 001C 020D"));

        irData.put(R.id.btn_five, hex2dec("0000 0048 0000 001A 00E4 00E4 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0072 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0039 001C 0072 001C 0039 001C 020D"));

        irData.put(R.id.btn_six, hex2dec("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0039 001C 0039 001C 0072 001C 020D"));

        irData.put(R.id.btn_seven, hex2dec("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 020D"));

        irData.put(R.id.btn_eight, hex2dec("0000 0048 0000 001A 00E4 00E4 001B 0072 001B 0072 001B 0072 001B 0072 001B 0039 001B 0039 001B 0072 001B 0072 001B 0072 001B 0039 001B 0039 001B 0039 001B 0039 001B 0039 001B 0039 001B 0039 001B 0072 001B 0072 001B 0039 001B 0039 001B 0039 001B 0072 001B 0072 001B 0072 001B 020B"));

        irData.put(R.id.btn_nine, hex2dec("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 020D"));

        irData.put(R.id.btn_zero, hex2dec("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0072 001C 0072 001C 020D"));

        // This code declares 34 once pairs and 2 repeat pairs. Because hex2dec ignores those
        // counts, the stored pattern holds both sections back to back and transmit sends them as
        // one burst sequence.
        irData.put(R.id.power, hex2dec("0000 0048 0022 0002 0204 0101 001F 0061 001F 0061 001F 0061 001F 001F 001F 0061 001F 0061 001F 0061 001F 001F 001F 001F 001F 001F 001F 001F 001F 0061 001F 001F 001F 001F 001F 001F 001F 0061 001F 0061 001F 0061 001F 0061 001F 0061 001F 001F 001F 001F 001F 001F 001F 001F 001F 001F 001F 001F 001F 001F 001F 001F 001F 0061 001F 0061 001F 0061 001F 0061 001F 092F 0204 0080 001F 15BA"));

        irData.put(R.id.menu, hex2dec("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0072 001C 0072 001C 0072 001C 020D"));

        // The four colour buttons use 006D, so their stored strings begin with 38028; like power,
        // their once and repeat sections are joined into one pattern.
        irData.put(R.id.r_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));

        irData.put(R.id.g_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));

        irData.put(R.id.y_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));

        irData.put(R.id.b_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));

        irData.put(R.id.button_up, hex2dec("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0072 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0039 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 020D"));

        irData.put(R.id.button_left, hex2dec("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0072 001C 0039 001C 0072 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0039 001C 0072 001C 0039 001C 0072 001C 0039 001C 0039 001C 0072 001C 020D"));

        irData.put(R.id.button_right, hex2dec("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0072 001C 0039 001C 0072 001C 0039 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0039 001C 0072 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 020D"));

        irData.put(R.id.button_down, hex2dec("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0072 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0039 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0072 001C 020D"));

        irData.put(R.id.button_ok, hex2dec("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0039 001C 0072 001C 0072 001C 020D"));

        // Listeners are attached only after irData is complete. numpad_buttton is registered too,
        // but onClick treats it as a panel toggle, not a send.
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
     * Below API 19 a tap does nothing at all, not even the vibration. Otherwise the send is
     * attempted and any exception it throws is swallowed. The 100 ms vibration follows either way,
     * so the user feels a tap even when nothing was transmitted.
     */
    public void irSend_haier_1(int buttonID){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                irSend4Kitkat(buttonID);
            }catch (Exception e){

            }
            // Looked up through context, so this needs onCreateView to have run.
            Vibrator vibe = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from API 26; older devices use the plain millisecond
            // overload.
            if (Build.VERSION.SDK_INT >= 26) {
                vibe.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibe.vibrate(100);
            }
        }
    }
    /**
     * Splits the stored string on commas: field 0 is the carrier frequency in Hz and the rest
     * become the int pattern handed to transmit. For "57571,3978,3978,486," split yields four
     * fields, because the trailing empty one is dropped. So khz gets 57571 and the pattern is
     * {3978, 3978, 486}.
     */
    private void irSend4Kitkat(int buttonID) {
        try {
            // Checked on every tap. Without an emitter the ad helper's alert is shown and nothing
            // is sent.
            if (consumerIrManager.hasIrEmitter()) {
                String pattern = String.valueOf(irData.get(buttonID));
                if (pattern != null) {
                    String[] test = pattern.split(",");
                    // One shorter than the field count because field 0 is the frequency, not a
                    // duration.
                    int[] pattern_str = new int[test.length - 1];
                    for (int t = 0; t < test.length - 1; t++) {
                        pattern_str[t] = Integer.parseInt(test[t + 1]);
                    }
                    int khz = Integer.parseInt(test[0]);
                    consumerIrManager.transmit(khz, pattern_str);

                }
            } else {
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException e) {
            // Both catch blocks show the same toast. A NumberFormatException from a stored string
            // that isn't comma-separated numbers lands in the second one.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Every case except numpad_buttton forwards its own view id, which is also its irData key, to
     * irSend_haier_1. Ids with no case are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;
            case R.id.g_buttton:
                irSend_haier_1(R.id.g_buttton);
                break;

            // Toggles between the direction panel and the number panel, using fade animations held
            // as static fields on All_tv_brands_IR.
            case R.id.numpad_buttton:
                // isShown is false when the view or any ancestor is not visible, and in that case
                // the else branch brings the direction panel back.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    // Animation problems are ignored so the visibility switch still completes.
                    // setAnimation only attaches the fade to numbers_layout for its next draw,
                    // while startAnimation begins the fade at once.
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {
                    }

                    // Set after the try block, so numbers_layout becomes visible even if the
                    // animation calls threw.
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    // In this branch both visibilities change before the fades are applied.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception e) {
                    }
                }
                break;

            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                break;

            // Power's pattern includes its repeat section, so one tap sends the whole joined
            // sequence.
            case R.id.power:
                irSend_haier_1(R.id.power);
                break;
            case R.id.index:
                irSend_haier_1(R.id.index);
                break;
            case R.id.menu:
                irSend_haier_1(R.id.menu);
                break;
            case R.id.r_buttton:
                irSend_haier_1(R.id.r_buttton);
                break;
            case R.id.chanel_list:
                irSend_haier_1(R.id.chanel_list);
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

            // Volume and channel keys send a single pattern per tap; nothing here repeats while a
            // button is held.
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
        }
    }
}
