/*
 * Book row data; ItemsAdapter shows name and sends it to ChaptersActivity.
 */
package com.dravaro.sanskrit.Model;

/**
 * A book, by its name.
 */
public class BookModel {
	
	public final String name;
	
	public BookModel(String name) {
		this.name = name;
	}
}
