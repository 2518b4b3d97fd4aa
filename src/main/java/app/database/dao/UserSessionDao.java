package app.database.dao;

/**
 * Provides access to the "UserSession" database table which stores information about
 * authenticated user sessions.
 */
public interface UserSessionDao {
}
