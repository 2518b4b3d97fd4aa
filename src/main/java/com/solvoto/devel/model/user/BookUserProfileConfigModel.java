package com.solvoto.devel.model.user;

import com.solvoto.devel.model.book.UserProfileSectionConfigModel;
import java.util.ArrayList;

/**
 * The profile field sections a book asks its users for.
 */
public class BookUserProfileConfigModel {

    private ArrayList<UserProfileSectionConfigModel> sections;

    public ArrayList<UserProfileSectionConfigModel> getSections() {
        return sections;
    }
}
