/*
 * Base activity that the app's screens extend. It wires up locale, window insets and lifecycle
 * hooks, and turns bus events from the store and verifier services into progress changes, banners,
 * navigation and overridable hooks. Most loads create a new MutableLiveData, hand it to
 * CustomerStore (or the card service) inside an observer wrapper, and return it for the caller to
 * observe; many public methods only forward to these loads under other names. EventBus
 * registration follows onStart and onStop, and sticky events are removed after handling so each is
 * acted on once. Forbidden responses are split by type and routed to hooks such as onOtpResult,
 * onPinRequired and onAccountSelection, which subclasses override.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.badoo.mobile.util.WeakHandler;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.shaz.library.erp.RuntimePermissionHandler;

import io.swagger.client.model.AccountSelection;
import io.swagger.client.model.Action;
import io.swagger.client.model.ActionButton;
import io.swagger.client.model.Csc;
import io.swagger.client.model.Customer;
import io.swagger.client.model.CustomerAccount;
import io.swagger.client.model.CustomerAccounts;
import io.swagger.client.model.CustomerBrasafenCardAccount;
import io.swagger.client.model.Device;
import io.swagger.client.model.Forbidden;
import io.swagger.client.model.GiftBoxDetail;
import io.swagger.client.model.IncomingQattah;
import io.swagger.client.model.Init;
import io.swagger.client.model.TransactionList;
import io.swagger.client.model.MarketplaceItem;
import io.swagger.client.model.MarketplaceList;
import io.swagger.client.model.OTP;
import io.swagger.client.model.Pass;
import io.swagger.client.model.Pin;
import io.swagger.client.model.PushTransaction;
import io.swagger.client.model.Threeds;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sa.com.brasafen.ui.view.NoticePopup;

/**
 * Abstract, so only subclasses are created; several methods branch on whether this is a
 * SplashActivity, NavigationActivity, MainActivity or MainActivity2.
 */
public abstract class BaseActivity2 extends HiltActivityBase {
    /**
     * Optional back handler: onBackPressed defers to it while it reports active, and setAccount
     * ignores its call while this is null.
     */
    protected BackHandler backHandler;
    /**
     * Runs storeNumber with each value of AppConfig's error LiveData once onCreate registers it;
     * the cast assumes that LiveData carries Strings.
     */
    private final Observer    stateObserver = sessionId -> storeNumber((String) sessionId);
    /**
     * Runs showMessage with each value of AppConfig's progress LiveData; showMessage resets that
     * value to null, which this observer then receives and skips as empty.
     */
    private final Observer errorObserver = errorMessage -> showMessage((String) errorMessage);
    /**
     * Account passed to setAccount, held until the picker returns so onImagePicked can hand it to
     * the upload.
     */
    private CustomerAccount account;
    /**
     * Created once per activity and returned as it is by getPassesLiveData, unlike the loads,
     * which make a new LiveData on each call.
     */
    private final MutableLiveData<List<Pass>> passesLiveData = new MutableLiveData<>();
    private static final int IMAGE_SIZE = 400;
    /**
     * Divisor applied to the saved PNG's byte length to get the size estimate; a 240,000-byte PNG
     * gives 10,000.
     */
    private static final int ERROR_MULTIPLIER = 24;
    /**
     * Used as is when Init has no limit: 5 * 1024 = 5120, the same value a configured limit of 5
     * produces.
     */
    private static final int DEFAULT_SIZE_LIMIT_KB = 5 * 1024;
    private static final int KB_TO_BYTES = 1024;
    /**
     * Set by storeNumber when a favourite update starts, and cleared by resetAwaiting,
     * onGiftBoxError and onPushResult; subclasses can read it to tell that a response is pending.
     */
    protected boolean  awaitingResult = false;
    /**
     * Created lazily by getHandler and cleared in onDestroy, which also drops delayed posts such
     * as the banners queued 250 ms ahead.
     */
    private WeakHandler handler;
    /**
     * Static entry that runs abortFlow on the caller's thread, without the progress indicator and
     * background launch that onAbortFlow adds.
     */
    public static void failOn(FlowAbortEvent event) {
        abortFlow(event);
    }
    /**
     * Each call makes a new LiveData and starts a new Init load in CustomerStore through an
     * InitObserver holding this activity and that LiveData; observers of an earlier call's result
     * are not updated by it.
     */
    public MutableLiveData loadInit() {
        MutableLiveData result = new MutableLiveData();
        CustomerStore.getInstance().loadInit(new InitObserver(this,result));
        return result;
    }
    /**
     * Starts a customer load in CustomerStore and returns the new LiveData given to
     * CustomerObserver; all Customer-typed aliases below return this.
     */
    public MutableLiveData loadAccounts() {
        MutableLiveData authRequired = new MutableLiveData();
        CustomerStore.getInstance().loadCustomer(new CustomerObserver(this, authRequired));
        return authRequired;
    }
    /**
     * Creates the WeakHandler on first use, and again if it is called after onDestroy has cleared
     * it.
     */
    public WeakHandler getHandler() {
        if (handler == null) {
            handler = new WeakHandler();
        }
        return handler;
    }

