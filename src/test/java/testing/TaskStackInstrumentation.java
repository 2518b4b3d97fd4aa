package testing;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * At sdk 35 a back stack started with TaskStackBuilder goes through execStartActivitiesAsUser, which
 * Robolectric does not record: this records it as the plain call, so getNextStartedActivity sees
 * each screen of the stack. Use with @Config(shadows = TaskStackInstrumentation.class).
 */
@Implements(Instrumentation.class)
public class TaskStackInstrumentation extends ShadowInstrumentation {
    @Implementation
    protected int execStartActivitiesAsUser(Context who, IBinder contextThread, IBinder token, Activity target,
            Intent[] intents, Bundle options, int userId) {
        execStartActivities(who, contextThread, token, target, intents, options);
        return 0;
    }
}
