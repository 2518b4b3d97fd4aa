/*
 * Lets the user edit their profile field values for one book. The activity reads the book id and a
 * filter flag and runs ContactFieldsLoader on the disk IO executor. Its activity-scoped
 * ContactFieldsViewModel is shared with the nested fragment through requireActivity(). The
 * fragment turns each configured field into a BaseUpdateContactFieldModel with a view type and a
 * readable value, and keeps all of them in viewModel.fieldModels while the adapter shows a
 * possibly filtered list. On back press the shown items are checked for one with registration
 * state 3 and no raw value: if one is found an alert names it, and otherwise every field with a
 * raw value is saved.
 */
package com.solvoto.devel.activity.contact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.book.UserProfileSectionConfigModel;
import com.solvoto.devel.model.ui.BaseUpdateContactFieldModel;
import com.solvoto.devel.model.user.UserProfileConfigInputTypeEnum;
import com.solvoto.devel.model.user.UserProfileFieldConfigModel;
import com.solvoto.devel.model.user.UserProfileFieldValue;
import com.solvoto.devel.model.user.UserProfileSimpleField;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.devel.widgets.ColoredButtonView;
import com.solvoto.free_retrieve_prod_0000.R;

import app.ui.adapter.UpdateFieldAdapter;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.storage.AppExecutors;
import app.storage.ListDiffCallback;
import app.databinding.BasicListFragmentBinding;
import app.databinding.ToolbarScreenBinding;
import app.contact.ui.BookUserStateObserver;
import app.contact.ui.FieldSubmitClickListener;
import app.contact.ui.UpdateContactResultObserver;
import app.contact.ui.UpdateFieldsCallback;
import app.contact.ui.UpdateFieldsCancelListener;
import app.contact.ui.UpdateFieldsResultObserver;
import e.j.a.session.SessionManager;
import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;
import app.viewmodel.ContactFieldsLoader;
import app.viewmodel.ContactFieldsViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UpdateContactFieldsActivity extends BaseActivity {

    //tab
    public static final int FIRST_TAB_INDEX = 0;

    //extra
    public int bookId;
    /**
     * Read from the intent here, while the fragment reads its own copy from its arguments.
     */
    public boolean showRequiredFieldsOnly;

    //ui
    public ToolbarScreenBinding binding;
    public ContactFieldsViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        bookId = getIntent().getIntExtra("book_id", 0);
        showRequiredFieldsOnly = getIntent().getBooleanExtra("show_required_fields_only", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        // The view model is scoped to this activity, so the fragment's requireActivity() lookup
        // returns this same instance.
        viewModel = new ViewModelProvider(this).get(ContactFieldsViewModel.class);
        viewModel.fieldsLiveData.observe(this, new UpdateContactResultObserver(this));
        UpdateFieldsCallback callback = new UpdateFieldsCallback(this);
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        if (session != null) {
            // Without a session, no fields are loaded.
            AppExecutors.getInstance().diskIO.execute(new ContactFieldsLoader(viewModel, session, bookId, callback));
        }
    }

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_content);
        setSupportActionBar(binding.toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowTitleEnabled(true);
        }
    }

    @Override
    public void onBackPressed() {
        // The container must hold an UpdateContactFieldsFragment for this cast. When no fragment
        // is attached, back press does nothing.
        UpdateContactFieldsFragment frag = (UpdateContactFieldsFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (frag != null) {
            String missingField = frag.findFirstMissingRequiredField();
            // TextUtils.isEmpty is true for null, so a null result from
            // findFirstMissingRequiredField leads to saveFields.
            if (!TextUtils.isEmpty(missingField)) {
                MaterialAlertDialogBuilder alertBuilder = new MaterialAlertDialogBuilder(this, 0);
                alertBuilder.setTitle(R.string.contacts_field_incomplete);

                // The missing field's name is put into the format string, and the result is
                // rendered as HTML.
                String fieldString = getString(R.string.contacts_field_incomplete_detail, missingField);
                alertBuilder.setMessage(AppUtilsKt.fromHtmlCompat(fieldString));
                alertBuilder.setNegativeButton(android.R.string.cancel, new UpdateFieldsCancelListener(this));
                // OK has no listener, so it only closes the dialog and leaves the user on the
                // screen.
                alertBuilder.setPositiveButton(android.R.string.ok, null);
                alertBuilder.show();
            }
            else {
                frag.saveFields();
            }
        }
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
     * Implements the adapter's listener, so row edits come back through updateFieldValue.
     */
    public static class UpdateContactFieldsFragment extends BaseFragment implements UpdateFieldAdapter.UpdateFieldListener {

        public static final int FIRST_TAB_INDEX = 0;

        //ui
        public BasicListFragmentBinding binding;
        public ContactFieldsViewModel viewModel;

        public UpdateFieldAdapter adapter;

        //arg
        public int bookId;
        public boolean showRequiredFieldsOnly;

        //helper
        public RequestStatusTracker pickerHelper;

        @Override
        public void initViews() {
            // Gets the activity's view model instance, so the fields loaded by the activity are
            // visible here.
            viewModel = new ViewModelProvider(requireActivity()).get(ContactFieldsViewModel.class);
            viewModel.fieldsLiveData.observe(this, new UpdateFieldsResultObserver(this));
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            binding = DataBindingUtil.inflate(inflater, R.layout.basic_list_fragment, container, false);
            return binding.getRoot();
        }

        @Override
        public void initData() {
            // Each initData call creates a new adapter and attaches it to the list.
            adapter = new UpdateFieldAdapter(this);
            binding.recyclerView.setAdapter(adapter);

            if (showRequiredFieldsOnly) {
                requireActivity().setTitle(R.string.contacts_edit_field_registration_title);
            }
            binding.emptyView.setMessageText(R.string.empty_contact_fields);
            // With no profile config, a null section list or an empty one, only the empty view is
            // shown and the adapter gets no items.
            if (viewModel.activityModel.getBookUserProfileConfig() == null
                || viewModel.activityModel.getBookUserProfileConfig().getSections() == null
                || viewModel.activityModel.getBookUserProfileConfig().getSections().size() == 0) {
                binding.emptyView.setVisibility(View.VISIBLE);
                return;
            }

            List<BaseUpdateContactFieldModel> baseFieldModels = new ArrayList<>();

            for (UserProfileSectionConfigModel sectionModel : viewModel.activityModel.getBookUserProfileConfig().getSections()) {

                // Sections without a field list are skipped.
                if (sectionModel.getFields() == null) {
                    continue;
                }

                for (UserProfileFieldConfigModel fieldModel : sectionModel.getFields()) {
                    // view type follows the ordinal of the input type, 0 for anything else
                    int viewType;
                    switch (fieldModel.getType().ordinal()) {
                        case 1:
                            viewType = 1;
                            break;
                        case 2:
                            viewType = 2;
                            break;
                        case 3:
                            viewType = 3;
                            break;
                        case 4:
                            viewType = 4;
                            break;
                        case 5:
                            viewType = 5;
                            break;
                        default:
                            viewType = 0;
                            break;
                    }

                    // Linear search by field id in which the first match wins. null means the user
                    // has no stored value for this field. getProfileFields() must not be null
                    // here.
                    UserProfileFieldValue userFieldValue = null;
                    for (UserProfileFieldValue fieldValue : viewModel.activityModel.getBookUserState().getProfileFields()) {
                        if (fieldValue.getFieldId() == fieldModel.getId()) {
                            userFieldValue = fieldValue;
                            break;
                        }
                    }

                    String fieldReadableValue = "";
                    // Text, text area, boolean and integer fields show the stored value's
                    // toString, or the configured default otherwise. For example, a stored Double
                    // 3.0 reads as "3.0".
                    if (UserProfileConfigInputTypeEnum.TEXT_FIELD == fieldModel.getType()
                        || UserProfileConfigInputTypeEnum.TEXT_AREA == fieldModel.getType()
                        || UserProfileConfigInputTypeEnum.BOOLEAN == fieldModel.getType()
                        || UserProfileConfigInputTypeEnum.INTEGER == fieldModel.getType()) {
                        if (userFieldValue != null && userFieldValue.getValue() != null) {

                            fieldReadableValue = userFieldValue.getValue().toString();
                        }
                        else {
                            fieldReadableValue = fieldModel.getDefaultValue();
                        }
                    }
                    else if (UserProfileConfigInputTypeEnum.COMBO == fieldModel.getType()) {
                        if (userFieldValue != null && userFieldValue.getValue() != null) {

                            // Numbers parsed into an Object by Gson arrive as Double, so 2.0
                            // becomes 2. Any other non-Double value must be an Integer.
                            Integer selectedValueId = userFieldValue.getValue() instanceof Double ?
                                ((Double)userFieldValue.getValue()).intValue() : (Integer) userFieldValue.getValue();

                            // The loop does not break, so the last matching option wins. With no
                            // match the readable value stays "".
                            for (UserProfileSimpleField option : fieldModel.getOptions()) {
                                if (option.getId() == selectedValueId) {

                                    fieldReadableValue = option.getValue();
                                }
                            }
                        }
                        else if (!TextUtils.isEmpty(fieldModel.getDefaultValue())) {
                            fieldReadableValue = fieldModel.getDefaultValue();
                        }
                    }
                    else if (UserProfileConfigInputTypeEnum.DATE == fieldModel.getType()) {
                        long timestamp;
                        if (userFieldValue != null && userFieldValue.getValue() != null) {

                            // A stored date must be a Double holding a timestamp. It is cut to a
                            // long and formatted as "MMM d, yyyy".
                            timestamp = ((Double) userFieldValue.getValue()).longValue();
                            fieldReadableValue = AppUtilsKt.formatTimestamp(timestamp, "MMM d, yyyy");
                        }
                        else if (!TextUtils.isEmpty(fieldModel.getDefaultValue())) {
                            // The default value must be a decimal long string; otherwise
                            // Long.parseLong throws NumberFormatException.
                            timestamp = Long.parseLong(fieldModel.getDefaultValue());
                            fieldReadableValue = AppUtilsKt.formatTimestamp(timestamp, "MMM d, yyyy");
                        }
                    }
                    BaseUpdateContactFieldModel model = new BaseUpdateContactFieldModel(viewType, fieldModel, fieldReadableValue);
                    // Every field goes into viewModel.fieldModels, whatever the filter, so
                    // saveFields also sends values for fields that are not shown.
                    viewModel.fieldModels.add(model);
                    // When the flag is set, fields whose registration state id is 1 are left out
                    // of the shown list. For example, a state 3 field is shown and a state 1 field
                    // is not.
                    if (!showRequiredFieldsOnly || fieldModel.getRegistrationStateId() != 1) {
                        baseFieldModels.add(model);
                    }
                }
            }
            List<BaseUpdateContactFieldModel> oldItems = adapter.items;
            // The diff is computed against the adapter's previous items before adapter.items is
            // replaced.
            DiffUtil.calculateDiff(new ListDiffCallback<>(baseFieldModels, oldItems)).dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
            adapter.items = baseFieldModels;
            adapter.notifyDataSetChanged();
        }

        @Override
        public void updateFieldValue(String readableValue, int position) {
            BaseUpdateContactFieldModel item = adapter.items.get(position);
            // The item is the same object held in viewModel.fieldModels, so the new readable value
            // is seen by both lists.
            item.setReadableFieldValue(readableValue);
            adapter.items.set(position, item);
        }

        public final void saveFields() {
            List<UserProfileFieldValue> fieldValues = new ArrayList<>();
            for (BaseUpdateContactFieldModel model : viewModel.fieldModels) {
                // Only models with a non-null raw value are sent, and hidden ones are included.
                if (model.getRawFieldValue() != null) {
                    UserProfileFieldValue value = new UserProfileFieldValue();
                    value.setFieldId(model.getFieldConfigModel().getId());
                    value.setValue(model.getRawFieldValue());
                    fieldValues.add(value);
                }
            }
            LiveData data;
            if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
                HashMap<String, String> params = new HashMap<>();
                // All field values go to the server as one JSON string under the "profileFields"
                // key.
                params.put("profileFields", KnowledgeApp.gson.toJson(fieldValues));
                data = viewModel.repository.updateBookUserState(bookId, params);
            }
            else {
                data = null;
            }
            // The result is observed only when a request was started, that is, when a session
            // exists.
            if (data != null) {
                data.observe(this, new BookUserStateObserver(this));
            }
        }

        public final String findFirstMissingRequiredField() {
            // Checks only the shown items in list order and returns the name of the first one with
            // registration state 3 and no raw value, or null if there is none.
            for (BaseUpdateContactFieldModel model : adapter.items) {
                if (model.getFieldConfigModel().getRegistrationStateId() == 3 && model.getRawFieldValue() == null) {
                    return model.getFieldConfigModel().getName();
                }
            }
            return null;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Only results for request code 201 with RESULT_OK and non-null data are handled.
            if (requestCode == 201
                && resultCode == Activity.RESULT_OK
                && data != null) {
                int itemId = data.getIntExtra("selected_id", 0);
                String itemValue = data.getStringExtra("selected_value");
                int position = data.getIntExtra("position", 0);
                // Needs a positive selected id and a non-empty value. A missing position extra
                // points at row 0.
                if (itemId > 0 && !TextUtils.isEmpty(itemValue)) {
                    UpdateFieldAdapter adapter = this.adapter;
                    BaseUpdateContactFieldModel topicFieldModel = adapter.getItem(position);
                    topicFieldModel.setReadableFieldValue(itemValue);
                    // Only the changed row is redrawn.
                    adapter.notifyItemChanged(position);
                }
            }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // getArguments() must be non-null, so the fragment needs its arguments set before it
            // is created.
            bookId = getArguments().getInt("book_id");
            showRequiredFieldsOnly = getArguments().getBoolean("show_required_fields_only");
            // Without this, the fragment's onCreateOptionsMenu would not be called and the submit
            // button would not be added.
            setHasOptionsMenu(true);
        }

        @Override
        public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
            super.onCreateOptionsMenu(menu, inflater);
            inflater.inflate(R.menu.cab_rounded_button, menu);
            // The button inside the action view is labelled for submitting and wired to a
            // FieldSubmitClickListener bound to this fragment.
            ColoredButtonView fieldsButton = menu.findItem(R.id.action_button).getActionView().findViewById(R.id.button);
            fieldsButton.setButtonText(R.string.contacts_field_submit);
            fieldsButton.setOnClickListener(new FieldSubmitClickListener(this));
        }
    }
}
