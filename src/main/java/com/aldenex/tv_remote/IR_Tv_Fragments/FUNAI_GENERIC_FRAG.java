/*
 * Shows a TV remote screen whose buttons send infrared codes. Each button's view id is mapped to a
 * Pronto hex string, converted once into a comma-separated frequency-and-durations list, then
 * parsed into an int pattern on each click and sent through the ConsumerIrManager helper.
 * onCreateView inflates the layout once, and intilize_componenets looks up the views, fills irData
 * and registers the fragment as every button's click listener. onClick passes each IR button's id
 * to irSend_haier_1, which transmits on API 19 and above and then vibrates, while the numpad
 * button only swaps two panels. irData, consumerIrManager and context are shared between setup and
 * clicks, so onCreateView must run before any click arrives.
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
 * One fragment acts as its own click listener for all of its buttons, so the view id is both the
 * switch key in onClick and the key into irData.
 */
public class FUNAI_GENERIC_FRAG extends Fragment implements View.OnClickListener{

    LinearLayout top_layout;
    RelativeLayout buttons_layout_up_down,numbers_layout;

    ImageView power, voldown , volup ,chanel_up , chanel_down ,mute ,btn_av, chanel_list,index,
            btn_one, btn_two, btn_three , btn_four, btn_five , btn_six , btn_seven ,
            btn_eight,btn_nine ,btn_zero , button_up , button_left , button_right , button_down ,
            button_ok, menu , r_buttton , g_buttton , y_buttton ,b_buttton,numpad_buttton;
    /**
     * Raw SparseArray keyed by view id; each value is the String built by hex2dec, such as
     * "41451,260,...," with the frequency first and a trailing comma.
     */
    SparseArray irData;
    NativeAd nativeAd;
    ConsumerIrManager consumerIrManager;
    /**
     * Refreshed from getActivity on every onCreateView call and used for the vibrator service and
     * the error toasts.
     */
    Context context;
    /**
     * Kept across onCreateView calls, so the view tree, the listeners and the irData map are built
     * only once per fragment instance.
     */
    View rootView;

