/*
 * Turns taps on an on-screen remote into infrared transmissions. On the first view creation it
 * inflates a layout and finds the button images. It converts one fixed Pronto hex code per button
 * into a "frequency,duration,..." string, stores it in a SparseArray keyed by that button's view
 * id, and registers itself as every button's click listener. A click passes the view id to
 * irSend_haier_1, which has irSend4Kitkat look up and parse the stored string, hand the frequency
 * and int pattern to the ConsumerIrManager wrapper, and then vibrates. The numpad button sends
 * nothing and instead swaps which of two button panels is visible.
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
 * Fragment that listens to its own button images, so onClick is the single entry point for user
 * input. All its state lives in fields filled during the first onCreateView and read by later
 * clicks.
 */
public class RCA_TV_FRAG extends Fragment implements View.OnClickListener{
    /**
     * Set to the host activity at the start of each onCreateView and used for system services and
     * toasts, so it is null until the first onCreateView runs.
     */
    Context context;
    NativeAd nativeAd;
    /**
     * Wrapper obtained in onCreateView; irSend4Kitkat calls hasIrEmitter and transmit on it for
     * each send.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Inflated once and cached; once set, later onCreateView calls skip inflation and setup and
     * return this same view.
     */
    View rootView;
    /**
     * Looked up from rootView in intilize_componenets. Each image gets this fragment as its click
     * listener, and every one except numpad_buttton has a code in irData stored under its own view
     * id.
     */
    ImageView power,
    voldown,
    volup,
    chanel_up,
    chanel_down,
    mute,
    btn_av,
    chanel_list,
    index,
    btn_one,
    btn_two,
    btn_three,
    btn_four,
    btn_five,
    btn_six,
    btn_seven,
    btn_eight,
    btn_nine,
    btn_zero,
    button_up,
    r_buttton,
    g_buttton,
    numpad_buttton,
    y_buttton,
    b_buttton,
    button_left,
    menu,
    button_ok,
    button_right,
    button_down;
    /**
     * The two panels that the numpad button swaps; each toggle hides one and shows the other.
     */
    RelativeLayout buttons_layout_up_down,numbers_layout;
    LinearLayout top_layout;
    /**
     * Maps a view id to the comma-separated string produced by hex2dec. The raw type means get
     * returns Object, so irSend4Kitkat turns it back into a String.
     */
    SparseArray irData;

    /**
     * Public no-argument constructor, which the Fragment framework needs so it can recreate the
     * fragment.
     */
    public RCA_TV_FRAG() {
    }

