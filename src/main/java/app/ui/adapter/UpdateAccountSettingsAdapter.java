/*
 * Renders a form of account-setting fields in a RecyclerView, where each model's view type picks
 * both the layout and the holder. Types 0 and 1 share a text field, 2 and 3 a text area, and 4 to
 * 7 map to the integer, date, boolean and combo layouts. onCreateViewHolder and onBindViewHolder
 * must agree on this mapping, because binding casts each holder to the class chosen at creation.
 * Every holder gets the UpdateFieldListener, whose click, value-change and focus callbacks take a
 * field model id. The public fieldModels list drives count, type and binding, and the adapter
 * never notifies itself when that list changes.
 */
package app.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.ui.BaseUpdateAccountSettingsFieldModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.EditFormBinding;
import app.databinding.FieldFormBinding;
import app.databinding.FormRowBinding;
import app.databinding.InputFieldBinding;
import app.databinding.LinearFormBinding;
import app.databinding.SwitchRowBinding;
import e.j.holder.BindingViewHolder;
import app.holder.option.ActionButtonHolder;
import app.holder.option.ButtonHolder;
import app.holder.option.SecondTextFieldHolder;
import app.holder.option.SwitchHolder;
import app.holder.option.TextFieldHolder;
import app.holder.option.ThirdTextFieldHolder;
import app.util.AppUtilsKt;
import util.AppStrings;

import java.util.ArrayList;
import java.util.List;

public class UpdateAccountSettingsAdapter extends RecyclerView.Adapter {

