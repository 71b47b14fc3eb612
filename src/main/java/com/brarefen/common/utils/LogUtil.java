package com.brarefen.common.utils;

import android.util.Log;

/**
 * Log shortcuts.
 */
public class LogUtil {

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
