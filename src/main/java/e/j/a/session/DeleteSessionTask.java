/*
 * Clears a user's locally stored data on whatever thread runs it. First it deletes that user's
 * rows from login_session through the helper's transactional execute. Then it opens a writable
 * database and empties a fixed list of content, config, community and per-user tables. Each phase
 * uses its own helper instance, closed in its own finally block. A failure in the first phase is
 * only logged, so the table wipe still runs. Both phases need target.context, so the loader must
 * hold a usable context when run() is called.
 */
package e.j.a.session;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.data.session.SessionLoader;
import app.storage.KnowledgeDbHelper;

public final class DeleteSessionTask implements Runnable {

  public final SessionLoader target;

  public final int userId;

  public DeleteSessionTask(SessionLoader target, int userId) {
    this.target = target;
    this.userId = userId;
  }

  @Override
  public final void run() {
    final SessionLoader target = this.target;
    final int userId = this.userId;

    KnowledgeDbHelper mDbHelper = new KnowledgeDbHelper(target.context);

    StringBuilder buffer = new StringBuilder();
    buffer.append("DELETE FROM login_session WHERE user_id = ");
    buffer.append(userId);
    final String query = buffer.toString();

    try {
      mDbHelper.executeInTransaction(query);
    } catch (Exception e) {
      Log.e(target.getClass() + " :: delete()", e.getLocalizedMessage());
    } finally {
      mDbHelper.close();
    }

    SQLiteDatabase db = null;
    try {
      //open db connection
      db = (new KnowledgeDbHelper(target.context)).getWritableDatabase();

      // A null where clause deletes every row, so these tables are emptied for all users, not just
      // userId; an exception on any call skips the remaining deletes and goes to the catch.
      db.delete("library_content_hash", null, null);

      db.delete("book_all", null, null);
      db.delete("book_summary", null, null);
      db.delete("book_content", null, null);

      db.delete("announcements", null, null);

      //assessments
      db.delete("assessment_config", null, null);
      db.delete("assessment_progress", null, null);

      //user_data_profile
      db.delete("user_data_profile", null, null);

      //per-book data and surveys
      db.delete("per_user_book_state", null, null);
      db.delete("books_for_sale", null, null);
      db.delete("book_poster", null, null);
      db.delete("book_survey_config", null, null);
      db.delete("book_survey_progress", null, null);

      //community module
      db.delete("community_config", null, null);
      db.delete("community_folders", null, null);
      db.delete("community_user_data", null, null);
      db.delete("user_contact", null, null);
      db.delete("community_messages", null, null);

      //tutorials
      db.delete("tutorials", null, null);

      //content and config tables
      db.delete("book_config_model", null, null);
      db.delete("content_model", null, null);
      db.delete("content_summary_model", null, null);
      db.delete("content_config_model", null, null);
      db.delete("forum_config", null, null);
      db.delete("support_config", null, null);
      db.delete("contacts_config", null, null);
      db.delete("live_stream_config", null, null);

    } catch (Exception e) {
      Log.e(target.context.getClass() + "::removeAllTableData()", e.getMessage());
      e.printStackTrace();
    } finally {
      if (db != null) {
        db.close();
      }
    }
  }
}
