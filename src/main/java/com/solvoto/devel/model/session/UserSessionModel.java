package com.solvoto.devel.model.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvoto.devel.database.model.UserSession;

/**
 * Custom model object to hold user session information.
 */
public class UserSessionModel implements Parcelable {

	/**
	 * Rebuilds an instance through the Parcel constructor. newArray returns an array whose slots
	 * are all null.
	 */
	public static final Parcelable.Creator<UserSessionModel> CREATOR = new Parcelable.Creator<UserSessionModel>() {
		@Override
		public UserSessionModel createFromParcel(Parcel source) {
			return new UserSessionModel(source);
		}

		@Override
		public UserSessionModel[] newArray(int size) {
			return new UserSessionModel[size];
		}
	};

	private String email;

	private String serverVersion;

	private int siteId;

	private String sessionId;

	/**
	 * The user is not written to or read from the Parcel, so an instance rebuilt by CREATOR has a
	 * null user.
	 */
	private UserModel user;

	private int userId;

	private String websocketUrl;

	/**
	 * Instantiates a new user session model.
	 */
	public UserSessionModel() {
		super();
	}

	/**
	 * Instantiates a new user session model.
	 * @param in the in
	 */
	public UserSessionModel(Parcel in) {
		// Reads must follow the exact order and types of writeToParcel: string, int, int, string,
		// string, string. Changing one side only shifts every later value into the wrong field.
		this();
		sessionId = in.readString();
		siteId = in.readInt();
		userId = in.readInt();
		email = in.readString();
		serverVersion = in.readString();
		websocketUrl = in.readString();
	}

	@Override
	public int describeContents() {
		// 0 means the parceled contents hold no file descriptors.
		return 0;
	}

	/**
	 * Gets the email.
	 * @return the email
	 */
	public String getEmail() {
		return email;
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
	 * Gets the site id.
	 * @return the site id
	 */
	public int getSiteId() {
		return siteId;
	}

	/**
	 * Gets the user.
	 * @return the user
	 */
	public UserModel getUser() {
		return user;
	}

	/**
	 * Gets the user id.
	 * @return the user id
	 */
	public int getUserId() {
		return userId;
	}

	/**
	 * Gets the websocket url.
	 * @return the websocket url
	 */
	public String getWebsocketUrl() {
		return websocketUrl;
	}

	/**
	 * Sets the email.
	 * @param email the new email
	 */
	public void setEmail(String email) {
		this.email = email;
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
	 * Sets the site id.
	 * @param siteId the new site id
	 */
	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}

	/**
	 * Sets the user.
	 * @param user the new user
	 */
	public void setUser(UserModel user) {
		this.user = user;
	}

	/**
	 * Sets the user id.
	 * @param userId the new user id
	 */
	public void setUserId(int userId) {
		this.userId = userId;
	}

	/**
	 * Sets the websocket url.
	 * @param websocketUrl the new websocket url
	 */
	public void setWebsocketUrl(String websocketUrl) {
		this.websocketUrl = websocketUrl;
	}

	/**
	 * Converts this model to a database user session
	 * @return the user session
	 */
	public UserSession toUserSession() {
		UserSession userSession = new UserSession();
		userSession.setEmail(email);
		userSession.setServerVersion(serverVersion);
		userSession.setSessionId(sessionId);
		userSession.setSiteId(siteId);
		userSession.setUserId(userId);
		userSession.setUser(user);

		// This fresh config holds only the websocket URL. Its upload bucket, key and secret stay
		// null in the converted session.
		PlatformConfigModel platformConfig = new PlatformConfigModel();
		platformConfig.setWebsocketUrl(websocketUrl);
		userSession.setPlatformConfig(platformConfig);
		return userSession;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order is the contract that the Parcel constructor reads back. Keep both in step
		// when adding a field.
		dest.writeString(sessionId);
		dest.writeInt(siteId);
		dest.writeInt(userId);
		dest.writeString(email);
		dest.writeString(serverVersion);
		dest.writeString(websocketUrl);
	}
}
