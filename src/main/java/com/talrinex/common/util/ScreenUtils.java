package com.talrinex.common.util;

import com.talrinex.common.Config;

/**
 * Uses the application context's display metrics, so Config.init must have run first.
 */
public class ScreenUtils {

	/**
	 * Rounds to the nearest pixel.
	 */
	public static int dp2px(float dp) {
		float density = Config.getApplicationContext().getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at density
		// 2.75 gives 27.5 + 0.5, which becomes 28.
		return (int) (dp * density + 0.5f);
	}

	public static int getScreenWidth() {
		return Config.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
	}
}
