/*
 * Hosts a screen where the user edits account profile fields in a list and saves them from the
 * toolbar button or on back press. The activity only sets up the toolbar and puts the nested
 * fragment into the container; the fragment owns the adapter, the view model and all editing. Text
 * edits, option picks and date picks each pass through markFieldChanged, which sets one of two
 * view-model flags. saveChanges reads those flags to choose what to send: a JSON update of the
 * custom profile fields, a multipart update of first and last name, or both.
 */
package com.solvoto.devel.activity.settings;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.ui.adapter.UpdateAccountSettingsAdapter;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.databinding.BasicListFragmentBinding;
import app.databinding.ToolbarScreenBinding;
import app.dialogs.SelectContactFieldDialog;
import e.j.a.session.SessionManager;
import app.ui.settings.AccountFieldsStatusObserver;
import app.ui.settings.DatePickedListener;
import app.ui.settings.SaveClickListener;
import app.ui.settings.AccountFieldsSiteFeaturesObserver;
import app.util.AppUtilsKt;
import app.viewmodel.UserDetailsViewModel;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.request.PutSiteUserProfileFieldsRequest;
import com.solvoto.devel.model.request.UserSiteProfileFieldListChangeRequestModel;
import com.solvoto.devel.model.ui.BaseUpdateAccountSettingsFieldModel;
import com.solvoto.devel.model.user.UserProfileSimpleField;
import com.solvoto.devel.repository.common.RequestStatus;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.devel.widgets.ColoredButtonView;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpdateAccountSettingsFieldsActivity extends BaseActivity {

    public static final int DEFAULT_STATE = 0;

    public ToolbarScreenBinding binding;

    @Override
    public void initData() {
        // The layout supplies the toolbar, the progress view and the container that the fragment
        // is placed into below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_content);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
        }

        // Replacing rather than adding keeps exactly one fragment in the container, which
        // onBackPressed relies on when it looks the fragment up by container id.
        UpdateAccountSettingsFieldsFragment fragment = new UpdateAccountSettingsFieldsFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void showLoading() {
        binding.progress.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    /**
     * Back first gives the fragment a chance to send pending edits. When saveChanges reports that
     * a flag was set, the press is consumed and the screen stays open. With no fragment in the
     * container the press is ignored entirely.
     */
    @Override
    public void onBackPressed() {
        UpdateAccountSettingsFieldsFragment fragment = (UpdateAccountSettingsFieldsFragment) getSupportFragmentManager()
                .findFragmentById(R.id.container);
        if (fragment != null) {
            if (!fragment.saveChanges()) {
                super.onBackPressed();
            }
        }
    }

    /**
     * Shows one adapter row per profile field and reacts to the row callbacks. Row edits go into
     * the models held in adapter.fieldModels, and saving reads them back from there.
     */
    public static class UpdateAccountSettingsFieldsFragment extends BaseFragment implements
            UpdateAccountSettingsAdapter.UpdateFieldListener {

        public static final int DEFAULT_FLAG = 0;

        public BasicListFragmentBinding binding;
        public UpdateAccountSettingsAdapter adapter;
        public UserDetailsViewModel viewModel;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // The binding made here is what initData uses, so the view must exist before initData
            // attaches the adapter.
            binding = DataBindingUtil.inflate(inflater, R.layout.basic_list_fragment, container, false);
            return binding.getRoot();
        }

        @Override
        public void initData() {
            adapter = new UpdateAccountSettingsAdapter(this);
            binding.recyclerView.setAdapter(adapter);
        }

        @Override
        public void initViews() {
            // The view model is scoped to this fragment. The row callbacks dereference viewModel,
            // so they rely on initViews having run first.
            viewModel = new ViewModelProvider(this).get(UserDetailsViewModel.class);
            viewModel.userData.observe(this, new AccountFieldsStatusObserver(this));
            // Site features are read from the cache for the site of the current session, or of the
            // default session when none is active.
            viewModel.userRepository.getCachedSiteFeatures(
                    SessionManager.getInstance().getCurrentSessionOrDefault().getSiteId())
                    .observe(this, new AccountFieldsSiteFeaturesObserver(this));
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Without this flag the framework would not call onCreateOptionsMenu for the fragment,
            // and the save button would never appear.
            setHasOptionsMenu(true);
        }

        @Override
        public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
            super.onCreateOptionsMenu(menu, inflater);
            inflater.inflate(R.menu.cab_rounded_button, menu);
            MenuItem item = menu.findItem(R.id.action_button);
            // The menu item carries a custom action view. The save button is looked up inside it
            // and wired to SaveClickListener.
            View buttonParent = item.getActionView();
            ColoredButtonView saveButton = buttonParent.findViewById(R.id.button);
            saveButton.setButtonText(R.string.contacts_field_submit);
            saveButton.setOnClickListener(new SaveClickListener(this));
        }

        /**
         * Called for free-text rows. It stores the typed text as the readable value and flags the
         * row's group as changed before putting the same model back at its position.
         */
        @Override
        public void onFieldValueChanged(String fieldValue, int position) {
            BaseUpdateAccountSettingsFieldModel model = adapter.fieldModels.get(position);
            model.setReadableFieldValue(fieldValue);
            markFieldChanged(model);
            adapter.fieldModels.set(position, model);
        }

        /**
         * Called for option rows. Opening the picker already marks the row as changed, even if
         * nothing is chosen. The raw value is cast to Integer, so these rows must hold an option
         * id or null. Request code 201 links the dialog's answer to onActivityResult.
         */
        @Override
        public void onFieldFocus(int position) {
            BaseUpdateAccountSettingsFieldModel model = adapter.fieldModels.get(position);
            markFieldChanged(model);
            Integer selectedId = null;
            if (model.getRawFieldValue() != null) {
                selectedId = (Integer) model.getRawFieldValue();
            }
            SelectContactFieldDialog dialog = SelectContactFieldDialog.newInstance(
                    model.getFieldModel().getOptions(), selectedId, position);
            dialog.setTargetFragment(this, 201);
            dialog.show(getParentFragmentManager(), SelectContactFieldDialog.TAG);
        }

        /**
         * Called for date rows. The picker starts at the stored date when there is one, for
         * example "Mar 5, 2021" gives year 2021, month 2 (zero based) and day 5; otherwise it
         * starts at today.
         */
        @Override
        public void onFieldClick(int position) {
            final BaseUpdateAccountSettingsFieldModel model = adapter.fieldModels.get(position);
            markFieldChanged(model);
            Calendar cal = Calendar.getInstance();
            if (!TextUtils.isEmpty(model.getReadableFieldValue())) {
                cal = AppUtilsKt.parseDate(model.getReadableFieldValue(), "MMM d, yyyy");
            }
            DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(),
                    new DatePickedListener(this, cal, model, position),
                    cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Only the option dialog's code 201 is handled. A missing id defaults to 0 and is then
            // ignored, and a missing position defaults to row 0.
            if (requestCode == 201) {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    int selectedId = data.getIntExtra("selected_id", 0);
                    String selectedValue = data.getStringExtra("selected_value");
                    int position = data.getIntExtra("position", 0);
                    if (selectedId > 0 && !TextUtils.isEmpty(selectedValue)) {
                        BaseUpdateAccountSettingsFieldModel model = adapter.getItem(position);
                        // Only the readable value is updated here, and the row is redrawn so the
                        // chosen text shows.
                        model.setReadableFieldValue(selectedValue);
                        adapter.notifyItemChanged(position);
                    }
                }
            }
        }

        /**
         * A null status counts as failure.
         */
        public final boolean isSuccessful(RequestStatus requestStatus) {
            return requestStatus != null && requestStatus.isSuccess();
        }

        /**
         * Name rows set the saving flag and every other row type sets the loaded flag. Neither
         * flag is cleared in this file, so once set it holds for the fragment's view model.
         */
        public final void markFieldChanged(BaseUpdateAccountSettingsFieldModel model) {
            // Rows of view type 0 and 1 hold the first and last name
            switch (model.getViewType()) {
                case 0:
                case 1:
                    viewModel.saving = true;
                    break;
                default:
                    viewModel.loaded = true;
                    break;
            }
        }

        public final boolean saveChanges() {
            if (viewModel.loaded) {
                ArrayList<UserProfileSimpleField> fields = new ArrayList<>();
                // Every row that has a field model is sent, not just edited ones. Each such row
                // without a raw value (an empty date or number) is left out.
                for (BaseUpdateAccountSettingsFieldModel item : adapter.fieldModels) {
                    if (item.getFieldModel() != null && item.getRawFieldValue() != null) {
                        UserProfileSimpleField simpleField = new UserProfileSimpleField();
                        simpleField.setId(item.getFieldModel().getId());
                        simpleField.setValue(item.getRawFieldValue().toString());
                        fields.add(simpleField);
                    }
                }

                // Only the inner change model is serialized into the JSON body; the outer request
                // object just wraps it.
                PutSiteUserProfileFieldsRequest request = new PutSiteUserProfileFieldsRequest();
                UserSiteProfileFieldListChangeRequestModel changeRequestModel = new UserSiteProfileFieldListChangeRequestModel();
                changeRequestModel.setFields(fields);
                request.setChangeRequestModel(changeRequestModel);
                UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
                // With no session, the field update is skipped, but loaded is still true, so the
                // method still reports a pending save.
                if (session != null) {
                    String json = KnowledgeApp.gson.toJson(request.getChangeRequestModel());
                    RequestBody body = RequestBody.create(MediaType.get("application/json"), json);
                    viewModel.userRepository.updateUserProfileFields(session.getSiteId(), session.getUserId(), body);
                }
            }

            if (viewModel.saving) {
                // Positions 0 and 1 are taken to be the name rows. An empty name is left out of
                // the form rather than sent blank.
                BaseUpdateAccountSettingsFieldModel firstNameModel = adapter.getItem(0);
                BaseUpdateAccountSettingsFieldModel lastNameModel = adapter.getItem(1);
                String firstName = firstNameModel.getReadableFieldValue();
                String lastName = lastNameModel.getReadableFieldValue();
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                if (!TextUtils.isEmpty(firstName)) {
                    builder.addFormDataPart("firstName", firstName);
                }
                if (!TextUtils.isEmpty(lastName)) {
                    builder.addFormDataPart("lastName", lastName);
                }
                viewModel.userRepository.updateUser(
                        SessionManager.getInstance().getCurrentSessionOrDefault().getSiteId(),
                        SessionManager.getInstance().getCurrentSessionOrDefault().getUserId(),
                        builder.build());
            }

            // True whenever either flag is set, whether or not a request was actually sent.
            // onBackPressed uses this to decide whether to stay on the screen.
            return viewModel.saving || viewModel.loaded;
        }

        /**
         * Finishes the host activity and then applies the backward transition animation.
         */
        public final void closeActivity() {
            requireActivity().finish();
            AppUtilsKt.overridePendingTransitionBack(requireActivity());
        }

    }
}
