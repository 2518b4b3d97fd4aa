/*
 * Declares an interface with no methods, so it places no contract on implementers.
 */
package app.database.dao;

public interface SiteSummaryDao2 {
}
