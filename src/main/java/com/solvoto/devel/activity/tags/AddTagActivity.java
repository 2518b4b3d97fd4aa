/*
 * Shows the tags of one entity in a list and lets the user set tag options through a date picker,
 * a location screen or a direct save. AddTagActivity reads book_id, entity_type_id and entity_id
 * from its intent and passes them to AddTagFragment as arguments. Both get the same
 * activity-scoped EntityTagViewModel, so the fragment's entityTags, selectedTag, selectedOption
 * and tagsUpdated are seen by the activity. Taps reach onOptionClicked, which branches on the tag
 * type and ends in loadEntityTags calls whose results go to the observer classes. updateTagList
 * turns viewModel.entityTags into adapter rows.
 */
package com.solvoto.devel.activity.tags;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import e.j.a.b.c.tags.AddTagErrorObserver;
import e.j.a.b.c.tags.AddTagStateObserver;
import e.j.a.b.c.tags.TagDatePickerListener;
import e.j.a.b.c.tags.TagInfoObserver;
import e.j.a.b.c.tags.TagSavedObserver;
import app.ui.adapter.TagAdapter;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.databinding.BasicListFragmentBinding;
import app.databinding.ToolbarScreenBinding;
import e.j.a.session.SessionManager;
import app.util.AppUtilsKt;
import app.viewmodel.EntityTagViewModel;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.delegate.BaseAdapterDelegateModel;
import com.solvoto.devel.model.delegate.TagDateDelegateModel;
import com.solvoto.devel.model.delegate.TagLocationDelegateModel;
import com.solvoto.devel.model.delegate.TagMultiSelectDelegateModel;
import com.solvoto.devel.model.delegate.TagSingleSelectDelegateModel;
import com.solvoto.devel.model.delegate.TagTextDelegateModel;
import com.solvoto.devel.model.delegate.TextHeaderDelegateModel;
import com.solvoto.devel.model.tags.EntityTagDetailsModel;
import com.solvoto.devel.model.tags.EntityTagOptionDetailsModel;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Hosts AddTagFragment in R.id.container and owns the toolbar, the progress view and the result
 * returned on back.
 */
public class AddTagActivity extends BaseActivity {

    /**
     * Zero is used as the id of an option that is not stored, and as the default for missing
     * intent extras.
     */
    public static final int NONE = 0;

    /**
     * Set only in initData by setContentView; showLoading and hideLoading toggle its progress
     * view.
     */
    public ToolbarScreenBinding fragmentBinding;
    // Common activity model
    public EntityTagViewModel binding;

    /**
     * Lists the tags and handles option taps from TagAdapter; all saves go through the shared view
     * model.
     */
    public static class AddTagFragment extends BaseFragment implements TagAdapter.Listener {
        public TagAdapter adapter;
        public BasicListFragmentBinding fragmentBinding;
        // Fragment model
        public EntityTagViewModel viewModel;
        // Local fragment member variables
        public int bookId;
        /**
         * Read from the fragment arguments in onCreate and sent with every loadEntityTags call as
         * the entity being tagged.
         */
        public int entityId;
        public int entityTypeId;


        @Override
        public View onCreateView(LayoutInflater oInflater, ViewGroup oContainer, Bundle oSavedInstanceState) {
            timber.log.Timber.d("onCreateView called");
            // attachToRoot is false because the fragment manager adds the returned root to the
            // container itself.
            fragmentBinding = DataBindingUtil.inflate(oInflater, R.layout.basic_list_fragment, oContainer, false);
            return fragmentBinding.getRoot();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // getArguments must be non-null; AddTagActivity.initData always sets these three keys
            // before committing the fragment.
            bookId = getArguments().getInt("book_id");
            entityTypeId = getArguments().getInt("entity_type_id");
            entityId = getArguments().getInt("entity_id");
            // Scoped to the activity, so this is the same instance the activity holds in its
            // binding field.
            viewModel = new ViewModelProvider(requireActivity()).get(EntityTagViewModel.class);
        }

        @Override
        public void initViews() {
            // Bind the view model shared with the activity
            viewModel = new ViewModelProvider(requireActivity()).get(EntityTagViewModel.class);
            // Both streams get their own AddTagErrorObserver tied to this fragment's lifecycle, so
            // nothing is delivered after it is destroyed.
            viewModel.bookLiveData.observe(this, new AddTagErrorObserver(this));
            viewModel.tagLiveData.observe(this, new AddTagErrorObserver(this));
            // Without a current session the book user state is never requested.
            UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
            if (session != null) {
                viewModel.bookRepository.getBookUserStateLiveData(session.getUserId(), bookId)
                        .observe(this, new AddTagStateObserver(this));
            }
        }

        @Override
        public void initData() {
            fragmentBinding.emptyView.setMessageText(R.string.empty_tags);
            // The fragment is the adapter's listener, so taps on rows arrive in onOptionClicked.
            adapter = new TagAdapter(this);
            fragmentBinding.recyclerView.setAdapter(adapter);
        }


