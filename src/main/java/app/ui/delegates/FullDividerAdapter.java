/*
 * Adapter delegate that renders a full-width divider for each FullDividerDelegateModel in the
 * list. It claims positions by type check, inflates item_full_divider through
 * AppStrings.inflateBinding and wraps the root in a BindingViewHolder.
 */
package app.ui.delegates;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.delegate.FullDividerDelegateModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.BaseFrameBinding;
import e.j.holder.BindingViewHolder;
import util.AppStrings;

import java.util.List;

public class FullDividerAdapter extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate {
    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        return ((List) items).get(position) instanceof FullDividerDelegateModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new BindingViewHolder(((BaseFrameBinding) AppStrings.inflateBinding(parent, R.layout.item_full_divider, parent, false)).getRoot());
    }

    /**
     * Binding is left empty because the divider layout has no per-item content to fill.
     */
    @Override
    public void onBindViewHolder(@NonNull Object models, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List payloads) {
    }
}
