/*
 * Supplies the image-upload placeholder row of a question's answer list. Items that are
 * QuestionUploadImageDelegateModel get a single-button layout. Its button is wired once, when the
 * holder is created, to a SurveyAnswerClickListener built around the ImageUploadListener given to
 * this delegate.
 */
package app.ui.delegates;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.delegate.QuestionUploadImageDelegateModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.SingleButtonBinding;
import e.j.holder.BindingViewHolder;
import util.AppStrings;

import java.util.List;

/**
 * Delegate for the image upload button row. ReplaceLocalImageClickListener puts one back here when an
 * attachment is replaced.
 */
public class ImageUploadBinder extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate
{
    /**
     * Passed to every holder at creation; reassigning it later does not reach existing holders.
     */
    public ImageUploadListener listener;
    
    public ImageUploadBinder(final ImageUploadListener listener) {
        this.listener = listener;
    }
    
    @Override
    public boolean isForViewType(final Object items, final int n) {
        // Matched by instanceof only, so every upload placeholder in the list gets this row type.
        return ((List) items).get(n) instanceof QuestionUploadImageDelegateModel;
    }
    
    @Override
    public void onBindViewHolder(final Object items, final int n, final RecyclerView.ViewHolder holder, final List payloads) {
        // The upload row has no item data to bind
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup) {
        // The layout must inflate to SingleButtonBinding, since the holder casts its inherited
        // binding field to that type.
        final SingleButtonBinding singleButtonBinding = (SingleButtonBinding) AppStrings.inflateBinding(viewGroup, R.layout.answer_question_upload_image_item, viewGroup, false);
        return new ImageUploadViewHolder(singleButtonBinding.getRoot(), this.listener);
    }
    
    public static class ImageUploadViewHolder extends BindingViewHolder
    {
        /**
         * The row shows no model data, so this click wiring is the only setup a holder gets;
         * rebinding it to another position changes nothing.
         */
        public ImageUploadViewHolder(final View view, final ImageUploadListener imageUploadListener) {
            super(view);
            ((SingleButtonBinding) this.binding).buttonView.setOnClickListener(new SurveyAnswerClickListener(imageUploadListener));
        }
    }
    
    public interface ImageUploadListener
    {
    }
}
