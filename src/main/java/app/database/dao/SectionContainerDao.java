/*
 * Empty interface implemented by SectionContainerDaoImpl; it declares no DAO methods.
 */
package app.database.dao;

public interface SectionContainerDao {
}
