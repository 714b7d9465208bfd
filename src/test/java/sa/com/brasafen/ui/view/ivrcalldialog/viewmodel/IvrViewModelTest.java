package sa.com.brasafen.ui.view.ivrcalldialog.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;

import app.support.ConsumableEvent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.comm.CallRequestedArgs;
import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.comm.IvrCommViewModel;

/**
 * J18: the IVR sheet counts down, asks the container for the call's status on each poll interval and at the end,
 * then offers another call; each call counts towards the limit, and at the limit the button is hidden for good.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IvrViewModelTest {

    private final IvrCommViewModel channel = new IvrCommViewModel();
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());

    @Test
    public void countdownPollsAndAnotherCallCountsTowardsTheLimit() {
        IvrViewModel sheet = new IvrViewModel(new SavedStateHandle());
        sheet.onEvent(new IvrUiEvents.InitIvrSheet(channel,
                new IvrSheetArgs(new IvrUiConfig(), new IvrSheetSettings(3L, 1L, 2, true))));
        main.idle();
        assertEquals(0, inquiries(0));
        assertFalse(sheet.getUiState().getValue().isRequestAnotherCallEnabled());

        // 60 s style countdown in small: inquiries at 2 s and 1 s left (not at the start), and one when it ends.
        assertEquals(3, inquiries(3));
        assertTrue(sheet.getUiState().getValue().isRequestAnotherCallEnabled());

        sheet.onEvent(IvrUiEvents.OnRequestAnotherCallClicked.INSTANCE);
        assertNotNull(channel.getContainerEventsFlow().getValue().getRequestAnotherCallEvent());
        // The container places the call and hands the sheet its timing: the second call reaches the limit of two.
        channel.postAnotherCallRequested(new CallRequestedArgs(2L, 1L));
        main.idle();
        assertFalse(sheet.getUiState().getValue().isRequestAnotherCallVisible());
        assertFalse(sheet.getUiState().getValue().isRequestAnotherCallEnabled());

        assertEquals(2, inquiries(2));
        assertFalse(sheet.getUiState().getValue().isRequestAnotherCallEnabled());
        assertFalse(sheet.getUiState().getValue().isRequestAnotherCallVisible());
    }

    @Test
    public void manualCheckWaitsForTheNextCallsCountdown() {
        IvrViewModel sheet = new IvrViewModel(new SavedStateHandle());
        sheet.onEvent(new IvrUiEvents.InitIvrSheet(channel,
                new IvrSheetArgs(new IvrUiConfig(), new IvrSheetSettings(3L, 1L, 3, true))));
        main.idle();
        assertEquals(3, inquiries(3));
        channel.postAnotherCallRequested(new CallRequestedArgs(3L, 1L));
        main.idle();

        // The second countdown runs, so a manual check is left to its polls.
        sheet.onEvent(IvrUiEvents.CheckIvrStatus.INSTANCE);
        assertEquals(0, inquiries(0));
    }

    /** Runs the main looper for that many seconds, consuming each status inquiry as the container does. */
    private int inquiries(int seconds) {
        int count = 0;
        for (int i = 0; i <= seconds * 4; i++) {
            if (i > 0) main.idleFor(Duration.ofMillis(250));
            ConsumableEvent<Integer> event = channel.getContainerEventsFlow().getValue().getInquiryIvrEvent();
            if (event != null && event.consume() != null) count++;
        }
        return count;
    }
}
