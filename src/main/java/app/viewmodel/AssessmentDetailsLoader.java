/*
 * Starts loading a book for AssessmentDetailsActivity. If a user is signed in, it observes the
 * book's configuration for that user with AssessmentBookConfigObserver. In every case it then asks
 * the data repository to fetch the full book.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivity;
import com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivity.AssessmentDetailsHolder;
import com.solvoto.devel.database.model.UserSession;

import e.j.a.b.c.assessment.AssessmentBookConfigObserver;
import app.util.AppUtilsKt;
import e.j.a.session.SessionManager;

public final class AssessmentDetailsLoader implements Runnable {

    public final AssessmentDetailsViewModel.Callback activityRef;

    public AssessmentDetailsLoader(AssessmentDetailsViewModel.Callback activityRef) {
        this.activityRef = activityRef;
    }

    @Override
    public void run() {
        // Observe the book's configuration.
        AssessmentDetailsHolder holder = (AssessmentDetailsHolder) this.activityRef;
        // The callback passed in must be an AssessmentDetailsHolder, since the activity is reached
        // only through that cast.
        AssessmentDetailsActivity activity = holder.activity;
        AssessmentDetailsViewModel viewModel = activity.viewModel;
        int bookId = activity.bookId;
        LiveData liveData = null;
        UserSession currentSession = SessionManager.getInstance().getCurrentSessionOrDefault();
        // Without a current session no configuration LiveData is observed.
        if (currentSession != null) {
            liveData = viewModel.dataRepository.getBookConfigLiveData(bookId, currentSession.getUserId());
        }
        if (liveData != null) {
            liveData.observe(activity, new AssessmentBookConfigObserver(activity));
        }

        // Retrieve the latest state of the book.
        AssessmentDetailsViewModel viewModel2 = holder.activity.viewModel;
        int bookId2 = holder.activity.bookId;
        // Runs whether or not a session exists, and its return value is ignored. It passes null as
        // the second argument, a fixed string literal, and the device name and OS version from
        // AppUtilsKt.
        viewModel2.dataRepository.getBookAll(bookId2, null, "9.81.5", AppUtilsKt.getDeviceName(), AppUtilsKt.getOsVersion());
    }
}
