/*
 * Shows a TV remote-control screen and sends an infrared code when one of its buttons is tapped.
 * onCreateView inflates the layout once and caches it in rootView. intilize_componenets then finds
 * the button views, fills irData with each button's code converted by hex2dec into
 * "frequency,pulse,pulse,..." text, and registers this fragment as their click listener. onClick
 * passes the tapped view's ID to irSend_haier_1, which has irSend4Kitkat parse the text and
 * transmit it through consumerIrManager, then vibrates. The numpad button has no code; it swaps
 * the arrow-key panel and the number panel instead.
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
 * The fragment is the single click listener for every button, and onClick tells the buttons apart
 * only by view ID.
 */
public class PIONEER_1_FRAG extends Fragment implements View.OnClickListener {
    /**
     * Stays non-null after the first onCreateView, so later calls return the same view without
     * inflating again or rebuilding irData.
     */
    View rootView;
    ImageView power,voldown,volup,chanel_up,chanel_down,mute,btn_av,chanel_list,index,btn_one,btn_two,btn_three,btn_four,btn_five,
            btn_six,btn_seven,btn_eight,btn_nine,btn_zero,button_up,button_left,button_right,button_down,button_ok,menu,numpad_buttton,r_buttton,
            y_buttton,g_buttton, b_buttton;
    /**
     * Every emitter check and every transmit goes through this object, which is set only when the
     * layout is first inflated.
     */
    ConsumerIrManager consumerIrManager;

