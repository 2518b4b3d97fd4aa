/*
 * Turns the loaded book icon into a home-screen shortcut that starts LauncherActivity with the
 * current session id and book id. On API 26 and later it requests a pinned shortcut from
 * ShortcutManager and shows a snackbar when pinning is unsupported. Older versions broadcast the
 * launcher install-shortcut intent and then show a confirmation snackbar. The book config's short
 * title serves as the shortcut's id and label.
 */
package app.book.callbacks;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solvoto.devel.activity.book.BookSettingsActivity.SettingsFragment;
import com.solvoto.devel.activity.launcher.LauncherActivity;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.free_retrieve_prod_0000.R;

import e.j.a.session.SessionManager;
import app.util.AppUtilsKt;

/**
 * Triggered when loading the Book icon is completed; pins a shortcut to the book on the home screen.
 */
public class PinShortcutTarget extends CustomTarget {
    /**
     * Supplies the context, the book id and the view model whose settingsModel holds the book
     * config.
     */
    public final SettingsFragment fragment;


    public PinShortcutTarget(SettingsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Glide calls this with the finished resource; the Bitmap cast requires that the load was
     * requested as a bitmap.
     */
    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // Scale the icon down to the shortcut icon size
        Bitmap bitmap = Bitmap.createScaledBitmap((Bitmap) resource, 128, 128, true);
        UserSession currSession = SessionManager.getInstance().getCurrentSessionOrDefault();
        Intent pinnableShortcut = new Intent(fragment.getActivity(), LauncherActivity.class);
        pinnableShortcut.putExtra("SHORTCUT_SESSION_ID", currSession.getSessionId());
        pinnableShortcut.putExtra("SHORTCUT_BOOK_ID", fragment.bookId);
        // NEW_TASK combined with CLEAR_TASK starts the launcher in a fresh task that replaces any
        // existing one.
        pinnableShortcut.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // ShortcutInfo requires its intent to carry an action, so ACTION_MAIN is set before
        // building.
        pinnableShortcut.setAction(Intent.ACTION_MAIN);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Adding shortcut to the book on the Home screen
            ShortcutManager shortcutManager = fragment.requireContext()
                    .getSystemService(ShortcutManager.class);
            // With no shortcut service, the method returns silently without any snackbar.
            if (shortcutManager == null) return;

            if (shortcutManager.isRequestPinShortcutSupported()) {

                //For API26+ we request the Pinned shortcut
                ShortcutInfo pinShortcutInfo = new ShortcutInfo.Builder
                        (fragment.requireContext(), fragment.viewModel.settingsModel.getBookConfig().getShortTitle())
                        .setIcon(Icon.createWithBitmap(bitmap))
                        .setShortLabel(fragment.viewModel.settingsModel.getBookConfig().getShortTitle())
                        .setIntent(pinnableShortcut)
                        .build();

                // The result intent is wrapped in a broadcast PendingIntent, which the system
                // sends once the pin succeeds.
                Intent pinnedShortcutCallbackIntent = shortcutManager.createShortcutResultIntent(pinShortcutInfo);

                PendingIntent successCallback = PendingIntent.getBroadcast(fragment.requireContext(),
                        /* request code */ 0,
                        pinnedShortcutCallbackIntent, /* flags */ 0);

                shortcutManager.requestPinShortcut(pinShortcutInfo,
                        successCallback.getIntentSender());
                // This branch shows no snackbar of its own after the request.
                return;

            } else {
                AppUtilsKt.showSnackbar(fragment.requireActivity(), fragment.getString(R.string.title_settings_pinning_not_supported));
            }
        } else {
            //For previous API versions we create the legacy shortcut to the launcher
            Intent shortcutIntent = new Intent();
            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, pinnableShortcut);
            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, fragment.viewModel.settingsModel.getBookConfig().getShortTitle());
            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, bitmap);
            shortcutIntent.putExtra("duplicate", false); //Duplicate not allowed
            shortcutIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
            fragment.requireActivity().getApplicationContext().sendBroadcast(shortcutIntent);

            // The snackbar follows the broadcast directly; nothing waits for the launcher's
            // response.
            AppUtilsKt.showSnackbar(fragment.requireActivity(), fragment.getString(R.string.title_settings_home_pinned_message));
        }
    }

    /**
     * Nothing from the resource is kept here, so there is nothing to release when the load is
     * cleared.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