    public FUNAI_GENERIC_FRAG() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigned before the rootView check so that a later onCreateView call, which reuses the
        // cached view, still picks up the current activity.
        context = getActivity();
        // When the view already exists, the inflater and container are ignored and the same view
        // is returned as it stands.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must run after inflation, because it looks up every button inside rootView and fails
            // if rootView is null.
            intilize_componenets();
            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // irSend4Kitkat reads this field on each click; if it were null there, the
            // NullPointerException is caught and a toast is shown instead of a transmission.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder msg = new StringBuilder();
            // Any exception from the emitter queries is swallowed, so view creation still
            // completes on devices without IR hardware.
            try {
                msg.append("ConsumerIrManager.hasIrEmitter()=");
                msg.append(consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange a : freqs) {
                        msg.append(a.getMinFrequency());
                        msg.append("/");
                        msg.append(a.getMaxFrequency());
                        msg.append(" : ");
                    }
                }
            } catch (Exception e) {

            }
        }
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." form
    protected String hex2dec(String irCode) {

        // If the input has fewer than four words or holds a word that is not hex, the catch lets
        // the method return irCode unchanged, which is the original spaced string, because the
        // failure comes before irCode is reassigned.
        try {
            ArrayList<String> tok = new ArrayList<>(
                    Arrays.asList(irCode.split(" ")));

            // Each remove(0) shifts the list, so these four calls take the first four words in
            // order: the first is dropped, the second becomes freq, and the third and fourth are
            // dropped. The burst pairs that follow are all kept and joined, whatever counts those
            // two dropped words held.
            tok.remove(0);
            int freq = Integer.parseInt(tok.remove(0), 16);
            tok.remove(0);
            tok.remove(0);

            // Converts every remaining word in place. For example, "000A" parses to 10 and is
            // stored as "260".
            for (int i = 0; i < tok.size(); i++) {
                int tmpDec = Integer.parseInt(tok.get(i), 16);
                tok.set(i, Integer.toString(tmpDec * 26));
            }

            // Works in double arithmetic and truncates to int. For freq 0x64 = 100 the result is
            // 1,000,000 / 24.1246 = 41451.8, stored as "41451". A freq of 0 divides by 0.0, giving
            // Infinity, which the cast turns into Integer.MAX_VALUE.
            irCode = Integer.toString((int) (1000 * 1000 / (freq * 0.241246)));
            // The computed frequency becomes the first field, ahead of the converted durations.
            tok.add(0, irCode);
            irCode = "";

            // Appends a comma after every token, including the last, so the result always ends in
            // a comma; String.split in irSend4Kitkat drops the empty piece that follows it.
            for (String token : tok) {
                irCode += token + ",";
            }
        } catch (Exception e) {
        }
        return irCode;
    }

    private void intilize_componenets() {

            // Created before the lookups because irSend4Kitkat calls nativeAd.alert_dialog when no
            // emitter is found.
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

                // Part of the shared layout; it is hidden at the end of the lookups.
                top_layout = (LinearLayout) rootView.findViewById(R.id.top_layout);

                // These two panels are shown one at a time; the numpad_buttton case in onClick
                // swaps their visibility.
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

                // Hidden for this remote only; nothing else in the fragment reads top_layout.
                top_layout.setVisibility(View.GONE);
                // Filled before any listener is registered, so every click on an IR button finds
                // its code already converted. The map covers every id that onClick sends, and
                // numpad_buttton is the only listened button left out.
                irData = new SparseArray();
                irData.put(R.id.voldown, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
                irData.put(R.id.volup, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
                irData.put(R.id.chanel_up, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
                irData.put(R.id.chanel_down, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
                irData.put(R.id.mute, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
                irData.put(R.id.btn_av, hex2dec("0000 006D 0000 001A 0085 0085 0021 0063 0021 0021 0021 0021 0021 0063 0021 0021 0021 0063 0021 0063 0021 0021 0021 0021 0021 0063 0021 0063 0021 0021 0021 0021 0021 0063 0021 0063 0021 0021 0021 0063 0021 0021 0021 0021 0021 0063 0021 0063 0021 0021 0021 0021 0021 0063 0021 04F1"));
                irData.put(R.id.chanel_list, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
                irData.put(R.id.index, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));

                irData.put(R.id.btn_one, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
                irData.put(R.id.btn_two, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
                irData.put(R.id.btn_three, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
                irData.put(R.id.btn_four, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
                irData.put(R.id.btn_five, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E39"));
                irData.put(R.id.btn_six, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
                irData.put(R.id.btn_seven, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
                irData.put(R.id.btn_eight, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
                irData.put(R.id.btn_nine, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
                irData.put(R.id.btn_zero, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
                irData.put(R.id.power, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));

                irData.put(R.id.menu, hex2dec("0000 006D 0000 001A 0085 0085 0021 0063 0021 0021 0021 0021 0021 0063 0021 0021 0021 0063 0021 0063 0021 0063 0021 0063 0021 0063 0021 0021 0021 0063 0021 0021 0021 0063 0021 0063 0021 0021 0021 0063 0021 0021 0021 0021 0021 0021 0021 0021 0021 0021 0021 0063 0021 0021 0021 04F1"));

                // These four entries go through the same hex2dec path as the others, so their
                // non-zero third word and zero fourth word are dropped with the rest of the
                // header.
                irData.put(R.id.r_buttton, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0022 0022 0022 0022 0A40"));
                irData.put(R.id.g_buttton, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0022 0044 0A40"));
                irData.put(R.id.y_buttton, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0044 0044 0A40"));
                irData.put(R.id.b_buttton, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0044 0022 0022 0A40"));

                irData.put(R.id.button_up, hex2dec("0000 006D 0000 001A 0085 0085 0021 0063 0021 0021 0021 0021 0021 0063 0021 0021 0021 0063 0021 0021 0021 0021 0021 0021 0021 0021 0021 0063 0021 0021 0021 0021 0021 0063 0021 0063 0021 0021 0021 0063 0021 0021 0021 0063 0021 0063 0021 0063 0021 0063 0021 0021 0021 0063 0021 04F1"));
                irData.put(R.id.button_left, hex2dec("0000 006D 0000 001A 0085 0085 0021 0063 0021 0021 0021 0021 0021 0063 0021 0021 0021 0063 0021 0063 0021 0021 0021 0021 0021 0021 0021 0063 0021 0063 0021 0021 0021 0063 0021 0063 0021 0021 0021 0063 0021 0021 0021 0021 0021 0063 0021 0063 0021 0063 0021 0021 0021 0021 0021 04F1"));
                irData.put(R.id.button_right, hex2dec("0000 006D 0000 001A 0085 0085 0021 0063 0021 0021 0021 0021 0021 0063 0021 0021 0021 0063 0021 0021 0021 0021 0021 0021 0021 0021 0021 0063 0021 0063 0021 0021 0021 0063 0021 0063 0021 0021 0021 0063 0021 0021 0021 0063 0021 0063 0021 0063 0021 0063 0021 0021 0021 0021 0021 04F1"));
                irData.put(R.id.button_down, hex2dec("0000 006D 0000 001A 0085 0085 0021 0063 0021 0021 0021 0021 0021 0063 0021 0021 0021 0063 0021 0021 0021 0021 0021 0021 0021 0063 0021 0021 0021 0021 0021 0021 0021 0063 0021 0063 0021 0021 0021 0063 0021 0021 0021 0063 0021 0063 0021 0063 0021 0021 0021 0063 0021 0063 0021 04F1"));
                irData.put(R.id.button_ok, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));

                // Every button gets this fragment as its listener, so adding a new IR button needs
                // an irData entry, a listener line here and a case in onClick.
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
                // Registered like the IR buttons, but it has no irData entry; onClick handles it
                // as a panel toggle.
                numpad_buttton.setOnClickListener(this);
                y_buttton.setOnClickListener(this);
                b_buttton.setOnClickListener(this);
        }

    /**
     * Below API 19 this does nothing at all, with no transmission and no vibration. At 19 and
     * above it always vibrates after trying to send, even when irSend4Kitkat showed a toast or the
     * no-emitter dialog.
     */
    public void irSend_haier_1(int button_id) {
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                // irSend4Kitkat catches its own exceptions; this outer catch only keeps anything
                // it lets through from skipping the vibration.
                irSend4Kitkat(button_id);
            } catch (Exception e) {
            }

            //vibrator
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from API 26, so older devices use the long-based vibrate
            // overload with the same 100 ms length.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //deprecated in API 26
                v.vibrate(100);
            }
            //end vibrator
        }
    }

    /**
     * Reads the stored text for array_id, splits it on commas, sends the first field as the
     * frequency argument and the rest as the int pattern. Any failure is reported with a toast
     * rather than thrown.
     */
    private void irSend4Kitkat(int array_id) {
        try {
            // The emitter check runs on every send, so a device without IR shows the NativeAd
            // dialog on each press instead of trying to transmit.
            if (consumerIrManager.hasIrEmitter()) {
                // irData is raw, so get returns Object and String.valueOf(Object) is used. An id
                // with no entry yields the four-letter text null, which then fails
                // Integer.parseInt on the frequency and ends in the generic catch and toast.
                String ircode = String.valueOf((irData.get(array_id)));

                if (ircode != null) {
                    String[] irSigs = ircode.split(",");
                    // One slot shorter than the split array, because element 0 is the frequency.
                    // For "41451,260,520," the split gives three elements and the pattern gets 260
                    // and 520.
                    int[] pattern = new int[irSigs.length - 1];

                    for (int i = 0; i < pattern.length; i++) {
                        pattern[i] = Integer.parseInt(irSigs[i + 1]);
                    }
                    // If hex2dec had failed and returned the spaced Pronto text, there are no
                    // commas, the pattern is empty, and this parse throws, so the catch shows the
                    // toast.
                    int format = Integer.parseInt(irSigs[0]);
                    consumerIrManager.transmit(format, pattern);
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
    public void onClick(View v) {

        // Each case passes its own view id through unchanged, so the switch only limits which ids
        // can reach irSend_haier_1.
        switch (v.getId()){

            case R.id.power:irSend_haier_1(R.id.power);break;
            case R.id.voldown:irSend_haier_1(R.id.voldown);break;
            case R.id.volup:irSend_haier_1(R.id.volup);break;
            case R.id.chanel_up:irSend_haier_1(R.id.chanel_up);break;
            case R.id.chanel_down:irSend_haier_1(R.id.chanel_down);break;
            case R.id.mute:irSend_haier_1(R.id.mute);break;
            case R.id.btn_av:irSend_haier_1(R.id.btn_av);break;
            case R.id.chanel_list:irSend_haier_1(R.id.chanel_list);break;
            case R.id.index:irSend_haier_1(R.id.index);break;

            case R.id.btn_one:irSend_haier_1(R.id.btn_one);break;
            case R.id.btn_two:irSend_haier_1(R.id.btn_two);break;
            case R.id.btn_three:irSend_haier_1(R.id.btn_three);break;
            case R.id.btn_four:irSend_haier_1(R.id.btn_four);break;
            case R.id.btn_five:irSend_haier_1(R.id.btn_five);break;
            case R.id.btn_six:irSend_haier_1(R.id.btn_six);break;
            case R.id.btn_seven:irSend_haier_1(R.id.btn_seven);break;
            case R.id.btn_eight:irSend_haier_1(R.id.btn_eight);break;
            case R.id.btn_nine:irSend_haier_1(R.id.btn_nine);break;
            case R.id.btn_zero:irSend_haier_1(R.id.btn_zero);break;


            case R.id.button_up:irSend_haier_1(R.id.button_up);break;
            case R.id.button_left:irSend_haier_1(R.id.button_left);break;
            case R.id.button_right:irSend_haier_1(R.id.button_right);break;
            case R.id.button_down:irSend_haier_1(R.id.button_down);break;
            case R.id.button_ok:irSend_haier_1(R.id.button_ok);break;
            case R.id.menu:irSend_haier_1(R.id.menu);break;
            case R.id.r_buttton:irSend_haier_1(R.id.r_buttton);break;
            case R.id.g_buttton:irSend_haier_1(R.id.g_buttton);break;
            case R.id.y_buttton:irSend_haier_1(R.id.y_buttton);break;
            case R.id.b_buttton:irSend_haier_1(R.id.b_buttton);break;
            // Toggles between the arrow pad and the number pad instead of sending a code. isShown
            // is also false when the panel or one of its ancestors is not visible, and in that
            // case the else branch runs and brings the arrow pad back.
            case R.id.numpad_buttton:
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        // The fade animations are static fields on All_tv_brands_IR; any exception
                        // here is swallowed, so the visibility swap below still happens without
                        // animation.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    }catch (Exception e) {
                    }
                    // Made visible after the animations are set, so the number pad appears whether
                    // or not the animation calls succeeded.
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    // Reverse swap: the arrow pad is shown and the number pad hidden before the
                    // animation calls, so a failure there still leaves the panels in a consistent
                    // state.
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
