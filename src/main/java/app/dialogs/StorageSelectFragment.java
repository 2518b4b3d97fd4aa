/*
 * Non-cancelable dialog that lists the current user's storage items for a book, optionally
 * filtered by folder, and records the chosen item's attachment id in the view model. setupDialog
 * wires the listeners, observes storageLive with NetworkStateObserver and loads page 0 with no
 * folder. loadBooks requests 50 items per page and hands each result to
 * StorageSelectItemsObserver. A folder returned through onActivityResult with request code 100
 * sets the search field text and reloads page 0 for that folder.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.BaseStorageModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.SearchFormBinding;
import app.request.status.RequestStatusTracker;
import e.j.a.session.SessionManager;
import app.ui.adapter.StorageSelectionAdapter;
import app.viewmodel.StorageViewModel;

/**
 * Dialog for selecting one of the user's storage items
 */
public class StorageSelectFragment extends androidx.fragment.app.DialogFragment implements StorageSelectionAdapter.StorageSelectionListener {

    public static final String TAG = StorageSelectFragment.class.getName();

    public SearchFormBinding binding;
    public StorageViewModel viewModel;
    public StorageSelectionAdapter adapter;
    public RequestStatusTracker loadState;
    /**
     * Read from the book_id argument; getInt yields 0 when the argument is missing.
     */
    public int bookId;

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        bookId = getArguments().getInt("book_id");
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // Inflate layout
        View view = View.inflate(getContext(), R.layout.select_storage_item_fragment, null);
        dialog.setContentView(view);

        // Not cancelable
        setCancelable(false);

        // Bind views
        binding = (SearchFormBinding) androidx.databinding.DataBindingUtil.bind(view);

        // Loading state observer
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(StorageViewModel.class);
        viewModel.storageLive.observe(this, new NetworkStateObserver(this));

        // RecyclerView
        adapter = new StorageSelectionAdapter(this);
        binding.searchedModelsList.setAdapter(adapter);

        // Frame layout on click
        binding.buttonLayout.setOnClickListener(new CloseSelectorClickListener(this));

        // Cancel button on click
        binding.btnPrimary.setOnClickListener(new DismissPanelClickListener(this));

        // Select button on click
        binding.btnSecondary.setOnClickListener(new ItemConfirmClickListener(this));

        // Edit text on click
        binding.searchEditText.setOnClickListener(new OpenPickerClickListener(this));

        // Load initial data
        loadBooks(0,0);
    }

    /**
     * pageIndex 0 clears the view model's items first, so a fresh load or a new folder starts from
     * an empty list. Other page indexes keep the items already there.
     */
    public final void loadBooks(final int pageIndex, int folderId) {
        if (pageIndex == 0) {
            viewModel.items.clear();
        }

        // With no current session nothing is requested and no observer is attached, so the list
        // stays as it was, which is empty when pageIndex was 0.
        UserSession session = SessionManager.getInstance().getCurrentSession();
        LiveData data = null;
        if (session != null) {
            // Only filter by folder when one is chosen
            Integer folder = folderId > 0 ? Integer.valueOf(folderId) : null;
            data = viewModel.repository.getStorageItems(bookId, session.getUserId(), pageIndex, 50,
                    null, folder, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
        }
        if (data != null) {
            data.observe(this, new StorageSelectItemsObserver(this));
        }
    }

    /**
     * Storage item selected
     * @param rawIndex Storage index selected
     */
    @Override
    public void onItemSelected(int rawIndex) {
        // rawIndex indexes the adapter's items. Only the most recent pick is kept in
        // selectedItemId.
        BaseStorageModel model = adapter.items.get(rawIndex);
        viewModel.selectedItemId = model.getModel().getAttachment().getId();
    }

    /**
     * When activity result received process it
     * @param requestCode Expected require code
     * @param resultCode Expected result code
     * @param data Result data
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100
                && resultCode == Activity.RESULT_OK && data != null) {
            // Get folder selection
            final int folderId = data.getIntExtra("folder_id", 0);
            final String folderName = data.getStringExtra("folder_name");
            // folder_id defaults to 0 when absent. That clears the field, and loadBooks then runs
            // without a folder filter.
            if (folderId == 0) {
                binding.searchEditText.setText(null);
            } else {
                binding.searchEditText.setText(folderName);
            }
            loadBooks(0, folderId);
        }
    }
}
