/*
 * Static helpers turn JSON strings into model objects and turn models back into JSON, all through
 * the one JsonAdapter returned by getInstance(). They also look up enum constants from stored int
 * ids. The class keeps no state of its own. List parsers create an anonymous TypeToken on each
 * call to get the generic ArrayList type, then call the adapter's gson field directly.
 * Single-object parsers and the toJson helpers go through the adapter's own fromJson and toJson
 * methods instead. Each id lookup compares the id with each constant's getId() in a fixed order
 * and throws IllegalArgumentException when none matches.
 */
package app.model.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvoto.devel.model.announcements.AnnouncementPublishStateEnum;
import com.solvoto.devel.model.announcements.AnnouncementSendStateEnum;
import com.solvoto.devel.model.assessment.AssessmentQuestionModel;
import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.book.EnablementState;
import com.solvoto.devel.model.book.ImageModel;
import com.solvoto.devel.model.book.SectionContainerModel;
import com.solvoto.devel.model.chat.ChatItemListModel;
import com.solvoto.devel.model.chat.ChatItemUserStateModel;
import com.solvoto.devel.model.community.CommunityConfigUserStateModel;
import com.solvoto.devel.model.community.CommunityMessageMentionModel;
import com.solvoto.devel.model.community.CommunityMessageModel;
import com.solvoto.devel.model.community.CommunityTopicPaymentModel;
import com.solvoto.devel.model.community.CommunityTopicUserStateModel;
import com.solvoto.devel.model.community.CommunityTypeEnum;
import com.solvoto.devel.model.community.CommunityUserHashModel;
import com.solvoto.devel.model.community.CommunityUserModel;
import com.solvoto.devel.model.community.ConferenceModel;
import com.solvoto.devel.model.community.EmailMessageModel;
import com.solvoto.devel.model.schedules.ScheduledEventModel;
import com.solvoto.devel.model.search.EntityReferenceModel;
import com.solvoto.devel.model.session.PlatformConfigModel;
import com.solvoto.devel.model.session.UserModel;
import com.solvoto.devel.model.session.UserSummaryModel;
import com.solvoto.devel.model.tags.EntityTagInfoSummaryModel;
import com.solvoto.devel.model.user.UserFolderTypeEnum;
import com.solvoto.devel.model.user.UserProfileFieldValue;

