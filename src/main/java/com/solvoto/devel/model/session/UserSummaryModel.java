package com.solvoto.devel.model.session;

import com.solvoto.devel.model.book.ImageModel;

/**
 * Short form of a user as the API embeds it in contacts, chats, search results and answers.
 * name is set when the user has no first and last name to show.
 */
public class UserSummaryModel {

    private int id;

    private String firstName;

    private String lastName;

    private String name;

    private String fullName;

    private ImageModel profilePicThumbnail;

    public int getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getName() {
        return name;
    }

    public String getFullName() {
        return fullName;
    }

    public ImageModel getProfilePicThumbnail() {
        return profilePicThumbnail;
    }

    public void setName(String name) {
        this.name = name;
    }
}
