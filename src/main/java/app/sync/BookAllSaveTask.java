/*
 * Persists a full book snapshot (BookAllModel) into the local database in one pass on the calling
 * thread. It first records a BookHash row holding the hash of each tracked section that arrived
 * with data. It then stores each present section: content config with content, community configs,
 * tutorials, poster, contacts, user state, user profile config, announcements, and book config
 * with its features. Sections are independent, and a section whose wrapper or data is null is
 * skipped. Nested pages and community configs go through ModelSaver, tutorials are queued on the
 * disk executor, and the remaining rows are inserted through their DAOs.
 */
package app.sync;

import com.solvoto.devel.database.model.BookConfig;
import com.solvoto.devel.database.model.BookFeatures;
import com.solvoto.devel.database.model.BookHash;
import com.solvoto.devel.database.model.BookUserProfileConfig;
import com.solvoto.devel.database.model.BookUserState;
import com.solvoto.devel.database.model.ContactsConfig;
import com.solvoto.devel.database.model.ContentConfig;
import com.solvoto.devel.database.model.Poster;
import com.solvoto.devel.model.announcements.AnnouncementSummaryListResponseHashModel;
import com.solvoto.devel.model.book.BookAllModel;
import com.solvoto.devel.model.book.BookConfigHashModel;
import com.solvoto.devel.model.book.BookConfigModel;
import com.solvoto.devel.model.book.BookFeatureListHashModel;
import com.solvoto.devel.model.book.BookFeatureListModel;
import com.solvoto.devel.model.book.BookPosterHashModel;
import com.solvoto.devel.model.book.BookPosterModel;
import com.solvoto.devel.model.book.ContentConfigHashModel;
import com.solvoto.devel.model.book.ContentConfigModel;
import com.solvoto.devel.model.book.ContentHashModel;
import com.solvoto.devel.model.book.ContentModel;
import com.solvoto.devel.model.community.CommunityConfigHashModel;
import com.solvoto.devel.model.contact.ContactsConfigHashModel;
import com.solvoto.devel.model.contact.ContactsConfigModel;
import com.solvoto.devel.model.tutorial.TutorialListHashModel;
import com.solvoto.devel.model.tutorial.TutorialModel;
import com.solvoto.devel.model.user.BookUserProfileConfigModel;
import com.solvoto.devel.model.user.BookUserProfileConfigResponseHashModel;
import com.solvoto.devel.model.user.BookUserStateModel;
import com.solvoto.devel.model.user.BookUserStateResponseHashModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.database.dao.BookConfigDaoImpl;
import app.database.dao.BookFeaturesDaoImpl;
import app.database.dao.BookHashDaoImpl;
import app.database.dao.BookUserProfileConfigDaoImpl;
import app.database.dao.BookUserStateDaoImpl;
import app.database.dao.ContactsConfigDaoImpl;
import app.database.dao.ContentConfigDaoImpl;
import app.database.dao.PosterDao;
import e.j.a.session.SessionManager;
import app.storage.AppExecutors;

public final class BookAllSaveTask implements Runnable {
    public final int bookId;
    public final BookAllModel bookAllModel;


    public BookAllSaveTask(int bookId, BookAllModel bookAllModel) {
        this.bookId = bookId;
        this.bookAllModel = bookAllModel;
    }

