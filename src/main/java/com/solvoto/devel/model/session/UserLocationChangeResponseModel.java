package com.solvoto.devel.model.session;

import com.solvoto.devel.model.error.APIResponse;

/**
 * The response model for user location change response
 */
public class UserLocationChangeResponseModel extends APIResponse {

	/**
	 * This is a primitive boolean. When the response leaves it out, isUserLocationRequired reports
	 * false, never null.
	 */
	private boolean userLocationRequired;

	/**
	 * Checks if is user location required.
	 * @return true, if is user location required
	 */
	public boolean isUserLocationRequired() {
		return userLocationRequired;
	}

	/**
	 * Sets the user location required.
	 * @param userLocationRequired the new user location required
	 */
	public void setUserLocationRequired(boolean userLocationRequired) {
		this.userLocationRequired = userLocationRequired;
	}
}
