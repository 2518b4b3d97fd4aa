/*
 * Feeds assessment detail rows to a RecyclerView through adapter delegates, one per row kind, and
 * turns their callbacks into calls on the host. Each delegate that reports events is given this
 * adapter as its listener. Taps, audio requests and video progress all arrive here and are passed
 * on to the host cast to SectionContainerFragment. Link taps cast the host to
 * AssessmentDetailsActivity.AssessmentDetailsFragment instead. The host must therefore be of the
 * matching type for each callback that fires, or the cast throws.
 */
package app.ui.adapter;

import android.content.Intent;
import android.net.Uri;

import com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivity;
import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.delegate.BaseAdapterDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentLinkSectionDelegateModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.attachment.ui.SectionContainerFragment;
import app.ui.delegates.AssessmentDetailsInformationDelegate;
import app.ui.delegates.AssessmentHeaderBinder;
import app.ui.delegates.EmbeddedPdfAdapterDelegate;
import app.ui.delegates.FileAttachmentDelegate;
import app.ui.delegates.HeadingDelegate;
import app.ui.delegates.PaymentHeaderAdapterDelegate;
import app.ui.delegates.SectionLinkDelegate;
import app.ui.delegates.SectionTextDelegate;
import app.ui.delegates.SectionVideoDelegate;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements six listener interfaces so one object can be handed to every delegate that reports
 * user actions.
 */
public class AssessmentDetailsAdapter extends com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter<List<BaseAdapterDelegateModel>> implements
        SectionTextDelegate.ImageSpanListener,
        SectionVideoDelegate.VideoSectionListener,
        FileAttachmentDelegate.FileAttachmentListener,
        SectionLinkDelegate.ItemClickListener,
        AssessmentHeaderBinder.AssessmentHeaderListener,
        PaymentHeaderAdapterDelegate.PaymentHeaderListener {

    /**
     * Host declares no methods, so every callback below reaches the host only by casting this
     * field.
     */
    public Host host;

    public AssessmentDetailsAdapter(androidx.fragment.app.Fragment fragment, Host host, List<BaseAdapterDelegateModel> items) {
        this.host = host;
        // A differ is built over this adapter but not kept
        new androidx.recyclerview.widget.AsyncListDiffer<>(this, new androidx.recyclerview.widget.DiffUtil.ItemCallback() {
            @Override
            public boolean areItemsTheSame(Object lhs, Object rhs) {
                return ((BaseAdapterDelegateModel) lhs).equals(rhs);
            }

            @Override
            public boolean areContentsTheSame(Object lhs, Object rhs) {
                return ((BaseAdapterDelegateModel) lhs).getId() == ((BaseAdapterDelegateModel) rhs).getId();
            }
        });

        // The delegates manager gives out view types in the order delegates are added and asks
        // them in that order which one claims an item, so reordering these lines changes which
        // delegate wins where two could claim the same model.
        delegatesManager.addDelegate(new HeadingDelegate());
        delegatesManager.addDelegate(new SectionTextDelegate(this));
        // Only the video delegate receives the fragment itself.
        delegatesManager.addDelegate(new SectionVideoDelegate(fragment, this, 3));
        delegatesManager.addDelegate(new FileAttachmentDelegate(this));
        delegatesManager.addDelegate(new EmbeddedPdfAdapterDelegate(this));
        delegatesManager.addDelegate(new SectionLinkDelegate(this));
        delegatesManager.addDelegate(new AssessmentHeaderBinder(this));
        delegatesManager.addDelegate(new PaymentHeaderAdapterDelegate(this));
        delegatesManager.addDelegate(new AssessmentDetailsInformationDelegate());

        // The caller's list object is stored as the items, so it and this adapter share the same
        // rows.
        this.items = items;
    }

    @Override
    public void onItemClick(int position) {
        // The link row is looked up in the host fragment's own adapter at this position, and it
        // must be a SectionContentLinkSectionDelegateModel or the cast fails.
        AssessmentDetailsActivity.AssessmentDetailsFragment fragment = (AssessmentDetailsActivity.AssessmentDetailsFragment) host;
        Uri uri = Uri.parse(((SectionContentLinkSectionDelegateModel) fragment.adapter.getItems().get(position))
                .getAttachmentModel().getLink());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The view intent starts only when this check passes; otherwise a not-found message is
        // shown instead.
        if (AppUtilsKt.canHandleIntent(fragment.requireActivity(), intent)) {
            fragment.requireActivity().startActivity(intent);
        } else {
            AppUtilsKt.showMessage(fragment.requireActivity(),
                    fragment.getString(R.string.error_intent_action_view_not_found));
        }
    }

    @Override
    public void onAudioRequested(int contentPageId, String attachmentUrl) {
        ((SectionContainerFragment)host).onAudioRequested(contentPageId, attachmentUrl);
    }

    /**
     * Playback state changes need no action here.
     */
    @Override
    public void onPlayingChanged(boolean isPlaying) {
    }

    @Override
    public void onSectionChanged(int contentPageId) {
        ((SectionContainerFragment) host).resetVideoAt(contentPageId);
    }

    @Override
    public void onPlaybackProgress(int contentPageId, long position, long duration) {
        ((SectionContainerFragment) host).trackVideoProgress(contentPageId, position, duration);
    }

    @Override
    public void onAttachmentSelected2(AttachmentModel attachmentModel) {
        ((SectionContainerFragment) host).openAttachment(attachmentModel);
    }

    @Override
    public void onImagesClicked(int index, int contentPageId, ArrayList<Uri> imageUrls) {
        ((SectionContainerFragment) host).openImageViewer(index, contentPageId, imageUrls);
    }

    /**
     * Empty marker type; what the host can do is decided by the casts in the callbacks above.
     */
    public interface Host {
    }
}
