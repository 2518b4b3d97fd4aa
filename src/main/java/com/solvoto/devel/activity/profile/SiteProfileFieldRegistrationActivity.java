/*
 * Shows and edits a user's profile fields for one site. The activity reads the site id from its
 * launch intent, builds its layout and toolbar in initData, and gets a SiteProfileFieldsViewModel
 * in initViews. On each resume it asks that view model's repository for the current session's
 * profile fields and hands the result to an observer. The nested fragment takes the same view
 * model from its host activity, so both share its state. The fragment turns the view model's
 * siteProfileFields into rows of an UpdateAccountSettingsAdapter, keeps edits in those row models,
 * and opens a date picker or an option dialog for date and option fields.
 */
package com.solvoto.devel.activity.profile;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.site.UserSiteProfileFieldModel;
import com.solvoto.devel.model.ui.BaseUpdateAccountSettingsFieldModel;
import com.solvoto.devel.model.user.UserProfileConfigInputTypeEnum;
import com.solvoto.devel.model.user.UserProfileSimpleField;
import com.solvoto.free_retrieve_prod_0000.R;

import app.profile.BirthDatePickerListener;
import app.profile.ProfileFieldsLoadedObserver;
import app.profile.ProfileFragmentStateObserver;
import app.profile.ProfileLoadingObserver;
import app.profile.SaveProfileClickListener;
import app.profile.SiteSummaryObserver;
import app.profile.TechnicalAssistanceMenuListener;
import app.ui.adapter.UpdateAccountSettingsAdapter;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.databinding.ActivityStartupBinding;
import app.databinding.ScrollListBinding;
import app.dialogs.SelectContactFieldDialog;
import e.j.a.session.SessionManager;
import app.storage.ListDiffCallback;
import app.util.AppUtilsKt;
import app.viewmodel.SiteProfileFieldsViewModel;

import java.util.ArrayList;
import java.util.Calendar;

public class SiteProfileFieldRegistrationActivity extends BaseActivity {

    // constants (common) -------------------------------------------------------------------------

    public static final int DEFAULT_ID = 0;

    // dependencies (view, listener) --------------------------------------------------------------

    public ActivityStartupBinding binding;

    // dependencies (view model) ------------------------------------------------------------------

    public SiteProfileFieldsViewModel viewModel;

    // dependencies (parameters) ------------------------------------------------------------------

    public int siteId;

    // BaseActivity (superclass) ------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The site id is read before super.onCreate, so the field is already set when the
        // superclass runs its setup. A missing extra leaves it at DEFAULT_ID, 0.
        Intent intent = getIntent();
        siteId = intent.getIntExtra("site_id", DEFAULT_ID);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Profile fields are requested again on every resume, not only at creation, using the
        // session's own site and user ids. With no session nothing is requested. viewModel must
        // already have been assigned by initViews.
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        if (session != null) {
            viewModel.siteRepository.getUserProfileFields(session.getSiteId(), session.getUserId())
                    .observe(this, new ProfileFieldsLoadedObserver(this));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.cab_login, menu);

        MenuItem help = menu.findItem(R.id.login_help);
        // mutate gives this menu its own copy of the icon state, so the white tint does not carry
        // over to other places that use the same drawable.
        Drawable drawable = help.getIcon().mutate();
        drawable.setColorFilter(ContextCompat.getColor(this, R.color.color_white), PorterDuff.Mode.SRC_IN);
        help.setOnMenuItemClickListener(new TechnicalAssistanceMenuListener(this));

