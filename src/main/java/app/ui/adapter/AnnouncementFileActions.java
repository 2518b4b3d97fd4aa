/*
 * Handles taps on attachment rows in the add-announcement list. Both handlers reach that list
 * through host.listener, which must be an AddAnnouncementFragment, and then work on its
 * announcementAdapter. A remove tap opens the attachment: images go to the in-app viewer, and
 * other files go to any app that can view their content type. A move tap drops the row.
 */
package app.ui.adapter;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.solvoto.devel.activity.announcement.AddAnnouncementActivity.AddAnnouncementFragment;
import com.solvoto.devel.activity.image.ImageViewerActivity;
import com.solvoto.devel.model.ui.BaseAddAnnouncementModel;
import com.solvoto.free_retrieve_prod_0000.R;
import ui.section.edit.AttachmentSectionViewHolder.AttachmentSectionListener;
import app.util.AppUtilsKt;

import java.io.File;

public class AnnouncementFileActions implements AttachmentSectionListener {

  public final AnnouncementAdapter host;

  public AnnouncementFileActions(AnnouncementAdapter host) {
    this.host = host;
  }

  @Override public void onAttachmentRemove(int position) {
    // The cast throws ClassCastException unless host.listener is an AddAnnouncementFragment. The
    // position indexes fragment.announcementAdapter.items.
    AddAnnouncementFragment fragment = (AddAnnouncementFragment) host.listener;
    BaseAddAnnouncementModel model = fragment.announcementAdapter.items.get(position);
    if (model.getAttachment().isImageFile()) {
      // launch image viewer
      fragment.startActivity(
          ImageViewerActivity.createIntent(fragment.requireContext(), Uri.parse(model.getAttachment().getFilePath()), true));
      AppUtilsKt.overridePendingTransitionForward(fragment.requireActivity());
    } else {
      // launch appropriate intent resolver
      File file = new File(model.getAttachment().getFilePath());
      // The authority is the package name plus ".provider", and it has to match a FileProvider
      // declared in the manifest. getUriForFile throws if it doesn't, or if the file lies outside
      // the provider's configured paths.
      Uri attachmentUri = FileProvider.getUriForFile(fragment.requireContext(),
          fragment.requireContext().getApplicationContext().getPackageName() + ".provider", file);
      Intent emailIntent = new Intent(Intent.ACTION_VIEW);
      // Without this read grant, the receiving app could not open the content URI.
      emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      emailIntent.setDataAndType(attachmentUri, model.getAttachment().getContentType());
      // Checking first avoids ActivityNotFoundException; when no app handles the type, the user
      // sees a snackbar instead.
      if (AppUtilsKt.isIntentResolvable(fragment.requireActivity(), emailIntent)) {
        fragment.startActivity(emailIntent);
      } else {
        AppUtilsKt.showSnackbar(fragment.requireActivity(), fragment.getString(R.string.error_intent_action_view_not_found));
      }
    }
  }

  @Override public void onAttachmentMove(int position) {
    AnnouncementAdapter diffAdapter = ((AddAnnouncementFragment) host.listener).announcementAdapter;
    diffAdapter.items.remove(position);
    // The item is removed from items before notifying, so the count the RecyclerView reads already
    // matches the removal.
    diffAdapter.notifyItemRemoved(position);
  }
}
