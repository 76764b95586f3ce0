/*
 * Shows a TV remote screen and sends an infrared command when one of its buttons is pressed. On
 * the first onCreateView the layout is inflated and kept in rootView. intilize_componenets then
 * binds the views and uses hex2dec to turn one Pronto hex code per button (every button except the
 * numpad toggle) into a "frequency,duration,..." string, stored in irData under that button's view
 * id. A click reaches onClick, which passes the view id to irSend_haier_1. That method calls
 * irSend4Kitkat to look up, parse and transmit the stored string, then vibrates. The numpad button
 * sends nothing and only swaps the directional pad for the number pad.
 */
package com.aldenex.tv_remote.IR_Tv_Fragments;

import android.annotation.SuppressLint;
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
 * Implements View.OnClickListener itself, so one onClick serves every button that
 * intilize_componenets registers with this fragment as its listener.
 */
public class MEDION_GENERIC_FRAG extends Fragment implements View.OnClickListener {

    /**
     * Remote keys, found in rootView by id; each id also serves as the key of its IR code in
     * irData.
     */
    ImageView power,voldown,volup,chanel_up,chanel_down,mute,btn_av,chanel_list,index
            ,btn_one,btn_two,btn_three,btn_four,btn_five,btn_six,btn_seven
            ,btn_eight,btn_nine,btn_zero;

    LinearLayout top_layout;


    /**
     * The directional pad and the number pad take turns on screen; the numpad button hides one and
     * shows the other.
     */
    RelativeLayout buttons_layout_up_down,numbers_layout;

    ImageView button_up,button_left,button_right,button_down,button_ok,menu,numpad_buttton,
            r_buttton,g_buttton,y_buttton,b_buttton;


    /**
     * Set from getActivity on every onCreateView; used for system services and toasts.
     */
    Context context;

