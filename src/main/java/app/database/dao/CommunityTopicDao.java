package app.database.dao;

import com.solvoto.devel.database.model.CommunityTopic;

/**
 * The topic queries callers reach through RetrieveDb.communityTopicDao(); CommunityTopicDaoImpl
 * implements them.
 */
public interface CommunityTopicDao {

    void insert(CommunityTopic topic);

    CommunityTopic findById(int id);
}
