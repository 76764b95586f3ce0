/*
 * Shows a TV remote screen whose buttons send infrared codes through the device's IR emitter. When
 * the view is first created, it inflates the layout and binds the buttons. It then converts each
 * button's hex code into a "frequency,duration,..." string with hex2dec and stores it in irData,
 * keyed by the button's view id. A click goes through onClick to irSend_haier_1, which on API 19
 * and later calls irSend4Kitkat to parse that string and transmit it, then vibrates for 100 ms.
 * The number-pad button sends nothing and instead swaps the visible panel between the direction
 * pad and the digit keys.
 */
package com.aldenex.tv_remote.IR_Tv_Fragments;

import android.annotation.TargetApi;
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
import java.util.List;

/**
 * Acts as its own click listener for every remote button, so all button handling runs through one
 * onClick switch on the view id.
 */
public class ZENITH_2_FRAG extends Fragment implements View.OnClickListener {


    /**
     * Button views found in intilize_componenets; all of them except numpad_buttton send an IR
     * code, while numpad_buttton toggles panels.
     */
    ImageView power, voldown, volup, chanel_up, chanel_down,
            mute, btn_av, chanel_list,
            index,
            menu,btn_one,btn_two,btn_three,btn_four,btn_five,btn_six,btn_seven,btn_eight,btn_nine,btn_zero,button_up,button_down,
            button_left,button_ok,button_right,r_buttton,g_buttton,numpad_buttton,y_buttton,b_buttton;
    LinearLayout top_layout;
    /**
     * The two panels that numpad_buttton shows one at a time.
     */
    RelativeLayout buttons_layout_up_down,numbers_layout;


    /**
     * Wrapper from the app's Utils package; irSend4Kitkat checks hasIrEmitter on it before each
     * transmit.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Set from getActivity() on every onCreateView and used for system services, toasts and
     * resources in the send path.
     */
    Context context;
    /**
     * Used only to show a dialog when the device reports no IR emitter.
     */
    NativeAd nativeAd;
    /**
     * Maps a button's view id to its converted code string as produced by hex2dec: frequency
     * first, then durations, comma-separated with a trailing comma. Filled once in
     * intilize_componenets.
     */
    SparseArray irData;
    /**
     * Inflated once and kept, so later onCreateView calls return this same view instead of
     * re-inflating and rebuilding irData.
     */
    View rootView;

    //initialize the fragment

