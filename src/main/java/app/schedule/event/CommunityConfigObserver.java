/*
 * Stores each emitted CommunityConfig on the form fragment's view model, where SaveClickListener
 * reads it to fill the topic label in the confirmation message.
 */
package app.schedule.event;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.schedule.AddScheduledEventActivity.EventFormFragment;
import com.solvoto.devel.database.model.CommunityConfig;

public final class CommunityConfigObserver implements Observer {

    public final EventFormFragment owner;

    @Override
    public final void onChanged(Object obj) {
        EventFormFragment eventFormFragment = this.owner;
        CommunityConfig communityConfig = (CommunityConfig) obj;
        // A null emission replaces the stored config with null.
        eventFormFragment.viewModel.communityConfig = communityConfig;
    }

    public CommunityConfigObserver(EventFormFragment eventFormFragment) {
        this.owner = eventFormFragment;
    }
}
