package app.database.dao;

/**
 * Declares no members; BookFeaturesDaoImpl implements it and callers reach its queries through that class.
 */
public interface BookFeaturesDao {
}
