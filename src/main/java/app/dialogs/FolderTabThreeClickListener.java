/*
 * On any click, calls showFilterChoice(3) on the wrapped SearchFilterDialog;
 * FolderTabClickListener passes 1 to the same method.
 */
package app.dialogs;

import android.view.View;

public final class FolderTabThreeClickListener implements View.OnClickListener {
    public final SearchFilterDialog fragment;

    public FolderTabThreeClickListener(SearchFilterDialog searchFilterDialog) {
        this.fragment = searchFilterDialog;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.showFilterChoice(3);
    }
}
