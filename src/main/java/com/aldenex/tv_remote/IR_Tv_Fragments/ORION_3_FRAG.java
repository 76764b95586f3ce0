/*
 * Turns presses on an on-screen TV remote into infrared transmissions and a short vibration, and
 * toggles the remote between a direction-pad panel and a number-pad panel. On first view creation,
 * intilize_componenets binds the buttons and converts one Pronto hex code per button into a
 * "frequency,duration,duration,..." string, stored in irData under that button's view id. A click
 * goes through onClick to irSend_haier_1, which calls irSend4Kitkat; that method looks up the
 * string by the same id, splits it back into a frequency and a duration array, and passes them to
 * consumerIrManager.transmit.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.aldenex.tv.remote.control.irremote.R;
import com.aldenex.tv_remote.All_tv_brands_IR;
import com.aldenex.tv_remote.Utils.ConsumerIrManager;
import com.aldenex.tv_remote.Utils.NativeAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Fragment that acts as its own click listener for every remote button, so onClick must tell
 * buttons apart by view id.
 */
public class ORION_3_FRAG extends Fragment implements View.OnClickListener {
    /**
     * Activity captured in onCreateView; used for system services and toasts when a button is
     * pressed.
     */
    Context context;
    /**
     * Inflated once and kept, so later onCreateView calls return the same view tree with its
     * bindings and listeners already in place.
     */
    View rootView;
    //components
    ImageView power, voldown, volup, chanel_up, chanel_down, mute, btn_av, chanel_list, index, btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero, button_up, button_left, button_right, button_down, button_ok, menu, r_buttton, g_buttton, numpad_buttton, y_buttton, b_buttton;
    /**
     * Hidden during setup; this remote layout does not use the top bar.
     */
    LinearLayout top_layout;
    /**
     * Two panels that share the screen: numpad_buttton shows one and hides the other.
     */
    RelativeLayout buttons_layout_up_down, numbers_layout;

    /**
     * Used only to show an alert when the device has no IR emitter.
     */
    NativeAd nativeAd;

    /**
     * Wrapper obtained from ConsumerIrManager.getSupportConsumerIrManager; irSend4Kitkat sends
     * every code through it.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Keyed by button view id; each value is the comma-separated string built by hex2dec, with the
     * carrier frequency in Hz first and the pulse durations after it.
     */
    SparseArray irData;


    /**
     * Builds the remote UI on the first call only; later calls skip setup because rootView is
     * already set.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater i, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must be set before intilize_componenets, because NativeAd and the later send path depend
        // on the hosting activity.
        context = getActivity();

        if (rootView == null) {
            rootView = i.inflate(R.layout.activity_haier_1, container, false);
            // Runs only after inflation, since every lookup in it calls rootView.findViewById.
            intilize_componenets();

            android.hardware.ConsumerIrManager manager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // The same instance is later used to transmit, so the emitter check here and the one
            // at send time go through the same object.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder sb = new StringBuilder();
            try {
                // Any exception from the IR service during this probe is caught and ignored below,
                // so view creation still returns the inflated layout.
                sb.append("ConsumerIrManager.hasIrEmitter()=").append(consumerIrManager.hasIrEmitter());

                // Carrier frequencies are queried only when an emitter exists, so the loop never
                // runs on devices without IR hardware.
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] cfrs = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange cfr : cfrs) {
                        sb.append(cfr.getMinFrequency()).append("/").append(cfr.getMaxFrequency()).append(" : ");
                    }

                }
            } catch (Exception e) {
            }

        }


        // Same cached view on every call, even if an exception was swallowed during setup.
        return rootView;
    }

    /**
     * Converts a space-separated Pronto hex code into the comma-separated decimal form that
     * irSend4Kitkat expects. Example: "0000 0064 0001 0000 0010 0020" yields a frequency word of
     * 0x64 = 100, so 1E06 / (100 * 0.241246) truncates to 41451; the pulse words 0x10 and 0x20
     * become 16*26 = 416 and 32*26 = 832; the result is "41451,416,832,".
     */
    protected String hex2dec(String pronto_irCode) {
        try {
            // Copied into an ArrayList because the list from Arrays.asList has a fixed size, and
            // the remove calls below would throw UnsupportedOperationException on it.
            List<String> list = new ArrayList<String>(Arrays.asList(pronto_irCode.split(" ")));
            list.remove(0); //pronto format word... not needed
            // The second Pronto word is the frequency word, read as hex; the carrier frequency in
            // Hz is derived from it further down.
            int frequencyPronto = Integer.parseInt(list.remove(0), 16);
            list.remove(0);  //device codes first sequence count... not needed
            list.remove(0);  //device codes second sequence count... not needed
            // Only the burst words are left at this point, so every remaining entry is scaled;
            // entries that are not hex throw and end up in the catch below.
            for (int i = 0; i < list.size(); i++) {
                list.set(i, Integer.toString(Integer.parseInt(list.get(i), 16) * 26));  //carrier cycle counts to approximate microseconds
            }
            // carrier frequency in Hz
            int carrierFrequency = (int) (1E06 / (frequencyPronto * 0.241246));
            // Placed at index 0 so irSend4Kitkat can read element 0 as the frequency and the rest
            // as the pattern.
            list.add(0, Integer.toString(carrierFrequency));


            // Every entry, including the last, is followed by a comma; the trailing comma is
            // harmless because String.split drops trailing empty strings.
            String dec_string = "";
            for (String entry : list) {
                dec_string = dec_string + entry + ",";
            }

            return dec_string;
        } catch (Exception e) {
            // On any failure, such as fewer than four words or non-hex text, the input is returned
            // unchanged; irSend4Kitkat then fails to parse it as decimal and shows its error toast
            // instead of transmitting.
            return pronto_irCode;
        }

    }

