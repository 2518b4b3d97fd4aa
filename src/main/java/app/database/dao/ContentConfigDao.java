package app.database.dao;

/**
 * Declares no members; ContentConfigDaoImpl implements it and callers reach its queries through that class.
 */
public interface ContentConfigDao {
}
