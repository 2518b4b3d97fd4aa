/*
 * View model for the poster screen that only creates and holds a KnowledgeRepository for that
 * screen.
 */
package app.viewmodel;

import android.app.Application;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;

public class PosterViewModel extends BaseAndroidViewModel {
    public KnowledgeRepository repository;

    public PosterViewModel(Application application) {
        super(application);

        repository = new KnowledgeRepository();
    }
}
