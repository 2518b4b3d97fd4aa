/*
 * Holds the state of an assessment screen: a KnowledgeRepository whose request state is exposed as
 * resultData, a CommunityRepository, plain fields the screen reads and writes directly, and a
 * lookup of entity ids by type.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.database.model.AssessmentConfig;
import com.solvoto.devel.model.search.EntityReferenceModel;

import java.util.List;

import app.base.BaseAndroidViewModel;
import app.sync.CommunityRepository;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;

public class AssessmentViewModel extends BaseAndroidViewModel {

    public KnowledgeRepository assessmentRepository;

    // public data used without using Live Data
    public AssessmentConfig assessmentConfig;
    public int selectedIndex;

    public CommunityRepository paymentRepository;
    public LiveData<RequestStatusTracker> resultData;


    public interface Callback {
    }

    public interface Selector {
    }


    public AssessmentViewModel(Application application) {
        super(application);

        assessmentRepository = new KnowledgeRepository();
        paymentRepository = new CommunityRepository();
        resultData = assessmentRepository.stateLiveData;
    }

    /**
     * Returns the entity id of the first reference whose type id equals typeId, or 0 when none
     * matches or the list is empty. For example, references typed 3, 7 and 7 searched with typeId
     * 7 give the first type-7 reference's id.
     */
    public int findEntityId(List<EntityReferenceModel> references, int typeId) {

        for (EntityReferenceModel reference : references) {

            if (reference.getEntityTypeId() == typeId) {
                return reference.getEntityId();
            }
        }

        return 0;
    }
}
