/*
 * Forwards a click to the search filter dialog as choice 5, which starts the tag location activity
 * for a result.
 */
package app.dialogs;

import android.view.View;

public final class TagLocationFilterClickListener implements View.OnClickListener {
    public final SearchFilterDialog owner;

    public TagLocationFilterClickListener(SearchFilterDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.showFilterChoice(5);
    }
}
