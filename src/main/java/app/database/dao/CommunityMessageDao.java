package app.database.dao;

/**
 * Declares no methods. CommunityMessageDaoImpl adds saveMessage on its own.
 */
public interface CommunityMessageDao {
}
