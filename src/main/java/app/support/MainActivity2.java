package app.support;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.nfc.Tag;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import io.swagger.client.model.AccountSelection;
import io.swagger.client.model.ConfigDto;
import io.swagger.client.model.Csc;
import io.swagger.client.model.Customer;
import io.swagger.client.model.CustomerAccount;
import io.swagger.client.model.CustomerBrasafenCardDetail;
import io.swagger.client.model.EidyaObject;
import io.swagger.client.model.GiftBoxDetail;
import io.swagger.client.model.Init;
import io.swagger.client.model.MarketplaceItem;
import io.swagger.client.model.MarketplaceSession;
import io.swagger.client.model.OTP;
import io.swagger.client.model.PaymentInboxChannel;
import io.swagger.client.model.PermanentInformation;
import io.swagger.client.model.PunchCardDetail;
import io.swagger.client.model.PushTransaction;
import io.swagger.client.model.QRTransaction;
import io.swagger.client.model.Service;
import io.swagger.client.model.Threeds;
import io.swagger.client.models.OptOutJourney;
import io.swagger.client.models.ThemeOption;
import io.swagger.client.models.ThemeOptionsEnum;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.greenrobot.eventbus.ThreadMode;

import sa.com.brasafen.ui.view.StcTextView;
import sa.com.brasafen.ui.view.StcTypefaceSpan;
import sa.com.brasafen.ui.view.TransactionFilterView;
import sa.com.brasafen.ui.wallet.model.Action;
import sa.com.brasafen.ui.wallet.model.ConfigureContact;
import sa.com.brasafen.ui.wallet.model.TransactionVM;

/**
 * Acts as the bottom bar's item listener, the sliding panel's listener and an ActivityCallbacks
 * implementation; the package-level static helpers further down let helper callbacks reach private
 * state and methods of a given instance.
 */
public class MainActivity2 extends BaseActivity2 implements BottomNavigationView.OnNavigationItemSelectedListener, SlidingUpPanelLayout.PanelSlideListener, ActivityCallbacks {

    /**
     * Menu whose item positions showBottomBar selects by index; onCreate may remove the cards
     * item, which shifts every later position down by one.
     */
    private BottomNavigationView bottomNav;
    /**
     * Controller of the sliding-up panel with its own NavController, separate from navController;
     * every panel route helper that navigates it also sets a new background built by
     * DrawableBuilder2.
     */
    private SlidingPanelController eventRouter;

    /**
     * Main navigation controller, taken from the NavHostFragment in onCreate; most handlers
     * navigate it through MainGraphDirections, and its destination changes drive the bottom bar's
     * visibility and selection.
     */
    private NavController navController;
    /**
     * Container of the bottom bar; showBottomBar and hideBottomBar animate it only between VISIBLE
     * and GONE.
     */
    private LinearLayout navContainer;

    private TransactionFilterView filterView;
    private SheetView sheet;
    /**
     * Time in milliseconds of the last back press that was not ignored; its start value of 0 lets
     * the first press through.
     */
    private long lastBackPressTime;
    /**
     * Banner for the customer's permanent information text, shown or hidden by refreshInfoText.
     */
    private StcTextView infoText;

    /**
     * Answers hasContactsPermission for the permission chain, the content-observer check in
     * onCreate and refreshIfNeeded, and reloads contacts in reloadHome.
     */
    ContactsRepository sessionManager;
    /**
     * Prompt returned by the authentication call in checkNfcSupport; a null result there opens
     * settings instead.
     */
    private BiometricPrompt biometricPrompt;
    /**
     * When true, the next checkPendingAuth call only clears it and skips the location request.
     */
    private boolean ignoreNextStart;
    /**
     * Menu item currently styled as active; showBottomBar restyles it as inactive before styling
     * the newly selected one.
     */
    private MenuItem selectedMenuItem;

    /**
     * The observers are fields rather than lambdas built in onResume, so observing the same
     * instance with the same owner on every resume adds nothing new to LiveData, and logoutAndExit
     * can remove visibilityObserver by identity. Each casts the LiveData value to the type its
     * handler takes.
     */
    private final Observer visibilityObserver = value -> handleVisibilityEvent((VisibilityEvent) value);
    private final Observer navigationObserver = value -> onHomeFlag((Boolean) value);
    private final Observer sessionObserver = value -> openSessionRoute((String) value);
    private final Observer cardObserver = value -> openWalletCardRoute((String) value);
    private final Observer inboxObserver = value -> onInboxChannel((String) value);
    private final Observer cardsObserver = value -> onCardsFlag((Boolean) value);
    private final Observer profileObserver = value -> onProfileFlag((Boolean) value);
    private final Observer tokenObserver = value -> handleMarketplaceFlag((Boolean) value);
    private final Observer eidyaObserver = value -> openEidyaRoute((String) value);
    private final Observer selectedObserver = value -> openSelectedRoute((String) value);
    private final Observer tabObserver = value -> openIndexRoute((String) value);
    private final Observer themeObserver = value -> onDeepLinkPair((Pair) value);
    private final Observer lockObserver = value -> handleLockFlag((Boolean) value);

    /**
     * Set in onCreate and onNewIntent; the next onResume sees it, clears it and only refreshes
     * contacts instead of starting a customer session.
     */
    private boolean newIntentReceived = false;

    /**
     * Mirrors CustomerStore's guest-mode LiveData; true sends profile entries to the profile view,
     * false to the login view.
     */
    private boolean guestMode = false;

    /**
     * Watches the contacts provider; registered in onCreate only while contacts permission is
     * held, and unregistered and nulled in onDestroy.
     */
    private ChangeObserver2 contactsObserver;

    /**
     * Reloads contacts through sessionManager; refreshIfNeeded launches it on the lifecycle scope.
     */
    private void reloadHome() {
        sessionManager.refreshContacts(false, true);
    }

    /**
     * Pops the main stack back to homeView without removing homeView itself.
     */
    public void popToHome() {
        navController.popBackStack(R.id.homeView, false);
    }

    /**
     * True when any allowed service carries the fixed pay action; the offers deep link depends on
     * it. An empty service list gives false.
     */
    private boolean hasPayService() {
        for (Service s : CustomerStore.getInstance().getAllowedServices()) {
            if (s.getAction().equals(StringTable.decode(2377))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hands the work to a NavigationHandler registered with CustomerStore; the profile flag and
     * one deep-link host use it.
     */
    private void fetchProfile() {
        CustomerStore.getInstance().registerHandler(new NavigationHandler(this));
    }

    /**
     * Only a VISIBLE bar is animated out, so repeated calls do not replay the animation; the view
     * becomes GONE as soon as the animation starts.
     */
    public void hideBottomBar() {
        if (this.navContainer.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.skip_to_bottom);
            this.navContainer.startAnimation(animation);
            this.navContainer.setVisibility(View.GONE);
        }
    }

    private void navigateHome() {
        navController.navigate(MainGraphDirections.homeDirections());
    }

    /**
     * Shows progress, then starts AccountLoader's load; one of the menu actions in
     * handleMenuAction calls it.
     */
    private void resetSession() {
        showProgress(true);
        AccountLoader.getInstance().load();
    }

    /**
     * Opens the wallet as a panel route; like the other panel routes it pairs navigation with a
     * fresh background drawable.
     */
    private void openWallet() {
        this.eventRouter.navigate(MainGraphDirections.walletDirections());
        DrawableBuilder2 builder = new DrawableBuilder2();
        this.eventRouter.applyBackground(builder.build());
    }

    /**
     * Resolves the repository from this context instead of using sessionManager; launched after
     * the contacts permission is granted.
     */
    private void refreshContacts() {
        ContactsRepository.Companion.resolve(this).refreshContacts(false, false);
    }

    /**
     * First step of the start-up permission chain: without contacts permission the user is asked
     * (request code 126), and onContactsPermissionResult then asks for notifications whatever the
     * answer; with permission already held the notification request follows directly.
     */
    private void requestContactsPermission() {
        if (!sessionManager.hasContactsPermission()) {
            Function1<Boolean, Unit> callback = granted -> onContactsPermissionResult(granted);
            PermissionRequester.requestPermissions(this, true,
                    StringRes.contactsPermissionTitle, StringRes.contactsPermissionMessage,
                    StringRes.contactsPermissionAction, DrawableRes.contactsPermissionIcon, 126,
                    StringTable.decode(2374),
                    callback,
                    new String[]{StringTable.decode(2373)});
        } else {
            this.requestNotificationPermission();
        }
    }

    private void openTransfer() {
        this.eventRouter.navigate(MainGraphDirections.transferSheetDirections());
        DrawableBuilder2 builder = new DrawableBuilder2();
        this.eventRouter.applyBackground(builder.build());
    }

    /**
     * Acts only on API 33 (TIRAMISU) and later and only while PermissionRequester.permissions are
     * not all held; on earlier versions or when granted nothing happens. The answer itself is not
     * used.
     */
    private void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !this.hasPermissions(PermissionRequester.permissions)) {
            Function1<Boolean, Unit> callback = granted -> noopResult(granted);
            PermissionRequester.requestPermissionsWithDialog(this, true,
                    StringRes.notificationPermissionTitle, StringRes.notificationPermissionMessage,
                    StringRes.notificationPermissionAction, DrawableRes.notificationPermissionIcon, 129,
                    StringTable.decode(2379),
                    callback,
                    new String[]{StringTable.decode(2378)}, true);
        }
    }

    /**
     * Scheduled 1 s after a session-start extra is found in onCreate.
     */
    private static void resetCache() {
        SessionManager.getInstance().clearCache();
    }

