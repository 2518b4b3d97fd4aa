package com.solvoto.devel.model.session;

import com.solvoto.devel.model.error.APIResponse;

/**
 * The response model from API for login
 */
public class UserSessionLoginResponseModel extends APIResponse {

	private String email;

	/**
	 * This is null when the login response has no config, so check it before reading the upload or
	 * websocket values.
	 */
	private PlatformConfigModel platformConfigModel;

	private String serverVersion;

	private String sessionId;

	/**
	 * This is null when there is no message. The nested model carries its own blocksApp flag.
	 */
	private SystemMessageModel systemMessage;

	/**
	 * This holds the user object only. Ids such as siteId and userId live in UserSessionModel, not
	 * here.
	 */
	private UserModel user;


	/**
	 * Gets the email.
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * Gets the platform config model.
	 * @return the platform config model
	 */
	public PlatformConfigModel getPlatformConfigModel() {
		return platformConfigModel;
	}

	/**
	 * Gets the server version.
	 * @return the server version
	 */
	public String getServerVersion() {
		return serverVersion;
	}

	/**
	 * Gets the session id.
	 * @return the session id
	 */
	public String getSessionId() {
		return sessionId;
	}

	/**
	 * Gets the system message.
	 * @return the system message
	 */
	public SystemMessageModel getSystemMessage() {
		return systemMessage;
	}

	/**
	 * Gets the user.
	 * @return the user
	 */
	public UserModel getUser() {
		return user;
	}

	/**
	 * Sets the email.
	 * @param email the new email
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * Sets the platform config model.
	 * @param platformConfigModel the new platform config model
	 */
	public void setPlatformConfigModel(PlatformConfigModel platformConfigModel) {
		this.platformConfigModel = platformConfigModel;
	}

	/**
	 * Sets the server version.
	 * @param serverVersion the new server version
	 */
	public void setServerVersion(String serverVersion) {
		this.serverVersion = serverVersion;
	}

	/**
	 * Sets the session id.
	 * @param sessionId the new session id
	 */
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	/**
	 * Sets the system message.
	 * @param systemMessage the new system message
	 */
	public void setSystemMessage(SystemMessageModel systemMessage) {
		this.systemMessage = systemMessage;
	}

	/**
	 * Sets the user.
	 * @param user the new user
	 */
	public void setUser(UserModel user) {
		this.user = user;
	}
}
