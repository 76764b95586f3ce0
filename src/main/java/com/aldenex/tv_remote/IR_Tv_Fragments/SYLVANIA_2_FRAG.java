/*
 * Android fragment that works as an infrared TV remote. On the first view creation it inflates a
 * layout and binds its buttons. It also fills irData with one converted pulse string per button
 * id, made by running each hex code through hex2dec. A click sends the view id through onClick to
 * irSend_haier_1. On KitKat and later, that method calls irSend4Kitkat, which splits the stored
 * string into a carrier value and a duration array, passes them to the ConsumerIrManager wrapper
 * and then vibrates. The numpad button instead swaps the direction-pad and number-pad panels. The
 * views and irData are built once and shared by all later clicks.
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
 * Registers itself as the click listener of every button, so onClick is the single dispatch point,
 * and each send case reuses the clicked view id as its irData key.
 */
public class SYLVANIA_2_FRAG extends Fragment implements View.OnClickListener {


    /**
     * Wrapper from the app's Utils package, obtained in onCreateView; irSend4Kitkat asks it
     * whether an emitter exists and hands it the parsed carrier and pattern.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Host activity, reassigned on every onCreateView call and used for system services, the
     * vibrator and toasts.
     */
    Context context;
    /**
     * Cached inflated layout; once it is non-null, later onCreateView calls return it as is and
     * skip inflation, view lookup, irData building and listener wiring.
     */
    View rootView;
    /**
     * Raw SparseArray keyed by button view id; each value is the comma-separated decimal string
     * produced by hex2dec, read back as an Object in irSend4Kitkat.
     */
    SparseArray irData;

    ImageView btn_av,power,mute,menu,index,button_up,button_down,button_left,button_right,button_ok;
    ImageView voldown,volup,chanel_up,chanel_down;
    ImageView btn_one,btn_two,btn_three,btn_four,btn_five,btn_six,btn_seven,btn_eight,btn_nine,btn_zero,b_buttton,g_buttton,y_buttton,r_buttton,numpad_buttton,chanel_list;
    NativeAd nativeAd;
    LinearLayout top_layout;
    /**
     * The two panels that the numpad button switches between, so that one of them is visible at a
     * time.
     */
    RelativeLayout buttons_layout_up_down,numbers_layout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Assigned before the null check, so even a cached rootView runs with the current activity
        // as context.
        context =getActivity();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must follow the inflate, because intilize_componenets looks every view up on
            // rootView and fails on a null root.
            intilize_componenets();

            /////////for KIT KAT functionality//////////////
            android.hardware.ConsumerIrManager irManager = (

                    android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // The send path uses this wrapper instance, not the platform service fetched just
            // above.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);




            // Collects the emitter flag and each carrier range as min/max pairs separated by " :
            // "; any exception in this block is swallowed, so the view is still returned.
            StringBuilder sb = new StringBuilder();
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()="
                        + consumerIrManager.hasIrEmitter());

