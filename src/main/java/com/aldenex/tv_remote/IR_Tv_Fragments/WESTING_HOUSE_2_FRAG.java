/*
 * Turns a fragment into an on-screen infrared TV remote: it inflates one layout, makes itself the
 * click listener for thirty buttons, and sends a stored infrared pattern when one of them is
 * tapped. During view creation, intilize_componenets runs each Pronto-style hex string through
 * hex2dec and stores the resulting "frequency,duration,..." string in irData, keyed by the
 * button's view id. A tap goes onClick → irSend_haier_1 → irSend4Kitkat, which looks up the same
 * view id in irData, splits the string into a carrier frequency and an int pattern, and passes
 * both to consumerIrManager.transmit. The view ids are the shared key between the map filled at
 * startup and the switch in onClick. The numpad button is the one exception: it swaps the
 * direction pad and the number pad instead of transmitting.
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
 * Implements View.OnClickListener so that a single onClick handles every button registered in
 * intilize_componenets, branching on the view id.
 */
public class WESTING_HOUSE_2_FRAG extends Fragment implements View.OnClickListener {
Context context;
ImageView power;
ImageView voldown;
ImageView volup;
ImageView chanel_up;
ImageView chanel_down;
ImageView mute;
ImageView btn_av;
ImageView chanel_list;
ImageView index;
ImageView btn_one;
ImageView btn_two;
ImageView btn_three;
ImageView btn_four;
ImageView btn_five;
ImageView btn_six;
ImageView btn_seven;
ImageView btn_eight;
ImageView btn_nine;
ImageView btn_zero;
/**
 * Hidden in intilize_componenets and not shown again anywhere in this class.
 */
LinearLayout top_layout;
/**
 * Paired with numbers_layout: the numpad button keeps one of the two visible and the other gone.
 */
RelativeLayout buttons_layout_up_down;
RelativeLayout numbers_layout;

ImageView button_up;
ImageView button_left;
ImageView button_right;
ImageView button_down;
ImageView button_ok;
ImageView menu;

/**
 * The only registered button with no entry in irData; onClick uses it to toggle layouts instead of
 * sending a code.
 */
ImageView numpad_buttton;
ImageView r_buttton;
ImageView g_buttton;
ImageView y_buttton;
ImageView b_buttton;
NativeAd nativeAd;

/**
 * Maps a button's view id to its converted code string, whose first comma field is the carrier
 * frequency and whose remaining fields are the durations. It is filled once in
 * intilize_componenets and read in irSend4Kitkat.
 */
SparseArray<String> irData;

/**
 * Assigned in onCreateView after irData is filled. Clicks can only arrive after onCreateView
 * returns, so it is set by the time irSend4Kitkat uses it.
 */
ConsumerIrManager consumerIrManager;
    /**
     * Cached across onCreateView calls, so a later call returns the same inflated view and skips
     * re-initialising the buttons and codes.
     */
    View rootView;

/**
 * Inflates and wires the remote only on the first call. Later calls return the cached rootView,
 * keeping the listeners and irData built the first time.
 */
@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState) {
    // Refreshed on every call, even when rootView is reused, so irSend_haier_1 and the toasts use
    // the current activity.
    this.context = getActivity();
    if (rootView == null)
    {
        rootView = inflater.inflate(R.layout.activity_haier_1, container,
                false);
        // Must follow the inflate, because every findViewById in it searches rootView.
        intilize_componenets();
        android.hardware.ConsumerIrManager irService = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
        consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
        StringBuilder sb=new StringBuilder();
        // Queries the emitter and its carrier frequency ranges into a string. Any exception here
        // is swallowed, so view creation still reaches the return.
        try {
            sb.append("ConsumerIrManager.hasIrEmitter()=" + consumerIrManager.hasIrEmitter());
            if (consumerIrManager.hasIrEmitter()) {
                for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : consumerIrManager.getCarrierFrequencies()) {
                    sb.append(range.getMinFrequency());
                    sb.append("/");
                    sb.append(range.getMaxFrequency());
                    sb.append(" : ");
                }
            }

        }catch (Exception e)
        {

        }

    }
	return rootView;
}

