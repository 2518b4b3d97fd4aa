package app.viewmodel;

import android.database.Cursor;

import com.solvoto.devel.database.model.AssessmentConfig;
import com.solvoto.devel.database.model.AssessmentProgress;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.AssessmentActivityModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.database.AnswersTypeToken;
import app.database.Converters;
import app.database.CorrectAnswersTypeToken;
import app.database.dao.AssessmentConfigDaoImpl;
import app.database.dao.AssessmentProgressDaoImpl;
import app.storage.AppExecutors;
import app.util.GsonProvider;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Reads the book's assessment configs and the session user's progress straight from the database
 * on the calling thread. It then posts the assembled model to the main thread through
 * AssessmentModelTask.
 */
public final class AssessmentDataLoadTask implements Runnable {

    /**
     * owner supplies the repository for the book-level user state, and callback receives the
     * finished model on the main thread.
     */
    public final AssessmentActivityViewModel owner;
    public final int bookId;
    public final UserSession session;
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
        AssessmentConfigDaoImpl configDao = (AssessmentConfigDaoImpl) KnowledgeApp.database.assessmentConfigDao();
        // Only configs with assessmentStateId 1 are loaded. Sorting by sortOrder fixes the order
        // in which AssessmentModelTask lists them. With no wildcard in the bound value, LIKE
        // matches only that exact number.
        d.t.h_2 configQuery = d.t.h_2.g("SELECT * FROM AssessmentConfig WHERE bookId LIKE ? AND assessmentStateId LIKE 1 ORDER BY sortOrder ASC",
                1);
        // Widened once and reused for the progress query below.
        long bookIdArg = bookId;
        configQuery.k(1, bookIdArg);
        configDao.database.b();
        Cursor configCursor = d.t.n.b.b(configDao.database, configQuery, false, null);
        ArrayList<AssessmentConfig> configs;
        try {
            int idIndex = d.s.a.n(configCursor, "id");
            int bookIdIndex = d.s.a.n(configCursor, "bookId");
            int communityIdIndex = d.s.a.n(configCursor, "communityId");
            int discussionTopicIdIndex = d.s.a.n(configCursor, "discussionTopicId");
            int sortOrderIndex = d.s.a.n(configCursor, "sortOrder");
            int assessmentTypeIdIndex = d.s.a.n(configCursor, "assessmentTypeId");
            int assessmentStateIdIndex = d.s.a.n(configCursor, "assessmentStateId");
            int gradingMethodTypeIdIndex = d.s.a.n(configCursor, "gradingMethodTypeId");
            int videoMinutesRequiredIndex = d.s.a.n(configCursor, "videoMinutesRequired");
            int minimumPassingScoreIndex = d.s.a.n(configCursor, "minimumPassingScore");
            int validDurationIndex = d.s.a.n(configCursor, "completedAssessmentValidDuration");
            int priceIndex = d.s.a.n(configCursor, "price");
            int titleIndex = d.s.a.n(configCursor, "title");
            int completionTextIndex = d.s.a.n(configCursor, "completionText");
            int certificationNameIndex = d.s.a.n(configCursor, "certificationName");
            int certificationIssuerNameIndex = d.s.a.n(configCursor, "certificationIssuerName");
            int passedNotificationEmailIndex = d.s.a.n(configCursor, "assessmentPassedNotificationEmail");
            int distributeToEveryoneIndex = d.s.a.n(configCursor, "distributeToEveryone");
            int hasCertificateIndex = d.s.a.n(configCursor, "hasCertificate");
            int allowRetakeIndex = d.s.a.n(configCursor, "allowRetake");
            int liveAssessmentIndex = d.s.a.n(configCursor, "liveAssessment");
            int chargeEnabledIndex = d.s.a.n(configCursor, "chargeEnabled");
            int overviewPageIndex = d.s.a.n(configCursor, "overviewPage");
            int certificateTemplateIndex = d.s.a.n(configCursor, "certificateTemplate");
            int userSegmentIdsIndex = d.s.a.n(configCursor, "userSegmentIds");
            int answersIndex = d.s.a.n(configCursor, "answers");
            int questionsIndex = d.s.a.n(configCursor, "questions");
            // Sized from the row count. When the book has no matching configs the list is empty,
            // never null.
            configs = new ArrayList<>(configCursor.getCount());
            while (configCursor.moveToNext()) {
                AssessmentConfig config = new AssessmentConfig();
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
                config.setTitle(configCursor.getString(titleIndex));
                config.setCompletionText(configCursor.getString(completionTextIndex));
                config.setCertificationName(configCursor.getString(certificationNameIndex));
                config.setCertificationIssuerName(configCursor.getString(certificationIssuerNameIndex));
                config.setAssessmentPassedNotificationEmail(configCursor.getString(passedNotificationEmailIndex));
                // Flags are stored as integers, and any non-zero value reads as true.
                config.setDistributeToEveryone(configCursor.getInt(distributeToEveryoneIndex) != 0);
                config.setHasCertificate(configCursor.getInt(hasCertificateIndex) != 0);
                config.setAllowRetake(configCursor.getInt(allowRetakeIndex) != 0);
                config.setLiveAssessment(configCursor.getInt(liveAssessmentIndex) != 0);
                config.setChargeEnabled(configCursor.getInt(chargeEnabledIndex) != 0);
                // These columns hold serialized values, and Converters turns them back into their
                // object forms.
                config.setOverviewPage(Converters.toOverviewPage(configCursor.getString(overviewPageIndex)));
                config.setCertificateTemplate(Converters.toCertificateTemplate(configCursor.getString(certificateTemplateIndex)));
                config.setUserSegmentIds(Converters.toIntegerList(configCursor.getString(userSegmentIdsIndex)));
                config.setAnswers(Converters.toIntegerList(configCursor.getString(answersIndex)));
                config.setQuestions(Converters.toQuestionList(configCursor.getString(questionsIndex)));
                configs.add(config);
            }
        } finally {
            // Runs even if a row fails to convert, so the cursor is always closed.
            configCursor.close();
            configQuery.T();
        }
        model.setConfigs(configs);
        // load the user's progress on the assessments of the book
        int userId = session.getUserId();
        AssessmentProgressDaoImpl progressDao = (AssessmentProgressDaoImpl) KnowledgeApp.database.assessmentProgressDao();
        d.t.h_2 progressQuery = d.t.h_2.g("SELECT * FROM AssessmentProgress WHERE bookId LIKE ? AND userId LIKE?", 2);
        progressQuery.k(1, bookIdArg);
        progressQuery.k(2, userId);
        progressDao.database.b();
        Cursor progressCursor = d.t.n.b.b(progressDao.database, progressQuery, false, null);
        ArrayList<AssessmentProgress> progresses;
        try {
            int assessmentIdIndex = d.s.a.n(progressCursor, "assessmentId");
            int userIdIndex = d.s.a.n(progressCursor, "userId");
            int topicIdIndex = d.s.a.n(progressCursor, "topicId");
            int bookIdIndex = d.s.a.n(progressCursor, "bookId");
            int certificateMediaIdIndex = d.s.a.n(progressCursor, "certificateMediaId");
            int videoMinutesViewedIndex = d.s.a.n(progressCursor, "videoMinutesViewed");
            int discussionMessageCountIndex = d.s.a.n(progressCursor, "discussionMessageCount");
            int scoreIndex = d.s.a.n(progressCursor, "score");
            int expirationDateIndex = d.s.a.n(progressCursor, "expirationDate");
            int paymentCompletedIndex = d.s.a.n(progressCursor, "paymentCompleted");
            int certificateUrlIndex = d.s.a.n(progressCursor, "certificateUrl");
            int examStateIndex = d.s.a.n(progressCursor, "examState");
            int certificationStateIndex = d.s.a.n(progressCursor, "certificationState");
            int answersIndex = d.s.a.n(progressCursor, "answers");
            int correctAnswersIndex = d.s.a.n(progressCursor, "correctAnswers");
            // There can be fewer progress rows than configs. Configs without a row are paired with
            // null progress later.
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
                // expirationDate is the only column here read as a long.
                progress.setExpirationDate(progressCursor.getLong(expirationDateIndex));
                progress.setPaymentCompleted(progressCursor.getInt(paymentCompletedIndex) != 0);
                progress.setCertificateUrl(progressCursor.getString(certificateUrlIndex));
                progress.setExamState(progressCursor.getString(examStateIndex));
                progress.setCertificationState(progressCursor.getString(certificationStateIndex));
                // answer lists are stored as json
                String answersJson = progressCursor.getString(answersIndex);
                Type answersType = new AnswersTypeToken().b;
                progress.setAnswers((ArrayList) GsonProvider.getInstance().gson.c(answersJson, answersType));
                String correctAnswersJson = progressCursor.getString(correctAnswersIndex);
                Type correctAnswersType = new CorrectAnswersTypeToken().b;
                progress.setCorrectAnswers((ArrayList) GsonProvider.getInstance().gson.c(correctAnswersJson, correctAnswersType));
                progresses.add(progress);
            }
        } finally {
            // Closed in finally for the same reason as the config cursor.
            progressCursor.close();
            progressQuery.T();
        }
        model.setProgresses(progresses);
        // retrieve the book level state of the user
        model.setBookUserState(owner.repository.getBookUserState(session.getUserId(), bookId));
        // complete the work by updating on main thread
        AppExecutors.getInstance().mainThread.execute(
                new AssessmentModelTask(callback, model));
    }

}
