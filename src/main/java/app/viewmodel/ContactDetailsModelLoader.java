/*
 * Builds a ContactDetailsControllerActivityModel for one contact in one book. Some of its data
 * comes from the presenter's repositories, and the rest comes from two Room tables that are
 * queried by hand and mapped column by column. The result always reaches the callback through the
 * main-thread executor, as one of three tasks. If the book config, the contacts config or the
 * contact is missing, only a load task is posted. If the contacts config carries a community
 * config but no topic is stored for presenter.pageIndex, a community task is posted instead.
 * Otherwise the filled model is posted.
 */
package app.viewmodel;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.solvoto.devel.database.model.BookConfig;
import com.solvoto.devel.database.model.CommunityConfig;
import com.solvoto.devel.database.model.CommunityTopic;
import com.solvoto.devel.database.model.Contact;
import com.solvoto.devel.database.model.ContactsConfig;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.community.CommunityConfigModel;
import com.solvoto.devel.model.community.CommunityTypeEnum;
import com.solvoto.devel.model.ui.ContactDetailsControllerActivityModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.database.Converters;
import app.database.dao.CommunityConfigDaoImpl;
import app.database.dao.ContactsConfigDaoImpl;
import app.storage.AppExecutors;
import app.storage.JsonAdapter;

public final class ContactDetailsModelLoader implements Runnable {

    /**
     * Supplies contactRepository, contactDetailsRepository and pageIndex. These are read only
     * while run executes, not in the constructor.
     */
    public final ContactDetailsViewModel presenter;
    public final int bookId;
    public final UserSession session;
    public final int contactId;
    public final ContactDetailsViewModel.ContactDetailsCallback callback;


    public ContactDetailsModelLoader(ContactDetailsViewModel presenter, int bookId, UserSession session, int contactId, ContactDetailsViewModel.ContactDetailsCallback callback) {
        this.presenter = presenter;
        this.bookId = bookId;
        this.session = session;
        this.contactId = contactId;
        this.callback = callback;
    }

