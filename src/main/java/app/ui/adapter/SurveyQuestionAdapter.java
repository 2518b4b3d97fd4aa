/*
 * Shows a survey question and its submissions as a delegate list. When a new list is set,
 * AsyncListDifferDelegationAdapter works out the changes off the main thread with
 * BaseDelegateDiffCallback. Most delegates get an assessment-specific layout, and the adapter is
 * the listener for text images, video, image presses, attachments, links and thumbnails. Every
 * callback that uses host casts it to SurveyQuestionSubmissionsFragment. From there it restarts
 * video, downloads files, records events through EventRecorder, or opens viewers, dialogs and
 * links.
 */
package app.ui.adapter;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.activity.image.ImageViewerPagerActivity;
import com.solvoto.devel.activity.survey.author.SurveyQuestionSubmissionsActivity;
import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.delegate.BaseAdapterDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentLinkSectionDelegateModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.analytics.EventRecorder;
import app.dialogs.AudioRequestedFragment;
import app.ui.delegates.BaseDelegateDiffCallback;
import app.ui.delegates.EmbeddedPdfAdapterDelegate;
import app.ui.delegates.FileAttachmentDelegate;
import app.ui.delegates.HeadingDelegate;
import app.ui.delegates.ImageSectionAdapterDelegate;
import app.ui.delegates.ImageThumbnailDelegate;
import app.ui.delegates.QuestionLabelAdapter;
import app.ui.delegates.SectionLinkDelegate;
import app.ui.delegates.SectionTextDelegate;
import app.ui.delegates.SectionVideoDelegate;
import app.ui.delegates.SurveyResponsesChartAdapter;
import app.ui.delegates.VideoThumbnailBinder;
import app.util.AppUtilsKt;

import java.util.ArrayList;

public class SurveyQuestionAdapter extends com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<BaseAdapterDelegateModel> implements SectionTextDelegate.ImageSpanListener, SectionVideoDelegate.VideoSectionListener, ImageSectionAdapterDelegate.ImagePressListener, FileAttachmentDelegate.FileAttachmentListener, SectionLinkDelegate.ItemClickListener, ImageThumbnailDelegate.Listener, VideoThumbnailBinder.VideoThumbnailListener {

    public interface SurveyQuestionHost {
    }

    public SurveyQuestionHost host;

    public SurveyQuestionAdapter(FragmentActivity activity, SurveyQuestionHost host) {
        // This diff callback decides which rows count as the same item and which have changed when
        // a new list is submitted.
        super(new BaseDelegateDiffCallback());
        this.host = host;

        // register the delegates for each section type
        this.delegatesManager.addDelegate(new QuestionLabelAdapter());
        this.delegatesManager.addDelegate(new HeadingDelegate(R.layout.assessment_heading_section_item));
        this.delegatesManager.addDelegate(new SectionTextDelegate(this, R.layout.assessment_text_section_item));
        // The host is also cast to Fragment for the video delegate, so it must be a Fragment as
        // well as a SurveyQuestionHost.
        this.delegatesManager.addDelegate(new SectionVideoDelegate((androidx.fragment.app.Fragment) host, this, R.layout.assessment_question_video_section_item, 7));
        this.delegatesManager.addDelegate(new ImageSectionAdapterDelegate(this, R.layout.assessment_question_image_section_item));
        this.delegatesManager.addDelegate(new FileAttachmentDelegate(this, R.layout.assessment_question_file_section_item));
        this.delegatesManager.addDelegate(new EmbeddedPdfAdapterDelegate(this, R.layout.assessment_question_embededd_pdf_item));
        this.delegatesManager.addDelegate(new SectionLinkDelegate(this, R.layout.assessment_link_section_item));
        this.delegatesManager.addDelegate(new SurveyResponsesChartAdapter());
        this.delegatesManager.addDelegate(new ImageThumbnailDelegate(this));
        this.delegatesManager.addDelegate(new VideoThumbnailBinder(this));
    }

