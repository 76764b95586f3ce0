/*
 * Shows a TV remote layout and, when a key is tapped, sends that key's infrared code through the
 * device's IR emitter, then vibrates. Codes are written as space-separated Pronto hex strings.
 * hex2dec converts each one once into comma-separated text: a carrier frequency followed by pulse
 * durations. That text is stored in irData under the view id of its button. onClick passes the
 * tapped id to irSend_haier_1, which on KitKat and later calls irSend4Kitkat to parse the text
 * back into an int frequency and an int array and hand them to the ConsumerIrManager wrapper.
 * onCreateView must run first, because it sets the context, views, code table and manager that the
 * send path reads; one key instead swaps the arrow panel and the number pad.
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
 * Acts as the click listener for every remote key. All view, code and service fields are filled in
 * by onCreateView rather than by a constructor.
 */
public class NEC_4_FRAG extends Fragment implements View.OnClickListener
{
    /**
     * Every key except numpad_buttton has an irData entry under its own view id, so the id is also
     * the lookup key for its code.
     */
    ImageView power, voldown, volup, chanel_up, chanel_down, btn_one, btn_two,
            btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine,
            btn_zero, button_up, button_left, button_right, button_ok, button_down, menu, power_off,
            chanel_list, btn_av, r_buttton, g_buttton, numpad_buttton, y_buttton, b_buttton, mute, index;

    /**
     * The arrow-key panel and the number pad; the numpad key switches which of the two is visible.
     */
    RelativeLayout buttons_layout_up_down, numbers_layout;
    /**
     * Values are the comma-separated strings produced by hex2dec, held as plain Objects because
     * the SparseArray is untyped.
     */
    SparseArray irData;  //all of the ir frequencys and patterns
    /**
     * Inflated once and kept, so later onCreateView calls return the same view instead of
     * rebuilding it.
     */
    View rootView;
    NativeAd nativeAd;
    /**
     * Host activity, reassigned on every onCreateView; used for system services and toasts.
     */
    Context context;
    /**
     * Assigned only inside onCreateView's first-time setup, and the send path depends on it.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Hidden unconditionally during setup.
     */
    LinearLayout top_layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed even when the view is reused, so sends after a re-attach use the current
        // activity.
        context = getActivity();

        // Only the first call builds the views, IR codes and listeners; a fragment that already
        // holds a view skips all of this setup.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Must come after inflation, because it looks up every key inside rootView.
            intilize_componenets();

