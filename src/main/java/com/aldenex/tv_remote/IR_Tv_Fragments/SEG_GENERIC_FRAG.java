/*
 * A TV remote-control screen that sends infrared codes from thirty image buttons. On the first
 * view creation it inflates the layout, binds the buttons, and converts each button's hard-coded
 * hex IR code into a comma-separated string. That string holds the carrier frequency followed by
 * microsecond durations, and it is stored in irData under the button's view id. A tap goes through
 * onClick to irSend_haier_1, which on API 19 and later calls irSend4Kitkat to turn the stored
 * string back into ints for the ConsumerIrManager wrapper, then vibrates. The numpad button sends
 * nothing and instead swaps the arrow panel for the number panel. Clicks rely on context, irData
 * and consumerIrManager already having been set in onCreateView.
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
 * The fragment is the one click listener for every button, so all taps arrive in the single
 * onClick switch below.
 */
public class SEG_GENERIC_FRAG extends Fragment implements View.OnClickListener{
    /**
     * These are bound in intilize_componenets; every one except numpad_buttton has an entry in
     * irData under its own view id.
     */
    ImageView power, voldown, volup, chanel_up, chanel_down, mute, btn_av, chanel_list,
            index, btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven,
            btn_eight, btn_nine, btn_zero,button_ok,
            button_up,button_down,button_left,button_right,menu,r_buttton,g_buttton,numpad_buttton,y_buttton,b_buttton;
    /**
     * Assigned in onCreateView after the buttons are bound, and read on each send to check for an
     * emitter and to transmit.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Raw SparseArray mapping a view id to the String returned by hex2dec; because it is raw, get
     * returns Object, which is why the send path converts it with String.valueOf.
     */
    SparseArray irData = null;
    Context context;
    LinearLayout top_layout;
    View rootView;
    RelativeLayout buttons_layout_up_down,numbers_layout;
    NativeAd nativeAd;

    /**
     * The rootView check makes inflation, binding and code conversion run once per fragment
     * instance; a later call, for example after the view is recreated, returns the same cached
     * view with its listeners still attached.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = getActivity();
        if (rootView == null) {
            rootView = inflater.inflate(
                    R.layout.activity_haier_1, container, false);
            // This must come after rootView is assigned, because every lookup inside it calls
            // rootView.findViewById.
            intilize_componenets();

            final android.hardware.ConsumerIrManager ir = (android.hardware.ConsumerIrManager) context
                    .getSystemService(Context.CONSUMER_IR_SERVICE);
            // The wrapper is obtained here once and kept in a field, so later sends do not query
            // the system service again.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            final StringBuilder builder = new StringBuilder();
            // Exceptions from querying the emitter or its frequency ranges are swallowed, so view
            // creation still returns the layout on hardware without IR support.
            try {
                builder.append("ConsumerIrManager.hasIrEmitter()=")
                        .append(consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    final android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager
                            .getCarrierFrequencies();
                    for (final android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        builder.append(range.getMinFrequency()).append("/")
                                .append(range.getMaxFrequency()).append(" : ");
                    }
                }

            } catch (final Exception e) {
            }
        }

        return rootView;
    }

    /**
     * convert の振動数のフォーマットからIR信号のフォーマットに変換する
     */
    @SuppressWarnings("unused")
    protected String hex2dec(final String hex) {
        // Starting from the input means that if any parse step throws, the caller gets the
        // original hex text back instead of a converted string.
        String str = hex;// return str;

        int frequency, code[];
        List<String> list = null;
        try {
            // The input must be single-space separated; the first four words are header fields and
            // are removed in order, so the fifth word becomes index 0 of the pattern.
            list = new ArrayList<String>(Arrays.asList(hex.split(" ")));
            list.remove(0); // コード形式P(常に 0000)
            frequency = Integer.parseInt(list.remove(0), 16);// 周波数
            list.remove(0); // 1度目のパターンのペア数
            list.remove(0); // 2度目のパターンのペア数

            // The two pair counts are discarded, so every remaining word, whether from the first
            // or second sequence, ends up in one flat pattern. For example, the chanel_list header
            // "0000 006C 0000 0022" declares 0 and 34 pairs, and all 68 following values are kept
            // as-is.
            code = new int[list.size()];
            for (int i = 0; i < list.size(); i++) {
                // Each word is a hex count that is multiplied by 26 and written back into the same
                // list slot. For example 0022 is 34, giving 884, 0044 is 68, giving 1768, and 0A40
                // is 2624, giving 68224.
                code[i] = Integer.parseInt(list.get(i), 16);
                // パルス数をマイクロ秒に変換する
                list.set(i, Integer.toString(code[i] * 26));
            }

            // 周波数コードからHz単位の搬送波周波数を求める
            list.add(0, Integer.toString((int) (1000000 / (frequency * 0.241246))));

            // By now the list starts with the carrier in Hz. For 006D, which is 109, 109 ×
            // 0.241246 = 26.2958 and 1000000 / 26.2958 truncates to 38028. The loop then yields
            // "38028,884,884,...,68224," with a trailing comma, which String.split drops on the
            // reading side.
            str = "";
            for (String s : list) {
                str += s + ",";
            }
        } catch (Exception e) {
        }

        return str;
    }