import app.storage.JsonAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ModelJson {

	public static ArrayList<AssessmentQuestionModel> parseAssessmentQuestions(String jsonString){
		// The empty braces make an anonymous subclass, which is how TypeToken keeps
		// ArrayList<AssessmentQuestionModel> despite erasure; with a plain ArrayList class Gson
		// would fill the list with generic maps instead of models. Gson returns null for a null
		// string, not an empty list, and throws JsonSyntaxException on malformed input.
		Type type = new TypeToken<ArrayList<AssessmentQuestionModel>>(){}.getType();
		return JsonAdapter.getInstance().gson.fromJson(jsonString, type);
	}

	public static ArrayList<CommunityMessageMentionModel> parseCommunityMessageMentions(String jsonString){
		Type type = new TypeToken<ArrayList<CommunityMessageMentionModel>>(){}.getType();
		return JsonAdapter.getInstance().gson.fromJson(jsonString, type);
	}

	public static ArrayList<CommunityMessageModel> parseCommunityMessages(String jsonString){
		Type type = new TypeToken<ArrayList<CommunityMessageModel>>(){}.getType();
		return JsonAdapter.getInstance().gson.fromJson(jsonString, type);
	}

	/**
	 * Same pattern as the other list parsers; the token is rebuilt on every call, so nothing is
	 * cached between parses.
	 */
	public static ArrayList<EntityReferenceModel> parseEntityReferences(String jsonString) {
		Type type = new TypeToken<ArrayList<EntityReferenceModel>>() {
		}.getType();
		return JsonAdapter.getInstance().gson.fromJson(jsonString, type);
	}

	/**
	 * Counterpart of stringListToJson: text produced there parses back to an equal list.
	 */
	public static ArrayList<String> parseStrings(String jsonString){
		Type type = new TypeToken<ArrayList<String>>(){}.getType();
		return JsonAdapter.getInstance().gson.fromJson(jsonString, type);
	}

	public static ArrayList<UserProfileFieldValue> parseUserProfileFieldValues(String jsonString){
		Type type = new TypeToken<ArrayList<UserProfileFieldValue>>(){}.getType();
		return JsonAdapter.getInstance().gson.fromJson(jsonString, type);
	}

	/**
	 * Uses the adapter's gson field rather than the adapter's toJson method, unlike the
	 * single-model serializers below; a null list yields the text null.
	 */
	public static String stringListToJson(ArrayList<String> data) {
		Gson gson = JsonAdapter.getInstance().gson;
		return gson.toJson(data);
	}

	/**
	 * Single-object parsers pass the model class straight to the adapter, since a non-generic
	 * class needs no TypeToken; any null or error handling is the adapter's.
	 */
	public static ImageModel parseImage(String jsonString) {
		return JsonAdapter.getInstance().fromJson(jsonString, ImageModel.class);
	}

	public static PlatformConfigModel parsePlatformConfig(String jsonString) {
		return JsonAdapter.getInstance().fromJson(jsonString, PlatformConfigModel.class);
	}

	public static ScheduledEventModel parseScheduledEvent(String jsonString) {
		return JsonAdapter.getInstance().fromJson(jsonString, ScheduledEventModel.class);
	}

	public static SectionContainerModel parseSectionContainer(String jsonString) {
		return JsonAdapter.getInstance().fromJson(jsonString, SectionContainerModel.class);
	}

	/**
	 * Maps a stored folder id back to its constant by checking UNDEFINED, INVITES, PUBLIC_TOPICS,
	 * then ARCHIVED; if two constants ever shared an id, the earlier one in this chain would win.
	 */
	public static UserFolderTypeEnum userFolderTypeFromId(int id) {
		if (id == UserFolderTypeEnum.UNDEFINED.getId()) {
			return UserFolderTypeEnum.UNDEFINED;
		} else if (id == UserFolderTypeEnum.INVITES.getId()) {
			return UserFolderTypeEnum.INVITES;
		} else if (id == UserFolderTypeEnum.PUBLIC_TOPICS.getId()) {
			return UserFolderTypeEnum.PUBLIC_TOPICS;
		} else if (id == UserFolderTypeEnum.ARCHIVED.getId()) {
			return UserFolderTypeEnum.ARCHIVED;
		}
		// Any id outside the four checked ones ends here, so callers reading ids from storage must
		// be ready for IllegalArgumentException; there is no fallback to UNDEFINED.
		throw new IllegalArgumentException("Could not recognize type");
	}

	public static UserModel parseUser(String jsonString) {
		return JsonAdapter.getInstance().fromJson(jsonString, UserModel.class);
	}

	public static UserSummaryModel parseUserSummary(String jsonString) {
		return JsonAdapter.getInstance().fromJson(jsonString, UserSummaryModel.class);
	}

	/**
	 * Serializers hand the model to the adapter unchanged, so field naming and null handling in
	 * the output follow whatever Gson settings the adapter uses.
	 */
	public static String attachmentToJson(AttachmentModel model) {
		return JsonAdapter.getInstance().toJson(model);
	}

	public static String communityUserToJson(CommunityUserModel model){
		return JsonAdapter.getInstance().toJson(model);
	}

	public static String entityTagInfoSummaryToJson(EntityTagInfoSummaryModel model){
		return JsonAdapter.getInstance().toJson(model);
	}

	public static String sectionContainerToJson(SectionContainerModel model){
		return JsonAdapter.getInstance().toJson(model);
	}

	/**
	 * Checks DRAFT, PUBLISHED, UNPUBLISHED in that order and throws for any other id.
	 */
	public static AnnouncementPublishStateEnum announcementPublishStateFromId(int id) {
		if (id == AnnouncementPublishStateEnum.DRAFT.getId()) {
			return AnnouncementPublishStateEnum.DRAFT;
		} else if (id == AnnouncementPublishStateEnum.PUBLISHED.getId()) {
			return AnnouncementPublishStateEnum.PUBLISHED;
		} else if (id == AnnouncementPublishStateEnum.UNPUBLISHED.getId()) {
			return AnnouncementPublishStateEnum.UNPUBLISHED;
		}
		throw new IllegalArgumentException("Could not recognize state");
	}

	/**
	 * Only SENT and UNSENT are recognized; every other id throws.
	 */
	public static AnnouncementSendStateEnum announcementSendStateFromId(int id) {
		if (id == AnnouncementSendStateEnum.SENT.getId()) {
			return AnnouncementSendStateEnum.SENT;
		} else if (id == AnnouncementSendStateEnum.UNSENT.getId()) {
			return AnnouncementSendStateEnum.UNSENT;
		}
		throw new IllegalArgumentException("Could not recognize state");
	}

	public static AttachmentModel parseAttachment(String jsonString) {
		return JsonAdapter.getInstance().fromJson(jsonString, AttachmentModel.class);
	}

	public static ChatItemListModel parseChatItemList(String jsonString) {
		return JsonAdapter.getInstance().fromJson(jsonString, ChatItemListModel.class);
	}

	public static ChatItemUserStateModel parseChatItemUserState(String jsonString) {
		return JsonAdapter.getInstance().fromJson(jsonString, ChatItemUserStateModel.class);
	}

	public static CommunityConfigUserStateModel parseCommunityConfigUserState(String jsonString) {
		return JsonAdapter.getInstance().fromJson(jsonString, CommunityConfigUserStateModel.class);
	}

	public static CommunityTopicPaymentModel parseCommunityTopicPayment(String jsonString) {
		return JsonAdapter.getInstance().fromJson(jsonString, CommunityTopicPaymentModel.class);
	}

	public static CommunityTopicUserStateModel parseCommunityTopicUserState(String jsonString) {
		return JsonAdapter.getInstance().fromJson(jsonString, CommunityTopicUserStateModel.class);
	}

	/**
	 * Seven constants are checked in a fixed chain; a CommunityTypeEnum constant without a branch
	 * here is not recognized, and its id throws until a branch is added.
	 */
	public static CommunityTypeEnum communityTypeFromId(int id) {
		if (id == CommunityTypeEnum.COLLABORATE.getId()) {
			return CommunityTypeEnum.COLLABORATE;
		} else if (id == CommunityTypeEnum.FORUM.getId()) {
			return CommunityTypeEnum.FORUM;
		} else if (id == CommunityTypeEnum.DIRECT_MESSAGE.getId()) {
			return CommunityTypeEnum.DIRECT_MESSAGE;
		} else if (id == CommunityTypeEnum.ASSESSMENTS.getId()) {
			return CommunityTypeEnum.ASSESSMENTS;
		} else if (id == CommunityTypeEnum.SUPPORT.getId()) {
			return CommunityTypeEnum.SUPPORT;
		} else if (id == CommunityTypeEnum.BOOK_CONTENT.getId()) {
			return CommunityTypeEnum.BOOK_CONTENT;
		} else if (id == CommunityTypeEnum.PATHWAY.getId()) {
			return CommunityTypeEnum.PATHWAY;
		}
		throw new IllegalArgumentException("Could not recognize type");
	}

	public static CommunityUserHashModel parseCommunityUserHash(String jsonString) {
		return JsonAdapter.getInstance().fromJson(jsonString, CommunityUserHashModel.class);
	}

	public static CommunityUserModel parseCommunityUser(String jsonString) {
		return JsonAdapter.getInstance().fromJson(jsonString, CommunityUserModel.class);
	}

	public static ConferenceModel parseConference(String jsonString) {
		return JsonAdapter.getInstance().fromJson(jsonString, ConferenceModel.class);
	}

	public static EmailMessageModel parseEmailMessage(String jsonString) {
		return JsonAdapter.getInstance().fromJson(jsonString, EmailMessageModel.class);
	}

	/**
	 * Same chain for DISALLOWED, DISABLED and ENABLED; unknown ids throw rather than defaulting to
	 * DISABLED.
	 */
	public static EnablementState enablementStateFromId(int id) {
		if (id == EnablementState.DISALLOWED.getId()) {
			return EnablementState.DISALLOWED;
		} else if (id == EnablementState.DISABLED.getId()) {
			return EnablementState.DISABLED;
		} else if (id == EnablementState.ENABLED.getId()) {
			return EnablementState.ENABLED;
		}
		throw new IllegalArgumentException("Could not recognize state");
	}

	/**
	 * Reads back what entityTagInfoSummaryToJson writes, both going through the same adapter
	 * instance.
	 */
	public static EntityTagInfoSummaryModel parseEntityTagInfoSummary(String jsonString) {
		return JsonAdapter.getInstance().fromJson(jsonString, EntityTagInfoSummaryModel.class);
	}

}
