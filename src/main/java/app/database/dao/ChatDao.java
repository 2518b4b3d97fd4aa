package app.database.dao;

/**
 * Declares no members; ChatDaoImpl implements it and callers reach its queries through that class.
 */
public interface ChatDao {
}
