/*
 * Binds the header row of an assessment details list as one AdapterDelegate. isForViewType claims
 * AssessmentDetailsHeaderDelegateModel items. onCreateViewHolder inflates the header layout and
 * wires its action button to the listener given at construction. onBindViewHolder then sets the
 * title, the button label and the paid-status text from the model's config and progress. The same
 * listener object is handed to every holder this delegate creates.
 */
package app.ui.delegates;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.delegate.AssessmentDetailsHeaderDelegateModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.ButtonTextBinding;
import e.j.holder.BindingViewHolder;
import app.util.AppUtilsKt;
import util.AppStrings;

import java.text.NumberFormat;
import java.util.List;

public class AssessmentHeaderBinder extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate
{
    /**
     * Handed to each holder when it is created, so reassigning this field later affects only
     * holders created afterwards.
     */
    public AssessmentHeaderListener listener;
    
    public AssessmentHeaderBinder(final AssessmentHeaderListener listener) {
        this.listener = listener;
    }
    
    @Override
    public boolean isForViewType(final Object items, final int n) {
        return ((List) items).get(n) instanceof AssessmentDetailsHeaderDelegateModel;
    }
    
    @Override
    public void onBindViewHolder(final Object items, final int n, final RecyclerView.ViewHolder holder, final List payloads) {
        final List list = (List) items;
        final AssessmentDetailsHeaderDelegateModel assessmentDetailsHeaderDelegateModel = (AssessmentDetailsHeaderDelegateModel)list.get(n);
        final AssessmentHeaderViewHolder assessmentHeaderViewHolder = (AssessmentHeaderViewHolder)holder;
        // The last-row flag is passed on every bind, true or false, because a recycled holder may
        // have been the last row before.
        assessmentHeaderViewHolder.applyBottomMargin(AppUtilsKt.isLastIndex(list, n));
        // Texts are chosen in priority order. A live assessment always gets the continue texts,
        // even when its progress says IN_PROGRESS. Otherwise an exam state of IN_PROGRESS in any
        // letter case gets the resume texts. Anything else, including a null state, gets the start
        // texts, because equalsIgnoreCase is called on the literal.
        if (assessmentDetailsHeaderDelegateModel.getAssessmentConfig().isLiveAssessment()) {
            ((ButtonTextBinding)assessmentHeaderViewHolder.binding).leftText.setText(R.string.assessment_details_title_continue);
            ((ButtonTextBinding)assessmentHeaderViewHolder.binding).actionButton.setButtonText(R.string.assessment_continue);
        }
        else if ("IN_PROGRESS".equalsIgnoreCase(assessmentDetailsHeaderDelegateModel.getAssessmentProgress().getExamState())) {
            ((ButtonTextBinding)assessmentHeaderViewHolder.binding).leftText.setText(R.string.assessment_details_title_resume);
            ((ButtonTextBinding)assessmentHeaderViewHolder.binding).actionButton.setButtonText(R.string.assessment_resume);
        }
        else {
            ((ButtonTextBinding)assessmentHeaderViewHolder.binding).leftText.setText(R.string.assessment_details_title_start);
            ((ButtonTextBinding)assessmentHeaderViewHolder.binding).actionButton.setButtonText(R.string.assessment_start);
        }
        // The paid label is hidden only when the progress is unpaid and the payment id is null or
        // empty; a completed payment or any payment id shows it. The price is formatted with the
        // default locale's currency format, e.g. 12.5 under US English becomes $12.50. 8 and 0 are
        // View.GONE and View.VISIBLE.
        if (!assessmentDetailsHeaderDelegateModel.getAssessmentProgress().isPaymentCompleted() && TextUtils.isEmpty((CharSequence)assessmentDetailsHeaderDelegateModel.getPaymentId())) {
            ((ButtonTextBinding)assessmentHeaderViewHolder.binding).rightText.setVisibility(8);
        }
        else {
            ((ButtonTextBinding)assessmentHeaderViewHolder.binding).rightText.setText((CharSequence)assessmentHeaderViewHolder.itemView.getContext().getString(R.string.paypal_paid_status, new Object[] { NumberFormat.getCurrencyInstance().format(assessmentDetailsHeaderDelegateModel.getAssessmentConfig().getPrice()) }));
            ((ButtonTextBinding)assessmentHeaderViewHolder.binding).rightText.setVisibility(0);
        }
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup) {
        // The inflated binding is cast to ButtonTextBinding, so the layout must produce that type.
        // Only its root view goes to the holder, which casts its inherited binding field to the
        // same type.
        final ButtonTextBinding buttonTextBinding = (ButtonTextBinding) AppStrings.inflateBinding(viewGroup, R.layout.assessment_detail_header_item, viewGroup, false);
        return new AssessmentHeaderViewHolder(buttonTextBinding.getRoot(), this.listener);
    }
    
    /**
     * Attaches an AssessmentClickListener to the action button once, at creation, so later binds
     * change only text and visibility, never listeners.
     */
    public static class AssessmentHeaderViewHolder extends BindingViewHolder
    {
        public ButtonTextBinding headerBinding;
        
        public AssessmentHeaderViewHolder(final View view, final AssessmentHeaderListener assessmentHeaderListener) {
            super(view);
            (this.headerBinding = (ButtonTextBinding)this.binding).actionButton.setOnClickListener(new AssessmentClickListener(assessmentHeaderListener));
        }
    }
    
    public interface AssessmentHeaderListener
    {
    }
}
