/*
 * Lets a fragment obtain one media attachment from the camera, a video recorder, an audio
 * recorder, the gallery, a generic file picker or a book storage picker, and hands it to
 * subclasses through onAttachmentReady. Each entry point first checks runtime permissions. If any
 * are missing, it launches PermissionActivity with request code 99 and its own code, and
 * onActivityResult re-enters that entry point when the code comes back. Otherwise it stores a
 * fresh Attachment in the shared attachment field, launches the capture or picker with a numeric
 * request code, and onActivityResult dispatches on that code. Picked content is copied into app
 * files by handlePickedFile, and saveAttachment adds a video thumbnail when needed before
 * notifying the subclass.
 */
package app.attachment.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.solvoto.devel.activity.permission.PermissionActivity;
import com.solvoto.devel.activity.video.RecordVideoActivity;
import com.solvoto.devel.model.media.Attachment;
import com.solvoto.free_retrieve_prod_0000.R;

import app.base.BaseFragment;
import app.dialogs.RecordAudioDialog;
import app.dialogs.StorageSelectFragment;
import app.util.AppUtilsKt;

import timber.log.Timber;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Request codes are shared by the launching and result handling code: 1 record video, 2 camera
 * photo, 3 video picker, 4 image picker, 5 file picker, 6 book storage picker, 7 audio, 99 the
 * permission screen.
 */
public abstract class AttachmentPickerFragment extends BaseFragment {

    /**
     * The book whose stored media openBookPicker offers, passed to the picker as "book_id".
     */
    public int bookId;
    /**
     * The attachment in progress: created when a capture or picker is launched and read back when
     * its result arrives, so its paths must survive until onActivityResult; saveAttachment and
     * deleteFiles both act on it.
     */
    public Attachment attachment;
    /**
     * Remembered from the last recordVideo call, so a re-launch after a permission grant reuses
     * the same options.
     */
    public boolean allowAudio;
    public boolean allowEdit;

    /**
     * Receives each finished attachment: fully populated after a capture or copy, or carrying only
     * an id when chosen from book storage.
     */
    public abstract void onAttachmentReady(Attachment attachment);

    /**
     * Opens the book storage dialog with this fragment as target and request code 6; its result
     * comes back through onActivityResult with the chosen id in "item_id".
     */
    public void openBookPicker() {
        StorageSelectFragment fragment = new StorageSelectFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("book_id", bookId);
        fragment.setArguments(arguments);
        fragment.setTargetFragment(this, 6);
        fragment.show(getParentFragmentManager(), StorageSelectFragment.TAG);
    }

    public void recordVideo(boolean allowAudio, boolean allowEdit, String source) {
        this.allowAudio = allowAudio;
        this.allowEdit = allowEdit;
        // requestCameraPermissions returns true when it had to launch the permission screen, so
        // recording starts only when every needed permission is already held; the grant path calls
        // back here with source null.
        if (! requestCameraPermissions(getActivity(), 1)) {
            Intent intent;
            // Output paths are reserved before launching so that the result handler and
            // saveAttachment know where the video and its thumbnail go.
            attachment = new Attachment();
            attachment.setVideoFilePath(AppUtilsKt.videoFilePath(requireContext(), null));
            attachment.setVideoThumbnailPath(AppUtilsKt.thumbnailFilePath(requireContext(), null));
            // Below API 24 only the file path is passed; the recorder is asked for 1280 by 720 in
            // both branches.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                intent = RecordVideoActivity.createIntent(getContext(),
                        source,
                        1280,
                        720,
                        attachment.getVideoFilePath(),
                        allowAudio,
                        allowEdit);
            } else {
                // From API 24 the path is also exposed as a content URI with read and write
                // grants, so the recording activity can open it.
                Uri uri = getFileUri(attachment.getVideoFilePath());
                if (uri != null) {
                    intent = RecordVideoActivity.createIntent(getContext(),
                            source,
                            1280,
                            720,
                            attachment.getVideoFilePath(),
                            allowAudio,
                            allowEdit);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(uri, requireContext().getContentResolver().getType(uri));
                } else {
                    AppUtilsKt.showSnackbar(requireActivity(), getString(R.string.error_media_file_creation_error));
                    return;
                }
            }
            // The result arrives as request code 1, which sets the content type to video/mp4 and
            // calls saveAttachment.
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Captures a photo with the system camera into a reserved file; result code 2 then saves it as
     * image/jpeg.
     */
    public void openCamera() {
        if (! requestCameraPermissions(getActivity(), 2)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (AppUtilsKt.isIntentResolvable(requireActivity(), intent)) { // we have an Activity to display it
                attachment = new Attachment();
                attachment.setImageFilePath(AppUtilsKt.pictureFilePath(requireContext(), null));
                Uri photoUri = getFileUri(attachment.getImageFilePath());
                if (photoUri != null) {
                    // EXTRA_OUTPUT makes the camera write the full image to this URI rather than
                    // returning a small bitmap in the result.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    startActivityForResult(intent, 2);
                } else {
                    AppUtilsKt.showSnackbar(requireActivity(), getString(R.string.error_media_file_creation_error));
                }
            } else {
                AppUtilsKt.showSnackbar(requireActivity(), getString(R.string.error_intent_action_view_not_found));
            }
        }
    }

