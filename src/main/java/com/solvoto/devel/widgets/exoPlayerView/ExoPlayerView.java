/*
 * A FrameLayout that hosts an ExoPlayer SimpleExoPlayer for one attachment's video or audio, with
 * menus for quality, captions, transcripts, audio language and playback speed. Callers first call
 * bindPlaybackState, which stores the shared PlayerState, builds every option list from the
 * attachment and starts background caption and transcript downloads. Then initializePlayer picks a
 * default quality, wires the control listeners, resolves a playback URL, builds a progressive
 * media source and seeks to the saved position. Selection indexes and the playback position live
 * in PlayerState, whose listener gets prepared, completed and progress events. releasePlayer and
 * clearResources tear the player and the lists down.
 */
package com.solvoto.devel.widgets.exoPlayerView;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.material.snackbar.Snackbar;
import app.databinding.ExoPlayerVideoViewBinding;
import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.book.CaptionDataModel;
import com.solvoto.devel.model.book.VideoVariationModel;
import com.solvoto.devel.model.media.TranscriptModel;
import com.solvoto.devel.model.ui.BaseAudioVariationModel;
import com.solvoto.devel.model.ui.BaseVideoCaptionModel;
import com.solvoto.devel.model.ui.BaseVideoVariationModel;
import com.solvoto.devel.model.ui.PlaybackSpeedModel;
import app.prefs.SharedPrefsHelper;
import com.solvoto.devel.singleton.KnowledgeApp;
import app.player.transcript.SrtDownloadTask;
import app.player.transcript.TranscriptDownloadTask;
import app.util.AppUtilsKt;
import com.solvoto.free_retrieve_prod_0000.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.TimeBar;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.solvoto.devel.model.captions.CaptionLanguage;
import app.player.widget.listener.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import timber.log.Timber;

/**
 * Option lists are filled by bindPlaybackState and read by index through the indexes kept in
 * playbackState, so each index must stay within its list.
 */
public class ExoPlayerView extends FrameLayout {

    /**
     * Inflated in the constructor with this view as parent; gives access to the player view, the
     * option frames and the images.
     */
    public ExoPlayerVideoViewBinding binding;

    /**
     * Set only by bindPlaybackState; nearly every method dereferences it without a null check, so
     * it must be bound before anything else runs.
     */
    public PlayerState playbackState;

    /**
     * Maps a caption language string to the file URI of a cached .srt in the app cache directory;
     * loadCaptions looks entries up with playbackState.sourceUrl.
     */
    public final HashMap<String, Uri> captionUris = new HashMap<>();

    /**
     * Cleared in bindPlaybackState before transcript downloads start; getTranscript reads it by
     * playbackState.sourceName and falls back to the "EN" key.
     */
    public final HashMap<String, List<TranscriptModel>> transcriptsByLanguage = new HashMap<>();

    /**
     * Index 0 is the "captions off" entry added first in bindPlaybackState, so attachment caption
     * i sits at index i + 1; captionIndex indexes this list.
     */
    public final List<BaseVideoCaptionModel> captionModels = new ArrayList<>();

    /**
     * Holds one entry per attachment caption with no "off" entry, so languageIndex i corresponds
     * directly to caption i.
     */
    public final List<BaseVideoCaptionModel> transcriptCaptionModels = new ArrayList<>();

    /**
     * One entry per transcoded variation that has a quality name, in variation order;
     * getQualityUrl and indexOfQuality index it with variationIndex.
     */
    public final List<BaseVideoVariationModel> qualityModels = new ArrayList<>();

    /**
     * One entry per caption language, carrying the audio variations whose language type id
     * matches; getLanguageUrl indexes it with optionIndex.
     */
    public final List<BaseAudioVariationModel> languageModels = new ArrayList<>();

    /**
     * Parsed from a string-array resource in bindPlaybackState; initializePlayer reads the speed
     * at playbackState.playbackIndex.
     */
    public final List<PlaybackSpeedModel> playbackSpeeds = new ArrayList<>();

    /**
     * Null before initializePlayer and after releasePlayer; pause, seekTo, getSeek and
     * reportProgress check for that, other methods do not.
     */
    public SimpleExoPlayer player;

    /**
     * Built in initializePlayer and reloadMedia; loadCaptions reuses it for the subtitle source
     * and fails fast when it is still null.
     */
    public DataSource.Factory dataSourceFactory;

    /**
     * The video-only progressive source; loadCaptions merges it with a subtitle source, and
     * selectCaption re-prepares it alone to drop captions.
     */
    public com.google.android.exoplayer2.source.MediaSource mediaSource;

    /**
     * When true, initializePlayer never sets playWhenReady and the ready-state handling below does
     * nothing.
     */
    public boolean stopped;

    /**
     * Shared by the player and the data source factory so both use one bandwidth estimate;
     * reloadMedia reuses it.
     */
    public DefaultBandwidthMeter bandwidthMeter;

    /**
     * The single text output currently registered on the player, kept so loadCaptions can remove
     * it before adding a new one.
     */
    private CuesListener activeCuesListener;

