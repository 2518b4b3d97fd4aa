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
import com.solvoto.devel.databinding.ExoPlayerVideoViewBinding;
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
import e.d.a.b.c0;
import e.d.a.b.d0;
import e.d.a.b.f0;
import e.d.a.b.f1.e0;
import e.d.a.b.f1.g0;
import e.d.a.b.f1.x;
import e.d.a.b.h1.h_2;
import e.d.a.b.i1.l_2;
import e.d.a.b.j1.i_2;
import e.d.a.b.j1.n_2;
import e.d.a.b.j1.p;
import e.d.a.b.j1.q;
import e.d.a.b.k1.z;
import e.d.a.b.l0;
import e.d.a.b.n0;
import e.d.a.b.o0;
import e.d.a.b.r;
import e.d.a.b.u0;
import e.d.a.b.v0;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import o.a.a;

/**
 * Video view wrapping the player. Its option lists are built by bindPlaybackState, which must run
 * before initializePlayer. releasePlayer frees everything initializePlayer creates.
 */
public class ExoPlayerView extends FrameLayout {

    public ExoPlayerVideoViewBinding binding;

    public PlayerState playbackState;

    public final HashMap<String, Uri> captionUris = new HashMap<>();

    public final HashMap<String, List<TranscriptModel>> transcriptsByLanguage = new HashMap<>();

    public final List<BaseVideoCaptionModel> captionModels = new ArrayList<>();

    public final List<BaseVideoCaptionModel> transcriptCaptionModels = new ArrayList<>();

    public final List<BaseVideoVariationModel> qualityModels = new ArrayList<>();

    public final List<BaseAudioVariationModel> languageModels = new ArrayList<>();

    public final List<PlaybackSpeedModel> playbackSpeeds = new ArrayList<>();

    public u0 player;

    public i_2.a dataSourceFactory;

    public e.d.a.b.f1.t mediaSource;

    public boolean stopped;

    public e.d.a.b.j1.l_2 bandwidthMeter;

    /**
     * Scrub Bar/Progress Bar Seek Position
     */
    public final l_2.a scrubListener = new l_2.a() {
        @Override
        public void a(l_2 timeBar, long position) {
            a.d.a("onScrubMove", new Object[0]);
        }

        @Override
        public void b(l_2 timeBar, long position) {
            a.d.a("onScrubStart", new Object[0]);

            // Reports progress at scrub start, before the position jumps.
            reportProgress();
        }

        @Override
        public void d(l_2 timeBar, long position, boolean canceled) {
            a.d.a("onScrubStop", new Object[0]);

            // Saves the position where the scrub ended.
            savePosition();
        }
    };

