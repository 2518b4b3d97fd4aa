/*
 * Renders a list of section models through a fixed set of adapter delegates, each given this
 * adapter as its callback target. The list passed to the constructor becomes the adapter's items.
 * Each callback override casts listener to SectionContainerFragment and hands the event to it, so
 * any other Listener implementation makes those callbacks throw ClassCastException.
 */
package app.ui.adapter;

import android.net.Uri;

import app.attachment.ui.SectionContainerFragment;
import app.ui.delegates.EmbeddedPdfAdapterDelegate;
import app.ui.delegates.FileAttachmentDelegate;
import app.ui.delegates.HeadingDelegate;
import app.ui.delegates.SectionTextDelegate;
import app.ui.delegates.SectionVideoDelegate;
import app.ui.delegates.SupportTicketChargePaypalAdapter;
import app.ui.delegates.SupportTicketFreeQuestionAdapter;
import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.delegate.BaseAdapterDelegateModel;

import java.util.ArrayList;
import java.util.List;

public class DiffDelegateAdapter extends com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter<List<BaseAdapterDelegateModel>>
    implements SectionTextDelegate.ImageSpanListener, SectionVideoDelegate.VideoSectionListener,
    FileAttachmentDelegate.FileAttachmentListener,
    SupportTicketChargePaypalAdapter.SupportTicketChargePaypalListener,
    SupportTicketFreeQuestionAdapter.SupportTicketFreeQuestionListener {

  public Listener listener;

  public DiffDelegateAdapter(androidx.fragment.app.Fragment fragment, Listener listener, List<BaseAdapterDelegateModel> items) {

    this.listener = listener;

    // differ comparing items by equality and contents by id
    new androidx.recyclerview.widget.AsyncListDiffer<>(this, new androidx.recyclerview.widget.DiffUtil.ItemCallback() {
      @Override public boolean areItemsTheSame(Object oldItem, Object newItem) {
        BaseAdapterDelegateModel oldDiagnosisProfile = (BaseAdapterDelegateModel) oldItem;
        BaseAdapterDelegateModel newDiagnosisProfile = (BaseAdapterDelegateModel) newItem;
        return oldDiagnosisProfile.equals(newDiagnosisProfile);
      }

      @Override public boolean areContentsTheSame(Object oldItem, Object newItem) {
        BaseAdapterDelegateModel oldDiagnosisProfile = (BaseAdapterDelegateModel) oldItem;
        BaseAdapterDelegateModel newDiagnosisProfile = (BaseAdapterDelegateModel) newItem;
        return oldDiagnosisProfile.getId() == newDiagnosisProfile.getId();
      }
    });


    // The delegates manager assigns view types in the order delegates are added and, for each
    // item, uses the first delegate that accepts it. Reordering these lines can therefore change
    // which delegate renders an item.
    com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<List<BaseAdapterDelegateModel>> helper =
        delegatesManager;
    helper.addDelegate(new HeadingDelegate());
    helper.addDelegate(new SectionTextDelegate(this));
    helper.addDelegate(new SectionVideoDelegate(fragment, this, 12));
    helper.addDelegate(new FileAttachmentDelegate(this));
    helper.addDelegate(new EmbeddedPdfAdapterDelegate(this));
    helper.addDelegate(new SupportTicketChargePaypalAdapter(this));
    helper.addDelegate(new SupportTicketFreeQuestionAdapter(this));

    // The items are assigned by reference, so the adapter reads the caller's list. Later changes
    // to that list only show up after a notify call.
    this.items = items;
  }

  /**
   * Reached when a video delegate reports a section change; the fragment resets the video at that
   * position.
   */
  @Override public void onSectionChanged(int position) {
    ((SectionContainerFragment) listener).resetVideoAt(position);
  }

  @Override public void onPlayingChanged(boolean isPlaying) {

  }

  /**
   * Position, current duration and total duration are forwarded to the fragment exactly as the
   * video delegate reported them.
   */
  @Override public void onPlaybackProgress(int position, long currentDuration, long totalDuration) {
    ((SectionContainerFragment) listener).trackVideoProgress(position, currentDuration, totalDuration);
  }

  @Override public void onAttachmentSelected2(AttachmentModel attachment) {
    ((SectionContainerFragment) listener).openAttachment(attachment);
  }

  /**
   * index is the tapped image within localUriArrayList, and both are passed on unchanged.
   */
  @Override public void onImagesClicked(int position, int index, ArrayList<Uri> localUriArrayList) {
    ((SectionContainerFragment) listener).openImageViewer(position, index, localUriArrayList);
  }

  @Override public void onAudioRequested(int id, String title) {
    ((SectionContainerFragment) listener).onAudioRequested(id, title);
  }

  public interface Listener {

  }
}