    /**
     * Camera-permission answer for openRouteWithPermission. On a grant the current intent gains a
     * flag extra and the route number, plus the current customer account as JSON for routes 1 to
     * 3, and the activity finishes and starts again with that intent so onCreate reopens the
     * route. A denial leaves everything as it is.
     */
    private Unit handlePermissionResult(int permission, Boolean result) {
        if (result) {
            Intent navigate = getIntent();
            navigate.putExtra(StringTable.decode(2402), true);
            navigate.putExtra(StringTable.decode(2403), permission);
            if (permission == 1 || permission == 2 || permission == 3) {
                String accountJson = JsonUtils.toJson2(AppConfig.getInstance().getCustomerAccount());
                navigate.putExtra(StringTable.decode(2404), accountJson);
            }
            finish();
            startActivity(navigate);
        }
        return Unit.INSTANCE;
    }

    /**
     * Wraps the queried map in a ConfigDto and opens the config screen with its JSON;
     * handleMenuAction calls it once per action through observeOnce.
     */
    private Unit navigateToConfig(Map map) {
        this.getNavController().navigate(MainGraphDirections.configDirections(JsonUtils.toJson2(new ConfigDto(map)), null));
        return Unit.INSTANCE;
    }

    /**
     * Maps a QR transaction to the view model the transfer screens take: name, amount, phone and
     * image from the transaction, marked as a QR transaction and not a new contact.
     */
    private TransactionVM toTransactionVM(QRTransaction transaction) {
        TransactionVM action = new TransactionVM();
        action.setName(transaction.getBeneficiaryName());
        action.setAmount(Double.valueOf(transaction.getAmount()));
        action.setPhone(transaction.getMobileNumber());
        action.setImageUrl(transaction.getImageUrl());
        action.setQRTransaction(Boolean.TRUE);
        action.setNewContact(false);
        return action;
    }

    /**
     * Opens the detail route for this number, passing through the camera-permission check first.
     */
    private void openRoute(int route) {
        this.openRouteWithPermission(route, false);
    }

    /**
     * Panel route for a message; the four values go to the directions unchanged, as onCodeLabel
     * supplies them.
     */
    private void openMessageRoute(int action, String title, String message, int code) {
        eventRouter.navigate(MainGraphDirections.messageDirections(action, title, message, code));
        DrawableBuilder2 builder = new DrawableBuilder2();
        this.eventRouter.applyBackground(builder.build());
    }

    /**
     * The item list is attached as a note only when it is non-null and non-empty; with an empty
     * list only the category id is passed.
     */
    private void openCategoryRoute(int categoryId, List items) {
        AmountNoteDirections directions = MainGraphDirections.categoryDirections(categoryId);
        if (!CollectionUtils.isEmpty(items)) {
            directions.withNote(JsonUtils.toJson2((Object) items));
        }
        eventRouter.navigate(directions);
        DrawableBuilder2 builder = new DrawableBuilder2();
        this.eventRouter.applyBackground(builder.build());
    }

