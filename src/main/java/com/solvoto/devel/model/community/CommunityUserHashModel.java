package com.solvoto.devel.model.community;

/**
 * A community member paired with its id, as user lists, topic owners and message authors carry it.
 * Two of them are equal when their ids are, so a list of them can hold each member once.
 */
public class CommunityUserHashModel {

    private int id;

    private CommunityUserModel data;

    public int getId() {
        return id;
    }

    public CommunityUserModel getData() {
        return data;
    }

    public void setData(CommunityUserModel data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return id == ((CommunityUserHashModel) o).id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
