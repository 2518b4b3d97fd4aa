package e.j.holder.announcement;

import android.view.View;

import app.ui.adapter.AnnouncementListAdapter;
import app.databinding.ItemAnnouncementBinding;
import e.j.holder.BindingViewHolder;

/***
 * View binding for announcement-based type
 * forwards its on-click listener callback to its respective view
 */
public class AnnouncementViewHolder
    extends BindingViewHolder {

    public ItemAnnouncementBinding announcementBinding;

    public AnnouncementViewHolder(View itemView, AnnouncementListAdapter.AnnouncementClickListener listener) {

        super(itemView);

        // Same object as binding, cast once here to reach announcementLayout.
        announcementBinding = (ItemAnnouncementBinding) binding;

        // register announcement viewer open
        announcementBinding.rootLayout.setOnClickListener(new AnnouncementClickListener(this, listener));
    }
}
