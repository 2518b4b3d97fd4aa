package app.viewmodel;

import e.j.a.b.c.assessment.AssessmentListObserver;
import com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivity;

/**
 * Starts observing the book's assessments, with the details activity passed alongside an
 * AssessmentListObserver.
 */
public final class ObserveAssessmentTask implements Runnable {

    public final AssessmentDetailsViewModel.Callback callback;

    public ObserveAssessmentTask(AssessmentDetailsViewModel.Callback callback) {
        this.callback = callback;
    }

    /**
     * When an object implementing interface <code>Runnable</code> is used
     * to create a thread, starting the thread causes the object's
     * <code>run</code> method to be called in that separately executing
     * thread.
     * <p>
     * The general contract of the method <code>run</code> is that it may
     * take any action whatsoever.
     *
     * @see Thread#run()
     */
    @Override
    public final void run() {
        // The callback must be an AssessmentDetailsHolder; its activity supplies the view model
        // and book id.
        AssessmentDetailsActivity.AssessmentDetailsHolder holder = (AssessmentDetailsActivity.AssessmentDetailsHolder) callback;

        holder.activity.viewModel
                .dataRepository.getBookAssessments(holder.activity.bookId)
                .observe(holder.activity, new AssessmentListObserver(holder));
    }
}
