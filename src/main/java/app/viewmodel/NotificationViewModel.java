/*
 * Creates a LoginRepository for a notification screen and keeps it in a final field.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.base.BaseAndroidViewModel;
import app.sync.LoginRepository;

public class NotificationViewModel extends BaseAndroidViewModel {

    public NotificationViewModel(@NonNull Application application) {
        super(application);

        progressRepository = new LoginRepository();
    }

    /**
     * Declared below the constructor; Java still requires the constructor to assign it exactly
     * once.
     */
    public final LoginRepository progressRepository;
}
