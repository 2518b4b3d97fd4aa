/*
 * Click handler that passes selection 1 to selectDateRange, which filters from daysAgo(7) to
 * daysAgo(0) and closes the dialog.
 */
package app.dialogs;

import android.view.View;

public final class SelectLastWeekClickListener implements View.OnClickListener {
    public final DateFilterDialog owner;

    public SelectLastWeekClickListener(DateFilterDialog owner) {
        this.owner = owner;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        owner.selectDateRange(1);
    }
}
