/*
 * Gives screens one place to fetch book, assessment, survey, contact, content and storage data,
 * either from the server or from the local Room database. Each network method makes a fresh
 * MutableLiveData, usually checks for a current session, and enqueues a Retrofit call through
 * KnowledgeApp.apiService. The call is handed to a RequestStatusCallback together with a request
 * key and the inherited viewState and stateLiveData; several methods also attach an observer for
 * the response. Each database reader binds ids into a pooled RoomSQLiteQuery and maps the first
 * row into a model. The LiveData readers let Room's invalidation tracker rerun the same query.
 * init builds viewState from the request keys.
 */
package app.sync;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.base.BaseViewModel;
import app.model.json.AssessmentUserAnswerListType;
import app.model.json.BookFeatureListType;
import app.model.json.ContentChapterListType;
import app.model.json.IntegerListType;
import app.model.json.ModelJson;
import app.model.json.SurveyAnswerListType;
import app.model.json.SurveyQuestionListType;
import app.model.json.UserProfileSectionConfigListType;
import app.database.dao.AssessmentConfigDaoImpl;
import app.database.dao.AssessmentConfigLoader;
import app.database.dao.AssessmentProgressDaoImpl;
import app.database.dao.BookConfigDaoImpl;
import app.database.dao.BookConfigQuery;
import app.database.dao.BookFeaturesDaoImpl;
import app.database.dao.BookUserProfileConfigDaoImpl;
import app.database.dao.BookUserStateDaoImpl;
import app.database.dao.BookUserStateQuery;
import app.database.dao.ContactDaoImpl;
import app.database.dao.ContactQuery;
import app.database.dao.ContentConfigDaoImpl;
import app.database.dao.ContentDaoImpl;
import app.database.dao.SurveyConfigDaoImpl;
import app.database.dao.SurveyProgressDaoImpl;
import app.request.RequestStatusCallback;
import e.j.a.session.SessionManager;
import app.storage.JsonAdapter;
import app.request.status.RequestStatusTracker;

import com.solvoto.devel.database.model.AssessmentConfig;
import com.solvoto.devel.database.model.AssessmentProgress;
import com.solvoto.devel.database.model.BookConfig;
import com.solvoto.devel.database.model.BookFeatures;
import com.solvoto.devel.database.model.BookHash;
import com.solvoto.devel.database.model.BookUserProfileConfig;
import com.solvoto.devel.database.model.BookUserState;
import com.solvoto.devel.database.model.Contact;
import com.solvoto.devel.database.model.Content;
import com.solvoto.devel.database.model.ContentConfig;
import com.solvoto.devel.database.model.SurveyConfig;
import com.solvoto.devel.database.model.SurveyProgress;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.assessment.AssessmentListResponseModel;
import com.solvoto.devel.model.assessment.AssessmentResponseModel;
import com.solvoto.devel.model.assessment.UserAssessmentProgressListModel;
import com.solvoto.devel.model.book.AddSectionModel;
import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.book.BookAllModel;
import com.solvoto.devel.model.book.BookSurveysModel;
import com.solvoto.devel.model.book.ContentConfigLayoutModel;
import com.solvoto.devel.model.book.SiteBookAttributesModel;
import com.solvoto.devel.model.contact.ContactDetailsHashModel;
import com.solvoto.devel.model.contact.ProfilePictureModel;
import com.solvoto.devel.model.storage.AddStorageItemResponseModel;
import com.solvoto.devel.model.storage.StorageItemListModel;
import com.solvoto.devel.model.storage.StorageItemModel;
import com.solvoto.devel.model.survey.SurveyResultModel;
import com.solvoto.devel.model.user.BookUserProfileConfigResponseHashModel;
import com.solvoto.devel.model.user.BookUserStateResponseHashModel;
import com.solvoto.devel.model.user.UserLocationRequestConfigModel;
import com.solvoto.devel.model.user.UserLocationStatusModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/**
 * Holds no fields of its own. viewState and stateLiveData are inherited, and every network method
 * passes both to RequestStatusCallback along with its own result holder. The same two objects
 * therefore report the status of every request this repository starts, told apart only by the key
 * string each call supplies.
 */
public class KnowledgeRepository extends BaseViewModel {


    /**
     * Fetches the summary of results for one survey of a book. With no session no call is made, no
     * callback is built, and the returned LiveData is never set by this class, so an observer sees
     * no value and no status is reported.
     */
    public LiveData<SurveyResultModel> getSurveyResults(int bookId, int surveyId) {

        // A new holder for each call, so two calls never share a response. Only the caller and the
        // RequestStatusCallback built below hold a reference to it.
        MutableLiveData<SurveyResultModel> result = new MutableLiveData<>();
        // Only the presence of a session matters for this request; none of its fields are read. A
        // null session skips the request entirely.
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();

        if (session != null) {
            // enqueue runs the request asynchronously, so this method returns before any response
            // exists. The key REQUEST_GET_SURVEY_RESULTS is one of the names registered in init,
            // and bookId and surveyId are sent unchanged.
            KnowledgeApp.apiService.getSurveyResultsSummary(bookId, surveyId)
                                   .enqueue(new RequestStatusCallback<>(
                                           "REQUEST_GET_SURVEY_RESULTS",
                                           viewState, stateLiveData, result));

        }

        // Returned empty; its value appears later, when the callback that was given it delivers
        // the response.
        return result;

    }

    /**
     * Loads the survey list of a book. Unlike getSurveyResults, the response also goes to an
     * observer tied to bookId, so it is handled even if the caller never observes the result.
     */
    public LiveData<BookSurveysModel> getBookSurveys(int bookId) {

        // Shared by the caller and the BookSurveysObserver attached below, so both see the same
        // value.
        MutableLiveData<BookSurveysModel> result = new MutableLiveData<>();
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();

        // Without a session, neither the request nor the observer is set up.
        if (session != null) {

            // The key REQUEST_GET_BOOK_SURVEYS links this call's status to viewState and
            // stateLiveData.
            KnowledgeApp.apiService.getBookSurveys(bookId)
                                   .enqueue(new RequestStatusCallback<>(
                                           "REQUEST_GET_BOOK_SURVEYS",
                                           viewState, stateLiveData, result));

            // observeForever needs no LifecycleOwner, and LiveData requires it to be called on the
            // main thread, so getBookSurveys must be called there too. Attaching after enqueue is
            // fine because the response arrives asynchronously, and an observer added late still
            // receives a value already set. The observer stays attached until removeObserver is
            // called, which this class never does, so it also receives any later value set on
            // result.
            result.observeForever(new BookSurveysObserver(bookId));

        }


        // May be empty for a long time, or forever when there was no session.
        return result;


    }



    /**
     * Starts or resumes an assessment for the signed-in user. Unlike most calls here, it reads the
     * session's site id and user id, so it depends on the session's contents, not only on its
     * presence. progressId is a boxed Integer that may be null, and it is forwarded as given.
     */
    public LiveData<AssessmentResponseModel> startAssessment(int bookId, int assessmentId, Integer progressId) {

        MutableLiveData<AssessmentResponseModel> result = new MutableLiveData<>();
        // The same session object supplies both ids below, so they come from one consistent
        // session.
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();

        if (session != null) {
            // The argument order is site, user, book, assessment, progress, following the
            // apiService.startAssessment signature.
            KnowledgeApp.apiService.startAssessment(session.getSiteId(), session.getUserId(), bookId, assessmentId, progressId)
                                   .enqueue(new RequestStatusCallback<>(
                                           "REQUEST_START_ASSESSMENT", viewState,
                                           stateLiveData, result));

            // An AssessmentResponseObserver keyed only by bookId receives the response. Because
            // observeForever runs on the main thread only, this method has that requirement as
            // well.
            result.observeForever(new AssessmentResponseObserver(bookId));
        }


        return result;
    }

