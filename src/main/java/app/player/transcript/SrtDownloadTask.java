package app.player.transcript;

import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;

import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;

import app.player.widget.listener.PlayerRefListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Async download of the given subtitle url, returns a {@link Uri} to a local file.
 * If the file exists, it returns it. Otherwise, this task downloads the subtitle file and
 * converts its timestamps to the SRT format.
 */
public class SrtDownloadTask extends AsyncTask<Void, Integer, Uri> {

    public final SrtDownloadListener listener;
    public final String url;
    public final String languageCode;
    public final String mediaId;
    public final int trackIndex;

    public SrtDownloadTask(int trackIndex, String mediaId, String languageCode, String url, SrtDownloadListener listener) {
        super();

        this.trackIndex = trackIndex;
        this.mediaId = mediaId;
        this.languageCode = languageCode;
        this.url = url;

        this.listener = listener;
    }

    public interface SrtDownloadListener {
    }

    @Override
    public Uri doInBackground(Void... voids) {

        // Cache file name is built from the media, language and track index. For example "42",
        // "en" and 1 give "42_en_1_captions.srt", so the same inputs always map to the same file.
        File file = new File(KnowledgeApp.appContext.getCacheDir(), String.format("%s_%s_%s%s", mediaId, languageCode, trackIndex, "_captions.srt"));

        // An existing file is returned as is, without checking its contents or downloading again.
        if (file.exists()) {
            return Uri.fromFile(file);
        }

        try {

            // The empty file created here is removed again if a later step throws or returns
            // early, so later calls do not return it from the check above.
            file.delete();
            file.createNewFile();

            URL url = new URL(this.url);
            URLConnection urlConnection = url.openConnection();
            InputStream in = urlConnection.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));

            StringBuilder output = new StringBuilder();
            String line;

            // readLine strips line terminators, so each line gets "\n" again to keep the cue
            // blocks apart.
            try {
                while ((line = reader.readLine()) != null) {
                    output.append(line).append("\n");
                }
            } finally {
                reader.close();
            }

            // 00:00:00.000 -> 00:00:00,000
            String cleanedSRT = output.toString().replaceAll("(\\d{1,2}:\\d{1,2}:\\d{1,2})\\.(\\d{1,4})", "$1,$2");

            // remove <br /> tags
            cleanedSRT = cleanedSRT.replaceAll("\\s+<br \\/>\\s+", " ");

            // An empty body writes nothing, removes the empty file and returns null.
            if (cleanedSRT.length() == 0) {
                file.delete();
                return null;
            }

            OutputStream os = new FileOutputStream(file);
            try {
                // getBytes encodes with the platform default charset.
                os.write(cleanedSRT.getBytes());
            } finally {
                os.close();
            }

        } catch (IOException e) {
            timber.log.Timber.e(e);
            file.delete();
            return null;
        }

        return Uri.fromFile(file);
    }

    @Override
    public void onPostExecute(Uri uri) {
        if (listener != null) {
            // The listener must be a PlayerRefListener, or this cast throws ClassCastException.
            ExoPlayerView playerView = ((PlayerRefListener) listener).player;
            // A failed download is kept with no file, so it still counts as finished below, and
            // loadCaptions finds no file for its language.
            timber.log.Timber.d("srtFileDownloaded: %s ", uri);
            // This is set on every arrival and cleared only when the count check below passes.
            // Entries are keyed by language code, so a repeated code overwrites and does not raise
            // the count. With 4 tracks, the button appears after 3 distinct codes.
            playerView.stopped = true;
            playerView.captionUris.put(languageCode, uri);
            // show the captions button once every caption file is cached
            if (playerView.captionUris.size() == playerView.captionModels.size() - 1) {
                playerView.stopped = false;
                playerView.binding.topFrame.setVisibility(View.VISIBLE);
            }
        }
    }
}
