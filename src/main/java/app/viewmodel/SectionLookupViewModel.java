/*
 * View model with a KnowledgeRepository and a linear lookup of a section by id.
 */
package app.viewmodel;

import android.app.Application;

import com.solvoto.devel.database.model.SectionContainer;
import com.solvoto.devel.model.book.SectionModel;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;

public class SectionLookupViewModel extends BaseAndroidViewModel {
    public KnowledgeRepository repository = new KnowledgeRepository();

    /**
     * Returns the first section in the container with the given id. A null container or no match
     * returns null, and a null section list from the container would throw.
     */
    public SectionModel findSectionById(SectionContainer container, int id) {
        if (container == null) {
            return null;
        }
        for (SectionModel section : container.getSections()) {
            if (section.getId() == id)
                return section;
        }
        return null;
    }

    public SectionLookupViewModel(Application application) {
        super(application);
    }
}
