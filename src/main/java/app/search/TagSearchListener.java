package app.search;

import com.solvoto.devel.activity.search.SearchActivity;
import com.solvoto.devel.model.search.SearchFilterModel;
import com.solvoto.devel.model.search.SearchFilterTypeEnum;
import com.solvoto.devel.model.ui.SearchFilterChipModel;

import app.dialogs.TextInputDialogFragment;

public final class TagSearchListener implements TextInputDialogFragment.TextInputCallback {
    public final SearchActivity activity;

    @Override
    public final void onTextEntered(String text) {
        // The text is used as entered, with no empty check made here.
        SearchFilterModel searchFilterModel = new SearchFilterModel();
        searchFilterModel.setFilterTypeId(SearchFilterTypeEnum.TAG_TEXT.getId());
        searchFilterModel.setFilterQuery(text);
        // The chip is added and the filter fragment shown only when isNewFilter returns true.
        // Otherwise the entered text changes nothing on screen.
        if (activity.viewModel.isNewFilter(searchFilterModel)) {
            activity.addFilterChip(new SearchFilterChipModel.Builder(searchFilterModel).build());
            activity.showFilterFragment();
        }
    }

    public TagSearchListener(SearchActivity activity) {
        this.activity = activity;
    }
}
