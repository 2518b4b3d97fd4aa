package com.solvoto.devel.model.events;

/**
 * Posts when community topic settings are updated.
 */
public class CommunityTopicSettingsUpdatedEvent {
}
