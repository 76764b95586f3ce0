/*
 * Shows a remote-control screen whose image buttons each send a fixed infrared code through the
 * device's IR emitter. On the first view creation the layout is inflated once and kept in
 * rootView. intilize_componenets then looks up the buttons, fills irData with one converted code
 * per button id and registers this fragment as every button's click listener. hex2dec turns each
 * Pronto-style hex string into a comma-separated "frequency,burst,burst,..." string. A click goes
 * through onClick to irSend_haier_1, which transmits via irSend4Kitkat and then vibrates; the
 * numpad button instead swaps the navigation pad and the number pad.
 */
package com.aldenex.tv_remote.IR_Tv_Fragments;

import android.annotation.SuppressLint;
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

@SuppressLint("NewApi")
public class HAIER_7_frag extends Fragment implements View.OnClickListener {
	/**
	 * Kept across calls, so onCreateView builds the views, listeners and irData only while this is
	 * still null.
	 */
	View rootView;
	ConsumerIrManager consumerIrManager;
	ImageView menu,power,numpad_buttton,chanel_up,chanel_down,voldown,volup,mute,btn_one,btn_two,btn_three,btn_four,btn_five,btn_six,btn_seven,btn_eight,btn_nine,btn_zero;
	ImageView btn_av,chanel_list,index,button_ok,button_up,button_down,button_left,button_right,r_buttton,g_buttton,y_buttton ,b_buttton; 	
	RelativeLayout buttons_layout_up_down,numbers_layout;
	LinearLayout	top_layout;
	NativeAd nativeAd;
	/**
	 * Set from getActivity on every onCreateView call; used for system services and toasts, so
	 * sends rely on onCreateView having run.
	 */
	Context context;
	/**
	 * Raw SparseArray keyed by button view id; each value is the String returned by hex2dec, read
	 * back in irSend4Kitkat through toString.
	 */
	SparseArray irData;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Collects a text report of emitter presence and carrier frequency ranges, filled only in
		// the try block below.
		StringBuilder sb = new StringBuilder();
		context=getActivity();
		if (rootView == null) {

			rootView = inflater
					.inflate(R.layout.activity_haier_1, container, false);
			// Must follow inflation because every findViewById in intilize_componenets reads
			// rootView.
			intilize_componenets();



			android.hardware.ConsumerIrManager irManager =(android.hardware.ConsumerIrManager)  context.getSystemService(Context.CONSUMER_IR_SERVICE);
			consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);

