/*
 * Drives an on-screen TV remote that sends infrared codes from the phone. onCreateView inflates
 * the layout once, and intilize_componenets then binds the button views, fills irData with one
 * comma-separated timing string per button id (each built by hex2dec from a space-separated hex
 * string), and registers this fragment as the click listener for every button. onClick sends a
 * tapped id to irSend_haier_1, which on KitKat or later calls irSend4Kitkat and then vibrates.
 * irSend4Kitkat splits the stored string into a carrier frequency and a pattern for the IR
 * manager. The numpad button sends nothing and instead swaps which of two button panels is
 * visible.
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
import java.util.Iterator;
import java.util.List;

/**
 * Acts as its own click listener, so each button's id reaches onClick and, from there, becomes the
 * key into irData; adding a button means binding its view, storing its code under its id, setting
 * the listener and adding a case.
 */
public class ELEMENTS_GENERIC_FRAG extends Fragment implements View.OnClickListener {

	/**
	 * Fragments must keep a public no-argument constructor so the framework can recreate them, so
	 * setup belongs in onCreateView instead.
	 */
	public ELEMENTS_GENERIC_FRAG() {
	}

	/**
	 * Bound in intilize_componenets; each one that sends a code has its own view id as its key in
	 * irData.
	 */
	ImageView power, voldown, volup, chanel_up, chanel_down, mute, btn_av,
			chanel_list, index, menu, btn_one, btn_two, btn_three, btn_four,
			btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero,
			r_buttton, g_buttton, numpad_buttton, y_buttton, b_buttton,
			button_up, button_left, button_right, button_down, button_ok;
	/**
	 * Set in onCreateView before the view is returned; irSend4Kitkat checks hasIrEmitter on it
	 * before each transmit.
	 */
	ConsumerIrManager consumerIrManager;
	/**
	 * Raw map from view id to the string hex2dec returned, so values come back as Object and
	 * irSend4Kitkat passes them through String.valueOf.
	 */
	SparseArray irData;
	/**
	 * context is reassigned on every onCreateView call, while rootView is kept across calls so the
	 * layout, codes and listeners are built only once per fragment instance.
	 */
	Context context;     View rootView;

