package com.talrinex.data.model;

import java.io.Serializable;

/**
 * One video of a course in CourseDetailModel; Serializable because that model is. No fields are
 * read yet.
 */
public class VideoInfoVoListBean implements Serializable {
}
