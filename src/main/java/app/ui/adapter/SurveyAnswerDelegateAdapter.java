/*
 * Drives the survey question screen. Its items are diffed asynchronously with
 * BaseDelegateDiffCallback and rendered by twenty-one delegates, each given this adapter as its
 * callback. Every callback that acts works through listener as a QuestionFragment. Together they
 * open viewers, players, links and the tags screen, record video progress, and write text and
 * choices into the fragment's viewModel. They also ask the fragment to pick, record or submit.
 * Attachment removals rebuild answerModels as a fresh copy, with a blank upload row at the same
 * position, and push it to questionAdapter.
 */
package app.ui.adapter;

import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.EventRecorder;
import app.dialogs.AudioRequestedFragment;
import app.ui.delegates.BaseDelegateDiffCallback;
import app.ui.delegates.EditableImageAttachmentAdapter;
import app.ui.delegates.EditableImageAttachmentDelegate;
import app.ui.delegates.EditableVideoAttachmentDelegate;
import app.ui.delegates.EmbeddedPdfAdapterDelegate;
import app.ui.delegates.FileAttachmentAdapter;
import app.ui.delegates.FileAttachmentDelegate;
import app.ui.delegates.HeadingDelegate;
import app.ui.delegates.ImageUploadBinder;
import app.ui.delegates.LocalFileAttachmentAdapter;
import app.ui.delegates.MultipleChoiceDelegate;
import app.ui.delegates.NextQuestionAdapter;
import app.ui.delegates.QuestionLabelAdapter;
import app.ui.delegates.SectionLinkDelegate;
import app.ui.delegates.SectionTextDelegate;
import app.ui.delegates.SectionVideoDelegate;
import app.ui.delegates.SubmitQuestionAdapter;
import app.ui.delegates.SurveyTagAdapter;
import app.ui.delegates.TextInputDelegate;
import app.ui.delegates.UploadFileBinder;
import app.ui.delegates.VideoAttachmentDelegate;
import app.ui.delegates.VideoUploadBinder;
import app.util.AppUtilsKt;
import com.solvoto.devel.activity.image.ImageViewerPagerActivity;
import com.solvoto.devel.activity.survey.viewer.SurveyAnswerQuestionControllerActivity.QuestionFragment;
import com.solvoto.devel.activity.tags.ViewTagsActivity;
import com.solvoto.devel.activity.video.VideoPlayerActivity;
import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.delegate.BaseAdapterDelegateModel;
import com.solvoto.devel.model.delegate.QuestionUploadFileDelegateModel;
import com.solvoto.devel.model.delegate.QuestionUploadVideoDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentLinkSectionDelegateModel;
import com.solvoto.devel.model.media.Attachment;
import com.solvoto.devel.model.survey.SurveyQuestionModel;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.ArrayList;
import java.util.List;

