/*
 * Hosts two navigation stacks: the main NavController taken from the NavHostFragment, and the
 * sliding panel controller held in router, which has its own NavController. EventBus subscribers
 * on the main thread, LiveData observers registered in onCreate and base-class callbacks turn
 * incoming events into navigation on one stack or the other; most panel routes navigate and then
 * apply a freshly built IndexedDrawable background. Many delayed helpers end in
 * onTrustCheckRequest, which starts a biometric prompt and otherwise falls back to a coroutine
 * that navigates with cancelDirections. resumeFlowPending survives recreation through the saved
 * instance state and is reset when the home destination is reached.
 */
package app.support;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.biometric.BiometricPrompt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.adjust.sdk.Adjust;
import com.google.android.gms.common.util.CollectionUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import io.swagger.client.model.AccountSelection;
import io.swagger.client.model.Csc;
import io.swagger.client.model.CustomerStatus;
import io.swagger.client.model.DeviceVerificationStatus;
import io.swagger.client.model.GiftBoxDetail;
import io.swagger.client.model.OTP;
import io.swagger.client.model.PunchCardDetail;
import io.swagger.client.model.PushTransaction;
import io.swagger.client.model.Threeds;
import io.swagger.client.model.TrustedDeviceInfo;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sa.com.brasafen.ui.trustDevice.navigation.TrustDeviceRoute;

public class MainActivity extends BaseTrustActivity implements SlidingUpPanelLayout.PanelSlideListener {
    private NavController navController;
    /**
     * Panel controller created in onCreate; every handler that uses it assumes onCreate has
     * already run, or it throws on the null field.
     */
    private SlidingPanelController router;
    private int pendingRequestCode;
    private BiometricPrompt biometricPrompt;
    /**
     * Set by ForgotPasswordClickEvent, cleared on reaching HOME_DESTINATION, saved in
     * onSaveInstanceState and restored in onCreate; while true, onToggle(true) schedules
     * dismissAndOpenHome.
     */
    private boolean resumeFlowPending;

    /**
     * Latches on the first non-null VisibilityEvent, so the success route is scheduled at most
     * once per activity instance.
     */
    private boolean pendingRouteHandled;
    /**
     * Focus target that onCreate looks up and gives focus to.
     */
    private View animatorHolder;

    /**
     * These static accessors take the activity explicitly, so other classes in the package can
     * read or change its private fields and start its private routes.
     */
    static BiometricPrompt getBiometricPrompt(MainActivity activity) {
        return activity.biometricPrompt;
    }

    static void setBiometricPrompt(MainActivity activity, BiometricPrompt prompt) {
        activity.biometricPrompt = prompt;
    }

    static int getPendingRequestCode(MainActivity activity) {
        return activity.pendingRequestCode;
    }

    static void setPendingRequestCode(MainActivity activity, int requestCode) {
        activity.pendingRequestCode = requestCode;
    }

    static NavController getNavController(MainActivity activity) {
        return activity.navController;
    }

    static void restartTrustFlow(MainActivity activity) {
        activity.openTrustRoute();
    }

    static void onTooManyFailedAttempts(MainActivity activity) {
        activity.launchSuspendTask();
    }

    private static void endSessionStatic() {
        CustomerStore.getInstance().clearSession();
    }

    private static void signOutSession() {
        CustomerStore.getInstance().clearSession();
    }

    /**
     * Calls authenticateActivity (with the argument 2 and BiometricAuthCallback2) only when
     * biometrics are available; if they are not, or if no prompt comes back, it opens the trust
     * route in the panel instead.
     */
    private void startBiometricCheck() {
        if (BiometricAuthManager.Companion.getDefault().ensureAvailable((Context) this)) {
            biometricPrompt = BiometricAuthManager.Companion.getDefault().authenticateActivity(
                    this,
                    2,
                    new BiometricAuthCallback2(this)
            );
            if (biometricPrompt == null) {
                openTrustRoute();
            }
        } else {
            openTrustRoute();
        }
    }

