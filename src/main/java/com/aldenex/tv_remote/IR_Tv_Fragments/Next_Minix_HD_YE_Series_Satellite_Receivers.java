/*
 * Turns an on-screen keypad into an infrared remote. The fragment inflates a keypad layout once
 * and, in intilize_componenets, looks up its buttons and registers itself as their click listener.
 * The same method fills a SparseArray that maps each sending button's view id to a comma-separated
 * number string, built by hex2dec from a space-separated hex code. A click reaches onClick, which
 * passes the view id to irSend_haier_1; on KitKat and newer that calls irSend4Kitkat and then
 * vibrates. irSend4Kitkat looks up the string, splits it and hands the numbers to the helper
 * ConsumerIrManager, or falls back to a dialog or toast. The numpad button sends nothing and only
 * swaps the arrow pad with the number pad.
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

/**
 * One fragment instance acts as the click listener for every keypad button, so all sends go
 * through the single onClick switch below. rootView, irData, consumerIrManager and context are set
 * up in onCreateView and read on each later click.
 */
public class Next_Minix_HD_YE_Series_Satellite_Receivers extends Fragment implements View.OnClickListener {


    /**
     * Kept across calls to onCreateView so the layout, listeners and IR table are built only once
     * per fragment instance.
     */
    View rootView;
    ImageView power,voldown,volup,chanel_up,chanel_down,mute,btn_av,menu;
    ImageView r_buttton,g_buttton,b_buttton,y_buttton;
    ImageView numpad_buttton;
    RelativeLayout buttons_layout_up_down,numbers_layout;
    LinearLayout top_layout;
    /**
     * Raw SparseArray keyed by R.id values; each value is the String returned by hex2dec, whose
     * first number is split off as the transmit's first argument and the rest become the int
     * pattern.
     */
    SparseArray irData;
    /**
     * Project helper, not android.hardware.ConsumerIrManager; it is assigned in onCreateView after
     * intilize_componenets, and irSend4Kitkat uses it for both hasIrEmitter and transmit.
     */
    ConsumerIrManager consumerIrManager;
    ImageView chanel_list,index;
    ImageView btn_one,btn_two,btn_three,btn_four,btn_five,btn_six,btn_seven,btn_eight,btn_nine,btn_zero;
    ImageView button_up,button_left,button_ok,button_right,button_down;
    /**
     * Refreshed from getActivity on every onCreateView, even when rootView is reused, and used
     * later for system services and toasts.
     */
    Context context;

    /**
     * Created in intilize_componenets and used only when the device reports no IR emitter, to show
     * its alert dialog.
     */
    NativeAd nativeAd;
    /**
     * Returns the cached rootView on later calls, so a fragment coming back from the back stack
     * keeps its existing buttons and table instead of rebuilding them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        context=getActivity();



        // Guards all one-time setup: intilize_componenets, the consumerIrManager lookup and the
        // emitter probe run only on the first inflation.
        if (rootView == null)
        {
            // Inflate the layout for this fragment
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Must come after the inflate above, because it calls rootView.findViewById for every
            // button and layout it wires up.
            intilize_componenets();

            android.hardware.ConsumerIrManager irManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // This is the instance irSend4Kitkat reads on every click; the click path needs it set
            // before any button press.
            consumerIrManager=ConsumerIrManager.getSupportConsumerIrManager(context);

            StringBuilder sb = new StringBuilder();

            // The emitter probe is wrapped in a catch-all so any failure here still lets the
            // method return the inflated view.
            try {

                sb.append("ConsumerIrManager.hasIrEmitter()=" + consumerIrManager.hasIrEmitter());

                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        sb.append(range.getMinFrequency() + "/" + range.getMaxFrequency() + " : ");
                    }
                }

            }catch ( Exception ex)
            {

            }



        }




        return rootView;
    }

    /**
     * Converts a space-separated hex code into the comma string stored in irData. It drops token
     * 0, reads token 1 as a hex number N, and drops tokens 2 and 3. It multiplies each remaining
     * hex value by 26, then puts the integer part of 1000000/(N*0.241246) in front. Example: "0000
     * 0010 0001 0001 000A 0014" gives N=16, so 1000000/3.859936 truncates to 259071; 0x0A*26=260
     * and 0x14*26=520; the result is "259071,260,520,".
     */
    protected String hex2dec(String irCode) {
        try {
            // Splitting on a single space means the input must use exactly one space between
            // tokens; a double space would yield an empty token that makes parseInt throw and
            // sends control to the catch below.
            ArrayList<String> hexRawList = new ArrayList<String>(Arrays.asList(irCode.split(" ")));
            // Each remove(0) shifts the list left, so the four removals consume tokens 0 to 3 in
            // order. The third and fourth tokens are discarded whatever their values, so the "0022
            // 0002" and "0000 0024" headers in the table give the same output shape.
            hexRawList.remove(0);
            // Held as a double so the division further down is done in floating point rather than
            // as integer division.
            double ir_block = Integer.parseInt(hexRawList.remove(0), 16);
            hexRawList.remove(0);
            hexRawList.remove(0);
            int sz = hexRawList.size();
            // sz is taken after the four header tokens are gone, so only the body values are
            // scaled; set(i, ...) replaces each value in place and keeps their order.
            for (int i=0; i<sz; i++) {
                int dec = Integer.parseInt(hexRawList.get(i), 16);
                dec = dec * 26;
                hexRawList.set(i, Integer.toString(dec));
            }
            // If N were 0, the double division would give Infinity, and the (int) cast below would
            // turn that into Integer.MAX_VALUE rather than throw.
            ir_block = 1000000/(ir_block*0.241246);
            // Inserted at index 0 so irSend4Kitkat can treat the first comma field as the
            // transmit's first argument and every later field as the pattern.
            hexRawList.add(0, Integer.toString((int) ir_block));
            // A comma follows every value, including the last; String.split drops the trailing
            // empty field, so irSend4Kitkat still sees only the numbers.
            StringBuilder commaSep = new StringBuilder();
            for (String s : hexRawList) {
                commaSep.append(s + ",");
            }
            return commaSep.toString();
        }
        catch (Exception e) {
            // On any parse failure the input comes back unchanged, with spaces and no commas.
            // irSend4Kitkat would then get a single field and fail in parseInt, which ends in its
            // error toast rather than a transmit.
            return irCode;
        }
    }




