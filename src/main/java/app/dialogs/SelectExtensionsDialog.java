/*
 * Multi-choice list of a book's extensions. onCreate reads the book id. setupDialog wires the list
 * and buttons and, when a session exists, watches the book's feature rows in the local database.
 * Ticks toggle items in the view model's selection list.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.RoomSQLiteQuery;

import com.solvoto.devel.model.ui.BaseSelectionModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import app.database.dao.BookFeaturesCallable;
import app.database.dao.BookFeaturesDaoImpl;
import app.databinding.ListProgressBinding;
import e.j.a.session.SessionManager;
import app.ui.adapter.CheckboxSelectionAdapter;
import app.viewmodel.BookSelectionViewModel;

import java.util.List;

public class SelectExtensionsDialog extends DialogFragment implements CheckboxSelectionAdapter.SelectionListener {
    public static final String TAG = SelectExtensionsDialog.class.getName();
    public BookSelectionViewModel viewModel;
    public ListProgressBinding binding;
    public CheckboxSelectionAdapter adapter;
    /**
     * From the "book_id" argument, and 0 when the key is missing.
     */
    public int bookId;
    public ExtensionSelectionListener listener;

    public interface ExtensionSelectionListener {
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        Context context = this.getContext();
        LiveData features = null;
        View contentView = View.inflate(context, R.layout.select_extensions_fragment, null);
        dialog.setContentView(contentView);
        // Back presses and outside touches do not close it, so only the bound handlers do.
        this.setCancelable(false);
        this.binding = DataBindingUtil.bind(contentView);
        // Scoped to this dialog rather than the activity, so the selection list is not shared with
        // the host.
        this.viewModel = new ViewModelProvider(this).get(BookSelectionViewModel.class);
        this.viewModel.selectionLiveData.observe(this, new SelectionStateObserver(this));
        this.adapter = new CheckboxSelectionAdapter(this);
        this.binding.listView.setAdapter(this.adapter);
        this.binding.contentFrame.setOnClickListener(new ExtensionsFrameClickListener(this));
        this.binding.titleView.setOnClickListener(new CloseExtensionsClickListener(this));
        this.binding.emptyText.setOnClickListener(new ConfirmExtensionsClickListener(this));
        // the book's features are only read from the local database while a session exists
        if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
            BookFeaturesDaoImpl dao = (BookFeaturesDaoImpl) KnowledgeApp.retrieveDb.bookFeaturesDao();
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM BookFeatures WHERE id LIKE ?", 1);
            // The only bound argument is the book id, matched with LIKE against the id column.
            query.bindLong(1, this.bookId);
            // Room's invalidation tracker re-runs the query whenever the BookFeatures table
            // changes, and false means it is not run inside a transaction.
            features = dao.database.getInvalidationTracker().createLiveData(new String[]{"BookFeatures"}, false, new BookFeaturesCallable(dao, query));
            // Observed with this dialog as lifecycle owner, so updates stop once it is destroyed.
            features.observe(this, new BookFeaturesObserver(this));
        }
    }

    @Override
    public void onSelectionChanged(int position) {
        BaseSelectionModel item = this.adapter.items.get(position);
        BookSelectionViewModel selectionViewModel = this.viewModel;
        List<BaseSelectionModel> selection = selectionViewModel.selectionList;
        // Toggles the tapped item, removing it if present and appending it otherwise; contains
        // uses equals, so an equal copy counts as present and tapping a row twice restores the
        // list.
        if(selection.contains(item)) {
            selection.remove(item);
        } else {
            selectionViewModel.selectionList.add(item);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setupDialog, so the query binds the real book id.
        this.bookId = this.getArguments().getInt("book_id");
    }
}
