package app.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import com.jni.NativeFilter;
import com.solvoto.devel.activity.video.RecordVideoActivity;
import com.solvoto.devel.activity.video.RecordVideoActivity.ZoomListener;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/**
 * This class implements a SurfaceView to display the preview stream from the camera.  In addition,
 * it auto-focuses periodically and on demand (when the user touches the view), and passes pinch
 * zoom gestures on to the hosting activity.
 */
@SuppressWarnings({"WeakerAccess","MagicNumber"})
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

  /**
   * This class handles touch to focus and pinch zoom gesture events.
   */
  @SuppressWarnings({"WeakerAccess", "MagicNumber"})
  public class TouchHandler implements OnTouchListener {

    public ScaleGestureDetector scaleDetector =
        new ScaleGestureDetector(getContext(), new ScaleListener());
    public GestureDetector gestureDetector =
        new GestureDetector(getContext(), new TapListener());

    @Override
    public boolean onTouch(View v, MotionEvent event) {
      // With two or more pointers the event goes only to the scale detector, so a pinch never
      // reaches the tap detector and cannot trigger tap to focus.
      if (event.getPointerCount() > 1) {
        scaleDetector.onTouchEvent(event);
        return true;
      }
      // Any single-pointer event (down, move or up) switches to tap mode. Taps are only detected
      // when the camera lists FOCUS_MODE_AUTO.
      if (event.getPointerCount() == 1) {
        // A touch switches from auto focus (0) to tap to focus (1)
        if (focusMode == 0) {
          setFocusMode(1);
        }
        if (autoFocusSupported && focusMode == 1) {
          gestureDetector.onTouchEvent(event);
        }
      }
      return true;
    }

    public class TapListener extends GestureDetector.SimpleOnGestureListener {
      @Override
      public boolean onSingleTapConfirmed(MotionEvent event) {
        onTapFocus(event);
        return true;
      }
    }

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

      @Override
      public boolean onScale(ScaleGestureDetector detector) {
        float rawScale = detector.getScaleFactor();
        // Rounds the factor to three decimals, e.g. 1.0004 becomes 1.000, so tiny jitter compares
        // equal to 1 and is ignored below.
        float scale = (BigDecimal.valueOf(rawScale)).setScale(3,
            BigDecimal.ROUND_HALF_UP).floatValue();

        // Each onScale call moves the zoom by at most one step. A factor equal to the previous one
        // is skipped, so a pinch held steady does not keep stepping.
        if (Float.compare(scale, 1.0f) != 0 && Float.compare(scale, lastZoom) != 0) {
          if (scale > 1) {
            // Zoom in one step, up to the activity's maximum zoom level
            RecordVideoActivity activity = ((ZoomListener) listener).activity;
            activity.zoomLevel++;
            if (activity.zoomLevel > activity.maxZoomLevel) {
              activity.zoomLevel = activity.maxZoomLevel;
            }
            RecordVideoActivity.applyZoom(activity, activity.zoomLevel);
          }
          if (scale < 1) {
            // Zoom out one step, down to zero
            RecordVideoActivity activity = ((ZoomListener) listener).activity;
            activity.zoomLevel--;
            if (activity.zoomLevel < 0) {
              activity.zoomLevel = 0;
            }
            RecordVideoActivity.applyZoom(activity, activity.zoomLevel);
          }
          lastZoom = scale;
        }
        return true;
      }

    }
  }

  /**
   * Listener supplied by the hosting activity (RecordVideoActivity); pinch zoom gestures are
   * applied to that activity.
   */
  public interface FocusListener {
  }

  /**
   * Background thread that compares preview frames and switches back to auto focus when the
   * picture has changed a lot.
   */
  public class FocusThread extends HandlerThread {

    public class FocusHandler extends Handler {

      @Override
      public void handleMessage (Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
          try {
            // busy skips a message that arrives while a comparison is still running.
            if (!busy) {
              busy = true;
              // One int per pixel of a 1280x720 frame, the size both decode calls and the compare
              // call are given.
              int[] newBuffer = new int[1280 * 720];
              int[] oldBuffer = new int[1280 * 720];

              NativeFilter.decodeYUV420SP(newBuffer, previewBuffer, 1280, 720);
              NativeFilter.decodeYUV420SP(oldBuffer, referenceFrame, 1280, 720);
              double pct = NativeFilter.calculatePercentage(newBuffer,oldBuffer, 1280, 720);

              timber.log.Timber.d("PCT CHANGE: " + pct);
              // The current frame becomes the reference for the next comparison. The buffer is
              // then handed back, because with a buffered callback the camera drops frames while
              // it has no free buffer.
              System.arraycopy(previewBuffer, 0, referenceFrame, 0, previewBuffer.length);
              camera.addCallbackBuffer(previewBuffer);
              // Only in tap mode: a change of 80 percent or more goes back to auto focus (mode 0)
              // and restarts focusing.
              // The mode is checked and changed on the handler's thread, where touches change it
              // too.
              if (pct >= 80) {
                CameraPreview.this.handler.post(new Runnable() {
                  @Override
                  public void run() {
                    if (focusMode == 1) {
                      timber.log.Timber.d("RESETTING TO AUTO");
                      setFocusMode(0);
                      setAutoFocus(true);
                    }
                  }
                });
              }
              busy = false;
            }
          }
          catch (Exception err) {
            // The buffer goes back to the camera so that later frames still arrive.
            busy = false;
            try {
              camera.addCallbackBuffer(previewBuffer);
            } catch (RuntimeException ignored) {
              // camera no longer usable
            }
          }
        }
      }
      public FocusHandler(Looper looper) {
        super(looper);
      }
    }
    public boolean busy = false;

    public FocusHandler handler;

    public FocusThread(String name) {
      super(name, Process.THREAD_PRIORITY_MORE_FAVORABLE);
    }

    @Override
    public void onLooperPrepared() {
      super.onLooperPrepared();
      // handler stays null until the looper is running; PreviewFrameCallback checks for null
      // before sending.
      handler = new FocusHandler(getLooper());
    }


  }

  public static final int ZERO = 0;
  // Set to false by stopPreview and surfaceDestroyed; retries and setAutoFocus do nothing while it
  // is false.
  public boolean ready = true;
  public boolean surfaceValid = false;
  public SurfaceHolder holder;
  public Camera camera;

  public final FocusListener listener;

  public boolean autoFocusEnabled = true;
  // 0 is auto focus, 1 is tap to focus.
  public int focusMode = 0;

  private static final int FOCUS_HEIGHT = 150;
  private static final int FOCUS_HALF = FOCUS_HEIGHT / 2;
  // Subtracted after scaling to shift the 0..2000 range to the camera's -1000..1000 range.
  private static final int FOCUS_METER_MULTIPLIER = 1000;
  private static final int FOCUS_WEIGHT = 100;

  public boolean focusing = false;
  public boolean autoFocusSupported;

  public Handler handler;
  // Runs on the handler's thread. The checks let a retry posted before the surface was destroyed
  // end without starting focus or posting again.
  public Runnable retryRunnable = new Runnable() {
    @Override
    public void run() {
      if (camera != null && ready && surfaceValid) {
        startAutoFocus();
      }
    }
  };

  public ImageView overlay;
  public Canvas overlayCanvas;
  public Paint overlayPaint;

  public float scaleX;
  public float scaleY;
  public Rect focusRect;
  public float lastZoom;

  public byte[] previewBuffer;
  public byte[] referenceFrame = null;
  public long frameCount = 0;

  public FocusThread focusThread;

  static {
    // Loaded once when the class is initialised, before any NativeFilter call.
    System.loadLibrary("effect");
  }

  /**
   * Auto focus callback.  In auto focus mode the next auto focus is scheduled, otherwise the
   * tap focus area is cleared.
   */
  public Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
    @Override
    public void onAutoFocus(boolean success, Camera camera) {
      timber.log.Timber.d("AUTOFOCUS: " + success);
      // focusing is cleared first so that a new tap can start focusing. In auto mode each result
      // schedules the next attempt three seconds later, which gives the periodic focus. In tap
      // mode the area and ring are cleared.
      focusing = false;
      timber.log.Timber.d("Setting isFocusing to false");
      if (focusMode == 0) {
        scheduleFocusRetry();
      }
      else {
        resetFocusArea();
      }
    }
  };

  /**
   * Tap to focus: sets the focus and metering areas around the touch point and draws the visual
   * focus ring there.
   * @param event motion event for touch
   */
  public void onTapFocus(MotionEvent event) {
    // resetFocusArea sets autoFocusEnabled to false, so setAutoFocus(true) at the end really
    // starts focusing instead of returning early.
    resetFocusArea();
    focusRect = toFocusRect(event.getX(),event.getY(), 1.f);

    Camera.Parameters focus;
    try {
      focus = camera.getParameters();
    } catch (Exception e1) {
      e1.printStackTrace();
      return;
    }

    // A maximum of 0 means the device takes no focus areas, so none are set.
    if (focus.getMaxNumFocusAreas() > 0) {
      Camera.Area area = new Camera.Area(toCameraRect(focusRect),FOCUS_WEIGHT);
      String log = String.format("H: %d   W: %d   T: %d   L: %d   WEIGHT: %d",
          area.rect.height(),area.rect.width(),area.rect.top,area.rect.left,area.weight);
      timber.log.Timber.d("FOCUS AREA: " + log);
      List foci = Arrays.asList(area);
      focus.setFocusAreas(foci);
    }

    if(focus.getMaxNumMeteringAreas() > 0) {
      // The metering square is 1.5 times the focus square: 112 px instead of 75 px.
      Rect meterRect = toFocusRect(event.getX(),event.getY(), 1.5f);
      Camera.Area area = new Camera.Area(toCameraRect(meterRect),FOCUS_WEIGHT);
      String log = String.format("H: %d   W: %d   T: %d   L: %d   WEIGHT: %d",
          area.rect.height(),area.rect.width(),area.rect.top,area.rect.left,area.weight);
      timber.log.Timber.d("METERING AREA: " + log);
      List meters = Arrays.asList(area);
      focus.setMeteringAreas(meters);
    }
    // If getParameters failed, the method has already returned, and no ring is drawn.
    camera.setParameters(focus);
    drawFocusIndicator(focusRect);

    // Prevents a second autoFocus call while one is still pending.
    if (!focusing) {
      focusing = true;

      if (focusMode == 0 ||
          (focusMode == 1 && focusRect == null)) {
        // A 150 px square centred in the view.
        int left = (int) (getWidth() / 2 - 75.0f);
        int right = (int) (getWidth() / 2 + 75.0f);
        int top = (int) (getHeight() / 2 - 75.0f);
        int bottom = (int) (getHeight() / 2 + 75.0f);
        drawFocusIndicator(new Rect(left, top, right, bottom));
      }

      setAutoFocus(true);
    }
  }

  /**
   * Calls stopPreview on the Camera, but also removes the SurfaceHolder Callback, cancels auto
   * focus and clears the one-shot preview callback.
   */
  public void stopPreview() {
    if (camera != null) {
      try {
      // ready is cleared first so that retries that fire during the stop do nothing.
      // surfaceChanged adds the callback again and sets ready.
      ready = false;
      getHolder().removeCallback(this);
      camera.cancelAutoFocus();
      camera.setOneShotPreviewCallback(null);
      camera.stopPreview();
      }
      catch (Exception err) {
        timber.log.Timber.e(err);
      }
    }
  }

  /**
   * Set or reset auto focus, but also verify that the camera and other components are ready.
   * @param doFocus boolean for whether to start focusing or not.
   */
  private void setAutoFocus(boolean doFocus) {
    // Does nothing while the camera is missing or stopped, or when the state is unchanged, so
    // repeated calls do not restart focusing.
    if (camera != null && ready) {
      if (doFocus == autoFocusEnabled) {
        return;
      }

      autoFocusEnabled = doFocus;

      if (doFocus) {
        if (surfaceValid) {
          timber.log.Timber.d("Starting autofocus");
          startAutoFocus();
        } else {
          scheduleFocusRetry();
        }
      } else {
        timber.log.Timber.d("Cancelling autofocus");
        camera.cancelAutoFocus();
      }
    }
  }

  /**
   * Convert view rectangle to camera rectangle.
   * @param viewRect the view rectangle to convert
   * @return rectangle transformed to camera space
   */
  public final Rect toCameraRect(Rect viewRect) {
    Rect cameraRect = new Rect();
    // View pixels to camera units. Example: width 1080 gives scaleX 0.54; left 540 becomes 540 /
    // 0.54 - 1000 = 0, the camera's centre.
    cameraRect.top = clampToCameraRange((viewRect.top / scaleY) - FOCUS_METER_MULTIPLIER);
    cameraRect.left = clampToCameraRange((viewRect.left / scaleX) - FOCUS_METER_MULTIPLIER);
    cameraRect.right = clampToCameraRange((viewRect.right / scaleX) - FOCUS_METER_MULTIPLIER);
    cameraRect.bottom = clampToCameraRange((viewRect.bottom / scaleY) - FOCUS_METER_MULTIPLIER);
    return cameraRect;
  }

  /**
   * Reset focus area/metering area to original values and wipe visual focus indicator
   */
  public final void resetFocusArea() {
    // If cancelling fails, the method returns early and the focus areas and ring stay as they are.
    if (autoFocusSupported) {
      autoFocusEnabled = false;

      try {
        camera.cancelAutoFocus();
      } catch (RuntimeException err) {
        String msg = err.getMessage();
        timber.log.Timber.d(msg);
        return;
      }
      // overlayCanvas is null until the first surfaceChanged.
      if (overlayCanvas != null) {
        focusRect = null;
        Camera.Parameters resetParams;
        try {
          resetParams = camera.getParameters();
          timber.log.Timber.d("Setting focus areas and metering areas to null");
          resetParams.setFocusAreas(null);
          resetParams.setMeteringAreas(null);
          camera.setParameters(resetParams);
        } catch (Exception err) {
          // nothing for now
        } finally {
          // Cleared in finally so the ring disappears even when the camera rejects the parameters.
          overlayCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
          overlay.draw(overlayCanvas);
          overlay.invalidate();
        }
      }
    }
  }

  /**
   * Builds a square rectangle centered on the touch point, kept inside the view.
   * @param x touch x coordinate in SurfaceView space
   * @param y touch y coordinate in SurfaceView space
   * @param multiplier base multiplier with 1.0f meaning 'standard' size
   * @return the focus rectangle
   */
  @SuppressWarnings("MagicNumber")
  public final Rect toFocusRect(float x, float y, float multiplier) {
    // With multiplier 1.0 the square is 75 px and div is 37, giving x-37 to x+38. Example: x=10
    // gives left -27, which is clamped to 0, so the rect is 0..75.
    int mult = Float.valueOf(FOCUS_HALF * multiplier).intValue();
    int div = mult / 2;
    int left = (int) x - div;
    // The last left edge at which the square still fits inside the view.
    int right = getWidth() - mult;

    if (left > right) {
      left = right;
    } else if (left < ZERO) {
      left = ZERO;
    }

    int top = (int) y - div;
    int bottom = getHeight() - mult;

    if (top > bottom) {
      top = bottom;
    } else if (top < ZERO) {
      top = ZERO;
    }
    RectF foci = new RectF(left,top,left + mult,top + mult);
    return new Rect(
        Math.round(foci.left),
        Math.round(foci.top),
        Math.round(foci.right),
        Math.round(foci.bottom));
  }

  /**
   * After a tap to focus we draw visual focus indicator for the user, a circle centered on the
   * given rectangle.
   * @param rect rectangle to center the indicator on
   */
  @SuppressWarnings({"MagicNumber", "WeakerAccess"})
  public final void drawFocusIndicator(Rect rect) {
    overlayCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
    // Integer division before the float conversion rounds the centre down.
    float x = ((rect.right - rect.left) / 2) + rect.left;
    float y = ((rect.bottom - rect.top) / 2) + rect.top;
    // Radius 77 = 150/2 + 2.
    overlayCanvas.drawCircle(x, y, FOCUS_HEIGHT / 2 + 2, overlayPaint);
    overlay.draw(overlayCanvas);
    overlay.invalidate();
  }

  /**
   * Clamps a value to the camera's coordinate range of -1000 to 1000.
   * @param coordinate float value we think might be a valid coordinate value
   * @return a valid coordinate value
   */
  @SuppressWarnings({"MagicNumber", "WeakerAccess"})
  public final int clampToCameraRange(float coordinate) {
    // Clamps before rounding, so the result always lies in -1000..1000.
    if (coordinate > 1000) {
      return 1000;
    } else if (coordinate < -1000) {
      return -1000;
    }
    return Math.round(coordinate);
  }

  /**
   * Starts auto focus, scheduling a retry if the camera throws a runtime exception.
   */
  public void startAutoFocus() {
    try {
      camera.autoFocus(autoFocusCallback);
    } catch (RuntimeException err) {
      scheduleFocusRetry();
    }
  }

  /**
   * Schedule another auto focus attempt in three seconds on the handler.
   */
  public final void scheduleFocusRetry() {
    // 3000 ms.
    int delay = 3000;
    handler.postDelayed(retryRunnable, delay);
  }

  /**
   * Set focus mode with an int constant
   * @param mode 0 for auto focus, 1 for tap to focus
   */
  public void setFocusMode(int mode) {
    focusMode = mode;
    // Clearing focusing lets the next tap start autofocus even if a callback is still pending.
    focusing = false;
  }

  /**
   * Constructor for the CameraPreview object.  Sets up estate including an associated ImageView,
   * which we draw on top of SurfaceView when the user touches the screen.  Also configures auto
   * focus.
   * @param context the context
   * @param camera the camera to preview
   * @param focus the ImageView the focus indicator is drawn on
   * @param listener the listener of the hosting activity
   */
  public CameraPreview(Context context, Camera camera, ImageView focus,
      FocusListener listener) {
    super(context);
    this.camera = camera;
    this.overlay = focus;
    this.listener = listener;
    Camera.Parameters props = camera.getParameters();
    List<String> focusModes = props.getSupportedFocusModes();
    // Gates tap handling and resetFocusArea.
    autoFocusSupported = focusModes.contains(
        Camera.Parameters.FOCUS_MODE_AUTO);

    if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
      props.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
    }

    props.setPreviewFormat(ImageFormat.YV12);
    camera.setParameters(props);
    holder = getHolder();
    holder.addCallback(this);
    holder.setKeepScreenOn(true);
    holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    // Bound to the looper of the constructing thread; retries run there.
    handler = new Handler();
  }

  @Override
  public void surfaceCreated(SurfaceHolder surfaceHolder) {
    ready = true;
    // A thread is created only when none exists yet.
    if (focusThread == null) {
      focusThread = new FocusThread("THREAD");
      focusThread.start();
    }
  }

  @SuppressWarnings({"MagicNumber","WeakerAccess"})
  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    if (holder.getSurface() == null) {
      surfaceValid = false;
      return;
    }

    // The bitmap matches the surface size, so canvas coordinates equal view coordinates.
    Bitmap work = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
    overlayCanvas = new Canvas(work);
    overlayPaint = new Paint();
    overlayPaint.setColor(Color.WHITE);
    overlayPaint.setStyle(Paint.Style.STROKE);
    overlayPaint.setStrokeWidth(2);
    overlay.setImageBitmap(work);
    // Maps the camera's 2000-unit span onto the view. Example: width 1080 gives 0.54 px per unit.
    scaleX = width / 2000.0f;
    scaleY = height / 2000.0f;

    surfaceValid = true;
    // stopPreview removes this callback and clears ready. Both are restored just below, before the
    // preview restarts.
    stopPreview();

    if (camera != null) {
      try {
        getHolder().addCallback(this);
        ready = true;
        camera.setPreviewDisplay(getHolder());
        camera.startPreview();
        Camera.Parameters props = camera.getParameters();

        // Installed only until a reference frame exists; the one-shot callback sets up the
        // buffered callback.
        if (referenceFrame == null) {
          camera.setOneShotPreviewCallback(new PreviewFrameCallback(this, props));
        }

        if (autoFocusEnabled) {

          if (surfaceValid) {
            startAutoFocus();
          } else {
            scheduleFocusRetry();
          }
        }
      } catch (Exception err) {
        timber.log.Timber.e(err);
      }
    }
    // A new touch listener is set on every surface change.
    setOnTouchListener(new TouchHandler());
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    ready = false;
    surfaceValid = false;
    stopPreview();
    if (focusThread != null) {
      // The looper stops taking messages, so focus comparisons end with the surface.
      focusThread.quit();
      focusThread.interrupt();
      focusThread = null;
    }
  }
}
