/*
 * Shows a TV remote screen whose buttons each send a stored infrared pattern through the device's
 * IR emitter. onCreateView inflates the layout once and keeps it in rootView. intilize_componenets
 * then finds the buttons and turns each Pronto hex code into a comma-separated carrier-and-pulses
 * string with hex2dec. It stores each string in irData under the button's view id and registers
 * this fragment as the click listener of every button. onClick routes each key to irSend_haier_1,
 * which transmits the stored string through irSend4Kitkat and then vibrates; the numpad key
 * instead swaps the arrow layout for the number layout.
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

public class Mitsubishi_2_FRAG extends Fragment implements View.OnClickListener{

    ImageView
            btn_zero, btn_one, btn_two,
            btn_three, btn_four, btn_five,
            btn_six, btn_seven, btn_eight,
            btn_nine, power,menu,
            btn_av, chanel_list,
            index, chanel_up,
            chanel_down, mute,
            voldown, volup,
            button_up, button_down,
            button_left, button_right,
            button_ok, numpad_buttton;

    ImageView r_buttton,g_buttton,y_buttton,b_buttton;

    RelativeLayout buttons_layout_up_down;

    RelativeLayout numbers_layout;
    LinearLayout top_layout;
    /**
     * Keyed by button view id, each value is the string built by hex2dec, and irSend4Kitkat reads
     * it back. It is a raw SparseArray, so get returns Object and the caller has to turn it back
     * into a String.
     */
    SparseArray irData;
    /**
     * Set on every onCreateView call, so it always holds the current activity. irSend_haier_1 uses
     * it for the vibrator and irSend4Kitkat uses it for its toasts.
     */
    Context context;
    /**
     * Kept across onCreateView calls, so the layout is inflated and the codes and listeners are
     * set up only the first time a view is requested.
     */
    View rootView;

    NativeAd nativeAd;
    /**
     * Every IR operation goes through this wrapper, built from the context in onCreateView:
     * hasIrEmitter before sending, getCarrierFrequencies at start-up and transmit in
     * irSend4Kitkat.
     */
    ConsumerIrManager consumerIrManager ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context=getActivity();
        // When a view already exists it is returned as is, and the buttons keep the listeners and
        // irData entries from the first pass.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must run after inflation, because every lookup in it goes through
            // rootView.findViewById.
            intilize_componenets();
            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // The emitter query is wrapped so that any exception from the IR service is ignored
            // and the inflated view is still returned.
            try {
                boolean isSupport = consumerIrManager.hasIrEmitter();
                String msg = "ConsumerIrManager.hasIrEmitter()=" + isSupport;
                if(consumerIrManager.hasIrEmitter())
                {
                    // Runs only when an emitter is reported, and appends each carrier range to msg
                    // as a "min/max : " pair.
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : consumerIrManager.getCarrierFrequencies())
                    {
                        msg += range.getMinFrequency() + "/" + range.getMaxFrequency() + " : ";
                    }
                }
            }
            catch (Exception e) {
            }
        }
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,pulse,pulse,...," form
    protected String hex2dec(String irCode) {
        // On any parsing failure the catch returns irCode unchanged, still in its hex form.
        // irSend4Kitkat then fails on Integer.parseInt of that text and shows its error toast, so
        // that key sends nothing.
        try {
            // Words are split on single spaces, so the code string needs exactly one space between
            // words; a double space would produce an empty word and make parseInt throw.
            String[] pulses = irCode.split(" ");
            List<String> list = new ArrayList<>(Arrays.asList(pulses));
            // Drops the first header word, which moves the frequency word to index 0. For a code
            // "A B C D E F", A is dropped here, B is parsed as the frequency, C and D are dropped,
            // and only E and F go through the loop.
            list.remove(0);
            int frequency = Integer.parseInt(list.remove(0), 16);
            // These two removals take out the two header words after the frequency, so the loop
            // converts only the timing words that follow the header.
            list.remove(0);
            list.remove(0);
            for (int i = 0; i < list.size(); i++) {
                // Each hex word counts carrier cycles, and multiplying by the carrier period,
                // frequency word * 0.241246 µs, turns it into microseconds. For example, with
                // 0x007F, 0x0044 = 68 gives 2083.
                int pulse = (int) Math.round(Integer.parseInt(list.get(i), 16) * frequency * 0.241246);
                list.set(i, Integer.toString(pulse));
            }
            // Turns the frequency word into a carrier in hertz as one second in microseconds
            // divided by the carrier period in microseconds. The int cast below truncates it.
            double convert_frequency =1000000.0 / (frequency * 0.241246);
            // The frequency goes first so that irSend4Kitkat can read irCode[0] as the carrier and
            // the rest as the pattern. Example result: "32638,306,2083,...,".
            list.add(0, Integer.toString((int) convert_frequency));
            // Each value is joined with a trailing comma. String.split in irSend4Kitkat drops the
            // trailing empty piece, so the array it reads has exactly one carrier and the pulses.
            irCode = "";
            for (String code : list) {
                irCode = irCode + code + ",";
            }
        } catch (Exception e) {
        }
        return irCode;
    }

    private void intilize_componenets() {
        // Created before anything can be clicked, because irSend4Kitkat calls its alert_dialog
        // when the device reports no emitter.
        nativeAd = new NativeAd(getActivity());
        power=(ImageView) rootView.findViewById(R.id.power);
        voldown=(ImageView) rootView.findViewById(R.id.voldown);
        volup=(ImageView) rootView.findViewById(R.id.volup);
        chanel_up=(ImageView) rootView.findViewById(R.id.chanel_up);
        chanel_down=(ImageView) rootView.findViewById(R.id.chanel_down);
        mute=(ImageView) rootView.findViewById(R.id.mute);
        btn_av=(ImageView) rootView.findViewById(R.id.btn_av);
        chanel_list=(ImageView) rootView.findViewById(R.id.chanel_list);
        index=(ImageView) rootView.findViewById(R.id.index);
        btn_one=(ImageView) rootView.findViewById(R.id.btn_one);
        btn_two=(ImageView) rootView.findViewById(R.id.btn_two);
        btn_three=(ImageView) rootView.findViewById(R.id.btn_three);
        btn_four=(ImageView) rootView.findViewById(R.id.btn_four);
        btn_five=(ImageView) rootView.findViewById(R.id.btn_five);
        btn_six=(ImageView) rootView.findViewById(R.id.btn_six);
        btn_seven=(ImageView) rootView.findViewById(R.id.btn_seven);
        btn_eight=(ImageView) rootView.findViewById(R.id.btn_eight);
        btn_nine=(ImageView) rootView.findViewById(R.id.btn_nine);
        btn_zero=(ImageView) rootView.findViewById(R.id.btn_zero);

        top_layout=(LinearLayout) rootView.findViewById(R.id.top_layout);

        buttons_layout_up_down=(RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout=(RelativeLayout) rootView.findViewById(R.id.numbers_layout);
        button_up=(ImageView) rootView.findViewById(R.id.button_up);
        button_left=(ImageView) rootView.findViewById(R.id.button_left);
        button_right=(ImageView) rootView.findViewById(R.id.button_right);
        button_down=(ImageView) rootView.findViewById(R.id.button_down);
        button_ok=(ImageView) rootView.findViewById(R.id.button_ok);
        menu=(ImageView) rootView.findViewById(R.id.menu);

        r_buttton=(ImageView) rootView.findViewById(R.id.r_buttton);
        g_buttton=(ImageView) rootView.findViewById(R.id.g_buttton);
        numpad_buttton=(ImageView) rootView.findViewById(R.id.numpad_buttton);
        y_buttton=(ImageView) rootView.findViewById(R.id.y_buttton);
        b_buttton=(ImageView) rootView.findViewById(R.id.b_buttton);


        // The layout is the shared activity_haier_1, and its top row is hidden for this remote.
        top_layout.setVisibility(View.GONE);
        // Must exist before the put calls below. Every key that onClick sends has an entry here;
        // numpad_buttton has none because it only switches layouts.
        irData = new SparseArray();

        irData.put(R.id.button_right, hex2dec("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 030E"));
        irData.put(R.id.r_buttton, hex2dec("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 030E"));
        irData.put(R.id.y_buttton, hex2dec("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 0044 000A 0044 000A 001D 000A 0044 000A 001D 000A 030E"));
        irData.put(R.id.g_buttton, hex2dec("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 030E"));
        // This entry and chanel_list use different carrier and timing words from the other keys.
        // hex2dec scales them by their own carrier's cycle.
        irData.put(R.id.b_buttton, hex2dec("0000 0073 0000 000C 0022 0023 0043 0022 0022 0022 0022 0022 0022 0023 0021 0023 0021 0045 0021 0023 0043 0022 0022 0045 0022 0022 0022 0DAB"));


        irData.put(R.id.power, hex2dec("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 030E"));
        irData.put(R.id.btn_one, hex2dec("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 030E"));
        irData.put(R.id.btn_two, hex2dec("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 030E"));
        irData.put(R.id.btn_three, hex2dec("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 030E"));
        irData.put(R.id.btn_four, hex2dec("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 030E"));
        irData.put(R.id.btn_five, hex2dec("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 030E"));
        irData.put(R.id.btn_six, hex2dec("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 030E"));
        irData.put(R.id.btn_seven, hex2dec("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 030E"));
        irData.put(R.id.btn_eight, hex2dec("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 030E"));
        irData.put(R.id.btn_nine, hex2dec("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 030E"));
        irData.put(R.id.btn_zero, hex2dec("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 030E"));
        // Has a longer header and more timing words than the other keys, so it gives a longer
        // pulse array. irSend4Kitkat sizes its array from the split length, so codes of any length
        // are sent whole.
        irData.put(R.id.chanel_list, hex2dec("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        irData.put(R.id.index, hex2dec("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 030E"));
        irData.put(R.id.chanel_up, hex2dec("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 030E"));
        irData.put(R.id.chanel_down, hex2dec("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 030E"));
        irData.put(R.id.voldown, hex2dec("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 030E"));
        irData.put(R.id.volup, hex2dec("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 030E"));
        irData.put(R.id.mute, hex2dec("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 030E"));
        irData.put(R.id.btn_av, hex2dec("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 030E"));
        irData.put(R.id.menu, hex2dec("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 030E"));
        irData.put(R.id.button_up, hex2dec("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 030E"));
        irData.put(R.id.button_left, hex2dec("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 030E"));
        irData.put(R.id.button_down, hex2dec("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 030E"));
        irData.put(R.id.button_ok, hex2dec("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 030E"));


        // All buttons share this fragment as listener, and onClick tells them apart by view id. A
        // button without a listener here would do nothing even if it had an irData entry.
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
     * Sends the code stored under resourceId, then vibrates for 100 ms. On API levels below 19
     * neither happens, because both sit inside the version check.
     */
    public void irSend_haier_1(int resourceId) {

        if (Build.VERSION.SDK_INT >= 19) // KitKat
        {
            // irSend4Kitkat already catches its own exceptions. This extra catch ensures the
            // vibration below still runs whatever happens during sending.
            try {
                irSend4Kitkat(resourceId);
            } catch (Exception e) {
            }

            // The vibration follows every send attempt on API 19 and above, including when no
            // emitter exists or the transmit failed.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26 the one-shot VibrationEffect is used with the default amplitude.
                // Older levels fall back to the millisecond overload.
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //deprecated in API 26
                vibrator.vibrate(100);
            }

        }

    }

    /**
     * Parses the "carrier,pulse,pulse,..." string from irData into a carrier and an int array and
     * hands both to transmit. Any failure in parsing or transmitting ends in a toast instead of
     * crashing.
     */
    private void irSend4Kitkat(int resourceId) {

        try {
            // Without an emitter no parsing is attempted; the error is logged and nativeAd shows
            // its dialog instead.
            if (consumerIrManager.hasIrEmitter()) {
                // String.valueOf turns the stored Object back into text, and the keys sent from
                // onClick all have entries in irData.
                String pattern = String.valueOf(irData.get(resourceId));
                if(pattern != null) {
                    // For "32638,306,2083," this gives ["32638","306","2083"]. Index 0 is the
                    // carrier, and the rest fill a pulses array of length 2.
                    String[] irCode = pattern.split(",");
                    // The array is one shorter than the split result because the carrier at index
                    // 0 is not part of the pattern.
                    int[] pulses = new int[irCode.length - 1];
                    for (int i = 0; i < pulses.length; i++) {
                        pulses[i] = Integer.parseInt(irCode[i + 1]);
                    }
                    // The carrier is parsed separately from the pulses and passed as the first
                    // argument.
                    consumerIrManager.transmit(Integer.parseInt(irCode[0]), pulses);
                }
            } else {
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        }
        catch (NullPointerException e) {

            // A null anywhere in the lookup or transmit path lands here. The toast text comes from
            // resources, so it depends on the fragment still being attached.
            Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();
        }
        catch (Exception e) {
            // Covers the rest, including NumberFormatException when a code was left in hex because
            // hex2dec failed.
            Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {
        // Every case except numpad_buttton passes the clicked id straight on, so the view id
        // doubles as the irData key. A new key needs both an irData entry and a case here.
        switch (v.getId()){
            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;
            case R.id.g_buttton:
                irSend_haier_1(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                break;
            case R.id.r_buttton:
                irSend_haier_1(R.id.r_buttton);
                break;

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

            case R.id.btn_av:
                irSend_haier_1(R.id.btn_av);
                break;
            case R.id.chanel_list:
                irSend_haier_1(R.id.chanel_list);
                break;
            case R.id.menu:
                irSend_haier_1(R.id.menu);
                break;

            case R.id.mute:
                irSend_haier_1(R.id.mute);
                break;

            case R.id.button_up:
                irSend_haier_1(R.id.button_up);
                break;
            case R.id.button_down:
                irSend_haier_1(R.id.button_down);
                break;
            case R.id.button_left:
                irSend_haier_1(R.id.button_left);
                break;
            case R.id.button_right:
                irSend_haier_1(R.id.button_right);
                break;

            case R.id.button_ok:
                irSend_haier_1(R.id.button_ok);
                break;

            // Toggles between the arrow-key group and the number pad instead of sending a code.
            // Exactly one of the two layouts ends up visible.
            case R.id.numpad_buttton:

                // isShown is true only when the layout and all its ancestors are visible, so this
                // tests what the user can actually see rather than the layout's own visibility
                // flag alone.
                if (buttons_layout_up_down.isShown()){

                    buttons_layout_up_down.setVisibility(View.GONE);
                    // Animation errors are ignored, so the visibility swap on either side of this
                    // block always completes even when the shared fade animations cannot start.
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    }catch (Exception e){}
                    numbers_layout.setVisibility(View.VISIBLE);
                }
                else {

                    // In this branch both visibilities change before the animations start, the
                    // reverse of the order in the branch above.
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
