/*
 * Dialog that plays a tutorial video and records viewing analytics. onCreate reads the book and
 * tutorial ids from the arguments, onViewCreated observes the matching Tutorial row through a Room
 * LiveData and wires the footer and action buttons, and the player callbacks either hand playback
 * to VideoPlayerActivity, open AudioRequestedFragment or record progress. onAttach requires the
 * host context to implement TutorialHostListener.
 */
package app.dialogs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.solvoto.devel.activity.video.VideoPlayerActivity;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;
import com.solvoto.free_retrieve_prod_0000.R;

import app.analytics.EventRecorder;
import app.database.dao.TutorialDaoImpl;
import app.database.dao.SingleTutorialLoader;
import app.databinding.VideoPlayerBinding;
import app.util.AppUtilsKt;
import app.viewmodel.TutorialViewModel;

public class TutorialFragment extends androidx.fragment.app.DialogFragment implements ExoPlayerView.PlaybackListener {
    public static final String TAG = TutorialFragment.class.getName();
    public int bookId;
    public VideoPlayerBinding binding;
    public TutorialHostListener hostListener;
    public int tutorialId;
    public TutorialViewModel viewModel;

    /**
     * Contract the host context must implement; onAttach casts the context to it.
     */
    public interface TutorialHostListener {
        void onPageSelected(int i);
    }

    @Override
    public void onBufferedProgress(long seek, int videoId, int captionId, int transcriptionId, int languageId, int playbackSpeedId) {
        Context requireContext = requireContext();
        int i = this.bookId;
        Intent intent = VideoPlayerActivity.createIntent(requireContext, i, 10, seek, videoId, captionId, transcriptionId, languageId, playbackSpeedId, this.viewModel.tutorial.getAttachment());
        this.binding.videoPlayer.pause();
        startActivity(intent);
        AppUtilsKt.overridePendingTransitionForward(requireActivity());
    }

    @Override
    public void onVideoAction(int videoId, String captionPath) {
        AudioRequestedFragment.newInstance(this.bookId, videoId, captionPath, true).show(getParentFragmentManager(), AudioRequestedFragment.TAG);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            this.hostListener = (TutorialHostListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString());
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs non-null arguments; a missing key yields 0, since Bundle.getInt defaults to 0.
        this.bookId = getArguments().getInt("book_id");
        this.tutorialId = getArguments().getInt("tutorial_id");
        // Scoped to this fragment, so the view model lives as long as the dialog and is not shared
        // with the host activity.
        this.viewModel = new androidx.lifecycle.ViewModelProvider(this).get(TutorialViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (VideoPlayerBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.tutorial_fragment, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onPause() {
        this.binding.controlsLayout.setVisibility(View.VISIBLE);
        ExoPlayerView videoPlayer = this.binding.videoPlayer;
        videoPlayer.reportProgress();
        videoPlayer.releasePlayer();
        super.onPause();
    }

    @Override
    public void onPrepared() {
    }

    @Override
    public void onProgress(int captionIndex, long currentPosition, long duration) {
        EventRecorder.getInstance().recordVideoView(this.bookId, 10, captionIndex, currentPosition, duration);
    }

    @Override
    public void onResume() {
        Window dialogWindow = requireDialog().getWindow();
        if (dialogWindow != null) {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and 17 is Gravity.CENTER,
            // so the dialog spans the screen width and sits centered.
            dialogWindow.setLayout(-1, -2);
            dialogWindow.setGravity(17);
        }
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.footerText.setOnClickListener(new RemoveTutorialClickListener(this));
        this.binding.actionButton.setOnClickListener(new MarkTutorialViewedClickListener(this));
        int id = this.tutorialId;
        TutorialDaoImpl tutorialDao = (TutorialDaoImpl) KnowledgeApp.retrieveDb.tutorialDao();
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Tutorial WHERE id LIKE ?", 1);
        // Binds the tutorial id to the single LIKE placeholder in the query.
        query.bindLong(1, id);
        // Observe the tutorial row, refreshed whenever the Tutorial table changes
        tutorialDao.database.getInvalidationTracker().createLiveData(new String[]{"Tutorial"}, false, new SingleTutorialLoader(tutorialDao, query)).observe(getViewLifecycleOwner(), new TutorialObserver(this));
        // A view event is recorded each time the view is created, including after recreation.
        EventRecorder.getInstance().recordEntityEvent(this.bookId, "VIEW", 10, "TUTORIAL", this.tutorialId);
    }
}
