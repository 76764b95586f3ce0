/*
 * Drives an on-screen infrared TV remote. The fragment inflates its layout once, looks up its
 * button images, and fills irData with one transmit string per button id, each built by hex2dec
 * from a hex pulse table. Every registered button reports to onClick, which either swaps the arrow
 * pad for the number pad or passes the view id to irSend_haier_1. That method calls irSend4Kitkat,
 * which splits the stored string into a carrier frequency and an on/off pattern for
 * consumerIrManager, and then vibrates briefly. irData and consumerIrManager are only set by the
 * first onCreateView call, so clicks rely on that call having completed.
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

/**
 * Serves as the single click listener for all buttons it registers, so one onClick dispatches
 * every press by view id.
 */
public class APEX_1_FRAG extends Fragment implements android.view.View.OnClickListener {
/**
 * Button images found in intilize_componenets; each one gets this fragment as its click listener.
 */
ImageView power,menu,button_left,chanel_down,voldown,button_ok,btn_zero,button_down,button_up,btn_nine,button_right,chanel_up,btn_eight,volup,btn_seven,
            btn_six,btn_five,btn_four,btn_three,btn_two,btn_one,index,chanel_list,btn_av,mute,r_buttton,g_buttton,numpad_buttton,y_buttton,b_buttton;
    /**
     * numbers_layout and buttons_layout_up_down are the two panels that numpad_buttton swaps, with
     * exactly one of them visible after each toggle.
     */
    RelativeLayout numbers_layout;
    /**
     * Hidden during setup and never shown again by this class.
     */
    LinearLayout top_layout;
    RelativeLayout buttons_layout_up_down;
    /**
     * Raw SparseArray keyed by view id; each value is the comma-separated decimal string from
     * hex2dec, with the carrier frequency first, then the pulse durations, then a trailing comma.
     */
    SparseArray irData;
    /**
     * Assigned in onCreateView after the buttons are wired; irSend4Kitkat reads it on every press.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Kept across onCreateView calls so the layout is inflated and initialized only once per
     * fragment instance.
     */
    View rootView;
    /**
     * Taken from getActivity on each onCreateView call; used for system services and toasts.
     */
    Context context;
    /**
     * Used only to show a dialog when the device reports no IR emitter.
     */
    NativeAd nativeAd;
    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        // Refreshed even when the cached view is returned, so later sends use the current
        // activity.
        context=getActivity();
        // The first call inflates and initializes. Later calls return the same view at once,
        // keeping irData and the listeners exactly as first built.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
        } else {
            return rootView;
        }
        // Must come after inflation, because every lookup goes through rootView.
        intilize_componenets();
        StringBuilder strBuilder;
        String nameIrManager = Context.CONSUMER_IR_SERVICE;
        android.hardware.ConsumerIrManager irManager = (android.hardware.ConsumerIrManager)context.getSystemService(nameIrManager);
        // Obtained through the project's Utils wrapper rather than the platform manager; every
        // transmit and emitter check below goes through this instance.
        consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
        strBuilder = new StringBuilder();
        // Any exception from the emitter query is swallowed, so the view is still returned on
        // devices without IR support.
        try {
            strBuilder.append("ConsumerIrManager.hasIrEmitter()=");
            strBuilder.append(consumerIrManager.hasIrEmitter());
        } catch (Exception e) {
        }


        // Carrier frequency ranges are read only when an emitter is present, and any failure is
        // ignored.
        try {
            if( consumerIrManager.hasIrEmitter() ) {
                android.hardware.ConsumerIrManager.CarrierFrequencyRange freqs[]
                        = consumerIrManager.getCarrierFrequencies();
                for( android.hardware.ConsumerIrManager.CarrierFrequencyRange rng : freqs ) {
                    strBuilder.append(rng.getMinFrequency()).append("/").append(rng.getMaxFrequency()).append(" : ");
                }
            }
        } catch (Exception e) {
        }
        return rootView;
    }
    /**
     * Converts a space-separated hex table into the decimal string that irSend4Kitkat expects. For
     * example, "0000 0064 0000 0001 000A 0014" gives frequencyWord 100 and 1000000/(100*0.241246)
     * = 41451.4, truncated to 41451. The pulses become 10*26 = 260 and 20*26 = 520, so the result
     * is "41451,260,520,".
     */
    protected String hex2dec(String s) {
        String dec = "";
        ArrayList<String> pieces;
        int frequencyWord;
        try {
            // Copies into an ArrayList because the list from Arrays.asList is fixed-size and the
            // remove calls below would throw on it.
            pieces = new ArrayList<String>(Arrays.asList(s.split(" ")));
            // Drops the first word, parses the second as the hex frequency word, and drops the
            // third and fourth. Input with fewer than four words throws IndexOutOfBoundsException
            // here.
            pieces.remove(0);
            frequencyWord = Integer.parseInt(pieces.remove(0), 16);
            pieces.remove(0);
            pieces.remove(0);
            // Replaces each remaining word with its hex value times 26 in decimal; a non-hex word
            // throws NumberFormatException.
            for (int i = 0; i < pieces.size(); i++)
                pieces.set(i, Integer.toString(Integer.parseInt(pieces.get(i), 16) * 26));
        } catch (Exception e)  {
            // Malformed input comes back unchanged. It has no commas, so irSend4Kitkat later fails
            // to parse it as a frequency and shows its error toast.
            return s;
        }
        try {
            // Prepends the frequency ahead of the pulses. A frequencyWord of 0 does not throw:
            // dividing by 0.0 gives Infinity, which the int cast turns into Integer.MAX_VALUE.
            pieces.add(0, Integer.toString((int) (1000000 / (frequencyWord * 0.241246))));
            for (String hexData : pieces) {
                // Every value, including the last, is followed by a comma. String.split drops the
                // trailing empty piece, so the extra comma adds no element when the string is
                // parsed.
                dec += hexData + ",";
            }
        } catch (Exception e)  {
        }
        return dec;
    }
    /**
     * Finds every view in rootView, hides top_layout, builds irData, and registers the listeners.
     * It must run only after rootView is inflated, and onCreateView ensures it runs only once.
     */
    private void intilize_componenets() {
        // Created before any click can happen, because irSend4Kitkat calls alert_dialog on it when
        // no emitter is found.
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

        top_layout=(LinearLayout)rootView.findViewById(R.id.top_layout);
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



        // Hides the top row so only the pads and the remaining buttons are shown.
        top_layout.setVisibility(View.GONE);
        // The tables are converted once here, so a click only has to split the stored string and
        // parse integers.
        irData = new SparseArray();
        // Each key is the same view id that onClick passes on. A button whose id has no entry here
        // cannot transmit.
        irData .put(R.id.voldown, hex2dec("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0616 0155 0056 0015 0E42"));
        irData .put(R.id.volup, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0616 0155 0056 0015 0E42"));

        irData .put(R.id.chanel_up, hex2dec("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0616 0155 0056 0015 0E42"));

        irData .put(R.id.chanel_down, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0616 0155 0055 0015 0E42"));

        irData .put(R.id.mute, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0616 0155 0056 0015 0E42"));

        irData .put(R.id.btn_av, hex2dec("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));

        irData .put(R.id.chanel_list, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0616 0155 0055 0015 0E42"));

        irData .put(R.id.index, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F8 0155 0055 0015 0E40"));

        irData .put(R.id.btn_one, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0616 0155 0056 0015 0E42"));

        irData .put(R.id.btn_two, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0616 0155 0056 0015 0E42"));

        irData .put(R.id.btn_three, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0616 0155 0056 0015 0E42"));

        irData .put(R.id.btn_four, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0616 0155 0056 0015 0E42"));

        irData .put(R.id.btn_five, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0616 0155 0056 0015 0E42"));

        irData .put(R.id.btn_six, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0616 0155 0055 0015 0E42"));

        irData .put(R.id.btn_seven, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0616 0155 0056 0015 0E42"));

        irData .put(R.id.btn_eight, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0616 0155 0056 0015 0E42"));

        irData .put(R.id.btn_nine, hex2dec("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0616 0155 0056 0015 0E42"));

        irData .put(R.id.btn_zero, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0616 0155 0056 0015 0E42"));

        irData .put(R.id.power, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0616 0155 0056 0015 0E42"));


        irData .put(R.id.menu, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0616 0155 0055 0015 0E42"));

        // The four colour buttons share one header and one trailing block; only the middle pulses
        // differ from one colour to the next.
        irData .put(R.id.r_buttton, hex2dec("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0611 0154 0056 0015 0E52"));

        irData .put(R.id.g_buttton, hex2dec("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0611 0154 0056 0015 0E52"));

        irData .put(R.id.y_buttton, hex2dec("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0611 0154 0056 0015 0E52"));


        irData .put(R.id.b_buttton, hex2dec("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0611 0154 0056 0015 0E52"));

        irData .put(R.id.button_up, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0616 0155 0056 0015 0E42"));

        irData .put(R.id.button_left, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0616 0155 0055 0015 0E42"));

        irData .put(R.id.button_right, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0616 0155 0056 0015 0E42"));

        irData .put(R.id.button_down, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0616 0155 0056 0015 0E42"));

        // Last entry; numpad_buttton deliberately has none, because onClick handles it as a panel
        // toggle and never transmits for it.
        irData .put(R.id.button_ok, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0616 0155 0056 0015 0E42"));

        // Every button, including numpad_buttton, reports to this fragment's onClick.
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
     * Does nothing below API 19. On 19 and above it attempts the transmit, then always vibrates
     * for 100 ms, even if the transmit failed.
     */
    public void irSend_haier_1(int button )
    {
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                // Any exception that escapes irSend4Kitkat is swallowed, so the vibration below
                // still runs.
                irSend4Kitkat(button);
            } catch (Exception ex) {
            }
            // Needs context to be set, which onCreateView does before any click can arrive.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // API 26 and later use a one-shot VibrationEffect at default amplitude; older
                // versions use the plain millisecond call.
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }

    }
    /**
     * Looks up the stored string for button_click, splits it on commas, and sends element 0 as the
     * frequency and elements 1 onward as the pattern. Every failure ends in the same toast rather
     * than propagating.
     */
    private void irSend4Kitkat(int button_click) {
        String irPattern=null;
        try {
            // With no emitter, nothing is sent and the dialog below is shown instead.
            if( consumerIrManager.hasIrEmitter() ) {
                int irFreq=0;
                int irPatt[]=null;
                // String.valueOf turns a missing entry into the text "null". The check below
                // therefore passes for every id, and a missing entry fails in parseInt and reaches
                // the error toast.
                irPattern = String.valueOf(irData.get(button_click));
                if (irPattern != null) {
                    // first entry is the carrier frequency, the rest is the on/off pattern
                    String pattern_array[] = irPattern.split(",");
                    // One slot smaller than the split result. For "41451,260,520," the array has
                    // three pieces, so irPatt gets {260, 520}.
                    irPatt = new int[pattern_array.length - 1];
                    for (int i = 0; i < irPatt.length; i++) {
                        irPatt[i] = Integer.parseInt(pattern_array[i + 1]);
                    }
                    // Parsed after the pattern, so a bad frequency is still caught by the same
                    // Exception handler.
                    irFreq=Integer.parseInt(pattern_array[0]);
                    consumerIrManager.transmit(irFreq, irPatt);
                }
            } else {
                // Logs the missing emitter and shows the dialog from nativeAd; no toast appears on
                // this path.
                Log.e("LOG","not supported options");

                nativeAd.alert_dialog();
            }
        } catch (NullPointerException e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {
        // Ids with no matching case, such as any unregistered view, fall through and do nothing.
        switch(v.getId()) {
            case R.id.power:
                irSend_haier_1(R.id.power);
                break;
            case R.id.volup:
                irSend_haier_1(R.id.volup);
                break;
            case R.id.voldown:
                irSend_haier_1(R.id.voldown);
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
            case R.id.mute:
                irSend_haier_1(R.id.mute);
                break;

            case R.id.btn_av:
                irSend_haier_1(R.id.btn_av);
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
            // Toggles between the arrow pad and the number pad. isShown is true only if the pad
            // and all its ancestors are visible, so if any parent is hidden this shows the pad.
            case R.id.numpad_buttton:
                if (buttons_layout_up_down.isShown())
                {
                    // Visibility is changed before the animation calls, so the panel switch
                    // happens even if they throw.
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        // The fade animations are static fields shared from All_tv_brands_IR; any
                        // exception here, such as one from an unset field, is ignored.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    }catch (Exception e){}
                    numbers_layout.setVisibility(View.VISIBLE);

                } else
                {
                    // Reverse case: shows the arrow pad and hides the number pad first, then
                    // attempts the opposite fades.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    }catch (Exception e){}
                }

                break;

        }
    }
}
