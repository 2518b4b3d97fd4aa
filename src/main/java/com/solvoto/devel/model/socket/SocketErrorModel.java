package com.solvoto.devel.model.socket;

/**
 * Received when the socket server reports an error.
 */
public class SocketErrorModel extends SocketCommandModel {

    private String message;

    public String getMessage() {
        return message;
    }
}
