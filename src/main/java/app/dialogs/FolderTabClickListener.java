/*
 * On any click, asks the wrapped SearchFilterDialog to show its filter choice with argument 1; the
 * view is ignored.
 */
package app.dialogs;

import android.view.View;

public final class FolderTabClickListener implements View.OnClickListener {
    public final SearchFilterDialog fragment;

    public FolderTabClickListener(SearchFilterDialog searchFilterDialog) {
        this.fragment = searchFilterDialog;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.showFilterChoice(1);
    }
}
