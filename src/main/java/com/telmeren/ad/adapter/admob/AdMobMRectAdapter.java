/*
 * Holds a medium-rectangle AdMob view (AdSize.IAB_MRECT) built from sAdmobBannerUnitID, the same
 * field AdMobBannerAdapter reads. Unlike that adapter, it never adds the view to a layout, so a
 * caller must place mAdBannerMRect itself. The constructor creates the view and requests an ad,
 * and onDestroy frees it.
 */
package com.telmeren.ad.adapter.admob;

import android.app.Activity;

import com.telmeren.ad.adapter.AdInterface;
import com.telmeren.ad.util.LogUtil;
import com.telmeren.ad.util.UmengParamUtils;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * mobRectBanner广告适配器
 */

public class AdMobMRectAdapter implements AdInterface {

    private static final String TAG = "AdMobMRectAdapter";
    /**
     * Public so a caller can add it to a layout; null when no unit ID is set.
     */
    public AdView mAdBannerMRect = null;
    public AdRequest mRequest = new AdRequest();
    Activity mActivity;

    public AdMobMRectAdapter(Activity activity) {
        mActivity = activity;

        initBannerMRect();
        if (mAdBannerMRect != null) {
            LogUtil.i(TAG, "mAdBannerMRect created, start load MRect banner");
            load();
        }

    }

    public void initBannerMRect() {
        LogUtil.i(TAG, "sAdmobBannerUnitID: " + UmengParamUtils.sAdmobBannerUnitID);
        if (UmengParamUtils.sAdmobBannerUnitID == null)
            return;
        // The view both is built and requests an ad with mRequest here, so it starts loading
        // before the constructor's load call.
        mAdBannerMRect = new AdView(mActivity, AdSize.IAB_MRECT, UmengParamUtils.sAdmobBannerUnitID);

        mAdBannerMRect.setAdListener(adListener);
        mAdBannerMRect.loadAd(mRequest);
    }
    public void onDestroy() {
        if (mAdBannerMRect != null) {
            mAdBannerMRect.destroy();
        }
    }
    /**
     * The callbacks only write to the log; a failed load is not retried.
     */
    private AdListener adListener = new AdListener() {
        @Override
        public void onDismissScreen(Ad ad) {
            LogUtil.i(TAG, "advertise dismissed:");
        }

        @Override
        public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
            LogUtil.e(TAG, "receive advertise failed, the error code is:" + errorCode);
        }

        @Override
        public void onLeaveApplication(Ad ad) {

        }

        @Override
        public void onPresentScreen(Ad ad) {

        }

        @Override
        public void onReceiveAd(Ad ad) {
            LogUtil.i(TAG, "Received ad");
        }
    };

    @Override
    public boolean isReady() {
        // Passes the question to the AdView, which initBannerMRect must have created.
        return mAdBannerMRect.isReady();
    }

    @Override
    public boolean load() {
        // Requests again with the shared mRequest; results come back through adListener.
        mAdBannerMRect.loadAd(mRequest);
        return false;
    }

    @Override
    public boolean show() {

        return false;
    }
}
