/*
 * A remote-control fragment that turns hard-coded hex IR codes into comma-separated
 * frequency-and-duration strings once, when its view is first created, and sends the matching
 * string through the IR emitter when a button is tapped. onCreateView inflates the layout a single
 * time and calls intilize_componenets, which binds the views, hides top_layout, fills irData by
 * passing each hex code through hex2dec, and registers this fragment as click listener. onClick
 * sends most taps to irSend_haier_1, which transmits through irSend4Kitkat and then vibrates;
 * numpad_buttton instead swaps the direction-pad layout with the number layout. The fields
 * rootView, context, irData and consumerIrManager are set during onCreateView and read on every
 * click, so clicks depend on onCreateView having run first.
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
 * Implements View.OnClickListener itself, so one onClick switch serves every button, and each
 * button's view id doubles as its key in irData.
 */
public class NEC_5_FRAG extends Fragment implements View.OnClickListener{

    /**
     * Wrapper obtained in onCreateView and used for every IR call; if it were null, the
     * hasIrEmitter call in irSend4Kitkat would throw and land in that method's
     * NullPointerException catch, which shows the toast.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Created in intilize_componenets; its alert_dialog is called from irSend4Kitkat only when the
     * device reports no IR emitter.
     */
    NativeAd nativeAd;
    LinearLayout top_layout;
    ImageView power, voldown,btn_one,btn_two,btn_three,btn_four,btn_five,btn_six,btn_seven,btn_eight,
            btn_nine,btn_zero, volup, chanel_up, chanel_down, mute,chanel_list,index,menu,button_up,button_down,
            button_left,button_right,button_ok,r_buttton,g_buttton,y_buttton,b_buttton;
    /**
     * The two layouts that numpad_buttton swaps between: after each toggle one is VISIBLE and the
     * other GONE.
     */
    RelativeLayout numbers_layout,buttons_layout_up_down;
    ImageView btn_av ;
    ImageView numpad_buttton ;

