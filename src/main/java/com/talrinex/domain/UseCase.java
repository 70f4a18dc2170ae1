package com.talrinex.domain;

/**
 * A single operation of the domain layer: set the request values and the callback, then run.
 * The result arrives on whatever thread the data source calls back on.
 */
public abstract class UseCase<Q extends UseCase.RequestValues, P extends UseCase.ResponseValue> {

	private Q mRequestValues;

	private UseCaseCallback<P> mUseCaseCallback;

	public void setRequestValues(Q requestValues) {
		mRequestValues = requestValues;
	}

	public void setUseCaseCallback(UseCaseCallback<P> useCaseCallback) {
		mUseCaseCallback = useCaseCallback;
	}

	/**
	 * Null until setUseCaseCallback has been called. Subclasses report the result through this.
	 */
	public UseCaseCallback<P> getUseCaseCallback() {
		return mUseCaseCallback;
	}

	/**
	 * Uses the request values set last. Without setRequestValues, null is passed.
	 */
	public void run() {
		executeUseCase(mRequestValues);
	}

	/**
	 * Implementations deliver the result through getUseCaseCallback.
	 */
	protected abstract void executeUseCase(Q requestValues);

	/**
	 * Data passed in the request.
	 */
	public interface RequestValues {
	}

	/**
	 * Data received from the request.
	 */
	public interface ResponseValue {
	}

	public interface UseCaseCallback<R> {
		void onSuccess(R response);

		void onError(int errorCode, String errorMessage);
	}
}
