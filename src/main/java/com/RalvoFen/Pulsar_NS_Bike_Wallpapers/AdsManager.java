/*
 * Picks at most one ad network per call from flags read through
 * PreferenceManager.getPreLoginPreferences. That reader gives "" for an unset key, so the equals
 * checks never see null and an unset flag counts as off. Each method builds new ad objects on
 * every call and keeps none in fields, so two calls start two separate loads. Loading runs in the
 * background: the banner reaches the container, and the interstitial is shown, only from the load
 * callback.
 */
package com.RalvoFen.Pulsar_NS_Bike_Wallpapers;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Banner and interstitial ads. Like the native slot of MainActivity2, each checks the AdMob flag
 * first and the Audience Network flag second; neither "1" requests nothing. A failed load is only
 * logged.
 */
public class AdsManager {

    /**
     * Log tag shared by both methods' failure messages.
     */
    private static final String TAG = "AdsManager";

    /** Adds a banner to container once it has loaded. */
    public static void BannerAdManager(Activity activity, LinearLayout container) {
        // Only the exact string "1" turns the flag on; "true", " 1" or "" all fall through to the
        // Audience Network check.
        if (PreferenceManager.getPreLoginPreferences(activity, "admob_banner_priority").equals("1")) {
            // A new view on each call, so calling twice for one container can add two banners.
            AdView adView = new AdView(activity);
            adView.setAdSize(AdSize.BANNER);
            // The unit id is read at call time, so a value changed on the settings screen takes
            // effect on the next call.
            adView.setAdUnitId(PreferenceManager.getPreLoginPreferences(activity, "admob_banner_id"));
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // The view joins the container only here, so a failed load leaves the
                    // container as it was.
                    container.addView(adView);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Log.e(TAG, "Banner: " + adError.getMessage());
                }
            });
            // Returns at once; one of the two listener methods reports the outcome later.
            adView.loadAd(new AdRequest.Builder().build());
        } else if (PreferenceManager.getPreLoginPreferences(activity, "fb_banner_priority").equals("1")) {
            // Reached only when the AdMob banner flag is not "1", so with both flags on, only
            // AdMob is requested.
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity,
                    PreferenceManager.getPreLoginPreferences(activity, "fb_banner_id"), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            // The listener travels in the load config rather than a setter; click and impression
            // events need no action here.
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e(TAG, "Banner: " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    container.addView(adView);
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            }).build());
        }
    }

    /** Loads an interstitial and shows it as soon as it has loaded. */
    public static void ShowInterstitialAd(Activity activity) {
        // The same order as the banner: AdMob first, Audience Network only when the AdMob flag is
        // off.
        if (PreferenceManager.getPreLoginPreferences(activity, "admob_interstitial_priority").equals("1")) {
            InterstitialAd.load(activity, PreferenceManager.getPreLoginPreferences(activity, "admob_interstitial_id"),
                    new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            // The ad is shown at the moment it loads, over the activity passed in;
                            // the caller gets no handle to it.
                            interstitialAd.show(activity);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            Log.e(TAG, "Interstitial: " + adError.getMessage());
                        }
                    });
        } else if (PreferenceManager.getPreLoginPreferences(activity, "fb_interstitial_priority").equals("1")) {
            // The placement id is fixed when the object is built, so the id stored at call time is
            // the one loaded.
            com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(activity,
                    PreferenceManager.getPreLoginPreferences(activity, "fb_interstitial_id"));
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e(TAG, "Interstitial: " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Shown as soon as it loads, as on the AdMob path.
                    interstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            }).build());
        }
    }
}
