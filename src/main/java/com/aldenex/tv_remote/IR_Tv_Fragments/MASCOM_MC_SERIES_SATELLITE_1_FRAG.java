/*
 * Turns this fragment into an infrared remote: taps on the on-screen keys send stored IR codes
 * through the device's IR emitter. On the first view creation, intilize_componenets finds the keys
 * in rootView, converts one Pronto hex code per key into a "frequency,duration,duration,..."
 * string with hex2dec, stores it in irData under the key's view id, and registers the fragment as
 * each key's click listener. A click goes from onClick to irSend_haier_1 and then irSend4Kitkat,
 * which splits the stored string back into a carrier frequency and an int pattern for transmit,
 * followed by a short vibration. The numpad key sends nothing; it swaps between the navigation
 * layout and the number layout. Setup needs rootView to be inflated first, and because rootView is
 * cached the setup runs only once per fragment instance.
 */
package com.aldenex.tv_remote.IR_Tv_Fragments;

import android.annotation.TargetApi;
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
 * A simple {@link Fragment} subclass.
 */
public class MASCOM_MC_SERIES_SATELLITE_1_FRAG extends Fragment implements View.OnClickListener
{
    /**
     * Inflated layout, kept across onCreateView calls so the views, listeners and irData are built
     * only on the first call.
     */
    View rootView;
    /**
     * Refreshed from getActivity() on every onCreateView; used for system services, toasts and the
     * IR manager lookup.
     */
    Context context;
    /**
     * Created during component setup; irSend4Kitkat calls its alert_dialog when no IR emitter is
     * reported.
     */
    NativeAd nativeAd;
    /**
     * Key views looked up from rootView; all of them except numpad_buttton have an IR code stored
     * in irData under the same view id.
     */
    ImageView power,voldown,volup,chanel_up,chanel_down,mute,btn_av,chanel_list,index,btn_one,btn_two,
            btn_three,btn_four,btn_five,btn_six,btn_seven,btn_eight,btn_nine,btn_zero,button_up,menu,
            button_left,button_right,button_down,button_ok,r_buttton,g_buttton,b_buttton,numpad_buttton,y_buttton;

    /**
     * Hidden as soon as the components are set up.
     */
    LinearLayout top_layout;
    /**
     * The two panels swapped by numpad_buttton; normally only one of them is visible at a time.
     */
    RelativeLayout buttons_layout_up_down,numbers_layout;
    /**
     * Maps a view id to the converted code string built by hex2dec; read back with String.valueOf
     * when sending.
     */
    SparseArray irData;
    /**
     * Obtained once in onCreateView and reused for every transmit and emitter check.
     */
    ConsumerIrManager consumerIrManager;

    public MASCOM_MC_SERIES_SATELLITE_1_FRAG() {
        // Required empty public constructor
    }


