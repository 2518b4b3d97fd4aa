/*
 * Runnable run once the contact-fields model has loaded. The callback must be an
 * UpdateFieldsCallback or the cast throws, since the activity is read from it. The model is stored
 * on the activity's view model before the fragment transaction is built. The book id and
 * required-only flag travel to the fragment only through its argument bundle.
 */
package app.viewmodel;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solvoto.devel.activity.contact.UpdateContactFieldsActivity;
import com.solvoto.devel.model.ui.UpdateContactFieldsActivityModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.contact.ui.UpdateFieldsCallback;

/**
 * Stores the loaded contact fields model on the activity's view model, then shows an UpdateContactFieldsFragment
 * set up from the activity's book id and required-only flag.
 */
public final class UpdateContactFieldsShowTask implements Runnable {
    public final ContactFieldsViewModel.ContactFieldsCallback callback;
    public final UpdateContactFieldsActivityModel model;

    public UpdateContactFieldsShowTask(ContactFieldsViewModel.ContactFieldsCallback callback,
                                       UpdateContactFieldsActivityModel updateContactFieldsActivityModel) {
        this.callback = callback;
        this.model = updateContactFieldsActivityModel;
    }

    @Override
    public final void run() {
        ContactFieldsViewModel.ContactFieldsCallback callback = this.callback;
        UpdateContactFieldsActivityModel model = this.model;
        UpdateContactFieldsActivity activity = ((UpdateFieldsCallback) callback).activity;
        activity.viewModel.activityModel = model;
        int bookId = activity.bookId;
        boolean showRequiredFieldsOnly = activity.showRequiredFieldsOnly;
        Fragment fragment = new UpdateContactFieldsActivity.UpdateContactFieldsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("book_id", bookId);
        // The fragment receives these two values under the keys "book_id" and
        // "show_required_fields_only".
        bundle.putBoolean("show_required_fields_only", showRequiredFieldsOnly);
        fragment.setArguments(bundle);
        androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.container, fragment);
        // commit schedules the replacement asynchronously and throws IllegalStateException if the
        // activity has already saved its state.
        transaction.commit();
    }
}
