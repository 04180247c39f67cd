// Stand-in for Google's legacy AdMob SDK (com.google.ads): no ads are fetched; a game brings the real SDK.
package com.google.ads;

/** An ad's size in dp. */
public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize IAB_MRECT = new AdSize(300, 250);

    final int width;
    final int height;

    /**
     * This constructor is package-private here, whereas the SDK's is public so callers can define
     * custom sizes.
     */
    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
