package app.dialogs;

import android.view.View;

/**
 * Opens choice 2 of the owner's filter menu, the book filter.
 */
public final class FilterOptionClickListener2 implements View.OnClickListener {
    public final SearchFilterDialog owner;

    public FilterOptionClickListener2(SearchFilterDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.showFilterChoice(2);
    }
}
