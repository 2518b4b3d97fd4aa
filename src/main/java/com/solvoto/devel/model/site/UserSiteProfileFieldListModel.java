package com.solvoto.devel.model.site;

import com.solvoto.devel.model.error.APIResponse;

import java.util.List;

/**
 * API model holding response information from the service that returns the user
 * profile fields
 */
public class UserSiteProfileFieldListModel extends APIResponse {

	/**
	 * This is null, not empty, until setFields is called.
	 */
	private List<UserSiteProfileFieldModel> fields;

	/**
	 * Gets the fields.
	 * @return the fields
	 */
	public List<UserSiteProfileFieldModel> getFields() {
		return fields;
	}

	/**
	 * Sets the fields.
	 * @param fields the new fields
	 */
	public void setFields(List<UserSiteProfileFieldModel> fields) {
		this.fields = fields;
	}
}
