/*
 * Runs a TV remote screen whose buttons each send one fixed infrared pattern, except one button
 * that switches between two button panels. On the first onCreateView the layout is inflated and
 * intilize_componenets builds irData, which maps each button's view id to a pattern that hex2dec
 * has already converted to decimal text. A click goes through onClick to irSend_haier_1, which on
 * KitKat and newer calls irSend4Kitkat to parse that text into a carrier frequency and an int
 * array, send it through consumerIrManager, and then vibrate. rootView, irData and
 * consumerIrManager are all set during the first onCreateView, so every send depends on that call
 * having run.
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
 * The fragment is its own click listener for every button, so all presses pass through the single
 * onClick switch. Its setup is built once per instance and reused, because rootView is kept
 * between onCreateView calls.
 */
public class DAEWOO_1_FRAG extends Fragment implements View.OnClickListener {
    /**
     * Reassigned from getActivity() on every onCreateView. It is used for system services and
     * toasts, so a send before the first onCreateView has no context to use.
     */
    Context context;
    /**
     * Created in intilize_componenets; its alert_dialog is shown by irSend4Kitkat when no emitter
     * is reported.
     */
    NativeAd nativeAd;
    /**
     * Set once in onCreateView through the Utils wrapper; every emitter check and transmit goes
     * through this field.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Cached inflated view; its being non-null is what keeps onCreateView from inflating, looking
     * up views and registering listeners a second time.
     */
    View rootView;

    ImageView power, voldown, volup, chanel_up, chanel_down, mute;
    ImageView btn_av, chanel_list, index, menu;
    ImageView btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero;
    LinearLayout top_layout;
    /**
     * The two panels that numpad_buttton switches between; each toggle makes one visible and hides
     * the other.
     */
    RelativeLayout numbers_layout, buttons_layout_up_down;
    ImageView r_buttton, g_buttton, numpad_buttton, y_buttton, b_buttton;
    ImageView button_up, button_left, button_right, button_down, button_ok;

