// Stand-in for the Audience Network SDK: see README.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout implements Ad {

    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public LoadAdConfig<AdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    /**
     * The SDK fetches a network ad; this stub only adds a text label.
     */
    public void loadAd(LoadAdConfig<AdListener> config) {
        config.deliver(this, placementId, () -> {
            TextView label = new TextView(getContext());
            label.setText("Test banner: " + placementId);
            addView(label);
        });
    }
}
