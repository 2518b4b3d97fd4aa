/*
 * Screen state for one assessment's details: two repositories whose request-state LiveData are
 * exposed as detailsState and progressState, plus the loaded details model. From that model,
 * getCurrentQuestion derives the question the user is on by comparing the answer count with the
 * question list.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.database.model.AssessmentConfig;
import com.solvoto.devel.database.model.AssessmentProgress;
import com.solvoto.devel.model.assessment.AssessmentQuestionModel;
import com.solvoto.devel.model.ui.AssessmentDetailsActivityModel;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;
import app.sync.ZoomPaypalRepository;

public class AssessmentDetailsViewModel extends BaseAndroidViewModel {

    public KnowledgeRepository dataRepository;
    public ZoomPaypalRepository assessmentRepository;

    public LiveData<RequestStatusTracker> detailsState;
    public LiveData<RequestStatusTracker> progressState;
    public AssessmentDetailsActivityModel details;

    public String currentTitle;

    public AssessmentDetailsViewModel(@androidx.annotation.NonNull Application application) {
        super(application);
        this.dataRepository = new KnowledgeRepository();
        this.assessmentRepository = new ZoomPaypalRepository();
        // detailsState holds the KnowledgeRepository state and progressState the
        // ZoomPaypalRepository state; both are the repositories' own LiveData objects.
        this.detailsState = dataRepository.stateLiveData;
        this.progressState = assessmentRepository.stateLiveData;
    }

    public interface Callback {
    }

    /**
     * details must be set before calling. The index is the number of answers, clamped to the last
     * question once all are answered: 5 questions with 2 answers gives index 2, the third
     * question, and 5 answers gives index 4. The answer count must not exceed the question count,
     * since a larger count passes the index beyond the list.
     */
    public AssessmentQuestionModel getCurrentQuestion() {
        // pull in the assessment config and progress
        AssessmentConfig config = details.getAssessmentConfig();
        AssessmentProgress progress = details.getAssessmentProgress();
        if (config != null && progress != null) {
            // check to verify there are questions, otherwise return null
            if (config.getQuestions().size() == 0) {
                return null;
            }
            // initialize question index to the progress answered count
            int pos = 0;
            // no answers yet: first question
            if (progress.getAnswers() == null) {
                pos = 0;
            } else {
                pos = progress.getAnswers().size();
                // all questions answered: return the last question
                if (config.getQuestions().size() == progress.getAnswers().size()) {
                    pos = progress.getAnswers().size() - 1;
                }
            }
            // return the configured question at this index
            return config.getQuestions().get(pos);
        }
        return null;
    }
}
