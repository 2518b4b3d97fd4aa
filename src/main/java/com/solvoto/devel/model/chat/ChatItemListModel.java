package com.solvoto.devel.model.chat;

import com.solvoto.devel.model.error.APIResponse;
import java.util.ArrayList;

/**
 * The chat items of a book or of one chat folder.
 */
public class ChatItemListModel extends APIResponse {

    private ArrayList<ChatItemModel> items;

    public ArrayList<ChatItemModel> getItems() {
        return items;
    }
}
