/*
 * Owns the SQLite schema of knowledge_app.db at version 19, where many tables hold an id, a hash
 * and a JSON string. onCreate builds a fresh database by creating the base tables and then running
 * the same step sequence that onUpgrade runs from version 1. onUpgrade replays steps forward from
 * the stored version, and onDowngrade undoes them backward, so upgrade case k pairs with downgrade
 * case k+1. The public helper methods hold the create and drop halves of those steps.
 * executeInTransaction and queryRaw are the statement entry points; both are synchronized on the
 * helper and close the connection when done.
 */
package app.storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import timber.log.Timber;

public class KnowledgeDbHelper extends SQLiteOpenHelper {

    public KnowledgeDbHelper(Context context) {
        // SQLiteOpenHelper compares 19 with the stored version to choose onCreate, onUpgrade or
        // onDowngrade. The upgrade cases stop at 18 and the downgrade cases at 19, so any other
        // stored value reaches their default branches.
        super(context, "knowledge_app.db", null, 19);
    }

    public SQLiteDatabase getReadableDatabase() {
        SQLiteDatabase db = super.getReadableDatabase();
        db.execSQL("PRAGMA synchronous = OFF;");
        db.execSQL("PRAGMA read_uncommitted = true;");
        return db;
    }

    public SQLiteDatabase getWritableDatabase() {
        SQLiteDatabase db = super.getWritableDatabase();
        db.execSQL("PRAGMA synchronous = OFF;");
        db.execSQL("PRAGMA read_uncommitted = true;");
        return db;
    }

