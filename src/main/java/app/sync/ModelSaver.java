/*
 * Static helpers that copy network models into Room entities and insert them. Each save method
 * tags the entity with the current user from SessionManager and, where given, the book id. Several
 * first call saveSectionContainer for section containers nested in the model, so those rows are
 * written in their own transactions before the parent row. Some inserts go through an explicit
 * transaction on the DAO's database and insertion adapter, and others through the DAO's insert
 * method. ContactDetailsListener calls saveContact on the disk I/O executor.
 */
package app.sync;

import app.database.dao.AnnouncementDaoImpl;
import app.database.dao.AssessmentProgressDaoImpl;
import app.database.dao.CommunityConfigDaoImpl;
import app.database.dao.CommunityTopicDaoImpl;
import app.database.dao.ContactDaoImpl;
import app.database.dao.ContentDaoImpl;
import app.database.dao.SectionContainerDaoImpl;
import app.database.dao.SurveyProgressDaoImpl;
import e.j.a.session.SessionManager;

import com.solvoto.devel.database.model.Announcement;
import com.solvoto.devel.database.model.AssessmentProgress;
import com.solvoto.devel.database.model.CommunityConfig;
import com.solvoto.devel.database.model.CommunityTopic;
import com.solvoto.devel.database.model.Contact;
import com.solvoto.devel.database.model.Content;
import com.solvoto.devel.database.model.SectionContainer;
import com.solvoto.devel.database.model.SurveyProgress;
import com.solvoto.devel.model.announcements.AnnouncementSummaryListModel;
import com.solvoto.devel.model.announcements.AnnouncementSummaryModel;
import com.solvoto.devel.model.assessment.AssessmentProgressModel;
import com.solvoto.devel.model.book.ContentChapterModel;
import com.solvoto.devel.model.book.ContentChapterPageModel;
import com.solvoto.devel.model.book.ContentModel;
import com.solvoto.devel.model.book.SectionContainerModel;
import com.solvoto.devel.model.community.CommunityConfigModel;
import com.solvoto.devel.model.community.CommunityTopicModel;
import com.solvoto.devel.model.contact.ContactDetailsHashModel;
import com.solvoto.devel.model.contact.ContactDetailsModel;
import com.solvoto.devel.model.survey.SurveyProgressModel;
import com.solvoto.devel.singleton.KnowledgeApp;

public class ModelSaver {
    /**
     * Builds one Announcement per summary in the list and inserts it after first saving that
     * summary's section container for the same book, so each container row is written before its
     * announcement row. The user id is parsed from the session's current user id string for every
     * summary. Integer.parseInt throws NumberFormatException if that string is not a decimal
     * integer. An empty announcement list writes nothing.
     */
    public static void saveAnnouncements(int bookId, AnnouncementSummaryListModel announcementSummaryListModel) {
        for (AnnouncementSummaryModel announcementSummaryModel : announcementSummaryListModel.getAnnouncements()) {
            Announcement announcement = new Announcement();
            announcement.setUserId(Integer.parseInt(SessionManager.getInstance().getCurrentUserId()));
            announcement.setId(announcementSummaryModel.getId());
            announcement.setBookId(bookId);
            announcement.setAuthor(announcementSummaryModel.getAuthor());
            announcement.setTitle(announcementSummaryModel.getTitle());
            announcement.setDatePosted(announcementSummaryModel.getDatePosted());
            announcement.setDateRead(announcementSummaryModel.getDateRead());
            announcement.setTagInfo(announcementSummaryModel.getTagInfo());
            // The container is both embedded in the announcement and stored as its own row tagged
            // with the book id.
            announcement.setSectionContainer(announcementSummaryModel.getSectionContainer());
            ModelSaver.saveSectionContainer(bookId, announcementSummaryModel.getSectionContainer());
            ((AnnouncementDaoImpl) KnowledgeApp.retrieveDb.announcementDao()).insert(announcement);
        }
    }

