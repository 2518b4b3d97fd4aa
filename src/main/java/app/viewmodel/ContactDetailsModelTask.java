/*
 * Runnable that delivers a loaded ContactDetailsControllerActivityModel to the activity behind the
 * callback. It logs, stores the model on both the view model and the details controller, and then
 * asks the activity to refresh. The callback must be a ContactDetailsControllerActivity.Callback
 * or the cast throws.
 */
package app.viewmodel;

import com.solvoto.devel.activity.contact.ContactDetailsControllerActivity;
import com.solvoto.devel.model.ui.ContactDetailsControllerActivityModel;

public final class ContactDetailsModelTask implements Runnable {
    public final ContactDetailsViewModel.ContactDetailsCallback callback;
    public final ContactDetailsControllerActivityModel model;

    public ContactDetailsModelTask(ContactDetailsViewModel.ContactDetailsCallback callback,
                                   ContactDetailsControllerActivityModel contactDetailsControllerActivityModel) {
        this.callback = callback;
        this.model = contactDetailsControllerActivityModel;
    }

    @Override
    public final void run() {
        ContactDetailsViewModel.ContactDetailsCallback callback = this.callback;
        ContactDetailsControllerActivityModel model = this.model;
        ContactDetailsControllerActivity.Callback activityCallback = (ContactDetailsControllerActivity.Callback) callback;
        Object[] args = new Object[0];
        timber.log.Timber.d("onContactDetailsControllerActivityModel", args);
        ContactDetailsControllerActivity activity = activityCallback.activity;
        activity.viewModel.model = model;
        // Both fields hold the same object, and both are set before refresh runs.
        activity.detailsController.chatModel = model;
        activity.refresh();
    }
}
