/*
 * On confirm, copies the dialog's selectionList into two parallel lists, one of ids and one of
 * texts. If the dialog has a listener, it adds a feature filter chip for each selected id that the
 * search screen's view model reports as new, and opens the filter panel. The dialog is dismissed
 * in every case, with or without a listener.
 */
package app.dialogs;

import android.view.View;

import com.solvoto.devel.activity.search.SearchActivity;
import com.solvoto.devel.model.search.SearchFilterModel;
import com.solvoto.devel.model.search.SearchFilterTypeEnum;
import com.solvoto.devel.model.ui.BaseSelectionModel;
import com.solvoto.devel.model.ui.SearchFilterChipModel;

import app.search.SearchActivityListener;
import app.viewmodel.BookSelectionViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a feature filter chip to the search screen for every selected item, then dismisses the dialog.
 */
public final class ConfirmExtensionsClickListener implements View.OnClickListener {
    public final SelectExtensionsDialog fragment;

    @Override
    public final void onClick(View view) {
        SelectExtensionsDialog objLayoutFragment2 = this.fragment;
        BookSelectionViewModel objCommunityTopicsViewModel1 = objLayoutFragment2.viewModel;
        // Both loops walk selectionList in the same order, so index i of arrayList and index i of
        // arrayList2 describe the same selected item.
        ArrayList arrayList = new ArrayList();
        int i2 = 0;
        while (true) {
            List<BaseSelectionModel> lstList4 = objCommunityTopicsViewModel1.selectionList;
            if (!(i2 < lstList4.size())) {
                break;
            }
            arrayList.add(Integer.valueOf(lstList4.get(i2).getId()));
            i2++;
        }
        BookSelectionViewModel objCommunityTopicsViewModel2 = objLayoutFragment2.viewModel;
        ArrayList arrayList2 = new ArrayList();
        int i3 = 0;
        while (true) {
            List<BaseSelectionModel> lstList5 = objCommunityTopicsViewModel2.selectionList;
            if (!(i3 < lstList5.size())) {
                break;
            }
            arrayList2.add(lstList5.get(i3).getText());
            i3++;
        }
        SelectExtensionsDialog.ExtensionSelectionListener listener = objLayoutFragment2.listener;
        if (listener != null) {
            // The cast needs the listener to be a SearchActivityListener; any other implementation
            // throws ClassCastException here.
            SearchActivity objSearchActivity = ((SearchActivityListener) listener).activity;

            ArrayList<Integer> selectedFeatureIds = arrayList;

            for (Integer extCode : selectedFeatureIds) {
                SearchFilterModel searchFilterModel = new SearchFilterModel();

                // Each candidate filter has type FEATURE_ID, and its query is the selected feature
                // id.
                searchFilterModel.setFilterTypeId(SearchFilterTypeEnum.FEATURE_ID.getId());
                searchFilterModel.setFilterQuery(extCode);

                if (objSearchActivity.viewModel.isNewFilter(searchFilterModel)) {

                    // indexOf returns the first position that holds this id. Example: a selection
                    // of [(4, A), (9, B)] gives ids [4, 9] and texts [A, B]; for id 9, indexOf is
                    // 1, so the chip reads B. A duplicated id always takes the text of its first
                    // occurrence.
                    String bookTitle = (String) arrayList2.get(selectedFeatureIds.indexOf(extCode));

                    SearchFilterChipModel filterChipModel = new SearchFilterChipModel.Builder(searchFilterModel)
                            .setText(bookTitle)
                            .build();

                    objSearchActivity.addFilterChip(filterChipModel);

                    // showFilterFragment runs once for each chip added, not once per click.
                    objSearchActivity.showFilterFragment();
                }
            }
        }
        objLayoutFragment2.dismiss();
    }

    public ConfirmExtensionsClickListener(SelectExtensionsDialog selectExtensionsDialog) {
        this.fragment = selectExtensionsDialog;
    }
}
