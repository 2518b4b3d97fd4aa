package e.j.holder.announcement;

import android.view.View;

import app.main.core.adapter.AnnouncementListAdapter;
import app.main.core.databinding.AnnouncementItemBinding;
import e.j.holder.BindingViewHolder;

/***
 * View binding for announcement-based type
 * forwards its on-click listener callback to its respective view
 */
public class AnnouncementViewHolder
    extends BindingViewHolder {

    public AnnouncementItemBinding binding5;

    public AnnouncementViewHolder(View itemView, AnnouncementListAdapter.AnnouncementItemListener listener) {

        super(itemView);

        // Same object as binding, cast once here to reach announcementLayout.
        binding5 = (AnnouncementItemBinding) binding;

        // register announcement viewer open
        binding5.announcementLayout.setOnClickListener(new AnnouncementClickListener(this, listener));
    }
}
