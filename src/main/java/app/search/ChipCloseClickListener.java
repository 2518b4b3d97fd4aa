/*
 * Handles closing a filter chip: it removes the clicked view from the chip group, drops the chip's
 * model and every model tied to its hidden filter ids from the shared view model, then picks which
 * fragment to show.
 */
package app.search;

import android.view.View;
import android.widget.CheckBox;

import com.google.android.material.chip.Chip;
import com.solvoto.devel.activity.search.SearchActivity;
import com.solvoto.devel.model.ui.SearchFilterChipModel;

import app.viewmodel.SearchFilterViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class ChipCloseClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final Chip chip;

    @Override
    public final void onClick(View view) {
        SearchActivity activity = this.activity;
        CheckBox chip = this.chip;
        activity.binding.chipGroup.removeView(view);
        // The chip's tag must hold its SearchFilterChipModel, or this cast throws.
        SearchFilterChipModel chip2 = (SearchFilterChipModel) chip.getTag();
        SearchFilterViewModel viewModel = activity.viewModel;
        Objects.requireNonNull(viewModel);
        // Removals are collected first and applied afterwards, because removing from
        // viewModel.chips while the loop below iterates over it would throw a
        // ConcurrentModificationException.
        ArrayList arrayList = new ArrayList<>();
        arrayList.add(chip2);
        // also drop the hidden filters that belong to this chip
        if (chip2.getFilterIdsNotVisible() != null) {
            for (int i = 0; i < chip2.getFilterIdsNotVisible().length; i++) {
                int i2 = chip2.getFilterIdsNotVisible()[i];
                // Every chip whose filter type id matches a hidden id is collected; for example,
                // hidden ids {3, 5} collect all chips of types 3 and 5.
                for (SearchFilterChipModel searchFilterChipModel : viewModel.chips) {
                    if (searchFilterChipModel.getModel().getFilterTypeId() == i2) {
                        arrayList.add(searchFilterChipModel);
                    }
                }
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            viewModel.chips.remove((SearchFilterChipModel) it.next());
        }
        // With no chips left the plain search screen returns; otherwise the filter list is shown.
        if (activity.binding.chipGroup.getChildCount() == 0) {
            activity.showSearchFragment();
        } else {
            activity.showFilterFragment();
        }
    }

    public ChipCloseClickListener(SearchActivity activity, Chip chip) {
        this.activity = activity;
        this.chip = chip;
    }
}
