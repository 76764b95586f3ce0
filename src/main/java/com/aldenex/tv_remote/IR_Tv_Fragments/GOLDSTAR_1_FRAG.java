/*
 * Turns the on-screen buttons of a TV remote layout into infrared transmissions. On first view
 * creation the fragment inflates the layout and looks up each button. It then fills a table from
 * view id to a comma-separated "frequency,durations" string, converted from hex code strings by
 * hex2dec, and registers itself as the click listener. A click on a send key looks up its id,
 * splits the stored string into a frequency and an int pattern, sends it through the
 * ConsumerIrManager wrapper and vibrates briefly. The numpad key sends nothing and instead swaps
 * the navigation block for the number block.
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
 * Keeps the view references, the IR wrapper and the id-to-pattern table as instance state.
 * rootView also serves as the flag that makes the setup run once per fragment instance.
 */
public class GOLDSTAR_1_FRAG extends Fragment implements View.OnClickListener {
    /**
     * Set from getActivity() on every onCreateView call and used later for the vibrator service
     * and toasts, so clicks rely on onCreateView having run first.
     */
    Context context;
    ImageView power, voldown, volup, chanel_up, chanel_down, mute, btn_av, chanel_list, button_ok, button_right, button_left, menu;
    ImageView r_buttton, g_buttton, b_buttton, y_buttton;
    ConsumerIrManager consumerIrManager;
    ImageView button_up, button_down, btn_zero, btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine, numpad_buttton, index;
    RelativeLayout numbers_layout, buttons_layout_up_down;
    LinearLayout top_layout;
    NativeAd nativeAd;
    View rootView;

    /**
     * Raw SparseArray keyed by view id. Each value is the String returned by hex2dec, e.g.
     * "38028,884,884,...,68224," for voldown; irSend4Kitkat reads the first item as the carrier
     * frequency and the rest as the pattern.
     */
    SparseArray irData;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // The inflated view is cached in rootView, so when the fragment's view is requested again
        // the same view and its listeners are returned without inflating, looking up buttons or
        // rebuilding irData.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must follow the inflate above, since every lookup inside goes through rootView.
            intilize_componenets();

