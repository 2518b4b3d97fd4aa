/*
 * Room database with one user-session DAO and a static instance that starts as null.
 */
package com.solvoto.devel.database;

import androidx.room.RoomDatabase;

import app.database.dao.UserSessionDao;

public abstract class UserDb extends RoomDatabase {

    public abstract UserSessionDao userSessionDao();

    public static UserDb instance = null;
}
