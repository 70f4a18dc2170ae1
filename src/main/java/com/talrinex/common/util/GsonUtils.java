package com.talrinex.common.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GsonUtils {

	/**
	 * One shared Gson instance is used. Gson instances may be used from several threads.
	 */
	private static final Gson GSON = new Gson();

	public static String fromObject(Object object) {
		return GSON.toJson(object);
	}

	/**
	 * Returns null when the text cannot be mapped onto the class; an empty string also gives null.
	 */
	public static <T> T toObject(String json, Class<T> clazz) {
		try {
			return GSON.fromJson(json, clazz);
		} catch (JsonParseException e) {
			// JsonSyntaxException is a subclass, so malformed text lands here too.
			return null;
		}
	}

	/**
	 * The token must be created by the caller (an anonymous subclass) so the element type is kept.
	 */
	public static <T> List<T> toList(String json, TypeToken<List<T>> token) {
		// Unlike toObject, parse errors are not caught here; they reach the caller as
		// JsonParseException.
		return GSON.fromJson(json, token.getType());
	}
}
