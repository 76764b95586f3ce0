/*
 * A fragment that shows a TV remote-control keypad and sends an infrared code through a consumer
 * IR manager when a button is tapped. On the first view creation it inflates the layout and looks
 * up the buttons. It converts each IR button's space-separated hexadecimal code into a
 * comma-separated text of frequency and durations, stored in a SparseArray keyed by the button's
 * view id. A tap goes through onClick to irSend_haier_1, which calls irSend4Kitkat to parse that
 * text back into integers and transmit it, then vibrates. The number-pad button instead swaps the
 * navigation pad and the number pad.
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
 * The fragment is the click listener for every button it wires, so all taps arrive at the single
 * onClick below.
 */
public class SUPRA_GENERIC_FRAG extends Fragment implements View.OnClickListener {
    /**
     * Set in onCreateView and read by irSend4Kitkat, so sending depends on the view having been
     * created first.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Assigned from getActivity() on every onCreateView call. The toasts, the vibrator lookup and
     * the IR manager lookup all use it.
     */
    Context context;
    /**
     * Looked up in intilize_componenets and hidden there; nothing else in the fragment touches it.
     */
    LinearLayout top_layout;
    /**
     * Only one of these two layouts is visible at a time; the number-pad button swaps them in
     * onClick.
     */
    RelativeLayout numbers_layout, buttons_layout_up_down;
    /**
     * SparceArary to Hold Values of IR Hex
     */
    SparseArray irData;
    /**
     * Cached across onCreateView calls, so inflation, view lookups, code conversion and listener
     * wiring run once per fragment instance.
     */
    View rootView;
    /**
     * Every one of these views is wired to this fragment as click listener. All but numpad_buttton
     * also have an IR code stored under their view id.
     */
    ImageView power, voldown, volup, chanel_up, chanel_down, mute, btn_av, chanel_list, index, btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero,
            button_up, button_left, button_right, button_down, button_ok, menu, r_buttton, g_buttton, y_buttton, b_buttton, numpad_buttton;
    /**
     * Created in intilize_componenets; irSend4Kitkat uses it to show its dialog when no IR emitter
     * is reported.
     */
    NativeAd nativeAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Refreshed even when the cached view is reused, so the context follows the activity
        // currently hosting the fragment.
        context = getActivity();
        // Only the first call builds the view. Later calls return the same view with its listeners
        // and code table already in place.
        if (rootView == null) {
            // Inflate the layout for this fragment
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must run after the inflate, because every lookup it does searches rootView.
            intilize_componenets();

            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Stored in the field so that later taps can query the emitter and transmit through
            // it.
            this.consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            StringBuilder sb = new StringBuilder();
            // Any exception while querying the emitter or its frequency ranges is ignored, so the
            // view is still returned.
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=").append(consumerIrManager.hasIrEmitter());
                if (!consumerIrManager.hasIrEmitter()) {
                } else {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange freq : freqs) {
                        sb.append(freq.getMinFrequency()).append("/").append(freq.getMaxFrequency()).append(" : ");
                    }
                }
            } catch (Exception e) {
            }

        }
        return rootView;
    }

    /**
     * Turns a space-separated hex code into text of the form "frequency,duration,...,". The first,
     * third and fourth tokens are dropped. The second token is read as hex into hz, and every
     * remaining token becomes its hex value times 26. The leading value is 1000000 / (hz *
     * 0.241246), cut to an int. Example: "0000 006D 0000 0013 0130 ..." gives hz 0x6D = 109 and
     * 109 * 0.241246 = 26.295814. That makes the leading value 38028, and 0x0130 = 304 becomes
     * 7904, so the output starts "38028,7904,".
     */
    protected String hex2dec(String data) {
        List<String> ls;
        try {
            // Copied into an ArrayList because the list from Arrays.asList has a fixed size and
            // would reject the remove and add calls below.
            ls = new ArrayList<String>(Arrays.asList(data.split(" ")));
            // With fewer than four tokens, one of these removes throws IndexOutOfBoundsException,
            // and the outer catch returns the input unchanged.
            ls.remove(0);
            // Parsed with radix 16. A token that is not hex throws NumberFormatException and ends
            // in the same outer catch.
            int hz = Integer.parseInt(ls.remove(0), 16);
            ls.remove(0);
            ls.remove(0);

            for (int i = 0; i < ls.size(); i++) {
                // Each duration is replaced in place. For example, "0012" is 18 and becomes 468.
                // Four hex digits give at most 0xFFFF * 26 = 1703910, well inside int range.
                int n = Integer.parseInt(ls.get(i), 16) * 26;
                ls.set(i, Integer.toString(n));
            }

            // If hz is 0, dividing by 0.0 gives Infinity rather than an exception, and the int
            // cast below then yields Integer.MAX_VALUE.
            double k = 1000000 / (hz * 0.241246);
            try {
                // Inserted at index 0 because irSend4Kitkat reads element 0 as the carrier
                // frequency and the rest as the pattern.
                ls.add(0, Integer.toString((int) k));
                data = "";
                for (String s : ls) {
                    // Every item, including the last, gets a comma after it. String.split drops
                    // trailing empty strings, so the reader sees no empty element.
                    data += s + ",";
                }
            } catch (Exception e) {
            }
        } catch (Exception e) {
            // data is reassigned only after every token has parsed. A failing input therefore
            // comes back as its original hex text, which irSend4Kitkat then fails to parse, and
            // that ends in its toast.
            return data;
        }
        return data;
    }

    /**
     * Requires rootView to be inflated already. The hex conversion happens here, once per
     * fragment, not on each tap.
     */
    private void intilize_componenets() {
        nativeAd = new NativeAd(getActivity());
        power = rootView.findViewById(R.id.power);
        voldown = rootView.findViewById(R.id.voldown);
        volup = rootView.findViewById(R.id.volup);
        chanel_up = rootView.findViewById(R.id.chanel_up);
        chanel_down = rootView.findViewById(R.id.chanel_down);
        mute = rootView.findViewById(R.id.mute);
        btn_av = rootView.findViewById(R.id.btn_av);
        chanel_list = rootView.findViewById(R.id.chanel_list);
        index = rootView.findViewById(R.id.index);
        btn_one = rootView.findViewById(R.id.btn_one);
        btn_two = rootView.findViewById(R.id.btn_two);
        btn_three = rootView.findViewById(R.id.btn_three);
        btn_four = rootView.findViewById(R.id.btn_four);
        btn_five = rootView.findViewById(R.id.btn_five);
        btn_six = rootView.findViewById(R.id.btn_six);
        btn_seven = rootView.findViewById(R.id.btn_seven);
        btn_eight = rootView.findViewById(R.id.btn_eight);
        btn_nine = rootView.findViewById(R.id.btn_nine);
        btn_zero = rootView.findViewById(R.id.btn_zero);
        top_layout = rootView.findViewById(R.id.top_layout);
        buttons_layout_up_down = rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout = rootView.findViewById(R.id.numbers_layout);
        button_up = rootView.findViewById(R.id.button_up);
        button_left = rootView.findViewById(R.id.button_left);
        button_right = rootView.findViewById(R.id.button_right);
        button_down = rootView.findViewById(R.id.button_down);
        button_ok = rootView.findViewById(R.id.button_ok);
        menu = rootView.findViewById(R.id.menu);
        r_buttton = rootView.findViewById(R.id.r_buttton);
        g_buttton = rootView.findViewById(R.id.g_buttton);
        numpad_buttton = rootView.findViewById(R.id.numpad_buttton);
        y_buttton = rootView.findViewById(R.id.y_buttton);
        b_buttton = rootView.findViewById(R.id.b_buttton);

        // This remote layout shows no top section; the view is hidden as soon as it is found.
        top_layout.setVisibility(View.GONE);

        // Keys are view ids and values are the Strings from hex2dec. onClick passes the same id
        // that was used as the key here. numpad_buttton gets no entry because its tap does not
        // send.
        irData = new SparseArray();
        irData.put(R.id.voldown, hex2dec("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0369"));
        irData.put(R.id.volup, hex2dec("0000 006D 0000 0013 0130 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0343"));
        irData.put(R.id.chanel_up, hex2dec("0000 006D 0000 0013 0130 0099 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0099 0013 0039 0013 0039 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 031F"));
        irData.put(R.id.chanel_down, hex2dec("0000 006D 0000 0013 0131 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0369"));
        irData.put(R.id.mute, hex2dec("0000 006D 0000 0013 0131 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0369"));
        irData.put(R.id.btn_av, hex2dec("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0039 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0358"));
        // The header of this entry differs from the others in its third and fourth tokens. hex2dec
        // drops those two tokens whatever they hold, so all of the later tokens still become
        // durations.
        irData.put(R.id.chanel_list, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05A6 0156 0055 0015 0E48"));
        irData.put(R.id.index, hex2dec("0000 006D 0000 0013 0130 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0369"));
        irData.put(R.id.btn_one, hex2dec("0000 006D 0000 0013 0130 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 038E"));
        irData.put(R.id.btn_two, hex2dec("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 038E"));
        irData.put(R.id.btn_three, hex2dec("0000 006D 0000 0013 0131 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0369"));
        irData.put(R.id.btn_four, hex2dec("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 038F"));
        irData.put(R.id.btn_five, hex2dec("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0369"));
        irData.put(R.id.btn_six, hex2dec("0000 006D 0000 0013 0130 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0369"));
        irData.put(R.id.btn_seven, hex2dec("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0344"));
        irData.put(R.id.btn_eight, hex2dec("0000 006D 0000 0013 0130 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 038E"));
        irData.put(R.id.btn_nine, hex2dec("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0369"));
        irData.put(R.id.btn_zero, hex2dec("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 03B4"));
        irData.put(R.id.power, hex2dec("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0358"));
        irData.put(R.id.menu, hex2dec("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0369"));
        irData.put(R.id.r_buttton, hex2dec("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));
        irData.put(R.id.g_buttton, hex2dec("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));
        irData.put(R.id.y_buttton, hex2dec("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));
        irData.put(R.id.b_buttton, hex2dec("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));

        irData.put(R.id.button_up, hex2dec("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0344"));
        irData.put(R.id.button_left, hex2dec("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 02F8"));
        irData.put(R.id.button_right, hex2dec("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 031F"));
        irData.put(R.id.button_down, hex2dec("0000 006D 0000 0013 0130 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0039 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 031E"));
        irData.put(R.id.button_ok, hex2dec("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 031F"));

        // All buttons share this fragment as listener; onClick tells them apart by view id.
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
        // Registered like the IR buttons, but onClick handles this id by swapping layouts instead
        // of transmitting.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);
    }

    /**
     * Sends the code stored under the given view id and then vibrates for 100 ms. Both happen only
     * on API 19 or later; below that, a tap does nothing. The vibration runs after the send
     * attempt whether or not transmission succeeded.
     */
    public void irSend_haier_1(int data) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            try {
                // irSend4Kitkat already catches its own exceptions and shows a toast; this empty
                // catch keeps anything else from stopping the vibration.
                irSend4Kitkat(data);

            } catch (Exception e) {
            }
            // Fetched on each tap from the stored context.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrate for 100 milliseconds
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // On API 26 and later, a one-shot effect of 100 ms at the default amplitude is
                // used; older releases take the plain duration call below.
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //deprecated in API 26
                v.vibrate(100);
            }
        }
    }

    /**
     * Looks up the converted text for a view id and splits it on commas. Element 0 is parsed as
     * the carrier frequency and the rest as the int pattern, and both are passed to transmit.
     * Example: "38028,7904,468," gives frequency 38028 and pattern [7904, 468]. If no emitter is
     * reported, it logs and shows the dialog instead.
     */
    private void irSend4Kitkat(int data) {
        try {

            if (consumerIrManager.hasIrEmitter()) {
                String value = String.valueOf(irData.get(data));
                if (value != null) {
                    String[] value1 = (value.split(","));

                    // One shorter than the split result, because the first element is the
                    // frequency rather than part of the pattern.
                    int[] data_to_send = new int[value1.length - 1];
                    for (int i = 0; i < data_to_send.length; i++) {
                        // Offset by one to skip the frequency. A non-number here throws
                        // NumberFormatException, which the generic catch below turns into the
                        // toast.
                        data_to_send[i] = Integer.parseInt(value1[i + 1]);
                    }
                    int freqData = Integer.parseInt(value1[0]);
                    consumerIrManager.transmit(freqData, data_to_send);
                }
            } else {
                Log.e("LOG", "not supported options");
                // Shown whenever hasIrEmitter reports false, so every tap on such a device brings
                // up this dialog.
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException e1) {
            Toast.makeText(context, "" + getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // Catches parse failures, for example text that hex2dec could not convert, with the
            // same message as the null case.
            Toast.makeText(context, "" + getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }

    }


    @Override
    public void onClick(View v) {
        // Dispatches by the tapped view's id. Each IR case passes its own id on, and that id is
        // the key into irData. The case labels compile only because these ids are constants.
        switch (v.getId()) {

            case R.id.power:
                irSend_haier_1(R.id.power);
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
            case R.id.index:
                irSend_haier_1(R.id.index);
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
            case R.id.numpad_buttton:
                // isShown is true only when the view and all of its ancestors are visible. The
                // toggle therefore reads the navigation pad's current state to decide which pad to
                // reveal.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        // The animations come from static fields of All_tv_brands_IR. Any
                        // exception from them is ignored, and the number pad is still made visible
                        // after the try.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {
                    }
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        // Here the visibility changes run before the animation calls, so a failure
                        // in the animations leaves the swap already done.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception e) {
                    }
                }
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
            // Ids not listed above are ignored.
            default:
                break;
        }
    }
}
