/*
 * Declares no methods, so implementing types take on no obligations.
 */
package app.database.dao;

public interface SectionContainerDao2 {
}
