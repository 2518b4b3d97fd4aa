/*
 * Supplies the video-upload placeholder row of an assessment question's answer list for
 * QuestionUploadVideoDelegateModel items. Each holder wires its two buttons once, at creation: the
 * positive button to a VideoUploadClickListener and the negative button to a
 * SecondaryActionClickListener. Both are built around the same VideoUploadListener given to this
 * delegate. Binding does nothing, since the row carries no model data.
 */
package app.ui.delegates;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.delegate.QuestionUploadVideoDelegateModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.AssessmentAnswerQuestionUploadVideoItemBinding;
import e.j.holder.BindingViewHolder;
import util.AppStrings;

import java.util.List;

public class VideoUploadBinder extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate
{
    /**
     * Handed to each holder at creation; reassigning it later does not reach existing holders.
     */
    public VideoUploadListener listener;
    
    public VideoUploadBinder(final VideoUploadListener listener) {
        this.listener = listener;
    }
    
    @Override
    public boolean isForViewType(final Object items, final int n) {
        // Matched by instanceof alone, so each video-upload placeholder in the list gets this row
        // type.
        return ((List) items).get(n) instanceof QuestionUploadVideoDelegateModel;
    }
    
    @Override
    public void onBindViewHolder(final Object items, final int n, final RecyclerView.ViewHolder holder, final List payloads) {
        // The upload row has no item data to bind
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup) {
        // The layout must inflate to AssessmentAnswerQuestionUploadVideoItemBinding, since the
        // holder casts its inherited binding field to that type.
        final AssessmentAnswerQuestionUploadVideoItemBinding twoButtonBinding2 = (AssessmentAnswerQuestionUploadVideoItemBinding) AppStrings.inflateBinding(viewGroup, R.layout.assessment_answer_question_upload_video_item, viewGroup, false);
        return new VideoUploadViewHolder(twoButtonBinding2.getRoot(), this.listener);
    }
    
    public static class VideoUploadViewHolder extends BindingViewHolder
    {
        public VideoUploadViewHolder(final View view, final VideoUploadListener videoUploadListener) {
            super(view);
            // Both buttons share one listener object, so a single implementer receives both
            // actions.
            final AssessmentAnswerQuestionUploadVideoItemBinding twoButtonBinding2 =(AssessmentAnswerQuestionUploadVideoItemBinding)this.binding;
            twoButtonBinding2.positiveButton.setOnClickListener(new VideoUploadClickListener(videoUploadListener));
            twoButtonBinding2.negativeButton.setOnClickListener(new SecondaryActionClickListener(videoUploadListener));
        }
    }
    
    /**
     * Two callbacks with no arguments; any implementer must provide both, and neither call says
     * which row triggered it.
     */
    public interface VideoUploadListener
    {
    	void onVideoUploadRequested();
    	void onVideoUploadCancelled();
    }
}
