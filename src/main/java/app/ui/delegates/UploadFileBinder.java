/*
 * Supplies the file-upload placeholder row of an assessment question's answer list. Items that are
 * QuestionUploadFileDelegateModel get the upload-file layout, whose action button is wired once
 * per holder to an UploadFileClickListener built around the delegate's UploadFileListener.
 */
package app.ui.delegates;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.delegate.QuestionUploadFileDelegateModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.AssessmentAnswerQuestionUploadFileItemBinding;
import e.j.holder.BindingViewHolder;
import util.AppStrings;

import java.util.List;

public class UploadFileBinder extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate
{
    /**
     * Handed to each holder at creation; reassigning it later does not reach existing holders.
     */
    public UploadFileListener listener;
    
    public UploadFileBinder(final UploadFileListener listener) {
        this.listener = listener;
    }
    
    @Override
    public boolean isForViewType(final Object items, final int n) {
        // Matched by instanceof alone, so each file-upload placeholder in the list gets this row
        // type.
        return ((List) items).get(n) instanceof QuestionUploadFileDelegateModel;
    }
    
    @Override
    public void onBindViewHolder(final Object items, final int n, final RecyclerView.ViewHolder holder, final List payloads) {
        // The upload row has no item data to bind
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup) {
        // The layout must inflate to AssessmentAnswerQuestionUploadFileItemBinding, since the
        // holder casts its inherited binding field to that type.
        final AssessmentAnswerQuestionUploadFileItemBinding singleButtonBinding2 = (AssessmentAnswerQuestionUploadFileItemBinding) AppStrings.inflateBinding(viewGroup, R.layout.assessment_answer_question_upload_file_item, viewGroup, false);
        return new UploadFileViewHolder(singleButtonBinding2.getRoot(), this.listener);
    }
    
    public static class UploadFileViewHolder extends BindingViewHolder
    {
        /**
         * The row shows no model data, so this one-time click wiring is the holder's whole setup.
         */
        public UploadFileViewHolder(final View view, final UploadFileListener uploadFileListener) {
            super(view);
            ((AssessmentAnswerQuestionUploadFileItemBinding) this.binding).actionButton.setOnClickListener(new UploadFileClickListener(uploadFileListener));
        }
    }
    
    public interface UploadFileListener
    {
        /**
         * Takes no arguments, so the call itself does not say which row or question requested the
         * upload.
         */
        void onUploadFileRequested();
    }
}
