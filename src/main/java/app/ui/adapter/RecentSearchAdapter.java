/*
 * Lists recent search filters in a RecyclerView, one title row per filter, and wires each row's
 * container to a click listener built from the holder and that filter.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.search.SearchFilterModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.TitleContainerBinding;
import app.util.AppUtilsKt;
import e.j.holder.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RecentSearchAdapter extends RecyclerView.Adapter {
    public List<SearchFilterModel> filters = new ArrayList<>();
    public SearchHistoryAdapter.SearchHistoryListener listener;

    public static class RecentSearchHolder extends BindingViewHolder {
        /**
         * Field initializers run after super(v) returns, so this cast reads whatever the base
         * constructor stored in binding.
         */
        public TitleContainerBinding itemBinding = (TitleContainerBinding) binding;
        public SearchHistoryAdapter.SearchHistoryListener listener;

        public RecentSearchHolder(View v, SearchHistoryAdapter.SearchHistoryListener listener2) {
            super(v);
            this.listener = listener2;
        }
    }

    public RecentSearchAdapter(SearchHistoryAdapter.SearchHistoryListener listener2) {
        this.listener = listener2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single view type, so every row inflates the same layout.
        return new RecentSearchHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recent_search_item, parent, false).getRoot(), this.listener);
    }

    @Override
    public int getItemCount() {
        return this.filters.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hold, int pos) {
        BindingViewHolder holder = (BindingViewHolder) hold;
        SearchFilterModel item = this.filters.get(pos);
        RecentSearchHolder viewHolder = (RecentSearchHolder) holder;
        // Only the row at the last index of filters gets the flag, read from the list as it is at
        // bind time.
        viewHolder.applyBottomMargin(AppUtilsKt.isLastIndex(this.filters, pos));
        viewHolder.itemBinding.title.setText(item.getFilterQuery().toString());
        // A fresh listener on each bind replaces the one left from the holder's previous filter,
        // so a recycled row always reports its current item.
        viewHolder.itemBinding.container.setOnClickListener(new SearchFilterClickListener(viewHolder, item));
    }
}
