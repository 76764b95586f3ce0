/*
 * Implements one infrared remote-control screen as a Fragment that turns button taps into IR
 * transmissions. On the first onCreateView it inflates the layout and runs intilize_componenets,
 * which looks up the views and converts each hex code string through hex2dec into a
 * comma-separated "frequency,duration,..." string. Those strings are stored in irData under the
 * button's view id, and this fragment is registered as the click listener for each button. onClick
 * routes an id to irSend_haier_1, which on KitKat and later calls irSend4Kitkat and then vibrates.
 * irSend4Kitkat splits the stored string into a carrier frequency and an int pattern for the
 * ConsumerIrManager helper. The numpad button instead swaps which of the navigation and number
 * layouts is visible.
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
 * Acts as its own click listener, so each registered button lands in onClick, which tells them
 * apart by view id.
 */
public class HAIER_4_frag extends Fragment implements View.OnClickListener {
    /**
     * Created in intilize_componenets; irSend4Kitkat calls its alert_dialog when the IR helper
     * reports no emitter.
     */
    NativeAd nativeAd;
    /**
     * Kept across onCreateView calls so the layout is inflated, looked up and wired only once per
     * fragment instance.
     */
    View rootView;
    /**
     * Refreshed from getActivity on every onCreateView and used for system services and for the
     * error toast.
     */
    Context context;
    LinearLayout top_layout;
    ImageView button_up;
    ImageView button_left;
    ImageView button_right;
    ImageView button_down;
    /**
     * The two layouts toggled by numpad_buttton: after each toggle one of them is visible and the
     * other is gone.
     */
    RelativeLayout buttons_layout_up_down, numbers_layout;
    ImageView menu;
    ImageView r_buttton;
    ImageView g_buttton;
    ImageView numpad_buttton;
    ImageView y_buttton;
    ImageView b_buttton;
    ImageView button_ok;
    /*Haier*/
    ImageView power;
    ImageView voldown;
    ImageView volup;
    ImageView chanel_up;
    ImageView chanel_down;
    ImageView mute;
    ImageView btn_av;
    ImageView chanel_list;
    ImageView index;
    ImageView btn_one;
    ImageView btn_two;
    ImageView btn_three;
    ImageView btn_four;
    ImageView btn_five;
    ImageView btn_six;
    ImageView btn_seven;
    ImageView btn_eight;
    ImageView btn_nine;
    ImageView btn_zero;
    /**
     * Raw SparseArray keyed by view id; each value is the String produced by hex2dec, which
     * irSend4Kitkat reads back and parses.
     */
    SparseArray irData;

    /**
     * Obtained from the project's helper in onCreateView; irSend4Kitkat depends on it, so sending
     * needs onCreateView to have run first.
     */
    ConsumerIrManager consumerIrManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // The null check limits setup to the first call; later calls skip inflation and return the
        // same view with its existing listeners and irData.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must follow the inflate, because intilize_componenets looks every view up from
            // rootView.
            intilize_componenets();

            android.hardware.ConsumerIrManager irManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Assigned after intilize_componenets; no code path transmits during setup, so this
            // order is enough for the click path.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder sb = new StringBuilder();

