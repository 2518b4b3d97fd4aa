/*
 * Fetches a transcript as JSON on a background thread and hands the parsed list to the player view
 * on the main thread. doInBackground reads the whole response and parses it with Gson through
 * TranscriptTypeToken. onPostExecute stores the result in the player's transcriptsByLanguage map
 * under trackKey. Once that map holds one entry fewer than captionModels, it reveals the
 * transcript frame and asks a video section holder to load the transcripts.
 */
package app.player.transcript;

import android.os.AsyncTask;
import android.view.View;

import com.solvoto.devel.model.media.TranscriptModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;

import app.player.widget.listener.PlayerRefEventListener;
import app.ui.delegates.SectionVideoDelegate;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Async transcript download task, parses the Transcript into a list of
 * {@link TranscriptModel}s and hands it to the player view on post execute
 */
public class TranscriptDownloadTask extends AsyncTask<Void, Integer, List<TranscriptModel>> {

    public final String trackKey;
    public final String url;
    /**
     * onPostExecute casts this to PlayerRefEventListener, so a non-null listener must be one; a
     * null listener skips all player updates.
     */
    public TranscriptDownloadListener listener;

    public interface TranscriptDownloadListener {
    }

    public TranscriptDownloadTask(String trackKey, String url, TranscriptDownloadListener listener) {
        super();

        this.trackKey = trackKey;
        this.url = url;
        this.listener = listener;
    }

    @Override
    public List<TranscriptModel> doInBackground(Void... voids) {
        // Starting from an empty list means an IOException returns an empty list rather than null,
        // so the map below still gets an entry for this key and the count can complete.
        List<TranscriptModel> list = new ArrayList<>();

        try {
            URL url = new URL(this.url);
            URLConnection urlConnection = url.openConnection();
            urlConnection.setRequestProperty("Accept", "application/json");

            BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
            StringBuilder output = new StringBuilder();

            String line;

            try {
                while ((line = reader.readLine()) != null) {
                    // Lines are joined with nothing between them; JSON does not need the line
                    // breaks between tokens.
                    output.append(line);
                }
            } finally {
                reader.close();
            }

            list = KnowledgeApp.gson.fromJson(output.toString(), new TranscriptTypeToken().getType());

        } catch (IOException e) {
            timber.log.Timber.e(e);
        }

        return list;
    }

    @Override
    public void onPostExecute(List<TranscriptModel> list) {
        if (listener != null) {
            ExoPlayerView playerView = ((PlayerRefEventListener) listener).player;
            timber.log.Timber.d("transcriptDownloaded: %s ", trackKey);
            // The map is keyed by trackKey, so downloading the same key again replaces its entry
            // without raising the size. For example, with five caption models the fourth distinct
            // key reaches the count of four checked next.
            playerView.transcriptsByLanguage.put(trackKey, list);
            // show the transcript button once every transcript is loaded
            if (playerView.transcriptsByLanguage.size() == playerView.captionModels.size() - 1) {
                playerView.binding.rightFrame.setVisibility(View.VISIBLE);
                // Only a video section's holder lists the transcript; the full-screen player has
                // none to load.
                ExoPlayerView.PlaybackListener playerListener = playerView.playbackState.listener;
                if (playerListener instanceof SectionVideoDelegate.VideoSectionViewHolder) {
                    ((SectionVideoDelegate.VideoSectionViewHolder) playerListener).loadTranscripts();
                }
            }
        }
    }
}
