/*
 * Launcher splash screen. It installs the system splash and times startup with a Firebase
 * Performance trace that runs from onCreate to onDestroy. When it is the task root, it clears the
 * session and initializes analytics in the lifecycle scope, and it draws behind a transparent
 * status bar. firstLaunch is saved across recreation. It lets the first onResume through and
 * finishes the activity on any later resume.
 */
package app.support;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends BaseActivity2 {
    private boolean firstLaunch = true;
    Trace startupTrace = FirebasePerformance.getInstance().newTrace(StringTable.decode(5945));


    private static void prepareAppState() {
        SessionManager.getInstance().clearSession();
        AnalyticsTracker.getInstance().init();
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.splash;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStatusEvent(ValueHolder6 wrapper) {
        // Hides the loading indicator, then shows the event's message in the error banner.
        onChanged(false);
        onString(wrapper.getValue());
    }

    @Override
    protected int getThemeId() {
        return AppConfig.getInstance().getCachedVersion();
    }

    @Override
    public void onBackPressed() {
        // A shown dialog takes the back press. Default back handling runs only when no dialog is
        // shown.
        if (DialogManager.getInstance().dismissIfShown(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The splash style and installSplashScreen must come before super.onCreate, as the
        // AndroidX splash screen API requires.
        getTheme().applyStyle(ThemeIds.splash, false);
        startupTrace.start();
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        // On recreation the saved flag replaces the default true. A splash restored after its
        // first resume therefore finishes on its next resume and does not run again.
        if (savedInstanceState != null) {
            firstLaunch = savedInstanceState.getBoolean(StringTable.decode(5946));
        }
        // A splash started above an existing task closes immediately, and none of the setup below
        // runs.
        if (!isTaskRoot()) {
            finish();
        } else {
            CoroutineDispatchers.INSTANCE.launch(LifecycleOwnerKt.getLifecycleScope(this), (ActionCallback2) () -> prepareAppState());
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The trace stops after super.onDestroy. It therefore spans the activity's whole life,
        // including an early finish as a non-root task.
        startupTrace.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: the first onResume sees true and sets it to false, and any later resume sees
        // false and finishes.
        if (!firstLaunch) {
            finish();
        } else {
            firstLaunch = false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(StringTable.decode(5947), this.firstLaunch);
    }
}
