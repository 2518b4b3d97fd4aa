/*
 * Reflects a request-status tracker on the form. A loading state shows the fragment's progress UI
 * and returns early. Any other state hides the progress UI and shows the first error message, if
 * there is one, as a snackbar.
 */
package app.schedule.event;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.schedule.AddScheduledEventActivity.EventFormFragment;

import app.util.AppUtilsKt;
import app.request.status.RequestStatusTracker;

import java.util.Objects;

public final class ScheduleStatusObserver implements Observer {

    public final EventFormFragment owner;

    @Override
    public final void onChanged(Object obj) {
        EventFormFragment eventFormFragment = this.owner;
        RequestStatusTracker requestStatusTracker = (RequestStatusTracker) obj;
        Objects.requireNonNull(eventFormFragment);
        if (requestStatusTracker.isLoading()) {
            eventFormFragment.showLoading();
            return;
        }
        eventFormFragment.hideLoading();
        String message = requestStatusTracker.getFirstErrorMessage();
        // TextUtils.isEmpty is true for both null and "", so neither shows a snackbar.
        if (!TextUtils.isEmpty(message)) {
            AppUtilsKt.showSnackbar(eventFormFragment.requireActivity(), message);
        }
    }

    public ScheduleStatusObserver(EventFormFragment eventFormFragment) {
        this.owner = eventFormFragment;
    }
}
