/*
 * Shows survey details as a delegate list, where each registered delegate renders one kind of
 * model. The adapter itself is the listener for tags, text images, video, links, attachments and
 * the header. Most callbacks cast host to SectionContainerFragment and pass the event on to it.
 * Link clicks and tag edits instead cast host to SurveyDetailsFragment and build intents here, so
 * host has to satisfy both casts for every callback to work.
 */
package app.ui.adapter;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;

import com.solvoto.devel.activity.survey.SurveyDetailsActivity;
import com.solvoto.devel.activity.tags.ViewTagsActivity;
import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.delegate.BaseAdapterDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentLinkSectionDelegateModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.attachment.ui.SectionContainerFragment;
import app.ui.delegates.EmbeddedPdfAdapterDelegate;
import app.ui.delegates.FileAttachmentDelegate;
import app.ui.delegates.HeadingDelegate;
import app.ui.delegates.SectionLinkDelegate;
import app.ui.delegates.SectionTextDelegate;
import app.ui.delegates.SectionVideoDelegate;
import app.ui.delegates.SurveyDetailsHeaderDelegate;
import app.ui.delegates.SurveyDetailsInformationDelegate;
import app.ui.delegates.SurveyTagAdapter;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;

public class SurveyDetailsAdapter extends com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter<List<BaseAdapterDelegateModel>> implements SurveyTagAdapter.SurveyTagListener, SectionTextDelegate.ImageSpanListener, SectionVideoDelegate.VideoSectionListener, SectionLinkDelegate.ItemClickListener, FileAttachmentDelegate.FileAttachmentListener, SurveyDetailsHeaderDelegate.Listener {
    public SurveyDetailsHost host;

    public interface SurveyDetailsHost {
    }

    public SurveyDetailsAdapter(FragmentActivity activity, SurveyDetailsHost surveyDetailsHost, List<BaseAdapterDelegateModel> list) {
        this.host = surveyDetailsHost;
        new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<BaseAdapterDelegateModel>() {

            @Override
            public boolean areItemsTheSame(BaseAdapterDelegateModel oldItem, BaseAdapterDelegateModel newItem) {
                return (oldItem.equals(newItem));
            }

            @Override
            public boolean areContentsTheSame(BaseAdapterDelegateModel oldItem, BaseAdapterDelegateModel newItem) {
                return oldItem.getId() == newItem.getId();
            }
        });
        // Each model kind in items needs one of these delegates to claim it. The adapter passes
        // itself to the delegates whose events it handles.
        delegatesManager.addDelegate(new SurveyTagAdapter(this));
        delegatesManager.addDelegate(new HeadingDelegate());
        delegatesManager.addDelegate(new SectionTextDelegate(this));
        delegatesManager.addDelegate(new SectionVideoDelegate((androidx.fragment.app.Fragment) surveyDetailsHost, this,7));
        delegatesManager.addDelegate(new FileAttachmentDelegate(this));
        delegatesManager.addDelegate(new EmbeddedPdfAdapterDelegate(this));
        delegatesManager.addDelegate(new SectionLinkDelegate(this));
        delegatesManager.addDelegate(new SurveyDetailsHeaderDelegate(this));
        delegatesManager.addDelegate(new SurveyDetailsInformationDelegate());
        // The caller's list is assigned directly, so any later change to that list needs a notify
        // call before it is shown.
        items = list;
    }

    @Override
    public void onPlayingChanged(boolean playing) {
        // not implemented
    }

    /**
     * Each callback that just passes an event on relies on host being a SectionContainerFragment;
     * a host of any other type makes the cast throw ClassCastException.
     */
    @Override
    public void onSectionChanged(int i) {
        ((SectionContainerFragment) host).resetVideoAt(i);
    }

    @Override
    public void onPlaybackProgress(int i, long j, long j2) {
        ((SectionContainerFragment) host).trackVideoProgress(i, j, j2);
    }

    @Override
    public void onAttachmentSelected2(AttachmentModel attachmentModel) {
        ((SectionContainerFragment) host).openAttachment(attachmentModel);
    }

    @Override
    public void onImagesClicked(int pageId, int startingImageIndex, ArrayList<Uri> imageUris) {
        ((SectionContainerFragment) host).openImageViewer(pageId, startingImageIndex, imageUris);
    }

    @Override
    public void onAudioRequested(int section, String selectedLanguage) {
        ((SectionContainerFragment) host).onAudioRequested(section, selectedLanguage);
    }

    @Override
    public void onItemClick(int i) {
        SurveyDetailsActivity.SurveyDetailsFragment fragment = (SurveyDetailsActivity.SurveyDetailsFragment) host;
        // The clicked index points into the fragment's adapter items, and the item there must be a
        // SectionContentLinkSectionDelegateModel. Its link string becomes the data of an
        // ACTION_VIEW intent.
        Uri link = Uri.parse(((SectionContentLinkSectionDelegateModel) fragment.adapter.items.get(i)).getAttachmentModel().getLink());
        Intent intent = new Intent(Intent.ACTION_VIEW, link);
        // The intent is checked for a handler before starting it, because startActivity with no
        // matching activity throws ActivityNotFoundException. When no app can open the link, a
        // snackbar is shown instead.
        if (AppUtilsKt.isIntentResolvable(fragment.requireActivity(), intent)) {
            fragment.requireActivity().startActivity(intent);
        } else {
            AppUtilsKt.showSnackbar(fragment.requireActivity(), fragment.getString(R.string.error_intent_action_view_not_found));
        }
    }

    @Override
    public void onTagChanged() {
        SurveyDetailsActivity.SurveyDetailsFragment fragment = (SurveyDetailsActivity.SurveyDetailsFragment) host;
        // The entity type and id both come from the tag info of the survey config held in the
        // fragment's view model.
        int entityTypeId = fragment.viewModel.detailsModel.getSurveyConfig().getTagInfo().getEntityTypeId();
        int entityId = fragment.viewModel.detailsModel.getSurveyConfig().getTagInfo().getEntityId();
        // Request code 300 is what lets the fragment tell this result apart when it comes back.
        // The open transition is applied right after the activity starts.
        fragment.startActivityForResult(ViewTagsActivity.newIntent(fragment.requireContext(), fragment.bookId, entityTypeId, entityId, false), 300);
        AppUtilsKt.applyOpenTransition(fragment.requireActivity());
    }
}
