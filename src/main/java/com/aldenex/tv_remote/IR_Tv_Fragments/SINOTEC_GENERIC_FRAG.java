/*
 * Presents an infrared TV remote screen: the layout's image buttons are looked up once, and each
 * button id is paired with an IR code converted from Pronto hex into a comma-separated
 * frequency-and-durations string. This fragment is the click listener for every button. A key
 * press goes from onClick through irSend_haier_1, which on KitKat and later calls irSend4Kitkat
 * and then vibrates for 100 ms. irSend4Kitkat splits the stored string back into a carrier
 * frequency and an int pattern and passes them to the ConsumerIrManager helper. The rootView,
 * irData and consumerIrManager fields are filled in onCreateView before any click can arrive, and
 * one button, numpad_buttton, sends nothing and instead swaps the direction pad for the number
 * pad.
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
import java.util.Iterator;
import java.util.List;

/**
 * A single listener serves all of its buttons, so onClick tells them apart by the clicked view's
 * id.
 */
public class SINOTEC_GENERIC_FRAG extends Fragment implements View.OnClickListener
{


    /**
     * Obtained in onCreateView; irSend4Kitkat asks it for hasIrEmitter on every press before
     * transmitting through it.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Tag for the error logged when a key is pressed on a device with no emitter.
     */
    private static final String LOG = "LOG";
    /**
     * Created in intilize_componenets; its alert_dialog is called in place of a transmit when no
     * emitter is found.
     */
    NativeAd nativeAd;
    /**
     * Activity context, reassigned on every onCreateView call and used for the vibrator service
     * and the error toasts.
     */
    Context context;
    /**
     * Kept across onCreateView calls so inflation, view lookups and the code table are built only
     * once per fragment instance.
     */
    View rootView;
    /**
     * Raw SparseArray keyed by view id; each value is the string hex2dec returned, frequency first
     * and then durations, comma separated with a trailing comma.
     */
    SparseArray irData;

