package e.j.holder.switches;

import android.view.View;

import app.ui.adapter.AddBookPageAdapter;
import app.databinding.SwitchItemBinding;
import e.j.holder.BindingViewHolder;

/***
 * Holder for switch item displayed in recycler-view
 */
public class SwitchViewHolder extends BindingViewHolder {
	
	/**
	 * Same object as binding, cast once here to reach the switch.
	 */
	public SwitchItemBinding binding2;
	
	// indicator that current checked state on
	// a switch is triggered by user (or vice-versa)
	// this will trigger a notification from listener back to data setter
	public boolean checked;

	public SwitchViewHolder(View itemView, AddBookPageAdapter.Listener listener) {

		super(itemView);

		binding2 = (SwitchItemBinding) binding;

		// apply listener to determine if on-check-state change is user-triggered
		binding2.switchControl.setOnTouchListener(new SwitchTouchListener(this));

		// notify listener if on-check-state has been changed
		binding2.switchControl.setOnCheckedChangeListener(new SwitchCheckListener(this, listener));
	}
}
