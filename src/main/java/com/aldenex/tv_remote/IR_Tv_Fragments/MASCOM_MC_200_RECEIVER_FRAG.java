/*
 * Remote-control screen that sends infrared commands when its on-screen keys are tapped. On first
 * view creation it inflates the layout, looks up every key, and fills a table from view id to a
 * command. Each command is a hex code string that hex2dec turns into a comma-separated list: a
 * carrier frequency followed by on/off durations. A tap goes from onClick to irSend_haier_1, which
 * calls irSend4Kitkat to split the stored list and hand it to the IR helper's transmit, and then
 * gives a short vibration. One key sends nothing and instead swaps the arrow-pad panel with the
 * number-pad panel.
 */
package com.aldenex.tv_remote.IR_Tv_Fragments;

import android.content.Context;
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
 * Acts as its own click listener for every key, so onClick must tell keys apart by view id; that
 * id is also the key used to look up irData.
 */
public class MASCOM_MC_200_RECEIVER_FRAG extends Fragment implements View.OnClickListener {

    /**
     * Kept across onCreateView calls, so the layout is inflated and wired only once per fragment
     * instance even if the view is requested again.
     */
    View rootView;
    Context context;
    ImageView power, voldown, volup, chanel_up, chanel_down, mute, btn_av, chanel_list, index, btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero,
    button_up, button_left, button_right, button_down, button_ok, menu,r_buttton,y_buttton,b_buttton,g_buttton,numpad_buttton
            ;
    LinearLayout top_layout;
    /**
     * Raw SparseArray keyed by R.id values; each value is the String built by hex2dec, in the form
     * "frequency,duration,duration,...,", with a trailing comma.
     */
    SparseArray irData;
    RelativeLayout buttons_layout_up_down,numbers_layout;
    /**
     * Must be set in onCreateView before any key is tapped, because irSend4Kitkat reads it on
     * every send.
     */
    ConsumerIrManager consumerIrManager;
    NativeAd nativeAd;


    /**
     * Refreshes context from the host activity on each call, but builds the key table and
     * listeners only when rootView is still null; later calls return the cached view unchanged.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        if (rootView == null) {
            // The layout is inflated with attachToRoot false, so the fragment framework attaches
            // the returned view itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Runs before the IR helper is fetched; it only builds data and listeners, and nothing
            // can be sent until a key is tapped.
            intilize_componenets();

            android.hardware.ConsumerIrManager irManager = (android.hardware.ConsumerIrManager)context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Obtained through the helper's static factory with the activity context;
            // irSend4Kitkat uses it for hasIrEmitter and transmit.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder s = new StringBuilder();
            try {
                    s.append("ConsumerIrManager.hasIrEmitter()=").append(consumerIrManager.hasIrEmitter());

                    if (consumerIrManager.hasIrEmitter()) {
                        android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();

                        for (android.hardware.ConsumerIrManager.CarrierFrequencyRange ff : freqs) {
                            s.append(ff.getMinFrequency());
                            s.append("/");
                            s.append(ff.getMaxFrequency());
                            s.append(" : ");
                        }
                    }


            } catch (Exception e) {
            }

        }

        // On later calls this is the same view instance built the first time, with its listeners
        // and irData already in place.
        return rootView;
    }


    /**
     * Turns a space-separated hex code into "frequency,d1,d2,...,". Four header tokens are
     * consumed first: the first is dropped, the second becomes the carrier, and the next two are
     * dropped. Every remaining token is scaled to a duration. If any token fails to parse as hex,
     * the exception is swallowed and the input string comes back unchanged, because command is
     * only reassigned after all parsing is done.
     */
    protected String hex2dec(String command) {
        try {
            // surrounding blanks would shift the token positions
            String[] actual_arr = command.trim().split(" ");
            List<String> tokenList = new ArrayList<String>(Arrays.asList(actual_arr));
            // Drops the first header token; the list shifts, so each remove(0) that follows takes
            // the next token in order.
            tokenList.remove(0);
            // The second token, read as base 16, is the raw carrier value used in the conversion
            // below; for example "0064" gives 100.
            int frequency = Integer.parseInt(tokenList.remove(0), 16);
            // Removes the third and fourth header tokens. After these, only duration tokens are
            // left, whatever their count, so codes of different lengths all work.
            tokenList.remove(0);
            tokenList.remove(0);
            for (int i = 0; i < tokenList.size(); i++) {
                // Each duration is its hex value times 26; for example "0010" is 16 and becomes
                // "416". The result replaces the token in place, so the list keeps its order.
                tokenList.set(i, Integer.toString(Integer.parseInt(tokenList.get(i), 16) * 26));
            }
            // The carrier goes in front so it becomes field 0 of the output. With a raw carrier of
            // 100, 1000000 / (100 * 0.241246) is about 41451.5, and the int cast truncates it to
            // 41451.
            tokenList.add(0, Integer.toString((int) (1000000 / (frequency * 0.241246))));
            // The string is rebuilt from scratch, and every value, including the last, is followed
            // by a comma; String.split in irSend4Kitkat drops that trailing empty field.
            command = "";
            for (String s : tokenList) {
                command += s + ",";
            }
        } catch (Exception e) {
        }
        // Returns either the converted list or, on a parse failure, the original hex text.
        return command;
    }



