/*
 * Runs on the main-thread executor after AnnouncementLoadTask and turns its screen model into list
 * rows for the announcement fragment reached through the callback. The model is stored on the
 * fragment's view model first, and the later steps read it back from there. A non-empty list is
 * diffed against the adapter's current items; an empty one reveals the empty view. The loading
 * indicator is hidden at the end on every path.
 */
package app.viewmodel;

import android.view.View;

import com.solvoto.devel.database.model.Announcement;
import com.solvoto.devel.model.ui.AnnouncementActivityModel;
import com.solvoto.devel.model.ui.BaseAnnouncementModel;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.ArrayList;

import app.ui.adapter.AnnouncementListAdapter;
import app.announcement.AddAnnouncementClickListener;
import app.announcement.AnnouncementFragment;
import app.announcement.AnnouncementCallback;
import app.storage.ListDiffCallback;
import app.ui.callback.ActionRegistrar;
import app.util.AppUtilsKt;

/**
 * Main-thread step that shows the announcements loaded by AnnouncementLoadTask and adds the
 * author-only action.
 */
public final class AnnouncementModelsTask implements Runnable {

    public final AnnouncementViewModel.Callback callback;
    public final AnnouncementActivityModel model;

    public AnnouncementModelsTask(AnnouncementViewModel.Callback callback, AnnouncementActivityModel model) {

        this.callback = callback;
        this.model = model;
    }

    @Override
    public final void run() {

        final AnnouncementViewModel.Callback callback = this.callback;
        final AnnouncementActivityModel model = this.model;

        // Works only when the callback is an AnnouncementCallback; other types fail the
        // cast.
        AnnouncementFragment fragment = ((AnnouncementCallback) callback).fragment;
        // Debug log marking that the loaded models reached the screen.
        timber.log.Timber.d("onAnnouncementModels", new Object[0]);
        fragment.viewModel.announcementModel = model;

        if (model.getAnnouncements().size() > 0) {
            // Each row carries the id, the title, the post date formatted as M/d/yy, and an unread
            // flag that is true only when dateRead is 0.
            ArrayList announcements = new ArrayList<>();
            for (Announcement announcement : fragment.viewModel.announcementModel.getAnnouncements()) {
                announcements.add(new BaseAnnouncementModel(announcement.getId(), announcement.getTitle(),
                        AppUtilsKt.formatDate(announcement.getDatePosted(), "M/d/yy"), announcement.getDateRead() == 0L));
            }
            AnnouncementListAdapter adapter = fragment.adapter;
            // The diff is taken while adapter.items still holds the previous rows, so the
            // dispatched changes describe the move from old to new; items is replaced only
            // afterwards.
            androidx.recyclerview.widget.DiffUtil.calculateDiff(new ListDiffCallback<>(announcements, adapter.items)).dispatchUpdatesTo(new androidx.recyclerview.widget.AdapterListUpdateCallback(adapter));
            adapter.items = announcements;
            fragment.adapter.notifyDataSetChanged();
        } else {
            fragment.binding.emptyView.setVisibility(View.VISIBLE);
        }

        // Authors get the action for posting a new announcement
        if (fragment.viewModel.announcementModel.getBookUserState() != null && fragment.viewModel.announcementModel.getBookUserState().isAuthor()) {
            ((ActionRegistrar) fragment.requireActivity()).addAction(fragment.getString(R.string.announcement_new_status), new AddAnnouncementClickListener(fragment));
        }

        fragment.hideLoading();
    }
}
