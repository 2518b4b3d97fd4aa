/*
 * Describes a user group through its numeric id, a title, a uid string, a flag for being the site
 * default, and a list of member user models. All accessors are plain, and the users list reference
 * is stored and returned without copying.
 */
package com.solvoto.devel.model.user;

import com.solvoto.devel.model.session.UserModel;

import java.util.ArrayList;

public class UserGroupModel {

    private int id;
    private String title;
    private String uid;
    /**
     * Because the setter is named setDefaultForSite, bean-style tools see this property as
     * defaultForSite.
     */
    private boolean isDefaultForSite;

    private ArrayList<UserModel> users;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public ArrayList<UserModel> getUsers() {
        return users;
    }

    public boolean isDefaultForSite() {
        return isDefaultForSite;
    }

    public void setDefaultForSite(boolean isDefaultForSite) {
        this.isDefaultForSite = isDefaultForSite;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsers(ArrayList<UserModel> users) {
        this.users = users;
    }

}