    /**
     * Raw SparseArray from view id to the string hex2dec produced, e.g. "37683,8840,4446,546,…,"
     * with the frequency value first; filled once in intilize_componenets and only read
     * afterwards.
     */
    SparseArray irData;
    /**
     * Host activity, refreshed on every onCreateView; the vibrator service and the toasts are
     * obtained through it, so a click before onCreateView would fail.
     */
    Context context;
    /**
     * Holds the inflated layout for the fragment's lifetime; every findViewById in
     * intilize_componenets is resolved against it.
     */
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater , ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // Setup runs only while no view is cached; on later calls the same view, with its
        // listeners and irData already in place, is returned unchanged.
        if (rootView == null)
        {
            // intilize_componenets looks up every view through rootView, so it has to be called
            // after this inflation and not before.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            intilize_componenets();
            android.hardware.ConsumerIrManager cIRManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Every later IR call in this class goes through this wrapper instance.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            // Collects emitter presence and carrier frequency ranges into a text report; any
            // exception thrown by the wrapper here is swallowed so the view is still returned.
            StringBuilder sb = new StringBuilder();
            try{
                sb.append("ConsumerIrManager.hasIrEmitter()=").append(consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    // collect the carrier frequency ranges
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange r : consumerIrManager.getCarrierFrequencies()) {
                        // Ranges are read only when an emitter is reported, each appended as
                        // min/max followed by " : ".
                        sb.append(r.getMinFrequency()).append("/").append(r.getMaxFrequency()).append(" : ");
                    }
                }
            } catch ( Exception e)
            {

            }
        }
        return rootView;
    }

    /**
     * Turns a space-separated hex code into the string irSend4Kitkat parses: the second header
     * word becomes a frequency value placed first, the first, third and fourth header words are
     * dropped, and every remaining word becomes a decimal duration followed by a comma. Fewer than
     * four words or a non-hex word throws inside the first try, and the input comes back
     * unchanged.
     */
    protected String hex2dec(String irData) {
        ArrayList<String> pattern;
        int khz;

        try {
            pattern = new ArrayList<>(Arrays.asList(irData.split(" ")));
            // remove type
            pattern.remove(0);
            // Second header word, e.g. 006E = 110 or 0067 = 103. The two count words removed after
            // it are not used, so the intro and repeat sections stay joined in one list and are
            // all converted and sent together in one transmission.
            khz = Integer.parseInt(pattern.remove(0), 16);
            // remove intro-sequence length
            pattern.remove(0);
            // remove repeat-sequence length
            pattern.remove(0);

            // pulse counts are scaled by a fixed factor of 26
            for (int i = 0; i < pattern.size(); ++i) {
                // Example: 0015 is 21 and becomes 546, 0040 is 64 and becomes 1664, 0154 is 340
                // and becomes 8840, 00AB is 171 and becomes 4446. The factor is the same for every
                // code, so the durations do not depend on the frequency word.
                pattern.set(i, Integer.toString(Integer.parseInt(pattern.get(i), 16) * 26));
            }
        } catch (Exception e) {
            // The untouched hex text contains no commas, so irSend4Kitkat gets a single field,
            // parseInt fails on the embedded spaces and the error toast is shown instead of a
            // transmission.
            return irData;
        }

        // The frequency value is 1000000 / (khz * 0.241246) truncated to int: 110 gives 1000000 /
        // 26.537 ≈ 37683 and 103 gives about 40244. A zero word divides by 0.0, giving Infinity,
        // which the cast turns into Integer.MAX_VALUE rather than throwing.
        try {
            // Add freq to the beginning
            pattern.add(0, Integer.toString((int) (1000000 / (khz * 0.241246))));

            // The input is replaced by the rebuilt text; every value, the last one included, gets
            // a trailing comma, which String.split in irSend4Kitkat discards as a trailing empty
            // field.
            irData = "";
            for (String s : pattern) {
                irData += s + ",";
            }
        } catch (Exception e) {
        }
        return irData;
    }

    /**
     * Binds views from rootView, builds irData and registers listeners, in that order. It runs
     * right after inflation; a missing id makes findViewById return null, and the later
     * setOnClickListener call would then throw out of onCreateView, since nothing here catches it.
     */
    private void intilize_componenets() {
        // Created before any click can arrive, so irSend4Kitkat can rely on it being set.
        nativeAd  =  new NativeAd(getActivity());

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


        // top_layout is hidden for this remote and nothing in this class makes it visible again.
        top_layout.setVisibility(View.GONE);

        // save the codes of the remote keyed by view id
        irData = new SparseArray();

        // Each code is converted once here, so a click only has to split and parse the stored
        // string. All codes except index share the 006E frequency word and a 0022/0002 header and
        // differ only in their middle durations.
        irData.put(R.id.voldown, hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0055 0015 0E40"));

        irData.put(R.id.volup, hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0055 0015 0E40"));

        irData.put(R.id.chanel_up, hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));

        irData.put(R.id.chanel_down, hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0055 0015 0E40"));

        irData.put(R.id.mute, hex2dec("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0155 0055 0015 0E40"));

        irData.put(R.id.btn_av, hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));

        irData.put(R.id.chanel_list, hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0055 0015 0E40"));

        // The only code with frequency word 0067 and a 0000/000D header: its first value comes out
        // near 40244, 0018 = 24 becomes 624, 0030 = 48 becomes 1248, and the final 040A = 1034
        // becomes 26884.
        irData.put(R.id.index, hex2dec("0000 0067 0000 000D 0060 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 040A"));

        irData.put(R.id.btn_one, hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));

        irData.put(R.id.btn_two, hex2dec("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0155 0055 0015 0E3F"));

        irData.put(R.id.btn_three, hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));

        irData.put(R.id.btn_four, hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));

        irData.put(R.id.btn_five, hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));

        irData.put(R.id.btn_six, hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0055 0015 0E40"));

        irData.put(R.id.btn_seven, hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));

        irData.put(R.id.btn_eight, hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));

        irData.put(R.id.btn_nine, hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));

        irData.put(R.id.btn_zero, hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0056 0015 0E40"));

        irData.put(R.id.power, hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));

        irData.put(R.id.menu, hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0055 0015 0E40"));

        irData.put(R.id.r_buttton, hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0055 0015 0E40"));

        irData.put(R.id.g_buttton, hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0055 0015 0E40"));

        irData.put(R.id.y_buttton, hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0055 0015 0E40"));

        irData.put(R.id.b_buttton, hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0056 0015 0E40"));

        irData.put(R.id.button_up, hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));

        irData.put(R.id.button_left, hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0056 0015 0E40"));

        irData.put(R.id.button_right, hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0056 0015 0E40"));

        irData.put(R.id.button_down, hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));

        irData.put(R.id.button_ok, hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0056 0015 0E40"));

        // Every view bound above gets this fragment as its listener, including numpad_buttton,
        // which has no irData entry and is handled by layout toggling in onClick.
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
     * Below KitKat this does nothing, not even vibrate. From KitKat up it tries the send, swallows
     * anything irSend4Kitkat throws, and then vibrates for 100 ms.
     */
    public void irSend_haier_1(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                irSend4Kitkat(id);

            } catch (Exception ex) {
            }
            // Feedback is given even when the send failed, since the exception path above falls
            // through to this point.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

            // API 26 and above use a one-shot VibrationEffect at default amplitude; older versions
            // use vibrate(long); both last 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                v.vibrate(VibrationEffect.createOneShot(100,VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }
    }

    /**
     * Sends the stored pattern for the given view id through the IR emitter.
     */
    private void irSend4Kitkat(int id) {

        // The stored string is split on commas: field 0 goes to transmit as its integer first
        // argument and the rest fill an int array, so "37683,8840,4446,546," gives 37683 and
        // [8840, 4446, 546].
        try {
            if (consumerIrManager.hasIrEmitter()) {
                String pattern = String.valueOf(irData.get(id));
                if (pattern != null) {
                    List<String> patternList = new ArrayList<String>(Arrays.asList(pattern.split(",")));

                    // One slot fewer than the field count, because field 0 is the frequency; the
                    // loop copies fields 1 to n-1 in order.
                    int[] patternArray = new int[patternList.size()-1];
                    for (int i = 0; i < patternArray.length; i++) {
                        patternArray[i] = Integer.parseInt(patternList.get(i+1));
                    }
                    consumerIrManager.transmit(Integer.parseInt(patternList.get(0)), patternArray);
                }
            } else {
                // tell user that device doesn't have IR
                Log.e("LOG", "not supported options");
                // This is the only path that calls into nativeAd; the click still vibrates
                // afterwards in irSend_haier_1.
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException e) {
            // Both catches show the same long toast from the opps_something_went_wrong string. A
            // NumberFormatException from unconverted text, or a failure inside transmit, reaches
            // the second catch. If the fragment is detached, getResources itself throws and
            // irSend_haier_1's catch absorbs it.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception ex) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Each send case passes the clicked view's own id, which is also its irData key, so a new
     * button needs an irData entry, a listener in intilize_componenets and a case here; ids not
     * listed leave the switch with no effect.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId())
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

            // numpad_buttton transmits nothing; it only flips which of the two layouts is
            // displayed.
            case R.id.numpad_buttton:

                // isShown is false when the pad or any of its ancestors is not visible, so the
                // swap to the number layout happens only while the pad is on screen; otherwise the
                // pad is brought back.
                if (buttons_layout_up_down.isShown()) {

                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        // Animations come from static fields of All_tv_brands_IR; a failure while
                        // applying them is swallowed, so the visibility swap still completes.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {

                    }
                    // Made visible after the fade-in is attached, so the number layout appears
                    // with its animation already set.
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    // Reverse swap: both visibilities change before animating; the pad fades in
                    // and the number layout gets the fade-out attached.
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


            // Handled like r_buttton and g_buttton: the id selects a stored code and the send path
            // vibrates afterwards.
            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;
        }
    }
}
