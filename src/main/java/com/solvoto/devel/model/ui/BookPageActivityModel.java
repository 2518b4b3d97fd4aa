/*
 * Gathers what a book page screen needs: book config, features, content, content config and a list
 * of page topic models. Besides plain accessors, it finds the content feature by scanning the
 * features for the CONTENT type id. The topic list starts empty, so callers can add to it at once.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.database.model.BookConfig;
import com.solvoto.devel.database.model.BookFeatures;
import com.solvoto.devel.database.model.Content;
import com.solvoto.devel.database.model.ContentConfig;
import com.solvoto.devel.model.book.BookFeatureModel;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.book.ContentPageTopicModel;

import java.util.ArrayList;
import java.util.List;

public class BookPageActivityModel
{
	private BookConfig bookConfig;

	private BookFeatures bookFeatures;

	private Content content;

	private ContentConfig contentConfig;

	private List<ContentPageTopicModel> contentPageTopicModels;

	public BookConfig getBookConfig() {
		return bookConfig;
	}

	public BookFeatures getBookFeatures() {
		return bookFeatures;
	}

	public Content getContent() {
		return content;
	}

	public ContentConfig getContentConfig() {
		return contentConfig;
	}

	/**
	 * Walks bookFeatures.getFeatures() in order and returns the first entry whose type id equals
	 * BookFeatureTypeEnum.CONTENT.getId(), or null when none matches. setBookFeatures must run
	 * first, because a null bookFeatures makes the loop throw a NullPointerException.
	 */
	public BookFeatureModel getContentFeatureModel() {
		for (final BookFeatureModel bfm : bookFeatures.getFeatures())
			if (bfm.getTypeId() == BookFeatureTypeEnum.CONTENT.getId())
				return bfm;

		return null;
	}

	public List<ContentPageTopicModel> getContentPageTopicModels() {
		return contentPageTopicModels;
	}

	public BookPageActivityModel()
	{
		super();
		// Starts as an empty list rather than null, so getContentPageTopicModels returns a usable
		// list until a caller passes null to the setter.
		contentPageTopicModels = new ArrayList<>();
	}

	public void setBookConfig(final BookConfig bookConfig) {
		this.bookConfig = bookConfig;
	}

	public void setBookFeatures(final BookFeatures bookFeatures) {
		this.bookFeatures = bookFeatures;
	}

	public void setContent(final Content content) {
		this.content = content;
	}

	public void setContentConfig(final ContentConfig contentConfig) {
		this.contentConfig = contentConfig;
	}

	/**
	 * Replaces the list reference outright, so the earlier list and anything added to it are
	 * dropped. The new list is shared with the caller, not copied.
	 */
	public void setContentPageTopicModels(
			final List<ContentPageTopicModel> contentPageTopicModels) {
		this.contentPageTopicModels = contentPageTopicModels;
	}
}