        return super.onCreateOptionsMenu(menu);
    }

    // BaseActivity (abstract methods) ------------------------------------------------------------

    @Override
    public void initViews() {
        // The view model is scoped to this activity. The nested fragment asks its activity's
        // ViewModelProvider for the same class, so it receives this same instance.
        viewModel = new ViewModelProvider(this).get(SiteProfileFieldsViewModel.class);
        viewModel.siteLiveData.observe(this, new ProfileLoadingObserver(this));
    }

    @Override
    public void showLoading() {
        binding.progress.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        // binding is assigned only here, and showLoading and hideLoading dereference it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_startup);

        setSupportActionBar(binding.toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowTitleEnabled(false);
        }
    }

    // inner classes (worker) ---------------------------------------------------------------------

    public static class FieldListFragment extends BaseFragment implements UpdateAccountSettingsAdapter.UpdateFieldListener {

        /// BaseFragment (superclass) --------------------------------------------------------------

        @Override
        public void initViews() {
            // Taken from requireActivity(), so this is the activity's view model instance and not
            // one owned by the fragment; data loaded through the activity is visible here.
            this.viewModel = new ViewModelProvider(requireActivity()).get(SiteProfileFieldsViewModel.class);
            this.viewModel.siteLiveData.observe(this, new ProfileFragmentStateObserver(this));

            // siteId comes from the fragment arguments read in onCreate.
            this.viewModel.siteRepository.getCachedSiteSummary(this.siteId).observe(this, new SiteSummaryObserver(this));
        }

        @Override
        public void showLoading() {
            binding.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void hideLoading() {
            binding.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void initData() {
            // action button listener
            binding.actionButton.setOnClickListener(new SaveProfileClickListener(this));

            // The adapter gets this fragment as its UpdateFieldListener. That is how row edits,
            // clicks and focus events come back to the three listener methods below.
            this.adapter = new UpdateAccountSettingsAdapter(this);
            binding.recyclerView.setAdapter(this.adapter);

            // field models
            ArrayList<BaseUpdateAccountSettingsFieldModel> fieldModels = new ArrayList<>();

            // loop through fields
            for (UserSiteProfileFieldModel item : this.viewModel.siteProfileFields.getFields()) {
                // The display text starts empty. It stays empty when there is neither a value nor
                // a usable default, or when the type is not one handled below.
                String value = "";

                // calculate value
                if (UserProfileConfigInputTypeEnum.TEXT_FIELD.getId() == item.getTypeId() ||
                        UserProfileConfigInputTypeEnum.TEXT_AREA.getId() == item.getTypeId() ||
                        UserProfileConfigInputTypeEnum.BOOLEAN.getId() == item.getTypeId() ||
                        UserProfileConfigInputTypeEnum.INTEGER.getId() == item.getTypeId()) {
                    // A non-null value wins even when it is the empty string. The default is used
                    // only when the value is null and the default is non-empty. For example, value
                    // null with default "5" shows "5", while value "" shows "".
                    if (item.getValue() != null) {
                        value = item.getValue();
                    } else if (!TextUtils.isEmpty(item.getDefaultValue())) {
                        value = item.getDefaultValue();
                    }
                } else if (UserProfileConfigInputTypeEnum.COMBO.getId() == item.getTypeId()) {
                    if (item.getValue() != null) {
                        // For option fields the stored value is an option id, and it must parse as
                        // an int or Integer.parseInt throws. The loop does not stop at a match, so
                        // with duplicate ids the last matching option's value is shown, and with
                        // no match the text stays empty. For example, value "3" with options of
                        // ids 1 and 3 shows the value of option 3.
                        int id = Integer.parseInt(item.getValue());
                        for (UserProfileSimpleField option : item.getOptions()) {
                            if (option.getId() == id) {
                                value = option.getValue();
                            }
                        }
                    } else if (!TextUtils.isEmpty(item.getDefaultValue())) {
                        int id = Integer.parseInt(item.getDefaultValue());
                        for (UserProfileSimpleField option : item.getOptions()) {
                            if (option.getId() == id) {
                                value = option.getValue();
                            }
                        }
                    }
                } else if (UserProfileConfigInputTypeEnum.DATE.getId() == item.getTypeId()) {
                    if (item.getValue() != null) {

                        // Date values hold a numeric timestamp, parsed as a long and formatted as
                        // text. onFieldClick parses this text back with the same pattern, so the
                        // two patterns must stay in step.
                        value = AppUtilsKt.formatTimestamp(Long.parseLong(item.getValue()), "MMM d, yyyy");
                    } else if (!TextUtils.isEmpty(item.getDefaultValue())) {

                        value = AppUtilsKt.formatTimestamp(Long.parseLong(item.getDefaultValue()), "MMM d, yyyy");
                    }
                }

                // generate field view model
                BaseUpdateAccountSettingsFieldModel fieldModel = null;
                // Each of the six supported input types maps to its own fixed number passed to the
                // row model. Any other type id leaves fieldModel null, and the field is skipped
                // below.
                if (UserProfileConfigInputTypeEnum.TEXT_FIELD.getId() == item.getTypeId()) {
                    fieldModel = new BaseUpdateAccountSettingsFieldModel(2, item, value);
                } else if (UserProfileConfigInputTypeEnum.TEXT_AREA.getId() == item.getTypeId()) {
                    fieldModel = new BaseUpdateAccountSettingsFieldModel(3, item, value);
                } else if (UserProfileConfigInputTypeEnum.INTEGER.getId() == item.getTypeId()) {
                    fieldModel = new BaseUpdateAccountSettingsFieldModel(4, item, value);
                } else if (UserProfileConfigInputTypeEnum.BOOLEAN.getId() == item.getTypeId()) {
                    fieldModel = new BaseUpdateAccountSettingsFieldModel(6, item, value);
                } else if (UserProfileConfigInputTypeEnum.DATE.getId() == item.getTypeId()) {
                    fieldModel = new BaseUpdateAccountSettingsFieldModel(5, item, value);
                } else if (UserProfileConfigInputTypeEnum.COMBO.getId() == item.getTypeId()) {
                    fieldModel = new BaseUpdateAccountSettingsFieldModel(7, item, value);
                }

                // null check
                if (fieldModel != null) {
                    fieldModels.add(fieldModel);
                }
            }

            // The diff compares the new list against the adapter's current list and sends insert,
            // remove, move and change events to the adapter before the list itself is replaced.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ListDiffCallback<>(fieldModels, this.adapter.fieldModels));
            result.dispatchUpdatesTo(new AdapterListUpdateCallback(this.adapter));

            this.adapter.fieldModels = fieldModels;
            this.adapter.notifyDataSetChanged();
        }

        /// UpdateAccountSettingsAdapter.UpdateFieldListener (implementation) ----------------------

        @Override
        public void onFieldValueChanged(String value, int position) {
            // The row model is changed in place and put back at the same index. No notify call
            // follows, so the row is not rebound for this change.
            BaseUpdateAccountSettingsFieldModel item = this.adapter.fieldModels.get(position);

            item.setReadableFieldValue(value);
            this.adapter.fieldModels.set(position, item);
        }

        @Override
        public void onFieldClick(int position) {
            BaseUpdateAccountSettingsFieldModel item = this.adapter.fieldModels.get(position);
            Calendar calendar = Calendar.getInstance();

            // With empty text the picker opens on the current date. Otherwise the text is parsed
            // with the same pattern initData formats dates with.
            if (!TextUtils.isEmpty(item.getReadableFieldValue())) {

                calendar = AppUtilsKt.parseDate(item.getReadableFieldValue(), "MMM d, yyyy");
            }

            // Calendar.MONTH is zero-based, as DatePickerDialog expects, so it is passed
            // unchanged. The listener receives the calendar, row model and position so it can
            // write the picked date back to that row.
            DatePickerDialog fragment = new DatePickerDialog(requireContext(), new BirthDatePickerListener(this,
                    calendar, item, position), calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            fragment.show();
        }

        @Override
        public void onFieldFocus(int position) {
            BaseUpdateAccountSettingsFieldModel item = this.adapter.fieldModels.get(position);
            // selected stays null when the row has no raw value, so the dialog opens with no
            // preselected option. Otherwise the raw value must be an Integer, or the cast throws.
            Integer selected = null;

            if (item.getRawFieldValue() != null) {
                selected = Integer.valueOf(((Integer) item.getRawFieldValue()).intValue());
            }

            SelectContactFieldDialog fragment = SelectContactFieldDialog.newInstance(item.getFieldModel().getOptions(), selected, position);
            // Request code 201 is what onActivityResult checks to recognise this dialog's answer.
            fragment.setTargetFragment(this, 201);
            fragment.show(getParentFragmentManager(), SelectContactFieldDialog.TAG);
        }

        /// BaseFragment (superclass) --------------------------------------------------------------

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The layout is inflated without attaching it to the container. The resulting binding
            // is used by initData and the loading methods.
            binding = DataBindingUtil.inflate(inflater, R.layout.site_profile_field_registration_fragment,
                    container, false);
            return binding.getRoot();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);

            if (requestCode == 201 &&
                    resultCode == Activity.RESULT_OK &&
                    data != null) {

                // Missing extras fall back to 0. A selection only counts with a positive id and
                // non-empty text, so an id of 0 is ignored. A missing position defaults to row 0.
                int selectedId = data.getIntExtra("selected_id", DEFAULT_ID);
                String value = data.getStringExtra("selected_value");
                int position = data.getIntExtra("position", DEFAULT_ID);

                if (selectedId > 0 && !TextUtils.isEmpty(value)) {
                    // Only the readable text is updated, and only that single row is rebound.
                    BaseUpdateAccountSettingsFieldModel item = this.adapter.getItem(position);
                    item.setReadableFieldValue(value);
                    this.adapter.notifyItemChanged(position);
                }
            }
        }

        /// Fragment (superclass) ------------------------------------------------------------------

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // getArguments() must hold a bundle. getInt returns 0 when "site_id" is absent.
            this.siteId = getArguments().getInt("site_id");
        }

        /// instance fields ------------------------------------------------------------------------

        public ScrollListBinding binding;
        public SiteProfileFieldsViewModel viewModel;
        public UpdateAccountSettingsAdapter adapter;

        public int siteId;
    }
}
