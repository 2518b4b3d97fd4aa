/*
 * Refreshes the submitted-assessment screen when a book config arrives, but only once the book
 * request tracked by the activity has succeeded.
 */
package app.assessment.callbacks;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.assessment.AssessmentSubmittedActivity;
import com.solvoto.devel.database.model.BookConfig;
import com.solvoto.devel.repository.common.RequestStatus;

public final class BookConfigObserver implements Observer {
    public final AssessmentSubmittedActivity activity;
    
    public BookConfigObserver(AssessmentSubmittedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        AssessmentSubmittedActivity activity = this.activity;
        BookConfig config = (BookConfig) object;
        timber.log.Timber.d("onBookConfig", new Object[0]);
        if (config != null) {
            // The status comes from the tracker that SubmittedStateObserver saves on the activity.
            // A config that arrives before this request has succeeded, or while no status exists
            // under this key, leaves the views unchanged.
            RequestStatus status = activity.requestStatus.statuses.get("REQUEST_GET_BOOK_ALL");
            if (status != null && status.isSuccess()) {
                activity.updateViews();
            }
        }
    }
}
