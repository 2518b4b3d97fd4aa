package com.solvoto.devel.model.book;

import com.solvoto.devel.model.announcements.AnnouncementSummaryListResponseHashModel;
import com.solvoto.devel.model.community.CommunityConfigHashModel;
import com.solvoto.devel.model.contact.ContactsConfigHashModel;
import com.solvoto.devel.model.error.APIResponse;
import com.solvoto.devel.model.session.SystemMessageModel;
import com.solvoto.devel.model.tags.EntityTagInfoSummaryListHashModel;
import com.solvoto.devel.model.tutorial.TutorialListHashModel;
import com.solvoto.devel.model.user.BookUserProfileConfigResponseHashModel;
import com.solvoto.devel.model.user.BookUserStateResponseHashModel;

/**
 * Bundles every per-book part into one response. Each part is a separate object, and any part
 * missing from the response stays null. No getter here substitutes a default.
 */
public class BookAllModel extends APIResponse {
	private AnnouncementSummaryListResponseHashModel announcements;
	/**
	 * Six fields share the CommunityConfigHashModel type: assessments, collaborate, content
	 * community, forum, pathway and support. The compiler cannot tell when one is passed to the
	 * wrong setter, so match names by hand.
	 */
	private CommunityConfigHashModel assessmentsCommunityConfig;
	private BookConfigHashModel bookConfig;
	private CommunityConfigHashModel collaborateConfig;
	private ContactsConfigHashModel contactsConfig;
	private ContentHashModel content;
	private CommunityConfigHashModel contentCommunityConfig;
	private ContentConfigHashModel contentConfig;
	private EntityTagInfoSummaryListHashModel contentTags;
	private CommunityConfigHashModel forumConfig;
	private CommunityConfigHashModel pathwayConfig;
	private BookPosterHashModel poster;
	private CommunityConfigHashModel supportConfig;
	/**
	 * systemMessage is the only part held as a plain model rather than a hash-wrapped one.
	 */
	private SystemMessageModel systemMessage;
	private TutorialListHashModel tutorials;
	private BookUserProfileConfigResponseHashModel userProfileConfig;
	private BookUserStateResponseHashModel userState;

	/**
	 * @return the announcements
	 */
	public AnnouncementSummaryListResponseHashModel getAnnouncements() {
		// Returns whatever was stored, possibly null, so check it before reading its contents.
		return announcements;
	}


	/**
	 * @return the assessmentsCommunityConfig
	 */
	public CommunityConfigHashModel getAssessmentsCommunityConfig() {
		return assessmentsCommunityConfig;
	}


	/**
	 * @return the bookConfig
	 */
	public BookConfigHashModel getBookConfig() {
		// The same wrapper type also appears in BookContentSummaryModel.
		return bookConfig;
	}


	/**
	 * @return the collaborateConfig
	 */
	public CommunityConfigHashModel getCollaborateConfig() {
		return collaborateConfig;
	}


	/**
	 * @return the contactsConfig
	 */
	public ContactsConfigHashModel getContactsConfig() {
		return contactsConfig;
	}


	/**
	 * @return the content
	 */
	public ContentHashModel getContent() {
		// content and contentConfig are independent fields, so either may be present without the
		// other.
		return content;
	}


	/**
	 * @return the contentCommunityConfig
	 */
	public CommunityConfigHashModel getContentCommunityConfig() {
		return contentCommunityConfig;
	}


	/**
	 * @return the contentConfig
	 */
	public ContentConfigHashModel getContentConfig() {
		return contentConfig;
	}


	/**
	 * @return the contentTags
	 */
	public EntityTagInfoSummaryListHashModel getContentTags() {
		return contentTags;
	}


	/**
	 * @return the forumConfig
	 */
	public CommunityConfigHashModel getForumConfig() {
		return forumConfig;
	}


	/**
	 * @return the pathwayConfig
	 */
	public CommunityConfigHashModel getPathwayConfig() {
		return pathwayConfig;
	}


	/**
	 * @return BookPosterHashModel
	 */
	public BookPosterHashModel getPoster() {
		return poster;
	}


	/**
	 * @return the supportConfig
	 */
	public CommunityConfigHashModel getSupportConfig() {
		return supportConfig;
	}


