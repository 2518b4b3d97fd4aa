/*
 * Relays book check changes to the adapter's listener field, which is read on each call so that a
 * later replacement is used.
 */
package app.ui.adapter;

public final class PlayerStateRelay implements SelectBookAdapter.SelectBookListener {
    public final SelectBookAdapter player;

    public PlayerStateRelay(SelectBookAdapter player) {
        this.player = player;
    }

    @Override
    public final void onBookCheckedChanged(boolean bookChecked, int absolutePosition) {
        player.listener.onBookCheckedChanged(bookChecked, absolutePosition);
    }
}
