/*
 * Wraps one AdMob interstitial whose unit ID comes from UmengParamUtils. The constructor creates
 * it and starts a load only when the ID is set and the first entry of sVenderWeight is positive.
 * After each dismissal the listener requests a new ad, so a later show has one waiting. isReady,
 * load and show pass straight to the same InterstitialAd.
 */
package com.telmeren.ad.adapter.admob;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.telmeren.ad.adapter.AdInterface;
import com.telmeren.ad.util.LogUtil;
import com.telmeren.ad.util.UmengParamUtils;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

/**
 * 跨屏广告适配器
 */
public class AdMobInterstitialAdapter implements AdInterface {
	private static final String TAG = "AdMobInterstitialAdapter";
	/**
	 * Stays null when sAdmobInterstialUnitID is null.
	 */
	InterstitialAd mInterstitialAd = null;
	public AdRequest mRequest = new AdRequest();
	Activity mActivity;
	RelativeLayout.LayoutParams mAdViewLayoutParams;

	public AdMobInterstitialAdapter(Activity activity) {
		mActivity = activity;

		initInterstitial();
		if (mInterstitialAd != null
				&& UmengParamUtils.sVenderWeight[0] > 0) {
			LogUtil.i(TAG,
					"mInterstitialAd created & weight>0, start load Interstitial Ad! ");
			load();
		}
	}

	private void initInterstitial() {
		if (UmengParamUtils.sAdmobInterstialUnitID != null) {
			mInterstitialAd = new InterstitialAd(mActivity, UmengParamUtils.sAdmobInterstialUnitID);

			mInterstitialAd.setAdListener(mAdListener);
		}
	}

	private AdListener mAdListener = new AdListener() {

		@Override
		public void onDismissScreen(Ad arg0) {
			// Fires only for an ad that was created, so mInterstitialAd is set here.
			LogUtil.i(TAG, "advertise dismissed:" + arg0.toString());
			// [refresh for interstitial], 下次展示需要生成一次下载请求
			mInterstitialAd.loadAd(mRequest);
		}

		@Override
		public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
			LogUtil.e(TAG,
					"receive [mInterstitialAd] advertise failed, the error code is:"
							+ arg1);
		}

		@Override
		public void onLeaveApplication(Ad arg0) {

		}

		@Override
		public void onPresentScreen(Ad arg0) {

		}

		@Override
		public void onReceiveAd(Ad arg0) {
			LogUtil.i(TAG, "Received interstitial ad");
		}

	};

	@Override
	public boolean isReady() {
		// Callers can check this before show to learn whether a loaded ad is waiting.
		return mInterstitialAd.isReady();
	}

	@Override
	public boolean load() {
		// Uses the shared mRequest; success or failure is reported to mAdListener.
		mInterstitialAd.loadAd(mRequest);
		return false;
	}

	@Override
	public boolean show() {
		mInterstitialAd.show();
		return false;
	}
}
