package com.solvoto.devel.model.segment;

/**
 * A user of a segment, as far as the segment may show it.
 */
public class UserSemiAnonymousSummaryModel {
}