    public ZENITH_2_FRAG() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Refreshed before the null check so the context follows the current activity even when
        // the cached view is reused.
        context=getActivity();
        // On any later call this whole block is skipped, so the button bindings, listeners and
        // irData from the first call remain in use.
        if (rootView==null)
        {
            // Passing false for attachToRoot leaves attaching the returned view to the fragment
            // framework, as onCreateView expects.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must run after rootView is assigned, since every findViewById in it goes through
            // rootView.
            intilize_componenets();

            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            // Any exception while querying the emitter is caught and ignored, so view creation
            // still returns the layout.
            try {
                StringBuilder sb = new StringBuilder();
                sb.append("ConsumerIrManager.hasIrEmitter()=").append(consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] ranges = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : ranges) {
                        sb.append(String.valueOf(range.getMinFrequency())).append("/")
                                .append(String.valueOf(range.getMaxFrequency())).append(" : ");
                    }
                }
            } catch (Exception e) {
            }
        }
        return  rootView;
    }



    // Pronto hex code to "frequency,pattern..." in decimal
    protected String hex2dec(String command) {
        // Any parse failure, such as a non-hex word or fewer than four words, jumps to the catch
        // and returns the input unchanged, because command is reassigned only after the whole list
        // has been converted.
        try {
            // Words are split on single spaces, so the input needs exactly one space between
            // words; a double space would yield an empty word that Integer.parseInt rejects.
            List<String> cmdList = new ArrayList<>(Arrays.asList(command.split(" ")));
            // The first word is dropped, the second is read as the frequency word, and the third
            // and fourth are dropped without use, so every word after the first four becomes a
            // duration.
            cmdList.remove(0);
            double frequency = Integer.parseInt(cmdList.remove(0), 16);
            cmdList.remove(0);
            cmdList.remove(0);
            for (int i = 0; i < cmdList.size(); i++) {
                // Each remaining word is parsed as hex and multiplied by 26, so 0013 becomes 19 *
                // 26 = 494 and 00A3 becomes 163 * 26 = 4238.
                cmdList.set(i, Integer.toString(Integer.parseInt(cmdList.get(i), 16) * 26));
            }
            // Worked example: frequency word 006C is 108, and 1000000 / (108 * 0.241246) = 1000000
            // / 26.054568 ≈ 38380.7.
            frequency = 1000000 / (frequency * .241246);
            // The (int) cast truncates, so 38380.7 becomes 38380, and it is inserted at the front
            // so the frequency comes before the durations.
            cmdList.add(0, Integer.toString((int) frequency));
            command = "";
            // Every value, including the last one, is followed by a comma, for example
            // "38380,494,4238,". String.split in irSend4Kitkat drops the trailing empty field, so
            // no empty value reaches Integer.parseInt.
            for (String s : cmdList)
                command = command + s + ",";
        } catch (Exception e) {
            return command;
        }
        return command;
    }


    private void intilize_componenets() {

        // Created before any button can be pressed, since irSend4Kitkat calls its alert_dialog
        // when there is no emitter.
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

        // top_layout is looked up only so it can be hidden below.
        top_layout=(LinearLayout) rootView.findViewById(R.id.top_layout);
        buttons_layout_up_down=(RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout=(RelativeLayout) rootView.findViewById(R.id.numbers_layout);

        button_up=(ImageView)rootView.findViewById(R.id.button_up);
        button_left=(ImageView)rootView.findViewById(R.id.button_left);
        button_right=(ImageView)rootView.findViewById(R.id.button_right);
        button_down=(ImageView)rootView.findViewById(R.id.button_down);
        button_ok=(ImageView)rootView.findViewById(R.id.button_ok);

        r_buttton=(ImageView)rootView.findViewById(R.id.r_buttton);
        g_buttton=(ImageView)rootView.findViewById(R.id.g_buttton);
        numpad_buttton=(ImageView)rootView.findViewById(R.id.numpad_buttton);
        y_buttton=(ImageView)rootView.findViewById(R.id.y_buttton);
        b_buttton=(ImageView)rootView.findViewById(R.id.b_buttton);
        menu=(ImageView)rootView.findViewById(R.id.menu);


        /*
         *    hide top
         */
        top_layout.setVisibility(View.GONE);





        /*
         *    get IR Frequenec and Pattern
         *    */
        irData = new SparseArray<>();
        // Codes are converted once here at view creation, so a press only splits and parses an
        // already-decimal string. Each key is the same view id that onClick later passes on, which
        // is how irSend4Kitkat finds the code.
        irData.put(R.id.voldown, hex2dec("0000 006C 0000 0011 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 12FD"));
        irData.put(R.id.volup,hex2dec("0000 006C 0000 0011 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 12FD"));
        irData.put(R.id.chanel_up,hex2dec("0000 006C 0000 0011 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 1325"));
        irData.put(R.id.chanel_down, hex2dec("0000 006C 0000 0011 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 1325"));
        irData.put(R.id.mute, hex2dec("0000 006C 0000 0011 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 1325"));
        irData.put(R.id.btn_av,  hex2dec("0000 0067 0000 0011 0014 0014 0014 00A4 0014 00CC 0014 0014 0014 00A4 0014 0014 0014 00A4 0014 00CC 0014 0014 0014 00A4 0014 00CC 0014 00CC 0014 0014 0014 00A4 0014 0014 0014 00A4 0014 1333"));
        irData.put(R.id.chanel_list, hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        irData.put(R.id.index,  hex2dec("0000 0067 0000 0011 0014 0014 0014 00A4 0014 00CC 0014 0014 0014 00A4 0014 00CC 0014 0014 0014 00A4 0014 0014 0014 00A4 0014 00CC 0014 00CC 0014 0014 0014 00A4 0014 0014 0014 00A4 0014 1333"));
        irData.put(R.id.btn_one, hex2dec("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 1325"));
        irData.put(R.id.btn_two, hex2dec("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 12FD"));
        irData.put(R.id.btn_three, hex2dec("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 1325"));
        irData.put(R.id.btn_four, hex2dec("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 12FD"));
        irData.put(R.id.btn_five, hex2dec("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 1325"));
        irData.put(R.id.btn_six, hex2dec("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 12FD"));
        irData.put(R.id.btn_seven, hex2dec("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 1325"));
        irData.put(R.id.btn_eight, hex2dec("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 12FD"));
        irData.put(R.id.btn_nine, hex2dec("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 1325"));
        irData.put(R.id.btn_zero, hex2dec("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 12FD"));
        irData.put(R.id.power, hex2dec("0000 006C 0000 0011 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 12FD"));
        irData.put(R.id.menu,  hex2dec("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 1325"));
        irData.put(R.id.r_buttton,  hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 05F5 0156 0055 0015 0E44"));
        irData.put(R.id.g_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 05F5 0156 0056 0015 0E44"));
        irData.put(R.id.y_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 05F5 0156 0055 0015 0E44"));
        irData.put(R.id.b_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 05F5 0156 0056 0015 0E44"));
        irData.put(R.id.button_up,  hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 060C 0156 0055 0015 0E5B"));
        irData.put(R.id.button_left,  hex2dec("0000 006C 0000 0011 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 12FD"));
        irData.put(R.id.button_right, hex2dec("0000 006C 0000 0011 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 1325"));
        irData.put(R.id.button_down,hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0607 0155 0055 0015 0E4F"));
        irData.put(R.id.button_ok,  hex2dec("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 12FD"));



        /*
         * set OnClickListeners
         * */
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
        // numpad_buttton gets the same listener but has no irData entry; onClick handles it
        // without sending anything.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);

    }

    @TargetApi(19)
    public void irSend_haier_1(int id) {
        // Below API 19 the method returns without sending or vibrating.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Exceptions are swallowed here, so the vibration below still runs whether or not the
            // send worked, including when irSend4Kitkat showed the no-emitter dialog.
            try {
                irSend4Kitkat(id);
            } catch (Exception e) {
            }

            //  Vibration.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from API 26; older releases use the duration-only call,
            // and both paths vibrate for 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
                    else
                vibrator.vibrate(100);
        }
    }


    // compatible with KITKAT
    private void irSend4Kitkat(int id) {
        try {
            // Without an emitter nothing is parsed or sent; the method logs and shows the NativeAd
            // dialog instead.
            if (consumerIrManager.hasIrEmitter()) {
                // Every id that onClick sends here has an entry put in intilize_componenets.
                String command = String.valueOf(irData.get(id));
                // Pattern here is:
                // uSeconds of "on"
                // uSeconds of "off"
                // uSeconds of "on"
                // ... and so on.  Seems to always be an odd number of values
                if (command != null) {
                    // values[0] is the carrier frequency and the rest are the durations;
                    // "38380,494,4238," gives frequency 38380 and pattern {494, 4238}.
                    String[] values = command.split(",");
                    int length = values.length;
                    // The pattern is one shorter than values because the frequency is taken out of
                    // it.
                    int[] pattern = new int[length - 1];
                    for (int i = 0; i < length - 1; i++) {
                        pattern[i] = Integer.parseInt(values[i + 1]);
                    }
                    consumerIrManager.transmit(
                            Integer.parseInt(values[0]),
                            pattern);
                }
            } else {
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException e) {
            // Both catch branches show the same toast, so a malformed code or a failing transmit
            // appears as a message rather than a crash.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {
        // Every IR button maps to irSend_haier_1 with its own id. Adding a button therefore needs
        // a view binding, a listener, an irData entry and a case here.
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
            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                break;
            case R.id.numpad_buttton:
                // isShown is true only if the view and all its ancestors are visible, so the
                // toggle follows what is actually on screen.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        // The fade animations come from static fields of All_tv_brands_IR; any
                        // exception from these calls is ignored, so the visibility switch still
                        // happens.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception ex) {
                    }
                    // In this branch visibility changes after the animations start, whereas the
                    // other branch changes visibility first.
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    // Reverse direction: shows the direction pad again and hides the digit keys.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);

                    } catch (Exception ex) {
                    }
                }

                break;
            case R.id.g_buttton:
                irSend_haier_1(R.id.g_buttton);
                break;
            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;
        }
    }



}
