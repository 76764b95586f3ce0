/*
 * Drives one on-screen IR remote layout: when the view is created it finds every button, builds a
 * table from view id to a transmit string converted from a Pronto-style hex code, and makes the
 * fragment the click listener for all buttons. A click on an IR button goes from onClick to
 * irSend_haier_1 and then to irSend4Kitkat, which looks up the id in irData, splits the string
 * into a carrier frequency and a pulse array, and hands both to ConsumerIrManager.transmit. The
 * table, the views and the IR manager are fields set once in onCreateView and shared by every
 * later click. The numpad button sends nothing and only switches which button panel is visible.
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
import java.util.Iterator;

/**
 * Fragment that acts as its own click listener, so every button routes into the single onClick
 * switch below.
 */
public class RCA_TV_4_FRAG extends Fragment implements View.OnClickListener {
    /**
     * Hosting activity, captured in onCreateView; the vibrator, toasts and the IR manager lookup
     * all go through it, so it is null until the view has been created.
     */
    Context context;
    View rootView;
    /**
     * Helper IR manager whose hasIrEmitter, getCarrierFrequencies and transmit calls carry the
     * sends; it is set once, when the view is first created.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * The two button panels that the numpad button swaps between: the navigation panel and the
     * digit panel.
     */
    RelativeLayout numbers_layout, buttons_layout_up_down;
    LinearLayout top_layout;
    NativeAd nativeAd;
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
     * Maps a button's view id to its transmit string in the form
     * "frequency,duration,duration,...," from hex2dec; raw typed, so lookups return Object and are
     * turned back into text in irSend4Kitkat.
     */
    SparseArray irData;

