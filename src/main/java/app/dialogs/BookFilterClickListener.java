/*
 * Forwards a click to the search filter dialog as choice 2, which opens the book selection dialog.
 */
package app.dialogs;

import android.view.View;

public final class BookFilterClickListener implements View.OnClickListener {
    public final SearchFilterDialog owner;

    public BookFilterClickListener(SearchFilterDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.showFilterChoice(2);
    }
}
