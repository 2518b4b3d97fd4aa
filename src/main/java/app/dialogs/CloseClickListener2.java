package app.dialogs;

import android.view.View;

/**
 * Click handler for AddStorageItemDialog. It only calls dismiss().
 */
public final class CloseClickListener2 implements View.OnClickListener {
    public final AddStorageItemDialog fragment;

    public CloseClickListener2(AddStorageItemDialog addStorageItemDialog) {
        this.fragment = addStorageItemDialog;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
