/*
 * Dismisses the audio request fragment on every value it observes, whatever that value holds.
 */
package app.dialogs;

import androidx.lifecycle.Observer;

public final class TranscriptObserver implements Observer {
    public final AudioRequestedFragment owner;

    public TranscriptObserver(AudioRequestedFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object val) {
        owner.dismiss();
    }
}
