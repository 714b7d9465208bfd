/*
 * Hosts the main navigation graph and a sliding bottom panel, and reacts to EventBus events
 * delivered on the main thread. An OTP submission goes to the device-based submit when the
 * forget-passcode flag is set and to the plain submit otherwise. An OTP result is shown as a
 * destination inside the panel, with a newly built background. Delay events, session expiry and
 * back presses can each collapse the panel. Every handler depends on navController and
 * bottomSheet, which are only assigned in onCreate.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import io.swagger.client.model.OTP;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NavigationActivity extends InjectedActivity {
    private NavController navController;
    private SlidingPanelController bottomSheet;

    @Override
    protected int getLayoutId() {
        return Layouts.activityNavigation;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVerificationEvent(OtpSubmitEvent event) {
        if (event.isForgetPasscode()) {
            submitOtpWithDevice(event.getOtp(), event.getMobileNumber());
        } else {
            submitOtp(event.getOtp(), event.getMobileNumber());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelayEvent(PageCounter event) {
        if (event.getCount() > 0) {
            // A positive count becomes the delay given to postDelayed before the panel collapses;
            // zero or a negative count collapses it at once.
            getHandler().postDelayed(this::dismissSheet, event.getCount());
        } else {
            bottomSheet.collapsePanel();
        }
    }

    private void dismissSheet() {
        bottomSheet.collapsePanel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(ValueHolder6 event) {
        showProgress(false);
        showError(event.getValue());
    }

    @Override
    protected void onOtpResult(OTP otp, boolean showScreen) {
        super.onOtpResult(otp, showScreen);
        showProgress(false);
        // The OTP is turned into text and passed with type 1 to the registration directions
        // factory, then the panel background is replaced.
        showOtp(otp, 1);
    }

    private void showOtp(OTP otp, int type) {
        bottomSheet.navigate(
                RegistrationSuccessDirectionsFactory.create(asString(otp), type, false)
        );

        IndexedDrawable background = new DrawableBuilder2()
                .build();

        bottomSheet.applyBackground(background);
    }

    @Override
    protected int getThemeId() {
        return AppConfig.getInstance().getCachedVersion();
    }

    @Override
    protected void onSessionChanged(boolean expired) {
        super.onSessionChanged(expired);
        // The superclass always handles the change first; the panel is collapsed only when the
        // session has expired.
        if (expired) {
            bottomSheet.collapsePanel();
        }
    }

    @Override
    public void onBackPressed() {
        // Back has this priority: open dialogs are dismissed first, then an expanded panel is
        // collapsed, and only otherwise does the activity handle back normally.
        if (
                DialogManager.Companion.getInstance().hasSession()
        ) {
            DialogManager.Companion.getInstance().dismissAll((Context) this);
        } else if (bottomSheet.isExpanded()) {
            // Collapsing the panel from the QR code destination also clears the global callback.
            // The null check covers a panel with no current destination.
            if (bottomSheet.getNavController().getCurrentDestination() != null
                    && bottomSheet.getNavController().getCurrentDestination().getId() == ViewIds.navigationQrcode
            ) {
                CallbackHolderUtils.clearGlobalCallback();
            }

            bottomSheet.collapsePanel();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The style is applied before super.onCreate; the view lookups that follow rely on super
        // having set up the layout.
        getTheme().applyStyle(ApiLevels.Q, false);
        super.onCreate(bundle);
        applyWindowInsets(findViewById(ViewIds.rootLayout));
        NavHostFragment navHostFragment = (NavHostFragment)
                getSupportFragmentManager().findFragmentById(ViewIds.navHostFragment);
        // requireNonNull fails at once if the layout has no nav host fragment with this id.
        navController = Objects.requireNonNull(navHostFragment).getNavController();

        bottomSheet = SlidingPanelController.create(this);
        // The panel starts on the no-argument registration destination.
        bottomSheet.navigate(
                RegistrationSuccessDirectionsFactory.create()
        );
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent pops back to the startup graph; inclusive is false, so the startup graph
        // stays on the stack.
        navController.popBackStack(ViewIds.startupNavGraph, false);
    }

    @Override
    public boolean onSupportNavigateUp() {
        return navController.navigateUp();
    }
}