    @Override
    public void onSectionChanged(int sectionId) {
        SurveyQuestionSubmissionsActivity.SurveyQuestionSubmissionsFragment fragment = ((SurveyQuestionSubmissionsActivity.SurveyQuestionSubmissionsFragment) host);
        // sectionId is used as an adapter position. findViewHolderForAdapterPosition gives null
        // for a row that is not laid out, and instanceof is false for null, so off-screen rows and
        // non-video rows are left alone.
        RecyclerView.ViewHolder viewHolder = fragment.binding.recyclerView.findViewHolderForAdapterPosition(sectionId);
        if (viewHolder instanceof SectionVideoDelegate.VideoSectionViewHolder) {
            SectionVideoDelegate.VideoSectionViewHolder holder = ((SectionVideoDelegate.VideoSectionViewHolder) viewHolder);
            // The video in that row starts playing again from position 0.
            holder.startPlaybackAt(0);
        }
    }

    @Override
    public void onPlaybackProgress(int i, long j, long j2) {
        SurveyQuestionSubmissionsActivity.SurveyQuestionSubmissionsFragment fragment = ((SurveyQuestionSubmissionsActivity.SurveyQuestionSubmissionsFragment) host);
        // The playback values go to the recorder unchanged, together with the fragment's bookId.
        EventRecorder.getInstance().recordVideoView(fragment.bookId, 7, i, j, j2);
    }

    @Override
    public void onAttachmentSelected2(AttachmentModel attachmentModel) {
        SurveyQuestionSubmissionsActivity.SurveyQuestionSubmissionsFragment fragment = ((SurveyQuestionSubmissionsActivity.SurveyQuestionSubmissionsFragment) host);
        // The file download starts first, and then the download is recorded under the attachment's
        // id.
        AppUtilsKt.downloadFile(fragment.getContext(), attachmentModel.getUrl(), attachmentModel.getTitle());
        EventRecorder.getInstance().recordDownload(fragment.bookId, 7, attachmentModel.getId());
    }

    /**
     * Pressed images are handed to the fragment's openAttachment.
     */
    @Override
    public void onImagePressed(AttachmentModel attachmentModel) {
        ((SurveyQuestionSubmissionsActivity.SurveyQuestionSubmissionsFragment) host).openAttachment(attachmentModel);
    }

    @Override
    public void onAudioRequested(int section, String selectedLanguage) {
        SurveyQuestionSubmissionsActivity.SurveyQuestionSubmissionsFragment container = ((SurveyQuestionSubmissionsActivity.SurveyQuestionSubmissionsFragment) host);
        // The dialog is shown through the parent fragment manager under
        // AudioRequestedFragment.TAG, with the book id, section and language passed along.
        AudioRequestedFragment.newInstance(container.bookId, section, selectedLanguage, true).show(container.getParentFragmentManager(), AudioRequestedFragment.TAG);
    }

    @Override
    public void onImagesClicked(int pageId, int startingImageIndex, ArrayList<Uri> imageUris) {
        Fragment fragment = (SurveyQuestionSubmissionsActivity.SurveyQuestionSubmissionsFragment) host;
        // The image viewer opens at startingImageIndex within imageUris, and the open transition
        // is applied afterwards.
        fragment.startActivity(ImageViewerPagerActivity.newIntent(fragment.requireContext(), imageUris, startingImageIndex, null));
        AppUtilsKt.applyOpenTransition(fragment.requireActivity());
    }

    @Override
    public void onItemClick(int itemIdx) {
        SurveyQuestionSubmissionsActivity.SurveyQuestionSubmissionsFragment fragment = ((SurveyQuestionSubmissionsActivity.SurveyQuestionSubmissionsFragment) host);
        // The item at itemIdx in the fragment's adapter must be a link model; its link is opened
        // only if some app can handle ACTION_VIEW, and otherwise a snackbar is shown.
        Uri surveyLink = Uri.parse(((SectionContentLinkSectionDelegateModel) fragment.adapter.getItems().get(itemIdx)).getAttachmentModel().getLink());
        Intent intent = new Intent(Intent.ACTION_VIEW, surveyLink);
        if (AppUtilsKt.isIntentResolvable(fragment.requireActivity(), intent)) {
            fragment.requireActivity().startActivity(intent);
        } else {
            AppUtilsKt.showSnackbar(fragment.requireActivity(), fragment.getString(R.string.error_intent_action_view_not_found));
        }
    }

    @Override
    public void onPlayingChanged(boolean playing) {
        // not implemented
    }
}
