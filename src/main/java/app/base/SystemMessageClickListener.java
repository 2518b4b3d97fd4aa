/*
 * Handles the action button of a system-message dialog shown by BaseActivity.
 */
package app.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.solvoto.devel.model.session.SystemMessageModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.util.AppUtilsKt;

public final class SystemMessageClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;
    public final SystemMessageModel message;


    public SystemMessageClickListener(BaseActivity activity, SystemMessageModel message) {
        this.activity = activity;
        this.message = message;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        BaseActivity activity = this.activity;
        SystemMessageModel message = this.message;
        // A blocking message's action always closes the activity, even when the message carries a
        // URL.
        if (message.isBlocksApp()) {
            activity.finish();
        } else if (!TextUtils.isEmpty(message.getActionUrl())) {
            // The URL is opened only when some installed app can handle the view intent; otherwise
            // a snackbar reports the problem. A message with an empty URL does nothing beyond the
            // dialog's own dismissal.
            if (AppUtilsKt.canHandleIntent(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(message.getActionUrl())))) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(message.getActionUrl())));
            } else {
                AppUtilsKt.showSnackbar(activity, activity.getString(R.string.error_intent_action_view_not_found));
            }
        }
    }
}
