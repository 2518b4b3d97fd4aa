/*
 * Displays survey submission content as a list whose items are all BaseAdapterDelegateModel.
 * AsyncListDifferDelegationAdapter diffs each new item list with BaseDelegateDiffCallback and
 * hands each item to the delegate that accepts it. The adapter is also the listener for its own
 * delegates. Every callback casts the SubmissionListener to the submissions fragment, then uses
 * that fragment's bookId, adapter, binding or activity to open viewers, start intents, download
 * files or record analytics events.
 */
package app.ui.adapter;

import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.activity.image.ImageViewerActivity;
import com.solvoto.devel.activity.image.ImageViewerPagerActivity;
import com.solvoto.devel.activity.survey.author.SurveySubmissionsActivity;
import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.delegate.BaseAdapterDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentLinkSectionDelegateModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.dialogs.AudioRequestedFragment;
import app.analytics.EventRecorder;
import app.util.AppUtilsKt;
import app.ui.delegates.BaseDelegateDiffCallback;
import app.ui.delegates.EmbeddedPdfAdapterDelegate;
import app.ui.delegates.FileAttachmentDelegate;
import app.ui.delegates.FullDividerAdapter;
import app.ui.delegates.HeadingDelegate;
import app.ui.delegates.ImageSectionAdapterDelegate;
import app.ui.delegates.MultipleChoiceDelegate;
import app.ui.delegates.QuestionLabelAdapter;
import app.ui.delegates.SectionLinkDelegate;
import app.ui.delegates.SectionTextDelegate;
import app.ui.delegates.SectionVideoDelegate;
import app.ui.delegates.SurveyResponsesChartAdapter;
import app.ui.delegates.SurveySubmissionsAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SurveySubmissionAdapter extends com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<BaseAdapterDelegateModel>
        implements SectionTextDelegate.ImageSpanListener, SectionVideoDelegate.VideoSectionListener, ImageSectionAdapterDelegate.ImagePressListener,
        FileAttachmentDelegate.FileAttachmentListener, SectionLinkDelegate.ItemClickListener, SurveySubmissionsAdapter.SurveySubmissionsListener,
        MultipleChoiceDelegate.Listener {

    public interface SubmissionListener {

    }

    public SubmissionListener listener;

    public SurveySubmissionAdapter(androidx.fragment.app.Fragment host, SubmissionListener listener) {
        // The diff callback decides when two items are the same entry and when their contents
        // changed. Changing it affects which rows animate or rebind after an update.
        super(new BaseDelegateDiffCallback());
        this.listener = listener;

        // The adapter-delegates manager asks the registered delegates in this order and uses the
        // first one that accepts an item. If two delegates could claim the same model type, the
        // earlier one wins.
        com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<List<BaseAdapterDelegateModel>> delegates = this.delegatesManager;


        delegates.addDelegate(new FullDividerAdapter());
        delegates.addDelegate(new QuestionLabelAdapter());
        delegates.addDelegate(new HeadingDelegate(R.layout.assessment_heading_section_item));
        delegates.addDelegate(new SectionTextDelegate(this, R.layout.assessment_text_section_item));

        // The video delegate gets the host fragment along with this adapter. The literal 7 passed
        // here is the same value given to the event recorder calls below.
        delegates.addDelegate(new SectionVideoDelegate(host, this, R.layout.assessment_question_video_section_item, 7));

        delegates.addDelegate(new ImageSectionAdapterDelegate(this, R.layout.assessment_question_image_section_item));
        delegates.addDelegate(new FileAttachmentDelegate(this, R.layout.assessment_question_file_section_item));
        delegates.addDelegate(new EmbeddedPdfAdapterDelegate(this, R.layout.assessment_question_embededd_pdf_item));
        delegates.addDelegate(new SectionLinkDelegate(this, R.layout.assessment_link_section_item));

        delegates.addDelegate(new MultipleChoiceDelegate(this, R.layout.assessment_question_multiple_choice_list, R.layout.assessment_complete_single_selection_item));

        delegates.addDelegate(new SurveyResponsesChartAdapter());
        delegates.addDelegate(new SurveySubmissionsAdapter(this));
    }

    @Override
    public void onAudioRequested(int bookId, String key) {
        // Every callback below requires listener to be a
        // SurveySubmissionsActivity.SubmissionsFragment, or the cast throws ClassCastException.
        SurveySubmissionsActivity.SubmissionsFragment fragment = (SurveySubmissionsActivity.SubmissionsFragment)listener;

        // The fragment's bookId and the bookId passed in both go to the audio fragment, together
        // with key and true. It is shown in the parent fragment manager.
        AudioRequestedFragment.newInstance(fragment.bookId, bookId, key, true).show(fragment.getParentFragmentManager(), AudioRequestedFragment.TAG);
    }

    @Override
    public void onSectionChanged(int position) {
        SurveySubmissionsActivity.SubmissionsFragment fragment = (SurveySubmissionsActivity.SubmissionsFragment)listener;

        // Returns null when the row at position is not laid out. So playback restarts from 0 only
        // for a visible video row, and other section types are ignored.
        RecyclerView.ViewHolder vh = fragment.binding.recyclerView.findViewHolderForAdapterPosition(position);
        if (vh instanceof SectionVideoDelegate.VideoSectionViewHolder) {
            ((SectionVideoDelegate.VideoSectionViewHolder)vh).startPlaybackAt(0L);
        }
    }

    @Override
    public void onPlaybackProgress(int sectionPosition, long eventDuration, long totalDuration) {
        SurveySubmissionsActivity.SubmissionsFragment fragment = (SurveySubmissionsActivity.SubmissionsFragment)listener;
        Objects.requireNonNull(fragment);

        // Forwards the playback progress figures unchanged, keyed by the fragment's bookId and the
        // section position.
        EventRecorder.getInstance().recordVideoView(fragment.bookId, 7, sectionPosition, eventDuration, totalDuration);
    }

    @Override
    public void onPlayingChanged(boolean isPlaying) {

    }

    @Override
    public void onAttachmentSelected2(AttachmentModel model) {
        SurveySubmissionsActivity.SubmissionsFragment fragment = (SurveySubmissionsActivity.SubmissionsFragment)listener;

        // Starts the download from the attachment's URL and uses its title as the file name shown
        // to the user.
        AppUtilsKt.downloadFile(fragment.getContext(), model.getUrl(), model.getTitle());

        // One download event is recorded per selection, using the attachment's id, even though the
        // download itself is asynchronous.
        EventRecorder.getInstance().recordDownload(fragment.bookId, 7, model.getId());
    }

    @Override
    public void onImagePressed(AttachmentModel model) {
        SurveySubmissionsActivity.SubmissionsFragment fragment = (SurveySubmissionsActivity.SubmissionsFragment)listener;

        // Opens the thumbnail URL rather than a full-size URL, with a false flag, and then applies
        // the forward transition.
        fragment.startActivity(ImageViewerActivity.createIntent(fragment.requireActivity(), Uri.parse(model.getThumbnail().getUrl()), false));
        AppUtilsKt.overridePendingTransitionForward(fragment.requireActivity());
    }

    @Override
    public void onItemClick(int position) {
        SurveySubmissionsActivity.SubmissionsFragment fragment = (SurveySubmissionsActivity.SubmissionsFragment)listener;

        // The item is read from the fragment's adapter, and the item at position must be a link
        // section model for the next cast to succeed.
        BaseAdapterDelegateModel model = (BaseAdapterDelegateModel) fragment.adapter.getItems().get(position);
        SectionContentLinkSectionDelegateModel linkModel = (SectionContentLinkSectionDelegateModel) model;
        Uri linkUri = Uri.parse(linkModel.getAttachmentModel().getLink());
        Intent intent = new Intent(Intent.ACTION_VIEW, linkUri);

        // A snackbar is shown when no app can open the link, instead of startActivity throwing
        // ActivityNotFoundException.
        if (AppUtilsKt.isIntentResolvable(fragment.requireActivity(), intent)) {
            fragment.requireActivity().startActivity(intent);
        } else {
            AppUtilsKt.showSnackbar(fragment.requireActivity(), fragment.getString(R.string.error_intent_action_view_not_found));
        }
    }

    @Override
    public void onChoiceSelected(int position) {

    }

    @Override
    public void onImagesClicked(int sectionPosition, int imagePosition, ArrayList<Uri> uriList) {
        SurveySubmissionsActivity.SubmissionsFragment fragment = (SurveySubmissionsActivity.SubmissionsFragment)listener;

        // The pager gets the whole URI list and starts on imagePosition. For example, a tap on the
        // third image of five opens index 2.
        fragment.startActivity(ImageViewerPagerActivity.createIntent(fragment.requireContext(), uriList, imagePosition, null));
        AppUtilsKt.overridePendingTransitionForward(fragment.requireActivity());
    }
}
