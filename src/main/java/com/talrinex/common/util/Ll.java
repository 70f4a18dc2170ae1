/*
 * Logging helpers that pass tag and message straight to android.util.Log at info, warning or error
 * level.
 */
package com.talrinex.common.util;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log.
 */
public class Ll {

	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void w(String tag, String msg) {
		Log.w(tag, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}
