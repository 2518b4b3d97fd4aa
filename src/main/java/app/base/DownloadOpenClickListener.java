/*
 * Click handler for the download snackbar's Open action; it asks another app to view the
 * downloaded content.
 */
package app.base;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.solvoto.devel.model.events.DownloadCompletedEvent;

public final class DownloadOpenClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final DownloadCompletedEvent event;


    public DownloadOpenClickListener(BaseActivity activity, DownloadCompletedEvent event) {
        this.activity = activity;
        this.event = event;
    }


    @Override
    public void onClick(View view) {
        BaseActivity activity = this.activity;
        DownloadCompletedEvent event = this.event;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Read permission on the content URI is granted to the receiving app. The event's MIME
        // type lets the system pick a matching viewer.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(event.getContentUri(), event.getMimeType());
        // If no installed app can open the content, the click does nothing.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app handles this MIME type; there is nothing to open it with.
        }
    }
}
