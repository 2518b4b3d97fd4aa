/*
 * Turns a click on the profile icon into a popup of profile options. Each item click goes to
 * PhotoMenuListener, which gets the same settings fragment as the host.
 */
package app.holder.account;

import android.content.Context;
import android.view.View;

import com.solvoto.devel.activity.settings.AccountSettingsActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import app.ui.adapter.AccountSettingsAdapter;
import app.ui.settings.PhotoMenuListener;

import androidx.appcompat.widget.PopupMenu;

/**
 * Shows the profile options popup menu of the account settings screen, anchored to the
 * clicked view.
 */
public final class ProfileMenuClickListener implements View.OnClickListener {
    public final AccountSettingsAdapter.AccountSettingsListener host;

    public ProfileMenuClickListener(AccountSettingsAdapter.AccountSettingsListener host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // The host listener must be the account settings fragment; any other implementation makes
        // this cast throw ClassCastException.
        AccountSettingsActivity.AccountSettingsFragment callbacks = (AccountSettingsActivity.AccountSettingsFragment) host;
        // requireActivity throws IllegalStateException if the fragment is not attached, so a click
        // after detach fails here.
        Context context = callbacks.requireActivity();
        PopupMenu popupMenu = new PopupMenu(context, view);
        popupMenu.setGravity(5);
        popupMenu.getMenuInflater().inflate(R.menu.popup_your_profile_options, popupMenu.getMenu());
        // The item listener is attached before show, so the first selection already reaches the
        // fragment.
        popupMenu.setOnMenuItemClickListener(new PhotoMenuListener(callbacks));
        popupMenu.show();
    }
}
