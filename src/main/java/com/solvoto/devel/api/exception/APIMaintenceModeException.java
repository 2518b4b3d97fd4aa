/*
 * APIErrorException subtype that lets callers catch maintenance-mode errors by type.
 */
package com.solvoto.devel.api.exception;

import com.solvoto.devel.model.error.APIError;

public class APIMaintenceModeException extends APIErrorException {

    public APIMaintenceModeException(final APIError error) {
        super(error);
    }

}
