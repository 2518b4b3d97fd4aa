/*
 * Shows a list of section rows (heading, text, video, file, PDF, link) inside a section fragment,
 * with the rows kept in items. Audio and play-state events go through the SectionAdapterListener
 * interface. Image, section-change, progress and attachment events cast listener to
 * SectionContainerFragment, so those events need that fragment as the listener. Link taps are
 * handled here with the Fragment passed as activity, and findVideoSectionIndex lets callers find
 * the first video row.
 */
package app.ui.adapter;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.delegate.BaseAdapterDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentLinkSectionDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentVideoSectionDelegateModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.ui.delegates.EmbeddedPdfAdapterDelegate;
import app.ui.delegates.FileAttachmentDelegate;
import app.ui.delegates.HeadingDelegate;
import app.ui.delegates.SectionLinkDelegate;
import app.ui.delegates.SectionTextDelegate;
import app.ui.delegates.SectionVideoDelegate;
import app.util.AppUtilsKt;
import app.attachment.ui.SectionContainerFragment;

import java.util.ArrayList;
import java.util.List;

public class SectionListAdapter extends com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter<List<BaseAdapterDelegateModel>> implements SectionTextDelegate.ImageSpanListener, SectionVideoDelegate.VideoSectionListener, FileAttachmentDelegate.FileAttachmentListener, SectionLinkDelegate.ItemClickListener {

  public interface SectionAdapterListener {
    void onAudioRequested(int recordId, String audioText);

    void onPlayingChanged(boolean isPlaying);
  }

  /**
   * Any Fragment works here. It supplies the context, starts the link activity and anchors the
   * error snackbar.
   */
  public androidx.fragment.app.Fragment activity;
  public SectionAdapterListener listener;

  public SectionListAdapter(androidx.fragment.app.Fragment activity, SectionAdapterListener listener, List<BaseAdapterDelegateModel> sections, int videoDelegateId) {
    super();

    this.activity = activity;
    this.listener = listener;

    new androidx.recyclerview.widget.AsyncListDiffer<>(this, new androidx.recyclerview.widget.DiffUtil.ItemCallback<BaseAdapterDelegateModel>() {
      @Override
      public boolean areItemsTheSame(@NonNull BaseAdapterDelegateModel oldItem, @NonNull BaseAdapterDelegateModel newItem) {
        return oldItem.equals(newItem);
      }

      @Override
      public boolean areContentsTheSame(@NonNull BaseAdapterDelegateModel oldItem, @NonNull BaseAdapterDelegateModel newItem) {
        return (oldItem.getId() == newItem.getId());
      }
    });

    // These delegates use their default layouts, unlike the assessment adapters, and
    // videoDelegateId is passed to the video delegate unchanged.
    delegatesManager.addDelegate(new HeadingDelegate());
    delegatesManager.addDelegate(new SectionTextDelegate(this));
    delegatesManager.addDelegate(new SectionVideoDelegate(activity, this, videoDelegateId));
    delegatesManager.addDelegate(new FileAttachmentDelegate(this));
    delegatesManager.addDelegate(new EmbeddedPdfAdapterDelegate(this));
    delegatesManager.addDelegate(new SectionLinkDelegate(this));

    // The caller's list is stored by reference, not copied, so after changing it the caller must
    // send a notify call before the RecyclerView redraws.
    this.items = sections;
  }

  @Override
  public void onImagesClicked(int section, int index, ArrayList<Uri> images) {
    ((SectionContainerFragment)listener).openImageViewer(section, index, images);
  }

  @Override
  public void onAudioRequested(int recordId, String audioText) {
    listener.onAudioRequested(recordId, audioText);
  }

  @Override
  public void onPlayingChanged(boolean playing) {
    listener.onPlayingChanged(playing);
  }

  @Override
  public void onSectionChanged(int position) {
    ((SectionContainerFragment)listener).resetVideoAt(position);
  }

  @Override
  public void onPlaybackProgress(int section, long position, long duration) {
    ((SectionContainerFragment)listener).trackVideoProgress(section, position, duration);
  }

  @Override
  public void onAttachmentSelected2(AttachmentModel attachment) {
    ((SectionContainerFragment)listener).openAttachment(attachment);
  }

  @Override
  public void onItemClick(int itemPosition) {
    // itemPosition must index a SectionContentLinkSectionDelegateModel in items, or the cast
    // throws.
    BaseAdapterDelegateModel model = items.get(itemPosition);
    Uri webpage = Uri.parse(((SectionContentLinkSectionDelegateModel)model).getAttachmentModel().getLink());
    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);

    // Checks for a handling app first, because starting an unresolvable ACTION_VIEW intent throws.
    // Otherwise a snackbar on this fragment shows the error string.
    if(AppUtilsKt.isIntentResolvable(activity.requireContext(), intent)) {
      activity.startActivity(intent);
    } else {
      AppUtilsKt.showSnackbar(activity, activity.getString(R.string.error_intent_action_view_not_found));
    }
  }

  /**
   * Scans the rows in order and returns the index of the first video section, or -1 if there is
   * none. For [heading, text, video, video] it returns 2, and for an empty list it returns -1.
   */
  public int findVideoSectionIndex() {
    for (int i = 0; i < items.size(); i++) {
      BaseAdapterDelegateModel model = items.get(i);
      if (model instanceof SectionContentVideoSectionDelegateModel) {
        return i;
      }
    }
    return -1;
  }
}
