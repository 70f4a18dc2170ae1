package com.talrinex.data;

import com.talrinex.data.http.data.LoginData;
import com.talrinex.data.model.ExambystageModel;

import java.util.List;

/**
 * Result callbacks of the data sources; each reports either onOk or onError, never both.
 */
public interface DataSourceCallbacks {

	interface Callback {
		void onOk();

		/**
		 * In CommonRemoteDataSource the code is the business code, the HTTP status, or -1 for a
		 * transport failure.
		 */
		void onError(int errorCode, String errorMessage);
	}

	interface StringCallback {
		void onOk(String data);

		void onError(int errorCode, String errorMessage);
	}

	interface LoginDataCallback {
		void onOk(LoginData data);

		void onError(int errorCode, String errorMessage);
	}

	interface QuestionListCallback {
		/**
		 * The list can be null when the response carried no data.
		 */
		void onOk(List<ExambystageModel> data);

		void onError(int errorCode, String errorMessage);
	}
}
