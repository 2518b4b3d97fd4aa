/*
 * Saves the autoplay-video switch state to shared preferences each time it is toggled. The
 * listener keeps no state, so the single INSTANCE can be shared by any switch.
 */
package app.ui.settings;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.prefs.SharedPrefsHelper;
import app.util.AppUtilsKt;

public final class AutoplayVideoToggleListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    public AutoplayVideoToggleListener() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        SharedPreferences preferences = SharedPrefsHelper.sharedPreferences;
        // SharedPrefsHelper must have been initialized before any toggle, or this check fails with
        // the given message.
        AppUtilsKt.checkNotNull(preferences,
                "SharedPrefsHelper has not been initialized!\nUse the init(Context) method before reading or writing any data.");
        // apply() updates memory at once and writes to disk in the background.
        preferences.edit().putBoolean("PREFERENCE_KEY_AUTOPLAY_VIDEO", checked).apply();
    }

    public static final AutoplayVideoToggleListener INSTANCE = new AutoplayVideoToggleListener();
}
