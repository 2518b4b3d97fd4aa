package com.solvoto.devel.model.site;

import com.solvoto.devel.model.error.APIResponse;

/**
 * API model for registration configuration data.
 */
public class RegistrationConfigModel extends APIResponse {

	/**
	 * This is null when the response has no introduction section.
	 */
	private SiteRegistrationIntroductionModel registrationIntroductionModel;

	/**
	 * This is kept as a raw int with no mapping in this class. An absent value reads as 0, which
	 * cannot be told apart from a 0 that was sent.
	 */
	private int registrationMode;

	/**
	 * Gets the registration introduction model.
	 * @return the registration introduction model
	 */
	public SiteRegistrationIntroductionModel getRegistrationIntroductionModel() {
		return registrationIntroductionModel;
	}

	/**
	 * Gets the registration mode.
	 * @return the registration mode
	 */
	public int getRegistrationMode() {
		return registrationMode;
	}

	/**
	 * Sets the registration introduction model.
	 * @param registrationIntroductionModel the new registration introduction
	 * model
	 */
	public void setRegistrationIntroductionModel(SiteRegistrationIntroductionModel registrationIntroductionModel) {
		this.registrationIntroductionModel = registrationIntroductionModel;
	}

	/**
	 * Sets the registration mode.
	 * @param registrationMode the new registration mode
	 */
	public void setRegistrationMode(int registrationMode) {
		this.registrationMode = registrationMode;
	}
}
