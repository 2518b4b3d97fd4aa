package app.camera;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The drag shadow is a light gray rectangle half the size of the view. Example: a 200x100 view
 * gives a 100x50 shadow touched at 50,25.
 */
public class ColorShadowBuilder extends View.DragShadowBuilder {

  public Drawable shadow;

  public ColorShadowBuilder(View v) {
    super(v);
    // The bounds stay empty until onProvideShadowMetrics sets them.
    shadow = new ColorDrawable(Color.LTGRAY);
  }

  @Override
  public void onDrawShadow(Canvas canvas) {
    shadow.draw(canvas);
  }

  @Override
  public void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
    // Defines local variables
    int width, height;

    // Sets the width of the shadow to half the width of the original View
    width = getView().getWidth() / 2;

    // Sets the height of the shadow to half the height of the original View
    height = getView().getHeight() / 2;

    // Sets the size parameter's width and height values. These get back to the system
    // through the size parameter.
    shadow.setBounds(0, 0, width, height);
    outShadowSize.set(width, height);

    // Sets the size parameter's touch point position values. These get back to the system
    // through the touchPoint parameter.
    outShadowTouchPoint.set(width / 2, height / 2);
  }
}
