/*
 * Builds a fresh in-memory RetrieveDb before each test and closes it afterwards, so no rows carry
 * over between tests. The tests cast the DAO to its generated Impl to reach members the interface
 * does not expose, such as the shared delete-all statement. They also build a RoomSQLiteQuery by
 * hand and feed it to CommunityTopicLoader through the invalidation tracker. The app-wide
 * databases held by KnowledgeApp are checked on their own through sqlite_master.
 */
package com.solvoto.devel.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.dao.CommunityTopicDaoImpl;
import app.database.dao.CommunityTopicLoader;

import com.solvoto.devel.database.model.CommunityTopic;
import com.solvoto.devel.model.community.CommunityUserHashModel;
import com.solvoto.devel.model.community.CommunityUserModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * RetrieveDb and UserDb through their generated _Impl classes: the app's own databases open with
 * their tables, and a topic goes in, comes back, shows up in a LiveData query and is deleted the
 * way the sync code does it.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrieveDbTest {

    /**
     * Replaced for every test by openDatabase.
     */
    private RetrieveDb db;

    @Before
    public void openDatabase() {
        // Queries and invalidation run on the calling thread, so the test can drive them.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RetrieveDb.class)
                .allowMainThreadQueries()
                .setQueryExecutor(Runnable::run)
                .build();
    }

    @After
    public void closeDatabase() {
        // Closing drops the in-memory data along with the connection.
        db.close();
    }

    @Test
    public void appDatabasesOpenThroughTheirImplClasses() {
        // These are KnowledgeApp's static instances, not the in-memory database built above.
        assertTrue(KnowledgeApp.retrieveDb instanceof RetrieveDb_Impl);
        assertTrue(KnowledgeApp.userDb instanceof UserDb_Impl);
        assertTrue(hasTable(KnowledgeApp.retrieveDb, "CommunityTopic"));
        assertTrue(hasTable(KnowledgeApp.userDb, "UserSession"));
    }

    @Test
    public void topicIsStoredReadBackAndDeleted() {
        // The cast is needed to reach deleteAllStatement, which the DAO interface does not offer.
        CommunityTopicDaoImpl dao = (CommunityTopicDaoImpl) db.communityTopicDao();
        dao.insert(topic(7, "Welcome"));

        CommunityTopic stored = dao.findById(7);
        assertEquals("Welcome", stored.getTitle());
        assertTrue(stored.isPublic());
        // The nested owner survives storage: first name "Ann" and last name "Lee" come back as the
        // full name "Ann Lee".
        assertEquals("Ann Lee", stored.getOwner().getData().getFullName());

        // The statement is borrowed from Room and must be released. The finally block returns it
        // even if the delete throws, and ends the transaction, which is rolled back unless
        // setTransactionSuccessful was reached.
        SupportSQLiteStatement statement = dao.deleteAllStatement.acquire();
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            dao.deleteAllStatement.release(statement);
        }
        // The row with id 7 is gone after the delete-all commits.
        assertNull(dao.findById(7));
    }

    @Test
    public void topicLiveDataSeesTheInsert() {
        CommunityTopicDaoImpl dao = (CommunityTopicDaoImpl) db.communityTopicDao();
        // The query has one bind argument, filled with the id 7 on the next line.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CommunityTopic WHERE id LIKE ?", 1);
        query.bindLong(1, 7);
        // Passing the table name makes the tracker rerun the loader whenever CommunityTopic
        // changes. The false flag means the load runs outside a transaction.
        LiveData<CommunityTopic> live = db.getInvalidationTracker()
                .createLiveData(new String[]{"CommunityTopic"}, false, new CommunityTopicLoader(dao, query));
        List<CommunityTopic> seen = new ArrayList<>();
        // observeForever activates the LiveData without a lifecycle owner and records every value
        // it emits.
        live.observeForever(seen::add);
        shadowOf(Looper.getMainLooper()).idle();
        // Before any insert the loader finds no row, so the latest value is null.
        assertNull(seen.get(seen.size() - 1));

        // The insert invalidates CommunityTopic. With the direct query executor the reload runs at
        // once, and idling the looper delivers the new value.
        dao.insert(topic(7, "Welcome"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Welcome", seen.get(seen.size() - 1).getTitle());
    }

    /**
     * Builds a public topic in community 3 whose owner is Ann Lee.
     */
    private static CommunityTopic topic(int id, String title) {
        CommunityUserModel user = new CommunityUserModel();
        user.setFirstName("Ann");
        user.setLastName("Lee");
        CommunityUserHashModel owner = new CommunityUserHashModel();
        owner.setData(user);
        CommunityTopic topic = new CommunityTopic();
        topic.setId(id);
        topic.setCommunityId(3);
        topic.setTitle(title);
        topic.setPublic(true);
        topic.setOwner(owner);
        return topic;
    }

    /**
     * moveToFirst is true only if sqlite_master has a row for that table name. The cursor is
     * closed in finally even when the query result is read.
     */
    private static boolean hasTable(androidx.room.RoomDatabase database, String table) {
        Cursor cursor = database.getOpenHelper().getWritableDatabase()
                .query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new Object[]{table});
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }
}
