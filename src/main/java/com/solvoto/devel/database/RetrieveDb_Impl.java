package com.solvoto.devel.database;

import android.content.Context;

import androidx.room.RoomDatabase;

import d.t.g_2;

import app.database.dao.AlertDao;
import app.database.dao.AlertDaoImpl;
import app.database.dao.AnnouncementDao;
import app.database.dao.AnnouncementDaoImpl;
import app.database.dao.AssessmentConfigDao;
import app.database.dao.AssessmentConfigDaoImpl;
import app.database.dao.AssessmentProgressDao;
import app.database.dao.AssessmentProgressDaoImpl;
import app.database.dao.BookConfigDao;
import app.database.dao.BookConfigDaoImpl;
import app.database.dao.BookFeaturesDao;
import app.database.dao.BookFeaturesDaoImpl;
import app.database.dao.BookHashDao;
import app.database.dao.BookHashDaoImpl;
import app.database.dao.BookSavedStateDao;
import app.database.dao.BookSavedStateDaoImpl;
import app.database.dao.BookUserProfileConfigDao;
import app.database.dao.BookUserProfileConfigDaoImpl;
import app.database.dao.BookUserStateDao;
import app.database.dao.BookUserStateDaoImpl;
import app.database.dao.ChatDao;
import app.database.dao.ChatDaoImpl;
import app.database.dao.CommunityConfigDao;
import app.database.dao.CommunityConfigDaoImpl;
import app.database.dao.CommunityDao;
import app.database.dao.CommunityDaoImpl;
import app.database.dao.CommunityFolderDao;
import app.database.dao.CommunityFolderDaoImpl;
import app.database.dao.CommunityMessageDao;
import app.database.dao.CommunityMessageDaoImpl;
import app.database.dao.CommunityTopicDao;
import app.database.dao.CommunityTopicDaoImpl;
import app.database.dao.CommunityUserDao;
import app.database.dao.CommunityUserDaoImpl;
import app.database.dao.ContactDao;
import app.database.dao.ContactDaoImpl;
import app.database.dao.ContactsConfigDao;
import app.database.dao.ContactsConfigDaoImpl;
import app.database.dao.ContentConfigDao;
import app.database.dao.ContentConfigDaoImpl;
import app.database.dao.ContentDao;
import app.database.dao.ContentDaoImpl;
import app.database.dao.LibrarySummaryDao;
import app.database.dao.LibrarySummaryDaoImpl;
import app.database.dao.PosterDao;
import app.database.dao.PosterDaoImpl;
import app.database.dao.RecordEventDao;
import app.database.dao.RecordEventDaoImpl;
import app.database.dao.SectionContainerDao;
import app.database.dao.SectionContainerDaoImpl;
import app.database.dao.SiteFeaturesDao;
import app.database.dao.SiteFeaturesDaoImpl;
import app.database.dao.SiteRegistrationDao;
import app.database.dao.SiteRegistrationDaoImpl;
import app.database.dao.SiteSummaryDao;
import app.database.dao.SiteSummaryDaoImpl;
import app.database.dao.SurveyConfigDao;
import app.database.dao.SurveyConfigDaoImpl;
import app.database.dao.SurveyProgressDao;
import app.database.dao.SurveyProgressDaoImpl;
import app.database.dao.TutorialDao;
import app.database.dao.TutorialDaoImpl;
import app.database.dao.UserRolesDao;
import app.database.dao.UserRolesDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Database class holding the schema of 32 tables and one lazily created DAO per table. The same 32
 * table names appear in four places that have to agree: the CREATE statements in a(...), the DROP
 * statements in b(...), the expected shapes in g(...) and the name list passed in d(). A table
 * added, renamed or retyped in one place and not in the others leaves the schema and the checks
 * out of step.
 */
public final class RetrieveDb_Impl extends RetrieveDb {
    /**
     * Every DAO field is volatile because the getters read it outside any lock. Without volatile,
     * a thread on the unlocked fast path could see a non-null reference to a DAO whose constructor
     * writes it cannot yet see. The getters assign a field only while it is still null.
     */
    public volatile AssessmentConfigDao assessmentConfigDao;

    public volatile AssessmentProgressDao assessmentProgressDao;

    public volatile BookHashDao bookHashDao;

    public volatile CommunityFolderDao communityFolderDao;

    public volatile CommunityMessageDao communityMessageDao;

    public volatile CommunityUserDao communityUserDao;

    public volatile ContactDao contactDao;

    public volatile CommunityTopicDao communityTopicDao;

    public volatile ContactsConfigDao contactsConfigDao;

    public volatile BookUserProfileConfigDao bookUserProfileConfigDao;

    public volatile RecordEventDao recordEventDao;

    public volatile SurveyConfigDao surveyConfigDao;

    public volatile SurveyProgressDao surveyProgressDao;

    public volatile AlertDao alertDao;

    public volatile SectionContainerDao sectionContainerDao;

    public volatile CommunityDao communityDao;

    public volatile UserRolesDao userRolesDao;

    public volatile SiteSummaryDao siteSummaryDao;

    public volatile SiteRegistrationDao siteRegistrationDao;

    public volatile SiteFeaturesDao siteFeaturesDao;

    public volatile PosterDao posterDao;

    public volatile ContentConfigDao contentConfigDao;

    public volatile ChatDao chatDao;

    public volatile LibrarySummaryDao librarySummaryDao;

    public volatile AnnouncementDao announcementDao;

    public volatile BookConfigDao bookConfigDao;

    public volatile BookFeaturesDao bookFeaturesDao;

    public volatile BookUserStateDao bookUserStateDao;

    public volatile CommunityConfigDao communityConfigDao;

    public volatile ContentDao contentDao;

    public volatile BookSavedStateDao bookSavedStateDao;

    public volatile TutorialDao tutorialDao;