    /**
     * Called by the base class when a PIN is needed; the biometric check runs 250 ms later on the
     * handler, not inline.
     */
    @Override
    protected void onPinRequired() {
        scheduleHomeRedirect(false);
        getHandler().postDelayed(this::startBiometricCheck, 250);
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.MAIN_LAYOUT;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(EmptyBase3 event) {
        openProfileRoute();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResultEvent(OtpSubmitEvent event) {
        // The forgot-passcode variant submits the OTP together with the device; otherwise the
        // plain OTP submission is used.
        if (event.isForgetPasscode()) {
            submitOtpWithDevice(event.getOtp(), event.getMobileNumber());
        } else {
            submitOtp(event.getOtp(), event.getMobileNumber());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(ListPage event) {
        openListRoute(event.getItems(), event.getEnabled(), event.getCount(), event.getTitle());
    }

    /**
     * Sticky, so an event posted before this activity registered is still delivered; removing it
     * afterwards stops the same deep link being handled again on the next registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLinkEvent(PlaceholderHolder2 event) {
        handleDeepLink();
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAmountEvent(RangeValue event) {
        openAmountRoute(event.getRatio(), event.getCount(), event.getLimit());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRetryEvent(DiscoverEvent event) {
        showSplashRoute();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchCriteria event) {
        navigateToList(event.getItems(), event.getQuery());
    }

    /**
     * Central trust check, reached directly and from the many 500 ms helpers. It has the same
     * shape as startBiometricCheck but uses BiometricAuthCallback, and on no biometrics or no
     * prompt it falls back to launchSuspendTask rather than to the trust route.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrustCheckRequest(EmptyHolder10 event) {
        if (BiometricAuthManager.Companion.getDefault().ensureAvailable((Context) this)) {
            biometricPrompt = BiometricAuthManager.Companion.getDefault().authenticateActivity(
                    this,
                    2,
                    new BiometricAuthCallback(this)
            );
            if (biometricPrompt == null) {
                launchSuspendTask();
            }
        } else {
            launchSuspendTask();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceStatusEvent(CustomerResponse event) {
        // Clears any sticky EmptyHolder10-unrelated EmptyHolder14 event so it is not delivered
        // again once the device status is known.
        EventBus.getDefault().removeStickyEvent(EmptyHolder14.class);
        scheduleHomeRedirect(false);

        // A CSC challenge takes priority; the customer's device status is checked only when no CSC
        // is present.
        if (event.getCsc() != null) {
            openCscRoute(event.getCsc());
        } else if (event.getCustomer() != null) {
            final DeviceVerificationStatus currentStatus = event.getCustomer().getDeviceVerificationStatus();
            // A null verification status is treated the same as TRUSTED: the login is tracked, and
            // the activity is restarted as MainActivity2 only if the event is active.
            if (currentStatus == null || currentStatus == DeviceVerificationStatus.TRUSTED) {
                AnalyticsTracker.getInstance().onRegisteredDeviceLogin();
                if (event.isActive()) {
                    ContextProvider.INSTANCE.restartActivity(this, null, MainActivity2.class);
                }
            } else if (event.isActive() && event.getCustomer().getDeviceVerificationStatus() != DeviceVerificationStatus.TRUSTED) {
                final TrustedDeviceInfo devInfo = event.getCustomer().getTrustedDeviceInfo();
                // No existing trusted device means a register route; otherwise the replace route
                // carries the known device info into the trust-device screen.
                TrustDeviceRoute flow = devInfo == null ?
                        new TrustDeviceRoute.RegisterDeviceRoute() :
                        new TrustDeviceRoute.ReplaceDeviceRoute(devInfo);
                navController.navigate(NavDirectionsFactory2.trustDeviceDirections(
                        CustomerStatus.FlowStatusEnum.REGISTER_NEW_DEVICE,
                        null,
                        flow
                ));
            }
        }
    }

    /**
     * A positive count is used as a delay in milliseconds before the panel collapses, and zero or
     * negative collapses it at once; for example, a count of 300 collapses the panel after 300 ms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelayEvent(PageCounter event) {
        if (event.getCount() > 0) {
            getHandler().postDelayed(this::clearRouter, event.getCount());
        } else {
            router.collapsePanel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNavigationEvent(PlainHolder event) {
        navController.navigate(NavDirectionsFactory2.confirmDirections());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResumeEvent(ForgotPasswordClickEvent event) {
        resumeFlowPending = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToggleEvent(ValueHolder6 event) {
        scheduleHomeRedirect(false);
        scheduleHomeRedirect(Boolean.valueOf(event.getValue()));
    }

    /**
     * After the base handling, the available accounts and the amount go to the main stack's list
     * screen.
     */
    @Override
    protected void onAccountSelection(AccountSelection event) {
        super.onAccountSelection(event);
        navigateToList(event.getAvailableAccounts(), event.getAmount());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfirmEvent(BaseEmptyHolder event) {
        navController.navigate(NavDirectionsFactory2.retryDirections());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiptEvent(CodeLabel event) {
        openMessageRoute(event.getCode(), event.getName(), event.getLabel(), event.getCount());
    }

    /**
     * The list is flattened to a string with listAsString before navigation; the last three
     * fullDirections arguments are always null, null and false here.
     */
    private void openListRoute(List list, boolean bool, int n, String string) {
        router.navigate(NavDirectionsFactory2.fullDirections(listAsString(list), bool, n, string, null, null, false));
        IndexedDrawable drawableholder = new DrawableBuilder2().build();
        router.applyBackground(drawableholder);
    }

    private void openThreedsRoute(Threeds threeds) {
        router.navigate(NavDirectionsFactory2.nameDirections(asString(threeds)));
        IndexedDrawable drawableholder = new DrawableBuilder2().build();
        router.applyBackground(drawableholder);
    }

    private void openDefaultRoute() {
        onTrustCheckRequest(new EmptyHolder10());
    }

    /**
     * Null and false are ignored, and only true schedules a trust check 500 ms later. The other
     * Boolean schedule helpers work the same way; the String ones fire on any non-empty value and
     * ignore null or "".
     */
    private void scheduleTrustCheck(Boolean toggle) {
        if (toggle != null) {
            if (toggle) {
                getHandler().postDelayed(this::openRecoveryRoute, 500);
            }
        }
    }

    private void openRecoveryRoute() {
        onTrustCheckRequest(new EmptyHolder10());
    }

    private void openCscRoute(Csc csc) {
        router.navigate(NavDirectionsFactory2.messageDirections(asString(csc)));
        IndexedDrawable drawableholder = new DrawableBuilder2().build();
        router.applyBackground(drawableholder);
    }

    private void openMessageRoute(int someInt1, String someString1, String someString2, int someInt2) {
        router.navigate(NavDirectionsFactory2.quadDirections(someInt1, someString1, someString2, someInt2));
        IndexedDrawable drawableholder = new DrawableBuilder2().build();
        router.applyBackground(drawableholder);
    }

    /**
     * Uses the main navController, not the panel, and serializes the list with
     * JsonUtils.toJsonList.
     */
    private void navigateToList(List list, String string) {
        navController.navigate(NavDirectionsFactory2.pairDirections(JsonUtils.toJsonList(list), string));
    }

    private void openProfileRoute() {
        router.navigate(NavDirectionsFactory2.doneDirections());
        IndexedDrawable drawableholder = new DrawableBuilder2().build();
        router.applyBackground(drawableholder);
    }

    private void scheduleTrustResult(Boolean toggle) {
        if (toggle != null) {
            if (toggle) {
                getHandler().postDelayed(this::openDefaultRoute, 500);
            }
        }
    }

    private void scheduleEmptyCheck(String string) {
        if (!TextUtils.isEmpty(string)) {
            getHandler().postDelayed(this::openWelcomeRoute, 500);
        }
    }

    /**
     * Runs the settings navigation through CoroutineDispatchers.launch in this activity's
     * lifecycle scope, so it is tied to the activity lifecycle.
     */
    private void launchSuspendTask() {
        CoroutineDispatchers.INSTANCE.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                (ActionCallback2) () -> {
                    navigateToSettings();
                });
    }

    /**
     * selectedAsset is unboxed and narrowed to float, so a null Double throws here. Unlike the
     * other panel routes, this background is built with a themed drawable from ThemeUtils.
     */
    private void openAmountRoute(Double selectedAsset, int n, int n2) {
        router.navigate(NavDirectionsFactory2.measuredDirections(
                selectedAsset.floatValue(),
                getString(StringRes.AMOUNT_UNIT),
                n,
                n2,
                getString(StringRes.AMOUNT_CURRENCY)
        ));
        IndexedDrawable drawableholder = new DrawableBuilder2()
                .setDrawable(ThemeUtils.INSTANCE.createBackgroundDrawable(this))
                .build();
        router.applyBackground(drawableholder);
    }

    private void openWelcomeRoute() {
        onTrustCheckRequest(new EmptyHolder10());
    }

    private void openOtpRoute(OTP otp, int n, boolean bl) {
        router.navigate(NavDirectionsFactory2.flaggedDirections(asString(otp), n, bl));
        IndexedDrawable drawableholder = new DrawableBuilder2().build();
        router.applyBackground(drawableholder);
    }

    private void scheduleRetry(Boolean toggle) {
        if (toggle != null) {
            if (toggle) {
                getHandler().postDelayed(this::openPinRoute, 500);
            }
        }
    }

    private void navigateToSettings() {
        navController.navigate(NavDirectionsFactory2.cancelDirections());
    }

    private void openPinRoute() {
        onTrustCheckRequest(new EmptyHolder10());
    }

    private void scheduleFinish(String string) {
        if (!TextUtils.isEmpty(string)) {
            getHandler().postDelayed(this::openFallbackRoute, 500);
        }
    }

    private void restartTrustCheck() {
        onTrustCheckRequest(new EmptyHolder10());
    }

    private void scheduleNavigateDelayed(String string) {
        if (!TextUtils.isEmpty(string)) {
            getHandler().postDelayed(this::restartTrustCheck, 500);
        }
    }

    private void openTrustRoute() {
        router.navigate(MainGraphDirections.trustDirections());
        IndexedDrawable drawableholder = new DrawableBuilder2().build();
        router.applyBackground(drawableholder);
    }

    private void openSuccessRoute() {
        onTrustCheckRequest(new EmptyHolder10());
    }

    private void openHomeRoute() {
        router.navigate(NavDirectionsFactory2.closeDirections());
        IndexedDrawable drawableholder = new DrawableBuilder2().build();
        router.applyBackground(drawableholder);
    }

    /**
     * Package-visible and the most widely used helper: when toggle is true it posts
     * restartTrustCheckDelayed, which calls onTrustCheckRequest, 500 ms later; null and false do
     * nothing.
     */
    void scheduleHomeRedirect(Boolean toggle) {
        if (toggle != null) {
            if (toggle) {
                getHandler().postDelayed(this::restartTrustCheckDelayed, 500);
            }
        }
    }

    /**
     * After scheduling the success route, a consumed event is replaced on the toast LiveData by a
     * new VisibilityEvent(false). visibilityEventObserver receives that value again but ignores it
     * because the latch is already set.
     */
    private void handleVisibilityEvent(VisibilityEvent visibilityEvent) {
        if (visibilityEvent != null) {
            if (!pendingRouteHandled) {
                pendingRouteHandled = true;
                getHandler().postDelayed(this::openSuccessRoute, 500);
                if (visibilityEvent.isConsumed()) {
                    VisibilityEvent event = new VisibilityEvent(false);
                    AppConfig.getInstance().getToastLive().setValue(event);
                }
            }
        }
    }

    /**
     * Starts true, so onResume ends the session on the first resume. After any destination change
     * it is true for every destination except ROOT_DESTINATION.
     */
    private Boolean inHomeScreen = true;

    /**
     * Reaching HOME_DESTINATION clears the pending resume flow and hides the keyboard.
     */
    private void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        if (destination.getId() == ViewIds.HOME_DESTINATION) {
            resumeFlowPending = false;
            hideKeyboardIfShown();
        }
        inHomeScreen = destination.getId() != ViewIds.ROOT_DESTINATION;
    }

    private void restartTrustCheckDelayed() {
        onTrustCheckRequest(new EmptyHolder10());
    }

    /**
     * Used from onToggle when a resume flow is pending; it routes the panel to its close
     * destination.
     */
    private void dismissAndOpenHome() {
        scheduleHomeRedirect(false);
        openHomeRoute();
    }

    private void clearRouter() {
        router.collapsePanel();
    }

    private void dispatchCommand(IndexedDrawable drawableHolder) {
        router.applyBackground(drawableHolder);
    }

    /**
     * Unlike the other panel routes, the background is applied 250 ms after navigating rather than
     * right away.
     */
    private void showSplashRoute() {
        router.navigate(NavDirectionsFactory2.idDirections(1));
        IndexedDrawable drawableholder = new DrawableBuilder2().build();
        getHandler().postDelayed(() -> dispatchCommand(drawableholder), 250);
    }

    @Override
    public void onPanelSlide(View view, float f) {
    }

    /**
     * Only COLLAPSED is handled: the panel stack is popped up to and including START_DESTINATION
     * and then reset to homeDirections, so the next time the panel opens it starts at its home
     * screen.
     */
    @Override
    public void onPanelStateChanged(View view, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        switch (newState) {
            case COLLAPSED -> {
                hideKeyboardIfShown();
                router.getNavController().popBackStack(ViewIds.START_DESTINATION, true);
                router.navigate(NavDirectionsFactory2.homeDirections());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the session-clearing call in the lifecycle scope on each resume while inHomeScreen
        // is true.
        if (inHomeScreen) {
            CoroutineDispatchers.INSTANCE.launch(
                    LifecycleOwnerKt.getLifecycleScope(this),
                    (ActionCallback2) () -> {
                        signOutSession();
                    });
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        return navController.navigateUp();
    }

    @Override
    protected int getThemeId() {
        // The theme id comes from the cached version value in AppConfig.
        return AppConfig.getInstance().getCachedVersion();
    }

    @Override
    protected void onThreedsResult(Threeds threeds) {
        super.onThreedsResult(threeds);
        openThreedsRoute(threeds);
    }

    @Override
    public void resetAwaiting(boolean bl) {
        super.resetAwaiting(bl);
        // Clears the session in the lifecycle scope and collapses the panel at once, without
        // waiting for the coroutine.
        CoroutineDispatchers.INSTANCE.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                (ActionCallback2) () -> {
                    endSessionStatic();
                });
        router.collapsePanel();
    }

    @Override
    protected void onToggle(boolean ready) {
        super.onToggle(ready);
        // Only a ready state opens the panel destination; a pending resume flow then closes to
        // home after 250 ms.
        if (ready) {
            router.openDestination();
            if (resumeFlowPending) {
                getHandler().postDelayed(this::dismissAndOpenHome, 250);
            }
        }
    }

    private void openFallbackRoute() {
        onTrustCheckRequest(new EmptyHolder10());
    }

    private void onTitleChanged(String string) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The theme style is applied before super.onCreate, ahead of the base class setup that
        // runs there.
        getTheme().applyStyle(ThemeIds.APP_THEME, false);
        super.onCreate(bundle);
        // A saved bundle means recreation, so the pending resume flag is restored from it.
        if (bundle != null) {
            resumeFlowPending = bundle.getBoolean(StringTable.decode(51484));
        }
        animatorHolder = findViewById(ViewIds.FOCUS_VIEW);
        animatorHolder.requestFocus();
        applyWindowInsets(findViewById(ViewIds.ROOT_VIEW));
        this.router = SlidingPanelController.create(this);
        MapsInitializerHelper.INSTANCE.initializeMaps(getApplicationContext());
        // Only on a fresh start does the panel navigate to its home screen.
        if (bundle == null) {
            this.router.navigate(NavDirectionsFactory2.homeDirections());
        }
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(ViewIds.NAV_HOST);
        // requireNonNull throws if the layout has no nav host fragment; the destination listener
        // drives resumeFlowPending and inHomeScreen.
        navController = Objects.requireNonNull(navHostFragment).getNavController();
        navController.addOnDestinationChangedListener(this::onDestinationChanged);

        CoroutineDispatchers.INSTANCE.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                (ActionCallback2) () -> {
                    endSession();
                });
        // Each observer is bound to this activity's lifecycle and sends its LiveData value to one
        // schedule helper; most of them end in a 500 ms trust check.
        AppConfig.getInstance().getToastLive().observe(this, visibilityEventObserver);
        AppConfig.getInstance().getNavigationLive().observe(this, booleanEventObserver);
        AppConfig.getInstance().getDialogLive().observe(this, dialogTitleObserver);
        AppConfig.getInstance().getCardLive().observe(this, urlObserver);
        AppConfig.getInstance().getRefreshLive().observe(this, messageObserver);
        AppConfig.getInstance().getReloadLive().observe(this, errorObserver2);
        AppConfig.getInstance().getTokenLive().observe(this, progressObserver);
        AppConfig.getInstance().getResultLive().observe(this, refreshObserver);
        AppConfig.getInstance().getStateLive().observe(this, dismissObserver);
        // Runs last, because it needs navController already set.
        handleDeepLink();
    }

    private static void endSession() {
        CustomerStore.getInstance().getAvatarUrl();
    }

    /**
     * Reads the pending URI from AppConfig, reports it with Adjust.appWillOpenUrl, then acts on
     * the host. The first three hosts clear the stored URI, while the listed group of hosts only
     * runs a trust check and leaves the URI in place. The path check runs on its own, so one link
     * can start two trust checks.
     */
    private void handleDeepLink() {
        if (AppConfig.getInstance().getImageUri() != null) {
            Uri deeplinkLocation = AppConfig.getInstance().getImageUri();
            final String host = deeplinkLocation.getHost();
            final String path = deeplinkLocation.getPath();
            Adjust.appWillOpenUrl(deeplinkLocation, this);
            if (!TextUtils.isEmpty(host)) {
                if (host.equals(StringTable.decode(51468))) {
                    navController.navigate(NavDirectionsFactory2.confirmDirections());
                    AppConfig.getInstance().setImageUri(null);
                } else if (host.equals(StringTable.decode(51471))) {
                    AppConfig.getInstance().setImageUri(null);
                } else if (host.equals(StringTable.decode(51474))) {
                    String addressId;
                    // The address is deleted and a redirect scheduled only when the query
                    // parameter is non-empty; the URI is cleared either way.
                    if (!TextUtils.isEmpty(addressId =
                            deeplinkLocation.getQueryParameter(
                                    StringTable.decode(51483)
                            )
                    )) {
                        scheduleHomeRedirect(true);
                        CustomerService.getInstance().deleteAddress(addressId);
                    }
                    AppConfig.getInstance().setImageUri(null);
                } else if (host.equals(StringTable.decode(51482))
                        || host.equals(StringTable.decode(51481))
                        || host.equals(StringTable.decode(51480))
                        || host.equals(StringTable.decode(51479))
                        || host.equals(StringTable.decode(51478))
                        || host.equals(StringTable.decode(51477))
                        || host.equals(StringTable.decode(51476))
                        || host.equals(StringTable.decode(51475))
                        || host.equals(StringTable.decode(51473))
                        || host.equals(StringTable.decode(51472))
                        || host.equals(StringTable.decode(51470))
                        || host.equals(StringTable.decode(51469))
                        || host.equals(StringTable.decode(51467))
                        || host.equals(StringTable.decode(51466))) {
                    onTrustCheckRequest(new EmptyHolder10());
                }
            }
            if (TextUtils.equals(path, getString(StringRes.HOME_PATH))) {
                onTrustCheckRequest(new EmptyHolder10());
            }
        }
    }

    @Override
    protected void onCscResult(Csc csc) {
        super.onCscResult(csc);
        openCscRoute(csc);
    }

    @Override
    public void onGiftBoxDetail(GiftBoxDetail giftBoxDetail) {
        super.onGiftBoxDetail(giftBoxDetail);
        // For the matching gift type, a missing punch card stops here; a null or empty step list
        // opens the labeled screen with the current destination id (0 when there is none), and
        // otherwise the text screen opens.
        if (TextUtils.equals(giftBoxDetail.getType(), StringTable.decode(51485))) {
            final PunchCardDetail punchCardDetail = giftBoxDetail.getPunchCardDetail();
            if (punchCardDetail == null) {
                return;
            }
            if (CollectionUtils.isEmpty(punchCardDetail.getSteps())) {
                int someInt = navController.getCurrentDestination() != null ?
                        navController.getCurrentDestination().getId() : 0;
                navController.navigate(NavDirectionsFactory2.labeledDirections(asString(giftBoxDetail), someInt));
            } else {
                navController.navigate(NavDirectionsFactory2.textDirections(asString(giftBoxDetail)));
            }
        } else {
            navController.navigate(NavDirectionsFactory2.codeDirections(asString(giftBoxDetail)));
        }
    }

    @Override
    public void onOtpResult(OTP otp, boolean bl) {
        super.onOtpResult(otp, bl);
        scheduleHomeRedirect(false);
        openOtpRoute(otp, 1, bl);
    }

    @Override
    public void onPushTransaction(PushTransaction pushTransaction, boolean bl) {
        super.onPushTransaction(pushTransaction, bl);
        scheduleHomeRedirect(false);
        // Only the two matching transaction types navigate, both with the argument 2; for every
        // type, including others, the panel is collapsed afterwards.
        if (TextUtils.equals(pushTransaction.getTransactionType(), StringTable.decode(51486))) {
            navController.navigate(NavDirectionsFactory2.countedDirections(asString(pushTransaction), 2));
        } else if (TextUtils.equals(pushTransaction.getTransactionType(), StringTable.decode(51487))) {
            navController.navigate(NavDirectionsFactory2.indexedDirections(asString(pushTransaction), 2));
        }
        router.collapsePanel();
    }

    @Override
    public void onBackPressed() {
        // Back is handled in order: an open dialog is dismissed first; then an expanded panel gets
        // the press; only otherwise does the default back run.
        if (DialogManager.getInstance().dismissIfShown(this)) {
            return;
        }
        if (router.isExpanded()) {
            // A subscriber for SlidingPanelNavigationEvent handles back inside the panel. Without
            // one, leaving the wallet or callback destination clears their global state before the
            // panel collapses.
            if (EventBus.getDefault().hasSubscriberForEvent(SlidingPanelNavigationEvent.class)) {
                EventBus.getDefault().post(new SlidingPanelNavigationEvent());
            } else {
                if (router.getNavController().getCurrentDestination() != null) {
                    if (router.getNavController().getCurrentDestination().getId() == ViewIds.WALLET_DESTINATION) {
                        AppConfig.getInstance().setSelectedKey(null);
                    } else if (router.getNavController().getCurrentDestination().getId() == ViewIds.CALLBACK_DESTINATION) {
                        CallbackHolderUtils.clearGlobalCallback();
                    }
                }
                router.collapsePanel();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean(StringTable.decode(51488), resumeFlowPending);
    }

    /**
     * The observers are fields, so the instances passed to observe in onCreate already exist,
     * because field initializers run before onCreate.
     */
    private final Observer visibilityEventObserver = event -> handleVisibilityEvent((VisibilityEvent) event);
    private final Observer booleanEventObserver = event -> scheduleTrustCheck((Boolean) event);
    private final Observer urlObserver = event -> onTitleChanged((String) event);
    private final Observer messageObserver = event -> scheduleNavigateDelayed((String) event);
    private final Observer errorObserver2 = event -> scheduleEmptyCheck((String) event);
    private final Observer progressObserver = event -> scheduleRetry((Boolean) event);
    private final Observer refreshObserver = event -> scheduleTrustResult((Boolean) event);
    private final Observer dismissObserver = event -> scheduleHomeRedirect((Boolean) event);
    private final Observer dialogTitleObserver = event -> scheduleFinish((String) event);
}
