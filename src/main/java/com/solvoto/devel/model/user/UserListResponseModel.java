/*
 * Extends the API response type with a list of user models plus a hasMore flag, which is read
 * through isHasMore(). Both are plain fields with no checks.
 */
package com.solvoto.devel.model.user;

import com.solvoto.devel.model.error.APIResponse;
import com.solvoto.devel.model.session.UserModel;

import java.util.List;

public class UserListResponseModel extends APIResponse {
    private List<UserModel> users;

    private boolean hasMore;

    public List<UserModel> getUsers() {
        return users;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setUsers(List<UserModel> users) {
        this.users = users;
    }

}
