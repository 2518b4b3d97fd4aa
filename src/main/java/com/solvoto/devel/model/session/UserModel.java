package com.solvoto.devel.model.session;

import com.solvoto.devel.model.contact.ProfilePictureModel;
import com.solvoto.devel.model.user.UserDetailsModel;

/**
 * A user as the session and user endpoints return it: the fields of UserDetailsModel and the
 * profile picture.
 */
public class UserModel extends UserDetailsModel {

    private ProfilePictureModel profilePicture;

    public ProfilePictureModel getProfilePicture() {
        return profilePicture;
    }
}
