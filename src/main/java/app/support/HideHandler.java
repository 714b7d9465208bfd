package app.support;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * SectionIndexOverlay's hide timer: when the scheduled message comes, the list is redrawn, so the section bubble
 * goes once no section is selected any more.
 */
public class HideHandler extends Handler {

    private final SectionIndexOverlay overlay;

    public HideHandler(SectionIndexOverlay overlay) {
        super(Looper.getMainLooper());
        this.overlay = overlay;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        overlay.recyclerView.invalidate();
    }
}
