/*
 * Adapter delegate for the payment header row of the assessment details list, chosen for
 * AssessmentDetailsPaymentHeaderDelegateModel items. The holder inflates a ButtonBinding layout
 * through AppStrings.inflateBinding and wires the button's click to AssessmentReportClickListener
 * with the delegate's listener.
 */
package app.ui.delegates;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ButtonBinding;
import e.j.holder.BindingViewHolder;
import util.AppStrings;

import com.solvoto.devel.model.delegate.AssessmentDetailsPaymentHeaderDelegateModel;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.List;

public class PaymentHeaderAdapterDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate {
    public PaymentHeaderListener listener;

    public interface PaymentHeaderListener {

    }

    public PaymentHeaderAdapterDelegate(PaymentHeaderListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(Object obj, int pos) {
        List items = (List) obj;

        return items.get(pos) instanceof AssessmentDetailsPaymentHeaderDelegateModel;
    }

    @Override
    public void onBindViewHolder(Object obj, int pos, RecyclerView.ViewHolder holder, List payloads){
        List items = (List) obj;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // The inflated binding is cast to ButtonBinding, so this layout must yield that binding
        // type or the cast fails.
        ButtonBinding binding = (ButtonBinding) AppStrings.inflateBinding(viewGroup, R.layout.assessment_detail_payment_header_item, viewGroup, false);
        return new PaymentHeaderViewHolder(binding.getRoot(), listener);
    }

    public static class PaymentHeaderViewHolder extends BindingViewHolder {
        public ButtonBinding binding;



        public PaymentHeaderViewHolder(View view, final PaymentHeaderListener listener) {
            super(view);

            // Reuses the binding held by BindingViewHolder, cast to ButtonBinding.
            binding = (ButtonBinding) super.binding;

            // The click listener is set once at creation and carries only the listener, not any
            // item.
            binding.button.setOnClickListener(new AssessmentReportClickListener(listener));
        }


    }
}
