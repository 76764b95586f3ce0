/*
 * Provides a TV remote screen that sends fixed infrared codes from the phone's IR emitter when
 * on-screen buttons are tapped. On first view creation it inflates the layout, looks up every
 * button, converts each stored Pronto hex code once through hex2dec into a
 * "frequency,duration,duration,..." string and stores it in irData keyed by the button's view id.
 * onClick passes the tapped view's id to irSend_haier_1, which on KitKat and later calls
 * irSend4Kitkat to look the string up, split it into a carrier frequency and a microsecond pattern
 * and transmit it, then vibrates for 100 ms. One extra button swaps the arrow-key panel for the
 * number pad instead of sending a code. irData and the listeners are created together in
 * intilize_componenets, which runs before any click can arrive.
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
 * Registered as the click listener of every button, so all taps arrive at onClick in this class.
 */
public class GRUNDIG_1 extends Fragment implements View.OnClickListener {

    /**
     * Inflated view kept across onCreateView calls on the same instance, so setup and the code
     * table are built only once.
     */
    View rootView;
    /**
     * Activity context, reassigned on each onCreateView; used for system services, toasts and
     * string resources.
     */
    Context context;
    /**
     * Emitter wrapper used both to check for IR hardware and to transmit; set in the same one-time
     * block as rootView.
     */
    ConsumerIrManager consumerIrManager;
    ImageView power,voldown,volup,chanel_up,chanel_down,mute,btn_av,chanel_list,index,
    btn_one,btn_two,btn_three,btn_four,btn_five,btn_six,btn_seven,btn_eight,btn_nine,btn_zero,
    button_up,button_left,button_right,button_down,button_ok,menu,
    r_buttton,g_buttton,numpad_buttton,y_buttton,b_buttton;
    LinearLayout top_layout;
    /**
     * The two panels swapped by the numpad button; after a toggle only one of them is visible.
     */
    RelativeLayout buttons_layout_up_down,numbers_layout;
    /**
     * Used here only to show its alert dialog when the device has no IR emitter.
     */
    NativeAd nativeAd;
    /**
     * Maps a button's view id to its converted code string; the raw type means get returns Object,
     * which the sender turns into a String.
     */
    SparseArray irData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context=getActivity();
        // When rootView already exists the earlier view, listeners and code table are returned as
        // they are.
        if (rootView == null)
        {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must run after inflation, because it looks up views inside rootView and fills
            // irData.
            intilize_componenets();
            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Wrapper from the project's helper; irSend4Kitkat reads this field on every press.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            StringBuilder stringBuilder = new StringBuilder();

            // Any exception while querying the emitter is swallowed, so the view is still
            // returned.
            try {
                stringBuilder.append("ConsumerIrManager.hasIrEmitter()=");
                stringBuilder.append(consumerIrManager.hasIrEmitter());

                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        stringBuilder.append(range.getMinFrequency());
                        stringBuilder.append("/");
                        stringBuilder.append(range.getMaxFrequency());
                        stringBuilder.append(" : ");
                    }
                }
            } catch (Exception e) {
            }
        }
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." form
    protected String hex2dec(String irData)
    {
        // Expects space-separated hex words: a leading word, the frequency divisor, two pair
        // counts, then durations. The two counts are dropped and not checked, so every remaining
        // word is converted. If parsing fails, for example on a non-hex word or fewer than four
        // words, the exception is swallowed and the input string is returned unchanged.
        try
        {
            List<String> list = new ArrayList<String>(Arrays.asList(irData.split(" ")));
            list.remove(0);
            // Divisor of the carrier period: 0x0073 is 115 and 0x006D is 109.
            int frequency = Integer.parseInt(list.remove(0), 16);
            list.remove(0);
            list.remove(0);
            // Durations become rounded whole microseconds; 0x0040 with divisor 115 gives 64 *
            // 27.743 = 1775.6, stored as 1776.
            for (int i = 0; i < list.size(); ++i) {
                // Each duration word is scaled by the carrier period, divisor * 0.241246 us. With
                // 0x0073, 0x0020 becomes 32 * 27.74 = 888 and 0x09b7 becomes 2487 * 27.74 = 68998.
                list.set(i, Integer.toString((int) Math.round(Integer.parseInt(list.get(i), 16) * frequency * 0.241246)));
            }
            // Reset only after every word has converted, so a parse failure above still leaves the
            // original input to return.
            irData = "";

            // The carrier frequency in Hz is the inverse of the period: 1000000 / 27.743 = 36044.7
            // for 0x0073 and 1000000 / 26.296 = 38028.9 for 0x006D, truncated by the int cast to
            // 36044 and 38028.
            double convertedCode = 1000000 / (frequency * 0.241246);
            // Frequency goes at index 0 so the sender can read it as the first field.
            list.add(0,Integer.toString((int)convertedCode));

            // Every value, the last included, is followed by a comma, giving a string such as
            // "36044,888,888,...,68998,".
            for (String s : list) {
                irData += s + ",";
            }

        }
        catch (Exception e)
        {
        }
        return irData;
    }

    /**
     * Finds every control, fills irData and attaches the listeners; the lookups must come before
     * setOnClickListener, and an id missing from the layout would leave its field null and throw
     * at that call.
     */
    private void intilize_componenets() {

        // Created here so it exists by the time irSend4Kitkat may need its dialog.
        nativeAd=new NativeAd(getActivity());
        // start of intilize_componenets() of IR buttons
        power=rootView.findViewById(R.id.power);
        voldown=rootView.findViewById(R.id.voldown);
        volup=rootView.findViewById(R.id.volup);
        chanel_up=rootView.findViewById(R.id.chanel_up);
        chanel_down=rootView.findViewById(R.id.chanel_down);
        mute=rootView.findViewById(R.id.mute);
        btn_av=rootView.findViewById(R.id.btn_av);
        chanel_list=rootView.findViewById(R.id.chanel_list);
        index=rootView.findViewById(R.id.index);
        btn_one=rootView.findViewById(R.id.btn_one);
        btn_two=rootView.findViewById(R.id.btn_two);
        btn_three=rootView.findViewById(R.id.btn_three);
        btn_four=rootView.findViewById(R.id.btn_four);
        btn_five=rootView.findViewById(R.id.btn_five);
        btn_six=rootView.findViewById(R.id.btn_six);
        btn_seven=rootView.findViewById(R.id.btn_seven);
        btn_eight=rootView.findViewById(R.id.btn_eight);
        btn_nine=rootView.findViewById(R.id.btn_nine);
        btn_zero=rootView.findViewById(R.id.btn_zero);
        top_layout=rootView.findViewById(R.id.top_layout);
        buttons_layout_up_down=rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout=rootView.findViewById(R.id.numbers_layout);
        button_up=rootView.findViewById(R.id.button_up);
        button_left=rootView.findViewById(R.id.button_left);
        button_right=rootView.findViewById(R.id.button_right);
        button_down=rootView.findViewById(R.id.button_down);
        button_ok=rootView.findViewById(R.id.button_ok);
        menu=rootView.findViewById(R.id.menu);
        r_buttton=rootView.findViewById(R.id.r_buttton);
        g_buttton=rootView.findViewById(R.id.g_buttton);
        numpad_buttton=rootView.findViewById(R.id.numpad_buttton);
        y_buttton=rootView.findViewById(R.id.y_buttton);
        b_buttton=rootView.findViewById(R.id.b_buttton);
        // The shared layout's top bar is hidden for this remote.
        top_layout.setVisibility(View.GONE);

        // Each code is converted once here rather than on every press. btn_av and chanel_list use
        // divisor 0x006D and all others 0x0073, so those two go out near 38 kHz and the rest near
        // 36 kHz.
        irData = new SparseArray();
        irData.put(R.id.voldown, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 09b7"));
        irData.put(R.id.volup, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 09b7"));
        irData.put(R.id.chanel_up, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 09b7"));
        irData.put(R.id.chanel_down, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0020 09b7"));
        irData.put(R.id.mute, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 09b7"));
        irData.put(R.id.btn_av, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0022 0022 0A40"));
        irData.put(R.id.chanel_list, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0022 0044 0A40"));
        irData.put(R.id.index, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0020 0020 0020 09b7"));
        irData.put(R.id.btn_one, hex2dec("0000 0073 000D 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 09b7"));
        irData.put(R.id.btn_two, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 09b7"));
        irData.put(R.id.btn_three, hex2dec("0000 0073 000D 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 09b7"));
        irData.put(R.id.btn_four, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 09b7"));
        irData.put(R.id.btn_five, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 09b7"));
        irData.put(R.id.btn_six, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 09b7"));
        irData.put(R.id.btn_seven, hex2dec("0000 0073 000D 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 09b7"));
        irData.put(R.id.btn_eight, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 09b7"));
        irData.put(R.id.btn_nine, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 09b7"));
        irData.put(R.id.btn_zero, hex2dec("0000 0073 000D 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 09b7"));
        irData.put(R.id.power, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 09b7"));
        irData.put(R.id.menu, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0020 09b7"));
        irData.put(R.id.r_buttton, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0020 0020 09b7"));
        irData.put(R.id.g_buttton, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0040 09b7"));
        irData.put(R.id.y_buttton, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0040 09b7"));
        irData.put(R.id.b_buttton, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0040 0020 0020 09b7"));
        irData.put(R.id.button_up, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 09b7"));
        irData.put(R.id.button_left, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0020 09b7"));
        irData.put(R.id.button_right, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 09b7"));
        irData.put(R.id.button_down, hex2dec("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0020 09b7"));
        irData.put(R.id.button_ok, hex2dec("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0040 0040 0020 09b7"));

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
        // numpad_buttton gets the listener too but has no irData entry; onClick handles it in its
        // own case.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);
        // end of intilize_componenets() of IR buttons
    }
    /**
     * Sends only on API 19 (KitKat) and later; on older versions a tap does nothing. Any exception
     * from sending is swallowed here, and the 100 ms vibration runs after the attempt whether or
     * not a code went out.
     */
    public void irSend_haier_1(int id)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            try
            {
                irSend4Kitkat(id);
            }catch (Exception i){}

            Vibrator vibrator=(Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
            // The VibrationEffect overload is used from API 26; older versions take the plain
            // duration in milliseconds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }

    /**
     * Looks up the converted string by view id and splits it into the carrier frequency and the
     * on/off pattern passed to the emitter.
     */
    private void irSend4Kitkat(int id)
    {
        try
        {
            if (consumerIrManager.hasIrEmitter())
            {
                String data = String.valueOf(irData.get(id));
                if (data != null) {
                    // split drops the trailing empty string left by hex2dec's final comma, so arr
                    // holds only numbers: arr[0] is the frequency and the rest are durations.
                    String[] arr = data.split(",");
                    // One slot fewer than arr because element 0 is the frequency; "36044,888,888"
                    // gives intArr = {888, 888} sent at 36044 Hz.
                    int[] intArr = new int[arr.length - 1];

                    for (int i = 0; i < intArr.length; i++)
                    {
                        intArr[i] = Integer.parseInt(arr[i + 1]);
                    }
                    consumerIrManager.transmit(Integer.parseInt(arr[0]), intArr);
                }
            }
            else
            {
                // Without an emitter nothing is sent; the ad helper's alert dialog is shown
                // instead.
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }

        }catch (NullPointerException e) {
            // Both catch branches show the same long toast, so a failed lookup, parse or transmit
            // reaches the user only as a generic message.
            Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();
        }// end of catch
       catch (Exception e)
       {
           Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();

       }
    }

    @Override
    public void onClick(View v) {
        // The view id is also the irData key, so each case forwards the same id it matched.
        int id=v.getId();
        switch (id)
        {
            // start of onClick() of IR buttons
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
            // end of onClick() of IR buttons
            case R.id.numpad_buttton:
                // Toggles between the arrow panel and the number pad; isShown on the arrow panel
                // decides which way to switch.
                if (buttons_layout_up_down.isShown())
                {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    // Animations come from static fields of All_tv_brands_IR; any failure there is
                    // ignored so the visibility switch still happens.
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    }catch (Exception i){}
                    numbers_layout.setVisibility(View.VISIBLE);
                }
                else
                {
                    // Reverse swap: arrow panel shown again and the number pad hidden before the
                    // animations are applied.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    }catch (Exception i){}
                }
                break;
        }

    }

}// end of main class
