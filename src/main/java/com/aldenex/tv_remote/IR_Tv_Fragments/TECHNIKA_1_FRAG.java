/*
 * Runs an on-screen TV remote as a fragment that sends infrared codes through the device's IR
 * emitter. On the first view creation it inflates the layout, looks up each key view, converts
 * each key's Pronto hex string with hex2dec into a "frequency,duration,..." string, and stores it
 * in irData under the key's view id. It then registers the fragment as click listener on the keys.
 * A key click passes its view id to irSend_haier_1, which calls irSend4Kitkat to turn the stored
 * string into a carrier frequency and a microsecond pattern for ConsumerIrManager.transmit, then
 * vibrates. The numpad key instead swaps the visible number pad and navigation pad.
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

public class TECHNIKA_1_FRAG extends Fragment  implements View.OnClickListener {
 /**
  * Inflated once and kept across onCreateView calls; the null check in onCreateView uses it to
  * skip inflation and setup after the first call.
  */
 View rootView;
  NativeAd nativeAd;

/**
 * Utils wrapper used for the emitter check and transmit; it is set in onCreateView before any
 * click can reach irSend4Kitkat.
 */
ConsumerIrManager consumerIrManager;

/**
 * Maps a key's view id (an R.id value) to its converted "frequency,duration,..." string. It is
 * filled in intilize_componenets and read by irSend4Kitkat. Keys with no entry, such as
 * numpad_buttton, are never transmitted.
 */
SparseArray irData;

  /**
   * Reassigned from getActivity on every onCreateView call, not only on the first; used for system
   * services and toasts.
   */
  Context context;

ImageView power     ;
  ImageView voldown     ;
ImageView volup     ;
ImageView chanel_up     ;
ImageView chanel_down     ;
ImageView mute     ;
ImageView btn_av     ;
ImageView chanel_list     ;
ImageView index     ;
ImageView btn_one     ;
ImageView btn_two     ;
ImageView btn_three     ;
ImageView btn_four     ;
ImageView btn_five     ;
ImageView btn_six     ;
ImageView btn_seven     ;
ImageView btn_eight     ;
ImageView btn_nine     ;
ImageView btn_zero     ;

// LINEAR LAYOUT
 LinearLayout top_layout;

//RELATIVE LAYOUT
 RelativeLayout numbers_layout,buttons_layout_up_down;

// BUTTONS LAYOUT
ImageView       button_up     ;
ImageView       button_left     ;
ImageView       button_right     ;
ImageView       button_down     ;
ImageView       button_ok ;
ImageView       menu     ;
ImageView       r_buttton ;
ImageView     g_buttton ;
/**
 * Has no IR code; its click only toggles between numbers_layout and buttons_layout_up_down.
 */
ImageView       numpad_buttton ;
ImageView       y_buttton ;
ImageView       b_buttton ;




@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    context = getActivity();


  // Setup runs only when no view has been kept, so later onCreateView calls return the same view
  // without rebuilding irData or the listeners.
  if(rootView == null)
  {
 rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
    // Must follow inflation because intilize_componenets looks every view up inside rootView.
    intilize_componenets();

     android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager)context.getSystemService(Context.CONSUMER_IR_SERVICE);
    // Has to be assigned before any key is pressed, since irSend4Kitkat calls it first.
    consumerIrManager= ConsumerIrManager.getSupportConsumerIrManager(context);

    StringBuilder sb = new StringBuilder();

    try {
     sb.append("ConsumerIrManager.hasIrEmitter()=");
     sb.append(consumerIrManager.hasIrEmitter());
     if(consumerIrManager.hasIrEmitter())
     {
      android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();
      for(android.hardware.ConsumerIrManager.CarrierFrequencyRange freq : freqs) {

       sb.append(freq.getMinFrequency());
       sb.append("/");
       sb.append(freq.getMaxFrequency());
       sb.append(" : ");
      }
     }

    }catch (Exception ex){

    }

  }



