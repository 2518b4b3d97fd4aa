/*
 * Handles the profile-photo popup menu by sending "choose photo" to the fragment's image picker
 * and "take photo" to its camera.
 */
package app.ui.settings;

import android.view.MenuItem;

import com.solvoto.devel.activity.settings.AccountSettingsActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.appcompat.widget.PopupMenu;

public final class PhotoMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final AccountSettingsActivity.AccountSettingsFragment settings;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.choose_photo:
                settings.pickImage();
                break;
            case R.id.take_photo:
                settings.openCamera();
                break;
        }
        // It returns false for every item, including ones it does not handle, which it ignores.
        return false;
    }

    public PhotoMenuListener(AccountSettingsActivity.AccountSettingsFragment accountSettingsFragment) {
        this.settings = accountSettingsFragment;
    }
}