    /**
     * Runs only for a new database, so tables appear and vanish along the way exactly as they
     * would during an upgrade from version 1, and the end result has the same shape.
     */
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS user(id INTEGER, first_name TEXT, last_name TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS login_session(email TEXT,login_message_id INTEGER,server_version TEXT, session_id TEXT, user_id INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS login_message(id INTEGER PRIMARY KEY AUTOINCREMENT, action_button_text TEXT, action_url TEXT, blocks_app INTEGER,text TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS site_summary(id INTEGER, hash TEXT,site_data TEXT)");

        db.execSQL("CREATE TABLE IF NOT EXISTS library_content_hash(id INTEGER, hash TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS shelf(id INTEGER, title TEXT, lib_id INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS book_summary(id INTEGER, shelf_id INTEGER, book_hash TEXT,book_summary_json TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS book_content(id INTEGER, shelf_id INTEGER, book_hash TEXT,book_content_json TEXT)");

        db.execSQL("CREATE TABLE IF NOT EXISTS announcements(book_id INTEGER,hash TEXT,json TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS assessment_config(book_id INTEGER,hash TEXT,json TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS assessment_progress(book_id INTEGER,hash TEXT,json TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS helpdesk_cases_page_hash(helpdesk_id INTEGER,hash TEXT,page_no INTEGER)");

        db.execSQL("CREATE TABLE IF NOT EXISTS helpdesk_case(helpdesk_id INTEGER,case_id INTEGER,hash TEXT,json TEXT, modified_date TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS helpdesk_config(book_id INTEGER,hash TEXT,json TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS user_data_profile (book_id INTEGER, hash TEXT, json TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS per_user_book_state (user_id INTEGER, book_id INTEGER, hash TEXT, json TEXT)");

        db.execSQL("CREATE TABLE IF NOT EXISTS prepared_responses (helpdesk_id INTEGER, hash TEXT, json TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS books_for_sale(id INTEGER, hash TEXT, json TEXT)");
        createBookPosterInventoryFeatures(db);
        createBookSurveyTables(db);
        // Must follow the base block: it alters login_session and per_user_book_state and indexes
        // book_summary, all of which are created above.
        createCommunityTables(db);
        db.execSQL("CREATE TABLE IF NOT EXISTS user_contact (user_id INTEGER, book_id INTEGER, hash TEXT, json TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS community_messages(community_id INTEGER, topic_id INTEGER, message_id INTEGER, json TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS tutorials(entity_type INTEGER, entity_id INTEGER, viewed_tutorial INTEGER, hash TEXT, json TEXT)");
        createLibraryModelTables(db);
        db.execSQL("CREATE TABLE IF NOT EXISTS forum_config (id INTEGER, hash TEXT, json TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS contacts_config (id INTEGER, hash TEXT, json TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS live_stream_config (id INTEGER, hash TEXT, json TEXT)");
        // Drops the helpdesk tables created above and adds support_config; createHelpdeskTables
        // then brings them back, so both end up present.
        replaceHelpdeskWithSupportConfig(db);
        // Needs tutorials to exist already, because it adds a column to that table.
        createHelpdeskTables(db);
        db.execSQL("CREATE TABLE IF NOT EXISTS lightweight_shelves (site_id INTEGER, json TEXT)");
        // Removes the inventory tables made by createBookPosterInventoryFeatures; book_poster and
        // features stay.
        dropInventoryTables(db);
        ensureHelpdeskTables(db);
        db.execSQL("CREATE TABLE IF NOT EXISTS book_all(book_id INTEGER, json TEXT)");
        // Runs last. It drops site_summary, login_message and lightweight_shelves made above and
        // recreates site_summary and lightweight_shelves in their current shapes.
        recreateSiteTables(db);
    }

    /**
     * Only old is read, so every entry point runs down to case 2 whatever newVersion is. For
     * example, old 5 drops the community tables, then the survey tables, then book_poster,
     * inventory, inventory_config and features, then books_for_sale. Old values outside 2 to 19
     * hit default and change nothing.
     */
    public void onDowngrade(SQLiteDatabase db, int old, int newVersion) {
        // Cases fall through so every step from the old version downwards is undone.
        switch (old) {
            // Undoes recreateSiteTables. site_summary and lightweight_shelves return to their
            // two-column shapes, site_features and user_session go, and login_session,
            // login_message and user are recreated if they are missing.
            case 19:
                db.execSQL("DROP TABLE IF EXISTS site_summary");
                db.execSQL("CREATE TABLE IF NOT EXISTS site_summary(site_id INTEGER, json TEXT)");
                db.execSQL("DROP TABLE IF EXISTS site_features");
                db.execSQL("CREATE TABLE IF NOT EXISTS login_session(email TEXT, login_message_id INTEGER,server_version TEXT, session_id TEXT, user_id INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS login_message(id INTEGER PRIMARY KEY AUTOINCREMENT, action_button_text TEXT, action_url TEXT, blocks_app INTEGER, text TEXT)");
                db.execSQL("DROP TABLE IF EXISTS user_session");
                db.execSQL("CREATE TABLE IF NOT EXISTS user(id INTEGER, first_name TEXT, last_name TEXT)");
                db.execSQL("DROP TABLE IF EXISTS lightweight_shelves");

                db.execSQL("CREATE TABLE IF NOT EXISTS lightweight_shelves (site_id INTEGER, json TEXT)");
            // Each case from here down undoes the step that onUpgrade runs from the version one
            // lower; for example, case 16 restores the inventory tables that the step out of 15
            // drops.
            case 18:
                db.execSQL("DROP TABLE IF EXISTS book_all");
            case 17:
                dropHelpdeskTables(db);
            case 16:
                createInventoryTables(db);
            case 15:
                db.execSQL("DROP TABLE IF EXISTS lightweight_shelves");
            case 14:
                dropHelpdeskTablesAndTutorialColumn(db);
            case 13:
                replaceSupportWithHelpdeskTables(db);
            case 12:
                db.execSQL("DROP TABLE IF EXISTS live_stream_config");
            case 11:
                db.execSQL("DROP TABLE IF EXISTS contacts_config");
            case 10:
                db.execSQL("DROP TABLE IF EXISTS forum_config");
            case 9:
                dropLibraryModelTables(db);
            case 8:
                db.execSQL("DROP TABLE IF EXISTS tutorials");
            case 7:
                db.execSQL("DROP TABLE IF EXISTS community_messages");
            case 6:
                db.execSQL("DROP TABLE IF EXISTS user_contact");
            case 5:
                dropCommunityTables(db);
            case 4:
                dropBookSurveyTables(db);
            case 3:
                dropBookPosterInventoryFeatures(db);
            case 2:
                db.execSQL("DROP TABLE IF EXISTS books_for_sale");
                break;
            default:
                break;
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }

    /**
     * SQLiteOpenHelper calls this with the stored version when it is below 19; newVersion is not
     * read. Entry points 1 to 13 fall through into the case 13 block, which holds the steps for 13
     * through 17 together. For example, old 12 runs replaceHelpdeskWithSupportConfig,
     * createHelpdeskTables, lightweight_shelves, dropInventoryTables, ensureHelpdeskTables and
     * book_all. Cases 14 to 18 run only the steps left for that version and break. Values 1 to 18
     * then reach recreateSiteTables, while default returns before it.
     */
    public void onUpgrade(SQLiteDatabase db, int old, int newVersion) {
        switch (old) {
            case 1:
                db.execSQL("CREATE TABLE IF NOT EXISTS books_for_sale(id INTEGER, hash TEXT, json TEXT)");
            case 2:
                createBookPosterInventoryFeatures(db);
            case 3:
                createBookSurveyTables(db);
            case 4:
                createCommunityTables(db);
            case 5:
                db.execSQL("CREATE TABLE IF NOT EXISTS user_contact (user_id INTEGER, book_id INTEGER, hash TEXT, json TEXT)");
            case 6:
                db.execSQL("CREATE TABLE IF NOT EXISTS community_messages(community_id INTEGER, topic_id INTEGER, message_id INTEGER, json TEXT)");
            case 7:
                db.execSQL("CREATE TABLE IF NOT EXISTS tutorials(entity_type INTEGER, entity_id INTEGER, viewed_tutorial INTEGER, hash TEXT, json TEXT)");
            case 8:
                createLibraryModelTables(db);
            case 9:
                db.execSQL("CREATE TABLE IF NOT EXISTS forum_config (id INTEGER, hash TEXT, json TEXT)");
            case 10:
                db.execSQL("CREATE TABLE IF NOT EXISTS contacts_config (id INTEGER, hash TEXT, json TEXT)");
            case 11:
                db.execSQL("CREATE TABLE IF NOT EXISTS live_stream_config (id INTEGER, hash TEXT, json TEXT)");
            case 12:
                replaceHelpdeskWithSupportConfig(db);
            case 13:
                createHelpdeskTables(db);
                // This two-column lightweight_shelves is dropped by recreateSiteTables after the
                // switch and remade with a hash column.
                db.execSQL("CREATE TABLE IF NOT EXISTS lightweight_shelves (site_id INTEGER, json TEXT)");
                dropInventoryTables(db);
                ensureHelpdeskTables(db);
                db.execSQL("CREATE TABLE IF NOT EXISTS book_all(book_id INTEGER, json TEXT)");
                break;
            case 14:
                db.execSQL("CREATE TABLE IF NOT EXISTS lightweight_shelves (site_id INTEGER, json TEXT)");
                dropInventoryTables(db);
                dropInventoryTables(db);
                ensureHelpdeskTables(db);
                db.execSQL("CREATE TABLE IF NOT EXISTS book_all(book_id INTEGER, json TEXT)");
                break;
            case 15:
                dropInventoryTables(db);
            case 16:
                ensureHelpdeskTables(db);
                db.execSQL("CREATE TABLE IF NOT EXISTS book_all(book_id INTEGER, json TEXT)");
                break;
            case 17:
                db.execSQL("CREATE TABLE IF NOT EXISTS book_all(book_id INTEGER, json TEXT)");
                break;
            case 18:
                break;
            default:
                return;
        }
        // The step from 18 to 19; it discards the stored rows of site_summary and
        // lightweight_shelves.
        recreateSiteTables(db);
    }

    /**
     * Step from 18 to 19, undone by onDowngrade case 19. Tables are dropped rather than altered,
     * so rows in site_summary, login_message and lightweight_shelves are lost. site_features and
     * user_session keep their rows on a repeat call.
     */
    public final void recreateSiteTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS site_summary");
        db.execSQL("CREATE TABLE IF NOT EXISTS site_summary(site_id INTEGER, json TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS site_features(site_id INTEGER, json TEXT)");
        db.execSQL("DROP TABLE IF EXISTS login_message");
        db.execSQL("CREATE TABLE IF NOT EXISTS user_session(site_id INTEGER, json TEXT)");
        db.execSQL("DROP TABLE IF EXISTS lightweight_shelves");
        db.execSQL("CREATE TABLE IF NOT EXISTS lightweight_shelves (site_id INTEGER, hash TEXT, json TEXT)");
    }

    /**
     * Reverses createCommunityTables, for onDowngrade case 5.
     */
    public final void dropCommunityTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE community_config");
        db.execSQL("DROP TABLE IF EXISTS community_folders");
        db.execSQL("DROP TABLE IF EXISTS community_users");
        db.execSQL("DROP TABLE IF EXISTS community_user_data");
        db.execSQL("ALTER TABLE login_session DROP COLUMN web_socket_url TEXT");
    }

    /**
     * Step from 4 to 5. The ADD COLUMN and CREATE INDEX statements have no IF NOT EXISTS guard and
     * throw when the column or index already exists. It therefore runs once per database, after
     * login_session, per_user_book_state and book_summary exist.
     */
    public final void createCommunityTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS community_config (id INTEGER, hash TEXT, json TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS community_folders (community_id INTEGER, hash TEXT, json TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS community_user_data (community_id INTEGER,user_id INTEGER,hash TEXT,json TEXT)");
        db.execSQL("ALTER TABLE login_session ADD COLUMN web_socket_url TEXT");
        db.execSQL("ALTER TABLE per_user_book_state ADD COLUMN shelf_id");
        db.execSQL("CREATE INDEX book_id_index ON per_user_book_state (book_id)");
        db.execSQL("CREATE INDEX id_index ON book_summary (id)");
    }

    /**
     * Reverses createBookSurveyTables, for onDowngrade case 4.
     */
    public final void dropBookSurveyTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS book_survey_config");
        db.execSQL("DROP TABLE IF EXISTS book_survey_progress");
    }

    /**
     * Step from 3 to 4; IF NOT EXISTS makes a repeat call leave existing tables and rows alone.
     */
    public final void createBookSurveyTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS book_survey_config(id INTEGER, hash TEXT, json TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS book_survey_progress(id INTEGER, hash TEXT, json TEXT)");
    }

    /**
     * Reverses createBookPosterInventoryFeatures for onDowngrade case 3. IF EXISTS lets it run
     * after dropInventoryTables has already removed two of these tables.
     */
    public final void dropBookPosterInventoryFeatures(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS book_poster");
        db.execSQL("DROP TABLE IF EXISTS inventory");
        db.execSQL("DROP TABLE IF EXISTS inventory_config");
        db.execSQL("DROP TABLE IF EXISTS features");
    }

    /**
     * Step from 2 to 3. Its two inventory tables are removed again by dropInventoryTables in the
     * step from 15 to 16, while book_poster and features remain.
     */
    public final void createBookPosterInventoryFeatures(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS book_poster(id INTEGER, hash TEXT, json TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS inventory(id INTEGER, hash TEXT, json TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS inventory_config(id INTEGER, hash TEXT, json TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS features(book_id INTEGER,hash TEXT,json TEXT)");
    }

    /**
     * Reverses ensureHelpdeskTables for onDowngrade case 17: the same four drops as
     * dropHelpdeskTablesAndTutorialColumn, but with no column change.
     */
    public final void dropHelpdeskTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS helpdesk_cases_page_hash");
        db.execSQL("DROP TABLE IF EXISTS helpdesk_case");
        db.execSQL("DROP TABLE IF EXISTS helpdesk_config");
        db.execSQL("DROP TABLE IF EXISTS prepared_responses");
    }

    /**
     * Reverses replaceHelpdeskWithSupportConfig for onDowngrade case 13. It recreates the four
     * helpdesk tables, then drops support_config along with its rows.
     */
    public final void replaceSupportWithHelpdeskTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS helpdesk_cases_page_hash(helpdesk_id INTEGER, hash TEXT, page_no INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS helpdesk_case(helpdesk_id INTEGER, case_id INTEGER, hash TEXT ,json TEXT, modified_date TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS helpdesk_config(book_id INTEGER, hash TEXT, json TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS prepared_responses (helpdesk_id INTEGER, hash TEXT, json TEXT)");

        db.execSQL("DROP TABLE IF EXISTS support_config");
    }

    /**
     * Step from 12 to 13. Helpdesk data is discarded and support_config is created; the next step,
     * createHelpdeskTables, brings the helpdesk tables back empty.
     */
    public final void replaceHelpdeskWithSupportConfig(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS helpdesk_cases_page_hash");
        db.execSQL("DROP TABLE IF EXISTS helpdesk_case");
        db.execSQL("DROP TABLE IF EXISTS helpdesk_config");
        db.execSQL("DROP TABLE IF EXISTS prepared_responses");

        db.execSQL("CREATE TABLE IF NOT EXISTS support_config (id INTEGER, hash TEXT, json TEXT)");
    }

    /**
     * Step from 13 to 14. The final ALTER throws if tutorials is missing or already has the
     * column, so it must run after tutorials exists and only once per database.
     * ensureHelpdeskTables is the repeatable form without the ALTER.
     */
    public final void createHelpdeskTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS helpdesk_cases_page_hash(helpdesk_id INTEGER, hash TEXT, page_no INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS helpdesk_case(helpdesk_id INTEGER, case_id INTEGER, hash TEXT ,json TEXT, modified_date TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS helpdesk_config(book_id INTEGER, hash TEXT, json TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS prepared_responses (helpdesk_id INTEGER, hash TEXT, json TEXT)");

        db.execSQL("ALTER TABLE tutorials ADD COLUMN viewed_tutorial_registration INTEGER");
    }

    /**
     * Reverses createHelpdeskTables, for onDowngrade case 14.
     */
    public final void dropHelpdeskTablesAndTutorialColumn(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS helpdesk_cases_page_hash");
        db.execSQL("DROP TABLE IF EXISTS helpdesk_case");
        db.execSQL("DROP TABLE IF EXISTS helpdesk_config");
        db.execSQL("DROP TABLE IF EXISTS prepared_responses");
        db.execSQL("ALTER TABLE tutorials DROP COLUMN viewed_tutorial_registration INTEGER");
    }

    /**
     * Step from 16 to 17. It creates whichever helpdesk tables are missing and leaves existing
     * ones and their rows untouched.
     */
    public final void ensureHelpdeskTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS helpdesk_cases_page_hash(helpdesk_id INTEGER, hash TEXT, page_no INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS helpdesk_case(helpdesk_id INTEGER, case_id INTEGER, hash TEXT ,json TEXT, modified_date TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS helpdesk_config(book_id INTEGER, hash TEXT, json TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS prepared_responses (helpdesk_id INTEGER, hash TEXT, json TEXT)");
    }

    /**
     * Step from 8 to 9, reversed by dropLibraryModelTables in onDowngrade case 9.
     */
    public final void createLibraryModelTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS book_config_model(book_id INTEGER, hash TEXT, json TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS content_model(content_id INTEGER, hash TEXT, json TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS content_summary_model(content_id INTEGER, shelf_id INTEGER, hash TEXT, json TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS content_config_model(owner_book_id INTEGER, hash TEXT, json TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS library_shelf_model(id INTEGER, site_id INTEGER, title TEXT, books_json TEXT)");
    }

    public final void dropLibraryModelTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS book_config_model");
        db.execSQL("DROP TABLE IF EXISTS content_model");
        db.execSQL("DROP TABLE IF EXISTS content_config_model");
        db.execSQL("DROP TABLE IF EXISTS content_summary_model");
        db.execSQL("DROP TABLE IF EXISTS library_shelf_model");
    }

    /**
     * onDowngrade case 16 uses this to restore the tables dropInventoryTables removes, with the
     * columns createBookPosterInventoryFeatures gives them.
     */
    public final void createInventoryTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS inventory(id INTEGER, hash TEXT, json TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS inventory_config(id INTEGER, hash TEXT, json TEXT)");
    }

    /**
     * Step from 15 to 16; IF EXISTS makes it a no-op when the tables are already gone.
     */
    public final void dropInventoryTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS inventory");
        db.execSQL("DROP TABLE IF EXISTS inventory_config");
    }


    synchronized public void executeInTransaction(String sql) {
        SQLiteDatabase database = getWritableDatabase();
        Timber.d(sql);
        // BEGIN IMMEDIATE rather than exclusive, so other connections can still read while this
        // statement runs.
        database.beginTransactionNonExclusive();
        try {
            database.execSQL(sql);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            Timber.d(e.getMessage());
        } finally {
            database.endTransaction();
            database.close();
        }
    }

    /** Runs a raw query; returns null if the query fails. */
    synchronized public Cursor queryRaw(String query) {
        SQLiteDatabase database = getReadableDatabase();
        Timber.d(query);
        Cursor result = null;
        try {
            result = database.rawQuery(query, null);
            // Places the cursor before the first row, so a caller's moveToNext loop begins at row
            // 0.
            result.moveToPosition(-1);
        } catch (Exception e) {
            Timber.e(e.getMessage());
        } finally {
            database.close();
        }
        return result;
    }

}
