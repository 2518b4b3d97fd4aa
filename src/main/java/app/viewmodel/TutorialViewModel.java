/*
 * Holds a Tutorial field that the screen sets and reads directly, alongside a KnowledgeRepository.
 * No request-state LiveData is exposed.
 */
package app.viewmodel;

import android.app.Application;

import com.solvoto.devel.database.model.Tutorial;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;

public class TutorialViewModel extends BaseAndroidViewModel {

    public KnowledgeRepository tutorialRepository;

    public Tutorial tutorial;

    public TutorialViewModel(Application application) {
        super(application);

        tutorialRepository = new KnowledgeRepository();
    }
}
