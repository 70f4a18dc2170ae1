/*
 * Holds one color choice: its name and two int values, each with a getter and setter. It has the
 * same fields as SkinResponse.ResultBean.BackgroundColorBean but is a separate type, so values
 * have to be copied field by field.
 */
package com.dalbelor.amprofile.bean;

public class ColorChild {
	private String color_name;
	private int enc_color;
	private int start_color;

	public int getEnc_color() {
		return enc_color;
	}

	public void setEnc_color(int enc_color) {
		this.enc_color = enc_color;
	}

	public String getColor_name() {
		return color_name;
	}

	public void setColor_name(String color_name) {
		this.color_name = color_name;
	}

	public int getStart_color() {
		return start_color;
	}

	public void setStart_color(int start_color) {
		this.start_color = start_color;
	}
}
