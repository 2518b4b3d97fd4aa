/*
 * Shows a non-cancelable dialog where the user checks books from the current session user's
 * library, with a text field that filters the list. setupDialog wires the fragment-scoped
 * LibrarySearchViewModel, requests and observes the library summaries for that user, and installs
 * a watcher that re-filters on every edit. showBooks rebuilds the row models from a book list,
 * taking each row's checked state from the view model's selectedIds. onBookCheckedChanged writes
 * each toggle back into both the row and that set, so checks survive re-filtering.
 */
package app.dialogs;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import com.solvoto.devel.model.library.LibraryBookSummaryModel;
import com.solvoto.devel.model.ui.BaseSelectBookModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.RecyclerFlipperBinding;
import app.ui.adapter.SelectBookAdapter;
import app.viewmodel.LibrarySearchViewModel;
import app.storage.ListDiffCallback;
import e.j.a.session.SessionManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class SelectBooksDialogFragment extends DialogFragment implements SelectBookAdapter.SelectBookListener {
    public static final String TAG = SelectBooksDialogFragment.class.getName();
    public SelectBookAdapter adapter;
    public RecyclerFlipperBinding binding;
    public BookSelectListener listener;
    public LibrarySearchViewModel viewModel;

    public interface BookSelectListener {
    }

    @Override
    public void setupDialog(Dialog dialog, int i) {
        super.setupDialog(dialog, i);
        View inflate = View.inflate(getContext(), R.layout.select_books_fragment, null);
        dialog.setContentView(inflate);
        setCancelable(false);
        this.binding = (RecyclerFlipperBinding) androidx.databinding.DataBindingUtil.bind(inflate);
        // Scoped to this dialog rather than the activity, so selectedIds lives only as long as
        // this fragment's view model store.
        this.viewModel = (LibrarySearchViewModel) new ViewModelProvider(this).get(LibrarySearchViewModel.class);
        this.viewModel.itemsLiveData.observe(this, new LibraryAuthStateObserver(this));
        this.adapter = new SelectBookAdapter(this);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.headerFrame.setOnClickListener(new CloseBooksListener(this));
        this.binding.titleText.setOnClickListener(new CloseBooksButtonListener(this));
        this.binding.subtitleText.setOnClickListener(new ApplyBookFilterClickListener(this));
        this.binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // filterBooks is called twice per edit, once to test for matches and once for the
                // list shown. An empty result flips the flipper to child 1 and leaves the
                // adapter's last rows in place.
                if (SelectBooksDialogFragment.this.viewModel.filterBooks(editable.toString()).size() > 0) {
                    SelectBooksDialogFragment.this.binding.flipper.setDisplayedChild(0);
                    SelectBooksDialogFragment selectBooksDialogFragment = SelectBooksDialogFragment.this;
                    SelectBooksDialogFragment.this.showBooks(selectBooksDialogFragment.viewModel.filterBooks(editable.toString()));
                    return;
                }
                SelectBooksDialogFragment.this.binding.flipper.setDisplayedChild(1);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        this.viewModel.repository.getLibrarySummaries(SessionManager.getInstance().getCurrentSessionOrDefault().getUserId()).observe(this, new LibraryBooksObserver(this));
    }

    public final void showBooks(List<LibraryBookSummaryModel> list) {
        ArrayList arrayList = new ArrayList();
        for (LibraryBookSummaryModel next : list) {
            HashSet<Integer> selectedBookIds = this.viewModel.selectedIds;
            // A null selectedIds set counts as nothing selected, so every row starts unchecked.
            boolean selected = selectedBookIds == null ? false : selectedBookIds.contains(next.getId());
            arrayList.add(new BaseSelectBookModel(next, selected));
        }
        SelectBookAdapter selectBookAdapter = this.adapter;
        List list2 = selectBookAdapter.books;
        // The diff compares the new rows against the adapter's current books before the field is
        // replaced; notifyDataSetChanged then redraws every row as well.
        DiffUtil.calculateDiff(new ListDiffCallback(arrayList, list2)).dispatchUpdatesTo(new AdapterListUpdateCallback(selectBookAdapter));
        selectBookAdapter.books = arrayList;
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onBookCheckedChanged(boolean z, int i) {
        // i is the adapter position, so it indexes the currently shown, possibly filtered, books
        // list.
        BaseSelectBookModel baseSelectBookModel = this.adapter.books.get(i);
        baseSelectBookModel.setSelected(z);
        SelectBookAdapter selectBookAdapter = this.adapter;
        List list = selectBookAdapter.books;
        DiffUtil.calculateDiff(new ListDiffCallback(list, list)).dispatchUpdatesTo(new AdapterListUpdateCallback(selectBookAdapter));
        selectBookAdapter.books = list;
        LibrarySearchViewModel librarySearchViewModel = this.viewModel;
        int id = baseSelectBookModel.getBook().getId();
        if (z) {
            // selectedIds holds book ids, not positions, so a checked book stays checked when
            // filtering moves it; for example, checking the book with id 42 at row 3 adds 42.
            librarySearchViewModel.selectedIds.add(id);
        } else {
            librarySearchViewModel.selectedIds.remove(id);
        }
    }
}
