/*
 * Requests translated audio for the fragment's book and media in the fragment's language. When the
 * notify box is checked, it first subscribes to the media's audio variation over the socket and
 * keeps the message in the manager's subscription list. It then posts the request with the
 * language and notify flag, tracks its status in a holder live data, and dismisses the fragment
 * once that holder emits.
 */
package app.dialogs;

import android.view.View;

import com.google.gson.Gson;
import com.solvoto.devel.model.socket.SocketMediaModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import androidx.lifecycle.MutableLiveData;

import app.request.RequestStatusCallback;
import app.socket.SocketManager;
import app.sync.KnowledgeRepository;
import app.viewmodel.RepositoryViewModel;
import util.AppStrings;

import java.util.HashMap;

public final class TranslateAudioClickListener implements View.OnClickListener {
    public final AudioRequestedFragment owner;

    public TranslateAudioClickListener(AudioRequestedFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        AudioRequestedFragment audio = this.owner;
        if (audio.binding.checkBox.isChecked()) {
            SocketManager socketManager = SocketManager.getInstance();
            int mediaId = audio.mediaId;
            SocketMediaModel socketModel = new SocketMediaModel();
            socketModel.setCommand("c/media/subscribeToAudioVariation");
            socketModel.setMediaId(mediaId);
            Gson gson = new Gson();
            String subscribeToAudio = gson.toJson(socketModel);
            socketManager.subscriptions.add(subscribeToAudio);
            socketManager.webSocket.send(subscribeToAudio);
        }
        RepositoryViewModel viewModel = audio.viewModel;
        int bookId = audio.bookId;
        int mediaId = audio.mediaId;
        String language = audio.language;
        boolean notify = audio.binding.checkBox.isChecked();
        HashMap<String, String> params = new HashMap<>();
        params.put("language", language);
        // The flag goes out as the string true or false, matching the box state read just above.
        params.put("notifyWhenComplete", String.valueOf(notify));
        KnowledgeRepository repo = viewModel.repository;
        MutableLiveData requestHolder = AppStrings.createHolder(repo);
        // The callback receives the repository's shared view state and state live data along with
        // the new holder; only the holder is observed here.
        KnowledgeApp.apiService.generateTranslatedAudio(bookId, mediaId, params).enqueue(new RequestStatusCallback<>("REQUEST_GENERATE_TRANSLATED_AUDIO", repo.viewState, repo.stateLiveData, requestHolder));
        requestHolder.observe(audio, new TranscriptObserver(audio));
    }
}
