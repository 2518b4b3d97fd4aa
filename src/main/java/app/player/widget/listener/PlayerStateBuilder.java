package app.player.widget.listener;

/**
 * Options handed to a new PlayerState. The callers pass none and set the state's fields directly.
 */
public final class PlayerStateBuilder {
}
