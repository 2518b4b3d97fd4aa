package app.database.dao;

/**
 * Declares no members; CommunityDaoImpl implements it and callers reach its queries through that class.
 */
public interface CommunityDao {
}
