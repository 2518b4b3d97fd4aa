package app.contact.ui;

import com.solvoto.devel.activity.contact.UpdateContactFieldsActivity;

import app.viewmodel.ContactFieldsViewModel;

/**
 * Spreads a profile refresh across the adapter's pages.
 */
public final class UpdateFieldsCallback implements ContactFieldsViewModel.ContactFieldsCallback {
    public final /* synthetic */ UpdateContactFieldsActivity activity;

    public UpdateFieldsCallback(UpdateContactFieldsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void refreshProfile() {
        int n = 0;
        while (n < this.activity.adapter.getCount()) {
            // Pages that are not field fragments are skipped. getFragment is called again for the
            // cast.
            if (this.activity.adapter.getFragment(n) instanceof UpdateContactFieldsActivity.UpdateContactFieldsFragment) {
                ((UpdateContactFieldsActivity.UpdateContactFieldsFragment) this.activity.adapter.getFragment(n)).refreshProfile();
            }
            n = n+1;
        }
    }
}