public class SurveyAnswerDelegateAdapter
    extends com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<BaseAdapterDelegateModel>
    implements SectionTextDelegate.ImageSpanListener, SectionVideoDelegate.VideoSectionListener,
    SectionLinkDelegate.ItemClickListener,
    FileAttachmentDelegate.FileAttachmentListener, EditableVideoAttachmentDelegate.Listener,
    VideoAttachmentDelegate.Listener, EditableImageAttachmentDelegate.Listener,
    EditableImageAttachmentAdapter.EditableImageListener, FileAttachmentAdapter.FileAttachmentListener,
    LocalFileAttachmentAdapter.LocalFileAttachmentListener, TextInputDelegate.TextChangeListener,
    MultipleChoiceDelegate.Listener, NextQuestionAdapter.NextQuestionListener,
    SubmitQuestionAdapter.SubmitQuestionListener,
    VideoUploadBinder.VideoUploadListener, UploadFileBinder.UploadFileListener,
    ImageUploadBinder.ImageUploadListener, SurveyTagAdapter.SurveyTagListener {

  /**
   * Every callback that uses this field casts it to QuestionFragment, so any other implementation
   * makes those callbacks throw ClassCastException.
   */
  public final Listener listener;

  public SurveyAnswerDelegateAdapter(androidx.fragment.app.Fragment fragment, Listener listener) {
    // setItems hands each list to an AsyncListDiffer. It compares the old and new lists off the
    // main thread with this callback, then dispatches the changes.
    super(new BaseDelegateDiffCallback());
    this.listener = listener;
    // View types follow this order, and the first delegate that accepts an item renders it.
    // Several pairs share a layout (the video thumbnail, image thumbnail and attachment item), so
    // their acceptance checks and order decide which one is used.
    com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<List<BaseAdapterDelegateModel>> helper =
        this.delegatesManager;
    helper.addDelegate(new SurveyTagAdapter(this));
    helper.addDelegate(new HeadingDelegate(R.layout.assessment_heading_section_item));
    helper.addDelegate(new SectionTextDelegate(this, R.layout.assessment_text_section_item));
    // The 7 here is the same value passed to recordVideoView in onPlaybackProgress.
    helper.addDelegate(new SectionVideoDelegate(fragment, this, R.layout.assessment_question_video_section_item, 7));
    helper.addDelegate(new FileAttachmentDelegate(this, R.layout.assessment_question_file_section_item));
    helper.addDelegate(new EmbeddedPdfAdapterDelegate(this, R.layout.assessment_question_embededd_pdf_item));
    helper.addDelegate(new SectionLinkDelegate(this, R.layout.assessment_link_section_item));
    helper.addDelegate(new EditableVideoAttachmentDelegate(R.layout.assessment_editable_video_thumbnail_item, this));
    helper.addDelegate(new VideoAttachmentDelegate(R.layout.assessment_editable_video_thumbnail_item, this));
    helper.addDelegate(new EditableImageAttachmentDelegate(R.layout.assessment_editable_image_thumbnail_item, this));
    helper.addDelegate(new EditableImageAttachmentAdapter(R.layout.assessment_editable_image_thumbnail_item, this));
    helper.addDelegate(new FileAttachmentAdapter(this, R.layout.assessment_question_attachment_item));
    helper.addDelegate(new LocalFileAttachmentAdapter(this, R.layout.assessment_question_attachment_item));
    helper.addDelegate(new TextInputDelegate(this, R.layout.assessment_text_input));
    helper.addDelegate(new MultipleChoiceDelegate(this, R.layout.assessment_question_multiple_choice_list,
        R.layout.assessment_question_single_selection_item));
    helper.addDelegate(new NextQuestionAdapter(this));
    helper.addDelegate(new SubmitQuestionAdapter(this, R.layout.survey_answer_question_submit_item));
    helper.addDelegate(new VideoUploadBinder(this));
    helper.addDelegate(new QuestionLabelAdapter());
    helper.addDelegate(new UploadFileBinder(this));
    helper.addDelegate(new ImageUploadBinder(this));
  }

  @Override
  public void onAttachmentClick(Attachment attachment) {
    // Only logs; this callback changes nothing else.
    timber.log.Timber.d("onLocalFileAttachmentPressed", new Object[0]);
  }

  @Override
  public void onAudioRequested(int id, String title) {
    QuestionFragment fragment = (QuestionFragment) listener;
    AudioRequestedFragment.newInstance(fragment.bookId5, id, title, true)
        .show(fragment.getParentFragmentManager(), AudioRequestedFragment.TAG);
  }

  @Override
  public void onPlaybackProgress(int position, long currentDuration, long totalDuration) {
    QuestionFragment fragment = (QuestionFragment) listener;
    // Each progress report becomes a video-view event for bookId5. The section position and both
    // durations are forwarded as received.
    EventRecorder.getInstance()
        .recordVideoView(fragment.bookId5, 7,
            position, currentDuration, totalDuration);
  }

  @Override
  public void onSectionChanged(int position) {
    // rewind the video of the section at this position
    RecyclerView.ViewHolder holder = ((QuestionFragment) listener).binding.list.findViewHolderForAdapterPosition(position);
    if (holder instanceof SectionVideoDelegate.VideoSectionViewHolder) {
      ((SectionVideoDelegate.VideoSectionViewHolder) holder).seekTo(0L);
    }
  }

  @Override
  public void onPlayingChanged(boolean isPlaying) {

  }

  /**
   * The submit row and the next row both end in the same submitAnswer call.
   */
  @Override
  public void onSubmit() {
    ((QuestionFragment) listener).submitAnswer();
  }

  @Override
  public void onNextClick() {
    ((QuestionFragment) listener).submitAnswer();
  }

  /**
   * Each call overwrites pendingText, so the view model keeps only the latest input it was given.
   */
  @Override
  public void onTextChanged(String input) {
    ((QuestionFragment) listener).viewModel.pendingText = input;
  }

  @Override
  public void onUploadFileRequested() {
    ((QuestionFragment) listener).pickFile();
  }

  /**
   * The choice is stored in selectedBookId as given, and a later selection replaces it.
   */
  @Override
  public void onChoiceSelected(int choice) {
    ((QuestionFragment) listener).viewModel.selectedBookId = choice;
  }

  @Override
  public void onItemClick(int position) {
    QuestionFragment fragment = (QuestionFragment) listener;
    // The item at position must be a link section model, or the cast throws.
    SectionContentLinkSectionDelegateModel data =
        (SectionContentLinkSectionDelegateModel) fragment
            .questionAdapter.getItems().get(position);
    Uri webLink = Uri.parse(data.getAttachmentModel().getLink());
    Intent action = new Intent(Intent.ACTION_VIEW, webLink);
    // Checking resolvability first avoids ActivityNotFoundException when no app handles the link;
    // the user gets a snackbar instead.
    if (AppUtilsKt.isIntentResolvable(fragment.requireActivity(), action)) {
      fragment.requireActivity().startActivity(action);
    } else {
      AppUtilsKt.showSnackbar(fragment.requireActivity(), fragment.getString(R.string.error_intent_action_view_not_found));
    }
  }

  @Override
  public void onVideoUploadRequested() {
    ((QuestionFragment) listener).openVideoPicker();
  }

  @Override
  public void onVideoUploadCancelled() {
    ((QuestionFragment) listener).recordVideo(true, false, null);
  }

  @Override
  public void onAttachmentUpdated(int deletedPosition, Attachment editedAttachment) {
    // Negative positions return before any files are deleted or state is changed.
    if (deletedPosition < 0) {
      return;
    }
    QuestionFragment fragment = (QuestionFragment) listener;
    fragment.deleteFiles();
    fragment.viewModel.attachment = null;
    // copy the existing collection on which to perform the deletion
    ArrayList<BaseAdapterDelegateModel> model =
        new ArrayList<>(fragment.viewModel.answerModels);
    // remove the original model
    model.remove(deletedPosition);
    // add the replacement model
    model.add(deletedPosition, new QuestionUploadVideoDelegateModel());
    // The new list is stored in the view model and the same instance is passed to setItems, which
    // keeps the two in step. A fresh instance matters because AsyncListDiffer ignores a submit of
    // the list it already holds. Example: [heading, question, video, submit] with deletedPosition
    // 2 becomes [heading, question, video-upload placeholder, submit], and the size stays four.
    fragment.viewModel.answerModels = model;
    fragment.questionAdapter.setItems(model);
  }

  @Override
  public void onAttachmentDelete(int deletedPosition, Attachment attachment) {
    if (deletedPosition < 0) {
      return;
    }
    QuestionFragment fragment = (QuestionFragment) listener;
    fragment.deleteFiles();
    fragment.viewModel.attachment = null;
    // copy the existing collection on which to perform the deletion
    ArrayList<BaseAdapterDelegateModel> model =
        new ArrayList<>(fragment.viewModel.answerModels);
    // remove the original model
    model.remove(deletedPosition);
    // add the replacement model
    model.add(deletedPosition, new QuestionUploadFileDelegateModel());
    // This is the same replacement as onAttachmentUpdated, except the blank row is a file-upload
    // model instead of a video-upload one.
    fragment.viewModel.answerModels = model;
    fragment.questionAdapter.setItems(model);
  }

  @Override
  public void onImagesClicked(int position, int index, ArrayList<Uri> localUriArrayList) {
    QuestionFragment fragment = (QuestionFragment) listener;
    // Opens the pager viewer at index within the given URI list, with a forward transition.
    fragment.startActivity(ImageViewerPagerActivity.createIntent(fragment.requireContext(),
        localUriArrayList, index, null));
    AppUtilsKt.overridePendingTransitionForward(fragment.requireActivity());
  }

  @Override
  public void onAttachmentSelected(AttachmentModel attachment) {
    QuestionFragment fragment = (QuestionFragment) listener;
    // This overload plays attachment.getUrl(), while the Attachment overload plays
    // getVideoFilePath().
    fragment.startActivity(VideoPlayerActivity.createFilePathIntent(fragment.requireContext(),
        attachment.getUrl()));
    AppUtilsKt.overridePendingTransitionForward(fragment.requireActivity());
  }

  /**
   * Both AttachmentModel click callbacks route to the same onFileAttachmentPressed handler.
   */
  @Override
  public void onAttachmentClick(AttachmentModel attachment) {
    ((QuestionFragment) listener).onFileAttachmentPressed(attachment);
  }

  @Override
  public void onAttachmentSelected2(AttachmentModel attachment) {
    ((QuestionFragment) listener).onFileAttachmentPressed(attachment);
  }

  @Override
  public void onAttachmentSelected(Attachment attachment) {
    QuestionFragment fragment = (QuestionFragment) listener;
    fragment.startActivity(VideoPlayerActivity.createFilePathIntent(fragment.requireContext(),
        attachment.getVideoFilePath()));
    AppUtilsKt.overridePendingTransitionForward(fragment.requireActivity());
  }

  @Override
  public void onAttachmentUpdated(int deletedPosition, AttachmentModel attachment) {
    // This AttachmentModel overload clears attachmentModel and deletes no files. deletedPosition
    // must lie within answerModels, because ArrayList.remove throws IndexOutOfBoundsException
    // otherwise.
    QuestionFragment fragment = (QuestionFragment) listener;
    fragment.viewModel.attachmentModel = null;
    // copy the existing collection on which to perform the deletion
    ArrayList<BaseAdapterDelegateModel> model =
        new ArrayList<>(fragment.viewModel.answerModels);
    // remove the original model
    model.remove(deletedPosition);
    // add the replacement model
    model.add(deletedPosition, new QuestionUploadVideoDelegateModel());
    fragment.viewModel.answerModels = model;
    fragment.questionAdapter.setItems(model);
  }

  @Override
  public void onAttachmentDelete(int deletedPosition, AttachmentModel attachment) {
    // Clears attachmentModel and puts a file-upload placeholder at deletedPosition. As in the
    // overload above, the position must lie within answerModels.
    QuestionFragment fragment = (QuestionFragment) listener;
    // copy the existing collection on which to perform the deletion
    ArrayList<BaseAdapterDelegateModel> model =
        new ArrayList<>(fragment.viewModel.answerModels);
    // remove the original model
    fragment.viewModel.attachmentModel = null;
    model.remove(deletedPosition);
    // add the replacement model
    model.add(deletedPosition, new QuestionUploadFileDelegateModel());
    fragment.viewModel.answerModels = model;
    fragment.questionAdapter.setItems(model);
  }


  @Override
  public void onTagChanged() {
    QuestionFragment fragment = (QuestionFragment) listener;
    // figure out what entity this tag belongs to
    int entityType;
    int entityId;
    // The current question is found by questionId, and its tag info supplies the entity type and
    // id for the tags screen.
    SurveyQuestionModel question = fragment.viewModel.findQuestion(fragment.questionId);
    entityType = question.getTagInfo().getEntityTypeId();
    entityId = question.getTagInfo().getEntityId();
    // The fragment's onActivityResult receives request code 300 when the tags screen returns,
    // because the fragment itself started it.
    fragment.startActivityForResult(ViewTagsActivity.createIntent(fragment.requireContext(),
        fragment.bookId5, entityType, entityId, false), 300);
    AppUtilsKt.overridePendingTransitionForward(fragment.requireActivity());
  }

  public interface Listener {

  }
}
