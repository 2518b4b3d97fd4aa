/*
 * Adapter delegate for the view-responses row of a survey submissions list. It claims rows holding
 * SurveySubmissionsViewResponsesDelegateModel and inflates item_survey_submissions_view_responses.
 * When each holder is created, it sets the button's click listener to a
 * SurveyQuestionClickListener that holds that holder and the adapter's listener.
 */
package app.ui.delegates;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.delegate.SurveySubmissionsViewResponsesDelegateModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.ItemSurveySubmissionsViewResponsesBinding;
import e.j.holder.BindingViewHolder;
import util.AppStrings;

import java.util.List;

public class SurveySubmissionsAdapter extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate {

    public SurveySubmissionsListener listener;

    public SurveySubmissionsAdapter(SurveySubmissionsListener listener) {

        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        return ((List<Object>)items).get(position) instanceof SurveySubmissionsViewResponsesDelegateModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {

        ItemSurveySubmissionsViewResponsesBinding binding =
                (ItemSurveySubmissionsViewResponsesBinding)
                AppStrings.inflateBinding(parent, R.layout.item_survey_submissions_view_responses,
                        parent, false);

        return new SurveySubmissionsViewHolder(binding.getRoot(), listener);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull Object models, int position, @NonNull RecyclerView.ViewHolder holder,
                  @NonNull List payloads) {

        // No per-item data is bound. The row's content comes from the layout and its click
        // handling from the holder constructor, so a recycled holder needs nothing reset.
        List<Object> items = (List<Object>) models;
    }

    public static class SurveySubmissionsViewHolder extends BindingViewHolder {

        public ItemSurveySubmissionsViewResponsesBinding binding;

        public SurveySubmissionsViewHolder(View view, SurveySubmissionsListener listener) {

            super(view);

            binding = (ItemSurveySubmissionsViewResponsesBinding) super.binding;
            // The holder itself is passed, not a position, because no position is known yet when
            // the holder is created.
            binding.button.setOnClickListener(new SurveyQuestionClickListener(this, listener));
        }
    }

    public interface SurveySubmissionsListener {

    }
}
