package app.support;

import android.content.Context;
import android.view.Gravity;

/**
 * Fluent holder of toast display settings: the setters return this so calls can be chained, start
 * builds a StyledToast from the launcher's current fields and displays it, and stop cancels that
 * toast.
 */
public class Launcher {
    float alpha;

    int gravity;
    int delay;
    int maxLines;

    int margin;
    int limit;
    int size;
    final Context context;
    private StyledToast toast;
    /**
     * Starts at -1 rather than 0, so an unset repeat count can be told apart from a count of zero.
     */
    int repeatCount = -1;
    /**
     * Defaults to bottom placement when no position is chosen.
     */
    int position = Gravity.BOTTOM;

    int offset;
    int padding;
    String title;

    boolean visible;

    boolean animated;

    public Launcher(Context context) {
        this.context = context;
    }

    public Launcher setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public Launcher setTitle(String title) {
        this.title = title;
        return this;
    }

    public void start() {
        // Each start replaces the stored toast, so stop afterwards cancels only the most recent
        // one.
        toast = new StyledToast(this);
        toast.display();
    }

    public Launcher setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        return this;
    }

    public void stop() {
        // The null check makes stop before any start a no-op.
        if (toast != null)
            toast.cancel();
    }

    public Launcher self() {
        return this;
    }

    public Launcher setPadding(int padding) {
        this.padding = padding;
        return this;
    }
}
