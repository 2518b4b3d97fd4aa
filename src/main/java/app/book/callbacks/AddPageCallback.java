/*
 * Forwards upload progress to the add-page fragment. When the upload completes, it submits the
 * finished object key as book media and passes the request result to an AttachmentUploadObserver
 * bound to the same fragment.
 */
package app.book.callbacks;

import com.solvoto.devel.activity.book.AddBookPageActivity;
import com.solvoto.devel.model.media.MediaScopeEnum;

import app.download.S3MediaUploader.UploadListener;
import app.viewmodel.AddBookPageViewModel;

import java.util.HashMap;

/**
 * Upload callback that registers the uploaded file as a page of the book once the upload completes.
 */
public class AddPageCallback implements UploadListener {

    /**
     * Supplies the progress display, the view model and the book id used once the upload finishes.
     */
    public final AddBookPageActivity.AddBookPageFragment activity;

    public AddPageCallback(AddBookPageActivity.AddBookPageFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(String objectKey, String localPath) {


        // The display switches to indeterminate, and deleteFiles runs, before the add-media
        // request is made.
        activity.showIndeterminateProgress();
        activity.deleteFiles();
        AddBookPageViewModel viewModel = activity.viewModel;
        HashMap<String, String> params = new HashMap<>();
        // The request body is a plain string map: scope is fixed to BOOK_DETAILS and objectKey
        // comes from the finished upload.
        params.put("scope", MediaScopeEnum.BOOK_DETAILS.toString());
        params.put("objectKey", objectKey);
        // The fragment is passed as lifecycle owner for the returned result, so observation
        // follows its lifecycle.
        viewModel.repository
                .addMedia(activity.bookId, params)
                .observe(activity, new AttachmentUploadObserver(activity));
    }

    @Override
    public void onProgress(String mediaId, long bytesCurrent, long bytesTotal) {
        activity.updateProgress(bytesCurrent, bytesTotal, mediaId);
    }
}
