package com.solvoto.devel.model.community;

import com.solvoto.devel.database.model.CommunityTopic;

/**
 * A topic as the API sends it. It has exactly the fields of the stored CommunityTopic row.
 */
public class CommunityTopicModel extends CommunityTopic {
}
