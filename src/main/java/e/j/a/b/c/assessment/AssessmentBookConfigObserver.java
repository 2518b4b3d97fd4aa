/*
 * Reloads the assessment on the details screen when a book config arrives, but only if the config
 * is non-null and the tracker holds a successful status for the all-books request.
 */
package e.j.a.b.c.assessment;

import com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivity;
import com.solvoto.devel.database.model.BookConfig;
import com.solvoto.devel.repository.common.RequestStatus;

import androidx.lifecycle.Observer;

public final class AssessmentBookConfigObserver implements Observer {
    public final AssessmentDetailsActivity activity;

    public AssessmentBookConfigObserver(AssessmentDetailsActivity assessmentDetailsActivity) {
        this.activity = assessmentDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BookConfig config = (BookConfig) obj;
        timber.log.Timber.d("onBookConfig", new Object[0]);
        if (config != null) {
            // refresh only once the book request has completed
            RequestStatus status = activity.requestStatusTracker.statuses.get("REQUEST_GET_BOOK_ALL");
            // A missing status entry counts as not finished, so a config that arrives before that
            // request is tracked is ignored.
            if (status != null && status.isSuccess()) {
                activity.loadAssessment();
            }
        }
    }
}
