package ui.community.topic;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.pathway.home.PathwayHomeFragment;
import app.ui.adapter.PathwayAdapter;

/**
 * Either shows the search input or tears it down, depending on its current visibility.
 */
public final class SearchToggleClickListener implements View.OnClickListener {
    public final PathwayAdapter.Listener listener;

    @Override
    public final void onClick(View view) {
        PathwayHomeFragment fragment = (PathwayHomeFragment) this.listener;
        if (fragment.binding.searchInput.getVisibility() == 0) {
            // Detached before clearing, so setting empty text does not reach the search watcher.
            fragment.binding.searchInput.removeTextChangedListener(fragment.searchWatcher);
            fragment.binding.searchInput.setText("");
            fragment.binding.searchInput.setVisibility(8);
            Context context = fragment.requireContext();
            ((InputMethodManager) context.getSystemService("input_method")).hideSoftInputFromWindow(fragment.binding.searchInput.getWindowToken(), 0);
            // Cleared before setupList, so the rebuild sees no stale results.
            fragment.viewModel.searchResults.clear();
            fragment.setupList();
            return;
        }
        fragment.binding.searchInput.setVisibility(0);
        // The watcher is attached only while the input is shown.
        fragment.binding.searchInput.addTextChangedListener(fragment.searchWatcher);
    }

    public SearchToggleClickListener(PathwayAdapter.Listener listener) {
        this.listener = listener;
    }
}
