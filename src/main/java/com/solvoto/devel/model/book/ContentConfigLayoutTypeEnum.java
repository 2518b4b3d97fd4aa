package com.solvoto.devel.model.book;

/**
 * Shape of a book contents layout.
 */
public enum ContentConfigLayoutTypeEnum {
    TREE,
    LIST,
    GRID
}
