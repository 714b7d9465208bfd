/*
 * Runs a repeating camera autofocus cycle when the camera's current focus mode is one of two
 * accepted modes, and the constructor starts the first pass. Each finished pass lands in
 * onAutoFocus, which submits an AutoFocusTask to the shared AsyncTask thread pool. autoFocus
 * clears that task reference and starts the next pass. The focusing, stopped and autoFocusTask
 * fields are read from the camera callback and from other callers, so every method that uses them
 * is synchronized. Once stop has run, neither a pass nor a task starts again.
 */
package app.support;

import android.hardware.Camera;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.RejectedExecutionException;

public final class AutoFocusManager implements Camera.AutoFocusCallback {

  static {
    NativeBridge.register(AutoFocusManager.class, 1717);
  }

  private static final String TAG = null;

  private static final Collection FOCUS_MODES = new ArrayList(2);

  static {
    FOCUS_MODES.add(StringTable.decode(25621));
    FOCUS_MODES.add(StringTable.decode(25622));
  }

  /**
   * The default pause is 5 * 1000 = 5000 ms, and setAutoFocusIntervalMs accepts only values above
   * zero.
   */
  long autoFocusIntervalMs = 5L * 1000L;

  private final Camera camera;
  private AsyncTask autoFocusTask;

  private final boolean autoFocusSupported;
  private boolean focusing;
  private boolean stopped;

  AutoFocusManager(Camera camera) {
    this.camera = camera;

    String focusMode = null;
    try {
      Camera.Parameters params = camera.getParameters();
      focusMode = params.getFocusMode();
    } catch (Exception re) {
      Logger.debug(TAG, StringTable.decode(25623) + re.getMessage());
      focusMode = StringTable.decode(25624);
    }
    autoFocusSupported = FOCUS_MODES.contains(focusMode);
    Logger.debug(TAG, StringTable.decode(25625) + focusMode + StringTable.decode(25626) + autoFocusSupported);

    autoFocus();
  }

  private synchronized void startAutoFocusTask() {
    if (!stopped && autoFocusTask == null) {
      AsyncTask autoFocusTask = new AutoFocusTask(this);
      try {
        autoFocusTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // The field is set only after a successful submit, so a rejected task leaves it null and a
        // later call can try again.
        this.autoFocusTask = autoFocusTask;
      } catch (RejectedExecutionException ree) {
        Logger.error(TAG, StringTable.decode(25627), ree);
      }
    }
  }

  private synchronized void cancelAutoFocusTask() {
    if (autoFocusTask != null) {
      if (autoFocusTask.getStatus() != AsyncTask.Status.FINISHED) {
        autoFocusTask.cancel(true);
      }
      // The reference is cleared even for a finished task, so startAutoFocusTask can create a
      // fresh one.
      autoFocusTask = null;
    }
  }

  synchronized void stop() {
    stopped = true;
    if (autoFocusSupported) {
      cancelAutoFocusTask();
      try {
        camera.cancelAutoFocus();
      } catch (RuntimeException re) {
        Logger.error(TAG, StringTable.decode(25630), re);
      }
    }
  }

  public void setAutoFocusIntervalMs(long autoFocusIntervalMs) {
    if (autoFocusIntervalMs <= 0L) {
      throw new IllegalArgumentException(StringTable.decode(25628));
    }
    this.autoFocusIntervalMs = autoFocusIntervalMs;
  }

  synchronized void autoFocus() {
    if (autoFocusSupported) {
      autoFocusTask = null;
      if (!stopped && !focusing) {
        try {
          camera.autoFocus(this);
          focusing = true;
        } catch (RuntimeException re) {
          // Try again later to keep cycle going
          Logger.error(TAG, StringTable.decode(25629), re);
          startAutoFocusTask();
        }
      }
    }
  }

  @Override
  public synchronized void onAutoFocus(boolean success, Camera camera) {
    focusing = false;
    startAutoFocusTask();
  }

}