// Turns a Pronto hex code into "frequency,duration,duration,..." for transmit()
protected String hex2dec(String iR_RAW_DATA_hex_stting )
{

    // Filled only on success; the catch returns the input instead.
    String ff="";
    try{
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size and would
        // reject the remove calls below. The input is split on single spaces, so a double space
        // yields an empty token that parseInt rejects.
        List<String> list_hex = new ArrayList<String>(Arrays.asList(iR_RAW_DATA_hex_stting.split(" ")));

        // Drops the first header word, "0000" in every code stored here.
        list_hex.remove(0);
        // Reads the second header word as hex into idex1, then drops the third and fourth words.
        // For "0000 006D 0022 0002 0156 ..." this gives idex1 = 109, and the list now starts at
        // "0156".
        int idex1=Integer.parseInt(list_hex.remove(0),16);    list_hex.remove(0);  list_hex.remove(0);
        for (int i=0; i < list_hex.size(); i++)
        {
            // Each remaining word is parsed as hex and multiplied by 26, replacing the list entry
            // in place. For example "0156" = 342 becomes 8892, "00AB" = 171 becomes 4446, and
            // "0015" = 21 becomes 546.
            int kk=Integer.parseInt(list_hex.get(i),16);
            String cc=Integer.toString(kk*26);
            list_hex.set(i,cc);
        }



        // For idex1 = 109 this is 109 × 0.241246 = 26.2958…; for idex1 = 104 (0x0068) it is
        // 25.0896….
        double f_dd=(idex1)*(.241246);
        // 1,000,000 / 26.2958 ≈ 38028.9, which the int cast truncates to 38028. The 0x0068 codes
        // give 39857 the same way.
        int f_d=(int) ((1000000)/ f_dd);
        // Inserted at index 0 so that irSend4Kitkat reads the frequency as parts[0] and everything
        // after it as the pattern.
        list_hex.add(0,Integer.toString(f_d));

        for (String ttt: list_hex)
        {
            // Leaves a trailing comma, for example "38028,8892,4446,546,…,". String.split drops
            // trailing empty strings, so irSend4Kitkat gets no extra empty field.
            ff=ff+ttt+",";

        }}
    catch (Exception e)
    {
        // On any parse or index failure the raw hex string is returned unchanged. It holds no
        // commas, so irSend4Kitkat's parseInt of parts[0] throws and the catch there shows the
        // error toast.
        return iR_RAW_DATA_hex_stting;
    }

    return ff;
}
/**
 * Looks up every control in rootView, builds irData and registers this fragment as listener. It
 * runs once per inflated view because onCreateView guards it with the rootView null check.
 */
