/*
 * Bottom sheet that offers four actions for one book. The book id comes from the "BOOK_ID"
 * argument and defaults to 0 when the argument is absent. Each of the four text views in
 * bottom_sheet_books gets a listener that receives this sheet.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.FourTextBinding;

public class BookOptionsSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    public FourTextBinding binding;
    public int bookId;

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // Meta data
        bookId = getArguments().getInt("BOOK_ID", 0);

        // Inflate layout
        View sheet = View.inflate(getContext(), R.layout.bottom_sheet_books, null);
        dialog.setContentView(sheet);

        // Bind views
        binding = (FourTextBinding) androidx.databinding.DataBindingUtil.bind(sheet);

        // Book settings on click
        binding.fourthText.setOnClickListener(new OpenBookSettingsClickListener(this));

        // Library on click
        binding.secondText.setOnClickListener(new LibrarySettingsClickListener(this));

        // EULA on click
        binding.firstText.setOnClickListener(new EulaLinkClickListener(this));

        // Tech support on click
        binding.thirdText.setOnClickListener(new TechnicalAssistanceClickListener(this));
    }
}
