package com.unity3d.player;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

/**
 * Base of the MAX ads; each one is its own revenue listener and logs the paid ad.
 */
public abstract class AbsAd implements MaxAdRevenueListener {

    private static final String TAG = "AbsAd";

    /**
     * TempleAd passes itself to setRevenueListener, so its paid-revenue callbacks arrive here and
     * are only logged.
     */
    @Override
    public void onAdRevenuePaid(final MaxAd maxAd) {
        Log.i(TAG, "onAdRevenuePaid: " + maxAd);
    }
}
