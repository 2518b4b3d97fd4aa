/*
 * Runs after a single answer is saved. When the view model marks the question as answered, it
 * sends a submit-assessment call for the current session's site and user. A RequestStatusCallback
 * routes the response into a fresh LiveData holder. That holder is observed twice: forever by an
 * AssessmentProgressObserver for the book, and with the fragment's lifecycle by
 * AssessmentSubmitResultObserver.
 */
package app.assessment.callbacks;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.assessment.AssessmentAnswerQuestionControllerActivity.AssessmentQuestionFragment;
import com.solvoto.devel.model.assessment.AssessmentProgressResponseHashModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.request.RequestStatusCallback;
import e.j.a.session.SessionManager;
import app.sync.AssessmentProgressObserver;
import app.sync.KnowledgeRepository;
import util.AppStrings;

/**
 * Submits the assessment once the answer is saved; otherwise clears the local answer.
 */
public final class AssessmentSubmitRequestObserver implements Observer<AssessmentProgressResponseHashModel> {
    public final AssessmentQuestionFragment fragment;

    public AssessmentSubmitRequestObserver( AssessmentQuestionFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged( AssessmentProgressResponseHashModel responseModel ) {
        if( fragment.viewModel.answered ) {
            int bookId = fragment.bookId;
            int assessmentId = fragment.assessmentId;
            KnowledgeRepository repository = fragment.viewModel.repository;
            // A new holder for each submission, so observers of an earlier submit never receive
            // this result.
            MutableLiveData<AssessmentProgressResponseHashModel> submitLiveData = AppStrings.createHolder( repository );
            // The call is enqueued and runs asynchronously; the callback gets a request tag, the
            // repository's view state and state LiveData, and the holder meant to receive the
            // result.
            KnowledgeApp.apiService.submitAssessment( SessionManager.getInstance().getCurrentSessionOrDefault().getSiteId(),
                    SessionManager.getInstance().getCurrentSessionOrDefault().getUserId(), bookId, assessmentId )
                    .enqueue( new RequestStatusCallback<>( "REQUEST_SUBMIT_ASSESSMENT", repository.viewState, repository.stateLiveData, submitLiveData ) );
            // observeForever has no lifecycle owner, so this observer stays registered after the
            // fragment is gone and still sees the result.
            submitLiveData.observeForever( new AssessmentProgressObserver( bookId ) );
            // Bound to the fragment, so the move to the submitted screen happens only while the
            // fragment is started.
            submitLiveData.observe( fragment, new AssessmentSubmitResultObserver( fragment ) );
        } else {
            fragment.clearLocalAnswer();
        }
    }
}
