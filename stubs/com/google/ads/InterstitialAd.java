// Stand-in for Google's legacy AdMob SDK (com.google.ads): no ads are fetched; a game brings the real SDK.
package com.google.ads;

import android.app.Activity;

/** A request makes it ready at once; show() presents and dismisses it, as it has no screen that stays open. */
public class InterstitialAd implements Ad {
    private final String mAdUnitId;
    private AdListener mListener;
    private boolean mReady;

    /**
     * The activity is ignored here, whereas the SDK's interstitial uses it to present its
     * full-screen ad.
     */
    public InterstitialAd(Activity activity, String unitId) {
        mAdUnitId = unitId;
    }

    public void setAdListener(AdListener listener) {
        mListener = listener;
    }

    public void loadAd(AdRequest request) {
        mReady = true;
        if (mListener != null) {
            mListener.onReceiveAd(this);
        }
    }

    public boolean isReady() {
        return mReady;
    }

    public String getAdUnitId() {
        return mAdUnitId;
    }

    public void show() {
        if (!mReady) {
            return;
        }
        mReady = false;
        if (mListener != null) {
            mListener.onPresentScreen(this);
            mListener.onDismissScreen(this);
        }
    }
}
