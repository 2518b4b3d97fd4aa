/*
 * Opens the search screen limited to the current book when the menu item is tapped. It passes a
 * one-element filter list whose BOOK_ID filter carries the book id as its query.
 */
package app.book.callbacks;

import android.view.MenuItem;

import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.search.SearchActivity;
import com.solvoto.devel.model.search.SearchFilterModel;
import com.solvoto.devel.model.search.SearchFilterTypeEnum;

import java.util.ArrayList;

public final class BookSearchMenuListener implements MenuItem.OnMenuItemClickListener {

    public final BookNavigationPagingActivity activity;

    public BookSearchMenuListener(BookNavigationPagingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        ArrayList<SearchFilterModel> searchFilters = new ArrayList<>();
        SearchFilterModel bookSearchFilter = new SearchFilterModel();
        bookSearchFilter.setFilterTypeId(SearchFilterTypeEnum.BOOK_ID.getId());
        bookSearchFilter.setFilterQuery(activity.bookId);
        searchFilters.add(bookSearchFilter);

        activity.startActivity(SearchActivity.createIntent(activity, activity.bookId, 0, searchFilters));
        // Returning false leaves the click unconsumed, so the menu's normal item handling still
        // runs afterwards.
        return false;
    }
}
