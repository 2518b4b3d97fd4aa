/*
 * Shows a video section in a RecyclerView: a thumbnail overlay that starts an embedded player,
 * plus optional time-clip and transcript tabs that follow playback. onBindViewHolder stores the
 * section model on the holder, builds the time-clip list and hands the player a playback state in
 * which the holder is both listener and settings. The player then calls back into the holder for
 * preparation, progress and full-screen events, and the tab adapters call it for clip and
 * transcript taps. A one-second ticker reads the player position and highlights the current clip
 * or transcript line. Attaching or detaching a row resets it to the overlay.
 */
package app.ui.delegates;

import android.content.Intent;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.activity.video.VideoPlayerActivity;
import com.solvoto.devel.model.book.VideoTimeClipModel;
import com.solvoto.devel.model.delegate.SectionContentVideoSectionDelegateModel;
import com.solvoto.devel.model.media.TranscriptModel;
import com.solvoto.devel.model.ui.BaseVideoPlayerTimeClipModel;
import com.solvoto.devel.model.ui.BaseVideoPlayerTranscriptModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.devel.widgets.ColoredButtonView;
import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;
import com.solvoto.free_retrieve_prod_0000.R;

import e.j.holder.BindingViewHolder;
import app.player.widget.listener.PlayerState;
import app.storage.ListDiffCallback;
import app.ui.adapter.TimeClipAdapter;
import app.ui.adapter.TranscriptAdapter;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SectionVideoDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate {

    /**
     * The holder owns the player view, both tab lists and the progress ticker. It implements the
     * clip and transcript callbacks its adapters call, and the player callbacks passed in through
     * PlayerState.
     */
    public static class VideoSectionViewHolder extends BindingViewHolder
            implements TimeClipAdapter.TimeClipClickListener, TranscriptAdapter.TranscriptClickListener,
            ExoPlayerView.PlaybackListener, ExoPlayerView.PlaybackCallback {

        public final androidx.fragment.app.Fragment fragment;
        public final ExoPlayerView player;
        public final ImageView thumbnail;
        public final ImageView playButton;
        public final ImageView overlay;

        public final VideoSectionListener listener;
        /**
         * Holds the bookId argument the delegate was built with; onBufferedProgress passes it to
         * VideoPlayerActivity.createIntent next to model.getBookId().
         */
        public final int sectionId;

        public final ColoredButtonView timeClipsButton;
        public final ColoredButtonView transcriptButton;
        public TimeClipAdapter timeClipAdapter;
        public TranscriptAdapter transcriptAdapter;
        public final RecyclerView timeClipsList;
        public final RecyclerView transcriptList;
        /**
         * 0 selects the time-clip tab and 1 the transcript tab; updateTabs ignores any other
         * value, and the ticker and onPrepared both branch on it.
         */
        public int activeTab;

        /**
         * Both handlers are created without a Looper argument, so they post to the thread that
         * built the holder. The ticker always reposts itself on timeClipHandler, so stopping it
         * means clearing both handlers, as showOverlay and releasePlayer do.
         */
        public final Handler timeClipHandler;
        public final Handler transcriptHandler;
        /**
         * Maps each time clip, in clip order, to the transcript lines that end inside it;
         * loadTranscripts sets it.
         */
        public LinkedHashMap<VideoTimeClipModel, List<TranscriptModel>> clipTranscripts;
        public final ViewFlipper flipper;

        /**
         * Set on every bind and read by the ticker, loadTranscripts, onPrepared and
         * onBufferedProgress, so those assume a bind has already happened.
         */
        public SectionContentVideoSectionDelegateModel model;

        public VideoSectionViewHolder(View itemView, androidx.fragment.app.Fragment fragment,
                                      VideoSectionListener listener, int bookId) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.video_thumbnail);
            playButton = itemView.findViewById(R.id.video_play);
            player = itemView.findViewById(R.id.exoplayer_view);
            overlay = itemView.findViewById(R.id.video_overlay);
            timeClipsButton = itemView.findViewById(R.id.timeclips);
            transcriptButton = itemView.findViewById(R.id.transcript);
            flipper = itemView.findViewById(R.id.view_flipper);
            timeClipsList = itemView.findViewById(R.id.timeclips_list);
            transcriptList = itemView.findViewById(R.id.transcript_list);
            this.fragment = fragment;
            this.listener = listener;
            this.sectionId = bookId;

            timeClipHandler = new Handler();
            transcriptHandler = new Handler();

            // attach local listeners
            transcriptButton.setOnClickListener(new AttachmentToggleClickListener(this));
            timeClipsButton.setOnClickListener(new ExpandToggleClickListener(this));
        }

        /**
         * Runs about once a second while playback is active. On the time-clip tab it selects the
         * clip that covers the position. On the transcript tab it finds the line in progress and
         * rebuilds every text entry so that only that line is highlighted.
         */
        public final Runnable progressTicker = new Runnable() {

            @Override
            public void run() {
                // The position is in milliseconds, as the division by 1000 in the transcript
                // branch shows.
                final long currentPos = player.getSeek();
                if (activeTab == 0 && model.getAttachmentModel().getTimeClips().size() > 0) {
                    final VideoTimeClipModel currentClip =
                            AppUtilsKt.findClipAt(model.getAttachmentModel().getTimeClips(), currentPos);
                    final int clipId = currentClip.getId();
                    // The clip found by position is mapped to its row through its id, because the
                    // adapter's rows are wrapped models rather than the clips themselves.
                    int clipIndex = timeClipAdapter.indexOfClipId(clipId);
                    timeClipAdapter.selectClip(clipIndex);
                }
                else if (activeTab == 1 && transcriptAdapter != null) {
                    // Lines are read from the player on each tick, not from the grouped map, so
                    // they follow the player's own order.
                    List<TranscriptModel> transcripts = player.getTranscript();
                    TranscriptModel currentTranscript = null;
                    // For example, 7200 ms becomes 7.2 s, which is compared with each line's start
                    // second.
                    float cueSeconds = ((float) currentPos) / 1000;
                    // Finds the first line that starts after the position and takes the line
                    // before it. With starts at 0, 5 and 10 s and 7.2 s played, i=2 is the first
                    // index where 7.2 < 10, so the line starting at 5 s is current. When even the
                    // first line starts later, the first line is used.
                    for (int i = 0;  i < transcripts.size(); i++) {
                        if (cueSeconds < transcripts.get(i).getStartSecond()) {
                            currentTranscript = i > 0 ? transcripts.get(i - 1) : transcripts.get(0);
                            break;
                        }
                    }
                    // No line starts after the position, for example 12 s with the starts above,
                    // so the last line is current.
                    if (currentTranscript == null) {
                        currentTranscript = transcripts.get(transcripts.size() - 1);
                    }
                    BaseVideoPlayerTranscriptModel matchingHeading =
                            transcriptAdapter.findHeadingForTranscript(currentTranscript);
                    // Only entries of view type 0 are rebuilt. The entry that holds the current
                    // line gets the highlight, and every other entry is rebuilt with null, which
                    // clears any earlier highlight.
                    for (BaseVideoPlayerTranscriptModel heading : transcriptAdapter.transcripts) {
                        if (heading.getViewType() == 0) {
                            heading.setText(heading.equals(matchingHeading) ?
                                    buildSpannableTranscript(heading.getTranscriptModels(), currentTranscript) :
                                    buildSpannableTranscript(heading.getTranscriptModels(), null));
                        }
                    }
                    // A full refresh is used because any text entry may have changed.
                    transcriptAdapter.notifyDataSetChanged();
                }

                // The ticker reposts itself every 1000 ms whichever branch ran, including when
                // neither did.
                timeClipHandler.postDelayed(this, 1000);
            }
        };

        // --- updating UI

        public void showOverlay() {
            // Returns the row to its still state: the thumbnail, play button and overlay are
            // shown, progress is reported before the player is released, and both ticker handlers
            // are cleared.
            thumbnail.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.VISIBLE);
            overlay.setVisibility(View.VISIBLE);

            player.reportProgress();
            player.releasePlayer();
            timeClipHandler.removeCallbacksAndMessages(null);
            transcriptHandler.removeCallbacksAndMessages(null);
        }

        /**
         * Clip selection and transcript taps use this to choose between starting the player and
         * seeking the running one; the view counts as bound when its inner player field is
         * non-null.
         */
        public boolean isPlayerBound() {
            return this.player.player != null;
        }

        public void startPlaybackAt(long pos) {
            // Hides the overlay and starts the player at pos milliseconds; both callers convert
            // seconds by multiplying by 1000.
            thumbnail.setVisibility(View.GONE);
            playButton.setVisibility(View.GONE);
            overlay.setVisibility(View.GONE);

            player.seekTo(pos);
            player.initializePlayer();
        }

        public void loadTranscripts() {
            // Builds the transcript tab only when the player has a transcript. It groups the lines
            // by time clip, turns each group into a title entry followed by a text entry, and
            // installs them in a new adapter. It then reschedules the ticker on transcriptHandler
            // and shows the transcript button.
            if (player.getTranscript() != null) {
                // A new adapter is created on each call, so earlier entries and highlights are
                // discarded.
                transcriptAdapter = new TranscriptAdapter(this);
                transcriptAdapter.setHasStableIds(true);
                transcriptList.setAdapter(transcriptAdapter);

                // group transcripts by their time clips. create a custom map
                // which will be sorted exactly as the time clips are.
                final LinkedHashMap<VideoTimeClipModel, List<TranscriptModel>> clipizedTranscripts =
                        new LinkedHashMap<>();
                for (VideoTimeClipModel currentClip : model.getAttachmentModel().getTimeClips()) {
                    // create the key and blank list for each clip.
                    clipizedTranscripts.put(currentClip, new ArrayList<>());
                    // now find any matching transcripts for the current clip. we do this by grabbing
                    // all the transcripts between the current clip start time and the start time of
                    // the next clip.
                    final int currentClipIndex = model.getAttachmentModel().getTimeClips().indexOf(currentClip);
                    // The next clip is found through indexOf, which returns the first equal clip;
                    // equal clips would also share one map key.
                    final VideoTimeClipModel nextClip = currentClipIndex + 1 < model.getAttachmentModel().getTimeClips().size()
                            ? model.getAttachmentModel().getTimeClips().get(currentClipIndex + 1)
                            : null;
                    for (TranscriptModel currentTranscript : player.getTranscript()) {
                        // A line belongs to a clip when its end second is at or after the clip's
                        // position and before the next clip's; the last clip takes every line that
                        // ends at or after it. With clips at 0 and 30 s, a line ending at 29 s
                        // goes to the first clip and one ending at 30 s to the second. A line that
                        // ends before the first clip's position goes to none.
                        final boolean isMatchingTranscript = nextClip != null ?
                                currentTranscript.getEndSecond() >= currentClip.getVideoPosition() && currentTranscript.getEndSecond() < nextClip.getVideoPosition() :
                                currentTranscript.getEndSecond() >= currentClip.getVideoPosition();
                        if (isMatchingTranscript) {
                            clipizedTranscripts.get(currentClip).add(currentTranscript);
                        }
                    }
                }
                this.clipTranscripts = clipizedTranscripts;
                // provide 2 levels of data model. this will enable collapsible
                // groups in the UI.
                final List<TranscriptModel> allTranscripts = player.getTranscript();
                final ArrayList<BaseVideoPlayerTranscriptModel> headings = new ArrayList<>();
                // With no time clips, the tab holds a single text entry with every line and no
                // title.
                if (clipTranscripts.size() == 0) {
                    Spannable prettyRichText = buildSpannableTranscript(allTranscripts, null);
                    BaseVideoPlayerTranscriptModel preheading = new BaseVideoPlayerTranscriptModel(allTranscripts, prettyRichText);
                    headings.add(preheading);
                }
                else {
                    for (VideoTimeClipModel currentClip : clipTranscripts.keySet()) {
                        // The local list shadows the field of the same name, so the field is read
                        // through this.
                        List<TranscriptModel> clipTranscripts = this.clipTranscripts.get(currentClip);
                        // create the heading which just stores the clip's title.
                        BaseVideoPlayerTranscriptModel preheading = new BaseVideoPlayerTranscriptModel(currentClip.getTitle());
                        headings.add(preheading);
                        // now include all the time-stamped transcripts that apply to the current
                        // clip and add it to the main list.
                        Spannable prettyRichText = buildSpannableTranscript(clipTranscripts, null);
                        BaseVideoPlayerTranscriptModel stamped = new BaseVideoPlayerTranscriptModel(clipTranscripts, prettyRichText);
                        headings.add(stamped);
                    }
                }

                final TranscriptAdapter adapter = transcriptAdapter;
                // The diff is computed against the adapter's current list and dispatched before
                // the new list is assigned.
                androidx.recyclerview.widget.DiffUtil.calculateDiff(new ListDiffCallback<>(headings, adapter.transcripts)).dispatchUpdatesTo(new androidx.recyclerview.widget.AdapterListUpdateCallback(adapter));
                adapter.transcripts = headings;
                transcriptHandler.removeCallbacksAndMessages(null);
                // The ticker is scheduled one second out, so the new text entries begin receiving
                // highlights shortly after loading.
                transcriptHandler.postDelayed(progressTicker, 1000);

                transcriptButton.setVisibility(View.VISIBLE);

                // With no time-clip adapter, the transcript tab becomes active; otherwise the
                // current tab is kept.
                if (timeClipAdapter == null && transcriptAdapter != null) {
                    activeTab = 1;
                }
                updateTabs();
            }
        }

        /**
         * Joins the lines into one text with a single space between neighbours. Each line is a
         * tappable span that starts or seeks playback at its start second. Only the line equal to
         * currentTranscript gets the darker background, so null highlights none.
         */
        public final Spannable buildSpannableTranscript(List<TranscriptModel> transcripts,
                                                        TranscriptModel currentTranscript) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            for (final TranscriptModel currentTranscript2 : transcripts) {
                // append the text
                ssb.append(currentTranscript2.getText());
                // The span covers exactly the text just appended: if "Hi" is appended to a
                // 10-character builder, the length becomes 12 and the span runs from 10 to 12.
                int spanStart = ssb.length() - currentTranscript2.getText().length();
                int spanEnd = ssb.length();
                // attach the click listener
                final ClickableSpan spanClick = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        BaseVideoPlayerTranscriptModel heading =
                                transcriptAdapter.findHeadingForTranscript(currentTranscript2);
                        // The tap finds the line's index in this list and reads the same index
                        // from the heading's own list, so the two lists must be in the same order.
                        int transcriptIndex = transcripts.indexOf(currentTranscript2);
                        if (!isPlayerBound()) {
                            // The start second is cast to long before scaling, so any fraction is
                            // dropped; a start of 12.7 seeks to 12000 ms.
                            startPlaybackAt((long) (heading.getTranscriptModels()
                                    .get(transcriptIndex).getStartSecond()) * 1000);
                        }
                        else {
                            player.seekTo((long) (heading.getTranscriptModels()
                                    .get(transcriptIndex).getStartSecond()) * 1000);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // remove link underlines
                        ds.setUnderlineText(false);
                    }
                };
                // Exclusive-exclusive spans do not grow when text is inserted at their edges, so
                // the space appended afterwards stays unstyled.
                ssb.setSpan(spanClick, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // highlight the current transcript
                final BackgroundColorSpan currentTranscriptHighlight = currentTranscript2.equals(currentTranscript) ?
                        new BackgroundColorSpan(androidx.core.content.ContextCompat.getColor(itemView.getContext(), R.color.color_black_alpha_20)) :
                        new BackgroundColorSpan(androidx.core.content.ContextCompat.getColor(itemView.getContext(), android.R.color.transparent));
                // Lines that are not current still get a background span, a transparent one, so
                // every line carries the same set of spans.
                ssb.setSpan(currentTranscriptHighlight, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // style the text color
                final ForegroundColorSpan spanTextColor = new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(itemView.getContext(), R.color.color_gray_1));
                ssb.setSpan(spanTextColor, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // append a space after the text
                int currentTranscriptIndex = transcripts.indexOf(currentTranscript2);
                final boolean noMoreTranscripts = currentTranscriptIndex + 1 >= transcripts.size();
                if (!noMoreTranscripts) {
                    ssb.append(" ");
                }
            }

            return ssb;
        }

        /**
         * Styles the active tab's button solid with white text and the other button outlined, and
         * flips to the matching list. The flipper is made visible only for tab 0 or 1.
         */
        public final void updateTabs() {
            switch (activeTab) {
                case 0:
                    timeClipsButton.setSolidBackground();
                    timeClipsButton.setButtonColor(androidx.core.content.ContextCompat.getColor(itemView.getContext(), R.color.color_gray_1));
                    timeClipsButton.setButtonTextColor(androidx.core.content.ContextCompat.getColor(itemView.getContext(), R.color.color_white));
                    transcriptButton.setOutlineBackground();
                    transcriptButton.setButtonColor(androidx.core.content.ContextCompat.getColor(itemView.getContext(), R.color.color_gray_1));
                    transcriptButton.setButtonTextColor(androidx.core.content.ContextCompat.getColor(itemView.getContext(), R.color.color_gray_1));
                    flipper.setDisplayedChild(0);
                    break;
                case 1:
                    timeClipsButton.setOutlineBackground();
                    timeClipsButton.setButtonColor(androidx.core.content.ContextCompat.getColor(itemView.getContext(), R.color.color_gray_1));
                    timeClipsButton.setButtonTextColor(androidx.core.content.ContextCompat.getColor(itemView.getContext(), R.color.color_gray_1));
                    transcriptButton.setSolidBackground();
                    transcriptButton.setButtonColor(androidx.core.content.ContextCompat.getColor(itemView.getContext(), R.color.color_gray_1));
                    transcriptButton.setButtonTextColor(androidx.core.content.ContextCompat.getColor(itemView.getContext(), R.color.color_white));
                    flipper.setDisplayedChild(1);
                    break;
                default: return;
            }
            flipper.setVisibility(View.VISIBLE);
        }

        // --- manage player state

        public void seekTo(long position) {
            player.seekTo(position);
        }

        /**
         * Pauses the player rather than releasing it, and stops both ticker handlers;
         * onBufferedProgress calls this before launching the full-screen activity.
         */
        public void releasePlayer() {
            player.pause();
            timeClipHandler.removeCallbacksAndMessages(null);;
            transcriptHandler.removeCallbacksAndMessages(null);;
        }

        // --- video listeners

        @Override
        public void onVideoAction(int mediaItemId, String mediaItemTitle) {
            // The title parameter is logged and then passed on as the language argument of
            // onAudioRequested.
            String message = "onAudioRequested : mediaId = " + mediaItemId + " , language = " + mediaItemTitle;
            timber.log.Timber.d(message, new Object[0]);

            listener.onAudioRequested(mediaItemId, mediaItemTitle);
        }

        @Override
        public void onCompleted() {
            // Reports the player's playWhenReady flag as the playing state.
            listener.onPlayingChanged(player.playbackState.playWhenReady);
        }

        @Override
        public void onPrepared() {
            // Starts the ticker on the active tab's handler when that tab has data. Otherwise it
            // forces the time-clip tab; with no clips there, the ticker only reschedules itself.
            if (activeTab == 0 && model.getAttachmentModel().getTimeClips().size() > 0) {
                timeClipHandler.removeCallbacksAndMessages(null);
                timeClipHandler.postDelayed(progressTicker, 1000);
            }
            else if (activeTab == 1 && player.getTranscript() != null) {
                transcriptHandler.removeCallbacksAndMessages(null);
                transcriptHandler.postDelayed(progressTicker, 1000);
            }
            else {
                activeTab = 0;
                timeClipHandler.removeCallbacksAndMessages(null);
                timeClipHandler.postDelayed(progressTicker, 1000);
            }
        }

        @Override
        public void onProgress(int sectionId, long seconds, long totalSeconds) {
            listener.onPlaybackProgress(sectionId, seconds, totalSeconds);
        }

        @Override
        public void onBufferedProgress(long videoPosition, int speedIndex,
                                       int captionsEnabledIndex, int transcriptEnabledIndex, int audioLanguageIndex, int playbackSpeedIndex) {
            // Builds the full-screen player intent from the reported position and option indexes,
            // together with the section's attachment model.
            Intent intent = VideoPlayerActivity.createIntent(
                    itemView.getContext(), model.getBookId(), sectionId,
                    videoPosition, speedIndex,
                    captionsEnabledIndex, transcriptEnabledIndex, audioLanguageIndex,
                    playbackSpeedIndex, model.getAttachmentModel());
            // The inline player is paused and the tickers stopped before the full-screen activity
            // starts; request code 1 identifies its result.
            releasePlayer();
            fragment.startActivityForResult(intent, 1);
            AppUtilsKt.overridePendingTransitionForward(fragment);
        }


        @Override
        public void onClipSelected(int position) {
            // The position indexes the adapter's wrapped items, which the last bind filled in clip
            // order.
            final BaseVideoPlayerTimeClipModel currentClip = timeClipAdapter.items.get(position);
            // The clip position is cast to long before multiplying, so the millisecond value is
            // computed in long arithmetic; 90 s becomes 90000 ms.
            final long pos = (long) currentClip.getTimeClip().getVideoPosition() * 1000;
            if (!isPlayerBound()) {
                startPlaybackAt(pos);
            }
            else {
                player.seekTo(pos);
            }
        }

    }

    /**
     * Callbacks the holder fires for audio requests, play-state changes and progress reports.
     */
    public interface VideoSectionListener {
        void onAudioRequested(int mediaId, String language);
        void onPlayingChanged(boolean playing);
        void onPlaybackProgress(int mediaId, long seconds, long totalSeconds);
        void onSectionChanged(int sectionId);
    }

    public androidx.fragment.app.Fragment fragment;
    public VideoSectionListener listener;
    /**
     * The layout must contain every view id that the holder's constructor looks up.
     */
    public int layoutRes;
    public int sectionId;

    /**
     * Uses the default video section layout.
     */
    public SectionVideoDelegate(androidx.fragment.app.Fragment fragment, VideoSectionListener listener, int bookId) {
        this.fragment = fragment;
        this.listener = listener;
        this.layoutRes = R.layout.item_sections_video_section;
        this.sectionId = bookId;
    }

    /**
     * Takes a custom layout, which must provide the same view ids as the default one.
     */
    public SectionVideoDelegate(androidx.fragment.app.Fragment fragment, VideoSectionListener listener, int layoutRes,
                                int bookId) {
        this.fragment = fragment;
        this.listener = listener;
        this.layoutRes = layoutRes;
        this.sectionId = bookId;
    }

    @Override
    public boolean isForViewType(Object items, int position) {
        return ((List<?>) items).get(position) instanceof SectionContentVideoSectionDelegateModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated from the application context with attachToRoot false, so RecyclerView attaches
        // the view itself.
        return new VideoSectionViewHolder(LayoutInflater.from(KnowledgeApp.appContext)
                .inflate(layoutRes, parent, false), this.fragment, this.listener, this.sectionId);
    }

    @Override
    public void onBindViewHolder(Object items, int position,
                  RecyclerView.ViewHolder holder,
                  List payloads) {
        final List<?> itemz = (List<?>) items;
        final SectionContentVideoSectionDelegateModel item = (SectionContentVideoSectionDelegateModel) itemz.get(position);
        final VideoSectionViewHolder vh = (VideoSectionViewHolder) holder;
        vh.applyBottomMargin(AppUtilsKt.isLastIndex(itemz, position));
        // The model is stored first because later callbacks and loadTranscripts read it from the
        // holder.
        vh.model = item;

        // initialize child click listeners
        vh.thumbnail.setOnClickListener(new ItemAttachmentClickListener(vh));

        // show thumbnail
        if (item.getAttachmentModel() != null && item.getAttachmentModel().getThumbnail() != null) {
            // The thumbnail is loaded with Glide only when the attachment and its thumbnail are
            // both present.
            com.bumptech.glide.Glide.with(vh.itemView.getContext())
                    .load(item.getAttachmentModel().getThumbnail().getUrl())
                    .into(vh.thumbnail);
        }

        // show timeclips
        if (item.getAttachmentModel() != null && item.getAttachmentModel().getTimeClips().size() > 0) {
            // The time-clip tab gets a new adapter on each bind, filled with the clips wrapped in
            // list order.
            vh.timeClipsButton.setVisibility(View.VISIBLE);
            vh.timeClipAdapter = new TimeClipAdapter(true, vh);
            vh.timeClipAdapter.setHasStableIds(true);
            vh.timeClipsList.setAdapter(vh.timeClipAdapter);
            List<BaseVideoPlayerTimeClipModel> clips = new ArrayList<>();
            for (int i = 0; i < item.getAttachmentModel().getTimeClips().size(); i++) {
                VideoTimeClipModel currentClip = item.getAttachmentModel().getTimeClips().get(i);
                BaseVideoPlayerTimeClipModel wrappedClip = new BaseVideoPlayerTimeClipModel(currentClip);
                clips.add(wrappedClip);
            }

            // The diff is dispatched against the fresh adapter's items, and a full notify follows
            // once the new list is assigned.
            ListDiffCallback diffCallback = new ListDiffCallback<BaseVideoPlayerTimeClipModel>(clips, vh.timeClipAdapter.items);
            androidx.recyclerview.widget.DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(new androidx.recyclerview.widget.AdapterListUpdateCallback(vh.timeClipAdapter));
            vh.timeClipAdapter.items = clips;
            vh.timeClipAdapter.notifyDataSetChanged();

            // select time clip tab by default
            vh.updateTabs();
        }
        else {
            // With no clips, the button is hidden and the adapter cleared; updateTabs is not
            // called on this path.
            vh.timeClipsButton.setVisibility(View.GONE);
            vh.timeClipAdapter = null;
            vh.timeClipsList.setAdapter(null);
        }

        // bind player
        PlayerState state = new PlayerState(null);
        // The holder serves as both listener and settings. Playback starts at position 0 with
        // playWhenReady true, no variation (-1), the first caption, language and option indexes,
        // and playback index 1.
        state.player = vh.fragment.requireActivity();
        state.listener = vh;
        state.settings = vh;
        state.attachment = null;
        state.attachmentModel = item.getAttachmentModel();
        state.position = 0L;
        state.fullscreen = false;
        state.playWhenReady = true;
        state.variationJson = false;
        state.variationIndex = -1;
        state.captionIndex = 0;
        state.languageIndex = 0;
        state.optionIndex = 0;
        state.playbackIndex = 1;
        vh.player.bindPlaybackState(state);
    }

    /**
     * Attaching and detaching both reset the row to its overlay, so a row entering or leaving the
     * screen has no running player or ticker.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        ((VideoSectionViewHolder) holder).showOverlay();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        ((VideoSectionViewHolder) holder).showOverlay();
    }
}
