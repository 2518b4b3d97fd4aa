/*
 * Empty interface that BookHashDaoImpl implements; it declares no operations.
 */
package app.database.dao;

public interface BookHashDao {
}
