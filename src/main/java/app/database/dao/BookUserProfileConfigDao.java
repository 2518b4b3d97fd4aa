/*
 * Declares an interface with no methods; BookUserProfileConfigDaoImpl implements it.
 */
package app.database.dao;

public interface BookUserProfileConfigDao {
}