    /**
     * Inflates the layout only on the first call and caches it in rootView, so later calls return
     * the same view without rebuilding the table or resetting listeners.
     */
    @SuppressLint({"UseRequireInsteadOfGet", "LogNotTimber"})
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Stored before the layout work because intilize_componenets and the IR manager lookup
        // both need a context.
        this.context = getActivity();
        // Guard that keeps irData and the listeners from being rebuilt when the fragment's view is
        // requested again.
        if (this.rootView == null) {
            this.rootView = layoutInflater.inflate(R.layout.activity_haier_1, viewGroup, false);
            // Must follow the inflate, since every findViewById here runs on rootView.
            intilize_componenets();
            android.hardware.ConsumerIrManager consumerIrManager = (android.hardware.ConsumerIrManager) this.context.getSystemService("consumer_ir");
            // The fragment's IR manager comes from the helper's getSupportConsumerIrManager; all
            // later sends use this instance.
            this.consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(this.context);
            StringBuilder sb = new StringBuilder();
            // Any exception from querying the emitter here is swallowed, so view creation still
            // returns the layout on devices where the query fails.
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=");
                sb.append(this.consumerIrManager.hasIrEmitter());
                if (this.consumerIrManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange carrierFrequencyRange : this.consumerIrManager.getCarrierFrequencies()) {
                        sb.append(carrierFrequencyRange.getMinFrequency());
                        sb.append("/");
                        sb.append(carrierFrequencyRange.getMaxFrequency());
                        sb.append(" : ");
                    }
                }
            } catch (Exception e) {
            }
        }
        // Returns the cached view, which is the same object on every call after the first.
        return this.rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." form
    protected String hex2dec(String str) {
        // Start from the input so that if parsing fails part way, the original text is returned
        // unchanged.
        String str2 = str;
        try {
            // Split on single spaces into a mutable list, so the header words can be removed from
            // the front one by one.
            ArrayList arrayList = new ArrayList(Arrays.asList(str.split(" ")));
            // The first word is dropped without being read.
            arrayList.remove(0);
            // The second word is the frequency code, read as hex; for example "006D" gives 109.
            int parseInt = Integer.parseInt((String) arrayList.remove(0), 16);
            // The third and fourth words are dropped too, so only the burst durations remain in
            // the list.
            arrayList.remove(0);
            arrayList.remove(0);
            // Each remaining hex duration becomes a decimal count multiplied by 26; for example
            // "0010" is 16 and becomes 416, and "0020" is 32 and becomes 832.
            for (int i = 0; i < arrayList.size(); i++) {
                arrayList.set(i, Integer.toString(Integer.parseInt((String) arrayList.get(i), 16) * 26));
            }
            // Frequency in Hz is 1000000 divided by the code times 0.241246, truncated to int; a
            // code of 109 gives 1000000 / 26.295814, about 38028.9, stored as 38028 and put first
            // in the list.
            arrayList.add(0, Integer.toString((int) (1000000.0d / (((double) parseInt) * 0.241246d))));
            // Builds the result by joining with commas; every item, the last one included, is
            // followed by a comma, so "0000 006D 0001 0000 0010 0020" becomes "38028,416,832,".
            str2 = "";
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                str2 = str2 + ((String) iterator.next()) + ",";
            }
        } catch (Exception e) {
        }
        // A word that is not hex, or fewer than four header words, throws into the empty catch
        // above, which leaves the original string in str2.
        return str2;
    }

    /**
     * Binds the views, hides the top bar, fills irData and registers the listeners; it runs once
     * per inflated layout, from onCreateView.
     */
    private void intilize_componenets() {

        // Helper whose alert_dialog is called from irSend4Kitkat when the device has no IR
        // emitter.
        nativeAd = new NativeAd(getActivity());

        // Each view is looked up by the same id that later serves as its irData key and as its
        // case in onClick.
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

        // The top bar is looked up only so it can be hidden below.
        top_layout = rootView.findViewById(R.id.top_layout);

        buttons_layout_up_down = rootView.findViewById(R.id.buttons_layout_up_down);
        // Only one of the two panels is visible at a time; the numpad case in onClick keeps them
        // swapped.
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
        // The top bar is hidden for this remote and never shown again anywhere in this class.
        top_layout.setVisibility(View.GONE);

        // Keyed by view id; every IR button bound above has an entry except numpad_buttton, which
        // onClick handles without sending anything.
        this.irData = new SparseArray();
        // Each code is converted once, here, so a click only splits and parses the prepared
        // string.
        this.irData.put(R.id.voldown, hex2dec("0000 006C 0022 0002 0156 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0156 0055 0015 0E42"));
        this.irData.put(R.id.volup, hex2dec("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        this.irData.put(R.id.chanel_up, hex2dec("0000 006C 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0156 0055 0015 0E42"));
        this.irData.put(R.id.chanel_down, hex2dec("0000 006C 0022 0002 0156 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0156 0055 0015 0E42"));
        this.irData.put(R.id.mute, hex2dec("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        this.irData.put(R.id.btn_av, hex2dec("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0155 0055 0015 0E42"));
        this.irData.put(R.id.chanel_list, hex2dec("0000 006C 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EB 0156 0055 0015 0E42"));
        this.irData.put(R.id.index, hex2dec("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        this.irData.put(R.id.btn_one, hex2dec("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0155 0055 0015 0E42"));
        this.irData.put(R.id.btn_two, hex2dec("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        this.irData.put(R.id.btn_three, hex2dec("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        this.irData.put(R.id.btn_four, hex2dec("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        this.irData.put(R.id.btn_five, hex2dec("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0155 0055 0015 0E42"));
        this.irData.put(R.id.btn_six, hex2dec("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        this.irData.put(R.id.btn_seven, hex2dec("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0155 0055 0015 0E42"));
        this.irData.put(R.id.btn_eight, hex2dec("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        this.irData.put(R.id.btn_nine, hex2dec("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        this.irData.put(R.id.btn_zero, hex2dec("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        this.irData.put(R.id.power, hex2dec("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EB 0155 0055 0015 0E42"));
        this.irData.put(R.id.menu, hex2dec("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0155 0055 0015 0E42"));
        this.irData.put(R.id.r_buttton, hex2dec("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        this.irData.put(R.id.g_buttton, hex2dec("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EB 0155 0055 0015 0E42"));
        this.irData.put(R.id.y_buttton, hex2dec("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        this.irData.put(R.id.b_buttton, hex2dec("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        this.irData.put(R.id.button_up, hex2dec("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        this.irData.put(R.id.button_left, hex2dec("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        this.irData.put(R.id.button_right, hex2dec("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0155 0055 0015 0E42"));
        this.irData.put(R.id.button_down, hex2dec("0000 006C 0022 0002 0156 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0156 0055 0015 0E42"));
        this.irData.put(R.id.button_ok, hex2dec("0000 006C 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0156 0055 0015 0E42"));
        // Listeners go on after irData is filled; each click is sorted out by the view id in
        // onClick.
        this.power.setOnClickListener(this);
        this.voldown.setOnClickListener(this);
        this.volup.setOnClickListener(this);
        this.chanel_up.setOnClickListener(this);
        this.chanel_down.setOnClickListener(this);
        this.mute.setOnClickListener(this);
        this.btn_av.setOnClickListener(this);
        this.chanel_list.setOnClickListener(this);
        this.index.setOnClickListener(this);
        this.btn_one.setOnClickListener(this);
        this.btn_two.setOnClickListener(this);
        this.btn_three.setOnClickListener(this);
        this.btn_four.setOnClickListener(this);
        this.btn_five.setOnClickListener(this);
        this.btn_six.setOnClickListener(this);
        this.btn_seven.setOnClickListener(this);
        this.btn_eight.setOnClickListener(this);
        this.btn_nine.setOnClickListener(this);
        this.btn_zero.setOnClickListener(this);
        this.button_up.setOnClickListener(this);
        this.button_left.setOnClickListener(this);
        this.button_right.setOnClickListener(this);
        this.button_down.setOnClickListener(this);
        this.button_ok.setOnClickListener(this);
        this.menu.setOnClickListener(this);

        // The numpad button shares the listener but has its own case in onClick that toggles
        // panels instead of sending a code.
        r_buttton.setOnClickListener(this);
        g_buttton.setOnClickListener(this);
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);


    }

    /**
     * Sends one code and gives haptic feedback; below API 19 it does nothing at all, and from API
     * 19 on it vibrates for 100 ms even when the send fails.
     */
    @SuppressLint({"LogNotTimber", "NewApi"})
    public void irSend_haier_1(int i) {
        // Both the IR send and the vibration sit inside this check, so older devices get neither.
        if (Build.VERSION.SDK_INT >= 19) {
            // Any failure inside the send is swallowed so the vibration below still runs.
            try {
                irSend4Kitkat(i);

            } catch (Exception e) {
            }
            // Looked up through the stored activity context on each press.
            Vibrator vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
            // From API 26 the one-shot VibrationEffect form is used at the default amplitude;
            // older versions get the plain duration call, both for 100 ms.
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }

    /**
     * Turns the stored string for a view id into a frequency and a pulse array and transmits it;
     * failures show a toast, and a device with no emitter gets a log line and the ad helper's
     * dialog instead.
     */
    @SuppressLint({"LogNotTimber", "NewApi"})
    private void irSend4Kitkat(int i) {
        try {
            ConsumerIrManager consumerIrManager2 = this.consumerIrManager;
            // The emitter is checked on every press rather than once at startup.
            if (consumerIrManager2.hasIrEmitter()) {
                // String.valueOf turns the stored object back into text; for an id with no entry
                // it yields the text "null", whose first field fails integer parsing and lands in
                // the generic catch, so the user sees the toast.
                String valueOf = String.valueOf(this.irData.get(i));
                if (valueOf != null) {
                    // The trailing comma from hex2dec produces no empty last element, because
                    // split drops trailing empty strings; "38028,416,832," splits into 3 fields.
                    String[] split = valueOf.split(",");
                    // One slot fewer than the fields, since the first field is the frequency; 3
                    // fields give a pulse array of length 2.
                    int[] iArr = new int[(split.length - 1)];
                    int i2 = 0;
                    // Copies field i+1 into slot i, so with "38028,416,832," the array becomes
                    // {416, 832}.
                    while (i2 < iArr.length) {
                        int i3 = i2 + 1;
                        iArr[i2] = Integer.parseInt(split[i3]);
                        i2 = i3;
                    }
                    // Transmits at the frequency from field 0, here 38028 Hz, then returns so the
                    // no-emitter branch below is skipped.
                    consumerIrManager2.transmit(Integer.parseInt(split[0]), iArr);
                    return;
                }
                return;
            }
            // Reached only when hasIrEmitter is false.
            Log.e("LOG", "not supported options");
            nativeAd.alert_dialog();
        } catch (NullPointerException nullPointerException) {
            // A NullPointerException, for example if context or irData is still null, shows the
            // same toast as any other failure.
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            // Any other exception, such as a NumberFormatException from a malformed string or an
            // error from transmit, is shown to the user as the same generic message.
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the IR code for the clicked button, keyed by its own view id; the only exception is
     * the numpad button, which swaps the visible button panel.
     */
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Each sending case passes the clicked view's id unchanged, so adding a button needs a
        // matching irData entry, a listener and a case here.
        switch (view.getId()) {
            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;
            case R.id.btn_av:
                irSend_haier_1(R.id.btn_av);
                break;
            case R.id.btn_eight:
                irSend_haier_1(R.id.btn_eight);
                break;
            case R.id.btn_five:
                irSend_haier_1(R.id.btn_five);
                break;
            case R.id.btn_four:
                irSend_haier_1(R.id.btn_four);
                break;
            case R.id.btn_nine:
                irSend_haier_1(R.id.btn_nine);
                break;
            case R.id.btn_one:
                irSend_haier_1(R.id.btn_one);
                break;
            case R.id.btn_seven:
                irSend_haier_1(R.id.btn_seven);
                break;
            case R.id.btn_six:
                irSend_haier_1(R.id.btn_six);
                break;
            case R.id.btn_three:
                irSend_haier_1(R.id.btn_three);
                break;
            case R.id.btn_two:
                irSend_haier_1(R.id.btn_two);
                break;
            case R.id.btn_zero:
                irSend_haier_1(R.id.btn_zero);
                break;
            case R.id.button_down:
                irSend_haier_1(R.id.button_down);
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
            case R.id.button_up:
                irSend_haier_1(R.id.button_up);
                break;
            case R.id.chanel_down:
                irSend_haier_1(R.id.chanel_down);
                break;
            case R.id.chanel_list:
                irSend_haier_1(R.id.chanel_list);
                break;
            case R.id.chanel_up:
                irSend_haier_1(R.id.chanel_up);
                break;
            case R.id.g_buttton:
                irSend_haier_1(R.id.g_buttton);
                break;
            case R.id.index:
                irSend_haier_1(R.id.index);
                break;
            case R.id.menu:
                irSend_haier_1(R.id.menu);
                break;
            case R.id.mute:
                irSend_haier_1(R.id.mute);
                break;
            // Toggle case: sends no IR code and gives no vibration.
            case R.id.numpad_buttton:
                // isShown is true only when the panel and all its ancestors are visible, so this
                // branch swaps from the navigation panel to the digit panel.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    // The fade animations come from static fields on All_tv_brands_IR; any
                    // exception while starting them is ignored so the visibility swap still
                    // completes.
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {

                    }
                    // The digit panel is shown after the animation step, so it appears even when
                    // the animation calls fail.
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    // Reverse swap: the navigation panel comes back and the digit panel is hidden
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
            case R.id.power:
                irSend_haier_1(R.id.power);
                break;
            case R.id.r_buttton:
                irSend_haier_1(R.id.r_buttton);
                break;
            case R.id.voldown:
                irSend_haier_1(R.id.voldown);
                break;
            case R.id.volup:
                irSend_haier_1(R.id.volup);
                break;
            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                break;
        }

    }


}
