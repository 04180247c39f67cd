// Stand-in for Google's legacy AdMob SDK (com.google.ads): no ads are fetched; a game brings the real SDK.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/** A placeholder of its AdSize in one solid colour; a request makes it ready at once. */
public class AdView extends View implements Ad {
    private final AdSize mSize;
    private final String mAdUnitId;
    private AdListener mListener;
    private boolean mReady;

    public AdView(Activity activity, AdSize size, String unitId) {
        super(activity);
        mSize = size;
        mAdUnitId = unitId;
        setBackgroundColor(Color.rgb(255, 160, 0));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension((int) (mSize.width * density), (int) (mSize.height * density));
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

    /**
     * This only clears the ready flag, while the SDK's destroy() also releases the ad's underlying
     * web view.
     */
    public void destroy() {
        mReady = false;
    }
}