        @Override
        public void onOptionClicked(EntityTagDetailsModel tag, EntityTagOptionDetailsModel option) {
            // Type 5: date tag
            if (5 == tag.getTypeId()) {
                // The picker defaults to today's date unless the option already has one.
                final Calendar oCalendar = Calendar.getInstance();
                int year = oCalendar.get(Calendar.YEAR);
                int month = oCalendar.get(Calendar.MONTH);
                int day = oCalendar.get(Calendar.DAY_OF_MONTH);
                if (option.getDate() > 0) {
                    // Start the picker on the date already set on the option
                    final Calendar oSelectedCalendar = AppUtilsKt.parseDate(AppUtilsKt.formatUtcTimestamp(option.getDate(), "MMM d, yyyy"), "MMM d, yyyy");
                    month = oSelectedCalendar.get(Calendar.MONTH);
                    day = oSelectedCalendar.get(Calendar.DAY_OF_MONTH);
                    year = oSelectedCalendar.get(Calendar.YEAR);
                }
                // The listener gets today's calendar, the option and the tag, and handles the
                // chosen date from there.
                new DatePickerDialog(requireActivity(), new TagDatePickerListener(this, oCalendar, option, tag), year, month, day).show();
            // Type 4: location tag without a saved option
            } else if (4 == tag.getTypeId() && option.getId() == NONE) {
                // Kept in the view model because onActivityResult needs the tag and option after
                // the location screen returns.
                viewModel.selectedTag = tag;
                viewModel.selectedOption = option;
                // Opens the location screen in choose mode; request code 80 is matched in
                // onActivityResult.
                startActivityForResult(TagLocationActivity.createIntent(getActivity(), false), 80);
                AppUtilsKt.overridePendingTransitionForward(requireActivity());
            } else {
                handleOptionSelection(tag, option);
            }
        }

        /**
         * For type 2, the first option that has a tagged-by name is treated as the current choice.
         * With options A (tagged) and B, tapping B calls saveSingleSelectOption(tag, A, B); with
         * no tagged option it falls through to saveTagOption.
         */
        public final void handleOptionSelection(EntityTagDetailsModel tag, EntityTagOptionDetailsModel option) {
            // Handle single select option selection
            if (2 == tag.getTypeId()) {
                int index = -1;
                for (EntityTagOptionDetailsModel oTag : tag.getOptions()) {
                    if (!TextUtils.isEmpty(oTag.getTaggedByUserDisplayName())) {
                        index = tag.getOptions().indexOf(oTag);
                        break;
                    }
                }
                if (index > -1) {
                    saveSingleSelectOption(tag, tag.getOptions().get(index), option);
                } else {
                    saveTagOption(tag, option);
                }
            // Options already tagged by a user are not saved again
            } else if (TextUtils.isEmpty(option.getTaggedByUserDisplayName())) {
                saveTagOption(tag, option);
            }
        }

        /**
         * Sends the current choice's id as the last loadEntityTags argument, with no date or
         * location; TagInfoObserver receives newOption and the tag to carry on once the result
         * arrives.
         */
        public final void saveSingleSelectOption(EntityTagDetailsModel tag, EntityTagOptionDetailsModel option, EntityTagOptionDetailsModel newOption) {
            String existingTagId = null;
            // An option with id NONE is not stored, so no id is sent.
            if (option.getId() != NONE) {
                existingTagId = Integer.toString(option.getId());
            }
            viewModel.loadEntityTags(entityTypeId, entityId, tag.getId(), null, null, null, null, existingTagId).observe(this, new TagInfoObserver(this, newOption, tag));
        }

        /**
         * Counts tagged options across every tag in viewModel.entityTags. The dialog shows only
         * when the count is above 10, so with exactly 10 tagged options the save still goes ahead.
         */
        public final void saveTagOption(EntityTagDetailsModel tag, EntityTagOptionDetailsModel option) {
            // Check Tags limit
            int count = 0;
            for (EntityTagDetailsModel entityTag : viewModel.entityTags) {
                for (EntityTagOptionDetailsModel optionDetailsModel : entityTag.getOptions()) {
                    if (!TextUtils.isEmpty(optionDetailsModel.getTaggedByUserDisplayName())) {
                        ++count;
                    }
                }
            }
            if (count > 10) {
                new AlertDialog.Builder(requireActivity())
                    .setMessage(R.string.tags_limit_reached)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
                return;
            }

            // Save the tag option
            Long optionDate = null;
            Double latitude = null;
            Double longitude = null;
            // A date is sent only for type 5, and coordinates only for a type 4 option that has no
            // id yet, which is the case filled in by onActivityResult.
            if (5 == tag.getTypeId()) {
                optionDate = option.getDate();
            } else if (4 == tag.getTypeId() && option.getId() == NONE) {
                latitude = option.getLatitude();
                longitude = option.getLongitude();
            }
            String existingTagId = null;
            if (option.getId() != NONE) {
                existingTagId = Integer.toString(option.getId());
            }
            // Here the existing id is the seventh argument, while saveSingleSelectOption passes it
            // as the eighth; TagSavedObserver handles the result.
            viewModel.loadEntityTags(entityTypeId, entityId, tag.getId(), optionDate, latitude, longitude, existingTagId, null).observe(this, new TagSavedObserver(this));
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Only a successful return from the location screen is handled; a cancel leaves the
            // stored option unchanged.
            if (requestCode == 80 && resultCode == Activity.RESULT_OK) {
                final String sLatitude = data.getStringExtra("extra_latitude");
                final String sLongitude = data.getStringExtra("extra_longitude");
                EntityTagOptionDetailsModel oTag = viewModel.selectedOption;
                // The coordinates arrive as strings and are parsed into the option saved before
                // launch; handleOptionSelection then saves it if it has no tagged-by name.
                oTag.setLatitude(Double.parseDouble(sLatitude));
                oTag.setLongitude(Double.parseDouble(sLongitude));
                handleOptionSelection(viewModel.selectedTag, oTag);
            }
            super.onActivityResult(requestCode, resultCode, data);
        }