    public LiveData<BookUserStateResponseHashModel> updateBookUserState(int bookId,
                                                                        @retrofit2.http.FieldMap Map<String, String> fields) {

        MutableLiveData<BookUserStateResponseHashModel> result = new MutableLiveData<>();
        // Besides gating the request, this session is the source of the user id and is also handed
        // to the observer below.
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();

        if (session != null) {

            // Sends the session's user id rather than taking one from the caller, so this method
            // only updates the signed-in user's state.
            KnowledgeApp.apiService.updateBookUserState(session.getUserId(), bookId, fields)
                                   .enqueue(new RequestStatusCallback<>(
                                           "REQUEST_UPDATE_BOOK_USER_STATE",
                                           viewState, stateLiveData, result));

            // BookUserStateObserver is given the session object that was current when this method
            // ran, plus bookId, so a later change of session does not alter which session it
            // holds.
            result.observeForever(new BookUserStateObserver(session, bookId));

        }

        return result;

    }

    /**
     * Updates one shared field value of a contact. bookId, contactId, fieldId and valueId identify
     * the value in the request, and fields carries the new form data.
     */
    public LiveData<ContactDetailsHashModel> updateContactSharedField(int bookId, int contactId, int fieldId,
                                                                      int valueId,
                                                                      @retrofit2.http.FieldMap Map<String, String> fields) {

        MutableLiveData<ContactDetailsHashModel> result = new MutableLiveData<>();
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();

        if (session != null) {

            // The API method is updateContactDetails, while the key is
            // REQUEST_UPDATE_CONTACT_SHARED_FIELD; the key is what ties this call to the status
            // tracker.
            KnowledgeApp.apiService.updateContactDetails(bookId, contactId, fieldId, valueId, fields)
                                   .enqueue(new RequestStatusCallback<>(
                                           "REQUEST_UPDATE_CONTACT_SHARED_FIELD",
                                           viewState, stateLiveData, result));

            // Uses ContactDetailsObserver2, while getContactDetails attaches
            // ContactDetailsObserver for the same response type, so each route handles its
            // response through its own observer.
            result.observeForever(new ContactDetailsObserver2(bookId));

        }

        return result;

    }



    /**
     * Replaces a storage item using a raw OkHttp RequestBody. Unlike the calls above, there is no
     * session lookup, so the request is enqueued whether or not anyone is signed in. The boxed ids
     * may be null and are forwarded as given.
     */
    public LiveData<StorageItemModel> updateStorageItem(Integer bookId, Integer storageId, Integer itemId,
                                                        @retrofit2.http.Body okhttp3.RequestBody body) {

        MutableLiveData<StorageItemModel> result = new MutableLiveData<>();

        // No observer is attached, so the returned LiveData is the only place in this class where
        // the updated item appears.
        KnowledgeApp.apiService.updateStorageItem(bookId, storageId, itemId, body)
                               .enqueue(new RequestStatusCallback<>(
                                       "REQUEST_UPDATE_STORAGE_ITEM", viewState,
                                       stateLiveData, result));

        return result;

    }

    /**
     * Adds an item to a storage area. Like updateStorageItem, it skips the session check and
     * attaches no observer.
     */
    public LiveData<AddStorageItemResponseModel> addItemToStorage(Integer bookId, Integer storageId,
                                                                  @retrofit2.http.Body okhttp3.RequestBody body) {


        MutableLiveData<AddStorageItemResponseModel> result = new MutableLiveData<>();

        // The body is sent exactly as built by the caller; this method neither reads nor changes
        // it.
        KnowledgeApp.apiService.addStorageItem(bookId, storageId, body)
                               .enqueue(new RequestStatusCallback<>(
                                       "REQUEST_ADD_ITEM_TO_STORAGE", viewState,
                                       stateLiveData, result));

        return result;


    }

    /**
     * Creates a media record for a book from form fields, with no session check and no observer.
     */
    public LiveData<AttachmentModel> addMedia(int bookId, @retrofit2.http.FieldMap Map<String, String> fields) {

        MutableLiveData<AttachmentModel> result = new MutableLiveData<>();

        // REQUEST_ADD_MEDIA reports this call's progress through viewState and stateLiveData.
        KnowledgeApp.apiService.addBookMedia(bookId, fields)
                               .enqueue(new RequestStatusCallback<>("REQUEST_ADD_MEDIA",
                                                              viewState, stateLiveData, result));

        return result;

    }

    /**
     * Adds a section to one chapter of a book from a raw request body, again without a session
     * check or an observer.
     */
    public LiveData<AddSectionModel> addSection(int bookId, int chapterId, @retrofit2.http.Body okhttp3.RequestBody body) {

        MutableLiveData<AddSectionModel> result = new MutableLiveData<>();

        KnowledgeApp.apiService.addSection(bookId, chapterId, body)
                               .enqueue(new RequestStatusCallback<>("REQUEST_ADD_SECTION",
                                                              viewState, stateLiveData, result));

        return result;

    }



