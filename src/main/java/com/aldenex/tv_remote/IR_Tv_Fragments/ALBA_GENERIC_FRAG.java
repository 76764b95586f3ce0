/*
 * Turns taps on a remote-control layout into infrared transmissions. On first view creation,
 * intilize_componenets looks up the button views and converts each IR button's Pronto hex code
 * with hex2dec into a comma-separated "frequency,duration,..." string. That string is stored in
 * irData under the button's view id, and the fragment registers itself as the click listener. A
 * click goes through onClick to irSend_haier_1, which calls irSend4Kitkat to split the stored
 * string and transmit it through the ConsumerIrManager wrapper, then vibrates briefly. The numpad
 * button sends nothing and instead swaps the arrow-key panel for the number panel and back.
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
 * Acts as the single click listener for every button, and keeps its inflated view in rootView so
 * the setup in onCreateView runs once per fragment instance.
 */
public class ALBA_GENERIC_FRAG extends Fragment implements View.OnClickListener {
    /**
     * Set from getActivity() on every onCreateView call and used for system services and toasts;
     * it is null until the first onCreateView.
     */
    Context context;
    /////////// components
    //ControlandButton Components for layout 1
    ImageView power, voldown, volup, chanel_up, chanel_down, mute, btn_av, chanel_list;
    ImageView index, btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero;
    /**
     * Each toggle of the numpad button shows one of these two panels and hides the other.
     */
    RelativeLayout numbers_layout, buttons_layout_up_down;
    LinearLayout top_layout;
    /**
     * Raw SparseArray keyed by button view id; each value is the string hex2dec produced, later
     * read back by irSend4Kitkat through String.valueOf.
     */
    SparseArray irData;

    ImageView  button_up, button_left,    button_right, button_down, button_ok;
    ImageView r_buttton, g_buttton, y_buttton, b_buttton, menu, numpad_buttton;

    /**
     * Obtained in onCreateView and used for the emitter check and for every transmit in
     * irSend4Kitkat.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Cached inflated layout; once it is non-null, later onCreateView calls skip inflation, view
     * lookups and irData setup and return the same view.
     */
    View rootView;
    /**
     * Created in intilize_componenets; its alert_dialog is shown when the device reports no IR
     * emitter.
     */
    NativeAd nativeAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed on every call, even when rootView is reused, so it follows the current host
        // activity.
        context = getActivity();

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Must run after inflation because it looks up views in rootView; it also fills
            // irData, so every later send depends on this call.
            intilize_componenets();

