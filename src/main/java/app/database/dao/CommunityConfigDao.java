/*
 * Declares no methods, so any class may implement it without adding members.
 */
package app.database.dao;

public interface CommunityConfigDao
{
	
}
