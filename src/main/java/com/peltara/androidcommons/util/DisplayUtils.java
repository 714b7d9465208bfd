/*
 * Gives the default Display and the full screen size in pixels, choosing APIs by Android version.
 * When versionUtils.isRAndAbove() is true it uses DisplayManager and
 * WindowManager.getMaximumWindowMetrics. Otherwise it uses WindowManager's default display and
 * Display.getRealSize. The one-argument constructor looks up the WindowManager from the given
 * context.
 */
package com.peltara.androidcommons.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.WindowManager;

public class DisplayUtils {

    public final Context context;

    public final AndroidVersionUtils versionUtils;
    public final WindowManager windowManager;

    @SuppressWarnings("deprecation")
    public DisplayUtils(Context applicationContext) {
        this(applicationContext,
                new AndroidVersionUtils(),
                (WindowManager) applicationContext.getSystemService(Context.WINDOW_SERVICE));
    }

    public DisplayUtils(Context context, AndroidVersionUtils versionUtils, WindowManager windowManager) {
        this.context = context;
        this.versionUtils = versionUtils;
        this.windowManager = windowManager;
    }

    @SuppressLint("DeprecatedMethod")
    public Display getDefaultDisplay(){
        if (versionUtils.isRAndAbove()) {
            DisplayManager displayManager = context.getSystemService(DisplayManager.class);
            // Gives null when the DisplayManager service is unavailable, so callers must check the
            // result.
            return displayManager != null ? displayManager.getDisplay(Display.DEFAULT_DISPLAY): null;
        }
        else {
            return windowManager != null ? windowManager.getDefaultDisplay(): null;
        }
    }

    public Point getRealSize(){
        if (versionUtils.isRAndAbove()) {
            // This path requires a non-null windowManager. The bounds are the largest area a
            // window could take, read as width by height.
            Rect bounds = windowManager.getMaximumWindowMetrics().getBounds();
            Point realSize = new Point(bounds.width(), bounds.height());
            return realSize;
        }
        else {
            Display display = getDefaultDisplay();
            Point realSize = new Point();
            // With no display the Point is returned at its default 0,0 rather than null.
            if(display != null) {
                display.getRealSize(realSize);
            }
            return realSize;
        }
    }

}
