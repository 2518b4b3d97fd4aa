/*
 * Backs the list on the answering screen of an assessment. It shares the heading, text, video,
 * file, PDF, link, label and multiple-choice delegates with AssessmentCompleteAdapter, and adds
 * rows for text input, attachment thumbnails, upload buttons, next and submit. Each callback casts
 * host to AssessmentQuestionFragment and either calls a fragment method or writes answer state
 * into its viewModel. The four attachment update and delete callbacks share one pattern: copy
 * viewModel.delegateModels, swap the attachment row for an upload placeholder, then store the copy
 * back and pass it to questionAdapter.setItems, so the viewModel and the list stay in step.
 */
package app.ui.adapter;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.activity.assessment.AssessmentAnswerQuestionControllerActivity.AssessmentQuestionFragment;
import com.solvoto.devel.activity.image.ImageViewerPagerActivity;
import com.solvoto.devel.activity.video.VideoPlayerActivity;
import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.delegate.BaseAdapterDelegateModel;
import com.solvoto.devel.model.delegate.QuestionUploadFileDelegateModel;
import com.solvoto.devel.model.delegate.QuestionUploadVideoDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentLinkSectionDelegateModel;
import com.solvoto.devel.model.media.Attachment;
import com.solvoto.free_retrieve_prod_0000.R;

import app.analytics.EventRecorder;
import app.ui.delegates.BaseDelegateDiffCallback;
import app.ui.delegates.EditableVideoAttachmentDelegate;
import app.ui.delegates.EmbeddedPdfAdapterDelegate;
import app.ui.delegates.FileAttachmentAdapter;
import app.ui.delegates.FileAttachmentDelegate;
import app.ui.delegates.HeadingDelegate;
import app.ui.delegates.LocalFileAttachmentAdapter;
import app.ui.delegates.MultipleChoiceAdapterDelegate;
import app.ui.delegates.NextQuestionAdapter;
import app.ui.delegates.QuestionLabelAdapter;
import app.ui.delegates.SectionLinkDelegate;
import app.ui.delegates.SectionTextDelegate;
import app.ui.delegates.SectionVideoDelegate;
import app.ui.delegates.SubmitQuestionAdapter;
import app.ui.delegates.TextInputDelegate;
import app.ui.delegates.UploadFileBinder;
import app.ui.delegates.VideoAttachmentDelegate;
import app.ui.delegates.VideoUploadBinder;
import app.util.AppUtilsKt;
import app.dialogs.AudioRequestedFragment;

import java.util.ArrayList;

public class AssessmentQuestionAdapter extends com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<BaseAdapterDelegateModel> implements SectionTextDelegate.ImageSpanListener, SectionVideoDelegate.VideoSectionListener, FileAttachmentDelegate.FileAttachmentListener, FileAttachmentAdapter.FileAttachmentListener, LocalFileAttachmentAdapter.LocalFileAttachmentListener, TextInputDelegate.TextChangeListener, SectionLinkDelegate.ItemClickListener, NextQuestionAdapter.NextQuestionListener, SubmitQuestionAdapter.SubmitQuestionListener, MultipleChoiceAdapterDelegate.MultipleChoiceListener, VideoUploadBinder.VideoUploadListener, EditableVideoAttachmentDelegate.Listener, VideoAttachmentDelegate.Listener, UploadFileBinder.UploadFileListener {

  /**
   * Holds no methods. The callbacks downcast host to AssessmentQuestionFragment, so a host of any
   * other type makes them throw ClassCastException.
   */
  public interface AssessmentAnswerHost {
  }

  public final AssessmentAnswerHost host;

  public AssessmentQuestionAdapter(androidx.fragment.app.Fragment activity, AssessmentAnswerHost host) {
    super(new BaseDelegateDiffCallback());

    this.host = host;

    delegatesManager.addDelegate(new HeadingDelegate(R.layout.assessment_heading_section_item));
    delegatesManager.addDelegate(new SectionTextDelegate(this, R.layout.assessment_text_section_item));
    // The trailing 3 is the same value that onPlaybackProgress passes to recordVideoView.
    delegatesManager
        .addDelegate(new SectionVideoDelegate(activity, this, R.layout.assessment_question_video_section_item, 3));
    delegatesManager.addDelegate(new FileAttachmentDelegate(this, R.layout.assessment_question_file_section_item));
    delegatesManager.addDelegate(new EmbeddedPdfAdapterDelegate(this, R.layout.assessment_question_embededd_pdf_item));
    delegatesManager.addDelegate(new SectionLinkDelegate(this, R.layout.assessment_link_section_item));
    delegatesManager.addDelegate(new MultipleChoiceAdapterDelegate(this, R.layout.assessment_question_multiple_choice_list, R.layout.assessment_question_single_selection_item));
    delegatesManager.addDelegate(new EditableVideoAttachmentDelegate(R.layout.assessment_editable_video_thumbnail_item, this));
    delegatesManager.addDelegate(new VideoAttachmentDelegate(R.layout.assessment_editable_image_thumbnail_item, this));
    // FileAttachmentAdapter and LocalFileAttachmentAdapter inflate the same attachment item
    // layout.
    delegatesManager.addDelegate(new FileAttachmentAdapter(this, R.layout.assessment_question_attachment_item));
    delegatesManager.addDelegate(new LocalFileAttachmentAdapter(this, R.layout.assessment_question_attachment_item));
    delegatesManager.addDelegate(new NextQuestionAdapter(this));
    delegatesManager.addDelegate(new SubmitQuestionAdapter(this));
    delegatesManager.addDelegate(new VideoUploadBinder(this));
    delegatesManager.addDelegate(new QuestionLabelAdapter());
    delegatesManager.addDelegate(new TextInputDelegate(this, R.layout.assessment_text_input));
    delegatesManager.addDelegate(new UploadFileBinder(this));
  }

