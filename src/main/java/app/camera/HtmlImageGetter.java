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

    public class ImageTarget extends BitmapDrawable implements e.b.a.n.g.h_2 {


        public Drawable drawable;

        public ImageTarget() {
            // viewRef must still hold the view here; only b checks it for null.
            super(viewRef.get().getResources(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));

        }


        public final void setDrawableAndResize(Drawable result) {
            this.drawable = result;

            int finalWidth = result.getIntrinsicWidth();
            finalWidth *= 1.0f;
            int finalHeight = result.getIntrinsicHeight();
            finalHeight *= 1.0f;

            // The measured width is 0 before layout, which makes any image 0 pixels high.
            int max = viewRef.get().getMeasuredWidth();

            // Example: a 1600x900 image in an 800 px TextView becomes 800x450. Multiplying before
            // dividing keeps integer precision. finalWidth is above max in the else branch, so the
            // division never sees 0.
            if (finalWidth <= max) {
                // The calculated image width is smaller than the TextView width, so just use the image dimension
                result.setBounds(0, 0, finalWidth, finalHeight);
                this.setBounds(0, 0, finalWidth, finalHeight);

            } else {

                // Calculate the image height proportionate to the TextView width and image ratio
                // This will fit the image within the bounds of the TextView
                int scaledHeight = finalHeight;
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
        public void d(Drawable placeholder) {
            if(placeholder != null) {
                this.setDrawableAndResize(placeholder);
            }

        }

        @Override
        public void e() {

        }

        @Override
        public void f() {

        }

        @Override
        public void g(Drawable errorDrawable) {
            if(errorDrawable != null) {
                this.setDrawableAndResize(errorDrawable);
            }
        }

        @Override
        public e.b.a.n.b h() {
            return null;
        }

        @Override
        public void i(Drawable placeholder) {
            if(placeholder != null) {
                this.setDrawableAndResize(placeholder);
            }
        }

        @Override
        public void j(e.b.a.n.g.g_2 cb) {
            SingleRequest test = (SingleRequest) cb;

            test.e(Integer.MIN_VALUE, Integer.MIN_VALUE);
        }

        @Override
        public void k(e.b.a.n.b request) {

        }

        @Override
        public void a(e.b.a.n.g.g_2 cb) {

        }

        @Override
        public void c() {

        }

        @Override
        public void b(Object resource, e.b.a.n.h.b transition) {

            Bitmap bmpResult = (Bitmap) resource;

            if(viewRef.get() != null) {
              BitmapDrawable result = new BitmapDrawable(viewRef.get().getResources(), bmpResult);

              setDrawableAndResize(result);
            }
        }
    }
    public final WeakReference<TextView> viewRef;

    public HtmlImageGetter(TextView target) {
        // A weak reference, so the getter does not keep the TextView alive.
        this.viewRef = new WeakReference<TextView>(target);
    }

    @Override
    public Drawable getDrawable(String source) {
        ImageTarget target = new ImageTarget();
        // The load is posted to the view's queue, so getDrawable returns the empty target straight
        // away.
        viewRef.get().post(new ImageLoadTask(this, source, target));
        return target;
    }

}
