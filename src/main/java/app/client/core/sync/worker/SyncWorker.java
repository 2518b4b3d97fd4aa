package app.client.core.sync.worker;

/**
 * Type of AlertsActivity.AlertListFragment.syncWorker. The field is never set or read, so no
 * member is needed here.
 */
public class SyncWorker {
}
