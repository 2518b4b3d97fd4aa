/*
 * Forwards a click to the search filter dialog as choice 4, which opens the extensions selection
 * dialog.
 */
package app.dialogs;

import android.view.View;

public final class OptionFilterClickListener implements View.OnClickListener {
    public final SearchFilterDialog owner;

    public OptionFilterClickListener(SearchFilterDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.showFilterChoice(4);
    }
}