    /**
     * Reads one AssessmentConfig row by id directly on the calling thread and returns null when
     * nothing matches. It works through the DAO's database field with hand-written column mapping
     * rather than calling a DAO method.
     */
    public AssessmentConfig getAssessmentConfig(int id) {
        // The cast to the concrete class is needed because only AssessmentConfigDaoImpl exposes
        // the database field used below. If assessmentConfigDao returned any other implementation,
        // this line would throw ClassCastException.
        AssessmentConfigDaoImpl dao = (AssessmentConfigDaoImpl) KnowledgeApp.retrieveDb.assessmentConfigDao();
        // id is bound as an integer, whose text has no % or _ wildcards. LIKE therefore selects
        // only rows whose id reads as the same digits, in effect an equality test.
        String sql = "SELECT * FROM AssessmentConfig WHERE id LIKE ?";
        // acquire takes a query object from Room's shared pool sized for one argument. It has to
        // be returned with release, which the finally block below does on every path.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(sql, 1);
        query.bindLong(1, id);
        // Room's guard that this blocking read is not made from inside a suspending transaction;
        // if it is, the call throws instead of continuing.
        dao.database.assertNotSuspendingTransaction();
        // false asks for the live cursor rather than a copied one, and null means no cancellation
        // signal, so the read cannot be cancelled once started.
        Cursor cursor = androidx.room.util.DBUtil.query(dao.database, query, false, null);
        AssessmentConfig result;
        try {
            // All column positions are resolved before the cursor moves. getColumnIndexOrThrow
            // throws when a name is missing, so a renamed column makes the whole read fail here
            // rather than returning a half-filled object.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int bookIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bookId");
            int communityIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            int discussionTopicIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "discussionTopicId");
            int sortOrderIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
            int assessmentTypeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "assessmentTypeId");
            int assessmentStateIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "assessmentStateId");
            int gradingMethodTypeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
                    cursor,
                    "gradingMethodTypeId");
            int videoMinutesRequiredIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
                    cursor,
                    "videoMinutesRequired");
            int minimumPassingScoreIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
                    cursor,
                    "minimumPassingScore");
            int completedAssessmentValidDurationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
                    cursor,
                    "completedAssessmentValidDuration");
            int priceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "price");
            int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int completionTextIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "completionText");
            int certificationNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "certificationName");
            int certificationIssuerNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "certificationIssuerName");
            int notificationEmailIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
                    cursor,
                    "assessmentPassedNotificationEmail");
            int distributeToEveryoneIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
                    cursor,
                    "distributeToEveryone");
            int hasCertificateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hasCertificate");
            int allowRetakeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "allowRetake");
            int liveAssessmentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "liveAssessment");
            int chargeEnabledIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "chargeEnabled");
            int overviewPageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "overviewPage");
            int certificateTemplateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
                    cursor,
                    "certificateTemplate");
            int userSegmentIdsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userSegmentIds");
            int answersIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "answers");
            int questionsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "questions");
            // Only the first row is mapped; with zero rows result is null. If several rows ever
            // matched one id, all but the first would be ignored.
            if (cursor.moveToFirst()) {
                AssessmentConfig config = new AssessmentConfig();
                config.setId(cursor.getInt(idIndex));
                config.setBookId(cursor.getInt(bookIdIndex));
                config.setCommunityId(cursor.getInt(communityIdIndex));
                config.setDiscussionTopicId(cursor.getInt(discussionTopicIdIndex));
                config.setSortOrder(cursor.getInt(sortOrderIndex));
                config.setAssessmentTypeId(cursor.getInt(assessmentTypeIdIndex));
                config.setAssessmentStateId(cursor.getInt(assessmentStateIdIndex));
                config.setGradingMethodTypeId(cursor.getInt(gradingMethodTypeIdIndex));
                config.setVideoMinutesRequired(cursor.getInt(videoMinutesRequiredIndex));
                config.setMinimumPassingScore(cursor.getInt(minimumPassingScoreIndex));
                config.setCompletedAssessmentValidDuration(cursor.getInt(completedAssessmentValidDurationIndex));
                // getFloat gives float precision only; a stored 19.99, for example, comes back as
                // the nearest float to it.
                config.setPrice(cursor.getFloat(priceIndex));
                config.setTitle(cursor.getString(titleIndex));
                config.setCompletionText(cursor.getString(completionTextIndex));
                config.setCertificationName(cursor.getString(certificationNameIndex));
                config.setCertificationIssuerName(cursor.getString(certificationIssuerNameIndex));
                config.setAssessmentPassedNotificationEmail(cursor.getString(notificationEmailIndex));
                // Boolean columns hold integers, and any nonzero value reads as true. For example,
                // a stored 1 or 2 gives true and only 0 gives false.
                config.setDistributeToEveryone(cursor.getInt(distributeToEveryoneIndex) != 0);
                config.setHasCertificate(cursor.getInt(hasCertificateIndex) != 0);
                config.setAllowRetake(cursor.getInt(allowRetakeIndex) != 0);
                config.setLiveAssessment(cursor.getInt(liveAssessmentIndex) != 0);
                config.setChargeEnabled(cursor.getInt(chargeEnabledIndex) != 0);
                // Each remaining column is read as a string and handed to a ModelJson parser that
                // returns the typed value its setter expects. A change to a model's shape
                // therefore also changes what these stored strings must hold.
                String overviewPageJson = cursor.getString(overviewPageIndex);
                config.setOverviewPage(ModelJson.parseSectionContainer(overviewPageJson));
                String certificateTemplateJson = cursor.getString(certificateTemplateIndex);
                config.setCertificateTemplate(ModelJson.parseAttachment(certificateTemplateJson));
                String userSegmentIdsJson = cursor.getString(userSegmentIdsIndex);
                // userSegmentIds and answers both go through parseStrings, so both end up as lists
                // of strings.
                config.setUserSegmentIds(ModelJson.parseStrings(userSegmentIdsJson));
                String answersJson = cursor.getString(answersIndex);
                config.setAnswers(ModelJson.parseStrings(answersJson));
                String questionsJson = cursor.getString(questionsIndex);
                config.setQuestions(ModelJson.parseAssessmentQuestions(questionsJson));
                // Assigned only after every field is set, so a parser that throws leaves no partly
                // built result to return.
                result = config;
            }
            else {
                result = null;
            }
        }
        finally {
            // Runs on every path, including a throw from a column lookup or a parser, so the
            // cursor is closed and the pooled query is returned to the pool each time.
            cursor.close();
            query.release();
        }
        return result;
    }

    /**
     * Returns a LiveData that Room computes from the same query instead of a one-time read. Room
     * reruns the loader when the AssessmentConfig table changes while the LiveData has active
     * observers, so callers receive fresh configs after writes.
     */
    public LiveData<AssessmentConfig> getAssessmentConfigLiveData(int id) {
        AssessmentConfigDaoImpl dao = (AssessmentConfigDaoImpl) KnowledgeApp.retrieveDb.assessmentConfigDao();
        String sql = "SELECT * FROM AssessmentConfig WHERE id LIKE ?";
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(sql, 1);
        query.bindLong(1, id);
        // The bound query is given to AssessmentConfigLoader and is not released in this method;
        // after return, the loader is its only holder.
        AssessmentConfigLoader loader = new AssessmentConfigLoader(dao, query);
        // Only AssessmentConfig is watched, so writes to other tables never cause a reload, even
        // ones that hold related data.
        String[] tableNames = new String[1];
        tableNames[0] = "AssessmentConfig";
        // false tells Room not to wrap each run of the loader in a transaction.
        return dao.database.getInvalidationTracker().createLiveData(tableNames, false, loader);
    }

    /**
     * Reads one user's progress on one assessment. Both ids must match, and if no row matches the
     * method returns null.
     */
    public AssessmentProgress getAssessmentProgress(int assessmentId, int userId) {
        AssessmentProgressDaoImpl dao = (AssessmentProgressDaoImpl) KnowledgeApp.retrieveDb.assessmentProgressDao();
        // LIKE? with no space still parses, because ? is its own token in SQLite.
        String sql = "SELECT * FROM AssessmentProgress WHERE assessmentId LIKE ? AND " +
                     "userId LIKE?";
        // Two bind slots, filled in placeholder order: assessmentId goes into slot 1 and userId
        // into slot 2.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(sql, 2);
        query.bindLong(1, assessmentId);
        query.bindLong(2, userId);
        // Same blocking-read guard and uncopied cursor as in getAssessmentConfig.
        dao.database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(dao.database, query, false, null);
        AssessmentProgress result;
        try {
            int assessmentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "assessmentId");
            int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int topicIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topicId");
            int bookIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bookId");
            int certificateMediaIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
                    cursor,
                    "certificateMediaId");
            int videoMinutesViewedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
                    cursor,
                    "videoMinutesViewed");
            int discussionMessageCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
                    cursor,
                    "discussionMessageCount");
            int scoreIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "score");
            int expirationDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
                    cursor,
                    "expirationDate");
            int paymentCompletedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "paymentCompleted");
            int certificateUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "certificateUrl");
            int examStateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "examState");
            int certificationStateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
                    cursor,
                    "certificationState");
            int answersIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "answers");
            int correctAnswersIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
                    cursor,
                    "correctAnswers");
            // First matching row only; with zero rows the result is null.
            if (cursor.moveToFirst()) {
                AssessmentProgress progress = new AssessmentProgress();
                progress.setAssessmentId(cursor.getInt(assessmentIdIndex));
                progress.setUserId(cursor.getInt(userIdIndex));
                progress.setTopicId(cursor.getInt(topicIdIndex));
                progress.setBookId(cursor.getInt(bookIdIndex));
                progress.setCertificateMediaId(cursor.getInt(certificateMediaIdIndex));
                progress.setVideoMinutesViewed(cursor.getInt(videoMinutesViewedIndex));
                progress.setDiscussionMessageCount(cursor.getInt(discussionMessageCountIndex));
                // score is read as a float, and expirationDate with getLong, so values beyond the
                // int range keep their full size.
                progress.setScore(cursor.getFloat(scoreIndex));
                progress.setExpirationDate(cursor.getLong(expirationDateIndex));
                // paymentCompleted follows the nonzero-is-true rule, like the other integer flags.
                progress.setPaymentCompleted(cursor.getInt(paymentCompletedIndex) != 0);
                progress.setCertificateUrl(cursor.getString(certificateUrlIndex));
                progress.setExamState(cursor.getString(examStateIndex));
                progress.setCertificationState(cursor.getString(certificationStateIndex));
                String answersJson = cursor.getString(answersIndex);
                // Gson needs the full generic Type to build a typed list, and
                // AssessmentUserAnswerListType supplies it through getType.
                Type answersType = new AssessmentUserAnswerListType().getType();
                // Gson returns null for a null string, so a NULL answers column leaves answers
                // null rather than an empty list. The raw ArrayList cast bypasses generic checks,
                // so the element type comes only from answersType.
                progress.setAnswers((ArrayList) JsonAdapter.getInstance().gson.fromJson(answersJson, answersType));
                String correctAnswersJson = cursor.getString(correctAnswersIndex);
                Type correctAnswersType = new IntegerListType().getType();
                // Parsed the same way as answers but with its own list type, so a NULL column
                // gives null here as well.
                progress.setCorrectAnswers(
                        (ArrayList) JsonAdapter.getInstance().gson.fromJson(correctAnswersJson, correctAnswersType));
                result = progress;
            }
            else {
                result = null;
            }
        }
        finally {
            // Cleanup runs even when Gson throws on malformed stored text.
            cursor.close();
            query.release();
        }
        return result;
    }

    /**
     * Fetches one page of user progress summaries for an assessment. offset and limit go to the
     * server as given, so any paging arithmetic is done by the caller. No observer is attached.
     */
    public LiveData<UserAssessmentProgressListModel> getAssessmentSummaries(int bookId, int assessmentId,
                                                                            int offset, int limit) {
        MutableLiveData<UserAssessmentProgressListModel> result = new MutableLiveData<>();
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        if (session != null) {
            // REQUEST_GET_ASSESSMENT_SUMMARIES reports this call's status through viewState and
            // stateLiveData.
            KnowledgeApp.apiService.getAssessmentSummaries(bookId, assessmentId, offset, limit)
                                   .enqueue(new RequestStatusCallback<>(
                                           "REQUEST_GET_ASSESSMENT_SUMMARIES",
                                           viewState, stateLiveData, result));
        }
        return result;
    }

    /**
     * Fetches every assessment of a book. The response goes both to the caller and to an
     * AssessmentListObserver created for bookId.
     */
    public LiveData<AssessmentListResponseModel> getBookAssessments(int bookId) {
        MutableLiveData<AssessmentListResponseModel> result = new MutableLiveData<>();
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        if (session != null) {
            KnowledgeApp.apiService.getBookAssessments(bookId)
                                   .enqueue(new RequestStatusCallback<>(
                                           "REQUEST_GET_BOOK_ASSESSMENTS",
                                           viewState, stateLiveData, result));
            // Attached with observeForever, so it needs the main thread and stays attached to this
            // result afterwards.
            result.observeForever(new AssessmentListObserver(bookId));
        }
        return result;
    }

    /**
     * Fetches a book's combined data for this client. configHash, contentHash and stateHash are
     * forwarded in that order, and the response reaches both the caller and a BookAllListener for
     * bookId.
     */
    public LiveData<BookAllModel> getBookAll(
            int bookId, BookHash hash, String configHash, String contentHash,
            String stateHash) {
        MutableLiveData<BookAllModel> result = new MutableLiveData<>();
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        if (session != null) {
            // getBookAllForClient is the API method used; the book id comes first, followed by the
            // three hash strings.
            KnowledgeApp.apiService.getBookAllForClient(bookId, configHash, contentHash, stateHash).enqueue(
                    new RequestStatusCallback<>(
                            "REQUEST_GET_BOOK_ALL",
                            viewState,
                            stateLiveData, result));
            // BookAllListener receives only bookId; it takes nothing from the hash arguments.
            result.observeForever(new BookAllListener(bookId));
        }
        return result;
    }

    /**
     * Reads one book's settings row for a given user. Both id and userId must match, so a row
     * stored for another user with the same book id is never returned.
     */
    public BookConfig getBookConfig(int id, int userId) {
        BookConfigDaoImpl dao = (BookConfigDaoImpl) KnowledgeApp.retrieveDb.bookConfigDao();
        String sql = "SELECT * FROM BookConfig WHERE id LIKE ? AND userId LIKE ?";
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(sql, 2);
        query.bindLong(1, id);
        query.bindLong(2, userId);
        // Same blocking-read guard as in the other readers; a call from inside a suspending
        // transaction throws here.
        dao.database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(dao.database, query, false, null);
        BookConfig result;
        try {
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int uidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int shortTitleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shortTitle");
            int backgroundColorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
            int lightBackgroundColorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
                    cursor,
                    "lightBackgroundColor");
            int descriptionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int faviconAlertIconUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
                    cursor,
                    "faviconAlertIconUrl");
            int faviconIconUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "faviconIconUrl");
            int fullsizeIconUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
                    cursor,
                    "fullsizeIconUrl");
            int wideCoverImageUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "wideCoverImageUrl");
            int roundedIconUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "roundedIconUrl");
            int iconUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "iconUrl");
            int inAppPurchaseProductSkuIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
                    cursor,
                    "inAppPurchaseProductSku");
            int apnsCertificateErrorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
                    cursor,
                    "apnsCertificateError");
            int knowledgeBotTokenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "knowledgeBotToken");
            // The column is named isManualBackgroundColor while the setter is
            // setManualBackgroundColor; the string has to match the column, not the property.
            int manualBackgroundColorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isManualBackgroundColor");
            int pushNotificationsEnabledIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pushNotificationsEnabled");
            int conferencesAllowedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "conferencesAllowed");
            int zoomConferencesAllowedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "zoomConferencesAllowed");
            int paidAssessmentsAllowedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "paidAssessmentsAllowed");
            int webrtcConferencesAllowedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
                    cursor,
                    "webrtcConferencesAllowed");
            int preferKnowledgeBotViewIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
                    cursor,
                    "preferKnowledgeBotView");
            int priceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "price");
            int siteConfigIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "siteConfig");
            int userLocationRequestConfigIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
                    cursor,
                    "userLocationRequestConfig");
            // The column name index is a keyword in SQL, but here it only appears as a lookup name
            // in the cursor and never in the query text, so it needs no quoting.
            int indexIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "index");
            // Only the first row is mapped, and with zero rows result becomes null.
            if (cursor.moveToFirst()) {
                BookConfig config = new BookConfig();
                config.setId(cursor.getInt(idIndex));
                config.setUserId(cursor.getInt(userIdIndex));
                String uid = cursor.getString(uidIndex);
                config.setUid(uid);
                String title = cursor.getString(titleIndex);
                config.setTitle(title);
                String shortTitle = cursor.getString(shortTitleIndex);
                config.setShortTitle(shortTitle);
                String backgroundColor = cursor.getString(backgroundColorIndex);
                config.setBackgroundColor(backgroundColor);
                String lightBackgroundColor = cursor.getString(lightBackgroundColorIndex);
                config.setLightBackgroundColor(lightBackgroundColor);
                String description = cursor.getString(descriptionIndex);
                config.setDescription(description);
                String faviconAlertIconUrl = cursor.getString(faviconAlertIconUrlIndex);
                config.setFaviconAlertIconUrl(faviconAlertIconUrl);
                String faviconIconUrl = cursor.getString(faviconIconUrlIndex);
                config.setFaviconIconUrl(faviconIconUrl);
                String fullsizeIconUrl = cursor.getString(fullsizeIconUrlIndex);
                config.setFullsizeIconUrl(fullsizeIconUrl);
                String wideCoverImageUrl = cursor.getString(wideCoverImageUrlIndex);
                config.setWideCoverImageUrl(wideCoverImageUrl);
                String roundedIconUrl = cursor.getString(roundedIconUrlIndex);
                config.setRoundedIconUrl(roundedIconUrl);
                String iconUrl = cursor.getString(iconUrlIndex);
                config.setIconUrl(iconUrl);
                String inAppPurchaseProductSku = cursor.getString(inAppPurchaseProductSkuIndex);
                config.setInAppPurchaseProductSku(inAppPurchaseProductSku);
                String apnsCertificateError = cursor.getString(apnsCertificateErrorIndex);
                config.setApnsCertificateError(apnsCertificateError);
                String knowledgeBotToken = cursor.getString(knowledgeBotTokenIndex);
                config.setKnowledgeBotToken(knowledgeBotToken);
                // The seven flags below all use the nonzero-is-true rule; a stored 0 is the only
                // false.
                config.setManualBackgroundColor(cursor.getInt(manualBackgroundColorIndex) != 0);
                config.setPushNotificationsEnabled(cursor.getInt(pushNotificationsEnabledIndex) != 0);
                config.setConferencesAllowed(cursor.getInt(conferencesAllowedIndex) != 0);
                config.setZoomConferencesAllowed(cursor.getInt(zoomConferencesAllowedIndex) != 0);
                config.setPaidAssessmentsAllowed(cursor.getInt(paidAssessmentsAllowedIndex) != 0);
                config.setWebrtcConferencesAllowed(cursor.getInt(webrtcConferencesAllowedIndex) != 0);
                config.setPreferKnowledgeBotView(cursor.getInt(preferKnowledgeBotViewIndex) != 0);
                // Book price also has float precision only.
                config.setPrice(cursor.getFloat(priceIndex));
                // siteConfig and userLocationRequestConfig are decoded by JsonAdapter into their
                // model classes, while index further down uses ModelJson.parseStrings.
                String siteConfigJson = cursor.getString(siteConfigIndex);
                config.setSiteConfig(JsonAdapter.getInstance().fromJson(
                        siteConfigJson, SiteBookAttributesModel.class));
                String userLocationRequestConfigJson = cursor.getString(userLocationRequestConfigIndex);
                config.setUserLocationRequestConfig(JsonAdapter.getInstance().fromJson(
                        userLocationRequestConfigJson,
                        UserLocationRequestConfigModel.class));
                // Decoded with the same string-list parser as userSegmentIds in AssessmentConfig.
                String indexJson = cursor.getString(indexIndex);
                config.setIndex(ModelJson.parseStrings(indexJson));
                result = config;
            }
            else {
                result = null;
            }
        }
        finally {
            // Returns the cursor and the pooled query even when a decoder throws.
            cursor.close();
            query.release();
        }
        return result;
    }

    /**
     * Observable form of getBookConfig. BookConfigQuery reruns the id and userId query whenever
     * the BookConfig table changes while the LiveData is observed.
     */
    public LiveData<BookConfig> getBookConfigLiveData(int id, int userId) {
        BookConfigDaoImpl dao = (BookConfigDaoImpl) KnowledgeApp.retrieveDb.bookConfigDao();
        String sql = "SELECT * FROM BookConfig WHERE id LIKE ? AND userId LIKE ?";
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(sql, 2);
        query.bindLong(1, id);
        query.bindLong(2, userId);
        // BookConfigQuery is given the bound query, which this method does not release.
        BookConfigQuery loader = new BookConfigQuery(dao, query);
        String[] tableNames = new String[1];
        tableNames[0] = "BookConfig";
        // Only the BookConfig table is watched, and loader runs are not wrapped in transactions.
        return dao.database.getInvalidationTracker().createLiveData(tableNames, false, loader);
    }

    /**
     * Reads a book's feature list by id. result starts as null and is replaced only when a row
     * exists, which gives the same outcome as the explicit else branches in the other readers.
     */
    public BookFeatures getBookFeatures(int id) {
        BookFeaturesDaoImpl dao = (BookFeaturesDaoImpl) KnowledgeApp.retrieveDb.bookFeaturesDao();
        String sql = "SELECT * FROM BookFeatures WHERE id LIKE ?";
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(sql, 1);
        query.bindLong(1, id);
        dao.database.assertNotSuspendingTransaction();
        BookFeatures result = null;
        Cursor cursor = androidx.room.util.DBUtil.query(dao.database, query, false, null);
        try {
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int featuresIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "features");
            if (cursor.moveToFirst()) {
                BookFeatures features = new BookFeatures();
                features.setId(cursor.getInt(idIndex));
                String featuresJson = cursor.getString(featuresIndex);
                // BookFeatureListType supplies the generic Type that Gson needs for the list.
                Type featuresType = new BookFeatureListType().getType();
                // Gson returns null for a NULL features column, so features can be null rather
                // than empty.
                ArrayList list = (ArrayList) JsonAdapter.getInstance().gson.fromJson(featuresJson, featuresType);
                features.setFeatures(list);
                result = features;
            }
        }
        finally {
            // Runs even when parsing the features text throws.
            cursor.close();
            query.release();
        }
        return result;
    }

    /**
     * Parameters come as userId then bookId and are bound in that order, matching the WHERE
     * clause. Passing them swapped would silently look up a different row or none.
     */
    public BookUserProfileConfig getBookUserProfileConfig(int userId, int bookId) {
        BookUserProfileConfigDaoImpl dao =
                (BookUserProfileConfigDaoImpl) KnowledgeApp.retrieveDb.bookUserProfileConfigDao();
        String sql = "SELECT * FROM BookUserProfileConfig WHERE userId LIKE ? AND bookId LIKE ?";
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(sql, 2);
        query.bindLong(1, userId);
        query.bindLong(2, bookId);
        // This DAO exposes its database as __db rather than database, so both the transaction
        // check and the query go through that field.
        dao.__db.assertNotSuspendingTransaction();
        BookUserProfileConfig result = null;
        Cursor cursor = androidx.room.util.DBUtil.query(dao.__db, query, false, null);
        try {
            int bookIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bookId");
            int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int sectionsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sections");
            // First row only; with no match, result stays null.
            if (cursor.moveToFirst()) {
                BookUserProfileConfig config = new BookUserProfileConfig();
                config.setBookId(cursor.getInt(bookIdIndex));
                config.setUserId(cursor.getInt(userIdIndex));
                String sectionsJson = cursor.getString(sectionsIndex);
                // The sections list gets its generic Type from UserProfileSectionConfigListType; a
                // NULL column yields null sections.
                Type sectionsType = new UserProfileSectionConfigListType().getType();
                config.setSections((ArrayList) JsonAdapter.getInstance().gson.fromJson(sectionsJson, sectionsType));
                result = config;
            }
        }
        finally {
            cursor.close();
            query.release();
        }
        return result;
    }

    /**
     * Reads a user's state in one book. It uses the same userId-then-bookId binding as
     * getBookUserProfileConfig and returns null when no row matches.
     */
    public BookUserState getBookUserState(int userId, int bookId) {
        BookUserStateDaoImpl dao = (BookUserStateDaoImpl) KnowledgeApp.retrieveDb.bookUserStateDao();
        String sql = "SELECT * FROM BookUserState WHERE userId LIKE ? AND bookId LIKE ?";
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(sql, 2);
        query.bindLong(1, userId);
        query.bindLong(2, bookId);
        // Same blocking-read guard as the other readers.
        dao.database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(dao.database, query, false, null);
        BookUserState result;
        try {
            int bookIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bookId");
            int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int daysUntilExpireIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "daysUntilExpire");
            int videoCallRingCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "videoCallRingCount");
            int dateAssignedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dateAssigned");
            int dateExpiresIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dateExpires");
            int isAuthorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isAuthor");
            int contactsNotificationsEnabledIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
                    cursor,
                    "contactsNotificationsEnabled");
            int awayMessageEnabledIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "awayMessageEnabled");
            int displayRegistrationPageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
                    cursor,
                    "displayRegistrationPage");
            int userLocationSharingStatusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
                    cursor,
                    "userLocationSharingStatus");
            int awayMessageAttachmentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
                    cursor,
                    "awayMessageAttachment");
            int profileFieldsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "profileFields");
            // First row only; zero rows gives null.
            if (cursor.moveToFirst()) {
                BookUserState state = new BookUserState();
                state.setBookId(cursor.getInt(bookIdIndex));
                state.setUserId(cursor.getInt(userIdIndex));
                state.setDaysUntilExpire(cursor.getInt(daysUntilExpireIndex));
                state.setVideoCallRingCount(cursor.getInt(videoCallRingCountIndex));
                // Both dates are read with getLong, so they keep their full 64-bit range.
                state.setDateAssigned(cursor.getLong(dateAssignedIndex));
                state.setDateExpires(cursor.getLong(dateExpiresIndex));
                // The column is isAuthor while the setter is setAuthor; the flag is true for any
                // nonzero value.
                state.setAuthor(cursor.getInt(isAuthorIndex) != 0);
                state.setContactsNotificationsEnabled(cursor.getInt(contactsNotificationsEnabledIndex) != 0);
                state.setAwayMessageEnabled(cursor.getInt(awayMessageEnabledIndex) != 0);
                state.setDisplayRegistrationPage(cursor.getInt(displayRegistrationPageIndex) != 0);
                // Three encoded columns follow: the location-sharing status goes through
                // JsonAdapter, and the away-message attachment and profile fields go through
                // ModelJson.
                String userLocationSharingStatusJson = cursor.getString(userLocationSharingStatusIndex);
                state.setUserLocationSharingStatus(JsonAdapter.getInstance().fromJson(
                        userLocationSharingStatusJson, UserLocationStatusModel.class));
                String awayMessageAttachmentJson = cursor.getString(awayMessageAttachmentIndex);
                state.setAwayMessageAttachment(ModelJson.parseAttachment(awayMessageAttachmentJson));
                String profileFieldsJson = cursor.getString(profileFieldsIndex);
                state.setProfileFields(ModelJson.parseUserProfileFieldValues(profileFieldsJson));
                result = state;
            }
            else {
                result = null;
            }
        }
        finally {
            // Cleanup happens on every path, including a throw from a decoder.
            cursor.close();
            query.release();
        }
        return result;
    }

    /**
     * Observable form of getBookUserState. It rereads through BookUserStateQuery when the
     * BookUserState table changes while the LiveData is observed.
     */
    public LiveData<BookUserState> getBookUserStateLiveData(int userId, int bookId) {
        BookUserStateDaoImpl dao = (BookUserStateDaoImpl) KnowledgeApp.retrieveDb.bookUserStateDao();
        String sql = "SELECT * FROM BookUserState WHERE userId LIKE ? AND bookId LIKE ?";
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(sql, 2);
        query.bindLong(1, userId);
        query.bindLong(2, bookId);
        // The bound query passes to BookUserStateQuery and is not released here.
        BookUserStateQuery loader = new BookUserStateQuery(dao, query);
        String[] tableNames = new String[1];
        tableNames[0] = "BookUserState";
        // Only BookUserState is watched, and loader runs are not wrapped in transactions.
        return dao.database.getInvalidationTracker().createLiveData(tableNames, false, loader);
    }

    /**
     * Looks up one contact as stored for one signed-in user; contactId, bookId and sessionUserId
     * must all match. Binding follows the WHERE clause, so contactId fills slot 1 even though
     * bookId comes first in the parameter list.
     */
    public Contact getContact(int bookId, int contactId, int sessionUserId) {
        ContactDaoImpl dao = (ContactDaoImpl) KnowledgeApp.retrieveDb.contactDao();
        String sql = "SELECT * FROM Contact WHERE id LIKE ? AND bookId LIKE ? AND sessionUserId LIKE ?";
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(sql, 3);
        query.bindLong(1, contactId);
        query.bindLong(2, bookId);
        query.bindLong(3, sessionUserId);
        // Same blocking-read guard as the other readers.
        dao.database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(dao.database, query, false, null);
        Contact result;
        try {
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int sessionUserIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sessionUserId");
            int bookIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bookId");
            int matchProfileFieldIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "matchProfileFieldId");
            int matchStringIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "matchString");
            int subtitleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
            // profileConfigHashModel holds a whole response model as text, decoded by JsonAdapter
            // into BookUserProfileConfigResponseHashModel.
            int profileConfigHashModelIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
                    cursor,
                    "profileConfigHashModel");
            int profilePictureIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "profilePicture");
            int userIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user");
            int profileFieldValuesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "profileFieldValues");
            int pendingFieldRequestCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
                    cursor,
                    "pendingFieldRequestCount");
            int archivedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "archived");
            // First row only; if no contact matches all three ids, the result is null.
            if (cursor.moveToFirst()) {
                Contact contact = new Contact();
                contact.setId(cursor.getInt(idIndex));
                contact.setSessionUserId(cursor.getInt(sessionUserIdIndex));
                contact.setBookId(cursor.getInt(bookIdIndex));
                contact.setMatchProfileFieldId(cursor.getInt(matchProfileFieldIdIndex));
                contact.setMatchString(cursor.getString(matchStringIndex));
                contact.setSubtitle(cursor.getString(subtitleIndex));
                String profileConfigJson = cursor.getString(profileConfigHashModelIndex);
                contact.setProfileConfigHashModel(JsonAdapter.getInstance().fromJson(
                        profileConfigJson, BookUserProfileConfigResponseHashModel.class));
                String profilePictureJson = cursor.getString(profilePictureIndex);
                contact.setProfilePicture(JsonAdapter.getInstance().fromJson(
                        profilePictureJson, ProfilePictureModel.class));
                String userJson = cursor.getString(userIndex);
                // The user summary and the field values are decoded by ModelJson, while the
                // profile picture above goes through JsonAdapter.
                contact.setUser(ModelJson.parseUserSummary(userJson));
                String profileFieldValuesJson = cursor.getString(profileFieldValuesIndex);
                contact.setProfileFieldValues(ModelJson.parseUserProfileFieldValues(profileFieldValuesJson));
                // pendingFieldRequestCount is a plain integer column, read without any decoding.
                contact.setPendingFieldRequestCount(cursor.getInt(pendingFieldRequestCountIndex));
                // archived is true for any nonzero stored value.
                contact.setArchived(cursor.getInt(archivedIndex) != 0);
                result = contact;
            }
            else {
                result = null;
            }
        }
        finally {
            cursor.close();
            query.release();
        }
        return result;
    }

    /**
     * Requests a contact's details from the server. The response reaches both the caller and a
     * ContactDetailsObserver created for bookId.
     */
    public LiveData<ContactDetailsHashModel> getContactDetails(int bookId, int contactId) {
        MutableLiveData<ContactDetailsHashModel> result = new MutableLiveData<>();
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        if (session != null) {
            // REQUEST_GET_CONTACT_DETAILS is also the key used by syncContactDetails, so both
            // requests report status under one name.
            KnowledgeApp.apiService.getContactDetails(bookId, contactId)
                                   .enqueue(new RequestStatusCallback<>(
                                           "REQUEST_GET_CONTACT_DETAILS",
                                           viewState, stateLiveData, result));
            // Must run on the main thread, as observeForever requires, and the observer stays
            // attached to this result.
            result.observeForever(new ContactDetailsObserver(bookId));
        }
        return result;
    }

    /**
     * Fetches the contact's fields as the viewer sees them and saves them for bookId. Nothing is
     * sent without a session.
     */
    public LiveData<ContactDetailsHashModel> syncContactDetails(int bookId, int contactId, int viewerUserId) {
        MutableLiveData<ContactDetailsHashModel> result = new MutableLiveData<>();
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        if (session != null) {
            // Calls getContactViewerFields with the viewer's user id but reports under
            // REQUEST_GET_CONTACT_DETAILS, the same key as getContactDetails, so viewState cannot
            // tell the two requests apart.
            KnowledgeApp.apiService.getContactViewerFields(bookId, contactId, viewerUserId)
                                   .enqueue(new RequestStatusCallback<>(
                                           "REQUEST_GET_CONTACT_DETAILS",
                                           viewState, stateLiveData, result));
            // ContactDetailsListener is given only bookId; viewerUserId is sent to the server and
            // goes nowhere else.
            result.observeForever(new ContactDetailsListener(bookId));
        }
        return result;
    }

    /**
     * Observable form of getContact. ContactQuery reruns the three-id query when the Contact table
     * changes while observed, and the binding order matches getContact.
     */
    public LiveData<Contact> getContactLiveData(int bookId, int contactId, int sessionUserId) {
        ContactDaoImpl dao = (ContactDaoImpl) KnowledgeApp.retrieveDb.contactDao();
        String sql = "SELECT * FROM Contact WHERE id LIKE ? AND bookId LIKE ? AND sessionUserId LIKE ?";
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(sql, 3);
        query.bindLong(1, contactId);
        query.bindLong(2, bookId);
        query.bindLong(3, sessionUserId);
        // The bound query is handed to ContactQuery and is not released here.
        ContactQuery loader = new ContactQuery(dao, query);
        String[] tableNames = new String[1];
        tableNames[0] = "Contact";
        return dao.database.getInvalidationTracker().createLiveData(tableNames, false, loader);
    }

    /**
     * Reads a book's content for a user, filtering on both id and userId. It returns null when no
     * row matches.
     */
    public Content getContent(int id, int userId) {
        ContentDaoImpl dao = (ContentDaoImpl) KnowledgeApp.retrieveDb.contentDao();
        String sql = "SELECT * FROM Content WHERE id LIKE ? AND userId LIKE ?";
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(sql, 2);
        query.bindLong(1, id);
        query.bindLong(2, userId);
        dao.database.assertNotSuspendingTransaction();
        Content result = null;
        Cursor cursor = androidx.room.util.DBUtil.query(dao.database, query, false, null);
        try {
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int createdFromStoreIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdFromStore");
            int chaptersIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "chapters");
            if (cursor.moveToFirst()) {
                Content content = new Content();
                content.setId(cursor.getInt(idIndex));
                content.setUserId(cursor.getInt(userIdIndex));
                // createdFromStore is true for any nonzero stored value.
                content.setCreatedFromStore(cursor.getInt(createdFromStoreIndex) != 0);
                String chaptersJson = cursor.getString(chaptersIndex);
                Type chaptersType = new ContentChapterListType().getType();
                // Gson builds the chapter list from ContentChapterListType; a NULL chapters column
                // gives null chapters.
                content.setChapters((ArrayList) JsonAdapter.getInstance().gson.fromJson(chaptersJson, chaptersType));
                result = content;
            }
        }
        finally {
            // Runs even when parsing the chapters text throws.
            cursor.close();
            query.release();
        }
        return result;
    }

    /**
     * Reads content settings for a book and user; bookId is bound first and userId second. The
     * returned row's own id may differ from bookId, since the two are read from separate columns.
     */
    public ContentConfig getContentConfig(int bookId, int userId) {
        ContentConfigDaoImpl dao = (ContentConfigDaoImpl) KnowledgeApp.retrieveDb.contentConfigDao();
        // bookid is lower case here while the cursor column is bookId. SQLite column names are
        // case-insensitive, so both refer to the same column.
        String sql = "SELECT * FROM ContentConfig WHERE bookid LIKE ? AND userId LIKE ?";
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(sql, 2);
        query.bindLong(1, bookId);
        query.bindLong(2, userId);
        dao.database.assertNotSuspendingTransaction();
        ContentConfig result = null;
        Cursor cursor = androidx.room.util.DBUtil.query(dao.database, query, false, null);
        try {
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int bookIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bookId");
            int authorBioIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "authorBio");
            int authorNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "authorName");
            int ownerBookIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ownerBookId");
            int usesChaptersIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "usesChapters");
            int layoutIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "layout");
            // First row only; without a match, result stays null.
            if (cursor.moveToFirst()) {
                ContentConfig config = new ContentConfig();
                config.setId(cursor.getInt(idIndex));
                config.setUserId(cursor.getInt(userIdIndex));
                config.setBookId(cursor.getInt(bookIdIndex));
                config.setAuthorBio(cursor.getString(authorBioIndex));
                config.setAuthorName(cursor.getString(authorNameIndex));
                config.setOwnerBookId(cursor.getInt(ownerBookIdIndex));
                config.setUsesChapters(cursor.getInt(usesChaptersIndex) != 0);
                String layoutJson = cursor.getString(layoutIndex);
                // layout is decoded by JsonAdapter into ContentConfigLayoutModel.
                config.setLayout(JsonAdapter.getInstance().fromJson(layoutJson, ContentConfigLayoutModel.class));
                result = config;
            }
        }
        finally {
            cursor.close();
            query.release();
        }
        return result;
    }

    /**
     * Fetches details of one media item of a book. There is no session check and no observer.
     */
    public LiveData<AttachmentModel> getMediaSummary(int bookId, int mediaId) {

        MutableLiveData<AttachmentModel> result = new MutableLiveData<>();

        // REQUEST_GET_MEDIA_SUMMARY is one of the keys registered in init.
        KnowledgeApp.apiService.getMediaSummary(bookId, mediaId)
                               .enqueue(new RequestStatusCallback<>("REQUEST_GET_MEDIA_SUMMARY",
                                                              viewState, stateLiveData, result));

        return result;

    }

    /**
     * Lists items of a storage area. Every argument is a boxed value that may be null, and each is
     * forwarded to apiService.getStorageItems in the same order.
     */
    public LiveData<StorageItemListModel> getStorageItems(Integer bookId, Integer storageId, Integer folderId,
                                                          Integer page, String search, Integer pageSize,
                                                          Boolean archived, Boolean includeFolders,
                                                          Boolean descending) {
        MutableLiveData<StorageItemListModel> result = new MutableLiveData<>();
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        // Without a session the result stays empty and no status is reported.
        if (session != null) {
            KnowledgeApp.apiService.getStorageItems(bookId, storageId, folderId, page, search, pageSize,
                                                    archived, includeFolders, descending)
                                   .enqueue(new RequestStatusCallback<>(
                                           "REQUEST_GET_STORAGE_ITEMS",
                                           viewState, stateLiveData, result));
        }
        return result;
    }

    /**
     * Reads one survey's settings by id and returns null when no row matches.
     */
    public SurveyConfig getSurveyConfig(int id) {
        SurveyConfigDaoImpl dao = (SurveyConfigDaoImpl) KnowledgeApp.retrieveDb.surveyConfigDao();
        String sql = "SELECT * FROM SurveyConfig WHERE id LIKE ?";
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(sql, 1);
        query.bindLong(1, id);
        // Same blocking-read guard as the other readers.
        dao.database.assertNotSuspendingTransaction();
        SurveyConfig result = null;
        Cursor cursor = androidx.room.util.DBUtil.query(dao.database, query, false, null);
        try {
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int bookIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bookId");
            int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int completionTextIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "completionText");
            // state is kept as a string here, whereas AssessmentConfig stores its state as an
            // integer id.
            int stateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "state");
            // The column is distributedToEveryone, while AssessmentConfig uses
            // distributeToEveryone; each string must match its own table.
            int distributedToEveryoneIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
                    cursor,
                    "distributedToEveryone");
            int recordAnonymouslyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "recordAnonymously");
            int allowRetakeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "allowRetake");
            int allowResultsToBeViewedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
                    cursor,
                    "allowResultsToBeViewed");
            int overviewPageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "overviewPage");
            int tagInfoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tagInfo");
            int userSegmentIdsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userSegmentIds");
            int questionsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "questions");
            // First row only; a missing id gives null.
            if (cursor.moveToFirst()) {
                SurveyConfig config = new SurveyConfig();
                config.setId(cursor.getInt(idIndex));
                config.setBookId(cursor.getInt(bookIdIndex));
                config.setTitle(cursor.getString(titleIndex));
                config.setCompletionText(cursor.getString(completionTextIndex));
                config.setState(cursor.getString(stateIndex));
                config.setDistributedToEveryone(cursor.getInt(distributedToEveryoneIndex) != 0);
                config.setRecordAnonymously(cursor.getInt(recordAnonymouslyIndex) != 0);
                config.setAllowRetake(cursor.getInt(allowRetakeIndex) != 0);
                config.setAllowResultsToBeViewed(cursor.getInt(allowResultsToBeViewedIndex) != 0);
                String overviewPageJson = cursor.getString(overviewPageIndex);
                // overviewPage, tagInfo and userSegmentIds are decoded by ModelJson, while
                // questions further down goes through Gson with SurveyQuestionListType.
                config.setOverviewPage(ModelJson.parseSectionContainer(overviewPageJson));
                String tagInfoJson = cursor.getString(tagInfoIndex);
                config.setTagInfo(ModelJson.parseEntityTagInfoSummary(tagInfoJson));
                String userSegmentIdsJson = cursor.getString(userSegmentIdsIndex);
                config.setUserSegmentIds(ModelJson.parseStrings(userSegmentIdsJson));
                String questionsJson = cursor.getString(questionsIndex);
                Type questionsType = new SurveyQuestionListType().getType();
                // A NULL questions column gives null questions, because Gson returns null for null
                // input.
                config.setQuestions((ArrayList) JsonAdapter.getInstance().gson.fromJson(questionsJson, questionsType));
                result = config;
            }
        }
        finally {
            cursor.close();
            query.release();
        }
        return result;
    }

    /**
     * Reads one user's progress on a survey. It binds surveyId then userId and returns null
     * without a match.
     */
    public SurveyProgress getSurveyProgress(int surveyId, int userId) {
        SurveyProgressDaoImpl dao = (SurveyProgressDaoImpl) KnowledgeApp.retrieveDb.surveyProgressDao();
        // LIKE? with no space parses, as in getAssessmentProgress.
        String sql = "SELECT * FROM SurveyProgress WHERE surveyId LIKE ? AND userId LIKE?";
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(sql, 2);
        query.bindLong(1, surveyId);
        query.bindLong(2, userId);
        // This DAO uses __db for its database, like BookUserProfileConfigDaoImpl.
        dao.__db.assertNotSuspendingTransaction();
        SurveyProgress result = null;
        Cursor cursor = androidx.room.util.DBUtil.query(dao.__db, query, false, null);
        try {
            int surveyIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "surveyId");
            int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int bookIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bookId");
            int submittedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "submitted");
            int answersIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "answers");
            if (cursor.moveToFirst()) {
                SurveyProgress progress = new SurveyProgress();
                progress.setSurveyId(cursor.getInt(surveyIdIndex));
                progress.setUserId(cursor.getInt(userIdIndex));
                progress.setBookId(cursor.getInt(bookIdIndex));
                // submitted is true for any nonzero stored value.
                progress.setSubmitted(cursor.getInt(submittedIndex) != 0);
                String answersJson = cursor.getString(answersIndex);
                Type answersType = new SurveyAnswerListType().getType();
                // Gson uses SurveyAnswerListType for the list; a NULL answers column leaves
                // answers null.
                progress.setAnswers((ArrayList) JsonAdapter.getInstance().gson.fromJson(answersJson, answersType));
                result = progress;
            }
        }
        finally {
            // Cleanup runs on every path, including a parse failure.
            cursor.close();
            query.release();
        }
        return result;
    }

    // Request types whose status is tracked for this repository.
    @Override
    public void init() {
        // Assigns a new tracker to viewState, replacing any earlier one. Every key this class
        // passes to RequestStatusCallback appears in this list. Each callback receives whatever
        // viewState holds when it is built, so requests started before init runs stay tied to that
        // earlier value. Arrays.asList gives a fixed-size list, so the tracker cannot add or
        // remove keys through it.
        viewState = new RequestStatusTracker(Arrays.asList(new String[]{"REQUEST_GET_BOOK_ALL",
                "REQUEST_GET_BOOK_CONFIG", "REQUEST_ADD_MEDIA", "REQUEST_GET_MEDIA_SUMMARY",
                "REQUEST_GET_ALL_BOOK_ANNOUNCEMENTS", "REQUEST_GET_BOOK_ANNOUNCEMENTS",
                "REQUEST_GET_BOOK_ANNOUNCEMENT", "REQUEST_MARK_ANNOUNCEMENT_READ",
                "REQUEST_GET_BOOK_ASSESSMENTS", "REQUEST_GET_ASSESSMENT_SUMMARIES", "REQUEST_GET_BOOKS_FOR_SALE",
                "REQUEST_ANSWER_ASSESSMENT_QUESTION", "REQUEST_RESET_ASSESSMENT", "REQUEST_START_ASSESSMENT",
                "REQUEST_SUBMIT_ASSESSMENT", "REQUEST_GET_CONTACTS", "REQUEST_GET_CONTACTS_WITH_ACTIVITY",
                "REQUEST_GET_CONTACT_DETAILS", "REQUEST_GET_CONTACT_REQUESTORS_FIELDS",
                "REQUEST_UPDATE_CONTACT_SHARED_FIELD", "REQUEST_ADD_PAGE", "REQUEST_UPDATE_PAGE", "REQUEST_GET_CONTENT",
                "REQUEST_ADD_SECTION", "REQUEST_ANSWER_SURVEY_QUESTION", "REQUEST_GET_BOOK_SURVEYS",
                "REQUEST_GET_ASSESSMENT_PROGRESS", "REQUEST_GET_SURVEY_PROGRESS", "REQUEST_RESET_SURVEY_PROGRESS",
                "REQUEST_GET_SURVEY_RESULTS", "REQUEST_GET_SURVEY_USERS_WITH_PROGRESS",
                "REQUEST_GET_SURVEY_QUESTION_RESULTS", "REQUEST_PURCHASE_BOOK", "REQUEST_PUBLISH_ANNOUNCEMENT",
                "REQUEST_ADD_ANNOUNCEMENT", "REQUEST_UPDATE_ANNOUNCEMENT", "REQUEST_GET_USERS",
                "REQUEST_GET_STORAGE_ITEMS", "REQUEST_ADD_ITEM_TO_STORAGE", "REQUEST_ARCHIVE_STORAGE_ITEM",
                "REQUEST_UNARCHIVE_STORAGE_ITEM", "REQUEST_REMOVE_STORAGE_ITEM", "REQUEST_UPDATE_STORAGE_ITEM",
                "REQUEST_GET_SHARED_TOPICS", "REQUEST_GET_BOOK_USER_STATE", "REQUEST_UPDATE_BOOK_USER_STATE",
                "REQUEST_GET_COMMUNITIES", "REQUEST_GET_CHATS_IN_FOLDER", "REQUEST_GET_COMMUNITY_ITEMS",
                "REQUEST_GENERATE_TRANSLATED_AUDIO"}));
    }

}
