/*
 * Reacts to each new assessment list response for one book by passing non-null values to the disk
 * executor. There, AssessmentListSaveTask stores them off the observer's thread. Null updates are
 * ignored.
 */
package app.sync;

import com.solvoto.devel.model.assessment.AssessmentListResponseModel;

import app.storage.AppExecutors;
import androidx.lifecycle.Observer;

public final class AssessmentListObserver implements Observer {
    public final int bookId;

    public AssessmentListObserver(int bookId) {
        this.bookId = bookId;
    }

    @Override
    public final void onChanged(Object it) {
        AssessmentListResponseModel listResponseModel = (AssessmentListResponseModel) it;
        if (listResponseModel != null) {
            AppExecutors appExecutors = AppExecutors.getInstance();
            appExecutors.diskIO.execute(new AssessmentListSaveTask(bookId, listResponseModel));
        }
    }


}
