/*
 * Groups profile field configurations under a section id and header, and can filter them down to
 * those marked public.
 */
package com.solvoto.devel.model.book;

import com.solvoto.devel.model.user.UserProfileFieldConfigModel;

import java.util.ArrayList;

public class UserProfileSectionConfigModel {

    private int id;
    private String header;
    /**
     * Null until setFields is called. getPublicFields iterates it directly, so it must be set
     * first.
     */
    private ArrayList<UserProfileFieldConfigModel> fields;

    public ArrayList<UserProfileFieldConfigModel> getFields() {
        return fields;
    }

    public String getHeader() {
        return header;
    }

    public int getId() {
        return id;
    }

    /**
     * Builds a new list on each call that keeps only the fields whose visibility equals "PUBLIC"
     * exactly, case included, in their original order. A field with a null visibility makes the
     * equals call throw.
     */
    public ArrayList<UserProfileFieldConfigModel> getPublicFields() {
        ArrayList<UserProfileFieldConfigModel> publicFields = new ArrayList<>();

        for(UserProfileFieldConfigModel field : fields ) {
            if( field.getVisibility().equals("PUBLIC") ) {
                publicFields.add(field);
            }
        }

        return publicFields;
    }

    public void setFields(ArrayList<UserProfileFieldConfigModel> fields) {
        this.fields = fields;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setId(int id) {
        this.id = id;
    }

}
