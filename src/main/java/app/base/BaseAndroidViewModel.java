package app.base;

import android.app.Application;

/**
 * Passes the Application to its superclass and adds nothing else.
 */
public abstract class BaseAndroidViewModel extends d.q.a {
    public BaseAndroidViewModel(Application application) {
        super(application);
    }
}