    /**
     * Inflates and sets up the view only when rootView is still null, so a recreated view
     * hierarchy reuses the same views and irData instead of building them again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Set before the null check so the context stays current even when the cached rootView is
        // returned.
        context = getActivity();
        if (rootView == null)
        {
            // Inflate the layout for this fragment
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must run after inflation because every lookup in it goes through rootView.
            intilize_componenets();
            // Fetched after component setup; the click handlers only read it once a key is tapped.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder sb = new StringBuilder();
            // Checks for an emitter and writes each supported carrier range as "min/max : " text;
            // any exception here is ignored so the view is still returned.
            try
            {
                sb.append("ConsumerIrManager.hasIrEmitter()=").append(consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter())
                {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs;
                    freqs = consumerIrManager.getCarrierFrequencies();
                    // Each range adds its minimum and maximum frequency, separated by a slash.
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange r:freqs)
                    {
                        sb.append(r.getMinFrequency()).append("/").append(r.getMaxFrequency()).append(" : ");
                    }
                }
            } catch (Exception e)
            {

            }
        }
        // Returns the cached view on later calls without touching irData or the listeners.
        return  rootView;
    }


    /**
     * Converts a space-separated Pronto hex code into "frequency,d1,d2,...," text: the first word
     * is dropped, the second gives the carrier, the third and fourth are discarded, and every
     * remaining word becomes a scaled decimal duration.
     */
    protected String hex2dec(String code)
    {
        // If any step throws, for example on a non-hex word or a string with fewer than four
        // words, this unchanged input is what gets returned.
        String tmp = code;
        try
        {
            // Splits on single spaces only, so a leading space yields an empty first token and
            // shifts every word one place; the empty token would be dropped as the "first" word
            // and the real frequency word discarded instead.
            List<String> l = new ArrayList<String>(Arrays.asList(code.split(" ")));
            // Drops the leading "0000" word, which the parser never checks.
            l.remove(0);
            // Parses the carrier word as hex; with the words removed in this order, "006D" becomes
            // 109 and "006E" becomes 110. Lowercase hex such as "006d" parses the same way.
            int frequency = Integer.parseInt(l.remove(0), 16);
            // The two sequence-length words ("0022 0002" or "0024 0000" in these codes) are
            // discarded, so every word after them is converted no matter what the counts say.
            l.remove(0);
            l.remove(0);
            for (int i = 0; i < l.size(); i++)
            {
                // Each duration word is scaled by 26; for example "0015" (21) becomes 546, "003F"
                // (63) becomes 1638 and "0156" (342) becomes 8892.
                l.set(i, Integer.toString(Integer.parseInt(l.get(i), 16) * 26));
            }
            // With "006D": T = 109 * 0.241246 = 26.2958…
            double T = frequency * 0.241246;
            // 1000000 / 26.2958… is 38028.9, truncated to 38028, and is put in front as the first
            // field; "006E" gives 37683 the same way.
            l.add(0, "" + (int) (1000000.0 / T));

            // Resetting tmp here means the returned value is the converted list once conversion
            // has succeeded.
            tmp = "";
            for (String x : l)
            {
                // Leaves a trailing comma; String.split(",") later drops the resulting empty last
                // field, so it does not add a zero to the pattern.
                tmp += x + ",";
            }
        } catch (Exception e)
        {

        }
        // Example: "0000 006D 0022 0002 0156 00AB ..." yields "38028,8892,4446,...,".
        return tmp;
    }


