/*
 * Gives a screen a view model that only owns a community repository and exposes no LiveData of its
 * own.
 */
package app.viewmodel;

import android.app.Application;

import app.base.BaseAndroidViewModel;
import app.sync.CommunityRepository;

public class BasicViewModel extends BaseAndroidViewModel {

    // Repositories
    public CommunityRepository repository = new CommunityRepository();

    public BasicViewModel(Application application) {
        super(application);
    }
}