            android.hardware.ConsumerIrManager irService = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            this.consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuffer sb = new StringBuffer();
            // Querying the emitter may throw; the empty catch lets onCreateView still return the
            // layout.
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=" + consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] ranges = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : ranges) {
                        // Appends each supported carrier range as a min/max pair, with the pairs
                        // separated by " : ".
                        sb.append(range.getMinFrequency()).append("/").append(range.getMaxFrequency()).append(" : ");
                    }
                }
            } catch (Exception e) {
            }
        }

        return rootView;
    }

    /**
     * Converts a Pronto hex string into the form "frequency,d1,d2,...,". It drops the first word,
     * reads the second word as the frequency code f, and discards the two sequence-length words.
     * Every remaining word is parsed as hex and multiplied by 26, and (int)(1000000 / (f *
     * 0.241246)) is put first. Example: "0000 0064 0000 0001 000A 0014" gives f = 100, and 1000000
     * / 24.1246 ≈ 41451.2, which truncates to 41451. Then 10*26 = 260 and 20*26 = 520, so the
     * result is "41451,260,520,".
     */
    protected String hex2dec(String pronto) {
        try {
            // Copied into an ArrayList because the fixed-size list returned by Arrays.asList would
            // reject remove and add.
            List<String> p = new ArrayList<>(Arrays.asList(pronto.split(" ")));
            p.remove(0); //0000
            int frequency = Integer.parseInt(p.remove(0), 16); // frequency;
            p.remove(0); // first sequence length
            p.remove(0); // second sequence length
            // The length words are not used, so every word after the four-word header is treated
            // as a duration, and both sequences are kept back to back.
            for (int i = 0; i < p.size(); i++) {
                p.set(i, Integer.toString(Integer.parseInt(p.get(i), 16) * 26));
            }
            // Inserted only after the loop, so the frequency is not itself multiplied by 26; the
            // int cast truncates rather than rounds.
            p.add(0, Integer.toString(
                    (int) ((1000000 / ((double) frequency * 0.241246)))));
            // Every element, the last one included, is followed by a comma; the split in
            // irSend4Kitkat tolerates the trailing one.
            String converted = "";
            for (String s : p) {
                converted += s + ",";
            }
            return converted;
        } catch (Exception e) {
            return pronto;
        }
    }

    /**
     * Binds every key, builds the irData table and registers the listeners; it runs once per
     * inflated view.
     */
    private void intilize_componenets() {
        // Used later only when no IR emitter is found.
        nativeAd = new NativeAd(getActivity());

        power = rootView.findViewById(R.id.power);
        power_off = rootView.findViewById(R.id.power_off);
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
        btn_eight =rootView.findViewById(R.id.btn_eight);
        btn_nine = rootView.findViewById(R.id.btn_nine);
        btn_zero = rootView.findViewById(R.id.btn_zero);

        top_layout=rootView.findViewById(R.id.top_layout);
        buttons_layout_up_down=rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout=rootView.findViewById(R.id.numbers_layout);

        button_up = rootView.findViewById(R.id.button_up);
        button_left = rootView.findViewById(R.id.button_left);
        button_right = rootView.findViewById(R.id.button_right);
        button_down = rootView.findViewById(R.id.button_down);
        button_ok = rootView.findViewById(R.id.button_ok);
        menu = rootView.findViewById(R.id.menu);
        r_buttton=rootView.findViewById(R.id.r_buttton);
        g_buttton=rootView.findViewById(R.id.g_buttton);
        numpad_buttton=rootView.findViewById(R.id.numpad_buttton);
        y_buttton=rootView.findViewById(R.id.y_buttton);
        b_buttton=rootView.findViewById(R.id.b_buttton);

        // Hidden before any listener is set; nothing in this class shows it again.
        top_layout.setVisibility(View.GONE);

        // A key transmits only if its id is put into this table.
        irData = new SparseArray();

        // Each code is converted once here rather than on every press, so a press only needs to
        // split the string and parse integers.
        irData.put(R.id.voldown, hex2dec("0000 0067 0000 0013 0140 00A0 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A0 0013 0013 0013 003C 0013 003C 0013 0013 0013 003C 0013 0013 0013 0013 0013 0013 0013 02F5"));

        irData.put(R.id.volup, hex2dec("0000 0067 0000 0013 0140 00A1 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A1 0013 003C 0013 003C 0013 003C 0013 0013 0013 003C 0013 0013 0013 0013 0013 0013 0013 02CD"));

        irData.put(R.id.chanel_up, hex2dec("0000 0067 0000 0013 0140 00A0 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A0 0013 003C 0013 003C 0013 0013 0013 0013 0013 003C 0013 003C 0013 0013 0013 0013 0013 02CD"));

        irData.put(R.id.chanel_down, hex2dec("0000 0067 0000 0013 0140 00A1 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A1 0013 0013 0013 003C 0013 0013 0013 0013 0013 003C 0013 003C 0013 0013 0013 0013 0013 02F5"));

        irData.put(R.id.mute, hex2dec("0000 0067 0000 0013 0140 00A0 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A0 0013 003C 0013 003C 0013 0013 0013 003C 0013 003C 0013 0013 0013 0013 0013 0013 0013 02CD"));

        irData.put(R.id.btn_av, hex2dec("0000 0067 0000 0013 0140 00A1 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A1 0013 003C 0013 0013 0013 003C 0013 0013 0013 0013 0013 003C 0013 0013 0013 0013 0013 02F5"));

        // This entry's header and length differ from the group above. hex2dec reads header words
        // by position only, so entries of any length convert the same way.
        irData.put(R.id.chanel_list, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));

        irData.put(R.id.index, hex2dec("0000 0067 0000 000D 0060 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 040A"));

        irData.put(R.id.btn_one, hex2dec("0000 0067 0000 0013 0140 00A1 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A1 0013 0013 0013 0013 0013 0013 0013 003C 0013 0013 0013 0013 0013 0013 0013 0013 0013 0345"));

        irData.put(R.id.btn_two, hex2dec("0000 0067 0000 0013 0140 00A0 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A0 0013 003C 0013 0013 0013 0013 0013 003C 0013 0013 0013 0013 0013 0013 0013 0013 0013 031D"));

        irData.put(R.id.btn_three, hex2dec("0000 0067 0000 0013 0140 00A0 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A0 0013 0013 0013 003C 0013 0013 0013 003C 0013 0013 0013 0013 0013 0013 0013 0013 0013 031D"));

        irData.put(R.id.btn_four, hex2dec("0000 0067 0000 0013 0140 00A0 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A0 0013 003C 0013 003C 0013 0013 0013 003C 0013 0013 0013 0013 0013 0013 0013 0013 0013 02F5"));

        irData.put(R.id.btn_five, hex2dec("0000 0067 0000 0013 0140 00A1 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A1 0013 0013 0013 0013 0013 003C 0013 003C 0013 0013 0013 0013 0013 0013 0013 0013 0013 031D"));

        irData.put(R.id.btn_six, hex2dec("0000 0067 0000 0013 0140 00A0 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A0 0013 003C 0013 0013 0013 003C 0013 003C 0013 0013 0013 0013 0013 0013 0013 0013 0013 02F5"));

        irData.put(R.id.btn_seven, hex2dec("0000 0067 0000 0013 0140 00A0 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A0 0013 0013 0013 003C 0013 003C 0013 003C 0013 0013 0013 0013 0013 0013 0013 0013 0013 02F5"));

        irData.put(R.id.btn_eight, hex2dec("0000 0067 0000 0013 0140 00A0 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A0 0013 003C 0013 003C 0013 003C 0013 003C 0013 0013 0013 0013 0013 0013 0013 0013 0013 02CD"));

        irData.put(R.id.btn_nine, hex2dec("0000 0067 0000 0013 0140 00A0 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A0 0013 0013 0013 0013 0013 0013 0013 0013 0013 003C 0013 0013 0013 0013 0013 0013 0013 0345"));

        irData.put(R.id.btn_zero, hex2dec("0000 0067 0000 0013 0140 00A0 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A0 0013 0013 0013 003C 0013 0013 0013 0013 0013 003C 0013 0013 0013 0013 0013 0013 0013 031D"));

        // The two sequence-length words here are both nonzero. hex2dec discards them without
        // reading them, so every pair after the header goes into the pattern.
        irData.put(R.id.r_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));

        irData.put(R.id.g_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));

        irData.put(R.id.y_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));

        irData.put(R.id.b_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));

        irData.put(R.id.button_up, hex2dec("0000 0067 0000 0013 0140 00A0 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A0 0013 003C 0013 0013 0013 003C 0013 0013 0013 003C 0013 0013 0013 0013 0013 0013 0013 02F5"));

        irData.put(R.id.button_left, hex2dec("0000 0067 0000 0013 0140 00A0 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A0 0013 003C 0013 0013 0013 0013 0013 0013 0013 0013 0013 003C 0013 0013 0013 0013 0013 031D"));

        irData.put(R.id.button_right, hex2dec("0000 0067 0000 0013 0140 00A0 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A0 0013 0013 0013 003C 0013 0013 0013 0013 0013 0013 0013 003C 0013 0013 0013 0013 0013 031D"));

        irData.put(R.id.button_down, hex2dec("0000 0067 0000 0013 0140 00A0 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A0 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 0013 0013 0013 0013 0013 0013 031D"));

        irData.put(R.id.button_ok, hex2dec("0000 0067 0000 0013 0140 00A0 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A0 0013 003C 0013 003C 0013 0013 0013 0013 0013 0013 0013 003C 0013 0013 0013 0013 0013 02F5"));

        irData.put(R.id.menu, hex2dec("0000 0067 0000 0013 0140 00A1 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A1 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 003C 0013 0013 0013 0013 0013 0345"));

        irData.put(R.id.power, hex2dec("0000 0067 0000 0013 0140 00A0 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A0 0013 0013 0013 003C 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 0013 0013 02F5"));

        irData.put(R.id.power_off, hex2dec("0000 0067 0000 0013 0140 00A0 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A0 0013 0013 0013 003C 0013 003C 0013 003C 0013 0013 0013 0013 0013 003C 0013 0013 0013 02CD"));

        // Made visible explicitly, so this key shows regardless of its layout default.
        power_off.setVisibility(View.VISIBLE);

        // Every key, numpad_buttton included, is routed to onClick on this fragment.
        power.setOnClickListener(this);
        power_off.setOnClickListener(this);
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
     * Sends a key's code and gives a 100 ms vibration; below KitKat it does nothing at all. The
     * vibration happens even when sending fails, because irSend4Kitkat handles its own errors and
     * this catch swallows anything else.
     */
    public void irSend_haier_1(int key_id)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            try {
                irSend4Kitkat(key_id);
            }
            catch (Exception e){

            }

            // Looked up on every press from the stored context.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

            // Uses a one-shot VibrationEffect on Oreo and later, and the plain millisecond
            // overload otherwise.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            }
            else {
                //deprecated in API 26
                v.vibrate(100);
            }
        }
    }

    /**
     * Parses the string stored for key_id back into a frequency and a pattern, then transmits it.
     * Example: "41451,260,520," splits into three parts, because String.split drops trailing empty
     * strings. That gives freq = 41451 and irpattern = {260, 520}.
     */
    private void irSend4Kitkat(int key_id)
    {

        try {
            // Checked on every press rather than cached.
            if (consumerIrManager.hasIrEmitter()) {
                String frequencypattern = String.valueOf(irData.get(key_id));
                if (frequencypattern != null)
                {
                    String irFreqStr[] = frequencypattern.split(",");
                    int freq = Integer.parseInt(irFreqStr[0]);
                    // One slot for each part after the frequency; a string holding only a
                    // frequency yields an empty pattern.
                    int irpattern[] = new int[irFreqStr.length-1];
                    for (int i = 0; i < irpattern.length; i++) {
                        irpattern[i] = Integer.parseInt(irFreqStr[i+1]);
                    }
                    // The frequency and durations are passed exactly as hex2dec computed them.
                    consumerIrManager.transmit(freq,irpattern);
                }
            }
            else {
                // With no emitter, it logs and calls the ad helper's alert_dialog instead of
                // transmitting.
                Log.e("LOG", "not supported options");
                nativeAd .alert_dialog();
            }
        }catch (NullPointerException e)
        {
            // Both handlers show the same message, so a missing view, an unparsable code and a
            // transmit error all look alike to the user.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
        catch (Exception e)
        {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v)
    {
        // Each IR case passes the tapped view's own id, which is also its irData key; ids not
        // listed fall to default and do nothing.
        switch (v.getId())
        {
            case R.id.power:
                irSend_haier_1(R.id.power);
                break;
            case R.id.power_off:
                irSend_haier_1(R.id.power_off);
                break;
            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;
            case R.id.g_buttton:
                irSend_haier_1(R.id.g_buttton);
                break;
            case R.id.menu:
                irSend_haier_1(R.id.menu);
                break;
            case R.id.mute:
                irSend_haier_1(R.id.mute);
                break;
            case R.id.r_buttton:
                irSend_haier_1(R.id.r_buttton);
                break;
            // The only handled key that sends nothing; it swaps the arrow panel and the number
            // pad.
            case R.id.numpad_buttton:
                // isShown also requires every ancestor to be visible, so a hidden parent sends the
                // toggle into the else branch.
                if(buttons_layout_up_down.isShown())
                {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    // The animations come from static fields of All_tv_brands_IR. Any exception
                    // there is ignored, so the visibility change still happens.
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    }catch (Exception e){}

                    numbers_layout.setVisibility(View.VISIBLE);
                }
                else
                {
                    // Visibility is set before the animations here, so both layouts have their new
                    // state even if the animation calls throw.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    }catch (Exception e){}

                }
                break;
            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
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
            case R.id.btn_one:
                irSend_haier_1(R.id.btn_one);
                break;
            case R.id.btn_three:
                irSend_haier_1(R.id.btn_three);
                break;
            case R.id.btn_two:
                irSend_haier_1(R.id.btn_two);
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
            case R.id.btn_av:
                irSend_haier_1(R.id.btn_av);
                break;
            case R.id.chanel_list:
                irSend_haier_1(R.id.chanel_list);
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
            case R.id.index:
                irSend_haier_1(R.id.index);
                break;
            default:
                break;
        }
    }

}
