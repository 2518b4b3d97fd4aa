/*
 * Starts loading the assessments of the live assessment screen's book and routes every update to a
 * LiveAssessmentListObserver that wraps the same callback.
 */
package app.viewmodel;

import com.solvoto.devel.activity.assessment.LiveAssessmentControllerActivity;
import com.solvoto.devel.activity.assessment.LiveAssessmentControllerActivity.AssessmentCallback;

import app.assessment.callbacks.LiveAssessmentListObserver;

/**
 * Subscribes the live assessment activity to its book's assessments. The owner must be a
 * AssessmentCallback, or the cast throws.
 */
public final class LiveAssessmentLoadTask implements Runnable {
    public final AssessmentViewModel.Callback owner;

    @Override
    public final void run() {
        AssessmentCallback liveAssessmentActivityHolder = (AssessmentCallback) this.owner;
        LiveAssessmentControllerActivity liveAssessmentControllerActivity = liveAssessmentActivityHolder.activity;
        // The observation is bound to the activity's lifecycle, so updates stop once the activity
        // is destroyed. Each run calls getBookAssessments again and registers a new observer.
        liveAssessmentControllerActivity.liveViewModel.assessmentRepository.getBookAssessments(liveAssessmentControllerActivity.bookId).observe(liveAssessmentActivityHolder.activity, new LiveAssessmentListObserver(liveAssessmentActivityHolder));
    }

    public LiveAssessmentLoadTask(AssessmentViewModel.Callback assessmentHolder) {
        this.owner = assessmentHolder;
    }
}
