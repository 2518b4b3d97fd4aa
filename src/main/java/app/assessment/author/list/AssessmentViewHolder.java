/*
 * Holds the bound views of one assessment list row and attaches an AssessmentClickListener to the
 * row's root layout, passing itself so the listener can read the current adapter position on each
 * tap.
 */
package app.assessment.author.list;

import android.view.View;

import app.ui.adapter.AssessmentListAdapter;
import app.databinding.ItemAssessmentBinding;
import e.j.holder.BindingViewHolder;

public class AssessmentViewHolder extends BindingViewHolder {

    public ItemAssessmentBinding itemBinding;

    /**
     * Constructor
     * @param itemView The View
     * @param callback The ClickListener
     */
    public AssessmentViewHolder(View itemView, final AssessmentListAdapter.AssessmentClickListener callback) {
        super(itemView);
        itemBinding = (ItemAssessmentBinding) binding;
        itemBinding.rootLayout.setOnClickListener(new AssessmentClickListener(this, callback));
    }
}
