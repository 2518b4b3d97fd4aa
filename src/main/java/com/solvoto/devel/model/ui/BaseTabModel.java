/*
 * Groups tab titles under one group title, wrapping strings in BaseTabTitle, with an id from
 * UniqueIdGenerator per instance.
 */
package com.solvoto.devel.model.ui;

import app.storage.UniqueIdGenerator;

import java.util.ArrayList;
import java.util.List;

public class BaseTabModel {
    private final int id = UniqueIdGenerator.generateId();


    private final BaseTabTitle group;
    private final List<BaseTabTitle> children;


    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show up in
     * getChildren.
     */
    public BaseTabModel(String groupTitle, List<BaseTabTitle> children) {
        this.group = new BaseTabTitle(groupTitle);
        this.children = children;
    }


    /**
     * Builds a new ArrayList holding one BaseTabTitle per array entry, in array order, each
     * created with true as the second argument. An empty array gives an empty list, and a null
     * array throws NullPointerException in the loop.
     */
    public BaseTabModel(String groupTitle, String[] children) {
        this.group = new BaseTabTitle(groupTitle);
        this.children = new ArrayList<>();


        for(String child : children) {
            this.children.add(new BaseTabTitle(child, true));
        }
    }


    public List<BaseTabTitle> getChildren() {
        return this.children;
    }


    public BaseTabTitle getGroup() {
        return this.group;
    }


    public int getId() {
        return this.id;
    }
}