    /**
     * Scrub Bar/Progress Bar Seek Position
     */
    public final TimeBar.OnScrubListener scrubListener = new TimeBar.OnScrubListener() {
        // Logs only; position is read when scrubbing starts and stops.
        @Override
        public void onScrubMove(TimeBar timeBar, long position) {
            Timber.d("onScrubMove", new Object[0]);
        }

        @Override
        public void onScrubStart(TimeBar timeBar, long position) {
            // reportProgress compares the last saved position with the player's current one, so
            // this reports how far playback advanced before the user starts dragging.
            Timber.d("onScrubStart", new Object[0]);

            reportProgress();
        }

        @Override
        public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
            // Storing the new position makes it the baseline for the next progress report.
            Timber.d("onScrubStop", new Object[0]);

            savePosition();
        }
    };

    /**
     * Keeps the loading spinner and player view in step with the player and turns the ready and
     * ended states into listener callbacks and position saves.
     */
    public final Player.EventListener playerEventListener = new Player.EventListener() {
        @Override
        public void onPositionDiscontinuity(int reason) {
            Timber.d("onPositionDiscontinuity", new Object[0]);
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            Timber.d("onRepeatModeChanged", new Object[0]);
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            Timber.d("onShuffleModeEnabledChanged", new Object[0]);
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            Timber.d("onLoadingChanged", new Object[0]);

            // The spinner follows the player's loading flag directly, independent of the ready and
            // ended handling below.
            binding.loadingProgress.setVisibility(isLoading ? VISIBLE : GONE);
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int state) {
            Timber.d("onPlayerStateChanged", new Object[0]);

            // 3: ready, 4: ended
            if (state == 3) {
                // The library reports the ready state again after each rebuffer or seek, so
                // onPrepared can fire more than once per video, and each time the position is
                // saved.
                if (playWhenReady && stopped == false) {
                    binding.playerView.setVisibility(VISIBLE);
                    binding.loadingProgress.setVisibility(GONE);

                    if (playbackState.listener != null) {
                        playbackState.listener.onPrepared();
                    }

                    // Saving here sets the baseline that the next reportProgress measures from.
                    savePosition();
                }
            } else if (state == 4 && playWhenReady) {
                // Ended is handled only while playWhenReady is true.
                binding.loadingProgress.setVisibility(GONE);

                // Reporting must come before saving: reportProgress needs the saved position to
                // lag the current one, and saving first would make them equal and suppress the
                // final report.
                reportProgress();
                savePosition();

                if (playbackState.listener != null) {
                    playbackState.listener.onCompleted();
                }
            }
        }

        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {
            Player.EventListener.super.onTimelineChanged(timeline, reason);
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            Timber.d("onPlayerError", new Object[0]);
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            Timber.d("onPlaybackParametersChanged", new Object[0]);
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            Timber.d("onTracksChanged", new Object[0]);
        }

        @Override
        public void onSeekProcessed() {
            Timber.d("onSeekProcessed", new Object[0]);
        }

        @Override
        public void onIsPlayingChanged(boolean playWhenReady) {
            Player.EventListener.super.onIsPlayingChanged(playWhenReady);
        }

        @Override
        public void onPlaybackSuppressionReasonChanged(int repeatMode) {
            Player.EventListener.super.onPlaybackSuppressionReasonChanged(repeatMode);
        }
    };

    public static final int UNSET_INDEX = 0;

    /**
     * Constructor
     *
     * @param context - view context
     * @param attrs   - view attributes
     */
    public ExoPlayerView(Context context, AttributeSet attrs) {
        // The only constructor takes attributes, so the view is meant to be created from a layout
        // file.
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToParent true makes the inflated layout a child of this FrameLayout right away.
        binding = (ExoPlayerVideoViewBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.exo_player_video_view, this, true);
    }

    /**
     * Check AttachmentModel Transcoding State, Variation Lists
     *
     * @return attachmentModelUrl - highest resolution variation URL, the attachment URL or null
     */
    private String getHighestResolutionVideoFromAttachment() {
        // Returns the last entry of the variation list, or the plain attachment URL while
        // transcoding is "PENDING" or when there are no variations; with three variations the URL
        // of index 2 is used. Null when no attachment model is bound.
        String attachmentModelUrl = null;

        if (playbackState.attachmentModel == null) {
            return null;
        }

        if ("PENDING".equals(playbackState.attachmentModel.getTranscodingState()) || playbackState.attachmentModel.getVariations() == null || playbackState.attachmentModel.getVariations().size() <= 0) {
            return playbackState.attachmentModel.getUrl();
        } else {
            final int variationSize = playbackState.attachmentModel.getVariations().size();
            attachmentModelUrl = playbackState.attachmentModel.getVariations().get(variationSize - 1).getUrl();
        }

        return attachmentModelUrl;
    }

    /**
     * Language Model Video Variation URL
     *
     * @return variationModelUrl
     */
    private String getLanguageUrl() {
        // Used only when optionIndex is above 0 and the chosen language has variations;
        // variationIndex then indexes that language's own variation list and must lie within it.
        // Example: optionIndex 2, variationIndex 1 gives languageModels[2].variations[1].
        String variationModelUrl = null;

        if (playbackState.optionIndex > 0 && languageModels.size() > 0) {
            if (playbackState.variationIndex > -1) {
                if (languageModels.get(playbackState.optionIndex).getVariations() != null && languageModels.get(playbackState.optionIndex).getVariations().size() > 0) {
                    variationModelUrl = languageModels.get(playbackState.optionIndex).getVariations().get(playbackState.variationIndex).getUrl();
                }
            }
        }
        return variationModelUrl;
    }

    /**
     * Quality Model Variation URL
     *
     * @return variationModelUrl
     */
    private String getQualityUrl() {
        // A variationIndex of -1 means no quality chosen yet and yields null, as does an empty
        // quality list.
        String variationModelUrl = null;

        if (playbackState.variationIndex > -1 && qualityModels.size() > 0) {
            variationModelUrl = qualityModels.get(playbackState.variationIndex).getUrl();
        }
        return variationModelUrl;
    }

    /**
     * Get Video Playback URL
     *
     * @return playbackUrl
     */
    private String getPlaybackUrl() {
        // Picks the first non-empty URL in priority order: alternate audio language, chosen
        // quality, last transcoded variation, then the attachment model URL.
        String playbackUrl;

        if (!TextUtils.isEmpty(getLanguageUrl())) {
            return getLanguageUrl();
        } else if (!TextUtils.isEmpty(getQualityUrl())) {
            return getQualityUrl();
        } else if (!TextUtils.isEmpty(getHighestResolutionVideoFromAttachment())) {
            return getHighestResolutionVideoFromAttachment();
        } else if (playbackState.attachmentModel != null) {
            // Reached only when the variation URL came back empty, so the attachment model's own
            // URL is tried.
            playbackUrl = playbackState.attachmentModel.getUrl();
        } else if (playbackState.attachment != null) {
            // A bound attachment, rather than an attachment model, plays from its video file path.
            playbackUrl = playbackState.attachment.getVideoFilePath();
        } else {
            return null;
        }

        return playbackUrl;
    }

    /**
     * Load Captions
     */
    public final void loadCaptions() {
        // Null when no cached caption file was registered under the current sourceUrl; then only
        // playback is resumed.
        final Uri captionFile = captionUris.get(playbackState.sourceUrl);
        if (captionFile != null) {
            // The sourceUrl key also serves as the track's language tag.
            final Format captionFormat = Format.createTextSampleFormat(null, "application/x-subrip", 1, playbackState.sourceUrl);

            // Throws a NullPointerException here when called before initializePlayer or
            // reloadMedia built the factory.
            Objects.requireNonNull(dataSourceFactory);
            final DefaultLoadErrorHandlingPolicy loadPolicy = new DefaultLoadErrorHandlingPolicy();
            // C.TIME_UNSET lets the player take the duration from the video; with load errors not
            // treated as end of stream, a failing caption load is reported as a player error
            // instead of quietly ending the text track.
            final SingleSampleMediaSource captionSource = new SingleSampleMediaSource.Factory(dataSourceFactory).setLoadErrorHandlingPolicy(loadPolicy).setTreatLoadErrorsAsEndOfStream(false).createMediaSource(captionFile, captionFormat, C.TIME_UNSET);

            // Merging plays the video and subtitle sources together on one timeline.
            final MergingMediaSource mergedSource = new MergingMediaSource(mediaSource, captionSource);

            Timber.d("Caption URL : " + captionFile, new Object[0]);

            // Registers the caption output and hands it the current cues
            final SimpleExoPlayer player = this.player;
            // Removing the previous output keeps exactly one CuesListener registered across
            // repeated caption switches.
            if (activeCuesListener != null) {
                player.removeTextOutput(activeCuesListener);
            }
            final CuesListener cuesListener = new CuesListener(this);
            activeCuesListener = cuesListener;
            player.addTextOutput(cuesListener);

            // Neither position nor state is reset, so switching captions keeps the current
            // playback point.
            this.player.prepare(mergedSource, false, false);
        }

        if (player != null) {
            // Playback resumes whenever a player exists, whether or not a caption source was
            // added; initializePlayer sets playWhenReady again after calling this.
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Initialize ExoPlayer
     */
    public void initializePlayer() {
        // Nothing can be built until bindPlaybackState has run.
        if (playbackState == null) {
            return;
        }

        // Releasing first means a repeated call never leaves an earlier player running.
        releasePlayer();

        updateFullscreenButton();

        // Default quality when none is chosen: with the HD preference on, the last quality entry;
        // otherwise the first name found in the order mid, high, low, micro. Example: qualities
        // [low, mid, high] give index 1, or 2 with HD on. If none match, variationIndex stays -1
        // and getPlaybackUrl falls back.
        if (playbackState.attachmentModel != null && playbackState.variationIndex == -1) {
            if (playbackState.flag && qualityModels.size() > 0) {
                playbackState.variationIndex = qualityModels.size() - 1;
            } else {
                if (indexOfQuality("mid") > -1) {
                    playbackState.variationIndex = indexOfQuality("mid");
                } else if (indexOfQuality("high") > -1) {
                    playbackState.variationIndex = indexOfQuality("high");
                } else if (indexOfQuality("low") > -1) {
                    playbackState.variationIndex = indexOfQuality("low");
                } else if (indexOfQuality("micro") > -1) {
                    playbackState.variationIndex = indexOfQuality("micro");
                }
            }
        }

        if (playbackState.attachment != null) {
            // A bound attachment plays without any of the option frames.
            binding.middleFrame.setVisibility(GONE);
            binding.leftFrame.setVisibility(GONE);
            binding.lowerFrame.setVisibility(GONE);
            binding.topFrame.setVisibility(GONE);
            binding.rightFrame.setVisibility(GONE);
        }

        if (playbackState.attachment == null && playbackState.attachmentModel == null) {
            // With neither source bound, only rightImage is shown and no control listeners are
            // wired.
            binding.rightImage.setVisibility(VISIBLE);
        } else {
            if (playbackState.attachmentModel != null && playbackState.attachmentModel.isAudioOnly()) {
                // Audio-only attachments hide the top bar and show the thumbnail as a circle; the
                // thumbnail must be non-null here.
                setTopBarLayoutVisibility(GONE);
                ((RequestBuilder) Glide.with(getContext())
                        .load(playbackState.attachmentModel.getThumbnail().getUrl()).circleCrop())
                        .into(binding.leftImage);
            }

            // Each control listener receives this view so it can reach the player, the option
            // lists and playbackState.
            binding.playerView.findViewById(R.id.exo_ffwd).setOnClickListener(new FastForwardListener(this));
            binding.playerView.findViewById(R.id.exo_rew).setOnClickListener(new RewindListener(this));
            binding.playerView.findViewById(R.id.exo_play).setOnClickListener(new PlayListener(this));
            binding.playerView.findViewById(R.id.exo_pause).setOnClickListener(new PauseListener(this));
            binding.playerView.setControllerVisibilityListener(new ControllerVisibilityListener(this));
            binding.middleFrame.setOnClickListener(new ToggleListener(this));
            binding.bottomFrame.setOnClickListener(new PlaybackMenuListener(this));
            binding.topFrame.setOnClickListener(new QualityMenuListener(this));
            binding.lowerFrame.setOnClickListener(new CaptionMenuListener(this));
            binding.leftFrame.setOnClickListener(new VariationMenuListener(this));
            binding.rightFrame.setOnClickListener(new LanguageMenuListener(this));
        }

        final String playbackUrl = getPlaybackUrl();

        if (!TextUtils.isEmpty(playbackUrl)) {
            // Position and playWhenReady are read before the new player exists, so the seek and
            // play flag below use the stored values.
            final long currentPosition = playbackState.position;
            final boolean wantsToPlay = playbackState.playWhenReady;

            ((TimeBar) binding.playerView.findViewById(R.id.exo_progress)).addListener(scrubListener);

            // One meter is built per initialization and handed to both the player and the data
            // source factory.
            DefaultBandwidthMeter.Builder meterBuilder = new DefaultBandwidthMeter.Builder(getContext());
            bandwidthMeter = meterBuilder.build();

            SimpleExoPlayer.Builder playerBuilder = new SimpleExoPlayer.Builder(getContext());
            playerBuilder.setBandwidthMeter(bandwidthMeter);
            player = playerBuilder.build();

            // A stopped view never starts playing on its own.
            player.setPlayWhenReady(wantsToPlay && !stopped);
            player.addListener(playerEventListener);

            binding.playerView.setPlayer(player);
            dataSourceFactory = createDataSourceFactory(bandwidthMeter);

            DefaultExtractorsFactory fe = new DefaultExtractorsFactory();
            // Uses the library's placeholder session manager, which supports no DRM.
            DrmSessionManager drmSessionManager = DrmSessionManager.DUMMY;

            final DefaultLoadErrorHandlingPolicy loadPolicy = new DefaultLoadErrorHandlingPolicy();
            // The loader checks whether to keep loading after every 1 MiB (1048576 bytes) read.
            mediaSource = new ProgressiveMediaSource.Factory(
                    dataSourceFactory,
                    fe)
                    .setDrmSessionManager(drmSessionManager)
                    .setLoadErrorHandlingPolicy(loadPolicy)
                    .setContinueLoadingCheckIntervalBytes(1048576)
                    .createMediaSource(Uri.parse(playbackUrl));
            // A resource label such as "1.5x" was parsed to 1.5 in bindPlaybackState;
            // playbackIndex must lie within playbackSpeeds.
            player.setPlaybackParameters(new PlaybackParameters(playbackSpeeds.get(playbackState.playbackIndex).getSpeed()));
            // Resetting position and state starts the new source clean; the seek below then
            // restores the saved position.
            player.prepare(mediaSource, true, true);
            player.seekTo(player.getCurrentWindowIndex(), currentPosition);

            // Re-prepares either the plain media source or a merged source with captions;
            // captionIndex 0 is the "off" entry.
            selectCaption(playbackState.captionIndex);
            // Set again because loadCaptions forces playWhenReady to true.
            player.setPlayWhenReady(wantsToPlay && !stopped);
        } else {
            // Without a URL no player is built, so player stays null after the release above and
            // only the error message is shown.
            Snackbar.make(binding.playerView, binding.playerView.getResources().getText(R.string.video_player_error), 0).show();
        }
    }

    /**
     * Select Video Caption
     *
     * @param index - Video Caption index
     */
    public final void selectCaption(int index) {
        // The index must be valid for captionModels; the player and mediaSource must already
        // exist.
        playbackState.captionIndex = index;

        final BaseVideoCaptionModel captionModel = captionModels.get(index);
        playbackState.sourceUrl = captionModel.getAbbrvLanguage();

        if (TextUtils.isEmpty(playbackState.sourceUrl)) {
            // An entry with no abbreviated language re-prepares the video alone, dropping any
            // merged subtitle source while keeping position.
            player.prepare(mediaSource, false, false);
        } else {
            loadCaptions();
        }
    }

    /**
     * Bind PlaybackState
     *
     * @param state - PlayerState Object
     */
    public void bindPlaybackState(PlayerState state) {
        playbackState = state;

        SharedPreferences preferences = SharedPrefsHelper.sharedPreferences;

        // Fails with the given message when the shared preferences were never initialized.
        AppUtilsKt.requireNonNullWithMessage(preferences, "SharedPrefsHelper has not been initialized!\n" +
                "Use the init(Context) method before reading or writing any data.");

        // The HD preference is kept in flag for initializePlayer's default quality choice.
        playbackState.flag = preferences.getBoolean("PREFERENCE_KEY_HD_VIDEO", false);
        // Only attachment models count as having controls, and reportProgress sends nothing
        // without this.
        playbackState.controlsVisible = playbackState.attachmentModel != null;

        /**
         * Attachment Model - video variations
         */
        if (playbackState.attachmentModel != null) {
            // Quality options exist only once transcoding is "COMPLETE"; the entry at
            // variationIndex is marked selected.
            if ("COMPLETE".equals(playbackState.attachmentModel.getTranscodingState())) {
                for (int i = 0; i < playbackState.attachmentModel.getVariations().size(); i++) {
                    final VideoVariationModel variationModel = playbackState.attachmentModel.getVariations().get(i);
                    final boolean variationModelSelected = playbackState.variationIndex == i;

                    if (variationModel.getQuality() != null) {
                        qualityModels.add(new BaseVideoVariationModel(variationModel.getQuality(), variationModel.getUrl(), variationModelSelected));
                    }
                }
            }

            if (qualityModels.size() > 0) {
                // The frame wired to the variation menu appears only when there is something to
                // choose.
                binding.leftFrame.setVisibility(VISIBLE);
            }
        }

        /**
         * Video Caption Models
         *  - Turn Captions Off
         */
        final String captionsOff = getContext().getString(R.string.video_player_captions_off);
        // The "off" entry is selected when no caption preference has been saved.
        final boolean captionModelSelected = TextUtils.isEmpty(SharedPrefsHelper.getVideoCaptions());

        captionModels.add(new BaseVideoCaptionModel(captionsOff, captionModelSelected));

        if (playbackState.attachmentModel != null && playbackState.attachmentModel.getCaptions() != null &&
                "COMPLETE".equals(playbackState.attachmentModel.getTranscodingState())) {
            for (int i = 0; i < playbackState.attachmentModel.getCaptions().size(); i++) {
                final CaptionDataModel captionDataModel = playbackState.attachmentModel.getCaptions().get(i);
                final String language = languageName(captionDataModel.getLanguageTypeId());
                // The i + 1 offset skips the "off" entry; captionIndex 2 marks caption 1 as
                // selected.
                final boolean selected = playbackState.captionIndex == i + 1;

                captionModels.add(new BaseVideoCaptionModel(captionDataModel.getLanguageTypeId(), language,
                        captionDataModel.getLanguage(), captionDataModel.getSrtUrl(), selected));
            }
        }

        // This list has no "off" entry, so languageIndex i marks caption i; the caption list must
        // be non-null once transcoding is complete.
        if (playbackState.attachmentModel != null && "COMPLETE".equals(playbackState.attachmentModel.getTranscodingState())) {
            for (int i = 0; i < playbackState.attachmentModel.getCaptions().size(); i++) {
                final CaptionDataModel captionDataModel = playbackState.attachmentModel.getCaptions().get(i);
                final String language = languageName(captionDataModel.getLanguageTypeId());
                final boolean selected = playbackState.languageIndex == i;

                transcriptCaptionModels.add(new BaseVideoCaptionModel(captionDataModel.getLanguageTypeId(), language,
                        captionDataModel.getLanguage(), captionDataModel.getSrtUrl(), selected));
            }
        }

        /**
         * Video Audio Variations
         */
        if (playbackState.attachmentModel != null) {
            // One audio language option is built per caption language.
            if ("COMPLETE".equals(playbackState.attachmentModel.getTranscodingState())) {
                for (int i = 0; i < playbackState.attachmentModel.getCaptions().size(); i++) {
                    final CaptionDataModel captionDataModel = playbackState.attachmentModel.getCaptions().get(i);
                    final String language = languageName(captionDataModel.getLanguageTypeId());
                    final boolean selected = playbackState.optionIndex == i;
                    List<VideoVariationModel> audioVariations = null;

                    // When several audio variations share the language type id, the last one wins;
                    // when none match, the entry gets null variations and getLanguageUrl skips it.
                    for (AttachmentModel audioVariationModel : playbackState.attachmentModel.getAudioVariations()) {
                        if (audioVariationModel.getLanguageTypeId() == captionDataModel.getLanguageTypeId()) {
                            audioVariations = audioVariationModel.getVariations();
                        }
                    }

                    languageModels.add(new BaseAudioVariationModel(language, audioVariations, selected));
                }
            }

            if (languageModels.size() > 0) {
                // The frame wired to the caption menu appears only when audio language options
                // exist.
                binding.lowerFrame.setVisibility(VISIBLE);
            }
        }

        /**
         * Playback Speeds
         */
        final String[] speeds = getContext().getResources().getStringArray(R.array.video_player_playback_speeds);
        for (int i = 0; i < speeds.length; i++) {
            final String playbackSpeed = speeds[i];
            // Labels lose their "x" before parsing, so "2x" becomes 2.0; a label that is not a
            // number after that throws NumberFormatException.
            final float speedValue = Float.parseFloat(playbackSpeed.replace("x", ""));
            // The second speed entry is the one marked selected.
            final boolean selected = i == 1;

            playbackSpeeds.add(new PlaybackSpeedModel(playbackSpeed, speedValue, selected));
        }

        /**
         * Attachment Model Captions
         */
        if (playbackState.attachmentModel != null) {
            for (CaptionDataModel captionDataModel : playbackState.attachmentModel.getCaptions()) {
                // Cached captions are named title_language_captions.srt in the app cache
                // directory; only files that already exist are registered, so earlier downloads
                // are usable at once.
                final File captionFile = new File(KnowledgeApp.appContext.getCacheDir(), playbackState.attachmentModel.getTitle() +
                        "_" + captionDataModel.getLanguage() + "_captions.srt");
                if (captionFile.exists()) {
                    captionUris.put(captionDataModel.getLanguage(), Uri.fromFile(captionFile));
                }
            }

            if (captionModels.size() > 0) {
                AttachmentModel model = playbackState.attachmentModel;
                int i = 0;

                // Starts one caption download per attachment caption, then on the pass after the
                // last one resolves the initial caption and leaves the loop.
                while (true) {
                    if (i >= model.getCaptions().size()) {
                        final int resId = playbackState.captionIndex;
                        if (resId > 0) {
                            // A caption already chosen in playbackState decides the source
                            // language.
                            playbackState.sourceUrl = captionModels.get(resId).getAbbrvLanguage();
                        } else {
                            String sharedPrefsValue = SharedPrefsHelper.getVideoCaptions();
                            // Otherwise the entry whose readable language matches the saved
                            // preference, ignoring case, becomes the selection; if several match,
                            // the last one wins.
                            for (BaseVideoCaptionModel captionModel : captionModels) {
                                if (!TextUtils.isEmpty(captionModel.getReadableLanguage()) &&
                                        captionModel.getReadableLanguage().equalsIgnoreCase(sharedPrefsValue)) {

                                    playbackState.captionIndex = captionModels.indexOf(captionModel);
                                    playbackState.sourceUrl = captionModel.getAbbrvLanguage();
                                }
                            }
                        }
                        break;
                    }

                    CaptionDataModel captionModel = model.getCaptions().get(i);
                    // Each download task gets a callback holding this view; the task is started on
                    // the spot.
                    new SrtDownloadTask(model.getId(), model.getTitle(), captionModel.getLanguage(), captionModel.getSrtUrl(), new PlayerRefListener(this)).execute();

                    i++;
                }
            }
        }

        // Transcripts are fetched only when variationJson is false and transcript options exist;
        // clearing the map first keeps results from an earlier bind from mixing in.
        if (!playbackState.variationJson && transcriptCaptionModels.size() > 0) {
            AttachmentModel model = playbackState.attachmentModel;
            transcriptsByLanguage.clear();

            for (CaptionDataModel captionDataModel : model.getCaptions()) {
                new TranscriptDownloadTask(
                        captionDataModel.getLanguage(),
                        captionDataModel.getJsonUrl(),
                        new PlayerRefEventListener(this))
                        .execute();
            }
            // Same resolution as for captions, but the fallback looks for the readable language
            // "EN" instead of a saved preference.
            final int resId = playbackState.languageIndex;
            if (resId > 0) {
                playbackState.sourceName = transcriptCaptionModels.get(resId).getAbbrvLanguage();
            } else {
                for (BaseVideoCaptionModel captionModel : transcriptCaptionModels) {
                    if (!TextUtils.isEmpty(captionModel.getReadableLanguage()) &&
                            captionModel.getReadableLanguage().equalsIgnoreCase("EN")) {

                        playbackState.languageIndex = transcriptCaptionModels.indexOf(captionModel);
                        playbackState.sourceName = captionModel.getAbbrvLanguage();
                    }
                }
            }
        }
    }

    /**
     * Return Caption Index
     *
     * @return captionIndex
     */
    public int getCaptionIndex() {
        return playbackState.captionIndex;
    }

    /**
     * Return Language Index
     *
     * @return optionIndex
     */
    public int getLanguageIndex() {
        // The language menu index is stored as optionIndex.
        return playbackState.optionIndex;
    }

    /**
     * Return Playback Speed Index
     *
     * @return playbackIndex
     */
    public int getPlaybackSpeedIndex() {
        return playbackState.playbackIndex;
    }

    /**
     * Return Video Transcript List
     *
     * @return Video Transcript List<> or null (if missing)
     */
    public List<TranscriptModel> getTranscript() {
        // Returns null until a transcript for that language has been stored.
        return transcriptsByLanguage.get(TextUtils.isEmpty(playbackState.sourceName) ? "EN" : playbackState.sourceName);
    }

    /**
     * Return Transcript Index
     *
     * @return languageIndex
     */
    public int getTranscriptIndex() {
        // The transcript index is stored as languageIndex.
        return playbackState.languageIndex;
    }

    /**
     * Return Video Variation Index
     *
     * @return variationIndex
     */
    public int getVariationIndex() {
        return playbackState.variationIndex;
    }

    /**
     * ExoPlayer2 Methods
     */

    /**
     * Release ExoPlayer2
     */
    public final void releasePlayer() {
        // Stops the player, then releases it. Finally drops the field.
        if (player != null) {
            player.stop(false);

            final SimpleExoPlayer player = this.player;

            player.release();

            // Clearing the field makes the null checks in pause, seekTo, getSeek and
            // reportProgress treat the view as having no player.
            this.player = null;
        }
    }

    /**
     * Clear Resources: after releasePlayer, drops what the view still holds for playback (caption
     * files, tracks, options and the media source), so nothing of the finished video stays.
     */
    public void clearResources() {
        // bindPlaybackState only appends to these lists, so they need emptying before another
        // attachment is bound.
        captionUris.clear();
        transcriptsByLanguage.clear();
        captionModels.clear();
        transcriptCaptionModels.clear();
        qualityModels.clear();
        languageModels.clear();
        playbackSpeeds.clear();
        // The next initializePlayer rebuilds the source, factory and meter.
        mediaSource = null;
        dataSourceFactory = null;
        bandwidthMeter = null;
    }

    /**
     * Save playback position
     */
    public final void savePosition() {
        // Needs a live player; this does no null check.
        playbackState.position = player.getCurrentPosition();
    }

    /**
     * Create Data Source Factory
     */
    public final DataSource.Factory createDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        final Context context = getContext();

        // Version name for the user agent, "?" when it cannot be resolved
        String versionName = "?";
        try {
            // A missing package name leaves the version as "?".
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        final String userAgent = "com.solvoto.free_retrieve_prod_0000/" + versionName + " (Linux;Android "
                + Build.VERSION.RELEASE + ") ExoPlayerLib/2.11.8";

        // The bandwidth meter also listens to HTTP transfers so its estimate reflects actual
        // downloads.
        DefaultHttpDataSourceFactory httpDataSourceFactory =
                new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter);

        // The default factory serves file, content and asset URIs itself and passes http and https
        // to the HTTP factory, so local files, cached caption files and remote videos all load
        // through it.
        return new DefaultDataSourceFactory(context, bandwidthMeter, httpDataSourceFactory);
    }

    /**
     * Method which reloads the media - ExoPlayer2
     */
    public void reloadMedia() {
        // Rebuilds the source for whatever getPlaybackUrl now returns, such as after a quality or
        // language index change; needs a live player and a non-null playback URL.
        dataSourceFactory = createDataSourceFactory(bandwidthMeter);

        DefaultExtractorsFactory fe = new DefaultExtractorsFactory();
        DrmSessionManager drmSessionManager = DrmSessionManager.DUMMY;

        final DefaultLoadErrorHandlingPolicy loadPolicy = new DefaultLoadErrorHandlingPolicy();

        mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, fe).setDrmSessionManager(drmSessionManager).setLoadErrorHandlingPolicy(loadPolicy).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(Uri.parse(getPlaybackUrl()));
        // No reset, so the new source continues from the current position.
        player.prepare(mediaSource, false, false);
        // Re-merges captions with the new source and resumes playback.
        loadCaptions();
        updateFullscreenButton();
    }

    /**
     * Seek To Player2 Position
     *
     * @param mSec - time milliseconds
     */
    public void seekTo(long mSec) {
        // The target is stored before reporting, so the report fires only when seeking backwards;
        // seeking to 10000 from 30000 sends (id, 10000, 30000).
        playbackState.position = mSec;

        if (player != null) {
            reportProgress();
            player.seekTo(player.getCurrentWindowIndex(), mSec);
        }
    }

    /**
     * Method Reports Player Position And Attachment Model Id And Duration to PlaybackListener
     */
    public final void reportProgress() {
        // Reports only when a player exists, the saved position is strictly behind the current one
        // and controls are visible. Example: saved 5000, current 12000 sends onProgress(id, 5000,
        // 12000); equal or ahead sends nothing.
        if (player != null && playbackState.position != player.getCurrentPosition() && playbackState.position < player.getCurrentPosition()
                && playbackState.controlsVisible) {
            if (playbackState.attachmentModel != null && playbackState.listener != null) {
                playbackState.listener.onProgress(playbackState.attachmentModel.getId(), playbackState.position, player.getCurrentPosition());
            }
        }
    }

    /**
     * Update Fullscreen Button Method
     */
    public final void updateFullscreenButton() {
        RequestBuilder request = Glide.with(getContext())
                .asDrawable();

        // The icon shows the action the button performs: exit when fullscreen, enter otherwise.
        // Glide keys a resource id on the app version and the night mode, so day and night themes
        // keep separate cached icons.
        request = request.load(playbackState.fullscreen
                ? R.mipmap.ic_fullscreen_exit_white_24dp
                : R.mipmap.ic_fullscreen_white_24dp);

        // Needs playbackState bound, since fullscreen is read from it.
        request.into(binding.topImage);
    }

    /**
     * Index Of Quality
     *
     * @param quality - variation quality string
     * @return -1 or qualityModels index
     */
    public final int indexOfQuality(String quality) {
        // Case-insensitive match on the quality name; returns the first match, or -1 when none.
        for (BaseVideoVariationModel qualityModel : qualityModels) {
            if (quality.equalsIgnoreCase(qualityModel.getName())) {
                return qualityModels.indexOf(qualityModel);
            }
        }
        return -1;
    }

    /**
     * Pause Player Method
     */
    public void pause() {
        if (player != null) {
            // Only reports progress, and only while playWhenReady is true; playbackState.position
            // itself is not changed here.
            savePlaybackPosition();
            player.setPlayWhenReady(false);
        }
    }

    /**
     * Return ExoPlayer2 Position
     *
     * @return playback position in milliseconds, 0 without a player
     */
    public long getSeek() {
        final SimpleExoPlayer player = this.player;
        // Reads the field once, then returns 0 when no player exists.
        return player != null ? player.getCurrentPosition() : 0;
    }

    /**
     * Reports the playback progress while the player is active
     */
    public final void savePlaybackPosition() {
        // Needs a live player; pause is the caller that checks.
        if (player.getPlayWhenReady()) {
            reportProgress();
        }
    }

    /**
     * Action Button Method
     *
     * @param visibility - View.VISIBLE or View.GONE
     */
    public void setActionFullscreenVisibility(int visibility) {
        // middleFrame carries the toggle listener set up in initializePlayer.
        binding.middleFrame.setVisibility(visibility);
    }

    /**
     * Top Layout Method
     *
     * @param visibility - View.VISIBLE or View.GONE
     */
    public void setTopBarLayoutVisibility(int visibility) {
        // controlsLayout is the top bar hidden for audio-only attachments.
        binding.controlsLayout.setVisibility(visibility);
    }

    /**
     * Display name of a caption language type id, in CaptionLanguage order; an unknown id gives
     * an empty name.
     */
    public static String languageName(int languageTypeId) {
        CaptionLanguage[] languages = CaptionLanguage.values();
        // Treats the id as a CaptionLanguage ordinal: id 2 gives the third constant's language;
        // negative or too large ids give "".
        return languageTypeId >= 0 && languageTypeId < languages.length ? languages[languageTypeId].getLanguage() : "";
    }

    /**
     * PlaybackListener Methods
     */
    public interface PlaybackListener {
        /**
         * Called each time the player reaches the ready state while playback is wanted and the
         * view is not stopped.
         */
        void onPrepared();

        /**
         * Called once the player ends while playWhenReady is true, after the last progress report
         * and position save.
         */
        void onCompleted();

        void onVideoAction(int switchIndex, String name);

        /**
         * Receives the attachment model id, the last saved position and the player's current
         * position as the third argument.
         */
        void onProgress(int contentId, long position, long duration);

        void onBufferedProgress(long progressSeek, int totalSeconds, int bufferedSeconds, int duration, int playlistId, int contentId);
    }

    /**
     * PlaybackCallback Interface
     */

    public interface PlaybackCallback {
    }
}
