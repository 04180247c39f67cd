/*
 * Places an AdMob banner over an activity's existing content and controls its loading, position
 * and visibility from static settings in UmengParamUtils. The constructor builds the view through
 * initBanner. It loads an ad only when bDoLoad and sIsBannerShow are both set. Without a unit ID
 * no view is built, and the later methods that check for null then do nothing. setBannerPos,
 * showBanner and hideBanner all work on the same AdView, and onDestroy releases it.
 */
package com.telmeren.ad.adapter.admob;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.telmeren.ad.adapter.AdInterface;
import com.telmeren.ad.util.LogUtil;
import com.telmeren.ad.util.UmengParamUtils;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class AdMobBannerAdapter implements AdInterface
{
    private static final String TAG = "AdMobBannerAdapter";
    /**
     * Null until initBanner finds a unit ID; the null checks in the methods below depend on this.
     */
    public AdView mAdBanner = null;
    public AdRequest mRequest = new AdRequest();
    Activity mActivity;
    /**
     * Position chosen by setBannerPos; when non-null, initBanner uses it instead of the
     * bottom-centre default.
     */
    RelativeLayout.LayoutParams mAdViewLayoutParams;  


    public AdMobBannerAdapter(Activity activity, boolean bDoLoad)
    {
        mActivity = activity;

        initBanner();
        // When this branch does not load, the view may still exist but stays empty until load is
        // called.
        if(bDoLoad)
        {
            if (UmengParamUtils.sIsBannerShow && mAdBanner != null)
            {
                LogUtil.i(TAG, "mAdBanner created, start load banner");
                load();	
            }
        }
        else
        {
            return;
        }
    }

    public void initBanner(){
        LogUtil.i(TAG, "sAdmobBannerUnitID: " + UmengParamUtils.sAdmobBannerUnitID);
        // Without a unit ID no view is built and mAdBanner keeps its previous value.
        if(UmengParamUtils.sAdmobBannerUnitID==null)
            return;
         mAdBanner = new AdView(mActivity, AdSize.BANNER, UmengParamUtils.sAdmobBannerUnitID);
         
         mAdBanner.setFocusable(false);
         // The banner gets its own full-screen RelativeLayout so that rules such as
         // ALIGN_PARENT_BOTTOM are measured against the whole window rather than the activity's
         // own layout.
         RelativeLayout mMainLayout = new RelativeLayout(mActivity);
         mMainLayout.setLayoutParams(new RelativeLayout.LayoutParams(android.widget.RelativeLayout.LayoutParams.FILL_PARENT, android.widget.RelativeLayout.LayoutParams.FILL_PARENT));
         
         RelativeLayout.LayoutParams tmpAdViewLayoutParams = new RelativeLayout.LayoutParams(android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT, android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT);
         tmpAdViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
         tmpAdViewLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
         // The default puts the banner at the bottom of the screen, centred horizontally.
         mAdBanner.setLayoutParams(mAdViewLayoutParams != null ? mAdViewLayoutParams : tmpAdViewLayoutParams);
         
         mMainLayout.addView(mAdBanner);
         // addContentView adds the layout on top of the current content instead of replacing it.
         mActivity.addContentView(mMainLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
         
         mAdBanner.setAdListener(adListener);
    }
    
    public void onDestroy(){
    	if (mAdBanner != null)
		{
			mAdBanner.destroy();
		}
    }
    
    public void setBannerPos(int bannerVertiPos, int bannerHoriPos){
        if (mAdBanner != null){
        // Each argument is a RelativeLayout rule constant, for example ALIGN_PARENT_TOP and
        // CENTER_HORIZONTAL. The new params replace any earlier ones rather than adding to them.
        mAdViewLayoutParams = new android.widget.RelativeLayout.LayoutParams(
			android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT,
			android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT);
		mAdViewLayoutParams.addRule(bannerVertiPos);
		mAdViewLayoutParams.addRule(bannerHoriPos);
		mAdBanner.setLayoutParams(mAdViewLayoutParams);
	}
}
    
    public void showBanner(){
		// Acts only when sIsBannerShow is set. A banner created here is not loaded.
		if (UmengParamUtils.sIsBannerShow)
		{
			if(mAdBanner == null)
			{
				initBanner();
			}
			else
			{
				if (mAdBanner.getVisibility() != View.VISIBLE)
				{
					mAdBanner.setVisibility(View.VISIBLE);
				}			
			}
		}
		return;
	}

	public void hideBanner(){
		// An already hidden banner is left untouched.
		if (UmengParamUtils.sIsBannerShow && mAdBanner != null && View.GONE != mAdBanner.getVisibility())
		{
			mAdBanner.setVisibility(View.GONE);
		}
		return;
	}
	
    /**
     * The callbacks only write to the log; they change no state, and a failed load is not retried.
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
        // Passes the question to the AdView created by initBanner.
        return mAdBanner.isReady();
    }

    @Override
    public boolean load() {
        // Sends the shared mRequest; the outcome arrives later through adListener.
        mAdBanner.loadAd(mRequest);
        return false;
    }

    @Override
    public boolean show() {

        return false;
    }
}
