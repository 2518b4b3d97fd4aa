package e.j.holder.announcement;

import android.view.View;

import com.solvoto.devel.activity.announcement.AnnouncementDetailsActivity;
import com.solvoto.devel.model.ui.BaseAnnouncementModel;

import app.main.core.adapter.AnnouncementListAdapter;
import app.main.core.screen.announcement.AnnouncementListFragment;
import app.util.AppUtils;

/***
 * On-click listener that opens the details of the clicked announcement
 */
public final class AnnouncementClickListener
    implements View.OnClickListener {

    public final AnnouncementViewHolder holder;
    public final AnnouncementListAdapter.AnnouncementItemListener listener;

    public AnnouncementClickListener(AnnouncementViewHolder holder, AnnouncementListAdapter.AnnouncementItemListener listener) {

        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {

        // The position must be an index into the fragment's announcement items.
        AnnouncementViewHolder holder = this.holder;
        AnnouncementListAdapter.AnnouncementItemListener listener = this.listener;

        int position = holder.getAdapterPosition();

        // The listener must be an AnnouncementListFragment, or this cast throws.
        AnnouncementListFragment fragment = (AnnouncementListFragment) listener;
        BaseAnnouncementModel model = fragment.announcementAdapter.items.get(position);

        fragment.startActivity(AnnouncementDetailsActivity.createIntent(fragment.requireContext(), fragment.bookId,
                model.getAnnouncementId()));
        // Applied after startActivity, on the fragment's host activity.
        AppUtils.applyForwardTransition(fragment.requireActivity());
    }
}
