/*
 * Prepares Room statements for SurveyProgress rows. An INSERT OR REPLACE stores the submitted flag
 * as 1 or 0 and the answers list as JSON, and a delete removes the rows of one book and user. The
 * adapter's createQuery and bind must list and fill the five columns in the same order.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.storage.JsonAdapter;

import com.solvoto.devel.database.model.SurveyProgress;
import com.solvoto.devel.model.survey.SurveyAnswerModel;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SurveyProgressDaoImpl implements SurveyProgressDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SurveyProgress> __insertionAdapterOfSurveyProgress;

  public final SharedSQLiteStatement __preparedStmtOfDeleteSurveyProgress;

  public SurveyProgressDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSurveyProgress = new EntityInsertionAdapter<SurveyProgress>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SurveyProgress` (`surveyId`,`userId`,`bookId`,`submitted`,`answers`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurveyProgress value) {
        stmt.bindLong(1, value.getSurveyId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getBookId());
        final int _tmp;
        _tmp = value.isSubmitted() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final String _tmp_1;
        final ArrayList<SurveyAnswerModel> _tmpAnswers;
        _tmpAnswers = value.getAnswers();
		// Serialised with JsonAdapter's gson field directly. Gson writes a null list as the text
		// null, so the column then holds that text rather than SQL NULL.
		_tmp_1 = JsonAdapter.getInstance().gson.toJson(_tmpAnswers);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteSurveyProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Its two parameters are bound bookId first, then userId, and every progress row of that
        // book and user is removed. Bound integers contain no wildcards, so LIKE matches equal
        // numbers only.
        final String _query = "DELETE FROM SurveyProgress WHERE bookId LIKE ? AND userId LIKE?";
        return _query;
      }
    };
    new AtomicBoolean(false);
  }
}
