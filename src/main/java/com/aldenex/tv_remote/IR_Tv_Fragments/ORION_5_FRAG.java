/*
 * Drives an on-screen infrared TV remote. On the first view creation it inflates the layout, finds
 * each image button, fills irData with one pulse string per IR button id (converted from
 * Pronto-style hex by hex2dec), and registers itself as the click listener of all those buttons. A
 * click flows through onClick to irSend_haier_1. That calls irSend4Kitkat, which splits the stored
 * string and hands its carrier frequency and durations to consumerIrManager.transmit;
 * irSend_haier_1 then vibrates. The numpad button instead swaps the arrow-key panel and the number
 * panel. irData, consumerIrManager and context are set in onCreateView and read on every later
 * click.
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

public class ORION_5_FRAG extends Fragment implements View.OnClickListener {
    /**
     * Inflated once and kept across calls to onCreateView, so the view lookups, code table and
     * listeners are set up only on the first call.
     */
    View rootView;

    ImageView power;
    ImageView voldown;
    ImageView volup;
    ImageView chanel_up;
    ImageView chanel_down;
    ImageView mute;
    ImageView btn_av;
    ImageView index;

    ImageView chanel_list;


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


    LinearLayout top_layout;

    RelativeLayout buttons_layout_up_down;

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
    RelativeLayout numbers_layout;

    /**
     * Refreshed from getActivity() on every onCreateView and used for the system services and
     * toasts.
     */
    Context context;

    NativeAd nativeAd;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // Only the first call builds the view; later calls return the cached rootView as it is, so
        // a new inflater or container passed in then is not used.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // The layout must contain every id looked up in intilize_componenets; a missing one
            // gives null from findViewById and a NullPointerException when its listener is set.
            intilize_componenets();

     /*...............initialize consumerIrManager............*/
            android.hardware.ConsumerIrManager irManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Assigned after intilize_componenets has built irData; it is only read when a button
            // is clicked, so this order is enough.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
			/*...............scan carrier frequencies into a string................*/
            StringBuilder str = new StringBuilder();
            try {
                str.append("ConsumerIrManager.hasIrEmitter()=").append(consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange r : consumerIrManager.getCarrierFrequencies()) {
                        str.append(r.getMinFrequency()).append("/").append(r.getMaxFrequency()).append(" : ");
                    }
                }

            } catch (Exception e) {
            }

        }
        return rootView;
    }



    /**
     * Turns a Pronto-style hex code into "carrier,duration,duration,...," in decimal. The first
     * word is dropped, the second gives the carrier period, the two length words are ignored, and
     * each remaining word becomes microseconds. Any parse or list error returns the input
     * unchanged; irSend4Kitkat later fails to parse that text and shows its toast.
     */
    protected String hex2dec(String hexcode) {
        List<String> codes;
        int freq;
        double carrierFrequency;
        try {
            // trim() lets a code with a leading space, as the btn_av entry has, still split into
            // clean words. Words must be separated by exactly one space, since a double space
            // yields an empty word whose parseInt throws, so the raw input comes back.
            codes = new ArrayList<String>(Arrays.asList(hexcode.trim().split(" ")));
            codes.remove(0); //format word...not needed here
            // The frequency word: 0x0073 is 115 and 0x006C is 108.
            freq = Integer.parseInt(codes.remove(0), 16);
            // Both length words are ignored, so every word after the header is emitted once in
            // order, whether it sits in the once or the repeat section; for the 0x000B codes that
            // is 22 words, 11 on/off pairs.
            codes.remove(0); //len2 not needed here
            codes.remove(0); //len1 not needed here
            for (int i = 0; i < codes.size(); i++) {
                // Every burst word is scaled by the carrier period, freq * 0.241246 us, so with
                // "0073", "0020" (32) becomes 888 and "09B7" (2487) becomes 68998.
                codes.set(i, Integer.toString((int) Math.round(Integer.parseInt(codes.get(i), 16) * freq * 0.241246)));
            }
        } catch (Exception e) {
            return hexcode;
        }
        // carrier frequency in Hz from the pronto frequency word
        carrierFrequency = 1000 * 1000 / (freq * 0.241246);

        try {
            // The frequency goes first so irSend4Kitkat can read element 0 as the carrier. With
            // 115 the period is 27.743 us and the result 36044.6, cast to 36044; with 108 it is
            // 38380. A frequency word of 0 throws nothing: every duration becomes 0, and the
            // double division gives Infinity, which the int cast turns into Integer.MAX_VALUE.
            codes.add(0, Integer.toString((int) carrierFrequency));
            String lastString = "";
            // Concatenation leaves a trailing comma, as in "36044,888,...,68998,"; split(",") in
            // irSend4Kitkat drops the trailing empty part, so the comma does not reach the
            // pattern.
            for (String s : codes) {
                lastString += s + ",";
            }
            return (lastString);

        } catch (Exception e) {
            return hexcode;
        }

    }

    /**
     * Needs rootView already inflated. It looks up every view, hides top_layout, builds the
     * id-to-pulse table and registers this fragment as click listener, so it runs once per
     * inflation.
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
        index = (ImageView) rootView.findViewById(R.id.index);
        chanel_list = (ImageView) rootView.findViewById(R.id.chanel_list);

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

        // top_layout is hidden on this remote and nothing in this class shows it again.
        top_layout.setVisibility(View.GONE);

        // Keys are the same view ids that onClick passes on, and values are the decimal strings
        // from hex2dec, so each code is converted once here rather than on each click.
        // numpad_buttton gets no entry because its click only toggles panels.
        irData = new SparseArray<String>();
        irData.put(R.id.voldown, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0040 0020 09B7"));
        irData.put(R.id.volup, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 09B7"));
        irData.put(R.id.chanel_up, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 09B7"));
        irData.put(R.id.chanel_down, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 09B7"));
        irData.put(R.id.mute, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0020 09B7"));
        irData.put(R.id.btn_av, hex2dec(" 0000 0073 000A 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 09B7"));
        // This code and the y_buttton code use another carrier word and put their pairs in the
        // repeat section (0000 0022, 34 pairs); hex2dec ignores that split and sends all 68
        // durations once.
        irData.put(R.id.chanel_list, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irData.put(R.id.index, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 09B7"));

        irData.put(R.id.btn_one, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 09B7"));
        irData.put(R.id.btn_two, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 09B7"));
        irData.put(R.id.btn_three, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0020 09B7"));
        irData.put(R.id.btn_four, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 09B7"));
        irData.put(R.id.btn_five, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 09B7"));
        irData.put(R.id.btn_six, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 09B7"));
        irData.put(R.id.btn_seven, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0020 09B7"));
        irData.put(R.id.btn_eight, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 09B7"));
        irData.put(R.id.btn_nine, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0020 09B7"));
        irData.put(R.id.btn_zero, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 09B7"));
        irData.put(R.id.power, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 09B7"));
        irData.put(R.id.menu, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 09B7"));

        irData.put(R.id.r_buttton, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 09B7"));
        irData.put(R.id.y_buttton, hex2dec("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 05C4"));
        irData.put(R.id.g_buttton, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 09B7"));
        irData.put(R.id.b_buttton, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0020 0020 0020 09B7"));
        irData.put(R.id.button_up, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 09B7"));
        irData.put(R.id.button_left, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0040 0020 09B7"));
        irData.put(R.id.button_right, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 09B7"));
        irData.put(R.id.button_down, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 09B7"));
        irData.put(R.id.button_ok, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 09B7"));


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
        // numpad_buttton is listened to but has no IR code; onClick handles it by swapping panels.
        numpad_buttton.setOnClickListener(this);

        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);
    }

    /**
     * A raw SparseArray, so get returns Object; irSend4Kitkat turns it into a String with
     * String.valueOf.
     */
    SparseArray irData;
    /**
     * The project wrapper over the platform IR service, obtained in onCreateView and null until
     * then.
     */
    ConsumerIrManager consumerIrManager;

    /**
     * Below KitKat nothing happens, not even vibration. From KitKat on, any exception from the
     * send is swallowed, and the phone vibrates for 100 ms whether or not a signal went out,
     * including when there is no emitter.
     */
    public void irSend_haier_1(int senID) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                irSend4Kitkat(senID);
            } catch (Exception e) {
            }

            // VibrationEffect exists only from API 26, so older devices take the millisecond
            // overload.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrate for 100 milliseconds
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //deprecated in API 26
                vibrator.vibrate(100);
            }
        }
    }


    /**
     * Parses the stored string: element 0 is the carrier in Hz and the rest become the int pattern
     * for transmit. Without an emitter it logs and calls nativeAd.alert_dialog() instead. Every
     * exception ends in a long toast, including one from a null consumerIrManager or from a string
     * hex2dec left unconverted.
     */
    private void irSend4Kitkat(int senID) {
        String info0;
        try {
            if (consumerIrManager.hasIrEmitter()) {
                // The raw get returns null for an unknown id, and String.valueOf then yields the
                // text "null"; parseInt fails on it below and the toast follows.
                info0 = String.valueOf(irData.get(senID));
                if (info0 != null) {
                    // This local array shadows the irData field for the rest of the block.
                    String[] irData = info0.split(",");
                    // One slot fewer than the split parts, since part 0 is the frequency; for
                    // voldown that leaves 22 durations.
                    int[] converted = new int[irData.length - 1];
                    for (int i = 0; i < converted.length; i++) {
                        converted[i] = Integer.parseInt(irData[i + 1]);
                    }
                    // Example: voldown sends carrier 36044 with a pattern starting 888, 888, 888,
                    // 888, 1776 and ending 68998.
                    consumerIrManager.transmit(Integer.parseInt(irData[0]), converted);
                }
            } else {
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View view) {
        // Each IR case passes its own view id, which is the key its code was stored under in
        // irData; an id with no case does nothing.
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
            case R.id.g_buttton:
                irSend_haier_1(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                break;
            case R.id.numpad_buttton:
                // Swaps the arrow-key panel and the number panel. isShown also requires every
                // ancestor to be visible, so whenever the arrow panel does not count as shown, the
                // else branch runs and shows it.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);

                    // The fade animations are static fields of All_tv_brands_IR; any failure while
                    // starting them is swallowed, so the visibility swap still completes.
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {
                    }

                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    // The reverse case: the arrows come back, the numbers are hidden, and the two
                    // fades are swapped.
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