    /**
     * Builds the view only on the first call, and setup has to follow inflation because
     * intilize_componenets finds every view through rootView. On later calls the cached view is
     * returned and setup is not repeated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        context = getActivity();
        if (rootView == null) {

            // Inflated with attachToRoot false because the framework attaches the returned view to
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            intilize_componenets();

            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // irSend4Kitkat reads this on each send. If it were null, the NullPointerException
            // there is caught and reported with a toast instead of crashing.
            consumerIrManager=ConsumerIrManager.getSupportConsumerIrManager(context);


            StringBuilder sb = new StringBuilder();
            // Any exception while querying the emitter or its frequency ranges is swallowed, so
            // view creation still completes.
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=").append(consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] frequencys = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : frequencys) {
                        sb.append(range.getMinFrequency()).append("/").append(range.getMaxFrequency()).append(" : ");

                    }
                }
            }
            catch (Exception e){

            }

        }


        // On calls after the first, this is the cached view, returned unchanged.
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..."
    protected String hex2dec(String irData) {
        // Any parse failure lands in the empty catch before irData is reassigned, so the method
        // then returns its input unchanged. Examples are a word that is not hex, or fewer than
        // four words, which makes remove(0) throw. irSend4Kitkat later fails to parse that text as
        // an int and shows its error toast.
        try {
            // Copied into an ArrayList because the list from Arrays.asList has a fixed size and
            // supports neither remove nor add.
            List<String> string_list_irData = new ArrayList<>(Arrays.asList(irData.split(" ")));
            // The first word is dropped without its value being checked.
            string_list_irData.remove(0);

            // The second word is the carrier word, parsed as hex. It is kept both to scale every
            // duration and to compute the frequency below.
            int frequency_hexa = Integer.parseInt(string_list_irData.remove(0), 16);
            // The next two words are dropped unread, so all remaining words are converted and sent
            // in order as one pattern.
            string_list_irData.remove(0);
            string_list_irData.remove(0);

            // Each remaining word is overwritten in place with its decimal duration, so the list
            // keeps the same length and order as the input words.
            for (int i = 0; i < string_list_irData.size(); i++) {
                int value = Integer.parseInt(string_list_irData.get(i), 16);
                // Each duration word is turned into a count by multiplying by the code's own
                // carrier period. For example, with carrier word 006D, 0156 (342) becomes 8993.
                string_list_irData.set(i, Integer.toString((int) Math.round(value * frequency_hexa * 0.241246)));
            }
            // Frequency in hertz is one million divided by the carrier period. For carrier word
            // 006D (109) the period is 109 × 0.241246 ≈ 26.2958, which gives about 38028.9; the
            // int cast truncates that to 38028. A carrier word of zero does not throw: the
            // division gives Infinity and the cast gives Integer.MAX_VALUE.
            double frequency_dec = 1000000 / (frequency_hexa * 0.241246);

            // The frequency goes in front because irSend4Kitkat reads field 0 as the frequency and
            // the rest as the pattern.
            string_list_irData.add(0, Integer.toString((int) frequency_dec));

            // The parameter is reused to hold the result, and every value, including the last, is
            // followed by a comma, as in "38028,8993,...,". String.split later drops the trailing
            // empty field, so no empty entry reaches parseInt.
            irData = "";
            for (String s : string_list_irData) {
                irData += s + ",";
            }

        } catch (Exception e) {

        }
        // This is the converted string, or the original input if anything above threw.
        return irData;

    }

    /**
     * Must run after rootView is inflated, since every lookup goes through it. A layout without
     * one of these ids would make findViewById return null, and the matching setOnClickListener
     * call below would then throw.
     */
    private void intilize_componenets() {

        // Built with the activity; irSend4Kitkat calls its alert_dialog when the device reports no
        // emitter.
        nativeAd=new NativeAd(getActivity());

        power=(ImageView) rootView.findViewById(R.id.power);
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
        top_layout= (LinearLayout) rootView.findViewById(R.id.top_layout);
        buttons_layout_up_down= (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout= (RelativeLayout) rootView.findViewById(R.id.numbers_layout);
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

        // Hidden once during setup; nothing else in this class shows it again.
        top_layout.setVisibility(View.GONE);
        // Each code is converted once here, so a click only splits and parses the stored string.
        // The keys are the same view ids that onClick passes on.
        irData = new SparseArray();
        irData.put(R.id.voldown,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EC 0156 0056 0015 0E44"));
        irData.put(R.id.volup,hex2dec("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0056 0015 0E44"));
        irData.put(R.id.chanel_up,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EC 0156 0055 0015 0E44"));
        irData.put(R.id.chanel_down,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EC 0156 0056 0015 0E44"));
        irData.put(R.id.mute,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EC 0156 0056 0015 0E44"));
        irData.put(R.id.btn_av,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EC 0156 0056 0015 0E44"));
        // This code and the next use other carrier words, so hex2dec gives them different
        // frequencies from the rest. For 006C (108), 108 × 0.241246 ≈ 26.0546 gives 38380; for
        // 0048 (72), 72 × 0.241246 ≈ 17.3697 gives 57571.
        irData.put(R.id.chanel_list,hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irData.put(R.id.index,hex2dec("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 020D"));
        irData.put(R.id.btn_one,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EC 0156 0056 0015 0E44"));
        irData.put(R.id.btn_two,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EC 0156 0055 0015 0E44"));
        irData.put(R.id.btn_three,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EC 0156 0056 0015 0E44"));
        irData.put(R.id.btn_four,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EC 0156 0056 0015 0E44"));
        irData.put(R.id.btn_five,hex2dec("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0056 0015 0E44"));
        irData.put(R.id.btn_six,hex2dec("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0056 0015 0E44"));
        irData.put(R.id.btn_seven,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EC 0156 0055 0015 0E44"));
        irData.put(R.id.btn_eight,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EC 0156 0056 0015 0E44"));
        irData.put(R.id.btn_nine,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EC 0156 0056 0015 0E44"));
        irData.put(R.id.btn_zero,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EC 0156 0056 0015 0E44"));
        irData.put(R.id.power,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EC 0156 0056 0015 0E44"));
        irData.put(R.id.menu,hex2dec("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05ED 0155 0056 0015 0E44"));
        irData.put(R.id.r_buttton,hex2dec("0000 006D 0022 0002 0156 00AB 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 05EC 0156 0056 0014 0E44"));
        irData.put(R.id.g_buttton,hex2dec("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05ED 0155 0056 0015 0E44"));
        irData.put(R.id.y_buttton,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EC 0156 0056 0015 0E44"));
        irData.put(R.id.b_buttton,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EC 0156 0055 0015 0E44"));
        irData.put(R.id.button_up,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EC 0156 0056 0015 0E44"));
        irData.put(R.id.button_left,hex2dec("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05ED 0155 0056 0015 0E44"));
        irData.put(R.id.button_right,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EC 0156 0056 0015 0E44"));
        irData.put(R.id.button_down,hex2dec("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05ED 0155 0056 0015 0E44"));
        irData.put(R.id.button_ok,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EC 0156 0056 0015 0E44"));


        // Listeners are attached only after irData is filled. numpad_buttton is registered too
        // even though it has no code, because onClick handles it separately.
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
     * Sends the code for key and then vibrates, but only on KitKat (API 19) and later; on older
     * releases it does nothing. Exceptions from irSend4Kitkat are swallowed here, so the vibration
     * follows every send attempt, whether or not anything was transmitted.
     */
    public void irSend_haier_1(int key){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                irSend4Kitkat(key);
            }
            catch (Exception e){

            }


            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrate for 100 milliseconds
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }

        }
    }

    /**
     * With no emitter, it logs and calls nativeAd.alert_dialog instead of sending. Any exception
     * ends in the same long toast built from a string resource. Examples are a null
     * consumerIrManager, a field that is not a decimal int, or a failure inside transmit.
     */
    private void irSend4Kitkat(int key) {
        try {
            if (consumerIrManager.hasIrEmitter()) {
                // String.valueOf turns the Object from the raw SparseArray back into text.
                String pattern = String.valueOf(irData.get(key));
                if(pattern!=null) {
                    String[] string_pattren = pattern.split(",");

                    // Holds one slot fewer than the fields, since field 0 is the frequency. For
                    // example, "38028,8993,..." becomes frequency 38028 and a pattern that starts
                    // with 8993.
                    int[] itArray = new int[string_pattren.length - 1];
                    for (int i = 0; i < itArray.length; i++) {
                        itArray[i] = Integer.parseInt(string_pattren[i + 1]);
                    }
                    int i = Integer.parseInt(string_pattren[0]);
                    // The arguments are in the order of the platform API: carrier frequency first,
                    // then the alternating duration pattern.
                    consumerIrManager.transmit(i, itArray);
                }
            }
            else{
                Log.e("LOG","not supported options");
                nativeAd.alert_dialog();


            }
        }
        catch (NullPointerException e){
            // Both catch blocks show the same message; nothing is logged and the send is not
            // retried.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();


        }
        catch (Exception e){
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        }
        return;
    }

    /**
     * Every case except numpad_buttton forwards the clicked view's own id, which is also its
     * irData key. Ids not listed fall through to default and do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){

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
            case R.id.button_ok:
                irSend_haier_1(R.id.button_ok);
                break;
            case R.id.button_right:
                irSend_haier_1(R.id.button_right);
                break;
            case R.id.button_down:
                irSend_haier_1(R.id.button_down);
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
            // Swaps the panels instead of sending. Visibility is changed outside the try blocks,
            // so the swap still happens if an animation call throws.
            case R.id.numpad_buttton:
                // isShown is true only when every ancestor is also visible; otherwise this goes to
                // the else branch and shows the arrow panel.
                if(buttons_layout_up_down.isShown()){
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        // The fades are static fields of All_tv_brands_IR, and any exception from
                        // them is ignored. The outgoing panel gets startAnimation, while the
                        // incoming panel only has its animation attached with setAnimation.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    }
                    catch (Exception e){

                    }

                    numbers_layout.setVisibility(View.VISIBLE);

                }
                else {
                    // Reverse case: the arrow panel comes back, the number panel is hidden, and
                    // the fade roles are swapped.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    }
                    catch (Exception e){

                    }
                }





                break;
            default:
                break;

        }
    }
}
