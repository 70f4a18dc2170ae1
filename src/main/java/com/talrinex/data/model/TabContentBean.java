package com.talrinex.data.model;

import java.io.Serializable;

/**
 * A photo specification as listed in assets/data1.json; Serializable so it can travel in an
 * Intent extra.
 */
public class TabContentBean implements Serializable {

	/**
	 * Gson fills these fields from keys of the same names. With no setters, values come only from
	 * parsing.
	 */
	private String name;
	/**
	 * Display text of the sizes, e.g. "295x413px | 25x35mm".
	 */
	private String des;
	/**
	 * Width and height in pixels.
	 */
	private int sizew;
	private int sizeh;
	/**
	 * Id of the specification on the photo service.
	 */
	private int specId;

	public String getName() {
		return name;
	}

	public String getDes() {
		return des;
	}

	public int getSizew() {
		return sizew;
	}

	public int getSizeh() {
		return sizeh;
	}

	public int getSpecId() {
		return specId;
	}
}
