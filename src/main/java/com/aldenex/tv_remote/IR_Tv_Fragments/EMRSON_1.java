/*
 * Works as an infrared TV remote inside a Fragment: it inflates a button layout, builds a table
 * from each button's view id to a timing string decoded from a Pronto-style hex code, and sends
 * the matching string through the IR emitter when a button is clicked. onCreateView must run
 * first, since it sets the context, fetches the IR manager and, through intilize_componenets,
 * fills the table and binds every button to onClick. A click flows from onClick to irSend_haier_1,
 * which on API 19 or later calls irSend4Kitkat to parse the string into a frequency and an int
 * pattern, transmit it, and then vibrate briefly. One button instead swaps the arrow-key panel and
 * the number panel.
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
 * Every button registers this fragment as its click listener, so all presses route through the
 * single onClick switch below.
 */
public class EMRSON_1 extends Fragment implements View.OnClickListener{

    /**
     * Inflated once and kept, so later onCreateView calls hand back the same view with its
     * listeners and IR table intact.
     */
    View rootView;
    /**
     * Looked up only to be hidden in intilize_componenets.
     */
    LinearLayout top_layout;
    /**
     * The two panels that numpad_buttton swaps; after each toggle one is VISIBLE and the other
     * GONE.
     */
    RelativeLayout buttons_layout_up_down, numbers_layout;

    ImageView power;
    ImageView voldown;
    ImageView volup;
    ImageView chanel_up;
    ImageView chanel_down;
    ImageView mute;
    ImageView btn_av;
    ImageView chanel_list;
    ImageView index;

    ImageView btn_one;
    ImageView btn_two;
    ImageView btn_three;
    ImageView btn_four;
    ImageView btn_five;
    ImageView btn_six;
    ImageView btn_seven;
    ImageView btn_eight;
    ImageView btn_nine;
    ImageView btn_zero;

    ImageView button_up;
    ImageView button_left;
    ImageView button_right;
    ImageView button_down;
    ImageView button_ok;

    ImageView menu;
    ImageView r_buttton;
    ImageView g_buttton;
    ImageView numpad_buttton;
    ImageView y_buttton;
    ImageView b_buttton;

    /**
     * Raw SparseArray keyed by button view id; each value is the string hex2dec returned, holding
     * the frequency followed by durations, comma separated.
     */
    SparseArray irData;
    /**
     * Used here only to show a dialog when the device reports no IR emitter.
     */
    NativeAd nativeAd;

    /**
     * Set in onCreateView; irSend4Kitkat asks it for an emitter before every send and transmits
     * through it.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Taken from getActivity in onCreateView and null until then, so sending and vibrating depend
     * on onCreateView having run.
     */
    Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Assigned on every call, before the null check, so the context follows the current
        // activity even when the stored view is reused.
        context = getActivity();