    /**
     * Copies every progress field of the model into an AssessmentProgress row for the current user
     * and the given book, taking the assessment and topic ids from the model.
     */
    public static void saveAssessmentProgress(int bookId, AssessmentProgressModel assessmentProgressModel) {
        AssessmentProgress assessmentProgress = new AssessmentProgress();
        assessmentProgress.setUserId(Integer.parseInt(SessionManager.getInstance().getCurrentUserId()));
        assessmentProgress.setAssessmentId(assessmentProgressModel.getAssessmentId());
        assessmentProgress.setTopicId(assessmentProgressModel.getTopicId());
        assessmentProgress.setBookId(bookId);
        assessmentProgress.setAnswers(assessmentProgressModel.getAnswers());
        assessmentProgress.setCertificateMediaId(assessmentProgressModel.getCertificateMediaId());
        assessmentProgress.setCertificateUrl(assessmentProgressModel.getCertificateUrl());
        assessmentProgress.setCertificationState(assessmentProgressModel.getCertificationState());
        assessmentProgress.setCorrectAnswers(assessmentProgressModel.getCorrectAnswers());
        assessmentProgress.setExamState(assessmentProgressModel.getExamState());
        assessmentProgress.setExpirationDate(assessmentProgressModel.getExpirationDate());
        assessmentProgress.setScore(assessmentProgressModel.getScore());
        assessmentProgress.setPaymentCompleted(assessmentProgressModel.isPaymentCompleted());
        assessmentProgress.setVideoMinutesViewed(assessmentProgressModel.getVideoMinutesViewed());
        assessmentProgress.setDiscussionMessageCount(assessmentProgressModel.getDiscussionMessageCount());
        // The cast to the Impl class gives direct access to the database and insertion adapter
        // fields that the transaction below uses.
        AssessmentProgressDaoImpl assessmentProgressDao = (AssessmentProgressDaoImpl) KnowledgeApp.retrieveDb.assessmentProgressDao();
        // Insert inside a transaction
        assessmentProgressDao.database.assertNotSuspendingTransaction();
        // Room's guard runs first. Then the transaction begins, inserts and is marked successful,
        // with endTransaction in finally, so a failed insert ends the transaction unmarked and it
        // is rolled back instead of being left open.
        assessmentProgressDao.database.beginTransaction();
        try {
            assessmentProgressDao.insertionAdapter.insert(assessmentProgress);
            assessmentProgressDao.database.setTransactionSuccessful();
        } finally {
            assessmentProgressDao.database.endTransaction();
        }
    }

    /**
     * Unlike the other savers, this one takes the user id from
     * getCurrentSessionOrDefault().getUserId() rather than parsing the current user id string.
     * Community settings, branding strings and the user's state are copied field by field.
     */
    public static void saveCommunityConfig(int bookId, CommunityConfigModel communityConfigModel) {
        CommunityConfig communityConfig = new CommunityConfig();
        communityConfig.setBookId(bookId);
        communityConfig.setUserId(SessionManager.getInstance().getCurrentSessionOrDefault().getUserId());
        communityConfig.setCommunityId(communityConfigModel.getCommunityId());
        communityConfig.setType(communityConfigModel.getType());
        communityConfig.setTypeId(communityConfigModel.getTypeId());
        communityConfig.setTopicCreationChargeEnabled(communityConfigModel.isTopicCreationChargeEnabled());
        communityConfig.setTopicCreationFreeCount(communityConfigModel.getTopicCreationFreeCount());
        communityConfig.setTopicCreationPrice(communityConfigModel.getTopicCreationPrice());
        communityConfig.setAllowPublicTopics(communityConfigModel.isAllowPublicTopics());
        communityConfig.setVideoCallsEnabled(communityConfigModel.isVideoCallsEnabled());
        communityConfig.setViewersCanCreateTopics(communityConfigModel.isViewersCanCreateTopics());
        communityConfig.setName(communityConfigModel.getName());
        communityConfig.setCommunityBrandingSingular(communityConfigModel.getCommunityBrandingSingular());
        communityConfig.setFolderBrandingPlural(communityConfigModel.getFolderBrandingPlural());
        communityConfig.setFolderBrandingSingular(communityConfigModel.getFolderBrandingSingular());
        communityConfig.setMemberBrandingPlural(communityConfigModel.getMemberBrandingPlural());
        communityConfig.setMemberBrandingSingular(communityConfigModel.getMemberBrandingSingular());
        communityConfig.setMessageBrandingPlural(communityConfigModel.getMessageBrandingPlural());
        communityConfig.setMessageBrandingSingular(communityConfigModel.getMessageBrandingSingular());
        communityConfig.setTopicBrandingPlural(communityConfigModel.getTopicBrandingPlural());
        communityConfig.setTopicBrandingSingular(communityConfigModel.getTopicBrandingSingular());
        communityConfig.setEmailsForEveryNewTopic(communityConfigModel.getEmailsForEveryNewTopic());
        communityConfig.setUserState(communityConfigModel.getUserState());
        communityConfig.setTopicCreationOverviewPage(communityConfigModel.getTopicCreationOverviewPage());
        // The topic creation overview page is optional. When it is present, it is stored as its
        // own section container for the book before the config row. When it is null, only the null
        // reference is kept on the entity.
        if (communityConfigModel.getTopicCreationOverviewPage() != null) {
            ModelSaver.saveSectionContainer(bookId, communityConfigModel.getTopicCreationOverviewPage());
        }
        CommunityConfigDaoImpl communityConfigDao = (CommunityConfigDaoImpl) KnowledgeApp.retrieveDb.communityConfigDao();
        // Insert inside a transaction
        communityConfigDao.database.assertNotSuspendingTransaction();
        communityConfigDao.database.beginTransaction();
        try {
            // The config row is committed only if this insert returns normally, as in the other
            // transactional savers.
            communityConfigDao.insertionAdapter.insert(communityConfig);
            communityConfigDao.database.setTransactionSuccessful();
        } finally {
            communityConfigDao.database.endTransaction();
        }
    }

