package com.solvoto.devel.model.user;

/**
 * Kind of user account, as the user endpoints name it. No caller tells the kinds apart yet.
 */
public enum UserTypeEnum {
}
