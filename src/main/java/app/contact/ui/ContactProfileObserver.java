/*
 * Turns each contact update on the user profile screen into the rows of the profile adapter. The
 * first row always wraps the whole contact. Then, for every field in every section of the
 * contact's profile configuration, a row is added for each stored value whose field id matches.
 * That row carries the field's shared status and a readable value built from the field's input
 * type. The new list is diffed against the adapter's current items and installed, and the empty
 * view shows when only the first row is present.
 */
package app.contact.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import com.solvoto.devel.database.model.Contact;
import com.solvoto.devel.model.book.UserProfileSectionConfigModel;
import com.solvoto.devel.model.ui.BaseContactFieldModel;
import com.solvoto.devel.model.user.UserProfileConfigInputTypeEnum;
import com.solvoto.devel.model.user.UserProfileFieldConfigModel;
import com.solvoto.devel.model.user.UserProfileFieldSharedStatusEnum;
import com.solvoto.devel.model.user.UserProfileFieldValue;
import com.solvoto.devel.model.user.UserProfileSimpleField;

import app.storage.ListDiffCallback;
import app.ui.adapter.ContactFieldAdapter;
import app.util.AppUtilsKt;
import app.viewmodel.ContactViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ContactProfileObserver implements Observer {
    public final /* synthetic */ UserProfileFragment fragment;

    public ContactProfileObserver(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object result) {
        UserProfileFragment fragment = this.fragment;
        // The contact is cached on the view model before rows are built, and the rows read it back
        // from there.
        Contact contact = (Contact) result;
        Objects.requireNonNull(fragment);
        timber.log.Timber.d("onContact", new Object[0]);
        fragment.viewModel.contact = contact;
        ArrayList arrayList = new ArrayList();
        Contact contact2 = fragment.viewModel.contact;
        Contact contact3 = contact2;
        // Header row for the contact itself. It is always first, which is why an item count of 1
        // later means there are no profile field rows.
        arrayList.add(new BaseContactFieldModel(contact2));
        // Without a configuration or its data, only the header row is built. Sections without a
        // field list are skipped below.
        if (!(contact2.getProfileConfigHashModel() == null || contact3.getProfileConfigHashModel().getData() == null)) {
            for (UserProfileSectionConfigModel userProfileSectionConfigModel : contact3.getProfileConfigHashModel().getData().getSections()) {
                if (userProfileSectionConfigModel.getFields() != null) {
                    for (UserProfileFieldConfigModel userProfileFieldConfigModel : userProfileSectionConfigModel.getFields()) {
                        // Rows come from matching stored values, not from fields. A configured
                        // field with no stored value gets no row. Two stored values with the same
                        // field id give two identical rows, since each pass below rescans all
                        // values.
                        for (UserProfileFieldValue userProfileFieldValue : contact3.getProfileFieldValues()) {
                            if (userProfileFieldValue.getFieldId() == userProfileFieldConfigModel.getId()) {
                                ContactViewModel contactViewModel = fragment.viewModel;
                                Objects.requireNonNull(contactViewModel);
                                // Shared status comes from the first stored value with this field
                                // id. It stays NONE only if no value matches.
                                UserProfileFieldSharedStatusEnum sharedStatus = UserProfileFieldSharedStatusEnum.NONE;
                                Iterator it = contact3.getProfileFieldValues().iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    UserProfileFieldValue userProfileFieldValue2 = (UserProfileFieldValue) it.next();
                                    if (userProfileFieldValue2.getFieldId() == userProfileFieldConfigModel.getId()) {
                                        sharedStatus = userProfileFieldValue2.getSharedStatus();
                                        break;
                                    }
                                }
                                Objects.requireNonNull(fragment.viewModel);
                                // The readable value starts empty and is overwritten by each
                                // matching stored value in turn, so the last match wins. Field
                                // types not handled below, and values that stay null, leave it
                                // empty.
                                String valueOf = "";
                                for (UserProfileFieldValue userProfileFieldValue4 : contact3.getProfileFieldValues()) {
                                    if (userProfileFieldValue4.getFieldId() == userProfileFieldConfigModel.getId()) {
                                        // Text, text area and boolean fields show the stored
                                        // object's toString, so a boolean true shows as the text
                                        // true.
                                        if (UserProfileConfigInputTypeEnum.TEXT_FIELD == userProfileFieldConfigModel.getType() || UserProfileConfigInputTypeEnum.TEXT_AREA == userProfileFieldConfigModel.getType() || UserProfileConfigInputTypeEnum.BOOLEAN == userProfileFieldConfigModel.getType()) {
                                            if (userProfileFieldValue4.getValue() != null) {
                                                valueOf = userProfileFieldValue4.getValue().toString();
                                            }
                                        } else if (UserProfileConfigInputTypeEnum.INTEGER == userProfileFieldConfigModel.getType()) {
                                            if (userProfileFieldValue4.getValue() != null) {
                                                valueOf = userProfileFieldValue4.getValue().toString();
                                            }
                                        } else if (UserProfileConfigInputTypeEnum.COMBO == userProfileFieldConfigModel.getType()) {
                                            if (userProfileFieldValue4.getValue() != null) {
                                                Object rawValue = userProfileFieldValue4.getValue();
                                                // Option ids may arrive as Double or Integer. A
                                                // Double is truncated to int, so 3.0 becomes 3 and
                                                // is compared with each option id. The label of the
                                                // last option with that id is used; if no option
                                                // matches, the value stays as it was.
                                                Integer optionId = rawValue instanceof Double ? Integer.valueOf(((Double) rawValue).intValue()) : (Integer) rawValue;
                                                int i = 0;
                                                while (i < userProfileFieldConfigModel.getOptions().size()) {
                                                    if (((UserProfileSimpleField) userProfileFieldConfigModel.getOptions().get(i)).getId() == optionId.intValue()) {
                                                        valueOf = ((UserProfileSimpleField) userProfileFieldConfigModel.getOptions().get(i)).getValue();
                                                    }
                                                    i++;
                                                }
                                            }
                                        } else if (UserProfileConfigInputTypeEnum.DATE == userProfileFieldConfigModel.getType()) {
                                            // Date values are read as Double. longValue drops any
                                            // fraction before formatting, so 12.9 is formatted as
                                            // 12.
                                            Double timestamp = (Double) userProfileFieldValue4.getValue();
                                            if (timestamp == null) {
                                                // no stored date: fall back to the field's default, else leave the value as is
                                                String defaultValue = userProfileFieldConfigModel.getDefaultValue();
                                                if (defaultValue == null) {
                                                    // This continue belongs to the stored-value loop, so
                                                    // the remaining stored values are still scanned.
                                                    continue;
                                                }
                                                // A default that is not a number makes parseDouble
                                                // throw NumberFormatException, which aborts the
                                                // whole update.
                                                timestamp = Double.parseDouble(defaultValue);
                                            }
                                            valueOf = AppUtilsKt.formatTimestamp(timestamp.longValue(), "MMM d, yyyy");
                                        }
                                    }
                                }
                                // One row is appended per matching stored value, once its status
                                // and text are worked out.
                                arrayList.add(new BaseContactFieldModel(userProfileFieldConfigModel, sharedStatus, valueOf));
                            }
                        }
                    }
                }
            }
        }
        ContactFieldAdapter contactFieldAdapter = fragment.adapter;
        List oldItems = contactFieldAdapter.items;
        // DiffUtil's computed changes reach the adapter through AdapterListUpdateCallback, which
        // maps them to item insert, remove, move and change notifications.
        DiffUtil.calculateDiff(new ListDiffCallback<>(arrayList, oldItems)).dispatchUpdatesTo(new AdapterListUpdateCallback(contactFieldAdapter));
        // items is replaced after the dispatch, so from here on the adapter holds the new list.
        contactFieldAdapter.items = arrayList;
        fragment.adapter.notifyDataSetChanged();
        int itemCount = fragment.adapter.getItemCount();
        // Example: a contact with no field rows gives just the header, a count of 1, so the empty
        // view shows. With two field rows the count is 3 and it hides.
        fragment.binding.emptyView.setVisibility(itemCount == 1 ? View.VISIBLE : View.GONE);
    }
}
