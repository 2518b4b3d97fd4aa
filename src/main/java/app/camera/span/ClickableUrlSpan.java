package app.camera.span;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import app.util.AppUtilsKt;

/**
 * Laid over a link of a section's HTML text. A tap opens the link when some app can show it.
 */
public class ClickableUrlSpan extends ClickableSpan {

    public final TextView textView;
    public final URLSpan urlSpan;

    public ClickableUrlSpan(TextView textView, URLSpan urlSpan) {
        this.textView = textView;
        this.urlSpan = urlSpan;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlSpan.getURL()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (AppUtilsKt.isIntentResolvable(widget.getContext(), intent)) {
            widget.getContext().startActivity(intent);
        }
    }
}
