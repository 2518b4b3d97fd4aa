/*
 * Copies a switch's new checked state into the add-page fragment's view model, but only for
 * changes the touch listener has marked as user-made.
 */
package e.j.holder.switches;

import android.widget.CompoundButton;

import com.solvoto.devel.activity.book.AddBookPageActivity;

import app.ui.adapter.AddBookPageAdapter;

/***
 * on-check-change listener for switch view-holder
 */
public final class SwitchCheckListener 
	implements CompoundButton.OnCheckedChangeListener {
	
	public final SwitchViewHolder holder;
	public final AddBookPageAdapter.Listener listener;
	
	public SwitchCheckListener(SwitchViewHolder holder, AddBookPageAdapter.Listener listener) {
		
		this.holder = holder;
		this.listener = listener;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		
		SwitchViewHolder holder = this.holder;
		AddBookPageAdapter.Listener listener = this.listener;
		
		// Changes set from code, such as while binding the row, arrive with the flag false and are
		// ignored.
		if (holder.checked) {

			int position = holder.getAdapterPosition();

			((AddBookPageActivity.AddBookPageFragment) listener).viewModel.isEditing = isChecked;

			// Cleared so the next programmatic change is not mistaken for a user one.
			holder.checked = false;
		}
	}
}
