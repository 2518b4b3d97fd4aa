/*
 * Shows the caption-language dialog, with the library settings fragment as its target under
 * request code 16.
 */
package app.ui.settings;

import android.view.View;

import com.solvoto.devel.activity.settings.LibrarySettingsActivity;

import app.dialogs.CaptionLanguageDialogFragment;
import app.dialogs.CommunityFolderSelectFragment;

public final class ShowEditDialogClickListener implements View.OnClickListener {

    public final LibrarySettingsActivity.LibrarySettingsFragment host;

    @Override
    public final void onClick(View view) {
        CaptionLanguageDialogFragment default_capion = new CaptionLanguageDialogFragment();
        default_capion.setTargetFragment(host, 16);
        // The dialog is shown with CommunityFolderSelectFragment.TAG as its fragment-manager tag.
        default_capion.show(host.getParentFragmentManager(), CommunityFolderSelectFragment.TAG);
    }

    public ShowEditDialogClickListener(LibrarySettingsActivity.LibrarySettingsFragment librarySettingsFragment) {
        host = librarySettingsFragment;
    }
}
