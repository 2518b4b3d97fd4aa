/*
 * Empty interface that CommunityFolderDaoImpl implements; it declares no members.
 */
package app.database.dao;

public interface CommunityFolderDao {
}
