/*
 * Holds two Room write statements for the SurveyConfig table, both bound to the database passed
 * in. The insertion adapter's SQL lists thirteen columns, and its bind method fills them in order.
 * Ids go in as integers, three strings directly, and four flags as 1 or 0. The overview page, tag
 * info, segment ids and questions are stored as JSON text. The shared delete statement removes
 * rows whose bookId matches a bound pattern.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import app.model.json.ModelJson;
import app.storage.JsonAdapter;

import com.solvoto.devel.database.model.SurveyConfig;
import com.solvoto.devel.model.survey.SurveyQuestionModel;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SurveyConfigDaoImpl implements SurveyConfigDao {
    public final RoomDatabase database;

    /**
     * Prepares its INSERT once and reuses the compiled statement across writes.
     */
    public final androidx.room.EntityInsertionAdapter<SurveyConfig> insertionAdapter;

    /**
     * A SharedSQLiteStatement is acquired, bound with the bookId argument and executed. It is then
     * released so later calls reuse the same compiled statement.
     */
    public final androidx.room.SharedSQLiteStatement deleteStatement;

    public SurveyConfigDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<SurveyConfig>(database) {
            @Override
            public String createQuery() {
                // A key conflict replaces the stored row instead of failing, so saving the same
                // survey config twice keeps one row with the later values.
                return "INSERT OR REPLACE INTO `SurveyConfig` (`id`,`bookId`,`title`,`completionText`,`state`,`distributedToEveryone`,`recordAnonymously`,`allowRetake`,`allowResultsToBeViewed`,`overviewPage`,`tagInfo`,`userSegmentIds`,`questions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, SurveyConfig entity) {
                // Bind positions start at 1 and follow the column order above.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getBookId());
                if (entity.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTitle());
                }
                if (entity.getCompletionText() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getCompletionText());
                }
                if (entity.getState() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getState());
                }
                final int _tmp;
                // Each of the four flags is stored as 1 for true and 0 for false.
                _tmp = entity.isDistributedToEveryone() ? 1 : 0;
                statement.bindLong(6, _tmp);
                final int _tmp_1;
                _tmp_1 = entity.isRecordAnonymously() ? 1 : 0;
                statement.bindLong(7, _tmp_1);
                final int _tmp_2;
                _tmp_2 = entity.isAllowRetake() ? 1 : 0;
                statement.bindLong(8, _tmp_2);
                final int _tmp_3;
                _tmp_3 = entity.isAllowResultsToBeViewed() ? 1 : 0;
                statement.bindLong(9, _tmp_3);
                final String _tmp_4;
                // ModelJson encoders turn the overview page, tag info and segment id list into
                // text; a null result is stored as SQL NULL.
                _tmp_4 = ModelJson.sectionContainerToJson(entity.getOverviewPage());
                if (_tmp_4 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp_4);
                }
                final String _tmp_5;
                _tmp_5 = ModelJson.entityTagInfoSummaryToJson(entity.getTagInfo());
                if (_tmp_5 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp_5);
                }
                final String _tmp_6;
                _tmp_6 = ModelJson.stringListToJson(entity.getUserSegmentIds());
                if (_tmp_6 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, _tmp_6);
                }
                final String _tmp_7;
                final ArrayList<SurveyQuestionModel> _tmpQuestions = entity.getQuestions();
                // The questions list is serialized with the shared Gson instance directly rather
                // than through a ModelJson helper.
                _tmp_7 = JsonAdapter.getInstance().gson.toJson(_tmpQuestions);
                if (_tmp_7 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, _tmp_7);
                }
            }
        };
        this.deleteStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // LIKE treats the bound value as a pattern. With no wildcards it matches the value
                // as text, ignoring ASCII case. A % or _ in the argument widens the match; for
                // example, 1% hits bookIds 1, 10 and 12.
                final String _query = "DELETE FROM SurveyConfig WHERE bookId LIKE ?";
                return _query;
            }
        };
        new AtomicBoolean(false);
    }
}
