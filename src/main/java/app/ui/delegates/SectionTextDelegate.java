/*
 * Renders a section's HTML body into a CustomHtmlTextView. The HTML is first rewritten, then
 * parsed by Html.fromHtml with an image getter and a list tag handler, after which every image and
 * URL span is wrapped in a clickable span. Image taps reach ImageSpanListener with the section id
 * and the full list of the section's image URIs. BetterLinkMovementMethod is installed so the
 * clickable spans react to touches.
 */
package app.ui.delegates;

import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.delegate.SectionContentTextSectionDelegateModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.devel.widgets.htmlTextView.CustomHtmlTextView;
import com.solvoto.free_retrieve_prod_0000.R;

import app.camera.HtmlImageGetter;
import app.camera.span.ClickableImageSpan;
import app.camera.span.ClickableUrlSpan;
import app.camera.span.ListTagHandler;
import e.j.holder.BindingViewHolder;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;

public class SectionTextDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate {

    public final int layoutResId;

    public final ImageSpanListener listener;
    public interface ImageSpanListener {
        /**
         * imgDrawables holds the section's image URIs in span order, and currentImgIndex
         * identifies the tapped image within that list.
         */
        void onImagesClicked(int sectionId, int currentImgIndex, ArrayList<Uri> imgDrawables);
    }

    public SectionTextDelegate(ImageSpanListener listener) {
        this.listener = listener;
        this.layoutResId = R.layout.item_sections_text_section;
    }
    public SectionTextDelegate(ImageSpanListener listener, int layoutResId) {
        this.listener = listener;
        this.layoutResId = layoutResId;
    }

    @Override
    public boolean isForViewType(Object o, int i) {
        return ((List)o).get(i) instanceof SectionContentTextSectionDelegateModel;
    }

    @Override
    public void onBindViewHolder(Object o, int i, RecyclerView.ViewHolder holder, List list) {
        List items = (List) o;
        TextViewHolder textHolder = (TextViewHolder) holder;
        SectionContentTextSectionDelegateModel item = (SectionContentTextSectionDelegateModel) items.get(i);
        // The last row in the list gets a different bottom margin.
        textHolder.applyBottomMargin(AppUtilsKt.isLastIndex(items, i));

        if (!TextUtils.isEmpty(item.getSectionBodyHtml())) {
            textHolder.contentView.setVisibility(View.VISIBLE);
            CustomHtmlTextView contentView = textHolder.contentView;
            int sectionId = item.getSectionId();
            HtmlImageGetter imageGetter = new HtmlImageGetter(textHolder.contentView);
            ImageSpanListener imageListener = textHolder.listener;
            // The tag handler receives the text view's paint. The same rewrite below maps
            // "text-align:right" to "text-align:end", so right-aligned blocks follow layout
            // direction.
            ListTagHandler tagHandler = new ListTagHandler(contentView.getPaint());
            // List tags are escaped so the tag handler renders them instead of Html
            String html = item.getSectionBodyHtml().replaceAll("text-align:right", "text-align:end")
                    .replace("<ul", "<HTML_TEXTVIEW_ESCAPED_UL_TAG")
                    .replace("</ul>", "</HTML_TEXTVIEW_ESCAPED_UL_TAG>")
                    .replace("<ol", "<HTML_TEXTVIEW_ESCAPED_OL_TAG")
                    .replace("</ol>", "</HTML_TEXTVIEW_ESCAPED_OL_TAG>")
                    .replace("<li", "<HTML_TEXTVIEW_ESCAPED_LI_TAG")
                    .replace("</li>", "</HTML_TEXTVIEW_ESCAPED_LI_TAG>");
            // The cast relies on fromHtml returning a mutable spannable, which the setSpan calls
            // below need.
            Spannable spannable = (Spannable) Html.fromHtml(html, imageGetter, tagHandler);

            // All image URIs are collected before any clickable span is built, so each span gets
            // the complete list. For example, three images give one three-URI list shared by all
            // three spans.
            ArrayList<Uri> imageUris = new ArrayList<>();
            for (ImageSpan span : spannable.getSpans(0, spannable.length(), ImageSpan.class)) {
                imageUris.add(Uri.parse(span.getSource()));
            }
            // Each replacement span keeps the original span's start, end and flags, so it covers
            // the same text as before.
            for (ImageSpan span : spannable.getSpans(0, spannable.length(), ImageSpan.class)) {
                int flags = spannable.getSpanFlags(span);
                int start = spannable.getSpanStart(span);
                int end = spannable.getSpanEnd(span);
                // The method reference adapts the holder's listener to the callback that
                // ClickableImageSpan takes.
                spannable.setSpan(new ClickableImageSpan(contentView, imageListener::onImagesClicked, sectionId, imageUris, span),
                        start, end, flags);
            }
            // URL spans are wrapped the same way, so link taps go through ClickableUrlSpan.
            for (URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
                int flags = spannable.getSpanFlags(span);
                int start = spannable.getSpanStart(span);
                int end = spannable.getSpanEnd(span);
                spannable.setSpan(new ClickableUrlSpan(contentView, span), start, end, flags);
            }
            contentView.setText(spannable);
            // The movement method is set on every bind, so the text view routes touches to the
            // clickable spans.
            contentView.setMovementMethod(me.saket.bettermovementmethod.BetterLinkMovementMethod.getInstance());
        }
        else {
            // An empty or null body hides the view. The VISIBLE call in the other branch restores
            // it when the holder is reused.
            textHolder.contentView.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(KnowledgeApp.appContext).inflate(layoutResId, parent,false);
        return new TextViewHolder(view, listener);
    }

    public static class TextViewHolder extends BindingViewHolder {

        public final CustomHtmlTextView contentView;

        public final ImageSpanListener listener;

        public TextViewHolder(View view, ImageSpanListener listener) {
            super(view);
            // The layout must contain a CustomHtmlTextView with the id section_content.
            this.contentView = view.findViewById(R.id.section_content);
            this.listener = listener;
        }
    }
}
