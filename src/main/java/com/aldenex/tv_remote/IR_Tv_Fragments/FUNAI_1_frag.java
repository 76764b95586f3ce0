/*
 * Turns a set of on-screen remote buttons into infrared transmissions through the app's
 * ConsumerIrManager wrapper. The first time the view is created, the layout is inflated and
 * cached, each button is looked up and gets this fragment as its click listener, and a table from
 * view id to IR pattern is filled by passing each hex code through hex2dec. Clicks are routed by
 * view id. Most ids go to irSend_haier_1, which on KitKat and later has irSend4Kitkat split the
 * stored string into a carrier frequency and a duration array, transmits it, and then vibrates
 * briefly. The keypad toggle id instead swaps which of two button panels is shown.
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

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.aldenex.tv.remote.control.irremote.R;
import com.aldenex.tv_remote.All_tv_brands_IR;
import com.aldenex.tv_remote.Utils.ConsumerIrManager;
import com.aldenex.tv_remote.Utils.NativeAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A fragment that acts as its own click listener, so every button shares the one onClick
 * dispatcher. The fields below are filled once in onCreateView and intilize_componenets and are
 * then read by the click and send methods.
 */
public class FUNAI_1_frag extends Fragment implements View.OnClickListener {
    /**
     * Cached inflated view. It is non-null after the first onCreateView, and later calls return it
     * without building it again.
     */
    View rootView;
    /**
     * The IR wrapper created in onCreateView. irSend4Kitkat uses it to check for an emitter and to
     * transmit, so a send before onCreateView would hit a null field.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Maps a button's view id to its pattern string as produced by hex2dec. onClick passes the
     * same ids, so a key's entry must use exactly the id of the view that triggers it.
     */
    SparseArray<String> irData;
    /**
     * Button views looked up from rootView in intilize_componenets. Every one except
     * numpad_buttton has an entry in irData.
     */
    ImageView power,voldown,volup,chanel_up,chanel_down,mute,btn_av,chanel_list,index,btn_one,btn_two,btn_three,btn_four,btn_five,btn_six,btn_seven,btn_eight,btn_nine,btn_zero,   button_up,button_left,button_right,button_ok,button_down,    r_buttton,g_buttton,y_buttton,b_buttton,menu,numpad_buttton;
    LinearLayout top_layout;
    /**
     * The two panels that the numpad_buttton click swaps between. At most one of them is made
     * visible by that toggle.
     */
    RelativeLayout buttons_layout_up_down,numbers_layout;
    /**
     * Used only to show a dialog when the device reports no IR emitter.
     */
    NativeAd nativeAd;
    /**
     * Set from getActivity() on every onCreateView call. It supplies the system services for
     * vibration and the context for error toasts.
     */
    Context context;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This assignment runs even when the cached view is reused, so context always refers to
        // the activity of the latest onCreateView.
        context = getActivity();
        // Inflation, lookup and table setup happen only once per fragment instance. If the view is
        // recreated, the same view object, listeners and irData are returned, and none of the hex
        // conversion runs again.
        if (rootView == null) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself. Attaching here as well would add it twice.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must run after rootView is assigned, because every findViewById inside it is done on
            // rootView.
            intilize_componenets();
            android.hardware.ConsumerIrManager mCIR =
                    (android.hardware.ConsumerIrManager)context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // This wrapper instance is the one irSend4Kitkat later queries and transmits through.
            consumerIrManager= ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder availabeFreq = new StringBuilder();
            // Any exception from the emitter or frequency query is swallowed here, so a device
            // without IR support still gets a working view. The missing-emitter case is reported
            // only when a key is pressed.
            try {
                availabeFreq.append("ConsumerIrManager.hasIrEmitter()=" + consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    // Only read when an emitter is reported. The loop appends each range as
                    // min/max followed by a separator.
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs =
                            consumerIrManager.getCarrierFrequencies();

                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        availabeFreq.append(range.getMinFrequency());
                        availabeFreq.append("/");
                        availabeFreq.append(range.getMaxFrequency());
                        availabeFreq.append(" : ");
                    }
                }
            } catch (Exception e) {
            }
        }
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..."; returns the input unchanged if it cannot be parsed
    protected String hex2dec(String irCmd)
    {
        List<String> tmpArray;
        String modFreq = null;
        try {
            // ArrayList wraps the fixed-size list from Arrays.asList so that remove and add can
            // change its length. Splitting is on single spaces only, so a double space gives an
            // empty token, and parseInt on it throws.
            tmpArray = new ArrayList<String>(Arrays.asList(irCmd.split(" ")));
            // The first token is dropped without being read. The second token then becomes the
            // frequency source.
            tmpArray.remove(0);
            modFreq = tmpArray.remove(0);
            // Worked example with the input "0000 0010 0001 0000 000A 0014": the token "0010" is
            // hex 16, 16 * 0.241246 = 3.859936, and 1000000 / 3.859936 = 259071.6, which truncates
            // to "259071". A token of zero gives a division by 0.0, which yields Infinity, and the
            // cast turns it into Integer.MAX_VALUE instead of throwing.
            modFreq = Integer.toString((int)(1000000/(Integer.parseInt(modFreq, 16) * 0.241246)));
            // The third and fourth tokens are discarded whatever they hold. Strings whose header
            // fields differ from the others are therefore still converted the same way.
            tmpArray.remove(0);
            tmpArray.remove(0);
            for (int i = 0; i < tmpArray.size(); i++)
            {
                // Each remaining token is read as hex and multiplied by 26. In the example, "000A"
                // becomes 260 and "0014" becomes 520. A non-hex token throws here, before irCmd
                // has been overwritten, so the original string is returned.
                tmpArray.set(i, Integer.toString(Integer.parseInt(tmpArray.get(i), 16) * 26));
            }
            // This point is reached only after all parsing has succeeded. A failure therefore
            // never leaves a half-built result.
            irCmd = "";
            // The frequency goes in front, so irSend4Kitkat can read it as element 0 of the split.
            tmpArray.add(0, modFreq);
            for (String s : tmpArray)
            {
                // Every value is followed by a comma, giving "259071,260,520," in the example.
                // String.split drops the trailing empty field, so irSend4Kitkat sees only the
                // numbers.
                irCmd = irCmd + s + ",";
            }
        } catch (Exception e) {
        }

        // Returns either the converted comma string or, if any step threw, the input exactly as
        // given.
        return irCmd;
    }
    /**
     * Looks up the views, fills the irData table and only then registers the listeners. Because
     * every cast and setOnClickListener assumes the ids exist in the inflated layout, a missing id
     * would throw during view creation.
     */
    private void intilize_componenets() {
        // The dialog helper must exist before any send, because irSend4Kitkat calls it when no
        // emitter is present.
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
        top_layout= (LinearLayout) rootView.findViewById(R.id.top_layout);
        buttons_layout_up_down= (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout= (RelativeLayout) rootView.findViewById(R.id.numbers_layout);
        button_up= (ImageView) rootView.findViewById(R.id.button_up);
        button_left= (ImageView) rootView.findViewById(R.id.button_left);
        button_right= (ImageView) rootView.findViewById(R.id.button_right);
        button_down= (ImageView) rootView.findViewById(R.id.button_down);
        button_ok= (ImageView) rootView.findViewById(R.id.button_ok);
        menu= (ImageView) rootView.findViewById(R.id.menu);
        r_buttton= (ImageView) rootView.findViewById(R.id.r_buttton);
        g_buttton= (ImageView) rootView.findViewById(R.id.g_buttton);
        numpad_buttton= (ImageView) rootView.findViewById(R.id.numpad_buttton);
        y_buttton= (ImageView) rootView.findViewById(R.id.y_buttton);
        b_buttton= (ImageView) rootView.findViewById(R.id.b_buttton);
        // The top bar is hidden for this remote.
        top_layout.setVisibility(View.GONE);
        // A new table is built on every call. Since the call happens only once per cached view,
        // each code is converted just once, and a click does no parsing of hex.
        irData = new SparseArray<String>() ;

        // Each put converts its hex code right away. A code that fails to parse is stored in its
        // raw spaced form, and irSend4Kitkat would then fail on it and show the error toast.
        irData.put(R.id.voldown, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 067A 0155 0055 0015 0E4A"));

        irData.put(R.id.volup, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 067A 0155 0055 0015 0E4A"));

        irData.put(R.id.chanel_up, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 067A 0155 0055 0015 0E4A"));

        irData.put(R.id.chanel_down, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 067A 0155 0055 0015 0E4A"));

        irData.put(R.id.mute, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 067A 0155 0055 0015 0E4A"));

        irData.put(R.id.btn_av, hex2dec("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        irData.put(R.id.chanel_list, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 05F9 0154 0055 0015 0E2F"));


        irData.put(R.id.index, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 067B 0155 0055 0015 0E4A"));


        irData.put(R.id.btn_one, hex2dec("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 067B 0155 0055 0015 0E4A"));

        irData.put(R.id.btn_two, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 067A 0155 0055 0015 0E4B"));

        irData.put(R.id.btn_three, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 067A 0155 0055 0015 0E4A"));

        irData.put(R.id.btn_four, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 067B 0155 0055 0015 0E4A"));

        irData.put(R.id.btn_five, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 067A 0155 0055 0015 0E4A"));

        irData.put(R.id.btn_six, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 067A 0155 0055 0015 0E4A"));

        irData.put(R.id.btn_seven, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 067A 0155 0055 0015 0E4A"));

        irData.put(R.id.btn_eight, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 067A 0155 0055 0015 0E4A"));

        irData.put(R.id.btn_nine, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 067A 0155 0055 0015 0E4A"));

        irData.put(R.id.btn_zero, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 067A 0155 0055 0015 0E4A"));


        irData.put(R.id.power, hex2dec("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        irData.put(R.id.menu, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 067A 0155 0055 0015 0E4B"));

        // The four colour-key codes have header fields that differ from the others. hex2dec still
        // discards tokens three and four and converts the rest the same way.
        irData.put(R.id.r_buttton, hex2dec("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 06EB"));

        irData.put(R.id.g_buttton, hex2dec("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 06EC"));

        irData.put(R.id.y_buttton, hex2dec("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 06EC"));

        irData.put(R.id.b_buttton, hex2dec("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 06ED"));

        irData.put(R.id.button_up, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 067A 0155 0055 0015 0E4A"));

        irData.put(R.id.button_left, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 067A 0155 0055 0015 0E4A"));

        irData.put(R.id.button_right, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 067A 0155 0055 0015 0E4A"));

        irData.put(R.id.button_down, hex2dec("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 067B 0155 0055 0015 0E4A"));
        irData.put(R.id.button_ok, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 067B 0155 0055 0015 0E4A"));

        // Registration comes last, so the irData table is already complete by the time any button
        // can be clicked.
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
        // numpad_buttton has no irData entry. onClick handles it as a panel toggle instead of a
        // send.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);






    }

    /**
     * Does nothing on devices below KitKat, not even vibrate. On newer devices it vibrates after
     * each attempt, whether or not the transmission succeeded.
     */
    public void irSend_haier_1(int id){
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
            try {
                // irSend4Kitkat already catches its own exceptions and shows a toast. This outer
                // catch only keeps anything left over from skipping the vibration.
                irSend4Kitkat(id);
            } catch (Exception e) {

            }
            // A 100 ms buzz. Android O and later need a VibrationEffect, and older releases take
            // the duration directly.
            Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            }else {
                vibrator.vibrate(100);
            }

        }
    }


    /**
     * Precondition: consumerIrManager and irData are set, which is true after onCreateView. The id
     * must be one of the keys put into irData for the lookup to give a usable pattern.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void irSend4Kitkat(int id) {
        try {
            if (consumerIrManager.hasIrEmitter()) {
                // Appending "" turns the stored value into a String for the split below.
                String pattern = irData.get(id) + "";
                if (pattern != null) {
                    // Element 0 is the carrier frequency and elements 1 onward are the durations.
                    // For "259071,260,520," this gives ["259071","260","520"].
                    String[] irlines = pattern.split(",");
                    // The array is one shorter than the split result, because the frequency is not
                    // part of the duration pattern. In the example that means a length of 2.
                    int[] pattern_int = new int[irlines.length - 1];
                    for (int i = 0; i < pattern_int.length; i++) {
                        // Shifted by one to skip the frequency. The example gives the array {260,
                        // 520}, and a non-numeric field throws NumberFormatException, which the
                        // general catch below handles.
                        pattern_int[i] = Integer.parseInt(irlines[i + 1]);
                    }
                    // The first field is parsed as the carrier frequency and passed with the
                    // duration array.
                    consumerIrManager.transmit(Integer.parseInt(irlines[0]), pattern_int);
                }
            } else {
                Log.e("LOG", "not supported options");
                // Devices without an emitter get a log line and the dialog, not a transmission.
                nativeAd.alert_dialog();
            }
        }catch (NullPointerException e){
            // Both catch blocks show the same toast, so any failure during a send gives the user
            // the same message.
            Toast.makeText(context,  getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
        catch (Exception e){
            Toast.makeText(context,  getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id. Each send case passes the same id it matched, which
        // must also be the irData key. Ids not listed are ignored.
        switch (view.getId()) {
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
            case R.id.r_buttton:
                irSend_haier_1(R.id.r_buttton);
                break;
            case R.id.button_left:
                irSend_haier_1(R.id.button_left);
                break;
            case R.id.button_down:
                irSend_haier_1(R.id.button_down);
                break;
            case R.id.menu:
                irSend_haier_1(R.id.menu);
                break;
            case R.id.button_ok:
                irSend_haier_1(R.id.button_ok);
                break;
            case R.id.y_buttton:
                irSend_haier_1(R.id.y_buttton);
                break;
            case R.id.button_right:
                irSend_haier_1(R.id.button_right);
                break;
            case R.id.g_buttton:
                irSend_haier_1(R.id.g_buttton);
                break;
            case R.id.numpad_buttton:
                // isShown also requires every ancestor to be visible. The check therefore tells
                // the navigation pad apart from the number pad only while the whole screen is
                // shown.
                if (buttons_layout_up_down.isShown()){
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try {
                        // The animations come from static fields of another class. The try keeps
                        // any exception from them from stopping the visibility change.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    }catch (Exception e){}
                    // Made visible after the try, so the number pad appears even if the animation
                    // calls threw.
                    numbers_layout.setVisibility(View.VISIBLE);
                }
                else {
                    // The reverse toggle hides the number pad and shows the navigation pad again
                    // before animating.
                    numbers_layout.setVisibility(View.GONE);
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    }catch (Exception e){}
                }
                break;
            case R.id.button_up:
                irSend_haier_1(R.id.button_up);
                break;
            case R.id.b_buttton:
                irSend_haier_1(R.id.b_buttton);
                break;
        }

    }
}