  @Override
  public void onImagesClicked(int section, int index, ArrayList<Uri> images) {
    // The pager opens at the tapped image index, and the transition override is applied to the
    // fragment's activity after the activity start.
    Fragment fragment = (AssessmentQuestionFragment) host;
    fragment.startActivity(ImageViewerPagerActivity.newIntent(fragment.requireContext(), images, index, null));
    AppUtilsKt.overrideEnterTransition(fragment.requireActivity());
  }

  @Override
  public void onAudioRequested(int recordId, String audioText) {
    AssessmentQuestionFragment fragment = (AssessmentQuestionFragment) host;
    // The dialog receives the fragment's bookId with the row's record id and text, and is shown on
    // the parent fragment manager under AudioRequestedFragment.TAG.
    AudioRequestedFragment.newInstance(fragment.bookId, recordId, audioText, true)
        .show(fragment.getParentFragmentManager(), AudioRequestedFragment.TAG);
  }

  /**
   * Left empty; only progress ticks are acted on from this screen.
   */
  @Override
  public void onPlayingChanged(boolean playing) {

  }

  @Override
  public void onPlaybackProgress(int section, long position, long duration) {
    // Each progress tick is logged with the fragment's bookId, the value 3, the section, and the
    // position and duration as reported by the video delegate.
    AssessmentQuestionFragment fragment = (AssessmentQuestionFragment) host;
    EventRecorder.getInstance().recordVideoView(fragment.bookId, 3, section, position, duration);
  }

  /**
   * Remote attachment taps go to the fragment's onFileAttachmentPressed, the same handler
   * onAttachmentClick(AttachmentModel) uses.
   */
  @Override
  public void onAttachmentSelected2(AttachmentModel attachment) {
    ((AssessmentQuestionFragment) host).onFileAttachmentPressed(attachment);
  }

  @Override
  public void onAttachmentSelected(Attachment attachment) {
    // Plays a local Attachment from its video file path, whereas
    // onAttachmentSelected(AttachmentModel) below plays from a URL.
    Fragment fragment = (AssessmentQuestionFragment) host;
    fragment.startActivity(VideoPlayerActivity.newIntent(fragment.requireContext(), attachment.getVideoFilePath()));
    AppUtilsKt.overrideEnterTransition(fragment.requireActivity());
  }

  @Override
  public void onAttachmentClick(Attachment localFile) {
    // Only writes a debug log, so tapping a local file attachment opens nothing.
    timber.log.Timber.d("onLocalFileAttachmentPressed", new Object[0]);
  }

  @Override
  public void onItemClick(int itemPosition) {
    AssessmentQuestionFragment fragment = (AssessmentQuestionFragment) host;
    // Indexes the fragment's questionAdapter items, and the row there must be a
    // SectionContentLinkSectionDelegateModel or the cast throws.
    Uri webpage = Uri.parse(((SectionContentLinkSectionDelegateModel) fragment.questionAdapter.getItems().get(itemPosition)).getAttachmentModel().getLink());
    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);

