package com.telmeren.ad.util;

/**
 * The ad settings that a game sets before it creates the adapters.
 */
public class UmengParamUtils {
    /** Banners on: the banner adapter requests, hides and shows its banner only then. */
    public static boolean sIsBannerShow;
    /** Null means no banner or medium rectangle is created. */
    public static String sAdmobBannerUnitID;
    /** Null means no interstitial is created. */
    public static String sAdmobInterstialUnitID;
    /** One weight per ad vendor; entry 0 is AdMob's, and a positive weight preloads the interstitial. */
    public static int[] sVenderWeight = {0};
}
