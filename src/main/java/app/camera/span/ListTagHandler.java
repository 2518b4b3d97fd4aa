/*
 * Html.fromHtml calls handleTag on every open and close of the three escaped tag names, in
 * document order. The two stacks carry state between those calls. Opening an item writes its
 * marker at the end of output and remembers where the item began. Closing the item puts a leading
 * margin over the text from there to the end. List tags only change the numbering stack and break
 * the line.
 */
package app.camera.span;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;

import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Renders the list tags that SectionTextDelegate escapes before Html.fromHtml: unordered lists get
 * a bullet, ordered lists a running number, and nested lists one more indent per level.
 */
public class ListTagHandler implements Html.TagHandler {

    public static final String UL = "HTML_TEXTVIEW_ESCAPED_UL_TAG";
    public static final String OL = "HTML_TEXTVIEW_ESCAPED_OL_TAG";
    public static final String LI = "HTML_TEXTVIEW_ESCAPED_LI_TAG";

    public final TextPaint paint;
    // One entry per open list: 0 for an unordered list, else the next number of an ordered list.
    public final Deque<Integer> lists = new ArrayDeque<>();
    /**
     * Start offsets of the open items; closing an item pops the innermost one.
     */
    public final Deque<Integer> itemStarts = new ArrayDeque<>();

    public ListTagHandler(TextPaint paint) {
        this.paint = paint;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (UL.equalsIgnoreCase(tag) || OL.equalsIgnoreCase(tag)) {
            if (opening) {
                lists.push(OL.equalsIgnoreCase(tag) ? 1 : 0);
            } else if (!lists.isEmpty()) {
                lists.pop();
            }
            ensureNewLine(output);
        } else if (LI.equalsIgnoreCase(tag)) {
            if (opening) {
                ensureNewLine(output);
                itemStarts.push(output.length());
                // The current list's counter is popped and pushed back advanced, so an ordered
                // list numbers 1., 2., 3. An item with no open list is treated as unordered.
                int number = lists.isEmpty() ? 0 : lists.pop();
                if (number > 0) {
                    output.append(String.valueOf(number)).append(". ");
                    lists.push(number + 1);
                } else {
                    output.append("\u2022 ");
                    lists.push(0);
                }
            } else if (!itemStarts.isEmpty()) {
                int start = itemStarts.pop();
                ensureNewLine(output);
                // The width of four spaces, cast to int, times max(lists - open items, 1). For an
                // item of one top-level list, lists holds 1 and itemStarts 0 after the pop, giving
                // one unit.
                int indent = (int) paint.measureText("    ") * Math.max(lists.size() - itemStarts.size(), 1);
                output.setSpan(new LeadingMarginSpan.Standard(indent), start, output.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    public void ensureNewLine(Editable output) {
        // Empty output gets no newline, so a list at the very start begins without a blank line.
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append("\n");
        }
    }
}
