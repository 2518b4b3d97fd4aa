/*
 * Keeps a SectionTextDelegate image span listener for use as a CustomHtmlTextView marker; the
 * class declares no methods.
 */
package app.ui.delegates;

import com.solvoto.devel.widgets.htmlTextView.CustomHtmlTextView;

public final class HtmlTextLinkListener implements CustomHtmlTextView.Marker {
    public final SectionTextDelegate.ImageSpanListener imageSpanListener;

    public HtmlTextLinkListener(SectionTextDelegate.ImageSpanListener imageSpanListener) {
        this.imageSpanListener = imageSpanListener;
    }
}
