/*
 * Routes a click on the view it is attached to into the fragment's saveChanges method. The clicked
 * view itself is not used.
 */
package app.ui.settings;

import android.view.View;

import com.solvoto.devel.activity.settings.UpdateAccountSettingsFieldsActivity.UpdateAccountSettingsFieldsFragment;

public final class SaveClickListener implements View.OnClickListener {
    public final UpdateAccountSettingsFieldsFragment fragment;

    public SaveClickListener(UpdateAccountSettingsFieldsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.saveChanges();
    }
}
