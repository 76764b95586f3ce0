/*
 * Shows a TV remote screen whose buttons send infrared codes through the device's IR emitter, with
 * a short vibration as feedback. onCreateView inflates the layout once; intilize_componenets then
 * binds the buttons, converts each button's Pronto-style hex code with hex2dec into a comma string
 * keyed by the button's view id in irData, and registers this fragment as the click listener. A
 * press goes onClick, then irSend_haier_1, then irSend4Kitkat, which splits the stored string into
 * a carrier frequency and a duration array and passes both to the ConsumerIrManager wrapper. The
 * numpad button sends nothing and swaps the arrow pad for the number pad instead. The fields
 * context, consumerIrManager and irData are all set during onCreateView, so clicks depend on that
 * having run first.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.aldenex.tv.remote.control.irremote.R;
import com.aldenex.tv_remote.All_tv_brands_IR;
import com.aldenex.tv_remote.Utils.ConsumerIrManager;
import com.aldenex.tv_remote.Utils.NativeAd;

import java.util.ArrayList;
import java.util.Arrays;

@SuppressLint({"WrongConstant", " ObsoleteSdkInt"})
public class TECHNIKA_2_FRAG extends Fragment implements View.OnClickListener {
    // Remote keys bound in intilize_componenets. Every one except numpad_buttton has an IR entry
    // in irData under its own view id, and every one uses this fragment as its click listener.
    ImageView power, b_buttton, chanel_up, chanel_down, chanel_list, index, btn_av, voldown, volup,
            btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero,
            button_up, button_left, button_right, button_down, button_ok, mute, menu, r_buttton,
            g_buttton, numpad_buttton, y_buttton;
    LinearLayout top_layout;
    // Two panels that share screen space: onClick shows one and hides the other when
    // numpad_buttton is pressed.
    RelativeLayout buttons_layout_up_down, numbers_layout;
    // Raw SparseArray from view id to the comma string built by hex2dec. The values are Strings,
    // and irSend4Kitkat reads them back through String.valueOf.
    SparseArray irData;
    // Taken from getActivity() in onCreateView and used later for the vibrator service and for
    // toasts, so it is only valid while the fragment is attached.
    Context context;
    NativeAd nativeAd;
    // Cached inflated layout. Once it is set, later onCreateView calls return it as it is, without
    // rebinding views or rebuilding irData.
    View rootView;
    // Wrapper obtained in onCreateView. irSend4Kitkat uses it both to check for an emitter and to
    // transmit.
    ConsumerIrManager consumerIrManager;


    // Public no-argument constructor, which Android needs to recreate the fragment itself.
    public TECHNIKA_2_FRAG() {
    }

    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed on every call, even when the cached view is reused, so context follows the
        // current activity.
        context = getActivity();
        // Inflation, view binding and the hex conversion of every code run only on the first call
        // for this fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must come after the inflate above, because every findViewById in it searches
            // rootView.
            intilize_componenets();


            android.hardware.ConsumerIrManager irManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Assigned before any click can happen; irSend4Kitkat dereferences it on every press.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Builds a text that records whether an emitter exists and each supported carrier
            // range as min/max, separated by " : ". Any exception from the emitter query is
            // swallowed, so a failing query never stops the view from being returned.
            try {
                StringBuilder strBuf = new StringBuilder();
                strBuf.append("ConsumerIrManager.hasIrEmitter()=")
                        .append(consumerIrManager.hasIrEmitter());

                if (consumerIrManager.hasIrEmitter()) {
                    // Asked for only when an emitter is present; without one the loop is skipped
                    // and the text holds just the hasIrEmitter result.
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] rangeList = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange carrierFrequencyRange : rangeList) {
                        strBuf.append(carrierFrequencyRange.getMinFrequency());
                        strBuf.append("/");
                        strBuf.append(carrierFrequencyRange.getMaxFrequency());
                        strBuf.append(" : ");
                    }
                }
            } catch (Exception e) {

            }
        }
        return rootView;
    }

    // Turns a Pronto-style hex code into the comma string that irSend4Kitkat parses: the carrier
    // frequency in Hz, then mark/space durations. The input must be space-separated hex words: a
    // leading word that is dropped, the frequency word, two more words that are also dropped, then
    // the durations. Example: "0000 006D 0022 0002 0156 ..." becomes "38028,8993,...,", and the
    // string always ends with a comma.
    protected String hex2dec(String irCode) {
        try {
            // Copied into an ArrayList because the list from Arrays.asList has a fixed size, and
            // the remove calls below would throw UnsupportedOperationException on it.
            ArrayList<String> pattern = new ArrayList(Arrays.asList(irCode.split(" ")));
            // Pronto words by position: format word, frequency word, then the two sequence-length
            // words. The length words are thrown away and never used to check the count, so every
            // word after them is sent as a duration.
            pattern.remove(0);
            // With "0000 006D ..." this is 0x6D = 109. A word that is not hex throws
            // NumberFormatException and lands in the catch below.
            int frequency = Integer.parseInt(pattern.remove(0), 16);
            pattern.remove(0);
            pattern.remove(0);
            //Convert every item from carrier cycles to microseconds.
            for (int i = 0; i < pattern.size(); i++)
                pattern.set(i, Integer.toString((int) Math.round(Integer.parseInt(pattern.get(i), 16) * frequency * 0.241246)));
            //the ConsumerIR transmit-function expects the carrier frequency in Hz
            frequency = (int) (1000000 / (frequency * 0.241246));
            //Add the frequency to the front of the pattern.
            pattern.add(0, Integer.toString(frequency));
            irCode = "";
            // A comma follows every value, including the last. irSend4Kitkat copes with this
            // because String.split drops trailing empty strings.
            for (String s : pattern) irCode += s + ",";
            return irCode;
        } catch (Exception e) {
            // The reassignment of irCode only happens after all parsing has succeeded, so on
            // failure the original hex text comes back unchanged. Splitting it on commas later
            // gives one element, and parseInt on that element throws; irSend4Kitkat catches this
            // and shows its error toast.
            return irCode;
        }
    }


    private void intilize_componenets() {
        // NativeAd is created here with the activity. irSend4Kitkat later calls its alert_dialog
        // when the device has no IR emitter.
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
        // The top bar of the shared layout stays hidden for this remote.
        top_layout.setVisibility(View.GONE);
        // Every code is converted once here rather than on each press, so a press only has to
        // split and parse integers.
        irData = new SparseArray<String>();
        // Most codes here use the 0000 006D/006E 0022 0002 header, about 38 kHz after conversion.
        // chanel_list and btn_four use 0000 0073 0000 000B instead, about 36 kHz, and their
        // durations are handled the same way by hex2dec.
        irData.put(R.id.voldown, hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0622 0157 0055 0015 0622"));
        irData.put(R.id.volup, hex2dec("0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0620 0156 0055 0015 0620"));
        irData.put(R.id.chanel_up, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0622 0156 0055 0016 0622"));
        irData.put(R.id.chanel_down, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0621 0156 0055 0016 0621"));
        irData.put(R.id.mute, hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0015 0040 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 0621 0156 0055 0016 0621"));
        irData.put(R.id.btn_av, hex2dec("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0620 0156 0055 0015 0620"));
        // With frequency 0x73 = 115, each period is about 27.74 us, so the word 0020 = 32 becomes
        // a duration of about 888 us.
        irData.put(R.id.chanel_list, hex2dec("0000 0073 0000 000B 0020 0021 0040 0021 0020 0020 0020 0020 0020 0021 0020 0041 0020 0021 0020 0020 0040 0040 0040 0041 0020 0CA2"));
        irData.put(R.id.index, hex2dec("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0619 0155 0055 0015 0619"));
        irData.put(R.id.btn_one, hex2dec("0000 006D 0022 0002 0155 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0621 0155 0055 0016 0621"));
        irData.put(R.id.btn_two, hex2dec("0000 006E 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 0621 0155 0055 0016 0621"));
        irData.put(R.id.btn_three, hex2dec("0000 006E 0022 0002 0156 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 061E 0155 0055 0016 061E"));
        irData.put(R.id.btn_four, hex2dec("0000 0073 0000 000B 0020 0020 0020 0021 0040 0021 0020 0020 0020 0020 0020 0041 0040 0020 0020 0021 0020 0041 0040 0021 0020 0CC1"));
        irData.put(R.id.btn_five, hex2dec("0000 006E 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 061F 0155 0055 0016 061F"));
        irData.put(R.id.btn_six, hex2dec("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 061E 0156 0054 0016 061E"));
        irData.put(R.id.btn_seven, hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0015 0040 0015 0623 0156 0055 0015 0623"));
        irData.put(R.id.btn_eight, hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0621 0156 0055 0015 0621"));
        irData.put(R.id.btn_nine, hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0621 0156 0055 0015 0621"));
        irData.put(R.id.btn_zero, hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0620 0156 0055 0016 0620"));
        irData.put(R.id.power, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0016 0015 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0624 0156 0055 0016 0624"));
        irData.put(R.id.menu, hex2dec("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0619 0155 0055 0015 0619"));
        irData.put(R.id.r_buttton, hex2dec("0000 006E 0022 0002 0153 00AA 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0618 0154 0055 0015 0618"));
        irData.put(R.id.g_buttton, hex2dec("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0619 0155 0055 0015 0619"));
        irData.put(R.id.y_buttton, hex2dec("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0619 0155 0055 0015 0619"));
        irData.put(R.id.b_buttton, hex2dec("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0619 0154 0055 0016 0619"));
        irData.put(R.id.button_up, hex2dec("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 061F 0155 0055 0015 0E3F"));
        irData.put(R.id.button_left, hex2dec("0000 006E 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 061C 0155 0055 0016 061C"));
        irData.put(R.id.button_right, hex2dec("0000 006E 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 061E 0155 0055 0016 061E"));
        irData.put(R.id.button_down, hex2dec("0000 006E 0022 0002 0156 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 061E 0155 0055 0016 061E"));
        irData.put(R.id.button_ok, hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0622 0156 0055 0016 0E43"));
        //setting up the click listeners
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
        // numpad_buttton has no irData entry. onClick handles it as a layout toggle and never
        // sends an IR code for it.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);


    }

    public void irSend_haier_1(int buttonId) {
        // Below API 19 nothing happens on a press: no transmit and no vibration.
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                // Failures are already handled inside irSend4Kitkat, and anything else is
                // swallowed here. As a result the vibration below runs even when nothing was sent.
                irSend4Kitkat(buttonId);
            } catch (Exception e) {
            }

            // Vibrates for 100 ms. From API 26 on it uses VibrationEffect with the default
            // amplitude, and older devices use the long-only vibrate overload.
            Vibrator vibe = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= 26) {
                vibe.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));

            } else {
                vibe.vibrate(100);
            }
        }
    }

    private void irSend4Kitkat(int buttonId) {
        try {
            // Checked on every press, so a device without an emitter never gets to transmit.
            if (consumerIrManager.hasIrEmitter()) {
                // For an id with no entry, String.valueOf turns the missing value into the text
                // "null". Parsing that as the frequency then throws, which ends in the error toast
                // below.
                String pattern = String.valueOf(irData.get(buttonId));
                if (pattern != null) {
                    String[] arr = pattern.split(",");
                    // The size is one less than the number of parts because arr[0] is the carrier
                    // frequency. Example: "38028,8993,4497," splits into [38028, 8993, 4497] and
                    // gives irSignal [8993, 4497] at 38028 Hz.
                    int[] irSignal = new int[arr.length - 1];
                    for (int i = 0; i < irSignal.length; ++i)
                        irSignal[i] = Integer.parseInt(arr[i + 1]);
                    // the first entry is the carrier frequency, the rest is the pattern
                    consumerIrManager.transmit(Integer.parseInt(arr[0]), irSignal);
                }
            } else {
                // No emitter: the press is logged and handed to nativeAd.alert_dialog() instead of
                // being sent.
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException e) {
            // A null field or null lookup during sending ends here with the same toast as any
            // other failure, so the user sees one message for every kind of error.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception ignored) {
            // Also catches the NumberFormatException that hex2dec's unchanged fallback text or a
            // missing irData entry produces when parsed.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {
        // Each IR case passes its own view id, which is also its key in irData, so adding a button
        // needs a matching irData entry, a listener and a case here.
        switch (v.getId()) {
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
            case R.id.g_buttton:
                irSend_haier_1(R.id.g_buttton);
                break;
            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;
            case R.id.r_buttton:
                irSend_haier_1(R.id.r_buttton);
                break;
            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                break;
            case R.id.numpad_buttton:
                // isShown is true only when the arrow pad and all of its parents are visible, so a
                // hidden parent also sends the toggle into this branch.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        // The fade animations are static fields of All_tv_brands_IR. The try keeps
                        // a failure to animate from blocking the toggle, and the visibility
                        // changes are made outside it.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {
                    }
                    // Set after the animation attempt, so the number pad appears whether or not
                    // the fade could be applied.
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    // Reverse toggle: the arrow pad comes back and the number pad is hidden, with
                    // the fades swapped to match.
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
