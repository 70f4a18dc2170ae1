package com.talrinex.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

	/**
	 * Formats epoch milliseconds given as text as "yyyy-MM-dd HH:mm:ss" in the default time zone;
	 * text that is not a number throws NumberFormatException.
	 */
	public static String timeMillisToDate(String millis) {
		// SimpleDateFormat keeps mutable state, so one is made per call rather than shared.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
				.format(new Date(Long.parseLong(millis)));
	}
}