    /**
     * Looks up every view, hides the top layout, fills irData for each sending key, and registers
     * this fragment as the click listener. It depends on rootView already being inflated, because
     * every lookup goes through it.
     */
    private void intilize_componenets() {
        // Created with the host activity; irSend4Kitkat calls its alert_dialog when the device
        // reports no IR emitter.
        nativeAd =new NativeAd(getActivity());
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


        // Only visibility changes here; the layout stays in the hierarchy.
        top_layout.setVisibility(View.GONE);
        // Each key's code is converted once, here, so a tap only has to split an already-decimal
        // string.
        irData = new SparseArray();
        // Each put pairs a view id with its converted code; a key with no entry here has nothing
        // to send.
        irData.put(R.id.voldown, hex2dec("0000 006d 0022 0002 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 0015 0015 0015 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 0e55"));//vol -
        irData.put(R.id.volup, hex2dec("0000 006d 0022 0002 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 003f 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 0e55"));//vol +
        irData.put(R.id.chanel_up, hex2dec("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 003f 0016 0040 0015 0040 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));//channel up
        irData.put(R.id.chanel_down, hex2dec("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 0015 0015 0015 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));//channel down
        irData.put(R.id.mute, hex2dec("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));//mute
        irData.put(R.id.btn_av, hex2dec("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));//av
        irData.put(R.id.chanel_list, hex2dec(" 0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 003f 0016 0015 0016 003f 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));//ch list
        irData.put(R.id.index, hex2dec("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 003f 0016 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));//index
        // These entries carry more duration tokens than most; hex2dec converts however many follow
        // the four header tokens.
        irData.put(R.id.btn_one, hex2dec("0000 006d 0026 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0015 0016 003f 0016 0040 0015 0040 0016 003f 0016 0040 0015 0015 0016 0040 0015 06eb 0155 0055 0016 0e55 0155 0055 0016 00ac"));//1
        irData.put(R.id.btn_two, hex2dec("0000 006d 0026 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0040 0015 0015 0016 0040 0015 0040 0016 003f 0016 0040 0015 0015 0016 0040 0015 06eb 0155 0055 0016 0e55 0155 0055 0016 00ac"));//2
        irData.put(R.id.btn_three, hex2dec("0000 006d 0026 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 003f 0016 0040 0015 0015 0016 0040 0015 06eb 0155 0055 0016 0e55 0155 0055 0016 00ac"));//3
        irData.put(R.id.btn_four, hex2dec("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 003f 0016 0040 0015 0015 0016 0040 0015 06eb 0155 0055 0016 00ac"));//4
        irData.put(R.id.btn_five, hex2dec("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 0015 0016 0040 0015 06eb 0155 0055 0016 00ac"));//5
        irData.put(R.id.btn_six, hex2dec("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0040 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 0015 0016 0040 0015 06eb 0155 0055 0016 00ac"));//6
        irData.put(R.id.btn_seven, hex2dec("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 003f 0016 0040 0015 0015 0016 0015 0016 0015 0015 0040 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));//7
        irData.put(R.id.btn_eight, hex2dec("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0015 0016 0040 0015 0040 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 003f 0016 0015 0016 0015 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));//8
        irData.put(R.id.btn_nine, hex2dec("0000 006d 0022 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 003f 0016 0015 0016 0015 0015 0040 0016 003f 0016 0040 0015 00ac"));//9
        irData.put(R.id.btn_zero, hex2dec("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 0015 0016 0015 0016 003f 0016 0040 0015 0015 0016 0040 0015 06eb 0155 0055 0016 00ac"));//0
        irData.put(R.id.power, hex2dec("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0040 0015 0040 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));//power
        irData.put(R.id.menu, hex2dec("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 003f 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));//menu
        // Upper-case hex digits parse the same way as lower-case ones, because Integer.parseInt
        // with radix 16 accepts both.
        irData.put(R.id.r_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42")//red button
        );
        irData.put(R.id.g_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43")//green button
        );
        irData.put(R.id.y_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42")//yellow button
        );
        irData.put(R.id.b_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42")//blue button
        );
        irData.put(R.id.button_up, hex2dec("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0040 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));//up
        irData.put(R.id.button_left, hex2dec("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));//left
        irData.put(R.id.button_right, hex2dec("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 0015 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));//right
        irData.put(R.id.button_down, hex2dec("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0015 0016 0015 0015 0040 0016 003f 0016 0040 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));//down
        irData.put(R.id.button_ok, hex2dec("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));//ok




        // Registration covers every sending key plus numpad_buttton; all clicks arrive in onClick.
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
        // Registered like the others but has no irData entry; onClick handles it as a panel toggle
        // instead of a send.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);
    }

    /**
     * Does nothing at all below API 19, not even vibrate. On newer devices it vibrates after every
     * attempt, whether or not a signal went out, because send failures are caught inside
     * irSend4Kitkat and by the try here.
     */
    public void irSend_haier_1(int i) {
        // IR transmit from the platform manager is only available from API 19, so the send is
        // gated on that level.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            try {
                // Any exception that escapes the send is swallowed here, so the vibration below
                // still runs.
                irSend4Kitkat(i);
            } catch (Exception e) {
            }

            // The one-shot VibrationEffect form needs API 26, so older devices fall back to the
            // plain duration call.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrate for 100 milliseconds
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //deprecated in API 26
                v.vibrate(100);
            }

        }
    }


    /**
     * Splits the stored list into a carrier frequency and a pattern of durations and sends them
     * through the IR helper. Field 0 is the frequency and fields 1 to n are the pattern, so a list
     * with k numbers yields a pattern of k-1 values. Any failure while parsing or sending ends in
     * a localized error toast instead of propagating.
     */
    private void irSend4Kitkat(int btnId) {
        try {
            // Checks for an emitter on each tap; on a device without one, nothing is parsed and
            // the fallback branch runs.
            if (consumerIrManager.hasIrEmitter()) {
                // String.valueOf converts the stored Object to text before it is split on commas.
                String arrayString = String.valueOf(irData.get(btnId));
                if (arrayString != null) {
                    String array[] = arrayString.split(",");
                    // The pattern gets one slot fewer than the fields because field 0 is the
                    // frequency; for example "41451,416,208," splits into three fields and gives a
                    // two-element pattern.
                    int pattern[] = new int[array.length - 1];
                    for (int i = 0; i < pattern.length; i++) {
                        // Shifted by one so that pattern[0] comes from field 1, skipping the
                        // frequency.
                        pattern[i] = Integer.parseInt(array[i + 1]);
                    }
                    // Parsed after the pattern loop; a non-numeric field 0 raises
                    // NumberFormatException, which the generic handler below turns into a toast.
                    int frequency = Integer.parseInt(array[0]);
                    // The pattern values pass through unchanged; their unit is whatever hex2dec
                    // produced by multiplying by 26.
                    consumerIrManager.transmit(frequency, pattern);
                }
            } else {
                // Logged under the tag "LOG" before the dialog is requested from nativeAd.
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();
            }

        } catch (NullPointerException e) {
            // A NullPointerException, for example from a null helper or a missing view, gets the
            // same message as any other failure.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Every sending key passes its own id straight through, so adding a key needs a matching
     * irData entry, a listener registration and a case here.
     */
    @Override
    public void onClick(View v) {
        // The view id chooses the case and is also the irData key used later.
        int btnId = v.getId();
        switch (btnId) {
            // Each case below forwards the tapped key's id to irSend_haier_1; they differ only in
            // that id.
            case R.id.power:
                irSend_haier_1(R.id.power);
                break;

            case R.id.volup:
                irSend_haier_1(R.id.volup);
                break;

            case R.id.voldown:
                irSend_haier_1(R.id.voldown);
                break;

            case R.id.chanel_list:
                irSend_haier_1(R.id.chanel_list);
                break;

            case R.id.btn_av:
                irSend_haier_1(R.id.btn_av);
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

            case R.id.btn_seven:
                irSend_haier_1(R.id.btn_seven);
                break;

            case R.id.btn_eight:
                irSend_haier_1(R.id.btn_eight);
                break;

            case R.id.btn_zero:
                irSend_haier_1(R.id.btn_zero);
                break;

            case R.id.btn_nine:
                irSend_haier_1(R.id.btn_nine);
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

            // Switches between the arrow-pad panel and the number panel instead of sending a code;
            // exactly one of the two panels is visible afterwards.
            case R.id.numpad_buttton:
                // isShown is true only when the panel and all its ancestors are visible, so a
                // hidden parent also makes the next tap bring the arrow pad back.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        // The animations come from static fields on All_tv_brands_IR; a failure
                        // here is swallowed so the visibility swap still finishes.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {
                    }
                    // Set after the animation attempt, so the number panel appears even if the
                    // animation step threw.
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    // The reverse swap changes visibility before animating, so the panels are
                    // already switched if the animation fails.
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
