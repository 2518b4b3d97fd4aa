/*
 * Handles the mark-all-read button. It reads the updated date of the adapter's first alert and
 * sends it with the current session's site and user ids to the mark-all-alerts-read API. It then
 * observes the request's result LiveData with MarkReadObserver. Nothing happens when the adapter
 * has no first alert or when there is no session.
 */
package app.alert.observer;

import android.view.View;

import com.solvoto.devel.activity.alert.AlertsActivity;
import com.solvoto.devel.database.model.Alert;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.singleton.KnowledgeApp;

import androidx.lifecycle.MutableLiveData;

import app.sync.SiteApiService;
import app.request.RequestStatusCallback;
import e.j.a.session.SessionManager;
import app.viewmodel.EntityReferenceViewModel;

import java.util.HashMap;
import java.util.Objects;

public final class MarkAllReadClickListener implements View.OnClickListener {
    public final AlertsActivity.AlertListFragment activity;

    public MarkAllReadClickListener(AlertsActivity.AlertListFragment alertListFragment) {
        this.activity = alertListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlertsActivity.AlertListFragment alertListFragment = this.activity;
        Objects.requireNonNull(alertListFragment.viewModel);
        // Only the item at position 0 supplies the timestamp sent to the server.
        Alert alert = alertListFragment.adapter.getAlert(0);
        // A null first alert, such as when the list is empty, sends no request.
        if (alert != null) {
            Long updatedDate = alert.getUpdatedDate();
            EntityReferenceViewModel viewModel = alertListFragment.viewModel;
            Objects.requireNonNull(viewModel);
            UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
            MutableLiveData result;
            // Without a session the result stays null, so no request is sent and no observer is
            // attached.
            if (session != null) {
                // Marks every alert up to the newest one's timestamp as read
                HashMap<String, String> params = new HashMap<>();
                // The boxed Long goes through String.valueOf(Object), so 12345 becomes "12345" and
                // a null date becomes "null".
                params.put("alertListTimestamp", String.valueOf(updatedDate));
                SiteApiService repository = viewModel.communityRepository;
                Integer siteId = session.getSiteId();
                Integer userId = session.getUserId();
                Objects.requireNonNull(repository);
                result = new MutableLiveData<>();
                // The call is queued asynchronously; the callback gets a request tag, the
                // repository's viewState and stateLiveData, and the result LiveData.
                KnowledgeApp.apiService.markAllAlertsRead(siteId, userId, params)
                        .enqueue(new RequestStatusCallback<>("REQUEST_MARK_ALL_ALERTS_READ", repository.viewState, repository.stateLiveData, result));
            } else {
                result = null;
            }
            if (result != null) {
                // Attaching after enqueue still works, because LiveData hands its latest value to
                // a newly active observer.
                result.observe(alertListFragment, new MarkReadObserver(alertListFragment));
            }
        }
    }
}
