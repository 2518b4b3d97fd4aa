package app.session;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

/**
 * Turns the instance id result into its messaging token. A failed instance id task fails the token
 * task too, since getResult rethrows its exception.
 */
public final class InstanceIdTokenContinuation implements Continuation<InstanceIdResult, String> {

    @Override
    public String then(Task<InstanceIdResult> task) {
        return task.getResult().getToken();
    }
}
