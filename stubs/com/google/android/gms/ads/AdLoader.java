// Stand-in for the Google Mobile Ads SDK: see README.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {

    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * Unlike the SDK, which fetches ads over the network, this stub ignores the request and
     * delivers a fixed test ad.
     */
    public void loadAd(AdRequest request) {
        String adUnitId = builder.adUnitId;
        AdRequest.deliver(adUnitId, () -> builder.nativeAdListener.onNativeAdLoaded(
                        new NativeAd("Test ad: " + adUnitId, "A plain test ad", "Open")),
                builder.adListener::onAdFailedToLoad);
    }

    public static class Builder {

        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener = new AdListener() {
        };

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
