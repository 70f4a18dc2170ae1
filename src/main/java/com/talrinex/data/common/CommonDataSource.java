package com.talrinex.data.common;

import com.talrinex.data.DataSourceCallbacks;

/**
 * Shared lookups not tied to one feature; results come through the callbacks.
 */
public interface CommonDataSource {

	/**
	 * Questions of one exam and book.
	 */
	void questionListData(String examName, String examBookName, DataSourceCallbacks.QuestionListCallback callback);
}
