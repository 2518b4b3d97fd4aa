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
import com.amazonaws.mobileconnectors.s3.transferutility.S3ClientReference;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferDBBase;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferDBUtil;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferRecord;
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
import app.mobile.core.util.extensions.ToastUtilsKt;

import java.io.File;

/**
 * A lazily built singleton that uploads files to the bucket named in the current session's
 * platform config. If bucket, key or secret is missing, transferUtility and bucket stay null and
 * upload does nothing.
 */
public final class S3MediaUploader {

    public static S3MediaUploader instance;

    public TransferUtility transferUtility;
    public String bucket;

    public S3MediaUploader() {
        UserSession userSession = SessionManager.getInstance().getCurrentSessionOrDefault();

        // All three values must be non-empty. An empty key or secret counts as invalid, just like
        // a missing one.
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
                if (AWSMobileClient.f == null) {
                    AWSMobileClient.f = new AWSMobileClient();
                }
            }

            ClientConfiguration configuration = new ClientConfiguration();
            StaticCredentialsProvider provider = new StaticCredentialsProvider(credentials);
            AmazonS3Client s3Client = new AmazonS3Client(provider, configuration);
            // A null application context throws here. The exception passes out of getInstance, and
            // instance stays null.
            if (context == null) {
                throw new IllegalArgumentException("Context is required please set using .context(applicationContext)");
            }
            transferUtility = new TransferUtility(s3Client, context, null, new TransferUtilityOptions(), null);
        } else {
            timber.log.Timber.e("Unable to initialize S3MediaUploader, Platform Config not valid", new Object[0]);
        }
    }

    /**
     * Synchronized so concurrent callers build only one instance. Once built, it is kept even if
     * the config was invalid, so a later valid session does not rebuild it here.
     */
    public static synchronized S3MediaUploader getInstance() {
        if (instance == null) {
            instance = new S3MediaUploader();
        }

        return instance;
    }

    /**
     * Progress and completion reach the listener keyed by fileName, which is also the S3 object
     * key. A missing path is only logged, and errors show a toast instead of reaching the
     * listener.
     */
    public void upload(final String fileName, final String path, final UploadListener listener) {
        if (transferUtility != null && bucket != null) {
            if (new File(path).exists()) {
                TransferUtility utility = transferUtility;
                String bucketName = bucket;
                File file = new File(path);
                ObjectMetadata metadata = new ObjectMetadata();
                // A directory passes the exists check above and throws here.
                if (file.isDirectory() || !file.exists()) {
                    throw new IllegalArgumentException("Invalid file: " + file);
                }

                int id;
                // Files over 5242880 bytes (5 MB) become one main record plus part records.
                // Smaller files get a single record.
                if (file.length() > 5242880L) {
                    // Multipart upload: parts of at least 5 MB, sized for at most 10000 parts
                    long remaining = file.length();
                    double fileSize = remaining;
                    // For example, a 12582912-byte file gives ceil(1258.29) = 1259, below the
                    // minimum, so partSize is 5242880. Then recordCount = ceil(2.4) + 1 = 4: the
                    // main record plus parts of 5 MB, 5 MB and 2 MB. Parts grow past 5 MB only for
                    // files over 52428800000 bytes.
                    long partSize = (long) Math.max(Math.ceil(fileSize / 10000.0), 5242880.0);
                    // One extra record at index 0 for the main upload
                    int recordCount = (int) Math.ceil(fileSize / partSize) + 1;
                    ContentValues[] valuesArray = new ContentValues[recordCount];
                    valuesArray[0] = utility.b.b(bucketName, fileName, file, 0L, 0, "", file.length(), 0,
                            metadata, null, utility.e_4);
                    long offset = 0L;
                    int partNumber = 1;
                    for (int i = 1; i < recordCount; i++) {
                        long partBytes = Math.min(partSize, remaining);
                        // On the final part, remaining can drop to zero or below. That is what
                        // marks it as the last part.
                        remaining -= partSize;
                        int isLastPart = remaining <= 0L ? 1 : 0;
                        valuesArray[i] = utility.b.b(bucketName, fileName, file, offset, partNumber, "", partBytes,
                                isLastPart, metadata, null, utility.e_4);
                        offset += partSize;
                        partNumber++;
                    }

                    TransferDBBase dbBase = TransferDBUtil.d;
                    Uri uri = dbBase.b;
                    int match = dbBase.c.match(uri);
                    dbBase.a();
                    if (match != 10) {
                        throw new IllegalArgumentException("Unknown URI: " + uri);
                    }
                    // Insert the main record, then the parts linked to it, in one transaction
                    id = 0;
                    try {
                        dbBase.e_4.beginTransaction();
                        id = (int) dbBase.e_4.insertOrThrow("awstransfer", null, valuesArray[0]);
                        for (int i = 1; i < recordCount; i++) {
                            // Each part points at the main record's generated row id.
                            valuesArray[i].put("main_upload_id", Integer.valueOf(id));
                            dbBase.e_4.insertOrThrow("awstransfer", null, valuesArray[i]);
                        }
                        dbBase.e_4.setTransactionSuccessful();
                    } catch (Exception e) {
                        TransferDBBase.f.j("bulkInsert error : ", e);
                    } finally {
                        dbBase.e_4.endTransaction();
                    }
                } else {
                    TransferDBUtil dbUtil = utility.b;
                    TransferType type = TransferType.UPLOAD;
                    TransferUtilityOptions options = utility.e_4;
                    ContentValues values = new ContentValues();
                    values.put("type", type.toString());
                    values.put("state", TransferState.WAITING.toString());
                    values.put("bucket_name", bucketName);
                    values.put("key", fileName);
                    values.put("file", file.getAbsolutePath());
                    values.put("bytes_current", Long.valueOf(0L));
                    if (type.equals(TransferType.UPLOAD)) {
                        values.put("bytes_total", Long.valueOf(file.length()));
                    }
                    values.put("is_multipart", Integer.valueOf(0));
                    values.put("part_num", Integer.valueOf(0));
                    values.put("is_encrypted", Integer.valueOf(0));
                    values.putAll(dbUtil.c(metadata));
                    if (options != null) {
                        values.put("transfer_utility_options", dbUtil.a_4.g(options));
                    }

                    TransferDBBase dbBase = TransferDBUtil.d;
                    Uri uri = dbBase.b;
                    int match = dbBase.c.match(uri);
                    dbBase.a();
                    if (match != 10) {
                        throw new IllegalArgumentException("Unknown URI: " + uri);
                    }
                    // The row id round-trips through a "transfers/<id>" URI. parseInt throws if
                    // the row id exceeds the int range.
                    id = Integer.parseInt(Uri.parse("transfers/" + dbBase.e_4.insertOrThrow("awstransfer", null, values))
                            .getLastPathSegment());
                }

                TransferObserver uploadObserver = new TransferObserver(id, utility.b, bucketName, fileName, file, null);
                // Holding the utility's lock keeps two callers from adding the same id twice. The
                // record is loaded from the database and started. An id that is already tracked is
                // only logged.
                synchronized (utility) {
                    // The client is registered for the id even when the record turns out to be
                    // already tracked or missing.
                    S3ClientReference.a.put(id, utility.d);
                    if (utility.a_4.c(id) == null) {
                        TransferDBUtil dbUtil = utility.b;
                        TransferRecord record = null;
                        Cursor cursor = null;
                        try {
                            cursor = TransferDBUtil.d.b(dbUtil.e(id), null, null, null, null);
                            if (cursor.moveToFirst()) {
                                record = new TransferRecord(id);
                                record.e(cursor);
                            }
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        // After a rolled-back insert, no row matches, and the upload ends with
                        // just this log line.
                        if (record == null) {
                            TransferUtility.f.f("Cannot find transfer with id: " + id);
                        } else {
                            utility.a_4.a(record);
                            record.d(utility.d, utility.b, utility.a_4, utility.c);
                        }
                    } else {
                        TransferUtility.f.e("Transfer has already been added: " + id);
                    }
                }

                uploadObserver.setTransferListener(new TransferListener() {
                    @Override
                    public void onStateChanged(int id, TransferState state) {
                        // Only COMPLETED is forwarded. Other terminal states never reach the
                        // listener.
                        if (TransferState.COMPLETED == state) {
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
                        ToastUtilsKt.showToast(context,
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
     * The id argument receives the upload's fileName, not the numeric transfer id.
     */
    public interface UploadListener {
        void onProgress(String id, long bytesCurrent, long bytesTotal);

        void onComplete(String id, String path);
    }
}
