/*
 * Declares the alert data-access type with no members; AlertDaoImpl implements it.
 */
package app.database.dao;

public interface AlertDao {
}
