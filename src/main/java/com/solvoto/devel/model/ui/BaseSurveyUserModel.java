package com.solvoto.devel.model.ui;

import app.storage.UniqueIdGenerator;
import com.solvoto.devel.model.session.UserModel;

/**
 * One user of a survey user list and whether it is selected. Each row gets its own id.
 */
public class BaseSurveyUserModel {

    private int id;

    private UserModel user;

    private boolean selected;

    public BaseSurveyUserModel(UserModel user) {
        this.id = UniqueIdGenerator.nextId();
        this.user = user;
    }

    public int getId() {
        return id;
    }

    public UserModel getUser() {
        return user;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
