// Stand-in for the Audience Network SDK: see README.
package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class InterstitialAd implements Ad {

    private final Context context;
    private final String placementId;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public LoadAdConfig<InterstitialAdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(LoadAdConfig<InterstitialAdListener> config) {
        config.deliver(this, placementId, () -> {
        });
    }

    /** Shows a plain full-screen dialog naming the placement; a tap or back closes it. */
    public boolean show() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView label = new TextView(dialog.getContext());
        label.setText("Test interstitial: " + placementId + "\nTap to close");
        label.setOnClickListener(view -> dialog.dismiss());
        dialog.setContentView(label);
        dialog.show();
        return true;
    }
}
