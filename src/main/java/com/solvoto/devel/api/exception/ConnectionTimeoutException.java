/*
 * IOException whose getMessage always returns the same fixed timeout text.
 */
package com.solvoto.devel.api.exception;

import java.io.IOException;

public class ConnectionTimeoutException extends IOException {

    @Override
    public String getMessage() {
        return "Your request has timed out. Try again later.";
    }
}
