/*
 * Shows signup survey questions as a single kind of form row: a title, an optional help hint and
 * an input field prefilled with the model's readable value. Every holder is a SurveyHolder built
 * from the update_field_combo_item layout and given the shared field listener.
 */
package app.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import util.AppStrings;
import app.databinding.LinearFormBinding;
import e.j.holder.BindingViewHolder;
import app.holder.survey.SurveyHolder;
import app.util.AppUtilsKt;

import com.solvoto.devel.model.ui.BaseSignupSurveyModel;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.ArrayList;
import java.util.List;

public class SignupSurveyAdapter extends RecyclerView.Adapter {

    public SurveyFieldListener listener;
    /**
     * Starts empty in the constructor, is read by position in binding and getItem, and is updated
     * by callers.
     */
    public List<BaseSignupSurveyModel> items;

    public SignupSurveyAdapter(SurveyFieldListener listener) {
        this.items = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every position uses this layout.
        LinearFormBinding binding =
                (LinearFormBinding) AppStrings.inflateBinding(parent, R.layout.update_field_combo_item, parent, false);
        SurveyHolder holder = new SurveyHolder(binding.getRoot(), listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder untypedHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder)untypedHolder;
        // The input is always overwritten on bind, with an empty string when the readable value is
        // null or empty, so text from a reused row never carries over.
        BaseSignupSurveyModel item = items.get(position);
        ((SurveyHolder)holder).applyBottomMargin(AppUtilsKt.isLastIndex(items, position));
        ((SurveyHolder) holder).linearFormBinding.valueText.setText(item.getQuestionModel().getTitle());
        // The hint shows only for non-empty help text; hiding it otherwise keeps a recycled row
        // from showing the previous question's hint.
        if (!TextUtils.isEmpty(item.getQuestionModel().getHelp())) {
            ((SurveyHolder)holder).linearFormBinding.hintText.setText(item.getQuestionModel().getHelp());
            ((SurveyHolder)holder).linearFormBinding.hintText.setVisibility(View.VISIBLE);
        } else {
            ((SurveyHolder)holder).linearFormBinding.hintText.setVisibility(View.GONE);
        }
        ((SurveyHolder) holder).linearFormBinding.inputField.setText(
                !TextUtils.isEmpty(item.getReadableFieldValue()) ? item.getReadableFieldValue() : "");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Positional lookup for callers; an index outside 0 to size minus 1 throws
     * IndexOutOfBoundsException from the list.
     */
    public BaseSignupSurveyModel getItem(int position) {
        return items.get(position);
    }

    public interface SurveyFieldListener {

    }

}
