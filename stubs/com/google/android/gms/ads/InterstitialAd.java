// Stand-in for Google Mobile Ads' InterstitialAd, which no registry here serves: loadAd tells
// the listener onAdLoaded, as a filled request would; show only logs, and no ad is shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Reports onAdLoaded at once; the real one loads over the network first.
     */
    public void loadAd(AdRequest request) {
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public void show() {
        Log.i("InterstitialAd", "show (stand-in: no ad is shown)");
    }
}
