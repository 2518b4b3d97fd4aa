/*
 * Closes the add-event screen when the saved event arrives from the request started by
 * ConfirmSubmitListener, finishing the host activity and applying the back transition.
 */
package app.schedule.event;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.schedule.AddScheduledEventActivity.EventFormFragment;
import com.solvoto.devel.model.schedules.ScheduledEventModel;

import app.util.AppUtilsKt;

public final class ScheduledEventSavedObserver implements Observer {

    public final EventFormFragment owner;

    @Override
    public final void onChanged(Object obj) {
        EventFormFragment eventFormFragment = this.owner;
        ScheduledEventModel scheduledEventModel = (ScheduledEventModel) obj;
        // Any emission, null included, finishes the activity.
        eventFormFragment.requireActivity().finish();
        // finish() only schedules the close, so requireActivity still returns the activity here
        // for the transition override.
        AppUtilsKt.overridePendingTransitionBack(eventFormFragment.requireActivity());
    }

    public ScheduledEventSavedObserver(EventFormFragment eventFormFragment) {
        this.owner = eventFormFragment;
    }
}
