package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.base.BaseAndroidViewModel;
import app.sync.LoginRepository;

public class ProgressViewModel2 extends BaseAndroidViewModel {

    public ProgressViewModel2(@NonNull Application application) {
        super(application);

        progressRepository = new LoginRepository();
    }

    /**
     * This field is final and assigned once in the constructor, so it is non-null after
     * construction.
     */
    public final LoginRepository progressRepository;
}
