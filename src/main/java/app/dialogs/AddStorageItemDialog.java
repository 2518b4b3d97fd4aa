/*
 * Builds a non-cancelable dialog from the add-storage-item layout and wires three of its views to
 * click listeners that each hold this fragment, so closing and the folder and file options are
 * handled in separate classes. The public listener field is where a picked item id is reported.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.BaseDetailBinding;

public class AddStorageItemDialog extends DialogFragment {

    public static final String TAG = AddStorageItemDialog.class.getName();

    public ItemPickListener listener;

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View sheetView = View.inflate(getContext(), R.layout.add_storage_item_fragment, null);
        dialog.setContentView(sheetView);

        // Back presses and outside taps leave the dialog open, so one of the click handlers has to
        // dismiss it.
        setCancelable(false);

        BaseDetailBinding binding = DataBindingUtil.bind(sheetView);

        binding.contentFrame.setOnClickListener(new AddStorageItemCloseClickListener(this));

        binding.titleView.setOnClickListener(new AddFolderOptionClickListener(this));

        binding.subtitleView.setOnClickListener(new AddFileOptionClickListener(this));
    }


    public interface ItemPickListener {
        void onItemPicked(int itemId);
    }
}
