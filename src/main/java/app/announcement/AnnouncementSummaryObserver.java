/*
 * Ends the add-announcement flow once the summary list arrives. It opens the details screen for
 * the fragment's book and the announcement id held in viewModel.startYear, applies the start
 * transition and finishes the host activity.
 */
package app.announcement;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.announcement.AddAnnouncementActivity.AddAnnouncementFragment;
import com.solvoto.devel.activity.announcement.AnnouncementDetailsActivity;
import com.solvoto.devel.model.announcements.AnnouncementSummaryListResponseHashModel;

import app.util.AppUtilsKt;

public final class AnnouncementSummaryObserver implements Observer {
    public final AddAnnouncementFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        AddAnnouncementFragment activity = this.fragment;
        AnnouncementSummaryListResponseHashModel res = (AnnouncementSummaryListResponseHashModel) obj;
        activity.startActivity(AnnouncementDetailsActivity.createIntent(activity.requireActivity(), activity.bookId2, activity.viewModel.startYear));
        AppUtilsKt.applyStartTransition(activity.requireActivity());
        // Finishing after startActivity leaves the details screen on top and removes the editor
        // from the back stack.
        activity.requireActivity().finish();
    }

    public AnnouncementSummaryObserver(AddAnnouncementFragment activity) {
        this.fragment = activity;
    }
}
