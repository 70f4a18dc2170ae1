package com.talrinex.data.model;

/**
 * A home tab: the title shown on the tab and the type string handed to its page.
 */
public class HomeTabModel {

	/**
	 * Both fields are final, so a tab's title and type are fixed at construction.
	 */
	private final String title;
	private final String type;

	public HomeTabModel(String title, String type) {
		this.title = title;
		this.type = type;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}
}
