/*
 * Click handler for the date filter's outer frame that dismisses the dialog without calling
 * selectDateRange, so no range is applied.
 */
package app.dialogs;

import android.view.View;

public final class DismissDateFilterClickListener implements View.OnClickListener {
    public final DateFilterDialog owner;

    public DismissDateFilterClickListener(DateFilterDialog owner) {
        this.owner = owner;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        owner.dismiss();
    }
}
