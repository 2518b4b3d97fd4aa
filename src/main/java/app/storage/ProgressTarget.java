package app.storage;

/**
 * Marker for the progress ring view that the animator listeners update.
 */
public interface ProgressTarget {
}
