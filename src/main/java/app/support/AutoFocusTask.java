package app.support;

import android.os.AsyncTask;

/**
 * The pause between two autofocus cycles, written from AutoFocusManager: it waits the manager's interval in the
 * background, then starts the next cycle. A cancelled task (interrupted while waiting) starts none.
 */
final class AutoFocusTask extends AsyncTask<Object, Object, Object> {

    private final AutoFocusManager manager;

    AutoFocusTask(AutoFocusManager manager) {
        this.manager = manager;
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            Thread.sleep(manager.autoFocusIntervalMs);
        } catch (InterruptedException e) {
            return null;
        }
        manager.autoFocus();
        return null;
    }
}
