/*
 * Opens the details screen for a tapped announcement row. It reads the holder's current adapter
 * position and takes that item from the fragment's adapter. It then starts the details activity
 * with the fragment's book id and the announcement id, followed by the forward transition.
 */
package e.j.holder.announcement;

import android.view.View;

import com.solvoto.devel.activity.announcement.AnnouncementDetailsActivity;
import com.solvoto.devel.model.ui.BaseAnnouncementModel;

import app.ui.adapter.AnnouncementListAdapter;
import app.announcement.AnnouncementFragment;
import app.util.AppUtilsKt;

/***
 * On-click listener that opens the details of the clicked announcement
 */
public final class AnnouncementClickListener
    implements View.OnClickListener {

    public final AnnouncementViewHolder holder;
    public final AnnouncementListAdapter.AnnouncementClickListener listener;

    public AnnouncementClickListener(AnnouncementViewHolder holder, AnnouncementListAdapter.AnnouncementClickListener listener) {

        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {

        AnnouncementViewHolder holder = this.holder;
        AnnouncementListAdapter.AnnouncementClickListener listener = this.listener;

        // Read at click time, so it reflects insertions or removals made since the row was bound.
        int position = holder.getAdapterPosition();

        // The listener must be an AnnouncementFragment, or this cast throws.
        AnnouncementFragment fragment = (AnnouncementFragment) listener;
        BaseAnnouncementModel model = fragment.adapter.items.get(position);

        fragment.startActivity(AnnouncementDetailsActivity.createIntent(fragment.requireContext(), fragment.bookId,
                model.getAnnouncementId()));
        // Applied after startActivity so the transition animates the screen change just launched.
        AppUtilsKt.applyForwardTransition(fragment.requireActivity());
    }
}
