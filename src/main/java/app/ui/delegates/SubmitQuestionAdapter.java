/*
 * Shows a submit button row for SubmitQuestionAdapterDelegateModel entries and routes the button's
 * click to SubmitQuestionListener.onSubmit through a click listener. The layout can be the default
 * answer-question submit item or one chosen by the caller. Views are inflated with the
 * application-wide KnowledgeApp.appContext.
 */
package app.ui.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import e.j.holder.BindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.solvoto.devel.model.delegate.SubmitQuestionAdapterDelegateModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.devel.widgets.ColoredButtonView;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.List;

public class SubmitQuestionAdapter extends AdapterDelegate {

      public SubmitQuestionListener listener;
  /**
   * Any layout used here must contain a ColoredButtonView with id submit. The holder looks that
   * view up and casts it.
   */
  public int layoutRes;

  public SubmitQuestionAdapter(SubmitQuestionListener listener) {
    // Uses the default answer-question submit layout.
    super(); this.listener = listener; this.layoutRes = R.layout.assessment_answer_question_submit_item;
  }

  public SubmitQuestionAdapter(SubmitQuestionListener listener, int layoutRes) {
    // Lets the caller choose the layout, under the same requirement that it contains a submit view
    // of that type.
    super(); this.listener = listener; this.layoutRes = layoutRes;
  }

  @Override
  public boolean isForViewType(@NonNull Object items, int position) {
    // The items argument must be a List, and position must be in range, or this throws.
    return ((List<?>) items).get(position) instanceof SubmitQuestionAdapterDelegateModel;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
    return new SubmitQuestionViewHolder(
        LayoutInflater.from(KnowledgeApp.appContext)
            .inflate(layoutRes, parent, false), listener);
  }

  @Override
  public void onBindViewHolder(@NonNull Object items, int position,
                                  @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List payloads) {
    // No view changes per item, so the row is fully set up when its holder is created.
    List<?> list = (List<?>) items;
  }

  public interface SubmitQuestionListener {
    /**
     * Callers implement this to react to the submit button.
     */
    void onSubmit();
  }

  public static class SubmitQuestionViewHolder extends BindingViewHolder {

    /**
     * The click listener gets only the adapter's listener, with no holder or model. If submit is
     * missing, the call on the null result throws NullPointerException.
     */
    public SubmitQuestionViewHolder(View view, SubmitQuestionListener listener) {
      super(view);
      ((ColoredButtonView) view.findViewById(R.id.submit)).setOnClickListener(new SubmitQuestionClickListener(listener));
    }
  }
}
