/*
 * Saves the HD-video switch state to shared preferences on every toggle, through a single shared
 * INSTANCE with no state.
 */
package app.ui.settings;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.prefs.SharedPrefsHelper;
import app.util.AppUtilsKt;

public final class HdVideoToggleListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    public HdVideoToggleListener() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        SharedPreferences preferences = SharedPrefsHelper.sharedPreferences;
        // SharedPrefsHelper must be initialized before the first toggle, or this check fails with
        // its message.
        AppUtilsKt.checkNotNull(preferences,
                "SharedPrefsHelper has not been initialized!\nUse the init(Context) method before reading or writing any data.");
        preferences.edit().putBoolean("PREFERENCE_KEY_HD_VIDEO", checked).apply();
    }

    public static final HdVideoToggleListener INSTANCE = new HdVideoToggleListener();
}
