/*
 * Single-choice list of a user's contact fields. newInstance packs the fields, the preselected id
 * and a position into arguments, and onCreate reads them back. setupDialog then turns each field
 * into a row, marked selected when its id matches.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.solvoto.devel.model.ui.BaseSelectionModel;
import com.solvoto.devel.model.user.UserProfileSimpleField;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.TitledListBinding;
import app.ui.adapter.SelectionAdapter;

import java.util.ArrayList;

public class SelectContactFieldDialog extends DialogFragment {
    public static final String TAG = SelectContactFieldDialog.class.getName();

    public ArrayList<UserProfileSimpleField> fields;
    public int selectedFieldId;
    public int position;

    public TitledListBinding binding;
    public SelectionAdapter adapter;

    /**
     * A null selectedFieldId leaves the key out, so onCreate then reads 0 from Bundle.getInt, and
     * a field with id 0 would show as selected.
     */
    public static SelectContactFieldDialog newInstance(ArrayList<UserProfileSimpleField> fields, Integer selectedFieldId, int position) {
        SelectContactFieldDialog fragment = new SelectContactFieldDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList("fields", fields);
        args.putInt("position", position);
        if (selectedFieldId != null) {
            args.putInt("selected_field_id", selectedFieldId);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View contentView = View.inflate(getContext(), R.layout.select_contact_field_combo_item_fragment, null);
        dialog.setContentView(contentView);
        // Only the bound click handlers close the dialog.
        setCancelable(false);

        binding = DataBindingUtil.bind(contentView);
        // The adapter starts with a null argument, and its rows are set afterwards from the
        // fields.
        adapter = new SelectionAdapter(null);
        binding.recyclerView.setAdapter(adapter);
        binding.frame.setOnClickListener(new CloseFooterClickListener(this));
        binding.titleText.setOnClickListener(new DismissPanelTwoClickListener(this));
        binding.subtitleText.setOnClickListener(new SelectionConfirmClickListener(this));

        // transform fields into selection models
        if (this.fields != null) {
            // Reached only with non-null fields; otherwise the list stays empty.
            ArrayList<BaseSelectionModel> items = new ArrayList<>();
            for (UserProfileSimpleField field : this.fields) {
                // For example, selectedFieldId 5 with fields of ids 3 and 5 gives row 3 unticked
                // and row 5 ticked.
                items.add(new BaseSelectionModel(field.getId(), field.getValue(), this.selectedFieldId == field.getId()));
            }

            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before setupDialog, so the fields and ids are in place when the rows are built.
        super.onCreate(savedInstanceState);
        fields = getArguments().getParcelableArrayList("fields");
        selectedFieldId = getArguments().getInt("selected_field_id");
        position = getArguments().getInt("position");
    }
}
