/*
 * Builds the styled label for a search result that points to a book. It finds the book by entity
 * id across the library's shelves and highlights matches in its title. The title is made bold and
 * gray, and a label in a lighter gray is appended. The result, or a no-result notice, is posted to
 * the callback on the main thread.
 */
package app.viewmodel;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.solvoto.devel.model.library.LibraryBookSummaryModel;
import com.solvoto.devel.model.library.LibraryShelfSummaryModel;
import com.solvoto.devel.model.search.EntityReferenceModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.storage.AppExecutors;

import java.util.Iterator;
import java.util.List;

public final class SearchBookLabeler implements Runnable {

    public final SearchResultViewModel repository;
    public final EntityReferenceModel entityReference;
    public final List spans;
    public final SearchResultViewModel.Callback callback;

    public SearchBookLabeler(SearchResultViewModel repository, EntityReferenceModel entityReference, List spans, SearchResultViewModel.Callback callback) {
        this.repository = repository;
        this.entityReference = entityReference;
        this.spans = spans;
        this.callback = callback;
    }

    @Override
    public void run() {
        SearchResultViewModel repository = this.repository;
        EntityReferenceModel reference = this.entityReference;
        List spans = this.spans;
        SearchResultViewModel.Callback callback = this.callback;
        int entityId = reference.getEntityId();
        LibraryBookSummaryModel book = null;
        boolean shouldBreak = false;
        // Stops at the first book with a matching id, scanning shelves in order. shouldBreak
        // carries the inner break out of the outer loop.
        for (LibraryShelfSummaryModel shelf : repository.libraryEntry.getShelves()) {
            Iterator it2 = shelf.getBooks().iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                LibraryBookSummaryModel library = (LibraryBookSummaryModel) it2.next();
                if (library.getId() == entityId) {
                    book = library;
                    shouldBreak = true;
                    break;
                }
            }
            if (shouldBreak) {
                break;
            }
        }
        if (book != null) {
            // highlightMatches must return a SpannableStringBuilder, since the text is edited in
            // place below.
            SpannableStringBuilder title = (SpannableStringBuilder) repository.highlightMatches(spans, book.getTitle());
            // StyleSpan(1) is Typeface.BOLD and 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text
            // inserted at the end later does not take on these spans.
            title.setSpan(new StyleSpan(1), 0, title.length(), 33);
            title.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(repository.getApplication(), R.color.color_gray_3)), 0, title.length(), 33);
            String label = repository.getApplication().getString(R.string.search_result_book_label);
            title.insert(title.length(), " " + label);
            // For example, title "Cats" (length 4) with a 4-character label becomes length 9. The
            // label span then covers 5 to 9, leaving the space at index 4 uncolored.
            title.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(repository.getApplication(), R.color.color_gray_5)), title.length() - label.length(), title.length(), 33);
            AppExecutors.getInstance().mainThread.execute(new SpannableDisplayTask(callback, title));
            return;
        }
        // Reached only when no shelf holds a book with this id.
        AppExecutors.getInstance().mainThread.execute(new CallbackNotifier(callback));
    }
}
