package app.database.dao;

/**
 * Declares no members; LibrarySummaryDaoImpl implements it and callers reach its queries through that class.
 */
public interface LibrarySummaryDao {
}
