/*
 * Binds a searchable RecyclerView list of TV and set-top-box brand rows, and turns a tap on a row
 * into navigation to that brand's remote screen, sometimes after a full-screen ad. The constructor
 * stores one list as both the original and the displayed data. getFilter narrows the displayed
 * list by a case-insensitive name prefix and rebinds the rows. A tap goes through
 * ViewHolder.onClick: on even positions it first tries a Google Mobile Ads or Facebook ads SDK
 * interstitial held in static fields of All_tv_brands_IR, then navigates when that ad is
 * dismissed, or at once when neither was ready. start_act maps the row's name to an activity class
 * and a brand_name extra.
 */
package com.aldenex.tv_remote.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.aldenex.tv.remote.control.irremote.R;
import com.aldenex.tv_remote.ALBA_MODELS;
import com.aldenex.tv_remote.AOC_MODELS;
import com.aldenex.tv_remote.Akai_Models;
import com.aldenex.tv_remote.All_tv_brands_IR;
import com.aldenex.tv_remote.Apex_Models;
import com.aldenex.tv_remote.Atlanta_DTH_STB_Models;
import com.aldenex.tv_remote.Bauhn_Models;
import com.aldenex.tv_remote.Changhong_Models;
import com.aldenex.tv_remote.DURA_BRAND_Models;
import com.aldenex.tv_remote.Daewoo_Models;
import com.aldenex.tv_remote.Dick_Smith_Models;
import com.aldenex.tv_remote.Dynex_Models;
import com.aldenex.tv_remote.Elements_Models;
import com.aldenex.tv_remote.Emerson_Models;
import com.aldenex.tv_remote.Funai_Models;
import com.aldenex.tv_remote.GOLD_MASTER_STB_Models;
import com.aldenex.tv_remote.GOLD_STAR_MODELS;
import com.aldenex.tv_remote.Grundig_Models;
import com.aldenex.tv_remote.Haier_Models;
import com.aldenex.tv_remote.Hyundai_Models;
import com.aldenex.tv_remote.Jensen_Models;
import com.aldenex.tv_remote.Logik_Models;
import com.aldenex.tv_remote.MainIRActivity;
import com.aldenex.tv_remote.Mascom_Models;
import com.aldenex.tv_remote.Medion_TV_Models;
import com.aldenex.tv_remote.Mitsubishi_TV;
import com.aldenex.tv_remote.Model.IRTv_model_class;
import com.aldenex.tv_remote.NEC_Models;
import com.aldenex.tv_remote.Next_STB_Models;
import com.aldenex.tv_remote.Nexus_TV_Models;
import com.aldenex.tv_remote.Niko_TV_Models;
import com.aldenex.tv_remote.Olevia_TV_Models;
import com.aldenex.tv_remote.Orion_Models;
import com.aldenex.tv_remote.PHILCO_MODELS;
import com.aldenex.tv_remote.POLAROID_Models;
import com.aldenex.tv_remote.PRIMA_MODELS;
import com.aldenex.tv_remote.Palsonic_Models;
import com.aldenex.tv_remote.Pioneer_Models;
import com.aldenex.tv_remote.RCA_Models;
import com.aldenex.tv_remote.SEG_MODELS;
import com.aldenex.tv_remote.SINOTEC_MODELS;
import com.aldenex.tv_remote.SONIQ_MODELS;
import com.aldenex.tv_remote.SUPRA_MODELS;
import com.aldenex.tv_remote.SYLVANIA_MODELS;
import com.aldenex.tv_remote.TECHNIKA_MODELS;
import com.aldenex.tv_remote.Utils.SharedPreference;
import com.aldenex.tv_remote.VIDEOCON_STB_MODELS;
import com.aldenex.tv_remote.VIORE_MODELS;
import com.aldenex.tv_remote.WESTING_HOUSE_MODELS;
import com.aldenex.tv_remote.WHAR_FEDALE_MODELS;
import com.aldenex.tv_remote.ZENITH_MODELS;

import java.util.ArrayList;
import java.util.Random;

