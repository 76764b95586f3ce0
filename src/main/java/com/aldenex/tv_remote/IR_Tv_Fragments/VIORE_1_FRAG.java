/*
 * Turns a screen of TV remote buttons into infrared transmissions through the device's IR emitter.
 * On first view creation, every button is looked up and a table is filled that maps each button's
 * view id to a code converted by hex2dec into "frequency,duration,..." text. That setup also makes
 * this fragment the click listener for all of the buttons. A click goes through onClick to
 * irSend_haier_1, which on KitKat and later calls irSend4Kitkat to parse the stored text and
 * transmit it, then vibrates briefly. The numpad button instead swaps which of two button panels
 * is visible, and the inflated view, IR manager and code table stay in fields and are reused on
 * later onCreateView calls.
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
 * Acts as its own click listener, so every button press arrives in one onClick switch keyed by
 * view id.
 */
public class VIORE_1_FRAG extends Fragment implements View.OnClickListener{


    /**
     * Cached inflated layout; once set, onCreateView returns it as is and skips all setup, so
     * buttons, table and listeners are built only once per fragment instance.
     */
    View rootView;
    /**
     * Helper from the app's Utils package, obtained in onCreateView; irSend4Kitkat checks
     * hasIrEmitter on it before each send and transmits through it.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Refreshed from getActivity on every onCreateView call, even when the cached view is reused;
     * used for the vibrator service and the error toasts.
     */
    Context context;
    /**
     * Raw SparseArray from button view id to the converted code text built by hex2dec; values come
     * back as Object and are turned into text with String.valueOf before parsing. Filled once in
     * intilize_componenets.
     */
    SparseArray irData;
    /**
     * Buttons that each send a code; all are found in intilize_componenets and all get this
     * fragment as their listener.
     */
    ImageView power, voldown, volup , chanel_up , chanel_down ,mute, btn_av, chanel_list ,index
            ,btn_one,btn_two,btn_three,btn_four,btn_five,btn_six,btn_seven,btn_eight,btn_nine,btn_zero;


    /**
     * top_layout is hidden during setup; the two RelativeLayouts are the panels that
     * numpad_buttton switches between.
     */
    LinearLayout top_layout;
    RelativeLayout buttons_layout_up_down,numbers_layout;
    /**
     * Direction pad, OK, menu, four colour buttons and the numpad toggle; all but numpad_buttton
     * have an entry in irData.
     */
    ImageView button_up,button_left,button_right,button_down,button_ok,menu,
            r_buttton,g_buttton,numpad_buttton,y_buttton,b_buttton;

    /**
     * Created during setup; its alert_dialog is called when the device reports no IR emitter.
     */
    NativeAd nativeAd;


    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();

