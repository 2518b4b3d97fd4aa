/*
 * Observes assessment responses for one book and queues an AssessmentProgressSaveTask with the
 * book id and each non-null response on the disk I/O executor; null values cause no work.
 */
package app.sync;

import androidx.lifecycle.Observer;

import app.storage.AppExecutors;

import com.solvoto.devel.model.assessment.AssessmentResponseModel;

public final class AssessmentResponseListener implements Observer {
    public final int bookId;

    public AssessmentResponseListener(int bookId) {
        this.bookId = bookId;
    }

    @Override
    public final void onChanged(Object obj) {
        AssessmentResponseModel model = (AssessmentResponseModel) obj;
        if (model != null) {
            AppExecutors.getInstance().diskIO.execute(new AssessmentProgressSaveTask(bookId, model));
        }
    }
}
