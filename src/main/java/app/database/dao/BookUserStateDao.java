package app.database.dao;

/**
 * Declares no members; BookUserStateDaoImpl implements it and callers reach its queries through that class.
 */
public interface BookUserStateDao {
}
