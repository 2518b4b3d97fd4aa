/*
 * Defers an HTML image fetch: when run, it asks Glide for a bitmap of the stored source string,
 * using the context of the getter's referenced view, and delivers the result into the stored
 * target.
 */
package app.camera;

public final class ImageLoadTask implements Runnable {
    public final HtmlImageGetter arg$1;
    public final String arg$2;
    public final HtmlImageGetter.ImageTarget arg$3;

    public ImageLoadTask(HtmlImageGetter htmlImageGetter, String str, HtmlImageGetter.ImageTarget imageTarget) {
        this.arg$1 = htmlImageGetter;
        this.arg$2 = str;
        this.arg$3 = imageTarget;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HtmlImageGetter htmlImageGetter = this.arg$1;
        String str = this.arg$2;
        // The context is read from the view at run time, so that view must still be reachable
        // through viewRef when this runs.
        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(htmlImageGetter.viewRef.get().getContext()).asBitmap();
        request.load(str);
        request.into(this.arg$3);
    }
}
