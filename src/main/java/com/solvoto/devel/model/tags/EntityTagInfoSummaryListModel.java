package com.solvoto.devel.model.tags;

/**
 * The tag summaries of a book.
 */
public class EntityTagInfoSummaryListModel {
}
