/*
 * Presents a non-cancelable search filter menu. Each entry calls showFilterChoice with a fixed
 * position, which opens the matching filter UI on the search activity and wires its result to a
 * callback holding that activity. Positions 0 to 5 cover who, date, book, text tag, extensions and
 * tag location. Any other position, or a null listener, only closes the menu.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.solvoto.devel.activity.search.SearchActivity;
import com.solvoto.devel.activity.tags.TagLocationActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.SearchFilterBaseBinding;
import app.search.DateFilterCallback;
import app.search.SearchActivityListener;
import app.search.SearchCallback;
import app.search.FilterDialogCallback;
import app.search.UserDisplayNameListener;
import app.search.TagSearchListener;

public class SearchFilterDialog extends DialogFragment {

    public static final String TAG = SearchFilterDialog.class.getName();

    /**
     * When set, this must be a FilterDialogCallback, because showFilterChoice casts it to reach
     * the activity.
     */
    public FilterListener listener;

    /**
     * Each follow-up dialog is shown on the activity's fragment manager, not on this dialog's, so
     * it stays up after this menu dismisses itself at the end.
     */
    public final void showFilterChoice(int position) {
        FilterListener listener = this.listener;
        if (null != listener) {
            SearchActivity activity = ((FilterDialogCallback) listener).activity;
            if (position == 0) {
                // The who and text tag filters reuse the TextInputDialogFragment tag and differ only in
                // their titles, hints and callbacks.
                TextInputDialogFragment whoDialog = TextInputDialogFragment.newInstance(activity.getString(R.string.search_filter_enter_who_title),
                        activity.getString(R.string.search_filter_who), true);
                whoDialog.callback = new UserDisplayNameListener(activity);
                whoDialog.show(activity.getSupportFragmentManager(), TextInputDialogFragment.TAG);
            } else if (position == 1) {
                DateFilterDialog dateDialog = new DateFilterDialog();
                dateDialog.listener = new DateFilterCallback(activity);
                dateDialog.show(activity.getSupportFragmentManager(), DateFilterDialog.TAG);
            } else if (position == 2) {
                int bookId = activity.bookId;
                SelectBooksDialogFragment bookDialog = new SelectBooksDialogFragment();
                // The arguments are attached before show, so the book dialog can read book_id when
                // it is created.
                Bundle bundle = new Bundle();
                bundle.putInt("book_id", bookId);
                bookDialog.setArguments(bundle);
                bookDialog.listener = new SearchCallback(activity);
                bookDialog.show(activity.getSupportFragmentManager(), SelectBooksDialogFragment.TAG);
            } else if (position == 3) {
                TextInputDialogFragment tagDialog = TextInputDialogFragment.newInstance(activity.getString(R.string.search_filter_enter_text_tag),
                        activity.getString(R.string.search_filter_text_tag), true);
                tagDialog.callback = new TagSearchListener(activity);
                tagDialog.show(activity.getSupportFragmentManager(), TextInputDialogFragment.TAG);
            } else if (position == 4) {
                SelectExtensionsDialog optionDialog = new SelectExtensionsDialog();
                // The extensions dialog reads the book's features by "book_id", as the book filter does.
                Bundle optionArguments = new Bundle();
                optionArguments.putInt("book_id", activity.bookId);
                optionDialog.setArguments(optionArguments);
                optionDialog.listener = new SearchActivityListener(activity);
                optionDialog.show(activity.getSupportFragmentManager(), SelectExtensionsDialog.TAG);
            } else if (position == 5) {
                // Request code 30 identifies the tag location result when it comes back to the
                // activity's onActivityResult.
                activity.startActivityForResult(TagLocationActivity.createIntent(activity, false), 30);
                activity.overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
            }
        }
        // Dismissal runs in every case, including when no listener is set or no branch matches the
        // position.
        dismiss();
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View sheetView = View.inflate(getContext(), R.layout.search_filter_options_fragment, null);
        dialog.setContentView(sheetView);

        setCancelable(false);

        SearchFilterBaseBinding binding = DataBindingUtil.bind(sheetView);

        // Of these listeners, the who, book, option and tag location ones call showFilterChoice
        // with 0, 2, 4 and 5.
        binding.cancelButton.setOnClickListener(new CancelClickListener(this));

        binding.whoFilter.setOnClickListener(new WhoFilterClickListener(this));

        binding.folderTab.setOnClickListener(new FolderTabClickListener(this));

        binding.bookFilter.setOnClickListener(new BookFilterClickListener(this));

        binding.folderTabThree.setOnClickListener(new FolderTabThreeClickListener(this));

        binding.optionFilter.setOnClickListener(new OptionFilterClickListener(this));

        binding.tagLocationFilter.setOnClickListener(new TagLocationFilterClickListener(this));
    }

    /**
     * This interface has no methods; showFilterChoice only ever casts it to FilterDialogCallback.
     */
    public interface FilterListener {

    }
}
