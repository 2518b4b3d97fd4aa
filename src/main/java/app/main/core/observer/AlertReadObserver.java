package app.main.core.observer;

import androidx.lifecycle.Observer;

import com.solvoto.devel.model.events.MarkAlertsReadEvent;

/**
 * Once the server has marked one alert read, tells the screens that show unread alerts to refresh.
 */
public final class AlertReadObserver implements Observer {
    public final int userId;
    public final int alertId;

    public AlertReadObserver(int userId, int alertId) {
        this.userId = userId;
        this.alertId = alertId;
    }

    @Override
    public final void onChanged(Object response) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new MarkAlertsReadEvent());
    }
}
