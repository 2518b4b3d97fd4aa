/*
 * Static helpers each map one stored column value to a model. String columns go to the ModelJson
 * parser for their type, and integer id columns are mapped to an enum. Several methods share a
 * parser and differ only in the column they serve, so the same JSON gives the same kind of model
 * whichever method reads it. No state is kept, so the methods can be called in any order.
 */
package app.database;

import app.model.json.ModelJson;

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
import com.solvoto.devel.model.community.CommunityTypeEnum;
import com.solvoto.devel.model.community.CommunityUserModel;
import com.solvoto.devel.model.community.EmailMessageModel;
import com.solvoto.devel.model.schedules.ScheduledEventModel;
import com.solvoto.devel.model.session.UserSummaryModel;
import com.solvoto.devel.model.tags.EntityTagInfoSummaryModel;
import com.solvoto.devel.model.user.UserFolderTypeEnum;

import java.util.ArrayList;

/**
 * Turns the column values of the RetrieveDb tables back into model objects, for the loaders that
 * read cursors themselves. JSON columns go through ModelJson. An id column read as null (the
 * cursor value was NULL) gives null.
 */
public final class Converters {

    public static AttachmentModel toAttachment(String json) {
        return ModelJson.parseAttachment(json);
    }

    /**
     * Certificate templates are parsed exactly like toAttachment, into the same AttachmentModel
     * type.
     */
    public static AttachmentModel toCertificateTemplate(String json) {
        return ModelJson.parseAttachment(json);
    }

    public static SectionContainerModel toSectionContainer(String json) {
        return ModelJson.parseSectionContainer(json);
    }

    /**
     * toSectionContainer, toOverviewPage and toTopicCreationOverviewPage share one parser, so a
     * change to it affects all three columns.
     */
    public static SectionContainerModel toOverviewPage(String json) {
        return ModelJson.parseSectionContainer(json);
    }

    public static SectionContainerModel toTopicCreationOverviewPage(String json) {
        return ModelJson.parseSectionContainer(json);
    }

    public static EntityTagInfoSummaryModel toTagInfo(String json) {
        return ModelJson.parseEntityTagInfoSummary(json);
    }

    public static EmailMessageModel toEmailMessage(String json) {
        return ModelJson.parseEmailMessage(json);
    }

    public static ScheduledEventModel toScheduledEvent(String json) {
        return ModelJson.parseScheduledEvent(json);
    }

    public static ArrayList<CommunityMessageMentionModel> toMentions(String json) {
        return ModelJson.parseCommunityMessageMentions(json);
    }

    /**
     * A message author or a member's data; toUserData and toCommunityUser read the same JSON.
     */
    public static CommunityUserModel toUser(String json) {
        return ModelJson.parseCommunityUser(json);
    }

    public static CommunityUserModel toUserData(String json) {
        return ModelJson.parseCommunityUser(json);
    }

    public static CommunityUserModel toCommunityUser(String json) {
        return ModelJson.parseCommunityUser(json);
    }

    /**
     * The user a chat row belongs to.
     */
    public static UserSummaryModel toUserSummary(String json) {
        return ModelJson.parseUserSummary(json);
    }

    /**
     * Reads the thumbnail column with parseImage, the only image parser used here.
     */
    public static ImageModel toProfilePicThumbnail(String json) {
        return ModelJson.parseImage(json);
    }

    /**
     * Community config user state and chat item user state are separate models with separate
     * parsers, so one column's JSON is not read by the other's method.
     */
    public static CommunityConfigUserStateModel toUserState(String json) {
        return ModelJson.parseCommunityConfigUserState(json);
    }

    public static ChatItemUserStateModel toChatUserState(String json) {
        return ModelJson.parseChatItemUserState(json);
    }

    public static ChatItemListModel toChatItemList(String json) {
        return ModelJson.parseChatItemList(json);
    }

    /**
     * The question column holds a JSON array, which comes back as an ArrayList of questions.
     */
    public static ArrayList<AssessmentQuestionModel> toQuestionList(String json) {
        return ModelJson.parseAssessmentQuestions(json);
    }

    /**
     * Id lists are stored as a JSON array and kept as strings, as the configs hold them.
     */
    public static ArrayList<String> toIntegerList(String json) {
        return ModelJson.parseStrings(json);
    }

    public static CommunityTypeEnum toCommunityType(Integer id) {
        // The null check comes first, so a NULL column never reaches communityTypeFromId and gives
        // null.
        return id == null ? null : ModelJson.communityTypeFromId(id);
    }

    public static CommunityTypeEnum toConfigType(Integer id) {
        // Uses the same id mapping as toCommunityType, so a config type and a community type read
        // the same id as the same enum value.
        return id == null ? null : ModelJson.communityTypeFromId(id);
    }

    public static UserFolderTypeEnum toFolderType(Integer id) {
        return id == null ? null : ModelJson.userFolderTypeFromId(id);
    }

    /**
     * Folder type, publish state, send state and enablement state follow the same pattern: null in
     * gives null out, and any other id goes to that enum's own lookup.
     */
    public static AnnouncementPublishStateEnum toPublishState(Integer id) {
        return id == null ? null : ModelJson.announcementPublishStateFromId(id);
    }

    public static AnnouncementSendStateEnum toSendState(Integer id) {
        return id == null ? null : ModelJson.announcementSendStateFromId(id);
    }

    public static EnablementState toEnablementState(Integer id) {
        return id == null ? null : ModelJson.enablementStateFromId(id);
    }
}
