/*
 * Declares no methods; PosterDao implements it as its DAO type.
 */
package app.database.dao;

public interface PosterContainerDao {
}
