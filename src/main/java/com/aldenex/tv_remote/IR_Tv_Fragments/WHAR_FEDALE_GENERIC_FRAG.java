/*
 * Shows an infrared TV remote layout and turns each button press into an IR transmission. The
 * first time the view is created, intilize_componenets finds the buttons and fills irData with one
 * pattern string per command button id. Each pattern is converted once by hex2dec from
 * space-separated hex words into a comma-separated decimal string. The same method then registers
 * this fragment as the click listener of every button. onClick passes the clicked id to
 * irSend_haier_1, which on API 19 and up calls irSend4Kitkat to split the stored string into a
 * carrier frequency and a timing array for consumerIrManager, then vibrates; the numpad button
 * instead swaps which of the two button panels is visible.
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
 * A simple {@link Fragment} subclass.
 */
public class WHAR_FEDALE_GENERIC_FRAG extends Fragment implements View.OnClickListener {

    /**
     * Maps a clicked view's id to its pattern string as produced by hex2dec: the frequency first,
     * then the timings, all joined by commas. It is a raw SparseArray, so get returns Object and
     * irSend4Kitkat turns it into text with String.valueOf; an id with no entry comes out as the
     * text "null".
     */
    SparseArray irData;
	/**
	 * Reassigned from getActivity on every onCreateView call and used for system services and
	 * toasts, so sending depends on onCreateView having run first.
	 */
	Context context;
    /**
     * Kept across onCreateView calls; once set, later calls return this same view and skip the
     * lookup, pattern building and IR setup.
     */
    View rootView;
    ImageView power,voldown,volup,chanel_up, chanel_down,mute,btn_av,
			  chanel_list,index,
			  btn_one, btn_two, btn_three, btn_four,btn_five, btn_six,btn_seven, btn_eight,btn_nine,btn_zero,button_up, button_left,button_right, button_down,button_ok, menu,r_buttton, g_buttton,numpad_buttton, y_buttton, b_buttton;
	LinearLayout top_layout;
	RelativeLayout buttons_layout_up_down,numbers_layout;
	/**
	 * Wrapper obtained from ConsumerIrManager.getSupportConsumerIrManager; irSend4Kitkat asks it
	 * for hasIrEmitter before every transmit.
	 */
	ConsumerIrManager consumerIrManager;
    /**
     * Created in intilize_componenets; its alert_dialog is what the user sees when the device
     * reports no IR emitter.
     */
    NativeAd nativeAd;
	public WHAR_FEDALE_GENERIC_FRAG() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
		context = getActivity();
        // Only the first call inflates and initialises; this keeps the button table and listeners
        // from being rebuilt when the fragment's view is requested again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must come after the inflate above, because every lookup in it goes through rootView.
            intilize_componenets();

