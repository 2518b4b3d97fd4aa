package app.viewmodel;

import com.solvoto.devel.activity.assessment.AssessmentSubmittedActivity;

import app.assessment.callbacks.SubmittedListObserver;

public final class AssessmentSubmitTask implements Runnable {

    public final AssessmentSubmittedViewModel.AssessmentSubmittedListener owner;

    public AssessmentSubmitTask(AssessmentSubmittedViewModel.AssessmentSubmittedListener owner) {
        this.owner = owner;
    }

    /**
     * Throws ClassCastException unless the owner is the activity's SubmittedListener.
     */
    @Override
    public final void run() {
        // the listener is implemented inside the activity
        AssessmentSubmittedActivity.SubmittedListener listener =
                (AssessmentSubmittedActivity.SubmittedListener) owner;
        // activity is the screen the listener was made for.
        AssessmentSubmittedActivity activity = listener.activity;
        // local reference
        AssessmentSubmittedViewModel viewModel;
        viewModel = activity.viewModel;
        // bookId
        int bookId = activity.bookId;
        // observe the assessments of the book
        viewModel.repository.getBookAssessments(bookId).observe(
                listener.activity, new SubmittedListObserver(listener));
    }

}
