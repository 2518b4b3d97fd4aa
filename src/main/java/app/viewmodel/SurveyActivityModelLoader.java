/*
 * Builds a SurveyActivityModel for one book and user by reading the Room database directly and
 * then asking the survey repository for the user's book state. Published survey configs are read
 * first, then the user's progress rows. Each row is mapped from its cursor by hand, and JSON
 * columns are decoded with Gson. Each cursor is closed and its query released in a finally block.
 * The finished model is posted to the main thread inside a SurveyModelLoader. The session must be
 * non-null.
 */
package app.viewmodel;

import android.database.Cursor;

import app.database.Converters;
import app.model.json.SurveyAnswerListType;
import app.model.json.SurveyQuestionListType;
import app.database.dao.SurveyConfigDaoImpl;
import app.database.dao.SurveyProgressDaoImpl;
import app.storage.AppExecutors;
import app.storage.JsonAdapter;
import com.solvoto.devel.database.model.SurveyConfig;
import com.solvoto.devel.database.model.SurveyProgress;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.SurveyActivityModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class SurveyActivityModelLoader implements Runnable {
    public final SurveyViewModel service;
    public final int bookId;
    public final UserSession session;
    public final SurveyViewModel.Callback callback;

    public SurveyActivityModelLoader(SurveyViewModel service, int bookId, UserSession session, SurveyViewModel.Callback callback) {
        this.service = service;
        this.bookId = bookId;
        this.session = session;
        this.callback = callback;
    }

    @Override
    public final void run() {
        SurveyViewModel service = this.service;
        int bookId = this.bookId;
        UserSession session = this.session;
        SurveyViewModel.Callback callback = this.callback;

        SurveyActivityModel surveyModel = new SurveyActivityModel();

        // Published survey configs of the book
        SurveyConfigDaoImpl configDao = (SurveyConfigDaoImpl) KnowledgeApp.retrieveDb.surveyConfigDao();
        // acquire is given the number of placeholders, here 1. LIKE with a bound number and no
        // wildcards matches that value. In SQLite, LIKE ignores ASCII case, so the state text
        // matches in any case.
        androidx.room.RoomSQLiteQuery configQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM SurveyConfig WHERE bookId LIKE ? AND state LIKE 'PUBLISHED'", 1);
        // The book id is widened to long once for bindLong, and the same value is bound again in
        // the progress query.
        long bookIdArg = bookId;
        configQuery.bindLong(1, bookIdArg);
        // This is Room's guard against querying from inside a suspending transaction, run before
        // the cursor is opened.
        configDao.database.assertNotSuspendingTransaction();
        // Passing false and null means the cursor is returned as is, with no copy and no
        // cancellation signal.
        Cursor configCursor = androidx.room.util.DBUtil.query(configDao.database, configQuery, false, null);
        ArrayList<SurveyConfig> configs;
        try {
            // All column indexes are resolved once before the loop. A missing column throws
            // IllegalArgumentException here, before any row is read.
            int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "id");
            int bookIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "bookId");
            int titleColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "title");
            int completionTextColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "completionText");
            int stateColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "state");
            int distributedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "distributedToEveryone");
            int anonymousColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "recordAnonymously");
            int retakeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "allowRetake");
            int resultsColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "allowResultsToBeViewed");
            int overviewColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "overviewPage");
            int tagInfoColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "tagInfo");
            int segmentsColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "userSegmentIds");
            int questionsColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "questions");
            // The list is sized from the row count, and it stays empty when no published survey
            // exists.
            configs = new ArrayList<>(configCursor.getCount());
            while (configCursor.moveToNext()) {
                SurveyConfig config = new SurveyConfig();
                config.setId(configCursor.getInt(idColumn));
                config.setBookId(configCursor.getInt(bookIdColumn));
                config.setTitle(configCursor.getString(titleColumn));
                config.setCompletionText(configCursor.getString(completionTextColumn));
                config.setState(configCursor.getString(stateColumn));
                // SQLite stores booleans as integers, so any nonzero value reads as true.
                config.setDistributedToEveryone(configCursor.getInt(distributedColumn) != 0);
                config.setRecordAnonymously(configCursor.getInt(anonymousColumn) != 0);
                config.setAllowRetake(configCursor.getInt(retakeColumn) != 0);
                config.setAllowResultsToBeViewed(configCursor.getInt(resultsColumn) != 0);
                // Converters turn the text columns into the overview page, tag info and integer id
                // list.
                config.setOverviewPage(Converters.toOverviewPage(configCursor.getString(overviewColumn)));
                config.setTagInfo(Converters.toTagInfo(configCursor.getString(tagInfoColumn)));
                config.setUserSegmentIds(Converters.toIntegerList(configCursor.getString(segmentsColumn)));
                String questionsJson = configCursor.getString(questionsColumn);
                Type questionsType = new SurveyQuestionListType().getType();
                // Gson decodes the questions JSON with the list type from SurveyQuestionListType.
                // A null column gives null questions.
                config.setQuestions((ArrayList) JsonAdapter.getInstance().gson.fromJson(questionsJson, questionsType));
                configs.add(config);
            }
        } finally {
            // Closing the cursor and releasing the query also happen when mapping throws, which
            // returns the query to Room's pool. The query must not be used after release.
            configCursor.close();
            configQuery.release();
        }
        surveyModel.setConfigs(configs);

        // Survey progress of the user in the book
        int userId = session.getUserId();
        SurveyProgressDaoImpl progressDao = (SurveyProgressDaoImpl) KnowledgeApp.retrieveDb.surveyProgressDao();
        // This query has two placeholders, book id then user id.
        androidx.room.RoomSQLiteQuery progressQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM SurveyProgress WHERE bookId LIKE ? AND userId LIKE?", 2);
        progressQuery.bindLong(1, bookIdArg);
        progressQuery.bindLong(2, userId);
        // The progress DAO exposes its database as __db, unlike the config DAO's database field.
        progressDao.__db.assertNotSuspendingTransaction();
        Cursor progressCursor = androidx.room.util.DBUtil.query(progressDao.__db, progressQuery, false, null);
        ArrayList<SurveyProgress> progresses;
        try {
            int surveyIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(progressCursor, "surveyId");
            int userIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(progressCursor, "userId");
            int bookIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(progressCursor, "bookId");
            int submittedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(progressCursor, "submitted");
            int answersColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(progressCursor, "answers");
            progresses = new ArrayList<>(progressCursor.getCount());
            while (progressCursor.moveToNext()) {
                SurveyProgress progress = new SurveyProgress();
                progress.setSurveyId(progressCursor.getInt(surveyIdColumn));
                progress.setUserId(progressCursor.getInt(userIdColumn));
                progress.setBookId(progressCursor.getInt(bookIdColumn));
                progress.setSubmitted(progressCursor.getInt(submittedColumn) != 0);
                String answersJson = progressCursor.getString(answersColumn);
                Type answersType = new SurveyAnswerListType().getType();
                // The answers JSON is decoded the same way as the questions, with the type from
                // SurveyAnswerListType.
                progress.setAnswers((ArrayList) JsonAdapter.getInstance().gson.fromJson(answersJson, answersType));
                progresses.add(progress);
            }
        } finally {
            progressCursor.close();
            progressQuery.release();
        }
        surveyModel.setProgresses(progresses);
        // Unlike the two cursor reads above, the user's book state comes from the repository, with
        // the user id first.
        surveyModel.setBookUserState(service.surveyRepository.getBookUserState(session.getUserId(), bookId));

        // The model is posted even when both lists are empty, and the callback is not checked for
        // null.
        AppExecutors.getInstance().mainThread.execute(new SurveyModelLoader(callback, surveyModel));
    }


}
