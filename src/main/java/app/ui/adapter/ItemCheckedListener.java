package app.ui.adapter;

import android.widget.CompoundButton;

public final class ItemCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Player.PlayerViewHolder viewHolder;
    public final Player.PlayerStateListener stateListener;

    public ItemCheckedListener(Player.PlayerViewHolder holder, Player.PlayerStateListener listener) {
        this.viewHolder = holder;
        this.stateListener = listener;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The position is read when the change happens. It is NO_POSITION (-1) if the holder is no
        // longer bound.
        stateListener.onBookCheckedChanged(isChecked, viewHolder.getAdapterPosition());
    }
}