    /**
     * The numpad button toggles these two panels so that exactly one of them is visible after each
     * tap.
     */
    RelativeLayout buttons_layout_up_down,numbers_layout;
    LinearLayout top_layout;
    /**
     * Raw SparseArray keyed by button view ID, whose values are the Strings built by hex2dec.
     * Because it is raw, get returns Object, which is why irSend4Kitkat passes the value through
     * String.valueOf.
     */
    SparseArray irData;
    /**
     * In the code shown it is used only to show alert_dialog when the device reports no IR
     * emitter.
     */
    NativeAd nativeAd;
    /**
     * Null until the first onCreateView; irSend_haier_1 and the error toasts both read it.
     */
    Context context;@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState)
    {
        // getActivity supplies the context used for system services, the vibrator and the
        // toasts. It is refreshed on every view creation, even when the cached view is reused.
        context=getActivity();
        // Only the first call inflates the view and sets up the buttons; a later call hands back
        // the cached view with its listeners and codes unchanged.
        if (rootView == null)
        {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            rootView=inflater.inflate(R.layout.activity_haier_1,container,false);
            // Must run after rootView is assigned, because every lookup inside it calls
            // rootView.findViewById.
            intilize_componenets();

            android.hardware.ConsumerIrManager systemService =(android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // All later sends use this wrapper, not the platform service fetched on the line
            // above.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            StringBuilder info = new StringBuilder();
            // The probe only fills a local text with emitter presence and frequency ranges; any
            // exception is swallowed, so the layout is still returned.
            try {
                info.append("ConsumerIrManager.hasIrEmitter()=");
                info.append(this.consumerIrManager.hasIrEmitter());

                // The carrier frequency ranges are queried only when an emitter is present.
                if (this.consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = this.consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange r : freqs) {
                        info.append(r.getMinFrequency());
                        info.append("/");
                        info.append(r.getMaxFrequency());
                        info.append(" : ");
                    }
                }

            } catch (Exception ex) {
            }
        } return rootView;
    }
    // Converts a Pronto hex code into "frequency,pulse,pulse,..." form
    protected String hex2dec (String rawIrHex)
    {
        // Remains null until the split succeeds; the first catch returns before it could be used
        // as null.
        List<String> hexraw = null;
        int freq;
        // Scales the frequency word in the formula below; see the worked number there.
        double theConstant = 0.241246;
        int period;

        try
        {
            // The copy into an ArrayList is needed because the list from Arrays.asList has a fixed
            // size and the remove calls below would throw on it. Splitting is on single spaces, so
            // a double space yields an empty word that fails parseInt and sends back the raw
            // input.
            hexraw = new ArrayList<String>(Arrays.asList(rawIrHex.split(" ")));
            // The first word is dropped without being read.
            hexraw.remove(0);
            // The second word, read as hex, is the frequency word: "0064" gives 100.
            freq = Integer.parseInt(hexraw.remove(0), 16);
            // The third and fourth words are dropped unread, so every word after the fourth
            // becomes a pulse, whatever those two words say.
            hexraw.remove(0);
            hexraw.remove(0);
            for (int i = 0; i < hexraw.size(); i++)
            {
                // Each remaining word is replaced in place by its hex value times 26 as decimal
                // text: "0010" gives 16, which becomes 416.
                hexraw.set(i, Integer.toString(Integer.parseInt(hexraw.get(i), 16) * 26));
            }
        }
        catch (Exception e)
        {
            // Any failure here, such as fewer than four words (IndexOutOfBoundsException) or a
            // non-hex word, returns the input unchanged. irSend4Kitkat then cannot parse it and
            // shows its error toast.
            return rawIrHex;
        }

        try
        {
            // Worked case: a frequency word of 100 gives 100 × 0.241246 = 24.1246, and 1000000 /
            // 24.1246 ≈ 41451.46, which the cast truncates to 41451. A frequency word of 0 divides
            // by 0.0, giving Infinity, which the cast turns into Integer.MAX_VALUE rather than
            // throwing.
            period = (int) ((1000000.0)/(freq * theConstant));
            // Put at index 0 so that irSend4Kitkat reads the first comma field as the carrier
            // frequency.
            hexraw.add(0, Integer.toString(period));
            String signal = "";
            for (String code : hexraw)
            {
                // Every value, including the last, gets a trailing comma. String.split drops
                // trailing empty strings, so the parser never sees an empty field. For example,
                // "0000 0064 0000 0001 0010 0020" becomes "41451,416,832,".
                signal = signal + code + ",";
            }
            return signal;
        }
        catch (Exception e)
        {
            return rawIrHex;
        }
    }


    private void intilize_componenets()
    {

        // Built from the hosting activity and kept for the no-emitter dialog in irSend4Kitkat.
        nativeAd=new NativeAd(getActivity());
        power= (ImageView) rootView.findViewById(R.id.power);
        voldown= (ImageView) rootView.findViewById(R.id.voldown);
        volup= (ImageView) rootView.findViewById(R.id.volup);
        chanel_up= (ImageView) rootView.findViewById(R.id.chanel_up);
        chanel_down= (ImageView) rootView.findViewById(R.id.chanel_down);
        mute= (ImageView) rootView.findViewById(R.id.mute);
        btn_av= (ImageView) rootView.findViewById(R.id.btn_av);
        chanel_list= (ImageView) rootView.findViewById(R.id.chanel_list);
        index= (ImageView) rootView.findViewById(R.id.index);
        btn_one= (ImageView) rootView.findViewById(R.id.btn_one);
        btn_two= (ImageView) rootView.findViewById(R.id.btn_two);
        btn_three= (ImageView) rootView.findViewById(R.id.btn_three);
        btn_four= (ImageView) rootView.findViewById(R.id.btn_four);
        btn_five= (ImageView) rootView.findViewById(R.id.btn_five);
        btn_six= (ImageView) rootView.findViewById(R.id.btn_six);
        btn_seven= (ImageView) rootView.findViewById(R.id.btn_seven);
        btn_eight= (ImageView) rootView.findViewById(R.id.btn_eight);
        btn_nine= (ImageView) rootView.findViewById(R.id.btn_nine);
        btn_zero= (ImageView) rootView.findViewById(R.id.btn_zero);
        top_layout= (LinearLayout) rootView.findViewById(R.id.top_layout);

        buttons_layout_up_down= (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout =(RelativeLayout) rootView.findViewById(R.id.numbers_layout);

        button_up= (ImageView) rootView.findViewById(R.id.button_up);
        button_left= (ImageView) rootView.findViewById(R.id.button_left);
        button_right= (ImageView) rootView.findViewById(R.id.button_right);
        button_down= (ImageView) rootView.findViewById(R.id.button_down);
        button_ok= (ImageView) rootView.findViewById(R.id.button_ok);

        menu= (ImageView) rootView.findViewById(R.id.menu);

        r_buttton= (ImageView) rootView.findViewById(R.id.r_buttton);
        g_buttton= (ImageView) rootView.findViewById(R.id.g_buttton);
        numpad_buttton=(ImageView) rootView.findViewById(R.id.numpad_buttton);
        y_buttton=(ImageView) rootView.findViewById(R.id.y_buttton);
        b_buttton=(ImageView) rootView.findViewById(R.id.b_buttton);


        // The top bar of the shared layout is hidden for this remote.
        top_layout.setVisibility(View.GONE);
        // A fresh map is built only when the layout is first inflated; each code is converted once
        // here rather than on every tap.
        irData=new SparseArray();

        // Each key is the same view ID that onClick passes on, so a button sends only the code
        // stored under its own ID.
        irData.put(R.id.voldown,
                hex2dec("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));

        irData.put(R.id.volup,
                hex2dec("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));


        irData.put(R.id.chanel_up,
                hex2dec("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 03dd"));

        irData.put(R.id.chanel_down,
                hex2dec("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 03dd"));

        irData.put(R.id.mute,
                hex2dec("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 03dd"));
        // Some strings here have non-zero third and fourth words. hex2dec still discards both and
        // keeps every later word, so the whole sequence goes out as one pattern.
        irData.put(R.id.btn_av,
                hex2dec("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C"));

        irData.put(R.id.chanel_list,
                hex2dec("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));

        // Longer strings such as this one are converted the same way; all of their words after the
        // fourth end up in a single transmit pattern.
        irData.put(R.id.index,
                hex2dec("0000 0068 0000 0044 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 03dd 0168 00b4 0016 0043 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0016 0016 0043 0016 03dd"));

        irData.put(R.id.btn_one,
                hex2dec("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));


        irData.put(R.id.btn_two,
                hex2dec("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));


        irData.put(R.id.btn_three,
                hex2dec("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));


        irData.put(R.id.btn_four,
                hex2dec("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));

        irData.put(R.id.btn_five,
                hex2dec("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));
        irData.put(R.id.btn_six,
                hex2dec("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));

        irData.put(R.id.btn_seven,
                hex2dec("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));

        irData.put(R.id.btn_eight,
                hex2dec("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));

        irData.put(R.id.btn_nine,
                hex2dec("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));
        irData.put(R.id.btn_zero,
                hex2dec("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));
        irData.put(R.id.power,
                hex2dec("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 03dd"));
        irData.put(R.id.menu,
                hex2dec("0000 0068 0000 0044 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 03dd 0168 00b4 0016 0043 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));


        irData.put(R.id.r_buttton,
                hex2dec("0000 0068 0000 0044 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 03dd 0168 00b4 0016 0043 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));

        irData.put(R.id.g_buttton,
                hex2dec("0000 0068 0000 0044 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 03dd 0168 00b4 0016 0043 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));

        irData.put(R.id.y_buttton,
                hex2dec("0000 0068 0000 0044 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 03dd 0168 00b4 0016 0043 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));

        irData.put(R.id.b_buttton,
                hex2dec("0000 0068 0000 0044 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 03dd 0168 00b4 0016 0043 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));

        irData.put(R.id.button_up,
                hex2dec("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));
        irData.put(R.id.button_left,
                hex2dec("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));
        irData.put(R.id.button_right,
                hex2dec("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));
        irData.put(R.id.button_down,
                hex2dec("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));
        irData.put(R.id.button_ok,
                hex2dec("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));

        // Every ImageView found above gets this fragment as its listener; onClick separates them
        // by ID.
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
        // Registered like the others but has no irData entry; onClick handles it by toggling the
        // two panels.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);

    }
    /**
     * Does anything only on API 19 and later; on older versions a tap neither transmits nor
     * vibrates. The vibration follows every send attempt, even a failed one, because irSend4Kitkat
     * catches its own exceptions.
     */
    public void irSend_haier_1(int ir_key)
    {
        if (Build.VERSION.SDK_INT >=19)
        {
            irSend4Kitkat(ir_key);
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // From API 26 the one-shot VibrationEffect form is used; older versions take the plain
            // 100 ms duration call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            }
            else
            {
                v.vibrate(100);
            }
        }

    }
    /**
     * Parses the "frequency,pulse,..." text stored for the ID and hands it to
     * consumerIrManager.transmit. Any failure ends in a generic toast instead of propagating to
     * the click handler.
     */
    private void irSend4Kitkat(int resourceId)
    {
        try
        {
            // Without an emitter nothing is parsed or sent; the error is logged and the dialog is
            // shown.
            if ((consumerIrManager.hasIrEmitter())) {
                // For an ID with no entry, String.valueOf yields the text "null". That text fails
                // Integer.parseInt below, so such an ID ends in the toast rather than being
                // skipped.
                String  returnString = (String.valueOf(irData.get(resourceId)));
                if (returnString != null)
                {
                    String[] workingArr = returnString.split(",");
                    int[] irArr = null;
                    if (workingArr != null)
                    {
                        // One slot fewer than the fields, because field 0 is the frequency.
                        // "41451,416,832," splits into {"41451","416","832"}, which gives irArr
                        // {416, 832}.
                        irArr = new int[workingArr.length - 1];
                        for (int i = 0; i < irArr.length; i++)
                        {
                            irArr[i] = Integer.parseInt(workingArr[i + 1]);
                        }
                    }
                    // If hex2dec had returned the raw hex text, the single field is not a number
                    // and parseInt throws here, which leads to the toast.
                    consumerIrManager.transmit(Integer.parseInt(workingArr[0]), irArr);
                }
            }
            else
            {
                Log.e("LOG" , "not supported options");
                nativeAd.alert_dialog();
            }
        }
        catch (NullPointerException e)
        {
            // Both catch blocks show the same message; this one covers a null reference reached
            // inside the try.
            Toast.makeText(context,
                    getResources().getString(R.string.opps_something_went_wrong),
                    Toast.LENGTH_LONG).show();
        }
        catch (Exception e)
        {
            Toast.makeText(context,
                    getResources().getString(R.string.opps_something_went_wrong),
                    Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onClick(View v)
    {
        // Each case passes its own ID, which is also the irData key. A new button therefore needs
        // an irData entry, a listener and a case here.
        switch (v.getId())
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
            case R.id.button_ok:
                irSend_haier_1(R.id.button_ok);
                break;
            case R.id.button_right:
                irSend_haier_1(R.id.button_right);
                break;
            case R.id.button_down:
                irSend_haier_1(R.id.button_down);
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
            case R.id.numpad_buttton:
                // isShown is true only when the panel and all its ancestors are visible, and that
                // decides which way the toggle goes.
                if (buttons_layout_up_down.isShown())
                {
                    // Visibility is changed outside the try, so the panels still swap when
                    // starting an animation throws.
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception e) {
                    }
                    numbers_layout.setVisibility(View.VISIBLE);
                }else {
                    // The reverse direction sets both visibilities before animating, again so that
                    // an animation failure cannot leave both panels visible.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception e) {
                    }                }
                break;
        }
    }
}
