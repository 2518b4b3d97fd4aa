package com.solvoto.devel.model.events;

/**
 * Posts when the site has been switched.
 */
public class SiteSwitchedEvent {
}
