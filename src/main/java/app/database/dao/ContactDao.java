package app.database.dao;

/**
 * Declares no members; ContactDaoImpl implements it and callers reach its queries through that class.
 */
public interface ContactDao {
}