	LinearLayout top_layout;
	/**
	 * The two panels that numpad_buttton swaps; after any click on it one is VISIBLE and the other
	 * GONE.
	 */
	RelativeLayout buttons_layout_up_down, numbers_layout;
	/**
	 * Created in intilize_componenets and used by irSend4Kitkat when the device reports no IR
	 * emitter.
	 */
	NativeAd nativeAd;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Refreshed from the host activity on each call, before the cached-view check; the IR
		// manager lookup, vibration and toasts all use it.
		context = getActivity();
		// A later call reuses the view inflated by the first one, so intilize_componenets runs
		// once per fragment instance and its listeners and codes stay in place.
		if (rootView==null) {
			rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
			// Must follow the inflate above, since every lookup in it goes through rootView.
			intilize_componenets();
			android.hardware.ConsumerIrManager irManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
			consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
			StringBuilder sb = new StringBuilder();
			// Queries emitter presence and the supported carrier ranges; any exception here is
			// swallowed so view creation still returns the layout.
			try {
				sb.append( "ConsumerIrManager.hasIrEmitter()="+consumerIrManager.hasIrEmitter() );
				if( consumerIrManager.hasIrEmitter() ){
					for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : consumerIrManager.getCarrierFrequencies()){
						// Each range is appended as min/max followed by a separator.
						sb.append(range.getMinFrequency()).append("/").append(range.getMaxFrequency()).append(" : ");
					}
				}
			} catch (Exception e) {
			}
		}
		return rootView;
	}

	/**
	 * Turns a space-separated hex string into "frequency,duration,duration,...," text. The first
	 * four words are removed and only the second is used: it becomes cLen, and the frequency is
	 * 1000000/(cLen*0.241246) truncated to int. Each remaining word is parsed as hex and
	 * multiplied by 26. Example: "0000 0064 0001 0001 000A 0014" gives cLen 100, frequency 41451
	 * and durations 260 and 520, so "41451,260,520,". The trailing comma does no harm because
	 * String.split drops trailing empty strings.
	 */
	protected String hex2dec(String akb_code_hex) {
		String code=null;
		try {
			List<String> a = new ArrayList<String>(Arrays.asList(akb_code_hex.split(" ")));
			a.remove(0);
			// Parsed in base 16, so "0064" gives 100. A cLen of 0 makes the floating division give
			// infinity, which the int cast turns into Integer.MAX_VALUE.
			int cLen = Integer.parseInt(a.remove(0), 16);
			// The third and fourth words are dropped unread, so their values never change the
			// result.
			a.remove(0);
			a.remove(0);
			for (int i=0; i<a.size();i++){
				// Each duration becomes its hex value times 26 as decimal text; 0015 (21) becomes
				// 546.
				a.set(i, Integer.toString(Integer.parseInt( a.get(i), 16)*26));
			}
			code = "";
			// Floating-point division, then truncation toward zero: with cLen 100, 1000000/24.1246
			// is about 41451.3, which gives 41451.
			code = code + (int)(1000000/(cLen*0.241246));
			// The frequency goes first, because irSend4Kitkat reads list[0] as the carrier value
			// and the rest as the pattern.
			a.add(0, code);
			code = "";
			// Every value, the last included, is followed by a comma.
			for (String c: a){
				code += c + ",";
			}
			return code;
		} catch (Exception e) {
			// Any failure, such as fewer than four words, a non-hex word or null input, returns
			// the input unchanged; irSend4Kitkat then finds no commas, fails parseInt on the whole
			// string and shows its error toast.
			return akb_code_hex;
		}
	}
	/**
	 * Binds views, stores codes and sets listeners, and must run after rootView is inflated.
	 * irData is filled before any listener is attached, so no click can run against a partly built
	 * map.
	 */
	private void intilize_componenets() {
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

		// This remote hides the top bar, and nothing in this class shows it again.
		top_layout.setVisibility(View.GONE);

		// Each entry is converted once here rather than on every tap, so a click only splits and
		// parses decimal text; a malformed string is stored unconverted instead of failing view
		// creation, since hex2dec catches its own errors.
		irData = new SparseArray();
		irData.put(R.id.voldown, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));
		irData.put(R.id.volup, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));
		irData.put(R.id.chanel_up, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));
		irData.put(R.id.chanel_down, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));
		irData.put(R.id.mute, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));
		irData.put(R.id.btn_av, hex2dec("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0615 0154 0055 0015 0E3F"));
		// Its third and fourth words differ from its neighbours', but hex2dec discards both, so it
		// is converted the same way.
		irData.put(R.id.chanel_list, hex2dec("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
		irData.put(R.id.index, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));

		irData.put(R.id.btn_one, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));
		irData.put(R.id.btn_two, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0608 0154 0055 0015 0E50"));
		irData.put(R.id.btn_three, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0607 0155 0055 0015 0E50"));
		irData.put(R.id.btn_four, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0608 0154 0055 0015 0E50"));
		irData.put(R.id.btn_five, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));

		irData.put(R.id.btn_six, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));
		irData.put(R.id.btn_seven, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));
		irData.put(R.id.btn_eight, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));
		irData.put(R.id.btn_nine, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));
		irData.put(R.id.btn_zero, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));

		irData.put(R.id.power, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));
		irData.put(R.id.menu, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));
		////////////// Colors Irdata


		irData.put(R.id.r_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05ED 0156 0055 0015 0E46"));
		irData.put(R.id.g_buttton, hex2dec("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
		irData.put(R.id.y_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05ED 0156 0055 0015 0E46"));
		irData.put(R.id.b_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05ED 0156 0055 0015 0E46"));

		irData.put(R.id.button_up, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0154 0055 0015 0E50"));
		irData.put(R.id.button_left, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0608 0154 0055 0015 0E50"));
		irData.put(R.id.button_right, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0608 0154 0055 0015 0E50"));
		irData.put(R.id.button_down, hex2dec("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0154 0055 0015 0E51"));
		irData.put(R.id.button_ok, hex2dec("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0608 0155 0055 0015 0E50"));


		// Every bound button goes to onClick, numpad_buttton included; it has no irData entry
		// because onClick handles it without sending.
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
	 * Sends the code and then vibrates for 100 ms, but only on KitKat (API 19) or later; on older
	 * releases a tap does nothing. The vibration runs whether or not the send worked, because
	 * exceptions from irSend4Kitkat are swallowed here.
	 */
	public void irSend_haier_1(int btn_id) {

			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
				try {
					irSend4Kitkat(btn_id);
				} catch (Exception e) {    }
				// Looked up on every tap through the context set in onCreateView.
				Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
					//deprecated in API 26
					v.vibrate(VibrationEffect.createOneShot(100,VibrationEffect.DEFAULT_AMPLITUDE));
				}else{
					// Older releases take a plain duration in milliseconds, matching the 100 ms
					// one-shot above.
					v.vibrate(100);
				}

			}
		}

		/**
		 * Turns the stored text into a transmit call: list[0] is the carrier frequency and list[1]
		 * onward become the int pattern, so "41451,260,520," sends 41451 with pattern {260, 520}.
		 * Any failure, such as a non-numeric piece, shows the generic error toast instead of
		 * crashing.
		 */
		private void irSend4Kitkat(int item) {
			try {

				if( consumerIrManager.hasIrEmitter() ) {
					// An id with no entry gives the text "null" from String.valueOf, not a null
					// reference; it then fails parseInt below and reaches the toast.
					String part = String.valueOf(irData.get(item));
					if (part != null) {
						String list[] = part.split(",");
						// One slot shorter than list because the first piece is the frequency; a
						// string without commas gives an empty pattern, and the parseInt of
						// list[0] below then throws.
						int pattern[] = new int[list.length - 1];
						for (int i = 0; i < pattern.length; i++) {
							pattern[i] = Integer.parseInt(list[i + 1]);
						}
						consumerIrManager.transmit(Integer.parseInt(list[0]), pattern);
					}
				}else{
					// With no emitter nothing is sent; an error is logged and
					// nativeAd.alert_dialog is called instead.
					Log.e("LOG","not supported options");
					nativeAd.alert_dialog();
				}

			} catch (NullPointerException e){
				// Both handlers show the same string resource, so a null manager, an unknown id
				// and a bad number all look the same to the user.
				Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
			}
			catch (Exception e) {
				Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
			}
		}
		@Override
		public void onClick(View view) {
			// Matches against the ids that intilize_componenets used as irData keys; each sending
			// case passes its own id, so the case label and the stored key must stay the same.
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
				case R.id.numpad_buttton:
					// isShown is true only when this panel and all its ancestors are visible, so
					// it decides the direction: a shown navigation panel gives way to the numbers,
					// otherwise the navigation panel comes back.
					if (buttons_layout_up_down.isShown()){


						buttons_layout_up_down.setVisibility(View.GONE);
						// The fade animations are static fields of All_tv_brands_IR; any exception
						// from starting them is ignored, so the visibility swap still finishes.
						try {
							buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
							numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
						}catch (Exception e){
						}
						numbers_layout.setVisibility(View.VISIBLE);

					}else {
						// Here visibility is set before the animations, the reverse of the order
						// in the branch above.
						buttons_layout_up_down.setVisibility(View.VISIBLE);
						numbers_layout.setVisibility(View.GONE);
						try {
							buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
							numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
						}catch (Exception e){
						}
					}

					break;
				case R.id.y_buttton:
					irSend_haier_1(R.id.y_buttton);
					break;
				case R.id.b_buttton:
					irSend_haier_1(R.id.b_buttton);
					break;


				// Ids not listed above are ignored.
				default:
					break;
			}
		}


	}
