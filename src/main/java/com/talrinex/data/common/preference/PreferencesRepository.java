package com.talrinex.data.common.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.talrinex.common.Config;

/**
 * Key-value settings stored in the "preferences" file of the application context.
 */
public class PreferencesRepository {

	private static PreferencesRepository INSTANCE;

	public static PreferencesRepository getDefaultInstance() {
		// Lazy creation has no locking. Instances hold no fields, so a second one behaves the
		// same.
		if (INSTANCE == null) {
			INSTANCE = new PreferencesRepository();
		}
		return INSTANCE;
	}

	private PreferencesRepository() {
	}

	public String getString(String key, String defValue) {
		// SharedPreferences throws ClassCastException when the key holds a value that is not a
		// string.
		return preferences().getString(key, defValue);
	}

	/**
	 * Writes asynchronously with apply; a following get in the same process already sees the value.
	 */
	public void setString(String key, String value) {
		preferences().edit().putString(key, value).apply();
	}

	public boolean getBoolean(String key, boolean defValue) {
		return preferences().getBoolean(key, defValue);
	}

	public void setBoolean(String key, boolean value) {
		// Written with apply, like setString.
		preferences().edit().putBoolean(key, value).apply();
	}

	/**
	 * Looked up on every call rather than kept, because the application context can be replaced.
	 */
	private SharedPreferences preferences() {
		// Config.init must have run first; before it the context is null and this throws.
		return Config.getApplicationContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);
	}
}
