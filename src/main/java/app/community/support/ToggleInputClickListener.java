/*
 * Toggles the ticket form's expanded input. Each tap flips the view model's submitted flag. The
 * new value decides whether the input gets focus, the keyboard and a visible content layout, or
 * the keyboard is hidden and the layout is removed.
 */
package app.community.support;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.solvoto.devel.activity.support.SupportCreateTicketActivity;

public final class ToggleInputClickListener implements View.OnClickListener {
    public final SupportCreateTicketActivity.TicketFormFragment fragmentHolder;

    @Override
    public final void onClick(View view) {
        SupportCreateTicketActivity.TicketFormFragment ticketFormFragment = this.fragmentHolder;
        // Flip the flag; when it turns on, focus the input and show the keyboard
        if (ticketFormFragment.ticketViewModel.submitted ^= true) {
            // isAdded guards requireActivity, which throws when the fragment is detached; the flag
            // has already flipped either way.
            if (ticketFormFragment.isAdded()) {
                InputMethodManager inputMethodManager = (InputMethodManager) ticketFormFragment.requireActivity().getSystemService("input_method");
                ticketFormFragment.binding.header.cropImage.requestFocus();
                // The keyboard is shown after 100 ms through ShowKeyboardRunnable, once the focus
                // request has been posted.
                ticketFormFragment.binding.header.cropImage.postDelayed(new ShowKeyboardRunnable(ticketFormFragment, inputMethodManager), 100L);
                ticketFormFragment.binding.header.contentLayout.setVisibility(View.VISIBLE);
            }
        } else if (ticketFormFragment.isAdded()) {
            InputMethodManager inputMethodManager2 = (InputMethodManager) ticketFormFragment.requireActivity().getSystemService("input_method");
            // getSystemService can return null; then hiding the keyboard is skipped, but the
            // layout is still hidden.
            if (inputMethodManager2 != null) {
                inputMethodManager2.hideSoftInputFromWindow(ticketFormFragment.binding.header.cropImage.getWindowToken(), 0);
            }
            ticketFormFragment.binding.header.contentLayout.setVisibility(View.GONE);
        }
    }

    public ToggleInputClickListener(SupportCreateTicketActivity.TicketFormFragment ticketFormFragment) {
        this.fragmentHolder = ticketFormFragment;
    }
}
