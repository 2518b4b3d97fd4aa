package app.community.support;

import android.view.View;

import com.solvoto.devel.activity.support.SupportCreateTicketActivity;

/**
 * Forwards every click on its view to the form fragment's audio recorder.
 */
public final class CreateTicketClickListener implements View.OnClickListener {
  public final SupportCreateTicketActivity.TicketFormFragment host;

  public CreateTicketClickListener(SupportCreateTicketActivity.TicketFormFragment fragment) {
    this.host = fragment;
  }

  @Override
  public final void onClick(View view) {
    host.recordAudio();
  }
}