    // Starting an ACTION_VIEW intent that nothing handles throws ActivityNotFoundException, so the
    // snackbar path covers that case.
    if (AppUtilsKt.isIntentResolvable(fragment.requireActivity(), intent)) {
      fragment.requireActivity().startActivity(intent);
    } else {
      AppUtilsKt.showSnackbar(fragment.requireActivity(), fragment.getString(R.string.error_intent_action_view_not_found));
    }
  }

  /**
   * Each edit overwrites viewModel.answerText with the whole current text, so the fragment always
   * holds the latest value.
   */
  @Override
  public void onTextChanged(String value) {
    ((AssessmentQuestionFragment) host).viewModel.answerText = value;
  }

  @Override
  public void onSectionChanged(int position) {
    // A null holder for an off-screen row fails the instanceof check, so only a visible video row
    // is rewound to 0.
    RecyclerView.ViewHolder holder = ((AssessmentQuestionFragment) host).binding.list.findViewHolderForAdapterPosition(position);
    if (holder instanceof SectionVideoDelegate.VideoSectionViewHolder) {
      ((SectionVideoDelegate.VideoSectionViewHolder) holder).seekTo(0L);
    }
  }

  /**
   * Submits without touching viewModel.answered, unlike onSubmit.
   */
  @Override
  public void onNextClick() {
    ((AssessmentQuestionFragment) host).submitAnswer();
  }

  @Override
  public void onSubmit() {
    AssessmentQuestionFragment fragment = (AssessmentQuestionFragment) host;
    // The flag is set first so that it is already true while submitAnswer runs.
    fragment.viewModel.answered = true;
    fragment.submitAnswer();
  }

  /**
   * Stores the tapped choice's position in viewModel.progressIndex; a later tap replaces it.
   */
  @Override
  public void onAnswerSelected(int itemPosition) {
    ((AssessmentQuestionFragment) host).viewModel.progressIndex = itemPosition;
  }

  @Override
  public void onVideoUploadRequested() {
    ((AssessmentQuestionFragment) host).openVideoPicker();
  }

  @Override
  public void onVideoUploadCancelled() {
    ((AssessmentQuestionFragment) host).recordVideo(true, false, null);
  }

  @Override
  public void onAttachmentUpdated(int pos, AttachmentModel attachmentModel) {
    // A negative pos, such as RecyclerView.NO_POSITION (-1), leaves the list and the viewModel
    // untouched. A pos at or past the list size is not screened and throws from remove.
    if (pos < 0) {
      return;
    }
    AssessmentQuestionFragment fragment = (AssessmentQuestionFragment) host;
    // A fresh copy is needed because AsyncListDiffer ignores a submitted list that is the same
    // instance as its current one. The copy also leaves the old list intact for the diff.
    ArrayList<BaseAdapterDelegateModel> items = new ArrayList<>(fragment.viewModel.delegateModels);
    fragment.viewModel.attachmentModel = null;
    items.remove(pos);
    // The row is replaced in place, so the size is unchanged. For example, with [heading, text,
    // attachment, submit] and pos 2, the result is [heading, text, upload-video placeholder,
    // submit].
    items.add(pos, new QuestionUploadVideoDelegateModel());
    // Stored back before setItems so the viewModel holds the same list the adapter shows.
    fragment.viewModel.delegateModels = items;
    fragment.questionAdapter.setItems(items);
  }

  @Override
  public void onAttachmentDelete(int pos, AttachmentModel attachmentModel) {
    // Same steps as onAttachmentUpdated(AttachmentModel), but the freed slot becomes a
    // QuestionUploadFileDelegateModel.
    if (pos < 0) {
      return;
    }
    AssessmentQuestionFragment fragment = (AssessmentQuestionFragment) host;
    ArrayList<BaseAdapterDelegateModel> items = new ArrayList<>(fragment.viewModel.delegateModels);
    fragment.viewModel.attachmentModel = null;
    items.remove(pos);
    items.add(pos, new QuestionUploadFileDelegateModel());
    fragment.viewModel.delegateModels = items;
    fragment.questionAdapter.setItems(items);
  }

  @Override
  public void onAttachmentUpdated(int pos, Attachment attachment) {
    if (pos < 0) {
      return;
    }
    AssessmentQuestionFragment fragment = (AssessmentQuestionFragment) host;
    // Unlike the AttachmentModel variants, the local Attachment case calls deleteFiles and clears
    // viewModel.attachment, not attachmentModel, before rebuilding the list.
    fragment.deleteFiles();
    fragment.viewModel.attachment = null;
    ArrayList<BaseAdapterDelegateModel> items = new ArrayList<>(fragment.viewModel.delegateModels);
    items.remove(pos);
    items.add(pos, new QuestionUploadVideoDelegateModel());
    fragment.viewModel.delegateModels = items;
    fragment.questionAdapter.setItems(items);
  }

  @Override
  public void onAttachmentDelete(int pos, Attachment attachment) {
    // Mirrors the local Attachment update above, but leaves a file upload placeholder instead of a
    // video one.
    if (pos < 0) {
      return;
    }
    AssessmentQuestionFragment fragment = (AssessmentQuestionFragment) host;
    fragment.deleteFiles();
    fragment.viewModel.attachment = null;
    ArrayList<BaseAdapterDelegateModel> items = new ArrayList<>(fragment.viewModel.delegateModels);
    items.remove(pos);
    items.add(pos, new QuestionUploadFileDelegateModel());
    fragment.viewModel.delegateModels = items;
    fragment.questionAdapter.setItems(items);
  }

  @Override
  public void onUploadFileRequested() {
    ((AssessmentQuestionFragment) host).pickFile();
  }

  /**
   * Goes to the same fragment handler as onAttachmentSelected2.
   */
  @Override
  public void onAttachmentClick(AttachmentModel attachment) {
    ((AssessmentQuestionFragment) host).onFileAttachmentPressed(attachment);
  }

  @Override
  public void onAttachmentSelected(AttachmentModel attachment) {
    Fragment fragment = (AssessmentQuestionFragment) host;
    // Plays the remote attachment from its URL rather than from a local file path.
    fragment.startActivity(VideoPlayerActivity.newIntent(fragment.requireContext(), attachment.getUrl()));
    AppUtilsKt.overrideEnterTransition(fragment.requireActivity());
  }
}
