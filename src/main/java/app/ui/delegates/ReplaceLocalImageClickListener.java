/*
 * Turns a local image answer back into an empty upload slot. On click it calls the question
 * fragment's deleteFiles and clears the view model's attachment. It then swaps the row at the
 * holder's position for a QuestionUploadImageDelegateModel in both the view model and the adapter.
 */
package app.ui.delegates;

import android.view.View;

import app.ui.adapter.SurveyAnswerDelegateAdapter;
import com.solvoto.devel.activity.survey.viewer.SurveyAnswerQuestionControllerActivity;
import com.solvoto.devel.model.delegate.EditableLocalImageAttachmentDelegateModel;
import com.solvoto.devel.model.delegate.QuestionUploadImageDelegateModel;

import java.util.ArrayList;

public final class ReplaceLocalImageClickListener implements View.OnClickListener
{
    public final EditableImageAttachmentDelegate.EditableImageAttachmentHolder viewHolder;
    public final EditableLocalImageAttachmentDelegateModel model;
    
    public ReplaceLocalImageClickListener(final EditableImageAttachmentDelegate.EditableImageAttachmentHolder viewHolder, final EditableLocalImageAttachmentDelegateModel model) {
        this.viewHolder = viewHolder;
        this.model = model;
    }
    
    @Override
    public final void onClick(final View view) {
        final EditableImageAttachmentDelegate.Listener listener = this.viewHolder.listener;
        final int position = this.viewHolder.getAdapterPosition();
        // -1 (RecyclerView.NO_POSITION) means the row is no longer in the adapter. Returning here
        // keeps the remove and add below from throwing IndexOutOfBoundsException.
        if (position < 0) {
            return;
        }
        this.model.getAttachment();
        // The listener must be a SurveyAnswerDelegateAdapter whose listener is a QuestionFragment,
        // or these casts throw ClassCastException.
        final SurveyAnswerQuestionControllerActivity.QuestionFragment fragment = (SurveyAnswerQuestionControllerActivity.QuestionFragment) ((SurveyAnswerDelegateAdapter) listener).listener;
        fragment.deleteFiles();
        // Cleared after the files are deleted, so the view model no longer refers to the replaced
        // attachment.
        fragment.viewModel.attachment = null;
        // Put an empty image upload slot back where the attachment was
        final ArrayList items = new ArrayList<>(fragment.viewModel.answerModels);
        items.remove(position);
        items.add(position, new QuestionUploadImageDelegateModel());
        fragment.viewModel.answerModels = items;
        // The same new list goes to the view model and the adapter, so both agree on the row
        // order.
        fragment.questionAdapter.setItems(items);
    }
}
