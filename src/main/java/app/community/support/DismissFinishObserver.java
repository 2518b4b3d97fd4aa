/*
 * Runs when the topic-status result arrives. It closes the confirmation dialog, finishes the
 * hosting activity and applies the back transition.
 */
package app.community.support;

import android.content.DialogInterface;

import app.util.AppUtilsKt;

import com.solvoto.devel.model.community.CommunityFoldersHashModel;

import java.util.Objects;

public final class DismissFinishObserver implements androidx.lifecycle.Observer {
    public final SupportSettingsFragment fragment;
    public final DialogInterface dialog;

    @Override
    public final void onChanged(Object obj) {
        SupportSettingsFragment supportSettingsFragment = this.fragment;
        DialogInterface dialogInterface = this.dialog;
        CommunityFoldersHashModel communityFoldersHashModel = (CommunityFoldersHashModel) obj;
        Objects.requireNonNull(supportSettingsFragment);
        // The dialog is dismissed first, so its window closes before the activity that owns it
        // finishes.
        dialogInterface.dismiss();
        supportSettingsFragment.requireActivity().finish();
        // The transition override comes after finish, which is where Android applies a replacement
        // exit animation.
        AppUtilsKt.overridePendingTransitionBack(supportSettingsFragment.requireActivity());
    }

    public DismissFinishObserver(SupportSettingsFragment supportSettingsFragment, DialogInterface dialogInterface) {
        this.fragment = supportSettingsFragment;
        this.dialog = dialogInterface;
    }
}
