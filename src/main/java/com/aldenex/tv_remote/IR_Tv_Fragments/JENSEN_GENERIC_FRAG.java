/*
 * Shows a TV remote screen whose buttons each send a fixed infrared code through the device's IR
 * emitter. On the first onCreateView the layout is inflated, the buttons are looked up and bound
 * to this fragment as click listener, and a table of Pronto-style hex codes is turned into
 * "carrier,duration,duration,..." strings keyed by button view id. A click on a code button goes
 * to irSend_haier_1, which hands the id to irSend4Kitkat to split the stored string into a carrier
 * frequency and pulse pattern for ConsumerIrManager.transmit, then vibrates briefly. One button
 * instead swaps the direction pad for the number pad. The context, IR manager and code table are
 * all set in onCreateView, before any click can reach the send path.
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
 * Serves as the click listener for every button it binds, so all clicks arrive in the single
 * onClick switch below.
 */
public class JENSEN_GENERIC_FRAG extends Fragment implements View.OnClickListener {
    /**
     * Host activity, refreshed on each onCreateView; the IR, vibrator and toast paths read it, so
     * they rely on the view having been created first.
     */
    Context context;
    ImageView b_buttton;
    ImageView btn_av;
    ImageView btn_eight;
    ImageView btn_five;
    ImageView btn_four;
    ImageView btn_nine;
    ImageView btn_one;
    ImageView btn_seven;
    ImageView btn_six;
    ImageView btn_three;
    ImageView btn_two;
    ImageView btn_zero;
    ImageView button_down;
    ImageView button_left;
    ImageView button_ok;
    ImageView button_right;
    ImageView button_up;
    RelativeLayout buttons_layout_up_down;
    ImageView chanel_down;
    ImageView chanel_list;
    ImageView chanel_up;
    /**
     * Project wrapper over the platform IR service; the only calls made on it are hasIrEmitter,
     * getCarrierFrequencies and transmit.
     */
    ConsumerIrManager consumerIrManager;
    ImageView g_buttton;
    ImageView index;
    /**
     * Maps each code button's view id to its converted string, filled once in intilize_componenets
     * and only read afterwards by irSend4Kitkat.
     */
    SparseArray<String> irData;
    NativeAd nativeAd;
    RelativeLayout numbers_layout;
    ImageView numpad_buttton;
    /**
     * Stays null until the first onCreateView; once set, later calls return this same view and
     * skip all setup, so codes and listeners are registered only once per fragment instance.
     */
    View rootView = null;
    ImageView menu;
    ImageView mute;
    ImageView power;
    ImageView r_buttton;
    LinearLayout top_layout;
    ImageView voldown;
    ImageView volup;
    ImageView y_buttton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reassigned on every call, including calls that reuse the cached view.
        this.context = getActivity();
        // Guards the whole setup so a view hierarchy recreated on the same fragment instance does
        // not parse the code table or bind listeners a second time.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Has to follow the inflate, because every lookup in intilize_componenets goes through
            // rootView.
            intilize_componenets();
            android.hardware.ConsumerIrManager platformIrManager = (android.hardware.ConsumerIrManager) this.context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Assigned here, after the listeners are bound; no click can be delivered before
            // onCreateView returns, so irSend4Kitkat always finds it set.
            this.consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(this.context);
            // Collects whether an emitter is present and, when one is, each supported carrier
            // range written as "min/max : ".
            StringBuilder sb = new StringBuilder();
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=");
                sb.append(this.consumerIrManager.hasIrEmitter());
                if (this.consumerIrManager.hasIrEmitter()) {
                    // The ranges are queried only after hasIrEmitter reports an emitter.
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : this.consumerIrManager.getCarrierFrequencies()) {
                        sb.append(range.getMinFrequency());
                        sb.append("/");
                        sb.append(range.getMaxFrequency());
                        sb.append(" : ");
                    }
                }
            } catch (Exception e) {
            }
        }
        return this.rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." form.
    protected String hex2dec(String hexString) {
        // Example: "0000 0064 0001 0000 0010 0020" drops "0000", reads 0x64 = 100 as the frequency
        // word, drops the next two words, scales 0x10 and 0x20 to 416 and 832, and returns
        // "41451,416,832,".
        try {
            // Wrapped in an ArrayList because the fixed-size list from Arrays.asList supports
            // neither the remove nor the add calls below; splitting on a single space means
            // doubled spaces yield empty words that fail hex parsing.
            List<String> irCodes = new ArrayList<>(Arrays.asList(hexString.split(" ")));
            // The first word is dropped without being read.
            irCodes.remove(0);
            // The second word is parsed as hexadecimal and kept for the carrier calculation.
            int frequency = Integer.parseInt(irCodes.remove(0), 16);
            // The third and fourth words are discarded unread, so every word after them is
            // converted whatever counts they hold.
            irCodes.remove(0);
            irCodes.remove(0);
            for (int i = 0; i < irCodes.size(); i++) {
                // Each remaining word is read as hex and multiplied by 26, e.g. "0010" → 16 → 416.
                irCodes.set(i, Integer.toString(Integer.parseInt(irCodes.get(i), 16) * 26));
            }
            // Inserted at index 0 so the carrier is the first comma-separated value irSend4Kitkat
            // reads; with a frequency word of 100, 1000000 / (100 × 0.241246) ≈ 41451.46, which
            // the int cast truncates to 41451, and a word of 0 gives Infinity, which the cast
            // turns into Integer.MAX_VALUE without throwing.
            irCodes.add(0, Integer.toString((int) (1000000.0d / (((double) frequency) * 0.241246d))));
            String irCodeListString = "";
            Iterator<String> it = irCodes.iterator();
            // Every element, the last included, is followed by a comma; the String.split in
            // irSend4Kitkat drops the trailing empty piece this leaves.
            while (it.hasNext()) {
                irCodeListString = irCodeListString + it.next() + ",";
            }
            return irCodeListString;
        } catch (Exception e) {
            // The input comes back unchanged; irSend4Kitkat then cannot parse its first
            // comma-separated piece as an int and shows the error toast.
            return hexString;
        }
    }

    /**
     * Must run only after rootView is inflated; it looks up every view, builds the code table and
     * binds listeners in that order.
     */
    private void intilize_componenets() {
        // Built with the host activity; irSend4Kitkat calls its alert_dialog when the device
        // reports no emitter.
        this.nativeAd = new NativeAd(getActivity());
        this.power = (ImageView) this.rootView.findViewById(R.id.power);
        this.voldown = (ImageView) this.rootView.findViewById(R.id.voldown);
        this.volup = (ImageView) this.rootView.findViewById(R.id.volup);
        this.chanel_up = (ImageView) this.rootView.findViewById(R.id.chanel_up);
        this.chanel_down = (ImageView) this.rootView.findViewById(R.id.chanel_down);
        this.mute = (ImageView) this.rootView.findViewById(R.id.mute);
        this.btn_av = (ImageView) this.rootView.findViewById(R.id.btn_av);
        this.chanel_list = (ImageView) this.rootView.findViewById(R.id.chanel_list);
        this.index = (ImageView) this.rootView.findViewById(R.id.index);
        this.btn_one = (ImageView) this.rootView.findViewById(R.id.btn_one);
        this.btn_two = (ImageView) this.rootView.findViewById(R.id.btn_two);
        this.btn_three = (ImageView) this.rootView.findViewById(R.id.btn_three);
        this.btn_four = (ImageView) this.rootView.findViewById(R.id.btn_four);
        this.btn_five = (ImageView) this.rootView.findViewById(R.id.btn_five);
        this.btn_six = (ImageView) this.rootView.findViewById(R.id.btn_six);
        this.btn_seven = (ImageView) this.rootView.findViewById(R.id.btn_seven);
        this.btn_eight = (ImageView) this.rootView.findViewById(R.id.btn_eight);
        this.btn_nine = (ImageView) this.rootView.findViewById(R.id.btn_nine);
        this.btn_zero = (ImageView) this.rootView.findViewById(R.id.btn_zero);
        this.top_layout = (LinearLayout) this.rootView.findViewById(R.id.top_layout);
        // This direction-pad layout and numbers_layout below are the pair that the numpad button
        // swaps between.
        this.buttons_layout_up_down = (RelativeLayout) this.rootView.findViewById(R.id.buttons_layout_up_down);
        this.numbers_layout = (RelativeLayout) this.rootView.findViewById(R.id.numbers_layout);
        this.button_up = (ImageView) this.rootView.findViewById(R.id.button_up);
        this.button_left = (ImageView) this.rootView.findViewById(R.id.button_left);
        this.button_right = (ImageView) this.rootView.findViewById(R.id.button_right);
        this.button_down = (ImageView) this.rootView.findViewById(R.id.button_down);
        this.button_ok = (ImageView) this.rootView.findViewById(R.id.button_ok);
        this.menu = (ImageView) this.rootView.findViewById(R.id.menu);
        this.r_buttton = (ImageView) this.rootView.findViewById(R.id.r_buttton);
        this.g_buttton = (ImageView) this.rootView.findViewById(R.id.g_buttton);
        this.numpad_buttton = (ImageView) this.rootView.findViewById(R.id.numpad_buttton);
        this.y_buttton = (ImageView) this.rootView.findViewById(R.id.y_buttton);
        this.b_buttton = (ImageView) this.rootView.findViewById(R.id.b_buttton);
        // The top row is hidden for this remote, and nothing in this class shows it again.
        this.top_layout.setVisibility(View.GONE);
        // Every code is converted once at setup, so a click only splits the stored string and
        // parses ints.
        this.irData = new SparseArray<>();
        // Keys are the same view ids the buttons carry, so onClick can pass v.getId() straight
        // through as the lookup key.
        this.irData.put(R.id.voldown, hex2dec("0000 006E 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 061E 0155 0055 0016 061E"));
        this.irData.put(R.id.volup, hex2dec("0000 006E 0022 0002 0155 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 061D 0154 0055 0016 061D"));
        this.irData.put(R.id.chanel_up, hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0621 0156 0055 0016 0621"));
        this.irData.put(R.id.chanel_down, hex2dec("0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0015 0040 0015 0040 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0620 0156 0055 0015 0620"));
        this.irData.put(R.id.mute, hex2dec("0000 006E 0022 0002 0155 00AA 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 061A 0154 0055 0016 061A"));
        this.irData.put(R.id.btn_av, hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0622 0157 0055 0015 0622"));
        // This entry's third and fourth words differ from the rest of the table, but hex2dec
        // discards them unread, so it is converted exactly like the others.
        this.irData.put(R.id.chanel_list, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        this.irData.put(R.id.index, hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0621 0156 0055 0016 0E44"));
        this.irData.put(R.id.btn_one, hex2dec("0000 006E 0022 0002 0155 00AA 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 061A 0154 0055 0016 061A"));
        this.irData.put(R.id.btn_two, hex2dec("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 061F 0154 0055 0016 061F"));
        this.irData.put(R.id.btn_three, hex2dec("0000 006E 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0016 0015 0040 0015 061F 0155 0055 0016 061F"));
        this.irData.put(R.id.btn_four, hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0015 0016 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0620 0156 0055 0015 0620"));
        this.irData.put(R.id.btn_five, hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0040 0015 0015 0016 003F 0016 0621 0156 0055 0016 0621"));
        this.irData.put(R.id.btn_six, hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0623 0155 0055 0016 0623"));
        this.irData.put(R.id.btn_zero, hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0621 0156 0055 0015 0621"));
        this.irData.put(R.id.btn_eight, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0623 0155 0055 0016 0623"));
        this.irData.put(R.id.btn_nine, hex2dec("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0015 061B 0155 0055 0015 061B"));
        this.irData.put(R.id.btn_seven, hex2dec("0000 006E 0022 0002 0155 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0620 0156 0055 0015 0620"));
        this.irData.put(R.id.power, hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0622 0157 0055 0016 0622"));
        this.irData.put(R.id.menu, hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0621 0156 0055 0016 0621"));
        this.irData.put(R.id.r_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        this.irData.put(R.id.g_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        this.irData.put(R.id.y_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        this.irData.put(R.id.b_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        this.irData.put(R.id.button_up, hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0621 0156 0055 0016 0E43"));
        this.irData.put(R.id.button_left, hex2dec("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 061D 0156 0054 0016 061D"));
        this.irData.put(R.id.button_right, hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0621 0156 0055 0015 0621"));
        this.irData.put(R.id.button_down, hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0040 0016 0015 0015 0015 0015 0040 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0621 0156 0055 0015 0621"));
        this.irData.put(R.id.button_ok, hex2dec("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));
        // Thirty buttons are bound here, the twenty-nine with a table entry plus numpad_buttton,
        // which has no code and is handled by its own case in onClick.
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
        this.r_buttton.setOnClickListener(this);
        this.g_buttton.setOnClickListener(this);
        this.numpad_buttton.setOnClickListener(this);
        this.y_buttton.setOnClickListener(this);
        this.b_buttton.setOnClickListener(this);
    }

    /**
     * On API levels below KitKat (19) the whole method is skipped, so a press sends nothing and
     * gives no vibration.
     */
    public void irSend_haier_1(final int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // irSend4Kitkat already catches its own exceptions and shows a toast, so this
                // outer catch only keeps the vibration step below reachable.
                irSend4Kitkat(id);
            } catch (Exception e) {
            }
            // The 100 ms vibration runs after the send attempt whatever its outcome, including
            // when no emitter was found.
            Vibrator vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 and newer take a one-shot VibrationEffect at the default amplitude; older
            // releases use the plain duration overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }

    /**
     * Turns a stored "carrier,duration,..." string into the carrier frequency and pulse array that
     * transmit takes.
     */
    private void irSend4Kitkat(int id) {
        try {
            // Without an emitter, no lookup or parsing happens and the user sees the dialog
            // instead of a toast.
            if (this.consumerIrManager.hasIrEmitter()) {
                String value = String.valueOf(this.irData.get(id));
                if (value != null) {
                    // Example: "41451,416,832," splits into ["41451","416","832"] because split
                    // drops the trailing empty string.
                    String[] sequentialValues = value.split(",");
                    // One slot shorter than the split result, since the first piece is the
                    // carrier, not a duration.
                    int[] pattern = new int[(sequentialValues.length - 1)];
                    for (int i = 0; i < pattern.length; i++) {
                        pattern[i] = Integer.parseInt(sequentialValues[i + 1]);
                    }
                    // For the example this calls transmit(41451, [416, 832]).
                    this.consumerIrManager.transmit(Integer.parseInt(sequentialValues[0]), pattern);
                }
            } else {
                // Reached only when hasIrEmitter is false.
                Log.e("LOG", "not supported options");
                this.nativeAd.alert_dialog();
            }
        } catch (NullPointerException e) {
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e2) {
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {
        // Every code case passes the clicked view's own id, which is also its key in irData; ids
        // not listed reach default and do nothing.
        switch (v.getId()) {
            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                return;
            case R.id.btn_av:
                irSend_haier_1(R.id.btn_av);
                return;
            case R.id.btn_eight:
                irSend_haier_1(R.id.btn_eight);
                return;
            case R.id.btn_five:
                irSend_haier_1(R.id.btn_five);
                return;
            case R.id.btn_four:
                irSend_haier_1(R.id.btn_four);
                return;
            case R.id.btn_nine:
                irSend_haier_1(R.id.btn_nine);
                return;
            case R.id.btn_one:
                irSend_haier_1(R.id.btn_one);
                return;
            case R.id.btn_seven:
                irSend_haier_1(R.id.btn_seven);
                return;
            case R.id.btn_six:
                irSend_haier_1(R.id.btn_six);
                return;
            case R.id.btn_three:
                irSend_haier_1(R.id.btn_three);
                return;
            case R.id.btn_two:
                irSend_haier_1(R.id.btn_two);
                return;
            case R.id.btn_zero:
                irSend_haier_1(R.id.btn_zero);
                return;
            case R.id.button_down:
                irSend_haier_1(R.id.button_down);
                return;
            case R.id.button_left:
                irSend_haier_1(R.id.button_left);
                return;
            case R.id.button_ok:
                irSend_haier_1(R.id.button_ok);
                return;
            case R.id.button_right:
                irSend_haier_1(R.id.button_right);
                return;
            case R.id.button_up:
                irSend_haier_1(R.id.button_up);
                return;
            case R.id.chanel_down:
                irSend_haier_1(R.id.chanel_down);
                return;
            case R.id.chanel_list:
                irSend_haier_1(R.id.chanel_list);
                return;
            case R.id.chanel_up:
                irSend_haier_1(R.id.chanel_up);
                return;
            case R.id.g_buttton:
                irSend_haier_1(R.id.g_buttton);
                return;
            case R.id.index:
                irSend_haier_1(R.id.index);
                return;
            case R.id.menu:
                irSend_haier_1(R.id.menu);
                return;
            case R.id.mute:
                irSend_haier_1(R.id.mute);
                return;
            // Toggles between the direction pad and the number pad; it neither sends a code nor
            // vibrates.
            case R.id.numpad_buttton:
                // isShown is true only when the layout and all of its ancestors are visible, so
                // the branch follows what is actually on screen.
                if (this.buttons_layout_up_down.isShown()) {
                    // The direction pad is hidden before its fade-out starts, and the number pad
                    // is made visible after the try, so the swap happens even if the animation
                    // calls throw.
                    this.buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        // The fade animations are static fields on All_tv_brands_IR; an exception
                        // from either call is ignored so the visibility change still stands.
                        this.buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        this.numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {
                    }
                    this.numbers_layout.setVisibility(View.VISIBLE);
                    return;
                }
                // Reverse swap: the direction pad is shown and the number pad hidden before the
                // fades are applied, so visibility is settled even if animating fails.
                this.buttons_layout_up_down.setVisibility(View.VISIBLE);
                this.numbers_layout.setVisibility(View.GONE);
                try {
                    this.buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                    this.numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    return;
                } catch (Exception e2) {
                    return;
                }
            // The power button goes through the same send path as every other code button.
            case R.id.power:
                irSend_haier_1(R.id.power);
                return;
            case R.id.r_buttton:
                irSend_haier_1(R.id.r_buttton);
                return;
            case R.id.voldown:
                irSend_haier_1(R.id.voldown);
                return;
            case R.id.volup:
                irSend_haier_1(R.id.volup);
                return;
            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                return;
            // Any other view id returns without sending anything.
            default:
                return;
        }
    }
}
