/*
 * Validates the event form when Save is clicked and, if it passes, shows a confirmation dialog
 * whose OK button runs ConfirmSubmitListener. Checks run in the order title, date, time. The first
 * failure shows an error and stops: inline on the title field, or a snackbar for date or time. A
 * date and time that parse but lie before now are rejected, but if either fails to parse, the past
 * check is skipped and the dialog still appears.
 */
package app.schedule.event;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.solvoto.devel.activity.schedule.AddScheduledEventActivity.EventFormFragment;
import com.solvoto.free_retrieve_prod_0000.R;

import app.util.AppUtilsKt;
import util.AppStrings;

import java.util.Calendar;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class SaveClickListener implements View.OnClickListener {

    public final EventFormFragment owner;

    @Override
    public final void onClick(View view) {
        EventFormFragment eventFormFragment = this.owner;
        String title = eventFormFragment.binding.fourthInput.getText().toString();
        String date = eventFormFragment.binding.firstInput.getText().toString();
        String time = eventFormFragment.binding.thirdInput.getText().toString();
        // Validate the form before asking for confirmation.
        if (TextUtils.isEmpty(title)) {
            eventFormFragment.binding.fourthInput.setError(eventFormFragment.getString(R.string.scheduled_event_title_error));
            eventFormFragment.binding.fourthInput.requestFocus();
        } else if (TextUtils.isEmpty(date)) {
            AppUtilsKt.hideKeyboardIfActive(eventFormFragment.requireActivity());
            AppUtilsKt.showSnackbar(eventFormFragment.requireActivity(), eventFormFragment.getString(R.string.scheduled_event_date_error));
        } else if (!TextUtils.isEmpty(time)) {
            Calendar dateCalendar = AppStrings.parseEditDate(eventFormFragment.binding.firstInput, "MMM d, yyyy");
            Calendar timeCalendar = AppStrings.parseEditDate(eventFormFragment.binding.thirdInput, "h:mm a");
            // Text that does not parse skips only the past-time check; ConfirmSubmitListener then
            // sends nothing on OK because its own parse fails.
            if (!(dateCalendar == null || timeCalendar == null)) {
                dateCalendar.set(11, timeCalendar.get(11));
                dateCalendar.set(12, timeCalendar.get(12));
                dateCalendar.set(13, 0);
                // The joined instant, with seconds zeroed, is compared with the current time, so a
                // time earlier today that has already passed is rejected.
                if (dateCalendar.before(Calendar.getInstance())) {
                    AppUtilsKt.hideKeyboardIfActive(eventFormFragment.requireActivity());
                    AppUtilsKt.showSnackbar(eventFormFragment.requireActivity(), eventFormFragment.getString(R.string.scheduled_event_date_invalid));
                    return;
                }
            }
            // The title fills the confirm string, replaceTopicLabel applies the config stored by
            // CommunityConfigObserver, and the result is rendered as HTML.
            String content = eventFormFragment.getString(R.string.scheduled_event_confirm_content, eventFormFragment.binding.fourthInput.getText());
            Spanned message = AppUtilsKt.fromHtmlCompat(AppUtilsKt.replaceTopicLabel(eventFormFragment.viewModel.communityConfig, content));
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(eventFormFragment.requireActivity(), 0);
            dialogBuilder.setTitle(R.string.scheduled_event_confirm_title);
            dialogBuilder.setMessage(message);
            MaterialAlertDialogBuilder confirmBuilder = dialogBuilder.setPositiveButton(android.R.string.ok, new ConfirmSubmitListener(eventFormFragment));
            // Cancel has no listener, so it only dismisses the dialog and no request is made.
            confirmBuilder.setNegativeButton(android.R.string.cancel, null);
            confirmBuilder.show();
        } else {
            AppUtilsKt.hideKeyboardIfActive(eventFormFragment.requireActivity());
            AppUtilsKt.showSnackbar(eventFormFragment.requireActivity(), eventFormFragment.getString(R.string.scheduled_event_time_error));
        }
    }

    public SaveClickListener(EventFormFragment eventFormFragment) {
        this.owner = eventFormFragment;
    }
}
