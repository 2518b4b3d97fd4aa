package com.solvoto.devel.model.segment;

/**
 * Kind of input a criterion expression takes, as the segment endpoints name it. No caller tells
 * the kinds apart yet.
 */
public enum ExpressionInputTypeEnum {
}
