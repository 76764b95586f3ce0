/*
 * Shows a TV remote screen and sends an infrared code for each button pressed, using the device's
 * IR emitter. When the view is first created, the layout is inflated, every button is looked up
 * and given the fragment as its click listener, and irData is filled with hex codes that hex2dec
 * turns into comma-separated frequency and duration lists keyed by view id. A click passes its
 * view id to irSend_haier_1, which on KitKat and later has irSend4Kitkat split the stored string
 * and transmit it, then vibrates briefly. numpad_buttton sends nothing and instead switches which
 * of two button layouts is visible. rootView, context, consumerIrManager and irData are all set up
 * in onCreateView, so no button can send before it has run.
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
 * The same fragment instance handles every button click, so a single onClick switch maps each view
 * id to its action.
 */
public class PHILCO_GENERIC_FRAG extends Fragment implements View.OnClickListener {
    View rootView;
    /**
     * Refreshed from getActivity() on each onCreateView call; the vibrator lookup and the toasts
     * use it.
     */
    Context context;
    ImageView power, voldown, volup, chanel_up, chanel_down, mute, menu;
    ImageView btn_av, chanel_list, index;
    ImageView btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine, b_buttton, g_buttton, r_buttton, y_buttton;
    ImageView btn_zero, button_up, button_left, button_right, button_ok, button_down, numpad_buttton;
    RelativeLayout buttons_layout_up_down, numbers_layout;
    LinearLayout top_layout;
    ConsumerIrManager consumerIrManager;
    NativeAd nativeAd;
    /**
     * Maps a button's view id to the string hex2dec made for it, in the form
     * "frequency,duration,...,". Filled once, while the view is being built.
     */
    SparseArray irData;

