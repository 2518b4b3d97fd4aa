/*
 * Holds the data of one session: user and site ids, session and user details, a server version
 * string and a platform config. equals, hashCode and toString all walk the same seven fields in
 * the same order, so two sessions are equal only when every field matches. Both models are
 * compared and printed through their own equals and toString.
 */
package com.solvoto.devel.database.model;

import com.solvoto.devel.model.session.PlatformConfigModel;
import com.solvoto.devel.model.session.UserModel;

import java.util.Objects;

public class UserSession
{
  private String email;
  private PlatformConfigModel platformConfig;
  private String serverVersion;
  private String sessionId;
  private int siteId;
  private UserModel user;
  private int userId;

  @Override
  public boolean equals(Object yoyo)
  {
    if (this == yoyo) return true;
    if (yoyo == null || getClass() != yoyo.getClass()) return false;

    UserSession other = (UserSession) yoyo;
    // The two int ids are checked first, and && stops at the first mismatch, so the string and
    // model comparisons run only when both ids agree.
    return userId == other.userId &&
           siteId == other.siteId &&
           Objects.equals(sessionId, other.sessionId) &&
           Objects.equals(email, other.email) &&
           Objects.equals(serverVersion, other.serverVersion) &&
           Objects.equals(platformConfig, other.platformConfig) &&
           Objects.equals(user, other.user);
  }

  public String getEmail() { return email; }
  public PlatformConfigModel getPlatformConfig() { return platformConfig; }
  public String getServerVersion() { return serverVersion; }
  public String getSessionId() { return sessionId; }
  public int getSiteId() { return siteId; }
  public UserModel getUser() { return user; }
  public int getUserId() { return userId; }

  @Override
  public int hashCode()
  {
    return Objects.hash(userId, siteId, sessionId, email, serverVersion, platformConfig, user);
  }

  public void setEmail(String v) { email = v; }
  public void setPlatformConfig(PlatformConfigModel v) { platformConfig = v; }
  public void setServerVersion(String v) { serverVersion = v; }
  public void setSessionId(String v) { sessionId = v; }
  public void setSiteId(int v) { siteId = v; }
  public void setUser(UserModel v) { user = v; }
  public void setUserId(int v) { userId = v; }

  /**
   * Strings are wrapped in single quotes and the models use their own toString; a null prints as
   * null, so userId 3, siteId 4 and nothing else set gives UserSession{userId=3, siteId=4,
   * sessionId='null', email='null', serverVersion='null', platformConfig=null, user=null}.
   */
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder("UserSession{");
    builder.append("userId=");
    builder.append(userId);
    builder.append(", siteId=");
    builder.append(siteId);
    builder.append(", sessionId='");
    builder.append(sessionId);
    builder.append('\'');
    builder.append(", email='");
    builder.append(email);
    builder.append('\'');
    builder.append(", serverVersion='");
    builder.append(serverVersion);
    builder.append('\'');
    builder.append(", platformConfig=");
    builder.append(platformConfig);
    builder.append(", user=");
    builder.append(user);
    builder.append('}');

    return builder.toString();
  }
}
