/*
 * Describes one option of an exam question: its id, its content, an options string and the
 * examdetailId that ties it to a question, plus checked and correct flags.
 */
package com.talrinex.data.model;

import java.io.Serializable;

public class ExamOptionsListBean implements Serializable {

	private int examOptionId;
	private String examOptionContent;
	/**
	 * This has the same name and type as QuestionModel's examdetailId, and QuestionModel holds a
	 * list of these beans.
	 */
	private int examdetailId;
	private boolean checked;
	private boolean isCorrect;
	private String options;

	public int getExamOptionId() {
		return examOptionId;
	}

	public void setExamOptionId(int examOptionId) {
		this.examOptionId = examOptionId;
	}

	public String getExamOptionContent() {
		return examOptionContent;
	}

	public void setExamOptionContent(String examOptionContent) {
		this.examOptionContent = examOptionContent;
	}

	public int getExamdetailId() {
		return examdetailId;
	}

	public void setExamdetailId(int examdetailId) {
		this.examdetailId = examdetailId;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	/**
	 * The field isCorrect is read through isCorrect() and written through setCorrect(boolean).
	 * Both booleans start false.
	 */
	public boolean isCorrect() {
		return isCorrect;
	}

	public void setCorrect(boolean correct) {
		isCorrect = correct;
	}

	public String getOptions() {
		return options;
	}

	public void setOptions(String options) {
		this.options = options;
	}
}