    /**
     * Asks LocationTracker for a single fix at the given accuracy, posting through this activity's
     * handler; LocationCallback2 receives the caller's callback and the includeProvider flag to
     * deliver the result.
     */
    public void requestAccuracy(boolean includeProvider, GeoPoint.Accuracy accuracy, ResultCallback15 callback) {
        LocationTracker.getShared().requestSingleFix(this, getHandler(), accuracy, new LocationCallback2(this,callback,includeProvider,accuracy));
    }
    /**
     * The same request under the name the screens call it by.
     */
    public void requestLocation(boolean includeProvider, GeoPoint.Accuracy accuracy, ResultCallback15 callback) {
        requestAccuracy(includeProvider, accuracy, callback);
    }
    /**
     * Shows the text as a message through AppConfig; super is not called, so the window title is
     * not set by this override.
     */
    @Override
    public void setTitle(String title) {
        AppConfig.getInstance().showMessage(this, title);
    }
    /**
     * Called with each OTP verification result's session state; the base version only refreshes
     * bottom navigation visibility, so overrides should call super to keep that.
     */
    protected void onSessionChanged(boolean hasSession) {
        NavDestinationHelper.INSTANCE.updateBottomNavVisibility(this);
    }
    /**
     * No-op by default; performButtonAction calls it for one button type.
     */
    public void onDefaultAction() {
    }
    /**
     * No-op by default; performButtonAction calls it for another button type.
     */
    public void onSomethingDefault() {
    }
    /**
     * Called from onGiftBoxError when the detail passes GiftBoxTypes' eligibility check.
     */
    public void onGiftBoxDetail(GiftBoxDetail detail) {
    }
    /**
     * Reached from onPushResult, which passes the event's success flag as fingerPrintRequired, and
     * from openPushTransaction.
     */
    public void onPushTransaction(PushTransaction tx, boolean fingerPrintRequired) {
    }
    /**
     * Receives the wallet selection of a WALLET_SELECTION forbidden response on the UI thread; the
     * base version only hides progress.
     */
    protected void onAccountSelection(AccountSelection selection) {
        showProgress(false);
    }
    private void onWalletSelection(Forbidden forbidden) {
        onAccountSelection(forbidden.getWalletSelection());
    }
    /**
     * Receives the CSC of a CSC forbidden response on the UI thread; the base version only hides
     * progress.
     */
    protected void onCscResult(Csc csc) {
        showProgress(false);
    }
    /**
     * Receives the 3-D Secure data of a THREEDS forbidden response on the UI thread; the base
     * version only hides progress.
     */
    protected void onThreedsResult(Threeds threeds) {
        showProgress(false);
    }
    /**
     * Called with fingerPrintRequired false both for an OTP forbidden response and for an active
     * OtpModel event.
     */
    protected void onOtpResult(OTP otp, boolean fingerPrintRequired) {
    }
    /**
     * Receives the flagged value of each VerificationPinSubmitResultEvent, after any error it
     * carries has been shown.
     */
    protected void onToggle(boolean open) {
    }
    /**
     * Called on the UI thread for PIN forbidden responses.
     */
    protected void onPinRequired() {
    }
    @Override
    protected void attachBaseContext(Context base) {
        // The base context is wrapped before the framework attaches it, so resources resolve in
        // LocaleManager's locale.
        Context localizedContext = LocaleManager.getInstance().wrapContext(base);
        super.attachBaseContext(localizedContext);
    }
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // The override is replaced by the base context's configuration except for its uiMode,
        // which is saved first and restored; only the night-mode part of the request survives, and
        // the locale from attachBaseContext is kept.
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(this.getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }
    /**
     * Positive action of showMessageDialog: opens location settings, then dismisses; if either
     * call throws, a generic error message is shown and the dialog may stay open.
     */
    private void dismissDialogSafely(Context context, MaterialDialog dialog, DialogAction view) {
        try {
            LocationUtils.openLocationSettings(this);
            dialog.dismiss();
        } catch (Exception e) {
            AppConfig.getInstance().showMessage(context, context.getString(StringResIds.genericError));
        }
    }
    /**
     * Throws from requireNonNull when no fragment has the nav host id, so it works only after
     * setContentView in activities that host one.
     */
    protected NavController getNavController() {
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(ViewIds.navHostFragment);

        return Objects.requireNonNull(host).getNavController();
    }
    /**
     * Transaction history load; getIncomingQattahs returns this.
     */
    public MutableLiveData loadSomething() {
        MutableLiveData activityListLiveData = new MutableLiveData();
        CustomerStore.getInstance().loadTransactionHistory(new ActivityListObserver(this,activityListLiveData));
        return activityListLiveData;
    }

    public MutableLiveData loadOverview() {
        MutableLiveData overviewLiveData = new MutableLiveData();
        CustomerStore.getInstance().loadOverview(new OverviewObserver(this,overviewLiveData));
        return overviewLiveData;
    }

    /**
     * includeAll goes to the store's transaction list load unchanged, null included.
     */
    public MutableLiveData loadRecords(Boolean includeAll) {
        MutableLiveData transactionsLiveData = new MutableLiveData();
        CustomerStore.getInstance().loadTransactionList(new TransactionListObserver(this,transactionsLiveData),includeAll);
        return transactionsLiveData;
    }

    public MutableLiveData loadItems() {
        MutableLiveData itemsLiveData = new MutableLiveData();
        CustomerStore.getInstance().loadDiscoverMerchants(new ResultObserver(this,itemsLiveData));
        return itemsLiveData;
    }

    /**
     * Loads pre-orders from CustomerStore; loadEidyaGames and observeEidyaList forward here.
     */
    public MutableLiveData loadMerchants(Boolean onlyActive) {
        MutableLiveData merchantsLiveData = new MutableLiveData();
        CustomerStore.getInstance().loadPreOrders(new ListResultCallback3(this,merchantsLiveData),onlyActive);
        return merchantsLiveData;
    }

