/*
 * Turns this fragment into an infrared TV remote whose buttons each send one fixed pulse pattern.
 * The first onCreateView inflates the layout, obtains the IR manager wrapper, and fills a
 * SparseArray that maps each button's view id to a comma-separated "frequency,duration,..." string
 * built by hex2dec. The fragment is the click listener for every button. onClick hands the view id
 * to irSend_haier_1, which calls irSend4Kitkat to parse that string and transmit it, then
 * vibrates. The numpad button does not transmit; it swaps which of two button panels is visible.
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
 * Every key view uses this fragment as its OnClickListener, so all key presses go through the
 * single onClick switch.
 */
public class HAIER_6_frag extends Fragment implements View.OnClickListener {
    /**
     * Wrapper for the IR emitter. It is set once in onCreateView and read by irSend4Kitkat on
     * every press; a press before it is set ends up in that method's NullPointerException handler.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Maps a view id to the pulse string that hex2dec produced for that key; irSend4Kitkat looks
     * keys up by the same R.id values that onClick switches on.
     */
    SparseArray irData;
    /**
     * Taken from getActivity() each time onCreateView runs, and used for system services and
     * toasts.
     */
    Context context;
    ImageView power, voldown, volup, chanel_up, chanel_down, mute, btn_av, chanel_list, index, btn_one, btn_two,
            btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero, button_up,
            numpad_buttton, button_left, button_right, button_down, button_ok, menu, r_buttton, g_buttton,
            b_buttton, y_buttton;

    LinearLayout top_layout;
    RelativeLayout buttons_layout_up_down, numbers_layout;
    /**
     * Inflated layout kept across calls to onCreateView, so the views, listeners and irData table
     * are built only once per fragment instance.
     */
    View rootView;
/**
 * Created in intilize_componenets; irSend4Kitkat shows its alert_dialog when the device reports no
 * IR emitter.
 */
NativeAd nativeAd;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Refreshed on every onCreateView, even when the cached rootView is reused, so vibration
        // and toasts use the current activity.
        context = getActivity();
        // Views are inflated and wired only on the first call; later calls return the same view
        // tree, with its listeners and irData table still attached.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must run right after inflation, because it looks views up on rootView and builds
            // irData before any click can arrive.
            intilize_componenets();

