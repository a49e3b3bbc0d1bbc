// Stand-in for the Google Mobile Ads SDK: see README.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {

    private String adUnitId;
    private AdListener adListener = new AdListener() {
    };

    public AdView(Context context) {
        super(context);
    }

    /**
     * This stub ignores the size, while the SDK uses it to size the banner.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        AdRequest.deliver(adUnitId, () -> {
            TextView label = new TextView(getContext());
            label.setText("Test banner: " + adUnitId);
            addView(label);
            adListener.onAdLoaded();
        }, adListener::onAdFailedToLoad);
    }
}