            android.hardware.ConsumerIrManager tmpConsumerIrManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // Assigned after the buttons are wired, which works because clicks can only arrive
            // once this method has returned the view.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            StringBuilder sb = new StringBuilder();
            // Queries the emitter and appends each supported carrier frequency range as min/max;
            // any exception from these queries is swallowed so the view is still returned.
            try {
                sb.append("ConsumerIrManager.hasIrEmitter()=" + consumerIrManager.hasIrEmitter());
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] arrayOfCarrierFrequencyRange = consumerIrManager.getCarrierFrequencies();
                    // An emitter that reports no ranges gives a zero-length array and the loop
                    // simply does not run.
                    int len = arrayOfCarrierFrequencyRange.length;
                    for (int i = 0; i < len; i++) {
                        android.hardware.ConsumerIrManager.CarrierFrequencyRange range = arrayOfCarrierFrequencyRange[i];
                        sb.append(range.getMinFrequency() + "/" + range.getMaxFrequency() + " : ");
                    }
                }
            } catch (Exception e) {

            }
        }

        return rootView;

    }

    /**
     * Converts a space-separated hex word string into the comma-separated decimal form
     * irSend4Kitkat reads. The first word is dropped, the second becomes k, the third and fourth
     * are dropped, and each remaining word is parsed as hex and multiplied by 26. The value put in
     * front is 1000000.0 / (k * 0.241246) cut to an int. Example: "0000 0010 0000 0001 0002 0003"
     * gives k = 16, t about 259071.6, then 2*26 = 52 and 3*26 = 78, so the result is
     * "259071,52,78,".
     */
    protected String hex2dec(String irData) {
		List<String> p = null;
		double t;
		int k;
		// Starts as the input, so a failure in the parsing block hands back the original string
		// unchanged.
		String result = irData;
		try {
			// Copied into an ArrayList because the list from Arrays.asList cannot shrink, and the
			// removes below need it to.
			p = new ArrayList<String>(Arrays.asList(irData.split(" ")));
			// With fewer than four words one of these removes throws IndexOutOfBoundsException,
			// and a word that is not hex throws NumberFormatException; both land in the catch that
			// returns the input.
			p.remove(0);
			k = Integer.parseInt(p.remove(0), 16);
			p.remove(0);
			p.remove(0);
			for (int i = 0; i < p.size(); i++) {
				p.set(i, Integer.toString(Integer.parseInt(p.get(i), 16) * 26));
			}

			// Computed in double arithmetic, so a k of 0 gives Infinity instead of an exception,
			// and the later int cast turns that into Integer.MAX_VALUE.
			t = 1000000.0 / (k * 0.241246);
		} catch (Exception e) {
			// An unconverted string returned here still has spaces, so irSend4Kitkat cannot parse
			// it and shows its error toast on each press of that button.
			return result;
		}

		try {
			// Putting the frequency at index 0 gives the order irSend4Kitkat expects: index 0 is
			// the frequency and the rest are timings.
			p.add(0, Integer.toString((int) t));
			result = "";
			for (String s : p) {
				// This leaves a trailing comma, but String.split(",") drops trailing empty
				// strings, so it adds no element on the reading side.
				result += s + ",";
			}
		} catch (Exception e) {

		}
		return result;
	}
    /**
     * Finds the views, builds the id-to-pattern table and then sets the click listeners, in that
     * order. Every pattern is converted here once, not on each press. A new button needs a lookup
     * here, an irData entry, a listener and a case in onClick; the view id itself is the irData
     * key.
     */
    private void intilize_componenets() {
        nativeAd = new NativeAd(getActivity());
        power = (ImageView) rootView.findViewById(R.id.power);
        voldown = (ImageView) rootView.findViewById(R.id.voldown);
        volup = (ImageView) rootView.findViewById(R.id.volup);
        chanel_up = (ImageView)rootView.findViewById(R.id.chanel_up);
        chanel_down  = (ImageView) rootView.findViewById(R.id.chanel_down);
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

		top_layout = (LinearLayout)rootView.findViewById(R.id.top_layout);
		buttons_layout_up_down = (RelativeLayout)rootView.findViewById(R.id.buttons_layout_up_down);
		numbers_layout = (RelativeLayout)rootView.findViewById(R.id.numbers_layout);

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

		// Hides the top row of the layout for this remote; the views inside it are not looked up
		// here.
		top_layout.setVisibility(View.GONE);
		// Every clickable id below except numpad_buttton gets an entry; numpad_buttton is handled
		// in onClick without a pattern.
		irData = new SparseArray();

		//voldown
		irData.put(R.id.voldown, hex2dec("0000 006D 0022 0003 00B1 00AB 0015 0017 0015 0017 0015 0017 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0041 0015 0041 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0016 0015 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 05F0 00AE 00AC 0018 003F 0018 0E87"));

		//volup
		irData.put(R.id.volup,hex2dec("0000 006D 0022 0003 00B0 00AC 0015 0016 0015 0017 0015 0017 0015 0041 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0040 0015 0041 0015 0041 0015 0017 0015 0017 0015 0016 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0041 0015 0041 0015 05F2 00AE 00AC 0018 003F 0018 0E8A"));

        //chanel Up
		irData.put(R.id.chanel_up,hex2dec("0000 006D 0022 0003 00B0 00AC 0015 0016 0015 0017 0015 0017 0015 0041 0015 0017 0015 0017 0014 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0014 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0017 0014 0017 0015 0041 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0041 0015 0041 0015 0017 0015 0040 0015 0041 0015 0041 0015 0041 0015 05F1 00AF 00AC 0018 003F 0018 0E88"));

        //chanel_down
        irData.put(R.id.chanel_down,hex2dec("0000 006D 0022 0003 00B1 00AB 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0014 0017 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0014 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 0017 0015 0017 0015 0017 0015 0041 0015 0041 0014 0017 0015 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 05F0 00AF 00AC 0018 003F 0018 0E87"));
        //mute
		irData.put(R.id.mute,hex2dec("0000 006D 0022 0003 00B1 00AB 0015 0017 0015 0017 0015 0017 0014 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0014 0017 0015 0017 0015 0041 0015 0017 0015 0017 0015 0017 0014 0017 0015 0041 0015 0041 0015 0041 0015 0040 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0014 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0040 0015 0041 0015 05F0 00AF 00AC 0018 003F 0018 0E86"));

		//btn_av
		irData.put(R.id.btn_av,hex2dec("0000 0067 0000 000D 005E 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 002F 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0431"));
		//chanel_list
		irData.put(R.id.chanel_list,hex2dec("0000 0068 0000 000D 0060 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03C1"));
		//index
		irData.put(R.id.index,hex2dec("0000 006D 0022 0003 00B0 00AC 0015 0017 0015 0017 0015 0016 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0041 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 0041 0015 0041 0015 0041 0015 0040 0015 0041 0015 05F1 00AF 00AC 0018 003F 0018 0E89"));


		//btn_one
        irData.put(R.id.btn_one,hex2dec("0000 006D 0022 0003 00B0 00AB 0015 0017 0015 0017 0015 0017 0015 0041 0015 0017 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0041 0015 0041 0015 0041 0015 0040 0015 0041 0015 0041 0015 0041 0015 05EF 00AF 00AC 0018 003F 0018 0E89"));
		//btn_two
		irData.put(R.id.btn_two,hex2dec("0000 006D 0022 0003 00B1 00AB 0015 0017 0015 0017 0015 0017 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0041 0015 0017 0015 0041 0015 0040 0015 0041 0015 0041 0015 0041 0015 0040 0015 05F1 00AF 00AC 0018 003F 0018 0E89"));
		//btn_three
		irData.put(R.id.btn_three,hex2dec("0000 006D 0022 0003 00B0 00AC 0015 0018 0015 0017 0015 0017 0015 0041 0015 0017 0015 0016 0015 0017 0015 0017 0015 0018 0015 0018 0015 0018 0015 0040 0015 0017 0015 0017 0015 0017 0015 0018 0015 0018 0015 0018 0015 0040 0015 0018 0015 0042 0015 0018 0015 0017 0015 0017 0015 0042 0015 0042 0015 0017 0015 0042 0015 0016 0015 0041 0015 0041 0015 0042 0015 05F1 00AF 00AC 0018 003F 0018 0E8D"));
		//btn_four
		irData.put(R.id.btn_four,hex2dec("0000 006D 0022 0003 00B0 00AD 0015 0018 0015 0017 0015 0017 0015 0042 0015 0018 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0018 0015 0042 0015 0017 0014 0017 0015 0018 0015 0017 0015 0017 0015 0017 0015 0042 0014 0018 0015 0018 0015 0018 0015 0018 0015 0017 0015 0042 0014 0042 0015 0018 0015 0042 0015 0042 0015 0041 0015 0042 0015 0042 0015 05F2 00AF 00AC 0018 003F 0018 0E8C"));
		//btn_five
		irData.put(R.id.btn_five,hex2dec("0000 006D 0022 0003 00B0 00AC 0015 0017 0015 0017 0015 0016 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0041 0015 0017 0015 0017 0015 0016 0015 0017 0015 0041 0015 0017 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0041 0015 0041 0015 0041 0015 0040 0015 0041 0015 05F1 00AF 00AC 0018 003F 0018 0E89"));
		//btn_six
		irData.put(R.id.btn_six,hex2dec("0000 006D 0022 0003 00B0 00AC 0015 0016 0015 0017 0015 0017 0015 0041 0015 0017 0015 0017 0014 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0014 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0014 0041 0015 0017 0015 0041 0015 0017 0015 0017 0015 0016 0015 0041 0015 0017 0015 0017 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 05F1 00AF 00AC 0018 003F 0018 0E88"));
		//btn_seven
		irData.put(R.id.btn_seven,hex2dec("0000 006D 0022 0003 00B0 00AC 0015 0017 0015 0016 0015 0017 0015 0041 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0017 0015 0041 0015 0017 0015 0016 0015 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 0041 0015 0041 0015 05F2 00AF 00AC 0018 003F 0018 0E8A"));
		//btn_eight
		irData.put(R.id.btn_eight,hex2dec("0000 006D 0022 0003 00B0 00AB 0015 0017 0015 0017 0015 0017 0015 0041 0015 0017 0014 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0041 0015 0017 0015 0017 0015 0017 0015 0016 0015 0041 0015 0041 0015 0041 0015 0017 0015 0040 0015 0041 0015 0041 0015 0041 0015 05EF 00AF 00AC 0018 003F 0018 0E89"));
		//btn_nine
		irData.put(R.id.btn_nine,hex2dec("0000 006D 0022 0003 00B1 00AB 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0014 0017 0015 0017 0015 0041 0015 0017 0015 0017 0015 0017 0014 0017 0015 0017 0015 0017 0015 0041 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0041 0015 0040 0015 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 0041 0015 05F1 00AF 00AC 0018 003F 0018 0E89"));
		//btn_zero
		irData.put(R.id.btn_zero,hex2dec("0000 006D 0022 0003 00B1 00AC 0015 0018 0015 0018 0015 0018 0015 0042 0014 0018 0015 0017 0015 0018 0015 0017 0015 0017 0015 0017 0015 0016 0015 0042 0015 0017 0015 0018 0015 0017 0015 0018 0015 0016 0015 0042 0015 0017 0015 0042 0015 0017 0015 0016 0015 0018 0015 0018 0015 0042 0015 0017 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0041 0015 05F3 00AF 00AC 0018 003F 0018 0E8E"));
		//power
		irData.put(R.id.power,hex2dec("0000 006D 0022 0003 00B1 00AB 0015 0017 0015 0017 0015 0017 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0018 0015 0017 0015 0017 0015 0017 0015 0041 0015 0041 0015 0017 0015 0041 0015 0017 0015 0017 0014 0017 0015 0017 0015 0017 0015 0017 0015 0042 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0014 05F3 00B0 00AC 0018 003F 0018 05F3"));
		//menu
		irData.put(R.id.menu,hex2dec("0000 006D 0022 0003 00B1 00AB 0015 0017 0015 0017 0015 0017 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0041 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0041 0015 0041 0014 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 05F1 00AF 00AC 0018 003F 0018 0E89"));
		//button_up
		irData.put(R.id.button_up,hex2dec("0000 006D 0022 0003 00B0 00AB 0015 0017 0015 0017 0015 0017 0015 0041 0015 0017 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0016 0015 0017 0015 0041 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0041 0015 0041 0015 0017 0015 0040 0015 0041 0015 0041 0015 0041 0015 05EE 00AF 00AC 0018 003F 0018 0E87"));
		//button_left
		irData.put(R.id.button_left,hex2dec("0000 006D 0022 0003 00B1 00AB 0015 0017 0015 0017 0015 0017 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0014 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0041 0015 0041 0015 0041 0014 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0017 0014 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 05F0 00AF 00AC 0018 003F 0018 0E87"));
		//button_right
		irData.put(R.id.button_right,hex2dec("0000 006D 0022 0003 00B0 00AC 0015 0017 0015 0017 0015 0016 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0041 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 0041 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0040 0015 0041 0015 05F2 00AF 00AC 0018 003F 0018 0E8A"));
		//button_down
		irData.put(R.id.button_down,hex2dec("0000 006D 0022 0003 00B1 00AB 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0041 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 0017 0015 0017 0015 0017 0015 0041 0015 0040 0015 0017 0015 0017 0015 0017 0015 0041 0015 0040 0015 0041 0015 05F1 00AF 00AC 0018 003F 0018 0E89"));
		//button_OK
		irData.put(R.id.button_ok,hex2dec("0000 0067 0000 000D 005E 0018 002F 0018 0018 0018 002F 0018 0018 0018 0018 0018 002F 0018 002F 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 03ED"));

		//r_buttton
		irData.put(R.id.r_buttton,hex2dec("0000 0068 0000 000D 005F 0017 0017 0017 0030 0017 0017 0017 0030 0017 0017 0017 0030 0017 0030 0017 0030 0017 0017 0017 0017 0017 0017 0017 0017 03F1"));

		//g_buttton
		irData.put(R.id.g_buttton,hex2dec("0000 0068 0000 000D 005F 0017 0030 0017 0030 0017 0017 0017 0030 0017 0017 0017 0030 0017 0030 0017 0030 0017 0017 0017 0017 0017 0017 0017 0017 03D8"));

		//y_buttton
		irData.put(R.id.y_buttton,hex2dec("0000 0068 0000 000D 005F 0017 0030 0017 0017 0017 0030 0017 0030 0017 0017 0017 0030 0017 0030 0017 0030 0017 0017 0017 0017 0017 0017 0017 0017 03D8"));

		//b_buttton
		irData.put(R.id.b_buttton,hex2dec("0000 0068 0000 000D 005F 0017 0017 0017 0017 0017 0030 0017 0030 0017 0017 0017 0030 0017 0030 0017 0030 0017 0017 0017 0017 0017 0017 0017 0017 03F1"));

        //setting onClick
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
		// numpad_buttton carries no IR pattern; its click swaps panels instead of sending.
		numpad_buttton.setOnClickListener(this);
		y_buttton.setOnClickListener(this);
		b_buttton.setOnClickListener(this);

    }

    /**
     * Sends the pattern stored for id, then vibrates for 100 ms as press feedback. Below API 19
     * neither happens. The vibration runs even if the send failed, because irSend4Kitkat reports
     * its own failures with a toast or dialog instead of throwing.
     */
    public void irSend_haier_1(int id) {
        if (Build.VERSION.SDK_INT>=19) {
                try {
                    irSend4Kitkat(id);
                } catch (Exception e) {
                }

            Vibrator v = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from API 26; older devices use the plain millisecond
            // overload, with the same 100 ms length.
            if (Build.VERSION.SDK_INT >= 26) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }
    }

    /**
     * Looks up the string for btn, splits it on commas, parses index 0 as the carrier frequency
     * and the rest as the timing array, and passes both to consumerIrManager.transmit. For
     * "259071,52,78," that is frequency 259071 and timings {52, 78}. Without an emitter it logs
     * and shows nativeAd's alert instead. An unconverted pattern (one element with spaces) or the
     * "null" text for an unknown id makes parseInt fail and ends in the error toast.
     */
    private void irSend4Kitkat(int btn) {
        try{
            if (consumerIrManager.hasIrEmitter()) {
                // first entry is the carrier frequency, the rest is the on/off pattern
                String[] pattern = String.valueOf(irData.get(btn)).split(",");
                // One shorter than the split result because index 0 holds the frequency, and the
                // timings are read from index i + 1.
                int[] patternInt = new int[pattern.length - 1];
                for (int i = 0; i < patternInt.length; i++) {
                    patternInt[i] = Integer.parseInt(pattern[i + 1]);
                }
                consumerIrManager.transmit(Integer.parseInt(pattern[0]), patternInt);
            } else {
                // Reached on devices whose wrapper reports no emitter; nothing is transmitted.
                Log.e("LOG","not supported options");
                nativeAd.alert_dialog();
            }
        }catch (NullPointerException e){
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }catch (Exception e){
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }




    @Override
    public void onClick(View v) {
        int id;
        id = v.getId();
        switch (id) {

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

			case R.id.chanel_list:
				irSend_haier_1(R.id.chanel_list);
				break;
			case R.id.btn_av:
				irSend_haier_1(R.id.btn_av);
				break;

			case R.id.index:
                irSend_haier_1(R.id.index);
                break;

            case R.id.mute:
                irSend_haier_1(R.id.mute);
                break;

            case R.id.power:
                irSend_haier_1(R.id.power);
                break;

			case R.id.menu:
				irSend_haier_1(R.id.menu);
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

			case R.id.button_down:
				irSend_haier_1(R.id.button_down);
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

			case R.id.button_right:
                irSend_haier_1(R.id.button_right);
                break;

            case R.id.button_ok:
                irSend_haier_1(R.id.button_ok);
                break;

			case R.id.numpad_buttton:
				// toggles between the navigation pad and the number pad
				if (buttons_layout_up_down.isShown()){
					buttons_layout_up_down.setVisibility(View.GONE);
					// The fade animations are static fields of All_tv_brands_IR; the try keeps any
					// failure there from stopping the toggle, and the number pad is still made
					// visible after it.
					try {
						buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
						numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
					}catch (Exception e){ }
					numbers_layout.setVisibility(View.VISIBLE);
				}else {
					// Here both visibility changes happen before the try, so a failing animation
					// leaves the panels already swapped.
					buttons_layout_up_down.setVisibility(View.VISIBLE);
					numbers_layout.setVisibility(View.GONE);
					try {
						buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
						numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
					}catch (Exception e){ }
				}
			break;

            default:
        }

    }

}