    /**
     * Keyed by view id. Each value is hex2dec output, a comma-separated decimal string whose first
     * field is the carrier frequency and whose remaining fields are timings; irSend4Kitkat reads
     * the fields back in that order.
     */
    SparseArray<String> irData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed on every call, including calls that only return the cached view.
        context = getActivity();
        // Guard so view lookup, table building and listener registration happen once per fragment
        // instance; later calls hand back the same view and the same listeners.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must come after inflation, because every findViewById inside it searches rootView.
            intilize_componenets();
            android.hardware.ConsumerIrManager consumerIrManager_ = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Only this wrapper is stored. Any exception from the emitter and carrier queries
            // below is swallowed, so view creation still returns the view.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder sb = new StringBuilder();
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=").append(consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange r : consumerIrManager.getCarrierFrequencies()) {
                        sb.append(r.getMinFrequency()).append("/").append(r.getMaxFrequency()).append(" : ");
                    }
                }
            } catch (Exception e1) {
            }
        }
        return rootView;

    }

    /**
     * Turns a space-separated hex string into the comma-separated decimal form kept in irData.
     * Token 0 is dropped, token 1 is parsed as hex and turned into a frequency, and tokens 2 and 3
     * are dropped unchecked; every later token is parsed as hex and multiplied by 26. For example,
     * "0000 0064 0000 0001 000A 0014" gives frequency 41451 and timings 260 and 520, so the result
     * is "41451,260,520,".
     */
    protected String hex2dec(String a) {
        List<String> timing = null;
        int hz = 0;
        try {
            // The copy into an ArrayList is needed because the list from Arrays.asList is
            // fixed-size, and remove on it would throw UnsupportedOperationException.
            timing = new ArrayList<String>(Arrays.asList(a.split(" ")));
            // Each remove(0) shifts the list left, so these four calls take the first four tokens
            // in order. With fewer than four tokens a remove throws, and the catch hands back the
            // input unchanged.
            timing.remove(0);
            hz = Integer.parseInt(timing.remove(0), 16);
            timing.remove(0);
            timing.remove(0);
            for (int i = 0; i < timing.size(); i++) {
                // Values are replaced in place, so the index stays aligned while the loop runs. A
                // non-hex token, or an empty token produced by two adjacent spaces, throws
                // NumberFormatException and ends in the catch.
                timing.set(i, Integer.toString(Integer.parseInt(timing.get(i), 16) * 26));
            }
        } catch (Exception e) {
            // On any parse failure the original hex text is returned. Later, irSend4Kitkat cannot
            // parse that text as a number and shows its error toast.
            return a;
        }

        // The frequency is 1000000 divided by (hz times 0.241246), truncated toward zero. For hz
        // 100 this is 1000000 / 24.1246, about 41451.46, which becomes 41451. An hz of 0 gives
        // Infinity, and the int cast turns that into Integer.MAX_VALUE.
        double hz_d = hz;
        hz_d = hz_d * 0.241246;
        hz_d = 1000000 / hz_d;
        hz = (int) hz_d;
        try {
            // Inserted at index 0 so the frequency becomes the first comma field, where
            // irSend4Kitkat expects it.
            timing.add(0, Integer.toString(hz));
            a = "";
            Iterator<String> it = timing.iterator();
            while (it.hasNext()) {
                // Each value is followed by a comma, which leaves a trailing comma. String.split
                // in irSend4Kitkat drops the empty field after it, so the field count is
                // unaffected.
                a += it.next() + ",";
            }
        } catch (Exception e2) {
        }
        return a;
    }

    /**
     * Needs rootView already inflated. It creates NativeAd, finds every button and panel, hides
     * top_layout, fills irData and registers this fragment as the listener for each button.
     */
    private void intilize_componenets() {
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

        // Hidden on every setup; nothing in this class makes it visible again.
        top_layout.setVisibility(View.GONE);

        // A new table is built on each call. Patterns are converted here once, so a click only
        // splits and parses decimal text.
        irData = new SparseArray<String>();

        // hex2dec reads only the second token and the tokens from the fifth onward. Differing
        // values in the first, third and fourth tokens, as in the chanel_list and menu entries,
        // therefore do not change the result.
        irData.put(R.id.voldown, hex2dec("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0752 00AA 00AA 0015 0015 0015 0E68"));
        irData.put(R.id.volup, hex2dec("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0752 00AA 00AA 0015 0015 0015 0E68"));
        irData.put(R.id.chanel_up, hex2dec("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0753 00AA 00AA 0015 0015 0015 0E68"));
        irData.put(R.id.chanel_down, hex2dec("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0752 00AA 00AA 0015 0015 0015 0E68"));
        irData.put(R.id.mute, hex2dec("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0752 00AB 00AB 0015 0015 0015 0E68"));
        irData.put(R.id.btn_av, hex2dec("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0752 00AA 00AA 0015 0015 0015 0E68"));
        irData.put(R.id.chanel_list, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irData.put(R.id.index, hex2dec("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0752 00AA 00AA 0015 0015 0015 0E68"));
        irData.put(R.id.btn_one, hex2dec("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0752 00AA 00AA 0015 0015 0015 0E68"));
        irData.put(R.id.btn_two, hex2dec("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0752 00AA 00AA 0015 0015 0015 0E68"));
        irData.put(R.id.btn_three, hex2dec("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0752 00AA 00AA 0015 0015 0015 0E68"));
        irData.put(R.id.btn_four, hex2dec("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0753 00AA 00AA 0015 0015 0015 0E68"));
        irData.put(R.id.btn_five, hex2dec("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0753 00AA 00AA 0015 0015 0015 0E68"));
        irData.put(R.id.btn_six, hex2dec("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0753 00AA 00AA 0015 0015 0015 0E68"));
        irData.put(R.id.btn_seven, hex2dec("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0752 00AA 00AA 0015 0015 0015 0E68"));
        irData.put(R.id.btn_eight, hex2dec("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0752 00AA 00AA 0015 0015 0015 0E68"));
        irData.put(R.id.btn_nine, hex2dec("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0752 00AA 00AA 0015 0015 0015 0E69"));
        irData.put(R.id.btn_zero, hex2dec("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0752 00AA 00AA 0015 0015 0015 0E68"));

        irData.put(R.id.power, hex2dec("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0752 00AA 00AA 0015 0015 0015 0E69"));
        irData.put(R.id.menu, hex2dec("0000 006D 0000 0013 0134 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009C 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0371"));

        // The colour buttons and button_ok go through the same conversion. Their entries differ
        // from the others only in the tokens that hex2dec converts.
        irData.put(R.id.r_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irData.put(R.id.g_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        irData.put(R.id.y_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irData.put(R.id.b_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irData.put(R.id.button_up, hex2dec("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0753 00AA 00AA 0015 0015 0015 0E68"));
        irData.put(R.id.button_left, hex2dec("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0752 00AA 00AA 0015 0015 0015 0E68"));
        irData.put(R.id.button_right, hex2dec("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0752 00AA 00AA 0015 0015 0015 0E68"));
        irData.put(R.id.button_down, hex2dec("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0752 00AA 00AA 0015 0015 0015 0E68"));
        irData.put(R.id.button_ok, hex2dec("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));

        // Every button found above is routed to onClick. numpad_buttton is registered as well even
        // though irData has no entry for it, because onClick handles it as a panel toggle.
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
     * Entry point for a key press. On KitKat and newer it tries the send and then vibrates for 100
     * ms whether or not the send worked; on older versions the method does nothing, with no
     * vibration and no message.
     */
    public void irSend_haier_1(int button) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // irSend4Kitkat already catches its own exceptions, so this catch only covers
                // anything that gets past it; the vibration below runs either way.
                irSend4Kitkat(button);
            } catch (Exception e) {
            }
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from Oreo onward, so older versions use the millisecond
            // overload with the same 100 ms length.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }
    }

    /**
     * Parses a stored irData string back into numbers: field 0 becomes the carrier frequency and
     * fields 1 to n become the pattern array passed to transmit. For example, "41451,260,520,"
     * splits into three fields, giving pattern {260, 520} at frequency 41451.
     */
    private void irSend4Kitkat(int button) {
        try {
            // When no emitter is reported nothing is parsed; the case is logged and NativeAd's
            // alert dialog is shown instead.
            if (consumerIrManager.hasIrEmitter()) {

                // String.valueOf turns a missing table entry into the text "null", so the null
                // check below passes even then. Such a key fails in parseInt and ends in the
                // generic toast.
                String intArray = String.valueOf(irData.get(button));
                if (intArray != null) {
                    String[] irStr = intArray.split(",");
                    // One shorter than the field count because field 0 is the frequency, which is
                    // also why the loop reads irStr at i + 1.
                    int[] pattern = new int[irStr.length - 1];
                    for (int i = 0; i < pattern.length; i++) {
                        pattern[i] = Integer.parseInt(irStr[i + 1]);
                    }
                    consumerIrManager.transmit(Integer.parseInt(irStr[0]), pattern);
                }
            } else {
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException e) {
            // Both catch branches show the same toast. A context or manager that was never set
            // reaches the first branch as a NullPointerException, and parse failures reach the
            // second.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }

    }


    /**
     * Dispatches on the clicked view's id. Each IR case passes its own id on, so that id is both
     * the case label and the irData key. Ids without a case are ignored.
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
            // Not an IR key: it hides whichever of the two panels is showing, shows the other, and
            // applies the fade animations from All_tv_brands_IR.
            case R.id.numpad_buttton:
                // isShown also requires every ancestor to be visible, so while the fragment's own
                // view is hidden this check takes the else branch.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    // Animation errors are swallowed so that the visibility change that follows
                    // still happens.
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {
                    }
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    // This branch sets both visibilities before starting the animations, the
                    // reverse of the branch above, but both branches end with exactly one panel
                    // visible.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception e) {
                    }
                }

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
            case R.id.button_ok:
                irSend_haier_1(R.id.button_ok);
                break;
            case R.id.button_right:
                irSend_haier_1(R.id.button_right);
                break;
            case R.id.button_down:
                irSend_haier_1(R.id.button_down);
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
        }
    }
}