    /**
     * Shared path of openRoute and openRouteAndRequire. With openScanner set, nothing happens
     * while the settings view is showing. When the device has the checked feature and the
     * permission is missing, the request (code 124) returns early and handlePermissionResult later
     * relaunches with the route; otherwise openScanner opens the account route and plain routes
     * open the detail route in the panel.
     */
    private void openRouteWithPermission(int route, boolean openScanner) {
        this.hideKeyboardIfShown();
        if (openScanner && this.navController.getCurrentDestination().getId() == R.id.settingsView) {
            return;
        }
        if (ContextProvider.INSTANCE.hasSystemFeature2(this)) {
            String permission = StringTable.decode(2409);
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                Function1<Boolean, Unit> callback = granted -> this.handlePermissionResult(route, granted);
                PermissionRequester.requestPermissions(this, true,
                        StringRes.cameraPermissionTitle, StringRes.cameraPermissionMessage,
                        StringRes.cameraPermissionAction, DrawableRes.cameraPermissionIcon, 124,
                        StringTable.decode(2410), callback,
                        new String[]{permission});
                return;
            }
        }
        if (openScanner) {
            navController.navigate(MainGraphDirections.accountDirections());
        } else {
            this.openDetailRoute(route);
        }
    }

    /**
     * Turns off a component of this package with DONT_KILL_APP so the running process survives; it
     * runs at the end of every onCreate, and any failure is only recorded to Crashlytics.
     */
    private void disableComponent(Context context) {
        try {
            String packageName = context.getPackageName();
            ComponentName component = new ComponentName(packageName, StringTable.decode(2380));
            context.getPackageManager().setComponentEnabledSetting(component,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Colors come from resources first, then from the first theme option of type
     * CUSTOM_THEME_BOTTOM_BAR, whose primary color is used for the active state and secondary
     * color for the inactive one; an empty color string keeps the resource color. The title is
     * rebuilt as a span with the bottom-nav text size and the chosen color, then gets a regular
     * typeface span over its whole length.
     */
    private void styleMenuItem(MenuItem item, boolean flag) {
        SpannableBuilder builder = new SpannableBuilder();
        int selectedColor = ColorResolver.INSTANCE.getColor(this, ColorRes.primary);
        int color = ColorResolver.INSTANCE.getColor(this, ColorRes.tabInactive);
        List<ThemeOption> themes = CustomerStore.getInstance().getThemeOptionList();
        if (themes != null) {
            try {
                if (!themes.isEmpty()) {
                    for (ThemeOption option : themes) {
                        if (Objects.equals(option.getType(), ThemeOptionsEnum.CUSTOM_THEME_BOTTOM_BAR.name())) {
                            if (!TextUtils.isEmpty(option.getPrimaryColor())) {
                                selectedColor = Color.parseColor(option.getPrimaryColor());
                            }
                            if (!TextUtils.isEmpty(option.getSecondaryColor())) {
                                color = Color.parseColor(option.getSecondaryColor());
                            }
                            // Only the first matching theme option is read.
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                // A malformed theme color keeps the colors resolved so far.
            }
        }
        // Example: flag true with a custom primary of "#FF0000" gives red; flag false with no
        // secondary color keeps the tab-inactive resource color.
        int value = flag ? selectedColor : color;

        CharacterStyle[] styles = new CharacterStyle[]{
                new AbsoluteSizeSpan(getResources().getDimensionPixelSize(DimenRes.bottomNavTextSize)),
                new ForegroundColorSpan(value),
        };
        builder.append(item.getTitle().toString(), styles);
        SpannableStringBuilder spannableBuilder = builder.build();

        Typeface font = ResourcesCompat.getFont(this, FontRes.regular);
        spannableBuilder.setSpan(new StcTypefaceSpan(font), 0, spannableBuilder.length(), 0);
        item.setTitle(spannableBuilder);
    }

    /**
     * A present, unconsumed event opens the success screen after 500 ms and clears toastLive at
     * once, so a later delivery of the same value posts nothing more.
     */
    private void handleVisibilityEvent(VisibilityEvent event) {
        if (event != null && !event.isConsumed()) {
            this.getHandler().postDelayed(() -> this.openSuccessRoute(), 500L);
            AppConfig.getInstance().getToastLive().setValue(null);
        }
    }

    /**
     * Unpacks the card entry that onCardEntry delayed.
     */
    private void openCardEntry(CardEntry entry) {
        openCardRoute(entry.getIndex(), entry.getDetail());
    }

    /**
     * Unpacks the search criteria that onSearchCriteria delayed; items, query and exact flag go to
     * the list route.
     */
    private void openSearch(SearchCriteria criteria) {
        openListRoute(criteria.getItems(), criteria.getQuery(), criteria.isExact());
    }

    /**
     * Package-level static accessors: they let helper callbacks such as ExtrasCallback read and
     * change private state and call private methods of a given instance.
     */
    static void setBiometricPrompt(MainActivity2 activity, BiometricPrompt prompt) {
        activity.biometricPrompt = prompt;
    }

    static void setIgnoreNextStart(MainActivity2 activity, boolean ignore) {
        activity.ignoreNextStart = ignore;
    }

    static NavController getNavControllerOf(MainActivity2 activity) {
        return activity.getNavController();
    }

    static void openSettingsRouteOf(MainActivity2 activity, boolean lock) {
        activity.openSettingsRoute(lock);
    }

    /**
     * Marks a marketplace result as awaited, as a session value does in storeNumber.
     */
    void setChanged(boolean changed) {
        awaitingResult = changed;
    }

    /**
     * Positive button of the logout dialog.
     */
    private void onLogoutConfirm(MaterialDialog dialog, DialogAction action) {
        logoutAndExit();
    }

    private static void ignoreCustomer(Customer customer) {
    }

    /**
     * Builds an action dialog from the session's popup; its listener is a MarketplaceItemPurchase
     * holding the item and account.
     */
    private void showMarketplacePopup(MarketplaceItem marketplaceItem, MarketplaceSession session,
                                      CustomerAccount account) {
        ActionDialogView dialogView = new ActionDialogView(this);
        dialogView.setListener(new MarketplaceItemPurchase(this, marketplaceItem, account));
        dialogView.bind(session.getPopup());
        DialogManager.getInstance().showDialog(this, dialogView);
    }

    /**
     * The OTP goes as JSON while mode and fallback pass unchanged; onOtpResult uses mode 1,
     * onOtpResultEvent the event's retry count.
     */
    private void openOtpRoute(OTP input, int mode, boolean fallback) {
        eventRouter.navigate(MainGraphDirections.otpDirections(JsonUtils.toJson2(input), mode, fallback));
        DrawableBuilder2 builder = new DrawableBuilder2();
        this.eventRouter.applyBackground(builder.build());
    }

    private void openThreedsRoute(Threeds threeds) {
        eventRouter.navigate(MainGraphDirections.threedsDirections(JsonUtils.toJson2(threeds)));
        DrawableBuilder2 builder = new DrawableBuilder2();
        this.eventRouter.applyBackground(builder.build());
    }

    /**
     * Acts only on true: the value is set back to false first, then home opens unless the home
     * landing view is current.
     */
    private void handleHomeRequest(Boolean has) {
        if (has) {
            AppConfig.getInstance().getResourceManager().setValue(Boolean.FALSE);
            if (navController.getCurrentDestination().getId() != R.id.homeLandingView) {
                navigateHome();
            }
        }
    }

    /**
     * The amount is narrowed to float for the directions, and pay picks the pay title when true
     * and the request title otherwise.
     */
    private void openAmountRoute(Double amount, boolean pay, int start, int end, String name) {
        navController.navigate(MainGraphDirections.amountDirections(amount.floatValue(),
                getString(pay ? StringRes.payAmountTitle : StringRes.requestAmountTitle), start, end, name));
    }

    /**
     * A missing card detail passes null in place of JSON.
     */
    private void openCardRoute(Integer cardId, CustomerBrasafenCardDetail detail) {
        navController.navigate(MainGraphDirections.cardDirections(cardId.intValue(), detail != null ? JsonUtils.toJson2(detail) : null));
    }

    /**
     * Chained from onResume: once status accounts arrive, init data is loaded and both fill the
     * filter view.
     */
    private void observeInit(List accounts) {
        loadInit().observe(this, init -> initFilter(accounts, (Init) init));
    }

    private void initFilter(List accounts, Init init) {
        filterView.initializeFields(accounts, init);
    }

    private void openListRoute(List list, String title, boolean flag) {
        navController.navigate(MainGraphDirections.listDirections(JsonUtils.toJson2(list), title).withEnabled(flag));
    }

    private void openChoiceRoute(List items, boolean selectable, int requestCode, String title, String description, String buttonText, boolean cancelable) {
        navController.navigate(MainGraphDirections.choiceDirections(JsonUtils.toJson2(items), selectable, requestCode, title, description, buttonText, cancelable));
    }

    /**
     * Acts only when the pair's first value equals the expected key: themeLive is cleared first so
     * the pair is not handled again, then the auth flow runs with this pair.
     */
    private void onDeepLinkPair(Pair pair) {
        if (pair == null) {
            return;
        }
        if (pair.component1() != null && ((String) pair.component1()).equals(StringTable.decode(2408))) {
            AppConfig.getInstance().getThemeLive().setValue(null);
            handleAuthPair(pair);
        }
    }

    /**
     * Passes the pair's second value as the new token (null for a null pair) and clears the stored
     * deep-link Uri.
     */
    private void onAutoLoginResult(Pair pair, Map auth) {
        this.onAuthTokenChanged(pair != null ? (String) pair.component2() : null);
        AppConfig.getInstance().setImageUri((Uri) null);
    }

    private static void initFilterView(TransactionFilterView filterView, AccountListDirections action, Init init) {
        filterView.initializeFields(action.getAccounts(), init);
    }

    private void openSettingsRoute(boolean lock) {
        navController.navigate(MainGraphDirections.lockDirections(lock));
    }

    /**
     * Keeps the bottom bar in step with the main destination. payServiceAvailable is fixed by
     * onCreate; when false, the cards item was removed, so login and profile select position 2
     * instead of 3. Example: without cards, opening profileView checks position 2. Any destination
     * not listed hides the bar.
     */
    private void onDestinationChanged(boolean payServiceAvailable, NavController controller, NavDestination destination, Bundle arguments) {
        int id = destination.getId();
        if (id == R.id.homeView) {
            this.showBottomBar(0);
        } else if (id == R.id.transferView) {
            this.showBottomBar(1);
        } else if (id == R.id.cardsView) {
            this.showBottomBar(2);
        } else if (id == R.id.loginView || id == R.id.profileView) {
            this.showBottomBar(payServiceAvailable ? 3 : 2);
        } else if (id == R.id.moreView) {
            // Without the cards tab the more tab moves one position left.
            if (payServiceAvailable) {
                this.showBottomBar(4);
            } else {
                this.showBottomBar(3);
            }
        } else {
            this.hideBottomBar();
        }
    }

    /**
     * Skipped during a redirect journey. The message starts with a server text; when KYC is not
     * complete (null counts as incomplete) a further text and a link in the regular font and
     * primary color are appended. The banner's SettingsCallback receives verificationRequired.
     */
    private void showKycDialog(boolean verificationRequired, Customer verified) {
        if (this.isRedirectJourney()) {
            return;
        }
        SpannableBuilder builder = new SpannableBuilder();
        builder.appendTrimmed(InitMessages.getInstance().getString(StringTable.decode(2406)), new CharacterStyle[0]);
        if (verified.isCompleteKyc() == null || !verified.isCompleteKyc()) {
            builder.appendTrimmed(StringTable.decode(2407), new CharacterStyle[0]);
            builder.append(getString(StringRes.completeKycLink), new CharacterStyle[]{
                    new StcTypefaceSpan(ResourcesCompat.getFont(this, FontRes.regular)),
                    new ForegroundColorSpan(ColorResolver.INSTANCE.getColor(this, ColorRes.primary)),
            });
        }
        SnackbarBuilder snackbar = new SnackbarBuilder(this)
                .setTitle(getString(StringRes.kycDialogTitle))
                .setMessage(builder.build())
                .setPrimaryButtonText(getString(StringRes.kycDialogAction))
                .setTertiaryButtonText(getString(StringRes.dialogLater))
                .setCloseButtonText(getString(StringRes.dialogCancel))
                .setImageResource(DrawableRes.kycIcon)
                .setListener(new SettingsCallback(this, verificationRequired));
        DialogManager.getInstance().showPromoBanner(snackbar);
    }

    private void openSuccessRoute() {
        navController.navigate(MainGraphDirections.successDirections());
    }

    private void openSettings() {
        this.eventRouter.navigate(MainGraphDirections.settingsDirections());
        DrawableBuilder2 builder = new DrawableBuilder2();
        this.eventRouter.applyBackground(builder.build());
    }

    /**
     * Must run before anything in onCreate touches these views.
     */
    private void bindViews() {
        bottomNav = (BottomNavigationView) findViewById(R.id.bnv);
        navContainer = (LinearLayout) findViewById(R.id.navigationContainer);
        infoText = (StcTextView) findViewById(R.id.infoText);
        sheet = (SheetView) findViewById(R.id.sheet);
        filterView = (TransactionFilterView) findViewById(R.id.filterView);
    }

    private void setSheet(SheetView sheet) {
        this.sheet = sheet;
    }

    /**
     * Used as the delayed action of onPageCounter.
     */
    private void closeRouter() {
        this.eventRouter.collapsePanel();
    }

    /**
     * Runs on every onStart and every gain of window focus. A set ignoreNextStart swallows exactly
     * one such call; otherwise location updates start with a DialogPresenter, and onStop stops
     * them.
     */
    private void checkPendingAuth() {
        if (ignoreNextStart) {
            ignoreNextStart = false;
            return;
        }
        LocationTracker.getShared().requestLocationUpdates(getApplicationContext(), new DialogPresenter(this));
    }

    /**
     * Panel route for an account number; openRouteWithPermission sends plain routes here.
     */
    private void openDetailRoute(int accountNumber) {
        eventRouter.navigate(MainGraphDirections.detailDirections(accountNumber));
        DrawableBuilder2 builder = new DrawableBuilder2();
        this.eventRouter.applyBackground(builder.build());
    }

    static void setSettingEnabled(MainActivity2 activity, boolean lock) {
        activity.openSettingsRoute(lock);
    }

    private void openCscRoute(Csc csc) {
        eventRouter.navigate(MainGraphDirections.cscDirections(JsonUtils.toJson2(csc)));
        DrawableBuilder2 builder = new DrawableBuilder2();
        this.eventRouter.applyBackground(builder.build());
    }

    /**
     * Only for a verified customer whose KYC is incomplete (null counts as incomplete); after 1 s
     * ensureAccountSelected decides whether the KYC dialog appears.
     */
    private void showKycReminder(Customer customer) {
        if (CustomerVerificationHelper.isVerificationComplete(customer)
                && (customer.isCompleteKyc() == null || !customer.isCompleteKyc())) {
            this.getHandler().postDelayed(() -> this.ensureAccountSelected(), 1000L);
        }
    }

    private void openHistoryRoute(List history) {
        eventRouter.navigate(MainGraphDirections.historyDirections(JsonUtils.toJson2(history)));
        DrawableBuilder2 builder = new DrawableBuilder2();
        this.eventRouter.applyBackground(builder.build());
    }

    /**
     * Runs only when the allowed services include the auth action; each call adds an observer on
     * the queried data, which ends in onAutoLoginResult with the pair given here.
     */
    private void handleAuthPair(Pair pair) {
        if (this.hasServiceAction(StringTable.decode(2375))) {
            queryLiveData(StringTable.decode(2376)).observe(this, map -> onAutoLoginResult(pair, (Map) map));
        }
    }

    /**
     * Reads the Uri stored in AppConfig and dispatches on its host, then checks the path
     * separately, so one link can trigger both a host action and a path navigation. The stored Uri
     * is cleared at the end on every path, empty host included, so a link is acted on only at the
     * first onResume after it is stored.
     */
    private void handleDeepLink() {
        if (AppConfig.getInstance().getImageUri() != null) {
            Uri deepLink = AppConfig.getInstance().getImageUri();
            String host = deepLink.getHost();
            String path = deepLink.getPath();
            if (!TextUtils.isEmpty(host)) {
                String idParameter = StringTable.decode(2381);
                if (host.equals(StringTable.decode(2399))) {
                    ConfigureContact contact = new ConfigureContact(true, false, Action.SEND, null);
                    this.getNavController().navigate(MainGraphDirections.contactDirections(false, JsonUtils.toJson2(contact)));
                } else if (host.equals(StringTable.decode(2398))) {
                    navController.navigate(MainGraphDirections.balanceDirections(1));
                } else if (host.equals(StringTable.decode(2397))) {
                    navController.navigate(MainGraphDirections.balanceDirections(2));
                } else if (host.equals(StringTable.decode(2396))) {
                    navController.navigate(MainGraphDirections.successDirections());
                } else if (host.equals(StringTable.decode(2395))) {
                    this.openCards();
                } else if (host.equals(StringTable.decode(2394))) {
                    this.openMarketplace();
                } else if (host.equals(StringTable.decode(2393))) {
                    if (this.hasPayService()) {
                        navController.navigate(MainGraphDirections.offersDirections());
                        AppConfig.getInstance().setImageUri((Uri) null);
                    }
                } else if (host.equals(StringTable.decode(2392))) {
                    // Marketplace item links need the id parameter and a non-guest user; guests go
                    // to profile, and non-guests without an id go to login.
                    String itemId = deepLink.getQueryParameter(idParameter);
                    if (!TextUtils.isEmpty(itemId) && !this.guestMode) {
                        openMarketplaceItem(new MarketplaceItem().id(itemId).type(StringTable.decode(2401)), null);
                    } else if (this.guestMode) {
                        navController.navigate(MainGraphDirections.profileDirections(null));
                    } else {
                        navController.navigate(MainGraphDirections.loginDirections());
                    }
                } else if (host.equals(StringTable.decode(2391))) {
                    this.getNavController().navigate(MainGraphDirections.requestListDirections(null));
                } else if (host.equals(StringTable.decode(2390))) {
                    // A missing or empty id parameter does nothing; otherwise progress shows while
                    // the delete runs.
                    String value = deepLink.getQueryParameter(idParameter);
                    if (!TextUtils.isEmpty(value)) {
                        showProgress(true);
                        CustomerService.getInstance().deleteAddress(value);
                    }
                } else if (host.equals(StringTable.decode(2389))) {
                    navController.navigate(MainGraphDirections.paymentsDirections());
                } else if (host.equals(StringTable.decode(2388))) {
                    this.fetchProfile();
                } else if (host.equals(StringTable.decode(2387))) {
                    showProgress(true);
                    CustomerService.getInstance().removeCarPlate(StringTable.decode(2400));
                } else if (host.equals(StringTable.decode(2386))) {
                    navController.navigate(MainGraphDirections.rewardsDirections());
                } else if (host.equals(StringTable.decode(2385))) {
                    navController.navigate(MainGraphDirections.eventsDirections());
                } else if (host.equals(StringTable.decode(2384))) {
                    if (this.guestMode) {
                        navController.navigate(MainGraphDirections.profileDirections(null));
                    } else {
                        navController.navigate(MainGraphDirections.loginDirections());
                    }
                } else if (host.equals(StringTable.decode(2383))) {
                    navController.navigate(MainGraphDirections.pointsDirections(0));
                } else if (host.equals(StringTable.decode(2382))) {
                    handleAuthPair((Pair) null);
                }
                // Evaluated after the host branch, whatever the host matched.
                if (TextUtils.equals(path, getString(StringRes.successDeepLinkPath))) {
                    navController.navigate(MainGraphDirections.successDirections());
                } else if (TextUtils.equals(path, getString(StringRes.eventsDeepLinkPath))) {
                    openEvents();
                }
            }
        }
        AppConfig.getInstance().setImageUri((Uri) null);
    }

    /**
     * Opens through the scanner variant of the permission check.
     */
    private void openRouteAndRequire(int route) {
        this.openRouteWithPermission(route, true);
    }

    /**
     * Banner offered after KYC completes; FragmentActionCallback handles its buttons.
     */
    private void showCompleteKycDialog(Customer customer) {
        SnackbarBuilder snackbar = new SnackbarBuilder(this)
                .setTitle(getString(StringRes.completeKycTitle))
                .setMessageText(InitMessages.getInstance().getString(StringTable.decode(2405)))
                .setPrimaryButtonText(getString(StringRes.completeKycAction))
                .setTertiaryButtonText(getString(StringRes.dialogLater))
                .setCloseButtonText(getString(StringRes.dialogCancel))
                .setImageResource(DrawableRes.kycIcon)
                .setListener(new FragmentActionCallback(this));
        DialogManager.getInstance().showPromoBanner(snackbar);
    }

    /**
     * A null value counts as not guest.
     */
    private void setGuestMode(Boolean mode) {
        this.guestMode = mode != null ? mode.booleanValue() : false;
    }

    private void onProfileValueChanged(String value) {
        this.showProgress(true);
        ProfileService.getInstance().updateProfileValue(value);
    }

    /**
     * Shows the banner only for non-empty text; a missing object or empty text hides it.
     */
    private void refreshInfoText() {
        PermanentInformation information = CustomerStore.getInstance().getPermanentInfo();
        if (information != null && !TextUtils.isEmpty(information.getText())) {
            this.infoText.setText(information.getText());
            this.infoText.setVisibility(View.VISIBLE);
        } else {
            this.infoText.setVisibility(View.GONE);
        }
    }

    static void checkPendingAuthOf(MainActivity2 activity) {
        activity.checkPendingAuth();
    }

    /**
     * Pattern shared by the boolean LiveData handlers: act on true, then set false so the same
     * value does nothing when redelivered on the next resume.
     */
    private void onProfileFlag(Boolean flag) {
        if (flag != null && flag) {
            this.fetchProfile();
            AppConfig.getInstance().getProfileLive().setValue(Boolean.FALSE);
        }
    }

    private void openNamedRoute(String name) {
        eventRouter.navigate(MainGraphDirections.namedDirections(name));
        DrawableBuilder2 builder = new DrawableBuilder2();
        this.eventRouter.applyBackground(builder.build());
    }

    private void openProfileRoute() {
        eventRouter.navigate(MainGraphDirections.profileSheetDirections());
        DrawableBuilder2 builder = new DrawableBuilder2();
        this.eventRouter.applyBackground(builder.build());
    }

    private void onCardsFlag(Boolean flag) {
        if (flag != null && flag) {
            this.openCards();
            AppConfig.getInstance().getCardsLive().setValue(Boolean.FALSE);
        }
    }

    /**
     * Builds an inbox channel from the id and AppConfig's theme name, then clears both the reload
     * value and the theme name so the channel opens once.
     */
    private void onInboxChannel(String channelId) {
        if (!TextUtils.isEmpty(channelId)) {
            PaymentInboxChannel inbox = new PaymentInboxChannel().id(channelId).name(AppConfig.getInstance().getThemeName());
            navController.navigate(MainGraphDirections.inboxDirections(JsonUtils.toJson2(inbox)));
            AppConfig.getInstance().getReloadLive().setValue(null);
            AppConfig.getInstance().setThemeName((String) null);
        }
    }

    /**
     * Each call adds an observer on loadAccounts; every customer it delivers shows the KYC dialog
     * with this flag.
     */
    private void observeCustomerWithFlag(boolean flag) {
        loadAccounts().observe(this, customer -> showKycDialog(flag, (Customer) customer));
    }

    private static Unit noopResult(Boolean accepted) {
        return null;
    }

    private static void clearWalletFocus() {
        AppConfig.getInstance().getWalletLastFocusedAccountId();
    }

    private void onAuthTokenChanged(String token) {
        this.onProfileValueChanged(token);
    }

    /**
     * Both answers continue with the notification request; only a grant also refreshes contacts on
     * the lifecycle scope.
     */
    private Unit onContactsPermissionResult(Boolean granted) {
        if (granted) {
            CoroutineDispatchers.INSTANCE.launch(LifecycleOwnerKt.getLifecycleScope(this),
                    (ActionCallback2) () -> this.refreshContacts());
            this.requestNotificationPermission();
        } else {
            this.requestNotificationPermission();
        }
        return Unit.INSTANCE;
    }

    private void openLimits() {
        eventRouter.navigate(MainGraphDirections.limitsDirections());
        DrawableBuilder2 builder = new DrawableBuilder2();
        this.eventRouter.applyBackground(builder.build());
    }

    static void requestContactsPermissionOf(MainActivity2 activity) {
        activity.requestContactsPermission();
    }

    static BiometricPrompt getBiometricPrompt(MainActivity2 activity) {
        return activity.biometricPrompt;
    }

    /**
     * Same act-then-reset pattern as the other boolean flags, opening the marketplace.
     */
    private void handleMarketplaceFlag(Boolean show) {
        if (show != null && show) {
            this.openMarketplace();
            AppConfig.getInstance().getTokenLive().setValue(Boolean.FALSE);
        }
    }

    /**
     * Like openMarketplace and fetchProfile, this defers to a handler registered with
     * CustomerStore.
     */
    private void openCards() {
        CustomerStore.getInstance().registerHandler(new CardAccountObserver2(this));
    }

    /**
     * The string is parsed as a decimal tab index, so "2" opens tab 2; tabLive is cleared
     * afterwards.
     */
    private void openIndexRoute(String index) {
        if (!TextUtils.isEmpty(index)) {
            navController.navigate(MainGraphDirections.tabDirections(Integer.valueOf(index).intValue()));
            AppConfig.getInstance().getTabLive().setValue(null);
        }
    }

    /**
     * True only when an opt-out journey exists and its redirect key equals one of five
     * WebUrlBuilder URLs.
     */
    private boolean isRedirectJourney() {
        OptOutJourney journey = CustomerStore.getInstance().getOptOutJourney();
        if (journey != null) {
            String url = journey.getRedirectKey();
            WebUrlBuilder builder = WebUrlBuilder.instance;
            return url.equals(builder.getLoginUrl()) || journey.getRedirectKey().equals(builder.getHomeUrl()) || journey.getRedirectKey().equals(builder.getPrivacyUrl()) || journey.getRedirectKey().equals(builder.getHelpUrl()) || journey.getRedirectKey().equals(builder.getTermsUrl());
        }
        return false;
    }

    /**
     * Linear search of the allowed services for an exact action match; an empty list gives false.
     */
    private boolean hasServiceAction(String action) {
        for (Service s : CustomerStore.getInstance().getAllowedServices()) {
            if (s.getAction().equals(action)) {
                return true;
            }
        }
        return false;
    }

    static void openSettingsOf(MainActivity2 activity) {
        activity.openSettings();
    }

    /**
     * lockLive is reset before navigating, so the lock screen opens once per true value, always
     * with lock false.
     */
    private void handleLockFlag(Boolean flag) {
        if (flag != null && flag) {
            AppConfig.getInstance().getLockLive().setValue(Boolean.FALSE);
            this.openSettingsRoute(false);
        }
    }

    /**
     * Launches reloadHome on the lifecycle scope, but only while contacts permission is held.
     */
    private void refreshIfNeeded() {
        if (sessionManager.hasContactsPermission()) {
            CoroutineDispatchers.INSTANCE.launch(LifecycleOwnerKt.getLifecycleScope(this),
                    (ActionCallback2) () -> this.reloadHome());
        }
    }

    static void logoutAndExitOf(MainActivity2 activity) {
        activity.logoutAndExit();
    }

    /**
     * One-shot string pattern: a non-empty value navigates, then the LiveData is cleared so it
     * does not fire again.
     */
    private void openSessionRoute(String session) {
        if (!TextUtils.isEmpty(session)) {
            navController.navigate(MainGraphDirections.sessionDirections(session));
            AppConfig.getInstance().getSessionLive().setValue(null);
        }
    }

    /**
     * After 500 ms onPromptShown shows progress and starts the car-plate removal; the flag is
     * reset immediately.
     */
    private void onHomeFlag(Boolean flag) {
        if (flag != null && flag) {
            this.getHandler().postDelayed(this::onPromptShown, 500L);
            AppConfig.getInstance().getNavigationLive().setValue(Boolean.FALSE);
        }
    }

    private void openSelectedRoute(String selected) {
        if (!TextUtils.isEmpty(selected)) {
            navController.navigate(MainGraphDirections.selectedDirections(selected));
            AppConfig.getInstance().getSelectedLive().setValue(null);
        }
    }

    static NavController navController(MainActivity2 activity) {
        return activity.navController;
    }

    /**
     * AppConfig's flag is set before observing, so the KYC dialog is scheduled only while the flag
     * is still false.
     */
    private void ensureAccountSelected() {
        if (!AppConfig.getInstance().isAccountSelected()) {
            AppConfig.getInstance().setAccountSelected(true);
            this.observeCustomerWithFlag(false);
        }
    }

    /**
     * Wraps the id in an EidyaObject and opens its screen with the JSON, then clears eidyaLive.
     */
    private void openEidyaRoute(String eidyaId) {
        if (!TextUtils.isEmpty(eidyaId)) {
            EidyaObject object = new EidyaObject();
            object.setEidyaId(eidyaId);
            navController.navigate(MainGraphDirections.eidyaDirections(JsonUtils.toJson2(object)));
            AppConfig.getInstance().getEidyaLive().setValue(null);
        }
    }

    /**
     * Mode 2 authentication with a BiometricCallback when BiometricAuthManager reports
     * availability; an unavailable manager or a null prompt opens settings in the panel instead.
     */
    private void checkNfcSupport() {
        if (BiometricAuthManager.Companion.getDefault().ensureAvailable((Context) this)) {
            this.biometricPrompt = BiometricAuthManager.Companion.getDefault().authenticateActivity(this, 2, new BiometricCallback(this));
            if (this.biometricPrompt == null) {
                this.openSettings();
            }
        } else {
            this.openSettings();
        }
    }

    private void openMarketplace() {
        CustomerStore.getInstance().registerHandler(new FragmentActionCallback2(this));
    }

    private void openWalletCardRoute(String card) {
        if (!TextUtils.isEmpty(card)) {
            navController.navigate(MainGraphDirections.walletCardDirections(null, card));
            AppConfig.getInstance().getCardLive().setValue(null);
        }
    }

    /**
     * Posts a ReservedMarker on the default bus for whoever subscribes to it.
     */
    private void openEvents() {
        EventBus.getDefault().post(new ReservedMarker());
    }

    private void dispatchVisibility() {
        this.handleVisibilityEvent(new VisibilityEvent(false));
    }

    private void observeCustomerForKyc() {
        loadAccounts().observe(this, customer -> showCompleteKycDialog((Customer) customer));
    }

    private void openRequests() {
        this.eventRouter.navigate(MainGraphDirections.requestsDirections());
        DrawableBuilder2 builder = new DrawableBuilder2();
        this.eventRouter.applyBackground(builder.build());
    }

    /**
     * visibilityObserver is removed in every case. The rest runs only for an onboarded customer or
     * a store that is not dirty: the activity leaves the bus, an activation code is requested,
     * MainActivity starts and this one finishes; otherwise the activity stays open.
     */
    private void logoutAndExit() {
        AppConfig.getInstance().getToastLive().removeObserver(visibilityObserver);
        if (CustomerStore.getInstance().isOnboarded() || !CustomerStore.getInstance().isDirty()) {
            EventBus.getDefault().unregister(this);
            AuthRepository.getInstance().requestActivationCode();
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    /**
     * Shown by a back press on the home view; the positive button runs logoutAndExit, the negative
     * one only closes the dialog.
     */
    private void showLogoutDialog() {
        new MaterialDialog.Builder(this)
                .theme(Theme.LIGHT)
                .titleColorRes(ColorRes.primary)
                .positiveColorRes(ColorRes.dialogPositive)
                .title(getString(StringResIds.logoutTitle))
                .typeface(ResourcesCompat.getFont(this, FontRes.bold), ResourcesCompat.getFont(this, FontRes.regular))
                .content(getString(StringRes.logoutMessage))
                .positiveText(getString(StringRes.logoutConfirm))
                .onPositive(this::onLogoutConfirm)
                .negativeText(getString(StringRes.logoutCancel))
                .show();
    }

    public void hideBottomBarIfShown() {
        hideBottomBar();
    }

    /**
     * Progress is hidden before the biometric check, which runs 250 ms later.
     */
    @Override
    protected void onPinRequired() {
        this.showProgress(false);
        getHandler().postDelayed(() -> this.checkNfcSupport(), 250L);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * A null name means no error text: open dialogs are dismissed and, when the event carries a
     * customer, a verification that has not expired opens the pending-verification error screen
     * that returns to homeView, while an expired one shows an error. A named event shows its name
     * as the error.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomerDetailException(CustomerDetailException event) {
        this.showProgress(false);
        if (event.getName() == null) {
            DialogManager.getInstance().dismissAll((Context) this);
            if (event.getCustomer() != null) {
                if (!CustomerVerificationHelper.isVerificationExpired(event.getCustomer().getCustomer())) {
                    navController.navigate(MainGraphDirections.errorDirections(getString(StringRes.verificationPendingTitle), getString(StringRes.verificationPendingMessage), getString(StringRes.verificationPendingAction), null, DrawableRes.verificationPendingIcon, R.id.homeView));
                } else {
                    this.showError(getString(StringRes.verificationExpired));
                }
            }
        } else {
            this.showError(event.getName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmptyBase(EmptyBase3 event) {
        this.openWallet();
    }

    /**
     * A present object opens the web screen only with a non-empty URL; a missing object shows the
     * event's name as the error.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRayahStartValidation(RayahStartValidationEvent event) {
        this.showProgress(false);
        if (event.getRayah() != null) {
            if (!TextUtils.isEmpty(event.getRayah().getUrl())) {
                navController.navigate(MainGraphDirections.webDirections(JsonUtils.toJson2(event.getRayah())));
            }
        } else {
            this.showError(event.getName());
        }
    }

    /**
     * Events with target 2 are ignored; others submit through the device variant when the passcode
     * was forgotten.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOtpSubmit(OtpSubmitEvent event) {
        if (event.getTarget() != 2) {
            if (event.isForgetPasscode()) {
                this.submitOtpWithDevice(event.getOtp(), event.getMobileNumber());
            } else {
                this.submitOtp(event.getOtp(), event.getMobileNumber());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListPage(ListPage event) {
        this.openChoiceRoute(event.getItems(), event.getEnabled(), event.getCount(), event.getTitle(), event.getSubtitle(), event.getLabel(), event.getSorted());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenLimitsEvent(OpenLimitsEvent event) {
        this.openLimits();
    }

    /**
     * Sticky, so EventBus also delivers it when the activity registers after it was posted. The
     * stack is popped to home unless home is current, and the event is removed so a later
     * registration does not pop again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBufferPolicy(BaseBufferPolicy event) {
        if (navController.getCurrentDestination() == null || navController.getCurrentDestination().getId() != R.id.homeView) {
            navController.popBackStack(R.id.homeView, false);
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Progress shows while items are present and hides when they are null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListHolder(ListHolder event) {
        this.showProgress(event.getItems() != null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKycCompleted(KycCompletedEvent event) {
        this.observeCustomerForKyc();
    }

    /**
     * The session warning notification is skipped only on the home landing view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNamedValue(NamedValue event) {
        if (this.navController.getCurrentDestination().getId() != R.id.homeLandingView) {
            NotificationHelper.showSimpleNotification(getString(StringRes.sessionWarningTitle), getString(StringRes.sessionWarningMessage), this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIntegerValue(IntegerValue event) {
        AppConfig.getInstance().setWalletLastFocusedAccountId(event.getValue());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeatureFlag(FeatureFlag event) {
        this.observeCustomerWithFlag(event.isEnabled());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnusedHolder(UnusedHolder event) {
        navController.navigate(MainGraphDirections.bankDirections());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAbstractHandler(AbstractHandlerBase2 event) {
        throw null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVerificationComplete(VerificationCompleteEvent event) {
        this.openProfileRoute();
    }

    /**
     * An empty label falls back to the default amount label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRangeValue(RangeValue event) {
        this.openAmountRoute(Double.valueOf(event.getRatio()), event.isEnabled(), event.getCount(), event.getLimit(), TextUtils.isEmpty(event.getLabel()) ? getString(StringRes.defaultAmountLabel) : event.getLabel());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDiscoverEvent(DiscoverEvent event) {
        this.openCategoryRoute(event.getCategoryId(), event.getItems());
    }

    /**
     * An error name wins; otherwise only an eligibility of exactly TRUE opens the spin screen, so
     * null counts as not eligible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSpinningGame(SpinningGameEligibilityException event) {
        showProgress(false);
        if (event.getName() != null) {
            showError(event.getName());
        } else if (Boolean.TRUE.equals(event.getEligibility().getEligible())) {
            getNavController().navigate(MainGraphDirections.spinDirections());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIntHolder(IntHolder event) {
        this.openRouteWithPermission(event.getValue(), false);
    }

    /**
     * The filter view is looked up when the event arrives and filled once init data loads; a null
     * account list does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountList(AccountListDirections event) {
        if (event.getAccounts() != null) {
            TransactionFilterView filterView = (TransactionFilterView) findViewById(R.id.filterView);
            this.loadInit().observe(this, init -> initFilterView(filterView, event, (Init) init));
        }
    }

    /**
     * A positive count is a delay in milliseconds before the panel collapses, so 300 collapses it
     * 300 ms later; zero or less collapses at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageCounter(PageCounter event) {
        if (event.getCount() > 0) {
            this.getHandler().postDelayed(() -> this.closeRouter(), event.getCount());
        } else {
            this.eventRouter.collapsePanel();
        }
    }

    /**
     * Progress hides only for an enabled event; a customer triggers the contacts refresh, the info
     * banner is always refreshed, and a pending toastLive value is dispatched on the lifecycle
     * scope.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomerBody(CustomerEvent event) {
        if (event.isEnabled()) {
            this.showProgress(false);
        }
        if (event.getCustomer() != null) {
            this.refreshIfNeeded();
        }
        this.refreshInfoText();
        if (AppConfig.getInstance().getToastLive().getValue() != null) {
            CoroutineDispatchers.INSTANCE.launch(LifecycleOwnerKt.getLifecycleScope(this),
                    (ActionCallback2) () -> this.dispatchVisibility());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTransferSheet(TransferSheetEvent event) {
        this.openTransfer();
    }

    /**
     * Sticky like onBufferPolicy: logout runs even when the event was posted before registration,
     * and removing it keeps it from repeating.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEmptyHolder(EmptyHolder14 event) {
        this.showProgress(false);
        this.logoutAndExit();
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Progress and the panel are closed first. A merchant QR opens payment or transfer by
     * transaction type with mode 1, and a payment carrying a marketplace item opens that item
     * instead. Other QRs: the special QR type opens contact transfer; any other type opens
     * confirmation, or send money once confirmed. Without a transaction, status code 1 opens
     * scan-account, 2 and 3 show expiry and invalid errors, other codes do nothing; without a code
     * the event's name is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQrTransaction(QrTransactionEvent event) {
        this.showProgress(false);
        this.eventRouter.collapsePanel();
        QRTransaction transaction = event.getTransaction();
        if (transaction != null) {
            String json = JsonUtils.toJson2(transaction);
            if (transaction.getCustomerType() == QRTransaction.CustomerTypeEnum.MERCHANT) {
                if (transaction.getTransactionType().equals(StringTable.decode(2430))) {
                    if (transaction.getMarketplace() == null) {
                        navController.navigate(MainGraphDirections.merchantPaymentDirections(json, 1));
                    } else {
                        openMarketplaceItem(transaction.getMarketplace(), event.getAccount());
                    }
                } else if (transaction.getTransactionType().equals(StringTable.decode(2431))) {
                    navController.navigate(MainGraphDirections.merchantTransferDirections(json, 1));
                }
            } else {
                // String.valueOf keeps a null QR type from throwing here.
                String type = String.valueOf(transaction.getQrType());
                if (!type.equals(StringTable.decode(2432))) {
                    if (!event.isConfirmed()) {
                        navController.navigate(MainGraphDirections.transferConfirmDirections(JsonUtils.toJson2(event.getAccount()), JsonUtils.toJson2(toTransactionVM(transaction)), JsonUtils.toJson2(transaction)));
                    } else {
                        navController.navigate(MainGraphDirections.sendMoneyDirections(transaction.getBeneficiaryName(), transaction.getMobileNumber(),
                                transaction.getImageUrl(), false, event.getTargetId(), event.getNote()));
                    }
                } else {
                    navController.navigate(MainGraphDirections.contactTransferDirections(JsonUtils.toJson2(toTransactionVM(transaction))));
                }
            }
        } else if (event.getStatusCode() != null) {
            int code = event.getStatusCode().getCode();
            if (code == 1) {
                // -1 is passed when the event has no account.
                int accountId = event.getAccount() != null ? event.getAccount().getId().intValue() : -1;
                navController.navigate(MainGraphDirections.scanAccountDirections(accountId, event.getSourceId()));
            } else if (code == 2) {
                showError(getString(StringRes.qrCodeExpired));
            } else if (code == 3) {
                showError(getString(StringRes.qrCodeInvalid));
            }
        } else {
            showError(event.getName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseRecord(BaseRecord3 event) {
        this.navigateHome();
    }

    /**
     * Hides progress, then opens the gift-box or punch-card screen through onGiftBoxDetail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnabledFlag(GiftBoxDetailResult event) {
        this.showProgress(false);
        this.onGiftBoxDetail(event.getDetail());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOtpResultEvent(OtpResult event) {
        this.openOtpRoute(event.getOtp(), event.getRetryCount(), false);
    }

    /**
     * A session with a popup shows the dialog; without one the marketplace screen opens with the
     * item and session JSON; no session shows the error name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMarketplaceResult(MarketplaceResult event) {
        this.showProgress(false);
        if (event.getSession() != null) {
            if (event.getSession().getPopup() != null) {
                this.showMarketplacePopup(event.getSession().getMarketplace(), event.getSession(), event.getAccount());
            } else {
                getNavController().navigate(MainGraphDirections.marketplaceDirections(JsonUtils.toJson2(event.getSession().getMarketplace()), JsonUtils.toJson2(event.getSession()), null));
            }
        } else {
            this.showError(event.getName());
        }
    }

    /**
     * The error is shown before logoutAndExit, which may finish the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onValueHolder(ValueHolder6 event) {
        this.showProgress(false);
        this.showError(event.getValue());
        this.logoutAndExit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenTermsAndConditionsEvent(OpenTermsAndConditionsEvent event) {
        this.openNamedRoute(event.getName());
    }

    /**
     * Nothing opens when there is no error and no result. The status screen opens even with a null
     * status; only a non-null status is also published to statusLive.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTransferResult(TransferResultEvent event) {
        this.showProgress(false);
        if (event.getError() == null) {
            if (event.getResult() != null) {
                getNavController().navigate(MainGraphDirections.statusDirections(event.getStatus()));
                if (event.getStatus() != null) {
                    AppConfig.getInstance().getStatusLive().setValue(event.getStatus());
                }
            }
        } else {
            this.showError(event.getError());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountEvent(AccountEvent event) {
        this.openRequests();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoOpHolder(NoOpHolder2 event) {
        this.checkNfcSupport();
    }

    /**
     * Hides progress, then shows the KYC dialog with the flag false for each customer delivered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSessionEvent(SessionEvent event) {
        this.showProgress(false);
        this.observeCustomerWithFlag(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaceholder(Placeholder10 event) {
        this.showProgress(true);
        navController.navigate(MainGraphDirections.couponDirections(null));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCodeLabel(CodeLabel event) {
        this.openMessageRoute(event.getCode(), event.getName(), event.getLabel(), event.getCount());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAbstractToken(AbstractToken event) {
        throw null;
    }

    /**
     * Starts the session with false, the same call onResume makes on a plain resume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSecurityEvent(SecurityEvent event) {
        CustomerService.getInstance().startSession(false);
    }

    /**
     * After the superclass, the account list opens titled with the selection's amount;
     * isFeePayment is unboxed, so it has to be non-null.
     */
    @Override
    protected void onAccountSelection(AccountSelection selection) {
        super.onAccountSelection(selection);
        openListRoute(selection.getAvailableAccounts(), selection.getAmount(), selection.isFeePayment().booleanValue());
    }

    @Override
    protected void onCscResult(Csc result) {
        super.onCscResult(result);
        openCscRoute(result);
    }

    /**
     * For the punch-card type: no card opens nothing; no steps (null or empty) opens the empty
     * punch-card screen with the current destination id, or 0 without one; otherwise the
     * punch-card screen opens. Any other type opens the gift box.
     */
    @Override
    public void onGiftBoxDetail(GiftBoxDetail result) {
        super.onGiftBoxDetail(result);
        if (TextUtils.equals(result.getType(), StringTable.decode(2424))) {
            PunchCardDetail card = result.getPunchCardDetail();
            if (card == null) {
                return;
            }
            if (CollectionUtils.isEmpty(card.getSteps())) {
                int id = navController.getCurrentDestination() != null ? navController.getCurrentDestination().getId() : 0;
                navController.navigate(MainGraphDirections.emptyPunchCardDirections(JsonUtils.toJson2(result), id));
            } else {
                navController.navigate(MainGraphDirections.punchCardDirections(JsonUtils.toJson2(result)));
            }
        } else {
            navController.navigate(MainGraphDirections.giftBoxDirections(JsonUtils.toJson2(result)));
        }
    }

    /**
     * Opens the OTP route with mode 1 and the given value as fallback, after the superclass and
     * with progress hidden.
     */
    @Override
    public void onOtpResult(OTP otp, boolean value) {
        super.onOtpResult(otp, value);
        this.showProgress(false);
        this.openOtpRoute(otp, 1, value);
    }

    /**
     * With clearStack the main stack is first popped to home so the merchant screen sits right
     * above it. Two transaction types open transfer or payment with mode 2, where the QR path uses
     * 1; other types open nothing, yet progress is hidden and the panel collapsed in every case.
     */
    @Override
    public void onPushTransaction(PushTransaction transaction, boolean clearStack) {
        super.onPushTransaction(transaction, clearStack);
        if (clearStack) {
            navController.popBackStack(R.id.homeView, false);
        }
        if (TextUtils.equals(transaction.getTransactionType(), StringTable.decode(2428))) {
            navController.navigate(MainGraphDirections.merchantTransferDirections(JsonUtils.toJson2(transaction), 2));
        } else if (TextUtils.equals(transaction.getTransactionType(), StringTable.decode(2429))) {
            navController.navigate(MainGraphDirections.merchantPaymentDirections(JsonUtils.toJson2(transaction), 2));
        }
        this.showProgress(false);
        this.eventRouter.collapsePanel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscriberException(SubscriberExceptionEvent event) {
        // Intentionally empty.
    }

    @Override
    public void onPromptShown() {
        this.showProgress(true);
        CustomerService.getInstance().removeCarPlate(StringTable.decode(2425));
    }

    /**
     * The theme id is AppConfig's cached version value.
     */
    @Override
    protected int getThemeId() {
        return AppConfig.getInstance().getCachedVersion();
    }

    /**
     * Waits 100 ms before opening the card route; onSearchCriteria waits 300 ms in the same way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCardEntry(CardEntry entry) {
        this.getHandler().postDelayed(() -> this.openCardEntry(entry), 100L);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchCriteria(SearchCriteria criteria) {
        this.getHandler().postDelayed(() -> this.openSearch(criteria), 300L);
    }

    @Override
    protected void onThreedsResult(Threeds threeds) {
        super.onThreedsResult(threeds);
        openThreedsRoute(threeds);
    }

    /**
     * The bar is animated in only from GONE, so an INVISIBLE bar is left alone. Index -1 keeps the
     * current selection; any other index checks that menu position, restyles the previous item
     * inactive and then the new one active, so picking the same item again leaves it active. The
     * info banner is refreshed every time.
     */
    public void showBottomBar(int index) {
        if (this.navContainer.getVisibility() != View.VISIBLE && this.navContainer.getVisibility() == View.GONE) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_from_bottom);
            this.navContainer.startAnimation(animation);
            this.navContainer.setVisibility(View.VISIBLE);
        }
        if (index != -1) {
            MenuItem item = this.bottomNav.getMenu().getItem(index);
            item.setChecked(true);
            styleMenuItem(selectedMenuItem, false);
            styleMenuItem(item, true);
            selectedMenuItem = item;
        }
        refreshInfoText();
    }

    /**
     * After the superclass, the panel is collapsed, which also resets it to its root.
     */
    @Override
    public void resetAwaiting(boolean value) {
        super.resetAwaiting(value);
        this.eventRouter.collapsePanel();
    }

    /**
     * Only true opens the panel's destination.
     */
    @Override
    protected void onToggle(boolean flag) {
        super.onToggle(flag);
        if (flag) {
            eventRouter.openDestination();
        }
    }

    @Override
    public void openOffers() {
        navController.navigate(MainGraphDirections.offersOverviewDirections());
    }

    /**
     * Compares the action text against fixed keys; the config action queries its data once and
     * opens the config screen. Unknown texts do nothing.
     */
    @Override
    public void handleMenuAction(String actionText) {
        String configAction = StringTable.decode(2419);
        if (actionText.equals(StringTable.decode(2423))) {
            this.handleAuthPair((Pair) null);
        } else if (actionText.equals(StringTable.decode(2422))) {
            showBottomBar(3);
            navController.navigate(MainGraphDirections.profileDirections(null));
        } else if (actionText.equals(StringTable.decode(2421))) {
            getNavController().navigate(MainGraphDirections.paymentsDirections());
        } else if (actionText.equals(StringTable.decode(2420))) {
            resetSession();
        } else if (actionText.equals(configAction)) {
            LiveDataOnceKt.observeOnce(this.queryLiveData(configAction), this, map -> navigateToConfig((Map) map));
        }
    }

    /**
     * Consumes the press at the first match: open dialog, filter view, open sheet, expanded panel;
     * only then does home offer logout while other screens go back normally. Example: presses at
     * 1000 and 1300 ms leave the second with nothing to do, since 1000 + 500 > 1300; the time is
     * updated only for presses that pass.
     */
    @Override
    public void onBackPressed() {
        // Ignores repeated presses within half a second.
        if (this.lastBackPressTime + 500L > System.currentTimeMillis()) {
            return;
        }
        this.lastBackPressTime = System.currentTimeMillis();
        if (DialogManager.getInstance().dismissIfShown(this)) {
            return;
        }
        // Hiding the keyboard does not consume the press; the checks below still run.
        this.hideKeyboardIfShown();
        if (filterView.isVisible()) {
            filterView.hide();
            return;
        }
        SheetView currentSheet = this.sheet;
        if (currentSheet != null && currentSheet.isOpen()) {
            this.sheet.dismiss();
            return;
        }
        // Before collapsing, per-screen state is cleared: the selected key on the card view, and
        // the global callback on the clear-config and transfer-status views.
        if (eventRouter.isExpanded()) {
            if (eventRouter.getNavController().getCurrentDestination() != null) {
                if (eventRouter.getNavController().getCurrentDestination().getId() == R.id.cardView) {
                    AppConfig.getInstance().setSelectedKey(null);
                } else if (eventRouter.getNavController().getCurrentDestination().getId() == R.id.clearConfigView) {
                    CallbackHolderUtils.clearGlobalCallback();
                } else if (eventRouter.getNavController().getCurrentDestination().getId() == R.id.transferStatusView) {
                    CallbackHolderUtils.clearGlobalCallback();
                }
            }
            eventRouter.collapsePanel();
            return;
        }

        if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.homeView) {
            showLogoutDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme overlay is applied before super.onCreate so it is in place before the
        // superclass runs.
        getTheme().applyStyle(ThemeIds.mainOverlay, false);
        super.onCreate(savedInstanceState);
        this.bindViews();
        // Created after bindViews; the panel routes below need it.
        this.eventRouter = SlidingPanelController.create(this);
        MapsInitializerHelper.INSTANCE.initializeMaps(getApplicationContext());
        // Makes the first onResume refresh contacts instead of starting a session.
        this.newIntentReceived = true;
        this.setSheet(this.sheet);
        this.bottomNav.setBackgroundColor(ColorResolver.INSTANCE.getColor(this, ColorRes.bottomBarBackground));
        this.bottomNav.setOnNavigationItemSelectedListener(this);
        BottomNavigationHelper.configureBottomNav(this.bottomNav);
        this.bottomNav.setItemIconTintList(null);
        bottomNav.setItemTextColor(ThemeUtils.INSTANCE.getThemeColorStateList(this));
        bottomNav.setItemIconTintList(ThemeUtils.INSTANCE.getThemeColorStateList(this));
        // Styles each item once; the home item starts active and becomes selectedMenuItem for
        // showBottomBar.
        for (int i = 0; i < this.bottomNav.getMenu().size(); i++) {
            MenuItem item = this.bottomNav.getMenu().getItem(i);
            boolean isHome = item.getItemId() == R.id.navigationHome;
            if (isHome) {
                selectedMenuItem = item;
            }
            styleMenuItem(item, isHome);
        }
        // Evaluated once; the destination listener keeps this value for the life of the activity,
        // matching the menu as trimmed here.
        boolean payServiceAvailable = CustomerStore.getInstance().hasFeature(StringTable.decode(2411))
                || CustomerStore.getInstance().hasFeature(StringTable.decode(2412));
        if (!payServiceAvailable) {
            bottomNav.getMenu().removeItem(R.id.navigationCards);
        }
        this.refreshInfoText();
        // Starts the panel at its root, as onPanelStateChanged does after each collapse.
        eventRouter.navigate(MainGraphDirections.panelRootDirections());
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(ViewIds.navHostFragment);
        Objects.requireNonNull(navHostFragment);
        this.navController = navHostFragment.getNavController();
        this.navController.addOnDestinationChangedListener((controller, destination, arguments) -> onDestinationChanged(payServiceAvailable, controller, destination, arguments));

        // Start extras are handled in one of four ways; the first two branches replace the extras
        // with an empty bundle so they are not acted on again.
        Bundle extras = this.getIntent().getExtras();
        if (extras != null && ContextCompat.checkSelfPermission(this, StringTable.decode(2413)) == PackageManager.PERMISSION_GRANTED
                && extras.containsKey(StringTable.decode(2414))) {
            int route = extras.getInt(StringTable.decode(2415), 0);
            // Routes 1 to 3 restore the customer account from JSON before opening the detail
            // route; any other route opens through the scanner check. Both wait 350 ms.
            if (route != 2 && route != 1 && route != 3) {
                this.getHandler().postDelayed(() -> this.openRouteAndRequire(route), 350L);
            } else {
                CustomerAccount account = (CustomerAccount) JsonUtils.fromJson2(extras.getString(StringTable.decode(2416)), CustomerAccount.class);
                AppConfig.getInstance().setCustomerAccount(account);
                this.getHandler().postDelayed(() -> this.openRoute(route), 350L);
            }
            getIntent().replaceExtras(new Bundle());
        } else if (extras != null && extras.containsKey(StringTable.decode(2417))) {
            this.getHandler().postDelayed(() -> resetCache(), 1000L);
            CustomerService.getInstance().startSession(false);
            getIntent().replaceExtras(new Bundle());
        } else if (extras != null && extras.containsKey(StringTable.decode(2418)) && !BiometricAuthManager.Companion.getDefault().isEnabled()) {
            BiometricAuthManager manager = BiometricAuthManager.Companion.getDefault();
            if (manager.isAvailable(this) && !manager.ensureAvailable((Context) this)) {
                manager.authenticateActivity(this, 1, new ExtrasCallback(this, extras));
            } else {
                this.requestContactsPermission();
            }
        } else {
            // Default start: schedule the KYC reminder once customer data arrives and begin the
            // permission chain.
            loadAccounts().observe(this, customer -> showKycReminder((Customer) customer));
            this.requestContactsPermission();
        }
        if (sessionManager.hasContactsPermission()) {
            contactsObserver = new ChangeObserver2(getApplicationContext());
            getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true,
                    contactsObserver);
        }
        CustomerService.getInstance().fetchLimits();
        AppConfig.getInstance().getEnabledLive().setValue(Boolean.FALSE);
        AppConfig.getInstance().getResourceManager().observe(this, value -> handleHomeRequest((Boolean) value));
        // A pending store action is shown once and then cleared from the store.
        if (CustomerStore.getInstance().getAction() != null) {
            showAction(CustomerStore.getInstance().getAction());
            CustomerStore.getInstance().setAction((io.swagger.client.model.Action) null);
        }
        this.loadAccounts().observe(this, customer -> ignoreCustomer((Customer) customer));
        disableComponent(this);
    }

    /**
     * Returns true for every item so it shows as selected. Home pops back to the existing homeView
     * instead of pushing a new one; the other tabs navigate only when not already on their view.
     * Profile goes to profileView for guests and loginView otherwise. A null current destination
     * gives -1, so every tab acts.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem selected) {
        NavDestination destination = this.navController.getCurrentDestination();
        int previousId;
        if (destination != null) {
            previousId = destination.getId();
        } else {
            previousId = -1;
        }
        if (selected.getItemId() == R.id.navigationHome && previousId != R.id.homeView) {
            navController.popBackStack(R.id.homeView, false);
            return true;
        }
        if (selected.getItemId() == R.id.navigationTransfer && previousId != R.id.transferView) {
            navController.navigate(MainGraphDirections.transferDirections());
        } else if (selected.getItemId() == R.id.navigationCards && previousId != R.id.cardsView) {
            navController.navigate(MainGraphDirections.cardsDirections());
        } else if (selected.getItemId() == R.id.navigationProfile) {
            if (guestMode) {
                if (previousId != R.id.profileView) {
                    navController.navigate(MainGraphDirections.profileDirections(null));
                }
            } else if (previousId != R.id.loginView) {
                navController.navigate(MainGraphDirections.loginDirections());
            }
        } else if (selected.getItemId() == R.id.navigationMore && previousId != R.id.moreView) {
            navController.navigate(MainGraphDirections.moreDirections());
        }
        return true;
    }

    /**
     * Sets newIntentReceived for the next onResume. A matching action reads the Tag extra and
     * posts its id as an NfcTagReadEvent; any other intent returns the main stack to home when
     * elsewhere.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        newIntentReceived = true;
        String action = intent.getAction();
        if (StringTable.decode(2426).equals(action)) {
            Tag tag = (Tag) intent.getParcelableExtra(StringTable.decode(2427));
            EventBus.getDefault().post(new NfcTagReadEvent(NfcHelper.readId(tag.getId())));
        } else if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() != R.id.homeView) {
            navController.popBackStack(R.id.homeView, false);
        }
    }

    /**
     * Only the toolbar home button is handled, through the same back-press chain.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return false;
        }
        onBackPressed();
        return true;
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
    }

    /**
     * On collapse, the keyboard is hidden, the panel's stack is popped through sheetStartView
     * inclusive and the panel root is opened again, so the next panel route starts from a clean
     * stack. Other states do nothing.
     */
    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        switch (newState) {
            case COLLAPSED:
                this.hideKeyboardIfShown();
                this.eventRouter.getNavController().popBackStack(R.id.sheetStartView, true);
                this.eventRouter.navigate(MainGraphDirections.panelRootDirections());
                break;
            default:
                break;
        }
    }

    /**
     * Marks activity for the inactivity monitor and locks portrait orientation.
     */
    @Override
    protected void onPause() {
        super.onPause();
        InactivityMonitor.getInstance().markActive();
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Without a customer in the store, a session starts with progress. Then, unless a new intent
     * came before this resume, a session starts again with the toastLive value choosing the flag;
     * after a new intent it only refreshes contacts. Observers are registered after that, and the
     * pending deep link is handled last.
     */
    @Override
    public void onResume() {
        super.onResume();
        CoroutineDispatchers.INSTANCE.launch(LifecycleOwnerKt.getLifecycleScope(this),
                (ActionCallback2) () -> clearWalletFocus());
        InactivityMonitor.getInstance().checkInactivity();
        if (!CustomerStore.getInstance().hasCustomer()) {
            this.showProgress(true);
            CustomerService.getInstance().startSession(true);
        }
        if (!newIntentReceived) {
            if (AppConfig.getInstance().getToastLive().getValue() != null) {
                this.showProgress(true);
                CustomerService.getInstance().startSession(true);
            } else {
                CustomerService.getInstance().startSession(false);
            }
        } else {
            newIntentReceived = false;
            refreshIfNeeded();
        }
        loadStatus().observe(this, accounts -> observeInit((List) accounts));
        AppConfig.getInstance().getToastLive().observe(this, visibilityObserver);
        AppConfig.getInstance().getNavigationLive().observe(this, navigationObserver);
        AppConfig.getInstance().getSessionLive().observe(this, sessionObserver);
        AppConfig.getInstance().getCardLive().observe(this, cardObserver);
        AppConfig.getInstance().getReloadLive().observe(this, inboxObserver);
        AppConfig.getInstance().getCardsLive().observe(this, cardsObserver);
        AppConfig.getInstance().getProfileLive().observe(this, profileObserver);
        AppConfig.getInstance().getTokenLive().observe(this, tokenObserver);
        AppConfig.getInstance().getEidyaLive().observe(this, eidyaObserver);
        AppConfig.getInstance().getSelectedLive().observe(this, selectedObserver);
        AppConfig.getInstance().getTabLive().observe(this, tabObserver);
        AppConfig.getInstance().getThemeLive().observe(this, themeObserver);
        AppConfig.getInstance().getLockLive().observe(this, lockObserver);
        CustomerStore.getInstance().getGuestModeLive().observe(this, mode -> setGuestMode((Boolean) mode));
        this.handleDeepLink();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.checkPendingAuth();
    }

    @Override
    public void onStop() {
        // Location updates stop before super.onStop; checkPendingAuth starts them again on the
        // next start or focus gain.
        LocationTracker.getShared().stopLocationUpdates(this);
        NotificationHelper.cancelNotification(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The null check matters because the observer exists only when contacts permission was
        // held in onCreate.
        if (contactsObserver != null) {
            getContentResolver().unregisterContentObserver(contactsObserver);
            contactsObserver = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        return this.navController.navigateUp();
    }

    @Override
    public void onUserInteraction() {
        // Every touch or key event repeats the inactivity check.
        InactivityMonitor.getInstance().checkInactivity();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Focus gains run the same pending-auth check as onStart, so ignoreNextStart may swallow
        // either one.
        if (hasFocus) {
            this.checkPendingAuth();
        }
    }

    /**
     * Prompt callback of the biometric set-up MainActivity2 offers when its start extras ask for it: on
     * success the pin the extras carry under that key is stored behind the prompt's cipher. Either way the
     * contacts permission is asked next, as when no prompt can be shown.
     */
    static class ExtrasCallback extends BiometricPrompt.AuthenticationCallback {
        final MainActivity2 activity;
        final Bundle extras;

        ExtrasCallback(MainActivity2 activity, Bundle extras) {
            this.activity = activity;
            this.extras = extras;
        }

        @Override
        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);
            BiometricAuthManager.Companion.getDefault().storeCipherPayload(result, extras.getString(StringTable.decode(2418)));
            MainActivity2.requestContactsPermissionOf(activity);
        }

        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            super.onAuthenticationError(errorCode, errString);
            MainActivity2.requestContactsPermissionOf(activity);
        }
    }

    /**
     * Card-list handler of MainActivity2.openMarketplace: once the customer's card accounts have loaded,
     * the marketplace opens; a failed load opens nothing.
     */
    static class FragmentActionCallback2 extends ResultCallback {
        final MainActivity2 activity;

        FragmentActionCallback2(MainActivity2 activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(Payload payload) {
            if (payload.isValueSet()) {
                activity.getNavController().navigate(MainGraphDirections.actionMarketplace(0));
            }
        }
    }
}
