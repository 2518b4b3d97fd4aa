/*
 * Declares the profile data-access type; it has no members.
 */
package app.database.dao;

public interface ProfileDao {
}
