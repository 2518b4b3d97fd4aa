/*
 * Finishes setting up the search screen once the library summary loads: it stores the summary on
 * the view model, makes a chip for each preset search filter, then starts the flow chosen by the
 * activity's launch mode. Book filters are labelled asynchronously through BookTitleChipObserver,
 * while every other filter gets an untitled chip right away.
 */
package app.search;

import com.solvoto.devel.activity.search.SearchActivity;
import com.solvoto.devel.database.model.LibrarySummary;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.search.SearchFilterModel;
import com.solvoto.devel.model.search.SearchFilterTypeEnum;
import com.solvoto.devel.model.ui.SearchFilterChipModel;

import e.j.a.session.SessionManager;
import app.viewmodel.SearchFilterViewModel;

import java.util.Objects;

public final class LibrarySummaryObserver implements androidx.lifecycle.Observer {
    public final SearchActivity activity;

    @Override
    public final void onChanged(Object obj) {
        SearchActivity activity = this.activity;
        LibrarySummary librarySummary = (LibrarySummary) obj;
        activity.viewModel.libraryEntry = librarySummary;
        for (SearchFilterModel searchFilterModel : activity.searchFilters) {
            if (SearchFilterTypeEnum.findById(searchFilterModel.getFilterTypeId()) == SearchFilterTypeEnum.BOOK_ID) {
                // book filters get their chip once the book title has loaded
                SearchFilterViewModel viewModel = activity.viewModel;
                // The query of a BOOK_ID filter must be an Integer book id; any other type makes
                // this cast throw.
                int intValue = ((Integer) searchFilterModel.getFilterQuery()).intValue();
                Objects.requireNonNull(viewModel);
                UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
                // Without a current session no book lookup is made, so that filter gets no chip.
                if (session != null) {
                    // Observing with the activity as lifecycle owner ties this subscription to the
                    // activity's lifecycle.
                    viewModel.searchRepository.getBookConfigLiveData(intValue, session.getUserId()).observe(activity, new BookTitleChipObserver(activity, searchFilterModel));
                }
            } else {
                activity.addFilterChip(new SearchFilterChipModel.Builder(searchFilterModel).build());
            }
        }
        // Launch mode 1 applies the current month as a date range, 2 asks for location permission,
        // and any other value shows the search fragment.
        int i = activity.launchMode;
        if (i == 1) {
            activity.applyDateRangeFilter(activity.viewModel.startOfMonth().getTime(), activity.viewModel.endOfMonth().getTime(), true);
        } else if (i == 2) {
            activity.requestLocationPermission();
        } else {
            activity.showSearchFragment();
        }
    }

    public LibrarySummaryObserver(SearchActivity activity) {
        this.activity = activity;
    }
}