    /**
     * The topic is keyed by the community id passed in, not by a book id. All other fields,
     * including initial messages and entity references, are copied from the model, and the row is
     * written through the DAO's insert method.
     */
    public static void saveCommunityTopic(int communityId, CommunityTopicModel communityTopicModel) {
        CommunityTopic communityTopic = new CommunityTopic();
        communityTopic.setUserId(Integer.parseInt(SessionManager.getInstance().getCurrentUserId()));
        communityTopic.setCommunityId(communityId);
        communityTopic.setId(communityTopicModel.getId());
        communityTopic.setStatusId(communityTopicModel.getStatusId());
        communityTopic.setDateCreated(communityTopicModel.getDateCreated());
        communityTopic.setDefault(communityTopicModel.isDefault());
        communityTopic.setDescription(communityTopicModel.getDescription());
        communityTopic.setForwardEmail(communityTopicModel.getForwardEmail());
        communityTopic.setMemberCount(communityTopicModel.getMemberCount());
        communityTopic.setOwner(communityTopicModel.getOwner());
        communityTopic.setPostingIsRestricted(communityTopicModel.isPostingIsRestricted());
        communityTopic.setPublic(communityTopicModel.isPublic());
        communityTopic.setTagInfo(communityTopicModel.getTagInfo());
        communityTopic.setTopicPayment(communityTopicModel.getTopicPayment());
        communityTopic.setConference(communityTopicModel.getConference());
        communityTopic.setTitle(communityTopicModel.getTitle());
        communityTopic.setUsersCanInvite(communityTopicModel.isUsersCanInvite());
        communityTopic.setUserState(communityTopicModel.getUserState());
        communityTopic.setInitialMessages(communityTopicModel.getInitialMessages());
        communityTopic.setEntityReferences(communityTopicModel.getEntityReferences());
        ((CommunityTopicDaoImpl) KnowledgeApp.retrieveDb.communityTopicDao()).insert(communityTopic);
    }

    /**
     * Does nothing when the response or its data is null. Otherwise sessionUserId records which
     * signed-in user the row belongs to, alongside the book id.
     */
    public static void saveContact(int bookId, ContactDetailsHashModel contactDetailsHashModel) {
        if (contactDetailsHashModel != null && contactDetailsHashModel.getData() != null) {
            ContactDetailsModel data = contactDetailsHashModel.getData();
            Contact contact = new Contact();
            contact.setSessionUserId(Integer.parseInt(SessionManager.getInstance().getCurrentUserId()));
            contact.setBookId(bookId);
            // The contact's id is the id of the data's user, and that user object is also stored
            // whole below.
            contact.setId(data.getUser().getId());
            contact.setMatchProfileFieldId(data.getMatchProfileFieldId());
            contact.setMatchString(data.getMatchString());
            contact.setPendingFieldRequestCount(data.getPendingFieldRequestCount());
            contact.setProfileConfigHashModel(data.getProfileConfigHashModel());
            contact.setProfileFieldValues(data.getProfileFieldValues());
            contact.setProfilePicture(data.getProfilePicture());
            contact.setSubtitle(data.getSubtitle());
            contact.setUser(data.getUser());
            contact.setArchived(data.getArchived());
            ((ContactDaoImpl) KnowledgeApp.retrieveDb.contactDao()).insert(contact);
        }
    }

