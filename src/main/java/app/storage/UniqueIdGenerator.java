package app.storage;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out ids that are unique for the life of the process, for the list and adapter models
 * that need an id of their own. Safe to call from any thread.
 */
public final class UniqueIdGenerator {

    private static final AtomicInteger LAST_ID = new AtomicInteger();

    public static int nextId() {
        return LAST_ID.incrementAndGet();
    }

    public static int generateId() {
        return nextId();
    }

    public static int next() {
        return nextId();
    }
}
