/*
 * Adapter delegate for multiple-choice assessment questions, each shown as a nested RecyclerView
 * of answers. The view holder builds a SelectionAdapter once with the span count and a selection
 * callback; every bind rebuilds the answer list from the question model, marking the answer whose
 * id equals the item's selected answer id, and reloads the nested adapter.
 */
package app.ui.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import e.j.holder.BindingViewHolder;
import app.ui.adapter.SelectionAdapter;
import app.util.AppUtilsKt;

import com.solvoto.devel.model.assessment.AssessmentAnswerModel;
import com.solvoto.devel.model.delegate.AssessmentQuestionMultipleChoiceDelegateModel;
import com.solvoto.devel.model.ui.BaseSelectionModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.ArrayList;
import java.util.List;

public class MultipleChoiceAdapterDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate {
    public MultipleChoiceListener listener;
    /**
     * Handed to each SelectionAdapter the holders create.
     */
    public int spanCount;

    public interface MultipleChoiceListener {
        void onAnswerSelected(int answerId);
    }

    @Override
    public boolean isForViewType(Object obj, int pos) {
        List items = (List) obj;

        return items.get(pos) instanceof AssessmentQuestionMultipleChoiceDelegateModel;
    }

    /**
     * The span count comes from the third argument.
     */
    public MultipleChoiceAdapterDelegate(MultipleChoiceListener listener, int left, int right) {
        this.listener = listener;
        this.spanCount = right;
    }

    @Override
    public void onBindViewHolder(Object obj, int pos, RecyclerView.ViewHolder holder, List payloads){
        List items = (List) obj;
        AssessmentQuestionMultipleChoiceDelegateModel item = (AssessmentQuestionMultipleChoiceDelegateModel) items.get(pos);
        MultipleChoiceViewHolder questionCell = (MultipleChoiceViewHolder) holder;

        questionCell.applyBottomMargin(AppUtilsKt.isLastIndex(items, pos));
        ArrayList<BaseSelectionModel> selectionModels = new ArrayList<>();

        for (AssessmentAnswerModel model : item.getAssessmentQuestionModel().getAnswers()) {
            // An answer is checked when its id equals getSelectedAnswerId(); with selected id 7
            // and answers 5, 7 and 9 only the middle one is marked, and an id matching none leaves
            // all unchecked.
            selectionModels.add(new BaseSelectionModel(model.getId(), model.getText(), item.getSelectedAnswerId() == model.getId()));
        }

        questionCell.adapter.setItems(selectionModels);
        // Redraws every answer row, since the list is replaced wholesale on each bind.
        questionCell.adapter.notifyDataSetChanged();
    }

    public static class MultipleChoiceViewHolder extends BindingViewHolder {
        public RecyclerView answerList;
        public SelectionAdapter adapter;

        public MultipleChoiceViewHolder(View view, final MultipleChoiceListener listener, int spanCount) {
            super(view);

            answerList = view.findViewById(R.id.list);
            // Created once per holder and reused across binds; TimeClipSelectionListener links
            // selections in it back to this holder and the MultipleChoiceListener.
            adapter = new SelectionAdapter(new TimeClipSelectionListener(MultipleChoiceViewHolder.this, listener), spanCount);
            answerList.setAdapter(adapter);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(KnowledgeApp.appContext).inflate(R.layout.assessment_question_multiple_choice_list, viewGroup, false);
        return new MultipleChoiceViewHolder(view, listener, spanCount);
    }
}