	/**
	 * @return the systemMessage
	 */
	public SystemMessageModel getSystemMessage() {
		// Because this part is not hash-wrapped, there is no hash to compare for it.
		return systemMessage;
	}


	/**
	 * @return the tutorials
	 */
	public TutorialListHashModel getTutorials() {
		return tutorials;
	}


	/**
	 * @return the userProfileConfig
	 */
	public BookUserProfileConfigResponseHashModel getUserProfileConfig() {
		return userProfileConfig;
	}


	/**
	 * @return the userState
	 */
	public BookUserStateResponseHashModel getUserState() {
		return userState;
	}


	/**
	 * @param announcements the announcements to set
	 */
	public void setAnnouncements(AnnouncementSummaryListResponseHashModel announcements) {
		this.announcements = announcements;
	}


	/**
	 * @param assessmentsCommunityConfig the assessmentsCommunityConfig to set
	 */
	public void setAssessmentsCommunityConfig(CommunityConfigHashModel assessmentsCommunityConfig) {
		// This setter shares its parameter type with five other setters, so passing the wrong
		// config still compiles.
		this.assessmentsCommunityConfig = assessmentsCommunityConfig;
	}


	/**
	 * @param bookConfig the bookConfig to set
	 */
	public void setBookConfig(BookConfigHashModel bookConfig) {
		this.bookConfig = bookConfig;
	}


	/**
	 * @param collaborateConfig the collaborateConfig to set
	 */
	public void setCollaborateConfig(CommunityConfigHashModel collaborateConfig) {
		this.collaborateConfig = collaborateConfig;
	}


	/**
	 * @param contactsConfig the contactsConfig to set
	 */
	public void setContactsConfig(ContactsConfigHashModel contactsConfig) {
		this.contactsConfig = contactsConfig;
	}


	/**
	 * @param content the content to set
	 */
	public void setContent(ContentHashModel content) {
		this.content = content;
	}


	/**
	 * @param contentCommunityConfig the contentCommunityConfig to set
	 */
	public void setContentCommunityConfig(CommunityConfigHashModel contentCommunityConfig) {
		// One of the six community configs that share a type.
		this.contentCommunityConfig = contentCommunityConfig;
	}


	/**
	 * @param contentConfig the contentConfig to set
	 */
	public void setContentConfig(ContentConfigHashModel contentConfig) {
		this.contentConfig = contentConfig;
	}


	/**
	 * @param contentTags the contentTags to set
	 */
	public void setContentTags(EntityTagInfoSummaryListHashModel contentTags) {
		this.contentTags = contentTags;
	}


	/**
	 * @param forumConfig the forumConfig to set
	 */
	public void setForumConfig(CommunityConfigHashModel forumConfig) {
		this.forumConfig = forumConfig;
	}


	/**
	 * @param pathwayConfig the pathwayConfig to set
	 */
	public void setPathwayConfig(CommunityConfigHashModel pathwayConfig) {
		this.pathwayConfig = pathwayConfig;
	}


	/**
	 * @param poster BookPosterHashModel
	 */
	public void setPoster(BookPosterHashModel poster) {
		this.poster = poster;
	}


	/**
	 * @param supportConfig the supportConfig to set
	 */
	public void setSupportConfig(CommunityConfigHashModel supportConfig) {
		this.supportConfig = supportConfig;
	}


	/**
	 * @param systemMessage the systemMessage to set
	 */
	public void setSystemMessage(SystemMessageModel systemMessage) {
		this.systemMessage = systemMessage;
	}


	/**
	 * @param tutorials the tutorials to set
	 */
	public void setTutorials(TutorialListHashModel tutorials) {
		this.tutorials = tutorials;
	}


	/**
	 * @param userProfileConfig the userProfileConfig to set
	 */
	public void setUserProfileConfig(BookUserProfileConfigResponseHashModel userProfileConfig) {
		this.userProfileConfig = userProfileConfig;
	}


	/**
	 * @param userState the userState to set
	 */
	public void setUserState(BookUserStateResponseHashModel userState) {
		// Setters store the given reference as is, so later changes to that object show through
		// this model.
		this.userState = userState;
	}
}
