/*
 * Keeps the SearchActivity it is built with in a final field and serves as a
 * SelectExtensionsDialog extension-selection listener.
 */
package app.search;

import com.solvoto.devel.activity.search.SearchActivity;

import app.dialogs.SelectExtensionsDialog;

public final class SearchActivityListener implements SelectExtensionsDialog.ExtensionSelectionListener {
    public final SearchActivity activity;

    public SearchActivityListener(SearchActivity activity) {
        this.activity = activity;
    }
}