            android.hardware.ConsumerIrManager irManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // This is the instance irSend4Kitkat uses both for hasIrEmitter and for transmit.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder sb = new StringBuilder();
            try {
                sb.append("ConsumerIrManager" + ".hasIrEmitter()=" + consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : consumerIrManager.getCarrierFrequencies()) {
                        sb.append(range.getMinFrequency() + "/" + range.getMaxFrequency() + " : ");
                    }
                }
            } catch (Exception ignored) {

            }
        }
        // Returns the cached view, so a fragment recreated from the back stack shows the same
        // panel state the user left.
        return rootView;
    }


    // Converts a Pronto hex code into "frequency,duration,duration,..." form.
    protected String hex2dec(String irCode) {
        // Splits the code on single spaces and drops the first four words. The second word is kept
        // as the frequency divisor, and every remaining word is multiplied by 26. For example,
        // with a frequency word of 006D (109), irFreq = (int)(1000000 / (109 × 0.241246)) =
        // (int)(1000000 / 26.2958) = 38028. A duration word 0015 (21) becomes 546, and 00AB (171)
        // becomes 4446. The output looks like "38028,…,546," with a trailing comma. If anything
        // fails to parse, the exception is swallowed and the input string is returned unchanged.
        List<String> arr;
        int onceTime;

        try {

            // The list is wrapped in a new ArrayList because the list from Arrays.asList has a
            // fixed size and would throw on the remove calls below.
            arr = new ArrayList<>(Arrays.asList(irCode.split(" ")));

            // The leading word is discarded without being checked.
            arr.remove(0);

            // After the first removal, the word at index 0 is the frequency word. Removing it
            // leaves the two count words at the front.
            String frequency = arr.remove(0);
            // Parsed as base-16; a word that is not valid hex throws NumberFormatException, which
            // sends the method to its catch and makes it return the raw input.
            onceTime = Integer.parseInt(frequency, 16);


            // Each remove(0) shifts the list, so these two calls drop the two count words. After
            // that, only durations remain, and they are not compared against the counts.
            arr.remove(0);
            arr.remove(0);


            // Each duration word is replaced by its decimal value times 26. This factor is fixed,
            // so it does not change with the frequency word parsed above.
            for (int i = 0; i < arr.size(); i++) {
                arr.set(i, Integer.toString(Integer.parseInt(arr.get(i), 16) * 26));
            }


           // A frequency word of 0 makes the divisor 0.0. The double division then gives Infinity,
           // and the int cast turns it into Integer.MAX_VALUE instead of throwing.
           int irFreq = (int) (1000000 / (onceTime * 0.241246));


            // The frequency is put at index 0, ahead of the durations, because irSend4Kitkat reads
            // element 0 as the carrier.
            arr.add(0, Integer.toString(irFreq));

            // Every element, including the last, is followed by a comma. The trailing empty field
            // is harmless because String.split drops trailing empty strings.
            StringBuilder irData = new StringBuilder();
            for (String s : arr) {
                irData.append(s).append(",");
            }
            irCode = irData.toString();
        } catch (Exception ignored) {
        }
        // On success this is the converted string; on failure it is the original hex text. A
        // failed conversion later fails to parse in irSend4Kitkat and shows the error toast.
        return irCode;
    }

    /**
     * Finds every view by id, hides top_layout, builds the irData table, and registers listeners.
     * Each lookup assumes the id exists in the inflated layout; a missing id makes the later
     * setOnClickListener call throw.
     */
    private void intilize_componenets() {

// Made here so the alert dialog is ready before the first key press.
nativeAd=new NativeAd(getActivity());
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
        numpad_buttton = rootView.findViewById(R.id.numpad_buttton);
        g_buttton = rootView.findViewById(R.id.g_buttton);
        b_buttton = rootView.findViewById(R.id.b_buttton);
        y_buttton = rootView.findViewById(R.id.y_buttton);

        // top_layout is hidden for this remote, and nothing in this fragment shows it again.
        top_layout.setVisibility(View.GONE);


        // Raw SparseArray, so get returns Object. irSend4Kitkat turns the value back into a string
        // with String.valueOf.
        irData = new SparseArray();

        // Every key's pattern is converted once here at setup, not on each press. A code that
        // fails to convert is stored as its original hex text.
        irData.put(R.id.voldown, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0627 0156 0055 0015 0E4C"));
        irData.put(R.id.volup, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0626 0156 0055 0015 0E4C"));
        irData.put(R.id.chanel_up, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0626 0156 0055 0015 0E4C"));
        irData.put(R.id.chanel_down, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0626 0156 0055 0015 0E4C"));
        irData.put(R.id.mute, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0627 0156 0055 0015 0E4C"));
        // This code has different values in its third and fourth header words. hex2dec discards
        // both words, so it still yields a frequency followed by every duration word.
        irData.put(R.id.btn_av, hex2dec("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 06EC"));
        irData.put(R.id.chanel_list, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0627 0156 0055 0015 0E4C"));
        irData.put(R.id.index, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0626 0156 0055 0015 0E4C"));
        irData.put(R.id.btn_one, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0626 0156 0055 0015 0E4C"));
        irData.put(R.id.btn_two, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0626 0156 0055 0015 0E4C"));
        irData.put(R.id.btn_three, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0627 0156 0055 0015 0E4C"));
        irData.put(R.id.btn_four, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0626 0155 0055 0015 0E4C"));
        irData.put(R.id.btn_five, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0627 0156 0055 0015 0E4C"));
        irData.put(R.id.btn_six, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0626 0156 0055 0015 0E4C"));
        irData.put(R.id.btn_seven, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0626 0156 0055 0015 0E4C"));
        irData.put(R.id.btn_eight, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0626 0156 0055 0015 0E4C"));
        irData.put(R.id.btn_nine, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0626 0156 0055 0015 0E4C"));
        irData.put(R.id.btn_zero, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0626 0156 0055 0015 0E4C"));
        // Keys map to codes by view id. To add a key, the same R.id must be put here, given a
        // listener below, and handled with a case in onClick.
        irData.put(R.id.power, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0626 0156 0055 0015 0E4C"));
        irData.put(R.id.menu, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0626 0156 0055 0015 0E4C"));
        irData.put(R.id.r_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0626 0156 0055 0015 0E4C"));
        irData.put(R.id.g_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0626 0156 0055 0015 0E4C"));
        irData.put(R.id.y_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0627 0156 0055 0015 0E4C"));
        irData.put(R.id.b_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0627 0156 0055 0015 0E4C"));
        irData.put(R.id.button_up, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0627 0156 0055 0015 0E4C"));
        irData.put(R.id.button_left, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0627 0156 0055 0015 0E4C"));
        irData.put(R.id.button_right, hex2dec("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0627 0156 0055 0015 0E4C"));
        irData.put(R.id.button_down, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0627 0156 0055 0015 0E4C"));
        irData.put(R.id.button_ok, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0627 0156 0055 0015 0E4C"));


        // Listener Initialization.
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
        b_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        // numpad_buttton gets a listener but has no irData entry, so onClick handles it separately
        // and never transmits for it.
        numpad_buttton.setOnClickListener(this);

    }


    /**
     * Only on API 19 (KITKAT) and above does anything happen: a transmit attempt followed by a 100
     * ms vibration. On older versions a press does nothing.
     */
    public void irSend_haier_1(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // Any exception thrown here is swallowed, so the vibration below still runs
                // whether or not the signal was sent.
                irSend4Kitkat(id);
            } catch (Exception ignored) {

            }


            // Vibrates as press feedback after every transmit attempt, including when no emitter
            // exists or parsing failed.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 and above uses VibrationEffect with the default amplitude; older versions
            // fall back to the duration-only vibrate(long) call.
            if (Build.VERSION.SDK_INT >= 26) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }


    }

    /**
     * Splits the stored string on commas. Element 0 is parsed as the carrier frequency and the
     * rest become the pulse array. Both go to consumerIrManager.transmit, but only when
     * hasIrEmitter is true.
     */
    private void irSend4Kitkat(int id) {
        try {
            // Without an emitter, nothing is parsed or sent; the user gets the log line and the
            // native ad alert dialog instead.
            if (consumerIrManager.hasIrEmitter()) {

                // For an id with no entry, get returns null and String.valueOf gives "null". That
                // fails Integer.parseInt and lands in the generic catch, which shows the toast.
                String[] dummy = String.valueOf(irData.get(id)).split(",");
                // With a hex2dec result such as "38028,8892,4446,546,…", hertz is 38028.
                int hertz = Integer.parseInt(dummy[0]);
                // One slot for every field after the frequency; the trailing comma from hex2dec
                // adds no empty field.
                int[] sIRsignal = new int[dummy.length - 1];
                for (int i = 0; i < sIRsignal.length; i++) {
                    sIRsignal[i] = Integer.parseInt(dummy[i + 1]);
                }
                // The pattern holds the durations in the same order as in the source code, each
                // one already multiplied by 26.
                consumerIrManager.transmit(hertz, sIRsignal);

            } else {
                // Logged with tag "LOG" before the dialog, so a device without an emitter can be
                // spotted in logcat.
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }

        } catch (NullPointerException ignored) {
            // Shown when consumerIrManager or another reference is null. The generic handler below
            // shows the same message for parse or transmit failures.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong),
                    Toast.LENGTH_LONG).show();
        }

        catch (Exception ignored) {
            // Catches everything else, such as a NumberFormatException from an unconverted or
            // missing code, so no failure leaves this method.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong),
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The case labels use the same R.id values that key irData. Each transmitting case passes its
     * own id unchanged to irSend_haier_1.
     */
    @Override
    public void onClick(View v) {
        // Ids without a case fall through the switch and do nothing.
        switch (v.getId()) {


            // Every case from here through b_buttton follows the same pattern: send the code
            // stored under that view id, then break.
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
                // Toggle between the navigation pad and the number pad
                if (buttons_layout_up_down.isShown()) {
                    // The navigation pad is hidden before the animations start. If the animations
                    // throw, the number pad is still made visible afterwards.
                    buttons_layout_up_down.setVisibility(View.GONE);

                    try {

                        // The fade animations come from static fields on All_tv_brands_IR. Any
                        // exception while starting them is swallowed, so only the visual effect is
                        // lost.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        // setAnimation only attaches the fade-in; it runs when numbers_layout is
                        // next drawn, which happens once it becomes visible below.
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {

                    }
                    // Done after the try, so the pad swap finishes even when animation fails.
                    numbers_layout.setVisibility(View.VISIBLE);

                } else {


                    // Both visibility changes are made before the animations in this branch. A
                    // failed animation therefore still leaves the navigation pad shown and the
                    // number pad hidden.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {

                        // numbers_layout is already GONE at this point, so the fade-out attached
                        // to it does not visibly run.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception e) {

                    }
                }
                break;

        }

    }


}
