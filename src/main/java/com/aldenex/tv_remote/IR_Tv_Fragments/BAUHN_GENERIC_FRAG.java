/*
 * Shows a TV remote layout whose buttons send infrared codes through the device's emitter. On the
 * first view creation the layout is inflated and cached, the views are looked up, and irData is
 * filled with one converted code string per button id, each made by hex2dec from a space-separated
 * hex string. Each click goes to onClick, which passes the button's id to irSend_haier_1. That
 * method calls irSend4Kitkat, which splits the stored string into a carrier frequency and a timing
 * pattern and transmits it, then vibrates briefly. The numpad button sends nothing and instead
 * swaps which of two button panels is visible.
 */
package com.aldenex.tv_remote.IR_Tv_Fragments;

import android.content.Context;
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
 * Acts as the click listener for its own buttons, so a single onClick serves every view registered
 * in intilize_componenets.
 */
public class BAUHN_GENERIC_FRAG extends Fragment implements View.OnClickListener {

    /**
     * Obtained in onCreateView before any listener is attached, so it is set by the time a click
     * reaches irSend4Kitkat, which uses it for both the emitter check and the transmit.
     */
    ConsumerIrManager consumerIrManager;

    /**
     * Reassigned to the host activity on every onCreateView call; it supplies the IR and vibrator
     * system services and the context for toasts.
     */
    Context context;

    /**
     * Kept after the first inflation, so the null check in onCreateView runs the setup only once
     * per fragment instance, even if the view is requested again.
     */
    View rootView;

    /**
     * Keyed by view id; every value stored is the String returned by hex2dec, and irSend4Kitkat
     * reads it back through String.valueOf.
     */
    SparseArray irData;
    /**
     * Each of these is found by id in intilize_componenets and given this fragment as its click
     * listener; all but numpad_buttton have a matching irData entry.
     */
    ImageView chanel_down, chanel_up, volup, voldown, index, power, mute,btn_av,chanel_list,
            btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero,
            button_up,button_left,button_right,button_down,button_ok,menu;

    /**
     * The four colour buttons send codes like the others; numpad_buttton has no code and only
     * toggles panels in onClick.
     */
    ImageView r_buttton,g_buttton,numpad_buttton,y_buttton,b_buttton;

