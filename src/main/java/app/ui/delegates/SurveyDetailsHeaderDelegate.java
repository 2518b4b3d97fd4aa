/*
 * Adapter delegate for the header row of a survey's details screen. It claims
 * SurveyDetailsHeaderDelegateModel items and inflates a ButtonLabelBinding layout. On bind it sets
 * the label and the button text to "resume" or "start" wording, based on the model's survey
 * progress. The button's click listener is set once, when the holder is created, and forwards to
 * SurveyStartClickListener with the delegate's listener.
 */
package app.ui.delegates;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ButtonLabelBinding;
import e.j.holder.BindingViewHolder;
import app.util.AppUtilsKt;
import com.solvoto.devel.model.delegate.SurveyDetailsHeaderDelegateModel;
import com.solvoto.free_retrieve_prod_0000.R;
import util.AppStrings;

import java.util.List;

public class SurveyDetailsHeaderDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate {

  public Listener listener;

  public SurveyDetailsHeaderDelegate(Listener listener) {
    this.listener = listener;
  }

  @Override
  public boolean isForViewType(Object items, int position) {
    Object genericItem = ((List) items).get(position);
    return genericItem instanceof SurveyDetailsHeaderDelegateModel;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    // The binding is inflated through AppStrings.inflateBinding and cast, so
    // survey_detail_header_item must bind to ButtonLabelBinding.
    ButtonLabelBinding binding =
        (ButtonLabelBinding) AppStrings.inflateBinding(parent, R.layout.survey_detail_header_item, parent, false);
    return new SurveyDetailsHeaderHolder(binding.getRoot(), listener);
  }

  @Override
  public void onBindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List payloads) {
    List itemList = (List) items;

    SurveyDetailsHeaderDelegateModel model =
        (SurveyDetailsHeaderDelegateModel) itemList.get(position);
    SurveyDetailsHeaderHolder viewHolder = (SurveyDetailsHeaderHolder) holder;

    // Recomputed on every bind because recycled holders move.
    viewHolder.applyBottomMargin(AppUtilsKt.isLastIndex(itemList, position));

    // A survey with saved, unsubmitted answers is offered as "resume", anything else as "start"
    if (model.getSurveyProgress() != null
        && model.getSurveyProgress().getAnswers().size() > 0
        && !model.getSurveyProgress().isSubmitted()) {
      // Example: progress with 3 answers, not submitted, shows resume; the same progress when
      // submitted, or null progress, or 0 answers, shows start.
      viewHolder.binding.label.setText(R.string.survey_details_title_resume);
      viewHolder.binding.button.setButtonText(R.string.survey_resume);
    } else {
      viewHolder.binding.label.setText(R.string.survey_details_title_start);
      viewHolder.binding.button.setButtonText(R.string.survey_start);
    }
  }

  public interface Listener {
  }

  public static class SurveyDetailsHeaderHolder extends BindingViewHolder {

    public ButtonLabelBinding binding;

    public SurveyDetailsHeaderHolder(View itemView, Listener listener) {
      super(itemView);
      this.binding = (ButtonLabelBinding) super.binding;
      // Set once per holder, not per bind, so the click handler does not depend on which item is
      // bound.
      binding.button.setOnClickListener(new SurveyStartClickListener(listener));
    }
  }
}
