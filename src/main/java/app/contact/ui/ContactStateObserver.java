/*
 * Forwards each request-status update, unchanged, to the contact detail activity's
 * onResourceChanged.
 */
package app.contact.ui;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.contact.ContactDetailsControllerActivity;

import app.request.status.RequestStatusTracker;

public final class ContactStateObserver implements Observer {
    public final /* synthetic */ ContactDetailsControllerActivity activity;

    public ContactStateObserver(ContactDetailsControllerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object result) {
        // A value that is not a RequestStatusTracker fails this cast with ClassCastException.
        this.activity.onResourceChanged((RequestStatusTracker) result);
    }
}
