/*
 * Adds a shelf named by the user's text to the organize-library list. AddShelfClickListener
 * attaches it to a text input dialog; when text is entered it puts a new shelf row at the top of
 * the fragment's adapter list, flags the view model as changed and redraws the list.
 */
package library.listeners;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import com.solvoto.devel.activity.library.OrganizeLibraryActivity;
import com.solvoto.devel.model.ui.BaseOrganizeLibraryModel;

import app.dialogs.TextInputDialogFragment;
import app.storage.ListDiffCallback;

import java.util.List;

public final class AddShelfCallback implements TextInputDialogFragment.TextInputCallback {

    private final OrganizeLibraryActivity.OrganizeLibraryFragment activity;

    public AddShelfCallback(final OrganizeLibraryActivity.OrganizeLibraryFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onTextEntered(final String text) {
        // newItems is the adapter's own list, not a copy, so the insert below changes the shown
        // rows directly.
        final List<BaseOrganizeLibraryModel> newItems = activity.adapter.items;
        newItems.add(0, new BaseOrganizeLibraryModel(text));
        DiffUtil.calculateDiff(new ListDiffCallback<>(newItems, activity.adapter.items))
                .dispatchUpdatesTo(new AdapterListUpdateCallback(activity.adapter));
        activity.adapter.items = newItems;
        activity.viewModel.hasChanges = true;
        activity.adapter.notifyDataSetChanged();
    }
}
