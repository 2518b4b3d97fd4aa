/*
 * Holds one SearchFilterDialog reference for its lifetime and ignores the clicked view, so the
 * same instance works on any view that should close that dialog.
 */
package app.dialogs;

import android.view.View;

/**
 * Click handler for SearchFilterDialog. It only calls dismiss().
 */
public final class CancelClickListener implements View.OnClickListener {
    public final SearchFilterDialog fragment;

    public CancelClickListener(SearchFilterDialog searchFilterDialog) {
        this.fragment = searchFilterDialog;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
