/*
 * Plays a video full screen in one of two modes: a local file path, or an attachment model whose
 * time clips can be listed beside the player. onCreate takes settings from the intent, or from the
 * saved bundle when the activity is recreated. initData then fills a PlayerState, binds it to the
 * player view and starts the player. While the attachment plays, a runnable on the shared handler
 * reads the position once a second and highlights the matching clip, and clip taps seek and
 * restart that loop. Leaving by back, or on completion with autoplay on, hands the caller a seek
 * position and playing flag, or an autoplay flag.
 */
package com.solvoto.devel.activity.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.book.VideoTimeClipModel;
import com.solvoto.devel.model.media.Attachment;
import com.solvoto.devel.model.ui.BaseVideoPlayerTimeClipModel;
import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;
import com.solvoto.free_retrieve_prod_0000.R;

import com.google.android.exoplayer2.SimpleExoPlayer;
import app.analytics.EventRecorder;
import app.base.BaseActivity;
import app.databinding.ExoPlayerListBinding;
import app.dialogs.AudioRequestedFragment;
import app.player.widget.listener.PlayerState;
import app.prefs.SharedPrefsHelper;
import app.storage.ListDiffCallback;
import app.ui.adapter.TimeClipAdapter;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the player view's playback listener in attachment mode and as the click listener of
 * the clip list.
 */
