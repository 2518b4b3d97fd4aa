/*
 * Click handler that passes selection 0 to selectDateRange, which filters from daysAgo(1) to
 * daysAgo(0) and closes the dialog.
 */
package app.dialogs;

import android.view.View;

public final class SelectAllTimeClickListener implements View.OnClickListener {
    public final DateFilterDialog owner;

    public SelectAllTimeClickListener(DateFilterDialog owner) {
        this.owner = owner;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        owner.selectDateRange(0);
    }
}