    /**
     * Builds the view only on the first call and returns the same rootView on later calls, so the
     * lookups, irData and the listeners are set up once per fragment instance.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        context = getActivity();
        // Without this guard each new view would be inflated again and irData rebuilt, and the
        // fields would then point at the newest views.
        if (rootView == null) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            intilize_componenets();
            android.hardware.ConsumerIrManager consumerIrService = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // The wrapper from the project's Utils package does all the hasIrEmitter checks and
            // transmits below; it is read from this field on every press.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(this.context);
            final StringBuilder info = new StringBuilder();
            try {
                info.append("ConsumerIrManager.hasIrEmitter()=").append(consumerIrManager.hasIrEmitter());

                if (consumerIrManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : consumerIrManager.getCarrierFrequencies()) {
                        info.append(range.getMinFrequency()).append("/").append(range.getMaxFrequency()).append(" : ");
                    }
                }
            } catch (Exception e) {
            }


        }
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." form
    protected String hex2dec(String irCode) {
        // If any parse step throws, result still holds the input text, and that text is returned
        // unchanged.
        String result = irCode;
        try {
            // The list is copied into an ArrayList because the list from Arrays.asList has a fixed
            // size and cannot take the remove and add calls below.
            List<String> items = new ArrayList<>(Arrays.asList(irCode.split(" ")));
            // The first word is dropped. After the next line removes the second word, the two
            // words after it are removed too, so only the duration words remain. The count words
            // are never checked against the number of durations.
            items.remove(0);
            // The second word is read as a hexadecimal number and becomes the carrier value used
            // on the frequency line below.
            int frequency = Integer.parseInt(items.remove(0), 16);
            items.remove(0);
            items.remove(0);
            for (int i = 0; i < items.size(); i++) {
                // Each remaining word is parsed as hexadecimal and multiplied by 26. For example,
                // with the made-up input "0000 0064 0000 0001 0010 0020", 0x10 gives 416 and 0x20
                // gives 832.
                items.set(i, Integer.toString(Integer.parseInt(items.get(i), 16) * 26));
            }
            // The carrier frequency goes first. For that example, 0x64 is 100, 100 * 0.241246 =
            // 24.1246, and 1000000 / 24.1246 truncates to 41451. The finished string is
            // "41451,416,832,".
            items.add(0, Integer.toString((int) (1000000 / (frequency * 0.241246))));
            result = "";
            for (String item : items) {
                // The trailing comma is harmless because String.split drops trailing empty
                // strings, so irSend4Kitkat sees only the numbers.
                result += item + ",";
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Must run after rootView is inflated, since every findViewById call here reads from it and
     * each listener call needs a non-null view.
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

        // Hides top_layout in this layout, so none of the views inside it are shown.
        top_layout.setVisibility(View.GONE);


        // Each key below is the same R.id that the matching button reports in onClick, and that
        // lookup is what ties a press to its code.
        irData = new SparseArray<>();

        // Every code is converted once, here, rather than on each press. An entry whose hex fails
        // to parse is stored as the raw text, and sending it later ends in the toast in
        // irSend4Kitkat.
        irData.put(R.id.voldown, hex2dec("0000 006D 0000 000C 0022 0022 0022 0022 0043 0023 0021 0022 0022 0022 0022 0023 0022 0022 0022 0044 0043 0023 0021 0022 0022 0045 0021 0DA8"));
        irData.put(R.id.volup, hex2dec("0000 006D 0000 000C 0022 0022 0022 0023 0043 0022 0022 0022 0022 0023 0022 0022 0021 0023 0021 0045 0043 0022 0022 0023 0022 0023 0021 0DCB"));
        irData.put(R.id.chanel_up, hex2dec("0000 006D 0000 000C 0022 0023 0021 0023 0043 0023 0022 0023 0022 0022 0021 0023 0021 0045 0043 0022 0022 0023 0022 0023 0022 0022 0021 0DCC"));
        irData.put(R.id.chanel_down, hex2dec("0000 006D 0000 000C 0022 0022 0043 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0044 0043 0023 0021 0023 0021 0022 0022 0045 0021 0DA9"));
        irData.put(R.id.mute, hex2dec("0000 006D 0000 000C 0022 0022 0043 0022 0022 0022 0022 0022 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0021 0022 0043 0045 0022 0F75"));
        irData.put(R.id.btn_av, hex2dec("0000 006D 0000 000C 0021 0023 0021 0022 0043 0023 0021 0023 0021 0022 0022 0022 0022 0044 0022 0022 0022 0022 0043 0023 0021 0022 0022 0DCB"));
        irData.put(R.id.chanel_list, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irData.put(R.id.index, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0044 0A40"));
        irData.put(R.id.btn_one, hex2dec("0000 006D 0000 000D 0021 0023 0021 0022 0043 0023 0021 0023 0021 0022 0022 0022 0022 0023 0022 0022 0022 0022 0021 0023 0021 0023 0021 0045 0021 0DA9"));
        irData.put(R.id.btn_two, hex2dec("0000 006D 0000 000C 0022 0022 0021 0023 0043 0023 0022 0023 0021 0023 0021 0023 0021 0022 0022 0022 0022 0023 0022 0022 0022 0044 0043 0DCB"));
        irData.put(R.id.btn_three, hex2dec("0000 006D 0000 000D 0022 0022 0022 0022 0043 0022 0022 0022 0022 0022 0022 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0044 0022 0022 0022 0DAA"));
        irData.put(R.id.btn_four, hex2dec("0000 006D 0000 000C 0022 0022 0022 0022 0043 0023 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0021 0023 0021 0045 0043 0022 0022 0DC8"));
        irData.put(R.id.btn_five, hex2dec("0000 006D 0000 000C 0022 0022 0021 0023 0043 0023 0022 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0045 0043 0045 0022 0DAA"));
        irData.put(R.id.btn_six, hex2dec("0000 006D 0000 000C 0022 0023 0022 0023 0043 0022 0022 0022 0022 0023 0022 0023 0021 0023 0021 0023 0021 0022 0022 0045 0021 0022 0044 0DCE"));
        irData.put(R.id.btn_seven, hex2dec("0000 006D 0000 000D 0022 0022 0022 0023 0043 0022 0022 0022 0022 0023 0022 0023 0022 0022 0021 0023 0021 0023 0021 0045 0021 0023 0021 0022 0022 0DAC"));
        irData.put(R.id.btn_eight, hex2dec("0000 006D 0000 000C 0021 0023 0021 0023 0043 0023 0021 0023 0021 0023 0021 0022 0022 0022 0022 0023 0022 0045 0043 0023 0021 0023 0021 0DCF"));
        irData.put(R.id.btn_nine, hex2dec("0000 006D 0000 000C 0021 0022 0022 0022 0043 0023 0021 0023 0021 0022 0022 0022 0022 0023 0022 0023 0021 0045 0043 0022 0022 0045 0021 0DAD"));
        irData.put(R.id.btn_zero, hex2dec("0000 006D 0000 000D 0022 0023 0021 0023 0043 0023 0022 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0023 0022 0023 0022 0022 0021 0DCF"));
        irData.put(R.id.power, hex2dec("0000 006D 0000 000C 0022 0022 0022 0022 0043 0022 0022 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0021 0022 0044 0022 0021 0DCC"));
        irData.put(R.id.r_buttton, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0022 0022 0022 0022 0A40"));
        irData.put(R.id.menu, hex2dec("0000 006D 0000 000B 0022 0022 0022 0022 0043 0022 0022 0022 0022 0023 0021 0023 0021 0045 0043 0045 0021 0022 0022 0022 0043 0DCC"));
        irData.put(R.id.g_buttton, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0022 0044 0A40"));
        irData.put(R.id.y_buttton, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0044 0044 0A40"));
        irData.put(R.id.b_buttton, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0044 0022 0022 0A40"));

        irData.put(R.id.button_up, hex2dec("0000 006D 0000 000C 0021 0023 0043 0023 0022 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0021 0022 0022 0022 0043 0023 0021 0DCD"));
        irData.put(R.id.button_left, hex2dec("0000 006D 0000 000B 0021 0023 0021 0023 0043 0023 0021 0023 0021 0023 0021 0022 0022 0045 0043 0044 0022 0022 0043 0023 0021 0DCB"));
        irData.put(R.id.button_right, hex2dec("0000 006D 0000 000B 0021 0022 0022 0022 0043 0023 0021 0022 0022 0022 0022 0022 0022 0045 0043 0045 0043 0045 0021 0023 0021 0DAB"));
        irData.put(R.id.button_down, hex2dec("0000 006D 0000 000C 0022 0022 0043 0022 0022 0022 0022 0023 0022 0022 0021 0023 0021 0023 0021 0045 0021 0023 0021 0022 0044 0044 0022 0DAA"));
        irData.put(R.id.button_ok, hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 05FA 0156 0055 0016 05FA"));


        // numpad_buttton also gets the listener but has no irData entry, because onClick handles
        // its id by toggling layouts.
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
     * Does nothing at all below KitKat. On KitKat and later, the send is tried and any exception
     * from it is swallowed before the vibration.
     */
    public void irSend_haier_1(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                irSend4Kitkat(id);
            } catch (Exception e) {
            }
            // The vibration runs after the send attempt whether or not a code was transmitted,
            // including when no emitter was found.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Android O and later take a VibrationEffect; older versions use the duration-only
            // call. Both give 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //deprecated in API 26
                v.vibrate(100);
            }
        }

    }

    /**
     * Sends the stored code for id. Parse failures or a missing emitter end in a log line and
     * alert_dialog, or in a long toast, rather than an exception.
     */
    private void irSend4Kitkat(int id) {
        try {

            // Checked on every press instead of once at startup.
            if (consumerIrManager.hasIrEmitter()) {
                // String.valueOf turns the stored entry into its text form, which is then split on
                // commas.
                String irCode = String.valueOf(irData.get(id));
                if (irCode != null) {
                    // arr[0] is the carrier frequency and the rest are durations. For the example
                    // string, arr is ["41451", "416", "832"].
                    String[] arr = irCode.split(",");
                    // The pattern skips arr[0], so for the example it is [416, 832].
                    int[] pattern = new int[arr.length - 1];
                    for (int i = 0; i < pattern.length; i++) {
                        pattern[i] = Integer.parseInt(arr[i + 1]);
                    }

                    // If arr[0] is not a number, such as when hex2dec returned its raw input, this
                    // parse throws and the general catch shows the toast.
                    consumerIrManager.transmit(Integer.parseInt(arr[0]), pattern);

                }
            } else {
                // With no emitter, the failure is logged and alert_dialog is called on nativeAd;
                // nothing is transmitted.
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }

        } catch (NullPointerException e) {
            // A null pointer and any other exception both end in the same long toast, so the user
            // sees one message for every send failure.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        }

    }

    @Override
    public void onClick(View v) {
        // Every IR case passes its own view id, which is also its irData key. numpad_buttton is
        // the only case that does not send.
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
            case R.id.numpad_buttton:
                // isShown is true only if the view and all its ancestors are visible. Whichever of
                // the two layouts is showing gets hidden, and the other one is shown.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        // The animations come from static fields on All_tv_brands_IR. Any
                        // exception from them is ignored, so the visibility swap still finishes.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {
                    }
                    // In this branch numbers_layout is made visible after its fade-in is attached;
                    // in the other branch the visibility changes come before the animations.
                    numbers_layout.setVisibility(View.VISIBLE);

                } else {
                    // Brings buttons_layout_up_down back and hides numbers_layout. This is the
                    // reverse of the branch above, so repeated presses keep switching between the
                    // two.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception e) {

                    }

                }
                break;
            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;
        }
    }
}
