/*
 * Implements an infrared TV remote screen: a fragment inflates one layout, binds its image
 * buttons, and sends a fixed IR code when one is tapped. On first view creation it converts each
 * button's hex code string through hex2dec into comma-separated decimal numbers and stores them in
 * irData, keyed by the button's view id. A tap goes from onClick to irSend_haier_1, which calls
 * irSend4Kitkat and then vibrates. irSend4Kitkat splits the stored string into a carrier frequency
 * and a timing pattern and hands both to the consumerIrManager helper. One button sends no code
 * and instead swaps the navigation pad and the number pad.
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
 * The fragment is the click listener for every button it binds, so all taps pass through the
 * single switch in onClick.
 */
public class WHAR_FEDALE_1_FRAG extends Fragment implements View.OnClickListener
{
    /**
     * Holds the inflated layout; once it is non-null, onCreateView skips inflation and setup, so
     * listeners and irData are built only once per fragment instance.
     */
    View rootView;
    ImageView power, voldown, volup, chanel_up, chanel_down, mute, btn_av, chanel_list, menu;
    ImageView btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero;
    ImageView button_up, button_left, button_right, button_down, button_ok, index;
    ImageView r_buttton, g_buttton, numpad_buttton, y_buttton, b_buttton;
    RelativeLayout numbers_layout, buttons_layout_up_down;
    LinearLayout top_layout;
    /**
     * Comes from ConsumerIrManager.getSupportConsumerIrManager; irSend4Kitkat uses it both to
     * check for an emitter and to transmit.
     */
    ConsumerIrManager consumerIrManager;
    NativeAd nativeAd;
    /**
     * Maps a button's view id to the text from hex2dec: the carrier value first, then every
     * pattern duration, each followed by a comma.
     */
    SparseArray irData;
    /**
     * Reassigned from getActivity() on every onCreateView call; used for system services and
     * toasts.
     */
    Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        context = getActivity();
        // Later calls return the cached view as is, keeping its listeners and irData, instead of
        // inflating a fresh layout.
        if (rootView == null)
        {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            intilize_componenets();

            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Everything after this, including emitter checks and sending, goes through this
            // wrapper rather than the framework manager.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            // Describe the emitter and its supported carrier frequency ranges
            StringBuilder sb = new StringBuilder();
            // A failure while querying the emitter is swallowed, so the view is still returned.
            try
            {
                sb.append("ConsumerIrManager.hasIrEmitter()=" + consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter())
                {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs)
                    {
                        // Each supported range is appended as min/max in hertz.
                        sb.append(range.getMinFrequency() + "/" + range.getMaxFrequency() + " : ");
                    }
                }
            } catch (Exception e)
            {
            }

        }
        return rootView;
    }

    /**
     * Turns a space-separated hex code into "carrier,d1,d2,...,": word 1 is dropped, word 2 is the
     * frequency word, words 3 and 4 are dropped, and every later word becomes a duration. For
     * "0000 006D 000B 0000 0022 0022 …" the result begins "38028,884,884,".
     */
    protected String hex2dec(String irCommand)
    {
        try
        {
            // The copy into an ArrayList is needed because Arrays.asList gives a fixed-size list
            // that rejects remove; splitting on one space means words must be separated by exactly
            // one space.
            List<String> IRCommandAL = new ArrayList<String>(Arrays.asList(irCommand.split(" ")));
            IRCommandAL.remove(0); // Remove "type" field
            // Parsed as hex: "006D" gives 109 and "0068" gives 104.
            int frequency = Integer.parseInt(IRCommandAL.remove(0), 16); // Get frequency and remove from arraylist
            IRCommandAL.remove(0); // Remove "seq1" field
            IRCommandAL.remove(0); // Remove "seq2" field
            for (int i = 0; i < IRCommandAL.size(); i++) {
                // Each word, including the long last one, is multiplied by 26: "0022" (34) gives
                // 884, "0044" (68) gives 1768 and "0A40" (2624) gives 68224.
                IRCommandAL.set(i, Integer.toString(Integer.parseInt(IRCommandAL.get(i), 16) * 26));  // Convert to decimal
            }
            double frequency_pronto = frequency;
            // Only this constant is used as the multiplier below; the frequency value assigned
            // just above is replaced.
            frequency_pronto = 0.241246;
            // For 109, 109 × 0.241246 = 26.2958 and 1000000 / 26.2958 truncates to 38028; for 104
            // it gives 39857. A zero frequency divides by 0.0, giving Infinity, which the int cast
            // turns into Integer.MAX_VALUE.
            IRCommandAL.add(0, Integer.toString((int) (1000000 / (frequency * frequency_pronto))));
            irCommand = "";
            for (String s : IRCommandAL)
            {
                // Every value, the last one included, gets a trailing comma; String.split in
                // irSend4Kitkat drops the empty field after it.
                irCommand = irCommand + s + ",";
            }    // Append to the IR command string
        } catch (Exception e)
        {
        }
        // If parsing fails before irCommand is reset, for example with fewer than four words or a
        // non-hex word, the input string is returned unchanged.
        return irCommand;
    }

    /**
     * Must run after rootView is inflated, since every lookup goes through it; a layout without
     * one of these ids would make the matching setOnClickListener call below throw.
     */
    private void intilize_componenets()
    {
        // This helper is used only by irSend4Kitkat, which calls its alert_dialog when the device
        // has no emitter.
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
        // The top row is hidden for this remote and gets no listeners or codes.
        top_layout.setVisibility(View.GONE);

        // Every code is converted once here, so a tap only has to parse decimal text.
        irData = new SparseArray();

        // Most codes share the header 0000 006D, giving carrier 38028; their third word varies
        // between 000A, 000B and 000C, but hex2dec discards it and keeps all remaining words
        // whatever their count.
        irData.put(R.id.voldown, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0022 0022 0022 0022 0044 0022 0A40"));
        irData.put(R.id.volup, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0022 0022 0022 0022 0022 0022 0A40"));
        irData.put(R.id.chanel_up, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0A40"));
        irData.put(R.id.chanel_down, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0A40"));
        irData.put(R.id.mute, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0022 0044 0044 0022 0A40"));
        irData.put(R.id.btn_av, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0A40"));
        // This code has a different header, 0000 0068 0000 000D, so its carrier becomes 39857 and
        // its durations include 0060 → 2496, 0018 → 624, 0030 → 1248 and 03C1 → 24986.
        irData.put(R.id.chanel_list, hex2dec("0000 0068 0000 000D 0060 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03C1"));
        irData.put(R.id.index, hex2dec("0000 006D 000A 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0022 0022 0044 0044 0A40"));

        irData.put(R.id.btn_one, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0A40"));
        irData.put(R.id.btn_two, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0044 0044 0A40"));
        irData.put(R.id.btn_three, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0A40"));
        irData.put(R.id.btn_four, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0044 0022 0022 0A40"));
        irData.put(R.id.btn_five, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0044 0044 0022 0A40"));
        irData.put(R.id.btn_six, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0022 0022 0044 0A40"));
        irData.put(R.id.btn_seven, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0A40"));
        irData.put(R.id.btn_eight, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0044 0022 0022 0022 0022 0A40"));
        irData.put(R.id.btn_nine, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0044 0022 0022 0044 0022 0A40"));
        irData.put(R.id.btn_zero, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0A40"));

        irData.put(R.id.power, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0022 0044 0022 0022 0A40"));

        irData.put(R.id.menu, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0A40"));
        irData.put(R.id.r_buttton, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0A40"));
        irData.put(R.id.g_buttton, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0022 0022 0044 0A40"));
        irData.put(R.id.y_buttton, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0044 0044 0A40"));
        irData.put(R.id.b_buttton, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0044 0022 0022 0A40"));

        irData.put(R.id.button_up, hex2dec("0000 006D 000A 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0044 0022 0022 0A40"));
        irData.put(R.id.button_left, hex2dec("0000 006D 000A 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0044 0044 0022 0A40"));
        irData.put(R.id.button_right, hex2dec("0000 006D 000A 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0022 0022 0044 0A40"));
        irData.put(R.id.button_down, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0022 0022 0044 0022 0022 0022 0A40"));
        irData.put(R.id.button_ok, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0044 0044 0022 0A40"));

        // Every bound button routes here, including numpad_buttton, which has no irData entry and
        // is handled separately in onClick.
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
     * Below KitKat nothing happens, not even a vibration; from KitKat on it tries to send and then
     * vibrates for 100 ms whether or not the send succeeded.
     */
    public void irSend_haier_1(int id)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            try
            {
                // Exceptions escaping the send are ignored so that the vibration still runs.
                irSend4Kitkat(id);
            } catch (Exception e)
            {
            }

            Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

            //deprecated in API 26
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                // API 26 and later use a one-shot effect at the default amplitude; older versions
                // fall back to vibrate(long) with the same 100 ms.
                vib.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else
            {
                vib.vibrate(100);
            }
        }
    }

    /**
     * Expects irData to hold hex2dec output for the id; when the device has no emitter it logs and
     * shows the NativeAd alert instead of sending.
     */
    private void irSend4Kitkat(int id)
    {
        try
        {
            if (consumerIrManager.hasIrEmitter() == true)
            {
                // Looks up the converted code stored for the tapped button's id.
                String getPatterns = String.valueOf(irData.get(id));

                if (getPatterns != null)
                {
                    // First entry is the carrier frequency, the rest is the pattern
                    String[] arrPatterns = getPatterns.split(",");
                    // The array is one shorter than the split result because index 0 holds the
                    // carrier, and j stays one ahead of i to skip it; "38028,884,884,…" yields
                    // carrier 38028 and a pattern starting 884, 884.
                    int[] pattern = new int[arrPatterns.length - 1];
                    for (int i = 0, j = i + 1; i < arrPatterns.length - 1; i++, j++)
                    {
                        pattern[i] = Integer.parseInt(arrPatterns[j]);
                    }

                    consumerIrManager.transmit(Integer.parseInt(arrPatterns[0]), pattern);
                }

            } else
            {
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException e)
        {
            // Both catch branches show the same localized error toast, so a parse failure and a
            // null reference look alike to the user.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e)
        {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onClick(View view)
    {
        // Each IR case sends the code stored under its own id, so a new button needs a matching
        // irData entry, a listener and a case here.
        switch (view.getId())
        {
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
            // Sends no IR code; isShown below is false when this pad or any ancestor is hidden,
            // and that state falls to the else branch, which shows the navigation pad.
            case R.id.numpad_buttton:
                // Toggle between the navigation pad and the number pad
                if (buttons_layout_up_down.isShown())
                {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try
                    {
                        // The fade animations are static fields of All_tv_brands_IR; any exception
                        // while applying them is swallowed, so the visibility swap still
                        // completes.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e)
                    {
                    }
                    // The number pad is shown only after the navigation pad is gone, so exactly
                    // one of the two pads is visible after each tap.
                    numbers_layout.setVisibility(View.VISIBLE);
                } else
                {
                    // The reverse swap sets both visibilities first and then attaches the opposite
                    // pair of animations.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try
                    {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception e)
                    {
                    }
                }
                break;
            case R.id.y_buttton:
                // The yellow and blue keys sit after the pad toggle but are dispatched the same
                // way as the other colour keys.
                irSend_haier_1(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;
        }
    }
}
