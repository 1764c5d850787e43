/*
 * Chapter row data; ItemsAdapter shows title and passes pdf, an asset path, to PdfActivity.
 */
package com.dravaro.sanskrit.Model;

/**
 * A chapter: its title and the path of its PDF in the app's assets.
 */
public class ChapterModel {
	
	public final String title;
	public final String pdf;
	
	public ChapterModel(String title, String pdf) {
		this.title = title;
		this.pdf = pdf;
	}
}
