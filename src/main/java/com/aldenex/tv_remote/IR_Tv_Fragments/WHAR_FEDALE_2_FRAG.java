/*
 * Runs one infrared TV remote screen as a fragment. It inflates a button layout once and fills a
 * table that maps each button's view id to an IR pattern converted from Pronto-style hex text. It
 * then registers itself as the click listener for every button. A click goes from onClick to
 * irSend_haier_1, which calls irSend4Kitkat to split the stored string into a carrier frequency
 * and a duration array, pass them to the ConsumerIrManager wrapper, and then vibrate briefly. The
 * numpad button sends nothing and instead swaps the arrow-key panel for the number panel.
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
 * Acts as the single OnClickListener for every button wired in intilize_componenets, so each
 * registered view needs a case in onClick or its clicks are silently ignored.
 */
public class WHAR_FEDALE_2_FRAG extends Fragment implements View.OnClickListener{
    /**
     * Each view is looked up by the layout id of the same name in intilize_componenets, and its
     * click reaches onClick with that id.
     */
    ImageView power,voldown,volup,chanel_up,chanel_down,mute,btn_av,chanel_list,index,btn_one,
            btn_two,btn_three,btn_four,btn_five,btn_six,btn_seven,btn_eight,btn_nine,btn_zero;
    LinearLayout top_layout;
    /**
     * These are the two panels the numpad button swaps between; after each toggle one is VISIBLE
     * and the other GONE.
     */
    RelativeLayout buttons_layout_up_down,numbers_layout;


    ImageView button_up,button_left,button_right,button_down,button_ok;
    ImageView menu,r_buttton,g_buttton,numpad_buttton,y_buttton,b_buttton;


    /**
     * The emitter check and every transmission both go through this wrapper; it stays null until
     * the first onCreateView inflates the layout.
     */
    ConsumerIrManager consumerIrManager;


    Context context;
    NativeAd nativeAd;
    /**
     * A raw SparseArray keyed by view id whose values are the comma-separated strings built by
     * hex2dec, with the frequency first; it is read back through String.valueOf in irSend4Kitkat.
     */
    SparseArray irData;
    /**
     * The view is cached across onCreateView calls, so the setup below runs only while this is
     * still null.
     */
    View rootView;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The context is refreshed on every call, even when the cached view is returned, because
        // toasts and system services are taken from it later.
        context = getActivity();

