/*
 * Whenever contact details arrive, the detail activity redoes its view model setup and then loads
 * data. The details value itself is not used here.
 */
package app.contact.ui;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.contact.ContactDetailsControllerActivity;
import com.solvoto.devel.model.contact.ContactDetailsHashModel;

public final class ContactDetailsObserver implements Observer {
    public final /* synthetic */ ContactDetailsControllerActivity activity;

    public ContactDetailsObserver(ContactDetailsControllerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object result) {
        ContactDetailsControllerActivity activity = this.activity;
        ContactDetailsHashModel contactDetailsHashModel = (ContactDetailsHashModel) result;
        // setupViewModel runs before loadData on every update, so each reload follows a fresh
        // setup.
        activity.setupViewModel();
        activity.loadData();
    }
}