    /**
     * Looks up every view, hides top_layout, fills irData and registers listeners; the ImageView
     * lookups must come before the setOnClickListener calls, which would throw on any view missing
     * from the layout.
     */
    private void intilize_componenets()
    {

        // Built from getActivity(), so this assumes the fragment is attached when setup runs.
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
        btn_zero= (ImageView) rootView.findViewById(R.id.btn_zero);


        // Layout containers are looked up so the numpad toggle can swap them later.
        top_layout = (LinearLayout) rootView.findViewById(R.id.top_layout);
        buttons_layout_up_down= (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout= (RelativeLayout) rootView.findViewById(R.id.numbers_layout);
        button_up= (ImageView) rootView.findViewById(R.id.button_up);
        button_left= (ImageView) rootView.findViewById(R.id.button_left);
        button_right= (ImageView) rootView.findViewById(R.id.button_right);
        button_down= (ImageView) rootView.findViewById(R.id.button_down);
        button_ok= (ImageView) rootView.findViewById(R.id.button_ok);
        menu= (ImageView) rootView.findViewById(R.id.menu);

        r_buttton= (ImageView) rootView.findViewById(R.id.r_buttton);
        g_buttton= (ImageView) rootView.findViewById(R.id.g_buttton);
        numpad_buttton= (ImageView) rootView.findViewById(R.id.numpad_buttton);
        y_buttton= (ImageView) rootView.findViewById(R.id.y_buttton);
        b_buttton= (ImageView) rootView.findViewById(R.id.b_buttton);

        // Hidden before any key is shown; nothing in this class makes it visible again.
        top_layout.setVisibility(View.GONE);

        // Pronto hex codes, converted to "frequency,pulse,pulse,..." strings
        irData = new SparseArray();
        // Each put runs hex2dec once at setup, so clicks only split the stored string and never
        // re-parse hex.
        irData.put(R.id.voldown,hex2dec("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F6 0156 0055 0015 05F6"));
        irData.put(R.id.volup,hex2dec("0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F3 0156 0055 0015 05F3"));
        irData.put(R.id.chanel_up,hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0016 0E44"));
        irData.put(R.id.chanel_down,hex2dec("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0015 0E46"));
        irData.put(R.id.mute,hex2dec("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F9 0156 0055 0016 0E47"));
        // This code and chanel_list use "0024 0000" counts where the others use "0022 0002";
        // hex2dec converts all remaining words either way.
        irData.put(R.id.btn_av,hex2dec("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        // This code string must not begin with a space. See the note in hex2dec about how that
        // shifts the words.
        irData.put(R.id.chanel_list,hex2dec("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 003f 0016 0015 0016 003f 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irData.put(R.id.index,hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F9 0156 0055 0016 0E48"));



        // Digit keys are stored under their own view ids, so onClick can pass the id straight
        // through as the lookup key.
        irData.put(R.id.btn_one,hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0015 0040 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0015 0E48"));
        irData.put(R.id.btn_two,hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F9 0156 0055 0016 0E47"));
        irData.put(R.id.btn_three,hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0015 0E46"));
        irData.put(R.id.btn_four,hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E45"));
        irData.put(R.id.btn_five,hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F9 0156 0055 0016 0E44"));
        irData.put(R.id.btn_six,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0016 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F6 0156 0055 0016 0E40"));
        irData.put(R.id.btn_seven,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0016 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F6 0156 0055 0016 0E42"));
        irData.put(R.id.btn_eight,hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F6 0155 0055 0016 0E42"));
        irData.put(R.id.btn_nine,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F9 0156 0055 0015 0E43"));
        irData.put(R.id.btn_zero,hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F6 0156 0055 0016 0E41"));


        // Converted the same way as the others; the "006D" carrier word gives a 38028 Hz first
        // field.
        irData.put(R.id.power,hex2dec("0000 006D 0022 0002 0157 00AC 0015 0015 0016 0040 0016 0016 0016 0015 0015 0040 0015 0015 0016 0015 0016 0016 0016 0040 0016 0015 0015 0041 0015 0041 0015 0015 0016 0040 0016 003F 0016 0040 0016 0040 0016 003F 0016 0040 0016 0040 0016 0015 0016 0015 0015 0015 0016 0016 0016 0016 0015 0016 0016 0015 0016 0015 0016 0040 0016 003F 0015 0041 0015 0040 0015 05FD 0157 0056 0015 0E4D"));
        irData.put(R.id.menu,hex2dec("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F9 0156 0055 0015 0E49"));
        // The coloured keys' codes end with the same long word as their first gap instead of the
        // longer word used by most other keys; they go through hex2dec unchanged.
        irData.put(R.id.r_buttton,hex2dec("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0016 05F7"));
        irData.put(R.id.g_buttton,hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F6 0156 0055 0015 05F6"));
        irData.put(R.id.y_buttton,hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 05F9 0156 0055 0016 05F9"));
        irData.put(R.id.b_buttton,hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 05F8 0157 0055 0015 05F8"));
        irData.put(R.id.button_up,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F9 0156 0055 0015 0E43"));
        irData.put(R.id.button_left,hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F9 0156 0055 0016 0E47"));
        irData.put(R.id.button_right,hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0015 0040 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F9 0156 0055 0016 0E47"));
        irData.put(R.id.button_down,hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0015 0E47"));
        irData.put(R.id.button_ok,hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0015 0E49"));



        // Each key uses the fragment itself as listener, so all clicks go through onClick's switch
        // on the view id.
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
        // numpad_buttton gets the same listener but has no irData entry; onClick handles it as a
        // layout toggle.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);

    }

    /**
     * Sends the code stored for the given view id, then vibrates for 100 ms; below API 19 it does
     * nothing at all.
     */
    public void irSend_haier_1(int id){
        // API 19 is the level targeted by irSend4Kitkat below.
        if(Build.VERSION.SDK_INT >= 19){
            try {
                // Any exception from the send is ignored here, so the vibration still runs whether
                // or not the code went out.
                irSend4Kitkat(id);
            }catch (Exception e){

            }
            // Vibrates even when no emitter is present, because irSend4Kitkat shows its own dialog
            // or toast and returns normally.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists from API 26; older devices use the single-argument
            // vibrate(long) call for the same 100 ms.
            if(Build.VERSION.SDK_INT >= 26){
                v.vibrate(VibrationEffect.createOneShot(100,VibrationEffect.DEFAULT_AMPLITUDE));
            }else  v.vibrate(100);
        }
    }

    /**
     * Parses the stored string for the id back into numbers and transmits it: the first field is
     * the carrier frequency, and every later field becomes one pattern entry in order.
     */
    @TargetApi(19)
    private void irSend4Kitkat(int id) {

        // Any failure from the lookup, the parsing or transmit, NullPointerException included,
        // ends in the same "something went wrong" toast rather than an exception.
        try {
            // Without an emitter nothing is parsed or sent; the else branch logs and shows a
            // dialog.
            if (consumerIrManager.hasIrEmitter()) {
                String hex = String.valueOf(irData.get(id));

                if (hex != null) {
                    // "38028,8892,4446,546" splits into four fields; the trailing comma from
                    // hex2dec adds no empty field.
                    String[] pattern = hex.split(",");
                    // One entry fewer than the fields, because field 0 is the frequency, not a
                    // duration.
                    int[] patternInt = new int[pattern.length - 1];
                    for (int i = 0; i < patternInt.length; i++) {
                        // Shifted by one so that patternInt[0] is field 1; with the example above,
                        // the pattern is {8892, 4446, 546}.
                        patternInt[i] = Integer.parseInt(pattern[i + 1]);
                    }

                    // Field 0 is parsed as the carrier frequency; if hex2dec returned the raw hex
                    // code, this parse throws and the toast is shown.
                    consumerIrManager.transmit(Integer.parseInt(pattern[0]), patternInt);

                }
            } else {
                // Logs under the tag "LOG" before calling the NativeAd's alert_dialog.
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        }
        catch (NullPointerException e)
        { Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show(); }
        catch (Exception e)
        { Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show(); }

    }

    /**
     * Maps each IR key's view id to the same id for irSend_haier_1; numpad_buttton toggles the
     * panels instead, and ids not listed fall through with no effect.
     */
    @Override
    public void onClick(View v) {
        // The case labels compare against R.id constants directly.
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
            case R.id.menu:
                irSend_haier_1(R.id.menu);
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

            case R.id.r_buttton:
                irSend_haier_1(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                irSend_haier_1(R.id.g_buttton);
                break;
            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;
            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                break;

            // isShown() is false when the navigation panel or any of its ancestors is not visible,
            // so in that case the number pad is hidden and the navigation panel is shown.
            case R.id.numpad_buttton:
                // Toggle between the navigation pad and the number pad
                if(buttons_layout_up_down.isShown()){
                    // Visibility changes are made outside the try, so a failed animation still
                    // leaves the panels swapped.
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try{
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        // setAnimation only attaches the fade-in to the number pad; unlike
                        // startAnimation it does not start it right away.
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    }catch (Exception e){}
                    numbers_layout.setVisibility(View.VISIBLE);
                }else {
                    // Reverse swap: the navigation panel comes back with a fade-in, and the number
                    // pad is hidden with the fade-out attached.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try{
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    }catch (Exception e){}
                }
                // The toggle sends no IR code and causes no vibration.
                break;
        }
    }

}
