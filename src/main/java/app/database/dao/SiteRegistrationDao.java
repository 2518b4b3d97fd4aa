/*
 * Declares an interface with no methods; SiteRegistrationDaoImpl implements it.
 */
package app.database.dao;

public interface SiteRegistrationDao {
}
