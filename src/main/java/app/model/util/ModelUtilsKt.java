package app.model.util;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.session.UserSessionLoginResponseModel;

/**
 * Conversions from API models to the rows the app stores.
 */
public final class ModelUtilsKt {

    /**
     * The session a login opened, as UserDb stores it: the user's id and site come from the
     * logged in user.
     */
    public static UserSession toUserSession(UserSessionLoginResponseModel response) {
        UserSession session = new UserSession();
        session.setEmail(response.getEmail());
        session.setServerVersion(response.getServerVersion());
        session.setSessionId(response.getSessionId());
        session.setPlatformConfig(response.getPlatformConfigModel());
        session.setUser(response.getUser());
        session.setUserId(response.getUser().getId());
        session.setSiteId(response.getUser().getSiteId());
        return session;
    }
}
