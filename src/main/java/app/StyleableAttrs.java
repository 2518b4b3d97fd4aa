/*
 * Groups integer attribute identifiers into four public constant arrays, named for layout, style,
 * text and dialog use; the class holds no logic and its values are read as given.
 */
package app;

public final class StyleableAttrs {

    public static final int [] layoutAttrs = { 16843033, 16843062, 16843063, 16843065, 16843069,
            16843105, 16843106, 16843107, 16843108, 16843173, 2130772344, 2130772345,
            2130772346, 2130772347, 2130772348, 2130772349, 2130772350, 2130772351 };

    public static final int [] styleAttrs = { 2130772089, 2130772095, 2130772098, 2130772099,
            2130772415, 2130772420, 2130772424, 2130772665 };

    public static final int [] textAttrs = { 2130772395, 2130772414, 2130772661 };

    public static final int [] dialogAttrs = { 2130772596 };
}
