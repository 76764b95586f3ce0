/*
 * Drives an infrared TV remote screen. The view is inflated once, every key view is wired to this
 * fragment's click handler, and each key's Pronto-style hex code is converted up front into a
 * comma-separated "frequency,duration,..." string. These strings are stored in a map keyed by view
 * id. A press looks up that string by the clicked view's id, splits it into a carrier frequency
 * and a pulse pattern, hands both to the IR manager, and then vibrates briefly. The numpad key
 * sends nothing; it swaps the direction-pad layout with the number layout. The map and the manager
 * are both built in onCreateView, so sends rely on that having run first.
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
 * Acts as its own click listener for every key, so one switch in onClick routes all presses.
 */
public class AOC_2_FRAG extends Fragment implements View.OnClickListener {

    /**
     * One image per remote key; every one except numpad_buttton gets an IR code in irData, and
     * numpad_buttton toggles layouts instead.
     */
    ImageView volup, voldown, chanel_up, chanel_down, mute, btn_av, chanel_list, index, btn_zero, btn_one, btn_two, btn_three,
            btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine, button_ok, button_right, button_left, button_down,
            button_up, r_buttton, g_buttton, y_buttton, b_buttton, menu, numpad_buttton, power;

    /**
     * Set from getActivity() on each onCreateView call and used for system services, toasts and
     * vibration.
     */
    Context context;
    LinearLayout top_layout;
    /**
     * numpad_buttton swaps which of these two groups is visible, hiding one whenever it shows the
     * other.
     */
    RelativeLayout buttons_layout_up_down, numbers_layout;
    /**
     * Cached inflated view; once it is non-null, later onCreateView calls skip inflation and
     * setup.
     */
    View rootView;
    /**
     * Only used for the dialog shown when the device reports no IR emitter.
     */
    NativeAd nativeAd;

    /**
     * Raw map from a view id to its converted code text "freq,d1,d2,...,"; values come back as
     * Object and are turned into text with String.valueOf before splitting.
     */
    SparseArray irData;
    /**
     * Obtained in onCreateView; every send first asks it whether an emitter exists before
     * transmitting.
     */
    ConsumerIrManager consumerIrManager;