        /**
         * Builds the rows from viewModel.entityTags. Types 1, 2 and 4 add a label header and one
         * row per option, type 3 adds one text row for its first option, type 5 adds one date row,
         * and any other type adds nothing.
         */
        public final void updateTagList() {
            ArrayList<BaseAdapterDelegateModel> items = new ArrayList<>();
            for (EntityTagDetailsModel oTag : viewModel.entityTags) {
                // Tags outside scope 3 are only listed for authors
                if (3 == oTag.getScopeId() || viewModel.bookUserState.isAuthor()) {
                    BaseAdapterDelegateModel model;
                    if (3 == oTag.getTypeId()) {
                        // Assumes a type 3 tag has at least one option; an empty list throws here.
                        model = new TagTextDelegateModel(oTag, oTag.getOptions().get(0));
                    } else if (2 == oTag.getTypeId()) {
                        items.add(new TextHeaderDelegateModel(oTag.getLabel()));
                        for (EntityTagOptionDetailsModel oTagOptionDetailsModel : oTag.getOptions()) {
                            items.add(new TagSingleSelectDelegateModel(oTag, oTagOptionDetailsModel));
                        }
                        continue;
                    } else if (1 == oTag.getTypeId()) {
                        items.add(new TextHeaderDelegateModel(oTag.getLabel()));
                        for (EntityTagOptionDetailsModel oTagOptionDetailsModel : oTag.getOptions()) {
                            items.add(new TagMultiSelectDelegateModel(oTag, oTagOptionDetailsModel));
                        }
                        continue;
                    } else if (5 == oTag.getTypeId()) {
                        model = new TagDateDelegateModel(oTag);
                    } else if (4 == oTag.getTypeId()) {
                        items.add(new TextHeaderDelegateModel(oTag.getLabel()));
                        for (EntityTagOptionDetailsModel oTagOptionDetailsModel : oTag.getOptions()) {
                            items.add(new TagLocationDelegateModel(oTag, oTagOptionDetailsModel));
                        }
                        continue;
                    } else {
                        continue;
                    }
                    items.add(model);
                }
            }
            // Replaces the adapter's items with the rebuilt list instead of merging.
            adapter.setItems(items);
        }
    }

    @Override
    public void initViews() {
        // Bind the view model shared with the fragment
        binding = new ViewModelProvider(this).get(EntityTagViewModel.class);
    }

    @Override
    public void initData() {
        // fragmentBinding is assigned only here, so the loading methods rely on initData having
        // run.
        fragmentBinding = DataBindingUtil.setContentView(this, R.layout.activity_base_content);
        setSupportActionBar(fragmentBinding.toolbar);
        final ActionBar oActionBar = getSupportActionBar();
        if (oActionBar != null) {
            oActionBar.setDisplayHomeAsUpEnabled(true);
            oActionBar.setDisplayShowTitleEnabled(true);
        }
        // Missing extras fall back to 0, the same value as NONE.
        final int bookId = getIntent().getIntExtra("book_id", 0);
        final int entityTypeId = getIntent().getIntExtra("entity_type_id", NONE);
        final int entityId = getIntent().getIntExtra("entity_id", NONE);
        Fragment oFragment = new AddTagFragment();
        Bundle args = new Bundle();
        args.putInt("book_id", bookId);
        args.putInt("entity_type_id", entityTypeId);
        args.putInt("entity_id", entityId);
        oFragment.setArguments(args);
        final FragmentManager oFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = oFragmentManager.beginTransaction();
        transaction.replace(R.id.container, oFragment);
        transaction.commit();
    }


    @Override
    public void onBackPressed() {
        // Reports RESULT_OK only when the fragment flagged a change; otherwise the default back
        // handling runs and the caller gets no OK result.
        if (binding.tagsUpdated) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void showLoading() {
        fragmentBinding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        fragmentBinding.progress.setVisibility(View.GONE);
    }
}
