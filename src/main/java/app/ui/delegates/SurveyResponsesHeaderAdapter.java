/*
 * Adapter delegate for the survey responses header row. It claims rows holding
 * SurveyResponsesHeaderDelegateModel, inflates item_survey_responses_header as a TextPairBinding,
 * and at holder creation gives the header text a SurveyProgressResetClickListener built from the
 * adapter's listener. Each bind shows the survey title from the model's survey config, and shows
 * or hides the header text by whether that config allows a retake.
 */
package app.ui.delegates;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.delegate.SurveyResponsesHeaderDelegateModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.TextPairBinding;
import e.j.holder.BindingViewHolder;
import app.util.AppUtilsKt;
import util.AppStrings;

import java.util.List;

public class SurveyResponsesHeaderAdapter extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate {

    public SurveyResponsesHeaderListener listener;

    public SurveyResponsesHeaderAdapter(SurveyResponsesHeaderListener listener) {

        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        return ((List<Object>) items).get(position) instanceof SurveyResponsesHeaderDelegateModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {

        TextPairBinding binding =
                (TextPairBinding)
                        AppStrings.inflateBinding(parent,
                                R.layout.item_survey_responses_header,
                                parent, false);

        return new SurveyResponsesHeaderViewHolder(binding.getRoot(), listener);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull Object models, int position, @NonNull RecyclerView.ViewHolder holder,
                  @NonNull List payloads) {

        List<Object> items = (List<Object>) models;

        SurveyResponsesHeaderDelegateModel item = (SurveyResponsesHeaderDelegateModel) items.get(position);

        SurveyResponsesHeaderViewHolder viewHolder = (SurveyResponsesHeaderViewHolder) holder;

        viewHolder.applyBottomMargin(AppUtilsKt.isLastIndex(items, position));

        viewHolder.binding.text.setText(item.getSurveyConfig().getTitle());

        // Both branches set visibility explicitly because a recycled holder may keep the state of
        // an earlier survey. For example, a row hidden for a survey without retakes must be shown
        // again when it is rebound to one that allows them.
        if(!item.getSurveyConfig().isAllowRetake()) {

            viewHolder.binding.headerText.setVisibility(View.GONE);
        }
        else {

            viewHolder.binding.headerText.setVisibility(View.VISIBLE);
        }
    }

    public static class SurveyResponsesHeaderViewHolder extends BindingViewHolder {

        public TextPairBinding binding;

        public SurveyResponsesHeaderViewHolder(View view, SurveyResponsesHeaderListener listener) {

            super(view);

            this.binding = (TextPairBinding) super.binding;
            // Attached once per holder. The listener captures only the adapter's listener, not a
            // position or model, so it needs no rebinding.
            binding.headerText.setOnClickListener(new SurveyProgressResetClickListener(listener));
        }
    }

    public interface SurveyResponsesHeaderListener {

    }
}
