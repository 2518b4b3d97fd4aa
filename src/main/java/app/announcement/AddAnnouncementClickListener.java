/*
 * Opens the add-announcement screen on click. It builds an explicit Intent from the fragment's
 * host activity, passes the fragment's bookId as the "book_id" extra, starts it from the fragment
 * and then applies the start transition on the host.
 */
package app.announcement;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.solvoto.devel.activity.announcement.AddAnnouncementActivity;

import app.util.AppUtilsKt;

public final class AddAnnouncementClickListener implements View.OnClickListener {
    public final AnnouncementFragment fragment;

    @Override
    public final void onClick(View view) {
        AnnouncementFragment activity = this.fragment;
        FragmentActivity host = activity.getActivity();
        int bookId = activity.bookId;
        int noId = AddAnnouncementActivity.NO_ID;
        Intent intent = new Intent(host, AddAnnouncementActivity.class);
        intent.putExtra("book_id", bookId);
        activity.startActivity(intent);
        // requireActivity throws if the fragment is detached, whereas getActivity above can return
        // null.
        AppUtilsKt.applyStartTransition(activity.requireActivity());
    }

    public AddAnnouncementClickListener(AnnouncementFragment activity) {
        this.fragment = activity;
    }
}
