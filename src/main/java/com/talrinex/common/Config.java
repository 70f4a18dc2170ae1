package com.talrinex.common;

import android.content.Context;

/**
 * Process-wide settings of the base library; the app's Application fills them in through init.
 */
public class Config {

	/**
	 * Base URL of the HTTP API; HttpMgr reads it when it is first used.
	 */
	public static String sApiUrl;

	/**
	 * This is kept for the process lifetime in a static field, so it should be the application
	 * context, not an activity.
	 */
	private static Context sApplicationContext;

	/**
	 * Called from Application.onCreate; later calls replace both values.
	 */
	public static void init(Context applicationContext, String apiUrl) {
		sApplicationContext = applicationContext;
		sApiUrl = apiUrl;
	}

	/**
	 * Null until init has been called.
	 */
	public static Context getApplicationContext() {
		return sApplicationContext;
	}
}
