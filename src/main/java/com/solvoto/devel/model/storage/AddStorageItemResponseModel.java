package com.solvoto.devel.model.storage;

import com.solvoto.devel.model.error.APIResponse;

/**
 * Answer to adding an item to a storage.
 */
public class AddStorageItemResponseModel extends APIResponse {
}
