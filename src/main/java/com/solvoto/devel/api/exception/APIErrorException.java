/*
 * IOException that carries an APIError in a public final field for callers that catch it.
 */
package com.solvoto.devel.api.exception;

import com.solvoto.devel.model.error.APIError;

import java.io.IOException;

public class APIErrorException extends IOException {

    public final APIError error;

    public APIErrorException(final APIError error) {
        this.error = error;
    }

}