    public final o0.a playerEventListener = new o0.a() {
        @Override
        public void h(int reason) {
            a.d.a("onPositionDiscontinuity", new Object[0]);
        }

        @Override
        public void n(int repeatMode) {
            a.d.a("onRepeatModeChanged", new Object[0]);
        }

        @Override
        public void D(boolean shuffleModeEnabled) {
            a.d.a("onShuffleModeEnabledChanged", new Object[0]);
        }

        @Override
        public void g(boolean isLoading) {
            a.d.a("onLoadingChanged", new Object[0]);

            // The spinner follows the player's loading flag.
            binding.loadingProgress.setVisibility(isLoading ? VISIBLE : GONE);
        }

        @Override
        public void f(boolean playWhenReady, int state) {
            a.d.a("onPlayerStateChanged", new Object[0]);

            // 3: ready, 4: ended
            if (state == 3) {
                // Only a ready state that is meant to play shows the video, notifies onPrepared
                // and saves the position.
                if (playWhenReady && stopped == false) {
                    binding.playerView.setVisibility(VISIBLE);
                    binding.loadingProgress.setVisibility(GONE);

                    if (playbackState.listener != null) {
                        playbackState.listener.onPrepared();
                    }

                    savePosition();
                }
            } else if (state == 4 && playWhenReady) {
                binding.loadingProgress.setVisibility(GONE);

                // Progress and position are recorded before onCompleted, so the listener sees the
                // final position.
                reportProgress();
                savePosition();

                if (playbackState.listener != null) {
                    playbackState.listener.onCompleted();
                }
            }
        }

        @Override
        public void s(v0 timeline, int reason) {
            n0.j(this, timeline, reason);
        }

        @Override
        public void o(ExoPlaybackException error) {
            a.d.a("onPlayerError", new Object[0]);
        }

        @Override
        public void F(l0 playbackParameters) {
            a.d.a("onPlaybackParametersChanged", new Object[0]);
        }

        @Override
        public void A(g0 trackGroups, h_2 trackSelections) {
            a.d.a("onTracksChanged", new Object[0]);
        }

        @Override
        public void c() {
            a.d.a("onSeekProcessed", new Object[0]);
        }

        @Override
        public void J(boolean playWhenReady) {
            n0.a(this, playWhenReady);
        }

        @Override
        public void e(int repeatMode) {
            n0.d(this, repeatMode);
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
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates exo_player_video_view into this view and keeps the binding for all later view
        // access.
        binding = (ExoPlayerVideoViewBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.exo_player_video_view, this, true);
    }

    /**
     * Check AttachmentModel Transcoding State, Variation Lists
     *
     * @return attachmentModelUrl - highest resolution variation URL, the attachment URL or null
     */
    private String getHighestResolutionVideoFromAttachment() {
        String attachmentModelUrl = null;

        if (playbackState.attachmentModel == null) {
            return null;
        }

        // Falls back to the attachment URL while transcoding is PENDING or when there are no
        // variations. Otherwise it takes the last variation, so list order decides which counts as
        // highest.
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
        String variationModelUrl = null;

        // optionIndex 0 never yields a language URL. variationIndex is reused inside the chosen
        // language's variation list, so it must be in range there too.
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
        String variationModelUrl = null;

        // -1 means unset; an empty list also returns null.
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
        // Priority: language variation, then quality variation, then attachment variation or URL,
        // then attachment model URL, then local attachment file path. Returns null when none
        // applies.
        String playbackUrl;

        if (!TextUtils.isEmpty(getLanguageUrl())) {
            return getLanguageUrl();
        } else if (!TextUtils.isEmpty(getQualityUrl())) {
            return getQualityUrl();
        } else if (!TextUtils.isEmpty(getHighestResolutionVideoFromAttachment())) {
            return getHighestResolutionVideoFromAttachment();
        } else if (playbackState.attachmentModel != null) {
            playbackUrl = playbackState.attachmentModel.getUrl();
        } else if (playbackState.attachment != null) {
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
        // Captions are looked up by playbackState.sourceUrl, which selectCaption sets to a
        // language abbreviation. With no cached file for that key, only the call after the block
        // runs.
        final Uri captionFile = captionUris.get(playbackState.sourceUrl);
        if (captionFile != null) {
            final f0 captionFormat = f0.K(null, "application/x-subrip", 1, playbackState.sourceUrl, null);

            Objects.requireNonNull(dataSourceFactory);
            final q loadPolicy = new q();
            final e0 captionSource = new e0(captionFile, dataSourceFactory, captionFormat, -9223372036854775807L, loadPolicy, false, null, null);

            // mediaSource keeps the video-only source. Each caption change therefore merges from
            // that source and never stacks a second caption source onto an earlier merge.
            final MergingMediaSource mergedSource = new MergingMediaSource(mediaSource, captionSource);

            a.d.a("Caption URL : " + captionFile, new Object[0]);

            // Registers the caption output and hands it the current cues
            final u0 player = this.player;
            final CuesListener cuesListener = new CuesListener(this);
            if (!player.A.isEmpty()) {
                cuesListener.j(player.A);
            }
            player.h.add(cuesListener);

            this.player.M(mergedSource, false, false);
        }

        // Runs whether or not a caption file was found.
        if (player != null) {
            player.f(true);
        }
    }

    /**
     * Initialize ExoPlayer
     */
    public void initializePlayer() {
        // Needs bindPlaybackState to have run, because playbackSpeeds and captionModels are read
        // by index below.
        if (playbackState == null) {
            return;
        }

        // Releases any existing player first, so reinitializing never leaves two players holding
        // resources and listeners.
        releasePlayer();

        updateFullscreenButton();

        // -1 means no quality chosen yet. With the HD preference the last quality is used;
        // otherwise the first present of mid, high, low, micro is used. For qualities [low, mid,
        // high] without HD the index becomes 1. With none of these names it stays -1 and the URL
        // falls through to later sources.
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

        // A plain attachment has no variations or captions to pick, so all option frames are
        // hidden.
        if (playbackState.attachment != null) {
            binding.middleFrame.setVisibility(GONE);
            binding.leftFrame.setVisibility(GONE);
            binding.lowerFrame.setVisibility(GONE);
            binding.topFrame.setVisibility(GONE);
            binding.rightFrame.setVisibility(GONE);
        }

        if (playbackState.attachment == null && playbackState.attachmentModel == null) {
            binding.rightImage.setVisibility(VISIBLE);
        } else {
            // Audio-only models hide the top bar and show the thumbnail in leftImage;
            // getThumbnail() must be non-null here.
            if (playbackState.attachmentModel != null && playbackState.attachmentModel.isAudioOnly()) {
                setTopBarLayoutVisibility(GONE);
                ((RequestBuilder) b.e(getContext())
                        .o(playbackState.attachmentModel.getThumbnail().getUrl()).b())
                        .A(binding.leftImage);
            }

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
            // Position and play request are captured before the new player replaces the old one.
            final long currentPosition = playbackState.position;
            final boolean wantsToPlay = playbackState.playWhenReady;

            binding.playerView.<l_2>findViewById(R.id.exo_progress).b(scrubListener);

            e.d.a.b.j1.l_2.a meterBuilder = new e.d.a.b.j1.l_2.a(getContext());
            bandwidthMeter = new e.d.a.b.j1.l_2(meterBuilder.a, meterBuilder.b, meterBuilder.c, meterBuilder.d, meterBuilder.e_4);

            u0.b playerBuilder = new u0.b(getContext());
            // playerBuilder.i is set once the player is built from this builder.
            e.d.a.b.i1.i_2.g(!playerBuilder.i);
            playerBuilder.f = bandwidthMeter;
            e.d.a.b.i1.i_2.g(!playerBuilder.i);
            playerBuilder.i = true;
            player = new u0(playerBuilder.a, playerBuilder.b, playerBuilder.d, playerBuilder.e_4, playerBuilder.f,
                    playerBuilder.g, playerBuilder.c, playerBuilder.h);

            // Playback starts only when requested and not stopped.
            player.f(wantsToPlay && !stopped);
            player.w(playerEventListener);

            binding.playerView.setPlayer(player);
            // Created after bandwidthMeter so both share the same meter; reloadMedia reuses it.
            dataSourceFactory = createDataSourceFactory(bandwidthMeter);

            e.d.a.b.c1.f_2 fe = new e.d.a.b.c1.f_2();
            e.d.a.b.b1.d_2<e.d.a.b.b1.f_2> drmSessionManager = e.d.a.b.b1.d_2.a;

            final q loadPolicy = new q();
            mediaSource = new x(
                    Uri.parse(playbackUrl),
                    dataSourceFactory,
                    fe,
                    drmSessionManager,
                    loadPolicy,
                    null,
                    1048576,
                    null);
            // playbackIndex must index playbackSpeeds, which bindPlaybackState fills from
            // resources.
            player.O(new l0(playbackSpeeds.get(playbackState.playbackIndex).getSpeed()));
            player.M(mediaSource, true, true);
            // Seeks to the captured position so reinitializing resumes where playback was.
            player.k(player.H(), currentPosition);

            // Reapplies the stored caption choice to the new player.
            selectCaption(playbackState.captionIndex);
        } else {
            // No URL: a message is shown and no player is built, so player stays null.
            Snackbar.j(binding.playerView, binding.playerView.getResources().getText(R.string.video_player_error), 0).k();
        }
    }

    /**
     * Select Video Caption
     *
     * @param index - Video Caption index
     */
    public final void selectCaption(int index) {
        playbackState.captionIndex = index;

        // Index 0 is the captions-off entry added first in bindPlaybackState.
        final BaseVideoCaptionModel captionModel = captionModels.get(index);
        playbackState.sourceUrl = captionModel.getAbbrvLanguage();

        // An empty abbreviation puts the video-only source back, dropping any merged caption
        // source. Otherwise the cached SRT for that language is merged in. player must be
        // non-null.
        if (TextUtils.isEmpty(playbackState.sourceUrl)) {
            player.M(mediaSource, false, false);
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
        // Appends to the option lists; index 0 of captionModels is always the captions-off entry,
        // so caption i of the attachment sits at index i + 1.
        playbackState = state;

        SharedPreferences preferences = SharedPrefsHelper.sharedPreferences;

        AppUtilsKt.requireNonNullWithMessage(preferences, "SharedPrefsHelper has not been initialized!\n" +
                "Use the init(Context) method before reading or writing any data.");

        playbackState.flag = preferences.getBoolean("PREFERENCE_KEY_HD_VIDEO", false);
        // Only attachment models get controls, which also gates reportProgress.
        playbackState.controlsVisible = playbackState.attachmentModel != null;

        /**
         * Attachment Model - video variations
         */
        if (playbackState.attachmentModel != null) {
            // Qualities come only from COMPLETE transcoding. Variations without a quality are
            // skipped, so qualityModels can be shorter than the variation list.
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
                binding.leftFrame.setVisibility(VISIBLE);
            }
        }

        /**
         * Video Caption Models
         *  - Turn Captions Off
         */
        final String captionsOff = getContext().getString(R.string.video_player_captions_off);
        // The off entry is selected when no caption preference is saved.
        final boolean captionModelSelected = TextUtils.isEmpty(SharedPrefsHelper.getVideoCaptions());

        captionModels.add(new BaseVideoCaptionModel(captionsOff, captionModelSelected));

        if (playbackState.attachmentModel != null && playbackState.attachmentModel.getCaptions() != null &&
                "COMPLETE".equals(playbackState.attachmentModel.getTranscodingState())) {
            for (int i = 0; i < playbackState.attachmentModel.getCaptions().size(); i++) {
                final CaptionDataModel captionDataModel = playbackState.attachmentModel.getCaptions().get(i);
                final String language = e.d.a.e.a.D(captionDataModel.getLanguageTypeId());
                final boolean selected = playbackState.captionIndex == i;

                captionModels.add(new BaseVideoCaptionModel(captionDataModel.getLanguageTypeId(), language,
                        captionDataModel.getLanguage(), captionDataModel.getSrtUrl(), selected));
            }
        }

        if (playbackState.attachmentModel != null && "COMPLETE".equals(playbackState.attachmentModel.getTranscodingState())) {
            for (int i = 0; i < playbackState.attachmentModel.getCaptions().size(); i++) {
                final CaptionDataModel captionDataModel = playbackState.attachmentModel.getCaptions().get(i);
                final String language = e.d.a.e.a.D(captionDataModel.getLanguageTypeId());
                final boolean selected = playbackState.languageIndex == i;

                transcriptCaptionModels.add(new BaseVideoCaptionModel(captionDataModel.getLanguageTypeId(), language,
                        captionDataModel.getLanguage(), captionDataModel.getSrtUrl(), selected));
            }
        }

        /**
         * Video Audio Variations
         */
        if (playbackState.attachmentModel != null) {
            // One language entry per caption. Audio variations are matched by language type id,
            // the last match wins, and a language with no match gets null variations.
            if ("COMPLETE".equals(playbackState.attachmentModel.getTranscodingState())) {
                for (int i = 0; i < playbackState.attachmentModel.getCaptions().size(); i++) {
                    final CaptionDataModel captionDataModel = playbackState.attachmentModel.getCaptions().get(i);
                    final String language = e.d.a.e.a.D(captionDataModel.getLanguageTypeId());
                    final boolean selected = playbackState.optionIndex == i;
                    List<VideoVariationModel> audioVariations = null;

                    for (AttachmentModel audioVariationModel : playbackState.attachmentModel.getAudioVariations()) {
                        if (audioVariationModel.getLanguageTypeId() == captionDataModel.getLanguageTypeId()) {
                            audioVariations = audioVariationModel.getVariations();
                        }
                    }

                    languageModels.add(new BaseAudioVariationModel(language, audioVariations, selected));
                }
            }

            if (languageModels.size() > 0) {
                binding.lowerFrame.setVisibility(VISIBLE);
            }
        }

        /**
         * Playback Speeds
         */
        final String[] speeds = getContext().getResources().getStringArray(R.array.video_player_playback_speeds);
        // Entries like "1.5x" lose the "x" before parsing, giving 1.5f; a non-numeric entry throws
        // NumberFormatException. The second entry is marked selected.
        for (int i = 0; i < speeds.length; i++) {
            final String playbackSpeed = speeds[i];
            final float speedValue = Float.parseFloat(playbackSpeed.replace("x", ""));
            final boolean selected = i == 1;

            playbackSpeeds.add(new PlaybackSpeedModel(playbackSpeed, speedValue, selected));
        }

        /**
         * Attachment Model Captions
         */
        if (playbackState.attachmentModel != null) {
            for (CaptionDataModel captionDataModel : playbackState.attachmentModel.getCaptions()) {
                // Cached caption files are named title_language_captions.srt in the cache
                // directory. For title "Intro" and language "English" that is
                // "Intro_English_captions.srt". Only files that already exist are registered,
                // keyed by getLanguage().
                final File captionFile = new File(KnowledgeApp.appContext.getCacheDir(), playbackState.attachmentModel.getTitle() +
                        "_" + captionDataModel.getLanguage() + "_captions.srt");
                if (captionFile.exists()) {
                    captionUris.put(captionDataModel.getLanguage(), Uri.fromFile(captionFile));
                }
            }

            if (captionModels.size() > 0) {
                AttachmentModel model = playbackState.attachmentModel;
                int i = 0;

                // Starts one SRT download per caption, then resolves the caption choice after the
                // last one. A positive captionIndex is used directly. Otherwise the saved caption
                // preference is matched case-insensitively against readable languages, and the
                // last match wins. With no match, captionIndex and sourceUrl stay unchanged.
                while (true) {
                    if (i >= model.getCaptions().size()) {
                        final int resId = playbackState.captionIndex;
                        if (resId > 0) {
                            playbackState.sourceUrl = captionModels.get(resId).getAbbrvLanguage();
                        } else {
                            String sharedPrefsValue = SharedPrefsHelper.getVideoCaptions();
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
                    new SrtDownloadTask(model.getId(), model.getTitle(), captionModel.getLanguage(), captionModel.getSrtUrl(), new PlayerRefListener(this)).execute();

                    i++;
                }
            }
        }

        // Transcripts are fetched only when variationJson is false. The map is cleared first so
        // transcripts from an earlier binding do not remain. A positive languageIndex is used
        // directly; otherwise the last "EN" match is chosen.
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
        // An empty sourceName falls back to "EN". Returns null until a transcript for that key has
        // been stored.
        return transcriptsByLanguage.get(TextUtils.isEmpty(playbackState.sourceName) ? "EN" : playbackState.sourceName);
    }

    /**
     * Return Transcript Index
     *
     * @return languageIndex
     */
    public int getTranscriptIndex() {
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
        // Tears the player down in a fixed order. Stop first, then detach the receiver and wake
        // lock, then stop the playback thread, then free the surface and media source. Finally
        // drop the field.
        if (player != null) {
            player.U(false);

            final u0 player = this.player;

            player.W();

            r audioBecomingNoisyManager = player.n;
            Objects.requireNonNull(audioBecomingNoisyManager);
            // c records whether the receiver is registered. It is cleared after unregistering so a
            // second release does not unregister again. Android throws IllegalArgumentException
            // for a receiver that is not registered.
            if (audioBecomingNoisyManager.c) {
                audioBecomingNoisyManager.a.unregisterReceiver(audioBecomingNoisyManager.b);
                audioBecomingNoisyManager.c = false;
            }

            player.p.a = false;
            player.q.a = false;

            e.d.a.b.s wakeLockManager = player.o;
            wakeLockManager.c = null;
            wakeLockManager.a();

            c0 internalPlayer = player.c;
            Objects.requireNonNull(internalPlayer);
            String registeredModules;
            synchronized (e.d.a.b.e0.class) {
                registeredModules = e.d.a.b.e0.b;
            }
            Log.i("ExoPlayerImpl", "Release " + Integer.toHexString(System.identityHashCode(internalPlayer)) + " [" + "ExoPlayerLib/2.11.8" + "] [" + z.e_4 + "] [" + registeredModules + "]");

            d0 internalPlaybackThread = internalPlayer.f;

            // Blocks until the playback thread sets x. An interruption does not end the wait. It
            // is remembered and the interrupt flag is set again after the loop, so the caller
            // still sees it once release has finished.
            synchronized (internalPlaybackThread) {
                if (!internalPlaybackThread.x && internalPlaybackThread.i.isAlive()) {
                    internalPlaybackThread.h.c(7);
                    boolean wasInterrupted = false;
                    while (!internalPlaybackThread.x) {
                        try {
                            internalPlaybackThread.wait();
                        } catch (InterruptedException unused) {
                            wasInterrupted = true;
                        }
                    }

                    if (wasInterrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }

            // Pending callbacks are dropped only after the playback thread has stopped, so none
            // can be posted again in between.
            internalPlayer.e_4.removeCallbacksAndMessages(null);
            internalPlayer.u = internalPlayer.c(false, false, false, 1);

            player.N();

            Surface surface = player.r;
            // The surface is released only when s is set; otherwise only the reference is cleared.
            if (surface != null) {
                if (player.s) {
                    surface.release();
                }
                player.r = null;
            }

            e.d.a.b.f1.t mediaSource = player.z_2;
            if (mediaSource != null) {
                mediaSource.h(player.m);
                player.z_2 = null;
            }

            if (player.E) {
                throw null;
            }

            player.l.b(player.m);
            player.A = Collections.emptyList();

            // Clearing the field makes a second releasePlayer a no-op and lets the null checks
            // elsewhere treat the view as having no player.
            this.player = null;
        }
    }

    /**
     * Save playback position
     */
    public final void savePosition() {
        // Needs a non-null player.
        playbackState.position = player.K();
    }

    /**
     * Create Data Source Factory
     */
    public final i_2.a createDataSourceFactory(e.d.a.b.j1.l_2 bandwidthMeter) {
        final Context context = getContext();

        // Version name for the user agent, "?" when it cannot be resolved
        String versionName = "?";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // Format: package/versionName (Linux;Android release) ExoPlayerLib/2.11.8.
        final String userAgent = "com.solvoto.free_retrieve_prod_0000/" + versionName + " (Linux;Android "
                + Build.VERSION.RELEASE + ") ExoPlayerLib/2.11.8";

        p httpDataSourceFactory =
                new p(userAgent, bandwidthMeter);

        return new n_2(context, bandwidthMeter, httpDataSourceFactory);
    }

    /**
     * Method which reloads the media - ExoPlayer2
     */
    public void reloadMedia() {
        // Needs a prior initializePlayer, since player and bandwidthMeter are reused. The source
        // is rebuilt from the current indices, and captions are merged again afterwards.
        dataSourceFactory = createDataSourceFactory(bandwidthMeter);

        e.d.a.b.c1.f_2 fe = new e.d.a.b.c1.f_2();
        e.d.a.b.b1.d_2<e.d.a.b.b1.f_2> drmSessionManager = e.d.a.b.b1.d_2.a;

        final q loadPolicy = new q();

        mediaSource = new x(Uri.parse(getPlaybackUrl()), dataSourceFactory, fe, drmSessionManager, loadPolicy, null, 1048576, null);
        player.M(mediaSource, false, false);
        loadCaptions();
        updateFullscreenButton();
    }

    /**
     * Seek To Player2 Position
     *
     * @param mSec - time milliseconds
     */
    public void seekTo(long mSec) {
        // The position is stored before reporting. A backward seek therefore reports the target
        // with the player's current value, and a forward seek reports nothing. For example, at
        // 60000 ms a seek to 30000 calls onProgress(id, 30000, 60000).
        playbackState.position = mSec;

        if (player != null) {
            reportProgress();
            player.k(player.H(), mSec);
        }
    }

    /**
     * Method Reports Player Position And Attachment Model Id And Duration to PlaybackListener
     */
    public final void reportProgress() {
        // Reports only when there is a player, the stored position is behind the player's, and
        // controls are visible. controlsVisible is true only for attachment models.
        if (player != null && playbackState.position != player.K() && playbackState.position < player.K()
                && playbackState.controlsVisible) {
            if (playbackState.attachmentModel != null && playbackState.listener != null) {
                playbackState.listener.onProgress(playbackState.attachmentModel.getId(), playbackState.position, player.K());
            }
        }
    }

    /**
     * Update Fullscreen Button Method
     */
    public final void updateFullscreenButton() {
        RequestBuilder request = b.e(getContext())
                .m();

        // The icon shows the action the button performs: exit when fullscreen, enter otherwise.
        request.G = (playbackState.fullscreen
                ? R.mipmap.ic_fullscreen_exit_white_24dp
                : R.mipmap.ic_fullscreen_white_24dp);

        request.J = true;

        // Signature from the app version and the current night mode
        Context context = request.B;
        String packageName = context.getPackageName();
        // The version signature is cached per package. putIfAbsent keeps whichever signature was
        // stored first when two requests race.
        e.b.a.j.i_2 versionSignature = e.b.a.o.b.a.get(packageName);
        if (versionSignature == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException ex) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), ex);
                packageInfo = null;
            }
            // Without package info, a random UUID is used, so the icon is not tied to a version
            // code.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            e.b.a.o.d_2 newSignature = new e.b.a.o.d_2(version);
            versionSignature = e.b.a.o.b.a.putIfAbsent(packageName, newSignature);
            if (versionSignature == null) {
                versionSignature = newSignature;
            }
        }
        // 0x30 is Configuration.UI_MODE_NIGHT_MASK. Keying on night mode keeps separate cached
        // icons for day and night themes.
        int nightMode = context.getResources().getConfiguration().uiMode & 0x30;

        request.a((e.b.a.n.e_2) new e.b.a.n.e_2().p(new e.b.a.o.a(nightMode, versionSignature)))
                .A(binding.fullscreenImage);
    }

    /**
     * Index Of Quality
     *
     * @param quality - variation quality string
     * @return -1 or qualityModels index
     */
    public final int indexOfQuality(String quality) {
        // Case-insensitive; returns the first match, or -1 when the name is absent.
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
            // Progress is reported before the play request is cleared.
            savePlaybackPosition();
            player.f(false);
        }
    }

    /**
     * Return ExoPlayer2 Position
     *
     * @return playback position in milliseconds, 0 without a player
     */
    public long getSeek() {
        final u0 player = this.player;
        return player != null ? player.K() : 0;
    }

    /**
     * Reports the playback progress while the player is active
     */
    public final void savePlaybackPosition() {
        // Only reports progress, and only while player.m() is true; player must be non-null.
        if (player.m()) {
            reportProgress();
        }
    }

    /**
     * Action Button Method
     *
     * @param visibility - View.VISIBLE or View.GONE
     */
    public void setActionFullscreenVisibility(int visibility) {
        binding.middleFrame.setVisibility(visibility);
    }

    /**
     * Top Layout Method
     *
     * @param visibility - View.VISIBLE or View.GONE
     */
    public void setTopBarLayoutVisibility(int visibility) {
        binding.controlsLayout.setVisibility(visibility);
    }

    /**
     * PlaybackListener Methods
     */
    public interface PlaybackListener {
        void onPrepared();

        void onCompleted();

        void onVideoAction(int switchIndex, String name);

        void onProgress(int contentId, long position, long duration);

        void onBufferedProgress(long progressSeek, int totalSeconds, int bufferedSeconds, int duration, int playlistId, int contentId);
    }

    /**
     * PlaybackCallback Interface
     */

    public interface PlaybackCallback {
    }
}
