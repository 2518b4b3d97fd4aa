package app.viewmodel;

import android.app.Application;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;

/**
 * Gives each instance its own repository and exposes no request status.
 */
public class BookRepositoryViewModel2 extends BaseAndroidViewModel {
    public KnowledgeRepository repository;

    public BookRepositoryViewModel2(Application application) {
        super(application);

        repository = new KnowledgeRepository();
    }
}
