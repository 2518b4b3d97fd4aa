/*
 * Delays one entity event: the timer keeps its fields and, when the countdown ends, passes them
 * unchanged to EventRecorder.recordEntityEvent. Nothing is recorded until start() is called, and
 * cancel() before the end drops it.
 */
package app.analytics;

import android.os.CountDownTimer;

public class DelayedEventTimer extends CountDownTimer {

    public final EventRecorder recorder;
    public final int bookId;
    public final String eventJson;
    public final int featureTypeId;
    public final String entityType;
    public final int entityId;

    public DelayedEventTimer(
            EventRecorder recorder,
            long millisInFuture,
            long countDownInterval,
            int bookId,
            String eventJson,
            int featureTypeId,
            String entityType,
            int entityId) {

        super(millisInFuture, countDownInterval);

        this.recorder = recorder;
        this.bookId = bookId;
        this.eventJson = eventJson;
        this.featureTypeId = featureTypeId;
        this.entityType = entityType;
        this.entityId = entityId;
    }

    /**
     * Ticks are ignored because only the end of the countdown matters, so countDownInterval only
     * sets how often this no-op runs.
     */
    @Override
    public void onTick(long millisUntilFinished) {}

    @Override
    public void onFinish() {
        recorder.recordEntityEvent(
                bookId,
                eventJson,
                featureTypeId,
                entityType,
                entityId);
    }
}
