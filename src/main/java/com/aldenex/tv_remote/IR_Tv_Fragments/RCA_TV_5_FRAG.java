/*
 * Hosts a fragment that works as a TV remote, sending infrared patterns through the phone's IR
 * emitter when on-screen buttons are tapped. The first onCreateView inflates the layout and calls
 * intilize_componenets, which binds the buttons, fills irData with each button's converted pattern
 * via hex2dec, and registers this fragment as every button's click listener. onClick forwards the
 * tapped view id to irSend_haier_1, which calls irSend4Kitkat to look up that id in irData, split
 * out frequency and durations, and transmit them, then vibrates. The numpad button instead
 * switches between the direction-pad layout and the number layout.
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

public class RCA_TV_5_FRAG extends Fragment implements View.OnClickListener
{
    /**
     * Inflated once and kept, so a later onCreateView on the same instance returns the same view
     * without rebinding buttons or rebuilding irData.
     */
    View rootView;
    Context context;

    /**
     * Obtained in onCreateView after the buttons are bound; irSend4Kitkat uses it to check for an
     * emitter and to transmit, and a null here surfaces as the NullPointerException it catches.
     */
    ConsumerIrManager consumerIrManager;
    ImageView power, voldown, volup;
    ImageView chanel_up, chanel_down, menu, mute;
    ImageView btn_av, chanel_list, index;
    ImageView btn_one, btn_two, btn_three;
    ImageView btn_four, btn_five, btn_six;
    ImageView btn_seven, btn_eight, btn_nine;
    ImageView btn_zero;
    LinearLayout top_layout;

    ImageView button_up, button_left, button_right, button_down, button_ok;
    ImageView r_buttton, g_buttton, numpad_buttton, y_buttton, b_buttton;

    RelativeLayout buttons_layout_up_down, numbers_layout;

    /**
     * Created in intilize_componenets; irSend4Kitkat uses it only to show an alert dialog when the
     * device reports no IR emitter.
     */
    NativeAd nativeAd;

    /**
     * Keyed by button view id; each value is the comma-separated string produced by hex2dec, with
     * the frequency first and the durations after it.
     */
    SparseArray irData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The context is refreshed on every call, even when the cached rootView is reused, because
        // irSend_haier_1 and irSend4Kitkat read it for the vibrator and toasts.
        context = getActivity();
        if (rootView == null) {
            rootView = (View) inflater.inflate(R.layout.activity_haier_1, container, false);
            // This must run right after inflation, because every lookup in it uses
            // rootView.findViewById.
            intilize_componenets();

            android.hardware.ConsumerIrManager mCIRForKitkat = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder buf = new StringBuilder();
            // Any exception from querying the emitter is swallowed and the view is still returned,
            // so a device without IR support still shows the remote.
            try {
                buf.append("ConsumerIrManager.hasIrEmitter()=")
                        .append(consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange r : freqs) {
                        buf.append(r.getMinFrequency()).append("/")
                                .append(r.getMaxFrequency()).append(" : ");
                    }
                }
            } catch (Exception e) {
                return rootView;
            }
        }
        return rootView;

    }

    /**
     * Converts a space-separated hex pattern into the comma-separated decimal string that
     * irSend4Kitkat parses. The first token is dropped, the second is read as hex and used as the
     * frequency value, and the third and fourth are dropped. Every remaining token is read as hex
     * and multiplied by 26, and a computed frequency is put at the front. For an input of "0000
     * 0064 0000 0001 0010 0020", the frequency value is 100 and T1 = 1000000 / (100 * 0.241246),
     * which is about 41451.46 and is cut to 41451. The durations are 16*26=416 and 32*26=832,
     * giving "41451,416,832,".
     */
    protected String hex2dec(String pattern)
    {
        String ret;
        try {
            // The Arrays.asList view is copied into an ArrayList because that fixed-size view
            // would throw on the remove calls below.
            List<String> split_list = new ArrayList<String>(Arrays.asList(pattern.split(" ")));
            // Each remove(0) shifts the list, so the frequency is the second original token, and
            // the third and fourth are dropped after it.
            split_list.remove(0);
            final int frequency = Integer.parseInt(split_list.remove(0), 16);
            split_list.remove(0);
            split_list.remove(0);

            for (int i = 0; i < split_list.size(); i++)
            {
                final int new_value = Integer.parseInt(split_list.get(i), 16) * 26;
                split_list.set(i, Integer.toString(new_value));
            }

            // The multiplication uses a double, so a zero frequency gives Infinity rather than an
            // exception, and the int cast then clamps it to Integer.MAX_VALUE.
            final double T1 = 1000000 / (frequency * 0.241246);
            split_list.add(0, Integer.toString((int) (T1)));
            ret = "";
            // Every token is followed by a comma, including the last; String.split in
            // irSend4Kitkat drops the trailing empty string, so no empty duration is parsed.
            for (String tmp : split_list)
                ret = ret + tmp + ',';
        } catch (Exception e) {
            // On a malformed pattern, such as a non-hex token or fewer than four tokens, the input
            // comes back unchanged. Because it has no commas, irSend4Kitkat fails to parse it as a
            // number and shows the error toast.
            return pattern;
        }
        return ret;
    }


    /**
     * Binds every button from rootView, hides top_layout, builds the id-to-pattern table, and only
     * then registers the click listeners, so no click can arrive before irData is filled.
     */
    private void intilize_componenets() {
        nativeAd = new NativeAd(getActivity());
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

        // The layout is shared by name with other remotes; this remote hides its top row.
        top_layout.setVisibility(View.GONE);
        // prepare the data -> hex2dec to parse the patterns
        irData = new SparseArray();
        irData.put(R.id.voldown, hex2dec("0000 0068 0000 000D 005F 0017 002E 0017 002E 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 040C"));
        irData.put(R.id.volup, hex2dec("0000 0068 0000 000D 005F 0017 0017 0017 002E 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 041C"));
        irData.put(R.id.chanel_up, hex2dec("0000 0068 0000 000D 005F 0017 0017 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 043B"));
        irData.put(R.id.chanel_down, hex2dec("0000 0068 0000 000D 005F 0017 002E 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0421"));
        irData.put(R.id.mute, hex2dec("0000 0068 0000 000D 005F 0017 0017 0017 0017 0017 002E 0017 0017 0017 002E 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0421"));
        irData.put(R.id.btn_av, hex2dec("0000 0068 0000 000D 005F 0017 002E 0017 002E 0017 0017 0017 0017 0017 002E 0017 002E 0017 002E 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 03DB"));
        irData.put(R.id.chanel_list, hex2dec("0000 006C 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EB 0156 0055 0015 0E42"));
        irData.put(R.id.index, hex2dec("0000 0068 0000 000D 005F 0017 0017 0017 002E 0017 0017 0017 002E 0017 002E 0017 002E 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 03F3"));
        irData.put(R.id.btn_one, hex2dec("0000 0068 0000 000D 005F 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 044A"));
        irData.put(R.id.btn_two, hex2dec("0000 0068 0000 000D 005F 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0439"));
        irData.put(R.id.btn_three, hex2dec("0000 0068 0000 000D 005F 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0439"));
        irData.put(R.id.btn_four, hex2dec("0000 0068 0000 000D 005F 0017 002E 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 041D"));
        irData.put(R.id.btn_five, hex2dec("0000 0068 0000 000D 005F 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 043B"));
        irData.put(R.id.btn_six, hex2dec("0000 0068 0000 000D 005F 0017 002E 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0423"));
        irData.put(R.id.btn_seven, hex2dec("0000 0068 0000 000D 005F 0017 0017 0017 002E 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 041D"));
        irData.put(R.id.btn_eight, hex2dec("0000 0068 0000 000D 005F 0017 002E 0017 002E 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 040C"));
        irData.put(R.id.btn_nine, hex2dec("0000 0068 0000 000D 005F 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 043B"));
        irData.put(R.id.btn_zero, hex2dec("0000 0068 0000 000D 005F 0017 002E 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 041D"));
        irData.put(R.id.power, hex2dec("0000 0068 0000 000D 005F 0017 002E 0017 0017 0017 002E 0017 0017 0017 002E 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0403"));
        irData.put(R.id.menu, hex2dec("0000 0068 0000 000D 005F 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 002E 0017 002E 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 041D"));
        irData.put(R.id.r_buttton, hex2dec("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        irData.put(R.id.g_buttton, hex2dec("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EB 0155 0055 0015 0E42"));
        irData.put(R.id.y_buttton, hex2dec("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        irData.put(R.id.b_buttton, hex2dec("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EC 0155 0055 0015 0E42"));

        // These five direction and OK entries feed the direction pad, which onClick shows or hides
        // through numpad_buttton.
        irData.put(R.id.button_up, hex2dec("0000 0068 0000 000D 0060 0017 0017 0017 0017 0017 002E 0017 0017 0017 002E 0017 002E 0017 002E 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 03F5"));
        irData.put(R.id.button_left, hex2dec("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        irData.put(R.id.button_right, hex2dec("0000 0068 0000 000D 005F 0017 002E 0017 002E 0017 0017 0017 0017 0017 002E 0017 002E 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 03F4"));
        irData.put(R.id.button_down, hex2dec("0000 0068 0000 000D 005F 0017 002E 0017 0017 0017 002E 0017 0017 0017 002E 0017 002E 0017 002E 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 03DD"));
        irData.put(R.id.button_ok, hex2dec("0000 0068 0000 000D 005F 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 002E 0017 002E 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 041D"));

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
        // numpad_buttton has no entry in irData; onClick handles it separately to swap layouts
        // instead of sending a signal.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);
    }

    /**
     * Below KitKat this method does nothing. From KitKat on, it attempts the transmit and then
     * vibrates for 100 ms, even when transmission failed or no emitter was found.
     */
    public void irSend_haier_1(int key) {
        int SDK_VERSION = android.os.Build.VERSION.SDK_INT;
        if (SDK_VERSION >= android.os.Build.VERSION_CODES.KITKAT) {
            //for kitkat
            try {
                // irSend4Kitkat already catches its own exceptions and shows a toast; this outer
                // catch swallows anything else so the vibration step still runs.
                irSend4Kitkat(key);
            } catch (Exception ee) {
            }

            //Vibration on button click
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            //For Oreo
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Oreo on, the vibration is requested as a one-shot effect at the default
                // amplitude. Older versions use the plain duration overload below.
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {

                v.vibrate(100);
            }
        }
    }

    /**
     * Looks up the pattern string for the key, splits it on commas, parses the first field as the
     * frequency and the rest as the duration array, and hands both to the emitter. With
     * "41451,416,832," the frequency is 41451 and the pattern is {416, 832}.
     */
    private void irSend4Kitkat(int key) {
        try {
            // Without an emitter, nothing is sent; the failure is logged and an alert dialog is
            // shown through nativeAd.
            if (consumerIrManager.hasIrEmitter()) {
                // String.valueOf on a missing key yields the text "null", not a null reference.
                // Integer.parseInt then throws, and the generic catch below turns that into a
                // toast.
                String frequencyAndPattern = String.valueOf(irData.get(key));
                if (frequencyAndPattern != null) {
                    String[] irDataRepeat = frequencyAndPattern.split(",");
                    // extract the frequency from the list
                    int frequency = Integer.parseInt(irDataRepeat[0]);

                    // extract the actual pattern from the list
                    int[] pattern = new int[irDataRepeat.length - 1];
                    for (int i = 0; i < pattern.length; i++) {
                        pattern[i] = Integer.parseInt(irDataRepeat[i + 1]);
                    }

                    consumerIrManager.transmit(frequency, pattern);
                }

            } else {
                String popup_msg = "not supported options";
                Log.e("LOG", popup_msg);
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException nullptr) {
            // Both catch blocks show the same toast, so a missing manager, a bad pattern string,
            // or a transmit failure all look the same to the user.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception eee) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onClick(View view) {
        // In every send case, the matched view id is also the irData key, so a new button needs a
        // layout id, an irData entry under that same id, a click listener, and a case here.
        switch (view.getId()) {

            //claster 1
            case R.id.power:
                irSend_haier_1(R.id.power);
                break;

            case R.id.voldown:
                irSend_haier_1(R.id.voldown);
                break;

            case R.id.volup:
                irSend_haier_1(R.id.volup);
                break;


            //claster 2
            case R.id.chanel_up:
                irSend_haier_1(R.id.chanel_up);
                break;

            case R.id.chanel_down:
                irSend_haier_1(R.id.chanel_down);
                break;

            case R.id.mute:
                irSend_haier_1(R.id.mute);
                break;


            //claster 3
            case R.id.btn_av:
                irSend_haier_1(R.id.btn_av);
                break;

            case R.id.chanel_list:
                irSend_haier_1(R.id.chanel_list);
                break;

            case R.id.index:
                irSend_haier_1(R.id.index);
                break;


            //claster 4
            case R.id.btn_one:
                irSend_haier_1(R.id.btn_one);
                break;

            case R.id.btn_two:
                irSend_haier_1(R.id.btn_two);
                break;

            case R.id.btn_three:
                irSend_haier_1(R.id.btn_three);
                break;


            //claster 5
            case R.id.btn_four:
                irSend_haier_1(R.id.btn_four);
                break;

            case R.id.btn_five:
                irSend_haier_1(R.id.btn_five);
                break;

            case R.id.btn_six:
                irSend_haier_1(R.id.btn_six);
                break;


            //claster 6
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

            case R.id.numpad_buttton:
                // isShown is true only if the view and all its ancestors are visible, so this
                // toggle goes by what the user currently sees.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    // Any exception from the shared fade animations in All_tv_brands_IR is
                    // ignored, so the visibility switch still completes without the animation.
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {
                    }
                    numbers_layout.setVisibility(View.VISIBLE);

                } else {
                    // This branch shows the direction pad again and hides the number layout, the
                    // reverse of the branch above.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception e) {
                    }
                }
                break;

            case R.id.button_left:
                irSend_haier_1(R.id.button_left);
                break;
            case R.id.button_right:
                irSend_haier_1(R.id.button_right);
                break;
            case R.id.button_up:
                irSend_haier_1(R.id.button_up);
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


            // The colour keys and button_left use longer entries in irData than most other keys,
            // but they are sent through the same path.
            case R.id.r_buttton:
                irSend_haier_1(R.id.r_buttton);
                break;
            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                break;
            case R.id.g_buttton:
                irSend_haier_1(R.id.g_buttton);
                break;
            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;
        }
    }


}
