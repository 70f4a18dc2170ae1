/*
 * Shared entry point for common lookups. It forwards each request unchanged to the data source it
 * was first created with.
 */
package com.talrinex.data.common;

import com.talrinex.data.DataSourceCallbacks;

import java.util.Objects;

public class CommonRepository implements CommonDataSource {

	private static CommonRepository INSTANCE;

	private final CommonDataSource mDataSource;

	/**
	 * Only the first call's source is kept; once the instance exists, later arguments are ignored.
	 */
	public static CommonRepository getInstance(CommonDataSource dataSource) {
		if (INSTANCE == null) {
			INSTANCE = new CommonRepository(dataSource);
		}
		return INSTANCE;
	}

	/**
	 * Fails fast with a null pointer exception on a null source.
	 */
	private CommonRepository(CommonDataSource dataSource) {
		mDataSource = Objects.requireNonNull(dataSource);
	}

	@Override
	public void questionListData(String examName, String examBookName, DataSourceCallbacks.QuestionListCallback callback) {
		// Results reach the caller's callback directly from the source.
		mDataSource.questionListData(examName, examBookName, callback);
	}
}
