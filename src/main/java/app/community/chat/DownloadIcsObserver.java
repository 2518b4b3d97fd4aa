/*
 * The calendar text is written to a document path named by the answer's file name. The file is
 * shared through a content Uri and offered to any app that views text/calendar. A failed write or
 * a missing viewer ends in a snackbar instead of an exception.
 */
package app.community.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.solvoto.devel.model.schedules.DownloadIcsResponseModel;
import com.solvoto.free_retrieve_prod_0000.R;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import app.util.AppUtilsKt;

/**
 * Writes a scheduled event's calendar text to a file under its file name and hands the file to
 * the calendar app. An answer without calendar text does nothing.
 */
public final class DownloadIcsObserver implements androidx.lifecycle.Observer<DownloadIcsResponseModel> {
    public final ChatMessagesFragment fragment;

    public DownloadIcsObserver(ChatMessagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(DownloadIcsResponseModel model) {
        // requireContext and requireActivity below throw once the fragment is detached, so a late
        // answer is dropped here.
        if (model == null || TextUtils.isEmpty(model.getIcsData()) || !fragment.isAdded()) {
            return;
        }
        Context context = fragment.requireContext();
        File file = new File(AppUtilsKt.documentFilePath(context, model.getFileName()));
        // try-with-resources closes the writer even when the write fails. A failure returns before
        // any Uri or intent is built.
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(model.getIcsData());
        } catch (IOException ex) {
            timber.log.Timber.e(ex);
            AppUtilsKt.showSnackbar(fragment.requireActivity(), fragment.getString(R.string.error_media_file_creation_error));
            return;
        }
        // The authority is the app's package name plus ".provider".
        Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The grant lets the receiving calendar app read the content Uri it is handed.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "text/calendar");
        if (AppUtilsKt.isIntentResolvable(fragment.requireActivity(), intent)) {
            fragment.startActivity(intent);
        } else {
            AppUtilsKt.showSnackbar(fragment.requireActivity(), fragment.getString(R.string.error_intent_action_view_not_found));
        }
    }
}