                // Frequency ranges are queried only when an emitter is reported; otherwise only
                // the flag is appended.
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager
                            .getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        sb.append(range.getMinFrequency());
                        sb.append("/");
                        sb.append(range.getMaxFrequency());
                        sb.append(" : ");
                    }
                }
            } catch (Exception e) {
            }
        }

        return rootView;
    }



    /**
     * Turns a space-separated hex code into the comma-separated decimal string that irSend4Kitkat
     * expects: a carrier value first, then one value per remaining word. The first word is
     * dropped, the second is read as the frequency word, and the third and fourth are dropped.
     * Every word after them therefore becomes a duration, whatever the dropped words held. Any
     * removal or parse failure returns the input unchanged.
     */
    protected String hex2dec(String command) {
        List<String> split = null;
        int frequency;

        try {
            // Copied into an ArrayList because the list from Arrays.asList alone is fixed-size and
            // throws on remove.
            split = new ArrayList<>(Arrays.asList(command.split(" ")));
            split.remove(0);
            // Parsed as hex: "006E" gives 110 and "006D" gives 109. A code with fewer than four
            // words throws here or on the next removals, and the catch returns the input as it
            // came.
            frequency = Integer.parseInt(split.remove(0), 16);
            split.remove(0);
            split.remove(0);
        } catch (Exception e) {
            return command;
        }

        try {
            for (int i = 0; i < split.size(); i++) {
                // Each remaining word is replaced in place by its hex value times 26; for example
                // "0016" becomes 22*26 = 572, "003F" becomes 63*26 = 1638 and "0154" becomes
                // 340*26 = 8840. A non-hex word stops the loop, and the untouched input is
                // returned because command has not been cleared yet.
                split.set(i, Integer.toString(Integer.parseInt(split.get(i),16)*26 ));

            }

            // Worked example: 110 * 0.241246 = 26.537, and 1000000 / 26.537 is about 37683.15,
            // which the cast truncates to 37683; a frequency word of 109 gives 38028.
            double fNS = 1000000.0d / (frequency * 0.241246);
            // Inserted at index 0 so the carrier value leads the list; irSend4Kitkat reads it back
            // as pattern[0].
            split.add(0, Integer.toString((int) (fNS)));

        } catch (Exception e) {
            return command;
        }

        // Cleared only after every conversion has succeeded; from here on the output is rebuilt
        // solely from split.
        command = "";


        try {
            for (String i : split) {
                // Every value gets a trailing comma, for example "37683,8840,4420,572,...,";
                // String.split in irSend4Kitkat discards the final empty field, so no blank entry
                // reaches parseInt.
                command += i +",";
            }
        } catch (Exception e) {
            return command;
        }


        return command;
    }




    /**
     * Must run after rootView is inflated. It binds each view, hides top_layout, fills irData and
     * registers this fragment as the listener. The ids used as irData keys are the same ids that
     * onClick passes on, which is how a click finds its code.
     */
    private void intilize_componenets() {

        // Built from the host activity; irSend4Kitkat calls its alert_dialog when the wrapper
        // reports no emitter.
        nativeAd = new NativeAd(getActivity());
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

        top_layout.setVisibility(View.GONE);
        // Every code is converted once here at setup, so a click only has to split and parse the
        // stored string.
        irData = new SparseArray();

        // Each entry passes through hex2dec before it is stored. A code that hex2dec cannot
        // convert is stored as the raw hex text; sending it then fails in parseInt and shows the
        // error toast.
        irData.put(R.id.voldown,hex2dec("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 066F 0154 0055 0016 066F"));
        irData.put(R.id.volup,hex2dec("0000 006E 0022 0002 0155 00AA 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0016 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 066F 0154 0055 0016 066F"));
        irData.put(R.id.chanel_up,hex2dec("0000 006E 0022 0002 0155 00AA 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 066D 0154 0055 0016 066D"));
        irData.put(R.id.chanel_down,hex2dec("0000 006E 0022 0002 0155 00AA 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0670 0154 0055 0016 0670"));

        irData.put(R.id.mute,hex2dec("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 066E 0154 0055 0016 066E"));
        // This code's frequency word is 006D, so its stored string starts with 38028 rather than
        // the 37683 that 006E codes produce.
        irData.put(R.id.btn_av,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0676 0155 0055 0016 0676"));
        irData.put(R.id.chanel_list,hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05A6 0156 0055 0015 0E48"));
        irData.put(R.id.index,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0675 0155 0055 0015 0E43"));

        irData.put(R.id.btn_one,hex2dec("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 066E 0154 0055 0016 0E33"));
        irData.put(R.id.btn_two,hex2dec("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 003F 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670 0154 0055 0016 0670"));
        irData.put(R.id.btn_three,hex2dec("0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0674 0156 0055 0016 0674"));
        irData.put(R.id.btn_four,hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 003F 0016 0678 0157 0055 0015 0678"));
        irData.put(R.id.btn_five,hex2dec("0000 006E 0022 0002 0155 00AB 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0015 0040 0015 0040 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0675 0156 0055 0015 067"));
        irData.put(R.id.btn_six,hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0675 0156 0055 0015 0675"));
        irData.put(R.id.btn_seven,hex2dec("0000 006E 0022 0002 0156 00AB 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0672 0155 0055 0016 0672"));
        irData.put(R.id.btn_eight,hex2dec("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0675 0155 0055 0016 0675"));
        irData.put(R.id.btn_nine,hex2dec("0000 006E 0022 0002 0155 00AB 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0671 0154 0055 0016 0671"));
        irData.put(R.id.btn_zero,hex2dec("0000 006E 0022 0002 0156 00AB 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0674 0155 0055 0016 0674"));


        irData.put(R.id.power,hex2dec("0000 006E 0022 0002 0155 00AA 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 066D 0154 0055 0016 066D"));
        irData.put(R.id.menu,hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 0677 0156 0055 0016 0677"));


        // These four codes have 0000 0013 in the dropped third and fourth words instead of 0022
        // 0002. hex2dec ignores those words, so every word after them is still converted and sent.
        irData.put(R.id.r_buttton,hex2dec("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));
        irData.put(R.id.g_buttton,hex2dec("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));
        irData.put(R.id.y_buttton,hex2dec("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));
        irData.put(R.id.b_buttton,hex2dec("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));


        irData.put(R.id.button_up,hex2dec("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0670 0155 0055 0016 0670"));
        irData.put(R.id.button_left,hex2dec("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 066F 0154 0055 0016 066F"));
        irData.put(R.id.button_right,hex2dec("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 066F 0155 0055 0015 066F"));
        irData.put(R.id.button_down,hex2dec("0000 006E 0022 0002 0154 00AA 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0015 0040 0015 0040 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 066F 0155 0055 0015 066F"));
        irData.put(R.id.button_ok,hex2dec("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0670 0155 0055 0015 0670"));

        //Listeners here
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
        // numpad_buttton has no irData entry; onClick treats it as a layout toggle and never sends
        // a code for it.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);





    }

    /**
     * Acts only on API 19 and above; below that, a click neither sends nor vibrates. Exceptions
     * from irSend4Kitkat are swallowed here, so the vibration still follows whether or not a code
     * went out.
     */
    public  void irSend_haier_1(int code)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                irSend4Kitkat(code);
            }catch (Exception e)
            {

            }

            // Vibrates for 100 ms as press feedback after every attempt, including a failed parse
            // or a device with no emitter.
            Vibrator vibe = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

            // API 26 and later take a VibrationEffect one-shot at default amplitude; older
            // versions use the overload that takes a duration in milliseconds.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                vibe.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibe.vibrate(100);
            }
        }
    }



    /**
     * Looks up the stored string for code and splits it on commas. It parses the first field as
     * the carrier value and the rest into an int array, then hands both to the wrapper's transmit.
     * Any exception is turned into a toast, so callers never see one from here.
     */
    private void irSend4Kitkat(int code) {
        try {
            if (consumerIrManager.hasIrEmitter()) {
                // irData.get returns an Object, so for a missing key String.valueOf yields the
                // text "null"; that text fails parseInt below and ends in the generic toast.
                String values=String.valueOf(irData.get(code));
                if (values != null) {
                    String[] pattern = values.split(",");
                    // For a code converted from a 006E frequency word this is 37683.
                    int freq = Integer.parseInt(pattern[0]);
                     /*
                    pattern[0] is going to be frequency
                    other pattern items are ON_OFF durations in
                            microseconds for the IR pulse sequence.
                            */

                    int[] mPattern=new int[pattern.length-1];
                    // Copies fields 1 to n-1, so mPattern is one element shorter than pattern; for
                    // voldown it starts 8840, 4420, 572, 546.
                    for(int j=0;j<mPattern.length;j++)
                        mPattern[j]=Integer.parseInt(pattern[j+1]);

                    consumerIrManager.transmit(freq, mPattern);
                }
            }
            else
            {
                // No emitter: logs and shows the ad helper's dialog instead of transmitting.
                Log.e("LOG","not supported options");
                nativeAd.alert_dialog();
            }
        }
        catch (NullPointerException ne)
        {
            // Caught ahead of the general Exception handler; both handlers show the same long
            // toast from the string resource.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();

        }
        catch (Exception e)
        {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();


        }
    }

    @Override
    public void onClick(View v) {
        // Every case except numpad passes the clicked id straight to irSend_haier_1. Adding a
        // button therefore needs an irData entry, a listener registration and a case here.
        switch (v.getId())
        {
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

            case R.id.menu:
                irSend_haier_1(R.id.menu);
                break;


            case R.id.r_buttton:
                irSend_haier_1(R.id.r_buttton);
                break;

            case  R.id.g_buttton:
                irSend_haier_1(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                break;
            case R.id.b_buttton:

                irSend_haier_1(R.id.b_buttton);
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


            case R.id.numpad_buttton:
                // isShown is true only when the panel and all of its ancestors are visible;
                // otherwise the else branch runs and brings the direction pad back.
                if(buttons_layout_up_down.isShown())
                {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    // The animations come from static fields on All_tv_brands_IR; any exception
                    // while applying them is ignored, so the visibility swap still completes.
                    try
                    {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        // setAnimation only attaches the fade-in to the number panel as its next
                        // animation, while startAnimation on the other panel begins at once.
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    }
                    catch (Exception e)
                    {

                    }

                    numbers_layout.setVisibility(View.VISIBLE);

                }
                else
                {
                    // Reverse swap: the direction pad becomes visible and the number panel is
                    // hidden before the animations are applied.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try
                    {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    }
                    catch (Exception e)
                    {

                    }
                }

                break;
        }
    }
}
