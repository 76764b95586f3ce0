/*
 * Builds the brand list from the ir_tv_brands string array and numbers each entry by its place in
 * that array. It shows the list in a RecyclerView whose adapter filters on every edit of the
 * search field. onCreate also fills the static fade animations and ad objects that the static
 * request methods use, so it must run before either request method is called. The Google
 * interstitial is requested at once. The com.facebook.ads interstitial is only created here and
 * loads when request_fb_Interstitial is called.
 */
package com.aldenex.tv_remote;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.tv.remote.control.irremote.R;
import com.aldenex.tv_remote.Adapter.IRTV_LIST_Adapter;
import com.aldenex.tv_remote.Model.IRTv_model_class;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

/**
 * The IR remote's start: the list of TV brands with a search field that filters it.
 */
public class All_tv_brands_IR extends Activity {

    private static final String TAG = "All_tv_brands_IR";
    private static final String ADMOB_INTERSTITIAL_ID = "admob-interstitial-select-tv-brand";
    private static final String FB_INTERSTITIAL_ID = "fb-interstitial-select-tv-brand";

    /**
     * These static fields are overwritten on every onCreate, so they hold the objects of the
     * latest brand-list activity.
     */
    public static Animation animFadeIn, animFadeout;
    /** Google interstitial, null until one loads. */
    public static InterstitialAd mInterstitialAd;
    /**
     * Created in onCreate with this activity as its context; request_fb_Interstitial dereferences
     * it, so that method needs onCreate to have run first.
     */
    public static com.facebook.ads.InterstitialAd interstitialAd_fb;
    /**
     * Holds the application context rather than the activity, so this static field, read by
     * requestNewInterstitial, does not keep a destroyed activity alive.
     */
    private static Context sAppContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_tv_brands_ir);
        sAppContext = getApplicationContext();
        animFadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        animFadeout = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        interstitialAd_fb = new com.facebook.ads.InterstitialAd(this, FB_INTERSTITIAL_ID);
        // Runs after sAppContext is set above, because the static load call needs it.
        requestNewInterstitial();

        ArrayList<IRTv_model_class> brands = new ArrayList<>();
        for (String name : getResources().getStringArray(R.array.ir_tv_brands)) {
            IRTv_model_class brand = new IRTv_model_class(name);
            // Numbers are 1-based and assigned before any filtering, so they stay with their
            // brand: for an array of A, B, C the sizes seen are 0, 1, 2, giving prices 1, 2, 3.
            brand.price = brands.size() + 1;
            brands.add(brand);
        }
        final IRTV_LIST_Adapter adapter = new IRTV_LIST_Adapter(this, brands, this);
        RecyclerView list = findViewById(R.id.brand_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        EditText search = findViewById(R.id.search_brand);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Passes the whole current text on every edit, so each filter run works from the
                // full query rather than from the changed span.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** Asks for a Google interstitial; mInterstitialAd holds it once one loads. */
    public static void requestNewInterstitial() {
        InterstitialAd.load(sAppContext, ADMOB_INTERSTITIAL_ID, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // Each completed load replaces the field, so it holds only the newest ad.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Clears any earlier ad, so null means that no ad is ready to show.
                        mInterstitialAd = null;
                        Log.i(TAG, "Interstitial not loaded: " + loadAdError.getMessage());
                    }
                });
    }

    /** Asks for a Facebook interstitial; interstitialAd_fb.isAdLoaded() tells when one is ready. */
    public static void request_fb_Interstitial() {
        // Each call starts a fresh load with a new listener. Errors are only logged, and readiness
        // must be checked through isAdLoaded().
        interstitialAd_fb.loadAd(interstitialAd_fb.buildLoadAdConfig()
                .withAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                    }

                    @Override
                    public void onError(Ad ad, com.facebook.ads.AdError adError) {
                        Log.i(TAG, "Facebook interstitial not loaded: " + adError.getErrorMessage());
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
                })
                .build());
    }
}
