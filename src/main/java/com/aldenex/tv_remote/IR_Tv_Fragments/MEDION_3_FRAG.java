/*
 * Turns the device's IR emitter into a TV remote by mapping each on-screen button to a stored
 * pronto-format hex code and sending it when tapped. onCreateView inflates the layout once and
 * calls intilize_componenets, which binds the views, fills irData by running every code through
 * hex2dec and registers this fragment as the click listener for every button. onClick passes the
 * tapped view's id to irSend_haier_1, which calls irSend4Kitkat to look that id up in irData,
 * split the string back into a carrier frequency and pulse durations, and transmit it, then
 * vibrates. The numpad button sends nothing and instead swaps the arrow pad for the digit pad.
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
import java.util.Iterator;
import java.util.List;

public class MEDION_3_FRAG extends Fragment implements View.OnClickListener {
    View rootView;
    /**
     * Keyed by a button's view id; each value is the comma-separated string from hex2dec, with the
     * carrier frequency in Hz first and the on/off durations after it. The same id is the lookup
     * key when that button is tapped.
     */
    SparseArray irData;
    
    Context context;
    /**
     * Wrapper obtained from ConsumerIrManager.getSupportConsumerIrManager; every emitter check and
     * transmit in this class goes through it.
     */
    ConsumerIrManager mCIR;
    /**
     * Used only to show the alert dialog when the device has no IR emitter.
     */
    NativeAd nativeAd;

    ImageView
            power,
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
            menu;

    LinearLayout top_layout;

    RelativeLayout buttons_layout_up_down, numbers_layout;

    ImageView button_up, button_left, button_right, button_down, button_ok;
    ImageView r_buttton, g_buttton, b_buttton, y_buttton, numpad_buttton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Set before any other setup because intilize_componenets, the IR manager lookup, the
        // vibrator and the toasts all read this field.
        context = getActivity();

        // The inflated view is cached in rootView, so a later onCreateView on the same instance
        // returns it without re-inflating, rebuilding irData or re-registering listeners.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            intilize_componenets();

            android.hardware.ConsumerIrManager irService = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            mCIR = ConsumerIrManager.getSupportConsumerIrManager(context);

            // Collects the emitter's carrier frequency ranges
            StringBuilder sb = new StringBuilder();
            // Any exception while querying the emitter is swallowed, so onCreateView still returns
            // the view on devices where the query fails.
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=");
                sb.append(mCIR.hasIrEmitter());

                if (mCIR.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] range = mCIR.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange r : range) {
                        sb.append(r.getMinFrequency());
                        sb.append("/");
                        sb.append(r.getMaxFrequency());
                        sb.append(" : ");
                    }
                }
            } catch (Exception e) {
            }

        }
        return rootView;
    }


    /**
     * The parameter shadows the irData field, so the assignment near the end replaces only the
     * local string and the field is untouched. The header words are assumed to be in a fixed
     * order: format word, carrier word, then two pair counts. The counts are dropped rather than
     * used, so every remaining word becomes a duration, including any repeat section. If parsing
     * fails, the input string comes back unchanged.
     */
    protected String hex2dec(String irData) {
        try {
            // For example, a header of "0000 0073 000B 0000" followed by 22 words splits into 26
            // entries, leaving 22 durations once the four header words are removed.
            List<String> finalIrData = new ArrayList<String>(Arrays.asList(irData.split(" ")));

            finalIrData.remove(0); // remove pronto format code - 0000
            int frequency = Integer.parseInt(finalIrData.remove(0), 16); // get frequency and convert it to dec
            finalIrData.remove(0); // remove length of ir code pair (first number)
            finalIrData.remove(0); // remove length of ir code pair (second number)

            // Convert all remaining elements to dec and scale them
            for (int i = 0; i < finalIrData.size(); i++) {
                // Each pulse count is multiplied by the carrier period, frequency * 0.241246 us.
                // For example, with 0x0073, 0x0020 = 32 gives 888, 0x0040 = 64 gives 1776, and
                // 0x09B7 = 2487 gives 68998.
                finalIrData.set(i, Integer.toString((int) Math.round(Integer.parseInt(finalIrData.get(i), 16) * frequency * 0.241246)));
            }

            // Transform frequency to the correct units and add it to the first index of the array.
            finalIrData.add( 0, Integer.toString( (int) (1000000 / (frequency * 0.241246))) );

            // Join the values into a comma-separated string
            String tempFinal = "";
            // Each value, including the last, is followed by a comma. The caller's split(",")
            // drops the trailing empty entry, so it never reaches parseInt.
            for (Iterator<String> i = finalIrData.iterator(); i.hasNext(); ) {
                tempFinal += i.next() + ",";
            }

            // A header of 0073 = 115 gives 1000000 / (115 * 0.241246) = 36044.8, which the int
            // cast truncates to 36044. Durations are rounded with Math.round, but the frequency is
            // truncated.
            irData = tempFinal;
        } catch (Exception e) {
        }
        return irData;
    }

    /**
     * The layout must already be inflated into rootView, because every view is looked up through
     * it.
     */
    private void intilize_componenets() {
        // Created here with the hosting activity, before any button can be tapped, since
        // irSend4Kitkat may call alert_dialog on it.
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


        // top_layout, buttons_layout_up_down and numbers_layout are containers rather than IR
        // buttons; only the last two are toggled by the numpad button.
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


        // Hidden every time the view is built; nothing in this class makes it visible again.
        top_layout.setVisibility(View.GONE);

        // Must be created before the puts below, since each put stores the result of hex2dec under
        // the matching view id.
        irData = new SparseArray();


        // Most codes here share the 0073 carrier word and end on 09B7, which the conversion turns
        // into a gap of about 69 ms after the last pulse.
        String voldown_GST = "0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0040 0020 09B7";
        irData.put(R.id.voldown, hex2dec(voldown_GST));

        String volup_GST = "0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0020 0020 09B7";
        irData.put(R.id.volup, hex2dec(volup_GST));

        String chanel_up_GST = "0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 09B7";
        irData.put(R.id.chanel_up, hex2dec(chanel_up_GST)); // chanel+

        String chanel_down_GST = "0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 09B7";
        irData.put(R.id.chanel_down, hex2dec(chanel_down_GST));


        String mute_GST = "0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0040 0020 09B7";
        irData.put(R.id.mute, hex2dec(mute_GST));

        // This code uses a different carrier word, 006C = 108, so its string starts with 1000000 /
        // 26.0546 = 38380.99, truncated to 38380. Its header lists 0022 and 0002 pairs, and
        // hex2dec converts both sections into one sequence.
        String btn_av_GST = "0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C";
        irData.put(R.id.btn_av, hex2dec(btn_av_GST));

        String chanel_list_GST = "0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 09B7";
        irData.put(R.id.chanel_list, hex2dec(chanel_list_GST));


        String index_ltd = "0000 0073 000A 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0040 09B7";
        irData.put(R.id.index, hex2dec(index_ltd));

        String btn_one_GST = "0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 09B7";
        irData.put(R.id.btn_one, hex2dec(btn_one_GST));

        String btn_two_GST = "0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0040 09B7";
        irData.put(R.id.btn_two, hex2dec(btn_two_GST));

        String btn_three_GST = "0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 09B7";
        irData.put(R.id.btn_three, hex2dec(btn_three_GST));

        String btn_four_GST = "0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0040 0020 0020 09B7";
        irData.put(R.id.btn_four, hex2dec(btn_four_GST));

        String btn_five_GST = "0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0040 0040 0020 09B7";
        irData.put(R.id.btn_five, hex2dec(btn_five_GST));

        String btn_six_GST = "0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 09B7";
        irData.put(R.id.btn_six, hex2dec(btn_six_GST));

        String btn_seven_GST = "0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 09B7";
        irData.put(R.id.btn_seven, hex2dec(btn_seven_GST));

        String btn_eight_GST = "0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0020 0020 09B7";
        irData.put(R.id.btn_eight, hex2dec(btn_eight_GST));

        String btn_nine_GST = "0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0040 0020 09B7";
        irData.put(R.id.btn_nine, hex2dec(btn_nine_GST));

        String btn_zero_GST = "0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 09B7";
        irData.put(R.id.btn_zero, hex2dec(btn_zero_GST));

        String power_ltd = "0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 09B7";
        irData.put(R.id.power, hex2dec(power_ltd));

        String menu_ltd = "0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 09B7";
        irData.put(R.id.menu, hex2dec(menu_ltd));

        String r_buttton_ltd = "0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 09B7";
        irData.put(R.id.r_buttton, hex2dec(r_buttton_ltd));

        String g_buttton_ltd = "0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0040 09B7";
        irData.put(R.id.g_buttton, hex2dec(g_buttton_ltd));

        String y_buttton_ltd = "0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 09B7";
        irData.put(R.id.y_buttton, hex2dec(y_buttton_ltd));

        String b_buttton_ltd = "0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 09B7";
        irData.put(R.id.b_buttton, hex2dec(b_buttton_ltd));


        String button_up_ltd = "0000 0073 000A 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0020 0020 09B7";
        irData.put(R.id.button_up, hex2dec(button_up_ltd));

        String button_left_ltd = "0000 0073 000A 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0040 0020 09B7";
        irData.put(R.id.button_left, hex2dec(button_left_ltd));

        String button_right_ltd = "0000 0073 000A 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0040 09B7";
        irData.put(R.id.button_right, hex2dec(button_right_ltd));

        String button_down_ltd = "0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 0020 0020 09B7";
        irData.put(R.id.button_down, hex2dec(button_down_ltd));

        String button_ok_ltd = "0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 09B7";
        irData.put(R.id.button_ok, hex2dec(button_ok_ltd));


        // Every IR button and the numpad toggle share this fragment as the listener; onClick
        // dispatches on the view id.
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
        // The numpad button has no irData entry; onClick handles it separately.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);
    }

    /**
     * Sends only on API 19 or later, the level where the platform IR transmit API exists. Below
     * that, a tap does nothing and there is no vibration.
     */
    public void irSend_haier_1(int irDataID) {
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            try {
                // Any exception not handled inside irSend4Kitkat is swallowed here, so the
                // vibration still runs.
                irSend4Kitkat(irDataID);
            } catch (Exception e) {
            }
            // The 100 ms vibration runs after every send attempt on API 19+, including when there
            // is no emitter or the send failed.
            Vibrator vibe = (Vibrator) context.getSystemService(context.VIBRATOR_SERVICE);
            // VibrationEffect needs API 26 (O). Older levels use the long-argument vibrate call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                vibe.vibrate(
                        VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            else
                vibe.vibrate(100);

        }
    }


    /**
     * The stored string is expected to be "frequency,duration,duration,...": the first field
     * becomes the carrier in Hz and the rest become the pattern array. A missing emitter gets the
     * ad dialog, and any exception, including a malformed number, gets a long toast.
     */
    private void irSend4Kitkat(int irDataID) {
        try {
            if (mCIR.hasIrEmitter()) {
                // SparseArray is raw here, so get returns Object, and String.valueOf turns it back
                // into the stored string.
                String irDataSelected = String.valueOf(irData.get(irDataID));
                if (irDataSelected != null) {
                    // For a code with 22 durations, the split gives 23 fields and the pattern
                    // array gets 22 elements.
                    String[] irDataSelectedArray = irDataSelected.split(",");

                    // For example, "36044,888,888" splits into 3 parts and gives a 2-element
                    // duration array.
                    int[] irDataSelectedArrayInt = new int[irDataSelectedArray.length - 1];

                    // Reads from i + 1 because index 0 holds the frequency, which is passed
                    // separately to transmit.
                    for (int i = 0; i < irDataSelectedArrayInt.length; i++) {
                        irDataSelectedArrayInt[i] = Integer.parseInt(irDataSelectedArray[i + 1]);
                    }
                    mCIR.transmit(Integer.parseInt(irDataSelectedArray[0]), irDataSelectedArrayInt);
                }
            } else {
                // No IR emitter: show the alert dialog
                String TAG = "LOG";
                Log.e(TAG, "not supported options");
                // Shown on each tap when no emitter is present, after the error log entry.
                nativeAd.alert_dialog();

            }
        } catch (NullPointerException e) {
            // Both catch blocks show the same message, so a null lookup and a parse failure look
            // the same to the user.
            String msg = getResources().getString(R.string.opps_something_went_wrong);
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            String msg = getResources().getString(R.string.opps_something_went_wrong);
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();

        }

    }

    /*Adding onClick events and making calls to irSend() method */
    @Override
    public void onClick(View v) {
        // Every IR case sends with the same id it matched, and that id is also the key that
        // intilize_componenets used in irData, so a new button needs a matching put, listener and
        // case.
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
            // Toggles between the arrow pad and the digit pad, so only one of them is visible
            // after each tap.
            case R.id.numpad_buttton:
                // isShown is true only when the view and all its ancestors are visible, so this
                // branch depends on the arrow pad actually being on screen.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        // Animations come from static fields on All_tv_brands_IR. The try block
                        // makes sure a failure there never stops the visibility switch that
                        // follows.
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {
                    }
                    // The digit pad becomes visible after the animation attempt, whether or not
                    // the animation calls threw.
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    // In this branch the visibility is switched before the animations start, so
                    // the pads change even if the animation calls throw.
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
