package com.solvoto.devel.model.survey;

import com.solvoto.devel.model.error.APIResponse;
import com.solvoto.devel.model.session.UserModel;
import java.util.List;

/**
 * The users a survey can be sent to.
 */
public class SurveyUserListResponseModel extends APIResponse {

    private List<UserModel> users;

    public List<UserModel> getUsers() {
        return users;
    }
}
