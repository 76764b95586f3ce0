/*
 * Shows an infrared TV remote screen and transmits a stored IR pattern when one of its buttons is
 * tapped. On the first onCreateView it inflates the layout and looks up the buttons. It then
 * converts one hex timing string per button into a comma-separated pattern of carrier frequency
 * and microsecond durations, stores it in irData keyed by view id, and registers itself as the
 * click listener. A tap goes from onClick to irSend_haier_1, which on KitKat and later calls
 * irSend4Kitkat to parse the stored pattern and send it through consumerIrManager, then vibrates.
 * The numpad button transmits nothing; it swaps the direction-pad layout with the number layout.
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
 * Acts as the single click listener for every remote button, so onClick tells buttons apart only
 * by the tapped view's id.
 */
public class ORION_6_FRAG extends Fragment implements View.OnClickListener{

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
    LinearLayout top_layout;
    RelativeLayout buttons_layout_up_down;
    RelativeLayout numbers_layout;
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
     * Cached inflated view; onCreateView inflates and initialises only while this is null, so
     * later calls return the same view without redoing setup.
     */
    View rootView;
    /**
     * Reassigned from getActivity() on every onCreateView and used for system services and toasts.
     */
    Context context;
    /**
     * Obtained through getSupportConsumerIrManager in onCreateView; irSend4Kitkat checks
     * hasIrEmitter on it and transmits through it.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Raw SparseArray mapping a button's view id to its converted pattern string, which begins
     * with the carrier frequency in Hz followed by durations in microseconds.
     */
    SparseArray irData;
    /**
     * Created first in intilize_componenets; irSend4Kitkat calls its alert_dialog when the device
     * reports no IR emitter.
     */
    NativeAd nativeAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Set before the rootView check so it refers to the current activity even when the cached
        // view is returned.
        context=getActivity();

        // On a second call this block is skipped, so views are not looked up again and the
        // patterns are not converted again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            intilize_componenets();

