/*
 * Immutable row data for the apps list. ItemsAdapter shows icon, a drawable resource id, and
 * title, and opens link on a tap.
 */
package com.dravaro.sanskrit.Model;

/**
 * An app of the same maker: its icon, title and store link.
 */
public class AppModel {
	
	public final int icon;
	public final String title;
	public final String link;
	
	public AppModel(int icon, String title, String link) {
		this.icon = icon;
		this.title = title;
		this.link = link;
	}
}