            android.hardware.ConsumerIrManager mCirService = (android.hardware.ConsumerIrManager)
                    context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // The wrapper stored here is what irSend4Kitkat later queries with hasIrEmitter and
            // uses to transmit.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            StringBuilder sb = new StringBuilder();
            // Builds a text of emitter presence and each min/max carrier range. Any exception from
            // the query is swallowed, so a device without IR support still gets its view.
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=");
                sb.append(consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        sb.append(range.getMinFrequency());
                        sb.append("/");
                        sb.append(range.getMaxFrequency());
                        sb.append(" : ");
                    }
                }

            } catch (Exception ex) {

            }
        }
        return rootView;
    }


    /**
     * Converts a space-separated hex code into "frequency,d1,d2,...," form. The first word is
     * dropped, the second is parsed as hex into frequency and the next two are discarded; every
     * remaining word is parsed as hex and multiplied by 26. For voldown, 006D is 109, so timebase
     * is 1000000 / (109 * 0.241246) ≈ 38028.9, truncated to 38028; 0022 becomes 34 * 26 = 884,
     * 0044 becomes 1768 and 0A40 becomes 68224.
     */
    protected String hex2dec(String irCommand) {
        try {
            List<String> list = new ArrayList<String>(Arrays.asList(irCommand.split(" ")));
            list.remove(0); //format
            int frequency = Integer.parseInt(list.remove(0), 16); //Frequency
            // Both count words are discarded without being checked against the number of remaining
            // tokens. So chanel_up, which carries 000C in the fourth word rather than the third,
            // is converted the same way as the others.
            list.remove(0); //once sequence length
            list.remove(0); //repeat sequence length
            for (int i = 0; i < list.size(); i++) {
                list.set(i, Integer.toString(Integer.parseInt(list.get(i), 16) * 26));
            }
            double timebase = (double) 1000000 / (frequency * 0.241246);
            // Inserted at index 0 only after the loop, so the frequency value is not itself
            // multiplied by 26.
            list.add(0, Integer.toString((int) timebase));
            // now, generate a string frequency,pulse,space,pulse,...
            String str = "";
            // Each item is followed by a comma, leaving a trailing one. String.split in
            // irSend4Kitkat drops the resulting trailing empty string, so it yields no extra
            // element.
            for (String x : list) {
                str += x + ",";
            }
            return str;
        } catch (Exception ex) {
            return irCommand;
        }
    }




    private void intilize_componenets() {
        // Created from the activity here; irSend4Kitkat calls its alert_dialog when the device
        // reports no IR emitter.
        nativeAd= new NativeAd(getActivity());
        // Every id below must exist in the inflated layout. findViewById returns null for a
        // missing id, and the setOnClickListener calls further down would then throw.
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


//hide the top layout
        top_layout.setVisibility(View.GONE);

        // Each value is converted once here, so a click only splits and parses the stored string.
        // numpad_buttton gets no entry because its click toggles layouts instead of sending.
        irData = new SparseArray();
        // The put key must be the same R.id constant that onClick passes on, since that id is the
        // only link between a button and its code.
        irData.put(R.id.voldown, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0022 0A40"));
        irData.put(R.id.volup, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0A40"));
        irData.put(R.id.chanel_up, hex2dec("0000 006D 0000 000C 0021 0021 0021 0021 0043 0021 0021 0021 0021 0021 0021 0021 0021 0043 0043 0021 0021 0021 0021 0021 0021 0021 0021 0DD6"));
        irData.put(R.id.chanel_down, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0044 0022 0A40"));
        irData.put(R.id.mute, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0A40"));
        irData.put(R.id.btn_av, hex2dec("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0A40"));
        irData.put(R.id.chanel_list, hex2dec("0000 006D 000B 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0022 0022 0A40"));
        irData.put(R.id.index, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0044 0A40"));
        irData.put(R.id.btn_one, hex2dec("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0A40"));
        irData.put(R.id.btn_two, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0A40"));
        irData.put(R.id.btn_three, hex2dec("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0A40"));
        irData.put(R.id.btn_four, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0A40"));
        irData.put(R.id.btn_five, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0A40"));
        irData.put(R.id.btn_six, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0A40"));
        irData.put(R.id.btn_seven, hex2dec("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0A40"));
        irData.put(R.id.btn_eight, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0A40"));
        irData.put(R.id.btn_nine, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0A40"));
        irData.put(R.id.btn_zero, hex2dec("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0A40"));
        irData.put(R.id.power, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0A40"));
        irData.put(R.id.menu, hex2dec("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0022 0022 0022 0A40"));

        irData.put(R.id.r_buttton, hex2dec("0000 006D 000A 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0022 0022 0022 0A40"));
        irData.put(R.id.g_buttton, hex2dec("0000 006D 000A 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0022 0044 0022 0022 0A40"));
        irData.put(R.id.y_buttton, hex2dec("0000 006D 000A 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0022 0044 0044 0022 0A40"));
        irData.put(R.id.b_buttton, hex2dec("0000 006D 000A 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0022 0022 0022 0044 0A40"));




        // These navigation keys sit in buttons_layout_up_down, which the numpad case in onClick
        // hides and shows; their codes stay in irData either way.
        irData.put(R.id.button_up, hex2dec("0000 006D 000B 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0A40"));
        irData.put(R.id.button_left, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0022 0A40"));
        irData.put(R.id.button_right, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0022 0044 0A40"));
        irData.put(R.id.button_down, hex2dec("0000 006D 000B 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0022 0A40"));
        irData.put(R.id.button_ok, hex2dec("0000 006D 000B 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0022 0022 0022 0022 0A40"));

//      click listener
        power.setOnClickListener(this);
        // Every registration routes clicks to onClick below, which dispatches by view id. A
        // registered button without a matching case falls through the switch and does nothing.
        voldown.setOnClickListener(this);
        volup.setOnClickListener(this);
        chanel_up.setOnClickListener(this);
        chanel_down.setOnClickListener(this);
        mute.setOnClickListener(this);
        btn_av.setOnClickListener(this);
        chanel_list.setOnClickListener(this);
        index.setOnClickListener(this);
        //numbers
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
        // Registered like the others, but with no irData entry it is handled only by the layout
        // toggle in onClick.
        numpad_buttton.setOnClickListener(this);
       y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);

    }
    /**
     * Sends only on API 19 or higher; below that, a click neither transmits nor vibrates. The 100
     * ms vibration follows every send attempt whatever its outcome, including when irSend4Kitkat
     * shows the no-emitter dialog or an error toast.
     */
    public void irSend_haier_1(int id){
        if (Build.VERSION.SDK_INT >= 19) {
            irSend4Kitkat(id);
            // vibrate
            Vibrator vibrator = (Vibrator) context.getSystemService(context.VIBRATOR_SERVICE);

            // VibrationEffect exists from API 26; older devices use the duration-only vibrate call
            // with the same 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }

    /**
     * Parses the irData string for id. Item 0 becomes the carrier frequency and the rest the int
     * pattern, so pattern2 is one shorter than the split array. For voldown the split gives 25
     * items: a frequency of 38028 and 24 durations.
     */
    private void irSend4Kitkat(int id) {
        try {
            // Checked on each send. A device without an emitter gets a log entry and the NativeAd
            // alert dialog instead of a transmission.
            if (consumerIrManager.hasIrEmitter()) {
                String hz = String.valueOf(irData.get(id));
                if (hz != null) {
                    String[] pattern = hz.split(",");
                    int hertz = Integer.parseInt(pattern[0]);
                    int[] pattern2 = new int[pattern.length - 1];
                    for (int i = 0; i < pattern2.length; i++) {
                        pattern2[i] = Integer.parseInt(pattern[i + 1]);
                    }
                    consumerIrManager.transmit(hertz, pattern2);
                }
            } else {
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onClick(View v) {
        // Each send case passes the clicked view's id, the same key used in irData. Adding a key
        // therefore needs a put and a listener registration in intilize_componenets, plus a case
        // here.
        switch (v.getId()) {
            // normal  button onclick code is here............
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
            case R.id.g_buttton:
                irSend_haier_1(R.id.g_buttton);
                break;
            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;
            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                break;
            case R.id.r_buttton:
                irSend_haier_1(R.id.r_buttton);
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

            //for numbers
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
            case R.id.menu:
                irSend_haier_1(R.id.menu);
                break;

            case R.id.btn_zero:
                irSend_haier_1(R.id.btn_zero);
                break;

            case R.id.numpad_buttton:
                // isShown() is true only when the view and all its ancestors are visible. If any
                // parent is hidden, the navigation block counts as hidden and this branch shows it
                // instead.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    // The fade animations are static fields of All_tv_brands_IR, and any exception
                    // from them is swallowed. numbers_layout is made visible after the try, so the
                    // swap completes even if animating fails.
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        // setAnimation only attaches the fade-in to run when the view next draws,
                        // while startAnimation on the outgoing block starts at once.
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {

                    }
                    numbers_layout.setVisibility(View.VISIBLE);

                } else {
                    // In the reverse branch both visibilities are set before the try, so the swap
                    // also happens when the animation calls throw.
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
