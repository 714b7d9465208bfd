package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import sa.com.brasafen.ui.view.PinCodeView;

/**
 * The screens from the start on a phone of 360 by 740 dp, drawn with native graphics and followed by touch: the
 * splash, the login screen MainActivity shows (its start stops on the hidden keyboard-service name, as the README
 * says, once the screen is laid out), its keypad and forget-me sheet, then the logged-in home's More tab and its gift
 * box list. On each, every shown control that code listens to has a size, lies on the screen and takes a touch at
 * its centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest extends JobsTestBase {

    @Test
    public void eachScreenFromTheStartTakesTouchesOnItsControls() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent login = StartTest.nextScreen(splash.get());
        assertNotNull("the loader opens the login host", login);
        checkControls(splash.get().getWindow().getDecorView(), splash.get().getWindow().getDecorView());
        splash.pause().stop().destroy();

        ActivityController<MainActivity> host = Robolectric.buildActivity(MainActivity.class, login).create();
        assertThrows(NullPointerException.class, host::start);
        host.postCreate(null).resume().visible();
        View screen = host.get().getWindow().getDecorView();
        checkControls(screen, host.get().findViewById(R.id.navHostFragment));
        PinCodeView pin = host.get().findViewById(R.id.pinCodeView);
        tap(screen, host.get().findViewById(R.id.one_button));
        tap(screen, host.get().findViewById(R.id.three_button));
        assertEquals("the keypad's touches reach the passcode", "13", pin.getText());

        tap(screen, host.get().findViewById(R.id.signOutButton));
        Dialog forgetMe = ShadowDialog.getLatestDialog();
        assertTrue("sign-out asks in a sheet", forgetMe.isShowing());
        checkControls(forgetMe.getWindow().getDecorView(), forgetMe.getWindow().getDecorView());
        forgetMe.dismiss();
        host.pause().stop().destroy();

        ActivityController<MainActivity2> home = HomeJobsTest.homeAfterLogin("0567300001", "1067300001");
        // The dashboard, the host's start tab, stops on a hidden digest name (HomeJobsTest): the walk takes More first.
        screen = home.visible().get().getWindow().getDecorView();
        tap(screen, home.get().findViewById(R.id.navigationMore));
        home.start().resume();
        checkControls(screen, home.get().findViewById(R.id.navHostFragment), home.get().findViewById(R.id.bnv));
        tap(screen, home.get().findViewById(R.id.giftBox));
        assertEquals(R.id.gift_box_list_fragment, home.get().getNavController().getCurrentDestination().getId());
        checkControls(screen, home.get().findViewById(R.id.navHostFragment), home.get().findViewById(R.id.bnv));
        home.pause().stop().destroy();
    }

    /**
     * Each shown, enabled view with a click listener in the screen's parts (its content and bars, not the sliding
     * panel that stays closed): not 0 px, on the screen once scrolled to, and reached by a touch given to the root.
     */
    private static void checkControls(View root, View... parts) {
        shadowOf(Looper.getMainLooper()).idle();
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        List<View> controls = new ArrayList<>();
        for (View part : parts) {
            controls(part, controls);
        }
        for (View control : controls) {
            String name = control.getId() == View.NO_ID ? control.toString() : control.getResources().getResourceEntryName(control.getId());
            control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
            int[] at = new int[2];
            control.getLocationOnScreen(at);
            assertTrue(name + " is not 0 px", control.getWidth() > 0 && control.getHeight() > 0);
            assertTrue(name + " lies on the screen", at[0] >= 0 && at[1] >= 0
                    && at[0] + control.getWidth() <= width && at[1] + control.getHeight() <= height);
            assertTrue(name + " takes a touch at its centre", pressedBy(root, control));
        }
    }

    private static void controls(View view, List<View> found) {
        if (!view.isShown()) {
            return;
        }
        if (view.hasOnClickListeners() && view.isEnabled()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                controls(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Puts a finger down at the control's centre, lets a tap's time pass, and tells whether it or a view in it is pressed. */
    private static boolean pressedBy(View root, View control) {
        MotionEvent down = touch(root, control, MotionEvent.ACTION_DOWN);
        root.dispatchTouchEvent(down);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + 10));
        boolean pressed = isPressedWithin(control);
        down.setAction(MotionEvent.ACTION_CANCEL);
        root.dispatchTouchEvent(down);
        return pressed;
    }

    private static boolean isPressedWithin(View view) {
        if (view.isPressed()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (isPressedWithin(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A whole tap at the control's centre, given to the window's root as the screen would. */
    private static void tap(View root, View control) {
        assertTrue(control + " is shown", control.isShown());
        root.dispatchTouchEvent(touch(root, control, MotionEvent.ACTION_DOWN));
        root.dispatchTouchEvent(touch(root, control, MotionEvent.ACTION_UP));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MotionEvent touch(View root, View control, int action) {
        int[] at = new int[2];
        int[] origin = new int[2];
        control.getLocationOnScreen(at);
        root.getLocationOnScreen(origin);
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, at[0] - origin[0] + control.getWidth() / 2f,
                at[1] - origin[1] + control.getHeight() / 2f, 0);
    }
}
