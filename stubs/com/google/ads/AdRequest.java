// Stand-in for Google's legacy AdMob SDK (com.google.ads): no ads are fetched; a game brings the real SDK.
package com.google.ads;

/**
 * There are no request options here, unlike the SDK's AdRequest, which holds targeting settings.
 */
public class AdRequest {
    /** The stand-in never fails a request, so it names no code. */
    public enum ErrorCode {
    }
}
