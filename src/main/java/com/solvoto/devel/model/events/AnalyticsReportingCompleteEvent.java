package com.solvoto.devel.model.events;

/**
 * Posts when analytics reporting has completed.
 */
public class AnalyticsReportingCompleteEvent {
}