        // Setup runs only while no view is cached, so the table and listeners are never built
        // twice for the same instance.
        if (rootView == null) {
            // attachToRoot is false because the fragment framework attaches the returned view to
            // the container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must run after the inflate, since every lookup in it goes through rootView.
            intilize_componenets();
            android.hardware.ConsumerIrManager irService = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Assigned after the listeners were registered in the previous step; this works
            // because clicks reach onClick on the main thread only after onCreateView has
            // returned.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            StringBuilder buff = new StringBuilder();
            // Any exception while querying the emitter or its frequency ranges is swallowed, so
            // view creation carries on and the view is still returned.
            try {
                buff.append("ConsumerIrManager.hasIrEmitter()=" + consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    // Frequency ranges are requested only when an emitter is reported.
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        buff.append("" + range.getMinFrequency() + "/" + range.getMaxFrequency() + " : ");
                    }
                }

            } catch (Exception e) {
            }
        }return rootView;
    }
    // Converts a Pronto hex code into "frequency,duration,duration,..." form; returns the input unchanged if it can't be parsed
    protected String hex2dec(String irData) {
        // Splits on single spaces; the first word is dropped, the second is read as the carrier
        // word, words three and four are dropped, and every word after them is treated as a
        // duration.
        try {String[] irDataAr = irData.split(" ");List<String> irDataList = new ArrayList<String>(
                Arrays.asList(irDataAr));irDataList.remove(0);
            // Parsed as base 16; a word that is not hex throws NumberFormatException, which the
            // catch below absorbs so the input text comes back unchanged.
            int carrierFreq = Integer.parseInt(irDataList.remove(0), 16);
            // Frequency in Hz is 1000000 divided by the word times 0.241246, truncated by the
            // cast. Example: word 0064 is 100, 100 * 0.241246 = 24.1246, 1000000 / 24.1246 is
            // about 41451.5, stored as 41451. A word of 0000 divides by 0.0, giving Infinity,
            // which the cast turns into Integer.MAX_VALUE.
            carrierFreq = (int) (1000000 / (carrierFreq * .241246));
            // After these two removes the list holds only duration words, and each is rewritten in
            // place.
            irDataList.remove(0);irDataList.remove(0);for (int i = 0; i < irDataList.size(); i++) {
                // Every duration word is multiplied by a fixed 26 whatever the carrier; example
                // words 000a and 0014 become 10 * 26 = 260 and 20 * 26 = 520.
                irDataList.set(i, Integer.toString(Integer.parseInt(irDataList.get(i), 16) * 26));
            }irDataList.add(0, Integer.toString(carrierFreq));irData = "";
            // Each element, the last included, is followed by a comma, so the example ends as
            // "41451,260,520,"; the later split(",") drops the trailing empty piece.
            for (Iterator iterator = irDataList.iterator(); iterator.hasNext();) {irData += ((String) iterator
                    .next() + ",");
            }} catch (Exception e) {}
        // On any caught failure this is the unmodified input, which irSend4Kitkat then cannot
        // parse, so a press ends in the error toast.
        return irData;
    }
    /**
     * Binds views, fills the code table and registers listeners; called once from onCreateView
     * right after inflation. An id absent from the layout would leave its field null and the
     * matching setOnClickListener call below would throw.
     */
    private void intilize_componenets() {
        nativeAd = new NativeAd(getActivity());
        power           = (ImageView) rootView.findViewById(R.id.power);
        voldown         = (ImageView) rootView.findViewById(R.id.voldown);
        volup           = (ImageView) rootView.findViewById(R.id.volup);
        chanel_up       = (ImageView) rootView.findViewById(R.id.chanel_up);
        chanel_down     = (ImageView) rootView.findViewById(R.id.chanel_down);
        mute            = (ImageView) rootView.findViewById(R.id.mute);
        btn_av          = (ImageView) rootView.findViewById(R.id.btn_av);
        chanel_list     = (ImageView) rootView.findViewById(R.id.chanel_list);
        index           = (ImageView) rootView.findViewById(R.id.index);
        btn_one         = (ImageView) rootView.findViewById(R.id.btn_one);
        btn_two         = (ImageView) rootView.findViewById(R.id.btn_two);
        btn_three       = (ImageView) rootView.findViewById(R.id.btn_three);
        btn_four        = (ImageView) rootView.findViewById(R.id.btn_four);
        btn_five        = (ImageView) rootView.findViewById(R.id.btn_five);
        btn_six         = (ImageView) rootView.findViewById(R.id.btn_six);
        btn_seven       = (ImageView) rootView.findViewById(R.id.btn_seven);
        btn_eight       = (ImageView) rootView.findViewById(R.id.btn_eight);
        btn_nine        = (ImageView) rootView.findViewById(R.id.btn_nine);
        btn_zero        = (ImageView) rootView.findViewById(R.id.btn_zero);

        top_layout                  = (LinearLayout) rootView.findViewById(R.id.top_layout);
        buttons_layout_up_down      = (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout              = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);

        button_up         = (ImageView) rootView.findViewById(R.id.button_up);
        button_left        = (ImageView) rootView.findViewById(R.id.button_left);
        button_right        = (ImageView) rootView.findViewById(R.id.button_right);
        button_down        = (ImageView) rootView.findViewById(R.id.button_down);
        button_ok           = (ImageView) rootView.findViewById(R.id.button_ok);
        menu           = (ImageView) rootView.findViewById(R.id.menu);
        r_buttton           = (ImageView) rootView.findViewById(R.id.r_buttton);
        g_buttton           = (ImageView) rootView.findViewById(R.id.g_buttton);
        numpad_buttton      = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        y_buttton           = (ImageView) rootView.findViewById(R.id.y_buttton);
        b_buttton           = (ImageView) rootView.findViewById(R.id.b_buttton);



        // Hidden at setup; nothing in this fragment shows it again.
        top_layout.setVisibility(View.GONE);
        // A fresh table is built, and each entry is converted once here rather than on every
        // press.
        irData = new SparseArray();
        // Keys must be the same ids that onClick matches, because it passes the clicked id
        // straight through as the lookup key; a button whose id has no entry here fails at parse
        // time and shows the toast.
        irData.put(R.id.voldown,                hex2dec("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irData.put(R.id.volup,                  hex2dec("0000 0067 0022 0002 0152 00ad 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0573 0152 0055 0016 0db7"));
        irData.put(R.id.chanel_up,              hex2dec("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irData.put(R.id.chanel_down,           hex2dec("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irData.put(R.id.mute,                   hex2dec("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irData.put(R.id.btn_av,                 hex2dec("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irData.put(R.id.chanel_list,            hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irData.put(R.id.index,                  hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0044 0A40"));
        irData.put(R.id.btn_one,                hex2dec("0000 0067 0022 0002 0152 00ad 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0573 0152 0055 0016 0db7"));
        irData.put(R.id.btn_two,                hex2dec("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irData.put(R.id.btn_three,              hex2dec("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irData.put(R.id.btn_four,               hex2dec("0000 0067 0022 0002 0152 00ad 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0573 0152 0055 0016 0db7"));
        irData.put(R.id.btn_five,               hex2dec("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irData.put(R.id.btn_six,                hex2dec("0000 0067 0022 0002 0152 00ad 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0573 0152 0055 0016 0db7"));
        irData.put(R.id.btn_seven,              hex2dec("0000 0067 0022 0002 0152 00ad 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0573 0152 0055 0016 0db7"));
        irData.put(R.id.btn_eight,              hex2dec("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irData.put(R.id.btn_nine,               hex2dec("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irData.put(R.id.btn_zero,               hex2dec("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irData.put(R.id.power,                  hex2dec("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irData.put(R.id.menu,                   hex2dec("0000 0067 0022 0002 0152 00ad 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0573 0152 0055 0016 0db7"));
        irData.put(R.id.r_buttton,              hex2dec("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0040 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F9 0157 0055 0015 05F9"));
        irData.put(R.id.g_buttton,              hex2dec("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0040 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0041 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0040 0016 05FA 0156 0055 0016 05FA"));
        irData.put(R.id.y_buttton,              hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 05F7 0155 0055 0016 05F7"));
        irData.put(R.id.b_buttton,              hex2dec("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0016 05FA"));
        irData.put(R.id.button_up,                 hex2dec("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irData.put(R.id.button_left,                 hex2dec("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irData.put(R.id.button_right,                 hex2dec("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irData.put(R.id.button_down,                 hex2dec("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irData.put(R.id.button_ok,                 hex2dec("0000 0067 0022 0002 0152 00ad 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0573 0152 0055 0016 0db7"));

        // Every button shares this fragment as listener; onClick tells them apart only by view id.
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
        // numpad_buttton has no code in irData; onClick handles it as a panel toggle instead of a
        // send.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);

    }
    /**
     * Acts only on API 19 (KitKat) and later; on earlier versions a press does nothing, not even
     * vibrate.
     */
    public void irSend_haier_1(int id){

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            // Exceptions escaping irSend4Kitkat are dropped here so the vibration below still
            // runs.
            try{ irSend4Kitkat(id); }catch (Exception e){ }
            // Vibrates for 100 ms after every press whether or not a code went out; with no
            // emitter, irSend4Kitkat shows its dialog and returns normally, so the vibration still
            // follows.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 and later take a VibrationEffect; older versions use the plain vibrate(long)
            // call with the same 100 ms.
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));

            } else {
                vibrator.vibrate(100);
            }
        }
    }

    /**
     * Parses the stored "frequency,duration,..." text for the given id and hands it to transmit;
     * every failure inside ends in the same toast.
     */
    private void irSend4Kitkat(int id){

        try {

            // Checked on every send; when it reports false nothing is transmitted.
            if (consumerIrManager.hasIrEmitter()) {
                // String.valueOf turns a missing entry into the text "null"; that text fails
                // parseInt below and lands in the catch, so an id without a code shows the toast.
                String irString = String.valueOf(irData.get(id));

                if (irString != null) {
                    // Example "41451,260,520," splits into three pieces, since split drops
                    // trailing empty strings.
                    String[] ir1 = irString.split(",");
                    // Element zero is the frequency, so the pattern holds the rest: for the
                    // example it is {260, 520}.
                    int[] pattern = new int[ir1.length - 1];
                    for (int i = 0; i < pattern.length; i++) {
                        pattern[i] = Integer.parseInt(ir1[i + 1]);
                    }
                    int freq = Integer.parseInt(ir1[0]);
                    // Frequency in Hz and the durations are passed in stored order; any exception
                    // thrown by transmit falls into the generic catch below.
                    consumerIrManager.transmit(freq, pattern);
                }


            } else {
                // No emitter: the user gets the dialog from NativeAd instead of a transmission.
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException ne) {
            // NullPointerException gets the same message as every other failure.
            Toast.makeText(context,  getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context,  getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {
        // Each case passes the id it matched, so a button's view id doubles as its key in irData.
        switch (v.getId()) {
            case R.id.power:    irSend_haier_1(R.id.power);         break;
            case R.id.voldown:  irSend_haier_1(R.id.voldown);       break;
            case R.id.mute:     irSend_haier_1(R.id.mute);          break;
            case R.id.volup:    irSend_haier_1(R.id.volup);         break;
            case R.id.chanel_up:      irSend_haier_1(R.id.chanel_up);           break;
            case R.id.chanel_down:    irSend_haier_1(R.id.chanel_down);         break;
            case R.id.btn_av:   irSend_haier_1(R.id.btn_av);        break;
            case R.id.chanel_list:    irSend_haier_1(R.id.chanel_list);         break;
            case R.id.index:    irSend_haier_1(R.id.index);         break;
            case R.id.btn_one:    irSend_haier_1(R.id.btn_one);         break;
            case R.id.btn_two:    irSend_haier_1(R.id.btn_two);         break;
            case R.id.btn_three:    irSend_haier_1(R.id.btn_three);         break;
            case R.id.btn_four:    irSend_haier_1(R.id.btn_four);         break;
            case R.id.btn_five:    irSend_haier_1(R.id.btn_five);         break;
            case R.id.btn_six:    irSend_haier_1(R.id.btn_six);         break;
            case R.id.btn_seven:    irSend_haier_1(R.id.btn_seven);         break;
            case R.id.btn_eight:    irSend_haier_1(R.id.btn_eight);         break;
            case R.id.btn_nine:    irSend_haier_1(R.id.btn_nine);         break;
            case R.id.btn_zero:    irSend_haier_1(R.id.btn_zero);         break;

            case R.id.button_up:    irSend_haier_1(R.id.button_up);         break;
            case R.id.button_left:    irSend_haier_1(R.id.button_left);         break;
            case R.id.button_right:    irSend_haier_1(R.id.button_right);         break;
            case R.id.button_down:    irSend_haier_1(R.id.button_down);         break;
            case R.id.button_ok:    irSend_haier_1(R.id.button_ok);         break;
            case R.id.menu:    irSend_haier_1(R.id.menu);         break;
            case R.id.r_buttton:    irSend_haier_1(R.id.r_buttton);         break;
            case R.id.g_buttton:    irSend_haier_1(R.id.g_buttton);         break;
            case R.id.y_buttton:    irSend_haier_1(R.id.y_buttton);         break;
            case R.id.b_buttton:    irSend_haier_1(R.id.b_buttton);         break;


            // Toggles between the direction pad panel and the number panel, one visible and the
            // other gone.
            case R.id.numpad_buttton:
                // isShown is true only when the panel and all its ancestors are visible, so the
                // first tap shows the numbers if the pad is on screen.
                if(buttons_layout_up_down.isShown()){
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try{
                        // Fade animations come from static fields on All_tv_brands_IR; any
                        // exception while attaching them is swallowed, so the visibility change
                        // still happens without animation.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {
                    }
                    // The number panel is made visible after the animations are attached; the
                    // other branch sets visibility first.
                    numbers_layout.setVisibility(View.VISIBLE);
                }else{
                    // Reverse direction: the pad returns and the number panel is hidden before the
                    // fades are attached.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try{
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception e) {
                    }
                } break;
        }
    }
}
