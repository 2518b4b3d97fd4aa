/*
 * A folder picker for one book that cannot be cancelled. setupDialog loads page 0 with no query,
 * and every edit to the search field reloads page 0 with the typed text. loadFolders starts a
 * repository request and observes it. A page-0 load first clears the items and detaches the
 * observers of all earlier requests, so only results for the newest search arrive. Picking a row
 * copies that item's id and text into the view model.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LiveData;

import app.databinding.FlipperRecyclerBinding;
import app.request.status.RequestStatusTracker;
import e.j.a.session.SessionManager;
import app.ui.adapter.SelectionAdapter;
import app.viewmodel.StorageItemViewModel;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.BaseSelectionModel;
import com.solvoto.free_retrieve_prod_0000.R;

public class StorageFolderDialogFragment extends androidx.fragment.app.DialogFragment implements SelectionAdapter.OnSelectionListener {
   public static final String TAG = StorageFolderDialogFragment.class.getName();
   /**
    * Read from the "book_id" argument that newInstance sets, and sent with every folder request.
    */
   public int bookId;
   public FlipperRecyclerBinding binding;
   public StorageItemViewModel viewModel;
   public SelectionAdapter adapter;
   public RequestStatusTracker status;
   /**
    * Holds every request LiveData currently observed by this fragment, so that a new search can
    * detach them all.
    */
   private final List<LiveData> folderRequests = new ArrayList<>();

   /**
    * Creating the fragment with its plain constructor leaves no arguments, and onCreate would then
    * throw.
    */
   public static StorageFolderDialogFragment newInstance(int bookId) {
      StorageFolderDialogFragment fragment = new StorageFolderDialogFragment();
      Bundle bundle = new Bundle();
      bundle.putInt("book_id", bookId);
      fragment.setArguments(bundle);
      return fragment;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.bookId = this.getArguments().getInt("book_id");
   }

   @Override
   public void setupDialog(Dialog dialog, int i) {
      super.setupDialog(dialog, i);
      View view = View.inflate(this.getContext(), R.layout.select_storage_folder_fragment, null);
      dialog.setContentView(view);
      this.setCancelable(false);
      this.binding = (FlipperRecyclerBinding) androidx.databinding.DataBindingUtil.bind(view);
      // A fragment-scoped view model, so it lives as long as this dialog and is not shared with
      // the activity.
      this.viewModel = new androidx.lifecycle.ViewModelProvider(this).get(StorageItemViewModel.class);
      this.viewModel.itemsLiveData.observe(this, new StorageFolderStatusObserver(this));
      // Passing this makes row taps call onItemSelected.
      this.adapter = new SelectionAdapter(this);
      this.binding.list.setAdapter(this.adapter);
      this.binding.adaProgressFrame.setOnClickListener(new StorageFolderDismissClickListener(this));
      this.binding.adaBody.setOnClickListener(new ReviewDismissClickListener(this));
      this.binding.adaHeading.setOnClickListener(new ConfirmFolderClickListener(this));
      this.binding.originalWord.addTextChangedListener(new TextWatcher() {
         @Override
         public void onTextChanged(CharSequence sequence, int start, int before, int count) {
         }

         @Override
         public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
         }

         @Override
         public void afterTextChanged(Editable editable) {
            // Each keystroke starts a new page-0 load. Typing "abc" sends three requests, but only
            // the last one is still observed afterwards.
            StorageFolderDialogFragment.this.loadFolders(0, editable.toString());
         }
      });
      this.loadFolders(0, null);
   }

   public final void loadFolders(int page, String query) {
      // Page 0 starts a fresh search. Any other page adds one more observed request next to the
      // existing ones.
      if (page == 0) {
         this.viewModel.items.clear();
         // removeObservers(this) removes every observer that was registered with this fragment as
         // the lifecycle owner.
         for (LiveData request : this.folderRequests) {
            request.removeObservers(this);
         }
         this.folderRequests.clear();
      }

      UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
      LiveData data;
      if (session != null) {
         // Requests 50 items per page, with the fixed flag values shown, for the current user.
         data = this.viewModel.repository.getStorageItems(this.bookId, session.getUserId(), page, 50, query, null, Boolean.FALSE, Boolean.TRUE, Boolean.FALSE);
      } else {
         // Without a session no request is made, and on page 0 the list is left cleared.
         data = null;
      }
      if (data != null) {
         data.observe(this, new StorageItemsObserver(this));
         this.folderRequests.add(data);
      }
   }

   @Override
   public void onItemSelected(int position) {
      // The item's id is narrowed to int. For example, an id of 42 sets pageNumber to 42.
      BaseSelectionModel item = (BaseSelectionModel) this.adapter.items.get(position);
      this.viewModel.pageNumber = (int) item.getId();
      this.viewModel.query = item.getText();
   }
}
