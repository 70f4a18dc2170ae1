package com.talrinex.data.common;

import com.talrinex.data.DataSourceCallbacks;
import com.talrinex.data.http.CommonCallback;
import com.talrinex.data.http.HttpMgr;
import com.talrinex.data.http.response.QuestionListResp;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Process-wide single instance that answers the common lookups from the HTTP API.
 */
public class CommonRemoteDataSource implements CommonDataSource {

	private static CommonRemoteDataSource INSTANCE;

	/**
	 * Lazy creation has no locking, so two threads calling this at once could each build an
	 * instance.
	 */
	public static CommonDataSource getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new CommonRemoteDataSource();
		}
		return INSTANCE;
	}

	private CommonRemoteDataSource() {
	}

	/**
	 * Errors carry the business code and message when the response could be parsed, otherwise the
	 * HTTP status; a transport failure reports -1.
	 */
	@Override
	public void questionListData(String examName, String examBookName, final DataSourceCallbacks.QuestionListCallback callback) {
		HttpMgr.getApi().exambystage(examName, examBookName).enqueue(new CommonCallback<QuestionListResp>() {
			@Override
			public void onResponse(Call<QuestionListResp> call, Response<QuestionListResp> response) {
				super.onResponse(call, response);
				// Success needs both a parsed envelope and code 200. Even then the data list may
				// be null.
				if (getBaseResp() != null && getBaseResp().isSuccess()) {
					callback.onOk(((QuestionListResp) getBaseResp()).getData());
				} else if (getBaseResp() != null) {
					callback.onError(getBaseResp().getCode(), getBaseResp().getMessage());
				} else {
					// With no parsed envelope, the HTTP status code and message are reported
					// instead.
					callback.onError(response.code(), response.message());
				}
			}

			@Override
			public void onFailure(Call<QuestionListResp> call, Throwable t) {
				super.onFailure(call, t);
				// -1 marks a failure with no HTTP status. The throwable's message may be null.
				callback.onError(-1, t.getMessage());
			}
		});
	}
}
