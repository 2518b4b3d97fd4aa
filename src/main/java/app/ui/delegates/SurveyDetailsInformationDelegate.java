/*
 * Adapter delegate for the information row of a survey's details screen. It claims
 * SurveyDetailsInformationDelegateModel items and inflates a ThreeTextBinding layout. On bind it
 * reads three things from the survey config: whether answers are recorded anonymously (value view
 * shown or hidden), the question count (plural label), and whether retakes are allowed (caption
 * shown or hidden).
 */
package app.ui.delegates;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ThreeTextBinding;
import e.j.holder.BindingViewHolder;
import app.util.AppUtilsKt;
import com.solvoto.devel.model.delegate.SurveyDetailsInformationDelegateModel;
import com.solvoto.free_retrieve_prod_0000.R;
import util.AppStrings;

import java.util.List;

public class SurveyDetailsInformationDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate {

  @Override
  public boolean isForViewType(Object items, int position) {
    Object genericItem = ((List) items).get(position);
    return genericItem instanceof SurveyDetailsInformationDelegateModel;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    // The binding is inflated through AppStrings.inflateBinding and cast, so
    // survey_detail_information_item must bind to ThreeTextBinding.
    ThreeTextBinding binding =
        (ThreeTextBinding) AppStrings.inflateBinding(parent, R.layout.survey_detail_information_item, parent, false);
    return new SurveyDetailsInformationHolder(binding.getRoot());
  }

  @Override
  public void onBindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List payloads) {
    List itemList = (List) items;

    SurveyDetailsInformationDelegateModel model =
        (SurveyDetailsInformationDelegateModel) itemList.get(position);
    SurveyDetailsInformationHolder viewHolder = (SurveyDetailsInformationHolder) holder;

    // Recomputed on every bind because recycled holders move.
    viewHolder.applyBottomMargin(AppUtilsKt.isLastIndex(itemList, position));

    // Both branches set visibility explicitly; otherwise a recycled holder would keep the previous
    // survey's state.
    if (model.getSurveyConfig().isRecordAnonymously()) {
      viewHolder.binding.valueView.setVisibility(View.VISIBLE);
    } else {
      viewHolder.binding.valueView.setVisibility(View.GONE);
    }

    Context context = holder.itemView.getContext();
    Resources res = context.getResources();
    // The question count is passed twice: once to choose the plural form and once as the format
    // argument, so for example a count of 5 picks the form for 5 and puts 5 into the text.
    String questionLabel =
        res.getQuantityString(R.plurals.questions,
                              model.getSurveyConfig().getQuestions().size(),
                              model.getSurveyConfig().getQuestions().size());

    viewHolder.binding.labelView.setText(questionLabel);

    // Set in both branches for the same reason as the anonymity view.
    if (model.getSurveyConfig().isAllowRetake()) {
      viewHolder.binding.captionView.setVisibility(View.VISIBLE);
    } else {
      viewHolder.binding.captionView.setVisibility(View.GONE);
    }
  }

  /**
   * A non-static inner class, so each holder keeps a reference to the delegate that created it.
   */
  public class SurveyDetailsInformationHolder extends BindingViewHolder {

    public ThreeTextBinding binding;

    public SurveyDetailsInformationHolder(View itemView) {
      super(itemView);
      this.binding = (ThreeTextBinding) super.binding;
    }

  }

}
