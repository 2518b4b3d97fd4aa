/*
 * Handles the OK button of the save confirmation dialog. It re-reads the form, joins the date and
 * time fields into one instant, and posts it with the topic and title as an add-scheduled-event
 * request. Request status goes to the base view model's state live data, and the saved event
 * arrives through a new holder watched by ScheduledEventSavedObserver.
 */
package app.schedule.event;

import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.solvoto.devel.activity.schedule.AddScheduledEventActivity.EventFormFragment;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.base.BaseViewModel;
import app.request.RequestStatusCallback;
import app.viewmodel.CommunityConfigViewModel;
import util.AppStrings;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;

public final class ConfirmSubmitListener implements DialogInterface.OnClickListener {

    public final EventFormFragment owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        EventFormFragment eventFormFragment = this.owner;
        String title = eventFormFragment.binding.fourthInput.getText().toString();
        String description = eventFormFragment.binding.secondInput.getText().toString();
        Calendar dateCalendar = AppStrings.parseEditDate(eventFormFragment.binding.firstInput, "MMM d, yyyy");
        Calendar timeCalendar = AppStrings.parseEditDate(eventFormFragment.binding.thirdInput, "h:mm a");
        // If either field no longer parses, the tap sends nothing and the dialog simply closes.
        if (dateCalendar == null || timeCalendar == null) {
            return;
        }
        // Fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND. The parsed day keeps its date
        // and takes the time's hour and minute, so 2:30 PM on that day becomes 14:30:00.
        dateCalendar.set(11, timeCalendar.get(11));
        dateCalendar.set(12, timeCalendar.get(12));
        dateCalendar.set(13, 0);
        CommunityConfigViewModel communityConfigViewModel = eventFormFragment.viewModel;
        int topicId = eventFormFragment.topicId;
        long timeInMillis = dateCalendar.getTimeInMillis();
        Objects.requireNonNull(communityConfigViewModel);
        // All values are strings. startDate is epoch milliseconds, and description is sent only
        // when non-empty.
        HashMap<String, String> params = new HashMap<>();
        params.put("topicId", String.valueOf(topicId));
        params.put("title", title);
        params.put("startDate", String.valueOf(timeInMillis));
        if (!TextUtils.isEmpty(description)) {
            params.put("description", description);
        }
        BaseViewModel baseViewModel = communityConfigViewModel.bookRepository;
        Objects.requireNonNull(baseViewModel);
        // A new holder is made on every confirm and observed with the fragment as lifecycle owner,
        // so each confirm adds its own observer.
        MutableLiveData observableHolder = new MutableLiveData<>();
        KnowledgeApp.apiService.addScheduledEvent(params).enqueue(new RequestStatusCallback<>("REQUEST_ADD_SCHEDULED_EVENT", baseViewModel.viewState, baseViewModel.stateLiveData, observableHolder));
        observableHolder.observe(eventFormFragment, new ScheduledEventSavedObserver(eventFormFragment));
    }

    public ConfirmSubmitListener(EventFormFragment eventFormFragment) {
        this.owner = eventFormFragment;
    }
}
