/*
 * A use case that requests an SMS for a mobile number for one of five purposes: register, login,
 * bind phone, modify password or current mobile. A RequestValues built by one of its factory
 * methods records the purpose as an int. executeUseCase switches on that int to pick the matching
 * SmsRepository method. It reports success with no data, or passes errors through.
 */
package com.talrinex.domain.common;

import com.talrinex.data.DataSourceCallbacks;
import com.talrinex.data.common.sms.SmsRemoteDataSource;
import com.talrinex.data.common.sms.SmsRepository;
import com.talrinex.domain.UseCase;

public class SmsTask extends UseCase<SmsTask.RequestValues, SmsTask.ResponseValue> {

	public static class RequestValues implements UseCase.RequestValues {

		/**
		 * Values 0 to 4 are internal tags, each paired with one factory below and one switch case
		 * in executeUseCase.
		 */
		private static final int TYPE_REGISTER = 0;
		private static final int TYPE_LOGIN = 1;
		private static final int TYPE_BIND_PHONE = 2;
		private static final int TYPE_MODIFY_PASSWORD = 3;
		private static final int TYPE_CURRENT_MOBILE = 4;

		private int type;
		private String mobile;

		public static RequestValues smsRegister(String mobile) {
			return new RequestValues(TYPE_REGISTER, mobile);
		}

		public static RequestValues smsLogin(String mobile) {
			return new RequestValues(TYPE_LOGIN, mobile);
		}

		public static RequestValues smsBindPhone(String mobile) {
			return new RequestValues(TYPE_BIND_PHONE, mobile);
		}

		public static RequestValues smsModifyPassword(String mobile) {
			return new RequestValues(TYPE_MODIFY_PASSWORD, mobile);
		}

		public static RequestValues smsCurrentMobile(String mobile) {
			return new RequestValues(TYPE_CURRENT_MOBILE, mobile);
		}

		/**
		 * The constructor is private, so code outside SmsTask builds requests only through the
		 * factories. For example, smsLogin(mobile) sets type 1, which routes to
		 * SmsRepository.smsLogin.
		 */
		private RequestValues(int type, String mobile) {
			this.type = type;
			this.mobile = mobile;
		}
	}


	public static class ResponseValue implements UseCase.ResponseValue {

	}

	@Override
	protected void executeUseCase(RequestValues requestValues) {
		DataSourceCallbacks.Callback callback = new DataSourceCallbacks.Callback() {
			@Override
			public void onOk() {
				// ResponseValue has no fields, so success hands over null instead of an empty
				// instance.
				getUseCaseCallback().onSuccess(null);
			}

			@Override
			public void onError(int errorCode, String errorMessage) {
				getUseCaseCallback().onError(errorCode, errorMessage);
			}
		};
		// Each of the five types reaches exactly one case, and there is no default branch.
		switch (requestValues.type) {
			case RequestValues.TYPE_REGISTER:
				SmsRepository.getInstance(SmsRemoteDataSource.getInstance()).smsRegister(requestValues.mobile, callback);
				break;
			case RequestValues.TYPE_LOGIN:
				SmsRepository.getInstance(SmsRemoteDataSource.getInstance()).smsLogin(requestValues.mobile, callback);
				break;
			case RequestValues.TYPE_BIND_PHONE:
				SmsRepository.getInstance(SmsRemoteDataSource.getInstance()).smsBindPhone(requestValues.mobile, callback);
				break;
			case RequestValues.TYPE_MODIFY_PASSWORD:
				SmsRepository.getInstance(SmsRemoteDataSource.getInstance()).smsModifyPassword(requestValues.mobile, callback);
				break;
			case RequestValues.TYPE_CURRENT_MOBILE:
				SmsRepository.getInstance(SmsRemoteDataSource.getInstance()).smsCurrentMobile(requestValues.mobile, callback);
				break;
		}
	}
}
