/*
 * Adapter delegate for the Next button row in an assessment question list. It claims rows holding
 * NextQuestionAdapterDelegateModel and inflates assessment_answer_question_next_item as a
 * ColoredButtonBinding. When each holder is created, it wires the button to a
 * NextQuestionClickListener built from the adapter's listener.
 */
package app.ui.delegates;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.delegate.NextQuestionAdapterDelegateModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.ColoredButtonBinding;
import e.j.holder.BindingViewHolder;
import util.AppStrings;

import java.util.List;

public class NextQuestionAdapter extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate {

    public NextQuestionListener listener;

    public NextQuestionAdapter(NextQuestionListener listener) {

        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        return ((List<Object>)items).get(position) instanceof NextQuestionAdapterDelegateModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {

        ColoredButtonBinding binding =
                (ColoredButtonBinding)
                AppStrings.inflateBinding(parent, R.layout.assessment_answer_question_next_item,
                        parent, false);

        return new NextQuestionViewHolder(binding.getRoot(), listener);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull Object models, int position, @NonNull RecyclerView.ViewHolder holder,
                  @NonNull List payloads) {

        // The row shows no model data, so bind only casts the list. The click wiring done at
        // creation stays valid when the holder is recycled to another position.
        List<Object> items = (List<Object>) models;
    }

    public static class NextQuestionViewHolder extends BindingViewHolder {

        public NextQuestionViewHolder(View view, NextQuestionListener listener) {

            super(view);

            ColoredButtonBinding binding = (ColoredButtonBinding) this.binding;
            // Attached once per holder. The listener needs no position or model, so nothing has to
            // be rebound later.
            binding.actionButton.setOnClickListener(new NextQuestionClickListener(listener));
        }
    }

    /**
     * Has a single callback with no arguments, because the button does the same thing wherever its
     * row sits.
     */
    public interface NextQuestionListener {

        void onNextClick();
    }
}
