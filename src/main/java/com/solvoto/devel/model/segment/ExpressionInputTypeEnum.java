package com.solvoto.devel.model.segment;

/**
 * Kind of input a criterion expression takes.
 */
public enum ExpressionInputTypeEnum {
    TEXT
}
