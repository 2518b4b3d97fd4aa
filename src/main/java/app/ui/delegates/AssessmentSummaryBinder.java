/*
 * Renders the summary row of a submitted assessment as one AdapterDelegate for
 * AssessmentCompleteSummaryDelegateModel items. On each bind it chooses the footer text, the
 * description line, the certificate action, the retake control and the expiry message from the
 * model's config and progress. Click handling is fixed when a holder is created: the retake
 * control and the certificate action each get a listener wrapping the same
 * AssessmentSummaryListener given to the constructor. Every view whose visibility depends on the
 * model is set explicitly in each branch, because holders are recycled between rows.
 */
package app.ui.delegates;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.delegate.AssessmentCompleteSummaryDelegateModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.ItemAssessmentCompleteHeaderBinding;
import e.j.holder.BindingViewHolder;
import app.util.AppUtilsKt;
import util.AppStrings;

import java.util.Calendar;
import java.util.List;

public class AssessmentSummaryBinder extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate
{
    /**
     * Given to every holder at creation; reassigning it does not reach holders that already exist.
     */
    public AssessmentSummaryListener listener;
    
    public AssessmentSummaryBinder(final AssessmentSummaryListener listener) {
        this.listener = listener;
    }
    
    @Override
    public boolean isForViewType(final Object items, final int n) {
        // Chosen by instanceof alone, so any number of summary models in the list each get this
        // row type.
        return ((List) items).get(n) instanceof AssessmentCompleteSummaryDelegateModel;
    }
    
