/*
 * A fragment that acts as an infrared TV remote and is built once per instance. On the first
 * onCreateView it inflates the layout and finds every button. It then fills irData with one
 * converted pulse string per button ID and registers itself as the click listener. A click goes
 * from onClick to irSend_haier_1 and then to irSend4Kitkat, which splits the stored string into a
 * carrier value and a pulse array, transmits it through the ConsumerIrManager wrapper, and
 * vibrates afterwards. The numpad button carries no signal and instead swaps the direction-pad
 * layout with the number layout.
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
 * A single listener instance serves every button, so onClick tells them apart only by view ID.
 */
public class WESTING_HOUSE_1_FRAG extends Fragment implements View.OnClickListener {

    /**
     * Each field is bound by its matching R.id in intilize_componenets. Every one except
     * numpad_buttton also has an irData entry under that same ID.
     */
    ImageView power,
            voldown, volup, chanel_down,
            chanel_up, mute, btn_av,
            chanel_list, index, btn_one,
            btn_two, btn_three, btn_four,
            btn_five, btn_six, btn_seven,
            btn_eight, btn_nine, btn_zero,
            button_up, button_left,
            button_ok, button_right,
            button_down, menu, r_buttton,
            g_buttton, y_buttton, b_buttton,
            numpad_buttton;

    /**
     * These two layouts are swapped by numpad_buttton, and after any toggle exactly one of them is
     * set VISIBLE and the other GONE.
     */
    RelativeLayout buttons_layout_up_down,
            numbers_layout;
    /**
     * Hidden during initialisation and never shown again in this class.
     */
    LinearLayout top_layout;
    /**
     * Caches the inflated view, and a non-null value means the buttons, irData and listeners are
     * already set up.
     */
    View rootView;
    /**
     * Taken from getActivity() and used for the vibrator service and the error toasts.
     */
    Context context;

    /**
     * Every transmit and emitter check goes through this wrapper rather than the platform service
     * directly.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * A raw SparseArray keyed by view ID whose values are strings built by hex2dec. irSend4Kitkat
     * reads them back with String.valueOf.
     */
    SparseArray irData;
    /**
     * Used only to show alert_dialog when the device reports no IR emitter.
     */
    NativeAd nativeAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed on every call, even when the cached view is reused, so it always follows the
        // current activity.
        context = getActivity();

        // Inflation, lookup and wiring run only once per fragment instance. Later calls return the
        // same view with its listeners and irData intact.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must run before the view is returned, because onClick and irSend4Kitkat depend on
            // the fields and on irData that it fills.
            intilize_componenets();

