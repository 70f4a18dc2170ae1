package com.talrinex.data.model;

import java.io.Serializable;

/**
 * One entry of the exam-by-stage question list.
 */
public class ExambystageModel implements Serializable {

	/**
	 * Gson fills these fields from JSON keys of the same names. There are no setters.
	 */
	private String examName;
	private String examBookName;
	/**
	 * Mapped from the response but not read by any caller yet.
	 */
	private String examStage;

	public String getExamName() {
		return examName;
	}

	public String getExamBookName() {
		return examBookName;
	}
}