    /**
     * Returns the same view on every call, building the key map and the IR manager only the first
     * time.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // Inflation, listener wiring and code conversion happen only when no view is cached; later
        // calls return the existing view with its state intact.
        if (rootView == null) {
            // The layout must contain every id looked up in intilize_componenets, or the
            // setOnClickListener calls there fail on a null view.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must run after rootView is assigned, because it finds every view through it.
            intilize_componenets();
            // Collects a text description of the emitter: whether it exists and each supported
            // carrier range.
            StringBuilder stringBuilder = new StringBuilder();

            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Assigned before the view is returned, so no click can reach irSend4Kitkat before
            // this field is set.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            // Exceptions are ignored here so a failing emitter query still lets the view be
            // returned.
            try {
                stringBuilder.append("ConsumerIrManager.hasIrEmitter()=");
                stringBuilder.append(consumerIrManager.hasIrEmitter());
            } catch (Exception ignored) {

            }

            // Appends "min/max : " for each supported carrier range, and is skipped entirely when
            // no emitter is present.
            try {
                if (consumerIrManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange carrierFrequencyRang : consumerIrManager.getCarrierFrequencies()) {
                        stringBuilder.append(carrierFrequencyRang.getMinFrequency());
                        stringBuilder.append("/");
                        stringBuilder.append(carrierFrequencyRang.getMaxFrequency());
                        stringBuilder.append(" : ");
                    }
                }
            } catch (Exception ignored) {

            }
        }
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." form
    protected String hex2dec(String irData) {
        List<String> lst;
        double timeUnit;
        // The first stage strips the four header words and scales every other word; any failure in
        // it returns the input unchanged.
        try {
            // Splitting on single spaces means words must be separated by exactly one space; an
            // empty input yields a single empty token.
            lst = new ArrayList<>(Arrays.asList(irData.split(" ")));
            // Drops the first header word.
            lst.remove(0);
            // After the removal above, the time-unit word sits at index 0 and is read as hex; for
            // 006D it is 109.
            timeUnit = Integer.parseInt(lst.remove(0), 16);
            // The third and fourth header words, the burst-pair counts, are dropped unread, so
            // every remaining word is converted whether it belongs to the first sequence or the
            // repeat sequence.
            lst.remove(0);
            lst.remove(0);
            // Each remaining word is read as hex and multiplied by 26, whatever the time unit:
            // 0015 becomes 21*26 = 546, 0040 becomes 64*26 = 1664 and 0155 becomes 341*26 = 8866.
            for (int i = 0; i < lst.size(); i++)
                lst.set(i, Integer.toString(Integer.parseInt(lst.get(i), 16) * 26));
        } catch (Exception e) {
            // An empty string fails at the second removal, so it comes back unchanged; this is why
            // the two volume entries stay empty strings.
            return irData;
        }
        try {
            // Prepends the carrier frequency derived from the time unit: for 006D, 1000000 / (109
            // * 0.241246) = 1000000 / 26.2958, about 38028.9, truncated by the int cast to 38028.
            lst.add(0, Integer.toString((int) (1000000 / (timeUnit * 0.241246))));

            // Rebuilds the text as comma-joined values with a trailing comma, e.g.
            // "38028,8866,4420,546,546,..."; the trailing comma adds no token because split(",")
            // drops trailing empty strings.
            irData = "";
            for (String st : lst) {
                irData += st + ",";
            }
        } catch (Exception e) {
        }
        // Returns the converted text, or the original input if the first stage failed.
        return irData;
    }

    /**
     * Looks up every key view, hides the top bar, builds the id-to-code map and registers this
     * fragment as the listener; it runs only from onCreateView when no view is cached yet.
     */
    private void intilize_componenets() {
        // The ad helper is created here because irSend4Kitkat needs it for its no-emitter dialog.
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

        // The top bar is hidden on this screen.
        top_layout.setVisibility(View.GONE);

        // Every code is converted once here, so a press only has to split and parse the stored
        // text.
        irData = new SparseArray();
        // Empty codes pass through conversion unchanged; at send time the empty frequency fails to
        // parse, so the error toast appears and nothing is transmitted.
        irData.put(R.id.voldown, hex2dec(""));
        irData.put(R.id.volup, hex2dec(""));
        // Because the header counts are ignored, every repeat burst written after the first
        // sequence is transmitted as well.
        irData.put(R.id.chanel_up, hex2dec("0000 006D 002F 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0003 0001 0055 0015 0E60 0155 0055 0015 0E60"));
        irData.put(R.id.chanel_down, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0660 0155 0055 0015 0E57"));
        irData.put(R.id.mute, hex2dec("0000 006D 0023 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        irData.put(R.id.btn_av, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0640 0155 0055 0015 0E41"));
        // Time unit 006C (108) gives 1000000 / (108 * 0.241246), about 38380.99, truncated to
        // 38380.
        irData.put(R.id.chanel_list, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irData.put(R.id.index, hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 064B 0156 0055 0016 0E41"));
        irData.put(R.id.btn_one, hex2dec("0000 006D 0023 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0003 0001 0011 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        irData.put(R.id.btn_two, hex2dec("0000 006D 0023 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0011 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        irData.put(R.id.btn_three, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        irData.put(R.id.btn_four, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        irData.put(R.id.btn_five, hex2dec("0000 006D 0022 0010 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60"));
        irData.put(R.id.btn_six, hex2dec("0000 006D 0022 0010 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F"));
        irData.put(R.id.btn_seven, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        irData.put(R.id.btn_eight, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        irData.put(R.id.btn_nine, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        // Time unit 006E (110) gives 1000000 / 26.537, about 37683.1, truncated to 37683.
        irData.put(R.id.btn_zero, hex2dec("0000 006E 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));
        irData.put(R.id.power, hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0154 0056 0015 0E3F"));
        irData.put(R.id.menu, hex2dec("0000 006E 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));
        irData.put(R.id.r_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irData.put(R.id.g_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        irData.put(R.id.y_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irData.put(R.id.b_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irData.put(R.id.button_up, hex2dec("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));
        irData.put(R.id.button_left, hex2dec("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));
        irData.put(R.id.button_right, hex2dec("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));
        irData.put(R.id.button_down, hex2dec("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));
        irData.put(R.id.button_ok, hex2dec("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));

        // Every key, including numpad_buttton, is routed through onClick.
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
        // numpad_buttton has no entry in irData; onClick handles it in its own case.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);

    }

    /**
     * Sends the code stored for the given view id and then gives haptic feedback.
     */
    public void irSend_haier_1(int value){
        // Below API 19 this method does nothing at all: no transmission and no vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // irSend4Kitkat handles its own failures, so this catch only guards what escapes from
            // it.
            try {
                irSend4Kitkat(value);
            } catch (Exception ignored) {
            }

            // Vibrates for 100 ms after every send attempt on API 19 and above, whether the
            // transmission worked, failed or showed the no-emitter dialog.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 and above take a VibrationEffect; older versions use the overload that takes
            // milliseconds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }

    /**
     * Splits the stored text into a frequency and a pattern and transmits it. Any failure,
     * including a missing manager or bad text, ends in the same toast.
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    private void irSend4Kitkat(int value) {
        int[] intarray;
        try {
            // Without an emitter nothing is sent; the log entry and the dialog are shown instead.
            if (consumerIrManager.hasIrEmitter()) {
                // irData holds Object values, so String.valueOf turns the stored value into text
                // before splitting.
                String data = String.valueOf(irData.get(value));
                if (data != null) {
                    // b[0] is the frequency and the rest form the pattern; "38028,8866,4420,546,"
                    // yields frequency 38028 and pattern {8866, 4420, 546}.
                    String[] b = data.split(",");
                    // The pattern is one shorter than the token count because the first token is
                    // the frequency.
                    intarray = new int[b.length - 1];
                    for (int i = 0; i < intarray.length; i++) {
                        intarray[i] = Integer.parseInt(b[i + 1]);
                    }
                    // The frequency is parsed only here, so an empty or non-numeric first token
                    // throws at this point and falls through to the generic catch.
                    consumerIrManager.transmit(Integer.parseInt(b[0]), intarray);
                }
            } else {
                //hasIrEmitter() return false
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException e) {
            // Both catches show the same message, so a null manager and a parse or transmit error
            // look alike to the user.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Every IR key passes its own view id, which is also its key in irData; numpad_buttton is the
     * only case that does not send.
     */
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

            case R.id.numpad_buttton:

                // isShown is true only when the view and all its ancestors are visible, so a
                // hidden parent also sends control to the else branch.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        // The animations are static fields on All_tv_brands_IR; the catch keeps a
                        // failure there from blocking the visibility switch.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        // The fade-in is attached before numbers_layout is made visible just
                        // below.
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {

                    }
                    numbers_layout.setVisibility(View.VISIBLE);

                } else {
                    // Reverse swap: the direction pad comes back and the number pad is hidden.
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
