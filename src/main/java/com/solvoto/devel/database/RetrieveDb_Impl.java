/*
 * Implements the Room database behind RetrieveDb for an Android app. It creates, drops, validates
 * and empties 32 SQLite tables, and it hands out shared DAO objects. Room drives the inner
 * RoomOpenHelper.Delegate when the helper from createOpenHelper first opens the file:
 * createAllTables on a new file, the migration hooks and onValidateSchema when the stored schema
 * has to be checked, and onOpen on every open, which stores the connection and starts invalidation
 * tracking. The same table list appears in createAllTables, dropAllTables, onValidateSchema,
 * clearAllTables and createInvalidationTracker, and all five must stay in step when a table is
 * added or changed. Each DAO getter builds its object once, using double-checked locking over a
 * volatile field, and passes this database to it.
 */
package com.solvoto.devel.database;

import android.content.Context;

import androidx.room.RoomDatabase;

import androidx.room.RoomOpenHelper;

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
import app.database.dao.LibraryDao;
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
 * Concrete subclass of RetrieveDb. Room calls createOpenHelper and createInvalidationTracker while
 * setting the database up. The getters below implement the abstract DAO accessors, so every caller
 * gets DAOs built around this one instance.
 */
public final class RetrieveDb_Impl extends RetrieveDb {
    /**
     * Each DAO field starts null and is set by its getter only while it is still null, inside a
     * lock on this object. Because the field is volatile, the getter's unlocked first read sees a
     * fully built DAO once another thread has stored it, never a stale null or a partly published
     * reference.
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

    public volatile LibraryDao recordEventDao;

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

    /**
     * Builds the SQLite helper for this database but does not open it. The delegate's methods run
     * later, when something first asks the returned helper for a readable or writable database, so
     * schema problems show up at that point and not during this call.
     */
    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        // 73 is the schema version handed to Room. Room compares it with the version stored in the
        // file and runs migrations up to 73 when the file is older; if the configuration allows
        // destruction and no path exists, it calls dropAllTables and then createAllTables. The two
        // strings that close this constructor call are the hashes Room checks against
        // room_master_table, and the first must stay identical to the value inserted at the end of
        // createAllTables.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(73) {
            // Runs when the file is new, and again after dropAllTables on a destructive reset. IF
            // NOT EXISTS makes each statement skip a table that is already present instead of
            // failing. The order of the statements carries no dependency, since no table declares
            // a foreign key.
            @Override
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                final androidx.sqlite.db.SupportSQLiteDatabase _frameworkDb = _db;
                // storeAvailable is INTEGER NOT NULL, so every row must supply it. storeEnabled
                // has no NOT NULL, so it can also hold NULL, which gives it an extra unset state
                // besides its stored values. id alone is the key, so a second row with the same id
                // collides with the first.
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `SiteSummary` (`id` INTEGER NOT NULL, `backgroundColor` TEXT, `description` TEXT, `domain` TEXT, `faviconUrl` TEXT, `iconUrl` TEXT, `logoUrl` TEXT, `roundedIconUrl` TEXT, `shortTitle` TEXT, `title` TEXT, `storeAvailable` INTEGER NOT NULL, `storeEnabled` INTEGER, PRIMARY KEY(`id`))");
                // Keyed by siteId alone, so the table holds at most one registration row per site.
                // registrationMode must always be present, while registrationIntroductionModel is
                // nullable TEXT and can be left empty.
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `SiteRegistration` (`siteId` INTEGER NOT NULL, `registrationMode` INTEGER NOT NULL, `registrationIntroductionModel` TEXT, PRIMARY KEY(`siteId`))");
                // One row per siteId. The features value is kept in a single nullable TEXT column
                // rather than in rows of its own, so it is read and written as a whole value for
                // the site.
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `SiteFeatures` (`siteId` INTEGER NOT NULL, `features` TEXT, PRIMARY KEY(`siteId`))");
                // Keyed by userId only, so each user has at most one summary row. showMobileAd and
                // registrationIncomplete must be present, and shelves is stored as one nullable
                // TEXT value.
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `LibrarySummary` (`userId` INTEGER NOT NULL, `showMobileAd` INTEGER NOT NULL, `registrationIncomplete` INTEGER NOT NULL, `shelves` TEXT, PRIMARY KEY(`userId`))");
                // The key is the pair (id, userId), so the same id may appear once per user. For
                // example, (5, 1) and (5, 2) are two separate rows, while a second (5, 1)
                // collides. bookId and ownerBookId are plain NOT NULL columns and not part of the
                // key.
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `ContentConfig` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `bookId` INTEGER NOT NULL, `authorBio` TEXT, `authorName` TEXT, `ownerBookId` INTEGER NOT NULL, `usesChapters` INTEGER NOT NULL, `layout` TEXT, PRIMARY KEY(`id`, `userId`))");
                // Same (id, userId) key shape as ContentConfig. createdFromStore must be supplied,
                // and the chapters value is one nullable TEXT column, so all chapters of a row are
                // replaced together.
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `Content` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `createdFromStore` INTEGER NOT NULL, `chapters` TEXT, PRIMARY KEY(`id`, `userId`))");
                // The key is (bookId, userId), with book first. The four INTEGER date and count
                // columns and the four flags are NOT NULL, so every row needs a value for each of
                // them; only the three TEXT columns may be NULL.
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `BookUserState` (`bookId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `daysUntilExpire` INTEGER NOT NULL, `videoCallRingCount` INTEGER NOT NULL, `dateAssigned` INTEGER NOT NULL, `dateExpires` INTEGER NOT NULL, `isAuthor` INTEGER NOT NULL, `contactsNotificationsEnabled` INTEGER NOT NULL, `awayMessageEnabled` INTEGER NOT NULL, `displayRegistrationPage` INTEGER NOT NULL, `userLocationSharingStatus` TEXT, `awayMessageAttachment` TEXT, `profileFields` TEXT, PRIMARY KEY(`bookId`, `userId`))");
                // Keyed by (id, userId). publishState and sendState are INTEGER columns without
                // NOT NULL, unlike the other integers here, so they may be absent on a row while
                // datePosted and dateRead may not.
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `Announcement` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `bookId` INTEGER NOT NULL, `segmentId` INTEGER NOT NULL, `userCount` INTEGER NOT NULL, `datePosted` INTEGER NOT NULL, `dateRead` INTEGER NOT NULL, `title` TEXT, `author` TEXT, `segmentName` TEXT, `sectionContainer` TEXT, `tagInfo` TEXT, `publishState` INTEGER, `sendState` INTEGER, PRIMARY KEY(`id`, `userId`))");
                // The column `index` is backtick-quoted because INDEX is an SQL keyword; without
                // the quotes this statement would not parse. price is REAL NOT NULL, and the key
                // is (id, userId), so one book id can hold a separate configuration per user.
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `BookConfig` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `uid` TEXT, `title` TEXT, `shortTitle` TEXT, `backgroundColor` TEXT, `lightBackgroundColor` TEXT, `description` TEXT, `faviconAlertIconUrl` TEXT, `faviconIconUrl` TEXT, `fullsizeIconUrl` TEXT, `wideCoverImageUrl` TEXT, `roundedIconUrl` TEXT, `iconUrl` TEXT, `inAppPurchaseProductSku` TEXT, `apnsCertificateError` TEXT, `knowledgeBotToken` TEXT, `isManualBackgroundColor` INTEGER NOT NULL, `pushNotificationsEnabled` INTEGER NOT NULL, `conferencesAllowed` INTEGER NOT NULL, `zoomConferencesAllowed` INTEGER NOT NULL, `paidAssessmentsAllowed` INTEGER NOT NULL, `webrtcConferencesAllowed` INTEGER NOT NULL, `preferKnowledgeBotView` INTEGER NOT NULL, `price` REAL NOT NULL, `siteConfig` TEXT, `userLocationRequestConfig` TEXT, `index` TEXT, PRIMARY KEY(`id`, `userId`))");
                // Keyed by id alone, with no userId column, so one row of features applies for a
                // given id regardless of which user reads it.
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `BookFeatures` (`id` INTEGER NOT NULL, `features` TEXT, PRIMARY KEY(`id`))");
                // userId is stored, but the key is bookId alone. Only one row per book can exist
                // whatever the user: a row for book 3 and user 1 and another for book 3 and user 2
                // share the key 3 and collide.
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `BookUserProfileConfig` (`bookId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `sections` TEXT, PRIMARY KEY(`bookId`))");
                // Keyed by (communityId, userId). type is the only INTEGER column that may be
                // NULL. topicCreationPrice is REAL NOT NULL, so each row carries a price, even if
                // it is zero.
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `CommunityConfig` (`communityId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `bookId` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `topicCreationFreeCount` INTEGER NOT NULL, `topicCreationPrice` REAL NOT NULL, `allowPublicTopics` INTEGER NOT NULL, `videoCallsEnabled` INTEGER NOT NULL, `viewersCanCreateTopics` INTEGER NOT NULL, `topicCreationChargeEnabled` INTEGER NOT NULL, `name` TEXT, `communityBrandingSingular` TEXT, `folderBrandingPlural` TEXT, `folderBrandingSingular` TEXT, `memberBrandingPlural` TEXT, `memberBrandingSingular` TEXT, `messageBrandingPlural` TEXT, `messageBrandingSingular` TEXT, `topicBrandingPlural` TEXT, `topicBrandingSingular` TEXT, `emailsForEveryNewTopic` TEXT, `type` INTEGER, `userState` TEXT, `topicCreationOverviewPage` TEXT, PRIMARY KEY(`communityId`, `userId`))");
                // One row per bookId. The three integer settings are required, while
                // communityConfig is one nullable TEXT value.
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `ContactsConfig` (`bookId` INTEGER NOT NULL, `subtitleProfileFieldId` INTEGER NOT NULL, `directMessagingEnabled` INTEGER NOT NULL, `videoCallsEnabled` INTEGER NOT NULL, `communityConfig` TEXT, PRIMARY KEY(`bookId`))");
                // Keyed by bookId, so each book has at most one poster row. sectionContainer and
                // both background image columns are nullable TEXT and may be missing.
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `Poster` (`bookId` INTEGER NOT NULL, `sectionContainer` TEXT, `backgroundImage` TEXT, `mobileBackgroundImage` TEXT, PRIMARY KEY(`bookId`))");
                // Keyed by (id, userId). The four INTEGER columns after the key, viewed included,
                // are NOT NULL. entityTypeId is declared TEXT here, while Chat declares a column
                // of the same name INTEGER, so the two do not share a storage type.
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `Tutorial` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `bookId` INTEGER NOT NULL, `entityId` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `viewed` INTEGER NOT NULL, `entityTypeId` TEXT, `state` TEXT, `text` TEXT, `textHeader` TEXT, `attachment` TEXT, PRIMARY KEY(`id`, `userId`))");
                // Keyed by id alone, with no user column. Each assessment has one shared
                // configuration row, and per-user state lives in AssessmentProgress, whose key
                // pairs assessmentId with userId.
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `AssessmentConfig` (`id` INTEGER NOT NULL, `bookId` INTEGER NOT NULL, `communityId` INTEGER NOT NULL, `discussionTopicId` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `assessmentTypeId` INTEGER NOT NULL, `assessmentStateId` INTEGER NOT NULL, `gradingMethodTypeId` INTEGER NOT NULL, `videoMinutesRequired` INTEGER NOT NULL, `minimumPassingScore` INTEGER NOT NULL, `completedAssessmentValidDuration` INTEGER NOT NULL, `price` REAL NOT NULL, `title` TEXT, `completionText` TEXT, `certificationName` TEXT, `certificationIssuerName` TEXT, `assessmentPassedNotificationEmail` TEXT, `distributeToEveryone` INTEGER NOT NULL, `hasCertificate` INTEGER NOT NULL, `allowRetake` INTEGER NOT NULL, `liveAssessment` INTEGER NOT NULL, `chargeEnabled` INTEGER NOT NULL, `overviewPage` TEXT, `certificateTemplate` TEXT, `userSegmentIds` TEXT, `answers` TEXT, `questions` TEXT, PRIMARY KEY(`id`))");
                // Keyed by (assessmentId, userId), so each user has at most one progress row per
                // assessment. score is REAL NOT NULL, and the five TEXT columns may be NULL.
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `AssessmentProgress` (`assessmentId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `topicId` INTEGER NOT NULL, `bookId` INTEGER NOT NULL, `certificateMediaId` INTEGER NOT NULL, `videoMinutesViewed` INTEGER NOT NULL, `discussionMessageCount` INTEGER NOT NULL, `score` REAL NOT NULL, `expirationDate` INTEGER NOT NULL, `paymentCompleted` INTEGER NOT NULL, `certificateUrl` TEXT, `examState` TEXT, `certificationState` TEXT, `answers` TEXT, `correctAnswers` TEXT, PRIMARY KEY(`assessmentId`, `userId`))");
                // One row per bookId. Every hash column is nullable TEXT, so a row can exist with
                // only some hashes filled in.
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `BookHash` (`bookId` INTEGER NOT NULL, `userProfileConfigHash` TEXT, `userStateHash` TEXT, `posterHash` TEXT, `collaborateConfigHash` TEXT, `forumConfigHash` TEXT, `supportConfigHash` TEXT, `contentHash` TEXT, `contactsConfigHash` TEXT, `contentConfigHash` TEXT, `bookConfigHash` TEXT, `tutorialsHash` TEXT, PRIMARY KEY(`bookId`))");
                // Keyed by id alone. userId is NOT NULL but outside the key, so a second row for
                // the same id with another userId collides rather than adding a row.
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `Community` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `hasMoreTopics` INTEGER NOT NULL, `topicsSortedAscending` INTEGER NOT NULL, `modifiedTopic` TEXT, `folders` TEXT, `topics` TEXT, PRIMARY KEY(`id`))");
                // Three-part key (id, communityId, userId). The same folder id can appear for
                // different communities or users, and only an exact repeat of all three values
                // collides.
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `CommunityFolder` (`id` INTEGER NOT NULL, `communityId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `title` TEXT, `type` INTEGER, PRIMARY KEY(`id`, `communityId`, `userId`))");
                // The key is id alone, although communityId and userId are stored. A topic id
                // identifies a single row across all communities and users.
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `CommunityTopic` (`id` INTEGER NOT NULL, `communityId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `folderId` INTEGER NOT NULL, `statusId` INTEGER NOT NULL, `memberCount` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `forwardEmail` TEXT, `isPublic` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `usersCanInvite` INTEGER NOT NULL, `postingIsRestricted` INTEGER NOT NULL, `dateCreated` INTEGER NOT NULL, `topicPayment` TEXT, `owner` TEXT, `userState` TEXT, `tagInfo` TEXT, `conference` TEXT, `initialMessages` TEXT, `entityReferences` TEXT, PRIMARY KEY(`id`))");
                // Four-part key (id, automatedCommunityUserId, communityId, topicId). For example,
                // (7, 0, 2, 10) and (7, 0, 2, 11) are two rows for the same user id in different
                // topics.
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `CommunityUser` (`id` INTEGER NOT NULL, `automatedCommunityUserId` INTEGER NOT NULL, `communityId` INTEGER NOT NULL, `topicId` INTEGER NOT NULL, `guest` INTEGER NOT NULL, `username` TEXT, `firstName` TEXT, `lastName` TEXT, `profilePicThumbnail` TEXT, `data` TEXT, PRIMARY KEY(`id`, `automatedCommunityUserId`, `communityId`, `topicId`))");
                // Keyed by (id, userId). The twelve INTEGER columns after the key, including the
                // date, deleted and edit flags, are NOT NULL, while the nine TEXT columns may be
                // NULL.
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `CommunityMessage` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `communityId` INTEGER NOT NULL, `topicId` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `authorId` INTEGER NOT NULL, `deletedByUserId` INTEGER NOT NULL, `dateCreated` INTEGER NOT NULL, `dateLastUpdated` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `canEdit` INTEGER NOT NULL, `canDelete` INTEGER NOT NULL, `edited` INTEGER NOT NULL, `displayDeletedMessage` INTEGER NOT NULL, `text` TEXT, `textPrefix` TEXT, `author` TEXT, `deletedByUser` TEXT, `attachment` TEXT, `tagInfo` TEXT, `emailMessage` TEXT, `scheduledEvent` TEXT, `mentions` TEXT, PRIMARY KEY(`id`, `userId`))");
                // The key is (id, sessionUserId), so the same contact id can be stored separately
                // for each session user. pendingFieldRequestCount and archived must always be
                // given.
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `Contact` (`id` INTEGER NOT NULL, `sessionUserId` INTEGER NOT NULL, `bookId` INTEGER NOT NULL, `matchProfileFieldId` INTEGER NOT NULL, `matchString` TEXT, `subtitle` TEXT, `profileConfigHashModel` TEXT, `profilePicture` TEXT, `user` TEXT, `profileFieldValues` TEXT, `pendingFieldRequestCount` INTEGER NOT NULL, `archived` INTEGER NOT NULL, PRIMARY KEY(`id`, `sessionUserId`))");
                // The only table with a single AUTOINCREMENT key. Inserting a NULL id makes SQLite
                // choose one larger than any id the table has held, and ids are not reused after
                // deletes. Every column after userId may be NULL.
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `RecordEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `event` TEXT, `featureTypeId` INTEGER, `entityId` INTEGER, `timestamp` INTEGER, `startVideoPosition` REAL, `endVideoPosition` REAL, `entityType` TEXT)");
                // The key is (userId, bookId), with user first, the opposite order from
                // BookUserState. A user keeps at most one saved page and video position per book.
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `BookSavedState` (`userId` INTEGER NOT NULL, `bookId` INTEGER NOT NULL, `pageId` INTEGER NOT NULL, `videoPosition` INTEGER NOT NULL, `pageTitle` TEXT, PRIMARY KEY(`userId`, `bookId`))");
                // Keyed by id alone. The four flags are required, while title, state and the TEXT
                // structures may be NULL.
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `SurveyConfig` (`id` INTEGER NOT NULL, `bookId` INTEGER NOT NULL, `title` TEXT, `completionText` TEXT, `state` TEXT, `distributedToEveryone` INTEGER NOT NULL, `recordAnonymously` INTEGER NOT NULL, `allowRetake` INTEGER NOT NULL, `allowResultsToBeViewed` INTEGER NOT NULL, `overviewPage` TEXT, `tagInfo` TEXT, `userSegmentIds` TEXT, `questions` TEXT, PRIMARY KEY(`id`))");
                // Keyed by (surveyId, userId), one progress row per user per survey. bookId and
                // submitted are required, and answers is nullable TEXT.
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `SurveyProgress` (`surveyId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `bookId` INTEGER NOT NULL, `submitted` INTEGER NOT NULL, `answers` TEXT, PRIMARY KEY(`surveyId`, `userId`))");
                // Keyed by (id, userId). `read` and `count` are quoted like every other name here.
                // The five INTEGER columns after the key are NOT NULL, so each alert row needs a
                // count and a date.
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `Alert` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `count` INTEGER NOT NULL, `updatedDate` INTEGER NOT NULL, `read` INTEGER NOT NULL, `iconUrl` TEXT, `thumbnailUrl` TEXT, `titleHtml` TEXT, `body` TEXT, `entityReferences` TEXT, PRIMARY KEY(`id`, `userId`))");
                // Keyed by id alone. bookId is a required plain column, so several containers can
                // point at one book.
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `SectionContainer` (`id` INTEGER NOT NULL, `bookId` INTEGER NOT NULL, `sections` TEXT, PRIMARY KEY(`id`))");
                // Three-part key (entityId, userId, bookId). The same entity can have one chat row
                // per user and book combination.
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `Chat` (`entityId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `bookId` INTEGER NOT NULL, `entityTypeId` INTEGER NOT NULL, `privacyTypeId` INTEGER NOT NULL, `subtitleInputTypeId` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `user` TEXT, `userState` TEXT, `itemList` TEXT, PRIMARY KEY(`entityId`, `userId`, `bookId`))");
                // Keyed by (userId, siteId). Each user has one assignments value per site, stored
                // as nullable TEXT.
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `UserRoles` (`userId` INTEGER NOT NULL, `siteId` INTEGER NOT NULL, `assignments` TEXT, PRIMARY KEY(`userId`, `siteId`))");
                // Room's own bookkeeping table, not one of the entity tables. It holds the
                // identity hash that later opens compare against.
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with the fixed id 42 keeps exactly one row and overwrites any
                // earlier hash. The string written must match the first hash passed to
                // RoomOpenHelper, or the next open of this file would report a mismatch.
                _frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '99e7f61aafb7cdf98bf98a65da5730d2')");
            }

            // Drops the same 32 tables createAllTables builds but leaves room_master_table in
            // place. IF EXISTS means a table missing from an older file is skipped instead of
            // failing the drop. Room uses this on a destructive reset, followed by
            // createAllTables.
            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                final androidx.sqlite.db.SupportSQLiteDatabase _frameworkDb = _db;
                // The tables are dropped in the order they were created. Since no foreign keys are
                // declared, any order works.
                _frameworkDb.execSQL("DROP TABLE IF EXISTS `SiteSummary`");
                _frameworkDb.execSQL("DROP TABLE IF EXISTS `SiteRegistration`");
                _frameworkDb.execSQL("DROP TABLE IF EXISTS `SiteFeatures`");
                _frameworkDb.execSQL("DROP TABLE IF EXISTS `LibrarySummary`");
                _frameworkDb.execSQL("DROP TABLE IF EXISTS `ContentConfig`");
                _frameworkDb.execSQL("DROP TABLE IF EXISTS `Content`");
                _frameworkDb.execSQL("DROP TABLE IF EXISTS `BookUserState`");
                _frameworkDb.execSQL("DROP TABLE IF EXISTS `Announcement`");
                _frameworkDb.execSQL("DROP TABLE IF EXISTS `BookConfig`");
                _frameworkDb.execSQL("DROP TABLE IF EXISTS `BookFeatures`");
                _frameworkDb.execSQL("DROP TABLE IF EXISTS `BookUserProfileConfig`");
                _frameworkDb.execSQL("DROP TABLE IF EXISTS `CommunityConfig`");
                _frameworkDb.execSQL("DROP TABLE IF EXISTS `ContactsConfig`");
                _frameworkDb.execSQL("DROP TABLE IF EXISTS `Poster`");
                _frameworkDb.execSQL("DROP TABLE IF EXISTS `Tutorial`");
                _frameworkDb.execSQL("DROP TABLE IF EXISTS `AssessmentConfig`");
                _frameworkDb.execSQL("DROP TABLE IF EXISTS `AssessmentProgress`");
                _frameworkDb.execSQL("DROP TABLE IF EXISTS `BookHash`");
                _frameworkDb.execSQL("DROP TABLE IF EXISTS `Community`");
                _frameworkDb.execSQL("DROP TABLE IF EXISTS `CommunityFolder`");
                _frameworkDb.execSQL("DROP TABLE IF EXISTS `CommunityTopic`");
                _frameworkDb.execSQL("DROP TABLE IF EXISTS `CommunityUser`");
                _frameworkDb.execSQL("DROP TABLE IF EXISTS `CommunityMessage`");
                _frameworkDb.execSQL("DROP TABLE IF EXISTS `Contact`");
                _frameworkDb.execSQL("DROP TABLE IF EXISTS `RecordEvent`");
                _frameworkDb.execSQL("DROP TABLE IF EXISTS `BookSavedState`");
                _frameworkDb.execSQL("DROP TABLE IF EXISTS `SurveyConfig`");
                _frameworkDb.execSQL("DROP TABLE IF EXISTS `SurveyProgress`");
                _frameworkDb.execSQL("DROP TABLE IF EXISTS `Alert`");
                _frameworkDb.execSQL("DROP TABLE IF EXISTS `SectionContainer`");
                _frameworkDb.execSQL("DROP TABLE IF EXISTS `Chat`");
                _frameworkDb.execSQL("DROP TABLE IF EXISTS `UserRoles`");
                final List<RoomDatabase.Callback> _callbacks = RetrieveDb_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(RetrieveDb_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            // Called once a new file has been given its tables. It runs no SQL of its own and
            // touches only the mCallbacks list.
            @Override
            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                final List<RoomDatabase.Callback> _callbacks = RetrieveDb_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(RetrieveDb_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            // Runs on every open of the file, after any creation or migration has finished.
            @Override
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Stores the open connection on the database object first, so the invalidation
                // tracker set up on the next line works against the same connection that later
                // queries use.
                RetrieveDb_Impl.this.mDatabase = _db;
                // Sets up invalidation tracking on this connection. Observers built from
                // createInvalidationTracker depend on this to learn about writes made through this
                // database.
                RetrieveDb_Impl.this.internalInitInvalidationTracker(_db);
                final List<RoomDatabase.Callback> _callbacks = RetrieveDb_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(RetrieveDb_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            // Does nothing after migrations. A migration that leaves a table in the wrong shape is
            // caught by onValidateSchema instead.
            @Override
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
            }

            // Runs before any migration step.
            @Override
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Removes full-text-search sync triggers so that migration steps cannot fire them.
                // No table in createAllTables is a virtual FTS table.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
            }

            // Builds the expected shape of each table in turn, reads the real shape from the open
            // file with TableInfo.read, and returns a failed result naming the first table that
            // differs. Tables after that one are not checked. Only when all 32 match does it
            // report success.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // The capacity 12 matches the twelve SiteSummary columns put below. Only id
                // carries a key position, 1, which mirrors PRIMARY KEY(`id`) in the create
                // statement.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSiteSummary = new HashMap<String, androidx.room.util.TableInfo.Column>(12);
                // Column arguments in order: the name, the declared SQL type, whether NOT NULL is
                // required, the primary-key position (0 for none, otherwise its 1-based place in
                // the key), a default value, which no column here has, and a final marker passed
                // identically for every column in this method.
                _columnsSiteSummary.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsSiteSummary.put("backgroundColor", new androidx.room.util.TableInfo.Column("backgroundColor", "TEXT", false, 0, null, 1));
                _columnsSiteSummary.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsSiteSummary.put("domain", new androidx.room.util.TableInfo.Column("domain", "TEXT", false, 0, null, 1));
                _columnsSiteSummary.put("faviconUrl", new androidx.room.util.TableInfo.Column("faviconUrl", "TEXT", false, 0, null, 1));
                _columnsSiteSummary.put("iconUrl", new androidx.room.util.TableInfo.Column("iconUrl", "TEXT", false, 0, null, 1));
                _columnsSiteSummary.put("logoUrl", new androidx.room.util.TableInfo.Column("logoUrl", "TEXT", false, 0, null, 1));
                _columnsSiteSummary.put("roundedIconUrl", new androidx.room.util.TableInfo.Column("roundedIconUrl", "TEXT", false, 0, null, 1));
                _columnsSiteSummary.put("shortTitle", new androidx.room.util.TableInfo.Column("shortTitle", "TEXT", false, 0, null, 1));
                _columnsSiteSummary.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsSiteSummary.put("storeAvailable", new androidx.room.util.TableInfo.Column("storeAvailable", "INTEGER", true, 0, null, 1));
                _columnsSiteSummary.put("storeEnabled", new androidx.room.util.TableInfo.Column("storeEnabled", "INTEGER", false, 0, null, 1));
                // No table in this method expects a foreign key, so this set is empty. A foreign
                // key present on disk would therefore count as a mismatch.
                final HashSet _foreignKeysSiteSummary = new HashSet(0);
                // No indices are expected either; each table relies only on its primary key.
                final HashSet<androidx.room.util.TableInfo.Index> _indicesSiteSummary = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoSiteSummary = new androidx.room.util.TableInfo("SiteSummary", _columnsSiteSummary, _foreignKeysSiteSummary, _indicesSiteSummary);
                // Reads the table's actual columns, keys and indices from the open file. A table
                // that is missing reads back with no columns and therefore fails the comparison
                // below.
                final androidx.room.util.TableInfo _existingSiteSummary = androidx.room.util.TableInfo.read(_db, "SiteSummary");
                // The comparison fails on a different column type, nullability or key position, or
                // on a missing or extra column. Any of these returns at once with a failed result.
                if (! _infoSiteSummary.equals(_existingSiteSummary)) {
                    // The failure message names the table and its entity class and prints both the
                    // expected and found descriptions, so the difference can be read straight from
                    // the error Room raises.
                    return new RoomOpenHelper.ValidationResult(false, "SiteSummary(com.solvoto.devel.database.model.SiteSummary).\n"
                            + " Expected:\n" + _infoSiteSummary + "\n"
                            + " Found:\n" + _existingSiteSummary);
                }
                // Three columns are expected. siteId is the single key column at position 1 and
                // registrationMode must be NOT NULL, so a file where registrationMode was created
                // nullable fails here even if its data would fit.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSiteRegistration = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
                _columnsSiteRegistration.put("siteId", new androidx.room.util.TableInfo.Column("siteId", "INTEGER", true, 1, null, 1));
                _columnsSiteRegistration.put("registrationMode", new androidx.room.util.TableInfo.Column("registrationMode", "INTEGER", true, 0, null, 1));
                _columnsSiteRegistration.put("registrationIntroductionModel", new androidx.room.util.TableInfo.Column("registrationIntroductionModel", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysSiteRegistration = new HashSet(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesSiteRegistration = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoSiteRegistration = new androidx.room.util.TableInfo("SiteRegistration", _columnsSiteRegistration, _foreignKeysSiteRegistration, _indicesSiteRegistration);
                final androidx.room.util.TableInfo _existingSiteRegistration = androidx.room.util.TableInfo.read(_db, "SiteRegistration");
                if (! _infoSiteRegistration.equals(_existingSiteRegistration)) {
                    return new RoomOpenHelper.ValidationResult(false, "SiteRegistration(com.solvoto.devel.database.model.SiteRegistration).\n"
                            + " Expected:\n" + _infoSiteRegistration + "\n"
                            + " Found:\n" + _existingSiteRegistration);
                }
                // Two columns with siteId as the only key. Storing features under an INTEGER type
                // instead of TEXT would fail this check, because the type is part of each column's
                // comparison.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSiteFeatures = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
                _columnsSiteFeatures.put("siteId", new androidx.room.util.TableInfo.Column("siteId", "INTEGER", true, 1, null, 1));
                _columnsSiteFeatures.put("features", new androidx.room.util.TableInfo.Column("features", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysSiteFeatures = new HashSet(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesSiteFeatures = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoSiteFeatures = new androidx.room.util.TableInfo("SiteFeatures", _columnsSiteFeatures, _foreignKeysSiteFeatures, _indicesSiteFeatures);
                final androidx.room.util.TableInfo _existingSiteFeatures = androidx.room.util.TableInfo.read(_db, "SiteFeatures");
                if (! _infoSiteFeatures.equals(_existingSiteFeatures)) {
                    return new RoomOpenHelper.ValidationResult(false, "SiteFeatures(com.solvoto.devel.database.model.SiteFeatures).\n"
                            + " Expected:\n" + _infoSiteFeatures + "\n"
                            + " Found:\n" + _existingSiteFeatures);
                }
                // Four columns. userId alone is key position 1, showMobileAd and
                // registrationIncomplete are NOT NULL, and shelves is the only nullable one.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsLibrarySummary = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
                _columnsLibrarySummary.put("userId", new androidx.room.util.TableInfo.Column("userId", "INTEGER", true, 1, null, 1));
                _columnsLibrarySummary.put("showMobileAd", new androidx.room.util.TableInfo.Column("showMobileAd", "INTEGER", true, 0, null, 1));
                _columnsLibrarySummary.put("registrationIncomplete", new androidx.room.util.TableInfo.Column("registrationIncomplete", "INTEGER", true, 0, null, 1));
                _columnsLibrarySummary.put("shelves", new androidx.room.util.TableInfo.Column("shelves", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysLibrarySummary = new HashSet(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesLibrarySummary = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoLibrarySummary = new androidx.room.util.TableInfo("LibrarySummary", _columnsLibrarySummary, _foreignKeysLibrarySummary, _indicesLibrarySummary);
                final androidx.room.util.TableInfo _existingLibrarySummary = androidx.room.util.TableInfo.read(_db, "LibrarySummary");
                if (! _infoLibrarySummary.equals(_existingLibrarySummary)) {
                    return new RoomOpenHelper.ValidationResult(false, "LibrarySummary(com.solvoto.devel.database.model.LibrarySummary).\n"
                            + " Expected:\n" + _infoLibrarySummary + "\n"
                            + " Found:\n" + _existingLibrarySummary);
                }
                // Eight columns with a two-part key: id at position 1 and userId at position 2. If
                // the table on disk had PRIMARY KEY(userId, id), the positions would read back
                // swapped and validation would fail even though the column set is the same.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsContentConfig = new HashMap<String, androidx.room.util.TableInfo.Column>(8);
                _columnsContentConfig.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                // Position 2 puts userId second in the key after id, matching PRIMARY KEY(`id`,
                // `userId`) in the create statement.
                _columnsContentConfig.put("userId", new androidx.room.util.TableInfo.Column("userId", "INTEGER", true, 2, null, 1));
                _columnsContentConfig.put("bookId", new androidx.room.util.TableInfo.Column("bookId", "INTEGER", true, 0, null, 1));
                _columnsContentConfig.put("authorBio", new androidx.room.util.TableInfo.Column("authorBio", "TEXT", false, 0, null, 1));
                _columnsContentConfig.put("authorName", new androidx.room.util.TableInfo.Column("authorName", "TEXT", false, 0, null, 1));
                _columnsContentConfig.put("ownerBookId", new androidx.room.util.TableInfo.Column("ownerBookId", "INTEGER", true, 0, null, 1));
                _columnsContentConfig.put("usesChapters", new androidx.room.util.TableInfo.Column("usesChapters", "INTEGER", true, 0, null, 1));
                _columnsContentConfig.put("layout", new androidx.room.util.TableInfo.Column("layout", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysContentConfig = new HashSet(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesContentConfig = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoContentConfig = new androidx.room.util.TableInfo("ContentConfig", _columnsContentConfig, _foreignKeysContentConfig, _indicesContentConfig);
                final androidx.room.util.TableInfo _existingContentConfig = androidx.room.util.TableInfo.read(_db, "ContentConfig");
                if (! _infoContentConfig.equals(_existingContentConfig)) {
                    return new RoomOpenHelper.ValidationResult(false, "ContentConfig(com.solvoto.devel.database.model.ContentConfig).\n"
                            + " Expected:\n" + _infoContentConfig + "\n"
                            + " Found:\n" + _existingContentConfig);
                }
                // Four columns with the same (id, userId) key positions as ContentConfig.
                // createdFromStore must be NOT NULL and chapters nullable.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsContent = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
                _columnsContent.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsContent.put("userId", new androidx.room.util.TableInfo.Column("userId", "INTEGER", true, 2, null, 1));
                _columnsContent.put("createdFromStore", new androidx.room.util.TableInfo.Column("createdFromStore", "INTEGER", true, 0, null, 1));
                _columnsContent.put("chapters", new androidx.room.util.TableInfo.Column("chapters", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysContent = new HashSet(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesContent = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoContent = new androidx.room.util.TableInfo("Content", _columnsContent, _foreignKeysContent, _indicesContent);
                final androidx.room.util.TableInfo _existingContent = androidx.room.util.TableInfo.read(_db, "Content");
                if (! _infoContent.equals(_existingContent)) {
                    return new RoomOpenHelper.ValidationResult(false, "Content(com.solvoto.devel.database.model.Content).\n"
                            + " Expected:\n" + _infoContent + "\n"
                            + " Found:\n" + _existingContent);
                }
                // Thirteen columns: bookId at key position 1 and userId at 2, eight more NOT NULL
                // INTEGER columns, and three nullable TEXT columns (2 + 8 + 3 = 13).
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsBookUserState = new HashMap<String, androidx.room.util.TableInfo.Column>(13);
                _columnsBookUserState.put("bookId", new androidx.room.util.TableInfo.Column("bookId", "INTEGER", true, 1, null, 1));
                _columnsBookUserState.put("userId", new androidx.room.util.TableInfo.Column("userId", "INTEGER", true, 2, null, 1));
                _columnsBookUserState.put("daysUntilExpire", new androidx.room.util.TableInfo.Column("daysUntilExpire", "INTEGER", true, 0, null, 1));
                _columnsBookUserState.put("videoCallRingCount", new androidx.room.util.TableInfo.Column("videoCallRingCount", "INTEGER", true, 0, null, 1));
                _columnsBookUserState.put("dateAssigned", new androidx.room.util.TableInfo.Column("dateAssigned", "INTEGER", true, 0, null, 1));
                _columnsBookUserState.put("dateExpires", new androidx.room.util.TableInfo.Column("dateExpires", "INTEGER", true, 0, null, 1));
                _columnsBookUserState.put("isAuthor", new androidx.room.util.TableInfo.Column("isAuthor", "INTEGER", true, 0, null, 1));
                _columnsBookUserState.put("contactsNotificationsEnabled", new androidx.room.util.TableInfo.Column("contactsNotificationsEnabled", "INTEGER", true, 0, null, 1));
                _columnsBookUserState.put("awayMessageEnabled", new androidx.room.util.TableInfo.Column("awayMessageEnabled", "INTEGER", true, 0, null, 1));
                _columnsBookUserState.put("displayRegistrationPage", new androidx.room.util.TableInfo.Column("displayRegistrationPage", "INTEGER", true, 0, null, 1));
                _columnsBookUserState.put("userLocationSharingStatus", new androidx.room.util.TableInfo.Column("userLocationSharingStatus", "TEXT", false, 0, null, 1));
                _columnsBookUserState.put("awayMessageAttachment", new androidx.room.util.TableInfo.Column("awayMessageAttachment", "TEXT", false, 0, null, 1));
                _columnsBookUserState.put("profileFields", new androidx.room.util.TableInfo.Column("profileFields", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysBookUserState = new HashSet(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesBookUserState = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoBookUserState = new androidx.room.util.TableInfo("BookUserState", _columnsBookUserState, _foreignKeysBookUserState, _indicesBookUserState);
                final androidx.room.util.TableInfo _existingBookUserState = androidx.room.util.TableInfo.read(_db, "BookUserState");
                if (! _infoBookUserState.equals(_existingBookUserState)) {
                    return new RoomOpenHelper.ValidationResult(false, "BookUserState(com.solvoto.devel.database.model.BookUserState).\n"
                            + " Expected:\n" + _infoBookUserState + "\n"
                            + " Found:\n" + _existingBookUserState);
                }
                // Fourteen columns keyed by (id, userId). publishState and sendState are the only
                // INTEGER columns expected without NOT NULL, so declaring either one NOT NULL on
                // disk would fail the comparison.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsAnnouncement = new HashMap<String, androidx.room.util.TableInfo.Column>(14);
                _columnsAnnouncement.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsAnnouncement.put("userId", new androidx.room.util.TableInfo.Column("userId", "INTEGER", true, 2, null, 1));
                _columnsAnnouncement.put("bookId", new androidx.room.util.TableInfo.Column("bookId", "INTEGER", true, 0, null, 1));
                _columnsAnnouncement.put("segmentId", new androidx.room.util.TableInfo.Column("segmentId", "INTEGER", true, 0, null, 1));
                _columnsAnnouncement.put("userCount", new androidx.room.util.TableInfo.Column("userCount", "INTEGER", true, 0, null, 1));
                _columnsAnnouncement.put("datePosted", new androidx.room.util.TableInfo.Column("datePosted", "INTEGER", true, 0, null, 1));
                _columnsAnnouncement.put("dateRead", new androidx.room.util.TableInfo.Column("dateRead", "INTEGER", true, 0, null, 1));
                _columnsAnnouncement.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsAnnouncement.put("author", new androidx.room.util.TableInfo.Column("author", "TEXT", false, 0, null, 1));
                _columnsAnnouncement.put("segmentName", new androidx.room.util.TableInfo.Column("segmentName", "TEXT", false, 0, null, 1));
                _columnsAnnouncement.put("sectionContainer", new androidx.room.util.TableInfo.Column("sectionContainer", "TEXT", false, 0, null, 1));
                _columnsAnnouncement.put("tagInfo", new androidx.room.util.TableInfo.Column("tagInfo", "TEXT", false, 0, null, 1));
                _columnsAnnouncement.put("publishState", new androidx.room.util.TableInfo.Column("publishState", "INTEGER", false, 0, null, 1));
                _columnsAnnouncement.put("sendState", new androidx.room.util.TableInfo.Column("sendState", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysAnnouncement = new HashSet(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesAnnouncement = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoAnnouncement = new androidx.room.util.TableInfo("Announcement", _columnsAnnouncement, _foreignKeysAnnouncement, _indicesAnnouncement);
                final androidx.room.util.TableInfo _existingAnnouncement = androidx.room.util.TableInfo.read(_db, "Announcement");
                if (! _infoAnnouncement.equals(_existingAnnouncement)) {
                    return new RoomOpenHelper.ValidationResult(false, "Announcement(com.solvoto.devel.database.model.Announcement).\n"
                            + " Expected:\n" + _infoAnnouncement + "\n"
                            + " Found:\n" + _existingAnnouncement);
                }
                // Twenty-eight columns, the widest table in this schema, keyed by (id, userId).
                // With an initial capacity of 28, the HashMap starts with 32 slots and a resize
                // threshold of 24, so it grows once while these entries go in. This affects speed
                // only, not the result.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsBookConfig = new HashMap<String, androidx.room.util.TableInfo.Column>(28);
                _columnsBookConfig.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsBookConfig.put("userId", new androidx.room.util.TableInfo.Column("userId", "INTEGER", true, 2, null, 1));
                _columnsBookConfig.put("uid", new androidx.room.util.TableInfo.Column("uid", "TEXT", false, 0, null, 1));
                _columnsBookConfig.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsBookConfig.put("shortTitle", new androidx.room.util.TableInfo.Column("shortTitle", "TEXT", false, 0, null, 1));
                _columnsBookConfig.put("backgroundColor", new androidx.room.util.TableInfo.Column("backgroundColor", "TEXT", false, 0, null, 1));
                _columnsBookConfig.put("lightBackgroundColor", new androidx.room.util.TableInfo.Column("lightBackgroundColor", "TEXT", false, 0, null, 1));
                _columnsBookConfig.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsBookConfig.put("faviconAlertIconUrl", new androidx.room.util.TableInfo.Column("faviconAlertIconUrl", "TEXT", false, 0, null, 1));
                _columnsBookConfig.put("faviconIconUrl", new androidx.room.util.TableInfo.Column("faviconIconUrl", "TEXT", false, 0, null, 1));
                _columnsBookConfig.put("fullsizeIconUrl", new androidx.room.util.TableInfo.Column("fullsizeIconUrl", "TEXT", false, 0, null, 1));
                _columnsBookConfig.put("wideCoverImageUrl", new androidx.room.util.TableInfo.Column("wideCoverImageUrl", "TEXT", false, 0, null, 1));
                _columnsBookConfig.put("roundedIconUrl", new androidx.room.util.TableInfo.Column("roundedIconUrl", "TEXT", false, 0, null, 1));
                _columnsBookConfig.put("iconUrl", new androidx.room.util.TableInfo.Column("iconUrl", "TEXT", false, 0, null, 1));
                _columnsBookConfig.put("inAppPurchaseProductSku", new androidx.room.util.TableInfo.Column("inAppPurchaseProductSku", "TEXT", false, 0, null, 1));
                _columnsBookConfig.put("apnsCertificateError", new androidx.room.util.TableInfo.Column("apnsCertificateError", "TEXT", false, 0, null, 1));
                _columnsBookConfig.put("knowledgeBotToken", new androidx.room.util.TableInfo.Column("knowledgeBotToken", "TEXT", false, 0, null, 1));
                _columnsBookConfig.put("isManualBackgroundColor", new androidx.room.util.TableInfo.Column("isManualBackgroundColor", "INTEGER", true, 0, null, 1));
                _columnsBookConfig.put("pushNotificationsEnabled", new androidx.room.util.TableInfo.Column("pushNotificationsEnabled", "INTEGER", true, 0, null, 1));
                _columnsBookConfig.put("conferencesAllowed", new androidx.room.util.TableInfo.Column("conferencesAllowed", "INTEGER", true, 0, null, 1));
                _columnsBookConfig.put("zoomConferencesAllowed", new androidx.room.util.TableInfo.Column("zoomConferencesAllowed", "INTEGER", true, 0, null, 1));
                _columnsBookConfig.put("paidAssessmentsAllowed", new androidx.room.util.TableInfo.Column("paidAssessmentsAllowed", "INTEGER", true, 0, null, 1));
                _columnsBookConfig.put("webrtcConferencesAllowed", new androidx.room.util.TableInfo.Column("webrtcConferencesAllowed", "INTEGER", true, 0, null, 1));
                _columnsBookConfig.put("preferKnowledgeBotView", new androidx.room.util.TableInfo.Column("preferKnowledgeBotView", "INTEGER", true, 0, null, 1));
                _columnsBookConfig.put("price", new androidx.room.util.TableInfo.Column("price", "REAL", true, 0, null, 1));
                _columnsBookConfig.put("siteConfig", new androidx.room.util.TableInfo.Column("siteConfig", "TEXT", false, 0, null, 1));
                _columnsBookConfig.put("userLocationRequestConfig", new androidx.room.util.TableInfo.Column("userLocationRequestConfig", "TEXT", false, 0, null, 1));
                // The expected name is the bare word index. The backticks in the create statement
                // only quote it for SQL, and TableInfo.read reports it without them.
                _columnsBookConfig.put("index", new androidx.room.util.TableInfo.Column("index", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysBookConfig = new HashSet(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesBookConfig = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoBookConfig = new androidx.room.util.TableInfo("BookConfig", _columnsBookConfig, _foreignKeysBookConfig, _indicesBookConfig);
                final androidx.room.util.TableInfo _existingBookConfig = androidx.room.util.TableInfo.read(_db, "BookConfig");
                if (! _infoBookConfig.equals(_existingBookConfig)) {
                    return new RoomOpenHelper.ValidationResult(false, "BookConfig(com.solvoto.devel.database.model.BookConfig).\n"
                            + " Expected:\n" + _infoBookConfig + "\n"
                            + " Found:\n" + _existingBookConfig);
                }
                // Two columns with id as the single key. There is no userId here, so one row
                // serves a given id for every user.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsBookFeatures = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
                _columnsBookFeatures.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsBookFeatures.put("features", new androidx.room.util.TableInfo.Column("features", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysBookFeatures = new HashSet(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesBookFeatures = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoBookFeatures = new androidx.room.util.TableInfo("BookFeatures", _columnsBookFeatures, _foreignKeysBookFeatures, _indicesBookFeatures);
                final androidx.room.util.TableInfo _existingBookFeatures = androidx.room.util.TableInfo.read(_db, "BookFeatures");
                if (! _infoBookFeatures.equals(_existingBookFeatures)) {
                    return new RoomOpenHelper.ValidationResult(false, "BookFeatures(com.solvoto.devel.database.model.BookFeatures).\n"
                            + " Expected:\n" + _infoBookFeatures + "\n"
                            + " Found:\n" + _existingBookFeatures);
                }
                // Three columns. bookId alone is key position 1.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsBookUserProfileConfig = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
                _columnsBookUserProfileConfig.put("bookId", new androidx.room.util.TableInfo.Column("bookId", "INTEGER", true, 1, null, 1));
                // userId has position 0: it is NOT NULL but sits outside the key, matching PRIMARY
                // KEY(`bookId`) in the create statement.
                _columnsBookUserProfileConfig.put("userId", new androidx.room.util.TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
                _columnsBookUserProfileConfig.put("sections", new androidx.room.util.TableInfo.Column("sections", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysBookUserProfileConfig = new HashSet(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesBookUserProfileConfig = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoBookUserProfileConfig = new androidx.room.util.TableInfo("BookUserProfileConfig", _columnsBookUserProfileConfig, _foreignKeysBookUserProfileConfig, _indicesBookUserProfileConfig);
                final androidx.room.util.TableInfo _existingBookUserProfileConfig = androidx.room.util.TableInfo.read(_db, "BookUserProfileConfig");
                if (! _infoBookUserProfileConfig.equals(_existingBookUserProfileConfig)) {
                    return new RoomOpenHelper.ValidationResult(false, "BookUserProfileConfig(com.solvoto.devel.database.model.BookUserProfileConfig).\n"
                            + " Expected:\n" + _infoBookUserProfileConfig + "\n"
                            + " Found:\n" + _existingBookUserProfileConfig);
                }
                // Twenty-four columns keyed by (communityId, userId). type is the one nullable
                // INTEGER, and topicCreationPrice must be REAL NOT NULL.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsCommunityConfig = new HashMap<String, androidx.room.util.TableInfo.Column>(24);
                _columnsCommunityConfig.put("communityId", new androidx.room.util.TableInfo.Column("communityId", "INTEGER", true, 1, null, 1));
                _columnsCommunityConfig.put("userId", new androidx.room.util.TableInfo.Column("userId", "INTEGER", true, 2, null, 1));
                _columnsCommunityConfig.put("bookId", new androidx.room.util.TableInfo.Column("bookId", "INTEGER", true, 0, null, 1));
                _columnsCommunityConfig.put("typeId", new androidx.room.util.TableInfo.Column("typeId", "INTEGER", true, 0, null, 1));
                _columnsCommunityConfig.put("topicCreationFreeCount", new androidx.room.util.TableInfo.Column("topicCreationFreeCount", "INTEGER", true, 0, null, 1));
                _columnsCommunityConfig.put("topicCreationPrice", new androidx.room.util.TableInfo.Column("topicCreationPrice", "REAL", true, 0, null, 1));
                _columnsCommunityConfig.put("allowPublicTopics", new androidx.room.util.TableInfo.Column("allowPublicTopics", "INTEGER", true, 0, null, 1));
                _columnsCommunityConfig.put("videoCallsEnabled", new androidx.room.util.TableInfo.Column("videoCallsEnabled", "INTEGER", true, 0, null, 1));
                _columnsCommunityConfig.put("viewersCanCreateTopics", new androidx.room.util.TableInfo.Column("viewersCanCreateTopics", "INTEGER", true, 0, null, 1));
                _columnsCommunityConfig.put("topicCreationChargeEnabled", new androidx.room.util.TableInfo.Column("topicCreationChargeEnabled", "INTEGER", true, 0, null, 1));
                _columnsCommunityConfig.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsCommunityConfig.put("communityBrandingSingular", new androidx.room.util.TableInfo.Column("communityBrandingSingular", "TEXT", false, 0, null, 1));
                _columnsCommunityConfig.put("folderBrandingPlural", new androidx.room.util.TableInfo.Column("folderBrandingPlural", "TEXT", false, 0, null, 1));
                _columnsCommunityConfig.put("folderBrandingSingular", new androidx.room.util.TableInfo.Column("folderBrandingSingular", "TEXT", false, 0, null, 1));
                _columnsCommunityConfig.put("memberBrandingPlural", new androidx.room.util.TableInfo.Column("memberBrandingPlural", "TEXT", false, 0, null, 1));
                _columnsCommunityConfig.put("memberBrandingSingular", new androidx.room.util.TableInfo.Column("memberBrandingSingular", "TEXT", false, 0, null, 1));
                _columnsCommunityConfig.put("messageBrandingPlural", new androidx.room.util.TableInfo.Column("messageBrandingPlural", "TEXT", false, 0, null, 1));
                _columnsCommunityConfig.put("messageBrandingSingular", new androidx.room.util.TableInfo.Column("messageBrandingSingular", "TEXT", false, 0, null, 1));
                _columnsCommunityConfig.put("topicBrandingPlural", new androidx.room.util.TableInfo.Column("topicBrandingPlural", "TEXT", false, 0, null, 1));
                _columnsCommunityConfig.put("topicBrandingSingular", new androidx.room.util.TableInfo.Column("topicBrandingSingular", "TEXT", false, 0, null, 1));
                _columnsCommunityConfig.put("emailsForEveryNewTopic", new androidx.room.util.TableInfo.Column("emailsForEveryNewTopic", "TEXT", false, 0, null, 1));
                _columnsCommunityConfig.put("type", new androidx.room.util.TableInfo.Column("type", "INTEGER", false, 0, null, 1));
                _columnsCommunityConfig.put("userState", new androidx.room.util.TableInfo.Column("userState", "TEXT", false, 0, null, 1));
                _columnsCommunityConfig.put("topicCreationOverviewPage", new androidx.room.util.TableInfo.Column("topicCreationOverviewPage", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysCommunityConfig = new HashSet(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesCommunityConfig = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoCommunityConfig = new androidx.room.util.TableInfo("CommunityConfig", _columnsCommunityConfig, _foreignKeysCommunityConfig, _indicesCommunityConfig);
                final androidx.room.util.TableInfo _existingCommunityConfig = androidx.room.util.TableInfo.read(_db, "CommunityConfig");
                if (! _infoCommunityConfig.equals(_existingCommunityConfig)) {
                    return new RoomOpenHelper.ValidationResult(false, "CommunityConfig(com.solvoto.devel.database.model.CommunityConfig).\n"
                            + " Expected:\n" + _infoCommunityConfig + "\n"
                            + " Found:\n" + _existingCommunityConfig);
                }
                // Five columns. bookId is the only key column, three INTEGER settings are NOT
                // NULL, and communityConfig is nullable TEXT.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsContactsConfig = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
                _columnsContactsConfig.put("bookId", new androidx.room.util.TableInfo.Column("bookId", "INTEGER", true, 1, null, 1));
                _columnsContactsConfig.put("subtitleProfileFieldId", new androidx.room.util.TableInfo.Column("subtitleProfileFieldId", "INTEGER", true, 0, null, 1));
                _columnsContactsConfig.put("directMessagingEnabled", new androidx.room.util.TableInfo.Column("directMessagingEnabled", "INTEGER", true, 0, null, 1));
                _columnsContactsConfig.put("videoCallsEnabled", new androidx.room.util.TableInfo.Column("videoCallsEnabled", "INTEGER", true, 0, null, 1));
                _columnsContactsConfig.put("communityConfig", new androidx.room.util.TableInfo.Column("communityConfig", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysContactsConfig = new HashSet(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesContactsConfig = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoContactsConfig = new androidx.room.util.TableInfo("ContactsConfig", _columnsContactsConfig, _foreignKeysContactsConfig, _indicesContactsConfig);
                final androidx.room.util.TableInfo _existingContactsConfig = androidx.room.util.TableInfo.read(_db, "ContactsConfig");
                if (! _infoContactsConfig.equals(_existingContactsConfig)) {
                    return new RoomOpenHelper.ValidationResult(false, "ContactsConfig(com.solvoto.devel.database.model.ContactsConfig).\n"
                            + " Expected:\n" + _infoContactsConfig + "\n"
                            + " Found:\n" + _existingContactsConfig);
                }
                // Four columns. bookId is the key, and the other three are all nullable TEXT.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsPoster = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
                _columnsPoster.put("bookId", new androidx.room.util.TableInfo.Column("bookId", "INTEGER", true, 1, null, 1));
                _columnsPoster.put("sectionContainer", new androidx.room.util.TableInfo.Column("sectionContainer", "TEXT", false, 0, null, 1));
                _columnsPoster.put("backgroundImage", new androidx.room.util.TableInfo.Column("backgroundImage", "TEXT", false, 0, null, 1));
                _columnsPoster.put("mobileBackgroundImage", new androidx.room.util.TableInfo.Column("mobileBackgroundImage", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysPoster = new HashSet(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesPoster = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoPoster = new androidx.room.util.TableInfo("Poster", _columnsPoster, _foreignKeysPoster, _indicesPoster);
                final androidx.room.util.TableInfo _existingPoster = androidx.room.util.TableInfo.read(_db, "Poster");
                if (! _infoPoster.equals(_existingPoster)) {
                    return new RoomOpenHelper.ValidationResult(false, "Poster(com.solvoto.devel.database.model.Poster).\n"
                            + " Expected:\n" + _infoPoster + "\n"
                            + " Found:\n" + _existingPoster);
                }
                // Eleven columns keyed by (id, userId). bookId, entityId, typeId and viewed are
                // NOT NULL, and entityTypeId is expected as TEXT.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsTutorial = new HashMap<String, androidx.room.util.TableInfo.Column>(11);
                _columnsTutorial.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTutorial.put("userId", new androidx.room.util.TableInfo.Column("userId", "INTEGER", true, 2, null, 1));
                _columnsTutorial.put("bookId", new androidx.room.util.TableInfo.Column("bookId", "INTEGER", true, 0, null, 1));
                _columnsTutorial.put("entityId", new androidx.room.util.TableInfo.Column("entityId", "INTEGER", true, 0, null, 1));
                _columnsTutorial.put("typeId", new androidx.room.util.TableInfo.Column("typeId", "INTEGER", true, 0, null, 1));
                _columnsTutorial.put("viewed", new androidx.room.util.TableInfo.Column("viewed", "INTEGER", true, 0, null, 1));
                _columnsTutorial.put("entityTypeId", new androidx.room.util.TableInfo.Column("entityTypeId", "TEXT", false, 0, null, 1));
                _columnsTutorial.put("state", new androidx.room.util.TableInfo.Column("state", "TEXT", false, 0, null, 1));
                _columnsTutorial.put("text", new androidx.room.util.TableInfo.Column("text", "TEXT", false, 0, null, 1));
                _columnsTutorial.put("textHeader", new androidx.room.util.TableInfo.Column("textHeader", "TEXT", false, 0, null, 1));
                _columnsTutorial.put("attachment", new androidx.room.util.TableInfo.Column("attachment", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysTutorial = new HashSet(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesTutorial = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoTutorial = new androidx.room.util.TableInfo("Tutorial", _columnsTutorial, _foreignKeysTutorial, _indicesTutorial);
                final androidx.room.util.TableInfo _existingTutorial = androidx.room.util.TableInfo.read(_db, "Tutorial");
                if (! _infoTutorial.equals(_existingTutorial)) {
                    return new RoomOpenHelper.ValidationResult(false, "Tutorial(com.solvoto.devel.database.model.Tutorial).\n"
                            + " Expected:\n" + _infoTutorial + "\n"
                            + " Found:\n" + _existingTutorial);
                }
                // Twenty-seven columns keyed by id alone: seventeen NOT NULL columns (id, fifteen
                // INTEGER settings and the REAL price) and ten nullable TEXT columns (17 + 10 =
                // 27).
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsAssessmentConfig = new HashMap<String, androidx.room.util.TableInfo.Column>(27);
                _columnsAssessmentConfig.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsAssessmentConfig.put("bookId", new androidx.room.util.TableInfo.Column("bookId", "INTEGER", true, 0, null, 1));
                _columnsAssessmentConfig.put("communityId", new androidx.room.util.TableInfo.Column("communityId", "INTEGER", true, 0, null, 1));
                _columnsAssessmentConfig.put("discussionTopicId", new androidx.room.util.TableInfo.Column("discussionTopicId", "INTEGER", true, 0, null, 1));
                _columnsAssessmentConfig.put("sortOrder", new androidx.room.util.TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1));
                _columnsAssessmentConfig.put("assessmentTypeId", new androidx.room.util.TableInfo.Column("assessmentTypeId", "INTEGER", true, 0, null, 1));
                _columnsAssessmentConfig.put("assessmentStateId", new androidx.room.util.TableInfo.Column("assessmentStateId", "INTEGER", true, 0, null, 1));
                _columnsAssessmentConfig.put("gradingMethodTypeId", new androidx.room.util.TableInfo.Column("gradingMethodTypeId", "INTEGER", true, 0, null, 1));
                _columnsAssessmentConfig.put("videoMinutesRequired", new androidx.room.util.TableInfo.Column("videoMinutesRequired", "INTEGER", true, 0, null, 1));
                _columnsAssessmentConfig.put("minimumPassingScore", new androidx.room.util.TableInfo.Column("minimumPassingScore", "INTEGER", true, 0, null, 1));
                _columnsAssessmentConfig.put("completedAssessmentValidDuration", new androidx.room.util.TableInfo.Column("completedAssessmentValidDuration", "INTEGER", true, 0, null, 1));
                _columnsAssessmentConfig.put("price", new androidx.room.util.TableInfo.Column("price", "REAL", true, 0, null, 1));
                _columnsAssessmentConfig.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsAssessmentConfig.put("completionText", new androidx.room.util.TableInfo.Column("completionText", "TEXT", false, 0, null, 1));
                _columnsAssessmentConfig.put("certificationName", new androidx.room.util.TableInfo.Column("certificationName", "TEXT", false, 0, null, 1));
                _columnsAssessmentConfig.put("certificationIssuerName", new androidx.room.util.TableInfo.Column("certificationIssuerName", "TEXT", false, 0, null, 1));
                _columnsAssessmentConfig.put("assessmentPassedNotificationEmail", new androidx.room.util.TableInfo.Column("assessmentPassedNotificationEmail", "TEXT", false, 0, null, 1));
                _columnsAssessmentConfig.put("distributeToEveryone", new androidx.room.util.TableInfo.Column("distributeToEveryone", "INTEGER", true, 0, null, 1));
                _columnsAssessmentConfig.put("hasCertificate", new androidx.room.util.TableInfo.Column("hasCertificate", "INTEGER", true, 0, null, 1));
                _columnsAssessmentConfig.put("allowRetake", new androidx.room.util.TableInfo.Column("allowRetake", "INTEGER", true, 0, null, 1));
                _columnsAssessmentConfig.put("liveAssessment", new androidx.room.util.TableInfo.Column("liveAssessment", "INTEGER", true, 0, null, 1));
                _columnsAssessmentConfig.put("chargeEnabled", new androidx.room.util.TableInfo.Column("chargeEnabled", "INTEGER", true, 0, null, 1));
                _columnsAssessmentConfig.put("overviewPage", new androidx.room.util.TableInfo.Column("overviewPage", "TEXT", false, 0, null, 1));
                _columnsAssessmentConfig.put("certificateTemplate", new androidx.room.util.TableInfo.Column("certificateTemplate", "TEXT", false, 0, null, 1));
                _columnsAssessmentConfig.put("userSegmentIds", new androidx.room.util.TableInfo.Column("userSegmentIds", "TEXT", false, 0, null, 1));
                _columnsAssessmentConfig.put("answers", new androidx.room.util.TableInfo.Column("answers", "TEXT", false, 0, null, 1));
                _columnsAssessmentConfig.put("questions", new androidx.room.util.TableInfo.Column("questions", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysAssessmentConfig = new HashSet(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesAssessmentConfig = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoAssessmentConfig = new androidx.room.util.TableInfo("AssessmentConfig", _columnsAssessmentConfig, _foreignKeysAssessmentConfig, _indicesAssessmentConfig);
                final androidx.room.util.TableInfo _existingAssessmentConfig = androidx.room.util.TableInfo.read(_db, "AssessmentConfig");
                if (! _infoAssessmentConfig.equals(_existingAssessmentConfig)) {
                    return new RoomOpenHelper.ValidationResult(false, "AssessmentConfig(com.solvoto.devel.database.model.AssessmentConfig).\n"
                            + " Expected:\n" + _infoAssessmentConfig + "\n"
                            + " Found:\n" + _existingAssessmentConfig);
                }
                // Fifteen columns. assessmentId is key position 1 and userId position 2, score is
                // REAL NOT NULL, and the five TEXT columns are nullable.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsAssessmentProgress = new HashMap<String, androidx.room.util.TableInfo.Column>(15);
                _columnsAssessmentProgress.put("assessmentId", new androidx.room.util.TableInfo.Column("assessmentId", "INTEGER", true, 1, null, 1));
                _columnsAssessmentProgress.put("userId", new androidx.room.util.TableInfo.Column("userId", "INTEGER", true, 2, null, 1));
                _columnsAssessmentProgress.put("topicId", new androidx.room.util.TableInfo.Column("topicId", "INTEGER", true, 0, null, 1));
                _columnsAssessmentProgress.put("bookId", new androidx.room.util.TableInfo.Column("bookId", "INTEGER", true, 0, null, 1));
                _columnsAssessmentProgress.put("certificateMediaId", new androidx.room.util.TableInfo.Column("certificateMediaId", "INTEGER", true, 0, null, 1));
                _columnsAssessmentProgress.put("videoMinutesViewed", new androidx.room.util.TableInfo.Column("videoMinutesViewed", "INTEGER", true, 0, null, 1));
                _columnsAssessmentProgress.put("discussionMessageCount", new androidx.room.util.TableInfo.Column("discussionMessageCount", "INTEGER", true, 0, null, 1));
                _columnsAssessmentProgress.put("score", new androidx.room.util.TableInfo.Column("score", "REAL", true, 0, null, 1));
                _columnsAssessmentProgress.put("expirationDate", new androidx.room.util.TableInfo.Column("expirationDate", "INTEGER", true, 0, null, 1));
                _columnsAssessmentProgress.put("paymentCompleted", new androidx.room.util.TableInfo.Column("paymentCompleted", "INTEGER", true, 0, null, 1));
                _columnsAssessmentProgress.put("certificateUrl", new androidx.room.util.TableInfo.Column("certificateUrl", "TEXT", false, 0, null, 1));
                _columnsAssessmentProgress.put("examState", new androidx.room.util.TableInfo.Column("examState", "TEXT", false, 0, null, 1));
                _columnsAssessmentProgress.put("certificationState", new androidx.room.util.TableInfo.Column("certificationState", "TEXT", false, 0, null, 1));
                _columnsAssessmentProgress.put("answers", new androidx.room.util.TableInfo.Column("answers", "TEXT", false, 0, null, 1));
                _columnsAssessmentProgress.put("correctAnswers", new androidx.room.util.TableInfo.Column("correctAnswers", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysAssessmentProgress = new HashSet(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesAssessmentProgress = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoAssessmentProgress = new androidx.room.util.TableInfo("AssessmentProgress", _columnsAssessmentProgress, _foreignKeysAssessmentProgress, _indicesAssessmentProgress);
                final androidx.room.util.TableInfo _existingAssessmentProgress = androidx.room.util.TableInfo.read(_db, "AssessmentProgress");
                if (! _infoAssessmentProgress.equals(_existingAssessmentProgress)) {
                    return new RoomOpenHelper.ValidationResult(false, "AssessmentProgress(com.solvoto.devel.database.model.AssessmentProgress).\n"
                            + " Expected:\n" + _infoAssessmentProgress + "\n"
                            + " Found:\n" + _existingAssessmentProgress);
                }
                // Twelve columns. bookId is the single key, and the eleven hash columns are all
                // nullable TEXT.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsBookHash = new HashMap<String, androidx.room.util.TableInfo.Column>(12);
                _columnsBookHash.put("bookId", new androidx.room.util.TableInfo.Column("bookId", "INTEGER", true, 1, null, 1));
                _columnsBookHash.put("userProfileConfigHash", new androidx.room.util.TableInfo.Column("userProfileConfigHash", "TEXT", false, 0, null, 1));
                _columnsBookHash.put("userStateHash", new androidx.room.util.TableInfo.Column("userStateHash", "TEXT", false, 0, null, 1));
                _columnsBookHash.put("posterHash", new androidx.room.util.TableInfo.Column("posterHash", "TEXT", false, 0, null, 1));
                _columnsBookHash.put("collaborateConfigHash", new androidx.room.util.TableInfo.Column("collaborateConfigHash", "TEXT", false, 0, null, 1));
                _columnsBookHash.put("forumConfigHash", new androidx.room.util.TableInfo.Column("forumConfigHash", "TEXT", false, 0, null, 1));
                _columnsBookHash.put("supportConfigHash", new androidx.room.util.TableInfo.Column("supportConfigHash", "TEXT", false, 0, null, 1));
                _columnsBookHash.put("contentHash", new androidx.room.util.TableInfo.Column("contentHash", "TEXT", false, 0, null, 1));
                _columnsBookHash.put("contactsConfigHash", new androidx.room.util.TableInfo.Column("contactsConfigHash", "TEXT", false, 0, null, 1));
                _columnsBookHash.put("contentConfigHash", new androidx.room.util.TableInfo.Column("contentConfigHash", "TEXT", false, 0, null, 1));
                _columnsBookHash.put("bookConfigHash", new androidx.room.util.TableInfo.Column("bookConfigHash", "TEXT", false, 0, null, 1));
                _columnsBookHash.put("tutorialsHash", new androidx.room.util.TableInfo.Column("tutorialsHash", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysBookHash = new HashSet(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesBookHash = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoBookHash = new androidx.room.util.TableInfo("BookHash", _columnsBookHash, _foreignKeysBookHash, _indicesBookHash);
                final androidx.room.util.TableInfo _existingBookHash = androidx.room.util.TableInfo.read(_db, "BookHash");
                if (! _infoBookHash.equals(_existingBookHash)) {
                    return new RoomOpenHelper.ValidationResult(false, "BookHash(com.solvoto.devel.database.model.BookHash).\n"
                            + " Expected:\n" + _infoBookHash + "\n"
                            + " Found:\n" + _existingBookHash);
                }
                // Seven columns. id is key position 1.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsCommunity = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
                _columnsCommunity.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                // Key position 0 means the key on disk must be id alone. A table created with
                // PRIMARY KEY(id, userId) would read this column back at position 2 and fail.
                _columnsCommunity.put("userId", new androidx.room.util.TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
                _columnsCommunity.put("hasMoreTopics", new androidx.room.util.TableInfo.Column("hasMoreTopics", "INTEGER", true, 0, null, 1));
                _columnsCommunity.put("topicsSortedAscending", new androidx.room.util.TableInfo.Column("topicsSortedAscending", "INTEGER", true, 0, null, 1));
                _columnsCommunity.put("modifiedTopic", new androidx.room.util.TableInfo.Column("modifiedTopic", "TEXT", false, 0, null, 1));
                _columnsCommunity.put("folders", new androidx.room.util.TableInfo.Column("folders", "TEXT", false, 0, null, 1));
                _columnsCommunity.put("topics", new androidx.room.util.TableInfo.Column("topics", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysCommunity = new HashSet(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesCommunity = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoCommunity = new androidx.room.util.TableInfo("Community", _columnsCommunity, _foreignKeysCommunity, _indicesCommunity);
                final androidx.room.util.TableInfo _existingCommunity = androidx.room.util.TableInfo.read(_db, "Community");
                if (! _infoCommunity.equals(_existingCommunity)) {
                    return new RoomOpenHelper.ValidationResult(false, "Community(com.solvoto.devel.database.model.Community).\n"
                            + " Expected:\n" + _infoCommunity + "\n"
                            + " Found:\n" + _existingCommunity);
                }
                // Five columns with a three-part key; title and type are nullable.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsCommunityFolder = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
                _columnsCommunityFolder.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsCommunityFolder.put("communityId", new androidx.room.util.TableInfo.Column("communityId", "INTEGER", true, 2, null, 1));
                // userId completes the key at position 3, after id at 1 and communityId at 2. Any
                // change to the key order in the create statement must be mirrored in these
                // positions.
                _columnsCommunityFolder.put("userId", new androidx.room.util.TableInfo.Column("userId", "INTEGER", true, 3, null, 1));
                _columnsCommunityFolder.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsCommunityFolder.put("type", new androidx.room.util.TableInfo.Column("type", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysCommunityFolder = new HashSet(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesCommunityFolder = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoCommunityFolder = new androidx.room.util.TableInfo("CommunityFolder", _columnsCommunityFolder, _foreignKeysCommunityFolder, _indicesCommunityFolder);
                final androidx.room.util.TableInfo _existingCommunityFolder = androidx.room.util.TableInfo.read(_db, "CommunityFolder");
                if (! _infoCommunityFolder.equals(_existingCommunityFolder)) {
                    return new RoomOpenHelper.ValidationResult(false, "CommunityFolder(com.solvoto.devel.database.model.CommunityFolder).\n"
                            + " Expected:\n" + _infoCommunityFolder + "\n"
                            + " Found:\n" + _existingCommunityFolder);
                }
                // Twenty-one columns. Only id is in the key; communityId and userId carry position
                // 0 like the other non-key columns.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsCommunityTopic = new HashMap<String, androidx.room.util.TableInfo.Column>(21);
                _columnsCommunityTopic.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsCommunityTopic.put("communityId", new androidx.room.util.TableInfo.Column("communityId", "INTEGER", true, 0, null, 1));
                _columnsCommunityTopic.put("userId", new androidx.room.util.TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
                _columnsCommunityTopic.put("folderId", new androidx.room.util.TableInfo.Column("folderId", "INTEGER", true, 0, null, 1));
                _columnsCommunityTopic.put("statusId", new androidx.room.util.TableInfo.Column("statusId", "INTEGER", true, 0, null, 1));
                _columnsCommunityTopic.put("memberCount", new androidx.room.util.TableInfo.Column("memberCount", "INTEGER", true, 0, null, 1));
                _columnsCommunityTopic.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsCommunityTopic.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsCommunityTopic.put("forwardEmail", new androidx.room.util.TableInfo.Column("forwardEmail", "TEXT", false, 0, null, 1));
                _columnsCommunityTopic.put("isPublic", new androidx.room.util.TableInfo.Column("isPublic", "INTEGER", true, 0, null, 1));
                _columnsCommunityTopic.put("isDefault", new androidx.room.util.TableInfo.Column("isDefault", "INTEGER", true, 0, null, 1));
                _columnsCommunityTopic.put("usersCanInvite", new androidx.room.util.TableInfo.Column("usersCanInvite", "INTEGER", true, 0, null, 1));
                _columnsCommunityTopic.put("postingIsRestricted", new androidx.room.util.TableInfo.Column("postingIsRestricted", "INTEGER", true, 0, null, 1));
                _columnsCommunityTopic.put("dateCreated", new androidx.room.util.TableInfo.Column("dateCreated", "INTEGER", true, 0, null, 1));
                _columnsCommunityTopic.put("topicPayment", new androidx.room.util.TableInfo.Column("topicPayment", "TEXT", false, 0, null, 1));
                _columnsCommunityTopic.put("owner", new androidx.room.util.TableInfo.Column("owner", "TEXT", false, 0, null, 1));
                _columnsCommunityTopic.put("userState", new androidx.room.util.TableInfo.Column("userState", "TEXT", false, 0, null, 1));
                _columnsCommunityTopic.put("tagInfo", new androidx.room.util.TableInfo.Column("tagInfo", "TEXT", false, 0, null, 1));
                _columnsCommunityTopic.put("conference", new androidx.room.util.TableInfo.Column("conference", "TEXT", false, 0, null, 1));
                _columnsCommunityTopic.put("initialMessages", new androidx.room.util.TableInfo.Column("initialMessages", "TEXT", false, 0, null, 1));
                _columnsCommunityTopic.put("entityReferences", new androidx.room.util.TableInfo.Column("entityReferences", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysCommunityTopic = new HashSet(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesCommunityTopic = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoCommunityTopic = new androidx.room.util.TableInfo("CommunityTopic", _columnsCommunityTopic, _foreignKeysCommunityTopic, _indicesCommunityTopic);
                final androidx.room.util.TableInfo _existingCommunityTopic = androidx.room.util.TableInfo.read(_db, "CommunityTopic");
                if (! _infoCommunityTopic.equals(_existingCommunityTopic)) {
                    return new RoomOpenHelper.ValidationResult(false, "CommunityTopic(com.solvoto.devel.database.model.CommunityTopic).\n"
                            + " Expected:\n" + _infoCommunityTopic + "\n"
                            + " Found:\n" + _existingCommunityTopic);
                }
                // Ten columns with a four-part key. guest is the only other NOT NULL column.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsCommunityUser = new HashMap<String, androidx.room.util.TableInfo.Column>(10);
                _columnsCommunityUser.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsCommunityUser.put("automatedCommunityUserId", new androidx.room.util.TableInfo.Column("automatedCommunityUserId", "INTEGER", true, 2, null, 1));
                _columnsCommunityUser.put("communityId", new androidx.room.util.TableInfo.Column("communityId", "INTEGER", true, 3, null, 1));
                // topicId closes the four-part key at position 4. guest and the remaining columns
                // use 0.
                _columnsCommunityUser.put("topicId", new androidx.room.util.TableInfo.Column("topicId", "INTEGER", true, 4, null, 1));
                _columnsCommunityUser.put("guest", new androidx.room.util.TableInfo.Column("guest", "INTEGER", true, 0, null, 1));
                _columnsCommunityUser.put("username", new androidx.room.util.TableInfo.Column("username", "TEXT", false, 0, null, 1));
                _columnsCommunityUser.put("firstName", new androidx.room.util.TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
                _columnsCommunityUser.put("lastName", new androidx.room.util.TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
                _columnsCommunityUser.put("profilePicThumbnail", new androidx.room.util.TableInfo.Column("profilePicThumbnail", "TEXT", false, 0, null, 1));
                _columnsCommunityUser.put("data", new androidx.room.util.TableInfo.Column("data", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysCommunityUser = new HashSet(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesCommunityUser = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoCommunityUser = new androidx.room.util.TableInfo("CommunityUser", _columnsCommunityUser, _foreignKeysCommunityUser, _indicesCommunityUser);
                final androidx.room.util.TableInfo _existingCommunityUser = androidx.room.util.TableInfo.read(_db, "CommunityUser");
                if (! _infoCommunityUser.equals(_existingCommunityUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "CommunityUser(com.solvoto.devel.database.model.CommunityUser).\n"
                            + " Expected:\n" + _infoCommunityUser + "\n"
                            + " Found:\n" + _existingCommunityUser);
                }
                // Twenty-three columns keyed by (id, userId): twelve further NOT NULL INTEGER
                // columns and nine nullable TEXT columns (2 + 12 + 9 = 23).
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsCommunityMessage = new HashMap<String, androidx.room.util.TableInfo.Column>(23);
                _columnsCommunityMessage.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsCommunityMessage.put("userId", new androidx.room.util.TableInfo.Column("userId", "INTEGER", true, 2, null, 1));
                _columnsCommunityMessage.put("communityId", new androidx.room.util.TableInfo.Column("communityId", "INTEGER", true, 0, null, 1));
                _columnsCommunityMessage.put("topicId", new androidx.room.util.TableInfo.Column("topicId", "INTEGER", true, 0, null, 1));
                _columnsCommunityMessage.put("typeId", new androidx.room.util.TableInfo.Column("typeId", "INTEGER", true, 0, null, 1));
                _columnsCommunityMessage.put("authorId", new androidx.room.util.TableInfo.Column("authorId", "INTEGER", true, 0, null, 1));
                _columnsCommunityMessage.put("deletedByUserId", new androidx.room.util.TableInfo.Column("deletedByUserId", "INTEGER", true, 0, null, 1));
                _columnsCommunityMessage.put("dateCreated", new androidx.room.util.TableInfo.Column("dateCreated", "INTEGER", true, 0, null, 1));
                _columnsCommunityMessage.put("dateLastUpdated", new androidx.room.util.TableInfo.Column("dateLastUpdated", "INTEGER", true, 0, null, 1));
                _columnsCommunityMessage.put("deleted", new androidx.room.util.TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
                _columnsCommunityMessage.put("canEdit", new androidx.room.util.TableInfo.Column("canEdit", "INTEGER", true, 0, null, 1));
                _columnsCommunityMessage.put("canDelete", new androidx.room.util.TableInfo.Column("canDelete", "INTEGER", true, 0, null, 1));
                _columnsCommunityMessage.put("edited", new androidx.room.util.TableInfo.Column("edited", "INTEGER", true, 0, null, 1));
                _columnsCommunityMessage.put("displayDeletedMessage", new androidx.room.util.TableInfo.Column("displayDeletedMessage", "INTEGER", true, 0, null, 1));
                _columnsCommunityMessage.put("text", new androidx.room.util.TableInfo.Column("text", "TEXT", false, 0, null, 1));
                _columnsCommunityMessage.put("textPrefix", new androidx.room.util.TableInfo.Column("textPrefix", "TEXT", false, 0, null, 1));
                _columnsCommunityMessage.put("author", new androidx.room.util.TableInfo.Column("author", "TEXT", false, 0, null, 1));
                _columnsCommunityMessage.put("deletedByUser", new androidx.room.util.TableInfo.Column("deletedByUser", "TEXT", false, 0, null, 1));
                _columnsCommunityMessage.put("attachment", new androidx.room.util.TableInfo.Column("attachment", "TEXT", false, 0, null, 1));
                _columnsCommunityMessage.put("tagInfo", new androidx.room.util.TableInfo.Column("tagInfo", "TEXT", false, 0, null, 1));
                _columnsCommunityMessage.put("emailMessage", new androidx.room.util.TableInfo.Column("emailMessage", "TEXT", false, 0, null, 1));
                _columnsCommunityMessage.put("scheduledEvent", new androidx.room.util.TableInfo.Column("scheduledEvent", "TEXT", false, 0, null, 1));
                _columnsCommunityMessage.put("mentions", new androidx.room.util.TableInfo.Column("mentions", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysCommunityMessage = new HashSet(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesCommunityMessage = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoCommunityMessage = new androidx.room.util.TableInfo("CommunityMessage", _columnsCommunityMessage, _foreignKeysCommunityMessage, _indicesCommunityMessage);
                final androidx.room.util.TableInfo _existingCommunityMessage = androidx.room.util.TableInfo.read(_db, "CommunityMessage");
                if (! _infoCommunityMessage.equals(_existingCommunityMessage)) {
                    return new RoomOpenHelper.ValidationResult(false, "CommunityMessage(com.solvoto.devel.database.model.CommunityMessage).\n"
                            + " Expected:\n" + _infoCommunityMessage + "\n"
                            + " Found:\n" + _existingCommunityMessage);
                }
                // Twelve columns keyed by (id, sessionUserId). bookId, matchProfileFieldId,
                // pendingFieldRequestCount and archived must be NOT NULL.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsContact = new HashMap<String, androidx.room.util.TableInfo.Column>(12);
                _columnsContact.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsContact.put("sessionUserId", new androidx.room.util.TableInfo.Column("sessionUserId", "INTEGER", true, 2, null, 1));
                _columnsContact.put("bookId", new androidx.room.util.TableInfo.Column("bookId", "INTEGER", true, 0, null, 1));
                _columnsContact.put("matchProfileFieldId", new androidx.room.util.TableInfo.Column("matchProfileFieldId", "INTEGER", true, 0, null, 1));
                _columnsContact.put("matchString", new androidx.room.util.TableInfo.Column("matchString", "TEXT", false, 0, null, 1));
                _columnsContact.put("subtitle", new androidx.room.util.TableInfo.Column("subtitle", "TEXT", false, 0, null, 1));
                _columnsContact.put("profileConfigHashModel", new androidx.room.util.TableInfo.Column("profileConfigHashModel", "TEXT", false, 0, null, 1));
                _columnsContact.put("profilePicture", new androidx.room.util.TableInfo.Column("profilePicture", "TEXT", false, 0, null, 1));
                _columnsContact.put("user", new androidx.room.util.TableInfo.Column("user", "TEXT", false, 0, null, 1));
                _columnsContact.put("profileFieldValues", new androidx.room.util.TableInfo.Column("profileFieldValues", "TEXT", false, 0, null, 1));
                _columnsContact.put("pendingFieldRequestCount", new androidx.room.util.TableInfo.Column("pendingFieldRequestCount", "INTEGER", true, 0, null, 1));
                _columnsContact.put("archived", new androidx.room.util.TableInfo.Column("archived", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysContact = new HashSet(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesContact = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoContact = new androidx.room.util.TableInfo("Contact", _columnsContact, _foreignKeysContact, _indicesContact);
                final androidx.room.util.TableInfo _existingContact = androidx.room.util.TableInfo.read(_db, "Contact");
                if (! _infoContact.equals(_existingContact)) {
                    return new RoomOpenHelper.ValidationResult(false, "Contact(com.solvoto.devel.database.model.Contact).\n"
                            + " Expected:\n" + _infoContact + "\n"
                            + " Found:\n" + _existingContact);
                }
                // Ten columns. Apart from the key, only bookId and userId are NOT NULL; the other
                // seven may be NULL, including both REAL video positions.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsRecordEvent = new HashMap<String, androidx.room.util.TableInfo.Column>(10);
                // id is NOT NULL at key position 1, which is how the AUTOINCREMENT integer key
                // from the create statement reads back.
                _columnsRecordEvent.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsRecordEvent.put("bookId", new androidx.room.util.TableInfo.Column("bookId", "INTEGER", true, 0, null, 1));
                _columnsRecordEvent.put("userId", new androidx.room.util.TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
                _columnsRecordEvent.put("event", new androidx.room.util.TableInfo.Column("event", "TEXT", false, 0, null, 1));
                _columnsRecordEvent.put("featureTypeId", new androidx.room.util.TableInfo.Column("featureTypeId", "INTEGER", false, 0, null, 1));
                _columnsRecordEvent.put("entityId", new androidx.room.util.TableInfo.Column("entityId", "INTEGER", false, 0, null, 1));
                _columnsRecordEvent.put("timestamp", new androidx.room.util.TableInfo.Column("timestamp", "INTEGER", false, 0, null, 1));
                _columnsRecordEvent.put("startVideoPosition", new androidx.room.util.TableInfo.Column("startVideoPosition", "REAL", false, 0, null, 1));
                _columnsRecordEvent.put("endVideoPosition", new androidx.room.util.TableInfo.Column("endVideoPosition", "REAL", false, 0, null, 1));
                _columnsRecordEvent.put("entityType", new androidx.room.util.TableInfo.Column("entityType", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysRecordEvent = new HashSet(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesRecordEvent = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoRecordEvent = new androidx.room.util.TableInfo("RecordEvent", _columnsRecordEvent, _foreignKeysRecordEvent, _indicesRecordEvent);
                final androidx.room.util.TableInfo _existingRecordEvent = androidx.room.util.TableInfo.read(_db, "RecordEvent");
                if (! _infoRecordEvent.equals(_existingRecordEvent)) {
                    return new RoomOpenHelper.ValidationResult(false, "RecordEvent(com.solvoto.devel.database.model.RecordEvent).\n"
                            + " Expected:\n" + _infoRecordEvent + "\n"
                            + " Found:\n" + _existingRecordEvent);
                }
                // Five columns. userId is key position 1.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsBookSavedState = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
                _columnsBookSavedState.put("userId", new androidx.room.util.TableInfo.Column("userId", "INTEGER", true, 1, null, 1));
                // bookId is second in the key here, unlike BookUserState where bookId comes first.
                // Each table's positions must match its own create statement.
                _columnsBookSavedState.put("bookId", new androidx.room.util.TableInfo.Column("bookId", "INTEGER", true, 2, null, 1));
                _columnsBookSavedState.put("pageId", new androidx.room.util.TableInfo.Column("pageId", "INTEGER", true, 0, null, 1));
                _columnsBookSavedState.put("videoPosition", new androidx.room.util.TableInfo.Column("videoPosition", "INTEGER", true, 0, null, 1));
                _columnsBookSavedState.put("pageTitle", new androidx.room.util.TableInfo.Column("pageTitle", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysBookSavedState = new HashSet(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesBookSavedState = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoBookSavedState = new androidx.room.util.TableInfo("BookSavedState", _columnsBookSavedState, _foreignKeysBookSavedState, _indicesBookSavedState);
                final androidx.room.util.TableInfo _existingBookSavedState = androidx.room.util.TableInfo.read(_db, "BookSavedState");
                if (! _infoBookSavedState.equals(_existingBookSavedState)) {
                    return new RoomOpenHelper.ValidationResult(false, "BookSavedState(com.solvoto.devel.database.model.BookSavedState).\n"
                            + " Expected:\n" + _infoBookSavedState + "\n"
                            + " Found:\n" + _existingBookSavedState);
                }
                // Thirteen columns keyed by id alone. bookId and the four flags are NOT NULL.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSurveyConfig = new HashMap<String, androidx.room.util.TableInfo.Column>(13);
                _columnsSurveyConfig.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsSurveyConfig.put("bookId", new androidx.room.util.TableInfo.Column("bookId", "INTEGER", true, 0, null, 1));
                _columnsSurveyConfig.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsSurveyConfig.put("completionText", new androidx.room.util.TableInfo.Column("completionText", "TEXT", false, 0, null, 1));
                _columnsSurveyConfig.put("state", new androidx.room.util.TableInfo.Column("state", "TEXT", false, 0, null, 1));
                _columnsSurveyConfig.put("distributedToEveryone", new androidx.room.util.TableInfo.Column("distributedToEveryone", "INTEGER", true, 0, null, 1));
                _columnsSurveyConfig.put("recordAnonymously", new androidx.room.util.TableInfo.Column("recordAnonymously", "INTEGER", true, 0, null, 1));
                _columnsSurveyConfig.put("allowRetake", new androidx.room.util.TableInfo.Column("allowRetake", "INTEGER", true, 0, null, 1));
                _columnsSurveyConfig.put("allowResultsToBeViewed", new androidx.room.util.TableInfo.Column("allowResultsToBeViewed", "INTEGER", true, 0, null, 1));
                _columnsSurveyConfig.put("overviewPage", new androidx.room.util.TableInfo.Column("overviewPage", "TEXT", false, 0, null, 1));
                _columnsSurveyConfig.put("tagInfo", new androidx.room.util.TableInfo.Column("tagInfo", "TEXT", false, 0, null, 1));
                _columnsSurveyConfig.put("userSegmentIds", new androidx.room.util.TableInfo.Column("userSegmentIds", "TEXT", false, 0, null, 1));
                _columnsSurveyConfig.put("questions", new androidx.room.util.TableInfo.Column("questions", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysSurveyConfig = new HashSet(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesSurveyConfig = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoSurveyConfig = new androidx.room.util.TableInfo("SurveyConfig", _columnsSurveyConfig, _foreignKeysSurveyConfig, _indicesSurveyConfig);
                final androidx.room.util.TableInfo _existingSurveyConfig = androidx.room.util.TableInfo.read(_db, "SurveyConfig");
                if (! _infoSurveyConfig.equals(_existingSurveyConfig)) {
                    return new RoomOpenHelper.ValidationResult(false, "SurveyConfig(com.solvoto.devel.database.model.SurveyConfig).\n"
                            + " Expected:\n" + _infoSurveyConfig + "\n"
                            + " Found:\n" + _existingSurveyConfig);
                }
                // Five columns keyed by (surveyId, userId). bookId and submitted are NOT NULL, and
                // answers is nullable.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSurveyProgress = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
                _columnsSurveyProgress.put("surveyId", new androidx.room.util.TableInfo.Column("surveyId", "INTEGER", true, 1, null, 1));
                _columnsSurveyProgress.put("userId", new androidx.room.util.TableInfo.Column("userId", "INTEGER", true, 2, null, 1));
                _columnsSurveyProgress.put("bookId", new androidx.room.util.TableInfo.Column("bookId", "INTEGER", true, 0, null, 1));
                _columnsSurveyProgress.put("submitted", new androidx.room.util.TableInfo.Column("submitted", "INTEGER", true, 0, null, 1));
                _columnsSurveyProgress.put("answers", new androidx.room.util.TableInfo.Column("answers", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysSurveyProgress = new HashSet(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesSurveyProgress = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoSurveyProgress = new androidx.room.util.TableInfo("SurveyProgress", _columnsSurveyProgress, _foreignKeysSurveyProgress, _indicesSurveyProgress);
                final androidx.room.util.TableInfo _existingSurveyProgress = androidx.room.util.TableInfo.read(_db, "SurveyProgress");
                if (! _infoSurveyProgress.equals(_existingSurveyProgress)) {
                    return new RoomOpenHelper.ValidationResult(false, "SurveyProgress(com.solvoto.devel.database.model.SurveyProgress).\n"
                            + " Expected:\n" + _infoSurveyProgress + "\n"
                            + " Found:\n" + _existingSurveyProgress);
                }
                // Twelve columns keyed by (id, userId). typeId, categoryId, count, updatedDate and
                // read are NOT NULL.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsAlert = new HashMap<String, androidx.room.util.TableInfo.Column>(12);
                _columnsAlert.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsAlert.put("userId", new androidx.room.util.TableInfo.Column("userId", "INTEGER", true, 2, null, 1));
                _columnsAlert.put("typeId", new androidx.room.util.TableInfo.Column("typeId", "INTEGER", true, 0, null, 1));
                _columnsAlert.put("categoryId", new androidx.room.util.TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1));
                _columnsAlert.put("count", new androidx.room.util.TableInfo.Column("count", "INTEGER", true, 0, null, 1));
                _columnsAlert.put("updatedDate", new androidx.room.util.TableInfo.Column("updatedDate", "INTEGER", true, 0, null, 1));
                _columnsAlert.put("read", new androidx.room.util.TableInfo.Column("read", "INTEGER", true, 0, null, 1));
                _columnsAlert.put("iconUrl", new androidx.room.util.TableInfo.Column("iconUrl", "TEXT", false, 0, null, 1));
                _columnsAlert.put("thumbnailUrl", new androidx.room.util.TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, 1));
                _columnsAlert.put("titleHtml", new androidx.room.util.TableInfo.Column("titleHtml", "TEXT", false, 0, null, 1));
                _columnsAlert.put("body", new androidx.room.util.TableInfo.Column("body", "TEXT", false, 0, null, 1));
                _columnsAlert.put("entityReferences", new androidx.room.util.TableInfo.Column("entityReferences", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysAlert = new HashSet(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesAlert = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoAlert = new androidx.room.util.TableInfo("Alert", _columnsAlert, _foreignKeysAlert, _indicesAlert);
                final androidx.room.util.TableInfo _existingAlert = androidx.room.util.TableInfo.read(_db, "Alert");
                if (! _infoAlert.equals(_existingAlert)) {
                    return new RoomOpenHelper.ValidationResult(false, "Alert(com.solvoto.devel.database.model.Alert).\n"
                            + " Expected:\n" + _infoAlert + "\n"
                            + " Found:\n" + _existingAlert);
                }
                // Three columns. id is the key, bookId is NOT NULL, and sections is nullable.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSectionContainer = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
                _columnsSectionContainer.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsSectionContainer.put("bookId", new androidx.room.util.TableInfo.Column("bookId", "INTEGER", true, 0, null, 1));
                _columnsSectionContainer.put("sections", new androidx.room.util.TableInfo.Column("sections", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysSectionContainer = new HashSet(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesSectionContainer = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoSectionContainer = new androidx.room.util.TableInfo("SectionContainer", _columnsSectionContainer, _foreignKeysSectionContainer, _indicesSectionContainer);
                final androidx.room.util.TableInfo _existingSectionContainer = androidx.room.util.TableInfo.read(_db, "SectionContainer");
                if (! _infoSectionContainer.equals(_existingSectionContainer)) {
                    return new RoomOpenHelper.ValidationResult(false, "SectionContainer(com.solvoto.devel.database.model.SectionContainer).\n"
                            + " Expected:\n" + _infoSectionContainer + "\n"
                            + " Found:\n" + _existingSectionContainer);
                }
                // Twelve columns with the three-part key entityId, userId, bookId at positions 1,
                // 2 and 3. entityTypeId is expected as INTEGER here.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsChat = new HashMap<String, androidx.room.util.TableInfo.Column>(12);
                _columnsChat.put("entityId", new androidx.room.util.TableInfo.Column("entityId", "INTEGER", true, 1, null, 1));
                _columnsChat.put("userId", new androidx.room.util.TableInfo.Column("userId", "INTEGER", true, 2, null, 1));
                _columnsChat.put("bookId", new androidx.room.util.TableInfo.Column("bookId", "INTEGER", true, 3, null, 1));
                _columnsChat.put("entityTypeId", new androidx.room.util.TableInfo.Column("entityTypeId", "INTEGER", true, 0, null, 1));
                _columnsChat.put("privacyTypeId", new androidx.room.util.TableInfo.Column("privacyTypeId", "INTEGER", true, 0, null, 1));
                _columnsChat.put("subtitleInputTypeId", new androidx.room.util.TableInfo.Column("subtitleInputTypeId", "INTEGER", true, 0, null, 1));
                _columnsChat.put("sortOrder", new androidx.room.util.TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1));
                _columnsChat.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsChat.put("subtitle", new androidx.room.util.TableInfo.Column("subtitle", "TEXT", false, 0, null, 1));
                _columnsChat.put("user", new androidx.room.util.TableInfo.Column("user", "TEXT", false, 0, null, 1));
                _columnsChat.put("userState", new androidx.room.util.TableInfo.Column("userState", "TEXT", false, 0, null, 1));
                _columnsChat.put("itemList", new androidx.room.util.TableInfo.Column("itemList", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysChat = new HashSet(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesChat = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoChat = new androidx.room.util.TableInfo("Chat", _columnsChat, _foreignKeysChat, _indicesChat);
                final androidx.room.util.TableInfo _existingChat = androidx.room.util.TableInfo.read(_db, "Chat");
                if (! _infoChat.equals(_existingChat)) {
                    return new RoomOpenHelper.ValidationResult(false, "Chat(com.solvoto.devel.database.model.Chat).\n"
                            + " Expected:\n" + _infoChat + "\n"
                            + " Found:\n" + _existingChat);
                }
                // Three columns keyed by (userId, siteId), with assignments nullable.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUserRoles = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
                _columnsUserRoles.put("userId", new androidx.room.util.TableInfo.Column("userId", "INTEGER", true, 1, null, 1));
                _columnsUserRoles.put("siteId", new androidx.room.util.TableInfo.Column("siteId", "INTEGER", true, 2, null, 1));
                _columnsUserRoles.put("assignments", new androidx.room.util.TableInfo.Column("assignments", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysUserRoles = new HashSet(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesUserRoles = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoUserRoles = new androidx.room.util.TableInfo("UserRoles", _columnsUserRoles, _foreignKeysUserRoles, _indicesUserRoles);
                final androidx.room.util.TableInfo _existingUserRoles = androidx.room.util.TableInfo.read(_db, "UserRoles");
                if (! _infoUserRoles.equals(_existingUserRoles)) {
                    return new RoomOpenHelper.ValidationResult(false, "UserRoles(com.solvoto.devel.database.model.UserRoles).\n"
                            + " Expected:\n" + _infoUserRoles + "\n"
                            + " Found:\n" + _existingUserRoles);
                }
                // Reached only when all 32 tables matched. A true result with a null message tells
                // Room the schema is acceptable.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "99e7f61aafb7cdf98bf98a65da5730d2", "998128e243c50708f7bc17f36172b0fe");
        // The context is checked before use. A null context throws IllegalArgumentException and no
        // helper is built.
        final Context _context = configuration.context;
        // The name is passed through unchanged. A null name gives the framework SQLite helper an
        // in-memory database that is lost when it closes.
        final String _name = configuration.name;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // Precondition: the configuration's helper factory must be a
        // FrameworkSQLiteOpenHelperFactory. Any other factory type fails this cast with
        // ClassCastException.
        final androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory _factory = (androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory) configuration.sqliteOpenHelperFactory;
        // The built helper uses the delegate above as its callback, so creation, upgrade,
        // validation and open steps all pass through RoomOpenHelper.
        return _factory.create(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build());
    }

    /**
     * Returns the one CommunityTopicDao for this database and creates it on first use. Later calls
     * return the same object without taking a lock.
     */
    @Override
    public CommunityTopicDao communityTopicDao() {
        // Fast path: once the field is non-null, no lock is taken, which keeps repeated calls
        // cheap.
        if (communityTopicDao != null) {
            return communityTopicDao;
        } else {
            // The lock is this database object, which every getter below shares. Two threads
            // building different DAOs for the first time therefore wait on each other briefly.
            synchronized(this) {
                // Checked again under the lock, because two threads may both have seen null above.
                // The first to enter builds the DAO, and the second finds it set here and skips
                // construction.
                if(communityTopicDao == null) {
                    // The DAO receives this database. If its constructor throws, the field stays
                    // null and the next call tries again.
                    communityTopicDao = new CommunityTopicDaoImpl(this);
                }
                return communityTopicDao;
            }
        }
    }

    /**
     * Follows the same double-checked pattern as communityTopicDao. The unlocked read serves every
     * call after the first, and the locked re-check makes two racing first calls end with a single
     * CommunityUserDaoImpl.
     */
    @Override
    public CommunityUserDao communityUserDao() {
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

    /**
     * Builds ContactDaoImpl at most once per database object. Nothing here clears the field, so
     * the same DAO is returned for the life of this instance, including after clearAllTables has
     * emptied the tables.
     */
    @Override
    public ContactDao contactDao() {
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

    /**
     * Race trace: threads A and B both read null at the first check. A takes the lock, stores a
     * new ContactsConfigDaoImpl and leaves; B then enters, sees the field set, and returns A's
     * object.
     */
    @Override
    public ContactsConfigDao contactsConfigDao() {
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

    /**
     * Returns the shared ContentDao. Because the field is volatile, a thread reading it after
     * another thread stored it sees the constructed object, not a default-initialised one.
     */
    @Override
    public ContentDao contentDao() {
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

    /**
     * Lazy: no ContentConfigDaoImpl exists until the first call, so callers that never use this
     * DAO never construct it.
     */
    @Override
    public ContentConfigDao contentConfigDao() {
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

    /**
     * While the field is null, this getter locks on this object, the same monitor every other
     * getter uses. After that, the unlocked check returns the stored LibrarySummaryDao directly.
     */
    @Override
    public LibrarySummaryDao librarySummaryDao() {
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

    /**
     * Caches the poster DAO in the same way. Whatever object is stored on the first call is what
     * every later caller receives.
     */
    @Override
    public PosterDao posterDao() {
        if (posterDao != null) {
            return posterDao;
        } else {
            synchronized(this) {
                if(posterDao == null) {
                    posterDao = new PosterDao(this);
                }
                return posterDao;
            }
        }
    }

    /**
     * Returns the object held in recordEventDao. On the first call it builds a RecordEventDaoImpl
     * with this database under the shared lock, and afterwards the unlocked check returns that
     * same object.
     */
    @Override
    public LibraryDao recordEventDao() {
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

    /**
     * Only the first caller, or callers racing with it, ever enter the synchronized block. From
     * then on the stored SectionContainerDao is returned without contention.
     */
    @Override
    public SectionContainerDao sectionContainerDao() {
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

    /**
     * The null test inside the lock stops a second SiteFeaturesDaoImpl being built when two
     * threads arrive together before the field is set.
     */
    @Override
    public SiteFeaturesDao siteFeaturesDao() {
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

    /**
     * Returns the shared SiteRegistrationDao. The order in which getters are first called does not
     * matter, since each builds only its own DAO from this database.
     */
    @Override
    public SiteRegistrationDao siteRegistrationDao() {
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

    /**
     * Double-checked creation of the SiteSummaryDao. Removing the inner null test would let two
     * racing first calls each build and store their own object, with the first one discarded.
     */
    @Override
    public SiteSummaryDao siteSummaryDao() {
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

    /**
     * The SurveyConfigDaoImpl is built while the lock is held, so no other getter can start
     * building its own DAO until this construction returns.
     */
    @Override
    public SurveyConfigDao surveyConfigDao() {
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

    /**
     * Returns the single SurveyProgressDao. Without volatile on its field, the unlocked first
     * check could see a reference to an object whose construction other threads had not yet
     * observed.
     */
    @Override
    public SurveyProgressDao surveyProgressDao() {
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

    /**
     * Creates the TutorialDaoImpl on first use and reuses it. A constructor failure leaves the
     * field null, so the next call retries construction.
     */
    @Override
    public TutorialDao tutorialDao() {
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

    /**
     * Same pattern for user roles: an unlocked read, then a lock on this object and a second read
     * before building UserRolesDaoImpl with this database.
     */
    @Override
    public UserRolesDao userRolesDao() {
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
     * Empties every table but keeps the schema and room_master_table, then compacts the file. All
     * 32 deletes run in one transaction, so they take effect together or not at all.
     */
    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread, since deleting and vacuuming a whole database can
        // block. Room throws IllegalStateException there unless main-thread queries were allowed
        // in the configuration.
        super.assertNotMainThread();
        // Getting the writable database opens the file if it is not yet open, which is when the
        // delegate's create, migrate, validate and open steps run.
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Begins the transaction through the database object rather than on _db directly, so
            // Room's own transaction handling, including its invalidation tracking, sees this
            // work.
            super.beginTransaction();
            // No table declares a foreign key, so the order of these deletes does not matter.
            _db.execSQL("DELETE FROM `SiteSummary`");
            _db.execSQL("DELETE FROM `SiteRegistration`");
            _db.execSQL("DELETE FROM `SiteFeatures`");
            _db.execSQL("DELETE FROM `LibrarySummary`");
            _db.execSQL("DELETE FROM `ContentConfig`");
            _db.execSQL("DELETE FROM `Content`");
            _db.execSQL("DELETE FROM `BookUserState`");
            _db.execSQL("DELETE FROM `Announcement`");
            _db.execSQL("DELETE FROM `BookConfig`");
            _db.execSQL("DELETE FROM `BookFeatures`");
            _db.execSQL("DELETE FROM `BookUserProfileConfig`");
            _db.execSQL("DELETE FROM `CommunityConfig`");
            _db.execSQL("DELETE FROM `ContactsConfig`");
            _db.execSQL("DELETE FROM `Poster`");
            _db.execSQL("DELETE FROM `Tutorial`");
            _db.execSQL("DELETE FROM `AssessmentConfig`");
            _db.execSQL("DELETE FROM `AssessmentProgress`");
            _db.execSQL("DELETE FROM `BookHash`");
            _db.execSQL("DELETE FROM `Community`");
            _db.execSQL("DELETE FROM `CommunityFolder`");
            _db.execSQL("DELETE FROM `CommunityTopic`");
            _db.execSQL("DELETE FROM `CommunityUser`");
            _db.execSQL("DELETE FROM `CommunityMessage`");
            _db.execSQL("DELETE FROM `Contact`");
            // DELETE does not reset SQLite's AUTOINCREMENT counter for RecordEvent. If the highest
            // id ever used was 500, the next row inserted after clearing still gets an id above
            // 500.
            _db.execSQL("DELETE FROM `RecordEvent`");
            _db.execSQL("DELETE FROM `BookSavedState`");
            _db.execSQL("DELETE FROM `SurveyConfig`");
            _db.execSQL("DELETE FROM `SurveyProgress`");
            _db.execSQL("DELETE FROM `Alert`");
            _db.execSQL("DELETE FROM `SectionContainer`");
            _db.execSQL("DELETE FROM `Chat`");
            _db.execSQL("DELETE FROM `UserRoles`");
            // Marks the transaction for commit. If any delete above throws, this line is skipped
            // and endTransaction rolls every delete back, leaving all tables as they were.
            super.setTransactionSuccessful();
        } finally {
            // Always runs, so the transaction is closed even when a delete fails; the exception
            // still propagates to the caller after this block.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so the step is skipped when an outer
            // transaction is still open, for example when clearAllTables was called from inside
            // one.
            if (!_db.inTransaction()) {
                // Rebuilds the database file so that pages freed by the deletes are released and
                // the file can shrink.
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Hands androidx.room.InvalidationTracker this database together with every table name created in a(...).
     */
    @Override
    public androidx.room.InvalidationTracker createInvalidationTracker() {
        // No table is a full-text-search table with shadow content tables, so the shadow map is
        // empty.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        // No views are defined, so no view depends on any table.
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The tracker watches only the names given here, so this list must contain every table
        // from createAllTables. A table left out could not be observed for changes.
        return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "SiteSummary","SiteRegistration","SiteFeatures","LibrarySummary","ContentConfig","Content","BookUserState","Announcement","BookConfig","BookFeatures","BookUserProfileConfig","CommunityConfig","ContactsConfig","Poster","Tutorial","AssessmentConfig","AssessmentProgress","BookHash","Community","CommunityFolder","CommunityTopic","CommunityUser","CommunityMessage","Contact","RecordEvent","BookSavedState","SurveyConfig","SurveyProgress","Alert","SectionContainer","Chat","UserRoles");
    }

    /**
     * Returns the one AlertDao and builds AlertDaoImpl on first use. Repeated calls from any
     * thread get the same object.
     */
    @Override
    public AlertDao alertDao() {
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

    /**
     * Lazily creates AnnouncementDaoImpl under the shared lock, re-checking the field first so
     * that a thread that lost the race returns the existing object.
     */
    @Override
    public AnnouncementDao announcementDao() {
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

    /**
     * Once the AssessmentConfigDao is stored, the unlocked branch handles every call, and the
     * synchronized block is only ever entered while the field is null.
     */
    @Override
    public AssessmentConfigDao assessmentConfigDao() {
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

    /**
     * Returns the shared AssessmentProgressDao. The inner check makes creation happen at most once
     * even under concurrent first calls.
     */
    @Override
    public AssessmentProgressDao assessmentProgressDao() {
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

    /**
     * Builds BookConfigDaoImpl with this database on first request. The object then stays in the
     * field, so later callers share it instead of constructing new ones.
     */
    @Override
    public BookConfigDao bookConfigDao() {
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

    /**
     * Same double-checked lazy creation for BookFeaturesDao. The lock is held only for the null
     * test and construction, never for the fast path.
     */
    @Override
    public BookFeaturesDao bookFeaturesDao() {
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

    /**
     * Returns the cached BookHashDao. If two threads call before it exists, one builds it and the
     * other returns that object after acquiring the lock.
     */
    @Override
    public BookHashDao bookHashDao() {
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

    /**
     * Creates BookSavedStateDaoImpl once. The volatile field makes the object visible to every
     * thread that later reads it without the lock.
     */
    @Override
    public BookSavedStateDao bookSavedStateDao() {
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

    /**
     * Lazily builds BookUserProfileConfigDaoImpl. The null re-check inside the synchronized block
     * prevents a duplicate when first calls overlap.
     */
    @Override
    public BookUserProfileConfigDao bookUserProfileConfigDao() {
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

    /**
     * Returns the shared BookUserStateDao. While it is being built, other getters that also need
     * to construct their DAO wait on the same lock.
     */
    @Override
    public BookUserStateDao bookUserStateDao() {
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

    /**
     * Double-checked creation of ChatDaoImpl. After the first successful call, the stored object
     * is returned directly without synchronization.
     */
    @Override
    public ChatDao chatDao() {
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

    /**
     * Returns the one CommunityDao for this database, constructing CommunityDaoImpl only while the
     * field is still null under the lock.
     */
    @Override
    public CommunityDao communityDao() {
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

    /**
     * Builds CommunityConfigDaoImpl on the first call. Racing callers all end up with the single
     * object stored by whichever thread entered the lock first.
     */
    @Override
    public CommunityConfigDao communityConfigDao() {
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

    /**
     * Lazily creates and caches CommunityFolderDaoImpl. Failure in its constructor leaves the
     * field null so a later call can retry.
     */
    @Override
    public CommunityFolderDao communityFolderDao() {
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

    /**
     * Returns the shared CommunityMessageDao, built with this database on first use under the same
     * lock every other getter uses.
     */
    @Override
    public CommunityMessageDao communityMessageDao() {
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
