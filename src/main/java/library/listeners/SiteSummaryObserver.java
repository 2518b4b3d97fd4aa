/*
 * Stores each site summary update in the home view model, where LibraryHomeRefreshObserver reads
 * its title for the switch message and its logo URL.
 */
package library.listeners;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.library.LibraryHomeActivity;
import com.solvoto.devel.model.site.SiteSummaryModel;

public final class SiteSummaryObserver implements Observer<SiteSummaryModel> {

    private final LibraryHomeActivity activity;

    public SiteSummaryObserver(final LibraryHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(final SiteSummaryModel siteSummaryModel) {
        activity.viewModel.siteSummary = siteSummaryModel;
    }
}
