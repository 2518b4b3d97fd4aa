package com.solvoto.devel.model.events;

/**
 * Posts when the notification alerts have been read.
 */
public class MarkAlertsReadEvent {
}
