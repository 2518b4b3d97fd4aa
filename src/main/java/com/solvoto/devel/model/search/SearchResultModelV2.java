/*
 * Describes one search hit: its title, body, thumbnail, user, matching tags and the entities it
 * points to. Screen, transcript and file fragment lists are optional and used to seek within a
 * page or video. hasFragments and isBook derive their answers from which fields are set rather
 * than from stored flags.
 */
package com.solvoto.devel.model.search;

import com.solvoto.devel.model.book.ImageModel;
import com.solvoto.devel.model.session.UserSummaryModel;
import com.solvoto.devel.model.tags.EntityTagInfoDetailsModel;

import java.util.List;

public class SearchResultModelV2 {
	private String body;
	/**
	 * Read by isBook, which counts its entries.
	 */
	private List<EntityReferenceModel> entityReferences;
	private SearchResultFragmentListModel fileFragments;
	private EntityTagInfoDetailsModel matchingTags;
	private SearchResultFragmentListModel screenFragments;
	private ImageModel thumbnail;
	/**
	 * Kept apart from thumbnail; the setters change neither field when the other is set.
	 */
	private boolean thumbnailIsDefaultImage;
	private String title;
	private SearchResultFragmentListModel transcriptFragments;
	private UserSummaryModel user;
	private float videoPosition;

	public String getBody() {
		return body;
	}

	public List<EntityReferenceModel> getEntityReferences() {
		return entityReferences;
	}

	public SearchResultFragmentListModel getFileFragments() {
		return fileFragments;
	}

	public boolean hasFragments() {
		// True as soon as any one of the three fragment lists is non-null, even if that list holds
		// no fragments.
		return ((screenFragments != null) || (transcriptFragments != null) || (fileFragments != null));
	}
	/**
	 * Indicates if the result came from a book
	 * @return
	 */
	public boolean isBook() {
		// True only for exactly one reference; a null list, an empty list or two references all
		// give false.
		return (entityReferences != null) && (entityReferences.size() == 1);
	}

	public EntityTagInfoDetailsModel getMatchingTags() {
		return matchingTags;
	}

	public SearchResultFragmentListModel getScreenFragments() {
		return screenFragments;
	}

	public ImageModel getThumbnail() {
		return thumbnail;
	}

	public boolean isThumbnailIsDefaultImage() {
		return thumbnailIsDefaultImage;
	}

	public String getTitle() {
		return title;
	}

	public SearchResultFragmentListModel getTranscriptFragments() {
		return transcriptFragments;
	}

	public UserSummaryModel getUser() {
		return user;
	}

	public float getVideoPosition() {
		return videoPosition;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public void setEntityReferences(List<EntityReferenceModel> entityReferences) {
		this.entityReferences = entityReferences;
	}

	public void setFileFragments(SearchResultFragmentListModel fileFragments) {
		this.fileFragments = fileFragments;
	}

	public void setMatchingTags(EntityTagInfoDetailsModel matchingTags) {
		this.matchingTags = matchingTags;
	}

	public void setScreenFragments(SearchResultFragmentListModel screenFragments) {
		this.screenFragments = screenFragments;
	}

	public void setThumbnail(ImageModel thumbnail) {
		this.thumbnail = thumbnail;
	}

	public void setThumbnailIsDefaultImage(boolean thumbnailIsDefaultImage) {
		this.thumbnailIsDefaultImage = thumbnailIsDefaultImage;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTranscriptFragments(SearchResultFragmentListModel transcriptFragments) {
		this.transcriptFragments = transcriptFragments;
	}

	public void setUser(UserSummaryModel user) {
		this.user = user;
	}

	public void setVideoPosition(float videoPosition) {
		this.videoPosition = videoPosition;
	}

}