            android.hardware.ConsumerIrManager irManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // The Utils wrapper, not the platform irManager fetched above, is the object used by
            // every later send.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder sb = new StringBuilder();
            // Each probe sits in its own try so a failure in hasIrEmitter or getCarrierFrequencies
            // leaves view creation unaffected and rootView is still returned.
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=").append(consumerIrManager.hasIrEmitter());
            } catch (Exception e) {
            }
            try {
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] cfranges = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange r : cfranges) {
                        sb.append(r.getMinFrequency()).append("/").append(r.getMaxFrequency()).append(" : ");
                    }
                }
            } catch (Exception e) {
            }
        }
        return rootView;

    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." form
    protected String hex2dec(String irCommand) {
        try {
            // Tokens are split on single spaces, so words must be separated by exactly one space;
            // the ArrayList copy is needed because the list from Arrays.asList cannot shrink.
            List<String> list = new ArrayList<String>(Arrays.asList(irCommand.split(" ")));
            // Drops the leading word. The next word, parsed as hex, becomes the frequency word,
            // and the two words after it are dropped as well, leaving only duration words in the
            // list.
            list.remove(0);
            int frequency = Integer.parseInt(list.remove(0), 16);
            list.remove(0);
            list.remove(0);
            for (int i = 0; i < list.size(); i++) {
                // Each duration word is parsed as hex and multiplied by 26; for example a word
                // 0010 (16) becomes 416. An int holds any four-digit word, since 0xFFFF times 26
                // is 1,703,910.
                list.set(i, Integer.toString(Integer.parseInt(list.get(i), 16) * 26));
            }
            // The cast truncates: a frequency word 0064 (100) gives 1,000,000 / 24.1246, about
            // 41451.46, stored as 41451. A word of 0000 makes the divisor zero and the double
            // result Infinity, which the cast turns into Integer.MAX_VALUE.
            int count = (int) (1E06 / (frequency * 0.241246));
            // The derived value goes first, so irSend4Kitkat reads field 0 as the frequency and
            // every later field as a pattern entry.
            list.add(0, Integer.toString(count));
            // The result ends with a trailing comma, for example "41451,416,416,"; String.split in
            // irSend4Kitkat discards the trailing empty field, so no extra pattern slot appears.
            irCommand = "";
            for (String s : list) {
                irCommand += s + ",";
            }
        } catch (Exception e) {
        }
        // If any step throws, such as too few tokens or a non-hex word, irCommand has not been
        // reassigned yet, so the original space-separated hex string is returned unchanged.
        return irCommand;

    }

    /**
     * Looks up every view, fills irData and registers this fragment as each button's listener; it
     * dereferences rootView and so runs only after inflation.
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
        // The top layout is hidden on this screen whatever the layout XML sets.
        top_layout.setVisibility(View.GONE);

        // Built once per fragment instance, so every hex2dec conversion below runs here during
        // view creation rather than on each button press.
        irData = new SparseArray();

        irData.put(R.id.voldown, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0022 0A40")); // voldown
        irData.put(R.id.volup, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0A40")); // volup
        irData.put(R.id.chanel_up, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0A40")); //chanel_up
        irData.put(R.id.chanel_down, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0044 0022 0A40")); // chanel_down
        irData.put(R.id.mute, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0A40")); // mute
        irData.put(R.id.btn_av, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0022 0022 0A40")); // btn_av
        irData.put(R.id.chanel_list, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712")); // chanel_list
        irData.put(R.id.index, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0044 0A40")); // index
////////////////////////////////////////Numbers
        irData.put(R.id.btn_one, hex2dec("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0A40")); // btn_one
        irData.put(R.id.btn_two, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0A40")); // btn_two
        irData.put(R.id.btn_three, hex2dec("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0A40")); //btn_three
        irData.put(R.id.btn_four, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0A40")); //btn_four
        irData.put(R.id.btn_five, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0A40")); // btn_five
        irData.put(R.id.btn_six, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0A40")); // btn_six
        irData.put(R.id.btn_seven, hex2dec("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0A40")); // btn_seven
        irData.put(R.id.btn_eight, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0A40")); // btn_eight
        irData.put(R.id.btn_nine, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0A40")); // btn_nine
        irData.put(R.id.btn_zero, hex2dec("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0A40")); // btn_zero

        irData.put(R.id.power, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0A40")); // power

        irData.put(R.id.menu, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0022 0022 0022 0022 0A40"));//menu
        irData.put(R.id.r_buttton, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0022 0022 0022 0022 0A40"));//r_buttton
        irData.put(R.id.g_buttton, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0022 0044 0A40"));//g_buttton
        irData.put(R.id.y_buttton, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0044 0044 0A40"));//y_buttton
        irData.put(R.id.b_buttton, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0044 0022 0022 0A40"));//b_buttton

        irData.put(R.id.button_up, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0022 0022 0A40")); // button_up
        irData.put(R.id.button_left, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0022 0A40")); // button_left
        irData.put(R.id.button_right, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0022 0044 0A40")); // button_right
        irData.put(R.id.button_down, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0022 0022 0A40")); // button_down
        irData.put(R.id.button_ok, hex2dec("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 0061 0013 0061 0013 0061 0013 0098 0013 036D")); // button_ok

        // Every ImageView looked up above gets this fragment as its listener, including
        // numpad_buttton, which has no irData entry and is handled separately in onClick.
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
     * Entry point for every IR button press. On API 19 and above it attempts the transmission and
     * then vibrates for 100 ms; below API 19 the press does nothing at all.
     */
    public void irSend_haier_1(int id_fromSendIR) {
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                // Exceptions that escape irSend4Kitkat are swallowed here so the vibration below
                // still runs; the vibration therefore fires even when nothing was sent, including
                // on devices without an emitter.
                irSend4Kitkat(id_fromSendIR);
            } catch (Exception ex) {

            }
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from API 26; older devices use the plain millisecond
            // overload with the same 100 ms length.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }

    /**
     * Parses the string stored for the given id back into a carrier frequency and an int pattern,
     * then transmits it. The pattern length is the number of comma fields minus one.
     */
    private void irSend4Kitkat(int id_fromSendIR) {
        // using Kitkat Api
        try {
            // Checked on every send, so on a device without an emitter each button press shows the
            // dialog and writes the log entry again.
            if (consumerIrManager.hasIrEmitter()) {
                String irCommands = String.valueOf(irData.get(id_fromSendIR));
                if (irCommands != null) {
                    //Split string to parse integer freq
                    String[] irCommandsArr = irCommands.split(",");
                    //Get freq value from index 0
                    int freq = Integer.parseInt(irCommandsArr[0]);
                    int i = 0;
                    //Ignore values till the first index
                    //Create the pattern array
                    int[] patternArr = new int[irCommandsArr.length - 1];
                    // Fields 1..n fill pattern slots 0..n-1; for example "41451,416,832," yields
                    // freq 41451 and pattern {416, 832}.
                    for (i = 1; i < irCommandsArr.length; i++) {
                        //Create the pattern
                        patternArr[i - 1] = Integer.parseInt(irCommandsArr[i]);
                    }
                    // Exceptions from transmit, like the parse failures above, land in the catch
                    // blocks below and show the same toast.
                    consumerIrManager.transmit(freq, patternArr);
                }
            } else {
                nativeAd.alert_dialog();
                Log.e("LOG", "not supported options");
            }
        } catch (NullPointerException ex) {
            // Both catch branches show the same long localized message, so parse or transmit
            // failures are reported on screen instead of leaving the click handler.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception ex) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Dispatches on view id. Each IR case passes the id it matched, which is also its irData key,
     * so a new button needs a layout id, an irData entry, a listener registration and a case here.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chanel_up:
                irSend_haier_1(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                irSend_haier_1(R.id.chanel_down);
                break;
            case R.id.volup:
                irSend_haier_1(R.id.volup);
                break;
            case R.id.mute:
                irSend_haier_1(R.id.mute);
                break;
            case R.id.voldown:
                irSend_haier_1(R.id.voldown);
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
            case R.id.chanel_list:
                irSend_haier_1(R.id.chanel_list);
                break;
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
            case R.id.button_ok:
                irSend_haier_1(R.id.button_ok);
                break;
            case R.id.btn_av:
                irSend_haier_1(R.id.btn_av);
                break;
            case R.id.index:
                irSend_haier_1(R.id.index);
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
            // Toggles between the arrow-key panel and the number panel instead of sending IR.
            case R.id.numpad_buttton:
                // isShown is true only when the view is attached and it and all its ancestors are
                // visible, so a hidden parent sends the toggle down the else branch.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    // The animations come from static fields on All_tv_brands_IR; the try keeps a
                    // failure while applying them from skipping the visibility change that
                    // follows.
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception ex) {
                    }
                    // Placed after the try so the number panel becomes visible even if the
                    // animation calls throw.
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    // In this direction visibility is switched first and the fade animations are
                    // applied afterwards, again inside a try so a failure there does not undo the
                    // switch.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception ex) {
                    }
                }


        }
    }
}