            android.hardware.ConsumerIrManager irManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Must be assigned before any tap; if it were null, irSend4Kitkat's
            // NullPointerException catch would turn every tap into the error toast.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder sb = new StringBuilder();
            // The emitter query and frequency listing only append to sb; any exception they raise
            // is swallowed, so the layout is still returned.
            try
            {
                sb.append("ConsumerIrManager.hasIrEmitter()=").append(consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange r : consumerIrManager.getCarrierFrequencies()) {
                        sb.append(r.getMinFrequency()).append("/").append(r.getMaxFrequency()).append(" : ");
                    }
                }
            }catch (Exception e) {
            }
        }
        return rootView;
    }

    /**
     * Converts a space-separated hex timing string into "frequencyHz,d1,d2,...," with every d in
     * microseconds. Of the four header words, the first, third and fourth are dropped and only the
     * second is read, as the carrier-cycle word. Every remaining word is converted, whatever
     * counts the header holds. A parse failure or fewer than four words returns the input
     * unchanged. A second word of 0000 does not throw: the division is in double, giving infinity,
     * which the int cast turns into Integer.MAX_VALUE.
     */
    protected String hex2dec(String code){
        try {
            // Splitting on a single space means a doubled space yields an empty word; if that
            // lands in the frequency or duration positions, parseInt throws and the method falls
            // back to returning the input.
            List<String> items = new ArrayList<String>(Arrays.asList(code.split(" ")));
            items.remove(0); // "0000"
            int frequency = Integer.parseInt(items.remove(0), 16); // frequency
            items.remove(0); // length
            items.remove(0); // nr offset
            // Each duration word is a count of carrier cycles. Multiplying by the cycle length,
            // frequency × 0.241246 µs, turns it into microseconds. For example, with 006D, 0016 is
            // 22 cycles, which becomes 579 µs, and 0156 is 342 cycles, which becomes 8993 µs.
            for (int i = 0; i < items.size(); i++) {
                int nr = Integer.parseInt(items.get(i), 16);
                items.set(i, Integer.toString((int) Math.round(nr * frequency * 0.241246)));
            }
            // The frequency goes back in at index 0 as Hz. For 006D this is 1000000 / (109 ×
            // 0.241246) ≈ 1000000 / 26.296, which truncates to 38028.
            items.add(0, Integer.toString((int)(1000000 / (frequency * 0.241246))));
            // Every item, the last included, is followed by a comma; String.split in irSend4Kitkat
            // discards the trailing empty piece, so no extra zero duration is sent.
            String pattern = "";
            for (String item : items) {
                pattern += item + ",";
            }
            return pattern;
        }catch (Exception e){
            return code;
        }
    }
    /**
     * Runs once from onCreateView after inflation, because every lookup here reads from rootView.
     * It finds the buttons, hides top_layout, fills irData and registers this fragment on each
     * button.
     */
    private void intilize_componenets() {
        nativeAd=new NativeAd(getActivity());
        power=(ImageView)rootView.findViewById(R.id.power);
        voldown=(ImageView)rootView.findViewById(R.id.voldown);
        volup=(ImageView)rootView.findViewById(R.id.volup);
        chanel_up=(ImageView)rootView.findViewById(R.id.chanel_up);
        chanel_down=(ImageView)rootView.findViewById(R.id.chanel_down);
        mute=(ImageView)rootView.findViewById(R.id.mute);
        btn_av=(ImageView)rootView.findViewById(R.id.btn_av);
        chanel_list=(ImageView)rootView.findViewById(R.id.chanel_list);
        index=(ImageView)rootView.findViewById(R.id.index);
        btn_one=(ImageView)rootView.findViewById(R.id.btn_one);
        btn_two=(ImageView)rootView.findViewById(R.id.btn_two);
        btn_three=(ImageView)rootView.findViewById(R.id.btn_three);
        btn_four=(ImageView)rootView.findViewById(R.id.btn_four);
        btn_five=(ImageView)rootView.findViewById(R.id.btn_five);
        btn_six=(ImageView)rootView.findViewById(R.id.btn_six);
        btn_seven=(ImageView)rootView.findViewById(R.id.btn_seven);
        btn_eight=(ImageView)rootView.findViewById(R.id.btn_eight);
        btn_nine=(ImageView)rootView.findViewById(R.id.btn_nine);
        btn_zero=(ImageView)rootView.findViewById(R.id.btn_zero);
        top_layout=(LinearLayout) rootView.findViewById(R.id.top_layout);
        buttons_layout_up_down=(RelativeLayout)rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout=(RelativeLayout)rootView.findViewById(R.id.numbers_layout);
        button_up=(ImageView)rootView.findViewById(R.id.button_up);
        button_left=(ImageView)rootView.findViewById(R.id.button_left);
        button_right=(ImageView)rootView.findViewById(R.id.button_right);
        button_down=(ImageView)rootView.findViewById(R.id.button_down);
        button_ok=(ImageView)rootView.findViewById(R.id.button_ok);
        menu=(ImageView)rootView.findViewById(R.id.menu);
        r_buttton=(ImageView)rootView.findViewById(R.id.r_buttton);
        g_buttton=(ImageView)rootView.findViewById(R.id.g_buttton);
        numpad_buttton=(ImageView)rootView.findViewById(R.id.numpad_buttton);
        y_buttton=(ImageView)rootView.findViewById(R.id.y_buttton);
        b_buttton=(ImageView)rootView.findViewById(R.id.b_buttton);




        // Nothing in this class sets top_layout visible again, so it stays hidden for the life of
        // the view.
        top_layout.setVisibility(View.GONE);

        // Patterns are converted once here, not on each tap, so a tap only splits and parses a
        // stored string. Each entry keeps its own header word, so entries using 006C or 0073 carry
        // their own frequency; for 0073 that is 1000000 / (115 × 0.241246), truncated to 36044.
        irData = new SparseArray();
        irData.put(R.id.voldown, hex2dec("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0600"));
        irData.put(R.id.volup, hex2dec("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0600"));
        irData.put(R.id.chanel_up, hex2dec("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0600"));
        irData.put(R.id.chanel_down, hex2dec("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0600"));
        irData.put(R.id.mute, hex2dec("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0600"));
        irData.put(R.id.btn_av, hex2dec("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0600"));
        irData.put(R.id.chanel_list, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        // This header has a nonzero third word and a zero fourth; hex2dec drops both the same way
        // as in the other entries, so every word after the header becomes a duration.
        irData.put(R.id.index, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 09B7"));
        irData.put(R.id.btn_one, hex2dec("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0600"));
        irData.put(R.id.btn_two, hex2dec("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0600"));
        irData.put(R.id.btn_three, hex2dec("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0600"));
        irData.put(R.id.btn_four, hex2dec("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0600"));
        irData.put(R.id.btn_five, hex2dec("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0600"));
        irData.put(R.id.btn_six, hex2dec("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0600"));
        irData.put(R.id.btn_seven, hex2dec("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0600"));
        irData.put(R.id.btn_eight, hex2dec("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0600"));
        irData.put(R.id.btn_nine, hex2dec("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0600"));
        irData.put(R.id.btn_zero, hex2dec("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0600"));
        irData.put(R.id.power, hex2dec("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0665"));
        irData.put(R.id.menu, hex2dec("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0600"));
        irData.put(R.id.r_buttton, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 09B7"));
        irData.put(R.id.y_buttton, hex2dec("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 05C4"));
        irData.put(R.id.g_buttton, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 09B7"));
        irData.put(R.id.b_buttton, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0020 0020 0020 09B7"));
        irData.put(R.id.button_up, hex2dec("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0600"));
        irData.put(R.id.button_left, hex2dec("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0600"));
        irData.put(R.id.button_right, hex2dec("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0600"));
        irData.put(R.id.button_down, hex2dec("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0600"));
        irData.put(R.id.button_ok, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 09B7"));

        // numpad_buttton gets a listener but no irData entry; onClick handles it before any send,
        // so it never reaches irSend4Kitkat.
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
     * Entry point for every transmitting button. Below KitKat (API 19) it does nothing, not even
     * vibrate. On KitKat and later it vibrates for 100 ms even when sending failed or no emitter
     * was found, because irSend4Kitkat reports its own errors and any exception escaping it is
     * swallowed here.
     */
    public void irSend_haier_1(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                irSend4Kitkat(id);
            }catch (Exception e){}

            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrate for 100 milliseconds
            if (Build.VERSION.SDK_INT >= 26) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }
    }

    /**
     * Parses the stored pattern for id and transmits it. Index 0 of the comma-split string is the
     * frequency and the rest are durations, so intArray is one shorter than the split array. For
     * example, "38028,8993,4497," splits into three pieces, giving frequency 38028 and intArray
     * {8993, 4497}.
     */
    private void irSend4Kitkat(int id) {


        try {

            // Checked before any lookup, so a device without an emitter gets a log line and the
            // nativeAd dialog instead of a transmit attempt.
            if (!consumerIrManager.hasIrEmitter()) {
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
                return;
            }

            // Every id that onClick passes here has an entry in irData.
            String command = String.valueOf(irData.get(id));

            if(command != null){
                String[] pattern = command.split(",");
                int[] intArray = new int[pattern.length-1];
                for (int i = 0; i < intArray.length ; i++){
                    intArray[i] = Integer.parseInt(pattern[i+1]);
                }
                // If hex2dec fell back to the raw hex string, the split yields one piece, intArray
                // is empty and parsing pattern[0] throws; the catches below then show the toast.
                consumerIrManager.transmit(Integer.parseInt(pattern[0]),
                        intArray);
            }

        } catch (NullPointerException ex) {
            // Both catches show the same toast, so a missing manager and a parse or transmit
            // failure look alike to the user.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception ex) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Passes each button's own view id, which is also its irData key. Adding a transmitting button
     * therefore needs a case here, a listener in intilize_componenets and an irData entry. Ids
     * with no case do nothing.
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
            case R.id.numpad_buttton:
                // isShown is true only while the view and all its ancestors are visible; when it
                // is false the else branch runs, so the toggle falls back to showing the direction
                // pad.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    // The animations are read from static fields of All_tv_brands_IR; any
                    // exception from starting them is swallowed, so the visibility swap below
                    // still happens.
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {
                    }
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    // Visibility is switched before the animations start, so the layouts end up
                    // swapped even if starting an animation throws.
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
        }
    }
}
