package app.database.dao;

/**
 * Declares no members; BookConfigDaoImpl implements it and callers reach its queries through that class.
 */
public interface BookConfigDao {
}