    /**
     * Wires the view fields, builds the id-to-code table and registers listeners. It runs once,
     * from the first onCreateView, and reads rootView, so the inflate must come first.
     */
    private void intilize_componenets()
    {

        // getActivity is read again here instead of the context field, though both come from the
        // same activity during onCreateView.
        nativeAd=new NativeAd(getActivity());

        // Each lookup is cast straight to ImageView; if an id were missing from activity_haier_1,
        // the setOnClickListener call on that field below would throw.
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

        buttons_layout_up_down=(RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);

        numbers_layout=(RelativeLayout) rootView.findViewById(R.id.numbers_layout);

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


        // The top_layout row is hidden for this remote; none of its contents gets a listener here.
        top_layout.setVisibility(View.GONE);



        //initilize IR DATA HERE

        irData = new SparseArray();


        // Each put runs hex2dec once at setup, so clicks only split and parse the stored string.
        // The map keys are the same R.id values that onClick passes on, which is how a button
        // finds its code.
        irData.put(R.id.voldown,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irData.put(R.id.volup,hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 05FD 0156 0055 0015 0E4D"));
        irData.put(R.id.chanel_up,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 05FD 0156 0055 0015 0E4D"));
        irData.put(R.id.chanel_down,hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irData.put(R.id.mute,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4E"));

        // This entry, like power and the colour buttons, uses the "0000 0024" header; hex2dec
        // ignores those two tokens, so it is handled the same as the "0022 0002" entries.
        irData.put(R.id.btn_av,hex2dec("0000 006D 0000 0024 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 05FD 0156 0055 0015 04D8"));
        irData.put(R.id.chanel_list,hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 05FD 0156 0055 0015 0E4D"));
        irData.put(R.id.index,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 05FE 0156 0055 0015 0E4E"));

        irData.put(R.id.btn_one,hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4D"));
        irData.put(R.id.btn_two,hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irData.put(R.id.btn_three,hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 05FE 0156 0055 0015 0E4D"));
        irData.put(R.id.btn_four,hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irData.put(R.id.btn_five,hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 05FF 0156 0055 0015 0E54"));
        irData.put(R.id.btn_six,hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irData.put(R.id.btn_seven,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4D"));
        irData.put(R.id.btn_eight,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irData.put(R.id.btn_nine,hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irData.put(R.id.btn_zero,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4E"));

        irData.put(R.id.power,hex2dec("0000 006D 0000 0024 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 05FD 0156 0055 0015 04D8"));
        irData.put(R.id.menu,hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irData.put(R.id.r_buttton,hex2dec("0000 006D 0000 0024 0156 00AC 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 04D8"));
        irData.put(R.id.g_buttton,hex2dec("0000 006D 0000 0024 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 05FD 0156 0055 0015 04D8"));
        irData.put(R.id.y_buttton,hex2dec("0000 006D 0000 0024 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 05FD 0156 0055 0015 04D8"));
        irData.put(R.id.b_buttton,hex2dec("0000 006D 0000 0024 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 04D8"));


        // The five direction and OK entries belong to buttons inside buttons_layout_up_down, which
        // the numpad toggle hides and shows.
        irData.put(R.id.button_up,hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 05FD 0156 0055 0015 0E4D"));
        irData.put(R.id.button_left,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4D"));
        irData.put(R.id.button_right,hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irData.put(R.id.button_down,hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 05FC 0156 0055 0015 0E4E"));
        irData.put(R.id.button_ok,hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 05FD 0156 0055 0015 0E4E"));





        // All listeners point at this fragment, so every tap is routed through onClick by view id.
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
        // numpad_buttton has no irData entry; onClick handles it separately and never sends a code
        // for it.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);


    }


    /**
     * Sends the code for one view id and then vibrates for 100 ms. Below KitKat the whole body is
     * skipped, so nothing is sent and there is no vibration.
     */
    public void irSend_haier_1(int id)
    {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // only for kitkat and newer versions

                try {
                    // irSend4Kitkat already catches its own exceptions; this outer catch also
                    // swallows anything left, so the vibration below always follows the send
                    // attempt.
                    irSend4Kitkat(id);


                } catch (Exception e) {
                }

                // Vibration is feedback for the tap alone and runs whether the send worked, showed
                // the dialog or showed the error toast.
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);


                // VibrationEffect exists from API 26, so older devices fall back to the deprecated
                // vibrate(long) call with the same 100 ms length.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    //deprecated in API 26
                    vibrator.vibrate(100);
                }

            }
    }


    /**
     * Reads the stored string for id, splits it into a leading number plus an int pattern, and
     * transmits them. With no emitter it logs and shows the ad helper's dialog; any exception,
     * NullPointerException included, is turned into the same error toast.
     */
    private void irSend4Kitkat(int id) {
        // only for kitkat and newer versions

        try {

            // Checked on every click, not cached, so the emitter check is repeated for each button
            // press.
            if (consumerIrManager.hasIrEmitter()) {
                // irData is a raw SparseArray, so get returns Object and String.valueOf converts
                // it back to the text hex2dec built.
                String pattern = String.valueOf(irData.get(id));
                if (pattern != null) {

                    String[] patternsString = pattern.split(",");
                    // One less than the field count because field 0 is taken out as the transmit's
                    // first argument; for "259071,260,520," the split gives three fields and the
                    // pattern has two entries.
                    int[] patternInt = new int[patternsString.length - 1];
                    for (int i = 0; i < patternInt.length; i++) {

                        // Offset by one to skip field 0; for the example this gives patternInt
                        // {260, 520}. Any field that isn't a plain decimal integer throws
                        // NumberFormatException here and ends in the catch below.
                        patternInt[i] = Integer.parseInt(patternsString[i + 1]);
                    }
                    // The leading value computed in hex2dec goes as the first argument and the
                    // scaled body values as the pattern, both through the helper's transmit.
                    consumerIrManager.transmit(Integer.parseInt(patternsString[0]), patternInt);
                }

            } else {
                // Reached only when the helper reports no emitter; no code is sent, and the caller
                // still vibrates afterwards.
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }

        } catch (NullPointerException exc4) {
            // handle the exception
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong)
                    , Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            // handle the exception
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong)
                    , Toast.LENGTH_LONG).show();


        }


    }

    /**
     * Dispatches purely on the clicked view's id. Each sending case forwards that same id, which
     * is also the irData key, and numpad_buttton switches between the two pads instead.
     */
    @Override
    public void onClick(View v) {
        // An id with no matching case falls through the switch and does nothing.
        switch (v.getId())
        {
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

            case R.id.y_buttton:

                irSend_haier_1(R.id.y_buttton);

                break;
            case R.id.b_buttton:

                irSend_haier_1(R.id.b_buttton);

                break;


            case R.id.numpad_buttton:

                // isShown is true only when the view and all its ancestors are visible, so the
                // first press shows the number pad while the arrow pad is on screen.
                if(buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);

                    try {

                        // The fade animations are fields of All_tv_brands_IR; any exception from
                        // them is swallowed so the visibility swap still completes.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        // setAnimation only attaches the animation without starting it, unlike
                        // startAnimation on the line above; it runs when numbers_layout is next
                        // drawn, which the VISIBLE change below brings about.
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);

                    } catch (Exception fade_exc) {
                    }

                    // Set after the animation calls, so the number pad becomes visible even when
                    // the animation step threw.
                    numbers_layout.setVisibility(View.VISIBLE);

                }else {
                    // Reverse path: both visibilities are set before animating, so the pads have
                    // already swapped when the fade-in starts on the arrow pad.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);

                    try {

                        // Same pairing as the other branch with the roles swapped: startAnimation
                        // fades the arrow pad in at once, while the fade-out is only attached to
                        // the now-hidden number pad.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);

                    } catch (Exception fade_exc) {
                    }
                }

                // The toggle sends no IR code and doesn't vibrate, since it never calls
                // irSend_haier_1.
                break;


        }
    }


}
