/*
 * Declares an interface with no methods; CommunityUserDaoImpl implements it.
 */
package app.database.dao;

public interface CommunityUserDao {
}