return rootView;
}



    // Converts a Pronto hex code into "frequency,duration,duration,..." form
    protected String hex2dec(String irData) {

        String udata = irData;

        double timebase;
        String finalir="";
        try {
            // The list is copied into an ArrayList because the list from Arrays.asList is
            // fixed-size and the removes below would throw. Words must be separated by single
            // spaces; a double space yields an empty word, parseInt fails on it, and the input is
            // returned unchanged.
            List<String> btnarray =  new ArrayList<>(Arrays.asList(udata.split(" ")));
            // Drops the first word, so the next one removed is the frequency word.
            btnarray.remove(0);
            String thetest=btnarray.remove(0);
            // With 0x0073 = 115: 115 * 0.241246 = 27.743, and timebase = 1000000 / 27.743 ≈
            // 36044.7. This value later becomes the carrier frequency in hertz.
            timebase=1000000/(Integer.parseInt(thetest,16)*0.241246);
            // Drops the third and fourth words, so every remaining word is a duration to convert.
            btnarray.remove(0);
            btnarray.remove(0);
            // Each remaining hex word is a count of carrier cycles, turned into microseconds by
            // multiplying by the carrier period, 1000000 / timebase. For example, with 0x0073,
            // 0x0020 = 32 becomes 888 and 0x0CC6 = 3270 becomes 90721.
            for (int i=0;i<btnarray.size();i++){
                btnarray.set(i, Integer.toString((int) Math.round(Integer.parseInt(btnarray.get(i),16)*(1000000/timebase))));
            }
            // The frequency goes first and is truncated, so 36044.7 becomes 36044, while the
            // durations are rounded.
            btnarray.add(0,Integer.toString((int)timebase));


            // Each value, the last included, gets a trailing comma, e.g.
            // "36044,888,916,...,90721,". String.split in irSend4Kitkat discards the trailing
            // empty field.
            for(String ir : btnarray)
            {
                finalir +=ir+",";
            }

        }
        catch(Exception ex)
        {
            // On any parse failure the input comes back as is; irSend4Kitkat then fails to parse
            // it and shows the error toast.
            finalir =irData;



        }


        return  finalir;

    }
    /**
     * Must run after rootView is inflated. It finds the views, hides top_layout, fills irData and
     * registers this fragment as click listener on each key, numpad_buttton included.
     */
    private void intilize_componenets() {

  // Used by irSend4Kitkat to show its dialog when no emitter is found.
  nativeAd = new NativeAd(getActivity());


       power     = rootView.findViewById(R.id.power);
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
// LINEAR LAYOUT
top_layout = rootView.findViewById(R.id.top_layout);

//RELATIVE LAYOUT
numbers_layout = rootView.findViewById(R.id.numbers_layout);
buttons_layout_up_down = rootView.findViewById(R.id.buttons_layout_up_down);

// BUTTONS LAYOUT
button_up = rootView.findViewById(R.id.button_up);
button_left = rootView.findViewById(R.id.button_left);
button_right = rootView.findViewById(R.id.button_right);
button_down = rootView.findViewById(R.id.button_down);
button_ok  = rootView.findViewById(R.id.button_ok);
menu = rootView.findViewById(R.id.menu);
r_buttton = rootView.findViewById(R.id.r_buttton);
 g_buttton  = rootView.findViewById(R.id.g_buttton);
numpad_buttton = rootView.findViewById(R.id.numpad_buttton);
y_buttton = rootView.findViewById(R.id.y_buttton);
 b_buttton = rootView.findViewById(R.id.b_buttton);

        top_layout.setVisibility(View.GONE);

       // Each code is converted once here, so a click only splits and parses a ready string. Each
       // key must equal the id that onClick passes on, since lookups go by view id.
       irData =new SparseArray();
        // Key Values
        irData.put(R.id.voldown, hex2dec("0000 0073 0000 000B 0020 0021 0040 0021 0020 0021 0020 0020 0020 0021 0020 0041 0040 0041 0040 0020 0020 0021 0020 0041 0020 0C9E"));
        irData.put(R.id.volup, hex2dec("0000 0073 0000 000B 0020 0021 0020 0021 0040 0021 0020 0021 0020 0021 0020 0041 0040 0041 0040 0020 0020 0021 0020 0021 0020 0CC6"));
        irData.put(R.id.chanel_up, hex2dec("0000 0073 0000 000C 0020 0020 0020 0021 0040 0021 0020 0020 0020 0020 0020 0041 0020 0020 0040 0020 0020 0020 0020 0021 0020 0020 0020 0CC2"));
        irData.put(R.id.chanel_down, hex2dec("0000 0073 0000 000C 0020 0020 0020 0021 0040 0021 0020 0020 0020 0020 0020 0041 0020 0021 0040 0021 0020 0020 0020 0020 0020 0041 0020 0CA0"));
        irData.put(R.id.mute, hex2dec("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0021 0020 0020 0020 0040 0040 0020 0020 0041 0020 0021 0040 0041 0020 0CA0"));
        irData.put(R.id.btn_av, hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0CC8"));

        irData.put(R.id.chanel_list, hex2dec("0000 0073 0000 000B 0020 0021 0040 0021 0020 0020 0020 0020 0020 0021 0020 0041 0020 0021 0020 0020 0040 0040 0040 0041 0020 0CA2"));
        irData.put(R.id.index, hex2dec("0000 0073 0000 000A 001F 0021 0020 0020 0040 0020 0020 0020 0020 0021 0020 0041 0040 0041 " +
          "0040 0021 0020 0041 0040 0CC2"));
        irData.put(R.id.btn_one, hex2dec("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0021 0020 0021 0020 0041 0040 0020 0020 0021 0020 0020 0020 0020 0020 0041 0020 0CA2"));
        irData.put(R.id.btn_two, hex2dec("0000 0073 0000 000B 001F 0020 0020 0020 0040 0020 0020 0021 0020 0020 0020 0040 0040 0020 0020 0020 0020 0021 0020 0041 0040 0CC0"));
        irData.put(R.id.btn_three, hex2dec("0000 0073 0000 000C 001F 0021 0020 0020 0040 0020 0020 0020 0020 0021 0020 0041 0040 0021 0020 0020 0020 0021 0020 0041 0020 0020 0020 0CA0"));
        irData.put(R.id.btn_four, hex2dec("0000 0073 0000 000B 0020 0020 0020 0021 0040 0021 0020 0020 0020 0020 0020 0041 0040 0020 0020 0021 0020 0041 0040 0021 0020 0CC1"));
        irData.put(R.id.btn_five, hex2dec("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0021 0020 0020 0020 0041 0040 0020 0020 0021 0020 0041 0040 0041 0020 0CA0"));
        irData.put(R.id.btn_six, hex2dec("0000 0073 0000 000B 001F 0020 0020 0020 0040 0020 0020 0021 0020 0020 0020 0040 0040 " +
          "0021 0020 0020 0020 0041 0020 0021 0040 0CC0"));
        irData.put(R.id.btn_seven, hex2dec("0000 0073 0000 000C 0020 0020 0020 0021 0040 0021 0020 0020 0020 0021 0020 0041 0040 0021 0020 0020 0020 0041 0020 0020 0020 0021 0020 0CA3"));
        irData.put(R.id.btn_eight, hex2dec("0000 0073 0000 000B 0020 0020 0020 0021 0040 0021 0020 0020 0020 0020 0020 0041 0040 0020 0020 0041 0040 0020 0020 0021 0020 0CC3"));
        irData.put(R.id.btn_nine, hex2dec("0000 0073 0000 000B 0020 0021 0020 0021 0040 0021 0020 0021 0020 0021 0020 0041 0040 0021 0020 0041 0040 0021 0020 0041 0020 0CA4"));
        irData.put(R.id.btn_zero, hex2dec("0000 0073 0000 000C 0020 0021 0020 0020 0040 0020 0020 0020 0020 0021 0020 0041 0040 0021 0020 0021 0020 0020 0020 0021 0020 0020 0020 0CC3"));
        irData.put(R.id.power, hex2dec("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0021 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 0CC1"));
        irData.put(R.id.menu, hex2dec("0000 0073 0000 000C 0020 0020 0040 0020 0020 0021 0020 0020 0020 0021 0020 0041 0020 0020 0020 0020 0040 0020 0020 0021 0020 0020 0020 0CC3"));
        irData.put(R.id.r_buttton, hex2dec("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0021 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0CA1"));
        irData.put(R.id.g_buttton, hex2dec("0000 0073 0000 000B 0020 0020 0040 0021 0020 0020 0021 0021 0020 0020 0020 0040 0020 0020 0020 0021 0040 0040 0020 0020 0041 0CC3"));
        irData.put(R.id.y_buttton, hex2dec("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0021 0020 0041 0020 0020 0020 0020 0040 0020 0020 0040 0040 0CC1"));
        irData.put(R.id.b_buttton, hex2dec("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0021 0020 0020 0021 0040 0040 0040 0020 0020 0CC2"));
        irData.put(R.id.button_up, hex2dec("0000 0073 0000 000A 0020 0020 0040 0020 0020 0021 0020 0020 0020 0020 0020 0041 0040 0040 0040 0041 0040 0021 0020 0CC2"));
        irData.put(R.id.button_left, hex2dec("0000 0073 0000 000A 001F 0021 0040 0021 0020 0020 0020 0020 0020 0021 0020 0041 0040 0041" +
          " 0040 0041 0040 0040 0020 0CA1"));
        irData.put(R.id.button_right, hex2dec("0000 0073 0000 000A 0020 0020 0040 0020 0020 0021 0020 0020 0020 0020 0020 0041 0040 0040 0040 0041 0020 0020 0040 0CC3"));
        irData.put(R.id.button_down, hex2dec("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0021 0020 0020 0020 0040 0040 0041 0040 0021 0020 0041 0020 0020 0020 0C9F"));

        irData.put(R.id.button_ok, hex2dec("0000 0073 0000 000B 0020 0021 0020 0020 0040 0020 0020 0020 0020 0021 0020 0041 0020 0020 0020 0020 0040 0040 0040 0041 0020 0CA1"));





// Listeners are set only after all findViewById calls above, because the fields are null until
// then.
power     .setOnClickListener(this);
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



// ACTION FOR IR
public void irSend_haier_1(int KEYCODE) {
  // Below KitKat (API 19) nothing is sent and there is no vibration. Exceptions from sending are
  // ignored, so the vibration still runs when the send fails.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
    try {
      irSend4Kitkat(KEYCODE);
    } catch (Exception ignored) {
    }
    // Gives 100 ms of haptic feedback: Android O and later use VibrationEffect with the default
    // amplitude, and older versions use the plain duration call.
    Vibrator vibrator=(Vibrator)  context.getSystemService(Context.VIBRATOR_SERVICE);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
    } else {
      vibrator.vibrate(100);
    }
  }

}
    /**
     * Reads the stored string for the key's id and splits it on commas. The first field is the
     * carrier frequency and the rest are the on/off durations in microseconds, sent in that order.
     */
    private void irSend4Kitkat(int keycode) {

      try {
        // Without an emitter nothing is transmitted; the case is logged and nativeAd.alert_dialog
        // is shown instead.
        if(consumerIrManager.hasIrEmitter())
        {

          String irp= String.valueOf(irData.get(keycode));

          if(irp!=null){
            String[] pattern = irp.split(",");
            // The array is one slot shorter than the fields because field 0 is the frequency. For
            // example, "36044,888,916" gives frequency 36044 and the pattern {888, 916}.
            int[] ir = new int[pattern.length - 1];
            for (int j = 0; j < ir.length; j++) {
              ir[j] = Integer.parseInt(pattern[j+1]);
            }
            consumerIrManager.transmit(Integer.parseInt(pattern[0]), ir);

          }
        } else{
          Log.e("LOG","not supported options");
          nativeAd.alert_dialog();
          


        }

      } catch (NullPointerException nep) {
        // Both catch blocks show the same toast, so a null service, a NumberFormatException from
        // an unconverted entry, or a transmit failure all end here instead of crashing.
        Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
      }  catch(Exception ex)
      {Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

      }
    }


@Override
public void onClick(View v) {

 // Each IR key passes its own id, which is also its irData key; ids not listed here do nothing.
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
  case R.id.button_down:
  irSend_haier_1(R.id.button_down);
  break;

  case R.id.button_left:
  irSend_haier_1(R.id.button_left);
  break;
  case R.id.button_right:
  irSend_haier_1(R.id.button_right);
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
      // isShown is true only when the view and all its ancestors are visible. A click while the
      // navigation pad shows switches to the number pad, and the next click switches back.
      if (buttons_layout_up_down.isShown()) {
          buttons_layout_up_down.setVisibility(View.GONE);



          try {
              // The fade animations are static fields of All_tv_brands_IR; any exception from them
              // is swallowed so the visibility change still stands.
              buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);

              
              // setAnimation only attaches the animation to the view, whereas startAnimation
              // starts it at once.
              numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
          } catch (Exception e) {
          }

          // Set after the try, so the number pad appears even if the animation calls threw.
          numbers_layout.setVisibility(View.VISIBLE);
      } else {
          buttons_layout_up_down.setVisibility(View.VISIBLE);
          numbers_layout.setVisibility(View.GONE);

          try {
              buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
              
              numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
          } catch (Exception e) {
          }
      }



  break;


}
}
}
