/*
 * Exposes a single-element public array holding one integer attribute identifier.
 */
package e.i.attrs;

public final class StyleableIds {

    public static final int[] attrs = {2130773003};
}
