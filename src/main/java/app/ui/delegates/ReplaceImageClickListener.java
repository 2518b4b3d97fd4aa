/*
 * Turns an editable image attachment row back into an upload prompt. It reaches the hosting
 * QuestionFragment through the SurveyAnswerDelegateAdapter listener and clears the view model's
 * attachment. It then replaces the row's entry in a copy of answerModels with a new
 * QuestionUploadImageDelegateModel and sets that copy on both the view model and the question
 * adapter.
 */
package app.ui.delegates;

import android.view.View;

import com.solvoto.devel.activity.survey.viewer.SurveyAnswerQuestionControllerActivity;
import com.solvoto.devel.model.delegate.EditableImageAttachmentDelegateModel;
import com.solvoto.devel.model.delegate.QuestionUploadImageDelegateModel;

import app.ui.adapter.SurveyAnswerDelegateAdapter;

import java.util.ArrayList;

public final class ReplaceImageClickListener implements View.OnClickListener {
    public final EditableImageAttachmentAdapter.EditableImageViewHolder holder;
    public final EditableImageAttachmentDelegateModel model;

    public ReplaceImageClickListener(EditableImageAttachmentAdapter.EditableImageViewHolder editableImageViewHolder, EditableImageAttachmentDelegateModel editableImageAttachmentDelegateModel) {
        this.holder = editableImageViewHolder;
        this.model = editableImageAttachmentDelegateModel;
    }

    @Override
    public final void onClick(View view) {
        EditableImageAttachmentAdapter.EditableImageListener listener = holder.listener;
        int adapterPosition = holder.getAdapterPosition();
        // A position of -1 means the row is no longer laid out, and remove(-1) would throw, so the
        // click is dropped.
        if (adapterPosition < 0) {
            return;
        }
        model.getAttachmentModel();
        SurveyAnswerQuestionControllerActivity.QuestionFragment fragment =
                (SurveyAnswerQuestionControllerActivity.QuestionFragment) ((SurveyAnswerDelegateAdapter) listener).listener;
        // put an upload placeholder back in place of the image
        ArrayList items = new ArrayList<>(fragment.viewModel.answerModels);
        fragment.viewModel.attachmentModel = null;
        // Removing and then adding at the same index keeps the list size and all other positions.
        // For example, [label, image, next] at position 1 becomes [label, upload, next].
        items.remove(adapterPosition);
        items.add(adapterPosition, new QuestionUploadImageDelegateModel());
        fragment.viewModel.answerModels = items;
        fragment.questionAdapter.setItems(items);
    }
}
