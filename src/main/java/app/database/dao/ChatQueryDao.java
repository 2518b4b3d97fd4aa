/*
 * Empty interface that declares no methods, constants or nested types.
 */
package app.database.dao;

public interface ChatQueryDao {
}
