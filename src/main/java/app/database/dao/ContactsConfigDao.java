package app.database.dao;

/**
 * Declares no members; ContactsConfigDaoImpl implements it and callers reach its queries through that class.
 */
public interface ContactsConfigDao {
}
