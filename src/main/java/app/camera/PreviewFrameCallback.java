/*
 * Sets up buffered preview frames for CameraPreview: the first one-shot frame sizes a single
 * reusable buffer and installs a callback that sends every 60th frame to the focus thread.
 */
package app.camera;

import android.hardware.Camera;
import android.os.Handler;

public class PreviewFrameCallback implements Camera.PreviewCallback {

  public final Camera.Parameters parameters;
  public final CameraPreview preview;

  public PreviewFrameCallback(CameraPreview preview, Camera.Parameters parameters) {
    this.preview = preview;
    this.parameters = parameters;
  }

  @Override
  public void onPreviewFrame(byte[] bytes, Camera camera) {
    Camera.Size size = parameters.getPreviewSize();
    int format = parameters.getPreviewFormat();
    // One buffer of the first frame's length is shared; while it is away from the camera, no
    // buffered frames are delivered.
    preview.previewBuffer = new byte[bytes.length];
    preview.camera.addCallbackBuffer(preview.previewBuffer);
    preview.camera.setPreviewCallbackWithBuffer(new Camera.PreviewCallback() {
      @Override
      public void onPreviewFrame(byte[] bytes, Camera camera) {

        // The reference frame is created with the same length on first use, so the focus thread
        // has a frame to compare against.
        if(preview.referenceFrame == null) {
          preview.referenceFrame = new byte[bytes.length];
        }

        // Every 60th frame goes to the focus thread, which returns the buffer when done
        if((++preview.frameCount % 60) == 0) {
          Handler handler = preview.focusThread != null ? preview.focusThread.handler : null;
          if(handler != null){
            handler.sendEmptyMessage(1);

          } else {
            preview.camera.addCallbackBuffer(preview.previewBuffer);
          }
        }
        else {
          preview.camera.addCallbackBuffer(preview.previewBuffer);
        }
      }
    });
  }
}
