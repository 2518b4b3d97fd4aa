/*
 * Empty interface type; it declares no methods, fields or constants.
 */
package app.database.dao;

public interface ConfigDao {
}
