package app.contact.ui;

import androidx.fragment.app.Fragment;

import com.solvoto.devel.activity.contact.UpdateContactFieldsActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import app.viewmodel.ContactFieldsViewModel;

/**
 * Refreshes the field fragment with the profile the view model holds.
 */
public final class UpdateFieldsCallback implements ContactFieldsViewModel.ContactFieldsCallback {
    public final /* synthetic */ UpdateContactFieldsActivity activity;

    public UpdateFieldsCallback(UpdateContactFieldsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void refreshProfile() {
        // The screen holds one field fragment, in its container.
        Fragment fragment = this.activity.getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof UpdateContactFieldsActivity.UpdateContactFieldsFragment) {
            ((UpdateContactFieldsActivity.UpdateContactFieldsFragment) fragment).initData();
        }
    }
}