        // Only the first call builds the view; later calls skip inflation, the view lookups and
        // the IR table, and return the stored view.
        if (rootView == null) {

            // Inflate the layout for this fragment
            rootView = inflater.inflate(R.layout.activity_haier_1, container,
                    false);

            // init UI
            intilize_componenets();

            // init IR support
            android.hardware.ConsumerIrManager consumerIrManager = (android.hardware.ConsumerIrManager) context.getSystemService("consumer_ir");

            // The field keeps the manager from the project's ConsumerIrManager helper, not the
            // platform service fetched on the line above.
            this.consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            StringBuilder returnStr = new StringBuilder();
            // Any exception from the emitter queries is swallowed, so onCreateView still returns
            // the view on devices where these calls fail.
            try {
                returnStr.append("ConsumerIrManager.hasIrEmitter()=" + this.consumerIrManager.hasIrEmitter());
                if (this.consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = this.consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        returnStr.append(range.getMinFrequency()).append("/").append(range.getMaxFrequency()).append(" : ");
                    }
                }
            } catch (Exception e) {
            }
        }

        // After the first call this is the same view object each time, already wired to this
        // fragment.
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." form
    protected String hex2dec(String ir_pattern){
        // Tokens are split on single spaces. The first token is dropped, the second gives the
        // carrier frequency, the next two are dropped, and every remaining hex count is multiplied
        // by 26. Example "0000 0068 0002 0001 0010 0020": 0x68 is 104, and 1000000/(104*0.241246)
        // is about 39857.2, truncated to 39857. 0x10 and 0x20 become 416 and 832, so the result is
        // "39857,416,832,".
        try{
            List<String> irp = new ArrayList<String>();
            irp =new ArrayList<String>(Arrays.asList(ir_pattern.split(" ")));
            irp.remove(0);
            // The division is done in double, so a frequency word of 0000 gives Infinity rather
            // than throwing, and the int cast further down turns that into Integer.MAX_VALUE.
            double freq = 1000000 / (((double)Integer.parseInt(irp.remove(0),16))*0.241246); //freq
            irp.remove(0); //pulseburst
            irp.remove(0); //sequence1
            // The multiplier is a fixed 26 for every entry, whatever frequency was just computed.
            for (int i = 0; i < irp.size(); i++){
                int p = Integer.parseInt(irp.get(i),16)*26;
                irp.set(i, Integer.toString(p));
            }
            // The frequency goes back in at index 0, so irSend4Kitkat can read it as the first
            // comma field and treat the rest as the pattern.
            irp.add(0,Integer.toString((int)(freq)));
            String my_malak_string = "";
            for (String p: irp) {
                // Every value, the last one included, is followed by a comma; String.split in
                // irSend4Kitkat drops the trailing empty field this leaves.
                my_malak_string += p+ ",";
            }
            return my_malak_string;
        }
        catch (Exception e){
            // Any parse or list failure, such as a non-hex token or fewer than four tokens,
            // returns the input unchanged instead of a decoded string.
            return ir_pattern;
        }
    }

    /**
     * Must run after rootView is inflated, because every lookup goes through it; it is called only
     * from the first onCreateView.
     */
    private void intilize_componenets(){

        // Built with the activity so that irSend4Kitkat can show its dialog later.
        nativeAd = new NativeAd(getActivity());

        // Each cast expects an ImageView under that id. If the layout lacks the id, the field
        // stays null and its setOnClickListener call below throws NullPointerException.
        power = (ImageView) rootView.findViewById(R.id.power);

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

        top_layout = (LinearLayout) rootView.findViewById(R.id.top_layout);
        buttons_layout_up_down = (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);

        button_up = (ImageView) rootView.findViewById(R.id.button_up);
        button_left = (ImageView) rootView.findViewById(R.id.button_left);
        button_right = (ImageView) rootView.findViewById(R.id.button_right);
        button_down = (ImageView) rootView.findViewById(R.id.button_down);
        button_ok = (ImageView) rootView.findViewById(R.id.button_ok);

        menu = (ImageView) rootView.findViewById(R.id.menu);

        r_buttton = (ImageView) rootView.findViewById(R.id.r_buttton);
        g_buttton = (ImageView) rootView.findViewById(R.id.g_buttton);
        numpad_buttton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        y_buttton = (ImageView) rootView.findViewById(R.id.y_buttton);
        b_buttton = (ImageView) rootView.findViewById(R.id.b_buttton);

        // The top bar is hidden for this remote, and nothing in this class shows it again.
        top_layout.setVisibility(View.GONE);

        // Filled once per inflation. Every key is a view id that onClick later passes back as
        // resid, so a key and its button must use the same id.
        irData = new SparseArray();
        // Each code is decoded here at setup, so a click only has to split and parse the stored
        // string.
        irData.put(R.id.voldown, hex2dec("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irData.put(R.id.volup, hex2dec("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irData.put(R.id.chanel_up, hex2dec("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irData.put(R.id.chanel_down, hex2dec("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irData.put(R.id.mute, hex2dec("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irData.put(R.id.btn_av, hex2dec("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C"));
        irData.put(R.id.chanel_list, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 05F9 0154 0055 0015 0E2F"));
        irData.put(R.id.index,    hex2dec("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 064D 015B 0057 0016 0E6C"));
        irData.put(R.id.btn_one,    hex2dec("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irData.put(R.id.btn_two,    hex2dec("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irData.put(R.id.btn_three,  hex2dec("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irData.put(R.id.btn_four,   hex2dec("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irData.put(R.id.btn_five,   hex2dec("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irData.put(R.id.btn_six,    hex2dec("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irData.put(R.id.btn_seven,  hex2dec("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irData.put(R.id.btn_eight,  hex2dec("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irData.put(R.id.btn_nine,   hex2dec("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irData.put(R.id.btn_zero,   hex2dec("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irData.put(R.id.power,      hex2dec("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irData.put(R.id.menu,       hex2dec("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 064D 015B 0057 0016 0E6C"));

        irData.put(R.id.r_buttton,  hex2dec(""));
        irData.put(R.id.g_buttton,  hex2dec(""));
        irData.put(R.id.y_buttton,  hex2dec(""));
        irData.put(R.id.b_buttton,  hex2dec(""));
        irData.put(R.id.button_up,  hex2dec("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irData.put(R.id.button_left, hex2dec("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irData.put(R.id.button_right, hex2dec("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irData.put(R.id.button_down, hex2dec("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irData.put(R.id.button_ok, hex2dec("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 064D 015B 0057 0016 0E6C"));

        // Every button, numpad_buttton included, shares this fragment as its listener, and onClick
        // tells them apart by view id.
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
        // numpad_buttton has no irData entry; onClick uses it only to swap panels.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);

    }

    /**
     * Sends nothing below API 19. From 19 on it tries the transmit and then vibrates for 100 ms
     * whether or not the send worked, because irSend4Kitkat handles its own errors and any other
     * exception is swallowed here.
     */
    public void irSend_haier_1(int resid){
        if (Build.VERSION.SDK_INT >= 19) { // 4.4(API19):KitKat
            try {
                irSend4Kitkat(resid);
            } catch (Exception e) {
            }
            //バイブ作動
            Vibrator vibrator;
            // Uses the stored context, so this needs onCreateView to have run first.
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 and later take a VibrationEffect, and older versions use the plain
            // millisecond overload; both paths vibrate for 100 ms.
            if (android.os.Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                // Android 8.0 未満のコード
                vibrator.vibrate(100);
            }
        }
    }

    /**
     * Reads the stored string for resid, splits it on commas, and treats field 0 as the carrier
     * frequency in hertz and the rest as the pattern. For "39857,416,832," the split gives three
     * fields, so the pattern is {416, 832} and hz is 39857.
     */
    private void irSend4Kitkat(int resid) {
        try {

            // The emitter is checked on every press. Without one, nothing is sent, an error is
            // logged and the ad helper's dialog is shown instead.
            if (this.consumerIrManager.hasIrEmitter()) {

                // read data
                String data = String.valueOf(irData.get(resid));
                if (data != null) {
                    String[] dataArray = data.split(",");

                    // One slot fewer than the field count, because field 0 is the frequency and
                    // not a duration.
                    int[] pattern = new int[dataArray.length - 1];
                    for (int i = 0; i < pattern.length; i++) {
                        pattern[i] = Integer.parseInt(dataArray[i + 1]);
                    }
                    // A field that is not a decimal integer throws NumberFormatException here or
                    // in the loop above, and the outer catch turns it into the error toast.
                    int hz = Integer.parseInt(dataArray[0]);

                    // call irsend
                    this.consumerIrManager.transmit(hz, pattern);
                }

            } else {
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }

        } catch (NullPointerException e){
            // Both catch branches show the same long toast, so a null reference and a parse or
            // transmit failure look the same to the user.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
             Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View view){

        // Each IR case passes its own view id as resid. A new button needs a case here and an
        // irData entry under the same id, and ids with no case are ignored.
        int id = view.getId();
        switch (id){

            case R.id.btn_av: irSend_haier_1(R.id.btn_av); break;
            case R.id.index: irSend_haier_1(R.id.index); break;

            case R.id.chanel_list: irSend_haier_1(R.id.chanel_list);
                                   break;

            case R.id.btn_one: irSend_haier_1(R.id.btn_one); break;
            case R.id.btn_two: irSend_haier_1(R.id.btn_two); break;
            case R.id.btn_three: irSend_haier_1(R.id.btn_three); break;
            case R.id.btn_four: irSend_haier_1(R.id.btn_four); break;
            case R.id.btn_five: irSend_haier_1(R.id.btn_five); break;
            case R.id.btn_six: irSend_haier_1(R.id.btn_six); break;
            case R.id.btn_seven: irSend_haier_1(R.id.btn_seven); break;
            case R.id.btn_eight: irSend_haier_1(R.id.btn_eight); break;
            case R.id.btn_nine: irSend_haier_1(R.id.btn_nine); break;
            case R.id.btn_zero: irSend_haier_1(R.id.btn_zero); break;

            case R.id.button_up:
                irSend_haier_1(R.id.button_up); break;
            case R.id.button_left:
                irSend_haier_1(R.id.button_left); break;
            case R.id.button_right:
                irSend_haier_1(R.id.button_right); break;
            case R.id.button_down:
                irSend_haier_1(R.id.button_down); break;
            case R.id.button_ok:
                irSend_haier_1(R.id.button_ok); break;

            case R.id.power:
                irSend_haier_1(R.id.power); break;
            case R.id.voldown:
                irSend_haier_1(R.id.voldown); break;
            case R.id.volup:
                irSend_haier_1(R.id.volup); break;
            case R.id.chanel_up:
                irSend_haier_1(R.id.chanel_up); break;
            case R.id.chanel_down:
                irSend_haier_1(R.id.chanel_down); break;
            case R.id.mute:
                irSend_haier_1(R.id.mute); break;
            case R.id.menu:
                irSend_haier_1(R.id.menu); break;

            case R.id.numpad_buttton:
                // isShown is true only when the panel and all its ancestors are visible, so the
                // branch follows the arrow panel's on-screen state.
                if(buttons_layout_up_down.isShown()){
                    buttons_layout_up_down.setVisibility(View.GONE);

                    try {
                        // The fade animations are static fields of All_tv_brands_IR. Any exception
                        // while applying them is swallowed, so the visibility swap still
                        // completes.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    }catch (Exception e){}

                    numbers_layout.setVisibility(View.VISIBLE);
                }else {
                    // The reverse direction: the arrows come back, the numbers hide, and the two
                    // fades swap roles.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);

                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    }catch (Exception e){}
                }break;


            case R.id.r_buttton:
                // The colour keys go through the same path as the other IR buttons, sending
                // whatever hex2dec stored for their ids.
                irSend_haier_1(R.id.r_buttton); break;
            case R.id.g_buttton:
                irSend_haier_1(R.id.g_buttton); break;
            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton); break;
            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton); break;
        }
    }
}
