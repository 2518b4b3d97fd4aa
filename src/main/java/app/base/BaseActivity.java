/*
 * Base class for the app's activities. It registers each instance for bus events in onCreate and
 * unregisters it in onDestroy, then runs the Loadable hooks initData and initViews. Its subscribed
 * handlers send an invalid session to the login screen and finish the activity, show an Open
 * snackbar for finished downloads, and show snackbar and system-message events. Back and Up both
 * finish the activity with a reverse slide animation.
 */
package app.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.solvoto.devel.activity.startup.LoginAccountActivity;
import com.solvoto.devel.api.exception.InvalidSessionException;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.events.DownloadCompletedEvent;
import com.solvoto.devel.model.events.ShowSnackbarEvent;
import com.solvoto.devel.model.events.SystemMessageEvent;
import com.solvoto.devel.model.session.SystemMessageModel;
import com.solvoto.free_retrieve_prod_0000.R;

import e.j.a.session.SessionManager;
import app.storage.AppExecutors;
import app.sync.DeleteStringTask;
import app.sync.LoginRepository;
import app.util.AppUtilsKt;

import android.view.ViewGroup;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity implements Loadable {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration happens before initData and initViews run, so the handlers below can fire
        // from that point on. onDestroy must undo it so that events stop reaching a destroyed
        // activity.
        AppUtilsKt.registerSubscriber(this);

        initData();
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtilsKt.unregisterSubscriber(this);
    }

    @Override
    public void onBackPressed () {
        // This finishes directly instead of calling super, so the backward animation pair replaces
        // the default exit transition.
        finish();
        overridePendingTransition(R.anim.backward_left_to_right, R.anim.backward_right_to_left);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //determine which option in action bar was pressed
        if (item.getItemId() == android.R.id.home) {
            // The Up arrow is treated like Back, after the soft keyboard is closed. The super
            // result is still returned for every item.
            AppUtilsKt.hideKeyboardIfActive(this);
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public void showSystemMessage(SystemMessageModel message, DialogInterface.OnClickListener cancelClickListener) {
        // A theme override of 0 keeps the context's own dialog theme.
        com.google.android.material.dialog.MaterialAlertDialogBuilder alertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(this, 0);
        String text = message.getText();

        alertDialogBuilder.setMessage(text);

        // A message that blocks the app gets no OK button, so the user cannot simply dismiss it.
        if(!message.isBlocksApp()) {
            alertDialogBuilder.setPositiveButton(android.R.string.ok, cancelClickListener);
        }
        // The action button sits in the negative slot. Its listener finishes the activity for a
        // blocking message or opens the message's action URL.
        if(!TextUtils.isEmpty(message.getActionButtonText())) {
            String actionButtonText = message.getActionButtonText();
            SystemMessageClickListener actionListener = new SystemMessageClickListener(this, message);

            MaterialAlertDialogBuilder params = alertDialogBuilder;

            params.setNegativeButton(actionButtonText, actionListener);
        }
        Dialog dialog = alertDialogBuilder.create();
        // Neither Back nor a tap outside closes the dialog; only its buttons do.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InvalidSessionException event) {
        Object[] arg = new Object[0];

        timber.log.Timber.Tree logger = timber.log.Timber.asTree();
        logger.d("InvalidSessionException", arg);

        SessionManager sessionManager = SessionManager.getInstance();

        // Only the first invalid-session event is acted on. The flag is set here and never cleared
        // in this class, so later events are only logged.
        if(sessionManager.sessionLoaded) {
            logger.d("Session is expired");
            return;
        }
        sessionManager.sessionLoaded = true;

        UserSession currentSession = sessionManager.getCurrentSessionOrDefault();

        // With a known session, the login screen is prefilled with its site id and email, and the
        // stored session id is deleted on the disk I/O executor. Without a session, the login
        // screen opens with 0.
        if(currentSession != null) {
            int siteId = currentSession.getSiteId();
            String email = currentSession.getEmail();

            Intent intent = new Intent(this, LoginAccountActivity.class);
            intent.putExtra("siteId", siteId);
            intent.putExtra("prefilled_email", email);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(intent);

            SessionManager.getInstance();

            new LoginRepository();

            String token = currentSession.getSessionId();
            AppExecutors.getInstance().diskIO.execute(new DeleteStringTask(token));
        }
        else {
            LoginAccountActivity.start(this, 0);
        }
        // Every path that passes the guard ends by closing this activity.
        finish();
    }

    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onMessageEvent(DownloadCompletedEvent event) {
        DownloadOpenClickListener listener = new DownloadOpenClickListener(this, event);
        // The window's content view anchors the snackbar.
        View contentView = getWindow().getDecorView().findViewById(android.R.id.content);

        Snackbar snackbar = Snackbar.make(contentView,
                contentView.getResources().getText(R.string.exo_download_completed),
                Snackbar.LENGTH_LONG);



        CharSequence text = snackbar.getContext().getText(R.string.button_open);

        // This reaches into the snackbar's first child to get its action TextView, so the view's
        // visibility and text can be set directly as well as through setAction.
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0);
        TextView view = contentLayout.getActionView();
        if(!TextUtils.isEmpty(text)) {
            snackbar.setAction(text, listener);
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
        else {
            // With no button text, the action view is hidden and both click listeners are cleared.
            view.setVisibility(View.GONE);
            view.setOnClickListener((View.OnClickListener) null);
            snackbar.setAction(null, null);
        }
        snackbar.show();
    }

    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onMessageEvent(ShowSnackbarEvent event) {
        AppUtilsKt.hideKeyboardIfActive(this);
        AppUtilsKt.showSnackbar(this, event.getMessage());
    }

    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onMessageEvent(SystemMessageEvent event) {
        // A null listener makes the OK button only dismiss the dialog.
        showSystemMessage(event.getModel(), null);
    }
}