            // The emitter queries are wrapped so that an exception from the helper cannot stop
            // rootView from being returned.
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=").append(consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    // The carrier ranges are only iterated when hasIrEmitter reports true.
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : consumerIrManager.getCarrierFrequencies()) {
                        sb.append(range.getMinFrequency()).append("/").append(range.getMaxFrequency()).append(" : ");
                    }
                }

            } catch (Exception e) {

            }

        }
        return rootView;
    }

    /**
     * Converts a space-separated hex code into the text irSend4Kitkat expects: the carrier
     * frequency in hertz, then each remaining duration multiplied by 26, all joined by commas.
     * Tracing "0000 0064 0000 0001 000A 0014": the first token is dropped, 0x64 = 100 becomes the
     * frequency word, the next two tokens are dropped, 0x0A and 0x14 become 260 and 520, and
     * 1000000 / (100 * 0.241246) truncates to 41451, giving "41451,260,520,".
     */
    protected String hex2dec(String irData) {
        List<String> ir_list;
        int frequency;
        try {


            // The ArrayList copy is needed because the list from Arrays.asList is fixed-size and
            // the remove calls below would throw UnsupportedOperationException on it.
            ir_list = new ArrayList<String>(Arrays.asList(irData.split(" ")));
            ir_list.remove(0); // Unused Remove data[0]
            // Parsed in base 16, so a frequency word of "0064" yields 100, not 64.
            frequency = Integer.parseInt(ir_list.remove(0), 16);
            // These two removals drop the third and fourth tokens so only durations remain; input
            // with fewer than four tokens throws in one of the removals and takes the catch below.
            ir_list.remove(0);
            ir_list.remove(0);

            // Each duration is parsed as hex and scaled by 26 in place, e.g. "0015" is 21 and
            // becomes 546; a token that is not valid hex throws NumberFormatException.
            for (int i = 0; i < ir_list.size(); i++)
                ir_list.set(
                        i, Integer.toString(Integer.parseInt(ir_list.get(i), 16) * 26));
        } catch (Exception e) {
            // On any parse failure the input is returned unchanged and still space-separated;
            // irSend4Kitkat then cannot parse it as a number and shows the error toast instead of
            // transmitting.
            return irData;
        }

        double frequency1 = frequency;

        // The cast truncates toward zero: a frequency word of 100 gives about 41451.46 and stores
        // 41451. A frequency word of 0 makes the quotient infinite, which the int cast turns into
        // Integer.MAX_VALUE.
        frequency = (int) (1000000 / (frequency1 * 0.241246));


        try {
            // Inserted at index 0 so the first comma field is the carrier and all later fields are
            // durations, the layout irSend4Kitkat relies on when it splits.
            ir_list.add(0, Integer.toString(frequency));
            // The parameter is reused as the output buffer. The loop leaves a trailing comma,
            // which String.split drops later because trailing empty strings are discarded.
            irData = "";

            for (String str : ir_list) {
                irData += str + ",";
            }

        } catch (Exception e) {

        }

        // Returns the joined string on success or the original input if the first try block
        // failed.
        return irData;
    }


    /**
     * Runs once from onCreateView: it finds the views, fills irData with converted codes, then
     * attaches this fragment as listener. Every id looked up here must exist in
     * R.layout.activity_haier_1, otherwise the setVisibility or setOnClickListener calls below
     * throw NullPointerException and setup stops partway.
     */
    private void intilize_componenets() {

        // Built with the host activity; in the code shown its only use is the no-emitter dialog in
        // irSend4Kitkat.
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

        // The top layout is hidden for this remote, and no code here makes it visible again.
        top_layout.setVisibility(View.GONE);


        // Must be created before the put calls below. Each id is put once, so a second put for the
        // same id would replace the earlier code.
        irData = new SparseArray();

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

        // Each code is converted once here at setup, so a click only has to split and parse the
        // stored decimal text.
        irData.put(R.id.voldown, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3E"));

        /*Volup*/
        irData.put(R.id.volup, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3F"));

        /*Chanel Up*/
        irData.put(R.id.chanel_up, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        /*Chanel Down*/
        irData.put(R.id.chanel_down, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E40"));

        /*Mute*/
        irData.put(R.id.mute, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05D9 0157 0055 0015 0E3E"));


        /*Av*/
        irData.put(R.id.btn_av, hex2dec("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 06EC"));
        /*chanel_list*/
        irData.put(R.id.chanel_list, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3E"));

        /*index*/
        irData.put(R.id.index, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F"));

        /*Number Buttons*/

        /*btn_one*/
        irData.put(R.id.btn_one, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        /*btn_two*/
        irData.put(R.id.btn_two, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D9 0157 0055 0015 0E3E"));
        /*btn_three*/
        irData.put(R.id.btn_three, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D9 0157 0055 0015 0E3E"));
        /*btn_four*/
        irData.put(R.id.btn_four, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        /*btn_five*/
        irData.put(R.id.btn_five, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3E"));
        /*btn_six*/
        irData.put(R.id.btn_six, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D9 0157 0055 0015 0E3E"));
        /*btn_seven*/
        irData.put(R.id.btn_seven, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        /*btn_eight*/
        irData.put(R.id.btn_eight, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3E"));
        /*btn_nine*/
        irData.put(R.id.btn_nine, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3E"));

        /*btn_zero*/
        irData.put(R.id.btn_zero, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3F"));

/*power*/
        irData.put(R.id.power, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3E"));
/*menu*/
        irData.put(R.id.menu, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        /* Colors Buttons */
        /*r_buttton*/
        irData.put(R.id.r_buttton, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        /*g_buttton*/
        irData.put(R.id.g_buttton, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        /*y_buttton*/
        irData.put(R.id.y_buttton, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        /*b_buttton*/
        irData.put(R.id.b_buttton, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F"));


        /******************************Navigation Buttons***********************************************************************/

        /*Up*/
        irData.put(R.id.button_up, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E40"));
        /*Down*/

        irData.put(R.id.button_down, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3"));
        /*Left*/
        irData.put(R.id.button_left, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3F"));
        /*Right*/
        irData.put(R.id.button_right, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E40"));
        /*Ok*/
        irData.put(R.id.button_ok, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F"));

        /*Buttons Clicks*/
         /*Power*/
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
        // numpad_buttton gets the listener but has no irData entry; onClick handles its id by
        // toggling layouts rather than sending.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);

    }


    /**
     * Sends the code stored under a view id, then vibrates for 100 ms whether or not the send
     * succeeded. Below KitKat the method does nothing: no send and no vibration.
     */
    public void irSend_haier_1(int id) {


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // Exceptions from the send are swallowed here so the vibration below still runs
                // for every press.
                irSend4Kitkat(id); // send it to kitkat transmit code function, which will send it to irmanager class
            } catch (Exception e) {


            }
            // The Vibrator is fetched on each press, after the send attempt, so the user feels
            // feedback even when transmission failed.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 and later use a one-shot VibrationEffect at default amplitude; older releases
            // use the duration-only call with the same 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //deprecated in API 26
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);

            }
        }


    }


    /**
     * KITKAT PHONE TRANSMITTER USING CONSUMER IR MANAGER
     */
    private void irSend4Kitkat(int id) {

        // Every failure inside, from a missing consumerIrManager to an unparsable stored string,
        // ends in the same toast and no transmission.
        try {
            // Without an emitter nothing is parsed; the user gets the NativeAd dialog instead of a
            // toast.
            if (consumerIrManager.hasIrEmitter()) {

                // The stored value is the String written by hex2dec, of the form
                // "frequency,d1,d2,...".
                String ir_code = String.valueOf(irData.get(id));
                if (ir_code != null) {
                    // Splitting "41451,260,520," yields three fields because the trailing empty
                    // field is dropped, so output gets two durations.
                    String[] pattern = ir_code.split(",");
                    // One slot fewer than the number of fields, because field 0 is the frequency
                    // and not a duration.
                    int[] output = new int[pattern.length - 1];
                    for (int i = 0; i < output.length; i++) {
                        // The index shift copies fields 1 to n-1 into output positions 0 to n-2.
                        output[i] = Integer.parseInt(pattern[i + 1]);
                    }
                    // The frequency is parsed from field 0 and passed first, with the duration
                    // array second.
                    consumerIrManager.transmit(Integer.parseInt(pattern[0]), output);
                }
            } else {
                // The log line is followed by the dialog, so the missing emitter is both recorded
                // and shown to the user.
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();

            }
        } catch (NullPointerException e) {

            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        }

    }


    @Override
    public void onClick(View view) {
        // Each transmitting case passes its own id, which doubles as the irData key.
        // numpad_buttton is the only case that toggles layouts instead of transmitting.
        switch (view.getId()) {
            case R.id.power:
                irSend_haier_1(R.id.power);
                break;

            /*Chanel Up*/
            case R.id.chanel_up:
                irSend_haier_1(R.id.chanel_up);
                break;
            /*Chanel Down*/
            case R.id.chanel_down:
                irSend_haier_1(R.id.chanel_down);

                break;
            /*Volup*/
            case R.id.volup:
                irSend_haier_1(R.id.volup);

                break;
            /*voldown*/
            case R.id.voldown:
                irSend_haier_1(R.id.voldown);
                break;

            /*btn_av*/
            case R.id.btn_av:
                irSend_haier_1(R.id.btn_av);
                break;

            /*btn_one*/
            case R.id.btn_one:
                irSend_haier_1(R.id.btn_one);
                break;

            /*btn_two*/
            case R.id.btn_two:
                irSend_haier_1(R.id.btn_two);
                break;

            /*btn_three*/
            case R.id.btn_three:
                irSend_haier_1(R.id.btn_three);
                break;

            /*btn_four*/
            case R.id.btn_four:
                irSend_haier_1(R.id.btn_four);
                break;
            /*btn_five*/
            case R.id.btn_five:
                irSend_haier_1(R.id.btn_five);
                break;

            /*btn_six*/
            case R.id.btn_six:
                irSend_haier_1(R.id.btn_six);
                break;

            /*btn_seven*/
            case R.id.btn_seven:
                irSend_haier_1(R.id.btn_seven);
                break;

            /*btn_eight*/
            case R.id.btn_eight:
                irSend_haier_1(R.id.btn_eight);
                break;
            /*btn_nine*/
            case R.id.btn_nine:
                irSend_haier_1(R.id.btn_nine);

                break;
            /*btn_zero*/
            case R.id.btn_zero:
                irSend_haier_1(R.id.btn_zero);

                break;
            /*index*/
            case R.id.index:
                irSend_haier_1(R.id.index);

                break;
            /*menu*/
            case R.id.menu:
                irSend_haier_1(R.id.menu);

                break;
            /*r_buttton*/
            case R.id.r_buttton:
                irSend_haier_1(R.id.r_buttton);

                break;
            /*g_buttton*/
            case R.id.g_buttton:
                irSend_haier_1(R.id.g_buttton);

                break;
            /*y_buttton*/
            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);

                break;
            /*b_buttton*/
            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);

                break;
            /*button_up*/
            case R.id.button_up:
                irSend_haier_1(R.id.button_up);

                break;
            /*button_down*/
            case R.id.button_down:
                irSend_haier_1(R.id.button_down);

                break;
            /*button_left*/
            case R.id.button_left:
                irSend_haier_1(R.id.button_left);

                break;
            /*button_right*/
            case R.id.button_right:
                irSend_haier_1(R.id.button_right);

                break;
            /*button_ok*/
            case R.id.button_ok:
                irSend_haier_1(R.id.button_ok);

                break;

            /*chanel_list*/
            case R.id.chanel_list:
                irSend_haier_1(R.id.chanel_list);

                break;
            /*mute*/
            case R.id.mute:
                irSend_haier_1(R.id.mute);

                break;


            // The braces give this case its own block; it only changes which keypad layout is
            // visible and sends nothing.
            case R.id.numpad_buttton: {

                // isShown is false if any ancestor is hidden, not only this layout, so in that
                // case the else branch runs and shows the navigation keys.
                if (buttons_layout_up_down.isShown()) {

                    buttons_layout_up_down.setVisibility(View.GONE);
                    // The animations come from static fields on All_tv_brands_IR; any exception
                    // while starting them is swallowed so the visibility change still completes.
                    try {

                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);

                    } catch (Exception e) {
                    }
                    // Set after the try block, so the number keys appear even when the animation
                    // calls throw.
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {

                    // In this branch visibility is switched before the animations start, so a
                    // failing animation still leaves navigation shown and numbers hidden.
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
}