    /**
     * Loads cards from CustomerStore, passing includeArchived through.
     */
    public MutableLiveData loadHistory(Boolean includeArchived) {
        MutableLiveData historyLiveData = new MutableLiveData();
        CustomerStore.getInstance().loadCards(new CustomerCardsCallback(this,historyLiveData),includeArchived);
        return historyLiveData;
    }
    /**
     * Overload of the no-argument loadAccounts: this one loads the account list with forceReload
     * passed through, while that one loads the customer.
     */
    public MutableLiveData loadAccounts(Boolean forceReload) {
        MutableLiveData accountListLiveData = new MutableLiveData();
        CustomerStore.getInstance().loadAccounts(new CustomerAccountsCallback2(this,accountListLiveData),forceReload);
        return accountListLiveData;
    }
    /**
     * Loads the account list through LiveDataObserver with a fixed false flag; getAccountsLiveData
     * returns this.
     */
    public MutableLiveData loadStatus() {
        MutableLiveData discountRatesLiveData = new MutableLiveData();
        CustomerStore.getInstance().loadAccountList(new LiveDataObserver(this,discountRatesLiveData),false);
        return discountRatesLiveData;
    }

    /**
     * The loads above under the names the screens read them by, typed for their observers.
     */
    public MutableLiveData<Customer> customerLive() {
        return loadAccounts();
    }
    public MutableLiveData<Customer> getCustomerLive() {
        return loadAccounts();
    }
    public MutableLiveData<Customer> customerLiveData() {
        return loadAccounts();
    }
    public MutableLiveData<Customer> requestCustomer() {
        return loadAccounts();
    }
    public MutableLiveData<CustomerAccounts> accountsLive(Boolean forceReload) {
        return loadAccounts(forceReload);
    }
    public MutableLiveData<CustomerAccounts> accountsLiveData(Boolean forceReload) {
        return loadAccounts(forceReload);
    }
    public MutableLiveData<CustomerAccounts> getCustomerAccounts(Boolean forceReload) {
        return loadAccounts(forceReload);
    }
    public MutableLiveData<Init> initLive() {
        return loadInit();
    }
    public MutableLiveData<Init> initLiveData() {
        return loadInit();
    }
    public MutableLiveData<Init> initData() {
        return loadInit();
    }
    public MutableLiveData<Init> getInitLiveData() {
        return loadInit();
    }
    public MutableLiveData<TransactionList> loadTransactions(Boolean includeAll) {
        return loadRecords(includeAll);
    }
    public MutableLiveData<TransactionList> fetchTransactionList(Boolean includeAll) {
        return loadRecords(includeAll);
    }
    /**
     * Forwards to queryLiveData, so the key is read through the store's cache.
     */
    public LiveData requestOptions(String key) {
        return queryLiveData(key);
    }
    public MutableLiveData<Customer> customerData() {
        return loadAccounts();
    }
    public MutableLiveData<CustomerAccounts> loadCustomerAccounts(Boolean forceReload) {
        return loadAccounts(forceReload);
    }
    public MutableLiveData<List<CustomerAccount>> getAccountsLiveData() {
        return loadStatus();
    }
    public MutableLiveData<List<IncomingQattah>> getIncomingQattahs() {
        return loadSomething();
    }
    /**
     * The customer's card accounts. A forced load skips the list the session holds and asks the
     * card service again; either way the list arrives through ResultObserver.
     */
    public MutableLiveData<List<CustomerBrasafenCardAccount>> fetchCardList(Boolean forceReload) {
        MutableLiveData cardsLiveData = new MutableLiveData();
        ResultObserver observer = new ResultObserver(this, cardsLiveData);
        // Boolean.TRUE.equals treats null like false, so a null forceReload takes the store path.
        if (Boolean.TRUE.equals(forceReload)) {
            // Only the forced path calls onStart on the observer here before the service call.
            observer.onStart();
            BrasafenCardService.getInstance().fetchCardList(observer);
        } else {
            CustomerStore.getInstance().loadCardList(observer);
        }
        return cardsLiveData;
    }
    /**
     * The event passes the host holds; the Riyadh Season cards screen shows its passes only while
     * this list is non-empty.
     */
    public MutableLiveData<List<Pass>> getPassesLiveData() {
        return passesLiveData;
    }
    public MutableLiveData loadEidyaGames(Boolean onlyActive) {
        return loadMerchants(onlyActive);
    }
    public MutableLiveData observeEidyaList(Boolean onlyActive) {
        return loadMerchants(onlyActive);
    }
    /**
     * Both this and createMarketplaceSession forward to openMarketplaceItem, which does nothing
     * outside MainActivity2.
     */
    public void openItemDetails(MarketplaceItem item, CustomerAccount account) {
        openMarketplaceItem(item, account);
    }
    public void createMarketplaceSession(MarketplaceItem item, CustomerAccount account) {
        openMarketplaceItem(item, account);
    }
    public boolean hideKeyboard() {
        return hideKeyboardIfShown();
    }
    public void requestToShowKeyboard(EditText editText) {
        showKeyboardFor(editText);
    }
    /**
     * Opens the accounts screen through the tree's open-account action, with the given arguments
     * (null for none).
     */
    public void openAccount(Bundle args) {
        // Only the action id is taken from the directions, so any arguments they carry are
        // replaced by args.
        getNavController().navigate(NavDirectionsProvider.openAccountDirections().getActionId(), args);
    }
    public void openPushTransaction(PushTransaction tx, boolean fingerPrintRequired) {
        onPushTransaction(tx, fingerPrintRequired);
    }
    public void showErrorMessage(String message) {
        showError(message);
    }

