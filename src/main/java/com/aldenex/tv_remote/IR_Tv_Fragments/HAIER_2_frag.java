/*
 * Turns a fixed set of on-screen TV remote buttons into infrared transmissions on the device's IR
 * emitter. The layout is inflated once and kept in rootView. intilize_componenets then finds the
 * views, hides the top bar, fills irData with each button's code and registers this fragment as
 * their click listener. Each code is converted by hex2dec into comma-separated decimal text.
 * onClick passes a button's view id to irSend_haier_1, which has irSend4Kitkat parse that text
 * into a frequency and a pulse pattern, transmit it, and then vibrates. The view id is the shared
 * key between irData and the switch, so a new button needs an irData entry, a listener and a case.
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
 * Acts as its own click listener, so every registered button lands in onClick and is told apart
 * only by its view id.
 */
public class HAIER_2_frag extends Fragment implements View.OnClickListener {
    /**
     * Button views looked up once from rootView. Most of them send an IR code; numpad_buttton only
     * swaps which pad is shown.
     */
    ImageView   b_buttton, g_buttton, numpad_buttton, y_buttton, r_buttton,
            power, voldown,
            volup, chanel_up, chanel_down, mute, btn_av,
            menu, index, chanel_list, btn_one, btn_two, btn_three, btn_four, btn_five,
            btn_six, btn_seven, btn_eight, btn_nine, btn_zero, button_left,
            button_ok, button_up, button_down, button_right;
    /**
     * Taken from getActivity() on every onCreateView call and used later for system services and
     * toasts.
     */
    Context context;
    /**
     * IR wrapper obtained once when the view is first built. It is used both to check for an
     * emitter and to transmit.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Maps a button's view id to the decimal text made by hex2dec: the first comma-separated value
     * is the carrier frequency and the rest is the pattern.
     */
    SparseArray irData;
    /**
     * The direction pad and number pad share one spot on screen; the numpad button shows exactly
     * one of them at a time.
     */
    RelativeLayout buttons_layout_up_down,numbers_layout;
    LinearLayout top_layout;
    /**
     * Created in intilize_componenets. Its alert_dialog is called when the device reports no IR
     * emitter.
     */
    NativeAd nativeAd;