    /**
     * The order of steps is: read the book config and the ContactsConfig row, then the contact.
     * The community block may then end run early; otherwise the full model is posted. Each task is
     * executed by AppExecutors' mainThread executor, so the callback code runs there and not on
     * the thread that called run.
     */
    @Override
    public void run() {

        // Fields are added step by step. The model is posted only on the path where all three
        // required records exist; on every other path it is dropped.
        final ContactDetailsControllerActivityModel model = new ContactDetailsControllerActivityModel();

        // load data from database
        final BookConfig bookConfig = presenter.contactRepository.getBookConfig(bookId, session.getUserId());

        // The DAO is cast to its implementation so that its database field can be queried
        // directly, instead of going through a DAO query method.
        final ContactsConfigDaoImpl contactsConfigDao = (ContactsConfigDaoImpl) KnowledgeApp.retrieveDb.contactsConfigDao();
        // The query has one placeholder. The book id is bound as a long at index 1, because Room
        // placeholder indices start at 1.
        final RoomSQLiteQuery contactsConfigQuery = RoomSQLiteQuery.acquire("SELECT * FROM ContactsConfig WHERE bookId LIKE ?", 1);
        // The book id is widened to long once here and reused for the Collaborate query further
        // down.
        final long bookIdValue = bookId;
        contactsConfigQuery.bindLong(1, bookIdValue);
        // Room's guard against running a blocking query inside a suspending transaction. It runs
        // before any cursor is opened.
        contactsConfigDao.__db.assertNotSuspendingTransaction();
        final Cursor contactsConfigCursor = DBUtil.query(contactsConfigDao.__db, contactsConfigQuery, false, null);
        ContactsConfig contactsConfig;
        try {
            // Each column lookup throws if the column is missing, so a schema mismatch fails here
            // before any row is read. The finally block still closes the cursor.
            final int bookIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(contactsConfigCursor, "bookId");
            final int subtitleProfileFieldIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(contactsConfigCursor, "subtitleProfileFieldId");
            final int directMessagingEnabledIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(contactsConfigCursor, "directMessagingEnabled");
            final int videoCallsEnabledIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(contactsConfigCursor, "videoCallsEnabled");
            final int communityConfigIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(contactsConfigCursor, "communityConfig");
            // Only the first matching row is used. With no rows, contactsConfig stays null, which
            // later sends run down the load-task path.
            if (contactsConfigCursor.moveToFirst()) {
                contactsConfig = new ContactsConfig();
                contactsConfig.setBookId(contactsConfigCursor.getInt(bookIdIndex));
                contactsConfig.setSubtitleProfileFieldId(contactsConfigCursor.getInt(subtitleProfileFieldIdIndex));
                // SQLite stores booleans as integers. 0 maps to false and any other value, for
                // example 1, maps to true.
                contactsConfig.setDirectMessagingEnabled(contactsConfigCursor.getInt(directMessagingEnabledIndex) != 0);
                contactsConfig.setVideoCallsEnabled(contactsConfigCursor.getInt(videoCallsEnabledIndex) != 0);
                final String communityConfigJson = contactsConfigCursor.getString(communityConfigIndex);
                // The communityConfig column holds JSON, which is parsed into a
                // CommunityConfigModel. Whether this value is present decides whether the
                // community block below runs.
                contactsConfig.setCommunityConfig(JsonAdapter.getInstance().fromJson(communityConfigJson, CommunityConfigModel.class));
            } else {
                contactsConfig = null;
            }
        } finally {
            // The cursor is closed and the query is released back to Room's pool even when the
            // mapping throws.
            contactsConfigCursor.close();
            contactsConfigQuery.release();
        }

        final Contact storageContact = presenter.contactRepository.getContact(bookId, contactId, session.getUserId());
        // All three of bookConfig, contactsConfig and storageContact must be non-null. If any one
        // is missing, for example because no ContactsConfig row exists for the book, only a
        // ContactDetailsLoadTask is posted.
        if (bookConfig != null && contactsConfig != null && storageContact != null) {

            // check for community module
            if (contactsConfig.getCommunityConfig() != null) {

                // presenter.pageIndex is passed as the id of the topic to look up.
                CommunityTopic communityTopic = presenter.contactDetailsRepository.getTopicById(presenter.pageIndex);
                if (communityTopic == null) {
                    // A community config with no stored topic posts ContactDetailsCommunityTask
                    // with the contacts config and ends run. No model, book data or Collaborate
                    // config is delivered on this path.
                    AppExecutors.getInstance()
                            .mainThread
                            .execute(new ContactDetailsCommunityTask(callback, contactsConfig));
                    return;
                }

                model.setCommunityTopic(communityTopic);

                // This config belongs to the topic's own community. The Collaborate config below
                // is a separate lookup by type, for the same book and user.
                final CommunityConfig communityConfig =
                        presenter.contactDetailsRepository.getCommunityConfig(bookId, communityTopic.getCommunityId(), session.getUserId());

                model.setCommunityConfig(communityConfig);

                // extract the configuration for collaborate
                final int userId = session.getUserId();
                final int collaborateTypeId = CommunityTypeEnum.COLLABORATE.getId();
                final CommunityConfigDaoImpl communityConfigDao = (CommunityConfigDaoImpl) KnowledgeApp.retrieveDb.communityConfigDao();
                // The three placeholders are bound in order: userId, bookId, typeId. Without
                // wildcards, LIKE on these numbers matches only equal values. For example, user 8,
                // book 42 and the Collaborate type id select that user's Collaborate row in book
                // 42.
                final RoomSQLiteQuery collaborateQuery = RoomSQLiteQuery.acquire(
                        "SELECT * FROM CommunityConfig WHERE userId LIKE ? AND bookId LIKE ? AND typeId LIKE ?", 3);
                collaborateQuery.bindLong(1, userId);
                collaborateQuery.bindLong(2, bookIdValue);
                collaborateQuery.bindLong(3, collaborateTypeId);
                // The same blocking-query guard as before, applied to the CommunityConfigDaoImpl's
                // database field.
                communityConfigDao.database.assertNotSuspendingTransaction();
                final Cursor collaborateCursor = DBUtil.query(communityConfigDao.database, collaborateQuery, false, null);
                CommunityConfig collaborateConfig;
                try {
                    final int communityIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(collaborateCursor, "communityId");
                    final int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(collaborateCursor, "userId");
                    final int bookIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(collaborateCursor, "bookId");
                    final int typeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(collaborateCursor, "typeId");
                    final int topicCreationFreeCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(collaborateCursor, "topicCreationFreeCount");
                    final int topicCreationPriceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(collaborateCursor, "topicCreationPrice");
                    final int allowPublicTopicsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(collaborateCursor, "allowPublicTopics");
                    final int videoCallsEnabledIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(collaborateCursor, "videoCallsEnabled");
                    final int viewersCanCreateTopicsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(collaborateCursor, "viewersCanCreateTopics");
                    final int topicCreationChargeEnabledIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(collaborateCursor, "topicCreationChargeEnabled");
                    final int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(collaborateCursor, "name");
                    final int communityBrandingSingularIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(collaborateCursor, "communityBrandingSingular");
                    final int folderBrandingPluralIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(collaborateCursor, "folderBrandingPlural");
                    final int folderBrandingSingularIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(collaborateCursor, "folderBrandingSingular");
                    final int memberBrandingPluralIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(collaborateCursor, "memberBrandingPlural");
                    final int memberBrandingSingularIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(collaborateCursor, "memberBrandingSingular");
                    final int messageBrandingPluralIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(collaborateCursor, "messageBrandingPlural");
                    final int messageBrandingSingularIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(collaborateCursor, "messageBrandingSingular");
                    final int topicBrandingPluralIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(collaborateCursor, "topicBrandingPlural");
                    final int topicBrandingSingularIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(collaborateCursor, "topicBrandingSingular");
                    final int emailsForEveryNewTopicIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(collaborateCursor, "emailsForEveryNewTopic");
                    final int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(collaborateCursor, "type");
                    final int userStateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(collaborateCursor, "userState");
                    final int topicCreationOverviewPageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(collaborateCursor, "topicCreationOverviewPage");
                    // Only the first row is used. When no row exists, collaborateConfig stays null
                    // and is still set on the model.
                    if (collaborateCursor.moveToFirst()) {
                        collaborateConfig = new CommunityConfig();
                        collaborateConfig.setCommunityId(collaborateCursor.getInt(communityIdIndex));
                        collaborateConfig.setUserId(collaborateCursor.getInt(userIdIndex));
                        collaborateConfig.setBookId(collaborateCursor.getInt(bookIdIndex));
                        collaborateConfig.setTypeId(collaborateCursor.getInt(typeIdIndex));
                        collaborateConfig.setTopicCreationFreeCount(collaborateCursor.getInt(topicCreationFreeCountIndex));
                        // The price is read as a float. The boolean columns that follow use the
                        // same non-zero-is-true mapping as the ContactsConfig row.
                        collaborateConfig.setTopicCreationPrice(collaborateCursor.getFloat(topicCreationPriceIndex));
                        collaborateConfig.setAllowPublicTopics(collaborateCursor.getInt(allowPublicTopicsIndex) != 0);
                        collaborateConfig.setVideoCallsEnabled(collaborateCursor.getInt(videoCallsEnabledIndex) != 0);
                        collaborateConfig.setViewersCanCreateTopics(collaborateCursor.getInt(viewersCanCreateTopicsIndex) != 0);
                        collaborateConfig.setTopicCreationChargeEnabled(collaborateCursor.getInt(topicCreationChargeEnabledIndex) != 0);
                        collaborateConfig.setName(collaborateCursor.getString(nameIndex));
                        collaborateConfig.setCommunityBrandingSingular(collaborateCursor.getString(communityBrandingSingularIndex));
                        collaborateConfig.setFolderBrandingPlural(collaborateCursor.getString(folderBrandingPluralIndex));
                        collaborateConfig.setFolderBrandingSingular(collaborateCursor.getString(folderBrandingSingularIndex));
                        collaborateConfig.setMemberBrandingPlural(collaborateCursor.getString(memberBrandingPluralIndex));
                        collaborateConfig.setMemberBrandingSingular(collaborateCursor.getString(memberBrandingSingularIndex));
                        collaborateConfig.setMessageBrandingPlural(collaborateCursor.getString(messageBrandingPluralIndex));
                        collaborateConfig.setMessageBrandingSingular(collaborateCursor.getString(messageBrandingSingularIndex));
                        collaborateConfig.setTopicBrandingPlural(collaborateCursor.getString(topicBrandingPluralIndex));
                        collaborateConfig.setTopicBrandingSingular(collaborateCursor.getString(topicBrandingSingularIndex));
                        collaborateConfig.setEmailsForEveryNewTopic(collaborateCursor.getString(emailsForEveryNewTopicIndex));
                        // A NULL type column is passed to the converter as null instead of being
                        // read with getInt. This keeps a missing type distinct from a stored 0.
                        collaborateConfig.setType(Converters.toCommunityType(
                                collaborateCursor.isNull(typeIndex) ? null : collaborateCursor.getInt(typeIndex)));
                        // userState and topicCreationOverviewPage are stored as strings and mapped
                        // through Converters.
                        collaborateConfig.setUserState(Converters.toUserState(collaborateCursor.getString(userStateIndex)));
                        collaborateConfig.setTopicCreationOverviewPage(
                                Converters.toTopicCreationOverviewPage(collaborateCursor.getString(topicCreationOverviewPageIndex)));
                    } else {
                        collaborateConfig = null;
                    }
                } finally {
                    collaborateCursor.close();
                    collaborateQuery.release();
                }

                // Set even when it is null, so a model without a Collaborate config still reaches
                // the callback.
                model.setCollaborateConfig(collaborateConfig);
            }

            // This point is reached whether or not a community config exists. The viewer set below
            // is the session user's own contact in the same book.
            model.setBookConfig(bookConfig);
            model.setContactsConfig(contactsConfig);
            model.setContact(storageContact);

            // get logged in contact
            model.setViewer(presenter.contactRepository.getContact(bookId, session.getUserId(), session.getUserId()));

            // get bookUserProfileConfig
            model.setBookUserProfileConfig(presenter.contactRepository.getBookUserProfileConfig(session.getUserId(), bookId));

            // get BookFeature
            model.setBookFeatures(presenter.contactRepository.getBookFeatures(bookId));

            // get BookUserState
            model.setBookUserState(presenter.contactRepository.getBookUserState(session.getUserId(), bookId));

            // Posted only on this path. The model then holds the required records, the viewer, the
            // profile config, the features and the user state, plus the community fields when a
            // community config exists.
            AppExecutors.getInstance()
                    .mainThread
                    .execute(new ContactDetailsModelTask(callback, model));
        }
        else {

            // no results returned because we need to synchronize data
            AppExecutors.getInstance()
                    .mainThread
                    .execute(new ContactDetailsLoadTask(callback));
        }
    }
}
