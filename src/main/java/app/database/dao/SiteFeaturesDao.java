/*
 * Declares no methods; SiteFeaturesDaoImpl implements it without any required operations.
 */
package app.database.dao;

public interface SiteFeaturesDao {
}
