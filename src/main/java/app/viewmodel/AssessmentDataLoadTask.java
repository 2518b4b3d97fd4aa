/*
 * Builds an AssessmentActivityModel for one book and user by running two Room queries by hand,
 * mapping each cursor row into AssessmentConfig and AssessmentProgress objects, then adding the
 * book-level user state from the owner's repository. Each query is acquired, bound and run, and
 * its cursor is closed and the query released in a finally block before the next step starts. The
 * finished model is wrapped with the callback in an AssessmentModelTask and posted to the
 * AppExecutors main-thread executor, so the main thread receives it only after configs, progresses
 * and book state are all set. run does blocking database reads itself and hands the result back to
 * the main thread.
 */
package app.viewmodel;

import android.database.Cursor;

import com.solvoto.devel.database.model.AssessmentConfig;
import com.solvoto.devel.database.model.AssessmentProgress;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.AssessmentActivityModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.model.json.AssessmentUserAnswerListType;
import app.database.Converters;
import app.model.json.IntegerListType;
import app.database.dao.AssessmentConfigDaoImpl;
import app.database.dao.AssessmentProgressDaoImpl;
import app.storage.AppExecutors;
import app.storage.JsonAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class AssessmentDataLoadTask implements Runnable {

    /**
     * Used only for its repository, which supplies the book-level user state after both queries.
     */
    public final AssessmentActivityViewModel owner;
    /**
     * Bound as a long to both queries and passed to the repository lookup.
     */
    public final int bookId;
    /**
     * Supplies the user id for the progress query and the book-state lookup, so it must be
     * non-null.
     */
    public final UserSession session;
    /**
     * Not called here; it is handed to AssessmentModelTask, which casts it to
     * AssessmentFragmentAction to reach the fragment.
     */
    public final AssessmentActivityViewModel.AssessmentListener callback;

    public AssessmentDataLoadTask(AssessmentActivityViewModel owner,
                                  int bookId,
                                  UserSession session,
                                  AssessmentActivityViewModel.AssessmentListener callback) {
        this.owner = owner;
        this.bookId = bookId;
        this.session = session;
        this.callback = callback;
    }

    @Override
    public final void run() {
        AssessmentActivityModel model = new AssessmentActivityModel();
        // load the active assessment configs of the book
        AssessmentConfigDaoImpl configDao = (AssessmentConfigDaoImpl) KnowledgeApp.retrieveDb.assessmentConfigDao();
        // acquire takes the SQL and its argument count (1) and must be paired with release, done
        // in the finally below. With no wildcard in the bound value, LIKE compares text forms, so
        // bookId 7 matches a stored 7 but not 17. Only rows whose assessmentStateId is 1 are kept,
        // and sortOrder ascending fixes the order the list screen later shows.
        androidx.room.RoomSQLiteQuery configQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM AssessmentConfig WHERE bookId LIKE ? AND assessmentStateId LIKE 1 ORDER BY sortOrder ASC",
                1);
        // Widened once to long because bindLong needs it, and reused for the progress query.
        long bookIdArg = bookId;
        configQuery.bindLong(1, bookIdArg);
        // Room's check that fails fast when a blocking query is issued while a suspending
        // transaction is active.
        configDao.database.assertNotSuspendingTransaction();
        // false skips copying the cursor into memory and null passes no cancellation signal, so
        // the cursor stays open on the database until it is closed in finally.
        Cursor configCursor = androidx.room.util.DBUtil.query(configDao.database, configQuery, false, null);
        ArrayList<AssessmentConfig> configs;
        try {
            // Column indexes are looked up once, not per row. getColumnIndexOrThrow throws
            // IllegalArgumentException if the table lacks any of these names, so a renamed column
            // must be renamed here too.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "id");
            int bookIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "bookId");
            int communityIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "communityId");
            int discussionTopicIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "discussionTopicId");
            int sortOrderIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "sortOrder");
            int assessmentTypeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "assessmentTypeId");
            int assessmentStateIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "assessmentStateId");
            int gradingMethodTypeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "gradingMethodTypeId");
            int videoMinutesRequiredIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "videoMinutesRequired");
            int minimumPassingScoreIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "minimumPassingScore");
            int validDurationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "completedAssessmentValidDuration");
            int priceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "price");
            int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "title");
            int completionTextIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "completionText");
            int certificationNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "certificationName");
            int certificationIssuerNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "certificationIssuerName");
            int passedNotificationEmailIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "assessmentPassedNotificationEmail");
            int distributeToEveryoneIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "distributeToEveryone");
            int hasCertificateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "hasCertificate");
            int allowRetakeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "allowRetake");
            int liveAssessmentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "liveAssessment");
            int chargeEnabledIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "chargeEnabled");
            int overviewPageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "overviewPage");
            int certificateTemplateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "certificateTemplate");
            int userSegmentIdsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "userSegmentIds");
            int answersIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "answers");
            int questionsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(configCursor, "questions");
            // getCount presizes the list to the row count; an empty result yields an empty,
            // non-null list.
            configs = new ArrayList<>(configCursor.getCount());
            while (configCursor.moveToNext()) {
                AssessmentConfig config = new AssessmentConfig();
                // SQLite getInt and getFloat return 0 for NULL columns, so missing numbers read as
                // zero rather than failing.
                config.setId(configCursor.getInt(idIndex));
                config.setBookId(configCursor.getInt(bookIdIndex));
                config.setCommunityId(configCursor.getInt(communityIdIndex));
                config.setDiscussionTopicId(configCursor.getInt(discussionTopicIdIndex));
                config.setSortOrder(configCursor.getInt(sortOrderIndex));
                config.setAssessmentTypeId(configCursor.getInt(assessmentTypeIdIndex));
                config.setAssessmentStateId(configCursor.getInt(assessmentStateIdIndex));
                config.setGradingMethodTypeId(configCursor.getInt(gradingMethodTypeIdIndex));
                config.setVideoMinutesRequired(configCursor.getInt(videoMinutesRequiredIndex));
                config.setMinimumPassingScore(configCursor.getInt(minimumPassingScoreIndex));
                config.setCompletedAssessmentValidDuration(configCursor.getInt(validDurationIndex));
                config.setPrice(configCursor.getFloat(priceIndex));
                // getString returns null for NULL columns, so these text fields may be null.
                config.setTitle(configCursor.getString(titleIndex));
                config.setCompletionText(configCursor.getString(completionTextIndex));
                config.setCertificationName(configCursor.getString(certificationNameIndex));
                config.setCertificationIssuerName(configCursor.getString(certificationIssuerNameIndex));
                config.setAssessmentPassedNotificationEmail(configCursor.getString(passedNotificationEmailIndex));
                // Booleans are stored as integers: any non-zero value becomes true, and 0 or NULL
                // becomes false.
                config.setDistributeToEveryone(configCursor.getInt(distributeToEveryoneIndex) != 0);
                config.setHasCertificate(configCursor.getInt(hasCertificateIndex) != 0);
                config.setAllowRetake(configCursor.getInt(allowRetakeIndex) != 0);
                config.setLiveAssessment(configCursor.getInt(liveAssessmentIndex) != 0);
                config.setChargeEnabled(configCursor.getInt(chargeEnabledIndex) != 0);
                // Text columns holding structured values are parsed by Converters; how null or
                // malformed text is handled is decided there.
                config.setOverviewPage(Converters.toOverviewPage(configCursor.getString(overviewPageIndex)));
                config.setCertificateTemplate(Converters.toCertificateTemplate(configCursor.getString(certificateTemplateIndex)));
                config.setUserSegmentIds(Converters.toIntegerList(configCursor.getString(userSegmentIdsIndex)));
                config.setAnswers(Converters.toIntegerList(configCursor.getString(answersIndex)));
                config.setQuestions(Converters.toQuestionList(configCursor.getString(questionsIndex)));
                configs.add(config);
            }
        } finally {
            // Closing the cursor and releasing the pooled query run even if mapping throws, so the
            // exception propagates without leaking either.
            configCursor.close();
            configQuery.release();
        }
        model.setConfigs(configs);
        // load the user's progress on the assessments of the book
        int userId = session.getUserId();
        // Same hand-run pattern as above against the progress table, filtered by book and by the
        // session's user.
        AssessmentProgressDaoImpl progressDao = (AssessmentProgressDaoImpl) KnowledgeApp.retrieveDb.assessmentProgressDao();
        // Position 1 is bookId and position 2 is userId; LIKE again acts as text equality for
        // these plain integers.
        androidx.room.RoomSQLiteQuery progressQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM AssessmentProgress WHERE bookId LIKE ? AND userId LIKE?", 2);
        progressQuery.bindLong(1, bookIdArg);
        progressQuery.bindLong(2, userId);
        progressDao.database.assertNotSuspendingTransaction();
        Cursor progressCursor = androidx.room.util.DBUtil.query(progressDao.database, progressQuery, false, null);
        ArrayList<AssessmentProgress> progresses;
        try {
            // As above, a missing column throws before any row is read.
            int assessmentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(progressCursor, "assessmentId");
            int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(progressCursor, "userId");
            int topicIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(progressCursor, "topicId");
            int bookIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(progressCursor, "bookId");
            int certificateMediaIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(progressCursor, "certificateMediaId");
            int videoMinutesViewedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(progressCursor, "videoMinutesViewed");
            int discussionMessageCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(progressCursor, "discussionMessageCount");
            int scoreIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(progressCursor, "score");
            int expirationDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(progressCursor, "expirationDate");
            int paymentCompletedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(progressCursor, "paymentCompleted");
            int certificateUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(progressCursor, "certificateUrl");
            int examStateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(progressCursor, "examState");
            int certificationStateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(progressCursor, "certificationState");
            int answersIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(progressCursor, "answers");
            int correctAnswersIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(progressCursor, "correctAnswers");
            // Rows are matched to configs later by assessmentId in AssessmentModelTask, where only
            // the first match per config is used.
            progresses = new ArrayList<>(progressCursor.getCount());
            while (progressCursor.moveToNext()) {
                AssessmentProgress progress = new AssessmentProgress();
                progress.setAssessmentId(progressCursor.getInt(assessmentIdIndex));
                progress.setUserId(progressCursor.getInt(userIdIndex));
                progress.setTopicId(progressCursor.getInt(topicIdIndex));
                progress.setBookId(progressCursor.getInt(bookIdIndex));
                progress.setCertificateMediaId(progressCursor.getInt(certificateMediaIdIndex));
                progress.setVideoMinutesViewed(progressCursor.getInt(videoMinutesViewedIndex));
                progress.setDiscussionMessageCount(progressCursor.getInt(discussionMessageCountIndex));
                progress.setScore(progressCursor.getFloat(scoreIndex));
                // expirationDate is read as a 64-bit long; a NULL column reads as 0.
                progress.setExpirationDate(progressCursor.getLong(expirationDateIndex));
                progress.setPaymentCompleted(progressCursor.getInt(paymentCompletedIndex) != 0);
                progress.setCertificateUrl(progressCursor.getString(certificateUrlIndex));
                progress.setExamState(progressCursor.getString(examStateIndex));
                progress.setCertificationState(progressCursor.getString(certificationStateIndex));
                // answer lists are stored as json
                String answersJson = progressCursor.getString(answersIndex);
                Type answersType = new AssessmentUserAnswerListType().getType();
                // The list type object gives Gson the generic element type. Gson returns null for
                // a null JSON string, so getAnswers() can be null, which
                // AssessmentDetailsViewModel treats as no answers yet.
                progress.setAnswers((ArrayList) JsonAdapter.getInstance().gson.fromJson(answersJson, answersType));
                String correctAnswersJson = progressCursor.getString(correctAnswersIndex);
                Type correctAnswersType = new IntegerListType().getType();
                // Same decoding for the correct-answer list of integers; a NULL column leaves it
                // null.
                progress.setCorrectAnswers((ArrayList) JsonAdapter.getInstance().gson.fromJson(correctAnswersJson, correctAnswersType));
                progresses.add(progress);
            }
        } finally {
            progressCursor.close();
            progressQuery.release();
        }
        // Both lists are set before the repository call, so at this point only the book state is
        // missing from the model.
        model.setProgresses(progresses);
        // retrieve the book level state of the user
        model.setBookUserState(owner.repository.getBookUserState(session.getUserId(), bookId));
        // complete the work by updating on main thread
        AppExecutors.getInstance().mainThread.execute(
                new AssessmentModelTask(callback, model));
    }

}