    /**
     * Initialized empty at declaration rather than in the constructor. A caller that replaces or
     * edits it must notify the adapter.
     */
    public List<BaseUpdateAccountSettingsFieldModel> fieldModels = new ArrayList<>();
    public UpdateFieldListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for view types outside 0 to 7, and RecyclerView rejects a null holder, so
        // every model must report one of these eight types.
        BindingViewHolder holder = null;
        switch (viewType) {
            // Types 0 and 1 inflate the same layout and holder, and binding treats them the same
            // way as well.
            case 0:
            case 1: {
                InputFieldBinding itemBinding = (InputFieldBinding) AppStrings.inflateBinding(parent, R.layout.update_field_text_item, parent, false);
                holder = new ThirdTextFieldHolder(itemBinding.getRoot(), listener);
                break;
            }
            case 2:
            case 3: {
                EditFormBinding itemBinding = (EditFormBinding) AppStrings.inflateBinding(parent, R.layout.update_field_text_area_item, parent, false);
                holder = new SecondTextFieldHolder(itemBinding.getRoot(), listener);
                break;
            }
            case 4: {
                // update field integer item
                FormRowBinding itemBinding = (FormRowBinding) AppStrings.inflateBinding(parent, R.layout.update_field_integer_item, parent, false);
                holder = new TextFieldHolder(itemBinding.getRoot(), listener);
                break;
            }
            // The date layout pairs with ActionButtonHolder, the boolean layout with SwitchHolder
            // and the combo layout with ButtonHolder. The casts in onBindViewHolder rely on
            // exactly these pairs.
            case 5: {
                FieldFormBinding itemBinding = (FieldFormBinding) AppStrings.inflateBinding(parent, R.layout.update_field_date_item, parent, false);
                holder = new ActionButtonHolder(itemBinding.getRoot(), listener);
                break;
            }
            case 6: {
                SwitchRowBinding itemBinding = (SwitchRowBinding) AppStrings.inflateBinding(parent, R.layout.update_field_boolean_item, parent, false);
                holder = new SwitchHolder(itemBinding.getRoot(), listener);
                break;
            }
            case 7: {
                LinearFormBinding itemBinding = (LinearFormBinding) AppStrings.inflateBinding(parent, R.layout.update_field_combo_item, parent, false);
                holder = new ButtonHolder(itemBinding.getRoot(), listener);
                break;
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder bindingHolder = (BindingViewHolder) holder;
        BaseUpdateAccountSettingsFieldModel model = fieldModels.get(position);

        // Switching on the model's type instead of the holder's type works because getItemViewType
        // returns this same model value for the position.
        switch (model.getViewType()) {
            case 0:
            case 1: {
                ThirdTextFieldHolder thisHolder = (ThirdTextFieldHolder) bindingHolder;
                // Each branch recomputes the bottom margin on every bind, because a recycled
                // holder may have sat at a different position before.
                thisHolder.applyBottomMargin(AppUtilsKt.isLastIndex(fieldModels, position));
                // Text-field rows show the model's title in errorView, not the field model's name,
                // and have no required marker, description or default value.
                thisHolder.inputFieldBinding.errorView.setText(model.getTitle());
                // A null or empty readable value clears the input explicitly, so a recycled row
                // never shows text left over from an earlier field.
                if (!TextUtils.isEmpty(model.getReadableFieldValue()))
                    thisHolder.inputFieldBinding.inputField.setText(model.getReadableFieldValue());
                else
                    thisHolder.inputFieldBinding.inputField.setText("");
                break;
            }

            case 2:
            case 3: {
                SecondTextFieldHolder thisHolder = (SecondTextFieldHolder) bindingHolder;
                thisHolder.applyBottomMargin(AppUtilsKt.isLastIndex(fieldModels, position));
                // The required marker is set to shown or hidden on every bind; both branches are
                // needed because a recycled holder may carry the other state.
                if (model.getFieldModel().isRequired())
                    thisHolder.editFormBinding.label.setVisibility(View.VISIBLE);
                else
                    thisHolder.editFormBinding.label.setVisibility(View.GONE);
                thisHolder.editFormBinding.fieldTitleView.setText(model.getFieldModel().getName());
                // When the description is null or empty the view is hidden, and its old text is
                // left in place.
                if (!TextUtils.isEmpty(model.getFieldModel().getDescription())) {
                    thisHolder.editFormBinding.hint.setText(model.getFieldModel().getDescription());
                    thisHolder.editFormBinding.hint.setVisibility(View.VISIBLE);
                } else {
                    thisHolder.editFormBinding.hint.setVisibility(View.GONE);
                }
                // The readable value wins if it is non-empty; otherwise the default is used when
                // AppStrings.isDefaultValueEmpty does not flag it; otherwise the input is cleared.
                // Example: a readable value of "" with an unflagged default puts that default in
                // the input, and a non-empty readable value is shown whatever the default is.
                if (!TextUtils.isEmpty(model.getReadableFieldValue()))
                    thisHolder.editFormBinding.input.setText(model.getReadableFieldValue());
                else if (TextUtils.isEmpty(model.getReadableFieldValue()) && !AppStrings.isDefaultValueEmpty(model))
                    thisHolder.editFormBinding.input.setText(model.getFieldModel().getDefaultValue());
                else
                    thisHolder.editFormBinding.input.setText("");
                break;
            }

            // Integer rows follow the same required, name, description and value steps as the text
            // area, using FormRowBinding's views: the name goes in footerView and the description
            // in subtitleView.
            case 4: {
                // update field integer item
                TextFieldHolder thisHolder = (TextFieldHolder) bindingHolder;
                thisHolder.applyBottomMargin(AppUtilsKt.isLastIndex(fieldModels, position));
                if (model.getFieldModel().isRequired())
                    thisHolder.formRowBinding.titleView.setVisibility(View.VISIBLE);
                else
                    thisHolder.formRowBinding.titleView.setVisibility(View.GONE);
                thisHolder.formRowBinding.footerView.setText(model.getFieldModel().getName());
                if (!TextUtils.isEmpty(model.getFieldModel().getDescription())) {
                    thisHolder.formRowBinding.subtitleView.setText(model.getFieldModel().getDescription());
                    thisHolder.formRowBinding.subtitleView.setVisibility(View.VISIBLE);
                } else {
                    thisHolder.formRowBinding.subtitleView.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(model.getReadableFieldValue()))
                    thisHolder.formRowBinding.inputField.setText(model.getReadableFieldValue());
                else if (TextUtils.isEmpty(model.getReadableFieldValue()) && !AppStrings.isDefaultValueEmpty(model))
                    thisHolder.formRowBinding.inputField.setText(model.getFieldModel().getDefaultValue());
                else
                    thisHolder.formRowBinding.inputField.setText("");
                break;
            }

            // Date rows put the name in tipView and the description in requiredView, and show the
            // value as plain text in valueInput with the same value-then-default order.
            case 5: {
                ActionButtonHolder thisHolder = (ActionButtonHolder) bindingHolder;
                thisHolder.applyBottomMargin(AppUtilsKt.isLastIndex(fieldModels, position));
                if (model.getFieldModel().isRequired())
                    thisHolder.fieldFormBinding.titleView.setVisibility(View.VISIBLE);
                else
                    thisHolder.fieldFormBinding.titleView.setVisibility(View.GONE);
                thisHolder.fieldFormBinding.tipView.setText(model.getFieldModel().getName());
                if (!TextUtils.isEmpty(model.getFieldModel().getDescription())) {
                    thisHolder.fieldFormBinding.requiredView.setText(model.getFieldModel().getDescription());
                    thisHolder.fieldFormBinding.requiredView.setVisibility(View.VISIBLE);
                } else {
                    thisHolder.fieldFormBinding.requiredView.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(model.getReadableFieldValue()))
                    thisHolder.fieldFormBinding.valueInput.setText(model.getReadableFieldValue());
                else if (TextUtils.isEmpty(model.getReadableFieldValue()) && !AppStrings.isDefaultValueEmpty(model))
                    thisHolder.fieldFormBinding.valueInput.setText(model.getFieldModel().getDefaultValue());
                else
                    thisHolder.fieldFormBinding.valueInput.setText("");
                break;
            }

            case 6: {
                SwitchHolder thisHolder = (SwitchHolder) bindingHolder;
                thisHolder.applyBottomMargin(AppUtilsKt.isLastIndex(fieldModels, position));
                if (model.getFieldModel().isRequired())
                    thisHolder.switchRowBinding.title.setVisibility(View.VISIBLE);
                else
                    thisHolder.switchRowBinding.title.setVisibility(View.GONE);
                // The field name goes to titleDetailSecondary and the description to titleDetail.
                thisHolder.switchRowBinding.titleDetailSecondary.setText(model.getFieldModel().getName());
                if (!TextUtils.isEmpty(model.getFieldModel().getDescription())) {
                    thisHolder.switchRowBinding.titleDetail.setText(model.getFieldModel().getDescription());
                    thisHolder.switchRowBinding.titleDetail.setVisibility(View.VISIBLE);
                } else {
                    thisHolder.switchRowBinding.titleDetail.setVisibility(View.GONE);
                }
                // Boolean.parseBoolean is true only for "true" in any letter case, so a value or
                // default such as "yes" or "1" leaves the switch unchecked. With no value and no
                // usable default, the switch is forced off instead of keeping the recycled row's
                // state.
                if (!TextUtils.isEmpty(model.getReadableFieldValue()))
                    thisHolder.switchRowBinding.swt.setChecked(Boolean.parseBoolean(model.getReadableFieldValue()));
                else if (TextUtils.isEmpty(model.getReadableFieldValue()) && !AppStrings.isDefaultValueEmpty(model))
                    thisHolder.switchRowBinding.swt.setChecked(Boolean.parseBoolean(model.getFieldModel().getDefaultValue()));
                else
                    thisHolder.switchRowBinding.swt.setChecked(false);
                break;
            }

            // Combo rows show the name in valueText, the description in hintText and the value
            // text in inputField, with the same value-then-default order.
            case 7: {
                ButtonHolder thisHolder = (ButtonHolder) bindingHolder;
                thisHolder.applyBottomMargin(AppUtilsKt.isLastIndex(fieldModels, position));
                if (model.getFieldModel().isRequired())
                    thisHolder.linearFormBinding.labelText.setVisibility(View.VISIBLE);
                else
                    thisHolder.linearFormBinding.labelText.setVisibility(View.GONE);
                thisHolder.linearFormBinding.valueText.setText(model.getFieldModel().getName());
                if (!TextUtils.isEmpty(model.getFieldModel().getDescription())) {
                    thisHolder.linearFormBinding.hintText.setText(model.getFieldModel().getDescription());
                    thisHolder.linearFormBinding.hintText.setVisibility(View.VISIBLE);
                } else {
                    thisHolder.linearFormBinding.hintText.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(model.getReadableFieldValue()))
                    thisHolder.linearFormBinding.inputField.setText(model.getReadableFieldValue());
                else if (TextUtils.isEmpty(model.getReadableFieldValue()) && !AppStrings.isDefaultValueEmpty(model))
                    thisHolder.linearFormBinding.inputField.setText(model.getFieldModel().getDefaultValue());
                else
                    thisHolder.linearFormBinding.inputField.setText("");
                break;
            }
        }
    }

    /**
     * Stores the listener so that every holder created later receives the same instance.
     */
    public UpdateAccountSettingsAdapter(UpdateFieldListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the model at the position, and throws as List.get does when the position is out of
     * range.
     */
    public BaseUpdateAccountSettingsFieldModel getItem(int position) {
        return fieldModels.get(position);
    }

    @Override
    public int getItemCount() {
        return fieldModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        return fieldModels.get(position).getViewType();
    }

    /**
     * Callbacks identify a field by its model id rather than by its adapter position, so the id
     * stays valid when rows move.
     */
    public interface UpdateFieldListener {

        void onFieldClick(int fieldModelId);

        void onFieldValueChanged(String fieldValue, int fieldModelId);

        void onFieldFocus(int fieldModelId);
    }
}
