package com.solvoto.devel.model.events;

/**
 * Posts when the library has been organized.
 */
public class LibraryOrganizedEvent {
}
