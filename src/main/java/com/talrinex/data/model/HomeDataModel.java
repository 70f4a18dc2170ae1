/*
 * Maps a JSON object keyed "1" to "4" onto four lists of TabContentBean, one per key. Gson's
 * SerializedName lets these numeric keys, which are not valid Java field names, land in named
 * fields.
 */
package com.talrinex.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeDataModel {

	/**
	 * A key missing from the JSON leaves its list null, so callers of get_$1 and the other getters
	 * must check for null.
	 */
	@SerializedName(value = "1")
	private List<TabContentBean> tabContentList1;
	@SerializedName(value = "2")
	private List<TabContentBean> tabContentList2;
	@SerializedName(value = "3")
	private List<TabContentBean> tabContentList3;
	@SerializedName(value = "4")
	private List<TabContentBean> tabContentList4;

	public List<TabContentBean> get_$1() {
		return tabContentList1;
	}

	public void set_$1(List<TabContentBean> tabContentList1) {
		this.tabContentList1 = tabContentList1;
	}

	public List<TabContentBean> get_$2() {
		return tabContentList2;
	}

	public void set_$2(List<TabContentBean> tabContentList2) {
		this.tabContentList2 = tabContentList2;
	}

	public List<TabContentBean> get_$3() {
		return tabContentList3;
	}

	public void set_$3(List<TabContentBean> tabContentList3) {
		this.tabContentList3 = tabContentList3;
	}

	public List<TabContentBean> get_$4() {
		return tabContentList4;
	}

	public void set_$4(List<TabContentBean> tabContentList4) {
		this.tabContentList4 = tabContentList4;
	}
}