        // Inflating only once keeps the button fields, the listeners and irData tied to a single
        // view tree.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            intilize_componenets();


            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // The wrapper is obtained here rather than in intilize_componenets, which has already
            // run, so it must be set before any button can be clicked.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            StringBuilder sb = new StringBuilder();
            // Exceptions raised while querying the emitter or its frequency ranges are swallowed,
            // so the view is still returned on devices where that query fails.
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=").append(consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager
                            .getCarrierFrequencies();

                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs)
                        sb.append(range.getMinFrequency()).append("/").append(range.getMaxFrequency()).append(" : ");
                }
            } catch (Exception e) {
            }

        }
        return rootView;
        

    }










    // Converts a Pronto hex code into "carrierFrequency,duration,duration,..." form
    protected String hex2dec(String command) {

        // On any parse failure the catch returns the input unchanged, because command is only
        // reassigned after the frequency and every duration have parsed.
        try {


            // The split is on single spaces, so a doubled space yields an empty token that
            // parseInt rejects, sending the whole code to the catch.
            final String[] array = command.split(" ");
            List<String> newArray = new ArrayList<>(Arrays.asList(array));

            // The first word is discarded, the second is read as the hex frequency word, and the
            // third and fourth are dropped without being checked, so every remaining word is
            // treated as a duration whatever those counts say.
            newArray.remove(0);
            int frequency = Integer.parseInt(newArray.remove(0), 16);
            newArray.remove(0);
            newArray.remove(0);

            // Each duration word is converted from hex and multiplied by 26; for example "0010" is
            // 16 and becomes "416".
            for (int i = 0; i < newArray.size(); i++) {
                newArray.set(i, Integer.toString(Integer.parseInt(newArray.get(i), 16) * 26));
            }

            // For a frequency word of 100 this gives 1000000 / 24.1246 = 41451 after truncation; a
            // word of 0 divides by 0.0, giving Infinity, which the int cast turns into
            // Integer.MAX_VALUE.
            newArray.add(0, Integer.toString((int) (1000000 / (frequency * 0.241246))));
            command = "";

            // Every field, the last included, is followed by a comma; the trailing empty element
            // is dropped later by String.split in irSend4Kitkat.
            for (String s : newArray)
                command += s + ",";

        } catch (final Exception e) {
        }

        return command;
    }


    /**
     * The order matters: the views must be found before listeners are attached, and irData must be
     * filled before a click can reach irSend4Kitkat.
     */
    private void intilize_componenets() {


        // The ad helper is also the object whose alert_dialog is shown when the device reports no
        // IR emitter.
        nativeAd = new NativeAd(getActivity());

        power=(ImageView)rootView.findViewById(R.id.power);
        voldown=(ImageView)rootView.findViewById(R.id.voldown);
        volup=(ImageView)rootView.findViewById(R.id.volup);
        chanel_up=(ImageView)rootView.findViewById(R.id.chanel_up);
        chanel_down=(ImageView)rootView.findViewById(R.id.chanel_down);
        mute=(ImageView)rootView.findViewById(R.id.mute);
        btn_av=(ImageView)rootView.findViewById(R.id.btn_av);
        chanel_list=(ImageView)rootView.findViewById(R.id.chanel_list);
        index=(ImageView)rootView.findViewById(R.id.index);
        btn_one=(ImageView)rootView.findViewById(R.id.btn_one);
        btn_two=(ImageView)rootView.findViewById(R.id.btn_two);
        btn_three=(ImageView)rootView.findViewById(R.id.btn_three);
        btn_four=(ImageView)rootView.findViewById(R.id.btn_four);
        btn_five=(ImageView)rootView.findViewById(R.id.btn_five);
        btn_six=(ImageView)rootView.findViewById(R.id.btn_six);
        btn_seven=(ImageView)rootView.findViewById(R.id.btn_seven);
        btn_eight=(ImageView)rootView.findViewById(R.id.btn_eight);
        btn_nine=(ImageView)rootView.findViewById(R.id.btn_nine);
        btn_zero=(ImageView)rootView.findViewById(R.id.btn_zero);

        top_layout=(LinearLayout)rootView.findViewById(R.id.top_layout);
        buttons_layout_up_down=(RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout=(RelativeLayout) rootView.findViewById(R.id.numbers_layout);





        button_up=(ImageView)rootView.findViewById(R.id.button_up);
        button_left=(ImageView)rootView.findViewById(R.id.button_left);
        button_right=(ImageView)rootView.findViewById(R.id.button_right);
        button_down=(ImageView)rootView.findViewById(R.id.button_down);
        button_ok=(ImageView)rootView.findViewById(R.id.button_ok);

        menu=(ImageView)rootView.findViewById(R.id.menu);
        r_buttton=(ImageView)rootView.findViewById(R.id.r_buttton);
        g_buttton=(ImageView)rootView.findViewById(R.id.g_buttton);
        numpad_buttton=(ImageView)rootView.findViewById(R.id.numpad_buttton);
        y_buttton=(ImageView)rootView.findViewById(R.id.y_buttton);
        b_buttton=(ImageView)rootView.findViewById(R.id.b_buttton);




        // The top strip of the shared layout is hidden for this remote.
        top_layout.setVisibility(View.GONE);




        // Each code is converted once here rather than on every click, so a press only has to
        // split and parse the stored decimal string.
        irData = new SparseArray<>();

        irData.put(R.id.voldown, hex2dec("0000 006E 0000 000C 0021 0022 0043 0023 0021 0023 0021 0022 0022 0022 0022 0023 0022 0023 0022 0045 0043 0023 0021 0022 0022 0045 0021 0DAB"));

        irData.put(R.id.volup, hex2dec("0000 006E 0000 000C 0022 0022 0043 0022 0022 0022 0022 0023 0022 0022 0022 0022 0021 0023 0021 0045 0043 0022 0022 0022 0022 0044 0022 0DAA"));
        irData.put(R.id.chanel_up, hex2dec("0000 006E 0000 000C 0022 0023 0043 0022 0022 0022 0022 0023 0022 0022 0021 0023 0021 0045 0043 0022 0022 0023 0022 0023 0021 0023 0021 0DCC"));
        irData.put(R.id.chanel_down, hex2dec("0000 006E 0000 000C 0022 0022 0043 0023 0021 0022 0022 0022 0022 0023 0022 0023 0021 0045 0043 0022 0022 0022 0022 0023 0022 0044 0022 0DAA"));


        // A few entries carry a nonzero third word and a zero fourth word; hex2dec handles them
        // like the rest, since it drops both words unread.
        irData.put(R.id.mute, hex2dec("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0022 0044 0044 0022 0A40"));
        irData.put(R.id.btn_av, hex2dec("0000 006E 0000 000D 0022 0022 0043 0022 0022 0022 0022 0023 0022 0022 0022 0022 0021 0023 0021 0045 0021 0023 0021 0023 0021 0022 0022 0022 0022 0DAB"));
        irData.put(R.id.chanel_list, hex2dec("0000 0068 0000 000D 0060 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03C1"));

        irData.put(R.id.index, hex2dec("0000 006E 0000 000B 0021 0023 0021 0022 0044 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0044 0043 0023 0021 0045 0043 0DCB"));

        irData.put(R.id.btn_one, hex2dec("0000 006E 0000 000D 0022 0022 0043 0022 0022 0022 0022 0023 0022 0022 0022 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0044 0022 0DA9"));
        irData.put(R.id.btn_two, hex2dec("0000 006E 0000 000C 0022 0022 0043 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0023 0021 0023 0021 0023 0021 0022 0022 0045 0043 0DCC"));
        irData.put(R.id.btn_three, hex2dec("0000 006E 0000 000D 0021 0023 0043 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0021 0023 0021 0045 0021 0023 0021 0F6E"));

        irData.put(R.id.btn_four, hex2dec("0000 006E 0000 000C 0022 0022 0043 0022 0022 0022 0022 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0044 0043 0023 0021 0DC5"));
        irData.put(R.id.btn_five, hex2dec("0000 006E 0000 000C 0022 0022 0022 0022 0043 0022 0022 0022 0022 0022 0022 0022 0022 0022 0021 0023 0021 0023 0021 0045 0043 0044 0022 0DA3"));
        irData.put(R.id.btn_six, hex2dec("0000 006E 0000 000C 0021 0022 0022 0022 0043 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0023 0022 0022 0021 0045 0022 0022 0043 0DCB"));

        irData.put(R.id.btn_seven, hex2dec("0000 006E 0000 000D 0021 0023 0021 0023 0043 0022 0022 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0021 0DA9"));
        irData.put(R.id.btn_eight, hex2dec("0000 006E 0000 000C 0022 0022 0021 0023 0043 0022 0022 0022 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0043 0022 0022 0022 0021 0DC8"));
        irData.put(R.id.btn_nine, hex2dec("0000 006E 0000 000C 0022 0022 0022 0022 0043 0022 0022 0022 0022 0022 0022 0022 0022 0022 0021 0023 0021 0045 0043 0022 0022 0044 0022 0DA3"));
        irData.put(R.id.btn_zero, hex2dec("0000 006E 0000 000D 0021 0023 0021 0023 0043 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0021 0023 0021 0023 0021 0DC5"));

        irData.put(R.id.power, hex2dec("0000 006E 0000 000C 0022 0022 0043 0022 0022 0022 0022 0023 0022 0023 0021 0023 0021 0023 0021 0022 0022 0045 0021 0022 0044 0022 0021 0DCA"));
        irData.put(R.id.menu, hex2dec("0000 006E 0000 000C 0022 0022 0043 0023 0021 0022 0022 0022 0022 0023 0022 0022 0022 0044 0022 0023 0022 0022 0043 0045 0021 0022 0022 0DA8"));
        irData.put(R.id.r_buttton, hex2dec("0000 006E 0000 000B 0043 0022 0022 0022 0022 0022 0022 0023 0021 0023 0021 0023 0021 0045 0043 0044 0044 0045 0022 0023 0022 0DAB"));





        irData.put(R.id.g_buttton, hex2dec("0000 006E 0000 000B 0043 0023 0021 0022 0022 0022 0022 0023 0022 0022 0022 0022 0021 0045 0043 0045 0021 0023 0043 0023 0021 0DCC"));
        irData.put(R.id.y_buttton, hex2dec("0000 006E 0000 000B 0044 0023 0021 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0045 0043 0045 0022 0022 0043 0045 0021 0DA9"));
        irData.put(R.id.b_buttton, hex2dec("0000 006E 0000 000B 0043 0022 0022 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0043 0045 0022 0023 0022 0022 0043 0DCC"));


        irData.put(R.id.button_up, hex2dec("0000 006E 0000 000C 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0023 0021 0023 0021 0023 0021 0DCD"));
        irData.put(R.id.button_left, hex2dec("0000 006D 000A 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0044 0044 0022 0A40"));
        irData.put(R.id.button_right, hex2dec("0000 006E 0000 000B 0022 0022 0043 0023 0021 0022 0022 0022 0022 0022 0022 0023 0022 0022 0021 0045 0043 0045 0043 0044 0022 0DA7"));
        irData.put(R.id.button_down, hex2dec("0000 006E 0000 000C 0043 0022 0022 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0044 0043 0023 0021 0022 0022 0045 0021 0DA8"));
        irData.put(R.id.button_ok, hex2dec("0000 006E 0000 000C 0043 0023 0021 0022 0022 0022 0022 0022 0022 0023 0021 0023 0021 0023 0021 0045 0043 0044 0022 0022 0022 0023 0022 0DAB"));




        //onclick

        power.setOnClickListener(this);voldown.setOnClickListener(this);
        volup.setOnClickListener(this);chanel_up.setOnClickListener(this);
        chanel_down.setOnClickListener(this);mute.setOnClickListener(this);
        btn_av.setOnClickListener(this);chanel_list.setOnClickListener(this);
        index.setOnClickListener(this);btn_one.setOnClickListener(this);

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

        // The numpad button is registered like the others but has no irData entry; onClick handles
        // it as a panel toggle instead of a transmission.
        menu.setOnClickListener(this);
        r_buttton.setOnClickListener(this);
        g_buttton.setOnClickListener(this);
        numpad_buttton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);
    }



    /**
     * Nothing happens below API 19, not even the vibration. On newer versions any exception from
     * the send is swallowed, and the 100 ms vibration runs whether or not a code was actually
     * transmitted.
     */
    public void irSend_haier_1(int id){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            try{
                irSend4Kitkat(id);
            }catch (Exception e){}

            Vibrator vb = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

            // From API 26 the one-shot VibrationEffect is used; older versions fall back to the
            // deprecated vibrate(long) taking milliseconds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vb.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            }
            else{
                vb.vibrate(100);
            }
        }
    }




    /**
     * Reads the stored string for the id, treats field 0 as the carrier frequency and the
     * remaining fields as the duration pattern, and transmits them through the wrapper.
     */
    private void irSend4Kitkat(int id) {

        try {
            if (consumerIrManager.hasIrEmitter()) {
                // String.valueOf turns a missing entry into the text "null", which later fails
                // parseInt and ends in the error toast; every id that onClick passes here has an
                // entry, though.
                String remote_pattern = String.valueOf(irData.get(id));
                if (remote_pattern != null) {
                    // For example, "41451,416,832," splits into three fields, giving a frequency
                    // of 41451 and a pattern of {416, 832}.
                    String[] pattern_array = remote_pattern.split(",");
                    // The pattern is one element shorter than the field array because field 0 is
                    // the frequency; a string holding only a frequency gives an empty pattern.
                    int[] pattern = new int[pattern_array.length - 1];
                    for (int i = 0; i < pattern.length; i++)
                        pattern[i] = Integer.parseInt(pattern_array[i + 1]);

                    consumerIrManager.transmit(Integer.parseInt(pattern_array[0]), pattern);
                }
            }
            else{
                // Without an emitter nothing is sent; the failure is logged and the ad helper's
                // alert dialog is shown instead.
                Log.e("LOG","not supported options");
                nativeAd.alert_dialog();
            }
        } catch (NullPointerException exception) {
            // Both catch branches show the same toast, so a number-format failure and a null
            // reference look identical to the user.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception exception) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }




    @Override
    public void onClick(View view) {

        // Each IR case passes its own view id, which is also its key in irData, so adding a button
        // means adding both a case here and an irData entry.
        switch (view.getId()){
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



            // The toggle decides which panel to show from the current visibility of the arrow
            // panel, so repeated presses alternate between the two.
            case R.id.numpad_buttton:

                // isShown is true only when the view and all its ancestors are visible and
                // attached, so a hidden parent makes this branch show the arrow panel.
                if(buttons_layout_up_down.isShown()){
                    buttons_layout_up_down.setVisibility(View.GONE);

                    try {
                        // The fade animations are static fields on All_tv_brands_IR; any exception
                        // from them is ignored, so the visibility swap still takes effect.
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    }catch (Exception e){}

                    numbers_layout.setVisibility(View.VISIBLE);

                }
                else{
                    // In this direction the visibility is set before the animations, so the arrow
                    // panel is already visible when its fade-in starts.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);//layout show
                    numbers_layout.setVisibility(View.GONE);


                    try {
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    }catch (Exception e){}
                }

                break;


        }

    }
}
