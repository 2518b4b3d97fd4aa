/*
 * An empty class that declares no fields, constructors or methods.
 */
package app.model.placeholder;

public class Placeholder {
}
