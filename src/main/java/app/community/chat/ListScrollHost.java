package app.community.chat;

/**
 * Holds the scroll state a list reports through ListScrollListener.
 */
public class ListScrollHost {
    public final ScrollState scrollState = new ScrollState();

    public static class ScrollState {
        public int firstVisibleItem;
    }
}