    NativeAd nativeAd;
    /**
     * Kept between onCreateView calls so the layout is inflated, and irData and listeners are
     * built, only on the first call for this fragment instance.
     */
    View rootView;
    /**
     * Helper used both to check for an emitter and to transmit; obtained once in onCreateView.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Inflates and sets up the view only while rootView is null, and otherwise returns the cached
     * view.
     */
    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        context =getActivity();
        if(rootView == null)
        {
            // attachToRoot is false because the fragment machinery attaches the returned view to
            // container.
            rootView = inflater.inflate(
                    R.layout.activity_haier_1, container, false);

            // Must run after inflation, because every lookup in it goes through rootView.
            intilize_componenets();

            android.hardware.ConsumerIrManager irManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            consumerIrManager= ConsumerIrManager.getSupportConsumerIrManager(context);

            // Gathers whether an emitter exists and its carrier frequency ranges; any exception
            // from the IR service is swallowed so view creation still completes.
            StringBuilder sb = new StringBuilder();
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=" + consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range :
                            consumerIrManager.getCarrierFrequencies()) {
                        sb.append(range.getMinFrequency()).append("/")
                                .append(range.getMaxFrequency()).append(" : ");
                    }
                }
            } catch (Exception e) {}
        }
        return rootView;
    }

    /**
     * Raw SparseArray from view id to the comma-separated string from hex2dec; filled once in
     * intilize_componenets and read in irSend4Kitkat.
     */
    SparseArray irData;

    // Converts a Pronto hex code into "frequency,duration,duration,..." form
    protected String hex2dec(String irCode){
        // On any parse failure the catch below leaves irCode as the original hex text.
        // irSend4Kitkat then cannot parse it and shows its error toast.
        try {
            String[] irCodeSplit = irCode.split(" ");

            List<String> arrCode = new ArrayList<String>(Arrays.asList(irCodeSplit));

            // Drops the leading 0000 word; the next word is the carrier frequency code.
            arrCode.remove(0);
            // Frequency in Hz from the Pronto word. For 0073 = 115, 115 * 0.241246 ≈ 27.743 us per
            // cycle, giving about 36044.75 Hz. For 006C = 108 the result is about 38380.99 Hz.
            double frequency = 1000000/(Integer.parseInt(arrCode.remove(0), 16)*0.241246);
            // Drops the two pair-count words, so every remaining duration, including the repeat
            // section, is converted and later sent as one pattern.
            arrCode.remove(0);
            arrCode.remove(0);

            // The index is kept by hand because set replaces elements in place during the
            // for-each; set is not a structural change, so the iteration stays valid.
            int index = 0;
            for (String s:arrCode) {
                // Each hex word is multiplied by the carrier period, 1000000 / frequency us. For
                // example, with 0073, 0020 = 32 becomes 888 and 09B7 = 2487 becomes 68998.
                arrCode.set(index, Integer.toString((int) Math.round(Integer.parseInt(s, 16) * (1000000 / frequency))));
                index++;
            }

            // Added only after the loop, so the loop converts durations alone. The cast truncates,
            // so 36044.75 becomes 36044.
            arrCode.add(0, Integer.toString((int)frequency));

            String cIRCode = "";
            for (String s:arrCode) {
                // Every value, the last included, gets a trailing comma. String.split(",") in
                // irSend4Kitkat drops the empty piece this leaves at the end.
                cIRCode = cIRCode + s +",";
            }
            irCode = cIRCode;
        }catch(Exception e){}
        return irCode;
    }


    private void intilize_componenets() {



        // The NativeAd helper, whose alert_dialog irSend4Kitkat calls when the device has no
        // emitter.
        nativeAd = new NativeAd(getActivity());

        power = (ImageView)rootView.findViewById(R.id.power);
        voldown = (ImageView)rootView.findViewById(R.id.voldown);
        volup = (ImageView)rootView.findViewById(R.id.volup);
        chanel_up = (ImageView)rootView.findViewById(R.id.chanel_up);
        chanel_down = (ImageView)rootView.findViewById(R.id.chanel_down);
        mute = (ImageView)rootView.findViewById(R.id.mute);
        btn_av = (ImageView)rootView.findViewById(R.id.btn_av);
        chanel_list = (ImageView)rootView.findViewById(R.id.chanel_list);
        index = (ImageView)rootView.findViewById(R.id.index);


        btn_one = (ImageView)rootView.findViewById(R.id.btn_one);
        btn_two = (ImageView)rootView.findViewById(R.id.btn_two);
        btn_three = (ImageView)rootView.findViewById(R.id.btn_three);
        btn_four = (ImageView)rootView.findViewById(R.id.btn_four);
        btn_five = (ImageView)rootView.findViewById(R.id.btn_five);
        btn_six = (ImageView)rootView.findViewById(R.id.btn_six);
        btn_seven = (ImageView)rootView.findViewById(R.id.btn_seven);
        btn_eight = (ImageView)rootView.findViewById(R.id.btn_eight);
        btn_nine = (ImageView)rootView.findViewById(R.id.btn_nine);
        btn_zero = (ImageView)rootView.findViewById(R.id.btn_zero);

        top_layout = (LinearLayout)rootView.findViewById(R.id.top_layout);
        buttons_layout_up_down = (RelativeLayout)rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout = (RelativeLayout)rootView.findViewById(R.id.numbers_layout);


        button_up = (ImageView)rootView.findViewById(R.id.button_up);
        button_left = (ImageView)rootView.findViewById(R.id.button_left);
        button_right = (ImageView)rootView.findViewById(R.id.button_right);
        button_down = (ImageView)rootView.findViewById(R.id.button_down);
        button_ok = (ImageView)rootView.findViewById(R.id.button_ok);
        menu = (ImageView)rootView.findViewById(R.id.menu);

        r_buttton = (ImageView)rootView.findViewById(R.id.r_buttton);
        g_buttton = (ImageView)rootView.findViewById(R.id.g_buttton);
        numpad_buttton = (ImageView)rootView.findViewById(R.id.numpad_buttton);
        y_buttton = (ImageView)rootView.findViewById(R.id.y_buttton);
        b_buttton = (ImageView)rootView.findViewById(R.id.b_buttton);


        // Hides the top row of the shared layout for this remote.
        top_layout.setVisibility(View.GONE);

        // All codes are converted here once, so a key press only splits and parses an already
        // converted string.
        irData = new SparseArray();

        irData.put(R.id.voldown, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0040 0020 09B7"));
        irData.put(R.id.volup, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0020 0020 09B7"));
        irData.put(R.id.chanel_up, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 09B7"));
        irData.put(R.id.chanel_down, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 09B7"));
        irData.put(R.id.mute, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0040 0020 09B7"));
        // The only code here with frequency word 006C, so it is sent at about 38380 Hz; every
        // other code uses 0073, about 36044 Hz.
        irData.put(R.id.btn_av, hex2dec("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C"));
        irData.put(R.id.chanel_list, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 09B7"));
        irData.put(R.id.index, hex2dec("0000 0073 000A 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0040 09B7"));
        irData.put(R.id.btn_one, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 09B7"));
        irData.put(R.id.btn_two, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0040 09B7"));
        irData.put(R.id.btn_three, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 09B7"));
        irData.put(R.id.btn_four, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0040 0020 0020 09B7"));
        irData.put(R.id.btn_five, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0040 0040 0020 09B7"));
        irData.put(R.id.btn_six, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 09B7"));
        irData.put(R.id.btn_seven, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 09B7"));
        irData.put(R.id.btn_eight, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0020 0020 09B7"));
        irData.put(R.id.btn_nine, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0040 0020 09B7"));
        irData.put(R.id.btn_zero, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 09B7"));


        irData.put(R.id.power, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 09B7"));
        irData.put(R.id.menu, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 09B7"));

        irData.put(R.id.r_buttton, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 09B7"));
        irData.put(R.id.g_buttton, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0040 09B7"));
        irData.put(R.id.y_buttton, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 09B7"));
        irData.put(R.id.b_buttton, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 09B7"));

        irData.put(R.id.button_up, hex2dec("0000 0073 000A 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0020 0020 09B7"));
        irData.put(R.id.button_left, hex2dec("0000 0073 000A 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0040 0020 09B7"));
        irData.put(R.id.button_right, hex2dec("0000 0073 000A 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0040 09B7"));
        irData.put(R.id.button_down, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 0020 0020 09B7"));
        irData.put(R.id.button_ok, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 09B7"));

        // Every key, the numpad toggle included, reports to onClick, which tells them apart by
        // view id.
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
     * Does nothing below API 19. From API 19 on it tries to transmit, then gives 100 ms of haptic
     * feedback.
     */
    public void irSend_haier_1(int ir_code) {

        if (Build.VERSION.SDK_INT >= 19) { // 4.4 이상 버젼
            try {
                // Any exception is swallowed here so that the vibration below still runs.
                irSend4Kitkat(ir_code);
            } catch (Exception e) {

            }
            // Vibrates whether or not the transmit succeeded or the emitter exists.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= 26) {
                // API 26 and up use a one-shot VibrationEffect at default amplitude; older
                // versions use the plain duration call below.
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }

        }


    }

    /**
     * Turns the stored string for a view id into a carrier frequency and a duration array and
     * sends them. Failures are reported by toast instead of being thrown.
     */
    private void irSend4Kitkat(int ir_code) {
        try {
            ConsumerIrManager irManager = consumerIrManager;

            if (irManager.hasIrEmitter()) {
                // Looks up the converted string by view id; every id that onClick passes here has
                // an entry from intilize_componenets.
                String ir_cmd=String.valueOf(irData.get(ir_code));
                if(ir_cmd!=null) {
                    // array[0] holds the frequency and the rest hold durations. For power this
                    // gives 36044 followed by 888, 888, ... and ends with 68998.
                    String[] array = ir_cmd.split(",");
                    // One shorter than array because the first element is the frequency, not a
                    // duration.
                    int[] intArray = new int[array.length - 1];
                    for (int i = 1; i < array.length; i++) {
                        intArray[i - 1] = Integer.parseInt(array[i]);
                    }

                    // Sends the carrier frequency in Hz together with the durations computed in
                    // hex2dec, which are in microseconds.
                    irManager.transmit(Integer.parseInt(array[0]), intArray);
                }
            } else {
                // No emitter: logs the case and calls alert_dialog on the NativeAd helper instead
                // of transmitting.
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }

        } catch (NullPointerException e) {
            // A null, for example a missing IR manager, lands here. The next catch covers other
            // failures such as a NumberFormatException from an unconverted code. Both show the
            // same toast.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onClick(View v) {
        // Each case except the numpad toggle passes its own view id on to irSend_haier_1, since
        // irData is keyed by those ids.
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

            // Swaps the directional pad and the number pad without sending any IR signal.
            case R.id.numpad_buttton:
                // isShown is true only when the view and all its ancestors are visible, so it
                // tells which pad is on screen now.
                if(buttons_layout_up_down.isShown())
                {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    // The fade animations come from static fields of All_tv_brands_IR. The try
                    // keeps a failure there from stopping the visibility swap.
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    }catch (Exception e){

                    }
                    // The number pad is shown after the animations are set, so the directional pad
                    // is always swapped out even if they fail.
                    numbers_layout.setVisibility(View.VISIBLE);
                }else{
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    // Mirror of the branch above: the directional pad fades back in while the
                    // number pad is hidden.
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    }catch (Exception e){

                    }
                }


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

            case R.id.button_down:
                irSend_haier_1(R.id.button_down);
                break;

            case R.id.button_left:
                irSend_haier_1(R.id.button_left);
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




        }

    }






}
