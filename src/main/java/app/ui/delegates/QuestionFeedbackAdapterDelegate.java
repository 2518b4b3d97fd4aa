/*
 * Adapter delegate for the feedback row of an assessment question, matched by
 * AssessmentQuestionFeedbackDelegateModel items. onCreateViewHolder inflates
 * assessment_question_feedback_item, and FeedbackViewHolder attaches
 * AssessmentFeedbackClickListener to the text view through the TextLayoutBinding held by its base
 * class.
 */
package app.ui.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextLayoutBinding;
import e.j.holder.BindingViewHolder;

import com.solvoto.devel.model.delegate.AssessmentQuestionFeedbackDelegateModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.List;

public class QuestionFeedbackAdapterDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate {
    public FeedbackListener listener;

    public interface FeedbackListener {
    }

    public QuestionFeedbackAdapterDelegate(FeedbackListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(Object obj, int pos) {
        List items = (List) obj;

        return items.get(pos) instanceof AssessmentQuestionFeedbackDelegateModel;
    }

    @Override
    public void onBindViewHolder(Object obj, int pos, RecyclerView.ViewHolder holder, List payloads){
        List items = (List) obj;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Inflated with the application context and not attached to the parent; RecyclerView adds
        // it.
        View view = LayoutInflater.from(KnowledgeApp.appContext).inflate(R.layout.assessment_question_feedback_item, viewGroup, false);
        return new FeedbackViewHolder(view, listener);
    }

    public static class FeedbackViewHolder extends BindingViewHolder {
        /**
         * The constructor is private, so only code in this delegate creates these holders.
         */
        private FeedbackViewHolder(View view, FeedbackListener listener) {
            super(view);

            TextLayoutBinding textLayoutBinding = (TextLayoutBinding) binding;
            // The click listener gets this holder and the listener, set once when the holder is
            // built.
            textLayoutBinding.textView.setOnClickListener(new AssessmentFeedbackClickListener(this, listener));
        }
    }
}
