/*
 * View model for answering one survey question. It keeps the screen's loaded model, the selected
 * ids and the draft answer, submits answers as multipart form posts, and loads survey data on the
 * disk executor. submitAnswer sends through KnowledgeApp.apiService and reports status into the
 * repository's viewState and stateLiveData, which answerResult exposes. findQuestion and
 * findAnswer search activityModel, so it must be set before either is called.
 */
package app.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.base.BaseViewModel;
import app.request.RequestStatusCallback;
import e.j.a.session.SessionManager;
import app.storage.AppExecutors;
import app.sync.KnowledgeRepository;
import app.sync.SurveyAnswerObserver;
import app.request.status.RequestStatusTracker;
import com.solvoto.devel.database.model.SurveyConfig;
import com.solvoto.devel.database.model.SurveyProgress;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.delegate.BaseAdapterDelegateModel;
import com.solvoto.devel.model.media.Attachment;
import com.solvoto.devel.model.survey.AddSurveyUserAnswerResponseModel;
import com.solvoto.devel.model.survey.SurveyAnswerModel;
import com.solvoto.devel.model.survey.SurveyQuestionModel;
import com.solvoto.devel.model.ui.SurveyAnswerQuestionControllerActivityModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import java.util.List;

public class SurveyAnswerViewModel extends BaseAndroidViewModel {
    public KnowledgeRepository repository;

    public LiveData<RequestStatusTracker> answerResult;

    public SurveyAnswerQuestionControllerActivityModel activityModel;
    public int selectedQuestionId;
    public int selectedBookId;

    public List<BaseAdapterDelegateModel> answerModels;

    public String pendingText;
    public AttachmentModel attachmentModel;
    public Attachment attachment;
    public boolean submitted;

    public SurveyAnswerViewModel(Application application) {
        super(application);

        repository = new KnowledgeRepository();
        // answerResult is the repository's stateLiveData itself, so submitAnswer's status updates
        // reach observers of answerResult.
        answerResult = repository.stateLiveData;
    }

    public interface SurveyAnswerCallback {
        void onLoaded(SurveyAnswerQuestionControllerActivityModel model);
    }

    /**
     * Builds the form body and enqueues the call, then returns at once. The returned LiveData is
     * handed to RequestStatusCallback, with the tag REQUEST_ANSWER_SURVEY_QUESTION and the
     * repository's state holders, to receive the response.
     */
    public LiveData<AddSurveyUserAnswerResponseModel> submitAnswer(int surveyId, int submissionId, int questionId, int answerChoiceId, String text, AttachmentModel attachmentModel) {
        okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder();
        builder.setType(okhttp3.MultipartBody.FORM);
        builder.addFormDataPart("questionId", String.valueOf(questionId));

        // Only one kind of answer is sent: a choice, free text or an attachment
        if (answerChoiceId > 0) {
            builder.addFormDataPart("answerChoiceId", String.valueOf(answerChoiceId));
        } else {
            if (!TextUtils.isEmpty(text)) {
                builder.addFormDataPart("text", text);
            } else if (attachmentModel != null && attachmentModel.getId() > 0) {
                builder.addFormDataPart("answerAttachmentId", String.valueOf(attachmentModel.getId()));
            }
        }

        // KnowledgeRepository is used as a BaseViewModel here to reach its viewState and
        // stateLiveData.
        BaseViewModel baseRepository = this.repository;
        okhttp3.MultipartBody requestBody = builder.build();
        androidx.lifecycle.MutableLiveData<AddSurveyUserAnswerResponseModel> result = new androidx.lifecycle.MutableLiveData<>();
        // Site id and user id come from the current session, which is read twice and must exist.
        // enqueue returns immediately and the call runs asynchronously.
        KnowledgeApp.apiService.submitSurveyAnswer(SessionManager.getInstance().getCurrentSessionOrDefault().getSiteId(), SessionManager.getInstance().getCurrentSessionOrDefault().getUserId(), surveyId, submissionId, requestBody)
                .enqueue(new RequestStatusCallback<>("REQUEST_ANSWER_SURVEY_QUESTION", baseRepository.viewState, baseRepository.stateLiveData, result));
        // observeForever has no lifecycle owner, so this observer stays on result regardless of
        // screen lifecycle.
        result.observeForever(new SurveyAnswerObserver(surveyId));
        return result;
    }

    /**
     * With no session it returns without calling the callback. Otherwise SurveyAnswerTask does the
     * loading on the disk executor.
     */
    public void loadSurvey(int bookId, int surveyId, SurveyAnswerCallback callback) {
        final UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        if (session == null) {
            return;
        }

        AppExecutors.getInstance().diskIO.execute(
                new SurveyAnswerTask(this, surveyId, session, bookId, callback)
        );
    }

    /**
     * Linear search of the loaded config's questions. Returns the first question whose id matches,
     * or null when no config is loaded or nothing matches.
     */
    public SurveyQuestionModel findQuestion(int id) {
        if (activityModel.getSurveyConfig() == null) {
            return null;
        }

        SurveyQuestionModel foundQuestion = null;
        for (SurveyQuestionModel questionModel : activityModel.getSurveyConfig().getQuestions()) {
            if (questionModel.getId() == id) {
                foundQuestion = questionModel;
                break;
            }
        }

        return foundQuestion;
    }

    /**
     * Returns the progress answer for question id only if a question with that id exists in the
     * config. It returns null when there is no progress or no match. Unlike findQuestion, it needs
     * a loaded survey config.
     */
    public SurveyAnswerModel findAnswer(int id) {
        SurveyConfig surveyConfig = activityModel.getSurveyConfig();
        SurveyProgress surveyProgress = activityModel.getSurveyProgress();

        for (SurveyQuestionModel questionModel : surveyConfig.getQuestions()) {
            if (questionModel.getId() == id && surveyProgress != null) {
                for (SurveyAnswerModel answerModel : surveyProgress.getAnswers()) {
                    if (answerModel.getQuestionId() == questionModel.getId()) {
                        return answerModel;
                    }
                }
            }
        }

        return null;
    }
}