    /**
     * Every one of these views except numpad_buttton has an irData entry under its own id.
     */
    ImageView power, voldown, volup, chanel_up, chanel_down, mute,
            btn_av,
            chanel_list, index, btn_one, btn_two, btn_three, btn_four,
            btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero,
            button_up, button_left, button_ok, button_right,
            button_down, menu, r_buttton, g_buttton, y_buttton, b_buttton, numpad_buttton;
    /**
     * Hidden during setup, and nothing in this class shows it again.
     */
    LinearLayout top_layout;
    /**
     * The direction pad and the number pad, which numpad_buttton shows one at a time.
     */
    RelativeLayout buttons_layout_up_down, numbers_layout;
    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public SINOTEC_GENERIC_FRAG() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // Taken before the null check, so even a call that reuses the cached view refreshes the
        // context.
        context = getActivity();
        // On a repeat call the cached view is returned unchanged, so codes are not rebuilt and
        // listeners are not attached twice.
        if (rootView == null) {
            rootView = inflater.inflate(
                    R.layout.activity_haier_1, container, false);
            // Must follow inflation because every lookup is done inside rootView.
            intilize_componenets();
            android.hardware.ConsumerIrManager mService = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Set after the listeners are attached, which is fine because clicks can only be
            // dispatched after this method returns.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder sb = new StringBuilder();
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=" + consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        sb.append(range.getMinFrequency() + "/" + range.getMaxFrequency() + " : ");
                    }
                }
            } catch (Exception e) {
            }

        }

        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." form
    protected String hex2dec(String irCode) {
        // Works through the words in order: drops the first, reads the second as hex into
        // frequency, drops the next two, then multiplies each remaining hex word by 26. For "0000
        // 006D 0000 0011 0014 003C ..." that gives frequency word 109 and durations 20*26=520 and
        // 60*26=1560.
        try {
            // The asList view is copied into an ArrayList because the remove and add calls below
            // would throw on a fixed-size list.
            List<String> tmpTime = new ArrayList<String>(Arrays.asList(irCode.split(" ")));
            // Each remove(0) shifts the list, so these four calls consume the first four words in
            // turn; the third and fourth are discarded, so every later word counts as a duration
            // whatever counts the header gives.
            tmpTime.remove(0);
            int frequency = Integer.parseInt(tmpTime.remove(0), 16);
            tmpTime.remove(0);
            tmpTime.remove(0);
            // Words are split on single spaces, so a doubled space yields an empty word whose
            // parse throws and ends the conversion.
            for (int x = 0; x < tmpTime.size(); x++)
                tmpTime.set(x, Integer.toString(Integer.parseInt(tmpTime.get(x), 16) * 26));

            // Turns the frequency word into a rate: 1000000 / (109 * 0.241246) = 1000000 /
            // 26.2958, about 38028.9, which the int cast truncates to 38028. A word of 0 makes
            // this a double division by zero, giving Infinity, which the cast turns into
            // Integer.MAX_VALUE.
            frequency = (int) (1000000 / (frequency * 0.241246));
            // Placed in front so irSend4Kitkat can read the frequency as element 0 and treat the
            // rest as the pattern.
            tmpTime.add(0, Integer.toString(frequency));

            // Rebuilt by concatenation, which leaves a trailing comma; String.split drops the
            // trailing empty field, so the reader gets no extra entry.
            irCode = "";
            for (String s : tmpTime) {
                irCode += s + ",";
            }
        } catch (Exception e) {
        }
        // If parsing throws before the rebuild, the original hex text comes back unchanged, and
        // irSend4Kitkat later fails to parse it as an integer and shows the error toast.
        return irCode;

    }

    /**
     * Looks up every view, builds irData and attaches this fragment as listener; the casts assume
     * each id names a view of that type in activity_haier_1.
     */
    private void intilize_componenets() {

        nativeAd = new NativeAd(getActivity());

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
        buttons_layout_up_down = rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout = rootView.findViewById(R.id.numbers_layout);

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


        top_layout.setVisibility(View.GONE);
        // Every code is converted once here, so a click only has to split and parse a ready
        // string.
        irData = new SparseArray();

        // Each key is the same R.id value onClick passes on, so sending needs no second lookup
        // table.
        irData.put(R.id.voldown, hex2dec("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0015 0014 0015 0014 0015 0013 003C 0014 0015 0014 0014 0014 003C 0014 0014 0014 003C 0014 0015 0014 003C 0014 0014 0014 0014 0014 0306"));
        irData.put(R.id.volup, hex2dec("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0015 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0015 0014 0014 0014 0305"));
        irData.put(R.id.chanel_up, hex2dec("0000 006E 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 0014 0014 0305"));
        irData.put(R.id.chanel_down, hex2dec("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0015 0014 003C 0014 0014 0014 0015 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0015 0014 0306"));
        irData.put(R.id.mute, hex2dec("0000 006E 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 003C 0014 0014 0014 0014 0014 0305"));
        // This code has a nonzero third word and a longer body; hex2dec ignores both count words,
        // so all its durations are sent as one pattern.
        irData.put(R.id.btn_av, hex2dec("0000 006D 0012 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 012D 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 030E"));
        irData.put(R.id.chanel_list, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irData.put(R.id.index, hex2dec("0000 006E 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 0014 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 0305"));
        irData.put(R.id.btn_one, hex2dec("0000 006E 0000 0011 0013 003C 0013 003C 0014 003C 0014 0014 0014 0015 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 0014 0014 0015 0014 0015 0014 0014 0014 0015 0014 0015 0014 0305"));
        irData.put(R.id.btn_two, hex2dec("0000 006D 0000 0011 0014 003C 0013 003C 0013 003C 0014 0014 0014 0015 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0015 0014 0015 0013 0306"));
        irData.put(R.id.btn_three, hex2dec("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0015 0014 0015 0014 0015 0014 003C 0014 0015 0014 0014 0014 0015 0014 0306"));
        irData.put(R.id.btn_four, hex2dec("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0015 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0015 0014 0014 0014 003C 0014 003C 0014 0015 0014 0014 0014 0014 0014 0306"));
        irData.put(R.id.btn_five, hex2dec("0000 006D 0000 0011 0014 003C 0013 003C 0013 003C 0014 0015 0014 0015 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 0014 0014 0015 0014 0015 0013 003D 0014 0015 0014 0015 0013 0306"));
        irData.put(R.id.btn_six, hex2dec("0000 006D 0000 0011 0013 003C 0013 003C 0014 003C 0014 0014 0014 0015 0014 0014 0014 003C 0014 0014 0014 0015 0014 0015 0014 0015 0014 003C 0014 0014 0014 003C 0014 0015 0014 0014 0014 0306"));
        irData.put(R.id.btn_seven, hex2dec("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0015 0014 0015 0014 003C 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003C 0014 003C 0014 0015 0014 0014 0014 0306"));
        irData.put(R.id.btn_eight, hex2dec("0000 006E 0000 0011 0013 003C 0014 003C 0013 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 0015 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0305"));
        irData.put(R.id.btn_nine, hex2dec("0000 006D 0000 0011 0014 003C 0014 003C 0013 003C 0014 0015 0014 0015 0014 0015 0013 003C 0014 0014 0013 003C 0014 0015 0014 0015 0014 0014 0014 0014 0014 0014 0014 0014 0014 0015 0013 0306"));
        irData.put(R.id.btn_zero, hex2dec("0000 006D 0000 0011 0014 003C 0014 003C 0014 003C 0014 0014 0014 0015 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 0015 0014 0014 0014 0015 0014 0306"));
        irData.put(R.id.power, hex2dec("0000 006D 0000 0011 0014 003D 0014 003D 0014 003D 0014 0014 0014 0014 0014 0014 0014 003D 0014 0015 0014 0014 0014 003D 0014 0015 0014 0014 0014 0014 0014 0015 0014 0016 0014 0015 0014 0309"));
        irData.put(R.id.menu, hex2dec("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0015 0014 0015 0014 0015 0014 003C 0014 0015 0014 0015 0014 003C 0014 0015 0014 0015 0013 003D 0014 0015 0013 003D 0014 0015 0013 0307"));
        // The colour-key codes have a zero fourth word and fewer durations but go through the same
        // conversion; for example 0022 becomes 34*26=884.
        irData.put(R.id.r_buttton, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0A40"));
        irData.put(R.id.g_buttton, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0022 0022 0044 0A40"));
        irData.put(R.id.y_buttton, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0044 0044 0A40"));
        irData.put(R.id.b_buttton, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0044 0022 0022 0A40"));
        irData.put(R.id.button_up, hex2dec("0000 006D 0000 0011 0014 003C 0014 003C 0014 003C 0014 0015 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 0014 0014 0305"));
        irData.put(R.id.button_left, hex2dec("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0015 0014 0014 0014 003C 0014 0014 0014 0015 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 0014 0014 0306"));
        irData.put(R.id.button_right, hex2dec("0000 006E 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0305"));
        irData.put(R.id.button_down, hex2dec("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0015 0014 0014 0014 003C 0014 0014 0014 0015 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 0015 0014 0014 0014 0306"));
        irData.put(R.id.button_ok, hex2dec("0000 006E 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0015 0014 0015 0013 003C 0014 0014 0014 0015 0014 0015 0014 0014 0014 0014 0014 0305"));


        // Every button, numpad_buttton included, is routed to onClick below.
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
     * On KitKat and later, sends the key's code and then vibrates for 100 ms; on older releases
     * the call does nothing at all.
     */
    public void irSend_haier_1(int Key_Id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                irSend4Kitkat(Key_Id);

            } catch (Exception e) {
            }
            // Reached whether or not the send worked, since irSend4Kitkat handles its own
            // failures, so the buzz also follows the no-emitter dialog and the error toast.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

            // API 26 and later take a VibrationEffect; older releases use the millisecond
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            else
                v.vibrate(100);

        }


    }


    /**
     * Turns the stored string for Key_Id back into numbers and transmits it, or reports why it
     * could not.
     */
    private void irSend4Kitkat(int Key_Id) {
        try {
            // Checked on each press so a device without an emitter gets the dialog instead of a
            // transmit attempt.
            if (consumerIrManager.hasIrEmitter()) {
                String irString = null;
                Object tempObj = irData.get(Key_Id);
                irString = String.valueOf(tempObj);
                if (irString != null) {
                    // For "38028,520,1560," the array is ["38028","520","1560"]: element 0 is the
                    // carrier frequency and the rest fill patrn, which is therefore one shorter.
                    String[] irArray = irString.split(",");
                    int[] patrn = new int[irArray.length - 1];
                    // i trails j by one, so patrn[0] takes irArray[1] and the frequency is never
                    // copied into the pattern.
                    for (int i = 0, j = 1; j < irArray.length; i++, j++) {
                        patrn[i] = Integer.parseInt(irArray[j]);
                    }
                    // The first field is parsed again here as the frequency argument; a
                    // non-numeric field throws and lands in the catch below.
                    consumerIrManager.transmit(Integer.parseInt(irArray[0]), patrn);
                }
            } else {
                // Logs and hands off to the NativeAd dialog rather than transmitting.
                Log.e(LOG, "not supported options");
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException e) {
            // Both catch branches show the same toast, so a null reference and any other failure,
            // such as a code left in hex, look the same to the user.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }

    }


    @Override
    public void onClick(View v) {
        // Each IR key passes its own id, which is also its irData key; an id not listed falls to
        // default and does nothing.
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
            case R.id.button_right:
                irSend_haier_1(R.id.button_right);
                break;
            case R.id.button_left:
                irSend_haier_1(R.id.button_left);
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
            case R.id.numpad_buttton:
                // isShown is false while the view or any ancestor is not visible, so the toggle
                // follows what is actually on screen.
                if (buttons_layout_up_down.isShown()) {
                    // Visibility is set outside the try so the swap still happens if starting an
                    // animation throws.
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        // setAnimation only attaches the fade-in to run when the view is next
                        // drawn, whereas startAnimation begins the fade-out at once.
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {
                    }
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    // Reverse swap: the direction pad comes back and the number pad is hidden
                    // before the fades are applied.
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
            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;
            default:
                break;
        }
    }

}
