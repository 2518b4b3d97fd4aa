/*
 * Shows a site picker. The activity sets up its toolbar and help menu, then hosts a fragment that
 * gets the account session id from the launching intent through its arguments. On each resume the
 * fragment stores that id as the session manager's last session id. It then requests the account
 * library, and a site selection observer watches the fresh LiveData passed to the request callback
 * along with the view model repository's state holders. The fragment's view model must already be
 * assigned in initViews when onResume runs, because onResume reads its repository.
 */
package com.solvoto.devel.activity.startup;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import app.onboarding.SiteSelectionHelpMenuListener;
import app.onboarding.SiteSelectionAccountsObserver;
import app.onboarding.SiteSelectionStateObserver;
import app.viewmodel.SiteSelectionViewModel;
import app.ui.adapter.SiteAdapter;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.databinding.CoordinatorToolbarBinding;
import app.databinding.BaseRecyclerBinding;
import app.request.RequestStatusCallback;
import e.j.a.session.SessionManager;

public class SiteSelectionActivity extends BaseActivity {
    public CoordinatorToolbarBinding binding;

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_site_selection);

        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.login_select_site_heading));

        ActionBar ab = getSupportActionBar();
        if(ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowTitleEnabled(false);
        }

        // The id is null when the extra is absent; it is forwarded as is, and the fragment reads
        // it back in onCreate.
        String accountSessionId = getIntent().getStringExtra("account_session_id");

        Fragment siteSelectionFragment = new SiteSelectionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("account_session_id", accountSessionId);
        siteSelectionFragment.setArguments(bundle);

        // replace removes any fragment already in R.id.container before adding this one, so the
        // container holds a single site list.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, siteSelectionFragment)
                .commit();
    }

    @Override
    public void initViews() {}


    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.cab_login, menu);

        MenuItem helpButton = menu.findItem(R.id.login_help);
        // mutate gives this menu its own drawable state, so the white color filter does not tint
        // other uses of the same icon resource.
        Drawable helpDrawable = helpButton.getIcon().mutate();
        int color = ContextCompat.getColor(this, R.color.color_white);
        helpDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);

        // Taps on the help item go to a listener built with this activity.
        SiteSelectionHelpMenuListener siteSelectionHelpMenuListener = new SiteSelectionHelpMenuListener(this);

        helpButton.setOnMenuItemClickListener(siteSelectionHelpMenuListener);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void hideLoading() {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Lists sites through SiteAdapter and acts as the adapter's click listener for them.
     */
    public static class SiteSelectionFragment extends BaseFragment implements SiteAdapter.SiteClickListener {
        public BaseRecyclerBinding binding;
        public SiteAdapter adapter;
        public String accountSessionId;
        public SiteSelectionViewModel viewModel;

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // attachToParent is false because the fragment manager attaches the returned root
            // itself.
            binding = DataBindingUtil.inflate(inflater, R.layout.site_selection_fragment, container, false);
            View rootView = binding.getRoot();
            return rootView;
        }

        @Override
        public void onResume() {
            super.onResume();
            // Runs on every resume, so coming back to this screen selects this session again and
            // fetches the list again.
            SessionManager.getInstance().lastSessionId = accountSessionId;
            BaseViewModel repository = viewModel.surveyRepository;
            // A new LiveData on each resume; the callback gets the request tag, the repository's
            // viewState and stateLiveData, and this LiveData, and the observer below reacts to
            // what reaches it.
            MutableLiveData accountsLiveData = new MutableLiveData<>();
            KnowledgeApp.apiService.getAccountLibrary().enqueue(new RequestStatusCallback<>("REQUEST_GET_ACCOUNTS_LIBRARY",
                    repository.viewState, repository.stateLiveData, accountsLiveData));
            // With the fragment as lifecycle owner, the observer is removed when the fragment is
            // destroyed.
            accountsLiveData.observe(this, new SiteSelectionAccountsObserver(this));
        }

        @Override
        public void initViews() {
            // ViewModelProvider(this) scopes the view model to this fragment rather than to the
            // activity.
            viewModel = new ViewModelProvider(this).get(SiteSelectionViewModel.class);
            viewModel.surveyLiveData.observe(this, new SiteSelectionStateObserver(this));
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // getArguments must be non-null here; the activity always sets a bundle, and a
            // fragment created without one fails at this line.
            accountSessionId = getArguments().getString("account_session_id");
        }

        @Override
        public void initData() {
            adapter = new SiteAdapter(this);
            binding.recyclerView.setAdapter(adapter);
        }
    }
}