			// Any exception from querying the emitter is swallowed, so view creation still returns
			// the layout.
			try {
				sb.append("ConsumerIrManager.hasIrEmitter()=").append(consumerIrManager.hasIrEmitter());
				if( consumerIrManager.hasIrEmitter() ){
					// Ranges are only queried when an emitter exists; each is appended as "min/max
					// : ".
					android.hardware.ConsumerIrManager.CarrierFrequencyRange[] ranges = consumerIrManager.getCarrierFrequencies();
					for( android.hardware.ConsumerIrManager.CarrierFrequencyRange range : ranges ){
						sb.append(range.getMinFrequency()).append("/").append(range.getMaxFrequency()).append(" : ");
					}
				}
			}catch (Exception e) {
			}
		}
		return rootView;
	}


	// irdata in pronto hex into comma separated frequency and pattern
	protected String hex2dec(String irCode) {
		// Expects space-separated hex words: a format word, a frequency word, two sequence counts,
		// then burst counts. If there are fewer than four words or any word is not hex, the
		// exception is swallowed and the input string is returned unchanged. irSend4Kitkat then
		// fails to parse that string and shows its error toast.
		try {

			List<String> IR_HEX_CODE_elements = new ArrayList<String>(Arrays.asList(irCode.split(" ")));
			IR_HEX_CODE_elements.remove(0);//remove pulse type
			// The frequency word is taken out before the loop, so only the burst words below get
			// scaled.
			double frequency = Integer.parseInt(IR_HEX_CODE_elements.remove(0), 16);//get frequency and conver to dec
			IR_HEX_CODE_elements.remove(0);
			// Both sequence counts are dropped whatever their values, so all bursts end up in one
			// flat pattern.
			IR_HEX_CODE_elements.remove(0);//remove no Of frames in first sequence and second sequence , user for advance repeat
			// convert each burst count to microseconds
			for (int index = 0; index < IR_HEX_CODE_elements.size(); ++index) {
				// Each burst becomes its hex value times 26; for example 0018 (24) becomes 624 and
				// 005F (95) becomes 2470.
				IR_HEX_CODE_elements.set(index, Integer.toString((Integer.parseInt(IR_HEX_CODE_elements.get(index), 16)) * 26));
			}
			// Worked example: word 0068 is 104, 104 × 0.241246 = 25.0896, 1000000 / 25.0896 ≈
			// 39857.18, stored as 39857 after the int cast; word 006D (109) gives 38028.
			frequency = 1000000 / (frequency * 0.241246);
			IR_HEX_CODE_elements.add(0, Integer.toString((int) frequency));// prepend carrier frequency in Hz
			// irCode is reused as the output and reset only after all parsing has succeeded, so an
			// earlier failure leaves the input intact.
			irCode="";
			for(String ss:IR_HEX_CODE_elements){
				// Leaves a trailing comma; String.split in irSend4Kitkat drops the trailing empty
				// entry, so only the frequency and bursts remain.
				irCode += ss + ",";
			}

		} catch (Exception jj) {
		}
		return irCode;
	}


	//define and initilize UI
	private void intilize_componenets() {
		// nativeAd is used later by irSend4Kitkat when the device reports no IR emitter.
		nativeAd=new NativeAd(getActivity());
		power=(ImageView) rootView.findViewById(R.id.power);	
		voldown=(ImageView) rootView.findViewById(R.id.voldown);	
		volup=(ImageView) rootView.findViewById(R.id.volup);
		chanel_up=(ImageView) rootView.findViewById(R.id.chanel_up);	
		chanel_down=(ImageView) rootView.findViewById(R.id.chanel_down);	
		mute=(ImageView) rootView.findViewById(R.id.mute);	
		btn_av=(ImageView) rootView.findViewById(R.id.btn_av);
		chanel_list=(ImageView) rootView.findViewById(R.id.chanel_list);
		index=(ImageView) rootView.findViewById(R.id.index);
		btn_one=(ImageView) rootView.findViewById(R.id.btn_one);	
		btn_two=(ImageView) rootView.findViewById(R.id.btn_two);	
		btn_three=(ImageView) rootView.findViewById(R.id.btn_three);	
		btn_four=(ImageView) rootView.findViewById(R.id.btn_four);	
		btn_five=(ImageView) rootView.findViewById(R.id.btn_five);	
		btn_six=(ImageView) rootView.findViewById(R.id.btn_six);	
		btn_seven=(ImageView) rootView.findViewById(R.id.btn_seven);
		btn_eight=(ImageView) rootView.findViewById(R.id.btn_eight);
		btn_nine=(ImageView) rootView.findViewById(R.id.btn_nine);
		btn_zero=(ImageView) rootView.findViewById(R.id.btn_zero);
		top_layout=(LinearLayout) rootView.findViewById(R.id.top_layout);
		buttons_layout_up_down=(RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
		numbers_layout=(RelativeLayout) rootView.findViewById(R.id.numbers_layout);
		button_up=(ImageView) rootView.findViewById(R.id.button_up);
		button_left=(ImageView) rootView.findViewById(R.id.button_left);
		button_right=(ImageView) rootView.findViewById(R.id.button_right);
		button_down=(ImageView) rootView.findViewById(R.id.button_down);
		button_ok=(ImageView) rootView.findViewById(R.id.button_ok);
		menu=(ImageView) rootView.findViewById(R.id.menu);	

		//select color buttons
		r_buttton=(ImageView) rootView.findViewById(R.id.r_buttton);
		g_buttton=(ImageView) rootView.findViewById(R.id.g_buttton);
		numpad_buttton=(ImageView) rootView.findViewById(R.id.numpad_buttton);
		y_buttton=(ImageView) rootView.findViewById(R.id.y_buttton);
		b_buttton=(ImageView) rootView.findViewById(R.id.b_buttton);





		// The top bar of the shared layout is hidden on this screen.
		top_layout.setVisibility(View.GONE);
		// Keys are the same R.id values that onClick passes on, so each button finds its own code.
		irData=new SparseArray();
		irData.put(R.id.voldown, hex2dec("0000 0068 0000 000D 005F 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0409"));
		irData.put(R.id.volup, hex2dec("0000 0068 0000 000D 005F 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0421"));
		irData.put(R.id.chanel_up, hex2dec("0000 0068 0000 000D 005F 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0439"));
		irData.put(R.id.chanel_down, hex2dec("0000 0068 0000 000D 005F 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0421"));
		irData.put(R.id.mute, hex2dec("0000 0068 0000 000D 005F 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0421"));
		irData.put(R.id.btn_av, hex2dec("0000 0068 0000 000D 005F 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0421"));
		irData.put(R.id.chanel_list, hex2dec("0000 0068 0000 000D 005F 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03F1"));
		irData.put(R.id.index, hex2dec("0000 0068 0000 000D 005F 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03F1"));
		irData.put(R.id.btn_one, hex2dec("0000 0068 0000 000D 005F 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0451"));
		irData.put(R.id.btn_two, hex2dec("0000 0068 0000 000D 005F 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0439"));
		irData.put(R.id.btn_three, hex2dec("0000 0068 0000 000D 005F 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0439"));
		irData.put(R.id.btn_four, hex2dec("0000 0068 0000 000D 005F 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0421"));
		irData.put(R.id.btn_five, hex2dec("0000 0068 0000 000D 005F 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0439"));
		irData.put(R.id.btn_six, hex2dec("0000 0068 0000 000D 005F 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0421"));
		irData.put(R.id.btn_seven, hex2dec("0000 0068 0000 000D 005F 0018 0018 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0421"));
		irData.put(R.id.btn_eight, hex2dec("0000 0068 0000 000D 005F 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0409"));
		irData.put(R.id.btn_nine, hex2dec("0000 0068 0000 000D 005F 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0439"));
		irData.put(R.id.btn_zero, hex2dec("0000 0068 0000 000D 005F 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0421"));
		irData.put(R.id.power, hex2dec("0000 0068 0000 000D 005F 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0409"));
		irData.put(R.id.menu, hex2dec("0000 0068 0000 000D 005F 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0421"));
		// The four colour buttons use a different header (frequency word 006D, counts 0022 0002)
		// and longer patterns. hex2dec treats them the same way because it drops both count words.
		irData.put(R.id.r_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0626 0156 0055 0015 0E4C"));//used for red button
		irData.put(R.id.g_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0626 0156 0055 0015 0E4C"));//used for green button
		irData.put(R.id.y_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0627 0156 0055 0015 0E4C"));//used for yellow button
		irData.put(R.id.b_buttton, hex2dec("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0627 0156 0055 0015 0E4C"));//used for blue button

		//navigation buttons UP/DOWN/LEFT/RIGHT/OK:
		irData.put(R.id.button_up,hex2dec("0000 0068 0000 000D 005F 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03F1"));
		irData.put(R.id.button_left,hex2dec("0000 0068 0000 000D 005F 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0409"));
		irData.put(R.id.button_right, hex2dec("0000 0068 0000 000D 005F 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03F1"));
		irData.put(R.id.button_down, hex2dec("0000 0068 0000 000D 005F 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03D9"));
		irData.put(R.id.button_ok, hex2dec("0000 0068 0000 000D 005F 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03F1"));


		// Every button, numpad_buttton included, routes to onClick. numpad_buttton has no irData
		// entry and is handled there without sending.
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
	 * Transmits only on API 19 or higher; on older devices a click does nothing at all. Send
	 * errors are swallowed here, so the 100 ms vibration follows every attempt, including failed
	 * ones and the no-emitter case.
	 */
	public void irSend_haier_1(int id){
		if (android.os.Build.VERSION.SDK_INT >= 19) {//kitkat
			try{
				irSend4Kitkat(id);
			}catch(Exception n){
			}
			Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
			// API 26 and up need a VibrationEffect; older releases use the long-duration overload.
			if (Build.VERSION.SDK_INT >= 26) {
				vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
			} else {
				vibrator.vibrate(100);
			}
		}
	}
	//irSend for kitkat users
	private void irSend4Kitkat(int id) {
		// The stored string is split on commas: entry 0 is the carrier frequency and the rest form
		// the pattern. For example "39857,2470,624,...," yields frequency 39857 and a pattern
		// starting 2470, 624.
		try {
			if(consumerIrManager.hasIrEmitter()){
				// An id with no irData entry gives null here, and the resulting
				// NullPointerException ends in the toast below.
				String[] pattern_length=irData.get(id).toString().split(",");
				// One shorter than the split array because entry 0 is the frequency, not a burst.
				int[] pattern=new int[pattern_length.length-1];
				// t runs one index ahead of i so the frequency entry is skipped.
				for(int i=0,t=1;i<pattern.length;i++,t++){
					pattern[i]=Integer.parseInt(pattern_length[t]);
				}
				consumerIrManager.transmit(Integer.parseInt(pattern_length[0]), pattern);
			}else{
				// With no emitter the code is never parsed, and nativeAd's alert_dialog is shown
				// instead.
				Log.e("LOG", "not supported options");
				nativeAd.alert_dialog();
			}
		}catch (NullPointerException f){
			// Both catch blocks show the same message, so a missing code, a bad number and a
			// transmit failure look alike to the user.
			Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();
		}
		catch (Exception g){
			Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();
		}
	}

	//on click method
	@Override
	public void onClick(View v) {
		// Each IR case passes the clicked id unchanged to irSend_haier_1; ids without a case are
		// ignored.
		switch(v.getId()){
			case R.id.volup:
				irSend_haier_1(R.id.volup);
				break;
			case R.id.voldown:
				irSend_haier_1(R.id.voldown);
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
			case R.id.power:
				irSend_haier_1(R.id.power);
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
			// The only case that sends nothing; it toggles which pad is visible.
			case R.id.numpad_buttton:

				// show hide numpad
				if( buttons_layout_up_down.isShown() ){
					buttons_layout_up_down.setVisibility(View.GONE);

					// The fades come from static fields of All_tv_brands_IR. Exceptions are
					// ignored so the visibility swap still happens if they are unavailable.
					try{
						buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
						// The incoming pad's fade is attached with setAnimation rather than
						// started, while the outgoing pad gets startAnimation.
						numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
					}catch (Exception e){

					}


					// Set after the animations so the number pad appears even when the try block
					// fails.
					numbers_layout.setVisibility(View.VISIBLE);
				}
				else{
					// Reverse of the branch above: the navigation pad comes back and the number
					// pad is hidden before the fades are applied.
					buttons_layout_up_down.setVisibility(View.VISIBLE);
					numbers_layout.setVisibility(View.GONE);

					try{
						buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
						numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
					}catch (Exception e){

					}
				}
				break;
		}}
}
