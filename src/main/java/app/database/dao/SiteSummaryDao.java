/*
 * Declares the site summary data-access type; it declares no methods.
 */
package app.database.dao;

public interface SiteSummaryDao {
}
