// Stand-in for Google's legacy AdMob SDK (com.google.ads): no ads are fetched; a game brings the real SDK.
package com.google.ads;

/** What an AdListener is told about. */
public interface Ad {
}