    @Override
    public void onBindViewHolder(final Object items, final int n, final RecyclerView.ViewHolder holder, final List payloads) {
        final List list = (List) items;
        final AssessmentCompleteSummaryDelegateModel assessmentCompleteSummaryDelegateModel = (AssessmentCompleteSummaryDelegateModel)list.get(n);
        final AssessmentSummaryViewHolder assessmentSummaryViewHolder = (AssessmentSummaryViewHolder)holder;
        assessmentSummaryViewHolder.applyBottomMargin(AppUtilsKt.isLastIndex(list, n));
        ((ItemAssessmentCompleteHeaderBinding)assessmentSummaryViewHolder.binding).title.setText((CharSequence)assessmentCompleteSummaryDelegateModel.getAssessmentConfig().getTitle());
        // Exam state is compared case-insensitively against literals, so a null state matches
        // neither SUCCEEDED nor FAILED and falls through to the grading branch. A pass shows the
        // passed footer and hides the description line.
        if ("SUCCEEDED".equalsIgnoreCase(assessmentCompleteSummaryDelegateModel.getAssessmentProgress().getExamState())) {
            final ItemAssessmentCompleteHeaderBinding buttonTextBinding3 = (ItemAssessmentCompleteHeaderBinding)assessmentSummaryViewHolder.binding;
            AppStrings.setTextFromResource(assessmentSummaryViewHolder.itemView, R.string.assessment_completed_passed, (TextView)buttonTextBinding3.footer);
            ((ItemAssessmentCompleteHeaderBinding)assessmentSummaryViewHolder.binding).titleText.setVisibility(8);
            // The certificate action appears only for a passed assessment whose config has a
            // certificate and whose type id is 3. A pass of any other type hides it.
            if (assessmentCompleteSummaryDelegateModel.getAssessmentConfig().isHasCertificate() && 3 == assessmentCompleteSummaryDelegateModel.getAssessmentConfig().getAssessmentTypeId()) {
                ((ItemAssessmentCompleteHeaderBinding)assessmentSummaryViewHolder.binding).action.setVisibility(0);
            }
            else {
                ((ItemAssessmentCompleteHeaderBinding)assessmentSummaryViewHolder.binding).action.setVisibility(8);
            }
        }
        else {
            // A failure shows the failed footer and hides the description line, like a pass. After
            // this inner if, both non-pass branches hide the certificate action.
            if ("FAILED".equalsIgnoreCase(assessmentCompleteSummaryDelegateModel.getAssessmentProgress().getExamState())) {
                final ItemAssessmentCompleteHeaderBinding buttonTextBinding2 = (ItemAssessmentCompleteHeaderBinding)assessmentSummaryViewHolder.binding;
                AppStrings.setTextFromResource(assessmentSummaryViewHolder.itemView, R.string.assessment_completed_failed, (TextView)buttonTextBinding2.footer);
                ((ItemAssessmentCompleteHeaderBinding)assessmentSummaryViewHolder.binding).titleText.setVisibility(8);
            }
            else {
                // Any other state counts as awaiting grading: the footer says so, and the
                // description line is filled with the grading text and made visible.
                final ItemAssessmentCompleteHeaderBinding buttonTextBinding3 = (ItemAssessmentCompleteHeaderBinding)assessmentSummaryViewHolder.binding;
                AppStrings.setTextFromResource(assessmentSummaryViewHolder.itemView, R.string.assessment_completed_grading, (TextView)buttonTextBinding3.footer);
                final TextView labelView = ((ItemAssessmentCompleteHeaderBinding)assessmentSummaryViewHolder.binding).titleText;
                final int assessmentTypeId = assessmentCompleteSummaryDelegateModel.getAssessmentConfig().getAssessmentTypeId();
                final String string = assessmentSummaryViewHolder.itemView.getContext().getString(R.string.assessment_description_grading);
                // For type id 4, every case-insensitive match of the regex "assessment" becomes
                // "Assignment". For example, a text such as "Your Assessment is being graded"
                // turns into "Your Assignment is being graded". The replacement is always
                // capitalized; other type ids keep the text as it is.
                final String s = (assessmentTypeId == 4) ? string.replaceAll("(?i)assessment", "Assignment") : string;
                ((TextView)labelView).setText((CharSequence)s);
                ((ItemAssessmentCompleteHeaderBinding)assessmentSummaryViewHolder.binding).titleText.setVisibility(0);
            }
            ((ItemAssessmentCompleteHeaderBinding)assessmentSummaryViewHolder.binding).action.setVisibility(8);
        }
        // The retake control is shown exactly when the config allows a retake, whatever the exam
        // state.
        if (!assessmentCompleteSummaryDelegateModel.getAssessmentConfig().isAllowRetake()) {
            ((ItemAssessmentCompleteHeaderBinding)assessmentSummaryViewHolder.binding).detail.setVisibility(8);
        }
        else {
            ((ItemAssessmentCompleteHeaderBinding)assessmentSummaryViewHolder.binding).detail.setVisibility(0);
        }
        // An expiration of 0 or less hides the message. A positive value is taken as epoch
        // milliseconds and compared with the current time. An expiry one day past gives the
        // expired text and one a day ahead gives the expires text, both with the timestamp
        // formatted using the pattern "MMM d, yyyy".
        if (assessmentCompleteSummaryDelegateModel.getAssessmentProgress().getExpirationDate() > 0L) {
            final Calendar instance = Calendar.getInstance();
            final Calendar instance2 = Calendar.getInstance();
            instance2.setTimeInMillis(assessmentCompleteSummaryDelegateModel.getAssessmentProgress().getExpirationDate());
            // Calendar.after means strictly later, so at the exact expiry millisecond the row
            // still shows the expires text.
            if (instance.after(instance2)) {
                ((ItemAssessmentCompleteHeaderBinding)assessmentSummaryViewHolder.binding).message.setText((CharSequence)assessmentSummaryViewHolder.itemView.getContext().getString(R.string.assessment_expired_date, new Object[] { AppUtilsKt.formatTimestamp(assessmentCompleteSummaryDelegateModel.getAssessmentProgress().getExpirationDate(), "MMM d, yyyy") }));
            }
            else {
                ((ItemAssessmentCompleteHeaderBinding)assessmentSummaryViewHolder.binding).message.setText((CharSequence)assessmentSummaryViewHolder.itemView.getContext().getString(R.string.assessment_expires_date, new Object[] { AppUtilsKt.formatTimestamp(assessmentCompleteSummaryDelegateModel.getAssessmentProgress().getExpirationDate(), "MMM d, yyyy") }));
            }
            ((ItemAssessmentCompleteHeaderBinding)assessmentSummaryViewHolder.binding).message.setVisibility(0);
        }
        else {
            ((ItemAssessmentCompleteHeaderBinding)assessmentSummaryViewHolder.binding).message.setVisibility(8);
        }
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup) {
        // The layout must inflate to ItemAssessmentCompleteHeaderBinding; the holder recasts its
        // inherited binding field to that type.
        final ItemAssessmentCompleteHeaderBinding buttonTextBinding3 = (ItemAssessmentCompleteHeaderBinding) AppStrings.inflateBinding(viewGroup, R.layout.item_assessment_complete_header, viewGroup, false);
        return new AssessmentSummaryViewHolder(buttonTextBinding3.getRoot(), this.listener);
    }
    
    public static class AssessmentSummaryViewHolder extends BindingViewHolder
    {
        public ItemAssessmentCompleteHeaderBinding summaryBinding;
        
        /**
         * Wires both click targets once: the retake control (detail) and the certificate action
         * each wrap the same listener, and binds only toggle their visibility.
         */
        public AssessmentSummaryViewHolder(final View view, final AssessmentSummaryListener assessmentSummaryListener) {
            super(view);
            (this.summaryBinding = (ItemAssessmentCompleteHeaderBinding)this.binding).detail.setOnClickListener(new AssessmentRetakeClickListener(assessmentSummaryListener));
            this.summaryBinding.action.setOnClickListener(new AssessmentCertificateClickListener(assessmentSummaryListener));
        }
    }
    
    public interface AssessmentSummaryListener
    {
    }
}
