/*
 * Declares the survey config data-access type with no members.
 */
package app.database.dao;

public interface SurveyConfigDao {
}
