/*
 * Builds an infrared TV remote screen as a Fragment: it inflates a button layout, maps each
 * button's view id to a pulse pattern, and sends that pattern through the device's IR emitter when
 * the button is tapped. On the first onCreateView, intilize_componenets looks up the views, hides
 * the top bar, fills irData by passing each hex code string through hex2dec, and registers the
 * fragment as every button's click listener. onClick routes a tap either to irSend_haier_1, which
 * calls irSend4Kitkat and then vibrates briefly, or, for the number-pad button, swaps which of the
 * arrow pad and the number pad is visible. irSend4Kitkat splits the stored comma string back into
 * a carrier frequency and an int array and passes them to the ConsumerIrManager wrapper, showing a
 * toast if anything throws.
 */
package com.aldenex.tv_remote.IR_Tv_Fragments;

import android.annotation.SuppressLint;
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
 * The fragment is its own click listener, so every button's tap arrives in onClick, which tells
 * the buttons apart by view id.
 */
public class DYNEX_GENERIC_FRAG extends Fragment implements View.OnClickListener
{
    /**
     * Set from getActivity() on each onCreateView call; irSend_haier_1 and irSend4Kitkat use it
     * for the vibrator service and for toasts.
     */
    Context context;
    /**
     * Each ImageView here gets this fragment as its click listener in intilize_componenets; all
     * except numpad_buttton have a matching irData entry under the same view id.
     */
    ImageView power, voldown, volup, chanel_up, chanel_down, mute, btn_av, chanel_list, index,
            btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine,
            btn_zero, button_up, button_left, button_right, button_down, button_ok, menu,  r_buttton, g_buttton, numpad_buttton, y_buttton, b_buttton;

    LinearLayout top_layout;

    /**
     * Two panels that onClick toggles when numpad_buttton is tapped, so that one is visible while
     * the other is gone.
     */
    RelativeLayout buttons_layout_up_down, numbers_layout;

    /**
     * Created in intilize_componenets; irSend4Kitkat calls its alert_dialog() when the device
     * reports no IR emitter.
     */
    NativeAd nativeAd;


    /**
     * Utils wrapper, not the android.hardware class; onCreateView sets it, and irSend4Kitkat reads
     * it on every send, so a send before setup ends in the exception branch that shows a toast.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Cached view; keeping it in a field makes inflation, view lookup and irData setup run only
     * once per fragment instance.
     */
    View rootView;


