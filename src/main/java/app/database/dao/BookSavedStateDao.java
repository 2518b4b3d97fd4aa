package app.database.dao;

/**
 * Declares no members; BookSavedStateDaoImpl implements it and callers reach its queries through that class.
 */
public interface BookSavedStateDao {
}
