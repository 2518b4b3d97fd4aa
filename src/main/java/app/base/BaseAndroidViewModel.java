/*
 * Abstract AndroidViewModel base that only passes the Application to its parent constructor.
 */
package app.base;

import android.app.Application;

public abstract class BaseAndroidViewModel extends androidx.lifecycle.AndroidViewModel {
    public BaseAndroidViewModel(Application application) {
        super(application);
    }
}