private void intilize_componenets() {

    // Created here so that irSend4Kitkat can call nativeAd.alert_dialog() when hasIrEmitter()
    // returns false.
    nativeAd=new NativeAd(getActivity());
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


    // Hides top_layout as soon as the views are found.
    top_layout.setVisibility(View.GONE);

    // A fresh map on each call. The rootView cache in onCreateView means this happens once per
    // fragment instance.
    irData=new SparseArray<>();

  // Each put keys a code by the same R.id that onClick later passes to irSend_haier_1, so a
  // button's id in this map and in the switch must match for it to transmit. All 0x006D codes
  // convert to a 38028 carrier.
  irData.put(R.id.voldown,(hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48")));
irData.put(R.id.volup,(hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48")));
irData.put(R.id.chanel_up,(hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0056 0015 0E48")));
irData.put(R.id.chanel_down,(hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0056 0015 0E48")));

irData.put(R.id.mute,(hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48")));
irData.put(R.id.btn_av,(hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48")));
irData.put(R.id.chanel_list,(hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E47")));
irData.put(R.id.index,(hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48")));

        irData.put(R.id.btn_one,(hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48")));
        irData.put(R.id.btn_two,(hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E47")));
        irData.put(R.id.btn_three,(hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0056 0015 0E48")));

        irData.put(R.id.btn_four,(hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48")));

        irData.put(R.id.btn_five,(hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E47")));
        irData.put(R.id.btn_six,(hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48")));
        irData.put(R.id.btn_seven,(hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E47")));
        irData.put(R.id.btn_eight,(hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48")));
        irData.put(R.id.btn_nine,(hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48")));
        irData.put(R.id.btn_zero,(hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E47")));

        // The power code differs from most others in its sixth word (00AA instead of 00AB), which
        // after conversion gives 4420 instead of 4446 as the second duration.
        irData.put(R.id.power,(hex2dec("0000 006D 0022 0002 0156 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48")));
        irData.put(R.id.menu,(hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FB 0156 0056 0015 0E48")));

        // The four colour buttons use a shorter code whose second header word is 0x0068. It
        // converts to a 39857 carrier with durations such as 0x005F = 95 → 2470.
        irData.put(R.id.r_buttton,(hex2dec("0000 0068 0000 000D 005F 0017 0017 0017 0030 0017 0017 0017 0030 0017 0017 0017 0030 0017 0030 0017 0030 0017 0017 0017 0017 0017 0017 0017 0017 03F1")));
        irData.put(R.id.g_buttton,(hex2dec("0000 0068 0000 000D 005F 0017 0030 0017 0030 0017 0017 0017 0030 0017 0017 0017 0030 0017 0030 0017 0030 0017 0017 0017 0017 0017 0017 0017 0017 03D8")));
        irData.put(R.id.y_buttton,(hex2dec("0000 0068 0000 000D 005F 0017 0030 0017 0017 0017 0030 0017 0030 0017 0017 0017 0030 0017 0030 0017 0030 0017 0017 0017 0017 0017 0017 0017 0017 03D8")));
        irData.put(R.id.b_buttton,(hex2dec("0000 0068 0000 000D 005F 0017 0017 0017 0017 0017 0030 0017 0030 0017 0017 0017 0030 0017 0030 0017 0030 0017 0017 0017 0017 0017 0017 0017 0017 03F1")));

        // The direction-pad codes follow the same 0x006D layout as the volume and channel keys and
        // also convert to a 38028 carrier.
        irData.put(R.id.button_up,(hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48")));
        irData.put(R.id.button_left,(hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FA 0156 0056 0015 0E48")));
        irData.put(R.id.button_right,(hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FB 0156 0056 0015 0E48")));
        irData.put(R.id.button_down,(hex2dec("0000 006D 0022 0002 0156 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FB 0156 0056 0015 0E48")));
        irData.put(R.id.button_ok,(hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FA 0156 0056 0015 0E47")));


    // Thirty buttons share this fragment as listener. The 29 with irData entries transmit, and
    // numpad_buttton is handled separately in onClick.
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
 * Transmits and vibrates only on API 19 or later; below that a tap does nothing. Any exception
 * from irSend4Kitkat is swallowed here, so the vibration runs whether or not the send succeeded.
 */
public void irSend_haier_1(int value)
{




    if(Build.VERSION.SDK_INT>=19) {
       try {
           irSend4Kitkat(value);
       }catch (Exception e)
       {}






        // Uses the context refreshed in onCreateView to reach the vibrator service.
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
           // Vibrate for 100 milliseconds
           if (Build.VERSION.SDK_INT >= 26) {
               // Uses a 100 ms one-shot VibrationEffect at default amplitude on API 26 and up.
               // Older versions use the plain duration overload.
               v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
           } else {
               v.vibrate(100);
           }






    }}

/**
 * Converts the stored string for a view id into a frequency and an int pattern and transmits them.
 * If the device reports no emitter, it logs and calls nativeAd.alert_dialog() instead. Any failure
 * along the way ends in the same long toast.
 */
private void irSend4Kitkat(int value) {
    try {
        // Checked on every tap, so a device without an emitter never reaches the lookup or the
        // transmit.
        if (consumerIrManager.hasIrEmitter())
        {
        // String.valueOf of a missing entry yields the text "null". parseInt then rejects that
        // text, and the catch below shows the toast.
        String id_patten=String.valueOf(irData.get(value));
        if (id_patten==null)
        {
        }else

        {
            // For "38028,8892,4446,546,…" this gives parts[0] = "38028", followed by one part per
            // duration.
            String[] parts = id_patten.split(",");
            // One slot shorter than parts because parts[0] is the frequency, not a duration.
            int[] pattern = new int[parts.length - 1];
            for (int i = 0; i < parts.length - 1; i++) {
                // Shifted by one so that pattern[0] = 8892 comes from parts[1] in the example
                // above.
                pattern[i] = Integer.parseInt(parts[i + 1]);

            }
            // The frequency is parsed from parts[0] only here, after the pattern is built. A
            // non-numeric first field therefore throws before anything is sent.
            consumerIrManager.transmit(Integer.parseInt(parts[0]), pattern);}

        }else
        {
            // Both the log and nativeAd.alert_dialog() run only when hasIrEmitter() returns false.
            Log.e("LOG","not supported options");
            nativeAd.alert_dialog();
        }}catch (NullPointerException e)
    {
        // Both catch blocks show the same long toast from R.string.opps_something_went_wrong, so
        // any lookup, parse or transmit failure ends here and not in irSend_haier_1.
        Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();
    }
    catch (Exception e)
    {
        Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();
    }


}

/**
 * Dispatches on the tapped view's id. Each transmitting case passes that same id on, and
 * irSend4Kitkat uses it as the key into irData.
 */
@Override
    public void onClick(View v) {
        // Every case in the switch is an R.id constant registered in intilize_componenets. Ids
        // that match no case fall through with no effect.
        int id=v.getId();
        switch (id) {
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
            // Swaps between the direction pad and the number pad without sending any infrared
            // code.
            case R.id.numpad_buttton:
                // isShown is true only when buttons_layout_up_down and all its ancestors are
                // visible, so a hidden parent also sends control to the else branch.
                if(buttons_layout_up_down.isShown())
                {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    // The fade animations come from static fields on All_tv_brands_IR. They are
                    // wrapped so that a failure there cannot stop the visibility switch.
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {

                    }
                    // Set after the animation attempt, so the number pad appears even if the
                    // animations threw.
                    numbers_layout.setVisibility(View.VISIBLE);

                }
                else  {
                    // Visibility is switched before the animations start here, the reverse of the
                    // branch above.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);

                    try
                    {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    }catch (Exception e)
                    {}

                }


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

            // Menu and the four colour keys go through the same irSend_haier_1 path as the numeric
            // keys, each keyed by its own id.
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


        }

	}
}
