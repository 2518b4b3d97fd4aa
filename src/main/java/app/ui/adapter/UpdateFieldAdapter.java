/*
 * Builds an editable form of contact fields, one row per model, with six view types that each have
 * their own layout and holder. Every holder gets the same UpdateFieldListener, whose
 * updateFieldValue callback takes a readable value and a position. Binding follows one pattern for
 * every type: a margin from the last-index check, a marker view shown by the field's registration
 * state, the field name, an optional description, and the current value with the configured
 * default as fallback. Type 4 differs only in turning that value into a switch state.
 */
package app.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EditFormBinding;
import app.databinding.FieldFormBinding;
import app.databinding.FormRowBinding;
import app.databinding.InputFieldBinding;
import app.databinding.LinearFormBinding;
import app.databinding.SwitchRowBinding;
import e.j.holder.BindingViewHolder;
import app.contact.fields.ButtonFieldViewHolder;
import app.contact.fields.DateFieldViewHolder;
import app.contact.fields.PrimaryTextFieldViewHolder;
import app.contact.fields.SecondaryTextFieldViewHolder;
import app.contact.fields.SwitchFieldViewHolder;
import app.contact.fields.TertiaryTextFieldViewHolder;
import app.util.AppUtilsKt;
import util.AppStrings;

import com.solvoto.devel.model.ui.BaseUpdateContactFieldModel;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.ArrayList;
import java.util.List;

public class UpdateFieldAdapter extends RecyclerView.Adapter {
    public UpdateFieldListener listener;

    public List<BaseUpdateContactFieldModel> items;

    public UpdateFieldAdapter(UpdateFieldListener listener) {
        super();
        items = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Each model supplies its own view type, and both switch statements below depend on the
        // same 0 to 5 range.
        return items.get(position).getViewType();
    }

