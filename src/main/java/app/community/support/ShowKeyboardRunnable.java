/*
 * Runnable that, when run, asks the InputMethodManager to show the soft keyboard for the ticket
 * form's cropImage text field; flags 0 requests no special show behavior.
 */
package app.community.support;

import android.view.inputmethod.InputMethodManager;

import com.solvoto.devel.activity.support.SupportCreateTicketActivity;

public final class ShowKeyboardRunnable implements Runnable {
  public final SupportCreateTicketActivity.TicketFormFragment host;
  public final InputMethodManager inputMethodManager;

  public ShowKeyboardRunnable(SupportCreateTicketActivity.TicketFormFragment fragment, InputMethodManager inputMethodManager) {
    this.host = fragment;
    this.inputMethodManager = inputMethodManager;
  }

  @Override
  public final void run() {
    SupportCreateTicketActivity.TicketFormFragment fragment = this.host;
    inputMethodManager.showSoftInput(fragment.binding.header.cropImage, 0);
  }
}
