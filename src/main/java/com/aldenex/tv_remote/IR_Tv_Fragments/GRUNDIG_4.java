/*
 * Builds a remote-control screen whose buttons send fixed infrared codes through the phone's IR
 * emitter. While the view is set up, each code is converted once from a space-separated hex string
 * into a comma-separated decimal string and stored in a map keyed by the view id of its button. A
 * click passes that view id to the sending method. The sending method looks up the stored string,
 * splits it into a leading number and an int array, and hands both to the IR manager's transmit
 * call. It then vibrates briefly. One button transmits nothing and instead switches between the
 * arrow-key panel and the number panel.
 */
package com.aldenex.tv_remote.IR_Tv_Fragments;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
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
 * Fragment that listens to its own buttons: every remote button registers this instance as its
 * click listener, and onClick routes each one by view id.
 */
public class GRUNDIG_4 extends Fragment implements View.OnClickListener {

    /**
     * Views from the inflated layout, all found in intilize_componenets; each one except
     * numpad_buttton has a matching code in irData under its own view id.
     */
    ImageView power,voldown,volup,chanel_up,chanel_down,mute,btn_av,chanel_list,index,btn_one,btn_two,btn_three,btn_four,btn_five,btn_six,btn_seven,btn_eight,btn_nine,btn_zero,button_up,button_left,button_right,button_down,button_ok,menu,r_buttton,g_buttton,numpad_buttton,y_buttton,b_buttton;
    RelativeLayout buttons_layout_up_down,numbers_layout;
    /**
     * Raw map from a button's view id to its converted code string, which has the form
     * "first,second,...,". It is filled once in intilize_componenets and only read afterwards, by
     * irSend4Kitkat.
     */
    SparseArray irData;
    LinearLayout top_layout;
    /**
     * Set from getActivity() on every onCreateView call, including calls that reuse the cached
     * view. Later sends and toasts use whatever value was set last.
     */
    Context context;
    /**
     * Wrapper obtained through the app's own factory; it answers hasIrEmitter,
     * getCarrierFrequencies and transmit for the code in this class.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Inflated once and kept, so a fragment whose view is created again reuses the same view tree
     * and does not rebuild the listeners or the code map.
     */
    View rootView;
    /**
     * Created with the activity during setup; its alert_dialog is what the user sees when the
     * device reports no IR emitter.
     */
    NativeAd nativeAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context=getActivity();
        // Only the first call inflates and initialises; later calls skip straight to returning the
        // cached rootView.
        if (rootView == null)
        {
            // The layout must contain every id looked up in intilize_componenets, or the later
            // setOnClickListener calls throw on a null view.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Runs after inflation because every lookup inside it goes through rootView.
            intilize_componenets();

            android.hardware.ConsumerIrManager cirMgr = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // Everything below that sends a code goes through this manager, so it has to be
            // assigned before any click can reach irSend4Kitkat.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            StringBuilder sb;
            sb = new StringBuilder();
            // Any exception while querying the emitter is swallowed, so the view is returned
            // whether or not IR hardware is present.
            try {

                sb.append("ConsumerIrManager.hasIrEmitter()=")
                        .append(consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    // Asked only when an emitter exists; each range's minimum and maximum are
                    // appended to the builder separated by "/", with " : " after each pair.
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] rangeList = consumerIrManager
                            .getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange rang : rangeList) {
                        sb.append(rang.getMinFrequency()).append("/")
                                .append(rang.getMaxFrequency()).append(" : ");
                    }
                }
            } catch (Exception e) {
            }
        }
        return rootView;
    }

    /**
     * Turns a code of space-separated hex words into "first,rest...," text. The second word
     * becomes the first output value, the next two words are dropped, and every later word is
     * multiplied by 26. Example with the input "0000 0010 0001 0000 0002": the second word 0x10
     * gives period 16, the last word 0x0002 becomes 2*26 = 52, and the first value is
     * (int)(1000000 / (16 * 0.241246)) = (int)259071.66 = 259071. The result is "259071,52,". On
     * any parse failure, or with fewer than four words, the input is returned unchanged.
     */
    protected String hex2dec(String irCmd) {
        List<String> newList;
        int period;
        String out = irCmd;
        try {
            // Copied into an ArrayList because the fixed-size list from Arrays.asList would throw
            // on remove.
            newList = new ArrayList<String>(Arrays.asList(irCmd.split(" ")));
            newList.remove(0); // ignore first 00
            // Each remove(0) shifts the list, so after the first removal the old second word is
            // now at index 0. The four removals must stay in this order.
            period = Integer.parseInt(newList.remove(0), 16); //modfreq
            newList.remove(0); // ignore seq1
            newList.remove(0); // ignore seq2
            // Overwrites each remaining word in place with its decimal value times 26. A single
            // non-hex word makes the whole method return the original string.
            for (int i=0; i<newList.size(); i++) {
                newList.set(i, Integer.toString(Integer.parseInt(newList.get(i), 16) * 26 ));
            }
        } catch (Exception e) {return irCmd;}
        // Fixed factor applied to the parsed second word. Changing it alters the first value of
        // every stored code.
        double dfreq = 0.241246;
        try {
            // Floating-point division, so a period of 0 gives Infinity instead of an exception,
            // and the int cast clamps it.
            period = (int) (1000000/ (period * dfreq));
            newList.add(0,Integer.toString(period));
            // Rebuilt with a trailing comma after every value. irSend4Kitkat relies on
            // String.split dropping the resulting empty last piece.
            out = "";
            for (String s:newList){
                out += s + ",";
            }
        } catch (Exception e) {}
        return out;
    }
    /**
     * Finds every view, fills irData with the converted code for each button, and registers this
     * fragment as the click listener. The codes must be stored before the listeners are attached
     * so that no click can reach an empty map.
     */
    private void intilize_componenets() {

        // Created here rather than in onCreateView, so it exists only once a view has been built;
        // irSend4Kitkat depends on it in its no-emitter branch.
        nativeAd = new NativeAd(getActivity());
        power=rootView.findViewById(R.id.power);
        voldown=rootView.findViewById(R.id.voldown);
        volup=rootView.findViewById(R.id.volup);
        chanel_up=rootView.findViewById(R.id.chanel_up);
        chanel_down=rootView.findViewById(R.id.chanel_down);
        mute=rootView.findViewById(R.id.mute);
        btn_av=rootView.findViewById(R.id.btn_av);
        chanel_list=rootView.findViewById(R.id.chanel_list);
        index=rootView.findViewById(R.id.index);
        btn_one=rootView.findViewById(R.id.btn_one);
        btn_two=rootView.findViewById(R.id.btn_two);
        btn_three=rootView.findViewById(R.id.btn_three);
        btn_four=rootView.findViewById(R.id.btn_four);
        btn_five=rootView.findViewById(R.id.btn_five);
        btn_six=rootView.findViewById(R.id.btn_six);
        btn_seven=rootView.findViewById(R.id.btn_seven);
        btn_eight=rootView.findViewById(R.id.btn_eight);
        btn_nine=rootView.findViewById(R.id.btn_nine);
        btn_zero=rootView.findViewById(R.id.btn_zero);
        top_layout=rootView.findViewById(R.id.top_layout);
        buttons_layout_up_down=rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout=rootView.findViewById(R.id.numbers_layout);

        button_up=rootView.findViewById(R.id.button_up);
        button_left=rootView.findViewById(R.id.button_left);
        button_right=rootView.findViewById(R.id.button_right);
        button_down=rootView.findViewById(R.id.button_down);
        button_ok=rootView.findViewById(R.id.button_ok);
        menu=rootView.findViewById(R.id.menu);

        r_buttton=rootView.findViewById(R.id.r_buttton);
        g_buttton=rootView.findViewById(R.id.g_buttton);
        numpad_buttton=rootView.findViewById(R.id.numpad_buttton);
        y_buttton=rootView.findViewById(R.id.y_buttton);
        b_buttton=rootView.findViewById(R.id.b_buttton);

        // The top strip of the shared layout is hidden on this screen.
        top_layout.setVisibility(View.GONE);
        // A fresh map is needed only once, because this method runs only on the first inflation.
        irData = new SparseArray();


        // Each entry is converted once here, so clicks only split and parse the prepared decimal
        // text.
        irData.put(R.id.voldown,hex2dec("0000 006D 0022 0002 0156 00AC 0016 0016 0016 0016 0015 0015 0016 0015 0016 0016 0016 0016 0015 0015 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0016 0016 0016 0040 0016 0016 0015 0015 0016 0016 0016 0016 0015 0017 0015 0041 0015 0040 0016 0015 0016 0040 0016 0624 0156 0056 0015 0E4C"));
        irData.put(R.id.volup,hex2dec("0000 006D 0022 0002 0156 00AC 0016 0016 0016 0015 0015 0016 0016 0016 0016 0015 0015 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0016 0040 0016 0016 0016 0016 0015 0041 0015 0015 0016 0016 0016 0015 0015 0041 0015 0016 0016 0040 0016 0040 0016 0015 0016 0040 0016 0627 0157 0056 0015 0E50"));
        irData.put(R.id.chanel_up,hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0624 0156 0055 0015 0E48"));
        irData.put(R.id.chanel_down,hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0622 0156 0055 0015 0E49"));
        irData.put(R.id.mute,hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0623 0156 0055 0015 0E46"));
        irData.put(R.id.btn_av,hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0624 0156 0055 0016 0624"));
        irData.put(R.id.chanel_list,hex2dec("0000 006D 0022 0002 0157 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 003F 0016 0015 0016 0040 0016 003F 0016 0015 0015 0015 0016 003F 0016 0040 0016 003F 0016 0015 0016 003F 0016 0015 0015 0041 0015 0041 0015 0016 0016 0015 0016 0016 0015 0040 0015 0015 0016 0040 0016 0625 0156 0055 0015 0E4C"));
        irData.put(R.id.index,hex2dec("0000 006D 0022 0002 0157 00AC 0016 0015 0015 0015 0016 0016 0016 0015 0015 0016 0015 0015 0016 0016 0016 0015 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0015 0016 0040 0016 003F 0016 0015 0016 0016 0015 0016 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0015 0041 0015 0041 0015 0041 0015 0016 0016 0016 0016 0040 0016 0015 0016 0040 0016 0626 0156 0056 0015 0E4C"));
        irData.put(R.id.btn_one,hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 003F 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0621 0156 0055 0015 0E45"));
        irData.put(R.id.btn_two,hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0622 0156 0055 0015 0E49"));
        irData.put(R.id.btn_three,hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0621 0156 0055 0015 0E47"));
        irData.put(R.id.btn_four,hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0624 0156 0055 0016 0E48"));
        irData.put(R.id.btn_five,hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 0624 0156 0055 0015 0E49"));
        irData.put(R.id.btn_six,hex2dec("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0016 003F 0016 0040 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0040 0016 003F 0016 0623 0156 0055 0015 0E4B"));
        irData.put(R.id.btn_seven,hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0621 0156 0055 0015 0E45"));
        irData.put(R.id.btn_eight,hex2dec("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0016 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0624 0156 0055 0015 0E49"));
        irData.put(R.id.btn_nine,hex2dec("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0622 0156 0055 0015 0E48"));
        irData.put(R.id.btn_zero,hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0622 0156 0055 0015 0E47"));
        irData.put(R.id.power,hex2dec("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0015 0040 0015 0040 0015 0624 0157 0055 0015 0624"));
        irData.put(R.id.menu,hex2dec("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0015 0040 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0624 0156 0055 0015 0E48"));
        irData.put(R.id.r_buttton,hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0622 0157 0055 0015 0622"));
        irData.put(R.id.g_buttton,hex2dec("0000 006D 0022 0002 0156 00AC 0016 0015 0016 0015 0015 0016 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0041 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0040 0016 0623 0157 0055 0015 0623"));
        // Unlike the others, this code's third word differs and its word list is shorter.
        // Conversion still drops words three and four the same way, so a shorter list only
        // shortens the array that is transmitted.
        irData.put(R.id.y_buttton,hex2dec("0000 006D 0014 0002 0159 00AD 0016 0016 0015 0016 0016 0016 0016 0016 0016 0016 0015 0016 0016 0016 0016 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0016 0040 0016 0040 0016 0040 0016 0096 0016 0932 0159 0056 0015 0932"));
        irData.put(R.id.b_buttton,hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0623 0156 0055 0016 0623"));
        irData.put(R.id.button_up,hex2dec("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0016 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0625 0156 0055 0015 0E4A"));
        irData.put(R.id.button_left,hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0623 0156 0055 0015 0E46"));
        irData.put(R.id.button_right,hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0040 0015 003F 0016 003F 0016 0623 0156 0055 0015 0E47"));
        irData.put(R.id.button_down,hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0016 0015 003F 0016 0624 0156 0055 0015 0E49"));
        irData.put(R.id.button_ok,hex2dec("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0623 0156 0055 0015 0E47"));

        // Every listener points back to this fragment, so onClick must have a case for each id
        // registered here; an id without a case is silently ignored.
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
        // numpad_buttton is registered like the others but has no irData entry, because onClick
        // handles it before any send.
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);

    }

    /**
     * Sends the stored code for the given view id, then vibrates for 100 ms. Failures inside the
     * send are swallowed, so the vibration happens even when nothing was transmitted. Below KitKat
     * the method does nothing at all.
     */
    public void irSend_haier_1(int irData_) {



        // The whole body, including the vibration, is limited to KitKat and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                irSend4Kitkat(irData_);
            }
            catch (Exception ignored){}
            // Looked up on each press from the stored context. Vibrating requires the app to hold
            // the vibrate permission, or this call can fail.
            final android.os.Vibrator vibrator = (android.os.Vibrator) this.context.getSystemService(android.content.Context.VIBRATOR_SERVICE);
            // From Oreo on, a one-shot VibrationEffect at default amplitude is used; older
            // versions take the plain duration overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            else {
                vibrator.vibrate(100);
            }
        }
    }

    /**
     * Turns the stored decimal string for a view id into a transmit call. The first
     * comma-separated value becomes the first argument and the rest become the int array. For
     * "259071,52," the split gives ["259071","52"], len is 1, irArray is {52}, and
     * transmit(259071, {52}) is called. Parse errors and null references end in the same toast.
     */
    private void irSend4Kitkat(int irData_) {
        try {
            // When no emitter is reported, nothing is transmitted and the user is shown the
            // nativeAd dialog instead.
            if (consumerIrManager.hasIrEmitter()){
                // String.valueOf turns whatever the map returns into text. A code left unconverted
                // by hex2dec still has spaces and no commas.
                String irDataStringArray = String.valueOf(irData.get(irData_));
                if (irDataStringArray != null) {
                    // For such an unconverted code the split yields one piece, len becomes 0, and
                    // parsing the whole text as an int throws; the generic catch then shows the
                    // toast.
                    String irDataString[] = irDataStringArray.split(",");
                    // The first piece is left out of the array because it is passed separately as
                    // the first argument of transmit.
                    int len = irDataString.length - 1;
                    int irArray[] = new int[len];
                    for (int i = 0; i < len; i++) {
                        irArray[i] = Integer
                                .parseInt(irDataString[i + 1]);
                    }
                    // Parsed after the array is filled, so a malformed first value still aborts
                    // before anything is sent.
                    consumerIrManager.transmit(Integer.parseInt(irDataString[0]), irArray);
                }
            }else {
                Log.e("LOG","not supported options");
                nativeAd.alert_dialog();
            }

        } catch (NullPointerException e) {
            // Shown when a view, the manager or the map was null, using the context saved in
            // onCreateView.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e){
            // Any other failure, including a NumberFormatException from a malformed code, shows
            // the same message.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Every case except numpad_buttton passes the clicked view's own id to irSend_haier_1, and
     * that id is the key under which intilize_componenets stored the code.
     */
    @Override
    public void onClick(View v) {

        // Switching on R.id constants in case labels needs them to be compile-time constants,
        // which holds in an application module.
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

            // Uses the current state of the arrow-key panel to decide the direction, so each press
            // flips the two panels.
            case R.id.numpad_buttton:
                // Toggle between the navigation pad and the number pad
                if (buttons_layout_up_down.isShown())
                {
                    // isShown is true only when the panel and all its ancestors are visible, so a
                    // hidden parent also sends control to the else branch.
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try
                    {
                        // The fade animations come from static fields of All_tv_brands_IR; an
                        // exception from using them is ignored and the visibility change still
                        // stands.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    }
                    catch (Exception ignored){}
                    // Set after the animation calls, so the number panel ends up visible even when
                    // the try block throws.
                    numbers_layout.setVisibility(View.VISIBLE);

                }
                else
                {
                    // The visibilities are swapped first, and the animations are then applied to
                    // the panels in their new states.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);

                    // Same fallback as the other branch: if the animation calls throw, only the
                    // plain visibility switch takes effect.
                    try
                    {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    }
                    catch (Exception ignored){}

                }

                break;

        }
    }

}