    /**
     * onBindViewHolder reads models through this accessor; like List.get, an index outside the
     * list throws IndexOutOfBoundsException.
     */
    public BaseUpdateContactFieldModel getItem(int index) {
        return items.get(index);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Type to layout and holder: 0 text item with TertiaryTextFieldViewHolder, 1 text area
        // with SecondaryTextFieldViewHolder, 2 integer item with PrimaryTextFieldViewHolder, 3
        // date item with DateFieldViewHolder, 4 boolean item with SwitchFieldViewHolder, 5 combo
        // item with ButtonFieldViewHolder. A value outside 0 to 5 matches no case and returns
        // null.
        switch (viewType) {
            case 0: {
                final InputFieldBinding binding = (InputFieldBinding) AppStrings.inflateBinding(parent, R.layout.update_field_text_item, parent, false);
                viewHolder = new TertiaryTextFieldViewHolder(binding.getRoot(), listener);
                break;
            }

            case 1: {
                final EditFormBinding binding = (EditFormBinding) AppStrings.inflateBinding(parent, R.layout.update_field_text_area_item, parent, false);
                viewHolder = new SecondaryTextFieldViewHolder(binding.getRoot(), listener);
                break;
            }

            case 2: {
                final FormRowBinding binding = (FormRowBinding) AppStrings.inflateBinding(parent, R.layout.update_field_integer_item, parent, false);
                viewHolder = new PrimaryTextFieldViewHolder(binding.getRoot(), listener);
                break;
            }

            case 3: {
                final FieldFormBinding binding = (FieldFormBinding) AppStrings.inflateBinding(parent, R.layout.update_field_date_item, parent, false);
                viewHolder = new DateFieldViewHolder(binding.getRoot(), listener);
                break;
            }

            case 4: {
                final SwitchRowBinding binding = (SwitchRowBinding) AppStrings.inflateBinding(parent, R.layout.update_field_boolean_item, parent, false);
                viewHolder = new SwitchFieldViewHolder(binding.getRoot(), listener);
                break;
            }

            case 5: {
                final LinearFormBinding binding = (LinearFormBinding) AppStrings.inflateBinding(parent, R.layout.update_field_combo_item, parent, false);
                viewHolder = new ButtonFieldViewHolder(binding.getRoot(), listener);
                break;
            }
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BindingViewHolder viewHolder = (BindingViewHolder) holder;
        final BaseUpdateContactFieldModel item = getItem(position);

        // Each case casts the holder to its concrete class, so the model's view type must still
        // equal the type the holder was created for; a model whose type changed without a notify
        // call would meet a holder of another class and the cast would throw ClassCastException.
        switch (item.getViewType()) {
            case 0: {
                final TertiaryTextFieldViewHolder tertiaryFieldHolder = (TertiaryTextFieldViewHolder)viewHolder;

                // Each case starts with applyBottomMargin fed by isLastIndex(items, position),
                // then shows the marker view only when the registration state id is 3; any other
                // id hides it.
                tertiaryFieldHolder.applyBottomMargin(AppUtilsKt.isLastIndex(items, position));
                if (item.getFieldConfigModel().getRegistrationStateId() == 3) {
                    tertiaryFieldHolder.textBinding.labelView.setVisibility(View.VISIBLE);
                }
                else {
                    tertiaryFieldHolder.textBinding.labelView.setVisibility(View.GONE);
                }
                // In this layout the field name goes into errorView and the description into
                // hintView. View names differ in every case, so check the binding before moving
                // text between views.
                tertiaryFieldHolder.textBinding.errorView.setText(item.getFieldConfigModel().getName());

                // The description is shown only when non-empty. Setting GONE in the other branch
                // matters because a recycled holder may still show an earlier field's description.
                if (!TextUtils.isEmpty(item.getFieldConfigModel().getDescription())) {
                    tertiaryFieldHolder.textBinding.hintView.setText(item.getFieldConfigModel().getDescription());
                    tertiaryFieldHolder.textBinding.hintView.setVisibility(View.VISIBLE);
                } else {
                    tertiaryFieldHolder.textBinding.hintView.setVisibility(View.GONE);
                }

                // Value choice: a non-empty readable value wins, then a non-empty configured
                // default, otherwise an empty string. Example: readable empty and default "42"
                // gives "42"; both empty gives "". Failing the first test already means the
                // readable value is empty, so only the default matters in the second. Setting ""
                // keeps a recycled input from holding another row's text.
                if (!TextUtils.isEmpty(item.getReadableFieldValue())) {
                    tertiaryFieldHolder.textBinding.inputField.setText(item.getReadableFieldValue());
                }
                else if (TextUtils.isEmpty(item.getReadableFieldValue()) && !TextUtils.isEmpty(item.getFieldConfigModel().getDefaultValue())) {
                    tertiaryFieldHolder.textBinding.inputField.setText(item.getFieldConfigModel().getDefaultValue());
                }
                else {
                    tertiaryFieldHolder.textBinding.inputField.setText("");
                }
                break;
            }

            case 1: {
                final SecondaryTextFieldViewHolder secondaryFieldHolder = (SecondaryTextFieldViewHolder)viewHolder;

                // Same pattern as type 0, with the text area binding's label, fieldTitleView, hint
                // and input views in those roles.
                secondaryFieldHolder.applyBottomMargin(AppUtilsKt.isLastIndex(items, position));
                if (item.getFieldConfigModel().getRegistrationStateId() == 3) {
                    secondaryFieldHolder.textBinding.label.setVisibility(View.VISIBLE);
                }
                else {
                    secondaryFieldHolder.textBinding.label.setVisibility(View.GONE);
                }
                secondaryFieldHolder.textBinding.fieldTitleView.setText(item.getFieldConfigModel().getName());

                if (!TextUtils.isEmpty(item.getFieldConfigModel().getDescription())) {
                    secondaryFieldHolder.textBinding.hint.setText(item.getFieldConfigModel().getDescription());
                    secondaryFieldHolder.textBinding.hint.setVisibility(View.VISIBLE);
                } else {
                    secondaryFieldHolder.textBinding.hint.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(item.getReadableFieldValue())) {
                    secondaryFieldHolder.textBinding.input.setText(item.getReadableFieldValue());
                }
                else if (TextUtils.isEmpty(item.getReadableFieldValue()) && !TextUtils.isEmpty(item.getFieldConfigModel().getDefaultValue())) {
                    secondaryFieldHolder.textBinding.input.setText(item.getFieldConfigModel().getDefaultValue());
                }
                else {
                    secondaryFieldHolder.textBinding.input.setText("");
                }
                break;
            }

            case 2: {
                final PrimaryTextFieldViewHolder primaryTextFieldViewHolder = (PrimaryTextFieldViewHolder)viewHolder;

                primaryTextFieldViewHolder.applyBottomMargin(AppUtilsKt.isLastIndex(items, position));
                if (item.getFieldConfigModel().getRegistrationStateId() == 3) {
                    primaryTextFieldViewHolder.textBinding.titleView.setVisibility(View.VISIBLE);
                }
                else {
                    primaryTextFieldViewHolder.textBinding.titleView.setVisibility(View.GONE);
                }
                primaryTextFieldViewHolder.textBinding.footerView.setText(item.getFieldConfigModel().getName());

                if (!TextUtils.isEmpty(item.getFieldConfigModel().getDescription())) {
                    primaryTextFieldViewHolder.textBinding.subtitleView.setText(item.getFieldConfigModel().getDescription());
                    primaryTextFieldViewHolder.textBinding.subtitleView.setVisibility(View.VISIBLE);
                } else {
                    primaryTextFieldViewHolder.textBinding.subtitleView.setVisibility(View.GONE);
                }

                // Integer fields are bound as plain text: the readable value or the default goes
                // into inputField unchanged, with no numeric parsing here.
                if (!TextUtils.isEmpty(item.getReadableFieldValue())) {
                    primaryTextFieldViewHolder.textBinding.inputField.setText(item.getReadableFieldValue());
                }
                else if (TextUtils.isEmpty(item.getReadableFieldValue()) && !TextUtils.isEmpty(item.getFieldConfigModel().getDefaultValue())) {
                    primaryTextFieldViewHolder.textBinding.inputField.setText(item.getFieldConfigModel().getDefaultValue());
                }
                else {
                    primaryTextFieldViewHolder.textBinding.inputField.setText("");
                }
                break;
            }

            case 3: {
                final DateFieldViewHolder dateFieldViewHolder = (DateFieldViewHolder)viewHolder;

                dateFieldViewHolder.applyBottomMargin(AppUtilsKt.isLastIndex(items, position));
                if (item.getFieldConfigModel().getRegistrationStateId() == 3) {
                    dateFieldViewHolder.dateBinding.titleView.setVisibility(View.VISIBLE);
                }
                else {
                    dateFieldViewHolder.dateBinding.titleView.setVisibility(View.GONE);
                }
                dateFieldViewHolder.dateBinding.tipView.setText(item.getFieldConfigModel().getName());

                if (!TextUtils.isEmpty(item.getFieldConfigModel().getDescription())) {
                    dateFieldViewHolder.dateBinding.requiredView.setText(item.getFieldConfigModel().getDescription());
                    dateFieldViewHolder.dateBinding.requiredView.setVisibility(View.VISIBLE);
                } else {
                    dateFieldViewHolder.dateBinding.requiredView.setVisibility(View.GONE);
                }

                // Date fields also get their value as text in valueInput; this adapter does no
                // date formatting or parsing.
                if (!TextUtils.isEmpty(item.getReadableFieldValue())) {
                    dateFieldViewHolder.dateBinding.valueInput.setText(item.getReadableFieldValue());
                }
                else if (TextUtils.isEmpty(item.getReadableFieldValue()) && !TextUtils.isEmpty(item.getFieldConfigModel().getDefaultValue())) {
                    dateFieldViewHolder.dateBinding.valueInput.setText(item.getFieldConfigModel().getDefaultValue());
                }
                else {
                    dateFieldViewHolder.dateBinding.valueInput.setText("");
                }
                break;
            }

            case 4: {
                final SwitchFieldViewHolder switchFieldViewHolder = (SwitchFieldViewHolder)viewHolder;

                switchFieldViewHolder.applyBottomMargin(AppUtilsKt.isLastIndex(items, position));
                if (item.getFieldConfigModel().getRegistrationStateId() == 3) {
                    switchFieldViewHolder.switchBinding.title.setVisibility(View.VISIBLE);
                }
                else {
                    switchFieldViewHolder.switchBinding.title.setVisibility(View.GONE);
                }
                switchFieldViewHolder.switchBinding.titleDetailSecondary.setText(item.getFieldConfigModel().getName());

                if (!TextUtils.isEmpty(item.getFieldConfigModel().getDescription())) {
                    switchFieldViewHolder.switchBinding.titleDetail.setText(item.getFieldConfigModel().getDescription());
                    switchFieldViewHolder.switchBinding.titleDetail.setVisibility(View.VISIBLE);
                } else {
                    switchFieldViewHolder.switchBinding.titleDetail.setVisibility(View.GONE);
                }

                // The switch state comes from Boolean.parseBoolean, which returns true only for
                // "true" in any letter case, so "1" or "yes" leave the switch off. The readable
                // value is tried first, then the default.
                if (!TextUtils.isEmpty(item.getReadableFieldValue())) {
                    switchFieldViewHolder.switchBinding.swt.setChecked(Boolean.parseBoolean(item.getReadableFieldValue()));
                }
                else if (TextUtils.isEmpty(item.getReadableFieldValue()) && !TextUtils.isEmpty(item.getFieldConfigModel().getDefaultValue())) {
                    switchFieldViewHolder.switchBinding.swt.setChecked(Boolean.parseBoolean(item.getFieldConfigModel().getDefaultValue()));
                }
                else {
                    // With neither value, the switch's text is cleared and it is unchecked, so a
                    // recycled row never keeps an earlier state.
                    switchFieldViewHolder.switchBinding.swt.setText("");
                    switchFieldViewHolder.switchBinding.swt.setChecked(false);
                }
                break;
            }

            case 5: {
                final ButtonFieldViewHolder buttonFieldViewHolder = (ButtonFieldViewHolder)viewHolder;

                buttonFieldViewHolder.applyBottomMargin(AppUtilsKt.isLastIndex(items, position));
                if (item.getFieldConfigModel().getRegistrationStateId() == 3) {
                    buttonFieldViewHolder.optionBinding.labelText.setVisibility(View.VISIBLE);
                }
                else {
                    buttonFieldViewHolder.optionBinding.labelText.setVisibility(View.GONE);
                }
                buttonFieldViewHolder.optionBinding.valueText.setText(item.getFieldConfigModel().getName());

                if (!TextUtils.isEmpty(item.getFieldConfigModel().getDescription())) {
                    buttonFieldViewHolder.optionBinding.hintText.setText(item.getFieldConfigModel().getDescription());
                    buttonFieldViewHolder.optionBinding.hintText.setVisibility(View.VISIBLE);
                } else {
                    buttonFieldViewHolder.optionBinding.hintText.setVisibility(View.GONE);
                }

                // Combo rows show their current value as text in inputField; the name goes into
                // valueText and the description into hintText.
                if (!TextUtils.isEmpty(item.getReadableFieldValue())) {
                    buttonFieldViewHolder.optionBinding.inputField.setText(item.getReadableFieldValue());
                }
                else if (TextUtils.isEmpty(item.getReadableFieldValue()) && !TextUtils.isEmpty(item.getFieldConfigModel().getDefaultValue())) {
                    buttonFieldViewHolder.optionBinding.inputField.setText(item.getFieldConfigModel().getDefaultValue());
                }
                else {
                    buttonFieldViewHolder.optionBinding.inputField.setText("");
                }
                break;
            }
        }
    }

    /**
     * Passed unchanged to every holder created above; this adapter never calls updateFieldValue
     * itself.
     */
    public interface UpdateFieldListener {
        void updateFieldValue(String readableValue, int position);
    }
}
