/*
 * Forwards a tap on a breadcrumb row to the adapter's OnBreadcrumbClickListener, passing the
 * holder's current adapter position.
 */
package app.ui.adapter;

import android.view.View;

public final class BreadcrumbItemClickListener implements View.OnClickListener {
    public final BreadcrumbAdapter.BreadcrumbViewHolder holder;
    public final BreadcrumbAdapter.OnBreadcrumbClickListener callback;

    public BreadcrumbItemClickListener(BreadcrumbAdapter.BreadcrumbViewHolder holder, BreadcrumbAdapter.OnBreadcrumbClickListener callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Read at click time; RecyclerView gives NO_POSITION (-1) while the holder's position is
        // unknown after a data change.
        callback.onBreadcrumbClicked(holder.getAdapterPosition());
    }
}
