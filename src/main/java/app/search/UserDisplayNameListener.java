/*
 * Callback for a text input dialog that turns the entered text into a USER_DISPLAY_NAME_TEXT
 * search filter and shows it as a chip.
 */
package app.search;

import com.solvoto.devel.activity.search.SearchActivity;
import com.solvoto.devel.model.search.SearchFilterModel;
import com.solvoto.devel.model.search.SearchFilterTypeEnum;
import com.solvoto.devel.model.ui.SearchFilterChipModel;

import app.dialogs.TextInputDialogFragment;

import java.util.Objects;

public final class UserDisplayNameListener implements TextInputDialogFragment.TextInputCallback {
    public final SearchActivity activity;

    @Override
    public final void onTextEntered(String str) {
        SearchActivity activity = this.activity;
        Objects.requireNonNull(activity);
        SearchFilterModel searchFilterModel = new SearchFilterModel();
        searchFilterModel.setFilterTypeId(SearchFilterTypeEnum.USER_DISPLAY_NAME_TEXT.getId());
        searchFilterModel.setFilterQuery(str);
        // A chip is added and the filter fragment shown only when the view model's isNewFilter
        // accepts the model; otherwise the text is dropped without any feedback.
        if (activity.viewModel.isNewFilter(searchFilterModel)) {
            activity.addFilterChip(new SearchFilterChipModel.Builder(searchFilterModel).build());
            activity.showFilterFragment();
        }
    }

    public UserDisplayNameListener(SearchActivity activity) {
        this.activity = activity;
    }
}
