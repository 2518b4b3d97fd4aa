/*
 * Handles taps on an alert row by looking up the tapped alert in the fragment's adapter. When the
 * alert is unread and a session exists, it sends a mark-as-read request and watches that request's
 * state. Alerts of type 16 open only after the referenced entity's user state loads through a
 * LiveData observer. Other types open straight away through the fragment's navigation method. The
 * listener must be the alert list fragment, since the code reaches into its adapter and view
 * model.
 */
package e.j.holder.alerts;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.activity.alert.AlertsActivity.AlertListFragment;
import com.solvoto.devel.database.model.Alert;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.singleton.KnowledgeApp;

import androidx.lifecycle.MutableLiveData;

import app.ui.adapter.AlertAdapter;
import app.request.RequestStatusCallback;
import app.main.core.observer.AlertReadObserver;
import app.sync.SiteApiService;
import app.alert.observer.AlertStateObserver;
import e.j.a.session.SessionManager;

import java.util.HashMap;

/***
 * Click listener for alert item view-holder
 */
public final class AlertClickListener
    implements View.OnClickListener {

    public final AlertViewHolder holder;
    public final AlertAdapter.AlertListener listener;

    public AlertClickListener(AlertViewHolder holder, AlertAdapter.AlertListener listener) {

        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {

        AlertViewHolder holder = this.holder;
        AlertAdapter.AlertListener listener = this.listener;

        // Position is read at click time so it matches the adapter's current order, not the order
        // at bind time.
        int position = holder.getAdapterPosition();

        AlertListFragment fragment = (AlertListFragment) listener;
        Alert alert = fragment.adapter.alerts.get(position);

        if (alert != null) {

            // mark the alert as read on the server
            if (!alert.isRead()) {

                SiteApiService repository = fragment.viewModel.communityRepository;
                Integer alertId = alert.getId();
                Integer categoryId = alert.getCategoryId();
                Long updatedDate = alert.getUpdatedDate();
                UserSession session = SessionManager.getInstance().getCurrentSession();

                // With no session no request is sent, and the alert stays unread on the server.
                if (session != null) {

                    // Category and update time are sent as string parameters alongside the site,
                    // user and alert ids.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("categoryId", String.valueOf(categoryId));
                    params.put("timestamp", String.valueOf(updatedDate));

                    SiteApiService remoteSource = repository;
                    Integer siteId = session.getSiteId();
                    Integer userId = session.getUserId();

                    MutableLiveData requestState = new MutableLiveData<>();
                    KnowledgeApp.apiService.markAlertAsRead(siteId, userId, alertId, params)
                            .enqueue(new RequestStatusCallback<>("REQUEST_MARK_ALERT_READ", remoteSource.viewState,
                                    remoteSource.stateLiveData, requestState));
                    // observeForever has no lifecycle owner, so this observer stays registered
                    // regardless of the fragment's lifecycle.
                    requestState.observeForever(new AlertReadObserver(userId, alertId));
                }
            }

            if (16 == alert.getTypeId()) {

                // load the referenced entity before opening the alert
                int referenceId = fragment.viewModel.findEntityId(alert.getEntityReferences(), 0);
                app.sync.KnowledgeRepository repository = fragment.viewModel.topicRepository;
                UserSession session = SessionManager.getInstance().getCurrentSession();
                LiveData data;

                if (session != null) {

                    data = repository.getBookUserStateLiveData(session.getUserId(), referenceId);
                } else {

                    data = null;
                }

                // With no session there is no LiveData to observe, so tapping a type-16 alert does
                // nothing.
                if (data != null) {

                    // Using the fragment as owner ties the callback to its lifecycle; the observer
                    // also receives the LiveData itself, the alert and the reference id.
                    data.observe(fragment, new AlertStateObserver(fragment, referenceId, data, alert));
                }
            } else {

                fragment.navigateToAlert(alert, false);
            }
        }
    }
}
