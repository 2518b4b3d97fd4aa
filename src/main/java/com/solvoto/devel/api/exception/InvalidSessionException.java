package com.solvoto.devel.api.exception;

import java.io.IOException;

/**
 * Thrown when the API rejects the session of a request. It is also posted on the event bus, so
 * the open screen can send the user back to log in.
 */
public class InvalidSessionException extends IOException {
}