    /**
     * top_layout is hidden during setup; numbers_layout and buttons_layout_up_down are shown one
     * at a time by the numpad toggle.
     */
    LinearLayout top_layout;
    RelativeLayout numbers_layout,buttons_layout_up_down;
    /**
     * Created during setup with the host activity; its alert_dialog is shown when a key is pressed
     * on a device without an IR emitter.
     */
    NativeAd nativeAd;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed before the null check, so it follows the current activity even when the cached
        // view is reused.
        context = getActivity();
        // Inflation, view lookup, listener setup and the emitter query happen only when no view
        // has been cached yet.
        if (rootView == null) {


            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Must follow the inflation, because every lookup in the method goes through rootView.
            intilize_componenets();



            final android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager)context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // This wrapper is the object every later emitter check and transmit goes through.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder sb = new StringBuilder();
            // Any exception from the emitter query is swallowed, so the layout is still returned
            // and the buttons still respond.
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=" + consumerIrManager.hasIrEmitter());

                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange r : freqs) {
                        sb.append(r.getMinFrequency() + "/" + r.getMaxFrequency() + " : ");
                    }
                }
            } catch (Exception e) {
            }
        }

        return rootView;
    }


    /**
     * Converts a space-separated hex code into a comma-separated decimal string for irSend4Kitkat.
     * It drops the first word, turns the second into a frequency, drops the next two, and scales
     * every remaining word. For example, "0000 0064 0001 0000 0010 0020" gives frequency 41451 and
     * data 416 and 832, so the result is "41451,416,832,". At least four words are needed; fewer
     * makes a list.remove throw.
     */
    protected String hex2dec(String hex){
        String IrSignal = hex;
        List<String> list = null;
        int frequency = 0;
        try {
            //# Put the start code, length code, and data code into a list.
            list = new ArrayList<String>(Arrays.asList(IrSignal.split(" ")));
            //# Remove start code.
            list.remove(0);
            //# Extract the value of frequency, and convert to Hz.
            frequency = Integer.parseInt(list.remove(0), 16);
            // Worked numbers: the word "0064" parses to 100, 100 * 0.241246 = 24.1246, and 1000000
            // / 24.1246 = 41451.46, which the cast truncates to 41451.
            frequency = (int) (1000000 / (frequency * 0.241246));
            //# Remove length code.
            list.remove(0);
            //# Remove repeat length code.
            list.remove(0);
            //# Convert the remaining code to decimal.

            for(int i=0;i<list.size();i++){
                // Each word is parsed as hex and multiplied by 26; for example "0010" is 16, which
                // becomes 416. A word that is not valid hex throws and ends the conversion early.
                list.set(i, Integer.toString((int)(Integer.parseInt(list.get(i),16) *26)));
            }

            //# Insert frequency into list.
            list.add(0, Integer.toString(frequency));
            //# Output the converted command.
            IrSignal = "";
            // Each value is followed by a comma, including the last one. The String.split in
            // irSend4Kitkat drops the trailing empty entry, so the count of numbers is unchanged.
            for (String s : list) {
                IrSignal += s;
                IrSignal += ",";
            }


        } catch (Exception e) {

        }
        // If parsing fails before IrSignal is cleared, the original hex text is returned
        // unchanged. Parsing it later in irSend4Kitkat then throws, and the press ends with the
        // error toast.
        return IrSignal;




    }

    /**
     * Needs rootView to be inflated already. It finds every control, hides top_layout, builds
     * irData and attaches the listeners. Every code is converted here once, up front, so a bad
     * code string only shows up when its button is pressed.
     */
    private void intilize_componenets() {
        nativeAd=new NativeAd(getActivity());
        power= (ImageView) rootView.findViewById(R.id.power);
        voldown= (ImageView) rootView.findViewById(R.id.voldown);
        volup= (ImageView) rootView.findViewById(R.id.volup);
        chanel_up= (ImageView) rootView.findViewById(R.id.chanel_up);
        chanel_down= (ImageView) rootView.findViewById(R.id.chanel_down);
        mute= (ImageView) rootView.findViewById(R.id.mute);
        btn_av= (ImageView) rootView.findViewById(R.id.btn_av);
        chanel_list= (ImageView) rootView.findViewById(R.id.chanel_list);
        index= (ImageView) rootView.findViewById(R.id.index);

        btn_one= (ImageView) rootView.findViewById(R.id.btn_one);
        btn_two= (ImageView) rootView.findViewById(R.id.btn_two);
        btn_three= (ImageView) rootView.findViewById(R.id.btn_three);
        btn_four= (ImageView) rootView.findViewById(R.id.btn_four);
        btn_five= (ImageView) rootView.findViewById(R.id.btn_five);
        btn_six= (ImageView) rootView.findViewById(R.id.btn_six);
        btn_seven= (ImageView) rootView.findViewById(R.id.btn_seven);
        btn_eight= (ImageView) rootView.findViewById(R.id.btn_eight);
        btn_nine= (ImageView) rootView.findViewById(R.id.btn_nine);
        btn_zero= (ImageView) rootView.findViewById(R.id.btn_zero);

        top_layout= (LinearLayout) rootView.findViewById(R.id.top_layout);
        buttons_layout_up_down= (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);

        button_up= (ImageView) rootView.findViewById(R.id.button_up);
        button_left= (ImageView) rootView.findViewById(R.id.button_left);
        button_right= (ImageView) rootView.findViewById(R.id.button_right);
        button_down= (ImageView) rootView.findViewById(R.id.button_down);
        button_ok= (ImageView) rootView.findViewById(R.id.button_ok);
        menu= (ImageView) rootView.findViewById(R.id.menu);

        r_buttton=(ImageView)rootView. findViewById(R.id.r_buttton);
        g_buttton=(ImageView)rootView. findViewById(R.id.g_buttton);
        numpad_buttton=(ImageView)rootView. findViewById(R.id.numpad_buttton);
        y_buttton=(ImageView)rootView. findViewById(R.id.y_buttton);
        b_buttton=(ImageView)rootView. findViewById(R.id.b_buttton);
        // Hiding this panel is the only change made to the layout's initial visibility; the two
        // toggled panels keep whatever state the layout file gives them.
        top_layout.setVisibility(View.GONE);

        // Each put uses the same R.id as the button it belongs to, because onClick passes the
        // clicked view's id straight through as the lookup key.
        irData = new SparseArray<>();
        irData.put(R.id.voldown, hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0676 0156 0055 0015 0676"));

        irData.put(R.id.volup, hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0675 0155 0055 0016 0675"));

        irData.put(R.id.chanel_up, hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0672 0155 0055 0015 0E3B"));

        irData.put(R.id.chanel_down, hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0676 0155 0055 0016 0E45"));

        irData.put(R.id.mute, hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0672 0155 0055 0016 0E39"));

        irData.put(R.id.btn_av, hex2dec("0000 006D 0022 0002 0155 00AC 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0672 0155 0055 0016 0672"));

        irData.put(R.id.chanel_list, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0015 0670 0154 0055 0016 0670"));

        irData.put(R.id.index, hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0673 0155 0055 0016 0673"));

        irData.put(R.id.btn_one, hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0675 0155 0055 0015 0E43"));

        irData.put(R.id.btn_two, hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0677 0156 0055 0016 0E44"));

        irData.put(R.id.btn_three, hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0676 0155 0055 0016 0676"));

        irData.put(R.id.btn_four, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0677 0155 0055 0015 0E45"));

        irData.put(R.id.btn_five, hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0676 0156 0055 0015 0E42"));

        irData.put(R.id.btn_six, hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0677 0156 0055 0016 0E46"));

        irData.put(R.id.btn_seven, hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0677 0156 0055 0016 0E46"));

        irData.put(R.id.btn_eight, hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0678 0156 0055 0016 0678"));

        irData.put(R.id.btn_nine, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0015 0675 0155 0055 0016 0E40"));

        irData.put(R.id.btn_zero, hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0673 0155 0055 0015 0E3D"));

        irData.put(R.id.power, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0672 0155 0055 0016 0672"));

        irData.put(R.id.menu, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0672 0155 0055 0016 0672"));

        irData.put(R.id.r_buttton, hex2dec("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0677 0157 0055 0015 0677"));

        irData.put(R.id.g_buttton, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 066E 0154 0055 0016 066E"));

        irData.put(R.id.y_buttton, hex2dec("0000 006D 0022 0002 0154 00AB 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 066F 0154 0055 0016 066F"));

        irData.put(R.id.b_buttton, hex2dec("0000 006D 0022 0002 0154 00AA 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 066D 0154 0055 0016 066D"));

        irData.put(R.id.button_up, hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0674 0156 0055 0016 0674"));

        irData.put(R.id.button_left, hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0677 0157 0055 0015 0677"));

        irData.put(R.id.button_right, hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0676 0156 0055 0016 0676"));

        irData.put(R.id.button_down, hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 003F 0016 003F 0016 0676 0155 0055 0016 0E43"));

        irData.put(R.id.button_ok, hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0677 0157 0055 0015 0677"));


        // Every control found above, including numpad_buttton, sends its clicks to this fragment's
        // onClick.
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
     * Does nothing below KitKat. From KitKat on, it tries to transmit and then always vibrates for
     * 100 ms, whether the transmit worked, failed or was skipped for lack of an emitter.
     */
    public void irSend_haier_1( int id){
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            try {

                // Exceptions that get past irSend4Kitkat's own handlers are discarded here, so the
                // vibration below still runs.
                irSend4Kitkat(id);

            } catch (Exception e) {



            }


            //Vibration
            Vibrator mVibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
            // From API O the one-shot VibrationEffect at default amplitude is used; older versions
            // fall back to the plain duration overload, which takes the same 100 ms.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                VibrationEffect vibe = VibrationEffect.createOneShot(100,VibrationEffect.DEFAULT_AMPLITUDE);
                mVibrator.vibrate(vibe);
            }else {
                mVibrator.vibrate(100);
            }
        }
    }

    /**
     * Looks up the converted string for the id, splits it on commas, treats entry 0 as the carrier
     * frequency and the rest as the pattern, and hands both to the wrapper. Without an emitter it
     * logs and shows the ad helper's dialog instead. Parse errors and null references end in the
     * same error toast.
     */
    private void irSend4Kitkat(int id) {
        try {



            if (consumerIrManager.hasIrEmitter()) {
                // The key is a view id placed in irData by intilize_componenets.
                String IrSignal=String.valueOf(irData.get(id));


                if (IrSignal != null){
                    // First entry is the carrier frequency, the rest is the pattern.
                    String output[] =IrSignal.split(",");

                    // The array is one shorter than the split result because entry 0 is the
                    // frequency. For "41451,416,832," the split gives three strings, so the
                    // pattern is [416, 832] and the frequency is 41451.
                    int pattern[] = new int[output.length - 1];
                    for (int i = 0; i < pattern.length; i++) {
                        pattern[i] = Integer.parseInt(output[i + 1]);
                    }

                    // The frequency is parsed only now, so an unconverted hex string fails here
                    // and is caught below.
                    consumerIrManager.transmit(Integer.parseInt(output[0]), pattern);
                }
            } else {
                // No emitter: nothing is sent. The caller still vibrates afterwards.
                Log.e("LOG","not supported options");
                nativeAd.alert_dialog();

            }
        }catch (NullPointerException e){
            // A null reference gets the same message as any other failure; this handler and the
            // next differ only in the exception type they catch.
            Toast toast  = Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG);
            toast.show();

        } catch (Exception ex) {
            Toast toast  = Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG);
            toast.show();

        }
    }


    @Override
    public void onClick(View v) {
        // Each sending case passes its own id, which is also the irData key. The numpad case is
        // the only one that changes the layout instead of sending a code.
        switch (v.getId()) {

            case R.id.chanel_down:
                irSend_haier_1(R.id.chanel_down);
                break;
            case R.id.chanel_up:
                irSend_haier_1(R.id.chanel_up);
                break;
            case R.id.volup:
                irSend_haier_1(R.id.volup);
                break;
            case R.id.voldown:
                irSend_haier_1(R.id.voldown);
                break;
            case R.id.power:
                irSend_haier_1(R.id.power);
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
                // The colour keys follow the same send path as the other keys, each using its own
                // id as the key.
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

            // The toggle uses isShown() to tell which panel is up: if the arrow panel is on
            // screen, the number pad replaces it, and otherwise the reverse.
            case R.id.numpad_buttton:
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        // The fade animations come from static fields on All_tv_brands_IR; any
                        // exception from them is swallowed so the visibility swap still completes.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {
                    }


                    // Set after the animation block, so the number pad becomes visible even when
                    // the animation calls throw.
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    // The reverse swap sets both visibilities before the animations, so an
                    // animation failure cannot leave both panels hidden.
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
