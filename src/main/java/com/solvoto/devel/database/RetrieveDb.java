/*
 * Room database declaration that hands out the app's main data-access objects, one abstract
 * accessor per DAO type, and Room generates the concrete subclass. That subclass builds and caches
 * each DAO the way UserDb_Impl does for UserDb. The static instance field is the shared handle
 * that other code reads, and it starts out as null.
 */
package com.solvoto.devel.database;

import androidx.room.RoomDatabase;

import app.database.dao.AlertDao;
import app.database.dao.AnnouncementDao;
import app.database.dao.AssessmentConfigDao;
import app.database.dao.AssessmentProgressDao;
import app.database.dao.BookHashDao;
import app.database.dao.BookUserProfileConfigDao;
import app.database.dao.CommunityConfigDao;
import app.database.dao.CommunityFolderDao;
import app.database.dao.CommunityMessageDao;
import app.database.dao.CommunityTopicDao;
import app.database.dao.ContactDao;
import app.database.dao.CommunityUserDao;
import app.database.dao.CommunityDao;
import app.database.dao.ContentConfigDao;
import app.database.dao.LibraryDao;
import app.database.dao.BookConfigDao;
import app.database.dao.BookFeaturesDao;
import app.database.dao.BookSavedStateDao;
import app.database.dao.BookUserStateDao;
import app.database.dao.PosterDao;
import app.database.dao.ContactsConfigDao;
import app.database.dao.SectionContainerDao;
import app.database.dao.ContentDao;
import app.database.dao.LibrarySummaryDao;
import app.database.dao.SiteFeaturesDao;
import app.database.dao.SiteRegistrationDao;
import app.database.dao.SiteSummaryDao;
import app.database.dao.ChatDao;
import app.database.dao.SurveyConfigDao;
import app.database.dao.SurveyProgressDao;
import app.database.dao.TutorialDao;
import app.database.dao.UserRolesDao;

public abstract class RetrieveDb extends RoomDatabase {

    /**
     * In a Room-generated subclass, each accessor lazily creates one DAO for this database and
     * returns that same object on later calls.
     */
    public abstract BookConfigDao bookConfigDao();
    public abstract BookFeaturesDao bookFeaturesDao();
    public abstract BookSavedStateDao bookSavedStateDao();
    public abstract BookUserStateDao bookUserStateDao();

    public abstract UserRolesDao userRolesDao();
    public abstract ContactsConfigDao contactsConfigDao();
    public abstract LibrarySummaryDao librarySummaryDao();
    public abstract TutorialDao tutorialDao();
    /**
     * The accessor named recordEventDao returns a LibraryDao, so code that needs LibraryDao calls
     * it by this name.
     */
    public abstract LibraryDao recordEventDao();
    public abstract SectionContainerDao sectionContainerDao();

    public abstract ContentDao contentDao();

    public abstract SurveyProgressDao surveyProgressDao();
    public abstract SurveyConfigDao surveyConfigDao();
    public abstract SiteRegistrationDao siteRegistrationDao();
    public abstract SiteFeaturesDao siteFeaturesDao();
    public abstract ContentConfigDao contentConfigDao();
    public abstract AlertDao alertDao();
    public abstract AnnouncementDao announcementDao();

    /**
     * Assessment and survey data each have one DAO for progress and a separate one for
     * configuration.
     */
    public abstract AssessmentProgressDao assessmentProgressDao();
    public abstract AssessmentConfigDao assessmentConfigDao();

    public abstract CommunityDao communityDao();

    public abstract BookHashDao bookHashDao();

    public abstract PosterDao posterDao();

    public abstract BookUserProfileConfigDao bookUserProfileConfigDao();

    public abstract SiteSummaryDao siteSummaryDao();

    public abstract ChatDao chatDao();

    /**
     * Community data is spread over several DAOs for messages, topics, users, folders and
     * configuration, in addition to communityDao.
     */
    public abstract CommunityMessageDao communityMessageDao();

    public abstract CommunityTopicDao communityTopicDao();

    public abstract ContactDao contactDao();

    public abstract CommunityUserDao communityUserDao();

    public abstract CommunityFolderDao communityFolderDao();

    public abstract CommunityConfigDao communityConfigDao();

    /**
     * Starts as null, so whatever builds the database must store it here before other code reads
     * it, or those readers get null.
     */
    public static RetrieveDb instance = null;

}
