/*
 * Handles video rows in the add-announcement list. A remove tap plays the row's video file in
 * VideoPlayerActivity with a forward transition. A move tap deletes the row from the fragment's
 * announcementAdapter and notifies it.
 */
package app.ui.adapter;

import com.solvoto.devel.activity.announcement.AddAnnouncementActivity.AddAnnouncementFragment;
import com.solvoto.devel.activity.video.VideoPlayerActivity;
import com.solvoto.devel.model.ui.BaseAddAnnouncementModel;
import ui.section.edit.ImageSectionViewHolder.ImageSectionListener;
import app.util.AppUtilsKt;

public class AnnouncementVideoActions implements ImageSectionListener {

  public final AnnouncementAdapter host;

  public AnnouncementVideoActions(AnnouncementAdapter host) {
    this.host = host;
  }

  @Override
  public void onImageRemove(int position) {
    // host.listener must be an AddAnnouncementFragment or the cast throws. position indexes its
    // announcementAdapter items.
    AddAnnouncementFragment fragment = (AddAnnouncementFragment) host.listener;
    BaseAddAnnouncementModel model = fragment.announcementAdapter.items.get(position);
    fragment.startActivity(VideoPlayerActivity.createFilePathIntent(fragment.requireContext(),
        model.getAttachment()
            .getVideoFilePath()));
    AppUtilsKt.overridePendingTransitionForward(fragment.requireActivity());
  }

  @Override
  public void onImageMove(int position) {
    AnnouncementAdapter diffAdapter = ((AddAnnouncementFragment) host.listener).announcementAdapter;
    diffAdapter.items.remove(position);
    diffAdapter.notifyItemRemoved(position);
  }
}
