/*
 * Row holder for the profile image row; a click on its icon opens the profile options menu through
 * ProfileMenuClickListener, which gets the adapter's callbacks.
 */
package app.holder.account;

import android.view.View;

import app.databinding.ThumbnailRowBinding;
import e.j.holder.BindingViewHolder;
import app.ui.adapter.AccountSettingsAdapter;

public class ProfileImageHolder extends BindingViewHolder {
    public ThumbnailRowBinding thumbnailRowBinding;

    public ProfileImageHolder(View view, AccountSettingsAdapter.AccountSettingsListener callbacks) {
        super(view);
        // The inherited binding field is read as a thumbnail row binding, so the view passed in
        // must come from that layout.
        thumbnailRowBinding = (ThumbnailRowBinding) binding;
        thumbnailRowBinding.iconView.setOnClickListener(new ProfileMenuClickListener(callbacks));
    }

}
