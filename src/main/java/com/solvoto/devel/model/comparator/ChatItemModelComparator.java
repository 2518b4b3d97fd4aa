/*
 * Orders ChatItemModel instances ascending by getSortOrder(), so sorting a list with it puts lower
 * sort orders first.
 */
package com.solvoto.devel.model.comparator;

import com.solvoto.devel.model.chat.ChatItemModel;

import java.util.Comparator;

public class ChatItemModelComparator implements Comparator<ChatItemModel> {
    @Override
    public int compare(ChatItemModel lhs, ChatItemModel rhs) {
        if (lhs.getSortOrder() > rhs.getSortOrder()) {
            return 1;
        }

        if (lhs.getSortOrder() < rhs.getSortOrder()) {
            return -1;
        }

        // Equal sort orders give 0, so ties keep their input order under a stable sort.
        return 0;
    }
}
