package com.solvoto.devel.model.events;

/**
 * Posts when a snackbar message should be shown.
 */
public class ShowSnackbarEvent {

    private final String message;

    /**
     * Stores the message text as given, with no null or empty check.
     */
    public ShowSnackbarEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
