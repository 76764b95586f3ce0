/*
 * Turns taps on an on-screen TV remote into infrared transmissions. The first onCreateView
 * inflates the layout and calls intilize_componenets, which finds the buttons, converts each
 * button's Pronto hex code with hex2dec, and registers the fragment as the click listener. Each
 * converted code is a "frequency,duration,..." string stored in irData under the button's view id.
 * onClick passes the tapped view's id to irSend_haier_1, which on KitKat and later calls
 * irSend4Kitkat to split the stored string into a carrier frequency and a pulse pattern, hands
 * both to consumerIrManager, and then vibrates briefly. The numpad button instead swaps the
 * navigation pad for the number pad.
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

public class ALBA_1_FRAG extends Fragment implements View.OnClickListener {
    /**
     * Inflated once and then reused across onCreateView calls; every findViewById in
     * intilize_componenets searches this view.
     */
    View rootView;

    ImageView   power,voldown,volup,mute,chanel_up,chanel_down,btn_av,chanel_list,index;

    ImageView btn_one,btn_two,btn_three,btn_four,btn_five,btn_six,btn_seven,btn_eight,btn_nine,btn_zero;

    ImageView button_up,button_left,button_right,button_down,button_ok;

    LinearLayout top_layout;
    ImageView r_buttton,g_buttton,y_buttton,b_buttton;

    ImageView menu,numpad_buttton;

    /**
     * The two pads swapped by numpad_buttton; each toggle leaves one shown and the other gone.
     */
    RelativeLayout numbers_layout,buttons_layout_up_down;

    /**
     * Keys are view ids and values are the strings hex2dec builds, so a button's view id also
     * names its command; it is filled before any click listener is attached.
     */
    SparseArray irData;

    /**
     * Set from getActivity on each onCreateView and used for system services and toasts, so it is
     * null until the view has been created.
     */
    Context context;

    /**
     * Utils wrapper whose hasIrEmitter, getCarrierFrequencies and transmit methods are used here;
     * it is obtained only when the layout is first inflated.
     */
    ConsumerIrManager consumerIrManager;

    /**
     * Shows the dialog that irSend4Kitkat opens when no IR emitter is reported.
     */
    NativeAd nativeAd;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = getActivity();

        // The check keeps setup to one run per fragment instance: components, codes and listeners
        // are prepared only on the first call, and later calls return the same view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            intilize_componenets();

        android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
        consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);

        int i, length;

        StringBuilder sb = new StringBuilder();
        // Exceptions from querying the emitter are swallowed, so the view is still returned on
        // devices where these calls fail.
        try
        {
            sb.append("ConsumerIrManager.hasIrEmitter()=").append(consumerIrManager.hasIrEmitter());
        } catch (Exception e) {}

        try
        {
            if(consumerIrManager.hasIrEmitter())
            {
                android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();
                for (i = 0, length = freqs.length; i < length; i++) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange r = freqs[i];
                    sb.append(r.getMinFrequency()).append("/").append(r.getMaxFrequency()).append(" : ");
                }
            }
        }
        catch (Exception e) {}

        }

        // On the first call this is the freshly inflated and fully wired layout; on later calls it
        // is that same instance.
        return rootView;
    }



    // converts a Pronto hex code into a "frequency,pattern..." string
    protected String hex2dec(String irData) {
        // Expects hex words separated by single spaces: a four-word header followed by burst
        // durations counted in carrier cycles. The result is the frequency in Hz, then every
        // duration in microseconds, each followed by a comma.
        List<String> list;
        try
        {
            // A null input throws here, and the catch returns it unchanged, which is null.
            list = new ArrayList<String>(Arrays.asList(irData.split(" ")));
        }
        catch (Exception e) { return irData; }

        try
        {
            // Removing the header from the front leaves the first duration at index 0. The two
            // length words are discarded, so once and repeat bursts become one flat pattern.
            list.remove(0); // <type>
            // Kept as the raw frequency word because the loop below multiplies by it before it is
            // turned into Hz.
            double frequency = Integer.parseInt(list.remove(0), 16);
            list.remove(0); // <once-sequence length>
            list.remove(0); // <repeat-sequence length>

            for (int i = 0; i < list.size(); i++) {
                // carrier cycles to microseconds, frequency word * 0.241246 us per cycle
                int val = Integer.parseInt(list.get(i), 16);
                // Example with invented values: frequency word 0x0064 is 100 and duration word
                // 0x0010 is 16, giving round(16 × 100 × 0.241246) = round(385.99) = 386
                // microseconds.
                list.set(i, Integer.toString((int) Math.round(val * frequency * 0.241246)));
            }

            // Must come after the loop, which needs the raw word. With the same word 100 this
            // gives 1000000 / 24.1246 ≈ 41451.46, which the cast below truncates to 41451.
            frequency = 1000000 / (frequency * 0.241246);

            list.add(0, Integer.toString((int) frequency));
            irData = "";
            // Every entry, including the last, gets a trailing comma; String.split in
            // irSend4Kitkat drops the empty field that follows it.
            for (String s : list) irData += s + ",";
        }
        catch (Exception e) {}

        // If a word is not valid hex or the header has fewer than four words, the catch leaves
        // irData untouched and the original Pronto text is returned.
        return irData;
    }


    /**
     * Must run after rootView is inflated, since every lookup goes through it. Codes are stored
     * before listeners are registered, so no click can reach an empty irData.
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

        // The layout's top section is hidden for this remote.
        top_layout.setVisibility(View.GONE);

        // numpad_buttton gets no entry here because onClick treats it as a layout toggle, not a
        // command.
        irData = new SparseArray();

        // Each code goes through hex2dec once, here, so a click only has to split and parse the
        // prepared string.
        irData.put(R.id.voldown , hex2dec("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0040 0020 0CA8"));
        irData.put(R.id.volup , hex2dec("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0020 0020 0CC8"));
        irData.put(R.id.chanel_up , hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));
        irData.put(R.id.chanel_down , hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0CA8"));
        irData.put(R.id.mute , hex2dec("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0040 0020 0CA8"));
        irData.put(R.id.btn_av , hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0CC8"));
        irData.put(R.id.chanel_list , hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irData.put(R.id.index , hex2dec("0000 0073 0000 000A 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0040 0CC8"));
        irData.put(R.id.btn_one , hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0CA8"));
        irData.put(R.id.btn_two , hex2dec("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0040 0CC8"));
        irData.put(R.id.btn_three , hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0CA8"));
        irData.put(R.id.btn_four , hex2dec("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0040 0020 0020 0CC8"));
        irData.put(R.id.btn_five , hex2dec("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0040 0040 0020 0CA8"));
        irData.put(R.id.btn_six , hex2dec("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0CC8"));
        irData.put(R.id.btn_seven , hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0CA8"));
        irData.put(R.id.btn_eight , hex2dec("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0020 0020 0CC8"));
        irData.put(R.id.btn_nine , hex2dec("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0040 0020 0CA8"));
        irData.put(R.id.btn_zero , hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));
        irData.put(R.id.power , hex2dec("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 0CC8"));
        irData.put(R.id.menu , hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0CC8"));
        irData.put(R.id.r_buttton , hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0CA8"));
        irData.put(R.id.g_buttton , hex2dec("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0040 0CC8"));
        irData.put(R.id.y_buttton , hex2dec("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 0CC8"));
        irData.put(R.id.b_buttton , hex2dec("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0CC8"));
        irData.put(R.id.button_up , hex2dec("0000 0073 0000 000A 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0020 0020 0CC8"));
        irData.put(R.id.button_left , hex2dec("0000 0073 0000 000A 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0040 0020 0CA8"));
        irData.put(R.id.button_right , hex2dec("0000 0073 0000 000A 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0040 0CC8"));
        irData.put(R.id.button_down , hex2dec("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 0020 0020 0CA8"));
        irData.put(R.id.button_ok , hex2dec("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0CA8"));

        // Every button, including numpad_buttton, reports to this fragment's onClick.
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
     * Below KitKat, where the consumer IR API is not available, a tap neither sends nor vibrates.
     * From KitKat on, the vibration follows the send attempt whether or not it succeeded, since
     * irSend4Kitkat catches its own errors.
     */
    public void  irSend_haier_1(int id)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            irSend4Kitkat(id);

            Vibrator vb = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);

            // VibrationEffect exists from Android O; older versions use the millisecond overload,
            // and both vibrate for 100 ms.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
                vb.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            else
                vb.vibrate(100);
        }
    }


    /**
     * Looks up the string stored for rid, treats the first field as the carrier frequency in Hz
     * and the rest as the on/off pattern in microseconds, and transmits them.
     */
    private void irSend4Kitkat(int rid) {
        try {

            // check the hasIrEmitter first
            if (consumerIrManager.hasIrEmitter()) {

                // fetch and check the data string
                String bytes = String.valueOf(irData.get(rid));
                if (bytes != null) {
                    // to int array after split a comma
                    String data[] = bytes.split(",");
                    // For example, "41451,386,386," splits into three fields because the trailing
                    // empty field is dropped, so the pattern holds two durations.
                    int pattern[] = new int[data.length - 1];
                    // Integer.parseInt throws on any non-numeric field, and the catch below turns
                    // that into the error toast.
                    for (int i = 0; i < pattern.length; i++) pattern[i] = Integer.parseInt(data[i + 1]);

                    // transmit it
                    consumerIrManager.transmit(Integer.parseInt(data[0]), pattern);
                }
            } else {
                // handle error
                Log.e("LOG", "not supported options");
                // Without an emitter nothing is sent, and the user sees nativeAd's dialog instead.
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException npe) {
            // Both catch blocks show the same toast, so a malformed stored string and a failure
            // inside transmit look the same to the user.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }
    @Override
    public void onClick(View v) {

        // Each command case passes its own view id, which is also its key in irData. A new button
        // needs a layout id, an irData entry, a listener and a case here, and the case labels
        // require R.id values to be compile-time constants.
        switch (v.getId())
        {
            case R.id.index:
                irSend_haier_1(R.id.index);
                break;

            case R.id.menu:
                irSend_haier_1(R.id.menu);
                break;

            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;

            case R.id.button_up:
                irSend_haier_1(R.id.button_up);
                break;

            case R.id.button_right:
                irSend_haier_1(R.id.button_right);
                break;

            case R.id.button_down:
                irSend_haier_1(R.id.button_down);
                break;

            case R.id.button_left:
                irSend_haier_1(R.id.button_left);
                break;

            case R.id.button_ok:
                irSend_haier_1(R.id.button_ok);
                break;

            case R.id.mute:
                irSend_haier_1(R.id.mute);
                break;

            case R.id.chanel_list:
                irSend_haier_1(R.id.chanel_list);
                break;

            case R.id.chanel_up:
                irSend_haier_1(R.id.chanel_up);
                break;

            case R.id.btn_av:
                irSend_haier_1(R.id.btn_av);
                break;

            case R.id.voldown:
                irSend_haier_1(R.id.voldown);
                break;

            case R.id.volup:
                irSend_haier_1(R.id.volup);
                break;

            case R.id.power:
                irSend_haier_1(R.id.power);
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

            case R.id.r_buttton:
                irSend_haier_1(R.id.r_buttton);
                break;

            case R.id.g_buttton:
                irSend_haier_1(R.id.g_buttton);
                break;

            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                break;

            case R.id.numpad_buttton:
                // isShown is true only while the view and all its ancestors are visible, so
                // repeated taps alternate between the navigation pad and the number pad.
                if (buttons_layout_up_down.isShown())
                {
                    buttons_layout_up_down.setVisibility(View.GONE);

                    try
                    {
                        // The fade animations are static fields of All_tv_brands_IR; if using them
                        // throws, the exception is swallowed and only the visibility swap takes
                        // effect.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);

                    }
                    catch (Exception ex)
                    {

                    }

                    // Set outside the try, so the number pad appears even when the animation calls
                    // fail.
                    numbers_layout.setVisibility(View.VISIBLE);
                }
                else
                {
                    // In this branch the visibility swap comes before the animations, so a failed
                    // animation still leaves the navigation pad showing.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);

                    try
                    {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);

                    }
                    catch (Exception ex)
                    {

                    }

                }
                break;
        }

    }

}
