/*
 * Renders a survey multiple-choice question as a nested RecyclerView of selectable options. Each
 * holder makes one SelectionAdapter with the delegate's spanCount and an OptionSelectListener that
 * links the holder to the Listener. On bind, every answer choice becomes a BaseSelectionModel that
 * records whether it is the saved answer. The adapter's items are then replaced and fully
 * refreshed.
 */
package app.ui.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import e.j.holder.BindingViewHolder;
import app.ui.adapter.SelectionAdapter;
import app.util.AppUtilsKt;
import com.solvoto.devel.model.delegate.SurveyQuestionMultipleChoiceDelegateModel;
import com.solvoto.devel.model.survey.SurveyAnswerChoiceModel;
import com.solvoto.devel.model.ui.BaseSelectionModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.ArrayList;
import java.util.List;

public class MultipleChoiceDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate {

  public Listener listener;
  /**
   * Passed to each holder's SelectionAdapter when the holder is created; changing it later does
   * not affect existing holders.
   */
  public int spanCount;

  public MultipleChoiceDelegate(Listener listener, int resId, int spanCount) {
    this.listener = listener;
    this.spanCount = spanCount;
  }

  @Override
  public boolean isForViewType(Object items, int position) {
    Object genericItem = ((List) items).get(position);
    // Only survey multiple-choice question models are handled here.
    if (genericItem instanceof SurveyQuestionMultipleChoiceDelegateModel) return true;
    return false;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    View view = LayoutInflater.from(KnowledgeApp.appContext)
        .inflate(R.layout.assessment_question_multiple_choice_list, parent, false);
    return new MultipleChoiceHolder(view, listener, spanCount);
  }

  @Override
  public void onBindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List payloads) {
    List itemList = (List) items;

    SurveyQuestionMultipleChoiceDelegateModel model =
        (SurveyQuestionMultipleChoiceDelegateModel) itemList.get(position);
    MultipleChoiceHolder viewHolder = (MultipleChoiceHolder) holder;
    viewHolder.applyBottomMargin(AppUtilsKt.isLastIndex(itemList, position));

    // A fresh list is built on every bind, so options from the item this holder showed before do
    // not carry over.
    ArrayList<BaseSelectionModel> selections = new ArrayList<>();
    for (SurveyAnswerChoiceModel answerChoice : model.getSurveyQuestionModel().getAnswerChoices()) {
      // Example: with selectedAnswerId 7 and choice ids 5, 7 and 9, only the option for id 7 is
      // flagged selected; an id that matches no choice leaves every option unselected.
      selections.add(new BaseSelectionModel(answerChoice.getId(), answerChoice.getText(),
          model.getSelectedAnswerId() == answerChoice.getId()));
    }

    viewHolder.choicesAdapter.setItems(selections);
    // A full refresh, because the whole item list was replaced.
    viewHolder.choicesAdapter.notifyDataSetChanged();
  }

  public interface Listener {
    /**
     * Receives the id of the chosen answer, not its position in the list.
     */
    void onChoiceSelected(int answerChoiceId);
  }

  public static class MultipleChoiceHolder extends BindingViewHolder {

    public RecyclerView choicesList;
    public SelectionAdapter choicesAdapter;

    public MultipleChoiceHolder(View itemView, Listener listener, int spanCount) {
      super(itemView);
      // The layout must contain a RecyclerView with id list.
      this.choicesList = (RecyclerView) itemView.findViewById(R.id.list);

      // The adapter is created once per holder and reused, with new items, on every bind.
      choicesAdapter = new SelectionAdapter(new OptionSelectListener(this, listener),
          spanCount);
      choicesList.setAdapter(choicesAdapter);
    }
  }
}