    /**
     * Binds views, fills irData and registers click listeners; it has to run after rootView is
     * inflated and before any click can arrive.
     */
    private void intilize_componenets() {
        // Created from the activity, so getActivity() must be non-null when this runs.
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
        top_layout = (LinearLayout) rootView.findViewById(R.id.top_layout);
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

        // The top bar stays hidden for this remote.
        top_layout.setVisibility(View.GONE);
        // Each entry is converted once here, so clicks only do the cheaper comma split and integer
        // parse. Keys are the same R.id values that onClick passes on, and each button that
        // onClick sends from has an entry.
        irData = new SparseArray();
        // Each raw code below is handed to hex2dec as-is; to change a button's signal, replace its
        // Pronto string and keep the four header words in front, because hex2dec removes them by
        // position.
        irData.put(R.id.voldown, hex2dec("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0623 0157 0055 0015 0623"));
        irData.put(R.id.volup, hex2dec("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0040 0015 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0623 0156 0055 0015 0E47"));
        irData.put(R.id.chanel_up, hex2dec("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0623 0156 0055 0015 0E47"));
        irData.put(R.id.chanel_down, hex2dec("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0623 0156 0055 0015 0E48"));
        irData.put(R.id.mute, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0623 0156 0055 0016 0623"));
        irData.put(R.id.btn_av, hex2dec("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05D3 0156 0055 0015 0E4F"));
        irData.put(R.id.chanel_list, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irData.put(R.id.index, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F8 0155 0055 0015 0E40"));
        irData.put(R.id.btn_one, hex2dec("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0015 0040 0015 0623 0156 0055 0015 0E47"));
        irData.put(R.id.btn_two, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0624 0156 0055 0015 0E48"));
        irData.put(R.id.btn_three, hex2dec("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0623 0156 0055 0015 0E46"));
        irData.put(R.id.btn_four, hex2dec("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0623 0156 0055 0015 0E47"));
        irData.put(R.id.btn_five, hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0622 0156 0055 0016 0E44"));
        irData.put(R.id.btn_six, hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0622 0156 0055 0016 0E45"));
        irData.put(R.id.btn_seven, hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0622 0156 0055 0016 0E44"));
        irData.put(R.id.btn_eight, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 003F 0016 0623 0156 0055 0016 0E46"));
        irData.put(R.id.btn_nine, hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0016 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0621 0156 0055 0015 0621"));
        irData.put(R.id.btn_zero, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0623 0156 0055 0016 0623"));
        irData.put(R.id.power, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0016 0015 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0622 0156 0055 0016 0622"));
        irData.put(R.id.menu, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0015 0040 0015 0040 0015 0016 0015 0040 0015 0621 0155 0055 0016 0E42"));
        irData.put(R.id.r_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D1 0156 0055 0015 0E4A"));
        irData.put(R.id.g_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D1 0156 0055 0015 0E4A"));
        irData.put(R.id.y_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D1 0156 0055 0015 0E4A"));
        irData.put(R.id.b_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05D1 0156 0055 0015 0E4A"));
        irData.put(R.id.button_up, hex2dec("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0623 0156 0055 0015 0E47"));
        irData.put(R.id.button_left, hex2dec("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0623 0157 0055 0015 0623"));
        irData.put(R.id.button_right, hex2dec("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0040 0015 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0623 0156 0055 0015 0E47"));
        irData.put(R.id.button_down, hex2dec("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0623 0156 0055 0015 0E48"));
        irData.put(R.id.button_ok, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05D3 0156 0055 0015 0E4F"));




        // This fragment is the single listener for every button; numpad_buttton has no irData
        // entry and is handled separately in onClick.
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
     * Sends the code for a button id and vibrates for 100 ms. Below KitKat nothing happens,
     * neither transmission nor vibration. Exceptions thrown by the send are swallowed here, so the
     * vibration runs whether or not the transmit succeeded.
     */
    public void irSend_haier_1(int image_id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                irSend4Kitkat(image_id);
            } catch (Exception e) {
            }
            // Looked up on every press, using the context stored in onCreateView.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // VibrationEffect needs API 26
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                // Older APIs take the duration in milliseconds directly, matching the 100 ms
                // one-shot used above.
                vibrator.vibrate(100);
            }

        }
    }

    /**
     * Parses the stored string for a button and transmits it when an emitter is present, otherwise
     * logs and shows the NativeAd alert. Example: "41451,416,832," splits into three entries,
     * giving frequency 41451 and pattern {416, 832}. Parse failures and null references are turned
     * into the same error toast.
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    private void irSend4Kitkat(int pressedId) {
        try {
            if (consumerIrManager.hasIrEmitter()) {

                // stored as "frequency,pulse,pulse,..."
                String irCodeString = String.valueOf(irData.get(pressedId));
                // String.valueOf returns a non-null String here even when the id has no entry,
                // because it turns a missing value into text; that text then fails to parse and
                // lands in the catch blocks.
                if (irCodeString != null) {
                    String[] irCodeArray = irCodeString.split(",");
                    // One slot shorter than the split result, because element 0 is the frequency
                    // rather than a duration.
                    int[] irCodeInt = new int[irCodeArray.length - 1];
                    for (int x = 0; x < irCodeInt.length; x++) {
                        // Offset by one to skip the frequency, so durations keep their order,
                        // which the IR pattern depends on.
                        irCodeInt[x] = Integer.parseInt(irCodeArray[x + 1]);
                    }
                    // The frequency passed here is the value hex2dec derived from the Pronto
                    // frequency word.
                    consumerIrManager.transmit(Integer.parseInt(irCodeArray[0]), irCodeInt);
                }


            } else {
                // Reached when hasIrEmitter reports false; the user sees the alert instead of a
                // toast.
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();

            }
        } catch (NullPointerException e) {
            // NullPointerException and any other exception produce the same message; both rely on
            // the fragment still being attached so getResources can resolve the string.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception a) {
            // Covers NumberFormatException from unconverted codes as well as errors raised by the
            // IR service.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }


    }

    /**
     * Each IR button case passes its own matched id on, so the view id and the irData key are
     * always the same value; ids with no case are ignored.
     */
    @Override
    public void onClick(View v) {
        // The switch on R.id constants compiles only while resource ids are final constants, as
        // they are in an application module.
        switch (v.getId()) {
            case R.id.voldown:
                irSend_haier_1(R.id.voldown);
                break;
            case R.id.power:
                irSend_haier_1(R.id.power);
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
            case R.id.menu:
                irSend_haier_1(R.id.menu);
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
            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;
            // No IR code is sent for this button; it only swaps which panel is visible.
            case R.id.numpad_buttton:

                // isShown is true only if the view and all its ancestors are visible, so this
                // branch is chosen whenever the direction panel is currently on screen.
                if (buttons_layout_up_down.isShown()) {
                    // The direction panel is hidden before its fade-out starts and the number
                    // panel becomes visible after its fade-in is attached.
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        // Animations come from static fields on All_tv_brands_IR; if using them
                        // throws, the exception is caught and the visibility switch still
                        // completes.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {
                    }
                    // Set after the try block, so the number pad appears even if attaching the
                    // animation failed.
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    // Reverse swap: the direction panel comes back and the number pad is hidden
                    // before the animations are applied.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        // Same handling as the other branch: animation errors are swallowed and
                        // the visibility already set stays in effect.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception e) {
                    }
                }
                // Breaks out after either branch, so a press never falls through to another case.
                break;

        }
    }


}
