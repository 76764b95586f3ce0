/*
 * Turns a remote-control screen into infrared transmissions. On first view creation the fragment
 * inflates its layout and finds the button views. It converts one fixed Pronto hex code per button
 * into a comma-separated decimal string and stores it in a SparseArray keyed by that button's view
 * id, then registers itself as the click listener. A click goes through onClick to irSend_haier_1
 * with the same id, which on KitKat and later has irSend4Kitkat split the stored string into a
 * carrier frequency and a duration array for ConsumerIrManager.transmit, then vibrates. The numpad
 * button instead swaps the navigation pad for the digit pad.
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
 * Acts as the single OnClickListener for every button, so each click is told apart only by view id
 * in onClick.
 */
public class GOLD_MASTER_STB_35000_frag extends Fragment implements View.OnClickListener{
     /**
      * Raw SparseArray from view id to the decimal string made by hex2dec. It is filled once in
      * intilize_componenets and read only by irSend4Kitkat, so a button whose id has no entry here
      * cannot transmit.
      */
     SparseArray irData;
    /**
     * Set in onCreateView through the app's wrapper factory and read on every send to check for an
     * emitter and to transmit.
     */
    ConsumerIrManager consumerIrManager ;
    ImageView volup,voldown,chanel_up,chanel_down,mute,index,power,chanel_list,btn_av;
    ImageView button_left,button_up,button_right,button_down,button_ok,menu,numpad_buttton,r_buttton,g_buttton,y_buttton,b_buttton;
    ImageView btn_one,btn_two,btn_three,btn_four,btn_five,btn_six,btn_seven,btn_eight,btn_nine,btn_zero;
    RelativeLayout buttons_layout_up_down,numbers_layout;
    LinearLayout top_layout;
    NativeAd nativeAd;
    /**
     * Cached inflated layout; because onCreateView inflates only while this is null, the views,
     * codes and listeners are built once per fragment instance and reused on later calls.
     */
    View rootView;
    /**
     * Reassigned from getActivity() on every onCreateView and used for system services and toasts
     * in the send path.
     */
    Context context;
    /**
     * Returns the cached view after the first call, skipping inflation and setup so irData is not
     * rebuilt.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context=getActivity();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must run after inflation because every findViewById call in it reads rootView.
            intilize_componenets();
            android.hardware.ConsumerIrManager manager = (android.hardware.ConsumerIrManager) context
                    .getSystemService(Context.CONSUMER_IR_SERVICE);
            // The click path depends on this field, so onCreateView has to run before any button
            // can send.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder sb = new StringBuilder();
            // Any exception while querying the emitter or its carrier ranges is swallowed, so view
            // creation still returns the layout.
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()="
                        + consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager
                            .getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange r : freqs) {
                        sb.append(r.getMinFrequency() + "/" + r.getMaxFrequency() + " : ");
                    }
                }
            } catch (Exception e) {
            }
        }
        // On later calls this is the same view object built the first time.
        return rootView;
    }

    // Turns a Pronto hex code into "frequency,duration,duration,..." for transmit
    protected String hex2dec(String str_data) {
        // The input must be space-separated hex words: one word that is dropped, a carrier word,
        // two count words that are dropped, then duration words. Every word after the header
        // becomes a duration, whatever the count words say.
        try {
            // Copied into an ArrayList because the list from Arrays.asList is fixed-size and the
            // remove and add calls below would throw on it.
            List<String> data = new ArrayList<String>(Arrays.asList(str_data
                    .split(" ")));
            // Each remove(0) shifts the list, so the next header word is again at index 0.
            data.remove(0);
            // Read as base 16, for example "0068" gives 104. The value is used only to compute the
            // frequency that is prepended below.
            int carrierfrequency = Integer.parseInt(data.remove(0), 16);
            data.remove(0);
            data.remove(0);
            // Each duration word is parsed as hex and multiplied by 26, so "0010" becomes 416 and
            // "0020" becomes 832. A four-digit word tops out at 65535 * 26 = 1703910, which fits
            // in an int.
            for (int i = 0; i < data.size(); i++) {
                data.set(i, Integer.toString(Integer.parseInt(data.get(i), 16) * 26));
            }
            // Computed after the loop so the frequency lands at index 0, ahead of the converted
            // durations. Example: carrier 104 gives 104 * 0.241246 = 25.0896, and 1000000 /
            // 25.0896 truncates to 39857. A carrier of 0 divides by 0.0, giving Infinity, which
            // the int cast turns into Integer.MAX_VALUE.
            data.add(0, Integer.toString((int) (1000000 / (((double) carrierfrequency) * 0.241246))));
            // Joins with a comma after every value, so "0000 0068 0002 0000 0010 0020" yields
            // "39857,416,832," with a trailing comma. String.split in irSend4Kitkat drops the
            // trailing empty piece.
            String data_values = "";
            for (String str : data) {
                data_values = data_values + str + ",";
            }
            return data_values;
        } catch (Exception e) {
        }
        // On any parse or list failure the hex input comes back unchanged. irSend4Kitkat then
        // finds no commas, fails to parse the whole string as a decimal int and shows its error
        // toast.
        return str_data;
    }
    /**
     * Looks up all views, fills irData and registers listeners. It must run once, after rootView
     * is inflated and before any click can reach onClick.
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
        chanel_list= (ImageView) rootView.findViewById(R.id.chanel_list);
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

        top_layout= (LinearLayout) rootView.findViewById(R.id.top_layout);
        buttons_layout_up_down= (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout= (RelativeLayout) rootView.findViewById(R.id.numbers_layout);


        button_up = (ImageView) rootView.findViewById(R.id.button_up);
        button_left = (ImageView) rootView.findViewById(R.id.button_left);
        button_right = (ImageView) rootView.findViewById(R.id.button_right);
        button_down = (ImageView) rootView.findViewById(R.id.button_down);
        button_ok = (ImageView) rootView.findViewById(R.id.button_ok);
        menu= (ImageView) rootView.findViewById(R.id.menu);
        r_buttton= (ImageView) rootView.findViewById(R.id.r_buttton);
        g_buttton= (ImageView) rootView.findViewById(R.id.g_buttton);
        numpad_buttton= (ImageView) rootView.findViewById(R.id.numpad_buttton);
        y_buttton= (ImageView) rootView.findViewById(R.id.y_buttton);
        b_buttton= (ImageView) rootView.findViewById(R.id.b_buttton);

        // The top bar of the shared layout is hidden for this remote.
        top_layout.setVisibility(View.GONE);
        // Each key below is the id of the view that sends it, so onClick can pass v.getId()
        // straight through. All hex conversion happens here at setup, and a click only parses
        // decimals.
        irData = new SparseArray();
        // Codes are stored already converted; a malformed literal here would be stored as its raw
        // hex text because of hex2dec's fallback.
        irData.put(
                R.id.voldown,
                hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 06FA 0156 0055 0015 0E4C")
        );

        irData.put(
                R.id.volup,
                hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 06FA 0156 0055 0015 0E4C")
        );
        irData.put(
                R.id.chanel_up,
                hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 06FA 0155 0055 0015 0E4C")
        );
        irData.put(
                R.id.chanel_down,
                hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06FA 0156 0055 0015 0E4C")
        );

        irData.put(
                R.id.mute,
                hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 06FB 0156 0055 0015 0E4C")
        );
        irData.put(
                R.id.btn_av,
                hex2dec("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94")
        );
        irData.put(
                R.id.chanel_list,
                hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 05F9 0154 0055 0015 0E2F")
        );
        irData.put(
                R.id.index,
                hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 06FA 0155 0055 0015 0E4C")
        );
        irData.put(
                R.id.btn_one,
                hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06FA 0155 0055 0015 0E4C")
        );

        irData.put(
                R.id.btn_two,
                hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06FA 0156 0055 0015 0E4C")
        );
        irData.put(
                R.id.btn_three,
                hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06FA 0156 0055 0015 0E4C")
        );
        irData.put(
                R.id.btn_four,
                hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06FA 0156 0055 0015 0E4C")
        );

        irData.put(
                R.id.btn_five,
                hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06FA 0156 0055 0015 0E4C")
        );
        irData.put(
                R.id.btn_six,
                hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06FA 0156 0055 0015 0E4C")
        );
        irData.put(
                R.id.btn_seven,
                hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06FA 0156 0055 0015 0E4C")
        );

        irData.put(
                R.id.btn_eight,
                hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06FA 0156 0055 0015 0E4C")
        );
        irData.put(
                R.id.btn_nine,
                hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06FA 0155 0055 0015 0E4C")
        );
        irData.put(
                R.id.btn_zero,
                hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06FA 0156 0055 0015 0E4C")
        );
        irData.put(
                R.id.power,
                hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06FA 0156 0055 0015 0E4C")
        );
        irData.put(
                R.id.menu,
                hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06FA 0156 0055 0015 0E4C")
        );
        irData.put(
                R.id.r_buttton,
                hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 06FA 0155 0055 0015 0E4C")
        );
        irData.put(
                R.id.g_buttton,
                hex2dec("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 06FA 0156 0055 0015 0E4C")
        );
        irData.put(
                R.id.y_buttton,
                hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 06FA 0156 0055 0015 0E4C")
        );
        irData.put(
                R.id.b_buttton,
                hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 06FA 0156 0055 0015 0E4C")
        );
        irData.put(
                R.id.button_up,
                hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 06FA 0156 0055 0015 0E4C")
        );
        irData.put(
                R.id.button_left,
                hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 06FA 0156 0055 0015 0E4C")
        );
        irData.put(
                R.id.button_right,
                hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 06FA 0156 0055 0015 0E4C")
        );
        irData.put(
                R.id.button_down,
                hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 06FA 0156 0055 0015 0E4C")
        );
        irData.put(
                R.id.button_ok,
                hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 06FA 0156 0055 0015 0E4C")
        );
        // Every listener points at this fragment, so any new button needs both a listener here and
        // a case in onClick.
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
        // This button has no irData entry; its click only toggles the number pad in onClick.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);
    }

    /**
     * Sends the code stored for the given view id. Below KitKat it does nothing at all, not even
     * the vibration.
     */
    public void irSend_haier_1(int rid)  {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Any exception escaping the send is ignored here, so the vibration below still runs.
            try {
                irSend4Kitkat(rid);
            } catch (Exception e) {
            }
            // The 100 ms buzz follows every send attempt, whether or not the transmission
            // succeeded or an emitter exists.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 and later use a one-shot VibrationEffect at default amplitude; older versions
            // use the plain millisecond call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }

    /**
     * Parses the stored "frequency,duration,..." string: index 0 becomes the carrier frequency and
     * every later piece becomes one entry of the timing pattern passed to transmit.
     */
    private void irSend4Kitkat(int rid) {
        try {
            // Checked on every press, so a device without an emitter takes the else branch instead
            // of transmitting.
            if (consumerIrManager.hasIrEmitter()) {
                String str = String.valueOf(irData.get(rid));
                if (str != null) {
                    String[] irArray = str.split(",");
                    // One shorter than the split result because the first piece is the frequency.
                    // With "39857,416,832," the split gives three pieces and the pattern holds 416
                    // and 832.
                    int[] irValues = new int[irArray.length - 1];
                    for (int i = 0; i < irValues.length; i++) {
                        irValues[i] = Integer.parseInt(irArray[i + 1]);
                    }
                    // Frequency and pattern are passed in the order hex2dec wrote them, so the
                    // frequency must stay first in the stored string.
                    consumerIrManager.transmit(Integer.parseInt(irArray[0]), irValues);
                }
            } else {
                // The no-emitter case logs and hands off to the ad helper's alert_dialog rather
                // than raising an error.
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException e) {
            // Both catch branches show the same long toast, so a null failure and a parse or
            // transmit failure look the same to the user.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Every IR case passes its own view id, which is also its irData key. An id with no case here
     * does nothing.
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
            case R.id.menu:
                irSend_haier_1(R.id.menu);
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
            // Toggles between the navigation pad and the digit pad instead of sending a code.
            case R.id.numpad_buttton:
                    // isShown is true only if this layout and all its ancestors are visible, so
                    // the else branch also runs whenever the parent is hidden.
                    if (buttons_layout_up_down.isShown()) {
                        buttons_layout_up_down.setVisibility(View.GONE);
                        // Animations come from static fields on All_tv_brands_IR. Any exception
                        // from them is ignored, so the visibility change still takes effect
                        // without the fade.
                        try {
                            buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                            numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                        } catch (Exception e) {
                        }
                        numbers_layout.setVisibility(View.VISIBLE);
                    } else {
                        // Visibility is set before the animations here, while the other branch
                        // sets the number pad visible only after its animations.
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
