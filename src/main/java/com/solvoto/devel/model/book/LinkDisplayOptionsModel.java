package com.solvoto.devel.model.book;

/**
 * Display flags for a link. Every flag defaults to false, so a new instance shows the description,
 * button, thumbnail and title.
 */
public class LinkDisplayOptionsModel {

	/** Should the description be hidden? */
	private boolean hideDescription;

	/** Should the link button be hidden? */
	private boolean hideLinkButton;

	/** Should the thumbnail image be hidden? */
	private boolean hideThumbnailImage;

	/** Should the title be hidden? */
	private boolean hideTitle;

	public boolean isHideDescription() {
		return hideDescription;
	}

	public boolean isHideLinkButton() {
		return hideLinkButton;
	}

	public boolean isHideThumbnailImage() {
		return hideThumbnailImage;
	}

	public boolean isHideTitle() {
		return hideTitle;
	}

	public void setHideDescription(boolean hideDescription) {
		this.hideDescription = hideDescription;
	}

	public void setHideLinkButton(boolean hideLinkButton) {
		this.hideLinkButton = hideLinkButton;
	}

	public void setHideThumbnailImage(boolean hideThumbnailImage) {
		this.hideThumbnailImage = hideThumbnailImage;
	}

	public void setHideTitle(boolean hideTitle) {
		this.hideTitle = hideTitle;
	}
}
