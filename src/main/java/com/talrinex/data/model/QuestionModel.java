/*
 * Carries one exam question: its examdetailId, title, content, answer, analysis text and list of
 * ExamOptionsListBean options, plus a separate myAnswer string. Every field has a plain getter and
 * setter, and the class is Serializable.
 */
package com.talrinex.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * 试题内容
 */
public class QuestionModel implements Serializable {

	private int              examdetailId;
	private String           examdetailContent;
	private String           examdetailAnswer;
	private String           examdetailAnalyze;
	private String           examdetailTitle;
	/**
	 * Each ExamOptionsListBean also carries an examdetailId and its own checked and correct flags,
	 * so per-option state lives in this list rather than in the question's fields.
	 */
	private List<ExamOptionsListBean> examOptionsList;

	/**
	 * Unlike the fields above, this one has no examdetail prefix. It stays null until setMyAnswer
	 * is called.
	 */
	private String myAnswer;

	public int getExamdetailId() {
		return examdetailId;
	}

	public void setExamdetailId(int examdetailId) {
		this.examdetailId = examdetailId;
	}

	public String getExamdetailContent() {
		return examdetailContent;
	}

	public void setExamdetailContent(String examdetailContent) {
		this.examdetailContent = examdetailContent;
	}

	public String getExamdetailAnswer() {
		return examdetailAnswer;
	}

	public void setExamdetailAnswer(String examdetailAnswer) {
		this.examdetailAnswer = examdetailAnswer;
	}

	public String getExamdetailAnalyze() {
		return examdetailAnalyze;
	}

	public void setExamdetailAnalyze(String examdetailAnalyze) {
		this.examdetailAnalyze = examdetailAnalyze;
	}

	public String getExamdetailTitle() {
		return examdetailTitle;
	}

	public void setExamdetailTitle(String examdetailTitle) {
		this.examdetailTitle = examdetailTitle;
	}

	public List<ExamOptionsListBean> getExamOptionsList() {
		return examOptionsList;
	}

	public void setExamOptionsList(List<ExamOptionsListBean> examOptionsList) {
		this.examOptionsList = examOptionsList;
	}

	public String getMyAnswer() {
		return myAnswer;
	}

	public void setMyAnswer(String myAnswer) {
		this.myAnswer = myAnswer;
	}
}
