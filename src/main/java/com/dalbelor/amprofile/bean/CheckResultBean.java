/*
 * Serializable result of a photo check: an image URL, a save time and one value per check item,
 * each reached through a plain getter and setter. Being Serializable lets the whole object travel
 * in an Intent extra or a Bundle. Apart from name and the two String fields, every field is an
 * int.
 */
package com.dalbelor.amprofile.bean;

import java.io.Serializable;

public class CheckResultBean implements Serializable {

	/**
	 * imgUrl and saveTime sit beside the check values, and their accessors are at the end of the
	 * class.
	 */
	private String imgUrl;
	private String saveTime;

	/**
	 * An int field that is never set reads 0, so a missing value cannot be told apart from a real
	 * 0 result.
	 */
	private int background_color;
	private int clothes_similar;
	private int eyes_close;
	private int face_blur;
	private int face_center;
	private int face_noise;
	private int facial_pose;
	private int file_size;
	private int headpose_pitch;
	private int headpose_roll;
	private int headpose_yaw;
	/**
	 * The only String among the check fields.
	 */
	private String name;
	private int photo_format;
	private int px_and_mm;
	private int shoulder_equal;
	private int sight_line;
	/**
	 * Has the same name as the spec_id carried by ColorModel, SkinRequest, CatChangeClothesBean
	 * and MakingJsonBean.
	 */
	private int spec_id;

	public int getBackground_color() {
		return background_color;
	}

	public void setBackground_color(int background_color) {
		this.background_color = background_color;
	}

	public int getClothes_similar() {
		return clothes_similar;
	}

	public void setClothes_similar(int clothes_similar) {
		this.clothes_similar = clothes_similar;
	}

	public int getEyes_close() {
		return eyes_close;
	}

	public void setEyes_close(int eyes_close) {
		this.eyes_close = eyes_close;
	}

	public int getFace_blur() {
		return face_blur;
	}

	public void setFace_blur(int face_blur) {
		this.face_blur = face_blur;
	}

	public int getFace_center() {
		return face_center;
	}

	public void setFace_center(int face_center) {
		this.face_center = face_center;
	}

	public int getFace_noise() {
		return face_noise;
	}

	public void setFace_noise(int face_noise) {
		this.face_noise = face_noise;
	}

	public int getFacial_pose() {
		return facial_pose;
	}

	public void setFacial_pose(int facial_pose) {
		this.facial_pose = facial_pose;
	}

	public int getFile_size() {
		return file_size;
	}

	public void setFile_size(int file_size) {
		this.file_size = file_size;
	}

	public int getHeadpose_pitch() {
		return headpose_pitch;
	}

	public void setHeadpose_pitch(int headpose_pitch) {
		this.headpose_pitch = headpose_pitch;
	}

	public int getHeadpose_roll() {
		return headpose_roll;
	}

	public void setHeadpose_roll(int headpose_roll) {
		this.headpose_roll = headpose_roll;
	}

	public int getHeadpose_yaw() {
		return headpose_yaw;
	}

	public void setHeadpose_yaw(int headpose_yaw) {
		this.headpose_yaw = headpose_yaw;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getPhoto_format() {
		return photo_format;
	}

	public void setPhoto_format(int photo_format) {
		this.photo_format = photo_format;
	}

	public int getPx_and_mm() {
		return px_and_mm;
	}

	public void setPx_and_mm(int px_and_mm) {
		this.px_and_mm = px_and_mm;
	}

	public int getShoulder_equal() {
		return shoulder_equal;
	}

	public void setShoulder_equal(int shoulder_equal) {
		this.shoulder_equal = shoulder_equal;
	}

	public int getSight_line() {
		return sight_line;
	}

	public void setSight_line(int sight_line) {
		this.sight_line = sight_line;
	}

	public int getSpec_id() {
		return spec_id;
	}

	public void setSpec_id(int spec_id) {
		this.spec_id = spec_id;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getSaveTime() {
		return saveTime;
	}

	public void setSaveTime(String saveTime) {
		this.saveTime = saveTime;
	}
}
