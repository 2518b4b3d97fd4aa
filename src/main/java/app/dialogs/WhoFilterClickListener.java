/*
 * Forwards a click to the search filter dialog as choice 0, which opens the text input dialog for
 * a user name.
 */
package app.dialogs;

import android.view.View;

public final class WhoFilterClickListener implements View.OnClickListener {
    public final SearchFilterDialog owner;

    public WhoFilterClickListener(SearchFilterDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.showFilterChoice(0);
    }
}
