/*
 * Describes one playback speed option: a label, a float rate and a selected flag. Only the
 * selected flag can change after construction.
 */
package com.solvoto.devel.model.ui;

import app.storage.UniqueIdGenerator;

public class PlaybackSpeedModel
{
	private final int id;

	private final String label;

	private final float speed;

	private boolean selected;

	public int getId() {
		return id;
	}

	public String getLabel() {
		return label;
	}

	public float getSpeed() {
		return speed;
	}

	public boolean isSelected() {
		return selected;
	}

	public PlaybackSpeedModel(final String label, final float speed,
			final boolean selected)
	{
		super();
		// The id comes from UniqueIdGenerator.nextId() at construction, and no caller can supply
		// or change it.
		this.id = UniqueIdGenerator.nextId();
		this.label = label;
		this.speed = speed;
		this.selected = selected;
	}

	/**
	 * Changes only this option; keeping a single selected entry across a set of options is left to
	 * the caller.
	 */
	public void setSelected(final boolean selected) {
		this.selected = selected;
	}
}
