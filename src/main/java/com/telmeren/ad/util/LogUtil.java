/*
 * Static i and e pass the tag and message straight to android.util.Log at the info and error
 * levels.
 */
package com.telmeren.ad.util;

import android.util.Log;

/**
 * Writes the adapters' messages to Android's log under their tag.
 */
public class LogUtil {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
