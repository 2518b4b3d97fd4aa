/*
 * Holds a list of tutorials; the getter returns the stored list itself, or null until something
 * assigns it.
 */
package com.solvoto.devel.model.tutorial;

import java.util.ArrayList;

/**
 * The tutorials of a book.
 */
public class TutorialListModel {

    private ArrayList<TutorialModel> tutorials;

    public ArrayList<TutorialModel> getTutorials() {
        return tutorials;
    }
}
