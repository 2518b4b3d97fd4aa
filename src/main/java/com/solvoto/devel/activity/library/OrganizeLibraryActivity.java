/*
 * Screen for reordering library shelves and their books by dragging. The fragment loads the user's
 * library summaries into a flat list where header rows (view type 0) mark shelves and book rows
 * (view type 1) follow their shelf; an ItemTouchHelper callback reorders that list, moves a book
 * to the shelf of the header above where it lands, and sets FeatureViewModel.hasChanges. On back
 * press, the activity reads the adapter's order into a list of shelves with book ids, sends it as
 * JSON if anything changed, then closes.
 */
package com.solvoto.devel.activity.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.BaseOrganizeLibraryModel;
import com.solvoto.devel.model.ui.SimpleLibraryShelf;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.devel.widgets.ColoredButtonView;
import com.solvoto.free_retrieve_prod_0000.R;

import app.ui.adapter.OrganizeLibraryAdapter;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.databinding.ToolbarScreenBinding;
import app.databinding.BasicListFragmentBinding;
import library.listeners.AddShelfClickListener;
import library.listeners.OrganizeLibraryStatusObserver;
import library.listeners.OrganizeLibrarySummaryObserver;
import app.request.RequestStatusCallback;
import e.j.a.session.SessionManager;
import app.viewmodel.FeatureViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class OrganizeLibraryActivity extends BaseActivity {

    public ToolbarScreenBinding binding;

    @Override
    public void onBackPressed() {
        // The fragment sits in R.id.container; if none is found, super is not called and the back
        // press has no effect.
        final OrganizeLibraryFragment fragment = (OrganizeLibraryFragment) getSupportFragmentManager()
            .findFragmentById(R.id.container);
        if (fragment != null) {
            if (fragment.viewModel.hasChanges) {
                // Cleared before sending so a repeated back press does not send the same order
                // again.
                fragment.viewModel.hasChanges = false;
                final List<SimpleLibraryShelf> updatedShelves = new ArrayList<>();
                SimpleLibraryShelf updatedShelf = null;
                // Walks the flat list in order: each header starts a new shelf and each book row
                // appends its id to the current shelf; books before the first header are skipped.
                // For example [header A, book 5, book 9, header B, book 2] gives A:[5, 9] and
                // B:[2].
                for (final BaseOrganizeLibraryModel item : fragment.adapter.items) {
                    if (item.getViewType() == 0) {
                        if (updatedShelf != null) {
                            updatedShelves.add(updatedShelf);
                        }
                        updatedShelf = new SimpleLibraryShelf(item.getTitle());
                    } else if (updatedShelf != null && item.getViewType() == 1) {
                        updatedShelf.getBookIds().add(item.getBookSummaryModel().getId());
                    }
                }
                // The last shelf has no header after it, so it is added here.
                if (updatedShelf != null) {
                    updatedShelves.add(updatedShelf);
                }
                final HashMap<String, String> params = new HashMap<>();
                // Serialised with the app's Gson as a JSON array under the single form field
                // "shelves".
                params.put("shelves", KnowledgeApp.gson.toJson(updatedShelves.toArray()));
                final BaseViewModel repository = fragment.viewModel.repository;
                final MutableLiveData organizeResult = new MutableLiveData<>();
                final UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
                // Without a session nothing is sent, yet hasChanges is already cleared and the
                // screen still closes.
                if (session != null) {
                    KnowledgeApp.apiService.organizeShelves(session.getUserId(), params)
                        .enqueue(new RequestStatusCallback<>("REQUEST_ORGANIZE_LIBRARY", repository.viewState,
                            repository.stateLiveData, organizeResult));
                    // Observed forever so the result is handled after this activity finishes,
                    // which the super call below starts right after enqueueing.
                    organizeResult.observeForever(app.sync.ApiErrorListener.INSTANCE);
                }
            }
            super.onBackPressed();
        }
    }

    @Override
    public void initViews() {
        // Nothing to do here
    }

    @Override
    public void initData() {
        // binding is assigned here; showLoading and hideLoading read its progress view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_content);
        setSupportActionBar(binding.toolbar);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
        }

        final OrganizeLibraryFragment fragment = new OrganizeLibraryFragment();
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment is placed in R.id.container, where onBackPressed looks it up.
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    @Override
    public void hideLoading() {
        binding.progress.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    public static class OrganizeLibraryFragment extends BaseFragment implements
        OrganizeLibraryAdapter.Listener {

        /**
         * Its items list is the order that drag moves mutate and onBackPressed turns into shelves.
         */
        public OrganizeLibraryAdapter adapter;
        public BasicListFragmentBinding binding;
        public FeatureViewModel viewModel;

        /**
         * Dragging is allowed up and down; the swipe direction mask is 0, so swipes are off and
         * onSwiped is never given work.
         */
        public ItemTouchHelper.SimpleCallback touchCallback = new ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {

            // First start and latest target of the current drag across every onMove call;
            // clearView uses them and then resets both.
            public int dragFromPosition = RecyclerView.NO_POSITION;
            public int dragToPosition = RecyclerView.NO_POSITION;

            @Override
            public boolean onMove(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder, final RecyclerView.ViewHolder target) {
                // onMove runs once per step while a row passes its neighbours; dragging from 4 to
                // 1 typically gives moves 4→3, 3→2, 2→1, so dragFromPosition stays 4 and
                // dragToPosition ends at 1. Each step swaps items in the list so it follows the
                // drag live.
                final int from = viewHolder.getAdapterPosition();
                final int to = target.getAdapterPosition();
                if (dragFromPosition == RecyclerView.NO_POSITION) {
                    dragFromPosition = from;
                }
                dragToPosition = to;
                Collections.swap(adapter.items, from, to);
                adapter.notifyItemMoved(from, to);
                return true;
            }

            @Override
            public void onSwiped(final RecyclerView.ViewHolder viewHolder, final int direction) {
            }

            // Does not call super: it restores the elevation ItemTouchHelper stored under the
            // previous-elevation tag, clears the tag and resets translation.
            @Override
            public void clearView(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
                final View itemView = viewHolder.itemView;
                final Object tag = itemView.getTag(R.id.item_touch_helper_previous_elevation);
                if (tag instanceof Float) {
                    itemView.setElevation((Float) tag);
                }
                itemView.setTag(R.id.item_touch_helper_previous_elevation, null);
                itemView.setTranslationX(0f);
                itemView.setTranslationY(0f);
                // Shelf fix-up runs only when a drag actually ended at a different position than
                // it began.
                if (dragFromPosition != RecyclerView.NO_POSITION
                    && dragToPosition != RecyclerView.NO_POSITION
                    && dragFromPosition != dragToPosition) {
                    timber.log.Timber.d(new StringBuilder("From ")
                        .append(dragFromPosition)
                        .append(" To ")
                        .append(dragToPosition)
                        .toString(), new Object[0]);
                    final BaseOrganizeLibraryModel itemToSwap = adapter.getItem(viewHolder.getAdapterPosition());
                    // find nearest header scanning up to the list top
                    BaseOrganizeLibraryModel comparisonHeader = null;
                    // Scans upward from the drop position, that row included, for the nearest
                    // header; for a dropped header it finds itself, for a book dropped above every
                    // header it stays null.
                    for (int i = dragToPosition; i >= 0; i--) {
                        final BaseOrganizeLibraryModel checkHeader = adapter.items.get(i);
                        if (checkHeader.getViewType() == 0) {
                            comparisonHeader = checkHeader;
                            break;
                        }
                    }
                    // A dropped header is swapped with the last row before the next header, or
                    // with the list's last row if no header follows; with a drop at 2 and the next
                    // header at 5, positions 2 and 4 swap.
                    if (itemToSwap.getViewType() == 0) {
                        // find up to next header
                        int nextIndex = adapter.items.size() - 1;
                        for (int i = dragToPosition + 1; i < adapter.items.size(); i++) {
                            final BaseOrganizeLibraryModel checkHeader = adapter.items.get(i);
                            if (checkHeader.getViewType() == 0) {
                                nextIndex = i - 1;
                                break;
                            }
                        }
                        Collections.swap(adapter.items, dragToPosition, nextIndex);
                    } else if (comparisonHeader != null) {
                        // update shelf
                        itemToSwap.setShelfId(comparisonHeader.getShelfId());
                    }
                    // Read by onBackPressed to decide whether the new order is sent.
                    viewModel.hasChanges = true;
                    // A full refresh is needed because the header swap can move a row other than
                    // the dragged one.
                    adapter.notifyDataSetChanged();
                }
                // Reset so the next drag records its own starting position.
                dragFromPosition = dragToPosition = RecyclerView.NO_POSITION;
            }

        };

        @Override
        public View onCreateView(final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
            // attachToRoot is false; the fragment manager attaches the returned root to the
            // container.
            binding = DataBindingUtil.inflate(inflater, R.layout.basic_list_fragment, container, false);
            return binding.getRoot();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Needed so the fragment's onCreateOptionsMenu is called and its add-shelf button
            // appears.
            setHasOptionsMenu(true);
        }

        @Override
        public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
            super.onCreateOptionsMenu(menu, inflater);
            inflater.inflate(R.menu.cab_rounded_button, menu);
            // The menu item holds a custom action view, so the button inside it is looked up and
            // gets its text and click listener directly.
            final ColoredButtonView addShelfButton = menu.findItem(R.id.action_button)
                .getActionView()
                .findViewById(R.id.button);
            addShelfButton.setButtonText(R.string.organize_library_add_shelf_toolbar);
            addShelfButton.setOnClickListener(new AddShelfClickListener(this));
        }

        @Override
        public void initViews() {
            // Activity-scoped, so the host reads this same instance as fragment.viewModel in
            // onBackPressed.
            viewModel = new ViewModelProvider(requireActivity()).get(FeatureViewModel.class);
            viewModel.dataLiveData.observe(this, new OrganizeLibraryStatusObserver(this));
            // With no current session, no summaries are requested and the list stays empty.
            if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
                viewModel.repository.getLibrarySummaries(SessionManager.getInstance()
                    .getCurrentSessionOrDefault()
                    .getUserId())
                    .observe(this, new OrganizeLibrarySummaryObserver(this));
            }
        }

        @Override
        public void initData() {
            // The drag callback and onBackPressed both read adapter.items, so this adapter must
            // exist before either runs.
            adapter = new OrganizeLibraryAdapter(this);
            binding.recyclerView.setAdapter(adapter);

            final ItemTouchHelper touchHelper = new ItemTouchHelper(touchCallback);
            touchHelper.attachToRecyclerView(binding.recyclerView);
        }
    }
}
