package app.database.dao;

import com.solvoto.devel.database.model.CommunityMessage;

/**
 * Declares saveMessage, which CommunityMessageDaoImpl implements.
 */
public interface CommunityMessageDao {

    void saveMessage(CommunityMessage message);
}
