/*
 * Turns a loaded book configuration into a filter chip: when the observed value arrives, it builds
 * a chip for the stored filter model, labels it with the book's title and hands it to the
 * activity. LibrarySummaryObserver registers one of these for each book filter.
 */
package app.search;

import com.solvoto.devel.activity.search.SearchActivity;
import com.solvoto.devel.database.model.BookConfig;
import com.solvoto.devel.model.search.SearchFilterModel;
import com.solvoto.devel.model.ui.SearchFilterChipModel;

import java.util.Objects;

public final class BookTitleChipObserver implements androidx.lifecycle.Observer {
    public final SearchActivity activity;
    public final SearchFilterModel filterModel;

    @Override
    public final void onChanged(Object obj) {
        SearchActivity activity = this.activity;
        SearchFilterModel searchFilterModel = this.filterModel;
        // The incoming value is cast to BookConfig, so this observer must only be attached to book
        // configuration data.
        BookConfig bookConfig = (BookConfig) obj;
        Objects.requireNonNull(activity);
        activity.addFilterChip(new SearchFilterChipModel.Builder(searchFilterModel).setText(bookConfig.getTitle()).build());
    }

    public BookTitleChipObserver(SearchActivity activity, SearchFilterModel filterModel) {
        this.activity = activity;
        this.filterModel = filterModel;
    }
}
