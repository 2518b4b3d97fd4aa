/*
 * Shows search history in a RecyclerView whose row type comes from each model. Type 0 is a
 * recent-searches row that hosts its own nested RecentSearchAdapter, and type 1 is an add-filter
 * button. onCreateViewHolder picks the layout and holder by type, and onBindViewHolder updates
 * only type 0 rows by diffing the nested adapter's old filters against the model's new ones. The
 * constructor's listener is handed to every holder, so it reaches both the nested adapter and the
 * button's click handler.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.ui.BaseSearchHistoryModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.ColoredButtonBinding;
import app.databinding.RecyclerHeaderBinding;
import e.j.holder.BindingViewHolder;
import app.storage.ListDiffCallback;
import app.util.AppUtilsKt;
import util.AppStrings;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter {

    public List<BaseSearchHistoryModel> searchHistory;
    public SearchHistoryListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than 0 or 1, and RecyclerView rejects a null holder,
        // so models must report only these two types.
        BindingViewHolder holder = null;
        switch (viewType) {
            case 0: {
                RecyclerHeaderBinding itemBinding = (RecyclerHeaderBinding) AppStrings.inflateBinding(parent, R.layout.search_recent_searches_item, parent, false);
                holder = new RecentSearchesViewHolder(itemBinding.getRoot(), listener);
                break;
            }
            case 1: {
                ColoredButtonBinding itemBinding = (ColoredButtonBinding) AppStrings.inflateBinding(parent, R.layout.search_add_filter_item, parent, false);
                holder = new AddFilterViewHolder(itemBinding.getRoot(), listener);
                break;
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder bindingHolder = (BindingViewHolder) holder;
        BaseSearchHistoryModel model = searchHistory.get(position);

        // Type 1 rows need nothing on bind, because AddFilterViewHolder wires its click handler
        // once in its constructor.
        switch (model.getViewType()) {
            case 0: {
                RecentSearchesViewHolder recentSearchesViewHolder = (RecentSearchesViewHolder) bindingHolder;
                // The margin is recomputed on every bind, because a recycled holder may have been
                // at a different position before.
                recentSearchesViewHolder.applyBottomMargin(AppUtilsKt.isLastIndex(searchHistory, position));

                RecentSearchAdapter adapter = recentSearchesViewHolder.filterAdapter;
                List oldItems = adapter.filters;
                List newItems = model.getFilters();
                // ListDiffCallback gets the new list first and the old list second. DiffUtil then
                // dispatches insert, remove, move and change events to the nested adapter through
                // AdapterListUpdateCallback.
                DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ListDiffCallback<>(newItems, oldItems));
                result.dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
                // The list is swapped only after the diff is dispatched. notifyDataSetChanged then
                // forces a full rebind on top of those events, so every filter row redraws
                // whatever the diff found.
                adapter.filters = newItems;
                recentSearchesViewHolder.filterAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    public SearchHistoryAdapter(SearchHistoryListener listener) {
        this.searchHistory = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return searchHistory.size();
    }

    @Override
    public long getItemId(int position) {
        return searchHistory.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        return searchHistory.get(position).getViewType();
    }

    public interface SearchHistoryListener {

    }

    /**
     * Creates its nested RecentSearchAdapter once per holder and attaches it to the inner
     * RecyclerView. A recycled holder therefore keeps the same adapter, and only that adapter's
     * filters list changes on bind.
     */
    public static class RecentSearchesViewHolder extends BindingViewHolder {

        public RecyclerHeaderBinding binding;
        public RecentSearchAdapter filterAdapter;

        public RecentSearchesViewHolder(View view, SearchHistoryListener listener) {
            super(view);
            // Casts the base class's binding to the concrete type and shadows it with a field of
            // the same name.
            binding = (RecyclerHeaderBinding) super.binding;
            filterAdapter = new RecentSearchAdapter(listener);
            binding.recyclerView.setAdapter(filterAdapter);
        }
    }

    public static class AddFilterViewHolder extends BindingViewHolder {

        public ColoredButtonBinding binding;

        public AddFilterViewHolder(View view, SearchHistoryListener listener) {
            super(view);
            binding = (ColoredButtonBinding) super.binding;
            // Button clicks go through SearchFilterOpenListener, which wraps the shared listener.
            binding.actionButton.setOnClickListener(new SearchFilterOpenListener(listener));
        }
    }
}