    /**
     * Needs storage permissions only; the picked video is copied by handlePickedFile under type
     * VIDEO.
     */
    public void openVideoPicker() {
        if (! requestStoragePermissions(getActivity(), 3)) {
            Intent intent = new Intent();
            intent.setType("video/*");
            intent.setAction(Intent.ACTION_PICK);
            if (AppUtilsKt.isIntentResolvable(requireActivity(), intent)) { // we have an Activity to display it
                // A fresh Attachment keeps a previous pick's paths from being reused;
                // handlePickedFile replaces it again on result.
                attachment = new Attachment();
                startActivityForResult(intent, 3);
            } else {
                AppUtilsKt.showSnackbar(requireActivity(), getString(R.string.error_intent_action_view_not_found));
            }
        }
    }

    /**
     * Needs storage and microphone permissions but not the camera, so it builds its own list
     * instead of calling requestCameraPermissions.
     */
    public void recordAudio() {
        Activity activity = getActivity();
        ArrayList<String> permissions = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }
        boolean permissionRequestSent = false;
        if (permissions.size() > 0) {
            permissionRequestSent = true;
            // Code 7 comes back in the "request_code" extra of the code 99 result, which calls
            // recordAudio again.
            Intent intent = PermissionActivity.createIntentWithRequestCode(activity, permissions, R.string.permissions_message_audio, 7);
            startActivityForResult(intent, 99);
            requireActivity().overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
        }
        // With all permissions held, the recording dialog is shown with request code 7; its result
        // carries the recorded file in the "fileUri" extra.
        if (! permissionRequestSent) {
            RecordAudioDialog dialog = new RecordAudioDialog();
            dialog.setTargetFragment(this, 7);
            dialog.show(getParentFragmentManager(), RecordAudioDialog.TAG);
        }
    }

    public void pickImage() {
        if (! requestStoragePermissions(getActivity(), 4)) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_PICK);
            if (AppUtilsKt.isIntentResolvable(requireActivity(), intent)) { // we have an Activity to display it
                attachment = new Attachment();
                startActivityForResult(intent, 4);
            } else {
                AppUtilsKt.showSnackbar(requireActivity(), getString(R.string.error_intent_action_view_not_found));
            }
        }
    }

    /**
     * ACTION_GET_CONTENT with any MIME type, wrapped in a chooser, so any provider that returns
     * content can be picked.
     */
    public void pickFile() {
        if (! requestStoragePermissions(getActivity(), 5)) {
            Intent intent = new Intent();
            intent.setType("*/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            if (AppUtilsKt.isIntentResolvable(requireActivity(), intent)) { // we have an Activity to display it
                attachment = new Attachment();
                startActivityForResult(Intent.createChooser(intent, "Select Attachment"), 5);
            } else {
                AppUtilsKt.showSnackbar(requireActivity(), getString(R.string.error_intent_action_view_not_found));
            }
        }
    }

    /**
     * Returns true when write or read storage permission was missing and the permission screen was
     * launched; the caller must then stop and wait for the code 99 result. Returns false only when
     * both are granted, meaning the caller may proceed now.
     */
    public boolean requestStoragePermissions(Activity context, int code) {
        boolean permissionRequestSent = false;
        ArrayList<String> permissions = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (permissions.size() > 0) {
            permissionRequestSent = true;
            Intent intent = PermissionActivity.createIntentWithRequestCode(context, permissions, R.string.permissions_message_storage, code);
            startActivityForResult(intent, 99);
            requireActivity().overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
        }
        return permissionRequestSent;
    }

    /**
     * Works like requestStoragePermissions but also requires camera and microphone; a false result
     * means all four are granted.
     */
    public boolean requestCameraPermissions(Activity context, int code) {
        boolean permissionRequestSent = false;
        ArrayList<String> permissions = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CAMERA);
        }
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }
        if (permissions.size() > 0) {
            permissionRequestSent = true;
            Intent intent = PermissionActivity.createIntentWithRequestCode(context, permissions, R.string.permissions_message_camera, code);
            startActivityForResult(intent, 99);
            requireActivity().overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
        }
        return permissionRequestSent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, which leaves any reserved attachment paths in
        // place.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 4) { // Image
                handlePickedFile(getContext(), data, "IMAGE");
            } else if (requestCode == 3) { // Video File Picker
                handlePickedFile(getContext(), data, "VIDEO");
            } else if (requestCode == 5) { // File Picker
                handlePickedFile(getContext(), data, "FILE");
            } else if (requestCode == 2) { // Picture - auto save
                try {
                    // The attachment already holds its image path from openCamera; only the
                    // content type is added before saving.
                    attachment.setContentType("image/jpeg");
                    saveAttachment();
                } catch (Exception ex) {
                    Timber.e(ex);
                }
            } else if (requestCode == 1) { // Video - auto save
                try {
                    // The attachment already holds its video and thumbnail paths from recordVideo.
                    attachment.setContentType("video/mp4");
                    saveAttachment();
                } catch (Exception ex) {
                    Timber.e(ex);
                }
            } else if (requestCode == 7) { // Audio File
                try {
                    // The recording dialog returns the recorded file as a URI; when it is null,
                    // nothing is saved.
                    Uri filePath = data.getParcelableExtra("fileUri");
                    if (filePath != null) {
                        // Replaces any earlier attachment; only the audio flag and the file path
                        // are set.
                        attachment = new Attachment();
                        attachment.setAudioOnly(true);
                        attachment.setFilePath(filePath.getPath());
                        saveAttachment();
                    }
                } catch (Exception ex) {
                    Timber.e(ex);
                }
            } else if (requestCode == 6) { // Pick Media from Book
                // The id defaults to 0 when the extra is absent. The local attachment shadows the
                // field, so the in-progress attachment is left unchanged and only the id reaches
                // onAttachmentReady.
                int id = data.getIntExtra("item_id", 0);
                Attachment attachment = new Attachment();
                attachment.setId(id);
                onAttachmentReady(attachment);
            } else if (requestCode == 99) { // Permissions Result
                // Re-runs the entry point whose code was passed to PermissionActivity; that call
                // checks permissions again before launching. A missing extra gives 0, which
                // matches no branch.
                int requestCodeResult = data.getIntExtra("request_code", 0);
                if (requestCodeResult == 2) {
                    openCamera();
                } else if (requestCodeResult == 1) {
                    recordVideo(allowAudio, allowEdit, null);
                } else if (requestCodeResult == 3) {
                    openVideoPicker();
                } else if (requestCodeResult == 4) {
                    pickImage();
                } else if (requestCodeResult == 5) {
                    pickFile();
                } else if (requestCodeResult == 7) {
                    recordAudio();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Handles platform permission results for codes 1, 2, 3 and 7. Only the first grant result
        // is checked before re-entering the matching entry point, which re-checks all permissions
        // itself.
        if (requestCode == 1) { // Record video
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                recordVideo(allowAudio, allowEdit, null);
            }
        } else if (requestCode == 2) { // Picture
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            }
        } else if (requestCode == 3) { // Video File Picker
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openVideoPicker();
            }
        } else if (requestCode == 7) { // Audio
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                recordAudio();
            }
        }
    }

    /**
     * Removes every file the current attachment points to, ignoring delete results, and then
     * clears the field; it does nothing when no attachment is held.
     */
    public void deleteFiles() {
        if (attachment != null) {
            if (! TextUtils.isEmpty(attachment.getImageFilePath())) {
                File file = new File(attachment.getImageFilePath());
                file.delete();
            }

            if (! TextUtils.isEmpty(attachment.getVideoFilePath())) {
                File file = new File(attachment.getVideoFilePath());
                file.delete();
            }

            if (! TextUtils.isEmpty(attachment.getVideoThumbnailPath())) {
                File file = new File(attachment.getVideoThumbnailPath());
                file.delete();
            }

            if (! TextUtils.isEmpty(attachment.getFilePath())) {
                File file = new File(attachment.getFilePath());
                file.delete();
            }

            attachment = null;
        }
    }

    /**
     * Requires a non-null attachment. For a video, it grabs the frame nearest 1 microsecond into
     * the file (getFrameAtTime takes microseconds) and writes it as a JPEG at the thumbnail path.
     * Any extraction error is logged, and the attachment is still delivered without a thumbnail.
     * Non-video attachments go straight to onAttachmentReady.
     */
    public final void saveAttachment() throws IOException {
        if (! TextUtils.isEmpty(attachment.getVideoFilePath())) {
            attachment.setVideoThumbnailPath(attachment.getVideoThumbnailPath());

            MediaMetadataRetriever mediaMetadataRetriever = null;
            Bitmap frame = null;
            try {
                mediaMetadataRetriever = new MediaMetadataRetriever();
                mediaMetadataRetriever.setDataSource(attachment.getVideoFilePath());
                frame = mediaMetadataRetriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST);
            } catch (Exception ex) {
                Timber.e(ex);
            } finally {
                if (mediaMetadataRetriever != null) {
                    // Releasing in finally frees the native retriever even when setDataSource or
                    // frame extraction throws.
                    mediaMetadataRetriever.release();
                }
            }
            if (frame != null) {
                AppUtilsKt.saveBitmapAsJpeg(frame, attachment.getVideoThumbnailPath());
            }

        }
        onAttachmentReady(attachment);
    }

    /**
     * Copies the content behind data.getData() into an app file chosen by type (IMAGE, VIDEO or
     * FILE, matched case-insensitively), fills the attachment's path and content type, then calls
     * saveAttachment. Missing data or a missing URI leaves an empty attachment and no callback;
     * any failure is logged.
     */
    public final void handlePickedFile(Context context, Intent data, String type) {
        attachment = new Attachment();
        if (data != null && data.getData() != null) {
            Cursor cursor = context.getContentResolver().query(data.getData(), null, null, null, null);
            try {
                if (cursor != null) {
                    // Only the first row is read, taken as the picked item.
                    cursor.moveToFirst();
                    // Wrapping the display name in File and taking getName keeps only its last
                    // path segment, so "a/b/report.pdf" becomes "report.pdf".
                    String fileName = new File(cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))).getName();
                    if (! fileName.contains(".")) {
                        // The display name may lack an extension, so append one derived from the MIME type
                        Uri uri = data.getData();
                        String mimeType = context.getContentResolver().getType(uri);
                        // For example, "scan" with type application/pdf becomes "scan.pdf"; after
                        // this step the name always contains a dot.
                        fileName += "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                    }
                    File file = null;
                    if ("IMAGE".equalsIgnoreCase(type)) {
                        attachment.setImageFilePath(AppUtilsKt.pictureFilePath(context, fileName));
                        file = new File(attachment.getImageFilePath());
                    } else if ("VIDEO".equalsIgnoreCase(type)) {
                        attachment.setVideoFilePath(AppUtilsKt.videoFilePath(context, fileName));
                        // The thumbnail is named after the file without its last extension, so
                        // "clip.mp4" gives "clip"; lastIndexOf cannot be -1 because a dot was
                        // ensured above.
                        attachment.setVideoThumbnailPath(AppUtilsKt.thumbnailFilePath(context, fileName.substring(0, fileName.lastIndexOf('.'))));
                        file = new File(attachment.getVideoFilePath());
                    } else if ("FILE".equalsIgnoreCase(type)) {
                        attachment.setFilePath(AppUtilsKt.documentFilePath(context, fileName));
                        file = new File(attachment.getFilePath());
                    }

                    boolean isSaved = true;
                    Uri uri = data.getData();
                    // From API 24, when documentSupportsFlag accepts the URI, a typed copy is made
                    // and its boolean result decides success; otherwise a plain copy is made and
                    // success is assumed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && AppUtilsKt.documentSupportsFlag(getContext(), uri)) {
                        isSaved = AppUtilsKt.copyTypedUriToFile(context, uri, file, AppUtilsKt.getMimeType(fileName));
                    } else {
                        AppUtilsKt.copyUriToFile(getContext(), uri, file);
                    }
                    if (isSaved) {
                        // The provider's MIME type is stored, not one derived from the file name.
                        attachment.setContentType(context.getContentResolver().getType(data.getData()));
                        saveAttachment();
                    } else {
                        // When the typed copy fails, the user is told the attachment type is not
                        // supported, and no callback is made.
                        Toast.makeText(getContext(), getString(R.string.media_footer_attachment_not_supported), Toast.LENGTH_LONG).show();
                    }
                }
            } catch (Exception ex) {
                Timber.e(ex);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    public final Uri getFileUri(String filePath) {
        Uri uri = null;
        File file = new File(filePath);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            uri = Uri.fromFile(file);
        } else {
            uri = FileProvider.getUriForFile(requireContext(), requireContext().getApplicationContext().getPackageName() + ".provider", file);
        }

        return uri;
    }

}