    /**
     * Builds a launcher on this activity's result registry; the picked Uri, or null, goes to
     * onImagePicked.
     */
    public void startImagePicker() {
        new ResultLauncherBuilder().withAutoFinish().withResultCallback(
                uri -> onImagePicked(uri)).build(this,getActivityResultRegistry()).show(this);
    }
    /**
     * Returns Unit because the callback is a Kotlin function type; a null Uri is only logged
     * through CrashUtils and nothing is uploaded.
     */
    private kotlin.Unit onImagePicked(Uri uri) {
        if (uri != null) {
            uploadImage(uri, this.account);
        } else {
            CrashUtils.logError(StringTable.decode(40513), new Object[0]);
        }
        return kotlin.Unit.INSTANCE;
    }
    /**
     * Stores the account and opens the picker only when backHandler is set; otherwise the call is
     * ignored and the earlier account stays.
     */
    public void setAccount(CustomerAccount account) {
        if (backHandler == null) {
            return;
        }
        this.account = account;
        startImagePicker();
    }
    /**
     * Decodes the image scaled to IMAGE_SIZE, estimates its size from a saved PNG, then waits for
     * Init to learn the limit before uploading in the background.
     */
    protected void uploadImage(Uri imageUri, final CustomerAccount account) {
        try {
            if (imageUri == null || imageUri.getPath() == null) {
                return;
            }
            final Bitmap bitmap = BitmapUtils.decodeScaled(getContentResolver(), imageUri, IMAGE_SIZE);

            if (bitmap != null) {
                // Estimate = PNG length / 24; a 150,000-byte PNG gives 6,250, above the default
                // 5,120, so it is rejected.
                final long fileSize = BitmapUtils.saveAsPng(this, bitmap).length() / ERROR_MULTIPLIER;
                // Each upload starts its own Init load; the observer is bound to this activity's
                // lifecycle and runs again each time that LiveData is set.
                loadInit().observe(this, init -> {
                    Integer fileSizeLimit = ((Init) init).getFileSizeLimit();
                    // A configured limit of 3 gives 3 * 1024 = 3072; a null limit gives 5120.
                    int finalLimit = fileSizeLimit == null
                            ? DEFAULT_SIZE_LIMIT_KB
                            : fileSizeLimit * KB_TO_BYTES;
                    // Upload only if the estimated size is below the configured limit
                    if (fileSize < finalLimit) {
                        showProgress(true);
                        // The compression and Base64 work is launched off the main thread in the
                        // activity's lifecycle scope.
                        BackgroundTaskLauncher.INSTANCE.launchBackgroundIn(LifecycleOwnerKt.getLifecycleScope(this),
                                () -> uploadBitmap(bitmap, account));
                    } else {
                        // The too-large message is posted 250 ms later through the handler, which
                        // onDestroy clears.
                        getHandler().postDelayed(this::showDefaultError, 250);
                    }
                });
            } else {
                showError(getString(StringResIds.genericError));
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            showError(getString(StringResIds.genericError));
        }
    }
    /**
     * Compresses at JPEG quality 100 and recycles the bitmap, so it must not be used afterwards;
     * Base64.DEFAULT inserts line breaks, and a fixed prefix is added before QrService gets the
     * text with the account.
     */
    private static void uploadBitmap(Bitmap bitmap, CustomerAccount account) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        bitmap.recycle();
        byte[] byteArray = stream.toByteArray();
        String data = Base64.encodeToString(byteArray, Base64.DEFAULT);
        String mimeData = StringTable.decode(40511) + data;
        QrService.getInstance().createQrAndNotify(mimeData, account,null, StringTable.decode(40512),null,null,false);
    }
    private void showDefaultError() {
        showError(getString(StringRes.fileTooLarge));
    }
    /**
     * Saves the top and bottom system insets in AppConfig and applies the bottom inset as a margin.
     * It then reports system-bar insets as zero to children so they do not pad again. The root
     * view's layout params must be MarginLayoutParams, or the cast throws.
     */
    protected void applyWindowInsets(View rootView) {
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            AppConfig.getInstance().setPendingCount(insets.getSystemWindowInsetTop());
            int bottomPadding = insets.getSystemWindowInsetBottom();
            AppConfig.getInstance().setCardCounter(bottomPadding);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
            params.bottomMargin = bottomPadding;
            rootView.requestLayout();
            return new WindowInsetsCompat.Builder(insets)
                    .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.NONE)
                    .build();
        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The two AppConfig observers are bound to this activity's lifecycle, so they get values
        // only while it is at least started and are removed on destroy.
        super.onCreate(savedInstanceState);

