/*
 * Handles each page of search results: it updates the empty-state container and the view model's
 * paging flag, appends the page to the accumulated results, then sends every accumulated result
 * through a SearchResultBuilder. A result whose last entity reference is a book is finished on the
 * main thread. Any other result is labelled on the disk executor through its first book reference,
 * or finished unlabelled on the main thread when it has none. All builders made in one pass share
 * one output list, the chip texts and one counter.
 */
package app.search;

import com.solvoto.devel.model.search.EntityReferenceModel;
import com.solvoto.devel.model.search.SearchEntityTypeEnum;
import com.solvoto.devel.model.search.SearchModel;
import com.solvoto.devel.model.search.SearchResultModelV2;
import com.solvoto.devel.model.ui.SearchFilterChipModel;

import app.storage.AppExecutors;
import app.viewmodel.ClearSpannableTask;
import app.viewmodel.SearchBookLabeler;
import app.viewmodel.SearchFilterViewModel;
import app.viewmodel.SearchResultViewModel;
import app.viewmodel.UnlabeledResultTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class SearchResultsObserver implements androidx.lifecycle.Observer {
    public final SearchResultsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        SearchResultsFragment searchResultsFragment = this.fragment;
        SearchModel searchModel = (SearchModel) obj;
        // The empty-state container becomes visible (0) only when the adapter is empty, no more
        // pages exist and this page has no results; otherwise it is gone (8).
        if (searchResultsFragment.adapter.getItemCount() != 0 || searchModel.isHasMore() || (searchModel.getResults() != null && searchModel.getResults().size() != 0)) {
            searchResultsFragment.binding.container.setVisibility(8);
        } else {
            searchResultsFragment.binding.container.setVisibility(0);
        }
        searchResultsFragment.searchViewModel.hasMore = searchModel.isHasMore();
        if (searchModel.getResults() != null) {
            // Results accumulate across emissions, so the loop below walks every result received
            // so far, not only this page.
            searchResultsFragment.searchViewModel.results.addAll(searchModel.getResults());
        }
        ArrayList arrayList2 = new ArrayList<>();
        SearchFilterViewModel sharedViewModel = searchResultsFragment.sharedViewModel;
        Objects.requireNonNull(sharedViewModel);
        ArrayList arrayList = new ArrayList<>();
        // The current chip texts are gathered once per pass and given to every builder and book
        // labeler.
        Iterator it = sharedViewModel.chips.iterator();
        while (it.hasNext()) {
            arrayList.add(((SearchFilterChipModel) it.next()).getText());
        }
        // The counter is shared by builders whose tasks run on both the main and the disk
        // executor, so it is atomic.
        AtomicInteger atomicInteger = new AtomicInteger();
        Iterator it2 = searchResultsFragment.searchViewModel.results.iterator();
        while (it2.hasNext()) {
            SearchResultModelV2 searchResultModelV2 = (SearchResultModelV2) it2.next();
            SearchResultViewModel searchResultViewModel2 = searchResultsFragment.searchViewModel;
            List<EntityReferenceModel> references = searchResultModelV2.getEntityReferences();
            SearchResultBuilder callback = new SearchResultBuilder(searchResultsFragment, arrayList2, searchResultModelV2, arrayList, atomicInteger);
            Objects.requireNonNull(searchResultViewModel2);
            // The last reference decides the path; an empty reference list makes this index -1 and
            // throws.
            int entityTypeId = references.get(references.size() - 1).getEntityTypeId();
            SearchEntityTypeEnum searchEntityTypeEnum = SearchEntityTypeEnum.BOOK;
            if (entityTypeId == searchEntityTypeEnum.getId()) {
                AppExecutors.getInstance().mainThread.execute(new ClearSpannableTask(callback));
            } else {
                // results inside a book are labelled off the main thread through their book reference
                int id = searchEntityTypeEnum.getId();
                EntityReferenceModel bookReference = null;
                for (EntityReferenceModel reference : references) {
                    if (reference.getEntityTypeId() == id) {
                        bookReference = reference;
                        break;
                    }
                }
                if (bookReference != null) {
                    AppExecutors.getInstance().diskIO.execute(new SearchBookLabeler(searchResultViewModel2, bookReference, arrayList, callback));
                } else {
                    AppExecutors.getInstance().mainThread.execute(new UnlabeledResultTask(callback));
                }
            }
        }
    }

    public SearchResultsObserver(SearchResultsFragment fragment) {
        this.fragment = fragment;
    }
}
