/*
 * Carries a list of storage items, the folder that holds them and a more-results flag on top of
 * APIResponse. Nothing here fills or checks these values.
 */
package com.solvoto.devel.model.storage;

import com.solvoto.devel.model.error.APIResponse;

import java.util.List;

public class StorageItemListModel extends APIResponse {
	private boolean hasMore;
	private List<StorageItemModel> items;
	private StorageItemModel parentFolder;

	public List<StorageItemModel> getItems() {
		return items;
	}

	public StorageItemModel getParentFolder() {
		return parentFolder;
	}

	/**
	 * Named isHasMore so that the JavaBeans rule for boolean getters maps it to the property
	 * hasMore.
	 */
	public boolean isHasMore() {
		return hasMore;
	}

	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}

	public void setItems(List<StorageItemModel> items) {
		this.items = items;
	}

	public void setParentFolder(StorageItemModel parentFolder) {
		this.parentFolder = parentFolder;
	}

}
