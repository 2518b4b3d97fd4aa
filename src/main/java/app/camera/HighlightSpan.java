/*
 * Draws a span of text as a filled, rounded badge. getSize reserves room for the text plus padding
 * on each side, and draw paints the background rectangle first and then the text inside it with
 * the same padding. Colours are resolved from resources once, at construction. Padding is four
 * density-independent pixels converted to pixels.
 */
package app.camera;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;
import android.util.DisplayMetrics;

import com.solvoto.free_retrieve_prod_0000.R;

public class HighlightSpan extends ReplacementSpan {

    /**
     * Corner radius in pixels, used for both axes of the rounded rectangle; the one-argument
     * constructor keeps the default of 10.
     */
    public int cornerRadius = 10;
    public int backgroundColor = 0;
    public int textColor = 0;
    public float padding = 0;

    public HighlightSpan(Context context) {
        backgroundColor = androidx.core.content.ContextCompat.getColor(context, R.color.colorAccent);
        textColor = androidx.core.content.ContextCompat.getColor(context, R.color.color_white);

        final Resources resources = context.getResources();
        final DisplayMetrics metrics = resources.getDisplayMetrics();

        // Converts 4dp to pixels: at density 2.0 this gives 8px, so 100px of text reports a size
        // of 116.
        padding = 4 * metrics.density;
    }

    public HighlightSpan(Context context, int backgroundColorResId, int textColorResId, int cornerRadius) {
        backgroundColor = androidx.core.content.ContextCompat.getColor(context, backgroundColorResId);
        textColor = androidx.core.content.ContextCompat.getColor(context, textColorResId);

        final Resources resources = context.getResources();
        final DisplayMetrics metrics = resources.getDisplayMetrics();

        padding = 4 * metrics.density;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The reported width covers the text plus the padding drawn on both sides of it in draw.
        return Math.round(paint.measureText(text, start, end) + 2 * padding);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        float width = paint.measureText(text, start, end);

        // Background extends by the padding on both sides of the text
        RectF rect = new RectF(x, top, x + width + 2 * padding, bottom);

        // This overwrites the shared paint's colour, which is why the text colour is set again
        // before the text is drawn.
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding, y, paint);
    }
}
