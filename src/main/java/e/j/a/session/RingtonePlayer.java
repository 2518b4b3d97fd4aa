/*
 * Plays a looping ring sound or a repeating vibration for up to a minute, chosen by the device
 * ringer mode, and follows ringer mode changes while ringing. start() uses sound in normal mode
 * and vibration in vibrate mode, schedules stop() on the main-thread handler after
 * RING_DURATION_MS, and registers a receiver for ringer mode changes; stop() undoes all three. The
 * receiver pauses or resumes the player and cancels or restarts the vibration so the output keeps
 * matching the current mode.
 */
package e.j.a.session;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import timber.log.Timber;

import java.util.concurrent.TimeUnit;

public class RingtonePlayer {

  public MediaPlayer player;

  public static final long RING_DURATION_MS = TimeUnit.SECONDS.toMillis(60);

  public Handler handler;

  public AudioManager audioManager;

  public VibratorHelper vibratorHelper;

  public static RingtonePlayer instance = null;

  public boolean receiverRegistered;

  /**
   * The context is used only on the first call; later calls return the instance built from that
   * first context.
   */
  public static synchronized RingtonePlayer getInstance(Context context) {
    if (instance == null) {
      instance = new RingtonePlayer(context);
    }

    return instance;
  }

  public RingtonePlayer(Context context) {
    player = MediaPlayer.create(context, R.raw.ring_sound);
    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
    player.setLooping(true);
    handler = new Handler(Looper.getMainLooper());
    audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    vibratorHelper = new VibratorHelper(context);
  }

  public void start() {
    if (player != null && !player.isPlaying() && audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
      player.start();
    }

    if (vibratorHelper != null && !vibratorHelper.vibrating
        && audioManager.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) {
      // Timings alternate wait and vibrate in milliseconds, and repeat index 0 loops the whole
      // pattern until cancel() is called.
      long[] pattern = { 1000, 1000, 1000 };
      vibratorHelper.vibrating = true;
      vibratorHelper.vibrator.vibrate(pattern, 0);
    }

    handler.postDelayed(this::stop, RING_DURATION_MS);

    // The flag stops a repeated start() from registering the receiver twice, and lets stop()
    // unregister only when registered, since unregisterReceiver throws for a receiver that is not
    // registered.
    synchronized (this) {
      if (!receiverRegistered) {
        IntentFilter intentFilter = new IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION);
        KnowledgeApp.appContext.registerReceiver(ringerModeReceiver, intentFilter);
        receiverRegistered = true;
      }
    }
  }

  public void stop() {
    if (player != null && player.isPlaying()) {
      // Pausing rather than stopping keeps the MediaPlayer prepared, so a later start() can play
      // it again.
      player.pause();
    }

    if (vibratorHelper != null && vibratorHelper.vibrating) {
      vibratorHelper.vibrator.cancel();
      vibratorHelper.vibrating = false;
    }

    handler.removeCallbacksAndMessages(null);

    synchronized (this) {
      if (receiverRegistered) {
        KnowledgeApp.appContext.unregisterReceiver(ringerModeReceiver);
        receiverRegistered = false;
      }
    }
  }

  public BroadcastReceiver ringerModeReceiver = new BroadcastReceiver() {

    @Override public void onReceive(Context context, Intent intent) {
      Timber.d("onReceive called with intent = [ " + intent + " ]");
      if (audioManager != null) {
        if (player.isPlaying() && audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
          player.pause();
        } else if (!player.isPlaying() && audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
          player.start();
        }
      }

      if (vibratorHelper != null && vibratorHelper.vibrator.hasVibrator()) {
        if (vibratorHelper.vibrating && audioManager.getRingerMode() != AudioManager.RINGER_MODE_VIBRATE) {
          vibratorHelper.vibrator.cancel();
          vibratorHelper.vibrating = false;
        } else if (!vibratorHelper.vibrating && audioManager.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) {
          vibratorHelper.vibrating = true;
          vibratorHelper.vibrator.vibrate(new long[] { 1000, 1000, 1000 }, 0);
        }
      }
    }
  };
}
