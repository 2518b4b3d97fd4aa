/*
 * Represents a filter chip made from a search filter model, with display text, a visibility flag
 * and an array of filter ids. Instances come only from the nested Builder, because the chip
 * constructor is private. The builder takes its defaults from the model, and build copies the
 * builder's fields into a new chip.
 */
package com.solvoto.devel.model.ui;

import com.solvoto.devel.model.search.SearchFilterModel;

public class SearchFilterChipModel
{
	public static class Builder
	{
		private int[] filterIdsNotVisible;

		private SearchFilterModel model;

		private String text;

		private boolean visible;

		public Builder(final SearchFilterModel model)
		{
			super();
			this.model = model;
			// Text defaults to the string form of the model's filter query. Both the model and
			// getFilterQuery() must be non-null here, or the constructor throws a
			// NullPointerException. Visible defaults to true.
			text = model.getFilterQuery().toString();
			visible = true;
		}

		public SearchFilterChipModel build() {
			final SearchFilterChipModel model = new SearchFilterChipModel();
			model.model = this.model;
			model.text = text;
			model.visible = visible;
			// Hands over the array reference as is, so the chip and the builder share one array.
			// It stays null if setFilterIdsNotVisible was never called.
			model.filterIdsNotVisible = filterIdsNotVisible;

			return model;
		}

		public Builder setFilterIdsNotVisible(final int[] filterIdsNotVisible) {
			this.filterIdsNotVisible = filterIdsNotVisible;
			return this;
		}

		/**
		 * Swaps only the model. The text keeps the value taken from the constructor's model unless
		 * setText is also called.
		 */
		public Builder setModel(final SearchFilterModel model) {
			this.model = model;
			return this;
		}

		public Builder setText(final String text) {
			this.text = text;
			return this;
		}

		public Builder setVisible(final boolean visible) {
			this.visible = visible;
			return this;
		}
	}

	private int[] filterIdsNotVisible;

	private SearchFilterModel model;

	private String text;

	private boolean visible;

	public int[] getFilterIdsNotVisible() {
		return filterIdsNotVisible;
	}

	public SearchFilterModel getModel() {
		return model;
	}

	public String getText() {
		return text;
	}

	public boolean isVisible() {
		return visible;
	}

	/**
	 * Private, so Builder.build is the only way to create a chip.
	 */
	private SearchFilterChipModel()
	{
		super();
	}

	public void setFilterIdsNotVisible(final int[] filterIdsNotVisible) {
		this.filterIdsNotVisible = filterIdsNotVisible;
	}

	public void setModel(final SearchFilterModel model) {
		this.model = model;
	}

	public void setText(final String text) {
		this.text = text;
	}

	public void setVisible(final boolean visible) {
		this.visible = visible;
	}
}
