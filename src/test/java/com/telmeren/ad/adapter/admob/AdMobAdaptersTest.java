/*
 * Builds the AdMob banner, interstitial and medium-rectangle adapters under Robolectric, where the
 * com.google.ads classes on the test path mark an ad ready as soon as it is requested, so a ready
 * adapter shows that it asked for an ad. Each test sets the static fields of UmengParamUtils
 * before constructing an adapter, because the adapters act on them during construction. setUp
 * first resets those fields so that no test inherits another test's settings.
 */
package com.telmeren.ad.adapter.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.telmeren.ad.util.UmengParamUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdMobAdaptersTest {
    private Activity activity;
    private ViewGroup content;

    /**
     * Static fields outlive a test in the same JVM, so each one returns to the off state: banners
     * off, no unit IDs and an AdMob weight of 0.
     */
    @Before
    public void setUp() {
        UmengParamUtils.sIsBannerShow = false;
        UmengParamUtils.sAdmobBannerUnitID = null;
        UmengParamUtils.sAdmobInterstialUnitID = null;
        UmengParamUtils.sVenderWeight = new int[] {0};
        // setup() takes the activity through create and resume so its content view exists; content
        // is the parent that the banner adapter adds its layout to.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
    }

    /**
     * Sets a unit ID and turns banners on before construction, so that bDoLoad alone decides
     * whether the banner is requested.
     */
    private AdMobBannerAdapter bannersOn(boolean bDoLoad) {
        UmengParamUtils.sAdmobBannerUnitID = "banner";
        UmengParamUtils.sIsBannerShow = true;
        return new AdMobBannerAdapter(activity, bDoLoad);
    }

    /**
     * Gives the rules array indexed by verb, where a set verb holds RelativeLayout.TRUE (-1) and
     * an unset one holds 0; the cast throws if the view's params are not RelativeLayout's.
     */
    private static int[] rules(View view) {
        return ((RelativeLayout.LayoutParams) view.getLayoutParams()).getRules();
    }

    @Test
    public void bannerIsLaidOverTheContentAtBottomCentreAndRequested() {
        AdMobBannerAdapter banner = bannersOn(true);

        // The adapter's layout is expected to be the last child that was added to content.
        RelativeLayout layout = (RelativeLayout) content.getChildAt(content.getChildCount() - 1);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, layout.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, layout.getLayoutParams().height);
        assertSame(banner.mAdBanner, layout.getChildAt(0));
        assertEquals("banner", banner.mAdBanner.getAdUnitId());
        assertEquals(RelativeLayout.TRUE, rules(banner.mAdBanner)[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(RelativeLayout.TRUE, rules(banner.mAdBanner)[RelativeLayout.CENTER_HORIZONTAL]);
        // This is true only if loadAd ran, since that is the only step that marks the view ready.
        assertTrue(banner.isReady());
    }

    @Test
    public void bannerIsRequestedOnlyWhenAskedWithBannersOnAndMadeOnlyWithAUnitId() {
        // With bDoLoad false the view is still created but never requested, so it stays not ready.
        AdMobBannerAdapter notLoaded = bannersOn(false);
        assertNotNull(notLoaded.mAdBanner);
        assertFalse(notLoaded.isReady());

        // Turning banners off overrides a bDoLoad of true, so no request is made.
        UmengParamUtils.sIsBannerShow = false;
        assertFalse(new AdMobBannerAdapter(activity, true).isReady());

        // The child count is taken before the null-unit case to prove that no layout is added when
        // no banner is made.
        int children = content.getChildCount();
        UmengParamUtils.sAdmobBannerUnitID = null;
        assertNull(new AdMobBannerAdapter(activity, true).mAdBanner);
        assertEquals(children, content.getChildCount());
    }

    @Test
    public void setBannerPosMovesTheBannerToTheTop() {
        AdMobBannerAdapter banner = bannersOn(true);
        // The zero at ALIGN_PARENT_BOTTOM below shows that the old placement rule is removed, not
        // merely joined by the new one.
        banner.setBannerPos(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.CENTER_HORIZONTAL);

        assertEquals(RelativeLayout.TRUE, rules(banner.mAdBanner)[RelativeLayout.ALIGN_PARENT_TOP]);
        assertEquals(RelativeLayout.TRUE, rules(banner.mAdBanner)[RelativeLayout.CENTER_HORIZONTAL]);
        assertEquals(0, rules(banner.mAdBanner)[RelativeLayout.ALIGN_PARENT_BOTTOM]);
    }

    @Test
    public void hiddenBannerIsShownAgain() {
        AdMobBannerAdapter banner = bannersOn(true);
        // GONE rather than INVISIBLE, so a hidden banner gives up its space in the layout.
        banner.hideBanner();
        assertEquals(View.GONE, banner.mAdBanner.getVisibility());
        banner.showBanner();
        assertEquals(View.VISIBLE, banner.mAdBanner.getVisibility());
    }

    @Test
    public void weightedInterstitialIsPreloadedShownAndRequestedAgain() {
        UmengParamUtils.sAdmobInterstialUnitID = "interstitial";
        // A positive weight at index 0, the AdMob entry, makes the constructor preload, so the ad
        // is ready without a call to load().
        UmengParamUtils.sVenderWeight = new int[] {1};
        AdMobInterstitialAdapter interstitial = new AdMobInterstitialAdapter(activity);
        assertEquals("interstitial", interstitial.mInterstitialAd.getAdUnitId());
        assertTrue(interstitial.isReady());

        // The log is cleared so that only the messages from this show() are searched.
        ShadowLog.clear();
        // On this path show() presents and dismisses the ad within the call, so the adapter's
        // dismissal handling has run by the next line; the ad is ready again afterwards only if a
        // new ad was requested.
        interstitial.show();
        assertTrue(ShadowLog.getLogsForTag("AdMobInterstitialAdapter").stream()
                .anyMatch(log -> log.msg.startsWith("advertise dismissed:")));
        assertTrue(interstitial.isReady());
    }

    @Test
    public void unweightedInterstitialWaitsForLoad() {
        // The weight stays at 0 from setUp, so nothing is requested until load() is called.
        UmengParamUtils.sAdmobInterstialUnitID = "interstitial";
        AdMobInterstitialAdapter interstitial = new AdMobInterstitialAdapter(activity);
        assertFalse(interstitial.isReady());
        interstitial.load();
        assertTrue(interstitial.isReady());
    }

    @Test
    public void mediumRectangleIsRequestedAndDestroyed() {
        // sIsBannerShow is still false, yet the rectangle is requested: it takes the banner unit
        // ID but does not depend on the banner switch.
        UmengParamUtils.sAdmobBannerUnitID = "banner";
        AdMobMRectAdapter mRect = new AdMobMRectAdapter(activity);
        assertEquals("banner", mRect.mAdBannerMRect.getAdUnitId());
        assertTrue(mRect.isReady());
        // Afterwards the rectangle is not ready, matching the view's destroy(), which clears the
        // ready flag.
        mRect.onDestroy();
        assertFalse(mRect.isReady());
    }
}
