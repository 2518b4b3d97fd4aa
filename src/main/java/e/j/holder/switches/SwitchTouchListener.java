/*
 * Marks each touch on the switch as user input by setting the holder flag that the check listener
 * reads.
 */
package e.j.holder.switches;

import android.view.MotionEvent;
import android.view.View;

/***
 * User-driven touch listener for on-check-changed state
 * on switch-item view-holder
 */
public final class SwitchTouchListener 
	implements View.OnTouchListener {
	
	public final SwitchViewHolder holder;
	
	public SwitchTouchListener(SwitchViewHolder holder) {
		
		this.holder = holder;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent e) {
		
		holder.checked = true;
		// Returning false leaves the event unconsumed, so the switch still toggles normally.
		return false;
	}
}
