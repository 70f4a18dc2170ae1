/*
 * Holds a course's name, its list of video entries and a list of comments, with a getter and
 * setter per field. It is Serializable, so it can be written out whole.
 */
package com.talrinex.data.model;

import java.io.Serializable;
import java.util.List;

public class CourseDetailModel implements Serializable {

	/**
	 * The element type is a wildcard, so readers can only treat the comments as Object.
	 */
	private List<?>   commentInfoList;
	private String    courseName;
	private List<VideoInfoVoListBean> videoInfoVoList;

	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public List<VideoInfoVoListBean> getVideoInfoVoList() {
		return videoInfoVoList;
	}

	public void setVideoInfoVoList(List<VideoInfoVoListBean> videoInfoVoList) {
		this.videoInfoVoList = videoInfoVoList;
	}

	public List<?> getCommentInfoList() {
		return commentInfoList;
	}

	public void setCommentInfoList(List<?> commentInfoList) {
		this.commentInfoList = commentInfoList;
	}
}
