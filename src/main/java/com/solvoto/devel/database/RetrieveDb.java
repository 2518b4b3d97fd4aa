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
import app.database.dao.CommunityTopicDao2;
import app.database.dao.CommunityUserDao;
import app.database.dao.ConfigDao;
import app.database.dao.ConfigDaoMarker;
import app.database.dao.LibraryDao;
import app.database.dao.MarkerInterfaceA;
import app.database.dao.MarkerInterfaceB;
import app.database.dao.MarkerInterfaceC;
import app.database.dao.MarkerInterfaceD;
import app.database.dao.PosterContainerDao;
import app.database.dao.ProfileDao;
import app.database.dao.SectionContainerDao;
import app.database.dao.SectionContainerDao2;
import app.database.dao.SiteDao;
import app.database.dao.SiteFeaturesDao;
import app.database.dao.SiteRegistrationDao;
import app.database.dao.SiteSummaryDao;
import app.database.dao.SiteSummaryDao2;
import app.database.dao.SurveyConfigDao;
import app.database.dao.SurveyProgressDao;
import app.database.dao.TutorialDao;
import app.database.dao.UserRolesDao;

/**
 * Room implements each abstract accessor in a subclass, the way UserDb_Impl does for UserDb.
 * Adding a DAO means adding an abstract accessor here.
 */
public abstract class RetrieveDb extends RoomDatabase {

    /**
     * These four accessors return the marker types as they stand. Their purpose lies with those
     * types, not with this class.
     */
    public abstract MarkerInterfaceA markerInterfaceA();
    public abstract MarkerInterfaceB markerInterfaceB();
    public abstract MarkerInterfaceC markerInterfaceC();
    public abstract MarkerInterfaceD markerInterfaceD();

    public abstract UserRolesDao userRolesDao();
    public abstract ProfileDao profileDao();
    public abstract SiteDao siteDao();
    public abstract TutorialDao tutorialDao();
    public abstract LibraryDao libraryDao();
    public abstract SectionContainerDao sectionContainerDao();

    /**
     * Kept separate from sectionContainerDao; each accessor returns its own declared type.
     */
    public abstract SectionContainerDao2 sectionContainerDao2();

    public abstract SurveyProgressDao surveyProgressDao();
    public abstract SurveyConfigDao surveyConfigDao();
    public abstract SiteRegistrationDao siteRegistrationDao();
    public abstract SiteFeaturesDao siteFeaturesDao();
    public abstract ConfigDaoMarker configDaoMarker();
    public abstract AlertDao alertDao();
    public abstract AnnouncementDao announcementDao();

    public abstract AssessmentProgressDao assessmentProgressDao();
    public abstract AssessmentConfigDao assessmentConfigDao();

    public abstract ConfigDao configDao();

    public abstract BookHashDao bookHashDao();

    public abstract PosterContainerDao posterContainerDao();

    public abstract BookUserProfileConfigDao bookUserProfileConfigDao();

    public abstract SiteSummaryDao siteSummaryDao();

    public abstract SiteSummaryDao2 siteSummaryDao2();

    public abstract CommunityMessageDao communityMessageDao();

    public abstract CommunityTopicDao communityTopicDao();

    public abstract CommunityTopicDao2 communityTopicDao2();

    public abstract CommunityUserDao communityUserDao();

    public abstract CommunityFolderDao communityFolderDao();

    public abstract CommunityConfigDao communityConfigDao();

    /**
     * Shared static reference that starts as null. Callers must check for null until something
     * assigns it, because nothing here creates it.
     */
    public static RetrieveDb instance = null;

}
