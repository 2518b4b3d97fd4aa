package app.database.dao;

/**
 * Declares no members; CommunityTopicDaoImpl implements it without overriding anything.
 */
public interface CommunityTopicDao {
}
