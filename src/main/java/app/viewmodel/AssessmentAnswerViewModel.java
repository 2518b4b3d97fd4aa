/*
 * Holds the state of one assessment-answering screen and sends answers to the server. submitAnswer
 * builds a multipart form for a single answer and posts it through the app's API service. The
 * request status goes to the repository's stateLiveData, which answerLiveData exposes, and an
 * AssessmentProgressObserver2 for the book also watches the response LiveData. getUserAnswer,
 * findQuestionById and getNextQuestion read assessmentModel, which must be set before any of them
 * is called.
 */
package app.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.database.model.AssessmentConfig;
import com.solvoto.devel.database.model.AssessmentProgress;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.assessment.AssessmentProgressResponseHashModel;
import com.solvoto.devel.model.assessment.AssessmentQuestionModel;
import com.solvoto.devel.model.assessment.AssessmentUserAnswerModel;
import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.delegate.BaseAdapterDelegateModel;
import com.solvoto.devel.model.media.Attachment;
import com.solvoto.devel.model.ui.AssessmentAnswerQuestionControllerActivityModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.base.BaseAndroidViewModel;
import app.base.BaseViewModel;
import app.request.RequestStatusCallback;
import e.j.a.session.SessionManager;
import app.storage.AppExecutors;
import app.sync.AssessmentProgressObserver2;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AssessmentAnswerViewModel extends BaseAndroidViewModel {
    public AssessmentAnswerQuestionControllerActivityModel assessmentModel;
    /**
     * Assigns repository inside this initializer so answerLiveData can read its stateLiveData.
     * Field initializers run in source order, and the later repository declaration has no
     * initializer, so this instance is kept.
     */
    public LiveData<RequestStatusTracker> answerLiveData = (this.repository = new KnowledgeRepository()).stateLiveData;
    public Attachment attachment;
    public AttachmentModel attachmentModel;
    public boolean answered;
    public String answerText;
    public List<BaseAdapterDelegateModel> delegateModels = new ArrayList();
    public int questionIndex;
    public KnowledgeRepository repository;
    public int progressIndex;
    public boolean uploading;

    public interface AnswerCallback {
        void onAnswered(AssessmentAnswerQuestionControllerActivityModel assessmentAnswerQuestionControllerActivityModel);
    }

    /**
     * Returns a fresh LiveData on each call, which receives the parsed response. The request
     * status goes to the repository's shared viewState and stateLiveData under the tag
     * REQUEST_ANSWER_ASSESSMENT_QUESTION.
     */
    public LiveData<AssessmentProgressResponseHashModel> submitAnswer(int bookId, int assessmentId, int questionId, int answerId, String text, AttachmentModel model) {
        okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder();
        builder.setType(okhttp3.MultipartBody.FORM);
        builder.addFormDataPart("questionId", String.valueOf(questionId));
        // questionId and v=2 are sent with every answer; if none of the answer branches below
        // match, these two parts are the whole body.
        builder.addFormDataPart("v", "2");

        // only one kind of answer is sent: an option, a text, a video or a file
        if (answerId > 0) {
            builder.addFormDataPart("answerId", String.valueOf(answerId));
        } else if (!TextUtils.isEmpty(text)) {
            builder.addFormDataPart("answerText", text);
        } else if (model != null && model.getId() > 0 && "VIDEO".equalsIgnoreCase(model.getType())) {
            // Type matching ignores case, so answerId 0, empty text and an attachment of type
            // "video" with id 7 send answerVideoAttachmentId=7. An attachment with id 0, or of any
            // other type, adds no answer part.
            builder.addFormDataPart("answerVideoAttachmentId", String.valueOf(model.getId()));
        } else if (model != null && model.getId() > 0 && "FILE".equalsIgnoreCase(model.getType())) {
            builder.addFormDataPart("answerFileAttachmentId", String.valueOf(model.getId()));
        }
        BaseViewModel baseRepository = this.repository;
        okhttp3.MultipartBody body = builder.build();
        Objects.requireNonNull(baseRepository);
        MutableLiveData liveData = new MutableLiveData<>();
        KnowledgeApp.apiService.submitAssessmentAnswer(SessionManager.getInstance().getCurrentSessionOrDefault().getSiteId(), SessionManager.getInstance().getCurrentSessionOrDefault().getUserId(), bookId, assessmentId, body)
                .enqueue(new RequestStatusCallback<>("REQUEST_ANSWER_ASSESSMENT_QUESTION", baseRepository.viewState, baseRepository.stateLiveData, liveData));
        // The observer is attached with observeForever, so it gets the response even when no
        // lifecycle owner observes the returned LiveData.
        liveData.observeForever(new AssessmentProgressObserver2(bookId));
        return liveData;
    }

    /**
     * Runs an AnswerSubmitTask on the disk I/O executor; with no current session nothing runs and
     * answerCallback is never called.
     */
    public void submitAnswerInBackground(int bookId, int assessmentId, AnswerCallback answerCallback) {
        UserSession currentSessionOrDefault = SessionManager.getInstance().getCurrentSessionOrDefault();
        if (currentSessionOrDefault != null) {
            AppExecutors.getInstance().diskIO.execute(new AnswerSubmitTask(this, assessmentId, currentSessionOrDefault, bookId, answerCallback));
        }
    }

    /**
     * Matches a question to its answer by position: the answer sits at the same index in the
     * progress's answer list as the question does in the config's question list.
     */
    public AssessmentUserAnswerModel getUserAnswer(int questionId) {
        AssessmentConfig assessmentConfig = this.assessmentModel.getAssessmentConfig();
        AssessmentProgress assessmentProgress = this.assessmentModel.getAssessmentProgress();
        int questionPosition = -1;
        if (assessmentConfig != null) {
            // There is no break, so when ids repeat, the last matching position is used.
            for (int position = 0; position < assessmentConfig.getQuestions().size(); position++) {
                if (assessmentConfig.getQuestions().get(position).getId() == questionId) {
                    questionPosition = position;
                }
            }
        }
        // Returns null when there is no progress or no answers, the question is not in the config,
        // or the question has no answer yet. Example: question ids [10, 20, 30], two answers and
        // questionId 30 give position 2, which is not below 2, so the result is null.
        if (assessmentProgress == null || assessmentProgress.getAnswers() == null || assessmentProgress.getAnswers().size() <= 0 || questionPosition >= assessmentProgress.getAnswers().size() || questionPosition <= -1) {
            return null;
        }
        return assessmentProgress.getAnswers().get(questionPosition);
    }

    /**
     * Returns the first question with this id, or null when the config is missing or holds no such
     * question.
     */
    public AssessmentQuestionModel findQuestionById(int questionId) {
        if (this.assessmentModel.getAssessmentConfig() != null) {
            for (AssessmentQuestionModel model : this.assessmentModel.getAssessmentConfig().getQuestions()) {
                if (model.getId() == questionId) {
                    return model;
                }
            }
        }
        return null;
    }

    /**
     * The next question is the one whose index equals the number of answers given, or the first
     * when there is no progress. Example: five questions and two answers give index 2, the third
     * question. The config must be present, progress answers must be non-null, and at least one
     * question must remain unanswered, or get throws.
     */
    public AssessmentQuestionModel getNextQuestion() {
        AssessmentConfig assessmentConfig = this.assessmentModel.getAssessmentConfig();
        AssessmentProgress assessmentProgress = this.assessmentModel.getAssessmentProgress();
        return assessmentConfig.getQuestions().get(assessmentProgress != null ? assessmentProgress.getAnswers().size() : 0);
    }

    public AssessmentAnswerViewModel(Application application) {
        super(application);
    }
}
