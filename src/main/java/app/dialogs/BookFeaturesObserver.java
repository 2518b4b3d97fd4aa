/*
 * Rebuilds the checkbox list of a SelectExtensionsDialog each time book features arrive. The
 * features are stored on the dialog's view model and narrowed to enabled, searchable ones. Each is
 * checked if its type id already appears in viewModel.selectionList, and the result is pushed into
 * the dialog's adapter. The dialog's adapter and selection list are read on every call, so both
 * must exist before the observer first fires.
 */
package app.dialogs;

import com.solvoto.devel.database.model.BookFeatures;
import com.solvoto.devel.model.book.BookFeatureModel;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.book.EnablementState;
import com.solvoto.devel.model.ui.BaseSelectionModel;

import app.storage.ListDiffCallback;
import app.ui.adapter.CheckboxSelectionAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Observer for handling filterable book features
 */
public final class BookFeaturesObserver implements androidx.lifecycle.Observer {

    public final SelectExtensionsDialog fragment;

    public BookFeaturesObserver(SelectExtensionsDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SelectExtensionsDialog fragment = this.fragment;
        fragment.viewModel.bookFeatures = (BookFeatures) obj;
        List<BaseSelectionModel> models = new ArrayList<>();
        List<BookFeatureModel> features;

        // A bookId of 0 or less counts as no book, and in that case the stored features are not
        // read.
        if (fragment.bookId > 0) {
            features = fragment.viewModel.bookFeatures.getFeatures();
        } else {
            // Without a book, offer every searchable feature as enabled
            features = new ArrayList<>();
            for (BookFeatureTypeEnum type : BookFeatureTypeEnum.getBookFeaturesSearchable()) {
                BookFeatureModel model = new BookFeatureModel();
                model.setTypeId(type.getId());
                model.setTitle(type.getLabel());
                model.setEnabled(EnablementState.ENABLED);
                features.add(model);
            }
        }

        // Display them as items
        boolean found;
        for (BookFeatureModel feature : features) {
            if (EnablementState.ENABLED == feature.getEnabled() && BookFeatureTypeEnum
                    .isBookFeatureSearchable(feature.getTypeId())) {
                found = false;

                // Runs a linear scan of the current selection for each feature. Example: selection
                // ids {3} and enabled, searchable features 3 and 5 give items (3, checked) and (5,
                // unchecked).
                for (BaseSelectionModel selectionModel : fragment.viewModel.selectionList) {
                    if (selectionModel.getId() != feature.getTypeId()) {
                        continue;
                    }

                    found = true;
                    break;
                }

                models.add(new BaseSelectionModel(feature.getTypeId(), feature.getTitle(), found));
            }
        }

        // Set and refresh items
        CheckboxSelectionAdapter adapter = fragment.adapter;
        List oldItems = adapter.items;
        // The diff sends item-level changes to the adapter before the new list is assigned.
        // notifyDataSetChanged then redraws every row from models.
        androidx.recyclerview.widget.DiffUtil.calculateDiff(new ListDiffCallback<>(models, oldItems)).dispatchUpdatesTo(new androidx.recyclerview.widget.AdapterListUpdateCallback(adapter));
        adapter.items = models;
        fragment.adapter.notifyDataSetChanged();
    }
}
