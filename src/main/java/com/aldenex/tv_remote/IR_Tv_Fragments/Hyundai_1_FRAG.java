/*
 * Shows a TV remote screen and sends an infrared code when one of its buttons is tapped. On first
 * creation it inflates the layout, looks up the buttons, converts a table of space-separated hex
 * codes into comma-joined decimal strings keyed by view id, and registers itself as the click
 * listener of every button. A tap goes from onClick to irSend_haier_1, which on API 19 or newer
 * calls irSend4Kitkat to split the stored string into a leading value and an int pattern for the
 * IR manager, then vibrates. The numpad button sends nothing and instead swaps which of two button
 * panels is visible. The IR manager is set in onCreateView and is first read only when a tap is
 * handled.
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

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.aldenex.tv.remote.control.irremote.R;
import com.aldenex.tv_remote.All_tv_brands_IR;
import com.aldenex.tv_remote.Utils.ConsumerIrManager;
import com.aldenex.tv_remote.Utils.NativeAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements View.OnClickListener itself so a single onClick handles every button, and keeps the
 * view, the code table and the IR manager in fields for the fragment's lifetime.
 */
public class Hyundai_1_FRAG extends Fragment implements View.OnClickListener {
    /**
     * Button views found in intilize_componenets; every one of these except numpad_buttton has an
     * entry in irData under its own view id.
     */
    ImageView index,power, voldown,volup, chanel_down,chanel_up,mute,btn_av,chanel_list,button_down,button_up,button_left,button_right
            ,button_ok , btn_one,btn_two,btn_three,btn_four,btn_five,btn_six,btn_seven,btn_eight,btn_nine,btn_zero,numpad_buttton;
    /**
     * The two panels that numpad_buttton swaps in onClick; each toggle leaves one of them visible
     * and the other gone.
     */
    RelativeLayout buttons_layout_up_down,numbers_layout;
    /**
     * Hidden right after lookup in intilize_componenets, before the view is returned.
     */
    LinearLayout top_layout;
    /**
     * Inflated only once; later onCreateView calls reuse it, so the lookups, the code table and
     * the listeners are set up one time.
     */
    View rootView;
    /**
     * Raw SparseArray keyed by view id; each value is the comma-joined string from hex2dec, read
     * back with String.valueOf in irSend4Kitkat.
     */
    SparseArray irData;
    /**
     * Assigned in onCreateView after intilize_componenets runs; irSend4Kitkat uses it for the
     * emitter check and for transmit.
     */
    ConsumerIrManager consumerIrManager;
    NativeAd nativeAd;
    /**
     * Refreshed on every onCreateView call; used for system services and for the error toasts.
     */
    Context context;
    ImageView menu,r_buttton,g_buttton,y_buttton,b_buttton;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before the null check so it is updated even when the cached view is returned.
        context=getActivity();
        if (rootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Runs before consumerIrManager is assigned; this order works because the method only
            // stores data and registers listeners, and the manager is not read until a tap
            // arrives.
            intilize_componenets();

            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // This wrapper instance, not the platform service fetched above, is the one
            // irSend4Kitkat uses.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder sb = new StringBuilder();

            // Probes the emitter and its supported carrier ranges into a text summary; any
            // exception is swallowed so the layout is still returned.
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=");
                sb.append(consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {// if IR Blaster exists
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        sb.append(range.getMinFrequency());
                        sb.append("/");
                        sb.append(range.getMaxFrequency());
                        sb.append(" : ");
                    }
                }
            } catch (Exception ex) {

            }

        }
        // On a later call the same view comes back, still holding the listeners and code table
        // from the first setup.
        return rootView;

    }
    /**
     * Turns a space-separated hex code into a comma-joined decimal list whose first entry is
     * derived from the second hex word and whose other entries are every word after the fourth
     * multiplied by 26. Example: 0000 006D 0000 0001 0015 0040 gives 38028,546,1664, because 0x6D
     * is 109 and 1000000/(109*0.241246) is about 38028.9, cut to 38028; 0x15 is 21 and 21*26 is
     * 546; 0x40 is 64 and 64*26 is 1664.
     */
    protected String hex2dec(String data) {
        try {
            // Copied into an ArrayList because the list from Arrays.asList is fixed-size and would
            // throw on the remove and add calls below.
            List<String> ret = new ArrayList<String>(Arrays.asList(data.split(" ")));

            ret.remove(0); // type
            // A zero here makes the divisor 0.0, so the division gives Infinity and the int cast
            // below turns it into Integer.MAX_VALUE.
            int freq = Integer.parseInt(ret.remove(0), 16);
            ret.remove(0); // start seq1
            ret.remove(0); // start seq2

            // Converts every word left after the four header words, whatever count the header
            // states; a word that is not valid hex throws and sends control to the catch.
            for (int i = 0; i < ret.size(); i++)
                ret.set(i, Integer.toString(Integer.parseInt(ret.get(i), 16) * 26));

            double timebase = 1000000.0d / (freq * 0.241246);
            // Inserted at index 0 only after the loop, so this leading value is not multiplied by
            // 26.
            ret.add(0, Integer.toString((int) timebase));

            String str = "";
            // Each value gets a comma after it, leaving a trailing comma; String.split in
            // irSend4Kitkat drops the empty piece it would make.
            for (String s : ret)
                str += s + ",";

            return str;
        } catch (Exception e) {
            // With fewer than four words or any non-hex word the input is returned unchanged; a
            // multi-word input then holds spaces and no commas, so Integer.parseInt on its first
            // piece in irSend4Kitkat throws and the error toast is shown.
            return data;
        }
    }
    /**
     * Needs rootView inflated first. Each button looked up here, and top_layout, is dereferenced
     * further down, so the inflated layout must contain all of those ids.
     */
    private void intilize_componenets() {
        // Later used by irSend4Kitkat only in the branch where no emitter is present.
        nativeAd=new NativeAd(getActivity());

        power=(ImageView) rootView.findViewById(R.id.power);
        voldown=(ImageView) rootView.findViewById(R.id.voldown);
        volup=(ImageView) rootView.findViewById(R.id.volup);
        chanel_up=(ImageView) rootView.findViewById(R.id.chanel_up);
        chanel_down=(ImageView) rootView.findViewById(R.id.chanel_down);
        mute=(ImageView) rootView.findViewById(R.id.mute);
        btn_av=(ImageView) rootView.findViewById(R.id.btn_av);
        chanel_list=(ImageView) rootView.findViewById(R.id.chanel_list);
        index=(ImageView) rootView.findViewById(R.id.index);
        btn_one=(ImageView) rootView.findViewById(R.id.btn_one);
        btn_two=(ImageView) rootView.findViewById(R.id.btn_two);
        btn_three=(ImageView) rootView.findViewById(R.id.btn_three);
        btn_four=(ImageView) rootView.findViewById(R.id.btn_four);
        btn_five=(ImageView) rootView.findViewById(R.id.btn_five);
        btn_six=(ImageView) rootView.findViewById(R.id.btn_six);
        btn_seven=(ImageView) rootView.findViewById(R.id.btn_seven);
        btn_eight=(ImageView) rootView.findViewById(R.id.btn_eight);
        btn_nine=(ImageView) rootView.findViewById(R.id.btn_nine);
        btn_zero=(ImageView) rootView.findViewById(R.id.btn_zero);
        top_layout=(LinearLayout) rootView.findViewById(R.id.top_layout);
        buttons_layout_up_down=(RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout=(RelativeLayout) rootView.findViewById(R.id.numbers_layout);
        button_up=(ImageView) rootView.findViewById(R.id.button_up);
        button_left=(ImageView)rootView.findViewById(R.id.button_left);
        button_right=(ImageView) rootView.findViewById(R.id.button_right);
        button_down=(ImageView) rootView.findViewById(R.id.button_down);
        button_ok=(ImageView) rootView.findViewById(R.id.button_ok);

        menu=(ImageView) rootView.findViewById(R.id.menu);
        r_buttton=(ImageView) rootView.findViewById(R.id.r_buttton);
        g_buttton=(ImageView) rootView.findViewById(R.id.g_buttton);
        numpad_buttton=(ImageView) rootView.findViewById(R.id.numpad_buttton);
        y_buttton=(ImageView) rootView.findViewById(R.id.y_buttton);
        b_buttton=(ImageView) rootView.findViewById(R.id.b_buttton);

        top_layout.setVisibility(View.GONE);


        //Maps each button id to its command code
        irData = new SparseArray();
        // Each code is converted once here, so a tap only has to split and parse the stored
        // decimal text. Keys are the same view ids that onClick passes on, which is how a tap
        // finds its code.
        irData.put(R.id.voldown, hex2dec("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0630"));
        irData.put(R.id.volup, hex2dec("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0630"));
        irData.put(R.id.chanel_up, hex2dec("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0630"));
        irData.put(R.id.chanel_down, hex2dec("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0630"));
        irData.put(R.id.mute, hex2dec("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0630"));
        irData.put(R.id.btn_av, hex2dec("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0630"));
        // This entry has different header and timing words from most others; hex2dec derives its
        // leading value from its own second word, so it differs from the keys around it.
        irData.put(R.id.chanel_list, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irData.put(R.id.index, hex2dec("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0630"));

        irData.put(R.id.btn_one, hex2dec("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0630"));
        irData.put(R.id.btn_two, hex2dec("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0630"));
        irData.put(R.id.btn_three, hex2dec("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0630"));
        irData.put(R.id.btn_four, hex2dec("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0630"));
        irData.put(R.id.btn_five, hex2dec("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0630"));
        irData.put(R.id.btn_six, hex2dec("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0630"));
        irData.put(R.id.btn_seven, hex2dec("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0630"));
        irData.put(R.id.btn_eight, hex2dec("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0630"));
        irData.put(R.id.btn_nine, hex2dec("0000 006D 0000 0022 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0630"));
        irData.put(R.id.btn_zero, hex2dec("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0630"));

        irData.put(R.id.power, hex2dec("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0630"));
        irData.put(R.id.menu, hex2dec("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0630"));

        // The four color keys also use a different second word from most other keys, so hex2dec
        // gives them their own leading value in the same way.
        irData.put(R.id.r_buttton, hex2dec("0000 006E 0000 0022 0153 00AA 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 05C4"));
        irData.put(R.id.g_buttton, hex2dec("0000 006E 0000 0022 0153 00AA 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 05C4"));
        irData.put(R.id.y_buttton, hex2dec("0000 006E 0000 0022 0153 00AA 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 05C4"));
        irData.put(R.id.b_buttton, hex2dec("0000 006E 0000 0022 0153 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 05C4"));

        irData.put(R.id.button_up, hex2dec("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0630"));
        irData.put(R.id.button_left, hex2dec("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0630"));
        irData.put(R.id.button_right, hex2dec("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0630"));
        irData.put(R.id.button_down, hex2dec("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0630"));
        irData.put(R.id.button_ok, hex2dec("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0630"));

        // Registering this fragment on each button sends every tap through onClick.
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
        // Registered like the others although it has no irData entry, because onClick handles it
        // by toggling panels rather than sending a code.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);

    }
    /**
     * Sends the code stored under id, then vibrates for 100 ms. Both steps happen only on API 19
     * (KITKAT) or newer, so on older devices a tap has no effect.
     */
    public void irSend_haier_1(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // Any exception escaping irSend4Kitkat is dropped here so the vibration below
                // still runs.
                irSend4Kitkat(id);

            } catch (Exception ex) {

            }
            // Vibrates even when sending failed or no emitter was found, since the outcome of
            // irSend4Kitkat is not checked.
            Vibrator myVib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists from API 26 (O); older versions fall back to the
            // vibrate(long) overload with the same 100 ms length.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                myVib.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                myVib.vibrate(100);
            }
        }

    }


    /**
     * Looks up the stored string, splits it on commas, passes entry 0 as the first transmit
     * argument and the rest as the int pattern. Example: 38028,546,1664, splits into three pieces
     * with the trailing empty one dropped, giving transmit(38028, {546, 1664}).
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void irSend4Kitkat(int myID) {
        try {
            if (consumerIrManager.hasIrEmitter()) {
                // irData is a raw SparseArray, so get returns Object and String.valueOf(Object)
                // applies; for an id with no entry this yields the text null, which fails
                // Integer.parseInt and ends in the generic catch with the toast.
                String data = String.valueOf(irData.get(myID));
                if (data != null) {
                    String pattern[] = data.split(",");
                    // One slot shorter than the split result, because entry 0 is the leading value
                    // and not part of the pattern.
                    int[] irPattern = new int[pattern.length - 1];
                    for (int i = 0; i < irPattern.length; i++) {
                        // The i + 1 offset skips the leading value so that irPattern holds only
                        // the converted timing entries in their original order.
                        irPattern[i] = Integer.parseInt(pattern[i + 1]);
                    }
                    consumerIrManager.transmit(Integer.parseInt(pattern[0]), irPattern);

                }
            } else {
                // Without an emitter nothing is transmitted, and control goes to
                // nativeAd.alert_dialog instead.
                Log.e("LOG","not supported options");
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException ex) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception ex) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        }
    }



    /**
     * Each IR case passes its own view id, which is also its irData key, so a new button needs a
     * put in intilize_componenets, a listener and a case here, all with the same id.
     */
    @Override
    public void onClick(View v) {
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
            // Swaps the two panels instead of sending a code. isShown is false when the panel or
            // any ancestor is not visible, so in that case the else branch runs and shows the
            // navigation panel.
            case R.id.numpad_buttton:
                if (buttons_layout_up_down.isShown()){
                    buttons_layout_up_down.setVisibility(View.GONE);
                    // The animation calls sit in their own try so a failure with the shared
                    // animations from All_tv_brands_IR does not stop the visibility switch.
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);

                    }catch (Exception e){}
                    // Made visible after the animation is attached, so the fade-in is set before
                    // the panel appears.
                    numbers_layout.setVisibility(View.VISIBLE);

                }else {
                    // Reverse switch: the navigation panel becomes visible and the digit panel
                    // gone before their animations are applied.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);;
                    }catch (Exception e){}
                }

                break;
            // The color keys send their codes like the others; their entries were built from the
            // separate code table in intilize_componenets.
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

        }
    }

}
