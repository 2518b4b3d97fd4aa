/*
 * Renders survey responses with the adapterdelegates4 library. The constructor registers one
 * delegate per row kind, and AsyncListDifferDelegationAdapter diffs new lists in the background
 * using BaseDelegateDiffCallback. Each item is drawn by a registered delegate that accepts it. The
 * adapter itself receives the callbacks of most delegates. Each callback casts listener to
 * SurveyResponsesFragment and uses that fragment's book id, fragment manager, recycler view or
 * context to open viewers, start downloads, record events or show the audio dialog, so the
 * listener must be that fragment.
 */
package app.ui.adapter;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.activity.image.ImageViewerActivity;
import com.solvoto.devel.activity.image.ImageViewerPagerActivity;
import com.solvoto.devel.activity.survey.viewer.SurveyResponsesActivity;
import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.delegate.BaseAdapterDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentLinkSectionDelegateModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.analytics.EventRecorder;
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
import app.ui.delegates.SurveyResponsesHeaderAdapter;
import app.util.AppUtilsKt;
import app.dialogs.AudioRequestedFragment;

import java.util.ArrayList;

public class ResponsesDelegateAdapter extends com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<BaseAdapterDelegateModel> implements SectionTextDelegate.ImageSpanListener, SectionVideoDelegate.VideoSectionListener,
        ImageSectionAdapterDelegate.ImagePressListener, FileAttachmentDelegate.FileAttachmentListener, SectionLinkDelegate.ItemClickListener, SurveyResponsesHeaderAdapter.SurveyResponsesHeaderListener, MultipleChoiceDelegate.Listener {

    public interface ResponseListener {
    }

    public ResponseListener listener;

    public ResponsesDelegateAdapter(androidx.fragment.app.Fragment activity, ResponseListener listener) {
        // The diff callback decides which items count as the same and whether their content
        // changed when a new list is submitted.
        super(new BaseDelegateDiffCallback());

        this.listener = listener;
        this.delegatesManager.addDelegate(new SurveyResponsesHeaderAdapter(this));
        this.delegatesManager.addDelegate(new FullDividerAdapter());
        this.delegatesManager.addDelegate(new QuestionLabelAdapter());
        this.delegatesManager.addDelegate(new HeadingDelegate(R.layout.assessment_heading_section_item));
        this.delegatesManager.addDelegate(new SectionTextDelegate(this, R.layout.assessment_text_section_item));
        // The video delegate gets the fragment for its player work and the constant 7, the same
        // value passed to the event recorder calls below.
        this.delegatesManager.addDelegate(new SectionVideoDelegate(activity, this, R.layout.assessment_question_video_section_item, 7));
        this.delegatesManager.addDelegate(new ImageSectionAdapterDelegate(ResponsesDelegateAdapter.this, R.layout.assessment_question_image_section_item));
        this.delegatesManager.addDelegate(new FileAttachmentDelegate(ResponsesDelegateAdapter.this, R.layout.assessment_question_file_section_item));
        this.delegatesManager.addDelegate(new EmbeddedPdfAdapterDelegate(ResponsesDelegateAdapter.this, R.layout.assessment_question_embededd_pdf_item));
        this.delegatesManager.addDelegate(new SectionLinkDelegate(this, R.layout.assessment_link_section_item));
        this.delegatesManager.addDelegate(new MultipleChoiceDelegate(this, R.layout.assessment_question_multiple_choice_list, R.layout.assessment_complete_single_selection_item));
        this.delegatesManager.addDelegate(new SurveyResponsesChartAdapter());
    }

    @Override
    public void onAudioRequested(int eventSource, String sources) {
        SurveyResponsesActivity.SurveyResponsesFragment responsesFragment = ((SurveyResponsesActivity.SurveyResponsesFragment) listener);
        // The audio dialog is shown in the fragment's parent fragment manager under its TAG, using
        // the fragment's book id.
        AudioRequestedFragment.newInstance(responsesFragment.bookId, eventSource, sources, true)
                .show(responsesFragment.getParentFragmentManager(), AudioRequestedFragment.TAG);
    }

    @Override
    public void onPlayingChanged(boolean isPlaying) {
        // no op
    }

    @Override
    public void onSectionChanged(int position) {
        SurveyResponsesActivity.SurveyResponsesFragment responsesFragment = ((SurveyResponsesActivity.SurveyResponsesFragment) listener);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // instanceof check skips them as well as non-video rows. Only a visible video row is
        // rewound to the start.
        RecyclerView.ViewHolder viewHolder = responsesFragment.binding.recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder instanceof SectionVideoDelegate.VideoSectionViewHolder) {
            ((SectionVideoDelegate.VideoSectionViewHolder) viewHolder).seekTo(0L);
        }
    }

    @Override
    public void onPlaybackProgress(int eventSource, long elapsedTime, long duration) {
        SurveyResponsesActivity.SurveyResponsesFragment responsesFragment = ((SurveyResponsesActivity.SurveyResponsesFragment) listener);
        // Forwards each progress tick with the book id so watch time is recorded as playback goes
        // on.
        EventRecorder.getInstance().recordVideoView(responsesFragment.bookId, 7, eventSource, elapsedTime, duration);
    }

    @Override
    public void onAttachmentSelected2(AttachmentModel model) {
        SurveyResponsesActivity.SurveyResponsesFragment responsesFragment = ((SurveyResponsesActivity.SurveyResponsesFragment) listener);
        // Starts the download from the attachment's URL under its title, then records the download
        // with the attachment id.
        AppUtilsKt.downloadFile(responsesFragment.getContext(), model.getUrl(), model.getTitle());
        EventRecorder.getInstance().recordDownload(responsesFragment.bookId, 7, model.getId());
    }

    @Override
    public void onImagePressed(AttachmentModel imageModel) {
        Fragment futureFragment = ((SurveyResponsesActivity.SurveyResponsesFragment) listener);
        // Opens the single-image viewer on the thumbnail's URL, then applies the forward
        // transition to the hosting activity.
        futureFragment.startActivity(ImageViewerActivity.createIntent(futureFragment.requireActivity(), Uri.parse(imageModel.getThumbnail().getUrl()), false));
        AppUtilsKt.overridePendingTransitionForward(futureFragment.requireActivity());
    }

    @Override
    public void onItemClick(int position) {
        SurveyResponsesActivity.SurveyResponsesFragment responsesFragment = ((SurveyResponsesActivity.SurveyResponsesFragment) listener);
        // position indexes the fragment's responsesAdapter list, and the item there is cast to a
        // link model, so the clicked row must be a link section.
        Uri webpage = Uri.parse(((SectionContentLinkSectionDelegateModel) responsesFragment.responsesAdapter.getItems().get(position)).getAttachmentModel().getLink());
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // Checks that some activity can handle ACTION_VIEW for the link before starting it. When
        // none can, a snackbar is shown instead of starting an intent that nothing resolves.
        if (AppUtilsKt.isIntentResolvable(responsesFragment.requireActivity(), intent)) {
            responsesFragment.requireActivity().startActivity(intent);
        } else {
            AppUtilsKt.showSnackbar(responsesFragment.requireActivity(), responsesFragment.getString(R.string.error_intent_action_view_not_found));
        }
    }

    @Override
    public void onImagesClicked(int pos, int offset, ArrayList<Uri> uri) {
        Fragment futureFragment = ((SurveyResponsesActivity.SurveyResponsesFragment) listener);
        // Opens the paging image viewer on the given URIs, starting at offset.
        futureFragment.startActivity(ImageViewerPagerActivity.createIntent(futureFragment.requireContext(), uri, offset, null));
        AppUtilsKt.overridePendingTransitionForward(futureFragment.requireActivity());
    }

    @Override
    public void onChoiceSelected(int adapterPosition) {
    }
}
