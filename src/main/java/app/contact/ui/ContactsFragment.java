/*
 * Shows a book's contacts in an expandable list. The list has an all-contacts group and, when
 * there are any, an archived group; both are paged by offset as the user scrolls, and the contacts
 * are filtered by a search box. onCreate reads bookId. initViews observes the contact stream and
 * the book's stored contacts config. onResume observes contact details for the signed-in user and
 * schedules a LIST_VIEW event, which onPause cancels. setupAdapter rebuilds the adapter from the
 * list model's collections. loadAllContacts, loadArchivedContacts and the search watcher request
 * pages through loadContacts and hand each result to its own observer.
 */
package app.contact.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.RoomSQLiteQuery;

import app.ui.adapter.ContactsExpandableAdapter;
import app.analytics.EventRecorder;
import app.base.BaseFragment;
import app.request.status.RequestStatusTracker;
import app.database.dao.ContactsConfigCallable;
import app.database.dao.ContactsConfigDaoImpl;
import app.databinding.ExpandableListBinding;
import e.j.a.session.SessionManager;
import app.viewmodel.ContactListViewModel;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.BaseContactsModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.ArrayList;

public class ContactsFragment extends BaseFragment
        implements ContactsExpandableAdapter.ContactsListener {

    public int bookId;
    public ExpandableListBinding binding;
    public ContactListViewModel viewModel;
    public ContactsExpandableAdapter adapter;
    public RequestStatusTracker state;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bookId = getArguments().getInt("book_id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.contacts_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        viewModel = new ViewModelProvider(this)
                .get(ContactListViewModel.class);
        viewModel.contacts.observe(this, new LoadStateObserver(this));
        LiveData configData;
        if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
            // Builds a Room LiveData by hand on the DAO's database. The query is bound to bookId,
            // and the invalidation tracker re-runs ContactsConfigCallable whenever the
            // ContactsConfig table changes, so the observer sees every later config write.
            ContactsConfigDaoImpl dao = (ContactsConfigDaoImpl) KnowledgeApp.retrieveDb.contactsConfigDao();
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ContactsConfig WHERE bookId LIKE ?", 1);
            query.bindLong(1, bookId);
            configData = dao.__db.getInvalidationTracker()
                    .createLiveData(new String[]{"ContactsConfig"}, false, new ContactsConfigCallable(dao, query));
        } else {
            configData = null;
        }
        if (configData != null) {
            configData.observe(this, new ContactsConfigObserver(this));
        }
    }

    @Override
    public void initData() {
        binding.searchInput.setOnFocusChangeListener(new FocusTintListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        if (session != null) {
            viewModel.repository.getContactDetails(bookId, session.getUserId())
                    .observe(this, new ContactDetailsSelectObserver(this));
        }
        // Paired with cancelScheduled in onPause, so leaving the screen cancels the pending
        // record; the 8 is passed straight to EventRecorder.
        EventRecorder.getInstance().scheduleRecord(bookId, "LIST_VIEW", 8);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventRecorder.getInstance().cancelScheduled();
    }

    /**
     * showLoading leaves hasNextPage true and hideLoading leaves it false. The scroll listener
     * requests a page only while it is false.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        viewModel.hasNextPage = false;
    }

    @Override
    public void showLoading() {
        super.showLoading();
        viewModel.hasNextPage = true;
    }

    /**
     * Group 0 holds selectedContacts when it has any, otherwise allContacts, under the same
     * all-contacts title. The archived group is added only for a non-empty filteredContacts, so it
     * is index 1 or absent. totalCount serves as the index of the group to expand and select, and
     * pageNumber as the row to scroll to. Both are read back from the model, so a rebuild keeps
     * the user's place.
     */
    public final void setupAdapter() {
        ArrayList<BaseContactsModel> groups = new ArrayList<>();
        if (viewModel.selectedContacts.size() > 0) {
            groups.add(new BaseContactsModel(getString(R.string.contacts_all), false, viewModel.selectedContacts));
        } else {
            groups.add(new BaseContactsModel(getString(R.string.contacts_all), false, viewModel.allContacts));
        }

        if (viewModel.filteredContacts != null && viewModel.filteredContacts.size() > 0) {
            groups.add(new BaseContactsModel(getString(R.string.contacts_archived), true, viewModel.filteredContacts));
        }
        adapter = new ContactsExpandableAdapter(requireContext(), groups, this);

        binding.list.setAdapter(adapter);
        binding.list.expandGroup(viewModel.totalCount);
        binding.list.setSelectedGroup(viewModel.totalCount);
        binding.list.setSelection(viewModel.pageNumber);
        binding.list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                viewModel.pageNumber = firstVisibleItem;
                // A load from offset 0 empties the groups until its page is in, so no page is
                // asked for while the group is missing.
                if (!viewModel.hasNextPage && viewModel.isLoading && viewModel.totalCount < adapter.getGroupCount()) {
                    // Asks for the next page once the last visible row reaches the end of that
                    // group. With 40 children and 8 visible, this fires at firstVisibleItem 32
                    // with offset 40, or 39 in the all-contacts group, whose first row is the
                    // user's own.
                    if ((adapter.getChildrenCount(viewModel.totalCount) - visibleItemCount) <= firstVisibleItem) {
                        viewModel.hasNextPage = true;
                        int offset;
                        // Group index 1 is the archived group, so scrolling it pages archived
                        // contacts. Any other index pages all contacts, after those already held
                        // less the user's own first row, also while search results are shown.
                        if (viewModel.totalCount == 1) {
                            offset = adapter.getChildrenCount(viewModel.totalCount);
                            loadArchivedContacts(offset);
                        } else {
                            // For example, 41 held contacts, the first being the user's own row,
                            // give offset 40.
                            offset = viewModel.allContacts.size() - 1;
                            loadAllContacts(offset);
                        }
                    }
                }
            }
        });

    }

    /**
     * Offset 0 starts over: the held contacts and the adapter's groups are emptied before the
     * request, so old rows are not shown next to the new first page. The offset is handed to
     * ContactsPageObserver along with the fragment.
     */
    public final void loadAllContacts(int offset) {
        if (offset == 0) {
            viewModel.allContacts.clear();
            if (adapter != null) {
                adapter.groups.clear();
                adapter.notifyDataSetChanged();
            }
        }
        viewModel.loadContacts(bookId, offset, false, null)
                .observe(this, new ContactsPageObserver(this, offset));
    }

    /**
     * Mirrors loadAllContacts with the archived flag set, clearing filteredContacts on offset 0;
     * its observer is not given the offset.
     */
    public final void loadArchivedContacts(int offset) {
        if (offset == 0) {
            viewModel.filteredContacts.clear();
            if (adapter != null) {
                adapter.groups.clear();
                adapter.notifyDataSetChanged();
            }
        }
        viewModel.loadContacts(bookId, offset, true, null)
                .observe(this, new ContactsLoadedObserver(this));
    }

    public final TextWatcher searchWatcher = new TextWatcher() {
        // Holds the LiveData of the latest search, so the next change can detach its observers
        // before a new search starts; results of an older search then stop reaching the list.
        private LiveData searchData;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each text change searches from offset 0 and replaces the previous search observer
            // with one owned by this fragment's view.
            if (searchData != null) {
                searchData.removeObservers(getViewLifecycleOwner());
            }
            // A search always asks for offset 0 with the archived flag off and the current text as
            // the filter.
            searchData = viewModel.loadContacts(bookId, 0, false, s.toString());
            searchData.observe(getViewLifecycleOwner(), new SearchQueryObserver(ContactsFragment.this, s));
        }
    };
}