        getWindow().getDecorView().setBackgroundColor(ColorResolver.INSTANCE.getColor(this,ColorIds.windowBackground));
        AppConfig.getInstance().getErrorLive().observe(this, stateObserver);
        AppConfig.getInstance().getProgressLive().observe(this, errorObserver);
    }

    @Override
    protected void onPause() {
        // Dismisses any biometric prompts for this activity on every pause, before super runs.
        BiometricAuthManager.Companion.getDefault().dismissPrompts(this);
        super.onPause();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Refreshes the last known location each time the window gains focus; losing focus does
        // nothing, and super is not called.
        if (hasFocus) {
            LocationTracker.getShared().refreshLastLocation(getApplicationContext());
        }
    }
    /**
     * Shows progress and hands the OTP to PinVerifier; the outcome comes back later through
     * PinVerifier, not as a return value.
     */
    protected void submitOtp(OTP otp, String mode) {
        showProgress(true);
        PinVerifier.getInstance().verifyOtp(otp, mode);
    }
    /**
     * For a non-empty value outside SplashActivity, shows progress, passes the value to
     * CustomerService.deleteAddress, then resets the progress LiveData to null so the same value
     * is not handled again.
     */
    void showMessage(String s) {
        if (!TextUtils.isEmpty(s) && !(this instanceof SplashActivity)) {
            showProgress(true);
            CustomerService.getInstance().deleteAddress(s);
            AppConfig.getInstance().getProgressLive().setValue(null);
        }
    }
    /**
     * Same as submitOtp, but also sends AppConfig's device description and whether this is a
     * NavigationActivity.
     */
    protected void submitOtpWithDevice(OTP otp, String mode) {
        showProgress(true);
        Device deviceInfo = AppConfig.getInstance().buildDevice();
        PinVerifier.getInstance()
                .submitOtpRequest(otp, mode, deviceInfo, this instanceof NavigationActivity);
    }
    /**
     * For a non-empty value outside SplashActivity, marks it as a favourite through
     * MarketPlaceRepository, sets awaitingResult, then resets the error LiveData to null so it is
     * not handled twice.
     */
    private void storeNumber(String s) {
        if (!TextUtils.isEmpty(s) && !(this instanceof SplashActivity)) {
            showProgress(true);
            MarketPlaceRepository.getInstance().updateFavourite(s, true);
            awaitingResult = true;
            AppConfig.getInstance().getErrorLive().setValue(null);
        }
    }
    /**
     * The loading indicator under the name the screens and callbacks use.
     */
    public void setLoading(boolean loading) {
        showProgress(loading);
    }
    public void showLoading(boolean loading) {
        showProgress(loading);
    }
    /**
     * Clears awaitingResult whatever the argument; the EnabledFlag handler calls it.
     */
    public void resetAwaiting(boolean disable) {
        awaitingResult = false;
    }
    /**
     * Wraps the raw value in a Pin and sends it with false as the second flag; each StringHolder
     * bus event lands here.
     */
    protected void verifyPin(String pinValue) {
        Pin pin = new Pin();
        pin.password(pinValue);
        PinVerifier.getInstance().verifyPin(pin, false);
    }

    /**
     * Handles a LOCATION forbidden response: hides progress, then asks for a medium-accuracy fix
     * including the provider.
     */
    private void requestLocation() {
        showProgress(false);
        requestAccuracy(true,GeoPoint.Accuracy.ACCURACY_MEDIUM,location->onLocationResult(location));
    }
    /**
     * Clears CallbackHolderUtils' pending callback once a fix arrives; a null location leaves it
     * in place.
     */
    private static void onLocationResult(GeoPoint location) {
        if (location != null) {
            CallbackHolderUtils.clearPendingCallback();
        }
    }
    /**
     * These three unwrap the matching part of the Forbidden payload for their hooks.
     */
    private void onOtpForbidden(ForbiddenEvent event) {
        onOtpResult(event.getForbidden().getOtp(), false);
    }
    private void onCscForbidden(ForbiddenEvent event) {
        onCscResult(event.getForbidden().getCsc());
    }
    private void onThreedsForbidden(ForbiddenEvent event) {
        onThreedsResult(event.getForbidden().getThreeds());
    }


    /**
     * Acts only in MainActivity2 and ignores the call elsewhere; the item type picks one of three
     * paths, and any type matching none of them shows the error banner.
     */
    public void openMarketplaceItem(MarketplaceItem item, CustomerAccount account) {
        if (! (this instanceof MainActivity2)) {
            return;
        }

        // This type is submitted to MarketplaceService with progress shown, with no navigation.
        if (TextUtils.equals(item.getType(), StringTable.decode(40524))) {
            showProgress(true);
            MarketplaceService.getInstance().submitItem(item, account);
            return;
        }
        if (TextUtils.equals(item.getType(), StringTable.decode(40525))) {
            getNavController().navigate(MainGraphDirections.actionMarketplace(0));
            return;
        }
        if (TextUtils.equals(item.getType(), StringTable.decode(40526))) {
            // The filter carries the item id as a string and reaches the category screen
            // serialized by asString; an item with no name gets a fixed fallback title.
            MarketplaceList categoryFilter = new MarketplaceList()
                    .categoryId(String.valueOf(item.getId()));
            String title = item.getName() != null ? item.getName() : StringTable.decode(40527);

            getNavController().navigate(MainGraphDirections.actionMarketplaceCategory(title, asString(categoryFilter)));
        } else {
            showErrorDialog();

        }
    }
    /**
     * Delivered on a bus background thread, so each handled type moves its work to the main
     * thread, through runOnUiThread or, for LOCATION, a main launch in the lifecycle scope; types
     * other than these six, or a null type, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void dispatchForbidden(ForbiddenEvent event) {
        Forbidden forbidden = event.getForbidden();
        if (forbidden.getType() == Forbidden.TypeEnum.OTP) {
            runOnUiThread(() -> onOtpForbidden(event));
            return;
        }
        if (forbidden.getType() == Forbidden.TypeEnum.PIN) {
            runOnUiThread(this::onPinRequired);
            return;
        }
        if (forbidden.getType() == Forbidden.TypeEnum.LOCATION) {
            BackgroundTaskLauncher.INSTANCE.launchMainIn(LifecycleOwnerKt.getLifecycleScope(this),
                    () -> requestLocation());
            return;
        }
        if (forbidden.getType() == Forbidden.TypeEnum.THREEDS) {
            runOnUiThread(() -> onThreedsForbidden(event));
            return;
        }
        if (forbidden.getType() == Forbidden.TypeEnum.CSC) {
            runOnUiThread(() -> onCscForbidden(event));
            return;
        }
        if (forbidden.getType() != Forbidden.TypeEnum.WALLET_SELECTION) {
            return;
        }
        runOnUiThread(() -> onWalletSelection(forbidden));
    }
    /**
     * Dismisses the dialogs DialogManager holds, if it has a session, before showing this banner;
     * its button listener is ActivityRestartAction.
     */
    public void showErrorDialog() {
        SnackbarBuilder builder = new SnackbarBuilder(this)
                .setPrimaryButtonEnabled(true)
                .setTitle(getString(StringRes.errorTitle))
                .setMessageText(getString(StringRes.errorMessage))
                .setImageResource(DrawableRes.alertIcon)
                .setPrimaryButtonText(getString(StringRes.errorButton))
                .setListener(new ActivityRestartAction(this));
        DialogManager manager = DialogManager.getInstance();
        if (manager.hasSession()) {
            manager.dismissAll(this);
        }
        manager.showPromoBanner(builder);
    }
    /**
     * Forwards the result to the first child fragment of the nav host only; get(0) throws if the
     * host has no child fragments.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment navHost = getSupportFragmentManager().findFragmentById(ViewIds.navHostFragment);
        if (navHost != null) {
            Fragment current = navHost.getChildFragmentManager().getFragments().get(0);
            current.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The custom handler takes the back press while it reports active. Otherwise super runs.
        if (backHandler != null && backHandler.isActive()) {
            // Takes the back press whenever backHandler is active.
            backHandler.handleBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering twice would make EventBus throw, hence the check; registering also delivers
        // pending sticky events to the sticky handlers below.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Events posted while stopped are missed unless they are sticky.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the store is ready, SearchService runs its one-time fetch; otherwise non-splash
        // activities start an Init load whose result is not observed here.
        if (CustomerStore.getInstance().isReady()) {
            SearchService.getInstance().fetchOnce();
        } else if (!(this instanceof SplashActivity)) {
            loadInit();
        }
        LocationTracker.getShared().refreshLastLocation(getApplicationContext());
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAbortFlow(FlowAbortEvent event) {
        showProgress(true);
        BackgroundTaskLauncher.INSTANCE.launchBackgroundIn(LifecycleOwnerKt.getLifecycleScope(this), () -> abortFlow(event));
    }

    /**
     * Sticky, so a session change posted before registration still arrives; an inactive session
     * shows a banner 250 ms later with its primary button disabled, an active one schedules a
     * restart, and the cache is cleared and the event removed in both cases.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSessionStateEvent(SessionStateEvent event) {
        showProgress(false);
        if (! event.isActive()) {
            SnackbarBuilder builder = new SnackbarBuilder(this)
                    .setTitle(getString(StringRes.sessionTitle))
                    .setMessageText(getString(StringRes.sessionMessage))
                    .setPrimaryButtonText(getString(StringRes.sessionButton))
                    .setImageResource(DrawableRes.alertIcon)
                    .setPrimaryButtonEnabled(false)
                    .setListener(new TaskRunner(this));
            getHandler().postDelayed(() -> showDialogNow(builder), 250);
        } else {
            AppConfig.getInstance().scheduleRestart(this);
        }
        CacheCleaner.clearCache();
        EventBus.getDefault().removeStickyEvent(event);
    }
    private static void abortFlow(FlowAbortEvent event) {
        PinVerifier.getInstance();
        throw null;
    }

    /**
     * Active events pass their OTP to onOtpResult; inactive ones show their name as an error, or
     * nothing when it is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOtpModelEvent(OtpModel event) {
        showProgress(false);
        if (event.isActive()) {
            onOtpResult(event.getOtp(), false);
        } else if (event.getName() != null) {
            showError(event.getName());
        }
    }

    /**
     * Unwraps a sticky holder and reposts its value as a normal event, then removes the holder so
     * the next activity to register does not receive it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onForwardedEvent(ValueHolder3 event) {
        EventBus.getDefault().post(event.getValue());
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Progress is hidden only when there is an error name; onSessionChanged runs in every case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOtpVerificationResult(OtpVerificationResultEvent event) {
        if (event.getName() != null) {
            showProgress(false);
            showError(event.getName());
        }
        onSessionChanged(event.isSessionActive());
    }

    /**
     * Clears waiting state, then shows the error name if present; otherwise an eligible detail
     * goes to onGiftBoxDetail and an ineligible one gets the error banner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftBoxError(GiftBoxError event) {
        showProgress(false);
        awaitingResult = false;
        if (event.getName() != null) {
            showError(event.getName());
        } else {
            if (GiftBoxTypes.isDetailTypeEligible(event.getDetail())) {
                onGiftBoxDetail(event.getDetail());
            } else {
                showGiftBoxError();
            }
        }
    }

    /**
     * The error banner for a gift box detail of an ineligible type (the home screen shows it too).
     */
    public void showGiftBoxError() {
        // Matches showErrorDialog except that its button listener is ExitHandler.
        SnackbarBuilder builder = new SnackbarBuilder(this)
                .setPrimaryButtonEnabled(true)
                .setTitle(getString(StringRes.errorTitle))
                .setMessageText(getString(StringRes.errorMessage))
                .setImageResource(DrawableRes.alertIcon)
                .setPrimaryButtonText(getString(StringRes.errorButton))
                .setListener(new ExitHandler(this));
        DialogManager manager = DialogManager.getInstance();
        if (manager.hasSession()) {
            manager.dismissAll(this);
        }
        manager.showPromoBanner(builder);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAwaitingReset(EnabledFlag event) {
        resetAwaiting(event.isEnabled());
    }

    /**
     * Chooses the target by the current graph id (trust-device, main or registration); under any
     * other graph it only hides progress.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnknownTransaction(UnknownTransactionException event) {
        showProgress(false);
        if (event == null) {
            return;
        }
        if (getNavController().getGraph().getId() == ViewIds.trustDeviceGraph) {
            getNavController().navigate(TrustDeviceNavigation
                    .openDefault());
        } else if (getNavController().getGraph().getId() == ViewIds.mainGraph) {
            getNavController().navigate(MainGraphDirections.actionHome());
        } else if (getNavController().getGraph().getId() == ViewIds.registrationGraph) {
            getNavController().navigate(RegistrationSuccessDirectionsFactory.actionRegistrationSuccess());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onValidationError(VerificationPinSubmitResultEvent event) {
        if (event.getName() != null) {
            showError(event.getName());
        }
        onToggle(event.isFlagged());
    }

    /**
     * Hides progress only for false; true leaves it as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFlagEvent(FlagHolder event) {
        if (!event.getFlag()) {
            showProgress(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPinEvent(StringHolder event) {
        verifyPin(event.getValue());
    }

    /**
     * With no transaction, the event name is shown as an error; otherwise the transaction and the
     * success flag go to onPushTransaction.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushResult(PushResult event) {
        showProgress(false);
        awaitingResult = false;
        if (event.getTransaction() == null) {
            showError(event.getName());
        } else {
            onPushTransaction(event.getTransaction(), event.isSuccess());
        }
    }

    /**
     * Events without a payload are ignored; otherwise contacts are synced in the background, and
     * ContactListReadyEvent is posted when ContactsRepository calls back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContactsEvent(ContactsEvent event) {
        if (event.getPayload() == null) {
            return;
        }
        BaseActivity2 instance = BaseActivity2.this;
        BackgroundTaskLauncher.INSTANCE.launchBackgroundIn(LifecycleOwnerKt.getLifecycleScope(this), () -> {
            instance.handleRuntimePermission(event);
        });
    }
    private void handleRuntimePermission(ContactsEvent event) {
        ContactsRepository.Companion.resolve(this).syncContacts(event.getPayload(), () -> {
            BaseActivity2.postDefaultEvent();
            return Unit.INSTANCE;
        });
    }
    private static Boolean postDefaultEvent() {
        EventBus.getDefault().post(new ContactListReadyEvent());
        return true;
    }

    /**
     * Removes the sticky event first so it is shown once; one action type opens a NoticePopup
     * filled from the action, and every other type goes to showAction's banner.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onActionEvent(ActionHolder event) {
        EventBus.getDefault().removeStickyEvent(event);
        showProgress(false);
        Action action = event.getAction();
        if (TextUtils.equals(event.getAction().getType(), StringTable.decode(40528))) {
            NoticePopup popup = new NoticePopup();
            popup.setTitle(action.getTitle());
            popup.setSubTitle(action.getSubTitle());
            popup.setDescription(action.getDescription());
            popup.setActionButtons(action.getButtons());
            popup.setIconUrl(action.getIcon());
            popup.setInformation(action.getInformationButton());
            popup.show(this);
            popup.setListener(new ActionButtonListener(this,action));
        } else {
            showAction(action);
        }
    }
    private static void showDialogNow(SnackbarBuilder builder) {
        DialogManager.getInstance().showPromoBanner(builder);
    }


    /**
     * Static bridge through which other classes reach the private performButtonAction for a given
     * activity.
     */
    static void handleButton(BaseActivity2 activity, ActionButton button, Action action) {
        activity.performButtonAction(button, action);
    }
    private void performButtonAction(ActionButton button, Action hint) {
        // A null button type throws NullPointerException at the hashCode calls below.
        String str = button.getButtonType();
        str.hashCode();
        // Map the button type to an index, then run the matching action
        int buttonType = -1;
        // The hash picks a case and equals confirms it, so two strings with the same hash are not
        // confused; an unmatched type leaves -1 and nothing runs.
        switch (str.hashCode()) {
            case -2043999862:
                if (str.equals(StringTable.decode(40523))) {
                    buttonType = 0;
                }
                break;
            case -1338826912:
                if (str.equals(StringTable.decode(40522))) {
                    buttonType = 1;
                }
                break;
            case -424373689:
                if (str.equals(StringTable.decode(40521))) {
                    buttonType = 2;
                }
                break;
            case 72245:
                if (str.equals(StringTable.decode(40520))) {
                    buttonType = 3;
                }
                break;
            case 74901:
                if (str.equals(StringTable.decode(40519))) {
                    buttonType = 4;
                }
                break;
            case 2223327:
                if (str.equals(StringTable.decode(40518))) {
                    buttonType = 5;
                }
                break;
            case 100698050:
                if (str.equals(StringTable.decode(40517))) {
                    buttonType = 6;
                }
                break;
            case 430242532:
                if (str.equals(StringTable.decode(40516))) {
                    buttonType = 7;
                }
                break;
            case 1388249791:
                if (str.equals(StringTable.decode(40515))) {
                    buttonType = 8;
                }
                break;
            case 1924391267:
                if (str.equals(StringTable.decode(40514))) {
                    buttonType = 9;
                }
                break;
        }
        switch (buttonType) {
            case 0:
                restartOrRefresh();
                break;
            case 1:
                launchActivityAndFinish();
                break;
            case 2:
                requestAllPermissions();
                break;
            case 3:
                onDefaultAction();
                break;
            case 4:
                processValidation();
                break;
            case 5:
                handleHomeAction();
                break;
            case 6:
                openSecuritySettings();
                break;
            case 7:
                openSupportScreen(hint, button);
                break;
            case 8:
                showServiceNotice();
                break;
            case 9:
                onSomethingDefault();
                break;
        }
    }
    /**
     * Finishes every activity in this task, then ends the process with System.exit(0).
     */
    private void launchActivityAndFinish() {
        finishAffinity();
        System.exit(0);
    }

    /**
     * If the settings screen cannot be opened, a generic error message is shown instead.
     */
    private void openSecuritySettings() {
        try {
            ContextProvider.INSTANCE.openSettingsScreen(this, false);
        } catch (Exception e) {
            AppConfig.getInstance().showMessage(this, getString(StringResIds.genericError));
        }
    }

    /**
     * Only posts a Placeholder10 event; any permission request is left to its subscribers.
     */
    private void requestAllPermissions() {
        EventBus.getDefault().post(new Placeholder10());
    }

    /**
     * MainActivity2 is tested first and refreshes its home through HomeRefreshEvent; a
     * MainActivity restarts as a new instance; other activities do nothing.
     */
    private void restartOrRefresh() {
        if (this instanceof MainActivity2) {
            EventBus.getDefault().post(new HomeRefreshEvent());
            return;
        }
        if (this instanceof MainActivity) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    /**
     * Only MainActivity2 pops to home and posts PageCounter; other activities ignore the button.
     */
    private void handleHomeAction() {
        if (this instanceof MainActivity2) {
            ((MainActivity2) this).popToHome();
            EventBus.getDefault().post(new PageCounter());
        }
    }

    /**
     * Builds the information page from the action's page title and the button's detail URL and
     * call-center number.
     */
    private void openSupportScreen(Action hint, ActionButton button) {
        getNavController().navigate(MainGraphDirections.actionInformationPage(hint.getInformationPageTitle(),
                button.getDetailUrl(), button.getCallCenterMobileNumber()));
    }
    /**
     * Posts EnabledFlag(false), which this activity's own onAwaitingReset also receives, clearing
     * awaitingResult.
     */
    private void processValidation() {
        EventBus.getDefault().post(new EnabledFlag(false));
    }

    private void showServiceNotice() {
        EventBus.getDefault().post(new UnusedHolder());
    }

    /**
     * Non-cancelable light dialog whose only way out is the positive button, which runs
     * dismissDialogSafely.
     */
    protected void showMessageDialog(Context context, String message) {
        new MaterialDialog.Builder(context)
                .theme(Theme.LIGHT)
                .cancelable(false)
                .titleColorRes(ColorRes.titleColor)
                .positiveColorRes(ColorRes.positiveColor)
                .title(context.getString(StringRes.dialogTitle))
                .typeface(ResourcesCompat.getFont(context, FontRes.mediumFont),
                        ResourcesCompat.getFont(context, FontRes.regularFont))
                .content(message)
                .positiveText(context.getString(StringRes.dialogOk))
                .onPositive((dialog, view) -> dismissDialogSafely(context, dialog, view))
                .show();
    }

    /**
     * For one action type the image is sized from screen width at 176 per 375 with a 176:199
     * ratio, so a 750-wide screen gives 352 by 398; other types pass 0 by 0.
     */
    protected void showAction(Action hint) {
        int logoHeight;
        int logoWidth;
        if (TextUtils.equals(hint.getType(), StringTable.decode(40529))) {
            double width = ThemeUtils.INSTANCE.getScreenWidth(this);
            logoWidth = (int) (176 * width / 375D);
            logoHeight = (int) (((double) logoWidth) / 176 * 199);
        }else{
            logoWidth = 0;
            logoHeight = 0;
        }
        SnackbarBuilder builder = new SnackbarBuilder(this)
                .setButtons(hint.getButtons())
                .setPrimaryButtonEnabled(hint.isClosable())
                .setTitle(hint.getTitle())
                .setMainImageSize(logoWidth, logoHeight)
                .setMessageText(hint.getDescription())
                .setCopyText(hint.getReferenceCode())
                .setActionButton(hint.getInformationButton())
                .setListener(new ActionCallback4(this, hint));
        DialogManager manager = DialogManager.getInstance();
        if (manager.hasSession()) {
            manager.dismissAll(this);
        }
        // An empty icon falls back to the bundled alert image; otherwise the icon URL is loaded.
        if (TextUtils.isEmpty(hint.getIcon())) {
            builder.setImageResource(DrawableRes.alertIcon);
        } else {
            builder.setImageUrl(hint.getIcon());
        }
        manager.showPromoBanner(builder);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
            String[] permissions, int[] grantsPermissions) {
        super
                .onRequestPermissionsResult(requestCode, permissions, grantsPermissions);
        // Results also go to RuntimePermissionHandler after super has handled them.
        RuntimePermissionHandler.onRequestPermissionsResult(this, requestCode, permissions, grantsPermissions);
    }
    /**
     * Reads the key through the store's cache; CacheObserver holds the key and the returned
     * LiveData.
     */
    public LiveData queryLiveData(String key) {
        final MutableLiveData result = new MutableLiveData();
        CustomerStore.getInstance().loadFromCache(key, new CacheObserver(this, key, result));
        return result;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops every pending runnable, including the delayed error and session banners, so
            // none runs after destroy.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
    /**
     * Only removes the store's cached entry for key; nothing is set.
     */
    public void setSessionValue(String key) {
        CustomerStore.getInstance().removeCache(key);
    }
}
