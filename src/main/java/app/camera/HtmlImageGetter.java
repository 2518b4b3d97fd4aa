/*
 * Supplies drawables for the images in Html text shown in a TextView. Each image gets a
 * placeholder drawable at once, and a load task posted on the view fills it in later. The drawable
 * itself acts as the Glide target, so placeholder, error and loaded images all pass through
 * setDrawableAndResize, which fits them to the view's width and re-sets the text.
 */
package app.camera;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.request.SingleRequest;

import java.lang.ref.WeakReference;

public class HtmlImageGetter implements Html.ImageGetter {

    /**
     * Starts as a 1x1 bitmap drawable and draws only the held drawable once one arrives; the
     * constructor needs the TextView to still be alive to get its resources.
     */
    public class ImageTarget extends BitmapDrawable implements com.bumptech.glide.request.target.Target {


        public Drawable drawable;

        public ImageTarget() {
            super(viewRef.get().getResources(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));

        }


        public final void setDrawableAndResize(Drawable result) {
            this.drawable = result;

            int finalWidth = result.getIntrinsicWidth();
            finalWidth *= 1.0f;
            int finalHeight = result.getIntrinsicHeight();
            finalHeight *= 1.0f;

            // The measured width is 0 before layout; the image then keeps its own size.
            int max = viewRef.get().getMeasuredWidth();

            // Both the wrapped drawable and this one get the same bounds, because the TextView
            // sizes the image from this drawable's bounds.
            if (max <= 0 || finalWidth <= max) {
                // The calculated image width is smaller than the TextView width, so just use the image dimension
                result.setBounds(0, 0, finalWidth, finalHeight);
                this.setBounds(0, 0, finalWidth, finalHeight);

            } else {

                // Calculate the image height proportionate to the TextView width and image ratio
                // This will fit the image within the bounds of the TextView
                int scaledHeight = finalHeight;
                // The height is scaled before the width is replaced; for example, an 800x600 image
                // in a view 400 wide gives 400 * 600 / 800 = 300, so the image becomes 400x300.
                finalHeight = max * scaledHeight / finalWidth;
                finalWidth = max;

                result.setBounds(0, 0, finalWidth, finalHeight);
                this.setBounds(0, 0, finalWidth, finalHeight); // Set the image bounds so it gets rendered in the TextView

            }

            // Re-assign the text so the TextView lays out again with the new image bounds
            viewRef.get().setText(viewRef.get().getText());
        }


        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        @Override
        public void onLoadStarted(Drawable placeholder) {
            if(placeholder != null) {
                this.setDrawableAndResize(placeholder);
            }

        }

        @Override
        public void onStart() {

        }

        @Override
        public void onStop() {

        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            if(errorDrawable != null) {
                this.setDrawableAndResize(errorDrawable);
            }
        }

        @Override
        public com.bumptech.glide.request.Request getRequest() {
            return null;
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {
            if(placeholder != null) {
                this.setDrawableAndResize(placeholder);
            }
        }

        /**
         * Reports Integer.MIN_VALUE for both sides, Glide's value for the original size, by
         * casting the callback to SingleRequest and calling it directly; a callback of any other
         * type makes the cast throw.
         */
        @Override
        public void getSize(com.bumptech.glide.request.target.SizeReadyCallback cb) {
            SingleRequest test = (SingleRequest) cb;

            test.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
        }

        @Override
        public void setRequest(com.bumptech.glide.request.Request request) {

        }

        @Override
        public void removeCallback(com.bumptech.glide.request.target.SizeReadyCallback cb) {

        }

        @Override
        public void onDestroy() {

        }

        /**
         * The resource must be a Bitmap; if the TextView has already been collected, the result is
         * dropped.
         */
        @Override
        public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {

            Bitmap bmpResult = (Bitmap) resource;

            if(viewRef.get() != null) {
              BitmapDrawable result = new BitmapDrawable(viewRef.get().getResources(), bmpResult);

              setDrawableAndResize(result);
            }
        }
    }
    public final WeakReference<TextView> viewRef;

    public HtmlImageGetter(TextView target) {
        this.viewRef = new WeakReference<TextView>(target);
    }

    @Override
    public Drawable getDrawable(String source) {
        ImageTarget target = new ImageTarget();
        // The load task is queued on the view's message queue and the placeholder is returned
        // straight away, so the caller never waits for the image.
        viewRef.get().post(new ImageLoadTask(this, source, target));
        return target;
    }

}
