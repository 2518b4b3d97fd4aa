package com.solvoto.devel.model.book;

/**
 * How the rows of a book contents layout are drawn.
 */
public enum ContentConfigLayoutDisplayTypeEnum {
    DEFAULT,
    COMPACT
}
