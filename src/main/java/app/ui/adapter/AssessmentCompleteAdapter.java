/*
 * Backs the list on the finished-assessment screen. It is an AsyncListDifferDelegationAdapter
 * where each registered delegate draws one kind of row model, and the delegates built with this
 * adapter send their taps and playback events back to the overrides below. Every callback casts
 * host to AssessmentCompleteFragment and acts through that fragment's context, fragment manager,
 * bookId, adapter items or recycler view, so host must be that fragment. The callbacks open
 * viewers, dialogs and links, log a download or rewind a video; none of them change the list
 * items.
 */
package app.ui.adapter;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.activity.assessment.AssessmentCompleteActivity.AssessmentCompleteFragment;
import com.solvoto.devel.activity.image.ImageViewerPagerActivity;
import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.delegate.BaseAdapterDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentLinkSectionDelegateModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.analytics.EventRecorder;
import app.ui.delegates.AssessmentSummaryBinder;
import app.ui.delegates.BaseDelegateDiffCallback;
import app.ui.delegates.FileAttachmentDelegate;
import app.ui.delegates.FullDividerAdapter;
import app.ui.delegates.HeadingDelegate;
import app.ui.delegates.EmbeddedPdfAdapterDelegate;
import app.ui.delegates.MultipleChoiceAdapterDelegate;
import app.ui.delegates.QuestionFeedbackAdapterDelegate;
import app.ui.delegates.QuestionLabelAdapter;
import app.ui.delegates.SectionLinkDelegate;
import app.ui.delegates.SectionTextDelegate;
import app.ui.delegates.SectionVideoDelegate;
import app.util.AppUtilsKt;
import app.dialogs.AudioRequestedFragment;

import java.util.ArrayList;

public class AssessmentCompleteAdapter extends com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<BaseAdapterDelegateModel> implements AssessmentSummaryBinder.AssessmentSummaryListener, SectionTextDelegate.ImageSpanListener, SectionVideoDelegate.VideoSectionListener, FileAttachmentDelegate.FileAttachmentListener, SectionLinkDelegate.ItemClickListener, MultipleChoiceAdapterDelegate.MultipleChoiceListener, QuestionFeedbackAdapterDelegate.FeedbackListener {

  /**
   * Declares no methods and only types the host reference, which every callback below downcasts to
   * AssessmentCompleteFragment.
   */
  public interface AssessmentCompleteHost {
  }

  public AssessmentCompleteHost host;

  public AssessmentCompleteAdapter(androidx.fragment.app.Fragment activity, AssessmentCompleteHost assessmentResultsListener) {
    // BaseDelegateDiffCallback decides which rows match when a new list arrives, so the
    // AsyncListDiffer can compute updates on a background thread.
    super(new BaseDelegateDiffCallback());

    this.host = assessmentResultsListener;

    delegatesManager.addDelegate(new AssessmentSummaryBinder(this));
    delegatesManager.addDelegate(new FullDividerAdapter());
    delegatesManager.addDelegate(new QuestionLabelAdapter());
    delegatesManager.addDelegate(new HeadingDelegate(R.layout.assessment_heading_section_item));
    delegatesManager.addDelegate(new SectionTextDelegate(this, R.layout.assessment_text_section_item));
    delegatesManager.addDelegate(new SectionVideoDelegate(activity, this, R.layout.assessment_question_video_section_item, 3));
    delegatesManager.addDelegate(new FileAttachmentDelegate(this, R.layout.assessment_question_file_section_item));
    delegatesManager.addDelegate(new EmbeddedPdfAdapterDelegate(this, R.layout.assessment_question_embededd_pdf_item));
    delegatesManager.addDelegate(new SectionLinkDelegate(this, R.layout.assessment_link_section_item));
    delegatesManager.addDelegate(new MultipleChoiceAdapterDelegate(this, R.layout.assessment_question_multiple_choice_list, R.layout.assessment_complete_single_selection_item));
    delegatesManager.addDelegate(new QuestionFeedbackAdapterDelegate(this));
  }

  @Override
  public void onImagesClicked(int section, int index, ArrayList<Uri> images) {
    // The cast throws ClassCastException unless host is an AssessmentCompleteFragment. The pager
    // then opens at the tapped index, and the transition override is applied to the fragment's
    // activity after the start.
    Fragment fragment = (AssessmentCompleteFragment) host;
    fragment.startActivity(ImageViewerPagerActivity.newIntent(fragment.requireContext(), images, index, null));
    AppUtilsKt.overrideEnterTransition(fragment.requireActivity());
  }

  @Override
  public void onAudioRequested(int recordId, String audioText) {
    // Shows the audio dialog on the parent fragment manager under AudioRequestedFragment.TAG,
    // using the fragment's bookId with the record id and text from the row.
    AssessmentCompleteFragment fragment = (AssessmentCompleteFragment) host;
    AudioRequestedFragment.newInstance(fragment.bookId, recordId, audioText, true)
        .show(fragment.getParentFragmentManager(), AudioRequestedFragment.TAG);
  }

  /**
   * Left empty, so play and pause changes have no effect on this screen.
   */
  @Override
  public void onPlayingChanged(boolean playing) {
  }

  /**
   * Left empty, so unlike AssessmentQuestionAdapter this screen records no video-view progress.
   */
  @Override
  public void onPlaybackProgress(int section, long position, long duration) {
  }

  @Override
  public void onAttachmentSelected2(AttachmentModel attachment) {
    // Opens the attachment URL first, then logs a download keyed by the fragment's bookId, the
    // value 3 and the attachment id.
    AssessmentCompleteFragment fragment = (AssessmentCompleteFragment) host;
    AppUtilsKt.openAttachmentUrl(fragment.getContext(), attachment.getUrl(), attachment.getTitle());
    EventRecorder.getInstance().recordDownload(fragment.bookId, 3, attachment.getId());
  }

  @Override
  public void onItemClick(int itemPosition) {
    AssessmentCompleteFragment fragment = (AssessmentCompleteFragment) host;
    // itemPosition indexes the fragment's adapter items, and the row there must be a
    // SectionContentLinkSectionDelegateModel or the cast throws.
    Uri webpage = Uri.parse(((SectionContentLinkSectionDelegateModel) fragment.adapter.getItems().get(itemPosition)).getAttachmentModel().getLink());
    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);

    // Checked first because starting an ACTION_VIEW intent that no installed app handles throws
    // ActivityNotFoundException. In that case a snackbar shows the error string instead.
    if (AppUtilsKt.isIntentResolvable(fragment.requireActivity(), intent)) {
      fragment.requireActivity().startActivity(intent);
    } else {
      AppUtilsKt.showSnackbar(fragment.requireActivity(), fragment.getString(R.string.error_intent_action_view_not_found));
    }
  }

  @Override
  public void onSectionChanged(int position) {
    // findViewHolderForAdapterPosition returns null for a row that is not laid out, and instanceof
    // is false for null. Off-screen and non-video rows are left alone; a visible video row is
    // rewound to 0.
    RecyclerView.ViewHolder holder = ((AssessmentCompleteFragment) host).binding.recyclerView.findViewHolderForAdapterPosition(position);
    if (holder instanceof SectionVideoDelegate.VideoSectionViewHolder) {
      ((SectionVideoDelegate.VideoSectionViewHolder) holder).seekTo(0L);
    }
  }

  /**
   * Left empty, so a choice tapped on the completed screen is stored nowhere.
   */
  @Override
  public void onAnswerSelected(int itemPosition) {
  }

}