    /**
     * Cached inflated view. While it is non-null, later onCreateView calls return it as is and
     * skip all setup.
     */
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        context=getActivity();
        // Inflation, view lookup, code tables and listeners run only the first time, so the fields
        // they set stay tied to that first view.
        if (rootView == null){
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Must run after inflation, since it reads every view from rootView.
            intilize_componenets();

            android.hardware.ConsumerIrManager irm =
                    (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // The wrapper is created after intilize_componenets has returned, so it is never used
            // during setup; it is only used once a button is clicked.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder irdata = new StringBuilder();

      // Any exception thrown while querying the emitter is swallowed, so view creation carries on
      // even when the query fails.
      try {
          // collect emitter info and supported carrier frequency ranges
          irdata.append("ConsumerIrManager.hasIrEmitter()=" + consumerIrManager.hasIrEmitter());
          // Carrier ranges are read only when an emitter exists; otherwise the text keeps just the
          // hasIrEmitter result.
          if (consumerIrManager.hasIrEmitter()) {

              android.hardware.ConsumerIrManager.CarrierFrequencyRange[] frequencies = consumerIrManager.getCarrierFrequencies();
              for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : frequencies) {
                  // Appends each range as "min/max : ", for example "30000/60000 : ".
                  irdata.append(range.getMinFrequency() + "/" + range.getMaxFrequency() + " : ");
              }
          }
      }catch (Exception e){}
        }
        // Returns the cached view both on first creation and on every later call.
        return rootView;
    }

    /**
     * Converts a space-separated hex code into comma-separated decimal text: a frequency first,
     * then the pattern values. For the input "0000 0010 0001 0001 0002 0003" it drops the first
     * token, reads 0x10 = 16, drops the next two, scales 2 and 3 by 26 to get 52 and 78, and
     * prepends (int)(1000000 / (16 * 0.241246)) = 259071, giving "259071,52,78,".
     */
    protected String hex2dec(String str) {

        // Preset to the input so that an exception returns the hex text unchanged. That unchanged
        // text later fails to parse in irSend4Kitkat, which then shows the error toast.
        String decimalStr = str;
        try {
            // Copied into an ArrayList because Arrays.asList returns a fixed-size list, and remove
            // would throw on it.
            List<String> list = new ArrayList<>(Arrays.asList(str.split(" ")));
            list.remove(0);//0000
            // Hex value used only to work out the frequency. With fewer than four tokens, one of
            // these removes throws and the catch keeps the input unchanged.
            int preValue = Integer.parseInt(list.remove(0), 16);
            // These two header tokens are discarded unread, so every token after the fourth is
            // treated as pattern data.
            list.remove(0);
            list.remove(0);
            for (int i = 0; i < list.size(); i++) {
                // Tokens are parsed as base 16, so a non-hex token throws and aborts the whole
                // conversion. A four-digit token is at most 0xFFFF, and 65535 * 26 = 1703910,
                // which fits in an int.
                list.set(i, Integer.toString(Integer.parseInt(list.get(i), 16) * 26));
            }
            // Inserted at index 0 so that it becomes the first comma-separated value. A value of 0
            // gives 1000000 / 0.0 = Infinity, and the int cast turns that into Integer.MAX_VALUE.
            list.add(0, Integer.toString((int) (1000000 / (preValue * 0.241246))));

            decimalStr = "";
            // Leaves a trailing comma. String.split in irSend4Kitkat drops the trailing empty
            // string, so it adds no extra value.
            for (String bit : list) {
                decimalStr += bit + ",";
            }
        } catch (Exception e) {
        }

        return decimalStr;

    }

    /**
     * Binds the views and builds the code table. All keys in irData come from R.id, matching the
     * ids that onClick switches on.
     */
    private void intilize_componenets() {
        // Created before any listener is registered, so it already exists when irSend4Kitkat may
        // need its dialog.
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


        // These containers are looked up only to manage visibility, not for clicks.
        top_layout=(LinearLayout)rootView.findViewById(R.id.top_layout);
        buttons_layout_up_down=(RelativeLayout)rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout=(RelativeLayout)rootView.findViewById(R.id.numbers_layout);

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


        //********************************** layouts visibility   ************************************
        top_layout.setVisibility(View.GONE);

        //***********************************  sparse array  *****************************************
        irData = new SparseArray<String>();

      // Every code is converted once, at setup, so clicks only split and parse the stored decimal
      // text.
      irData.put(R.id.voldown,hex2dec("0000 006C 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 061C 0156 0057 0015 0E39"));
      irData.put(R.id.volup,hex2dec("0000 006C 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 061C 0156 0057 0015 0E39"));

        irData.put(R.id.chanel_up,hex2dec("0000 006C 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 061C 0156 0056 0015 0E39"));
        irData.put(R.id.chanel_down,hex2dec("0000 006C 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 061C 0156 0056 0015 0E39"));
        irData.put(R.id.mute,hex2dec("0000 006C 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 061C 0156 0057 0015 0E39"));
        // This entry and the four colour-button entries use a different header and timing from the
        // neighbouring entries, but they pass through the same hex2dec conversion.
        irData.put(R.id.btn_av,hex2dec("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 06EC"));
        irData.put(R.id.chanel_list,hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 05F9 0154 0055 0015 0E2F"));
        irData.put(R.id.index,hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 05F9 0154 0055 0015 0E2F"));

        irData.put(R.id.btn_one,hex2dec("0000 006C 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 061C 0156 0057 0015 0E39"));
        irData.put(R.id.btn_two,hex2dec("0000 006C 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 061C 0156 0056 0015 0E39"));
        irData.put(R.id.btn_three,hex2dec("0000 006C 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 061C 0156 0057 0015 0E39"));
        irData.put(R.id.btn_four,hex2dec("0000 006C 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 061C 0156 0056 0015 0E39"));
        irData.put(R.id.btn_five,hex2dec("0000 006C 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 061C 0156 0057 0015 0E39"));
        irData.put(R.id.btn_six,hex2dec("0000 006C 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 061C 0156 0056 0015 0E39"));
        irData.put(R.id.btn_seven,hex2dec("0000 006C 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 061C 0156 0056 0015 0E39"));
        irData.put(R.id.btn_eight,hex2dec("0000 006C 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 061C 0156 0057 0015 0E39"));
        irData.put(R.id.btn_nine,hex2dec("0000 006C 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 061C 0156 0057 0015 0E39"));
        irData.put(R.id.btn_zero,hex2dec("0000 006C 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 061C 0156 0056 0015 0E39"));

        irData.put(R.id.power,hex2dec("0000 006C 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0041 0015 0041 0015 0015 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0015 0015 0015 0015 0041 0015 0041 0015 0041 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 061C 0156 0057 0015 0E39"));
        irData.put(R.id.menu,hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05F9 0154 0055 0015 0E2F"));
        // Coloured-button codes are keyed by the same view ids that the switch in onClick uses.
        irData.put(R.id.r_buttton,hex2dec("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 06EB"));
        irData.put(R.id.g_buttton,hex2dec("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 06EC"));
        irData.put(R.id.y_buttton,hex2dec("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 06EC"));
        irData.put(R.id.b_buttton,hex2dec("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 06ED"));

        // Direction-pad codes are loaded even while that pad is hidden, so they work as soon as
        // the pad is swapped back in.
        irData.put(R.id.button_up,hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05F9 0154 0055 0015 0E2F"));
        irData.put(R.id.button_left,hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05F9 0154 0055 0015 0E2F"));
        irData.put(R.id.button_right,hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05F9 0154 0055 0015 0E2F"));
        irData.put(R.id.button_down,hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05F9 0154 0055 0015 0E2F"));
        irData.put(R.id.button_ok,hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05F9 0154 0055 0015 0E2F"));

        //********************************** listeners **********************************************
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
        // numpad_buttton gets a listener but has no irData entry. onClick handles it on its own
        // path.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);


    }
    /**
     * Sends the code for the given view id, then vibrates for 100 ms. Failures in sending are
     * swallowed here, so the vibration still happens. Below KitKat neither step runs and the click
     * does nothing.
     */
    public void  irSend_haier_1(int id) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try{
               // irSend4Kitkat already catches its own exceptions and shows a toast; this extra
               // catch keeps the vibration step from being skipped.
               irSend4Kitkat(id);

            }catch (Exception e){}
            // Fetched on each send rather than stored.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

            // The one-shot VibrationEffect API is used from API 26 on; older versions fall back to
            // the deprecated millisecond overload, with the same 100 ms length.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }

    }

    /**
     * Looks up the stored decimal text for the id and splits it on commas. The first value is the
     * carrier frequency and the rest become the pulse pattern passed to transmit. Any failure,
     * including a parse error, ends in the same error toast.
     */
    private void irSend4Kitkat(int IrDateID) {
        try {
            // Checked on every send. When there is no emitter, nothing is transmitted and the user
            // gets the alert instead.
            if (consumerIrManager.hasIrEmitter()) {

                String ir_String = String.valueOf(irData.get(IrDateID));
                if (ir_String != null) {
                    String[] raw_converted_string=ir_String.split(",");
                    // One shorter than the split result, because index 0 holds the frequency and
                    // not a pattern value.
                    int[] pattern=new int[raw_converted_string.length-1];

                    for (int i=0;i<pattern.length;i++) {
                        // Offset by one so that pattern[0] takes the value that follows the
                        // frequency. For "259071,52,78" the pattern is {52, 78}.
                        pattern[i]=Integer.parseInt(raw_converted_string[i + 1]);
                    }

                    // Parsed after the pattern, so a bad pattern value throws first. Either
                    // failure reaches the catch blocks below.
                    int frequency=Integer.parseInt(raw_converted_string[0]);
                    // Passes the frequency and the pattern exactly as they were parsed.
                    consumerIrManager.transmit(frequency, pattern);
                }

            } else {
                // Logged under the tag "LOG" before the alert is shown.
                Log.e("LOG", "not supported options");
                nativeAd.alert_dialog();

            }


        } catch (NullPointerException e) {
            // Null failures get the same user-facing toast as all other exceptions; there is just
            // a separate catch for them.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {

            // Also catches NumberFormatException from parsing, for example when hex2dec returned
            // the original hex text.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    ///////////////////////////////////  on click listener ////////////////////////////////////////
    @Override
    public void onClick(View v) {
        // Every IR case passes its own id unchanged to irSend_haier_1, which then looks that id up
        // in irData. Ids with no case are ignored.
        switch (v.getId()){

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
            case R.id.button_left:
                irSend_haier_1(R.id.button_left);
                break;
            case R.id.button_ok:
                irSend_haier_1(R.id.button_ok);
                break;
            case R.id.button_up:
                irSend_haier_1(R.id.button_up);
                break;
            case R.id.button_down:
                irSend_haier_1(R.id.button_down);
                break;
            case R.id.button_right:
                irSend_haier_1(R.id.button_right);
                break;

            case R.id.menu:
                irSend_haier_1(R.id.menu);
                break;
            case R.id.r_buttton:
                irSend_haier_1(R.id.r_buttton);
                break;
                case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                break;
                case R.id.g_buttton:
                irSend_haier_1(R.id.g_buttton);
                break;



            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;

            // The only case that sends no IR code. It uses isShown() on the direction pad to
            // decide which way to swap the two pads.
            case R.id.numpad_buttton:
                // toggle between the direction pad and the number pad
                if (buttons_layout_up_down.isShown()) {
                    // Visibility changes outside the try, so the swap still takes effect if the
                    // shared animations are missing and throw.
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        // Animations come from static fields on All_tv_brands_IR; any exception
                        // from them is ignored. The number pad only has its animation set, not
                        // started here.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {
                    }
                    // Shown last, so after a press exactly one of the two pads is visible.
                    numbers_layout.setVisibility(View.VISIBLE);

                } else {
                    // Reverse direction: the direction pad returns and the number pad is hidden
                    // before the animations are tried.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        // Same as the other branch: setAnimation only attaches the fade-out, while
                        // startAnimation runs the fade-in on the direction pad.
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception e) {
                    }

                }
                break;

        }
    }
}
