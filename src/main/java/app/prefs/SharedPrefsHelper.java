/*
 * Static wrapper over one SharedPreferences object holding the active user session, per-site
 * payment authorization ids and two video settings. Every method first hands sharedPreferences to
 * requireNonNullWithMessage with the not-initialized message, so the field must be assigned before
 * any read or write. Writes use apply(), which updates the in-memory values at once and persists
 * them asynchronously.
 */
package app.prefs;

import android.content.SharedPreferences;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.util.AppUtilsKt;

public class SharedPrefsHelper {
    /**
     * Public and static: whichever code assigns it decides which preferences file all these
     * methods read and write.
     */
    public static SharedPreferences sharedPreferences;
    private static final String UNINITIALIZED_EXCEPTION_MESSAGE =
            "SharedPrefsHelper has not been initialized!\n"
                    + "Use the init(Context) method before reading or writing any data.";
    private static final String PREFERENCE_KEY_ACTIVE_SESSION = "PREFERENCE_KEY_ACTIVE_SESSION";
    /**
     * A key prefix only; the site id is appended, so site 7 is stored under
     * PREFERENCE_KEY_PAYMENT_AUTHORIZATION_ID_7 and each site keeps its own value.
     */
    private static final String PREFERENCE_KEY_PAYMENT_AUTHORIZATION_ID = "PREFERENCE_KEY_PAYMENT_AUTHORIZATION_ID_";
    private static final String PREFERENCE_KEY_VIDEO_CAPTIONS = "PREFERENCE_KEY_VIDEO_CAPTIONS";
    private static final String PREFERENCE_KEY_AUTOPLAY_VIDEO = "PREFERENCE_KEY_AUTOPLAY_VIDEO";

    public static void saveActiveSession(UserSession userSession) {
        AppUtilsKt.requireNonNullWithMessage(sharedPreferences, UNINITIALIZED_EXCEPTION_MESSAGE);

        // The session is saved as a JSON string built by the shared Gson instance, and
        // getActiveSession parses that same string back.
        sharedPreferences.edit().putString(PREFERENCE_KEY_ACTIVE_SESSION, KnowledgeApp.gson.toJson(userSession)).apply();
    }

    public static UserSession getActiveSession() {
        AppUtilsKt.requireNonNullWithMessage(sharedPreferences, UNINITIALIZED_EXCEPTION_MESSAGE);

        String activeSession = sharedPreferences.getString(PREFERENCE_KEY_ACTIVE_SESSION, null);
        // With nothing saved the string is null, and Gson's fromJson returns null for a null
        // string, so callers receive null.
        return KnowledgeApp.gson.fromJson(activeSession, UserSession.class);
    }

    public static void setPaymentAuthorizationId(int siteId, int paymentAuthorizationId) {
        AppUtilsKt.requireNonNullWithMessage(sharedPreferences, UNINITIALIZED_EXCEPTION_MESSAGE);

        sharedPreferences.edit().putInt(PREFERENCE_KEY_PAYMENT_AUTHORIZATION_ID + siteId, paymentAuthorizationId).apply();
    }

    public static int getPaymentAuthorizationId(int siteId) {
        AppUtilsKt.requireNonNullWithMessage(sharedPreferences, UNINITIALIZED_EXCEPTION_MESSAGE);

        // Returns 0 when no id has been saved for this site, so an unsaved id cannot be told apart
        // from a stored 0.
        return sharedPreferences.getInt(PREFERENCE_KEY_PAYMENT_AUTHORIZATION_ID + siteId, 0);
    }

    /**
     * Writes any string under a key the caller chooses; getVideoCaptions reads it back only when
     * that key is "PREFERENCE_KEY_VIDEO_CAPTIONS".
     */
    public static void putPreference(String key, String preference) {
        AppUtilsKt.requireNonNullWithMessage(sharedPreferences, UNINITIALIZED_EXCEPTION_MESSAGE);

        sharedPreferences.edit().putString(key, preference).apply();
    }

    public static String getVideoCaptions() {
        AppUtilsKt.requireNonNullWithMessage(sharedPreferences, UNINITIALIZED_EXCEPTION_MESSAGE);

        return sharedPreferences.getString(PREFERENCE_KEY_VIDEO_CAPTIONS, null);
    }

    public static boolean isAutoplayVideoEnabled() {
        AppUtilsKt.requireNonNullWithMessage(sharedPreferences, UNINITIALIZED_EXCEPTION_MESSAGE);

        // Defaults to false when the key is absent.
        return sharedPreferences.getBoolean(PREFERENCE_KEY_AUTOPLAY_VIDEO, false);
    }
}
