/*
 * View model for library search holding the loaded book list, a set of selected ids and a title
 * filter over the books.
 */
package app.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.model.library.LibraryBookSummaryModel;

import app.base.BaseAndroidViewModel;
import app.sync.LibraryApiService;
import app.request.status.RequestStatusTracker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class LibrarySearchViewModel extends BaseAndroidViewModel {
    public LibraryApiService repository = new LibraryApiService();
    public LiveData<RequestStatusTracker> itemsLiveData = repository.stateLiveData;
    public List<LibraryBookSummaryModel> books;
    public HashSet<Integer> selectedIds = new HashSet<>();

    public LibrarySearchViewModel(Application application) {
        super(application);
    }

    /**
     * A null or empty filter returns the books list itself, not a copy. Any other filter gives a
     * new list of books whose lowercased, trimmed title contains the lowercased, trimmed filter: "
     * Ana " becomes "ana" and matches "Banana". An all-space filter trims to nothing and matches
     * every book. books must be set before a non-empty filter is used, or this throws.
     */
    public List<LibraryBookSummaryModel> filterBooks(String filter) {
        ArrayList<LibraryBookSummaryModel> result = new ArrayList<>();
        if (!TextUtils.isEmpty(filter)) {
            String value = filter.toLowerCase().trim();
            for (LibraryBookSummaryModel book : books) {
                if (book.getTitle().toLowerCase().trim().contains(value)) {
                    result.add(book);
                }
            }
        } else {
            return books;
        }
        return result;
    }
}