    // this method is used to intilize xml componenets
    private void intilize_componenets() {
        // NativeAd is built here, so it exists before any click can reach its alert_dialog call in
        // irSend4Kitkat.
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

        button_up=(ImageView)  rootView.findViewById(R.id.button_up);
        button_left=(ImageView)  rootView.findViewById(R.id.button_left);
        button_right=(ImageView)  rootView.findViewById(R.id.button_right);
        button_down=(ImageView)  rootView.findViewById(R.id.button_down);
        button_ok=(ImageView)  rootView.findViewById(R.id.button_ok);
        menu=(ImageView)  rootView.findViewById(R.id.menu);
        r_buttton=(ImageView)  rootView.findViewById(R.id.r_buttton);
        g_buttton=(ImageView)  rootView.findViewById(R.id.g_buttton);
        numpad_buttton=(ImageView)  rootView.findViewById(R.id.numpad_buttton);
        y_buttton=(ImageView)  rootView.findViewById(R.id.y_buttton);
        b_buttton=(ImageView)  rootView.findViewById(R.id.b_buttton);



        // The top layout is hidden for this screen.
        top_layout.setVisibility(View.GONE);

        // Each key is the same view id that onClick passes on, so a button's id is the only link
        // between the button and its code. All codes are converted once here, not on each press.
        irData = new SparseArray();
        irData.put(R.id.voldown, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0022 0022 0022 0022 0044 0022 0A40"));
        irData.put(R.id.volup, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0022 0022 0022 0022 0022 0022 0A40"));
        irData.put(R.id.chanel_up, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0A40"));
        irData.put(R.id.chanel_down, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0A40"));
        irData.put(R.id.mute, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0022 0044 0044 0022 0A40"));

        irData.put(R.id.btn_av, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0A40"));
        // This code uses a different header, with 006C as the frequency word (about 38380 Hz after
        // conversion) and a zero first-sequence count, but hex2dec treats it the same way as the
        // others.
        irData.put(R.id.chanel_list, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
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



        // Listeners are attached only after irData is filled, so no click can reach a button whose
        // code has not been stored yet.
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
        // numpad_buttton gets a listener but no irData entry; onClick handles it separately as a
        // panel toggle.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);
    }

    // This Methid is used to send the calculated ir data on Kitkat
    // or later versions and vibrate the phone when IR data send
    public void irSend_haier_1(int Fav_button_id) {
        // Below API 19 the method does nothing at all, with no transmission and no vibration.
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                // irSend4Kitkat already catches its own exceptions and shows a toast, so this
                // catch only covers anything escaping from that handling. The vibration below runs
                // whether or not the send succeeded.
                irSend4Kitkat(Fav_button_id);
            } catch (Exception e) {

            }
            Vibrator v = (Vibrator) context
                    .getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrate for 100 milliseconds
            // If the build is Oreo or Greater then use new Vibrate Effect
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // API 26 and later need a VibrationEffect; the one-shot of 100 ms at default
                // amplitude matches the plain 100 ms call used on older versions.
                v.vibrate(VibrationEffect.createOneShot(100,
                        VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }
    }

    // Ir transmitter for Kit Kat Version
    private void irSend4Kitkat(int id) {
        try {
            /* Only transmit when it is available */
            if (consumerIrManager.hasIrEmitter()) {
                // irData.get returns Object, so String.valueOf yields the stored string for a
                // known id. For an id with no entry it yields the text "null", which fails
                // Integer.parseInt and ends in the toast below.
                String data = String.valueOf(irData.get(id));
                if (data != null) {
                    // Index 0 is the carrier frequency and the rest are durations; for the
                    // volume-down code this gives 23 parts, the frequency plus 22 durations.
                    String[] transmitData = data.split(",");
                    // The length is one less than the number of parts because the frequency is
                    // passed separately from the pattern.
                    int[] array = new int[transmitData.length - 1];
                    for (int i = 0; i < array.length; i++) {
                        array[i] = Integer.parseInt(transmitData[i + 1]);
                    }
                    // The wrapper receives the frequency in Hz and the alternating on/off
                    // durations in microseconds, in the order hex2dec produced them.
                    consumerIrManager.transmit(Integer.parseInt(transmitData[0]), array);
                }
            } else {
                // Without an emitter, nothing is transmitted; the method logs the fact and calls
                // nativeAd.alert_dialog instead.
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException n) {
            // Both catches show the same toast, so a null field, an unparsable code or a failed
            // transmit all look the same to the user.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong),
                    Toast.LENGTH_LONG).show();

        } catch (Exception e2) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong),
                    Toast.LENGTH_LONG).show();
        }
    }

    // set For OnClick listener to call the irSend_haier_1() and pass the ir
    // id
    @Override
    public void onClick(View v) {
        // Each IR case passes its own view id, so adding a button needs a matching irData entry, a
        // listener and a case here. An id with no case is silently ignored.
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

            case R.id.button_ok:
                irSend_haier_1(R.id.button_ok);
                break;
            case R.id.menu:
                irSend_haier_1(R.id.menu);
                break;
            case R.id.numpad_buttton:
                // isShown is true only if the view and all its ancestors are visible, so the
                // branch picks whichever panel currently appears on screen.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        // The fade animations are static fields of All_tv_brands_IR; any exception
                        // from them is swallowed, and in both branches the visibility swap happens
                        // outside the try, so the panels still switch without animation.
                        buttons_layout_up_down.startAnimation(
                                All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {

                    }
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    // This is the reverse path: the arrow panel returns and the number panel is
                    // hidden, so each press alternates between the two panels.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(
                                All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(
                                All_tv_brands_IR.animFadeout);
                    } catch (Exception e) {

                    }
                }
                break;
        }
    }



}
