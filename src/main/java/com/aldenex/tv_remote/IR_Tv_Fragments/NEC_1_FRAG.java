/*
 * Shows a remote-control screen and sends infrared codes through the device's IR emitter when its
 * keys are tapped. On first view creation it inflates the layout, looks up the keys, and converts
 * a fixed table of space-separated hex timing strings into comma-separated decimal strings. These
 * are stored in a SparseArray keyed by each key's view id. A tap goes to onClick, which passes the
 * view id to irSend_haier_1; that calls irSend4Kitkat to look up the stored string, split it into
 * a carrier frequency and an int pattern and transmit it, then vibrates briefly. One key instead
 * swaps the visible panel between the directional pad and the number pad, and all shared state is
 * set up in onCreateView before any click can arrive.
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
 * A Fragment that is its own click listener for every key, so a single onClick dispatches all taps
 * by view id.
 */
public class NEC_1_FRAG extends Fragment implements View.OnClickListener {
    /**
     * Inflated once and kept across onCreateView calls; the null check there means the view
     * lookups and the code-table build run only on the first view creation of this fragment
     * instance.
     */
    View rootView;
    /**
     * Refreshed from getActivity() on each onCreateView and used for system services, resources
     * and toasts, so key presses rely on it having been set.
     */
    Context context;
    /**
     * Every key on the remote; all of them get this fragment as click listener in
     * intilize_componenets, and all but numpad_buttton have an entry in irData.
     */
    ImageView power,power_off,voldown,volup,chanel_up,chanel_down,mute,btn_av,chanel_list,index,btn_one,btn_two,btn_three,btn_four,btn_five, btn_six,
            btn_seven, btn_eight, btn_nine, btn_zero,button_up,button_left,button_right,button_down,button_ok,menu,r_buttton,g_buttton,numpad_buttton,
            y_buttton,b_buttton;
    /**
     * Hidden during setup and not touched again in this class.
     */
    LinearLayout top_layout;

    /**
     * The two panels numpad_buttton switches between; after each toggle in onClick one is VISIBLE
     * and the other GONE.
     */
    RelativeLayout buttons_layout_up_down,numbers_layout;

