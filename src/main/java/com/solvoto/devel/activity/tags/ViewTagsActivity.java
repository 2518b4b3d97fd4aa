/*
 * Shows the tag options attached to one entity, inside a fragment that this activity creates from
 * its launch extras. initViews copies the book, entity type, entity and can_tag extras into the
 * fragment's arguments. The activity and the fragment fetch one TagsViewModel scoped to the
 * activity, so a dirty flag set by the fragment is read by the activity's back handling. The
 * fragment registers observers on the view model's live data and repositories, and loadTags turns
 * viewModel.tags into adapter rows, filtering by scope and tagger and filling in date and location
 * values. A successful result for request code 50 marks the model dirty and registers the tag
 * details observer again.
 */
package com.solvoto.devel.activity.tags;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.delegate.BaseAdapterDelegateModel;
import com.solvoto.devel.model.delegate.TagTextDelegateModel;
import com.solvoto.devel.model.tags.EntityTagDetailsModel;
import com.solvoto.devel.model.tags.EntityTagOptionDetailsModel;
import com.solvoto.devel.widgets.ColoredButtonView;
import com.solvoto.free_retrieve_prod_0000.R;

import e.j.a.b.c.tags.ViewTagsAddClickListener;
import e.j.a.b.c.tags.ViewTagsErrorObserver;
import e.j.a.b.c.tags.ViewTagsInfoObserver;
import e.j.a.b.c.tags.ViewTagsStateObserver;
import app.ui.adapter.TagsAdapter;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.databinding.ToolbarScreenBinding;
import app.databinding.BasicListFragmentBinding;
import e.j.a.session.SessionManager;
import app.util.AppUtilsKt;
import app.viewmodel.TagsViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ViewTagsActivity extends BaseActivity
{
    public ToolbarScreenBinding binding;
    public TagsViewModel viewModel;

    @Override
    public void onBackPressed()
    {
        // dirty is set only by TagsFragment after request 50 returns RESULT_OK, so the caller gets
        // RESULT_OK once any such result has arrived. Otherwise default back handling runs, and
        // the result stays whatever was set earlier, which for an activity is RESULT_CANCELED
        // unless changed.
        if (viewModel.dirty)
        {
            setResult(Activity.RESULT_OK);
            finish();
        }
        else
        {
            super.onBackPressed();
        }
    }

    @Override
    public void hideLoading()
    {
        binding.progress.setVisibility(View.GONE);
    }

    @Override
    public void showLoading()
    {
        binding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData()
    {
        // Scoped to this activity; TagsFragment uses requireActivity as the provider owner, so
        // both share this instance and its dirty flag. onBackPressed reads it, so this must run
        // before back is handled.
        viewModel = new ViewModelProvider(this).get(TagsViewModel.class);
    }

    @Override
    public void initViews()
    {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_content);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
        }

        // Missing extras fall back to 0 and false; a false can_tag keeps the add action out of the
        // fragment's menu.
        int bookId = this.getIntent().getIntExtra("book_id", 0);
        int entityTypeId = this.getIntent().getIntExtra("entity_type_id", 0);
        int entityId = this.getIntent().getIntExtra("entity_id", 0);
        boolean canTag = getIntent().getBooleanExtra("can_tag", false);

        Fragment fragment = new TagsFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("book_id", bookId);
        bundle.putInt("entity_type_id", entityTypeId);
        bundle.putInt("entity_id", entityId);
        bundle.putBoolean("can_tag", canTag);
        fragment.setArguments(bundle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Replaces whatever fragment is in R.id.container with the new TagsFragment.
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Lists the tagged options of one entity. Arguments must come from
     * ViewTagsActivity.initViews, which always sets all four keys.
     */
    public static class TagsFragment extends BaseFragment
            implements
            TagsAdapter.TagsHost
    {
        public BasicListFragmentBinding binding;
        public TagsViewModel viewModel;

        public TagsAdapter adapter;

        public int bookId;
        public int entityTypeId;
        public int entityId;
        public boolean canTag;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data)
        {
            super.onActivityResult(requestCode, resultCode, data);
            // Only request code 50 with RESULT_OK counts; any other result is ignored, so the
            // dirty flag and the refresh follow only a successful return.
            if (requestCode == 50 && resultCode == Activity.RESULT_OK)
            {
                viewModel.dirty = true;
                // Registers the tag details observer again so the list can reflect the change.
                observeTags();
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
        {
            binding = DataBindingUtil.inflate(inflater, R.layout.basic_list_fragment, container, false);
            return binding.getRoot();
        }

        @Override
        public void initData()
        {
            // requireActivity yields the activity's instance, shared with ViewTagsActivity; using
            // this fragment as the owner would give a separate model whose dirty flag the activity
            // never sees.
            viewModel = new ViewModelProvider(requireActivity()).get(TagsViewModel.class);

            viewModel.tagsLive.observe(
                    this,
                    new ViewTagsErrorObserver(this));

            viewModel.stateLive.observe(
                    this,
                    new ViewTagsErrorObserver(this));

            // With no session the book user state observer is not registered.
            UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
            if (session != null)
            {
                // Uses bookId, so onCreate must have read the arguments before initData runs.
                viewModel.tagRepo.getBookUserStateLiveData(session.getUserId(), bookId)
                        .observe(
                                this,
                                new ViewTagsStateObserver(this));
            }
        }

        @Override
        public void onCreate(Bundle savedInstanceState)
        {
            super.onCreate(savedInstanceState);
            // getArguments is assumed non-null; a missing key reads as 0 or false.
            bookId = getArguments().getInt("book_id");
            entityTypeId = getArguments().getInt("entity_type_id");
            entityId = getArguments().getInt("entity_id");
            canTag = getArguments().getBoolean("can_tag");

            setHasOptionsMenu(true);
        }

        @Override
        public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
        {
            super.onCreateOptionsMenu(menu, inflater);

            // Without canTag the menu gets no add button, so tagging cannot be started from this
            // screen.
            if (canTag)
            {
                inflater.inflate(R.menu.cab_rounded_button, menu);
                MenuItem item = menu.findItem(R.id.action_button);
                View actionView = item.getActionView();
                ColoredButtonView button = actionView.findViewById(R.id.button);
                button.setButtonText(R.string.tags_add_tag_cab);
                button.setOnClickListener(new ViewTagsAddClickListener(this));
            }
        }

        @Override
        public void initViews()
        {
            binding.emptyView.setMessageText(R.string.empty_tags);

            adapter = new TagsAdapter(this);
            binding.recyclerView.setAdapter(adapter);
        }

        /**
         * Rebuilds the whole row list from viewModel.tags and hands it to the adapter in place of
         * earlier rows. Each kept option becomes one TagTextDelegateModel, in tag order and then
         * option order; an empty tag list yields an empty list. It overwrites option values for
         * date and location tags, and reads viewModel.userState, which must be set before this
         * runs.
         */
        public final void loadTags()
        {
            List<BaseAdapterDelegateModel> items = new ArrayList<>();

            for (EntityTagDetailsModel tag : viewModel.tags)
            {
                // Tags outside scopes 2 and 3 are only listed for authors
                if (3 != tag.getScopeId() && 2 != tag.getScopeId() && !viewModel.userState.isAuthor())
                {
                    continue;
                }

                for (EntityTagOptionDetailsModel option : tag.getOptions())
                {
                    // Options whose tagger display name is null or empty are skipped, so they
                    // never appear as rows.
                    if (TextUtils.isEmpty(option.getTaggedByUserDisplayName()))
                    {
                        continue;
                    }

                    // Type 5 values are rebuilt from the option's date on every call, as the
                    // abbreviated month, the day and the year.
                    if (5 == tag.getTypeId())
                    {
                        option.setValue(AppUtilsKt.formatUtcTimestamp(option.getDate(), "MMM d, yyyy"));
                    }
                    else if (4 == tag.getTypeId() && TextUtils.isEmpty(option.getValue()))
                    {
                        // Resolve a readable address for the tagged coordinates
                        double latitude = option.getLatitude();
                        double longitude = option.getLongitude();
                        String locationName;
                        Geocoder geocoder = new Geocoder(viewModel.getApplication().getApplicationContext(), Locale.getDefault());
                        try
                        {
                            // At most one result is requested; a null list leaves the value empty.
                            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                            if (addresses != null)
                            {
                                StringBuilder builder = new StringBuilder();
                                Address address = addresses.get(0);
                                // Address lines from index 0 through getMaxAddressLineIndex
                                // inclusive are joined with no separator; a max index of -1 gives
                                // an empty string.
                                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++)
                                {
                                    builder.append(address.getAddressLine(i));
                                }
                                locationName = builder.toString();
                            }
                            else
                            {
                                timber.log.Timber.d("No address returned for location", new Object[0]);
                                locationName = "";
                            }
                        }
                        catch (Exception e)
                        {
                            // Any exception here is only logged and leaves the name empty.
                            timber.log.Timber.d("Error retrieving address from location %s", new Object[] {e.getMessage()});
                            locationName = "";
                        }
                        // An empty name keeps the option open to another lookup on the next
                        // loadTags call, because the type 4 branch runs only while the value is
                        // empty.
                        option.setValue(locationName);
                    }
                    TagTextDelegateModel model = new TagTextDelegateModel(tag, option);
                    items.add(model);
                }
            }
            adapter.setItems(items);
        }

        public final void observeTags()
        {
            // Observes the entity's tag details for this fragment's lifecycle, using entityTypeId
            // and entityId from the arguments; onActivityResult calls this again after a
            // successful result.
            viewModel
                    .stateRepo
                    .getTagEntityDetails(entityTypeId, entityId)
                    .observe(
                            this,
                            new ViewTagsInfoObserver(this));
        }
    }

    /**
     * The extra keys here must match those read in initViews. can_tag false hides the add action.
     */
    public static Intent createIntent(Context context, int bookId, int entityTypeId, int entityId, boolean canTag)
    {
        Intent intent = new Intent(context, ViewTagsActivity.class);
        intent.putExtra("book_id", bookId);
        intent.putExtra("entity_type_id", entityTypeId);
        intent.putExtra("entity_id", entityId);
        intent.putExtra("can_tag", canTag);
        return intent;
    }

    /** The name the survey adapter uses; same extras as createIntent. */
    public static Intent newIntent(Context context, int bookId, int entityTypeId, int entityId, boolean canTag) {
        return createIntent(context, bookId, entityTypeId, entityId, canTag);
    }
}
