/*
 * Background job that builds a BookNavigationModel for one user and one book and delivers it to
 * the listener on the main thread. Book features, profile config and user state come from the
 * owner's bookRepository. It then runs two raw Room queries: one for every CommunityConfig row of
 * the user and book, and one for their Tutorial rows whose viewed flag is 0. Both queries follow
 * the same steps: acquire, bind, assert, query, map each row, then close and release. The model is
 * posted only after both lists are set.
 */
package app.viewmodel;

import android.database.Cursor;

import app.database.Converters;
import app.database.dao.CommunityConfigDaoImpl;
import app.database.dao.TutorialDaoImpl;
import app.storage.AppExecutors;
import com.solvoto.devel.database.model.CommunityConfig;
import com.solvoto.devel.database.model.Tutorial;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.book.BookNavigationModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import java.util.ArrayList;

public final class BookNavigationLoader implements Runnable {
    /**
     * View model whose bookRepository supplies the features, profile config and user state parts
     * of the model.
     */
    public final BookViewModel owner;
    public final int bookId;
    /**
     * run calls getUserId on the session without a null check, so the session must be non-null
     * when the job is built.
     */
    public final UserSession session;
    /**
     * Receives the finished model, always on the main thread through BookNavigationResultTask.
     */
    public final BookViewModel.BookNavigationListener callback;

    public BookNavigationLoader(BookViewModel owner, int bookId, UserSession session, BookViewModel.BookNavigationListener callback) {
        this.owner = owner;
        this.bookId = bookId;
        this.session = session;
        this.callback = callback;
    }

