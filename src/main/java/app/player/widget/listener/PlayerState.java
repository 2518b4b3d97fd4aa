/*
 * Mutable playback state shared by the player and its listeners. The menu listeners read the
 * selection indices to preselect dialog items, and the seek listeners write the position. The
 * toggle listener flips fullscreen and forwards the indices.
 */
package app.player.widget.listener;

import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.media.Attachment;
import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;

public class PlayerState {
    public Attachment attachment;

    public AttachmentModel attachmentModel;

    public ExoPlayerView.PlaybackListener listener;

    public ExoPlayerView.PlaybackCallback settings;

    /**
     * The activity whose fragment manager hosts each selection dialog.
     */
    public androidx.fragment.app.FragmentActivity player;

    public String sourceUrl;

    public String sourceName;

    public boolean captionsEnabled;

    public boolean fullscreen;

    public boolean controlsVisible;

    public long position;

    public boolean completed;

    public boolean flag;

    public boolean variationJson;

    public boolean playWhenReady;

    /**
     * Starts at -1, unlike the other indices, which start at 0 or 1.
     */
    public int variationIndex = -1;

    public int captionIndex = 0;

    public int languageIndex = 0;

    public int optionIndex = 0;

    public int playbackIndex = 1;

    public PlayerState(PlayerStateBuilder options) {

    }
}
