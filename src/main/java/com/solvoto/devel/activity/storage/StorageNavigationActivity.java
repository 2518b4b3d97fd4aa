/*
 * Shows one storage level of a book. The intent carries the book id and a breadcrumb trail, a
 * navigation drawer opens book features, and breadcrumbs jump back up the trail. The extras are
 * read in onCreate and the drawer and click handlers are set up in initData. initViews creates the
 * view model, observes its book LiveData and starts loading. Loading runs a BookNavigationTask on
 * the disk executor with the view model, book id, session and a callback holding this activity,
 * and it starts only when a session exists.
 */
package com.solvoto.devel.activity.storage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.navigation.NavigationView;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.StorageNavigationBreadcrumb;
import com.solvoto.free_retrieve_prod_0000.R;

import app.storage.browse.StorageStateObserver;
import app.storage.browse.OpenDialogClickListener;
import app.viewmodel.BookNavigationTask;
import app.viewmodel.StorageNavigationViewModel;
import app.ui.adapter.BreadcrumbAdapter;
import app.base.BaseActivity;
import app.databinding.ActivityStorageNavigationBinding;
import app.request.status.RequestStatusTracker;
import app.storage.AppExecutors;
import e.j.a.session.SessionManager;

import java.util.ArrayList;

public class StorageNavigationActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener, BreadcrumbAdapter.OnBreadcrumbClickListener {
    /**
     * Used when the intent has no "book_id" extra.
     */
    public static final int DEFAULT_BOOK_ID = 0;
    public ActivityStorageNavigationBinding binding;
    public BreadcrumbAdapter breadcrumbAdapter;
    public StorageNavigationViewModel viewModel;

    public int bookId;
    public ArrayList<StorageNavigationBreadcrumb> breadcrumbs;
    public RequestStatusTracker storageSource;

    public static Intent createIntent(Context context, int bookId, ArrayList<StorageNavigationBreadcrumb> breadcrumbs) {
        Intent intent = new Intent(context, StorageNavigationActivity.class).putExtra("book_id", bookId);
        // The trail travels as a parcelable list and is stored as given on the receiving side.
        intent.putParcelableArrayListExtra("breadcrumbs", breadcrumbs);
        return intent;
    }

    /** The name the navigation task uses; same extras as createIntent. */
    public static Intent makeIntent(Context context, int bookId, ArrayList<StorageNavigationBreadcrumb> breadcrumbs) {
        return createIntent(context, bookId, breadcrumbs);
    }

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_storage_navigation);

        setSupportActionBar(binding.toolbar);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowTitleEnabled(false);
        }

        // extraLayout is the drawer layout; calling syncState after attaching the toggle makes its
        // icon match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.extraLayout, binding.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.extraLayout.addDrawerListener(toggle);
        toggle.syncState();
        binding.main.navigationView.setNavigationItemSelectedListener(this);
        // Taps on the coordinator layout go to OpenDialogClickListener.
        binding.coordinatorLayout.setOnClickListener(new OpenDialogClickListener(this));
    }

    @Override
    public void initViews() {
        viewModel = new ViewModelProvider(this).get(StorageNavigationViewModel.class);
        viewModel.bookLiveData.observe(this, new StorageStateObserver(this));
        loadStorageContents();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so bookId and breadcrumbs are already set if the
        // base onCreate runs initViews, which loads by bookId. A missing breadcrumb extra leaves
        // breadcrumbs null.
        bookId = getIntent().getIntExtra("book_id", DEFAULT_BOOK_ID);
        breadcrumbs = getIntent().getParcelableArrayListExtra("breadcrumbs");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void hideLoading() {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The selected menu item id is passed as the feature to open for this book. The drawer
        // closes after the new screen starts, and returning true marks the item as handled.
        Intent intent = BookNavigationPagingActivity.createIntentWithFeature(this, bookId, id);
        startActivity(intent);
        overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
        binding.extraLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBreadcrumbClicked(int position) {
        // A breadcrumb whose intent is null does nothing. Otherwise its screen starts and this one
        // finishes, and the backward animation pair shows a move up the trail.
        Intent intent = breadcrumbAdapter.breadcrumbs.get(position).getIntent();
        if(intent!= null) {
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.backward_left_to_right, R.anim.backward_right_to_left);
        }
    }

    /**
     * The callback the storage navigation tasks get; they reach this screen through it.
     */
    public static final class BookLoadCallback implements StorageNavigationViewModel.FeatureTitleCallback {
        public final StorageNavigationActivity activity;

        public BookLoadCallback(StorageNavigationActivity activity) {
            this.activity = activity;
        }
    }

    public final void loadStorageContents() {
        // A new callback for each load, holding this activity.
        StorageNavigationViewModel.FeatureTitleCallback featureTitleCallback = new BookLoadCallback(this);
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        // When there is no current or default session, no task starts, so this call gives the view
        // model nothing to post.
        if (session != null) {
            AppExecutors.getInstance().diskIO.execute(
                    new BookNavigationTask(viewModel, bookId, session, featureTitleCallback));
        }
    }
}