            android.hardware.ConsumerIrManager service = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Assigned after intilize_componenets, but clicks can only arrive once the view has
            // been returned, so irSend4Kitkat always sees it set.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            try {
                StringBuilder builder = new StringBuilder();
                builder.append("ConsumerIrManager.hasIrEmitter()=");
                builder.append(consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs =
                            consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        builder.append(range.getMinFrequency());
                        builder.append("/");
                        builder.append(range.getMaxFrequency());
                        builder.append(" : ");
                    }
                }
            } catch (Exception e) {
            }
        }
        // On repeat calls this is the cached view, which keeps its existing parent-independent
        // state.
        return rootView;
    }

    // Converts a Pronto hex code into a "frequency,pulse,pulse,..." string.
    protected String hex2dec(String irData) {
        // Holds the space-separated words, and after the loop holds the decimal pulse values.
        List<String> pattern;
        int frequency;
        try {
            // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList because
            // the remove calls below would otherwise throw.
            pattern = new ArrayList<>(Arrays.asList(irData.split(" ")));
            // The first word is dropped, the second is read as hex into frequency, and the third
            // and fourth are dropped. For "0000 0067 0000 000D …" this gives frequency = 0x67 =
            // 103.
            pattern.remove(0);
            frequency = Integer.parseInt(pattern.remove(0), 16);
            pattern.remove(0);
            pattern.remove(0);

            // Each remaining word is converted from hex and multiplied by 26. For example, 0018
            // becomes 24 × 26 = 624, 002F becomes 47 × 26 = 1222, and 005E becomes 94 × 26 = 2444.
            for (int i = 0; i < pattern.size(); i++) {
                int temp = Integer.parseInt(pattern.get(i), 16);
                temp = temp * 26;
                pattern.set(i, Integer.toString(temp));
            }
        } catch (Exception e) {
            // A non-hex word, or fewer than four words, lands here and returns the input
            // unchanged. irSend4Kitkat then cannot parse it as a number and shows the error toast.
            return irData;
        }

        // With frequency 103 this is 1000000 / (103 × 0.241246) ≈ 40244.1, and the int cast below
        // truncates it to 40244. With 104 it becomes 39857. A frequency word of 0000 would divide
        // by zero into Infinity, which the cast turns into Integer.MAX_VALUE.
        double period = (1000000D / ((double) frequency * 0.241246));

        try {
            // Prepending the value puts it at index 0, which is where irSend4Kitkat reads its
            // carrier value. A volume-down code thus begins "40244,2444,624,1222,…".
            pattern.add(0, Integer.toString((int) period));
            irData = "";
            for (String s : pattern) {
                // Every entry gets a trailing comma, including the last one. String.split drops
                // trailing empty strings, so the reader sees no empty final element.
                irData += s + ",";
            }
        } catch (Exception e) {
        }

        // The parameter was reassigned above, so this returns the rebuilt comma string on success.
        return irData;
    }

    private void intilize_componenets() {
        // Created once alongside the view; irSend4Kitkat needs it for the no-emitter dialog.
        nativeAd = new NativeAd(getActivity());

        // Each ID must exist in the inflated layout. A missing one leaves the field null, and the
        // setOnClickListener calls below would then throw.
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

        top_layout.setVisibility(View.GONE);
        // Rebuilt only when intilize_componenets runs, which the rootView guard limits to once per
        // instance.
        irData = new SparseArray();
        // Each entry is keyed by the same R.id as its view, so onClick can pass v.getId() straight
        // through. All codes share the four-word header layout that hex2dec strips, and each has
        // 26 pulse words after it. For example, this one yields 27 comma parts whose last pulse is
        // 0x403 × 26 = 26702.
        irData.put(R.id.voldown,
                this.hex2dec("0000 0067 0000 000D 005E 0018 002F 0018 002F 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0403"));
        irData.put(R.id.volup,
                this.hex2dec("0000 0067 0000 000D 005E 0018 0018 0018 002F 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 041B"));
        irData.put(R.id.chanel_up,
                this.hex2dec("0000 0067 0000 000D 005E 0018 0018 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0432"));
        irData.put(R.id.chanel_down,
                this.hex2dec("0000 0067 0000 000D 005E 0018 002F 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 041B"));
        irData.put(R.id.mute,
                this.hex2dec("0000 0067 0000 000D 005E 0018 0018 0018 0018 0018 002F 0018 0018 0018 002F 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 041B"));
        irData.put(R.id.btn_av,
                this.hex2dec("0000 0067 0000 000D 005E 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 002F 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0431"));
        // Unlike the entries above it, this code's frequency word is 0068, so its first value is
        // 39857 rather than 40244.
        irData.put(R.id.chanel_list,
                this.hex2dec("0000 0068 0000 000D 0060 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03C1"));
        irData.put(R.id.index,
                this.hex2dec("0000 0067 0000 000D 005E 0018 0018 0018 002F 0018 0018 0018 002F 0018 002F 0018 002F 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 03ED"));
        irData.put(R.id.btn_one,
                this.hex2dec("0000 0067 0000 000D 005E 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0449"));
        irData.put(R.id.btn_two,
                this.hex2dec("0000 0067 0000 000D 005E 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0432"));
        irData.put(R.id.btn_three,
                this.hex2dec("0000 0067 0000 000D 005E 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0432"));
        irData.put(R.id.btn_four,
                this.hex2dec("0000 0067 0000 000D 005E 0018 002F 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 041B"));
        irData.put(R.id.btn_five,
                this.hex2dec("0000 0067 0000 000D 005E 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0432"));
        irData.put(R.id.btn_six,
                this.hex2dec("0000 0067 0000 000D 005E 0018 002F 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 041B"));
        irData.put(R.id.btn_seven,
                this.hex2dec("0000 0067 0000 000D 005E 0018 0018 0018 002F 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 041B"));
        irData.put(R.id.btn_eight,
                this.hex2dec("0000 0067 0000 000D 005E 0018 002F 0018 002F 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0404"));
        irData.put(R.id.btn_nine,
                this.hex2dec("0000 0067 0000 000D 005E 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0432"));
        irData.put(R.id.btn_zero,
                this.hex2dec("0000 0067 0000 000D 005E 0018 002F 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 041B"));
        irData.put(R.id.power,
                this.hex2dec("0000 0067 0000 000D 005E 0018 002F 0018 0018 0018 002F 0018 0018 0018 002F 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0404"));
        irData.put(R.id.menu,
                this.hex2dec("0000 0067 0000 000D 005E 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 002F 0018 002F 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 041B"));

        // The four colour-button codes also use the 0068 frequency word and 0017/0030 pulse words.
        // 0017 becomes 23 × 26 = 598 and 0030 becomes 48 × 26 = 1248.
        irData.put(R.id.r_buttton,
                this.hex2dec("0000 0068 0000 000D 005F 0017 0017 0017 0030 0017 0017 0017 0030 0017 0017 0017 0030 0017 0030 0017 0030 0017 0017 0017 0017 0017 0017 0017 0017 03F1"));
        irData.put(R.id.g_buttton,
                this.hex2dec("0000 0068 0000 000D 005F 0017 0030 0017 0030 0017 0017 0017 0030 0017 0017 0017 0030 0017 0030 0017 0030 0017 0017 0017 0017 0017 0017 0017 0017 03D8"));
        irData.put(R.id.y_buttton,
                this.hex2dec("0000 0068 0000 000D 005F 0017 0030 0017 0017 0017 0030 0017 0030 0017 0017 0017 0030 0017 0030 0017 0030 0017 0017 0017 0017 0017 0017 0017 0017 03D8"));
        irData.put(R.id.b_buttton,
                this.hex2dec("0000 0068 0000 000D 005F 0017 0017 0017 0017 0017 0030 0017 0030 0017 0017 0017 0030 0017 0030 0017 0030 0017 0017 0017 0017 0017 0017 0017 0017 03F1"));


        // The direction-pad and OK codes are stored under the same IDs that their onClick cases
        // pass.
        irData.put(R.id.button_up,
                this.hex2dec("0000 0067 0000 000D 005E 0018 0018 0018 0018 0018 002F 0018 0018 0018 002F 0018 002F 0018 002F 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 03ED"));
        irData.put(R.id.button_left,
                this.hex2dec("0000 0067 0000 000D 005E 0018 0018 0018 0018 0018 002F 0018 0018 0018 002F 0018 002F 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0404"));
        irData.put(R.id.button_right,
                this.hex2dec("0000 0067 0000 000D 005E 0018 002F 0018 002F 0018 0018 0018 0018 0018 002F 0018 002F 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 03ED"));
        irData.put(R.id.button_down,
                this.hex2dec("0000 0067 0000 000D 005E 0018 002F 0018 0018 0018 002F 0018 0018 0018 002F 0018 002F 0018 002F 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 03D6"));
        irData.put(R.id.button_ok,
                this.hex2dec("0000 0067 0000 000D 005E 0018 002F 0018 0018 0018 002F 0018 0018 0018 0018 0018 002F 0018 002F 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 03ED"));


        // Every bound button, including numpad_buttton, is routed to this fragment's onClick.
        power.setOnClickListener(this);
        voldown.setOnClickListener(this);
        volup.setOnClickListener(this);
        chanel_down.setOnClickListener(this);
        chanel_up.setOnClickListener(this);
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
        // numpad_buttton has no irData entry; onClick handles it with a layout toggle instead of a
        // send.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);
    }

    public void irSend_haier_1(int button_id) {
        // Below KitKat (API 19) this method does nothing at all, with neither a transmit nor a
        // vibration.
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion >= Build.VERSION_CODES.KITKAT) {
            // Any exception from the send is caught here, so the vibration below still runs. On
            // KitKat or later every press vibrates, even with no emitter or a failed transmit.
            try {
                irSend4Kitkat(button_id);
            } catch (Exception e) {
            }
            // The vibrator is looked up on each press from the fragment's stored context.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // From API 26 a one-shot VibrationEffect of 100 ms at default amplitude is used. Older
            // versions fall back to vibrate(100).
            if (Build.VERSION.SDK_INT >= 26) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }
    }

    private void irSend4Kitkat(int button_id) {
        try {
            // Without an emitter, nothing is parsed or sent; the press is logged and the NativeAd
            // dialog is shown instead.
            if (consumerIrManager.hasIrEmitter()) {
                // String.valueOf turns the stored Object into the comma string that hex2dec
                // produced for this button ID.
                String build = String.valueOf(irData.get(button_id));
                if (build != null) {
                    // Splitting on commas gives the carrier value at index 0 followed by the
                    // pulses. The array is one shorter than the parts, so 27 parts yield 26 pulses
                    // copied from index 1 onward.
                    String[] pattern = build.split(",");
                    int[] a = new int[pattern.length - 1];
                    for (int i = 0; i < a.length; i++) {
                        // A non-numeric part throws NumberFormatException, which the generic catch
                        // below turns into a toast.
                        a[i] = Integer.parseInt(pattern[i + 1]);
                    }
                    // Read after the pulse loop, although only the order of the catch matters if
                    // either parse fails.
                    int freq = Integer.parseInt(pattern[0]);
                    // Sends the whole pattern in one call through the wrapper, using the value
                    // hex2dec placed first as the frequency argument.
                    consumerIrManager.transmit(freq, a);
                }
            } else {
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException e) {
            // Both catch branches show the same localized error toast, so a null lookup and a
            // parse failure look identical to the user.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onClick(View v) {
        // Each IR case forwards its own view ID to irSend_haier_1, and that ID must match a key
        // stored in irData.
        switch (v.getId()) {
            //--top--//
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
            //--middle--//
            case R.id.btn_av:
                irSend_haier_1(R.id.btn_av);
                break;
            case R.id.chanel_list:
                irSend_haier_1(R.id.chanel_list);
                break;
            //--numbers--//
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
            //--up down directon pad--//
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
            //--menu--//
            case R.id.menu:
                irSend_haier_1(R.id.menu);
                break;
            //--color buttons--//
            case R.id.r_buttton:
                irSend_haier_1(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                irSend_haier_1(R.id.g_buttton);
                break;
            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;
            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                break;
            //--numpad options--//
            case R.id.numpad_buttton:
                // isShown is true only when the view and all its ancestors are visible. It decides
                // which layout comes in and which goes out.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        // The fade animations are static fields on All_tv_brands_IR. If using them
                        // throws, the catch keeps the visibility swap going regardless.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {
                    }
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    // The reverse branch first restores the direction pad and hides the numbers,
                    // then applies the opposite pair of fades.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception e) {
                    }
                }
                break;
            // Any other view ID is ignored, with no signal and no vibration.
            default:
                break;
        }
    }
}
