// Replacement for MPAndroidChart (com.github.mikephil.charting), which is not served here: only
// the members the app calls, enough to draw a simple bar chart on a Canvas.
package com.github.mikephil.charting.components;

/** The chart's description text; the chart draws it when enabled and not empty. */
public class Description extends ComponentBase {
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
