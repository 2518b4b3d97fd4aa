/*
 * APIErrorException subtype that callers can catch apart from other API errors.
 */
package com.solvoto.devel.api.exception;

import com.solvoto.devel.model.error.APIError;

public class AbortedApiErrorException extends APIErrorException {

    public AbortedApiErrorException(final APIError error) {
        super(error);
    }

}
