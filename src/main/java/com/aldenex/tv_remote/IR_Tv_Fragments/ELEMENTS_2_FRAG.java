/*
 * Turns taps on an inflated remote-control layout into infrared transmissions, and swaps the arrow
 * pad for the number pad. onCreateView inflates the layout once and calls intilize_componenets,
 * which binds the views. It also converts each button's hex string through hex2dec into a
 * comma-separated decimal string, stores it in irData under that button's view id, and registers
 * the fragment as every button's click listener. onClick passes the tapped id to irSend_haier_1,
 * which calls irSend4Kitkat to parse the stored string and transmit it through consumerIrManager,
 * then vibrates. The cached view, irData, consumerIrManager and context are shared fields set up
 * during onCreateView before any click can arrive.
 */
package com.aldenex.tv_remote.IR_Tv_Fragments;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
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
 * The fragment itself is the single click listener for every button, so all behaviour funnels
 * through onClick's switch on the view id.
 */
public class ELEMENTS_2_FRAG extends Fragment implements View.OnClickListener {

    /**
     * Project wrapper obtained in onCreateView; irSend4Kitkat uses it both to check for an emitter
     * and to transmit, so it must be set before any button is tapped.
     */
    ConsumerIrManager consumerIrManager;
    View view;
    /**
     * Raw SparseArray keyed by view id; each value is the String returned by hex2dec, read back in
     * irSend4Kitkat through String.valueOf.
     */
    SparseArray irData;
    /**
     * Activity context refreshed on every onCreateView; used for the Vibrator service and for
     * Toasts.
     */
    Context context;
    /**
     * Every one of these buttons except numpad_buttton has an irData entry under its own view id;
     * numpad_buttton only toggles between the two pad layouts.
     */
    ImageView voldown, volup, chanel_up, chanel_down,  mute,  btn_av, chanel_list, index, btn_one, btn_two,
            btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero, power, button_up, button_left, button_right,
            button_down, button_ok, menu, r_buttton, g_buttton, numpad_buttton,  y_buttton, b_buttton;

    /**
     * Hidden unconditionally during initialisation.
     */
    LinearLayout top_layout;
    /**
     * Exactly one of these two layouts is meant to be visible at a time; numpad_buttton swaps
     * them.
     */
    RelativeLayout buttons_layout_up_down, numbers_layout;
    /**
     * Created in intilize_componenets and used only when the device reports no IR emitter.
     */
    NativeAd nativeAd;

    /**
     * Builds the view on the first call only, then returns the same cached view on later calls.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // Reassigned on every call, even when the cached view is reused, so context follows the
        // current activity.
        context = getActivity();
        // Because view is a field, initialisation, the hex conversion of every code and listener
        // registration run once per fragment instance, not on every view creation.
        if (view == null) {
            view = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Runs before consumerIrManager is assigned. This is harmless because irData and the
            // listeners only read consumerIrManager later, inside a click.
            intilize_componenets();

            final android.hardware.ConsumerIrManager irManager = (android.hardware.ConsumerIrManager)context
                    .getSystemService(Context.CONSUMER_IR_SERVICE);
            // This wrapper, not the local platform manager above, is what irSend4Kitkat uses for
            // hasIrEmitter and transmit.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            final StringBuilder builder = new StringBuilder();
            // Querying the emitter and its carrier frequency ranges is wrapped so that any
            // exception here is ignored and the inflated view is still returned.
            try {
                builder.append("ConsumerIrManager.hasIrEmitter()=");
                builder.append(consumerIrManager.hasIrEmitter());

                if (consumerIrManager.hasIrEmitter()){
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange freq : consumerIrManager.getCarrierFrequencies()) {
                        builder.append(freq.getMinFrequency());
                        builder.append("/");
                        builder.append(freq.getMaxFrequency());
                        builder.append(" : ");
                    }
                }

            }catch (Exception e){

            }

        }
        // Returns the cached view, so a second call does not re-inflate or re-run
        // intilize_componenets.
        return view;
    }

    /**
     * Converts a space-separated string of hex tokens into "frequency,t1,t2,...," where each later
     * token is scaled by uSecs. The first four tokens are consumed as header. Example: "0000 0064
     * 0001 0000 000A 0014" becomes "41451,260,520,".
     */
    protected String hex2dec(String irData) {
        try {
            // Copies into an ArrayList because Arrays.asList alone is fixed-size and would reject
            // the remove calls below. Input needs at least four tokens; fewer makes remove throw,
            // which the catch turns into returning the input.
            final List<String> patternVals = new ArrayList<String>(Arrays.asList(irData.split(" ")));
            // Multiplier applied to every remaining token; for example, 0x0A (10) becomes 260.
            final int uSecs = 26;

            //drop the leading 0000 token, the next one is the frequency
            patternVals.remove(0);

            // Parsed as base 16. A non-hex token throws NumberFormatException and falls through to
            // the catch.
            int frequency = Integer.parseInt(patternVals.remove(0), 16);
            // Double arithmetic, truncated by the int cast. Example: 0x64 = 100, 100 * 0.241246 =
            // 24.1246, and 1000000 / 24.1246 ≈ 41451.8, giving 41451. A zero token divides by 0.0,
            // giving Infinity, which the cast turns into Integer.MAX_VALUE.
            frequency = (int) (1000000 / (frequency * 0.241246));

            //drop two more redundant tokens...
            patternVals.remove(0);
            // Everything left after these four removals is the timing sequence that the loop
            // scales.
            patternVals.remove(0);

            // Replaces each token in place, so the list keeps its order and length.
            for (int i = 0; i < patternVals.size(); i++) {
                // Hex digits are accepted in either case by Integer.parseInt with radix 16.
                int decimal = Integer.parseInt(patternVals.get(i), 16);
                decimal = decimal * uSecs;
                patternVals.set(i, Integer.toString(decimal));
            }

            // Puts the computed frequency back at the front so irSend4Kitkat can read it as
            // element 0.
            patternVals.add(0, Integer.toString(frequency));

            // The trailing comma is harmless to the reader: String.split drops trailing empty
            // strings, so "41451,260,520," splits into exactly three parts.
            return (TextUtils.join(",", patternVals) + ",");
        } catch (Exception e) {
            // On any failure the original space-separated text is returned unchanged and stored as
            // the entry's value.
            return irData;
        }
    }


