/*
 * Holds the parameters of a clothes-change request. They are set once through the constructor, and
 * there are no getters or setters.
 */
package com.dalbelor.amprofile.bean;

public class CatChangeClothesBean {
	private String file;
	private String app_key;
	private int spec_id;
	private String clothes;
	private String origin_pic_name;
	private int is_fair = 1;//固定是整型1
	private FairLevel fair_level;

	public CatChangeClothesBean(String file, String app_key, int spec_id, String clothes, FairLevel fair_level) {
		this.file = file;
		this.app_key = app_key;
		this.spec_id = spec_id;
		this.clothes = clothes;
		this.fair_level = fair_level;
	}
	
}
