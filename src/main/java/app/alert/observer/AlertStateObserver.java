/*
 * Watches a book user state for one alert and either requests book data or opens the alert. Each
 * instance captures the fragment, a position, the LiveData it observes and the alert. The first
 * non-null state detaches every observer the fragment has on that LiveData and then navigates, so
 * navigation happens once for that source.
 */
package app.alert.observer;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.activity.alert.AlertsActivity;
import com.solvoto.devel.database.model.Alert;
import com.solvoto.devel.database.model.BookUserState;

import androidx.lifecycle.Observer;

import java.util.Objects;

import app.util.AppUtilsKt;

public final class AlertStateObserver implements Observer {
    public final AlertsActivity.AlertListFragment activity;
    public final Alert alert;
    /**
     * The LiveData this observer is registered on, kept so that its observers can be removed from
     * inside onChanged.
     */
    public final LiveData liveData;
    /**
     * Passed as the first argument of the book request when no state exists yet.
     */
    public final int position;

    public AlertStateObserver(AlertsActivity.AlertListFragment alertListFragment, int position, LiveData liveData, Alert alert) {
        this.activity = alertListFragment;
        this.position = position;
        this.liveData = liveData;
        this.alert = alert;
    }

    @Override // d.q.p
    public final void onChanged(Object obj) {
        AlertsActivity.AlertListFragment alertListFragment = this.activity;
        int position = this.position;
        LiveData liveData = this.liveData;
        Alert alert = this.alert;
        BookUserState bookUserState = (BookUserState) obj;
        Objects.requireNonNull(alertListFragment);
        // A null state starts a book request that passes the position, null, a fixed string, the
        // device name and the default time zone id.
        if (bookUserState == null) {
            alertListFragment.viewModel.topicRepository.getBookAll(position, null, "9.81.5", AppUtilsKt.getDeviceName(), AppUtilsKt.getDefaultTimeZoneId());
        } else {
            // This removes every observer registered by this fragment, including this one, so a
            // later value cannot navigate a second time.
            liveData.removeObservers(alertListFragment);
            alertListFragment.navigateToAlert(alert, true);
        }
    }
}
