package com.solvoto.devel.model.site;

/**
 * API response model for registration introduction.
 */
public class SiteRegistrationIntroductionModel {

	/**
	 * Two independent texts from the API. Either may be null, and nothing here falls back from one
	 * to the other.
	 */
	private String customWelcomeText;

	private String registrationRequestIntroductoryText;

	/**
	 * Gets the custom welcome text.
	 * @return the custom welcome text
	 */
	public String getCustomWelcomeText() {
		return customWelcomeText;
	}

	/**
	 * Gets the registration request introductory text.
	 * @return the registration request introductory text
	 */
	public String getRegistrationRequestIntroductoryText() {
		return registrationRequestIntroductoryText;
	}

	/**
	 * Sets the custom welcome text.
	 * @param customWelcomeText the new custom welcome text
	 */
	public void setCustomWelcomeText(String customWelcomeText) {
		this.customWelcomeText = customWelcomeText;
	}

	/**
	 * Sets the registration request introductory text.
	 * @param registrationRequestIntroductoryText the new registration request
	 * introductory text
	 */
	public void setRegistrationRequestIntroductoryText(String registrationRequestIntroductoryText) {
		this.registrationRequestIntroductoryText = registrationRequestIntroductoryText;
	}
}
