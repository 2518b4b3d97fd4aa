/*
 * Shows or hides the search field of the pathway home fragment on each click, and keeps the
 * fragment's text watcher attached only while the field is visible. The stored listener must be
 * that fragment, because onClick casts it.
 */
package ui.community.topic;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.pathway.home.PathwayHomeFragment;
import app.ui.adapter.PathwayAdapter;

public final class SearchToggleClickListener implements View.OnClickListener {
    public final PathwayAdapter.Listener listener;

    @Override
    public final void onClick(View view) {
        PathwayHomeFragment fragment = (PathwayHomeFragment) this.listener;
        // Visibility 0 is View.VISIBLE, so this branch closes an open field, and a hidden field
        // takes the show branch below.
        if (fragment.binding.searchField.getVisibility() == 0) {
            // The watcher is removed before the text is cleared, so setText("") does not reach it
            // as a search edit.
            fragment.binding.searchField.removeTextChangedListener(fragment.searchWatcher);
            fragment.binding.searchField.setText("");
            fragment.binding.searchField.setVisibility(8);
            Context context = fragment.requireContext();
            ((InputMethodManager) context.getSystemService("input_method")).hideSoftInputFromWindow(fragment.binding.searchField.getWindowToken(), 0);
            fragment.viewModel.pendingTopics.clear();
            fragment.setupList();
            return;
        }
        fragment.binding.searchField.setVisibility(0);
        fragment.binding.searchField.addTextChangedListener(fragment.searchWatcher);
    }

    public SearchToggleClickListener(PathwayAdapter.Listener listener) {
        this.listener = listener;
    }
}
