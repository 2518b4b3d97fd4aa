/*
 * Runnable that observes the book config and requests a full book refresh for the survey details
 * activity behind the callback. The config LiveData is fetched and observed with the activity as
 * lifecycle owner only when SessionManager has a current or default session. getBookAll runs
 * either way with the activity's book id. LiveData.observe requires the main thread, so this task
 * must run there.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import app.util.AppUtilsKt;
import e.j.a.session.SessionManager;
import app.survey.SurveyBookConfigObserver;
import com.solvoto.devel.activity.survey.SurveyDetailsActivity;
import com.solvoto.devel.database.model.UserSession;

public final class SurveyDetailsLoadTask implements Runnable {
    public final SurveyDetailsViewModel.SurveyDetailsListener callback;

    public SurveyDetailsLoadTask(SurveyDetailsViewModel.SurveyDetailsListener callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The callback must be a SurveyDetailsActivity.SurveyDetailsHolder, or this cast throws
        // ClassCastException.
        SurveyDetailsActivity.SurveyDetailsHolder activityCallback = (SurveyDetailsActivity.SurveyDetailsHolder) callback;
        SurveyDetailsActivity activity = activityCallback.activity;
        SurveyDetailsViewModel viewModel = activity.viewModel;
        int bookId = activity.bookId;
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        // With no session, data is null and nothing is observed.
        LiveData data = session != null ? viewModel.repository.getBookConfigLiveData(bookId, session.getUserId()) : null;
        SurveyDetailsActivity owner = activityCallback.activity;
        if (data != null) {
            data.observe(owner, new SurveyBookConfigObserver(owner));
        }
        SurveyDetailsActivity refreshActivity = activityCallback.activity;
        SurveyDetailsViewModel refreshViewModel = refreshActivity.viewModel;
        int refreshBookId = refreshActivity.bookId;
        // Sends the book id, null, a fixed string, the device name and the default time zone id;
        // the result is discarded.
        refreshViewModel.repository.getBookAll(refreshBookId, null, "9.81.5", AppUtilsKt.getDeviceName(), AppUtilsKt.getDefaultTimeZoneId());
    }
}
