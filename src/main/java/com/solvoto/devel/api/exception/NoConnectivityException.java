package com.solvoto.devel.api.exception;

import java.io.IOException;

/**
 * Thrown before a request is sent when the device has no network connection.
 */
public class NoConnectivityException extends IOException {
}
