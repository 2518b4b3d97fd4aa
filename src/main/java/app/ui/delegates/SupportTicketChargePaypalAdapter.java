/*
 * Shows a single-button row for SupportTicketChargePaypalDelegateModel entries. The binding is
 * inflated through AppStrings.inflateBinding, and the holder is built from its root. The holder
 * wires the button once to a click listener that gets the adapter's listener.
 */
package app.ui.delegates;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ButtonBinding;
import e.j.holder.BindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.solvoto.devel.model.delegate.SupportTicketChargePaypalDelegateModel;
import com.solvoto.free_retrieve_prod_0000.R;
import util.AppStrings;

import java.util.List;

public class SupportTicketChargePaypalAdapter extends AdapterDelegate {

    /**
     * This listener is passed to every holder created after construction.
     */
    public SupportTicketChargePaypalListener listener;

    public SupportTicketChargePaypalAdapter(SupportTicketChargePaypalListener listener) {
        super(); this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // The items argument must be a List, and position must be in range, or this throws.
        return ((List<?>) items).get(position) instanceof SupportTicketChargePaypalDelegateModel;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // The result of inflateBinding is cast to ButtonBinding, which throws if the layout
        // produces another binding type. The parent is passed both as the source and as the
        // container, with attachment off.
        ButtonBinding binding = (ButtonBinding) AppStrings.inflateBinding(parent, R.layout.item_support_ticket_charge, parent, false);
        // Only the root view reaches the holder. The holder then recovers the binding through its
        // superclass rather than taking this instance.
        return new SupportTicketChargePaypalViewHolder(binding.getRoot(), listener);
    }

    @Override
    public void onBindViewHolder(@NonNull Object items, int position, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List payloads) {
        // No view changes per item, so each row looks as its holder set it up.
        List<?> list = (List<?>) items;
    }

    /**
     * Declares no methods and is only passed along to the button's click listener.
     */
    public interface SupportTicketChargePaypalListener {

    }

    public static class SupportTicketChargePaypalViewHolder extends BindingViewHolder {

        public ButtonBinding binding;

        public SupportTicketChargePaypalViewHolder(View view, SupportTicketChargePaypalListener listener) {
            super(view);
            // The binding recovered from the root must be a ButtonBinding, or this cast throws
            // ClassCastException.
            binding = (ButtonBinding) super.binding;
            // SupportTicketShareClickListener gets only the listener, with no holder or model.
            binding.button.setOnClickListener(new SupportTicketShareClickListener(listener));
        }
    }
}
