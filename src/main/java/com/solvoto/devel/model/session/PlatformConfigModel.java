package com.solvoto.devel.model.session;

import com.solvoto.devel.model.error.APIResponse;

/**
 * The platform configuration returned by the API
 */
public class PlatformConfigModel extends APIResponse {

	/**
	 * Holds the upload and websocket settings sent by the API. Each field stays null when the
	 * response leaves it out.
	 */
	private String fileUploadBucket;

	private String fileUploadKey;

	private String fileUploadSecret;

	/**
	 * In a stored session this is the only field that is filled in, because
	 * UserSessionModel.toUserSession builds a config holding just the websocket URL.
	 */
	private String websocketUrl;

	/**
	 * Gets the file upload bucket.
	 * @return the file upload bucket
	 */
	public String getFileUploadBucket() {
		return fileUploadBucket;
	}

	/**
	 * Gets the file upload key.
	 * @return the file upload key
	 */
	public String getFileUploadKey() {
		return fileUploadKey;
	}

	/**
	 * Gets the file upload secret.
	 * @return the file upload secret
	 */
	public String getFileUploadSecret() {
		return fileUploadSecret;
	}

	/**
	 * Gets the websocket url.
	 * @return the websocket url
	 */
	public String getWebsocketUrl() {
		return websocketUrl;
	}

	/**
	 * Sets the file upload bucket.
	 * @param fileUploadBucket the new file upload bucket
	 */
	public void setFileUploadBucket(String fileUploadBucket) {
		this.fileUploadBucket = fileUploadBucket;
	}

	/**
	 * Sets the file upload key.
	 * @param fileUploadKey the new file upload key
	 */
	public void setFileUploadKey(String fileUploadKey) {
		this.fileUploadKey = fileUploadKey;
	}

	/**
	 * Sets the file upload secret.
	 * @param fileUploadSecret the new file upload secret
	 */
	public void setFileUploadSecret(String fileUploadSecret) {
		this.fileUploadSecret = fileUploadSecret;
	}

	/**
	 * Sets the websocket url.
	 * @param websocketUrl the new websocket url
	 */
	public void setWebsocketUrl(String websocketUrl) {
		this.websocketUrl = websocketUrl;
	}
}