    @Override
    public final void run() {
        BookAllModel bookAllModel = this.bookAllModel;
        // One hash row per call collects the hashes of eleven sections. The hash fields of
        // sections without data keep whatever default a new BookHash has.
        BookHash bookHash = new BookHash();
        bookHash.setBookId(bookId);
        // Tracks whether any section contributed a hash. The row is written only then, so a
        // snapshot with no section data writes no hash row.
        boolean hasHash = false;
        BookUserProfileConfigResponseHashModel userProfileConfigHashModel = bookAllModel.getUserProfileConfig();
        // A hash is taken only when its section also carries data, so a section with a hash but
        // null data leaves its field at the default. For example, if only the poster and tutorials
        // have data, the row holds the book id plus those two hashes. Content, pathway and
        // assessments community configs and announcements are stored below but get no hash here.
        if (userProfileConfigHashModel != null && bookAllModel.getUserProfileConfig().getData() != null) {
            bookHash.setUserProfileConfigHash(bookAllModel.getUserProfileConfig().getHash());
            hasHash = true;
        }

        if (bookAllModel.getBookConfig() != null && bookAllModel.getBookConfig().getData() != null) {
            bookHash.setBookConfigHash(bookAllModel.getBookConfig().getHash());
            hasHash = true;
        }

        if (bookAllModel.getUserState() != null && bookAllModel.getUserState().getData() != null) {
            bookHash.setUserStateHash(bookAllModel.getUserState().getHash());
            hasHash = true;
        }

        if (bookAllModel.getContent() != null && bookAllModel.getContent().getData() != null) {
            bookHash.setContentHash(bookAllModel.getContent().getHash());
            hasHash = true;
        }

        if (bookAllModel.getCollaborateConfig() != null && bookAllModel.getCollaborateConfig().getData() != null) {
            bookHash.setCollaborateConfigHash(bookAllModel.getCollaborateConfig().getHash());
            hasHash = true;
        }

        if (bookAllModel.getContactsConfig() != null && bookAllModel.getContactsConfig().getData() != null) {
            bookHash.setContactsConfigHash(bookAllModel.getContactsConfig().getHash());
            hasHash = true;
        }

        if (bookAllModel.getContentConfig() != null && bookAllModel.getContentConfig().getData() != null) {
            bookHash.setContentConfigHash(bookAllModel.getContentConfig().getHash());
            hasHash = true;
        }

        if (bookAllModel.getForumConfig() != null && bookAllModel.getForumConfig().getData() != null) {
            bookHash.setForumConfigHash(bookAllModel.getForumConfig().getHash());
            hasHash = true;
        }

        if (bookAllModel.getPoster() != null && bookAllModel.getPoster().getData() != null) {
            bookHash.setPosterHash(bookAllModel.getPoster().getHash());
            hasHash = true;
        }

        if (bookAllModel.getSupportConfig() != null && bookAllModel.getSupportConfig().getData() != null) {
            bookHash.setSupportConfigHash(bookAllModel.getSupportConfig().getHash());
            hasHash = true;
        }

        if (bookAllModel.getTutorials() != null && bookAllModel.getTutorials().getData() != null) {
            bookHash.setTutorialsHash(bookAllModel.getTutorials().getHash());
            hasHash = true;
        }

        // The hash row is committed in its own transaction before any section data is written. It
        // therefore stays stored even if a later write in this method throws.
        if (hasHash) {
            BookHashDaoImpl bookHashDao = (BookHashDaoImpl) KnowledgeApp.retrieveDb.bookHashDao();
            // insert within a database transaction
            bookHashDao.database.assertNotSuspendingTransaction();
            bookHashDao.database.beginTransaction();
            try {
                bookHashDao.insertionAdapter.insert(bookHash);
                bookHashDao.database.setTransactionSuccessful();
            } finally {
                bookHashDao.database.endTransaction();
            }
        }

        ContentConfigHashModel contentConfigHashModel = bookAllModel.getContentConfig();
        ContentHashModel contentHashModel = bookAllModel.getContent();
        // Content config and content are stored only as a pair. If either wrapper or its data is
        // missing, neither row is written.
        if (contentConfigHashModel != null && contentHashModel != null) {
            ContentConfigModel contentConfigModel = contentConfigHashModel.getData();
            ContentModel contentModel = contentHashModel.getData();
            if (contentConfigModel != null && contentModel != null) {
                ContentConfig contentConfig = new ContentConfig();
                // The user id is parsed from the session's string id. A non-numeric or null value
                // makes parseInt throw NumberFormatException, which ends the whole run at this
                // point.
                contentConfig.setUserId(Integer.parseInt(SessionManager.getInstance().getCurrentUserId()));
                contentConfig.setId(contentConfigModel.getId());
                contentConfig.setBookId(bookId);
                contentConfig.setAuthorBio(contentConfigModel.getAuthorBio());
                contentConfig.setAuthorName(contentConfigModel.getAuthorName());
                contentConfig.setOwnerBookId(contentConfigModel.getOwnerBookId());
                contentConfig.setUsesChapters(contentConfigModel.isUsesChapters());
                contentConfig.setLayout(contentConfigModel.getLayout());
                ((ContentConfigDaoImpl) KnowledgeApp.retrieveDb.contentConfigDao()).insert(contentConfig);
                // Content is saved after its config row and receives the content config id from
                // the model along with the book id.
                ModelSaver.saveContent(bookId, contentConfigModel.getId(), contentModel, false);
            }
        }

        // These three community configs, and collaborate, forum and support below, all use the
        // same ModelSaver.saveCommunityConfig call. Only the book id and the config data are
        // passed, so which slot a config came from is not passed along.
        CommunityConfigHashModel contentCommunityConfig = bookAllModel.getContentCommunityConfig();
        if (contentCommunityConfig != null && contentCommunityConfig.getData() != null) {
            ModelSaver.saveCommunityConfig(bookId, contentCommunityConfig.getData());
        }

        CommunityConfigHashModel pathwayConfig = bookAllModel.getPathwayConfig();
        if (pathwayConfig != null && pathwayConfig.getData() != null) {
            ModelSaver.saveCommunityConfig(bookId, pathwayConfig.getData());
        }

        CommunityConfigHashModel assessmentsCommunityConfig = bookAllModel.getAssessmentsCommunityConfig();
        if (assessmentsCommunityConfig != null && assessmentsCommunityConfig.getData() != null) {
            ModelSaver.saveCommunityConfig(bookId, assessmentsCommunityConfig.getData());
        }

        TutorialListHashModel tutorialListHashModel = bookAllModel.getTutorials();
        if (tutorialListHashModel != null && tutorialListHashModel.getData() != null) {
            // Each tutorial becomes its own TutorialTask on the disk executor. Those writes are
            // not part of this run and may complete after it returns.
            for (TutorialModel tutorialModel : tutorialListHashModel.getData().getTutorials()) {
                AppExecutors.getInstance().diskIO.execute(new TutorialTask(tutorialModel, bookId));
            }
        }

        BookPosterHashModel posterHashModel = bookAllModel.getPoster();
        if (posterHashModel != null && posterHashModel.getData() != null) {
            BookPosterModel posterContainer = posterHashModel.getData();
            Poster poster = new Poster();
            poster.setBookId(bookId);
            // The poster row keeps the section container itself. The container is also saved
            // through ModelSaver before the row is inserted.
            poster.setSectionContainer(posterContainer.getSectionContainer());
            poster.setBackgroundImage(posterContainer.getBackgroundImage());
            poster.setMobileBackgroundImage(posterContainer.getMobileBackgroundImage());
            ModelSaver.saveSectionContainer(bookId, posterContainer.getSectionContainer());
            PosterDao posterDao = (PosterDao) KnowledgeApp.retrieveDb.posterDao();
            // Same begin, success and end pattern as the hash row. An exception from insert skips
            // the success mark and rolls back just this row.
            posterDao.__db.assertNotSuspendingTransaction();
            posterDao.__db.beginTransaction();
            try {
                posterDao.__insertionAdapterOfPoster.insert(poster);
                posterDao.__db.setTransactionSuccessful();
            } finally {
                posterDao.__db.endTransaction();
            }
        }

        CommunityConfigHashModel collaborateConfig = bookAllModel.getCollaborateConfig();
        if (collaborateConfig != null && collaborateConfig.getData() != null) {
            ModelSaver.saveCommunityConfig(bookId, collaborateConfig.getData());
        }

        CommunityConfigHashModel forumConfig = bookAllModel.getForumConfig();
        if (forumConfig != null && forumConfig.getData() != null) {
            ModelSaver.saveCommunityConfig(bookId, forumConfig.getData());
        }

        CommunityConfigHashModel supportConfig = bookAllModel.getSupportConfig();
        if (supportConfig != null && supportConfig.getData() != null) {
            ModelSaver.saveCommunityConfig(bookId, supportConfig.getData());
        }

        ContactsConfigHashModel contactsConfigHashModel = bookAllModel.getContactsConfig();
        if (contactsConfigHashModel != null && contactsConfigHashModel.getData() != null) {
            ContactsConfigModel contactsConfigModel = contactsConfigHashModel.getData();
            ContactsConfig contactsConfig = new ContactsConfig();
            contactsConfig.setBookId(bookId);
            contactsConfig.setDirectMessagingEnabled(contactsConfigModel.isDirectMessagingEnabled());
            contactsConfig.setSubtitleProfileFieldId(contactsConfigModel.getSubtitleProfileFieldId());
            contactsConfig.setVideoCallsEnabled(contactsConfigModel.isVideoCallsEnabled());
            contactsConfig.setCommunityConfig(contactsConfigModel.getCommunityConfig());
            // The nested community config is saved through ModelSaver only when present. The
            // contacts row is inserted either way.
            if (contactsConfig.getCommunityConfig() != null) {
                ModelSaver.saveCommunityConfig(bookId, contactsConfig.getCommunityConfig());
            }

            ContactsConfigDaoImpl contactsConfigDao = (ContactsConfigDaoImpl) KnowledgeApp.retrieveDb.contactsConfigDao();
            contactsConfigDao.__db.assertNotSuspendingTransaction();
            contactsConfigDao.__db.beginTransaction();
            try {
                contactsConfigDao.__insertionAdapterOfContactsConfig.insert(contactsConfig);
                contactsConfigDao.__db.setTransactionSuccessful();
            } finally {
                contactsConfigDao.__db.endTransaction();
            }
        }

        BookUserStateResponseHashModel userStateHashModel = bookAllModel.getUserState();
        if (userStateHashModel != null && userStateHashModel.getData() != null) {
            BookUserStateModel userStateModel = userStateHashModel.getData();
            BookUserState userState = new BookUserState();
            // User state and profile config take the user id from the current session or its
            // default. Content config and book config instead parse getCurrentUserId.
            userState.setUserId(SessionManager.getInstance().getCurrentSessionOrDefault().getUserId());
            userState.setBookId(bookId);
            userState.setAuthor(userStateModel.isAuthor());
            userState.setAwayMessageEnabled(userStateModel.isAwayMessageEnabled());
            userState.setDisplayRegistrationPage(userStateModel.isDisplayRegistrationPage());
            userState.setContactsNotificationsEnabled(userStateModel.isContactsNotificationsEnabled());
            userState.setAwayMessageAttachment(userStateModel.getAwayMessageAttachment());
            userState.setDateAssigned(userStateModel.getDateAssigned());
            userState.setDateExpires(userStateModel.getDateExpires());
            userState.setDaysUntilExpire(userStateModel.getDaysUntilExpire());
            userState.setVideoCallRingCount(userStateModel.getVideoCallRingCount());
            userState.setProfileFields(userStateModel.getProfileFields());
            userState.setUserLocationSharingStatus(userStateModel.getUserLocationSharingStatus());
            ((BookUserStateDaoImpl) KnowledgeApp.retrieveDb.bookUserStateDao()).insert(userState);
        }

        BookUserProfileConfigResponseHashModel userProfileConfigHashModel1 = bookAllModel.getUserProfileConfig();
        if (userProfileConfigHashModel1 != null && userProfileConfigHashModel1.getData() != null) {
            BookUserProfileConfigModel userProfileConfigModel = userProfileConfigHashModel1.getData();
            BookUserProfileConfig userProfileConfig = new BookUserProfileConfig();
            userProfileConfig.setUserId(SessionManager.getInstance().getCurrentSessionOrDefault().getUserId());
            userProfileConfig.setBookId(bookId);
            // Only the sections list is copied from the profile config model.
            userProfileConfig.setSections(userProfileConfigModel.getSections());
            BookUserProfileConfigDaoImpl userProfileConfigDao = (BookUserProfileConfigDaoImpl) KnowledgeApp.retrieveDb.bookUserProfileConfigDao();
            userProfileConfigDao.__db.assertNotSuspendingTransaction();
            userProfileConfigDao.__db.beginTransaction();
            try {
                userProfileConfigDao.__insertionAdapterOfBookUserProfileConfig.insert(userProfileConfig);
                userProfileConfigDao.__db.setTransactionSuccessful();
            } finally {
                userProfileConfigDao.__db.endTransaction();
            }
        }

        AnnouncementSummaryListResponseHashModel announcements = bookAllModel.getAnnouncements();
        if (announcements != null && announcements.getData() != null) {
            // Announcements are saved here, but no hash was recorded for them above.
            ModelSaver.saveAnnouncements(bookId, announcements.getData());
        }

        BookConfigHashModel bookConfigHashModel = bookAllModel.getBookConfig();
        if (bookConfigHashModel != null && bookConfigHashModel.getData() != null) {
            BookConfigModel bookConfigModel = bookConfigHashModel.getData();
            BookConfig bookConfig = new BookConfig();
            // Uses the same parsed user id as the content config, so a non-numeric id throws here
            // as well.
            bookConfig.setUserId(Integer.parseInt(SessionManager.getInstance().getCurrentUserId()));
            bookConfig.setId(bookConfigModel.getId());
            bookConfig.setUid(bookConfigModel.getUid());
            bookConfig.setTitle(bookConfigModel.getTitle());
            bookConfig.setShortTitle(bookConfigModel.getShortTitle());
            bookConfig.setBackgroundColor(bookConfigModel.getBackgroundColor());
            bookConfig.setLightBackgroundColor(bookConfigModel.getLightBackgroundColor());
            bookConfig.setDescription(bookConfigModel.getDescription());
            bookConfig.setFaviconAlertIconUrl(bookConfigModel.getFaviconAlertIconUrl());
            bookConfig.setFaviconIconUrl(bookConfigModel.getFaviconIconUrl());
            bookConfig.setFullsizeIconUrl(bookConfigModel.getFullsizeIconUrl());
            bookConfig.setWideCoverImageUrl(bookConfigModel.getWideCoverImageUrl());
            bookConfig.setRoundedIconUrl(bookConfigModel.getRoundedIconUrl());
            bookConfig.setIconUrl(bookConfigModel.getIconUrl());
            bookConfig.setInAppPurchaseProductSku(bookConfigModel.getInAppPurchaseProductSku());
            bookConfig.setKnowledgeBotToken(bookConfigModel.getKnowledgeBotToken());
            bookConfig.setApnsCertificateError(bookConfigModel.getApnsCertificateError());
            bookConfig.setManualBackgroundColor(bookConfigModel.isManualBackgroundColor());
            bookConfig.setPushNotificationsEnabled(bookConfigModel.isPushNotificationsEnabled());
            bookConfig.setConferencesAllowed(bookConfigModel.isConferencesAllowed());
            bookConfig.setZoomConferencesAllowed(bookConfigModel.isZoomConferencesAllowed());
            bookConfig.setPaidAssessmentsAllowed(bookConfigModel.isPaidAssessmentsAllowed());
            bookConfig.setWebrtcConferencesAllowed(bookConfigModel.isWebrtcConferencesAllowed());
            bookConfig.setPreferKnowledgeBotView(bookConfigModel.isPreferKnowledgeBotView());
            bookConfig.setPrice(bookConfigModel.getPrice());
            bookConfig.setSiteConfig(bookConfigModel.getSiteConfig());
            bookConfig.setUserLocationRequestConfig(bookConfigModel.getUserLocationRequestConfig());
            bookConfig.setIndex(bookConfigModel.getIndex());
            // Features go into a separate BookFeatures row keyed by the book config id, not the
            // book id. That row is written only when the nested features wrapper has data, and it
            // is committed before the book config row.
            BookFeatureListHashModel featureListHashModel = bookConfigModel.getFeatures();
            if (featureListHashModel != null && featureListHashModel.getData() != null) {
                BookFeatureListModel bookFeatureListModel = featureListHashModel.getData();
                int configId = bookConfigModel.getId();
                BookFeatures bookFeatures = new BookFeatures();
                bookFeatures.setId(configId);
                bookFeatures.setFeatures(bookFeatureListModel.getFeatures());
                BookFeaturesDaoImpl bookFeaturesDao = (BookFeaturesDaoImpl) KnowledgeApp.retrieveDb.bookFeaturesDao();
                bookFeaturesDao.database.assertNotSuspendingTransaction();
                bookFeaturesDao.database.beginTransaction();
                try {
                    bookFeaturesDao.insertionAdapter.insert(bookFeatures);
                    bookFeaturesDao.database.setTransactionSuccessful();
                } finally {
                    bookFeaturesDao.database.endTransaction();
                }
            }

            // The book config row is the last write of the run. If the features insert throws, no
            // book config row is written.
            BookConfigDaoImpl bookConfigDao = (BookConfigDaoImpl) KnowledgeApp.retrieveDb.bookConfigDao();
            bookConfigDao.database.assertNotSuspendingTransaction();
            bookConfigDao.database.beginTransaction();
            try {
                bookConfigDao.configInsertionAdapter.insert(bookConfig);
                bookConfigDao.database.setTransactionSuccessful();
            } finally {
                bookConfigDao.database.endTransaction();
            }
        }
    }
}
