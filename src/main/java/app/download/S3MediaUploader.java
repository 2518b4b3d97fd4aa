/*
 * Uploads local files to an S3-compatible bucket using the bucket name and credentials from the
 * current session's platform config. getInstance lazily builds one shared uploader whose
 * constructor creates the S3 client and TransferUtility. If the config is missing or lacks the
 * bucket, key or secret, both fields stay null and upload returns without doing anything.
 * Otherwise upload starts a transfer and forwards progress and completion to the caller's
 * UploadListener, while transfer errors are shown as a toast and logged instead.
 */
package app.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.internal.StaticCredentialsProvider;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtilityOptions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.session.PlatformConfigModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import e.j.a.session.SessionManager;
import app.util.AppUtilsKt;

import java.io.File;

public final class S3MediaUploader {

    /**
     * Set only by getInstance; once built, even with an invalid config, it is reused and never
     * rebuilt.
     */
    public static S3MediaUploader instance;

    /**
     * Null when the config was invalid, which upload treats as "not initialized".
     */
    public TransferUtility transferUtility;
    public String bucket;

    public S3MediaUploader() {
        UserSession userSession = SessionManager.getInstance().getCurrentSessionOrDefault();

        // True only if a session exists and its config has a non-empty bucket, key and secret.
        boolean configValid = false;
        if (userSession != null) {
            PlatformConfigModel config = userSession.getPlatformConfig();
            if (config != null && !TextUtils.isEmpty(config.getFileUploadBucket())
                    && !TextUtils.isEmpty(config.getFileUploadKey())
                    && !TextUtils.isEmpty(config.getFileUploadSecret())) {
                configValid = true;
            }
        }

        if (configValid) {
            bucket = userSession.getPlatformConfig().getFileUploadBucket();

            String key = userSession.getPlatformConfig().getFileUploadKey();
            String secret = userSession.getPlatformConfig().getFileUploadSecret();

            BasicAWSCredentials credentials = new BasicAWSCredentials(key, secret);

            Context context = KnowledgeApp.appContext.getApplicationContext();

            // Make sure the shared AWSMobileClient exists
            synchronized (AWSMobileClient.class) {
                // The return value is discarded; the call only makes sure the shared client is
                // created, under a lock on its class.
                AWSMobileClient.getInstance();
            }

            ClientConfiguration configuration = new ClientConfiguration();
            StaticCredentialsProvider provider = new StaticCredentialsProvider(credentials);
            AmazonS3Client s3Client = new AmazonS3Client(provider, configuration);
            // This check runs after the S3 client is built, so a null context makes the
            // constructor throw, and getInstance passes that exception on.
            if (context == null) {
                throw new IllegalArgumentException("Context is required please set using .context(applicationContext)");
            }
            // S3 here is the stand-in beside the API server on this machine (the s3.endpoint setting, else the API's), by path.
            s3Client.setEndpoint(System.getProperty("s3.endpoint", System.getProperty("api.base.url", context.getString(R.string.api_base_url))));
            // Path-style access addresses objects as endpoint/bucket/key instead of using the
            // bucket as a host-name prefix.
            s3Client.setS3ClientOptions(com.amazonaws.services.s3.S3ClientOptions.builder().setPathStyleAccess(true).build());
            transferUtility = TransferUtility.builder().s3Client(s3Client).context(context).transferUtilityOptions(new TransferUtilityOptions()).build();
        } else {
            timber.log.Timber.e("Unable to initialize S3MediaUploader, Platform Config not valid", new Object[0]);
        }
    }

    /**
     * Synchronized so two threads calling this first cannot each build an uploader.
     */
    public static synchronized S3MediaUploader getInstance() {
        if (instance == null) {
            instance = new S3MediaUploader();
        }

        return instance;
    }

    public void upload(final String fileName, final String path, final UploadListener listener) {
        // Silently skipped when the constructor could not initialize the uploader.
        if (transferUtility != null && bucket != null) {
            if (new File(path).exists()) {
                TransferUtility utility = transferUtility;
                String bucketName = bucket;
                File file = new File(path);
                ObjectMetadata metadata = new ObjectMetadata();
                // The existence test repeats the earlier one, so in practice only a directory path
                // reaches this throw.
                if (file.isDirectory() || !file.exists()) {
                    throw new IllegalArgumentException("Invalid file: " + file);
                }

                // The SDK records the transfer (in parts above 5 MB) and starts it.
                TransferObserver uploadObserver = utility.upload(bucketName, fileName, file, metadata);

                // The listener receives only progress and COMPLETED; other states such as FAILED
                // or CANCELED are not passed on.
                uploadObserver.setTransferListener(new TransferListener() {
                    @Override
                    public void onStateChanged(int id, TransferState state) {
                        if (TransferState.COMPLETED == state) {
                            // The caller gets its own object key and local path back, not the
                            // SDK's numeric transfer id.
                            listener.onComplete(fileName, path);
                        }
                    }

                    @Override
                    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                        listener.onProgress(fileName, bytesCurrent, bytesTotal);
                    }

                    @Override
                    public void onError(int id, Exception ex) {
                        // Handle errors
                        Context context = KnowledgeApp.appContext;
                        // Errors go to the user as a toast and to the log, not to the caller's
                        // UploadListener.
                        AppUtilsKt.showToast(context,
                                context.getString(R.string.error_uploading_media));
                        timber.log.Timber.e(ex);
                    }

                });
            } else {
                timber.log.Timber.d("File does not exist!", new Object[0]);
            }

        }

    }

    /**
     * In both callbacks the id is the object key passed to upload.
     */
    public interface UploadListener {
        void onProgress(String id, long bytesCurrent, long bytesTotal);

        void onComplete(String id, String path);
    }
}