    /**
     * On a later call rootView is already set, so the same view is returned without re-inflating
     * or rebuilding irData; only context is refreshed.
     */
    @Override
    @SuppressLint("WrongConstant")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getActivity();
        if (rootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Must run after the inflate above, because every lookup in it goes through rootView.
            intilize_componenets();

            android.hardware.ConsumerIrManager consumerIrManager1 = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // Stored in the field that irSend4Kitkat uses for hasIrEmitter() and transmit().
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder builder = new StringBuilder();
            try {
                builder.append("ConsumerIrManager.hasIrEmitter()=").append(consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        builder.append(range.getMinFrequency()).append("/").append(range.getMaxFrequency()).append(" : ");
                    }
                }
            } catch (Exception ignored) {
            }
        }
        // Returns the cached view both on first creation and on every later call.
        return rootView;
    }




    /**
     * Turns a space-separated hex code into "frequency,d1,d2,...," as decimal text: the first word
     * is dropped, the second is read as the frequency word, the third and fourth are dropped, and
     * each remaining word is multiplied by 26. For "0000 0064 0001 0000 000A 0014": frequency word
     * 0x64 = 100 gives 1000000 / (100 × 0.241246) ≈ 41451.46, truncated to 41451; words 10 and 20
     * become 260 and 520; the result is "41451,260,520,". Any exception leaves irCode untouched,
     * so the input string is returned unchanged.
     */
    protected String hex2dec(String irCode) {
        try {
            // Splits on single spaces only; a double space would yield an empty word, parseInt
            // would throw, and the input would come back unchanged.
            final String[] twoS = irCode.split(" ");
            // Copied into an ArrayList because the fixed-size list from Arrays.asList does not
            // support remove and add.
            ArrayList<String> array = new ArrayList<String>(Arrays.asList(twoS));
            // Each remove(0) shifts the list, so the four removals below always take what was at
            // positions 0, 1, 2 and 3; fewer than four words throws and the original string is
            // returned.
            array.remove(0);
            // Parsed base 16; a value of zero makes the formula below divide by zero in double
            // arithmetic, giving Infinity, which the int cast turns into Integer.MAX_VALUE.
            double frequency = Integer.parseInt(array.remove(0), 16);
            array.remove(0);
            array.remove(0);
            // Rewrites each element in place; the largest four-digit word, 0xFFFF = 65535, times
            // 26 is 1703910, well inside int range.
            for (int i = 0; i < array.size(); i++) {
                array.set(i, Integer.toString(Integer.parseInt(array.get(i), 16) * 26));
            }
            // The double is converted from the parsed word to the frequency value only after the
            // loop, because until here it still holds the raw word.
            frequency = 1000000 / (frequency * .241246);
            // Inserted at index 0 so irSend4Kitkat can read the frequency as arr[0] and the
            // durations from arr[1] on.
            array.add(0, Integer.toString((int) frequency));
            StringBuilder sb = new StringBuilder("");
            // Leaves a trailing comma; String.split drops trailing empty strings, so irSend4Kitkat
            // gets no empty last element.
            for (String s : array) sb.append(s).append(",");
            irCode = sb.toString();
        } catch (Exception ignored) {
        }
        // Either the converted comma string or, after any exception, the unchanged input.
        return irCode;
    }

    /**
     * Raw SparseArray keyed by view id whose values are the comma strings from hex2dec; onClick
     * sends with the clicked view's id and irSend4Kitkat looks it up here.
     */
    SparseArray irData;

    /**
     * Runs once from onCreateView after rootView is inflated: finds the views, hides top_layout,
     * builds irData, then registers click listeners.
     */
    private void intilize_componenets() {

        // Built with the hosting activity; used only in irSend4Kitkat's no-emitter branch.
        nativeAd = new NativeAd(getActivity());

        // findViewById returns null for an id missing from activity_haier_1, and the matching
        // setOnClickListener call below would then throw a NullPointerException.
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

        // These layout containers are only shown, hidden or animated, never given click listeners.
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

        // numpad_buttton gets no IR code; onClick handles it as a layout toggle instead of a send.
        numpad_buttton = rootView.findViewById(R.id.numpad_buttton);
        y_buttton = rootView.findViewById(R.id.y_buttton);
        b_buttton = rootView.findViewById(R.id.b_buttton);





        // The top bar is hidden for this remote right after lookup, before the view is returned
        // and shown.
        top_layout.setVisibility(View.GONE);

        // Each put below uses the same R.id value that onClick later passes to irSend_haier_1, so
        // a tap finds its code; every string is converted by hex2dec once, here, not on each tap.
        irData = new SparseArray();

        //voldown
        irData.put(R.id.voldown, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));

        //volup
        irData.put(R.id.volup, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0155 0055 0015 0E4F"));

        //  chanel up
        irData.put(R.id.chanel_up, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));

        // chanel down
        irData.put(R.id.chanel_down, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));

        // mute
        irData.put(R.id.mute, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0155 0055 0015 0E4F"));

        //  av
        irData.put(R.id.btn_av, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));

        //  chanel_list
        irData.put(R.id.chanel_list, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0155 0055 0015 0E4F"));

        //  index
        irData.put(R.id.index, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0688 0155 0055 0015 0E4F"));

        //  btn_one
        irData.put(R.id.btn_one, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));

        //btn_two
        irData.put(R.id.btn_two, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0155 0055 0015 0E4F"));

        //btn_three
        irData.put(R.id.btn_three, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));

        //btn_four
        irData.put(R.id.btn_four, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));

        //btn_five
        irData.put(R.id.btn_five, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));

        //btn_six
        irData.put(R.id.btn_six, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0689 0154 0055 0015 0E4F"));

        //btn_seven
        irData.put(R.id.btn_seven, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0689 0155 0055 0015 0E51"));

        //btn_eight
        irData.put(R.id.btn_eight, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));

        //btn_nine
        irData.put(R.id.btn_nine, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));

        //btn_zero
        irData.put(R.id.btn_zero, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));

        //power
        irData.put(R.id.power, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));

        // menu
        irData.put(R.id.menu, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0689 0154 0055 0015 0E4F"));

        //r_buttton
        irData.put(R.id.r_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));

        //g_buttton
        irData.put(R.id.g_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));

        //y_buttton
        irData.put(R.id.y_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));

        // b_buttton
        irData.put(R.id.b_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));


        //button_up
        irData.put(R.id.button_up, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));

        //button_left
        irData.put(R.id.button_left, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0689 0154 0055 0015 0E4F"));

        // button_right
        irData.put(R.id.button_right, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0154 0055 0015 0E4F"));

        //button_down
        irData.put(R.id.button_down, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));

        //button_ok
        irData.put(R.id.button_ok, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));


        // Listeners are attached only after irData is filled, so no tap can reach irSend4Kitkat
        // before its code is stored.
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
        // Registered like the others, but onClick sends it to the panel toggle rather than to
        // irSend_haier_1.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);
    }

    /**
     * Below API 19 (KITKAT) a tap does nothing at all. From API 19 on it tries to send and ignores
     * any exception, then vibrates for 100 ms whether or not the send worked.
     */
    public void irSend_haier_1(int id) {
        // ConsumerIrManager first appeared in API 19, so sending and the vibration feedback are
        // both gated on it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // Check is IR transmitter available
                irSend4Kitkat(id);

            } catch (Exception ignored) {
            }

            // context is the activity from onCreateView; the vibrator service is fetched on each
            // tap, not cached.
            @SuppressLint("WrongConstant")
            Vibrator vb = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 (O) and later take a VibrationEffect of 100 ms at default strength; older
            // versions use the plain duration overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vb.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                // deprecated in API 26
                vb.vibrate(100);
            }
        }
    }

    /**
     * Reads the button's comma string from irData, splits it into the carrier frequency and the
     * duration array, and passes both to consumerIrManager.transmit. With no emitter it logs and
     * calls nativeAd.alert_dialog(); any exception becomes a "something went wrong" toast.
     */
    private void irSend4Kitkat(int id) {
        try {
            // The emitter check runs before each send.
            if (consumerIrManager.hasIrEmitter()) { // if you want to check if device has IR emitter

                // irData.get returns Object, so String.valueOf turns the stored value into its
                // string form before splitting.
                String IR_string = String.valueOf(irData.get(id));
                if (IR_string != null) {
                    // For "41451,260,520," this gives ["41451", "260", "520"], because split drops
                    // the trailing empty piece.
                    String[] arr = IR_string.split(",");
                    // One slot fewer than the pieces, since arr[0] is the frequency and not a
                    // duration; in the example the array is {260, 520}.
                    int[] irData1 = new int[arr.length - 1];

                    // Copies arr[1] to arr[n-1] into slots 0 to n-2; a piece that is not an
                    // integer throws NumberFormatException, which reaches the toast branch.
                    for (int i = 0; i < arr.length - 1; ++i) {
                        irData1[i] = Integer.parseInt(arr[i + 1]);
                    }

                    // In the example the carrier frequency is 41451. A string that hex2dec
                    // returned unconverted has no commas and contains spaces, so this parse throws
                    // and shows the toast.
                    int carrierFrequency = Integer.parseInt(arr[0]);

                    // The frequency and the pattern are handed to the wrapper as built here, with
                    // no further scaling.
                    consumerIrManager.transmit(carrierFrequency, irData1);//for transmitting the data
                }
            } else {
                // The log tag is the literal "LOG".
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }

        } catch (NullPointerException e) {
            // A null consumerIrManager or context lands here. getResources() needs the fragment to
            // be attached, so it can itself throw if the tap arrives after detaching.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * All 30 buttons share this handler; 29 send IR and numpad_buttton toggles the panels.
     */
    @Override
    public void onClick(View v) {
        // Each IR case passes exactly the id it matched, which is also the irData key; an id with
        // no case is ignored.
        switch (v.getId()) {
            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                break;

            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;

            case R.id.g_buttton:
                irSend_haier_1(R.id.g_buttton);
                break;

            case R.id.menu:
                irSend_haier_1(R.id.menu);
                break;

            case R.id.r_buttton:
                irSend_haier_1(R.id.r_buttton);
                break;

            case R.id.index:
                irSend_haier_1(R.id.index);
                break;

            case R.id.chanel_list:
                irSend_haier_1(R.id.chanel_list);
                break;

            case R.id.btn_av:
                irSend_haier_1(R.id.btn_av);
                break;

            case R.id.mute:
                irSend_haier_1(R.id.mute);
                break;

            case R.id.chanel_down:
                irSend_haier_1(R.id.chanel_down);
                break;

            case R.id.power:
                irSend_haier_1(R.id.power);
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


            // Toggles between the arrow pad and the number pad: whichever is showing is hidden and
            // the other is made visible, with fade animations.
            case R.id.numpad_buttton:
                // isShown is true only if the view and all its ancestors are visible, so this also
                // picks the second branch if a parent of the arrow pad is hidden.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        // The animations are static fields of All_tv_brands_IR; the try keeps any
                        // exception from them from stopping the visibility change that follows.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {

                    }
                    // Set after the animation calls, so the number pad still appears even if they
                    // throw.
                    numbers_layout.setVisibility(View.VISIBLE);

                } else {
                    // Both visibilities are set before the animations here, so the swap takes
                    // effect even if the animation calls throw.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception e) {

                    }
                }
                // Ends the toggle case; no IR data is sent and there is no vibration for this
                // button.
                break;


        }

    }



}
