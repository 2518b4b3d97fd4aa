/*
 * Contract for registering a click listener under an action name.
 */
package app.ui.callback;

import android.view.View;

public interface ActionRegistrar {
    public void addAction(String actionName, View.OnClickListener listener);
}