    /**
     * Stores a content entity for the current user under the contentId given, not an id from the
     * model, and records createdFromStore as given. Before the content row is written, the section
     * container of every page of every chapter is saved for the book; null chapter or page lists
     * are skipped. Example: two chapters with three and zero pages save three section containers,
     * then one content row.
     */
    public static void saveContent(int bookId, int contentId, ContentModel contentModel, boolean createdFromStore) {
        Content content = new Content();
        content.setUserId(Integer.parseInt(SessionManager.getInstance().getCurrentUserId()));
        content.setId(contentId);
        content.setChapters(contentModel.getChapters());
        content.setCreatedFromStore(createdFromStore);
        if (contentModel.getChapters() != null) {
            for (ContentChapterModel contentChapterModel : contentModel.getChapters()) {
                if (contentChapterModel.getPages() != null) {
                    for (ContentChapterPageModel contentChapterPageModel : contentChapterModel.getPages()) {
                        // Each page container is tagged with the book id passed in, not the
                        // content id.
                        ModelSaver.saveSectionContainer(bookId, contentChapterPageModel.getSectionContainer());
                    }
                }
            }
        }
        ContentDaoImpl contentDao = (ContentDaoImpl) KnowledgeApp.retrieveDb.contentDao();
        // Insert inside a transaction
        contentDao.database.assertNotSuspendingTransaction();
        contentDao.database.beginTransaction();
        try {
            contentDao.insertionAdapter.insert(content);
            contentDao.database.setTransactionSuccessful();
        } finally {
            contentDao.database.endTransaction();
        }
    }

    /**
     * Writes one SectionContainer row with the model's id and sections, tagged with the book id.
     * The announcement, community config and content savers call it for their nested containers.
     * Each call opens its own transaction, separate from the caller's parent insert.
     */
    public static void saveSectionContainer(int bookId, SectionContainerModel sectionContainerModel) {
        SectionContainer sectionContainer = new SectionContainer();
        sectionContainer.setBookId(bookId);
        sectionContainer.setId(sectionContainerModel.getId());
        sectionContainer.setSections(sectionContainerModel.getSections());
        SectionContainerDaoImpl sectionContainerDao = (SectionContainerDaoImpl) KnowledgeApp.retrieveDb.sectionContainerDao();
        // Insert inside a transaction
        sectionContainerDao.database.assertNotSuspendingTransaction();
        sectionContainerDao.database.beginTransaction();
        try {
            sectionContainerDao.insertionAdapter.insert(sectionContainer);
            sectionContainerDao.database.setTransactionSuccessful();
        } finally {
            sectionContainerDao.database.endTransaction();
        }
    }

    /**
     * Saves a survey's submitted flag and answers for the current user and book. The DAO's
     * database and insertion adapter fields have different names here, but the transaction steps
     * match the other savers.
     */
    public static void saveSurveyProgress(int bookId, SurveyProgressModel surveyProgressModel) {
        SurveyProgress surveyProgress = new SurveyProgress();
        surveyProgress.setUserId(Integer.parseInt(SessionManager.getInstance().getCurrentUserId()));
        surveyProgress.setSurveyId(surveyProgressModel.getSurveyId());
        surveyProgress.setBookId(bookId);
        surveyProgress.setSubmitted(surveyProgressModel.isSubmitted());
        surveyProgress.setAnswers(surveyProgressModel.getAnswers());
        SurveyProgressDaoImpl surveyProgressDao = (SurveyProgressDaoImpl) KnowledgeApp.retrieveDb.surveyProgressDao();
        // Insert inside a transaction
        surveyProgressDao.__db.assertNotSuspendingTransaction();
        surveyProgressDao.__db.beginTransaction();
        try {
            surveyProgressDao.__insertionAdapterOfSurveyProgress.insert(surveyProgress);
            surveyProgressDao.__db.setTransactionSuccessful();
        } finally {
            surveyProgressDao.__db.endTransaction();
        }
    }
}
