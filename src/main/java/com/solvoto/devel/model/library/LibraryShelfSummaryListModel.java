package com.solvoto.devel.model.library;

import java.util.ArrayList;

/**
 * The shelves of a library summary.
 */
public class LibraryShelfSummaryListModel {

    private ArrayList<LibraryShelfSummaryModel> shelves;

    public ArrayList<LibraryShelfSummaryModel> getShelves() {
        return shelves;
    }
}