/**
 * Adapter over IRTv_model_class rows. Binding, counting and navigation all read mDisplayedValues,
 * while filtering always reads mOriginalValues, so a position always means a position in the
 * currently filtered list.
 */
public class IRTV_LIST_Adapter
    extends RecyclerView.Adapter<IRTV_LIST_Adapter.ViewHolder>
    implements Filterable {

  public String[] mColors = {"#3F51B5", "#FF9800", "#009688", "#673AB7"};
  LayoutInflater inflater;
  Context mcontext;
  int mypos;
  Activity my_act;
  ArrayList<String> moviesList;
  /**
   * Full unfiltered list. Every filter run starts from this list rather than from the last result,
   * so typing a longer or shorter prefix never compounds earlier filtering.
   */
  private ArrayList<IRTv_model_class> mOriginalValues; // Original Values
  /**
   * List the RecyclerView is showing. It starts as the same object as mOriginalValues and is
   * replaced wholesale by publishResults, either with a new filtered list or with mOriginalValues
   * itself.
   */
  private ArrayList<IRTv_model_class> mDisplayedValues;

  /**
   * Both list fields alias the caller's irdata, so changes the caller makes to that list show up
   * in both until a filter run swaps mDisplayedValues. mcontext is used for starting activities,
   * toasts and preferences; my_act is kept separately because the Google interstitial's show call
   * takes an Activity.
   */
  public IRTV_LIST_Adapter(Context mcontext, ArrayList<IRTv_model_class> irdata, Activity my_act) {
    this.mOriginalValues = irdata;
    this.mDisplayedValues = irdata;
    inflater = LayoutInflater.from(mcontext);
    this.mcontext = mcontext;
    this.my_act = my_act;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflates with attachToRoot false because the RecyclerView attaches the row itself. Passing
    // parent still lets the row's layout params be resolved against the list.
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_row_layout, parent, false);
    return new ViewHolder(v);
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, final int position) {
    this.mypos = position;
    Random rnd = new Random();
    // The position indexes the displayed list, so after a filter, row 0 shows the first match
    // rather than the first brand overall.
    holder.tvName.setText(mDisplayedValues.get(position).name);
    // The string concatenation turns price into text whatever its type, so the CharSequence
    // overload of setText is used.
    holder.tvPrice.setText("" + mDisplayedValues.get(position).price);


  }

  @Override
  public int getItemCount() {
    // Tracks the displayed list, so after publishResults the count equals the number of prefix
    // matches, and is 0 when nothing matched.
    return mDisplayedValues.size();
  }

  /**
   * Opens the screen for the row at pos in mDisplayedValues. A switch on a String compares with
   * equals, so the match is exact and case-sensitive, and the row name must be spelled exactly
   * like a case label. Each case passes its own label as the brand_name extra. An index outside
   * the displayed list makes ArrayList.get throw IndexOutOfBoundsException before any case is
   * tried.
   */
  private void start_act(int pos) {

    switch (mDisplayedValues.get(pos).name) {

      // Labels routed to the shared MainIRActivity differ only in the brand_name extra, so that
      // extra is the only thing the target screen receives to tell these brands apart.
      case "Venturer":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Venturer"));
        break;
      case "Mascom":
        // Labels with a dedicated activity class still carry brand_name, so that class receives
        // the same extra as the shared screen does.
        mcontext.startActivity(new Intent(mcontext, Mascom_Models.class).putExtra("brand_name", "Mascom"));
        break;
      case "Mitsai":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Mitsai"));
        break;
      case "Soniq":
        mcontext.startActivity(new Intent(mcontext, SONIQ_MODELS.class).putExtra("brand_name", "Soniq"));
        break;
      case "Supra":
        mcontext.startActivity(new Intent(mcontext, SUPRA_MODELS.class).putExtra("brand_name", "Supra"));
        break;
      case "Technika":
        mcontext.startActivity(new Intent(mcontext, TECHNIKA_MODELS.class).putExtra("brand_name", "Technika"));
        break;
      case "Viore":
        mcontext.startActivity(new Intent(mcontext, VIORE_MODELS.class).putExtra("brand_name", "Viore"));
        break;
      case "Zenith":
        mcontext.startActivity(new Intent(mcontext, ZENITH_MODELS.class).putExtra("brand_name", "Zenith"));
        break;
      case "Isymphony":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Isymphony"));
        break;
      case "Mystery":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Mystery"));
        break;
      case "Noblex":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Noblex"));
        break;
      case "Promac":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Promac"));
        break;
      case "Sansui":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Sansui"));
        break;
      case "Shivaki":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Shivaki"));
        break;
      case "Sinotec":
        mcontext.startActivity(new Intent(mcontext, SINOTEC_MODELS.class).putExtra("brand_name", "Sinotec"));
        break;
      case "Singer":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Singer"));
        break;
      case "Vestel":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Vestel"));
        break;
      case "HiSense":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "HiSense"));
        break;
      case "EchoStar STB":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "EchoStar STB"));
        break;
      case "AudioSonic":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "AudioSonic"));
        break;
      case "Skywirth":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Skywirth"));
        break;
      case "Micromax":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Micromax"));
        break;
      case "Reliance STB":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Reliance STB"));
        break;
      case "TataSKY STB":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "TataSKY STB"));
        break;
      case "Blaupunkt":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Blaupunkt"));
        break;

      // This label and the plain label further down are separate cases that both open
      // MainIRActivity. Because matching is exact, a row gets this one only if its name carries
      // the same suffix and spacing.
      case "SAMSUNG 2":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "SAMSUNG 2"));
        break;
      case "VU":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "VU"));
        break;
      case "BBK":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "BBK"));
        break;
      case "BGH":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "BGH"));
        break;
      case "CCE":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "CCE"));
        break;
      case "Ilo":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Ilo"));
        break;
      case "JVC":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "JVC"));
        break;
      case "OKI":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "OKI"));
        break;
      case "RCA":
        mcontext.startActivity(new Intent(mcontext, RCA_Models.class).putExtra("brand_name", "RCA"));
        break;
      case "SEG":
        mcontext.startActivity(new Intent(mcontext, SEG_MODELS.class).putExtra("brand_name", "SEG"));
        break;
      case "TCL":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "TCL"));
        break;
      case "UMC":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "UMC"));
        break;
      case "ASUS":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "ASUS"));
        break;
      case "Acer":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Acer"));
        break;
      case "Aiwa":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Aiwa"));
        break;
      case "Atec":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Atec"));
        break;
      case "Beko":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Beko"));

        break;
      case "Bush":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Bush"));
        break;
      case "DEXP":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "DEXP"));
        break;
      case "Dell":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Dell"));

        break;
      case "Ecco":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Ecco"));

        break;
      case "SONY":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "SONY"));
        break;
      case "Saba":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Saba"));
        break;
      case "Teac":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Teac"));
        break;
      case "Veon":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Veon"));
        break;

      case "Colby":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Colby"));

        break;
      case "Denon":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Denon"));

        break;
      case "Humax":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Humax"));

        break;
      case "Kendo":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Kendo"));

        break;
      case "Kogan":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Kogan"));
        break;
      case "Kolin":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Kolin"));
        break;
      case "Konka":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Konka"));
        break;
      case "Loewe":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Loewe"));
        break;
      case "Nikai":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Nikai"));
        break;
      case "Onida":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Onida"));
        break;
      case "SHARP":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "SHARP"));
        break;
      case "Rubin":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Rubin"));
        break;

      case "Sanyo":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Sanyo"));
        break;
      case "Scott":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Scott"));
        break;

      case "Seiki":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Seiki"));
        break;
      case "Vivax":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Vivax"));
        break;
      case "Vizio":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Vizio"));
        break;
      case "Wansa":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Wansa"));
        break;

      // Set-top-box labels include their suffix in the extra, so the extra is the full row name,
      // not a shortened brand.
      case "Comcast STB":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Comcast STB"));
        break;
      case "Orange STB":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Orange STB"));
        break;
      case "PHILIPS":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "PHILIPS"));
        break;
      case "NFusion STB":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "NFusion STB"));
        break;
      case "Telefunken":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Telefunken"));
        break;
      case "Thomson":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Thomson"));
        break;
      case "Panasonic":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Panasonic"));
        break;
      case "Continental":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Continental"));
        break;
      case "Admiral":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Admiral"));
        break;
      case "Toshiba":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Toshiba"));
        break;
      case "Horizon STB":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Horizon STB"));
        break;
      case "Insignia":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Insignia"));
        break;
      case "Polytron":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Polytron"));
        break;
      case "Broksonic":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Broksonic"));
        break;
      case "ELENBERG":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "ELENBERG"));
        break;
      case "Telstra STB":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Telstra STB"));
        break;
      case "Arcelik":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Arcelik"));
        break;
      case "AudioVox":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "AudioVox"));
        break;

      case "Fujitsu":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Fujitsu"));
        break;
      case "Proscan":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Proscan"));
        break;
      case "Symphonic":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Symphonic"));
        break;
      case "Condor":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Condor"));
        break;

      case "Elekta":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Elekta"));
        break;
      case "Mitsubishi":
        mcontext.startActivity(new Intent(mcontext, Mitsubishi_TV.class).putExtra("brand_name", "Mitsubishi"));
        break;
      case "Chanllenger TV":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Chanllenger TV"));
        break;
      case "Chanllenger STB":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class).putExtra("brand_name", "Chanllenger STB"));
        break;
      case "NEXT STB":
        mcontext.startActivity(new Intent(mcontext, Next_STB_Models.class).putExtra("brand_name", "NEXT STB"));
        break;
      case "Niko":
        mcontext.startActivity(new Intent(mcontext, Niko_TV_Models.class).putExtra("brand_name", "Niko"));
        break;
      case "Nexus":
        mcontext.startActivity(new Intent(mcontext, Nexus_TV_Models.class).putExtra("brand_name", "Nexus"));
        break;
      case "Polaroid":
        mcontext.startActivity(new Intent(mcontext, POLAROID_Models.class).putExtra("brand_name", "Polaroid"));
        break;
      case "Westinghouse":
        mcontext.startActivity(new Intent(mcontext, WESTING_HOUSE_MODELS.class)
            .putExtra("brand_name", "Westinghouse"));
        break;
      case "Palsonic":
        mcontext.startActivity(new Intent(mcontext, Palsonic_Models.class).putExtra("brand_name", "Palsonic"));
        break;
      case "Hyundai":
        mcontext.startActivity(new Intent(mcontext, Hyundai_Models.class).putExtra("brand_name", "Hyundai"));
        break;
      case "Bauhn":
        mcontext.startActivity(new Intent(mcontext, Bauhn_Models.class).putExtra("brand_name", "Bauhn"));
        break;
      case "Grundig":
        mcontext.startActivity(new Intent(mcontext, Grundig_Models.class).putExtra("brand_name", "Grundig"));
        break;
      case "Element":
        mcontext.startActivity(new Intent(mcontext, Elements_Models.class).putExtra("brand_name", "Element"));
        break;
      case "Funai":
        mcontext.startActivity(new Intent(mcontext, Funai_Models.class).putExtra("brand_name", "Funai"));
        break;
      case "Dynex":
        mcontext.startActivity(new Intent(mcontext, Dynex_Models.class).putExtra("brand_name", "Dynex"));
        break;
      case "Logik":
        mcontext.startActivity(new Intent(mcontext, Logik_Models.class).putExtra("brand_name", "Logik"));
        break;
      case "Medion TV":
        mcontext.startActivity(new Intent(mcontext, Medion_TV_Models.class).putExtra("brand_name", "Medion TV"));
        break;
      case "Orion":
        mcontext.startActivity(new Intent(mcontext, Orion_Models.class).putExtra("brand_name", "Orion"));
        break;
      case "Emerson":
        mcontext.startActivity(new Intent(mcontext, Emerson_Models.class).putExtra("brand_name", "Emerson"));
        break;
      case "Akai":
        mcontext.startActivity(new Intent(mcontext, Akai_Models.class).putExtra("brand_name", "Akai"));
        break;
      case "Alba":
        mcontext.startActivity(new Intent(mcontext, ALBA_MODELS.class).putExtra("brand_name", "Alba"));
        break;
      case "GoldMaster STB":
        mcontext.startActivity(new Intent(mcontext, GOLD_MASTER_STB_Models.class)
            .putExtra("brand_name", "GoldMaster STB"));
        break;
      case "Changhong":
        mcontext.startActivity(new Intent(mcontext, Changhong_Models.class).putExtra("brand_name", "Changhong"));
        break;
      case "Videocon STB":
        mcontext.startActivity(new Intent(mcontext, VIDEOCON_STB_MODELS.class)
            .putExtra("brand_name", "Videocon STB"));
        break;
      case "Jensen":
        mcontext.startActivity(new Intent(mcontext, Jensen_Models.class).putExtra("brand_name", "Jensen"));
        break;
      case "Durabrand":
        mcontext.startActivity(new Intent(mcontext, DURA_BRAND_Models.class).putExtra("brand_name", "Durabrand"));
        break;
      case "Daewoo":
        mcontext.startActivity(new Intent(mcontext, Daewoo_Models.class).putExtra("brand_name", "Daewoo"));
        break;
      case "Olevia":
        mcontext.startActivity(new Intent(mcontext, Olevia_TV_Models.class).putExtra("brand_name", "Olevia"));
        break;
      // This label is all lower case. With case-sensitive matching, a row whose name differs only
      // in letter case falls through to the default toast instead.
      case "wharfedale":
        mcontext.startActivity(new Intent(mcontext, WHAR_FEDALE_MODELS.class)
            .putExtra("brand_name", "wharfedale"));
        break;
      case "Sylvania":
        mcontext.startActivity(new Intent(mcontext, SYLVANIA_MODELS.class)
            .putExtra("brand_name", "Sylvania"));
        break;
      case "NEC":
        mcontext.startActivity(new Intent(mcontext, NEC_Models.class)
            .putExtra("brand_name", "NEC"));
        break;
      case "Philco":
        mcontext.startActivity(new Intent(mcontext, PHILCO_MODELS.class)
            .putExtra("brand_name", "Philco"));
        break;
      case "Apex":
        mcontext.startActivity(new Intent(mcontext, Apex_Models.class)
            .putExtra("brand_name", "Apex"));
        break;
      // The label contains a slash and is passed as-is in the extra, with no escaping.
      case "Atlanta DTH/STB":
        mcontext.startActivity(new Intent(mcontext, Atlanta_DTH_STB_Models.class)
            .putExtra("brand_name", "Atlanta DTH/STB"));
        break;
      case "Dick Smith":
        mcontext.startActivity(new Intent(mcontext, Dick_Smith_Models.class)
            .putExtra("brand_name", "Dick Smith"));
        break;
      case "GoldStar":
        mcontext.startActivity(new Intent(mcontext, GOLD_STAR_MODELS.class)
            .putExtra("brand_name", "GoldStar"));
        break;
      // Labels in this later block also go to MainIRActivity. Whether a brand has a dedicated
      // class or uses the shared screen is decided case by case, not by where it sits in the
      // switch.
      case "LG":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class)
            .putExtra("brand_name", "LG"));
        break;
      case "Magnavox":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class)
            .putExtra("brand_name", "Magnavox"));
        break;
      case "Haier":
        mcontext.startActivity(new Intent(mcontext, Haier_Models.class)
            .putExtra("brand_name", "Haier"));
        break;
      case "Prima":
        mcontext.startActivity(new Intent(mcontext, PRIMA_MODELS.class)
            .putExtra("brand_name", "Prima"));
        break;
      case "Hitachi":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class)
            .putExtra("brand_name", "Hitachi"));
        break;
      case "AOC":
        mcontext.startActivity(new Intent(mcontext, AOC_MODELS.class)
            .putExtra("brand_name", "AOC"));
        break;
      case "Pioneer":
        mcontext.startActivity(new Intent(mcontext, Pioneer_Models.class)
            .putExtra("brand_name", "Pioneer"));
        break;
      case "SAMSUNG":
        mcontext.startActivity(new Intent(mcontext, MainIRActivity.class)
            .putExtra("brand_name", "SAMSUNG"));
        break;
      // Any name without a case gets a short toast of the name plus the fixed suffix, and no
      // activity is started. An added brand row therefore needs a matching case here before it
      // navigates anywhere.
      default:
        Toast.makeText(mcontext, mDisplayedValues.get(pos).name + " Comming Soon", Toast.LENGTH_SHORT).show();
        break;
    }

  }

  /**
   * Returns a new Filter on every call. Android's Filter runs performFiltering on a worker thread
   * and publishResults on the UI thread, so only publishResults touches the adapter's view state.
   */
  @Override
  public Filter getFilter() {

    return new Filter() {

      @Override
      protected void publishResults(CharSequence constraint, FilterResults results) {

        // results.values is either mOriginalValues itself or a freshly built list, so this
        // unchecked cast holds for both branches below. notifyDataSetChanged rebinds every visible
        // row because the whole list object changed.
        mDisplayedValues = (ArrayList<IRTv_model_class>) results.values; // has the filtered values
        notifyDataSetChanged(); // notifies the data with new filtered values
      }

      @Override
      protected FilterResults performFiltering(CharSequence constraint) {
        // The result object carries both the list and its size back from the worker thread to
        // publishResults.
        FilterResults results = new FilterResults(); // Holds the results of a
        // filtering operation in values
        ArrayList<IRTv_model_class> FilteredArrList = new ArrayList<IRTv_model_class>();

        // When no original list is held, a copy of what is displayed becomes the source for this
        // and every later filter run.
        if (mOriginalValues == null) {
          mOriginalValues = new ArrayList<>(mDisplayedValues); // saves the
          // original data in mOriginalValues
        }

        /********
         * If constraint(CharSequence that is received) is null returns the
         * mOriginalValues(Original) values else does the Filtering and returns
         * FilteredArrList(Filtered)
         *
         ********/
        if (constraint == null || constraint.length() == 0) {

          // set the Original result to return
          results.count = mOriginalValues.size();
          // A null or empty constraint returns the original list object itself, not a copy, so
          // afterwards mDisplayedValues and mOriginalValues are the same list again.
          results.values = mOriginalValues;
        } else {
          // The constraint is lowercased once here; inside the loop only each name is lowercased.
          // Both sides use the default-locale toLowerCase, so the comparison is case-insensitive
          // under the same locale rules.
          constraint = constraint.toString().toLowerCase();
          // Walks the original list in order, so matches keep their original relative order.
          for (int i = 0; i < mOriginalValues.size(); i++) {
            String data = mOriginalValues.get(i).name;
            // Matching is by prefix only. For example, typing "Ab" becomes "ab", which keeps a
            // name such as "Abc" (lowercased "abc" starts with "ab") but drops "Xabc", even though
            // it contains "ab".
            if (data.toLowerCase().startsWith(constraint.toString())) {
              // Each match is a new entry built from the name alone through the single-argument
              // constructor, not the original object.
              FilteredArrList.add(new IRTv_model_class(mOriginalValues.get(i).name));
            }
          }

          // set the Filtered result to return
          results.count = FilteredArrList.size();
          // When nothing matches, this is an empty list with count 0, and the RecyclerView shows
          // no rows.
          results.values = FilteredArrList;
        }
        return results;
      }
    };

  }

  @Override
  public long getItemId(int position) {
    // The id is just the position, so after a filter the same id can refer to a different brand.
    return position;
  }

  /**
   * Caches one row's views and handles taps on it. Because it is an inner class, it reads the
   * adapter's lists, context and activity directly.
   */
  class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    TextView tvName, tvPrice;
    LinearLayout llContainer;
    LinearLayout cardView;

    public ViewHolder(View itemView) {
      super(itemView);
      // These lookups run once per holder, not per bind. adapter_row_layout must contain each id;
      // if llContainer is missing, the listener call below throws a NullPointerException.
      tvName = (TextView) itemView.findViewById(R.id.tvName);
      llContainer = (LinearLayout) itemView.findViewById(R.id.llContainer);
      tvPrice = (TextView) itemView.findViewById(R.id.tvPrice);
      cardView = (LinearLayout) itemView.findViewById(R.id.cardView);
      // Only the llContainer view is clickable, so taps elsewhere in the row start nothing.
      llContainer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
      // The position is captured at click time. It can be NO_POSITION (-1) during a layout change;
      // such a tap is ignored.
      int adapterPosition = getAdapterPosition();
      if (adapterPosition == RecyclerView.NO_POSITION) {
        return;
      }
      // Rows alternate between the ad path and direct navigation. Position 4 gives 4 % 2 = 0 and
      // takes the ad path; position 3 gives 1 and goes straight to start_act.
      if (adapterPosition % 2 == 0) {
        // A non-null Google interstitial in the shared static field counts as ready and takes
        // priority over the Facebook one. Navigation for this path happens later, in the dismissal
        // callback set below.
        if (All_tv_brands_IR.mInterstitialAd != null) {
          All_tv_brands_IR.mInterstitialAd.show(my_act);
        } else if (All_tv_brands_IR.interstitialAd_fb.isAdLoaded()) {
          All_tv_brands_IR.interstitialAd_fb.show();
        } else {

          // Neither ad was ready, so one is requested for a later tap. The preference, keyed by a
          // string resource and defaulting to false, decides the network: true requests a Facebook
          // ad, false a Google one.
          boolean aBoolean_show_fb;
          aBoolean_show_fb = SharedPreference.getInstance().getBooleanValueFromPreference(
              mcontext.getResources().getString(R.string.show_fb_banner_in_select_tv_brand_pref),
              false,
              mcontext);


          if (aBoolean_show_fb) {
            All_tv_brands_IR.request_fb_Interstitial();
          } else {
            All_tv_brands_IR.requestNewInterstitial();
          }

          // No ad is shown in this branch, so the row opens immediately using the position
          // captured at tap time.
          start_act(adapterPosition);
        }

        // Runs on every even-position tap, whichever branch ran above. The setter replaces any
        // callback set on an earlier tap, so the held Google ad always has a callback pointing at
        // this holder.
        if (All_tv_brands_IR.mInterstitialAd != null) {

          All_tv_brands_IR.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
              // Called when fullscreen content failed to show.
              super.onAdFailedToShowFullScreenContent(adError);
            }

            @Override
            public void onAdShowedFullScreenContent() {
              // Called when fullscreen content is shown.
              super.onAdShowedFullScreenContent();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
              // Called when fullscreen content is dismissed.
              super.onAdDismissedFullScreenContent();

              // A new Google ad is requested before navigating, so a later even-position tap can
              // find one ready.
              All_tv_brands_IR.requestNewInterstitial();
              // The position is read again at dismissal time instead of reusing adapterPosition,
              // so it reflects whatever row this holder is bound to when the ad closes.
              start_act(getAdapterPosition());
            }

            @Override
            public void onAdImpression() {
              // Called when an impression is recorded for an ad.
              super.onAdImpression();
            }
          });

        }

        // Sets a listener on the static Facebook interstitial through a new load config on every
        // even tap. Only the dismissal callback does anything; displayed, error, loaded, click and
        // impression events are ignored.
        All_tv_brands_IR.interstitialAd_fb.buildLoadAdConfig()
            .withAdListener(new InterstitialAdListener() {
              @Override
              public void onInterstitialDisplayed(Ad ad) {

              }

              @Override
              public void onInterstitialDismissed(Ad ad) {
                // A replacement Facebook ad is requested first, and then the row is opened using
                // the holder's position at dismissal time, matching the Google path.
                All_tv_brands_IR.request_fb_Interstitial();
                start_act(getAdapterPosition());
              }

              @Override
              public void onError(Ad ad, com.facebook.ads.AdError adError) {

              }

              @Override
              public void onAdLoaded(Ad ad) {

              }

              @Override
              public void onAdClicked(Ad ad) {

              }

              @Override
              public void onLoggingImpression(Ad ad) {

              }
            });


      } else {
        // Odd positions never show an ad and always navigate at once with the position captured at
        // tap time.
        start_act(adapterPosition);
      }
    }
  }
}
