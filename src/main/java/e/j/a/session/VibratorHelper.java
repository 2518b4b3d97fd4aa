/*
 * Pairs the system vibrator with a flag that callers keep in step with vibrate and cancel.
 */
package e.j.a.session;

import android.content.Context;
import android.os.Vibrator;

public class VibratorHelper {

  public boolean vibrating = false;

  public Vibrator vibrator;

  public VibratorHelper(Context context) {
    vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
  }
}
