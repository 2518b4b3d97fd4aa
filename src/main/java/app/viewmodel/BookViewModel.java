/*
 * Holds the page and book repositories, the navigation model, the book config and the feature list
 * for a book screen, and looks up community ids and feature positions in them. navigationLiveData
 * and featureLiveData expose the stateLiveData of the two repositories. navigationModel and
 * featureModels must be assigned before the lookups that read them.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.CommunityRepository;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;
import com.solvoto.devel.database.model.BookConfig;
import com.solvoto.devel.database.model.CommunityConfig;
import com.solvoto.devel.model.book.BookFeatureModel;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.book.BookNavigationModel;
import com.solvoto.devel.model.book.EnablementState;
import com.solvoto.devel.model.community.CommunityTypeEnum;

import java.util.List;

public class BookViewModel extends BaseAndroidViewModel {

    public CommunityRepository pageRepository;
    public BookNavigationModel navigationModel;
    public KnowledgeRepository bookRepository;
    public BookConfig bookConfig;
    public List<BookFeatureModel> featureModels;
    public LiveData<RequestStatusTracker> navigationLiveData;
    public LiveData<RequestStatusTracker> featureLiveData;

    public BookViewModel(Application application) {
        super(application);
        this.pageRepository = new CommunityRepository();
        this.bookRepository = new KnowledgeRepository();

        this.navigationLiveData = pageRepository.stateLiveData;
        this.featureLiveData = bookRepository.stateLiveData;
    }

    /**
     * Returns the community id of the first config whose type id equals the enum's id, or 0 when
     * no config matches.
     */
    public int findCommunityId(CommunityTypeEnum typeEnum) {
        for (CommunityConfig config : navigationModel.getCommunityConfigs()) {
            if (config.getTypeId() == typeEnum.getId()) {
                return config.getCommunityId();
            }
        }
        return 0;
    }

    /**
     * Returns the list index of the first feature that is enabled, has a type id known to
     * BookFeatureTypeEnum, and has the requested type. It returns 0 when none qualifies, which
     * looks the same as a match at index 0.
     */
    public int findFeatureIndex(int featureType) {
        for (BookFeatureModel featureModel : featureModels) {
            // The null test comes first, so a feature with no enablement state is skipped rather
            // than dereferenced.
            if (featureModel.getEnabled() != null &&
                    featureModel.getEnabled().equals(EnablementState.ENABLED) &&
                    BookFeatureTypeEnum.findById(featureModel.getTypeId()) != null &&
                    featureModel.getTypeId() == featureType) {
                // indexOf searches again by equals, so it returns the first element equal to the
                // match.
                return featureModels.indexOf(featureModel);
            }
        }
        return 0;
    }

    public interface BookNavigationListener {
    }
}