    /**
     * Binds views, hides the top bar, fills irData and registers listeners. It must run after view
     * is inflated, because every lookup goes through view.findViewById.
     */
    private void intilize_componenets() {

        // Constructed with the activity before any lookups; irSend4Kitkat only calls it when no IR
        // emitter is present.
        nativeAd = new NativeAd(getActivity());

         // Each id must exist in activity_haier_1. A missing id makes findViewById return null,
         // and the setOnClickListener call below would then throw.
         power = (ImageView) view.findViewById(R.id.power);
         voldown = (ImageView) view.findViewById(R.id.voldown);
         volup = (ImageView) view.findViewById(R.id.volup);
         chanel_up = (ImageView) view.findViewById(R.id.chanel_up);
         chanel_down = (ImageView) view.findViewById(R.id.chanel_down);
         mute = (ImageView) view.findViewById(R.id.mute);
         btn_av = (ImageView) view.findViewById(R.id.btn_av);
         chanel_list = (ImageView) view.findViewById(R.id.chanel_list);
         index = (ImageView) view.findViewById(R.id.index);
         btn_one = (ImageView) view.findViewById(R.id.btn_one);
         btn_two = (ImageView) view.findViewById(R.id.btn_two);
         btn_three = (ImageView) view.findViewById(R.id.btn_three);
         btn_four = (ImageView) view.findViewById(R.id.btn_four);
         btn_five = (ImageView) view.findViewById(R.id.btn_five);
         btn_six = (ImageView) view.findViewById(R.id.btn_six);
         btn_seven = (ImageView) view.findViewById(R.id.btn_seven);
         btn_eight = (ImageView) view.findViewById(R.id.btn_eight);
         btn_nine = (ImageView) view.findViewById(R.id.btn_nine);
         btn_zero = (ImageView) view.findViewById(R.id.btn_zero);
        top_layout = (LinearLayout) view.findViewById(R.id.top_layout);
        buttons_layout_up_down = (RelativeLayout) view.findViewById(R.id.buttons_layout_up_down);
        numbers_layout = (RelativeLayout) view.findViewById(R.id.numbers_layout);
        button_up = (ImageView) view.findViewById(R.id.button_up);
        button_left = (ImageView) view.findViewById(R.id.button_left);
        button_right = (ImageView) view.findViewById(R.id.button_right);
        button_down = (ImageView) view.findViewById(R.id.button_down);
        button_ok = (ImageView) view.findViewById(R.id.button_ok);
        menu = (ImageView) view.findViewById(R.id.menu);
        r_buttton = (ImageView) view.findViewById(R.id.r_buttton);
        g_buttton = (ImageView) view.findViewById(R.id.g_buttton);
        numpad_buttton = (ImageView) view.findViewById(R.id.numpad_buttton);
        y_buttton = (ImageView) view.findViewById(R.id.y_buttton);
        b_buttton = (ImageView) view.findViewById(R.id.b_buttton);

        // The top bar is hidden as soon as the layout is bound, independent of any click.
        top_layout.setVisibility(View.GONE);

        // A fresh map is built here. Since this method runs once per fragment instance, each code
        // is converted by hex2dec only once rather than on every tap.
        irData = new SparseArray();
        // Each entry's key is the same view id that onClick passes on, so a button's id alone
        // locates its converted transmit string.
        this.irData.put(R.id.voldown, this.hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0617 0155 0055 0015 0E42"
        ));
        this.irData.put(R.id.volup, this.hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0617 0155 0055 0015 0E42"
        ));
        this.irData.put(R.id.chanel_up, this.hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0617 0155 0055 0015 0E42"
        ));
        this.irData.put(R.id.chanel_down, this.hex2dec("0000 006D 0022 0002 0156 00AB 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0616 0156 0055 0014 0E42"
        ));
        this.irData.put(R.id.mute, this.hex2dec("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0616 0155 0056 0015 0E42"
        ));
        this.irData.put(R.id.btn_av, this.hex2dec("0000 006D 0022 0002 0156 00AA 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0616 0156 0055 0014 0E42"
        ));
        this.irData.put(R.id.chanel_list, this.hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0621 0155 0055 0016 0621"
        ));
        this.irData.put(R.id.index, this.hex2dec("0000 006D 0022 0002 0156 00AB 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0616 0156 0055 0014 0E42"
        ));
        this.irData.put(R.id.btn_one, this.hex2dec("0000 006D 0022 0002 0155 00AB 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0616 0155 0056 0014 0E42"
        ));
        this.irData.put(R.id.btn_two, this.hex2dec("0000 006D 0022 0002 0155 00AC 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0616 0155 0056 0014 0E42"
        ));
        this.irData.put(R.id.btn_three, this.hex2dec("0000 006D 0022 0002 0155 00AB 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0616 0155 0056 0014 0E42"
        ));
        this.irData.put(R.id.btn_four, this.hex2dec("0000 006D 0022 0002 0155 00AC 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0616 0155 0056 0014 0E42"
        ));
        this.irData.put(R.id.btn_five, this.hex2dec("0000 006D 0022 0002 0155 00AB 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0616 0155 0056 0014 0E42"
        ));
        this.irData.put(R.id.btn_six, this.hex2dec("0000 006D 0022 0002 0155 00AC 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0616 0155 0056 0014 0E42"
        ));
        this.irData.put(R.id.btn_seven, this.hex2dec("0000 006D 0022 0002 0155 00AB 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0616 0155 0056 0014 0E42"
        ));
        this.irData.put(R.id.btn_eight, this.hex2dec("0000 006D 0022 0002 0155 00AC 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0616 0155 0056 0014 0E42"
        ));
        this.irData.put(R.id.btn_nine, this.hex2dec("0000 006D 0022 0002 0155 00AC 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0616 0155 0056 0014 0E42"
        ));
        this.irData.put(R.id.btn_zero, this.hex2dec("0000 006D 0022 0002 0155 00AC 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0616 0155 0056 0014 0E42"
        ));
        this.irData.put(R.id.power, this.hex2dec("0000 006D 0022 0002 0155 00AB 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0616 0155 0056 0014 0E42"
        ));
        this.irData.put(R.id.menu, this.hex2dec("0000 006D 0022 0002 0156 00AA 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0616 0156 0055 0014 0E42"
        ));
        this.irData.put(R.id.r_buttton, this.hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"
        ));
        this.irData.put(R.id.g_buttton, this.hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0617 0155 0055 0015 0E42"
        ));
        this.irData.put(R.id.y_buttton, this.hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"
        ));
        this.irData.put(R.id.b_buttton, this.hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0617 0155 0055 0015 0E42"
        ));
        this.irData.put(R.id.button_up, this.hex2dec("0000 006D 0022 0002 0156 00AA 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0616 0156 0055 0015 0E42"
        ));
        this.irData.put(R.id.button_left, this.hex2dec("0000 006D 0022 0002 0156 00AA 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0616 0156 0055 0014 0E42"
        ));
        this.irData.put(R.id.button_right, this.hex2dec("0000 006D 0022 0002 0156 00AA 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0616 0156 0055 0015 0E42"
        ));
        this.irData.put(R.id.button_down, this.hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"
        ));
        this.irData.put(R.id.button_ok, this.hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"
        ));



        //register click listeners
        power.setOnClickListener(this);
         // All buttons share this fragment as their listener; onClick tells them apart only by
         // getId.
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
        // Registered like the others but has no irData entry; onClick handles it separately by
        // swapping layouts instead of transmitting.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);

    }


    /**
     * Entry point from onClick. On KITKAT and later it attempts a transmit and then always
     * vibrates; on earlier releases it does nothing at all, not even vibrate.
     */
    public void irSend_haier_1(int remoteId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            try {
                // Exceptions are swallowed here, so a failed send still leads to the vibration
                // below.
                irSend4Kitkat(remoteId);
            }catch (Exception e){}
            // Vibration runs after every send attempt regardless of whether transmit succeeded,
            // giving the same tactile feedback for every tap.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

            // Android O and later take a VibrationEffect; older releases use the plain millisecond
            // overload. Both paths vibrate for 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }

        }
    }


    /**
     * Parses the irData string for remoteId and hands the frequency and timing array to the
     * wrapper's transmit. Every failure is reported as the same Toast instead of propagating.
     */
    private void irSend4Kitkat(int remoteId) {
            try {
                // Without an emitter nothing is parsed; the branch below logs and calls
                // nativeAd.alert_dialog instead.
                if (consumerIrManager.hasIrEmitter()) {
                    // Looks up the string stored by intilize_componenets using the same view id
                    // that onClick passed in.
                    String data=String.valueOf(irData.get(remoteId));
                    if (data !=null) {
                        // With "41451,260,520," this yields ["41451", "260", "520"], because split
                        // discards the trailing empty element.
                        String[] patterns = data.split(",");

                        // One slot shorter than the split result, since element 0 is the frequency
                        // rather than a timing. In the example, pattern becomes {260, 520}.
                        int[] pattern = new int[patterns.length - 1];
                        for (int i = 0; i < pattern.length; i++) {
                            // Shifts by one so pattern[0] takes patterns[1], skipping the
                            // frequency; each part must be a decimal integer or parseInt throws
                            // into the catch.
                            pattern[i] = Integer.parseInt(patterns[i + 1]);
                        }

                        // The frequency is parsed from element 0 only here, after the timing array
                        // is complete.
                        consumerIrManager.transmit(Integer.parseInt(patterns[0]), pattern);

                    }
                } else {
                    // Reached only when the wrapper reports no IR emitter.
                    Log.e("LOG", "not supported options");
                    nativeAd.alert_dialog();
                }

            } catch (NullPointerException e) {
                // Both handlers show the same localized message; any lookup, parsing or transmit
                // failure ends here instead of crashing the click.
                Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

            }catch (Exception e){
                Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
            }

    }

    /**
     * Each transmitting case passes its own view id unchanged to irSend_haier_1; only
     * numpad_buttton has different behaviour.
     */
    @Override
    public void onClick(View v) {
        // Ids not listed, such as the layouts, fall through the switch and do nothing.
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

            case R.id.g_buttton:
                irSend_haier_1(R.id.g_buttton);
                break;

            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                break;

            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;

            // Swaps the arrow pad for the number pad or back, depending on which one is currently
            // shown.
            case R.id.numpad_buttton:
                // isShown is true only when the view and all its ancestors are visible, so a pad
                // hidden through a parent counts as not shown and the else branch runs.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);

                    // Animation errors are ignored. The arrow pad is already GONE and the number
                    // pad is made VISIBLE after this block, so the swap still happens.
                    try{
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    }catch (Exception e){

                    }
                     // Set after the try block so the number pad appears even if starting the
                     // animations threw.
                     numbers_layout.setVisibility(View.VISIBLE);

                } else {
                    // In this direction both visibilities change before the animations, so a
                    // failure in the try block below cannot leave both pads in the wrong state.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);

                    // Uses the same shared fade animations as the other branch, with the roles
                    // reversed; any exception from them is ignored.
                    try{
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    }catch (Exception e){

                    }
                }

                break;
        }
    }

}
