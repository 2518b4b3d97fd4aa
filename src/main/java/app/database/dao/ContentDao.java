package app.database.dao;

/**
 * Declares no members; ContentDaoImpl implements it and callers reach its queries through that class.
 */
public interface ContentDao {
}
