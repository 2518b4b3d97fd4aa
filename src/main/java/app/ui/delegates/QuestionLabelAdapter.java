/*
 * Adapter delegate for question label rows. It claims rows holding QuestionLabelDelegateModel and
 * inflates assessment_question_label_item through AppStrings.inflateBinding into a plain
 * BindingViewHolder. On bind it hands the model to the data binding, so the layout's own
 * expressions fill in the view.
 */
package app.ui.delegates;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.delegate.QuestionLabelDelegateModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.QuestionLabelBinding;
import e.j.holder.BindingViewHolder;
import util.AppStrings;

import java.util.List;

public class QuestionLabelAdapter extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate {

    public QuestionLabelAdapter() {

    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        return ((List<Object>)items).get(position) instanceof QuestionLabelDelegateModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {

        QuestionLabelBinding binding =
                (QuestionLabelBinding)
                AppStrings.inflateBinding(parent, R.layout.assessment_question_label_item,
                        parent, false);

        return new BindingViewHolder(binding.getRoot());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull Object models, int position, @NonNull RecyclerView.ViewHolder holder,
                  @NonNull List payloads) {

        List<Object> items = (List<Object>) models;

        QuestionLabelDelegateModel item = (QuestionLabelDelegateModel) items.get(position);

        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        // setVariable matches the model to a layout variable by its generated id, here 1. It
        // returns false and sets nothing if the layout declares no variable with that id, and the
        // result is not checked here.
        bindingViewHolder.binding.setVariable(1, item);
    }
}
