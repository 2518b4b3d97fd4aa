/*
 * Shows a row with an HTML message giving a remaining free-question count, plus a confirm button,
 * for SupportTicketChargeDelegateModel entries. The binding is inflated through
 * AppStrings.inflateBinding, and the holder is built from its root. The confirm button is wired
 * once at creation. Each bind rewrites the message from the item's count.
 */
package app.ui.delegates;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ButtonItalicBinding;
import app.util.AppUtilsKt;
import e.j.holder.BindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.solvoto.devel.model.delegate.SupportTicketChargeDelegateModel;
import com.solvoto.free_retrieve_prod_0000.R;
import util.AppStrings;

import java.util.List;

public class SupportTicketFreeQuestionAdapter extends AdapterDelegate {

  /**
   * This listener is handed to each holder and then to its confirm-button click listener.
   */
  public SupportTicketFreeQuestionListener listener;

  public SupportTicketFreeQuestionAdapter(SupportTicketFreeQuestionListener listener) {
    super(); this.listener = listener;
  }

  @Override
  public boolean isForViewType(@NonNull Object items, int position) {
    // The type checked here is SupportTicketChargeDelegateModel. Bind reads a free-question count
    // from that model.
    return ((List<?>) items).get(position) instanceof SupportTicketChargeDelegateModel;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
    // The inflateBinding result is cast to ButtonItalicBinding, which throws if the layout
    // produces another binding type. Nothing is attached to the parent here.
    ButtonItalicBinding binding = (ButtonItalicBinding) AppStrings.inflateBinding(parent, R.layout.item_support_ticket_free_question, parent, false);
    return new SupportTicketFreeQuestionViewHolder(binding.getRoot(), listener);
  }

  @Override
  public void onBindViewHolder(@NonNull Object items, int position, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List payloads) {
    // The cast is unchecked. The element becomes a SupportTicketChargeDelegateModel on assignment.
    SupportTicketChargeDelegateModel item = ((List<SupportTicketChargeDelegateModel>) items).get(position);
    SupportTicketFreeQuestionViewHolder holder = (SupportTicketFreeQuestionViewHolder) viewHolder;

    // The margin is set on each bind, so a recycled row gets the value for its new position.
    holder.applyBottomMargin(AppUtilsKt.isLastIndex((List<?>) items, position));

    // The count fills the format argument of support_ticket_free_questions_remaining, resolved
    // with the item view's context, and the formatted result then goes through fromHtmlCompat. A
    // count of 3, for example, puts 3 into that argument.
    holder.binding.messageText.setText(AppUtilsKt.fromHtmlCompat(holder.itemView.getContext()
        .getString(R.string.support_ticket_free_questions_remaining, item.getFreeQuestionsRemaining())));
  }

  public interface SupportTicketFreeQuestionListener {

  }

  public static class SupportTicketFreeQuestionViewHolder extends BindingViewHolder {

    public ButtonItalicBinding binding;

    public SupportTicketFreeQuestionViewHolder(View view, SupportTicketFreeQuestionListener listener) {
      super(view);
      binding = (ButtonItalicBinding) super.binding;
      // The confirm button's listener is attached once per holder and gets only the adapter's
      // listener, with no model.
      binding.confirmButton.setOnClickListener(new SupportTicketCreateClickListener(listener));
    }
  }
}
