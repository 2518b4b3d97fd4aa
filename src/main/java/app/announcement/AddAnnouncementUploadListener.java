/*
 * Passes upload events from the media uploader to the add-announcement fragment. Progress updates
 * go to the fragment's progress display. On completion the fragment switches to an indeterminate
 * spinner, deletes its files and registers the uploaded object with the book through the view
 * model's repository. An AttachmentUploadedObserver, tied to the fragment's lifecycle, watches the
 * result of that request.
 */
package app.announcement;

import com.solvoto.devel.activity.announcement.AddAnnouncementActivity;
import com.solvoto.devel.model.media.MediaScopeEnum;

import app.download.S3MediaUploader.UploadListener;
import app.viewmodel.AddAnnouncementViewModel;

import java.util.HashMap;

public class AddAnnouncementUploadListener implements UploadListener {

    public final AddAnnouncementActivity.AddAnnouncementFragment host;

    public AddAnnouncementUploadListener(AddAnnouncementActivity.AddAnnouncementFragment host) {
        this.host = host;
    }

    @Override
    public void onProgress(String fileName, long bytesCur, long bytesTotal) {
        host.updateProgress(bytesCur, bytesTotal, fileName);
    }

    @Override
    public void onComplete(String fileName, String path) {
        // Once the upload finishes, the byte progress gives way to an indeterminate spinner while
        // the media record is added, and the fragment's files are deleted before that request is
        // sent.
        host.showIndeterminateProgress();
        host.deleteFiles();

        AddAnnouncementViewModel viewModel = host.viewModel;
        int bookId = host.bookId2;
        MediaScopeEnum scope = MediaScopeEnum.ANNOUNCEMENT;

        // Request parameters for the uploaded file
        HashMap<String, String> params = new HashMap<>();
        // The file name reported on completion is sent as the object key, together with the
        // announcement scope.
        params.put("scope", scope.toString());
        params.put("objectKey", fileName);

        viewModel.repository.addMedia(bookId, params)
                .observe(host, new AttachmentUploadedObserver(host));
    }
}