    @Override
    public final void run() {
        BookNavigationModel model = new BookNavigationModel();
        model.setBookFeatures(owner.bookRepository.getBookFeatures(bookId));
        model.setBookUserProfileConfig(owner.bookRepository.getBookUserProfileConfig(session.getUserId(), bookId));
        model.setBookUserState(owner.bookRepository.getBookUserState(session.getUserId(), bookId));

        // Community configurations of this user in this book
        int userId = session.getUserId();
        CommunityConfigDaoImpl configDao = (CommunityConfigDaoImpl) KnowledgeApp.retrieveDb.communityConfigDao();
        // Placeholder 1 is the user id and 2 the book id. acquire is told 2 so that the pooled
        // query has room for both bindings.
        androidx.room.RoomSQLiteQuery configQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM CommunityConfig WHERE userId LIKE ? AND bookId LIKE ?", 2);
        configQuery.bindLong(1, userId);
        // The book id is widened to long once and reused for the tutorial query further down.
        long bookKey = bookId;
        configQuery.bindLong(2, bookKey);
        // Throws if this thread is inside a Room suspending transaction, where a blocking query
        // like this one is not allowed.
        configDao.database.assertNotSuspendingTransaction();
        // Passing false means the cursor is not copied into memory, and null means no cancellation
        // signal is attached.
        Cursor configCursor = androidx.room.util.DBUtil.query(configDao.database, configQuery, false, null);
        ArrayList<CommunityConfig> configs;
        try {
            // Every column index is resolved by name once, before the loop. getColumnIndexOrThrow
            // throws if a column is missing, so a schema change fails here instead of reading a
            // wrong slot.
            int communityIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "communityId");
            int userIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "userId");
            int bookIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "bookId");
            int typeIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "typeId");
            int topicCreationFreeCountColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "topicCreationFreeCount");
            int topicCreationPriceColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "topicCreationPrice");
            int allowPublicTopicsColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "allowPublicTopics");
            int videoCallsEnabledColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "videoCallsEnabled");
            int viewersCanCreateTopicsColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "viewersCanCreateTopics");
            int topicCreationChargeEnabledColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "topicCreationChargeEnabled");
            int nameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "name");
            int communityBrandingSingularColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "communityBrandingSingular");
            int folderBrandingPluralColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "folderBrandingPlural");
            int folderBrandingSingularColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "folderBrandingSingular");
            int memberBrandingPluralColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "memberBrandingPlural");
            int memberBrandingSingularColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "memberBrandingSingular");
            int messageBrandingPluralColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "messageBrandingPlural");
            int messageBrandingSingularColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "messageBrandingSingular");
            int topicBrandingPluralColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "topicBrandingPlural");
            int topicBrandingSingularColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "topicBrandingSingular");
            int emailsForEveryNewTopicColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "emailsForEveryNewTopic");
            int typeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "type");
            int userStateColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "userState");
            int topicCreationOverviewPageColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "topicCreationOverviewPage");
            // The list is sized from getCount. With no matching rows it is empty, never null, so
            // the model always gets a list.
            configs = new ArrayList<>(configCursor.getCount());
            // A fresh cursor sits before the first row, so moveToNext visits every matching row in
            // cursor order.
            while (configCursor.moveToNext()) {
                CommunityConfig config = new CommunityConfig();
                config.setCommunityId(configCursor.getInt(communityIdColumn));
                config.setUserId(configCursor.getInt(userIdColumn));
                config.setBookId(configCursor.getInt(bookIdColumn));
                config.setTypeId(configCursor.getInt(typeIdColumn));
                config.setTopicCreationFreeCount(configCursor.getInt(topicCreationFreeCountColumn));
                // The price is stored as a real number and read as a float, so it keeps fractional
                // amounts.
                config.setTopicCreationPrice(configCursor.getFloat(topicCreationPriceColumn));
                // SQLite has no boolean type. These four flags are stored as integers, and any
                // non-zero value reads as true: 1 gives true, 0 gives false.
                config.setAllowPublicTopics(configCursor.getInt(allowPublicTopicsColumn) != 0);
                config.setVideoCallsEnabled(configCursor.getInt(videoCallsEnabledColumn) != 0);
                config.setViewersCanCreateTopics(configCursor.getInt(viewersCanCreateTopicsColumn) != 0);
                config.setTopicCreationChargeEnabled(configCursor.getInt(topicCreationChargeEnabledColumn) != 0);
                config.setName(configCursor.getString(nameColumn));
                config.setCommunityBrandingSingular(configCursor.getString(communityBrandingSingularColumn));
                config.setFolderBrandingPlural(configCursor.getString(folderBrandingPluralColumn));
                config.setFolderBrandingSingular(configCursor.getString(folderBrandingSingularColumn));
                config.setMemberBrandingPlural(configCursor.getString(memberBrandingPluralColumn));
                config.setMemberBrandingSingular(configCursor.getString(memberBrandingSingularColumn));
                config.setMessageBrandingPlural(configCursor.getString(messageBrandingPluralColumn));
                config.setMessageBrandingSingular(configCursor.getString(messageBrandingSingularColumn));
                config.setTopicBrandingPlural(configCursor.getString(topicBrandingPluralColumn));
                config.setTopicBrandingSingular(configCursor.getString(topicBrandingSingularColumn));
                config.setEmailsForEveryNewTopic(configCursor.getString(emailsForEveryNewTopicColumn));
                // getInt would turn a SQL NULL into 0. Checking isNull first passes a boxed null
                // to the converter, so an unset type stays distinguishable from type 0.
                config.setType(Converters.toCommunityType(configCursor.isNull(typeColumn) ? null : configCursor.getInt(typeColumn)));
                // userState and topicCreationOverviewPage are stored as strings, and Converters
                // turns them back into their model types.
                config.setUserState(Converters.toUserState(configCursor.getString(userStateColumn)));
                config.setTopicCreationOverviewPage(Converters.toOverviewPage(configCursor.getString(topicCreationOverviewPageColumn)));
                configs.add(config);
            }
        } finally {
            // Closing and releasing in finally runs even when a column lookup or a converter
            // throws, so neither the cursor nor the pooled query leaks.
            configCursor.close();
            configQuery.release();
        }
        // Set before the tutorial query runs, so a failure in that second query still leaves this
        // list on the unposted model only.
        model.setCommunityConfigs(configs);

        // Tutorials of this book that the user has not viewed yet
        int tutorialUserId = session.getUserId();
        TutorialDaoImpl tutorialDao = (TutorialDaoImpl) KnowledgeApp.retrieveDb.tutorialDao();
        // There are three placeholders: user id, book id and the viewed flag.
        androidx.room.RoomSQLiteQuery tutorialQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Tutorial WHERE userId LIKE ? AND bookId LIKE ? AND viewed LIKE ?", 3);
        tutorialQuery.bindLong(1, tutorialUserId);
        tutorialQuery.bindLong(2, bookKey);
        // Binding 0 for viewed keeps only tutorials whose stored flag is 0, the ones this user has
        // not seen.
        tutorialQuery.bindLong(3, 0);
        // The same assertion as for the config query, now on the tutorial DAO's database.
        tutorialDao.database.assertNotSuspendingTransaction();
        Cursor tutorialCursor = androidx.room.util.DBUtil.query(tutorialDao.database, tutorialQuery, false, null);
        ArrayList<Tutorial> tutorials;
        try {
            int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(tutorialCursor, "id");
            int userIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(tutorialCursor, "userId");
            int bookIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(tutorialCursor, "bookId");
            int entityIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(tutorialCursor, "entityId");
            int typeIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(tutorialCursor, "typeId");
            int viewedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(tutorialCursor, "viewed");
            int entityTypeIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(tutorialCursor, "entityTypeId");
            int stateColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(tutorialCursor, "state");
            int textColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(tutorialCursor, "text");
            int textHeaderColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(tutorialCursor, "textHeader");
            int attachmentColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(tutorialCursor, "attachment");
            // Sized from the row count, and empty rather than null when the user has no unviewed
            // tutorials in this book.
            tutorials = new ArrayList<>(tutorialCursor.getCount());
            while (tutorialCursor.moveToNext()) {
                Tutorial tutorial = new Tutorial();
                tutorial.setId(tutorialCursor.getInt(idColumn));
                tutorial.setUserId(tutorialCursor.getInt(userIdColumn));
                tutorial.setBookId(tutorialCursor.getInt(bookIdColumn));
                tutorial.setEntityId(tutorialCursor.getInt(entityIdColumn));
                tutorial.setTypeId(tutorialCursor.getInt(typeIdColumn));
                // viewed is stored as an integer and any non-zero value reads as true.
                tutorial.setViewed(tutorialCursor.getInt(viewedColumn) != 0);
                tutorial.setEntityTypeId(tutorialCursor.getString(entityTypeIdColumn));
                tutorial.setState(tutorialCursor.getString(stateColumn));
                tutorial.setText(tutorialCursor.getString(textColumn));
                tutorial.setTextHeader(tutorialCursor.getString(textHeaderColumn));
                // The attachment column holds a string that Converters parses back into an
                // attachment object.
                tutorial.setAttachment(Converters.toAttachment(tutorialCursor.getString(attachmentColumn)));
                tutorials.add(tutorial);
            }
        } finally {
            tutorialCursor.close();
            // Released in finally so that the pooled query returns to Room's pool even when
            // mapping throws.
            tutorialQuery.release();
        }
        model.setTutorials(tutorials);
        // Runs only after both lists are set, so the listener always receives a model with
        // features, configs and tutorials filled in.
        AppExecutors.getInstance().mainThread.execute(new BookNavigationResultTask(callback, model));
    }
}
