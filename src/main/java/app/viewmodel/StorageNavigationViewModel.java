/*
 * Holds a KnowledgeRepository, its status stream and the storage navigation UI model. It resolves
 * feature titles from that model's book features. FeatureTitleCallback declares no methods.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;

import com.solvoto.devel.model.book.BookFeatureModel;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.ui.StorageNavigationActivityModel;

public class StorageNavigationViewModel extends BaseAndroidViewModel {

    public KnowledgeRepository bookRepository;

    public LiveData<RequestStatusTracker> bookLiveData;
    /**
     * Must be set before getFeatureTitle is called, since that method dereferences it without a
     * null check.
     */
    public StorageNavigationActivityModel storageNavigationModel;

    public interface FeatureTitleCallback {
    }

    public StorageNavigationViewModel(@NonNull Application application) {
        super(application);

        bookRepository = new KnowledgeRepository();
        bookLiveData = bookRepository.stateLiveData;

    }

    // Title of the first known book feature with the given type, or "" if there is none
    public String getFeatureTitle(int typeId) {

        // Default returned when no feature matches, including when the feature list is empty.
        String featureTitle = "";

        // Reads through storageNavigationModel and its book features, so a null at any step
        // throws.
        for (BookFeatureModel f : storageNavigationModel.getBookFeatures().getFeatures()) {

            // A feature matches only if its type id is known to BookFeatureTypeEnum and equals
            // typeId; for features with types 3, 5, 5, asking for 5 returns the title of the first
            // type-5 feature, assuming 5 is a known id.
            if (BookFeatureTypeEnum.findById(f.getTypeId()) != null &&
                    f.getTypeId() == typeId) {

                featureTitle = f.getTitle();

                break;
            }

        }

        // The extra local does not change the value; the result is the same title or "".
        String finalFeatureTitle = featureTitle;

        return finalFeatureTitle;

    }

}