public class VideoPlayerActivity extends BaseActivity implements
        ExoPlayerView.PlaybackListener, TimeClipAdapter.TimeClipClickListener
{
  /**
   * These keys name both intent extras and saved-state entries, so KEY_SEEK and the index keys are
   * read from either source in onCreate.
   */
  private static final String KEY_BOOK_ID = "book_id";
  private static final String KEY_METRIC_FEATURE_ID = "metric_feature_id";
  private static final String KEY_SEEK = "seek";
  private static final String KEY_VARIATION_INDEX = "variation_index";
  private static final String KEY_CAPTION_INDEX = "caption_index";
  private static final String KEY_TRANSCRIPT_INDEX = "transcript_index";
  private static final String KEY_LANGUAGE_INDEX = "language_index";
  /**
   * Public so callers and result handling can use the same extra names.
   */
  public static final String KEY_ATTACHMENT = "attachment";
  public static final String KEY_VIDEO_FILE_PATH = "video_file_path";
  public static final String KEY_FULL_SCREEN = "full_screen";
  public static final String KEY_PLAYBACK_SPEED_INDEX = "playback_speed_index";

  /**
   * Playback position in milliseconds, the unit getSeek returns and findClipAt receives.
   */
  public long seekPosition;
  public int bookId;
  public int metricFeatureId;
  /**
   * Starts at -1 on a first launch when the intent carries no value, while the other track indices
   * start at 0.
   */
  public int variationIndex;
  public int captionIndex;
  public int transcriptIndex;
  public int languageIndex;
  public int playbackSpeedIndex;
  public String videoFilePath;

  public AttachmentModel attachment;

  public ExoPlayerListBinding binding;
  public TimeClipAdapter clipAdapter;
  /**
   * Stays null in file path mode and when the attachment has no clips; it is built only together
   * with clipAdapter.
   */
  public ClipSyncRunnable syncRunnable;
  /**
   * Every clip sync run is posted here, and removeCallbacksAndMessages(null) cancels any pending
   * one.
   */
  public Handler handler;

  /**
   * Set to true when there are no clips to show, or restored from the bundle; otherwise false on a
   * first launch.
   */
  public boolean fullScreen;

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // These four come from the intent on every creation, because onSaveInstanceState does not
    // store them.
    bookId = getIntent().getIntExtra(KEY_BOOK_ID, 0);
    metricFeatureId = getIntent().getIntExtra(KEY_METRIC_FEATURE_ID, 0);
    videoFilePath = getIntent().getStringExtra(KEY_VIDEO_FILE_PATH);
    attachment = getIntent().getParcelableExtra(KEY_ATTACHMENT);

    // A null bundle means a first launch, so intent values and their defaults apply; otherwise the
    // values saved in onSaveInstanceState win.
    if(savedInstanceState == null)
    {
      seekPosition = getIntent().getLongExtra(KEY_SEEK, 0);
      variationIndex = getIntent().getIntExtra(KEY_VARIATION_INDEX, -1);
      captionIndex = getIntent().getIntExtra(KEY_CAPTION_INDEX, 0);
      transcriptIndex = getIntent().getIntExtra(KEY_TRANSCRIPT_INDEX, 0);
      languageIndex = getIntent().getIntExtra(KEY_LANGUAGE_INDEX, 0);
      // Speed index 1 is the default when the intent carries none, matching the file path branch
      // below.
      playbackSpeedIndex = getIntent().getIntExtra(KEY_PLAYBACK_SPEED_INDEX, 1);
    }
    else
    {
      seekPosition = savedInstanceState.getLong(KEY_SEEK);
      fullScreen = savedInstanceState.getBoolean(KEY_FULL_SCREEN);
      variationIndex = savedInstanceState.getInt(KEY_VARIATION_INDEX);
      captionIndex = savedInstanceState.getInt(KEY_CAPTION_INDEX);
      transcriptIndex = savedInstanceState.getInt(KEY_TRANSCRIPT_INDEX);
      languageIndex = savedInstanceState.getInt(KEY_LANGUAGE_INDEX);
      playbackSpeedIndex = savedInstanceState.getInt(KEY_PLAYBACK_SPEED_INDEX);
    }

    handler = new Handler();

    super.onCreate(savedInstanceState);
  }

  @Override
  public void initViews()
  {
  }

  @Override
  public void initData()
  {
    // Inflates the layout and keeps the binding that every later method reads views from.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_video_player);

    // File path mode: the clip list and the full screen toggle are hidden, and the path is wrapped
    // in a plain Attachment.
    if(!TextUtils.isEmpty(videoFilePath))
    {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

      binding.container.setVisibility(View.GONE);
      binding.player.setActionFullscreenVisibility(View.GONE);

      Attachment attachment = new Attachment();
      attachment.setVideoFilePath(videoFilePath);

      // createFilePathIntent sets no seek, so this is 0 on a first launch and the saved position
      // after recreation.
      long position = seekPosition;

      PlayerState config = new PlayerState(null);
      config.player = this;
      // Unlike the attachment branch, no listener is set and captions are off, with all track
      // indices at their defaults.
      config.listener = null;
      config.settings = null;
      config.attachment = attachment;
      config.attachmentModel = null;
      config.position = position;
      config.fullscreen = false;
      config.playWhenReady = true;
      config.captionsEnabled = false;
      config.variationIndex = -1;
      config.captionIndex = 0;
      config.languageIndex = 0;
      config.optionIndex = 0;
      config.playbackIndex = 1;

      binding.player.bindPlaybackState(config);
    }
    else
    {
      // Without an attachment a toast is shown and the method returns before initializePlayer, so
      // the player is never started.
      if(attachment == null)
      {
        AppUtilsKt.showToast(this, getString(R.string.network_generic_error));

        binding.player.setTopBarLayoutVisibility(View.GONE);
        return;
      }

      // With no clips the list is hidden and the player is set to full screen from the start.
      if(attachment.getTimeClips().size() == 0)
      {
        // Hide clips if there's no time clips
        fullScreen = true;

        binding.container.setVisibility(View.GONE);
        binding.player.setActionFullscreenVisibility(View.GONE);
      }
      else
      {
        List<VideoTimeClipModel> clips = attachment.getTimeClips();
        syncRunnable = new ClipSyncRunnable(clips);

        // Create the clip adapter and init with current data
        {
          clipAdapter = new TimeClipAdapter(false, this);
          clipAdapter.setHasStableIds(true);
          binding.list.setAdapter(clipAdapter);

          List<BaseVideoPlayerTimeClipModel> items = new ArrayList<>();

          VideoTimeClipModel selectedClip = null;

          // The clip lookup runs only for a positive seek; a zero seek selects the first clip in
          // the loop below.
          if (seekPosition > 0)
            selectedClip = AppUtilsKt.findClipAt(clips, seekPosition);

          for (int i = 0; i < clips.size(); i++)
          {
            VideoTimeClipModel clipModel = clips.get(i);
            BaseVideoPlayerTimeClipModel adapterModel = new BaseVideoPlayerTimeClipModel(clipModel);

            // With no seek, the first clip is selected. Otherwise it is the clip found at the seek
            // position, matched by reference. Before the first clip, that is the first clip.
            if ((seekPosition == 0 && i == 0) ||
                    (seekPosition > 0 && clipModel == selectedClip))
            {
              adapterModel.setSelected(true);
            }

            items.add(adapterModel);
          }

          // The diff dispatches item-level changes from the adapter's current list to the new one;
          // the list is then assigned and a full refresh follows.
          ListDiffCallback<BaseVideoPlayerTimeClipModel> callback = new ListDiffCallback<>(items, clipAdapter.items);
          DiffUtil.calculateDiff(callback).dispatchUpdatesTo(new AdapterListUpdateCallback(clipAdapter));

          clipAdapter.items = items;
          clipAdapter.notifyDataSetChanged();
        }
      }

      // Both branches that reach the player set the window flag.
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

      PlayerState config = new PlayerState(null);
      config.player = this;
      config.listener = this;
      config.settings = null;
      config.attachment = null;
      config.attachmentModel = attachment;
      config.position = seekPosition;
      config.fullscreen = fullScreen;
      config.playWhenReady = true;
      config.captionsEnabled = true;
      // Indices pass through as read: languageIndex takes transcriptIndex and optionIndex takes
      // languageIndex.
      config.variationIndex = variationIndex;
      config.captionIndex = captionIndex;
      config.languageIndex = transcriptIndex;
      config.optionIndex = languageIndex;
      config.playbackIndex = playbackSpeedIndex;

      binding.player.bindPlaybackState(config);
    }

    // Reached by both playing branches, after the state is bound.
    binding.player.initializePlayer();
  }

  @Override
  public void onPrepared()
  {
    // Starts the clip sync loop one second after the player reports it is prepared.
    handler.postDelayed(syncRunnable, 1000);
  }

  @Override
  public void hideLoading()
  {
    binding.progress.setVisibility(View.GONE);
  }

  @Override
  public void showLoading()
  {
    binding.progress.setVisibility(View.VISIBLE);
  }

  @Override
  public void onBackPressed()
  {
    Intent result = new Intent();

    // Seek and playing state are read before pause, so is_playing reflects playback as it was when
    // back was pressed; a null player counts as not playing.
    long seek = binding.player.getSeek();
    SimpleExoPlayer player = binding.player.player;
    boolean isPlaying = player != null && player.isPlaying();

    result.putExtra("result_seek", seek);
    result.putExtra("is_playing", isPlaying);

    binding.player.pause();

    setResult(RESULT_OK, result);
    finish();
    overridePendingTransition(R.anim.backward_left_to_right, R.anim.backward_right_to_left);
  }

  @Override
  public void onStop()
  {
    super.onStop();
    // Pausing on stop keeps the video from playing on while the screen is hidden.
    binding.player.pause();
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    // Pending sync runs are cancelled before the player is released, since each run reads the
    // player's position.
    handler.removeCallbacksAndMessages(null);
    binding.player.releasePlayer();
    binding.player.clearResources();
  }

  @Override
  public void onSaveInstanceState(Bundle outState)
  {
    // Values are read live from the player view, so track, speed and full screen changes made
    // during playback survive recreation.
    outState.putLong(KEY_SEEK, binding.player.getSeek());
    outState.putBoolean(KEY_FULL_SCREEN, binding.player.playbackState.fullscreen);
    outState.putInt(KEY_VARIATION_INDEX, binding.player.getVariationIndex());
    outState.putInt(KEY_CAPTION_INDEX, binding.player.getCaptionIndex());
    outState.putInt(KEY_TRANSCRIPT_INDEX, binding.player.getTranscriptIndex());
    outState.putInt(KEY_LANGUAGE_INDEX, binding.player.getLanguageIndex());
    outState.putInt(KEY_PLAYBACK_SPEED_INDEX, binding.player.getPlaybackSpeedIndex());

    super.onSaveInstanceState(outState);
  }

  @Override
  public void onVideoAction(int mediaId, String downloadType)
  {
    // Opens the request dialog for this book and the given media id and download type.
    AudioRequestedFragment fragment = AudioRequestedFragment.newInstance(
            bookId,
            mediaId,
            downloadType,
            false);

    fragment.show(getSupportFragmentManager(), AudioRequestedFragment.TAG);
  }

  @Override
  public void onCompleted()
  {
    // The sync loop stops at the end of playback; without autoplay the activity stays open on the
    // finished video.
    handler.removeCallbacksAndMessages(null);
    boolean isAutoplayEnabled = SharedPrefsHelper.isAutoplayVideoEnabled();

    if (isAutoplayEnabled)
    {
      // The caller receives autoplay_next instead of a seek position.
      Intent intent = new Intent();
      intent.putExtra("autoplay_next", true);

      setResult(RESULT_OK, intent);
      finish();
      overridePendingTransition(R.anim.backward_left_to_right, R.anim.backward_right_to_left);
    }
  }

  @Override
  public void onProgress(int rate, long millis, long totalDuration)
  {
    // Each progress report goes to analytics tagged with the book and metric feature id from the
    // intent.
    EventRecorder recorder = EventRecorder.getInstance();
    recorder.recordVideoView(bookId, metricFeatureId, rate, millis, totalDuration);
  }

  @Override
  public void onClipSelected(int position)
  {
    // The clip is looked up before selection changes, by its adapter position.
    BaseVideoPlayerTimeClipModel clip = clipAdapter.items.get(position);

    // Cancel the pending clip sync before seeking
    handler.removeCallbacksAndMessages(null);

    clipAdapter.selectClip(position);
    clipAdapter.notifyDataSetChanged();

    // The clip position is multiplied by 1000 in long arithmetic, so a value of 75 seeks to 75000
    // ms.
    binding.player.seekTo((long) clip.getTimeClip().getVideoPosition() * 1000L);

    // Resume the clip sync from the new position
    handler.postDelayed(syncRunnable, 1000);
  }

  /**
   * Keeps the highlighted clip in step with playback by polling once a second. Each run reposts
   * itself, so the loop only ends when the handler's callbacks are removed: on completion or in
   * onDestroy. A clip tap cancels it and starts it again after the seek.
   */
  public class ClipSyncRunnable implements Runnable
  {
    public List<VideoTimeClipModel> clips;

    public ClipSyncRunnable(List<VideoTimeClipModel> models)
    {
      this.clips = models;
    }

    @Override
    public void run()
    {
      // Position in milliseconds, matched to a clip and then to its adapter row by id.
      long timeMillis = binding.player.getSeek();

      VideoTimeClipModel clip = AppUtilsKt.findClipAt(clips, timeMillis);

      int position = clipAdapter.indexOfClipId(clip.getId());
      clipAdapter.selectClip(position);

      // Each run reposts itself, which keeps the once-a-second poll going.
      handler.postDelayed(syncRunnable, 1000);
    }
  }

  @Override
  public void onBufferedProgress(long seek, int variationIndex, int captionIndex, int transcriptIndex, int languageIndex, int playbackSpeedIndex)
  {
    // The clip list is only shown outside of full screen
    boolean fullScreen = binding.player.playbackState.fullscreen;
    // Runs on every buffered progress report, so the list appears or hides as the player enters or
    // leaves full screen; the parameters are not used here.
    binding.container.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
  }

  // region Intent builders

  public static Intent createIntent(
          Context context,
          int bookId,
          int metricFeatureId,
          long seekPosition,
          int captionTrackIndex,
          int languageTrackIndex,
          int screenTranscriptIndex,
          int languageIndex,
          int playbackSpeedIndex,
          AttachmentModel attachment)
  {
    // captionTrackIndex is stored under the variation key and languageTrackIndex under the caption
    // key; for example 2 and 1 arrive as variationIndex 2 and captionIndex 1.
    Intent intent = new Intent(context, VideoPlayerActivity.class);
    intent.putExtra(KEY_BOOK_ID, bookId);
    intent.putExtra(KEY_METRIC_FEATURE_ID, metricFeatureId);
    intent.putExtra(KEY_SEEK, seekPosition);
    intent.putExtra(KEY_VARIATION_INDEX, captionTrackIndex);
    intent.putExtra(KEY_CAPTION_INDEX, languageTrackIndex);
    intent.putExtra(KEY_TRANSCRIPT_INDEX, screenTranscriptIndex);
    intent.putExtra(KEY_LANGUAGE_INDEX, languageIndex);
    intent.putExtra(KEY_PLAYBACK_SPEED_INDEX, playbackSpeedIndex);
    intent.putExtra(KEY_ATTACHMENT, attachment);

    return intent;
  }

  public static Intent createAttachmentIntent(Context context, int bookId, int metricFeatureId, AttachmentModel attachmentModel)
  {
    // Without seek or index extras, onCreate falls back to seek 0, variation -1, other indices 0
    // and speed index 1.
    Intent intent = new Intent(context, VideoPlayerActivity.class);
    intent.putExtra(KEY_BOOK_ID, bookId);
    intent.putExtra(KEY_METRIC_FEATURE_ID, metricFeatureId);
    intent.putExtra(KEY_ATTACHMENT, attachmentModel);

    return intent;
  }

  public static Intent createFilePathIntent(Context context, String videoFilePath)
  {
    // Only the path is set, so bookId and metricFeatureId read as 0 and initData takes the file
    // path branch when the path is non-empty.
    Intent intent = new Intent(context, VideoPlayerActivity.class);
    intent.putExtra(KEY_VIDEO_FILE_PATH, videoFilePath);

    return intent;
  }

  /** The name the assessment adapter uses for a local video; same as createFilePathIntent. */
  public static Intent newIntent(Context context, String videoFilePath) {
    return createFilePathIntent(context, videoFilePath);
  }
}