    @Override
    public d.v.a.c_2 e(d.t.a configuration) {
        final g_2 _openCallback = new g_2(configuration, new g_2.a(73) {
            @Override
            public void a(d.v.a.b _db) {
                // The cast assumes _db is a d.v.a.f.a. Anything else throws ClassCastException
                // before the first table is created.
                final d.v.a.f.a _frameworkDb = (d.v.a.f.a) _db;
                // Every table is created with IF NOT EXISTS, so a table already present in the
                // file is skipped, not rejected. A skipped table keeps whatever columns it already
                // had, and only g(...) notices a difference. Column names, types, NOT NULL flags
                // and key order in these statements have to match the expectations in g(...). Here
                // storeAvailable is NOT NULL but storeEnabled may be null, and g(...) expects the
                // same split.
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `SiteSummary` (`id` INTEGER NOT NULL, `backgroundColor` TEXT, `description` TEXT, `domain` TEXT, `faviconUrl` TEXT, `iconUrl` TEXT, `logoUrl` TEXT, `roundedIconUrl` TEXT, `shortTitle` TEXT, `title` TEXT, `storeAvailable` INTEGER NOT NULL, `storeEnabled` INTEGER, PRIMARY KEY(`id`))");
                // SiteRegistration, SiteFeatures and SiteSummary each hold one row per site id.
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `SiteRegistration` (`siteId` INTEGER NOT NULL, `registrationMode` INTEGER NOT NULL, `registrationIntroductionModel` TEXT, PRIMARY KEY(`siteId`))");
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `SiteFeatures` (`siteId` INTEGER NOT NULL, `features` TEXT, PRIMARY KEY(`siteId`))");
                // Keyed by userId alone: one library summary per user.
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `LibrarySummary` (`userId` INTEGER NOT NULL, `showMobileAd` INTEGER NOT NULL, `registrationIncomplete` INTEGER NOT NULL, `shelves` TEXT, PRIMARY KEY(`userId`))");
                // Keyed by (id, userId), so the same content id is stored once per user. bookId
                // and ownerBookId are plain columns and may repeat across rows.
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `ContentConfig` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `bookId` INTEGER NOT NULL, `authorBio` TEXT, `authorName` TEXT, `ownerBookId` INTEGER NOT NULL, `usesChapters` INTEGER NOT NULL, `layout` TEXT, PRIMARY KEY(`id`, `userId`))");
                // Keyed by (id, userId), like ContentConfig, so content rows for different users
                // never share a key.
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `Content` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `createdFromStore` INTEGER NOT NULL, `chapters` TEXT, PRIMARY KEY(`id`, `userId`))");
                // Keyed by (bookId, userId): one row per book per user. BookSavedState uses the
                // same two columns in the opposite order.
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `BookUserState` (`bookId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `daysUntilExpire` INTEGER NOT NULL, `videoCallRingCount` INTEGER NOT NULL, `dateAssigned` INTEGER NOT NULL, `dateExpires` INTEGER NOT NULL, `isAuthor` INTEGER NOT NULL, `contactsNotificationsEnabled` INTEGER NOT NULL, `awayMessageEnabled` INTEGER NOT NULL, `displayRegistrationPage` INTEGER NOT NULL, `userLocationSharingStatus` TEXT, `awayMessageAttachment` TEXT, `profileFields` TEXT, PRIMARY KEY(`bookId`, `userId`))");
                // publishState and sendState are the only nullable INTEGER columns in this table.
                // g(...) expects false for both and true for every other INTEGER column here.
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `Announcement` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `bookId` INTEGER NOT NULL, `segmentId` INTEGER NOT NULL, `userCount` INTEGER NOT NULL, `datePosted` INTEGER NOT NULL, `dateRead` INTEGER NOT NULL, `title` TEXT, `author` TEXT, `segmentName` TEXT, `sectionContainer` TEXT, `tagInfo` TEXT, `publishState` INTEGER, `sendState` INTEGER, PRIMARY KEY(`id`, `userId`))");
                // `index` is an SQLite keyword. The backquotes are what let it serve as a column
                // name, and any hand-written SQL on this table has to quote it the same way. price
                // is REAL NOT NULL, so every row needs a number there; null is rejected.
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `BookConfig` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `uid` TEXT, `title` TEXT, `shortTitle` TEXT, `backgroundColor` TEXT, `lightBackgroundColor` TEXT, `description` TEXT, `faviconAlertIconUrl` TEXT, `faviconIconUrl` TEXT, `fullsizeIconUrl` TEXT, `wideCoverImageUrl` TEXT, `roundedIconUrl` TEXT, `iconUrl` TEXT, `inAppPurchaseProductSku` TEXT, `apnsCertificateError` TEXT, `knowledgeBotToken` TEXT, `isManualBackgroundColor` INTEGER NOT NULL, `pushNotificationsEnabled` INTEGER NOT NULL, `conferencesAllowed` INTEGER NOT NULL, `zoomConferencesAllowed` INTEGER NOT NULL, `paidAssessmentsAllowed` INTEGER NOT NULL, `webrtcConferencesAllowed` INTEGER NOT NULL, `preferKnowledgeBotView` INTEGER NOT NULL, `price` REAL NOT NULL, `siteConfig` TEXT, `userLocationRequestConfig` TEXT, `index` TEXT, PRIMARY KEY(`id`, `userId`))");
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `BookFeatures` (`id` INTEGER NOT NULL, `features` TEXT, PRIMARY KEY(`id`))");
                // Keyed by bookId alone, although userId is also NOT NULL. Two rows for the same
                // book but different users share one key, so only one of them can be stored.
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `BookUserProfileConfig` (`bookId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `sections` TEXT, PRIMARY KEY(`bookId`))");
                // Keyed by (communityId, userId). typeId is NOT NULL while type is a nullable
                // INTEGER, and g(...) expects exactly this pairing.
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `CommunityConfig` (`communityId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `bookId` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `topicCreationFreeCount` INTEGER NOT NULL, `topicCreationPrice` REAL NOT NULL, `allowPublicTopics` INTEGER NOT NULL, `videoCallsEnabled` INTEGER NOT NULL, `viewersCanCreateTopics` INTEGER NOT NULL, `topicCreationChargeEnabled` INTEGER NOT NULL, `name` TEXT, `communityBrandingSingular` TEXT, `folderBrandingPlural` TEXT, `folderBrandingSingular` TEXT, `memberBrandingPlural` TEXT, `memberBrandingSingular` TEXT, `messageBrandingPlural` TEXT, `messageBrandingSingular` TEXT, `topicBrandingPlural` TEXT, `topicBrandingSingular` TEXT, `emailsForEveryNewTopic` TEXT, `type` INTEGER, `userState` TEXT, `topicCreationOverviewPage` TEXT, PRIMARY KEY(`communityId`, `userId`))");
                // Poster and ContactsConfig are keyed by bookId alone, with no user column in
                // either table.
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `ContactsConfig` (`bookId` INTEGER NOT NULL, `subtitleProfileFieldId` INTEGER NOT NULL, `directMessagingEnabled` INTEGER NOT NULL, `videoCallsEnabled` INTEGER NOT NULL, `communityConfig` TEXT, PRIMARY KEY(`bookId`))");
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `Poster` (`bookId` INTEGER NOT NULL, `sectionContainer` TEXT, `backgroundImage` TEXT, `mobileBackgroundImage` TEXT, PRIMARY KEY(`bookId`))");
                // entityTypeId is TEXT here, unlike the INTEGER typeId beside it, and g(...)
                // expects TEXT for it as well. Changing its type means changing both places.
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `Tutorial` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `bookId` INTEGER NOT NULL, `entityId` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `viewed` INTEGER NOT NULL, `entityTypeId` TEXT, `state` TEXT, `text` TEXT, `textHeader` TEXT, `attachment` TEXT, PRIMARY KEY(`id`, `userId`))");
                // Keyed by id alone, and the table has no user column. AssessmentProgress holds
                // the per-user rows, keyed by (assessmentId, userId).
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `AssessmentConfig` (`id` INTEGER NOT NULL, `bookId` INTEGER NOT NULL, `communityId` INTEGER NOT NULL, `discussionTopicId` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `assessmentTypeId` INTEGER NOT NULL, `assessmentStateId` INTEGER NOT NULL, `gradingMethodTypeId` INTEGER NOT NULL, `videoMinutesRequired` INTEGER NOT NULL, `minimumPassingScore` INTEGER NOT NULL, `completedAssessmentValidDuration` INTEGER NOT NULL, `price` REAL NOT NULL, `title` TEXT, `completionText` TEXT, `certificationName` TEXT, `certificationIssuerName` TEXT, `assessmentPassedNotificationEmail` TEXT, `distributeToEveryone` INTEGER NOT NULL, `hasCertificate` INTEGER NOT NULL, `allowRetake` INTEGER NOT NULL, `liveAssessment` INTEGER NOT NULL, `chargeEnabled` INTEGER NOT NULL, `overviewPage` TEXT, `certificateTemplate` TEXT, `userSegmentIds` TEXT, `answers` TEXT, `questions` TEXT, PRIMARY KEY(`id`))");
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `AssessmentProgress` (`assessmentId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `topicId` INTEGER NOT NULL, `bookId` INTEGER NOT NULL, `certificateMediaId` INTEGER NOT NULL, `videoMinutesViewed` INTEGER NOT NULL, `discussionMessageCount` INTEGER NOT NULL, `score` REAL NOT NULL, `expirationDate` INTEGER NOT NULL, `paymentCompleted` INTEGER NOT NULL, `certificateUrl` TEXT, `examState` TEXT, `certificationState` TEXT, `answers` TEXT, `correctAnswers` TEXT, PRIMARY KEY(`assessmentId`, `userId`))");
                // One row per book. Apart from the key, every column here is nullable TEXT.
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `BookHash` (`bookId` INTEGER NOT NULL, `userProfileConfigHash` TEXT, `userStateHash` TEXT, `posterHash` TEXT, `collaborateConfigHash` TEXT, `forumConfigHash` TEXT, `supportConfigHash` TEXT, `contentHash` TEXT, `contactsConfigHash` TEXT, `contentConfigHash` TEXT, `bookConfigHash` TEXT, `tutorialsHash` TEXT, PRIMARY KEY(`bookId`))");
                // Keyed by id alone. userId is stored but is not part of the key, unlike
                // CommunityConfig, which is keyed by (communityId, userId).
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `Community` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `hasMoreTopics` INTEGER NOT NULL, `topicsSortedAscending` INTEGER NOT NULL, `modifiedTopic` TEXT, `folders` TEXT, `topics` TEXT, PRIMARY KEY(`id`))");
                // Three-column key (id, communityId, userId): the same folder id can appear once
                // per community per user.
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `CommunityFolder` (`id` INTEGER NOT NULL, `communityId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `title` TEXT, `type` INTEGER, PRIMARY KEY(`id`, `communityId`, `userId`))");
                // Keyed by id alone. communityId and userId are plain columns here, so a topic id
                // can be stored only once across all communities and users, unlike
                // CommunityFolder.
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `CommunityTopic` (`id` INTEGER NOT NULL, `communityId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `folderId` INTEGER NOT NULL, `statusId` INTEGER NOT NULL, `memberCount` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `forwardEmail` TEXT, `isPublic` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `usersCanInvite` INTEGER NOT NULL, `postingIsRestricted` INTEGER NOT NULL, `dateCreated` INTEGER NOT NULL, `topicPayment` TEXT, `owner` TEXT, `userState` TEXT, `tagInfo` TEXT, `conference` TEXT, `initialMessages` TEXT, `entityReferences` TEXT, PRIMARY KEY(`id`))");
                // Four-column key in the order id, automatedCommunityUserId, communityId, topicId.
                // The same id can be stored once for each combination of the other three.
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `CommunityUser` (`id` INTEGER NOT NULL, `automatedCommunityUserId` INTEGER NOT NULL, `communityId` INTEGER NOT NULL, `topicId` INTEGER NOT NULL, `guest` INTEGER NOT NULL, `username` TEXT, `firstName` TEXT, `lastName` TEXT, `profilePicThumbnail` TEXT, `data` TEXT, PRIMARY KEY(`id`, `automatedCommunityUserId`, `communityId`, `topicId`))");
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `CommunityMessage` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `communityId` INTEGER NOT NULL, `topicId` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `authorId` INTEGER NOT NULL, `deletedByUserId` INTEGER NOT NULL, `dateCreated` INTEGER NOT NULL, `dateLastUpdated` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `canEdit` INTEGER NOT NULL, `canDelete` INTEGER NOT NULL, `edited` INTEGER NOT NULL, `displayDeletedMessage` INTEGER NOT NULL, `text` TEXT, `textPrefix` TEXT, `author` TEXT, `deletedByUser` TEXT, `attachment` TEXT, `tagInfo` TEXT, `emailMessage` TEXT, `scheduledEvent` TEXT, `mentions` TEXT, PRIMARY KEY(`id`, `userId`))");
                // Keyed by (id, sessionUserId). This table names its user column sessionUserId
                // where most other tables use userId, and the checks in g(...) use the same name.
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `Contact` (`id` INTEGER NOT NULL, `sessionUserId` INTEGER NOT NULL, `bookId` INTEGER NOT NULL, `matchProfileFieldId` INTEGER NOT NULL, `matchString` TEXT, `subtitle` TEXT, `profileConfigHashModel` TEXT, `profilePicture` TEXT, `user` TEXT, `profileFieldValues` TEXT, `pendingFieldRequestCount` INTEGER NOT NULL, `archived` INTEGER NOT NULL, PRIMARY KEY(`id`, `sessionUserId`))");
                // This is the only table whose key SQLite assigns. With INTEGER PRIMARY KEY
                // AUTOINCREMENT, ids only increase and a deleted row's id is never handed out
                // again. Apart from id, bookId and userId, every column here may be null.
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `RecordEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `event` TEXT, `featureTypeId` INTEGER, `entityId` INTEGER, `timestamp` INTEGER, `startVideoPosition` REAL, `endVideoPosition` REAL, `entityType` TEXT)");
                // The key order is (userId, bookId), the reverse of BookUserState. g(...) gives
                // userId position 1 and bookId position 2 to match this order.
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `BookSavedState` (`userId` INTEGER NOT NULL, `bookId` INTEGER NOT NULL, `pageId` INTEGER NOT NULL, `videoPosition` INTEGER NOT NULL, `pageTitle` TEXT, PRIMARY KEY(`userId`, `bookId`))");
                // Keyed by id alone, like AssessmentConfig. SurveyProgress holds the per-user
                // rows, keyed by (surveyId, userId).
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `SurveyConfig` (`id` INTEGER NOT NULL, `bookId` INTEGER NOT NULL, `title` TEXT, `completionText` TEXT, `state` TEXT, `distributedToEveryone` INTEGER NOT NULL, `recordAnonymously` INTEGER NOT NULL, `allowRetake` INTEGER NOT NULL, `allowResultsToBeViewed` INTEGER NOT NULL, `overviewPage` TEXT, `tagInfo` TEXT, `userSegmentIds` TEXT, `questions` TEXT, PRIMARY KEY(`id`))");
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `SurveyProgress` (`surveyId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `bookId` INTEGER NOT NULL, `submitted` INTEGER NOT NULL, `answers` TEXT, PRIMARY KEY(`surveyId`, `userId`))");
                // Keyed by (id, userId), so the same alert id is stored once per user.
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `Alert` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `count` INTEGER NOT NULL, `updatedDate` INTEGER NOT NULL, `read` INTEGER NOT NULL, `iconUrl` TEXT, `thumbnailUrl` TEXT, `titleHtml` TEXT, `body` TEXT, `entityReferences` TEXT, PRIMARY KEY(`id`, `userId`))");
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `SectionContainer` (`id` INTEGER NOT NULL, `bookId` INTEGER NOT NULL, `sections` TEXT, PRIMARY KEY(`id`))");
                // Three-column key (entityId, userId, bookId). entityTypeId is not part of it, so
                // two chats that differ only in entityTypeId share a key and cannot both be
                // stored.
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `Chat` (`entityId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `bookId` INTEGER NOT NULL, `entityTypeId` INTEGER NOT NULL, `privacyTypeId` INTEGER NOT NULL, `subtitleInputTypeId` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `user` TEXT, `userState` TEXT, `itemList` TEXT, PRIMARY KEY(`entityId`, `userId`, `bookId`))");
                // Keyed by (userId, siteId): one assignments value per user per site.
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `UserRoles` (`userId` INTEGER NOT NULL, `siteId` INTEGER NOT NULL, `assignments` TEXT, PRIMARY KEY(`userId`, `siteId`))");
                // room_master_table holds a single row. b(...) never drops this table, and the
                // next statement overwrites its row on every run.
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the single identity row under key 42 with INSERT OR REPLACE, so running
                // a(...) again overwrites that row instead of failing on the duplicate key. The
                // quoted string is the same literal passed as the first string argument when the
                // open callback is built in e(...). The two have to be changed together, or the
                // identity stored in the file and the one handed to the callback differ.
                _frameworkDb.b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '99e7f61aafb7cdf98bf98a65da5730d2')");
            }

            @Override
            public void b(d.v.a.b _db) {
                final d.v.a.f.a _frameworkDb = (d.v.a.f.a) _db;
                // The drops run in the same order as the creates. No table declares a foreign key,
                // so this order has no effect on whether a drop succeeds.
                _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `SiteSummary`");
                _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `SiteRegistration`");
                _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `SiteFeatures`");
                _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `LibrarySummary`");
                _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `ContentConfig`");
                _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `Content`");
                _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `BookUserState`");
                _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `Announcement`");
                _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `BookConfig`");
                _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `BookFeatures`");
                _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `BookUserProfileConfig`");
                _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `CommunityConfig`");
                _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `ContactsConfig`");
                _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `Poster`");
                _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `Tutorial`");
                _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `AssessmentConfig`");
                _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `AssessmentProgress`");
                _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `BookHash`");
                _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `Community`");
                _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `CommunityFolder`");
                _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `CommunityTopic`");
                _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `CommunityUser`");
                _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `CommunityMessage`");
                _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `Contact`");
                _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `RecordEvent`");
                _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `BookSavedState`");
                _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `SurveyConfig`");
                _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `SurveyProgress`");
                _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `Alert`");
                _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `SectionContainer`");
                _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `Chat`");
                _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `UserRoles`");
                // A null list skips the loop. Each element is passed to Objects.requireNonNull and
                // to nothing else. A null element throws NullPointerException, and a non-null one
                // has no effect. The size is read once before the loop, while each element is
                // fetched through the field again on every pass.
                final List<RoomDatabase.b> _callbacks = RetrieveDb_Impl.this.h;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(RetrieveDb_Impl.this.h.get(_i));
                    }
                }
            }

            @Override
            public void c(d.v.a.b _db) {
                // c(...) does nothing but the same null-only pass over the callback list that
                // b(...) makes.
                final List<RoomDatabase.b> _callbacks = RetrieveDb_Impl.this.h;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(RetrieveDb_Impl.this.h.get(_i));
                    }
                }
            }

            @Override
            public void d(d.v.a.b _db) {
                // The database is stored in a_4 before h(_db) is called, so a_4 already holds this
                // same object when h(_db) runs. The null-only pass over the callback list comes
                // last.
                RetrieveDb_Impl.this.a_4 = _db;
                RetrieveDb_Impl.this.h(_db);
                final List<RoomDatabase.b> _callbacks = RetrieveDb_Impl.this.h;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(RetrieveDb_Impl.this.h.get(_i));
                    }
                }
            }

            @Override
            public void e(d.v.a.b _db) {
            }

            @Override
            public void f(d.v.a.b _db) {
                d.t.n.b.a(_db);
            }

            // Checks the open database against the schema, table by table, in the order a(...)
            // creates the tables. For each table it builds the expected shape: columns keyed by
            // name, no foreign keys and no indices. It reads the actual shape from _db and
            // compares the two with equals. The first mismatch returns false with a message naming
            // the table, its model class, the expected shape and the found shape, and the tables
            // after it are not checked at all. A true result needs all 32 tables to match.
            @Override
            public g_2.b g(d.v.a.b _db) {
                // Across every table here, the fourth argument matches the column's position in
                // the PRIMARY KEY clause of its CREATE statement, and is 0 for columns outside the
                // key. In this table id is 1 and the other eleven columns are 0. The third
                // argument is true exactly for the columns declared NOT NULL. The columns are
                // keyed by name, so the map itself carries no column order.
                final HashMap<String, d.t.n.c_2.a> _columnsSiteSummary = new HashMap<String, d.t.n.c_2.a>(12);
                _columnsSiteSummary.put("id", new d.t.n.c_2.a("id", "INTEGER", true, 1, null, 1));
                _columnsSiteSummary.put("backgroundColor", new d.t.n.c_2.a("backgroundColor", "TEXT", false, 0, null, 1));
                _columnsSiteSummary.put("description", new d.t.n.c_2.a("description", "TEXT", false, 0, null, 1));
                _columnsSiteSummary.put("domain", new d.t.n.c_2.a("domain", "TEXT", false, 0, null, 1));
                _columnsSiteSummary.put("faviconUrl", new d.t.n.c_2.a("faviconUrl", "TEXT", false, 0, null, 1));
                _columnsSiteSummary.put("iconUrl", new d.t.n.c_2.a("iconUrl", "TEXT", false, 0, null, 1));
                _columnsSiteSummary.put("logoUrl", new d.t.n.c_2.a("logoUrl", "TEXT", false, 0, null, 1));
                _columnsSiteSummary.put("roundedIconUrl", new d.t.n.c_2.a("roundedIconUrl", "TEXT", false, 0, null, 1));
                _columnsSiteSummary.put("shortTitle", new d.t.n.c_2.a("shortTitle", "TEXT", false, 0, null, 1));
                _columnsSiteSummary.put("title", new d.t.n.c_2.a("title", "TEXT", false, 0, null, 1));
                _columnsSiteSummary.put("storeAvailable", new d.t.n.c_2.a("storeAvailable", "INTEGER", true, 0, null, 1));
                // storeEnabled is the one nullable INTEGER in this table, so its third argument is
                // false.
                _columnsSiteSummary.put("storeEnabled", new d.t.n.c_2.a("storeEnabled", "INTEGER", false, 0, null, 1));
                // Empty because no CREATE statement in a(...) has a REFERENCES clause. A foreign
                // key added there has to be described here as well.
                final HashSet _foreignKeysSiteSummary = new HashSet(0);
                // Empty because a(...) creates no index. An index added there has to be listed
                // here too, or the expected and found shapes no longer agree.
                final HashSet<d.t.n.c_2.d_2> _indicesSiteSummary = new HashSet<d.t.n.c_2.d_2>(0);
                final d.t.n.c_2 _infoSiteSummary = new d.t.n.c_2("SiteSummary", _columnsSiteSummary, _foreignKeysSiteSummary, _indicesSiteSummary);
                final d.t.n.c_2 _existingSiteSummary = d.t.n.c_2.a(_db, "SiteSummary");
                if (! _infoSiteSummary.equals(_existingSiteSummary)) {
                    return new g_2.b(false, "SiteSummary(com.solvoto.devel.database.model.SiteSummary).\n"
                            + " Expected:\n" + _infoSiteSummary + "\n"
                            + " Found:\n" + _existingSiteSummary);
                }
                final HashMap<String, d.t.n.c_2.a> _columnsSiteRegistration = new HashMap<String, d.t.n.c_2.a>(3);
                _columnsSiteRegistration.put("siteId", new d.t.n.c_2.a("siteId", "INTEGER", true, 1, null, 1));
                _columnsSiteRegistration.put("registrationMode", new d.t.n.c_2.a("registrationMode", "INTEGER", true, 0, null, 1));
                _columnsSiteRegistration.put("registrationIntroductionModel", new d.t.n.c_2.a("registrationIntroductionModel", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysSiteRegistration = new HashSet(0);
                final HashSet<d.t.n.c_2.d_2> _indicesSiteRegistration = new HashSet<d.t.n.c_2.d_2>(0);
                final d.t.n.c_2 _infoSiteRegistration = new d.t.n.c_2("SiteRegistration", _columnsSiteRegistration, _foreignKeysSiteRegistration, _indicesSiteRegistration);
                final d.t.n.c_2 _existingSiteRegistration = d.t.n.c_2.a(_db, "SiteRegistration");
                if (! _infoSiteRegistration.equals(_existingSiteRegistration)) {
                    return new g_2.b(false, "SiteRegistration(com.solvoto.devel.database.model.SiteRegistration).\n"
                            + " Expected:\n" + _infoSiteRegistration + "\n"
                            + " Found:\n" + _existingSiteRegistration);
                }
                final HashMap<String, d.t.n.c_2.a> _columnsSiteFeatures = new HashMap<String, d.t.n.c_2.a>(2);
                _columnsSiteFeatures.put("siteId", new d.t.n.c_2.a("siteId", "INTEGER", true, 1, null, 1));
                _columnsSiteFeatures.put("features", new d.t.n.c_2.a("features", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysSiteFeatures = new HashSet(0);
                final HashSet<d.t.n.c_2.d_2> _indicesSiteFeatures = new HashSet<d.t.n.c_2.d_2>(0);
                final d.t.n.c_2 _infoSiteFeatures = new d.t.n.c_2("SiteFeatures", _columnsSiteFeatures, _foreignKeysSiteFeatures, _indicesSiteFeatures);
                final d.t.n.c_2 _existingSiteFeatures = d.t.n.c_2.a(_db, "SiteFeatures");
                if (! _infoSiteFeatures.equals(_existingSiteFeatures)) {
                    return new g_2.b(false, "SiteFeatures(com.solvoto.devel.database.model.SiteFeatures).\n"
                            + " Expected:\n" + _infoSiteFeatures + "\n"
                            + " Found:\n" + _existingSiteFeatures);
                }
                final HashMap<String, d.t.n.c_2.a> _columnsLibrarySummary = new HashMap<String, d.t.n.c_2.a>(4);
                _columnsLibrarySummary.put("userId", new d.t.n.c_2.a("userId", "INTEGER", true, 1, null, 1));
                _columnsLibrarySummary.put("showMobileAd", new d.t.n.c_2.a("showMobileAd", "INTEGER", true, 0, null, 1));
                _columnsLibrarySummary.put("registrationIncomplete", new d.t.n.c_2.a("registrationIncomplete", "INTEGER", true, 0, null, 1));
                _columnsLibrarySummary.put("shelves", new d.t.n.c_2.a("shelves", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysLibrarySummary = new HashSet(0);
                final HashSet<d.t.n.c_2.d_2> _indicesLibrarySummary = new HashSet<d.t.n.c_2.d_2>(0);
                final d.t.n.c_2 _infoLibrarySummary = new d.t.n.c_2("LibrarySummary", _columnsLibrarySummary, _foreignKeysLibrarySummary, _indicesLibrarySummary);
                final d.t.n.c_2 _existingLibrarySummary = d.t.n.c_2.a(_db, "LibrarySummary");
                if (! _infoLibrarySummary.equals(_existingLibrarySummary)) {
                    return new g_2.b(false, "LibrarySummary(com.solvoto.devel.database.model.LibrarySummary).\n"
                            + " Expected:\n" + _infoLibrarySummary + "\n"
                            + " Found:\n" + _existingLibrarySummary);
                }
                final HashMap<String, d.t.n.c_2.a> _columnsContentConfig = new HashMap<String, d.t.n.c_2.a>(8);
                _columnsContentConfig.put("id", new d.t.n.c_2.a("id", "INTEGER", true, 1, null, 1));
                _columnsContentConfig.put("userId", new d.t.n.c_2.a("userId", "INTEGER", true, 2, null, 1));
                _columnsContentConfig.put("bookId", new d.t.n.c_2.a("bookId", "INTEGER", true, 0, null, 1));
                _columnsContentConfig.put("authorBio", new d.t.n.c_2.a("authorBio", "TEXT", false, 0, null, 1));
                _columnsContentConfig.put("authorName", new d.t.n.c_2.a("authorName", "TEXT", false, 0, null, 1));
                _columnsContentConfig.put("ownerBookId", new d.t.n.c_2.a("ownerBookId", "INTEGER", true, 0, null, 1));
                _columnsContentConfig.put("usesChapters", new d.t.n.c_2.a("usesChapters", "INTEGER", true, 0, null, 1));
                _columnsContentConfig.put("layout", new d.t.n.c_2.a("layout", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysContentConfig = new HashSet(0);
                final HashSet<d.t.n.c_2.d_2> _indicesContentConfig = new HashSet<d.t.n.c_2.d_2>(0);
                final d.t.n.c_2 _infoContentConfig = new d.t.n.c_2("ContentConfig", _columnsContentConfig, _foreignKeysContentConfig, _indicesContentConfig);
                final d.t.n.c_2 _existingContentConfig = d.t.n.c_2.a(_db, "ContentConfig");
                if (! _infoContentConfig.equals(_existingContentConfig)) {
                    return new g_2.b(false, "ContentConfig(com.solvoto.devel.database.model.ContentConfig).\n"
                            + " Expected:\n" + _infoContentConfig + "\n"
                            + " Found:\n" + _existingContentConfig);
                }
                final HashMap<String, d.t.n.c_2.a> _columnsContent = new HashMap<String, d.t.n.c_2.a>(4);
                _columnsContent.put("id", new d.t.n.c_2.a("id", "INTEGER", true, 1, null, 1));
                _columnsContent.put("userId", new d.t.n.c_2.a("userId", "INTEGER", true, 2, null, 1));
                _columnsContent.put("createdFromStore", new d.t.n.c_2.a("createdFromStore", "INTEGER", true, 0, null, 1));
                _columnsContent.put("chapters", new d.t.n.c_2.a("chapters", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysContent = new HashSet(0);
                final HashSet<d.t.n.c_2.d_2> _indicesContent = new HashSet<d.t.n.c_2.d_2>(0);
                final d.t.n.c_2 _infoContent = new d.t.n.c_2("Content", _columnsContent, _foreignKeysContent, _indicesContent);
                final d.t.n.c_2 _existingContent = d.t.n.c_2.a(_db, "Content");
                if (! _infoContent.equals(_existingContent)) {
                    return new g_2.b(false, "Content(com.solvoto.devel.database.model.Content).\n"
                            + " Expected:\n" + _infoContent + "\n"
                            + " Found:\n" + _existingContent);
                }
                final HashMap<String, d.t.n.c_2.a> _columnsBookUserState = new HashMap<String, d.t.n.c_2.a>(13);
                _columnsBookUserState.put("bookId", new d.t.n.c_2.a("bookId", "INTEGER", true, 1, null, 1));
                _columnsBookUserState.put("userId", new d.t.n.c_2.a("userId", "INTEGER", true, 2, null, 1));
                _columnsBookUserState.put("daysUntilExpire", new d.t.n.c_2.a("daysUntilExpire", "INTEGER", true, 0, null, 1));
                _columnsBookUserState.put("videoCallRingCount", new d.t.n.c_2.a("videoCallRingCount", "INTEGER", true, 0, null, 1));
                _columnsBookUserState.put("dateAssigned", new d.t.n.c_2.a("dateAssigned", "INTEGER", true, 0, null, 1));
                _columnsBookUserState.put("dateExpires", new d.t.n.c_2.a("dateExpires", "INTEGER", true, 0, null, 1));
                _columnsBookUserState.put("isAuthor", new d.t.n.c_2.a("isAuthor", "INTEGER", true, 0, null, 1));
                _columnsBookUserState.put("contactsNotificationsEnabled", new d.t.n.c_2.a("contactsNotificationsEnabled", "INTEGER", true, 0, null, 1));
                _columnsBookUserState.put("awayMessageEnabled", new d.t.n.c_2.a("awayMessageEnabled", "INTEGER", true, 0, null, 1));
                _columnsBookUserState.put("displayRegistrationPage", new d.t.n.c_2.a("displayRegistrationPage", "INTEGER", true, 0, null, 1));
                _columnsBookUserState.put("userLocationSharingStatus", new d.t.n.c_2.a("userLocationSharingStatus", "TEXT", false, 0, null, 1));
                _columnsBookUserState.put("awayMessageAttachment", new d.t.n.c_2.a("awayMessageAttachment", "TEXT", false, 0, null, 1));
                _columnsBookUserState.put("profileFields", new d.t.n.c_2.a("profileFields", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysBookUserState = new HashSet(0);
                final HashSet<d.t.n.c_2.d_2> _indicesBookUserState = new HashSet<d.t.n.c_2.d_2>(0);
                final d.t.n.c_2 _infoBookUserState = new d.t.n.c_2("BookUserState", _columnsBookUserState, _foreignKeysBookUserState, _indicesBookUserState);
                final d.t.n.c_2 _existingBookUserState = d.t.n.c_2.a(_db, "BookUserState");
                if (! _infoBookUserState.equals(_existingBookUserState)) {
                    return new g_2.b(false, "BookUserState(com.solvoto.devel.database.model.BookUserState).\n"
                            + " Expected:\n" + _infoBookUserState + "\n"
                            + " Found:\n" + _existingBookUserState);
                }
                final HashMap<String, d.t.n.c_2.a> _columnsAnnouncement = new HashMap<String, d.t.n.c_2.a>(14);
                _columnsAnnouncement.put("id", new d.t.n.c_2.a("id", "INTEGER", true, 1, null, 1));
                _columnsAnnouncement.put("userId", new d.t.n.c_2.a("userId", "INTEGER", true, 2, null, 1));
                _columnsAnnouncement.put("bookId", new d.t.n.c_2.a("bookId", "INTEGER", true, 0, null, 1));
                _columnsAnnouncement.put("segmentId", new d.t.n.c_2.a("segmentId", "INTEGER", true, 0, null, 1));
                _columnsAnnouncement.put("userCount", new d.t.n.c_2.a("userCount", "INTEGER", true, 0, null, 1));
                _columnsAnnouncement.put("datePosted", new d.t.n.c_2.a("datePosted", "INTEGER", true, 0, null, 1));
                _columnsAnnouncement.put("dateRead", new d.t.n.c_2.a("dateRead", "INTEGER", true, 0, null, 1));
                _columnsAnnouncement.put("title", new d.t.n.c_2.a("title", "TEXT", false, 0, null, 1));
                _columnsAnnouncement.put("author", new d.t.n.c_2.a("author", "TEXT", false, 0, null, 1));
                _columnsAnnouncement.put("segmentName", new d.t.n.c_2.a("segmentName", "TEXT", false, 0, null, 1));
                _columnsAnnouncement.put("sectionContainer", new d.t.n.c_2.a("sectionContainer", "TEXT", false, 0, null, 1));
                _columnsAnnouncement.put("tagInfo", new d.t.n.c_2.a("tagInfo", "TEXT", false, 0, null, 1));
                // publishState and sendState are expected nullable, matching their CREATE columns,
                // which carry no NOT NULL.
                _columnsAnnouncement.put("publishState", new d.t.n.c_2.a("publishState", "INTEGER", false, 0, null, 1));
                _columnsAnnouncement.put("sendState", new d.t.n.c_2.a("sendState", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysAnnouncement = new HashSet(0);
                final HashSet<d.t.n.c_2.d_2> _indicesAnnouncement = new HashSet<d.t.n.c_2.d_2>(0);
                final d.t.n.c_2 _infoAnnouncement = new d.t.n.c_2("Announcement", _columnsAnnouncement, _foreignKeysAnnouncement, _indicesAnnouncement);
                final d.t.n.c_2 _existingAnnouncement = d.t.n.c_2.a(_db, "Announcement");
                if (! _infoAnnouncement.equals(_existingAnnouncement)) {
                    return new g_2.b(false, "Announcement(com.solvoto.devel.database.model.Announcement).\n"
                            + " Expected:\n" + _infoAnnouncement + "\n"
                            + " Found:\n" + _existingAnnouncement);
                }
                // 28 is a starting capacity, not a limit. HashMap rounds it up to 32 buckets with
                // a resize threshold of 24, so the 28 puts below make the map grow once.
                final HashMap<String, d.t.n.c_2.a> _columnsBookConfig = new HashMap<String, d.t.n.c_2.a>(28);
                _columnsBookConfig.put("id", new d.t.n.c_2.a("id", "INTEGER", true, 1, null, 1));
                _columnsBookConfig.put("userId", new d.t.n.c_2.a("userId", "INTEGER", true, 2, null, 1));
                _columnsBookConfig.put("uid", new d.t.n.c_2.a("uid", "TEXT", false, 0, null, 1));
                _columnsBookConfig.put("title", new d.t.n.c_2.a("title", "TEXT", false, 0, null, 1));
                _columnsBookConfig.put("shortTitle", new d.t.n.c_2.a("shortTitle", "TEXT", false, 0, null, 1));
                _columnsBookConfig.put("backgroundColor", new d.t.n.c_2.a("backgroundColor", "TEXT", false, 0, null, 1));
                _columnsBookConfig.put("lightBackgroundColor", new d.t.n.c_2.a("lightBackgroundColor", "TEXT", false, 0, null, 1));
                _columnsBookConfig.put("description", new d.t.n.c_2.a("description", "TEXT", false, 0, null, 1));
                _columnsBookConfig.put("faviconAlertIconUrl", new d.t.n.c_2.a("faviconAlertIconUrl", "TEXT", false, 0, null, 1));
                _columnsBookConfig.put("faviconIconUrl", new d.t.n.c_2.a("faviconIconUrl", "TEXT", false, 0, null, 1));
                _columnsBookConfig.put("fullsizeIconUrl", new d.t.n.c_2.a("fullsizeIconUrl", "TEXT", false, 0, null, 1));
                _columnsBookConfig.put("wideCoverImageUrl", new d.t.n.c_2.a("wideCoverImageUrl", "TEXT", false, 0, null, 1));
                _columnsBookConfig.put("roundedIconUrl", new d.t.n.c_2.a("roundedIconUrl", "TEXT", false, 0, null, 1));
                _columnsBookConfig.put("iconUrl", new d.t.n.c_2.a("iconUrl", "TEXT", false, 0, null, 1));
                _columnsBookConfig.put("inAppPurchaseProductSku", new d.t.n.c_2.a("inAppPurchaseProductSku", "TEXT", false, 0, null, 1));
                _columnsBookConfig.put("apnsCertificateError", new d.t.n.c_2.a("apnsCertificateError", "TEXT", false, 0, null, 1));
                _columnsBookConfig.put("knowledgeBotToken", new d.t.n.c_2.a("knowledgeBotToken", "TEXT", false, 0, null, 1));
                _columnsBookConfig.put("isManualBackgroundColor", new d.t.n.c_2.a("isManualBackgroundColor", "INTEGER", true, 0, null, 1));
                _columnsBookConfig.put("pushNotificationsEnabled", new d.t.n.c_2.a("pushNotificationsEnabled", "INTEGER", true, 0, null, 1));
                _columnsBookConfig.put("conferencesAllowed", new d.t.n.c_2.a("conferencesAllowed", "INTEGER", true, 0, null, 1));
                _columnsBookConfig.put("zoomConferencesAllowed", new d.t.n.c_2.a("zoomConferencesAllowed", "INTEGER", true, 0, null, 1));
                _columnsBookConfig.put("paidAssessmentsAllowed", new d.t.n.c_2.a("paidAssessmentsAllowed", "INTEGER", true, 0, null, 1));
                _columnsBookConfig.put("webrtcConferencesAllowed", new d.t.n.c_2.a("webrtcConferencesAllowed", "INTEGER", true, 0, null, 1));
                _columnsBookConfig.put("preferKnowledgeBotView", new d.t.n.c_2.a("preferKnowledgeBotView", "INTEGER", true, 0, null, 1));
                _columnsBookConfig.put("price", new d.t.n.c_2.a("price", "REAL", true, 0, null, 1));
                _columnsBookConfig.put("siteConfig", new d.t.n.c_2.a("siteConfig", "TEXT", false, 0, null, 1));
                _columnsBookConfig.put("userLocationRequestConfig", new d.t.n.c_2.a("userLocationRequestConfig", "TEXT", false, 0, null, 1));
                // The expectation names the column without backquotes. The quoting belongs only to
                // the SQL text.
                _columnsBookConfig.put("index", new d.t.n.c_2.a("index", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysBookConfig = new HashSet(0);
                final HashSet<d.t.n.c_2.d_2> _indicesBookConfig = new HashSet<d.t.n.c_2.d_2>(0);
                final d.t.n.c_2 _infoBookConfig = new d.t.n.c_2("BookConfig", _columnsBookConfig, _foreignKeysBookConfig, _indicesBookConfig);
                final d.t.n.c_2 _existingBookConfig = d.t.n.c_2.a(_db, "BookConfig");
                if (! _infoBookConfig.equals(_existingBookConfig)) {
                    return new g_2.b(false, "BookConfig(com.solvoto.devel.database.model.BookConfig).\n"
                            + " Expected:\n" + _infoBookConfig + "\n"
                            + " Found:\n" + _existingBookConfig);
                }
                final HashMap<String, d.t.n.c_2.a> _columnsBookFeatures = new HashMap<String, d.t.n.c_2.a>(2);
                _columnsBookFeatures.put("id", new d.t.n.c_2.a("id", "INTEGER", true, 1, null, 1));
                _columnsBookFeatures.put("features", new d.t.n.c_2.a("features", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysBookFeatures = new HashSet(0);
                final HashSet<d.t.n.c_2.d_2> _indicesBookFeatures = new HashSet<d.t.n.c_2.d_2>(0);
                final d.t.n.c_2 _infoBookFeatures = new d.t.n.c_2("BookFeatures", _columnsBookFeatures, _foreignKeysBookFeatures, _indicesBookFeatures);
                final d.t.n.c_2 _existingBookFeatures = d.t.n.c_2.a(_db, "BookFeatures");
                if (! _infoBookFeatures.equals(_existingBookFeatures)) {
                    return new g_2.b(false, "BookFeatures(com.solvoto.devel.database.model.BookFeatures).\n"
                            + " Expected:\n" + _infoBookFeatures + "\n"
                            + " Found:\n" + _existingBookFeatures);
                }
                final HashMap<String, d.t.n.c_2.a> _columnsBookUserProfileConfig = new HashMap<String, d.t.n.c_2.a>(3);
                _columnsBookUserProfileConfig.put("bookId", new d.t.n.c_2.a("bookId", "INTEGER", true, 1, null, 1));
                // userId has position 0. It is NOT NULL but sits outside the key, matching PRIMARY
                // KEY(`bookId`) in the CREATE statement.
                _columnsBookUserProfileConfig.put("userId", new d.t.n.c_2.a("userId", "INTEGER", true, 0, null, 1));
                _columnsBookUserProfileConfig.put("sections", new d.t.n.c_2.a("sections", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysBookUserProfileConfig = new HashSet(0);
                final HashSet<d.t.n.c_2.d_2> _indicesBookUserProfileConfig = new HashSet<d.t.n.c_2.d_2>(0);
                final d.t.n.c_2 _infoBookUserProfileConfig = new d.t.n.c_2("BookUserProfileConfig", _columnsBookUserProfileConfig, _foreignKeysBookUserProfileConfig, _indicesBookUserProfileConfig);
                final d.t.n.c_2 _existingBookUserProfileConfig = d.t.n.c_2.a(_db, "BookUserProfileConfig");
                if (! _infoBookUserProfileConfig.equals(_existingBookUserProfileConfig)) {
                    return new g_2.b(false, "BookUserProfileConfig(com.solvoto.devel.database.model.BookUserProfileConfig).\n"
                            + " Expected:\n" + _infoBookUserProfileConfig + "\n"
                            + " Found:\n" + _existingBookUserProfileConfig);
                }
                final HashMap<String, d.t.n.c_2.a> _columnsCommunityConfig = new HashMap<String, d.t.n.c_2.a>(24);
                _columnsCommunityConfig.put("communityId", new d.t.n.c_2.a("communityId", "INTEGER", true, 1, null, 1));
                _columnsCommunityConfig.put("userId", new d.t.n.c_2.a("userId", "INTEGER", true, 2, null, 1));
                _columnsCommunityConfig.put("bookId", new d.t.n.c_2.a("bookId", "INTEGER", true, 0, null, 1));
                _columnsCommunityConfig.put("typeId", new d.t.n.c_2.a("typeId", "INTEGER", true, 0, null, 1));
                _columnsCommunityConfig.put("topicCreationFreeCount", new d.t.n.c_2.a("topicCreationFreeCount", "INTEGER", true, 0, null, 1));
                _columnsCommunityConfig.put("topicCreationPrice", new d.t.n.c_2.a("topicCreationPrice", "REAL", true, 0, null, 1));
                _columnsCommunityConfig.put("allowPublicTopics", new d.t.n.c_2.a("allowPublicTopics", "INTEGER", true, 0, null, 1));
                _columnsCommunityConfig.put("videoCallsEnabled", new d.t.n.c_2.a("videoCallsEnabled", "INTEGER", true, 0, null, 1));
                _columnsCommunityConfig.put("viewersCanCreateTopics", new d.t.n.c_2.a("viewersCanCreateTopics", "INTEGER", true, 0, null, 1));
                _columnsCommunityConfig.put("topicCreationChargeEnabled", new d.t.n.c_2.a("topicCreationChargeEnabled", "INTEGER", true, 0, null, 1));
                _columnsCommunityConfig.put("name", new d.t.n.c_2.a("name", "TEXT", false, 0, null, 1));
                _columnsCommunityConfig.put("communityBrandingSingular", new d.t.n.c_2.a("communityBrandingSingular", "TEXT", false, 0, null, 1));
                _columnsCommunityConfig.put("folderBrandingPlural", new d.t.n.c_2.a("folderBrandingPlural", "TEXT", false, 0, null, 1));
                _columnsCommunityConfig.put("folderBrandingSingular", new d.t.n.c_2.a("folderBrandingSingular", "TEXT", false, 0, null, 1));
                _columnsCommunityConfig.put("memberBrandingPlural", new d.t.n.c_2.a("memberBrandingPlural", "TEXT", false, 0, null, 1));
                _columnsCommunityConfig.put("memberBrandingSingular", new d.t.n.c_2.a("memberBrandingSingular", "TEXT", false, 0, null, 1));
                _columnsCommunityConfig.put("messageBrandingPlural", new d.t.n.c_2.a("messageBrandingPlural", "TEXT", false, 0, null, 1));
                _columnsCommunityConfig.put("messageBrandingSingular", new d.t.n.c_2.a("messageBrandingSingular", "TEXT", false, 0, null, 1));
                _columnsCommunityConfig.put("topicBrandingPlural", new d.t.n.c_2.a("topicBrandingPlural", "TEXT", false, 0, null, 1));
                _columnsCommunityConfig.put("topicBrandingSingular", new d.t.n.c_2.a("topicBrandingSingular", "TEXT", false, 0, null, 1));
                _columnsCommunityConfig.put("emailsForEveryNewTopic", new d.t.n.c_2.a("emailsForEveryNewTopic", "TEXT", false, 0, null, 1));
                // type is a nullable INTEGER, while typeId above it is NOT NULL.
                _columnsCommunityConfig.put("type", new d.t.n.c_2.a("type", "INTEGER", false, 0, null, 1));
                _columnsCommunityConfig.put("userState", new d.t.n.c_2.a("userState", "TEXT", false, 0, null, 1));
                _columnsCommunityConfig.put("topicCreationOverviewPage", new d.t.n.c_2.a("topicCreationOverviewPage", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysCommunityConfig = new HashSet(0);
                final HashSet<d.t.n.c_2.d_2> _indicesCommunityConfig = new HashSet<d.t.n.c_2.d_2>(0);
                final d.t.n.c_2 _infoCommunityConfig = new d.t.n.c_2("CommunityConfig", _columnsCommunityConfig, _foreignKeysCommunityConfig, _indicesCommunityConfig);
                final d.t.n.c_2 _existingCommunityConfig = d.t.n.c_2.a(_db, "CommunityConfig");
                if (! _infoCommunityConfig.equals(_existingCommunityConfig)) {
                    return new g_2.b(false, "CommunityConfig(com.solvoto.devel.database.model.CommunityConfig).\n"
                            + " Expected:\n" + _infoCommunityConfig + "\n"
                            + " Found:\n" + _existingCommunityConfig);
                }
                final HashMap<String, d.t.n.c_2.a> _columnsContactsConfig = new HashMap<String, d.t.n.c_2.a>(5);
                _columnsContactsConfig.put("bookId", new d.t.n.c_2.a("bookId", "INTEGER", true, 1, null, 1));
                _columnsContactsConfig.put("subtitleProfileFieldId", new d.t.n.c_2.a("subtitleProfileFieldId", "INTEGER", true, 0, null, 1));
                _columnsContactsConfig.put("directMessagingEnabled", new d.t.n.c_2.a("directMessagingEnabled", "INTEGER", true, 0, null, 1));
                _columnsContactsConfig.put("videoCallsEnabled", new d.t.n.c_2.a("videoCallsEnabled", "INTEGER", true, 0, null, 1));
                _columnsContactsConfig.put("communityConfig", new d.t.n.c_2.a("communityConfig", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysContactsConfig = new HashSet(0);
                final HashSet<d.t.n.c_2.d_2> _indicesContactsConfig = new HashSet<d.t.n.c_2.d_2>(0);
                final d.t.n.c_2 _infoContactsConfig = new d.t.n.c_2("ContactsConfig", _columnsContactsConfig, _foreignKeysContactsConfig, _indicesContactsConfig);
                final d.t.n.c_2 _existingContactsConfig = d.t.n.c_2.a(_db, "ContactsConfig");
                if (! _infoContactsConfig.equals(_existingContactsConfig)) {
                    return new g_2.b(false, "ContactsConfig(com.solvoto.devel.database.model.ContactsConfig).\n"
                            + " Expected:\n" + _infoContactsConfig + "\n"
                            + " Found:\n" + _existingContactsConfig);
                }
                final HashMap<String, d.t.n.c_2.a> _columnsPoster = new HashMap<String, d.t.n.c_2.a>(4);
                _columnsPoster.put("bookId", new d.t.n.c_2.a("bookId", "INTEGER", true, 1, null, 1));
                _columnsPoster.put("sectionContainer", new d.t.n.c_2.a("sectionContainer", "TEXT", false, 0, null, 1));
                _columnsPoster.put("backgroundImage", new d.t.n.c_2.a("backgroundImage", "TEXT", false, 0, null, 1));
                _columnsPoster.put("mobileBackgroundImage", new d.t.n.c_2.a("mobileBackgroundImage", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysPoster = new HashSet(0);
                final HashSet<d.t.n.c_2.d_2> _indicesPoster = new HashSet<d.t.n.c_2.d_2>(0);
                final d.t.n.c_2 _infoPoster = new d.t.n.c_2("Poster", _columnsPoster, _foreignKeysPoster, _indicesPoster);
                final d.t.n.c_2 _existingPoster = d.t.n.c_2.a(_db, "Poster");
                if (! _infoPoster.equals(_existingPoster)) {
                    return new g_2.b(false, "Poster(com.solvoto.devel.database.model.Poster).\n"
                            + " Expected:\n" + _infoPoster + "\n"
                            + " Found:\n" + _existingPoster);
                }
                final HashMap<String, d.t.n.c_2.a> _columnsTutorial = new HashMap<String, d.t.n.c_2.a>(11);
                _columnsTutorial.put("id", new d.t.n.c_2.a("id", "INTEGER", true, 1, null, 1));
                _columnsTutorial.put("userId", new d.t.n.c_2.a("userId", "INTEGER", true, 2, null, 1));
                _columnsTutorial.put("bookId", new d.t.n.c_2.a("bookId", "INTEGER", true, 0, null, 1));
                _columnsTutorial.put("entityId", new d.t.n.c_2.a("entityId", "INTEGER", true, 0, null, 1));
                _columnsTutorial.put("typeId", new d.t.n.c_2.a("typeId", "INTEGER", true, 0, null, 1));
                _columnsTutorial.put("viewed", new d.t.n.c_2.a("viewed", "INTEGER", true, 0, null, 1));
                _columnsTutorial.put("entityTypeId", new d.t.n.c_2.a("entityTypeId", "TEXT", false, 0, null, 1));
                _columnsTutorial.put("state", new d.t.n.c_2.a("state", "TEXT", false, 0, null, 1));
                _columnsTutorial.put("text", new d.t.n.c_2.a("text", "TEXT", false, 0, null, 1));
                _columnsTutorial.put("textHeader", new d.t.n.c_2.a("textHeader", "TEXT", false, 0, null, 1));
                _columnsTutorial.put("attachment", new d.t.n.c_2.a("attachment", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysTutorial = new HashSet(0);
                final HashSet<d.t.n.c_2.d_2> _indicesTutorial = new HashSet<d.t.n.c_2.d_2>(0);
                final d.t.n.c_2 _infoTutorial = new d.t.n.c_2("Tutorial", _columnsTutorial, _foreignKeysTutorial, _indicesTutorial);
                final d.t.n.c_2 _existingTutorial = d.t.n.c_2.a(_db, "Tutorial");
                if (! _infoTutorial.equals(_existingTutorial)) {
                    return new g_2.b(false, "Tutorial(com.solvoto.devel.database.model.Tutorial).\n"
                            + " Expected:\n" + _infoTutorial + "\n"
                            + " Found:\n" + _existingTutorial);
                }
                final HashMap<String, d.t.n.c_2.a> _columnsAssessmentConfig = new HashMap<String, d.t.n.c_2.a>(27);
                _columnsAssessmentConfig.put("id", new d.t.n.c_2.a("id", "INTEGER", true, 1, null, 1));
                _columnsAssessmentConfig.put("bookId", new d.t.n.c_2.a("bookId", "INTEGER", true, 0, null, 1));
                _columnsAssessmentConfig.put("communityId", new d.t.n.c_2.a("communityId", "INTEGER", true, 0, null, 1));
                _columnsAssessmentConfig.put("discussionTopicId", new d.t.n.c_2.a("discussionTopicId", "INTEGER", true, 0, null, 1));
                _columnsAssessmentConfig.put("sortOrder", new d.t.n.c_2.a("sortOrder", "INTEGER", true, 0, null, 1));
                _columnsAssessmentConfig.put("assessmentTypeId", new d.t.n.c_2.a("assessmentTypeId", "INTEGER", true, 0, null, 1));
                _columnsAssessmentConfig.put("assessmentStateId", new d.t.n.c_2.a("assessmentStateId", "INTEGER", true, 0, null, 1));
                _columnsAssessmentConfig.put("gradingMethodTypeId", new d.t.n.c_2.a("gradingMethodTypeId", "INTEGER", true, 0, null, 1));
                _columnsAssessmentConfig.put("videoMinutesRequired", new d.t.n.c_2.a("videoMinutesRequired", "INTEGER", true, 0, null, 1));
                _columnsAssessmentConfig.put("minimumPassingScore", new d.t.n.c_2.a("minimumPassingScore", "INTEGER", true, 0, null, 1));
                _columnsAssessmentConfig.put("completedAssessmentValidDuration", new d.t.n.c_2.a("completedAssessmentValidDuration", "INTEGER", true, 0, null, 1));
                _columnsAssessmentConfig.put("price", new d.t.n.c_2.a("price", "REAL", true, 0, null, 1));
                _columnsAssessmentConfig.put("title", new d.t.n.c_2.a("title", "TEXT", false, 0, null, 1));
                _columnsAssessmentConfig.put("completionText", new d.t.n.c_2.a("completionText", "TEXT", false, 0, null, 1));
                _columnsAssessmentConfig.put("certificationName", new d.t.n.c_2.a("certificationName", "TEXT", false, 0, null, 1));
                _columnsAssessmentConfig.put("certificationIssuerName", new d.t.n.c_2.a("certificationIssuerName", "TEXT", false, 0, null, 1));
                _columnsAssessmentConfig.put("assessmentPassedNotificationEmail", new d.t.n.c_2.a("assessmentPassedNotificationEmail", "TEXT", false, 0, null, 1));
                _columnsAssessmentConfig.put("distributeToEveryone", new d.t.n.c_2.a("distributeToEveryone", "INTEGER", true, 0, null, 1));
                _columnsAssessmentConfig.put("hasCertificate", new d.t.n.c_2.a("hasCertificate", "INTEGER", true, 0, null, 1));
                _columnsAssessmentConfig.put("allowRetake", new d.t.n.c_2.a("allowRetake", "INTEGER", true, 0, null, 1));
                _columnsAssessmentConfig.put("liveAssessment", new d.t.n.c_2.a("liveAssessment", "INTEGER", true, 0, null, 1));
                _columnsAssessmentConfig.put("chargeEnabled", new d.t.n.c_2.a("chargeEnabled", "INTEGER", true, 0, null, 1));
                _columnsAssessmentConfig.put("overviewPage", new d.t.n.c_2.a("overviewPage", "TEXT", false, 0, null, 1));
                _columnsAssessmentConfig.put("certificateTemplate", new d.t.n.c_2.a("certificateTemplate", "TEXT", false, 0, null, 1));
                _columnsAssessmentConfig.put("userSegmentIds", new d.t.n.c_2.a("userSegmentIds", "TEXT", false, 0, null, 1));
                _columnsAssessmentConfig.put("answers", new d.t.n.c_2.a("answers", "TEXT", false, 0, null, 1));
                _columnsAssessmentConfig.put("questions", new d.t.n.c_2.a("questions", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysAssessmentConfig = new HashSet(0);
                final HashSet<d.t.n.c_2.d_2> _indicesAssessmentConfig = new HashSet<d.t.n.c_2.d_2>(0);
                final d.t.n.c_2 _infoAssessmentConfig = new d.t.n.c_2("AssessmentConfig", _columnsAssessmentConfig, _foreignKeysAssessmentConfig, _indicesAssessmentConfig);
                final d.t.n.c_2 _existingAssessmentConfig = d.t.n.c_2.a(_db, "AssessmentConfig");
                if (! _infoAssessmentConfig.equals(_existingAssessmentConfig)) {
                    return new g_2.b(false, "AssessmentConfig(com.solvoto.devel.database.model.AssessmentConfig).\n"
                            + " Expected:\n" + _infoAssessmentConfig + "\n"
                            + " Found:\n" + _existingAssessmentConfig);
                }
                final HashMap<String, d.t.n.c_2.a> _columnsAssessmentProgress = new HashMap<String, d.t.n.c_2.a>(15);
                _columnsAssessmentProgress.put("assessmentId", new d.t.n.c_2.a("assessmentId", "INTEGER", true, 1, null, 1));
                _columnsAssessmentProgress.put("userId", new d.t.n.c_2.a("userId", "INTEGER", true, 2, null, 1));
                _columnsAssessmentProgress.put("topicId", new d.t.n.c_2.a("topicId", "INTEGER", true, 0, null, 1));
                _columnsAssessmentProgress.put("bookId", new d.t.n.c_2.a("bookId", "INTEGER", true, 0, null, 1));
                _columnsAssessmentProgress.put("certificateMediaId", new d.t.n.c_2.a("certificateMediaId", "INTEGER", true, 0, null, 1));
                _columnsAssessmentProgress.put("videoMinutesViewed", new d.t.n.c_2.a("videoMinutesViewed", "INTEGER", true, 0, null, 1));
                _columnsAssessmentProgress.put("discussionMessageCount", new d.t.n.c_2.a("discussionMessageCount", "INTEGER", true, 0, null, 1));
                _columnsAssessmentProgress.put("score", new d.t.n.c_2.a("score", "REAL", true, 0, null, 1));
                _columnsAssessmentProgress.put("expirationDate", new d.t.n.c_2.a("expirationDate", "INTEGER", true, 0, null, 1));
                _columnsAssessmentProgress.put("paymentCompleted", new d.t.n.c_2.a("paymentCompleted", "INTEGER", true, 0, null, 1));
                _columnsAssessmentProgress.put("certificateUrl", new d.t.n.c_2.a("certificateUrl", "TEXT", false, 0, null, 1));
                _columnsAssessmentProgress.put("examState", new d.t.n.c_2.a("examState", "TEXT", false, 0, null, 1));
                _columnsAssessmentProgress.put("certificationState", new d.t.n.c_2.a("certificationState", "TEXT", false, 0, null, 1));
                _columnsAssessmentProgress.put("answers", new d.t.n.c_2.a("answers", "TEXT", false, 0, null, 1));
                _columnsAssessmentProgress.put("correctAnswers", new d.t.n.c_2.a("correctAnswers", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysAssessmentProgress = new HashSet(0);
                final HashSet<d.t.n.c_2.d_2> _indicesAssessmentProgress = new HashSet<d.t.n.c_2.d_2>(0);
                final d.t.n.c_2 _infoAssessmentProgress = new d.t.n.c_2("AssessmentProgress", _columnsAssessmentProgress, _foreignKeysAssessmentProgress, _indicesAssessmentProgress);
                final d.t.n.c_2 _existingAssessmentProgress = d.t.n.c_2.a(_db, "AssessmentProgress");
                if (! _infoAssessmentProgress.equals(_existingAssessmentProgress)) {
                    return new g_2.b(false, "AssessmentProgress(com.solvoto.devel.database.model.AssessmentProgress).\n"
                            + " Expected:\n" + _infoAssessmentProgress + "\n"
                            + " Found:\n" + _existingAssessmentProgress);
                }
                final HashMap<String, d.t.n.c_2.a> _columnsBookHash = new HashMap<String, d.t.n.c_2.a>(12);
                _columnsBookHash.put("bookId", new d.t.n.c_2.a("bookId", "INTEGER", true, 1, null, 1));
                _columnsBookHash.put("userProfileConfigHash", new d.t.n.c_2.a("userProfileConfigHash", "TEXT", false, 0, null, 1));
                _columnsBookHash.put("userStateHash", new d.t.n.c_2.a("userStateHash", "TEXT", false, 0, null, 1));
                _columnsBookHash.put("posterHash", new d.t.n.c_2.a("posterHash", "TEXT", false, 0, null, 1));
                _columnsBookHash.put("collaborateConfigHash", new d.t.n.c_2.a("collaborateConfigHash", "TEXT", false, 0, null, 1));
                _columnsBookHash.put("forumConfigHash", new d.t.n.c_2.a("forumConfigHash", "TEXT", false, 0, null, 1));
                _columnsBookHash.put("supportConfigHash", new d.t.n.c_2.a("supportConfigHash", "TEXT", false, 0, null, 1));
                _columnsBookHash.put("contentHash", new d.t.n.c_2.a("contentHash", "TEXT", false, 0, null, 1));
                _columnsBookHash.put("contactsConfigHash", new d.t.n.c_2.a("contactsConfigHash", "TEXT", false, 0, null, 1));
                _columnsBookHash.put("contentConfigHash", new d.t.n.c_2.a("contentConfigHash", "TEXT", false, 0, null, 1));
                _columnsBookHash.put("bookConfigHash", new d.t.n.c_2.a("bookConfigHash", "TEXT", false, 0, null, 1));
                _columnsBookHash.put("tutorialsHash", new d.t.n.c_2.a("tutorialsHash", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysBookHash = new HashSet(0);
                final HashSet<d.t.n.c_2.d_2> _indicesBookHash = new HashSet<d.t.n.c_2.d_2>(0);
                final d.t.n.c_2 _infoBookHash = new d.t.n.c_2("BookHash", _columnsBookHash, _foreignKeysBookHash, _indicesBookHash);
                final d.t.n.c_2 _existingBookHash = d.t.n.c_2.a(_db, "BookHash");
                if (! _infoBookHash.equals(_existingBookHash)) {
                    return new g_2.b(false, "BookHash(com.solvoto.devel.database.model.BookHash).\n"
                            + " Expected:\n" + _infoBookHash + "\n"
                            + " Found:\n" + _existingBookHash);
                }
                final HashMap<String, d.t.n.c_2.a> _columnsCommunity = new HashMap<String, d.t.n.c_2.a>(7);
                _columnsCommunity.put("id", new d.t.n.c_2.a("id", "INTEGER", true, 1, null, 1));
                _columnsCommunity.put("userId", new d.t.n.c_2.a("userId", "INTEGER", true, 0, null, 1));
                _columnsCommunity.put("hasMoreTopics", new d.t.n.c_2.a("hasMoreTopics", "INTEGER", true, 0, null, 1));
                _columnsCommunity.put("topicsSortedAscending", new d.t.n.c_2.a("topicsSortedAscending", "INTEGER", true, 0, null, 1));
                _columnsCommunity.put("modifiedTopic", new d.t.n.c_2.a("modifiedTopic", "TEXT", false, 0, null, 1));
                _columnsCommunity.put("folders", new d.t.n.c_2.a("folders", "TEXT", false, 0, null, 1));
                _columnsCommunity.put("topics", new d.t.n.c_2.a("topics", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysCommunity = new HashSet(0);
                final HashSet<d.t.n.c_2.d_2> _indicesCommunity = new HashSet<d.t.n.c_2.d_2>(0);
                final d.t.n.c_2 _infoCommunity = new d.t.n.c_2("Community", _columnsCommunity, _foreignKeysCommunity, _indicesCommunity);
                final d.t.n.c_2 _existingCommunity = d.t.n.c_2.a(_db, "Community");
                if (! _infoCommunity.equals(_existingCommunity)) {
                    return new g_2.b(false, "Community(com.solvoto.devel.database.model.Community).\n"
                            + " Expected:\n" + _infoCommunity + "\n"
                            + " Found:\n" + _existingCommunity);
                }
                final HashMap<String, d.t.n.c_2.a> _columnsCommunityFolder = new HashMap<String, d.t.n.c_2.a>(5);
                _columnsCommunityFolder.put("id", new d.t.n.c_2.a("id", "INTEGER", true, 1, null, 1));
                _columnsCommunityFolder.put("communityId", new d.t.n.c_2.a("communityId", "INTEGER", true, 2, null, 1));
                _columnsCommunityFolder.put("userId", new d.t.n.c_2.a("userId", "INTEGER", true, 3, null, 1));
                _columnsCommunityFolder.put("title", new d.t.n.c_2.a("title", "TEXT", false, 0, null, 1));
                // type is a nullable INTEGER, and the three key columns above it are numbered 1 to
                // 3.
                _columnsCommunityFolder.put("type", new d.t.n.c_2.a("type", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysCommunityFolder = new HashSet(0);
                final HashSet<d.t.n.c_2.d_2> _indicesCommunityFolder = new HashSet<d.t.n.c_2.d_2>(0);
                final d.t.n.c_2 _infoCommunityFolder = new d.t.n.c_2("CommunityFolder", _columnsCommunityFolder, _foreignKeysCommunityFolder, _indicesCommunityFolder);
                final d.t.n.c_2 _existingCommunityFolder = d.t.n.c_2.a(_db, "CommunityFolder");
                if (! _infoCommunityFolder.equals(_existingCommunityFolder)) {
                    return new g_2.b(false, "CommunityFolder(com.solvoto.devel.database.model.CommunityFolder).\n"
                            + " Expected:\n" + _infoCommunityFolder + "\n"
                            + " Found:\n" + _existingCommunityFolder);
                }
                final HashMap<String, d.t.n.c_2.a> _columnsCommunityTopic = new HashMap<String, d.t.n.c_2.a>(21);
                _columnsCommunityTopic.put("id", new d.t.n.c_2.a("id", "INTEGER", true, 1, null, 1));
                _columnsCommunityTopic.put("communityId", new d.t.n.c_2.a("communityId", "INTEGER", true, 0, null, 1));
                _columnsCommunityTopic.put("userId", new d.t.n.c_2.a("userId", "INTEGER", true, 0, null, 1));
                _columnsCommunityTopic.put("folderId", new d.t.n.c_2.a("folderId", "INTEGER", true, 0, null, 1));
                _columnsCommunityTopic.put("statusId", new d.t.n.c_2.a("statusId", "INTEGER", true, 0, null, 1));
                _columnsCommunityTopic.put("memberCount", new d.t.n.c_2.a("memberCount", "INTEGER", true, 0, null, 1));
                _columnsCommunityTopic.put("title", new d.t.n.c_2.a("title", "TEXT", false, 0, null, 1));
                _columnsCommunityTopic.put("description", new d.t.n.c_2.a("description", "TEXT", false, 0, null, 1));
                _columnsCommunityTopic.put("forwardEmail", new d.t.n.c_2.a("forwardEmail", "TEXT", false, 0, null, 1));
                _columnsCommunityTopic.put("isPublic", new d.t.n.c_2.a("isPublic", "INTEGER", true, 0, null, 1));
                _columnsCommunityTopic.put("isDefault", new d.t.n.c_2.a("isDefault", "INTEGER", true, 0, null, 1));
                _columnsCommunityTopic.put("usersCanInvite", new d.t.n.c_2.a("usersCanInvite", "INTEGER", true, 0, null, 1));
                _columnsCommunityTopic.put("postingIsRestricted", new d.t.n.c_2.a("postingIsRestricted", "INTEGER", true, 0, null, 1));
                _columnsCommunityTopic.put("dateCreated", new d.t.n.c_2.a("dateCreated", "INTEGER", true, 0, null, 1));
                _columnsCommunityTopic.put("topicPayment", new d.t.n.c_2.a("topicPayment", "TEXT", false, 0, null, 1));
                _columnsCommunityTopic.put("owner", new d.t.n.c_2.a("owner", "TEXT", false, 0, null, 1));
                _columnsCommunityTopic.put("userState", new d.t.n.c_2.a("userState", "TEXT", false, 0, null, 1));
                _columnsCommunityTopic.put("tagInfo", new d.t.n.c_2.a("tagInfo", "TEXT", false, 0, null, 1));
                _columnsCommunityTopic.put("conference", new d.t.n.c_2.a("conference", "TEXT", false, 0, null, 1));
                _columnsCommunityTopic.put("initialMessages", new d.t.n.c_2.a("initialMessages", "TEXT", false, 0, null, 1));
                _columnsCommunityTopic.put("entityReferences", new d.t.n.c_2.a("entityReferences", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysCommunityTopic = new HashSet(0);
                final HashSet<d.t.n.c_2.d_2> _indicesCommunityTopic = new HashSet<d.t.n.c_2.d_2>(0);
                final d.t.n.c_2 _infoCommunityTopic = new d.t.n.c_2("CommunityTopic", _columnsCommunityTopic, _foreignKeysCommunityTopic, _indicesCommunityTopic);
                final d.t.n.c_2 _existingCommunityTopic = d.t.n.c_2.a(_db, "CommunityTopic");
                if (! _infoCommunityTopic.equals(_existingCommunityTopic)) {
                    return new g_2.b(false, "CommunityTopic(com.solvoto.devel.database.model.CommunityTopic).\n"
                            + " Expected:\n" + _infoCommunityTopic + "\n"
                            + " Found:\n" + _existingCommunityTopic);
                }
                final HashMap<String, d.t.n.c_2.a> _columnsCommunityUser = new HashMap<String, d.t.n.c_2.a>(10);
                // The positions 1 to 4 follow the PRIMARY KEY clause, not the order of the puts or
                // of the map.
                _columnsCommunityUser.put("id", new d.t.n.c_2.a("id", "INTEGER", true, 1, null, 1));
                _columnsCommunityUser.put("automatedCommunityUserId", new d.t.n.c_2.a("automatedCommunityUserId", "INTEGER", true, 2, null, 1));
                _columnsCommunityUser.put("communityId", new d.t.n.c_2.a("communityId", "INTEGER", true, 3, null, 1));
                _columnsCommunityUser.put("topicId", new d.t.n.c_2.a("topicId", "INTEGER", true, 4, null, 1));
                _columnsCommunityUser.put("guest", new d.t.n.c_2.a("guest", "INTEGER", true, 0, null, 1));
                _columnsCommunityUser.put("username", new d.t.n.c_2.a("username", "TEXT", false, 0, null, 1));
                _columnsCommunityUser.put("firstName", new d.t.n.c_2.a("firstName", "TEXT", false, 0, null, 1));
                _columnsCommunityUser.put("lastName", new d.t.n.c_2.a("lastName", "TEXT", false, 0, null, 1));
                _columnsCommunityUser.put("profilePicThumbnail", new d.t.n.c_2.a("profilePicThumbnail", "TEXT", false, 0, null, 1));
                _columnsCommunityUser.put("data", new d.t.n.c_2.a("data", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysCommunityUser = new HashSet(0);
                final HashSet<d.t.n.c_2.d_2> _indicesCommunityUser = new HashSet<d.t.n.c_2.d_2>(0);
                final d.t.n.c_2 _infoCommunityUser = new d.t.n.c_2("CommunityUser", _columnsCommunityUser, _foreignKeysCommunityUser, _indicesCommunityUser);
                final d.t.n.c_2 _existingCommunityUser = d.t.n.c_2.a(_db, "CommunityUser");
                if (! _infoCommunityUser.equals(_existingCommunityUser)) {
                    return new g_2.b(false, "CommunityUser(com.solvoto.devel.database.model.CommunityUser).\n"
                            + " Expected:\n" + _infoCommunityUser + "\n"
                            + " Found:\n" + _existingCommunityUser);
                }
                final HashMap<String, d.t.n.c_2.a> _columnsCommunityMessage = new HashMap<String, d.t.n.c_2.a>(23);
                _columnsCommunityMessage.put("id", new d.t.n.c_2.a("id", "INTEGER", true, 1, null, 1));
                _columnsCommunityMessage.put("userId", new d.t.n.c_2.a("userId", "INTEGER", true, 2, null, 1));
                _columnsCommunityMessage.put("communityId", new d.t.n.c_2.a("communityId", "INTEGER", true, 0, null, 1));
                _columnsCommunityMessage.put("topicId", new d.t.n.c_2.a("topicId", "INTEGER", true, 0, null, 1));
                _columnsCommunityMessage.put("typeId", new d.t.n.c_2.a("typeId", "INTEGER", true, 0, null, 1));
                _columnsCommunityMessage.put("authorId", new d.t.n.c_2.a("authorId", "INTEGER", true, 0, null, 1));
                _columnsCommunityMessage.put("deletedByUserId", new d.t.n.c_2.a("deletedByUserId", "INTEGER", true, 0, null, 1));
                _columnsCommunityMessage.put("dateCreated", new d.t.n.c_2.a("dateCreated", "INTEGER", true, 0, null, 1));
                _columnsCommunityMessage.put("dateLastUpdated", new d.t.n.c_2.a("dateLastUpdated", "INTEGER", true, 0, null, 1));
                _columnsCommunityMessage.put("deleted", new d.t.n.c_2.a("deleted", "INTEGER", true, 0, null, 1));
                _columnsCommunityMessage.put("canEdit", new d.t.n.c_2.a("canEdit", "INTEGER", true, 0, null, 1));
                _columnsCommunityMessage.put("canDelete", new d.t.n.c_2.a("canDelete", "INTEGER", true, 0, null, 1));
                _columnsCommunityMessage.put("edited", new d.t.n.c_2.a("edited", "INTEGER", true, 0, null, 1));
                _columnsCommunityMessage.put("displayDeletedMessage", new d.t.n.c_2.a("displayDeletedMessage", "INTEGER", true, 0, null, 1));
                _columnsCommunityMessage.put("text", new d.t.n.c_2.a("text", "TEXT", false, 0, null, 1));
                _columnsCommunityMessage.put("textPrefix", new d.t.n.c_2.a("textPrefix", "TEXT", false, 0, null, 1));
                _columnsCommunityMessage.put("author", new d.t.n.c_2.a("author", "TEXT", false, 0, null, 1));
                _columnsCommunityMessage.put("deletedByUser", new d.t.n.c_2.a("deletedByUser", "TEXT", false, 0, null, 1));
                _columnsCommunityMessage.put("attachment", new d.t.n.c_2.a("attachment", "TEXT", false, 0, null, 1));
                _columnsCommunityMessage.put("tagInfo", new d.t.n.c_2.a("tagInfo", "TEXT", false, 0, null, 1));
                _columnsCommunityMessage.put("emailMessage", new d.t.n.c_2.a("emailMessage", "TEXT", false, 0, null, 1));
                _columnsCommunityMessage.put("scheduledEvent", new d.t.n.c_2.a("scheduledEvent", "TEXT", false, 0, null, 1));
                _columnsCommunityMessage.put("mentions", new d.t.n.c_2.a("mentions", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysCommunityMessage = new HashSet(0);
                final HashSet<d.t.n.c_2.d_2> _indicesCommunityMessage = new HashSet<d.t.n.c_2.d_2>(0);
                final d.t.n.c_2 _infoCommunityMessage = new d.t.n.c_2("CommunityMessage", _columnsCommunityMessage, _foreignKeysCommunityMessage, _indicesCommunityMessage);
                final d.t.n.c_2 _existingCommunityMessage = d.t.n.c_2.a(_db, "CommunityMessage");
                if (! _infoCommunityMessage.equals(_existingCommunityMessage)) {
                    return new g_2.b(false, "CommunityMessage(com.solvoto.devel.database.model.CommunityMessage).\n"
                            + " Expected:\n" + _infoCommunityMessage + "\n"
                            + " Found:\n" + _existingCommunityMessage);
                }
                final HashMap<String, d.t.n.c_2.a> _columnsContact = new HashMap<String, d.t.n.c_2.a>(12);
                _columnsContact.put("id", new d.t.n.c_2.a("id", "INTEGER", true, 1, null, 1));
                _columnsContact.put("sessionUserId", new d.t.n.c_2.a("sessionUserId", "INTEGER", true, 2, null, 1));
                _columnsContact.put("bookId", new d.t.n.c_2.a("bookId", "INTEGER", true, 0, null, 1));
                _columnsContact.put("matchProfileFieldId", new d.t.n.c_2.a("matchProfileFieldId", "INTEGER", true, 0, null, 1));
                _columnsContact.put("matchString", new d.t.n.c_2.a("matchString", "TEXT", false, 0, null, 1));
                _columnsContact.put("subtitle", new d.t.n.c_2.a("subtitle", "TEXT", false, 0, null, 1));
                _columnsContact.put("profileConfigHashModel", new d.t.n.c_2.a("profileConfigHashModel", "TEXT", false, 0, null, 1));
                _columnsContact.put("profilePicture", new d.t.n.c_2.a("profilePicture", "TEXT", false, 0, null, 1));
                _columnsContact.put("user", new d.t.n.c_2.a("user", "TEXT", false, 0, null, 1));
                _columnsContact.put("profileFieldValues", new d.t.n.c_2.a("profileFieldValues", "TEXT", false, 0, null, 1));
                _columnsContact.put("pendingFieldRequestCount", new d.t.n.c_2.a("pendingFieldRequestCount", "INTEGER", true, 0, null, 1));
                _columnsContact.put("archived", new d.t.n.c_2.a("archived", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysContact = new HashSet(0);
                final HashSet<d.t.n.c_2.d_2> _indicesContact = new HashSet<d.t.n.c_2.d_2>(0);
                final d.t.n.c_2 _infoContact = new d.t.n.c_2("Contact", _columnsContact, _foreignKeysContact, _indicesContact);
                final d.t.n.c_2 _existingContact = d.t.n.c_2.a(_db, "Contact");
                if (! _infoContact.equals(_existingContact)) {
                    return new g_2.b(false, "Contact(com.solvoto.devel.database.model.Contact).\n"
                            + " Expected:\n" + _infoContact + "\n"
                            + " Found:\n" + _existingContact);
                }
                final HashMap<String, d.t.n.c_2.a> _columnsRecordEvent = new HashMap<String, d.t.n.c_2.a>(10);
                // id is expected NOT NULL with key position 1, the same as any other single-column
                // key, even though the CREATE statement lets SQLite assign its value.
                _columnsRecordEvent.put("id", new d.t.n.c_2.a("id", "INTEGER", true, 1, null, 1));
                _columnsRecordEvent.put("bookId", new d.t.n.c_2.a("bookId", "INTEGER", true, 0, null, 1));
                _columnsRecordEvent.put("userId", new d.t.n.c_2.a("userId", "INTEGER", true, 0, null, 1));
                _columnsRecordEvent.put("event", new d.t.n.c_2.a("event", "TEXT", false, 0, null, 1));
                _columnsRecordEvent.put("featureTypeId", new d.t.n.c_2.a("featureTypeId", "INTEGER", false, 0, null, 1));
                _columnsRecordEvent.put("entityId", new d.t.n.c_2.a("entityId", "INTEGER", false, 0, null, 1));
                _columnsRecordEvent.put("timestamp", new d.t.n.c_2.a("timestamp", "INTEGER", false, 0, null, 1));
                _columnsRecordEvent.put("startVideoPosition", new d.t.n.c_2.a("startVideoPosition", "REAL", false, 0, null, 1));
                _columnsRecordEvent.put("endVideoPosition", new d.t.n.c_2.a("endVideoPosition", "REAL", false, 0, null, 1));
                _columnsRecordEvent.put("entityType", new d.t.n.c_2.a("entityType", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysRecordEvent = new HashSet(0);
                final HashSet<d.t.n.c_2.d_2> _indicesRecordEvent = new HashSet<d.t.n.c_2.d_2>(0);
                final d.t.n.c_2 _infoRecordEvent = new d.t.n.c_2("RecordEvent", _columnsRecordEvent, _foreignKeysRecordEvent, _indicesRecordEvent);
                final d.t.n.c_2 _existingRecordEvent = d.t.n.c_2.a(_db, "RecordEvent");
                if (! _infoRecordEvent.equals(_existingRecordEvent)) {
                    return new g_2.b(false, "RecordEvent(com.solvoto.devel.database.model.RecordEvent).\n"
                            + " Expected:\n" + _infoRecordEvent + "\n"
                            + " Found:\n" + _existingRecordEvent);
                }
                final HashMap<String, d.t.n.c_2.a> _columnsBookSavedState = new HashMap<String, d.t.n.c_2.a>(5);
                // userId comes before bookId in the key, so the positions are 1 and 2 in that
                // order. This is the reverse of BookUserState.
                _columnsBookSavedState.put("userId", new d.t.n.c_2.a("userId", "INTEGER", true, 1, null, 1));
                _columnsBookSavedState.put("bookId", new d.t.n.c_2.a("bookId", "INTEGER", true, 2, null, 1));
                _columnsBookSavedState.put("pageId", new d.t.n.c_2.a("pageId", "INTEGER", true, 0, null, 1));
                _columnsBookSavedState.put("videoPosition", new d.t.n.c_2.a("videoPosition", "INTEGER", true, 0, null, 1));
                _columnsBookSavedState.put("pageTitle", new d.t.n.c_2.a("pageTitle", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysBookSavedState = new HashSet(0);
                final HashSet<d.t.n.c_2.d_2> _indicesBookSavedState = new HashSet<d.t.n.c_2.d_2>(0);
                final d.t.n.c_2 _infoBookSavedState = new d.t.n.c_2("BookSavedState", _columnsBookSavedState, _foreignKeysBookSavedState, _indicesBookSavedState);
                final d.t.n.c_2 _existingBookSavedState = d.t.n.c_2.a(_db, "BookSavedState");
                if (! _infoBookSavedState.equals(_existingBookSavedState)) {
                    return new g_2.b(false, "BookSavedState(com.solvoto.devel.database.model.BookSavedState).\n"
                            + " Expected:\n" + _infoBookSavedState + "\n"
                            + " Found:\n" + _existingBookSavedState);
                }
                final HashMap<String, d.t.n.c_2.a> _columnsSurveyConfig = new HashMap<String, d.t.n.c_2.a>(13);
                _columnsSurveyConfig.put("id", new d.t.n.c_2.a("id", "INTEGER", true, 1, null, 1));
                _columnsSurveyConfig.put("bookId", new d.t.n.c_2.a("bookId", "INTEGER", true, 0, null, 1));
                _columnsSurveyConfig.put("title", new d.t.n.c_2.a("title", "TEXT", false, 0, null, 1));
                _columnsSurveyConfig.put("completionText", new d.t.n.c_2.a("completionText", "TEXT", false, 0, null, 1));
                _columnsSurveyConfig.put("state", new d.t.n.c_2.a("state", "TEXT", false, 0, null, 1));
                _columnsSurveyConfig.put("distributedToEveryone", new d.t.n.c_2.a("distributedToEveryone", "INTEGER", true, 0, null, 1));
                _columnsSurveyConfig.put("recordAnonymously", new d.t.n.c_2.a("recordAnonymously", "INTEGER", true, 0, null, 1));
                _columnsSurveyConfig.put("allowRetake", new d.t.n.c_2.a("allowRetake", "INTEGER", true, 0, null, 1));
                _columnsSurveyConfig.put("allowResultsToBeViewed", new d.t.n.c_2.a("allowResultsToBeViewed", "INTEGER", true, 0, null, 1));
                _columnsSurveyConfig.put("overviewPage", new d.t.n.c_2.a("overviewPage", "TEXT", false, 0, null, 1));
                _columnsSurveyConfig.put("tagInfo", new d.t.n.c_2.a("tagInfo", "TEXT", false, 0, null, 1));
                _columnsSurveyConfig.put("userSegmentIds", new d.t.n.c_2.a("userSegmentIds", "TEXT", false, 0, null, 1));
                _columnsSurveyConfig.put("questions", new d.t.n.c_2.a("questions", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysSurveyConfig = new HashSet(0);
                final HashSet<d.t.n.c_2.d_2> _indicesSurveyConfig = new HashSet<d.t.n.c_2.d_2>(0);
                final d.t.n.c_2 _infoSurveyConfig = new d.t.n.c_2("SurveyConfig", _columnsSurveyConfig, _foreignKeysSurveyConfig, _indicesSurveyConfig);
                final d.t.n.c_2 _existingSurveyConfig = d.t.n.c_2.a(_db, "SurveyConfig");
                if (! _infoSurveyConfig.equals(_existingSurveyConfig)) {
                    return new g_2.b(false, "SurveyConfig(com.solvoto.devel.database.model.SurveyConfig).\n"
                            + " Expected:\n" + _infoSurveyConfig + "\n"
                            + " Found:\n" + _existingSurveyConfig);
                }
                final HashMap<String, d.t.n.c_2.a> _columnsSurveyProgress = new HashMap<String, d.t.n.c_2.a>(5);
                _columnsSurveyProgress.put("surveyId", new d.t.n.c_2.a("surveyId", "INTEGER", true, 1, null, 1));
                _columnsSurveyProgress.put("userId", new d.t.n.c_2.a("userId", "INTEGER", true, 2, null, 1));
                _columnsSurveyProgress.put("bookId", new d.t.n.c_2.a("bookId", "INTEGER", true, 0, null, 1));
                _columnsSurveyProgress.put("submitted", new d.t.n.c_2.a("submitted", "INTEGER", true, 0, null, 1));
                _columnsSurveyProgress.put("answers", new d.t.n.c_2.a("answers", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysSurveyProgress = new HashSet(0);
                final HashSet<d.t.n.c_2.d_2> _indicesSurveyProgress = new HashSet<d.t.n.c_2.d_2>(0);
                final d.t.n.c_2 _infoSurveyProgress = new d.t.n.c_2("SurveyProgress", _columnsSurveyProgress, _foreignKeysSurveyProgress, _indicesSurveyProgress);
                final d.t.n.c_2 _existingSurveyProgress = d.t.n.c_2.a(_db, "SurveyProgress");
                if (! _infoSurveyProgress.equals(_existingSurveyProgress)) {
                    return new g_2.b(false, "SurveyProgress(com.solvoto.devel.database.model.SurveyProgress).\n"
                            + " Expected:\n" + _infoSurveyProgress + "\n"
                            + " Found:\n" + _existingSurveyProgress);
                }
                final HashMap<String, d.t.n.c_2.a> _columnsAlert = new HashMap<String, d.t.n.c_2.a>(12);
                _columnsAlert.put("id", new d.t.n.c_2.a("id", "INTEGER", true, 1, null, 1));
                _columnsAlert.put("userId", new d.t.n.c_2.a("userId", "INTEGER", true, 2, null, 1));
                _columnsAlert.put("typeId", new d.t.n.c_2.a("typeId", "INTEGER", true, 0, null, 1));
                _columnsAlert.put("categoryId", new d.t.n.c_2.a("categoryId", "INTEGER", true, 0, null, 1));
                _columnsAlert.put("count", new d.t.n.c_2.a("count", "INTEGER", true, 0, null, 1));
                _columnsAlert.put("updatedDate", new d.t.n.c_2.a("updatedDate", "INTEGER", true, 0, null, 1));
                _columnsAlert.put("read", new d.t.n.c_2.a("read", "INTEGER", true, 0, null, 1));
                _columnsAlert.put("iconUrl", new d.t.n.c_2.a("iconUrl", "TEXT", false, 0, null, 1));
                _columnsAlert.put("thumbnailUrl", new d.t.n.c_2.a("thumbnailUrl", "TEXT", false, 0, null, 1));
                _columnsAlert.put("titleHtml", new d.t.n.c_2.a("titleHtml", "TEXT", false, 0, null, 1));
                _columnsAlert.put("body", new d.t.n.c_2.a("body", "TEXT", false, 0, null, 1));
                _columnsAlert.put("entityReferences", new d.t.n.c_2.a("entityReferences", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysAlert = new HashSet(0);
                final HashSet<d.t.n.c_2.d_2> _indicesAlert = new HashSet<d.t.n.c_2.d_2>(0);
                final d.t.n.c_2 _infoAlert = new d.t.n.c_2("Alert", _columnsAlert, _foreignKeysAlert, _indicesAlert);
                final d.t.n.c_2 _existingAlert = d.t.n.c_2.a(_db, "Alert");
                if (! _infoAlert.equals(_existingAlert)) {
                    return new g_2.b(false, "Alert(com.solvoto.devel.database.model.Alert).\n"
                            + " Expected:\n" + _infoAlert + "\n"
                            + " Found:\n" + _existingAlert);
                }
                final HashMap<String, d.t.n.c_2.a> _columnsSectionContainer = new HashMap<String, d.t.n.c_2.a>(3);
                _columnsSectionContainer.put("id", new d.t.n.c_2.a("id", "INTEGER", true, 1, null, 1));
                _columnsSectionContainer.put("bookId", new d.t.n.c_2.a("bookId", "INTEGER", true, 0, null, 1));
                _columnsSectionContainer.put("sections", new d.t.n.c_2.a("sections", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysSectionContainer = new HashSet(0);
                final HashSet<d.t.n.c_2.d_2> _indicesSectionContainer = new HashSet<d.t.n.c_2.d_2>(0);
                final d.t.n.c_2 _infoSectionContainer = new d.t.n.c_2("SectionContainer", _columnsSectionContainer, _foreignKeysSectionContainer, _indicesSectionContainer);
                final d.t.n.c_2 _existingSectionContainer = d.t.n.c_2.a(_db, "SectionContainer");
                if (! _infoSectionContainer.equals(_existingSectionContainer)) {
                    return new g_2.b(false, "SectionContainer(com.solvoto.devel.database.model.SectionContainer).\n"
                            + " Expected:\n" + _infoSectionContainer + "\n"
                            + " Found:\n" + _existingSectionContainer);
                }
                final HashMap<String, d.t.n.c_2.a> _columnsChat = new HashMap<String, d.t.n.c_2.a>(12);
                // The key positions 1, 2 and 3 belong to entityId, userId and bookId. entityTypeId
                // has position 0.
                _columnsChat.put("entityId", new d.t.n.c_2.a("entityId", "INTEGER", true, 1, null, 1));
                _columnsChat.put("userId", new d.t.n.c_2.a("userId", "INTEGER", true, 2, null, 1));
                _columnsChat.put("bookId", new d.t.n.c_2.a("bookId", "INTEGER", true, 3, null, 1));
                _columnsChat.put("entityTypeId", new d.t.n.c_2.a("entityTypeId", "INTEGER", true, 0, null, 1));
                _columnsChat.put("privacyTypeId", new d.t.n.c_2.a("privacyTypeId", "INTEGER", true, 0, null, 1));
                _columnsChat.put("subtitleInputTypeId", new d.t.n.c_2.a("subtitleInputTypeId", "INTEGER", true, 0, null, 1));
                _columnsChat.put("sortOrder", new d.t.n.c_2.a("sortOrder", "INTEGER", true, 0, null, 1));
                _columnsChat.put("title", new d.t.n.c_2.a("title", "TEXT", false, 0, null, 1));
                _columnsChat.put("subtitle", new d.t.n.c_2.a("subtitle", "TEXT", false, 0, null, 1));
                _columnsChat.put("user", new d.t.n.c_2.a("user", "TEXT", false, 0, null, 1));
                _columnsChat.put("userState", new d.t.n.c_2.a("userState", "TEXT", false, 0, null, 1));
                _columnsChat.put("itemList", new d.t.n.c_2.a("itemList", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysChat = new HashSet(0);
                final HashSet<d.t.n.c_2.d_2> _indicesChat = new HashSet<d.t.n.c_2.d_2>(0);
                final d.t.n.c_2 _infoChat = new d.t.n.c_2("Chat", _columnsChat, _foreignKeysChat, _indicesChat);
                final d.t.n.c_2 _existingChat = d.t.n.c_2.a(_db, "Chat");
                if (! _infoChat.equals(_existingChat)) {
                    return new g_2.b(false, "Chat(com.solvoto.devel.database.model.Chat).\n"
                            + " Expected:\n" + _infoChat + "\n"
                            + " Found:\n" + _existingChat);
                }
                final HashMap<String, d.t.n.c_2.a> _columnsUserRoles = new HashMap<String, d.t.n.c_2.a>(3);
                _columnsUserRoles.put("userId", new d.t.n.c_2.a("userId", "INTEGER", true, 1, null, 1));
                _columnsUserRoles.put("siteId", new d.t.n.c_2.a("siteId", "INTEGER", true, 2, null, 1));
                _columnsUserRoles.put("assignments", new d.t.n.c_2.a("assignments", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysUserRoles = new HashSet(0);
                final HashSet<d.t.n.c_2.d_2> _indicesUserRoles = new HashSet<d.t.n.c_2.d_2>(0);
                final d.t.n.c_2 _infoUserRoles = new d.t.n.c_2("UserRoles", _columnsUserRoles, _foreignKeysUserRoles, _indicesUserRoles);
                final d.t.n.c_2 _existingUserRoles = d.t.n.c_2.a(_db, "UserRoles");
                if (! _infoUserRoles.equals(_existingUserRoles)) {
                    return new g_2.b(false, "UserRoles(com.solvoto.devel.database.model.UserRoles).\n"
                            + " Expected:\n" + _infoUserRoles + "\n"
                            + " Found:\n" + _existingUserRoles);
                }
                // Reached only when all 32 tables matched. On success the message is null.
                return new g_2.b(true, null);
            }
        }, "99e7f61aafb7cdf98bf98a65da5730d2", "998128e243c50708f7bc17f36172b0fe");
        final Context _context = configuration.b;
        final String _name = configuration.c;
        // The context is checked before anything is built, and a null context throws
        // IllegalArgumentException. The name is passed on unchecked, so a null name goes through
        // as given.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final d.v.a.f.d_2 _factory = (d.v.a.f.d_2) configuration.a;
        return new d.v.a.f.c_2(_context, _name, _openCallback);
    }

    @Override
    public CommunityTopicDao getCommunityTopicDao() {
        if (communityTopicDao != null) {
            return communityTopicDao;
        } else {
            synchronized(this) {
                if(communityTopicDao == null) {
                    communityTopicDao = new CommunityTopicDaoImpl(this);
                }
                return communityTopicDao;
            }
        }
    }

    @Override
    public CommunityUserDao getCommunityUserDao() {
        if (communityUserDao != null) {
            return communityUserDao;
        } else {
            synchronized(this) {
                if(communityUserDao == null) {
                    communityUserDao = new CommunityUserDaoImpl(this);
                }
                return communityUserDao;
            }
        }
    }

    @Override
    public ContactDao getContactDao() {
        if (contactDao != null) {
            return contactDao;
        } else {
            synchronized(this) {
                if(contactDao == null) {
                    contactDao = new ContactDaoImpl(this);
                }
                return contactDao;
            }
        }
    }

    @Override
    public ContactsConfigDao getContactsConfigDao() {
        if (contactsConfigDao != null) {
            return contactsConfigDao;
        } else {
            synchronized(this) {
                if(contactsConfigDao == null) {
                    contactsConfigDao = new ContactsConfigDaoImpl(this);
                }
                return contactsConfigDao;
            }
        }
    }

    @Override
    public ContentDao getContentDao() {
        if (contentDao != null) {
            return contentDao;
        } else {
            synchronized(this) {
                if(contentDao == null) {
                    contentDao = new ContentDaoImpl(this);
                }
                return contentDao;
            }
        }
    }

    @Override
    public ContentConfigDao getContentConfigDao() {
        if (contentConfigDao != null) {
            return contentConfigDao;
        } else {
            synchronized(this) {
                if(contentConfigDao == null) {
                    contentConfigDao = new ContentConfigDaoImpl(this);
                }
                return contentConfigDao;
            }
        }
    }

    @Override
    public LibrarySummaryDao getLibrarySummaryDao() {
        if (librarySummaryDao != null) {
            return librarySummaryDao;
        } else {
            synchronized(this) {
                if(librarySummaryDao == null) {
                    librarySummaryDao = new LibrarySummaryDaoImpl(this);
                }
                return librarySummaryDao;
            }
        }
    }

    @Override
    public PosterDao getPosterDao() {
        if (posterDao != null) {
            return posterDao;
        } else {
            synchronized(this) {
                if(posterDao == null) {
                    posterDao = new PosterDaoImpl(this);
                }
                return posterDao;
            }
        }
    }

    @Override
    public RecordEventDao getRecordEventDao() {
        if (recordEventDao != null) {
            return recordEventDao;
        } else {
            synchronized(this) {
                if(recordEventDao == null) {
                    recordEventDao = new RecordEventDaoImpl(this);
                }
                return recordEventDao;
            }
        }
    }

    @Override
    public SectionContainerDao getSectionContainerDao() {
        if (sectionContainerDao != null) {
            return sectionContainerDao;
        } else {
            synchronized(this) {
                if(sectionContainerDao == null) {
                    sectionContainerDao = new SectionContainerDaoImpl(this);
                }
                return sectionContainerDao;
            }
        }
    }

    @Override
    public SiteFeaturesDao getSiteFeaturesDao() {
        if (siteFeaturesDao != null) {
            return siteFeaturesDao;
        } else {
            synchronized(this) {
                if(siteFeaturesDao == null) {
                    siteFeaturesDao = new SiteFeaturesDaoImpl(this);
                }
                return siteFeaturesDao;
            }
        }
    }

    @Override
    public SiteRegistrationDao getSiteRegistrationDao() {
        if (siteRegistrationDao != null) {
            return siteRegistrationDao;
        } else {
            synchronized(this) {
                if(siteRegistrationDao == null) {
                    siteRegistrationDao = new SiteRegistrationDaoImpl(this);
                }
                return siteRegistrationDao;
            }
        }
    }

    @Override
    public SiteSummaryDao getSiteSummaryDao() {
        if (siteSummaryDao != null) {
            return siteSummaryDao;
        } else {
            synchronized(this) {
                if(siteSummaryDao == null) {
                    siteSummaryDao = new SiteSummaryDaoImpl(this);
                }
                return siteSummaryDao;
            }
        }
    }

    @Override
    public SurveyConfigDao getSurveyConfigDao() {
        if (surveyConfigDao != null) {
            return surveyConfigDao;
        } else {
            synchronized(this) {
                if(surveyConfigDao == null) {
                    surveyConfigDao = new SurveyConfigDaoImpl(this);
                }
                return surveyConfigDao;
            }
        }
    }

    @Override
    public SurveyProgressDao getSurveyProgressDao() {
        if (surveyProgressDao != null) {
            return surveyProgressDao;
        } else {
            synchronized(this) {
                if(surveyProgressDao == null) {
                    surveyProgressDao = new SurveyProgressDaoImpl(this);
                }
                return surveyProgressDao;
            }
        }
    }

    @Override
    public TutorialDao getTutorialDao() {
        if (tutorialDao != null) {
            return tutorialDao;
        } else {
            synchronized(this) {
                if(tutorialDao == null) {
                    tutorialDao = new TutorialDaoImpl(this);
                }
                return tutorialDao;
            }
        }
    }

    @Override
    public UserRolesDao getUserRolesDao() {
        if (userRolesDao != null) {
            return userRolesDao;
        } else {
            synchronized(this) {
                if(userRolesDao == null) {
                    userRolesDao = new UserRolesDaoImpl(this);
                }
                return userRolesDao;
            }
        }
    }

    /**
     * Hands d.t.f_2 this database together with every table name created in a(...).
     */
    @Override
    public d.t.f_2 d() {
        // This schema declares no views and no shadow tables, and a(...) creates neither, so both
        // maps are empty.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The 32 names follow the order of the CREATE statements in a(...). A table missing from
        // this list would still be created, dropped and checked, but it would not be among the
        // names handed to d.t.f_2.
        return new d.t.f_2(this, _shadowTablesMap, _viewTables, "SiteSummary","SiteRegistration","SiteFeatures","LibrarySummary","ContentConfig","Content","BookUserState","Announcement","BookConfig","BookFeatures","BookUserProfileConfig","CommunityConfig","ContactsConfig","Poster","Tutorial","AssessmentConfig","AssessmentProgress","BookHash","Community","CommunityFolder","CommunityTopic","CommunityUser","CommunityMessage","Contact","RecordEvent","BookSavedState","SurveyConfig","SurveyProgress","Alert","SectionContainer","Chat","UserRoles");
    }

    /**
     * Same double-checked creation as the other getters, here for AlertDaoImpl.
     */
    @Override
    public AlertDao getAlertDao() {
        if (alertDao != null) {
            return alertDao;
        } else {
            synchronized(this) {
                if(alertDao == null) {
                    alertDao = new AlertDaoImpl(this);
                }
                return alertDao;
            }
        }
    }

    @Override
    public AnnouncementDao getAnnouncementDao() {
        if (announcementDao != null) {
            return announcementDao;
        } else {
            synchronized(this) {
                if(announcementDao == null) {
                    announcementDao = new AnnouncementDaoImpl(this);
                }
                return announcementDao;
            }
        }
    }

    @Override
    public AssessmentConfigDao getAssessmentConfigDao() {
        if (assessmentConfigDao != null) {
            return assessmentConfigDao;
        } else {
            synchronized(this) {
                if(assessmentConfigDao == null) {
                    assessmentConfigDao = new AssessmentConfigDaoImpl(this);
                }
                return assessmentConfigDao;
            }
        }
    }

    @Override
    public AssessmentProgressDao getAssessmentProgressDao() {
        if (assessmentProgressDao != null) {
            return assessmentProgressDao;
        } else {
            synchronized(this) {
                if(assessmentProgressDao == null) {
                    assessmentProgressDao = new AssessmentProgressDaoImpl(this);
                }
                return assessmentProgressDao;
            }
        }
    }

    @Override
    public BookConfigDao getBookConfigDao() {
        if (bookConfigDao != null) {
            return bookConfigDao;
        } else {
            synchronized(this) {
                if(bookConfigDao == null) {
                    bookConfigDao = new BookConfigDaoImpl(this);
                }
                return bookConfigDao;
            }
        }
    }

    @Override
    public BookFeaturesDao getBookFeaturesDao() {
        if (bookFeaturesDao != null) {
            return bookFeaturesDao;
        } else {
            synchronized(this) {
                if(bookFeaturesDao == null) {
                    bookFeaturesDao = new BookFeaturesDaoImpl(this);
                }
                return bookFeaturesDao;
            }
        }
    }

    @Override
    public BookHashDao getBookHashDao() {
        if (bookHashDao != null) {
            return bookHashDao;
        } else {
            synchronized(this) {
                if(bookHashDao == null) {
                    bookHashDao = new BookHashDaoImpl(this);
                }
                return bookHashDao;
            }
        }
    }

    @Override
    public BookSavedStateDao getBookSavedStateDao() {
        if (bookSavedStateDao != null) {
            return bookSavedStateDao;
        } else {
            synchronized(this) {
                if(bookSavedStateDao == null) {
                    bookSavedStateDao = new BookSavedStateDaoImpl(this);
                }
                return bookSavedStateDao;
            }
        }
    }

    @Override
    public BookUserProfileConfigDao getBookUserProfileConfigDao() {
        if (bookUserProfileConfigDao != null) {
            return bookUserProfileConfigDao;
        } else {
            synchronized(this) {
                if(bookUserProfileConfigDao == null) {
                    bookUserProfileConfigDao = new BookUserProfileConfigDaoImpl(this);
                }
                return bookUserProfileConfigDao;
            }
        }
    }

    @Override
    public BookUserStateDao getBookUserStateDao() {
        if (bookUserStateDao != null) {
            return bookUserStateDao;
        } else {
            synchronized(this) {
                if(bookUserStateDao == null) {
                    bookUserStateDao = new BookUserStateDaoImpl(this);
                }
                return bookUserStateDao;
            }
        }
    }

    @Override
    public ChatDao getChatDao() {
        if (chatDao != null) {
            return chatDao;
        } else {
            synchronized(this) {
                if(chatDao == null) {
                    chatDao = new ChatDaoImpl(this);
                }
                return chatDao;
            }
        }
    }

    @Override
    public CommunityDao getCommunityDao() {
        if (communityDao != null) {
            return communityDao;
        } else {
            synchronized(this) {
                if(communityDao == null) {
                    communityDao = new CommunityDaoImpl(this);
                }
                return communityDao;
            }
        }
    }

    @Override
    public CommunityConfigDao getCommunityConfigDao() {
        if (communityConfigDao != null) {
            return communityConfigDao;
        } else {
            synchronized(this) {
                if(communityConfigDao == null) {
                    communityConfigDao = new CommunityConfigDaoImpl(this);
                }
                return communityConfigDao;
            }
        }
    }

    @Override
    public CommunityFolderDao getCommunityFolderDao() {
        if (communityFolderDao != null) {
            return communityFolderDao;
        } else {
            synchronized(this) {
                if(communityFolderDao == null) {
                    communityFolderDao = new CommunityFolderDaoImpl(this);
                }
                return communityFolderDao;
            }
        }
    }

    @Override
    public CommunityMessageDao getCommunityMessageDao() {
        if (communityMessageDao != null) {
            return communityMessageDao;
        } else {
            synchronized(this) {
                if(communityMessageDao == null) {
                    communityMessageDao = new CommunityMessageDaoImpl(this);
                }
                return communityMessageDao;
            }
        }
    }
}
