/*
 * Pairs an entity id with an entity type id in a search result; both ints read as zero until their
 * setters run.
 */
package com.solvoto.devel.model.search;

public class EntityReferenceModel {
	private int entityId;
	private int entityTypeId;
	public int getEntityId() {
		return entityId;
	}
	public int getEntityTypeId() {
		return entityTypeId;
	}
	public void setEntityId(int entityId) {
		this.entityId = entityId;
	}
	public void setEntityTypeId(int entityTypeId) {
		this.entityTypeId = entityTypeId;
	}
}
