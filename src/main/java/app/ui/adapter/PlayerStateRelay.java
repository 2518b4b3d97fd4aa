package app.ui.adapter;

/**
 * Forwards checked-state changes unchanged to the player's own listener.
 */
public final class PlayerStateRelay implements Player.PlayerStateListener {
    public final Player player;

    public PlayerStateRelay(Player player) {
        this.player = player;
    }

    @Override
    public final void onBookCheckedChanged(boolean bookChecked, int absolutePosition) {
        player.listener.onBookCheckedChanged(bookChecked, absolutePosition);
    }
}
