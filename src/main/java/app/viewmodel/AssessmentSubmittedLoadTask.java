/*
 * Runnable that observes the book config and requests a full book refresh for the activity behind
 * the listener. It casts the listener to AssessmentSubmittedActivity.SubmittedListener and reads
 * the activity, its view model and its book id from it. The config LiveData is fetched only when
 * SessionManager has a current or default session, and it is observed with the activity as
 * lifecycle owner. getBookAll runs whether or not there is a session. LiveData.observe requires
 * the main thread, so running this task elsewhere throws.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.activity.assessment.AssessmentSubmittedActivity;
import com.solvoto.devel.database.model.UserSession;

import app.util.AppUtilsKt;
import e.j.a.session.SessionManager;
import app.assessment.callbacks.BookConfigObserver;

public final class AssessmentSubmittedLoadTask implements Runnable {
    public final AssessmentSubmittedViewModel.AssessmentSubmittedListener callback;

    public AssessmentSubmittedLoadTask(AssessmentSubmittedViewModel.AssessmentSubmittedListener assessmentSubmittedListener) {
        this.callback = assessmentSubmittedListener;
    }

    @Override
    public final void run() {
        // Throws ClassCastException unless the listener is an
        // AssessmentSubmittedActivity.SubmittedListener.
        AssessmentSubmittedActivity.SubmittedListener activityCallback = (AssessmentSubmittedActivity.SubmittedListener) this.callback;
        AssessmentSubmittedActivity activity = activityCallback.activity;
        AssessmentSubmittedViewModel viewModel = activity.viewModel;
        int bookId = activity.bookId;
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        // With no session, data stays null and the observe step below is skipped.
        LiveData data = session != null ? viewModel.repository.getBookConfigLiveData(bookId, session.getUserId()) : null;
        AssessmentSubmittedActivity owner = activityCallback.activity;
        if (data != null) {
            data.observe(owner, new BookConfigObserver(owner));
        }
        AssessmentSubmittedActivity refreshActivity = activityCallback.activity;
        AssessmentSubmittedViewModel refreshViewModel = refreshActivity.viewModel;
        int refreshBookId = refreshActivity.bookId;
        // Sends the book id, null, a fixed string, the device name and the default time zone id;
        // the value returned is discarded here.
        refreshViewModel.repository.getBookAll(refreshBookId, null, "9.81.5", AppUtilsKt.getDeviceName(), AppUtilsKt.getDefaultTimeZoneId());
    }
}
