/*
 * Describes a photo spec with plain getters and setters: background color, size in millimetres and
 * pixels, ppi, a print flag, spec id and name, file-size bounds and a code. Unset int fields read
 * 0, and unset String or Object fields read null.
 */
package com.dalbelor.amprofile.bean;

public class ColorModel {

	/**
	 * A String here, while CheckResultBean stores background_color as an int, so the two cannot be
	 * assigned to each other directly.
	 */
	private String background_color;
	private int code;
	/**
	 * Typed Object, so callers must check the runtime type, for example instanceof Number, before
	 * casting; a wrong cast throws ClassCastException.
	 */
	private Object file_size_max;
	private Object file_size_min;
	private int height_mm;
	private int height_px;
	/**
	 * An int flag with the same name as ResultBean.is_print.
	 */
	private int is_print;
	private int ppi;
	private int spec_id;
	private String spec_name;
	private int width_mm;
	private int width_px;

	public String getBackground_color() {
		return background_color;
	}

	public void setBackground_color(String background_color) {
		this.background_color = background_color;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public Object getFile_size_max() {
		return file_size_max;
	}

	public void setFile_size_max(Object file_size_max) {
		this.file_size_max = file_size_max;
	}

	public Object getFile_size_min() {
		return file_size_min;
	}

	public void setFile_size_min(Object file_size_min) {
		this.file_size_min = file_size_min;
	}

	public int getHeight_mm() {
		return height_mm;
	}

	public void setHeight_mm(int height_mm) {
		this.height_mm = height_mm;
	}

	public int getHeight_px() {
		return height_px;
	}

	public void setHeight_px(int height_px) {
		this.height_px = height_px;
	}

	public int getIs_print() {
		return is_print;
	}

	public void setIs_print(int is_print) {
		this.is_print = is_print;
	}

	public int getPpi() {
		return ppi;
	}

	public void setPpi(int ppi) {
		this.ppi = ppi;
	}

	public int getSpec_id() {
		return spec_id;
	}

	public void setSpec_id(int spec_id) {
		this.spec_id = spec_id;
	}

	public String getSpec_name() {
		return spec_name;
	}

	public void setSpec_name(String spec_name) {
		this.spec_name = spec_name;
	}

	public int getWidth_mm() {
		return width_mm;
	}

	public void setWidth_mm(int width_mm) {
		this.width_mm = width_mm;
	}

	public int getWidth_px() {
		return width_px;
	}

	public void setWidth_px(int width_px) {
		this.width_px = width_px;
	}
}
