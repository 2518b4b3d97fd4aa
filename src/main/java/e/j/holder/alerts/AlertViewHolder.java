package e.j.holder.alerts;

import android.view.View;

import app.ui.adapter.AlertAdapter;
import app.databinding.ItemHeaderBinding;
import e.j.holder.BindingViewHolder;

/***
 * View holder for an alert item
 */
public class AlertViewHolder extends BindingViewHolder {

    /**
     * Initializers run after super(), so binding is already set when this cast runs.
     */
    public final ItemHeaderBinding binding3 = (ItemHeaderBinding) binding;

    public AlertViewHolder(View itemView, AlertAdapter.AlertListener listener) {

        super(itemView);

        // adapt click listener on alert item view-holder
        binding3.rootLayout.setOnClickListener(new AlertClickListener(this, listener));
    }
}
