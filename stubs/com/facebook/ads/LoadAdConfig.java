// Stand-in for the Audience Network SDK: see README.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** What buildLoadAdConfig() builds: the listener that a load reports to. */
public class LoadAdConfig<L extends AdListener> {

    L listener;

    public LoadAdConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig<L> build() {
        return this;
    }

    /** Reports a load on the main thread, as the SDK does: an empty placement id fails, any other loads. */
    void deliver(Ad ad, String placementId, Runnable loaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(ad, new AdError("No fill: the placement id is empty"));
            } else {
                loaded.run();
                listener.onAdLoaded(ad);
            }
        });
    }
}
