// Stand-in for Google Mobile Ads' banner AdView, which no registry here serves: an empty view
// that layouts inflate; loadAd only logs, and no ad is shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only logs; the real AdView requests and shows a banner.
     */
    public void loadAd(AdRequest request) {
        Log.i("AdView", "banner loadAd (stand-in: no ad is shown)");
    }
}
