package app;

public final class StyleableAttrs {

    /**
     * Each array is in ascending order, and a TypedArray index is the position in its array.
     */
    public static final int [] layoutAttrs = { 16843033, 16843062, 16843063, 16843065, 16843069,
            16843105, 16843106, 16843107, 16843108, 16843173, 2130968952, 2130968953,
            2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959 };

    public static final int [] styleAttrs = { 2130968697, 2130968703, 2130968706, 2130968707,
            2130969023, 2130969028, 2130969032, 2130969273 };

    public static final int [] textAttrs = { 2130969003, 2130969022, 2130969269 };

    public static final int [] dialogAttrs = { 2130969204 };
}