    /**
     * Emitter wrapper obtained in onCreateView; irSend4Kitkat asks it whether an emitter exists
     * before each transmit.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Maps a key's view id to the string built by hex2dec: carrier frequency in Hz first, then the
     * durations, each followed by a comma. The raw type means values come back as Object and are
     * turned back into text with String.valueOf.
     */
    SparseArray irData;
    /**
     * Created in intilize_componenets; irSend4Kitkat calls its alert_dialog when the wrapper
     * reports no emitter.
     */
    NativeAd nativeAd;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Read before the null check so a re-created view still picks up the current activity.
        context = getActivity();
        // First creation only: inflate, bind keys and build the code table; later calls just
        // return the cached view.
        if (rootView == null) {

            rootView =inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must come after the inflate, since every lookup inside it goes through
            // rootView.findViewById.
            intilize_componenets();
            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager)context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // Set after intilize_componenets; the code table does not need it, but every send in
            // irSend4Kitkat does.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder sb = new StringBuilder();
            // Builds a text summary of emitter presence and supported frequency ranges; any
            // exception from the query is swallowed so view creation still completes.
            try {

                sb.append("ConsumerIrManager.hasIrEmitter()=" + consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] range_array = consumerIrManager.getCarrierFrequencies();
                    // Each range is appended as min/max followed by " : ".
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : range_array) {
                        sb.append(range.getMinFrequency());
                        sb.append("/");
                        sb.append(range.getMaxFrequency());
                        sb.append(" : ");
                    }
                }

            } catch (Exception e) {

            }


        }
        return rootView;
    }


    /**
     * Turns a space-separated hex timing string into the comma-separated decimal form
     * irSend4Kitkat expects. The first word is dropped, the second is the frequency code, the next
     * two are dropped, and every remaining word is parsed as hex and multiplied by 26. Example:
     * "0000 0064 0001 0000 0010 0020" gives frequency code 100 and values 16 and 32, so the result
     * is "41451,416,832,". The trailing comma does no harm because String.split drops trailing
     * empty strings.
     */
    protected String hex2dec(String file_to_data){
        List<String> data = null;
        int freq = 0;

        try {
            // Copied into an ArrayList because the list from Arrays.asList is fixed-size and would
            // reject the remove calls below. Words must be separated by single spaces; a double
            // space yields an empty word, which fails parseInt and sends control to the catch.
            data = new ArrayList<>(Arrays.asList(file_to_data.split(" ")));

            //Remove the leading 0000
            data.remove(0);
            int c = 0;

            //Pop the frequency code
            freq = Integer.parseInt(data.remove(0), 16);

            //Drop the two burst-pair counts
            data.remove(0);
            data.remove(0);

            //Convert each burst length to microseconds
            for (int i=0 ;i<data.size();i++ ) {
                c = Integer.parseInt(data.get(i), 16);
                // Each entry is replaced in place, so after the loop the list holds decimal
                // strings only. A four-digit hex word cannot overflow int here: the largest, FFFF,
                // gives 65535 × 26 = 1,703,910.
                data.set(i, Integer.toString(c*26));

            }

        } catch (Exception e) {
            // Any parse failure, or input shorter than four words (remove(0) on an empty list
            // throws), returns the original text unchanged; irSend4Kitkat then fails to parse it
            // and shows its error toast.
            return file_to_data;
        }

        //Convert the frequency code to Hz and put it first
        freq = Integer.parseInt(Integer.toString((int)(1000000 / ((double)freq * 0.241246))));
        // Placed at index 0 so the frequency is the first comma field, which irSend4Kitkat reads
        // apart from the pattern.
        data.add(0, Integer.toString(freq));


        // Each value, the last included, is followed by a comma.
        String dataAsString = "";
        for (String i: data) {
            dataAsString += i + ",";
        }
        return dataAsString;
    }


    /**
     * Binds every view from rootView, so it must run after inflation and only once per view. It
     * then fills irData by converting each fixed hex string once at setup, makes power_off visible
     * and registers this fragment as click listener for all 31 keys.
     */
    private void intilize_componenets() {
        // Built from the hosting activity; irSend4Kitkat uses it when no emitter is found.
        nativeAd = new NativeAd(getActivity());
        power = rootView.findViewById(R.id.power);
        power_off = rootView.findViewById(R.id.power_off);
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


        // Filled below with 30 entries, one per sending key, each keyed by the same R.id that
        // onClick passes on, so lookups match.
        irData = new SparseArray();

        // Each hex2dec call runs once here; a string that failed to parse would be stored as its
        // raw text, and that key would then show the error toast on every press.
        irData.put(R.id.voldown,hex2dec("0000 006c 0022 0002 0156 00ac 0015 0016 0016 0015 0015 0040 0016 0015 0015 0016 0015 0016 0016 0015 0015 0016 0015 0041 0015 0040 0016 0015 0015 0040 0016 0041 0015 0041 0015 0040 0016 0041 0015 0041 0015 0040 0016 0015 0015 0016 0015 0016 0016 0015 0015 0016 0015 0016 0016 0015 0015 0016 0015 0041 0015 0040 0016 0041 0015 0041 0015 0040 0016 0041 0015 05ef 0157 0056 0015 0e4d"));
        irData.put(R.id.volup,hex2dec("0000 006c 0022 0002 0156 00ac 0015 0016 0016 0015 0015 0040 0016 0015 0015 0016 0015 0016 0016 0015 0015 0016 0015 0041 0015 0040 0016 0015 0015 0040 0016 0041 0015 0041 0015 0040 0016 0041 0015 0016 0016 0041 0015 0016 0016 0015 0015 0016 0015 0016 0016 0015 0015 0016 0015 0041 0015 0016 0015 0041 0015 0040 0016 0041 0015 0041 0015 0040 0016 0041 0015 05ef 0157 0056 0015 0e4d"));
        irData.put(R.id.chanel_up,hex2dec("0000 006c 0022 0002 0156 00ac 0015 0016 0016 0015 0015 0040 0016 0015 0015 0016 0015 0016 0016 0015 0015 0016 0015 0041 0015 0040 0016 0015 0015 0040 0016 0041 0015 0041 0015 0040 0016 0041 0015 0041 0015 0040 0016 0041 0015 0016 0016 0015 0015 0016 0015 0041 0015 0016 0015 0016 0016 0015 0015 0016 0015 0041 0015 0040 0016 0041 0015 0016 0016 0041 0015 05ef 0157 0056 0015 0e4d"));
        irData.put(R.id.chanel_down,hex2dec("0000 006c 0022 0002 0157 00ab 0015 0016 0015 0016 0016 0041 0015 0016 0016 0015 0015 0016 0015 0016 0016 0015 0015 0040 0016 0041 0015 0016 0016 0041 0015 0041 0015 0040 0016 0041 0015 0041 0015 0016 0015 0016 0016 0015 0015 0040 0016 0015 0015 0016 0015 0041 0015 0016 0015 0041 0015 0040 0016 0041 0015 0016 0016 0041 0015 0041 0015 0016 0015 0041 0015 05ef 0156 0056 0016 0e4c"));
        irData.put(R.id.mute,hex2dec("0000 006c 0022 0002 0157 00ab 0015 0016 0015 0016 0016 0041 0015 0016 0016 0015 0015 0016 0015 0016 0016 0015 0015 0040 0016 0041 0015 0016 0016 0041 0015 0041 0015 0040 0016 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0016 0015 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0040 0016 0041 0015 0041 0015 05ef 0156 0056 0016 0e4c"));
        irData.put(R.id.btn_av,hex2dec("0000 006C 0022 0002 014A 00A9 0013 0018 0013 0018 0013 0041 0013 0018 0013 0018 0013 0018 0013 0018 0013 0018 0013 0041 0013 0041 0013 0018 0013 0041 0013 0041 0013 0041 0013 0041 0013 0041 0013 0041 0013 0018 0013 0018 0013 0041 0013 0018 0013 0018 0013 0018 0013 0018 0013 0018 0013 0041 0013 0041 0013 0018 0013 0041 0013 0041 0013 0041 0013 0041 0013 05C9 014A 0056 0013 0DDE"));
        irData.put(R.id.chanel_list,hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irData.put(R.id.index,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F8 0155 0055 0015 0E40"));


        // The digit keys are reachable only while numbers_layout is showing, but their codes are
        // loaded whichever panel is visible.
        irData.put(R.id.btn_one,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F3 0156 0055 0015 0E4C"));
        irData.put(R.id.btn_two,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F3 0156 0055 0015 0E4C"));
        irData.put(R.id.btn_three,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F3 0156 0055 0015 0E4C"));
        irData.put(R.id.btn_four,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F3 0156 0055 0015 0E4C"));
        irData.put(R.id.btn_five,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F3 0156 0055 0015 0E4C"));
        irData.put(R.id.btn_six,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F3 0156 0055 0015 0E4C"));
        irData.put(R.id.btn_seven,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F3 0156 0055 0015 0E4C"));
        irData.put(R.id.btn_eight,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F3 0156 0055 0015 0E4C"));
        irData.put(R.id.btn_nine,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F3 0156 0055 0015 0E4C"));
        irData.put(R.id.btn_zero,hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05F3 0156 0055 0015 0E4C"));
        irData.put(R.id.power,hex2dec("0000 006c 0022 0002 0156 00ac 0015 0016 0015 0015 0015 0041 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0041 0015 0016 0015 0015 0015 0041 0015 0041 0015 0041 0015 0040 0016 0041 0015 0016 0015 0041 0015 05ef 0157 0056 0015 0e4d"));
        irData.put(R.id.power_off,hex2dec("0000 006c 0022 0002 0157 00ab 0015 0016 0015 0016 0015 0041 0015 0016 0016 0015 0015 0016 0015 0016 0016 0015 0015 0040 0016 0041 0015 0016 0016 0041 0015 0041 0015 0040 0016 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0016 0015 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0040 0016 0041 0015 0041 0015 0016 0015 0041 0015 05ef 0156 0056 0016 0e4c"));
        irData.put(R.id.menu,hex2dec("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F7 0155 0055 0015 0E40"));
        irData.put(R.id.r_buttton,hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irData.put(R.id.g_buttton,hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        irData.put(R.id.y_buttton,hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irData.put(R.id.b_buttton,hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));


        // Directional keys sit in buttons_layout_up_down, the panel that numpad_buttton hides.
        irData.put(R.id.button_up,hex2dec("0000 006c 0022 0002 0156 00ac 0015 0016 0016 0015 0015 0040 0016 0015 0015 0016 0015 0016 0016 0015 0015 0016 0015 0041 0015 0040 0016 0015 0015 0040 0016 0041 0015 0041 0015 0040 0016 0041 0015 0041 0015 0040 0016 0041 0015 0016 0016 0015 0015 0016 0015 0041 0015 0016 0015 0016 0016 0015 0015 0016 0015 0041 0015 0040 0016 0041 0015 0016 0016 0041 0015 05ef 0157 0056 0015 0e4d"));
        irData.put(R.id.button_left,hex2dec("0000 006c 0022 0002 0157 00ab 0015 0016 0015 0016 0016 0041 0015 0016 0016 0015 0015 0016 0015 0016 0016 0015 0015 0040 0016 0041 0015 0016 0016 0041 0015 0041 0015 0040 0016 0041 0015 0041 0015 0016 0015 0041 0015 0040 0016 0015 0015 0016 0015 0016 0016 0041 0015 0016 0016 0041 0015 0016 0016 0015 0015 0040 0016 0041 0015 0041 0015 0016 0015 0041 0015 05ef 0156 0056 0016 0e4c"));
        irData.put(R.id.button_right,hex2dec("0000 006c 0022 0002 0156 00ac 0015 0016 0016 0015 0015 0040 0016 0015 0015 0016 0015 0016 0016 0015 0015 0016 0015 0041 0015 0040 0016 0015 0015 0040 0016 0041 0015 0041 0015 0040 0016 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0016 0015 0015 0040 0016 0015 0015 0016 0015 0041 0015 0016 0015 0041 0015 0040 0016 0041 0015 0016 0016 0041 0015 05ef 0157 0056 0015 0e4d"));
        irData.put(R.id.button_down,hex2dec("0000 006c 0022 0002 0157 00ab 0015 0016 0015 0016 0016 0041 0015 0016 0016 0015 0015 0016 0015 0016 0016 0015 0015 0040 0016 0041 0015 0016 0016 0041 0015 0041 0015 0040 0016 0041 0015 0041 0015 0016 0015 0016 0016 0015 0015 0040 0016 0015 0015 0016 0015 0041 0015 0016 0015 0041 0015 0040 0016 0041 0015 0016 0016 0041 0015 0041 0015 0016 0015 0041 0015 05ef 0156 0056 0016 0e4c"));
        irData.put(R.id.button_ok,hex2dec("0000 006c 0022 0002 0157 00ab 0016 0015 0015 0016 0015 0041 0015 0016 0015 0016 0016 0015 0015 0016 0015 0016 0016 0041 0015 0041 0015 0016 0015 0041 0015 0040 0016 0041 0015 0041 0015 0040 0016 0015 0015 0040 0016 0041 0015 0041 0015 0040 0016 0015 0015 0016 0015 0041 0015 0040 0016 0015 0015 0016 0015 0016 0016 0015 0015 0040 0016 0041 0015 0016 0016 05ef 0157 0056 0015 0e4d"));



        // Forced visible regardless of the layout file, so its separate irData entry can be sent.
        power_off.setVisibility(View.VISIBLE);

        // Every key routes to onClick. numpad_buttton is registered too despite having no irData
        // entry, because onClick treats it as a panel toggle, not a send.
        power.setOnClickListener(this);
        power_off.setOnClickListener(this);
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
     * Entry point for a key press. Only on API 19 (KITKAT) and later does it try to send and then
     * vibrate for 100 ms; on older versions a press does nothing. The vibration follows the send
     * attempt whether or not it worked, since exceptions are caught before it.
     */
    public void irSend_haier_1(int button_id)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                irSend4Kitkat(button_id);
            } catch (Exception ignore) {


            }
            // Fetched from context on each press, so context must still be set.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

            // API 26 added VibrationEffect; earlier versions use the vibrate(long) overload.
            if (Build.VERSION.SDK_INT >= 26) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }


        }

    }


    /**
     * Looks up the converted string for button_id, splits it on commas, and treats field 0 as the
     * carrier frequency and the remaining fields as the int pattern passed to transmit. When the
     * wrapper reports no emitter it logs and calls nativeAd.alert_dialog() instead. Parse and
     * lookup failures end in a toast rather than propagating.
     */
    private void irSend4Kitkat(int button_id) {

        try {
            if (consumerIrManager.hasIrEmitter()) {

                // Every id that onClick sends has an entry, so this yields the text hex2dec
                // produced for that key.
                String pattern = String.valueOf(irData.get(button_id));


                if (pattern != null) {

                    // First value is the carrier frequency, the rest is the pattern
                    String[] numbersarray = pattern.split(",");
                    // One slot per duration: "41451,416,832," splits into three fields, so output
                    // gets two.
                    int[] output = new int[numbersarray.length - 1];
                    for (int i = 0; i < output.length; i++) {

                        // Index offset by one to skip the frequency field.
                        output[i] = Integer.parseInt(numbersarray[i + 1]);

                    }
                    // With the example above, 41451 becomes the carrier frequency and {416, 832}
                    // the pattern.
                    consumerIrManager.transmit(Integer.parseInt(numbersarray[0]),
                            output);
                }

            } else {

                Log.e("LOG","not supported options");
                nativeAd.alert_dialog();

            }
        } catch (NullPointerException e) {
            // Both handlers show the same localized message, so the user sees no difference
            // between a null reference and a parse failure.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onClick(View view) {
        // Dispatches on the tapped view's id. Each sending case passes that same id to
        // irSend_haier_1, so a new key needs an irData entry, a listener in intilize_componenets
        // and a case here; ids without a case are ignored.
        switch (view.getId()) {


            case R.id.power:
                irSend_haier_1(R.id.power);
                break;

            case R.id.power_off:
                irSend_haier_1(R.id.power_off);
                break;

            case R.id.voldown:
                irSend_haier_1(R.id.voldown);
                break;

            case R.id.volup:
                irSend_haier_1(R.id.volup);
                break;

            case R.id.chanel_list:
                irSend_haier_1(R.id.chanel_list);
                break;

            case R.id.mute:
                irSend_haier_1(R.id.mute);
                break;

            case R.id.btn_av:
                irSend_haier_1(R.id.btn_av);
                break;

            case R.id.chanel_down:
                irSend_haier_1(R.id.chanel_down);
                break;

            case R.id.chanel_up:
                irSend_haier_1(R.id.chanel_up);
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

            case R.id.numpad_buttton:
                // isShown is true only when the panel and all its ancestors are visible; if it is
                // hidden for either reason, the else branch runs and shows it.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);

                    try {
                        // Animation errors are ignored so the swap still completes; numbers_layout
                        // is made visible after the try either way.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    } catch (Exception ignore) {
                    }

                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    // Reverse swap: visibility is set before the animations, so an animation
                    // failure still leaves the directional pad showing and the number pad hidden.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    } catch (Exception ignore) {
                    }

                }

                break;


        }

    }
}
