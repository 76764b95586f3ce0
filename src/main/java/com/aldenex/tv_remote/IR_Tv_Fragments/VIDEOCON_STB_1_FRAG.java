/*
 * Presents remote-control buttons and, on each tap, sends a stored infrared pattern through the
 * device's IR emitter, then vibrates briefly. On the first view creation it inflates the layout
 * and binds thirty image buttons. It then fills irData by passing each hex code string through
 * hex2dec, and registers itself as the click listener for every button. onClick passes a view id
 * to irSend_haier_1, which checks the platform version and calls irSend4Kitkat. That method splits
 * the stored comma-separated string into a carrier value and a timing array for
 * consumerIrManager.transmit, and the vibration follows. One button instead swaps between the
 * direction-pad pane and the number-pad pane; rootView, irData and consumerIrManager are set once
 * per fragment instance and read by every later click.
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
 * Acts as its own click listener, so every bound button routes through onClick. The view and the
 * code table live in fields, so they outlast a single onCreateView call.
 */
public class VIDEOCON_STB_1_FRAG extends Fragment implements View.OnClickListener {

    /**
     * Created in intilize_componenets with the hosting activity; read only when the wrapper
     * reports no IR emitter.
     */
    NativeAd nativeAd;
    Context context;
    /**
     * Cached across onCreateView calls; it is null only before the first inflate.
     */
    View rootView;
    /**
     * Maps a button's view id to its converted pattern text "frequency,d1,d2,...,". The raw type
     * means reads come back as Object, hence the String.valueOf when a pattern is fetched. It is
     * filled once with 29 entries, one for every sending button; numpad_buttton has none.
     */
    SparseArray irData;
    /**
     * Wrapper from the app's utilities; every send asks it for hasIrEmitter before transmitting.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Thirty buttons, all wired to this listener: numpad_buttton swaps panes and the other 29 send
     * codes.
     */
    ImageView power,voldown,volup,chanel_up,chanel_down,mute,btn_av,chanel_list,index,btn_one,btn_two,btn_three,
    btn_four,btn_five,btn_six,btn_seven,btn_eight,btn_nine,btn_zero,button_up,button_left,button_right,
    button_down,menu, button_ok,numpad_buttton,r_buttton,g_buttton,y_buttton,b_buttton;
    /**
     * Hidden during setup, and nothing in this class shows it again.
     */
    LinearLayout top_layout;
    /**
     * The two panes numpad_buttton switches between; after each toggle exactly one of them is
     * visible.
     */
    RelativeLayout buttons_layout_up_down,numbers_layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed on every call, even when the cached view is reused, so sends, vibration and
        // toasts use the current activity.
        context =getActivity();
        // Inflation and setup run only the first time. A later call returns the same rootView,
        // with its listeners and irData already in place.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1,container,false);
            // Must follow the inflate, because every lookup in it goes through rootView.
            intilize_componenets();
            android.hardware.ConsumerIrManager irManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // This wrapper, not the platform service fetched just above, is what the send path
            // uses.
            consumerIrManager  = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder sb = new StringBuilder();
            // Builds text naming emitter support followed by each carrier range as "min/max : ".
            // Any exception here is swallowed, so setup still returns the view.
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=").append(consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs =  consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange r : freqs) {
                        sb.append(r.getMinFrequency()).append("/").append(r.getMaxFrequency()).append(" : ");
                    }
                }
            } catch (Exception ex) {
            }
        }
        return rootView;
    }

    /*
    Converts a hex IR code into "frequency,duration,duration,..." form.
    Returns the input unchanged if it cannot be parsed.
 */
    protected String hex2dec(String hex) {
        // Expects space-separated hex words. Word 0 is dropped, word 1 feeds the frequency, words
        // 2 and 3 are dropped, and each word after those becomes one timing value. Any parse or
        // index failure, such as fewer than four words or a non-hex token, falls to the catch.
        try {
            // Copied into an ArrayList because Arrays.asList is fixed-size and the removals below
            // need a resizable list. Splitting on a single space means a doubled space yields an
            // empty token, which fails to parse.
            ArrayList<String> ar = new ArrayList<>(Arrays.asList(hex.split(" ")));
            ar.remove(0);
            // After the first removal this is the second word. For a word 0064 it is 100, and the
            // line below then gives 1000000 / (100 * 0.241246) ≈ 41451.46, stored as 41451.
            int miniVal = Integer.parseInt(ar.remove(0), 16); //Carrier frequency code, used below
            ar.remove(0);ar.remove(0); //removing the sequence length values
            // Each word is replaced in place by its decimal value times 26, e.g. 0010 is 16,
            // stored as "416". The largest four-digit word, FFFF, gives 1703910, well within int
            // range. Values stay strings so the list can be joined directly.
            for (int i = 0; i < ar.size(); i++) { //multiplying actual delay values
                ar.set(i, Integer.toString(Integer.parseInt(ar.get(i), 16) * 26)); //Converting the hex to dec and multiplying by 26.
            }
            // If miniVal is 0 the double division gives Infinity, and the int cast below turns
            // that into Integer.MAX_VALUE rather than throwing.
            double calc = 1000000 / (miniVal * 0.241246);
            // Inserted at index 0 so the frequency leads, which irSend4Kitkat relies on when it
            // reads arPattern[0]. The cast truncates toward zero.
            ar.add(0, Integer.toString((int) calc));//Calculating the frequency and appending
            String converted = "";
            // The join leaves a trailing comma, e.g. "41451,416,520,". String.split drops the
            // trailing empty string, so the reader sees no extra element.
            for (String i : ar) {
                converted += i + ",";//appending all the values
            }

            return converted;

        } catch (Exception ex) {

        }
        // On failure the hex text itself is stored in irData. irSend4Kitkat's comma split then
        // yields one element that fails parseInt, and the user sees the error toast instead of a
        // transmission.
        return hex;
    }

    /**
     * Expects rootView already inflated. Each findViewById result is cast and used without a null
     * check, so an id missing from the layout throws at its first use below.
     */
    private void intilize_componenets() {
        nativeAd = new NativeAd(getActivity());
        power=(ImageView) rootView.findViewById(R.id.power);
        voldown=(ImageView) rootView.findViewById(R.id.voldown);
        volup=(ImageView) rootView.findViewById(R.id.volup);
        chanel_up=(ImageView) rootView.findViewById(R.id.chanel_up);
        chanel_down=(ImageView) rootView.findViewById(R.id.chanel_down);
        mute=(ImageView) rootView.findViewById(R.id.mute);
        btn_av=(ImageView) rootView.findViewById(R.id.btn_av);
        chanel_list=(ImageView) rootView.findViewById(R.id.chanel_list);
        index=(ImageView) rootView.findViewById(R.id.index);
        btn_one=(ImageView) rootView.findViewById(R.id.btn_one);
        btn_two=(ImageView) rootView.findViewById(R.id.btn_two);
        btn_three=(ImageView) rootView.findViewById(R.id.btn_three);
        btn_four=(ImageView) rootView.findViewById(R.id.btn_four);
        btn_five=(ImageView) rootView.findViewById(R.id.btn_five);
        btn_six=(ImageView) rootView.findViewById(R.id.btn_six);
        btn_seven=(ImageView) rootView.findViewById(R.id.btn_seven);
        btn_eight=(ImageView) rootView.findViewById(R.id.btn_eight);
        btn_nine=(ImageView) rootView.findViewById(R.id.btn_nine);
        btn_zero=(ImageView) rootView.findViewById(R.id.btn_zero);
        top_layout=(LinearLayout) rootView.findViewById(R.id.top_layout);
        buttons_layout_up_down=(RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout=(RelativeLayout) rootView.findViewById(R.id.numbers_layout);
        button_up=(ImageView) rootView.findViewById(R.id.button_up);
        button_left=(ImageView) rootView.findViewById(R.id.button_left);
        button_right=(ImageView) rootView.findViewById(R.id.button_right);
        button_down=(ImageView) rootView.findViewById(R.id.button_down);
        button_ok=(ImageView) rootView.findViewById(R.id.button_ok);
        menu=(ImageView) rootView.findViewById(R.id.menu);
        r_buttton=(ImageView) rootView.findViewById(R.id.r_buttton);
        g_buttton=(ImageView) rootView.findViewById(R.id.g_buttton);
        numpad_buttton=(ImageView) rootView.findViewById(R.id.numpad_buttton);
        y_buttton=(ImageView) rootView.findViewById(R.id.y_buttton);
        b_buttton=(ImageView) rootView.findViewById(R.id.b_buttton);
        top_layout.setVisibility(View.GONE);
        // Each hex string is converted once here, so a click only splits and parses the stored
        // decimal text.
        irData = new SparseArray();
        // Keys are the same view ids onClick hands to irSend_haier_1; an entry whose id has no
        // case there would never be sent.
        irData.put(R.id.voldown,
                hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F9 0157 0055 0015 05F9")
        );
        irData.put(R.id.volup,
            hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F8 0157 0055 0016 05F8")
        );
        irData.put(R.id.chanel_up,
              hex2dec("0000 006D 0022 0002 0156 00AC 0016 0015 0016 0016 0015 0015 0016 0015 0016 0015 0015 0041 0015 0041 0015 0016 0015 0041 0015 0040 0016 0040 0016 003F 0016 0040 0016 0015 0016 0016 0016 0040 0016 0040 0016 0040 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0016 0015 0015 0016 0015 0016 0040 0016 0015 0015 0015 0016 0040 0016 0040 0016 0040 0016 05FA 0156 0056 0016 0E4B")
        );
        irData.put(R.id.chanel_down,
               hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 003F 0016 003F 0016 05F8 0156 0055 0016 0E45")
        );
        irData.put(R.id.mute,
               hex2dec("0000 006D 0022 0002 0156 00AC 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0040 0016 0040 0016 05FA 0157 0056 0015 05FA")
        );
        // Shorter sequences follow the same word layout. hex2dec never reads words 2 and 3, so
        // every word after them becomes a timing value, whatever their count.
        irData.put(R.id.btn_av,
              hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0022 0022 0022 0022 0A40")
        );
        // Its second word differs from most entries, so hex2dec yields a different carrier
        // frequency for this button.
        irData.put(R.id.chanel_list,
               hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712")

        );
        irData.put(R.id.index,
              hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0044 0A40")
        );
        irData.put(R.id.btn_one,
            hex2dec("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F9 0156 0055 0016 0E44")
        );
        irData.put(R.id.btn_two,
                hex2dec("0000 006D 0022 0002 0155 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F9 0155 0055 0016 0E43")
        );
        irData.put(R.id.btn_three,
                hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0155 0055 0015 0E42")
        );
        irData.put(R.id.btn_four,
             hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0015 0040 0015 05F9 0155 0055 0015 0E43")
        );
        irData.put(R.id.btn_five,
               hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E43")
        );
        irData.put(R.id.btn_six,
                hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0016 0E45")
        );
        irData.put(R.id.btn_seven,
            hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0055 0015 0E49")
        );
        irData.put(R.id.btn_eight,
                hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E43")
        );
        irData.put(R.id.btn_nine,
                hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E43")
        );
        irData.put(R.id.btn_zero,
                hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F6 0155 0055 0016 0E43")
        );
        irData.put(R.id.power,
                hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0055 0016 05FB")
        );
        irData.put(R.id.menu,
                hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 003F 0016 0015 0016 003F 0016 05F8 0157 0055 0015 05F8")
        );
        irData.put(R.id.r_buttton,
                hex2dec("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0040 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F9 0157 0055 0015 05F9")
        );
        irData.put(R.id.g_buttton,
            hex2dec("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0040 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0041 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0040 0016 05FA 0156 0055 0016 05FA")
        );
        irData.put(R.id.y_buttton,
              hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 05F7 0155 0055 0016 05F7")
        );
        irData.put(R.id.b_buttton,
              hex2dec("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0016 05FA")
        );
        irData.put(R.id.button_up,
                hex2dec("0000 006D 0022 0002 0156 00AC 0016 0015 0015 0016 0015 0015 0016 0016 0016 0015 0015 0040 0015 0040 0015 0015 0016 0040 0016 0040 0016 003F 0016 003F 0016 0040 0016 0015 0016 0015 0015 0041 0015 0040 0015 0040 0015 0041 0015 0040 0015 0041 0015 0015 0016 0040 0016 0015 0016 0015 0015 0015 0016 0016 0016 0015 0015 0017 0015 0041 0015 0015 0016 0040 0016 05FA 0156 0056 0015 0E4D")
        );
        irData.put(R.id.button_left,
                hex2dec("0000 006D 0022 0002 0156 00AC 0016 0015 0016 0015 0015 0015 0016 0015 0016 0016 0015 0041 0015 0041 0015 0016 0015 0040 0015 0040 0015 0040 0016 003F 0016 003F 0016 0016 0016 0016 0016 0040 0016 003F 0016 0016 0015 0016 0016 0040 0016 003F 0016 0016 0016 0040 0016 0015 0015 0015 0016 003F 0016 0040 0016 0016 0016 0015 0015 0041 0015 0015 0016 0040 0016 05FA 0156 0056 0016 0E4B")
        );
        irData.put(R.id.button_right,
                hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0041 0015 0041 0015 0015 0016 003F 0016 0040 0016 003F 0016 003F 0016 0040 0016 0015 0016 0015 0015 0040 0015 0015 0016 0016 0016 0015 0015 0041 0015 0040 0015 0015 0016 0040 0016 0015 0016 0040 0016 003F 0016 003F 0016 0015 0015 0016 0015 0040 0015 0015 0016 003F 0016 05F9 0156 0055 0015 0E4B")
        );
        irData.put(R.id.button_down,
                hex2dec("0000 006D 0022 0002 0157 00AC 0015 0015 0016 0015 0016 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0016 0015 0041 0015 0040 0015 0041 0015 0041 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 0016 0015 0041 0015 0015 0016 0040 0016 0015 0016 003F 0016 0015 0015 0041 0015 0041 0015 0015 0016 003F 0016 0016 0016 003F 0016 0015 0015 0040 0015 05FC 0156 0055 0015 0E4D")
        );
        irData.put(R.id.button_ok,
                hex2dec("0000 006D 0022 0002 0157 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0040 0016 0015 0016 003F 0016 003F 0016 0040 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0016 0016 0015 0016 003F 0016 0040 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 05F9 0156 0055 0015 0E4B")
        );
        // Registration comes after irData is filled. numpad_buttton is registered too even without
        // a code; onClick handles it on its own.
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
     * Below API 19 (KitKat) nothing is sent and there is no vibration. Otherwise any exception
     * from irSend4Kitkat is swallowed and the 100 ms vibration still follows. The user therefore
     * feels the tap even when no emitter exists or the pattern failed to parse.
     */
    public void irSend_haier_1(int id){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                irSend4Kitkat(id);
            } catch (Exception e) {
            }
            // Uses the activity stored in onCreateView.
            Vibrator vibe = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // -1 is VibrationEffect.DEFAULT_AMPLITUDE, so the device's default strength is
                // used. API 26 and later take the effect form; older releases take the plain
                // duration overload below.
                vibe.vibrate(VibrationEffect.createOneShot(100, -1));
            } else {
                vibe.vibrate(100);
            }
        }
    }

    /**
     * Turns the stored "frequency,d1,d2,..." text into a carrier value plus an int timing array
     * and passes both to the wrapper's transmit.
     */
    private void irSend4Kitkat(int id) {
        try {
            if (consumerIrManager.hasIrEmitter()) {
                // irData returns Object. String.valueOf turns an id with no entry into the text
                // "null", which fails parseInt below and ends in the toast, so nothing is
                // transmitted.
                String pattern = String.valueOf(irData.get(id)); //Fetching the values from the array
                if (pattern != null) {
                    String[] arPattern = pattern.split(",");
                    // One slot shorter than the split result, since index 0 is the frequency. E.g.
                    // "41451,416,520," splits into three items and gives irSignal {416, 520}.
                    int[] irSignal = new int[arPattern.length - 1];//ignoring the frequency
                    for (int i = 0; i < irSignal.length; i++) {
                        irSignal[i] = Integer.parseInt(arPattern[i + 1]);
                    }
                    // The frequency is parsed only here, after the timing array is built, so a bad
                    // value anywhere ends in the same toast.
                    consumerIrManager.transmit(Integer.parseInt(arPattern[0]), irSignal);//transmitting
                }

            } else {
                // With no emitter nothing is sent: the reason is logged and nativeAd shows its
                // alert_dialog.
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        }catch (NullPointerException ex){
            // Both handlers show the same localized message, so a null dereference and any other
            // failure look alike to the user.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }catch (Exception ex){
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View view) {
        // Every sending case passes its own view id, which is also its irData key; a clicked view
        // whose id has no case does nothing.
        switch (view.getId()) {
            case R.id.voldown:
                irSend_haier_1(R.id.voldown);
                break;
            case R.id.mute:
                irSend_haier_1(R.id.mute);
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
            case R.id.button_ok:
                irSend_haier_1(R.id.button_ok);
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
            case R.id.btn_av:
                irSend_haier_1(R.id.btn_av);
                break;
            case R.id.power:
                irSend_haier_1(R.id.power);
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
            case R.id.numpad_buttton:
                // isShown is true only when the view and all its ancestors are visible, so a
                // hidden ancestor also selects the second branch.
                if (buttons_layout_up_down.isShown()){
                    buttons_layout_up_down.setVisibility(View.GONE);
                    // Any exception from the animation calls is dropped, so the visibility swap
                    // still completes without the fade.
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        // The fade-in is attached before numbers_layout is made visible just
                        // below. In the other branch both visibilities change first and the
                        // animations follow.
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    }catch (Exception ex){}
                    numbers_layout.setVisibility(View.VISIBLE);

                }else {
                    // The reverse swap: direction buttons return, the number pane hides, and the
                    // fade roles are exchanged.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    }catch (Exception ex){}

                }
                break;
        }
    }
}
