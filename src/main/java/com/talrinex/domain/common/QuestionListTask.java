/*
 * A use case that fetches a list of ExambystageModel for an exam name and an exam book name.
 * executeUseCase asks the shared CommonRepository, built on CommonRemoteDataSource, for the list.
 * It then relays the outcome to the use case callback, wrapping success data in ResponseValue.
 */
package com.talrinex.domain.common;

import com.talrinex.data.DataSourceCallbacks;
import com.talrinex.data.common.CommonRemoteDataSource;
import com.talrinex.data.common.CommonRepository;
import com.talrinex.data.model.ExambystageModel;
import com.talrinex.domain.UseCase;

import java.util.List;

public class QuestionListTask extends UseCase<QuestionListTask.RequestValues, QuestionListTask.ResponseValue> {

	public static class RequestValues implements UseCase.RequestValues {

		private String examName;
		private String examBookName;

		public RequestValues(String examName, String examBookName) {
			this.examName = examName;
			this.examBookName = examBookName;
		}
	}


	public static class ResponseValue implements UseCase.ResponseValue {

		List<ExambystageModel> data;

		public ResponseValue(List<ExambystageModel> data) {
			this.data = data;
		}

		public List<ExambystageModel> getData() {
			return data;
		}
	}

	/**
	 * Both the repository and the remote source come from getInstance, so every run uses the same
	 * shared objects.
	 */
	@Override
	protected void executeUseCase(QuestionListTask.RequestValues requestValues) {
		CommonRepository.getInstance(CommonRemoteDataSource.getInstance()).questionListData(
				requestValues.examName,requestValues.examBookName, new DataSourceCallbacks.QuestionListCallback() {
					@Override
					public void onOk(List<ExambystageModel> responseData) {
						getUseCaseCallback().onSuccess(new QuestionListTask.ResponseValue(responseData));
					}

					@Override
					public void onError(int errorCode, String errorMessage) {
						// The error code and message are passed through as received.
						getUseCaseCallback().onError(errorCode, errorMessage);
					}
				});
	}
}
