package com.solvoto.devel.model.events;

/**
 * Posts when a file has started downloading.
 */
public class DownloadingFileEvent {
}
