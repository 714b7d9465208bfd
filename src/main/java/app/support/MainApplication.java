/*
 * Application object that, when native init is not pending, brings up Firebase, app config,
 * services and the API client on the main thread. It then hands Crashlytics, Adjust and app-state
 * monitoring to a background executor. Notification and deep-link extras reaching handleIntent
 * become values on AppConfig LiveData, a started activity or an opened URL. API callbacks for
 * action, init, text and toggle, plus app-state changes, are relayed onward, most of them as
 * EventBus events. The static instance is what other classes reach through getInstance, and
 * package-level wrappers expose private steps to them.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.test.espresso.idling.CountingIdlingResource;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.oaid.AdjustOaid;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.espresso.OkHttp3IdlingResource;
import com.jenzz.appstate.AppStateListener;
import com.jenzz.appstate.AppStateMonitor;

import io.swagger.client.model.Action;
import io.swagger.client.model.Device;
import io.swagger.client.model.Init;

import kotlin.Pair;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public class MainApplication extends HiltApplication implements AppStateListener, AppEnvironment, ActionListener, FawazeerMarker, AppCallbacks {

    /**
     * Assigned in onCreate just after Firebase starts, so it is null before that and stays null
     * when native init is pending.
     */
    private static MainApplication instance;

    // Idling resource names, built on first use and shared by all instances
    private static String initIdlingResourceName;
    private static String okHttpIdlingResourceName;
    private static String attributionIdlingResourceName;
    private static String startupIdlingResourceName;

    /**
     * Counting idling resources for Espresso test synchronization, each named by a static string
     * built once.
     */
    private CountingIdlingResource initIdlingResource;
    // The OkHttp idling resource implements the older support-library IdlingResource, so the
    // field holds either kind.
    private Object okHttpIdlingResource;
    private CountingIdlingResource attributionIdlingResource;
    private CountingIdlingResource startupIdlingResource;

    static {
        // Runs once at class load, before any constructor, so the native loader and the string
        // table are ready for every StringTable.decode call and NativeLoader check in this class.
        NativeLoader.load();
        StringTable.init();
    }

    public MainApplication() {
        super();
        // Each name is built from character arithmetic only on the first construction and then
        // interned; later instances skip the block and create their resource from the stored name.
        if (initIdlingResourceName == null) {
            char[] chars = new char[6];
            chars[1] = (char) (0x4604 ^ 0x466b);
            chars[4] = (char) (chars[1] ^ 0xa);
            chars[5] = (char) (chars[4] ^ 0x17);
            chars[0] = (char) (chars[4] ^ 9);
            chars[2] = (char) (chars[5] ^ 0x13);
            chars[3] = (char) (chars[4] ^ 1);
            initIdlingResourceName = new String(chars).intern();
        }
        initIdlingResource = new CountingIdlingResource(initIdlingResourceName);
        // Same once-only build as above, for the OkHttp resource name.
        if (okHttpIdlingResourceName == null) {
            char[] chars = new char[7];
            chars[5] = (char) (0x6f3e ^ 0x6f4c);
            chars[6] = (char) (chars[5] ^ 0x19);
            chars[1] = (char) (chars[6] ^ 0xe);
            chars[0] = (char) (chars[6] ^ 5);
            chars[4] = (char) (chars[5] ^ 0x1d);
            chars[3] = (char) (chars[5] ^ 5);
            chars[2] = (char) (chars[3] ^ 3);
            okHttpIdlingResourceName = new String(chars).intern();
        }
        // A placeholder counting resource until setupNetworkClient replaces it with one that
        // watches the OkHttp client.
        okHttpIdlingResource = new CountingIdlingResource(okHttpIdlingResourceName);
        // Same once-only pattern as above, here and for the startup name below.
        if (attributionIdlingResourceName == null) {
            char[] chars = new char[8];
            chars[1] = (char) (0x7091 ^ 0x70fe);
            chars[6] = (char) (chars[1] ^ 0);
            chars[4] = (char) (chars[6] ^ 0x1b);
            chars[2] = (char) (chars[1] ^ 0xc);
            chars[5] = (char) (chars[4] ^ 0x1d);
            chars[7] = (char) (chars[5] ^ 7);
            chars[0] = (char) (chars[4] ^ 0x18);
            chars[3] = (char) (chars[7] ^ 0xf);
            attributionIdlingResourceName = new String(chars).intern();
        }
        attributionIdlingResource = new CountingIdlingResource(attributionIdlingResourceName);
        if (startupIdlingResourceName == null) {
            char[] chars = new char[7];
            chars[1] = (char) (0xffffdcdb ^ 0xffffdcba);
            chars[5] = (char) (chars[1] ^ 4);
            chars[6] = (char) (chars[5] ^ 0x17);
            chars[3] = (char) (chars[1] ^ 5);
            chars[0] = (char) (chars[6] ^ 0x1a);
            chars[4] = (char) (chars[0] ^ 4);
            chars[2] = (char) (chars[3] ^ 0xa);
            startupIdlingResourceName = new String(chars).intern();
        }
        startupIdlingResource = new CountingIdlingResource(startupIdlingResourceName);
    }

    /**
     * Checks the extras key by key in a fixed order and runs only the first branch that matches,
     * so when a bundle holds several keys the earlier branch wins. Most branches post a value to
     * an AppConfig LiveData and clear the bundle. LiveData.setValue must run on the main thread,
     * so this method must too. A null extras bundle does nothing.
     */
    private void handleIntent(Intent intent) {
        Bundle data = intent.getExtras();
        if (data != null && data.containsKey(StringTable.decode(29229))) {
            data.clear();
            AppConfig.getInstance().getTokenLive().setValue(true);
        } else if (data != null && data.containsKey(StringTable.decode(29230))) {
            data.clear();
            AppConfig.getInstance().getResultLive().setValue(true);
        } else if (data != null && data.containsKey(StringTable.decode(29231))) {
            data.clear();
            AppConfig.getInstance().getStateLive().setValue(true);
        } else if (data != null && data.containsKey(StringTable.decode(29232))) {
            if (data.containsKey(StringTable.decode(29232))) {
                AppConfig.getInstance().getProgressLive().setValue(data.getString(StringTable.decode(29232)));
            }
            data.clear();
        } else if (data != null && data.containsKey(StringTable.decode(29233))) {
            data.clear();
            MutableLiveData<VisibilityEvent> toast = AppConfig.getInstance().getToastLive();
            // The event carries true when the toast LiveData has no active observer at the moment
            // of posting, and false when one is watching.
            VisibilityEvent event = new VisibilityEvent(!toast.hasActiveObservers());
            toast.setValue(event);
        } else if (data != null && data.containsKey(StringTable.decode(29234))) {
            data.clear();
            AppConfig.getInstance().getNavigationLive().setValue(true);
        }else if (data != null && data.containsKey(StringTable.decode(29235))) {
            AppConfig.getInstance().getDialogLive().setValue(data.getString(StringTable.decode(29235)));
            data.clear();

        } else if (data != null && data.containsKey(StringTable.decode(29236))) {

                AppConfig.getInstance().getRefreshLive().setValue(data.getString(StringTable.decode(29236)));
                data.clear();

        } else if (data != null && data.containsKey(StringTable.decode(29237))) {
            // The push open is recorded before the card id is posted.
            AnalyticsTracker.getInstance().onPushOpened();

            String cardId = data.getString(StringTable.decode(29237));
            AppConfig.getInstance().getCardLive().setValue(cardId);
            data.clear();
        } else if (data != null && data.containsKey(StringTable.decode(29238))) {
            // This branch posts the id but leaves the bundle as is, so the emptiness check at the
            // end does not replace the extras.
            String paymentId = data.getString(StringTable.decode(29238));
            AppConfig.getInstance().getSessionLive().setValue(paymentId);
        } else if (data != null && data.containsKey(StringTable.decode(29239))) {
            String paymentId = data.getString(StringTable.decode(29239));
            AppConfig.getInstance().getSuccessLive().setValue(paymentId);
            data.clear();
        } else if (data != null && (data.containsKey(StringTable.decode(29240)) || data.containsKey(StringTable.decode(29241)))) {
            String deepLink = data.getString(StringTable.decode(29240));
            String fallback = data.getString(StringTable.decode(29241));
            openUrlOrFallback(deepLink, fallback);
            data.clear();
        } else if (data != null && data.containsKey(StringTable.decode(29242))) {
            postPairFromBundle(data);
        } else if (data != null && (data.containsKey(StringTable.decode(29243)) && data.containsKey(StringTable.decode(29244)))) {
            AppConfig.getInstance().getResourceManager().setValue(true);
            data.clear();
        } else if (data != null && data.containsKey(StringTable.decode(29245))) {
            MutableLiveData<String> reload = AppConfig.getInstance().getReloadLive();
            // The theme name is stored before reload is posted, so reload observers already see
            // it.
            AppConfig.getInstance().setThemeName(data.getString(StringTable.decode(29246)));
            reload.setValue(data.getString(StringTable.decode(29245)));
            data.clear();
        }  else if (data != null && data.containsKey(StringTable.decode(29247))) {
            // handleBundle clears the bundle only for one notification type; otherwise the extras
            // stay.
            handleBundle(data);
        } else if (data != null && data.containsKey(StringTable.decode(29243)) && data.containsKey(StringTable.decode(29249)) && data.containsKey(StringTable.decode(29250))) {
            // All extras are copied into the new intent before the bundle is cleared.
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
            // application rather than from an activity.
            Intent nafathIntent = new Intent(getApplicationContext(), NafathActivity.class);
            nafathIntent.putExtras(data);
            nafathIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(nafathIntent);
            data.clear();
        } else if (data != null && (data.containsKey(StringTable.decode(29243)) || data.containsKey(StringTable.decode(29248)))) {
            if (data.containsKey(StringTable.decode(29248))) {
                String status = data.getString(StringTable.decode(29248));
                AppConfig.getInstance().getErrorLive().setValue(status);
            }
            data.clear();
        }
        // getExtras gives a copy, so a cleared copy is put back for the intent not to be handled again.
        if (data != null && data.isEmpty()) {
            intent.replaceExtras(data);
        }
    }

    /**
     * Bundles of any other notification type, or with none, are left untouched.
     */
    private void handleBundle(Bundle bundle) {
        String notificationType = bundle.getString(StringTable.decode(29251));
        if (StringTable.decode(29252).equals(notificationType)) {
            AppConfig.getInstance().getLockLive().setValue(true);
            bundle.clear();
        }
    }

    // Entry points used by other classes of the package
    static void handleIntentFor(MainApplication application, Intent intent) {
        application.handleIntent(intent);
    }

    /**
     * Any exception from parsing the deep link or starting its activity, such as
     * ActivityNotFoundException when nothing handles the intent, sends control to the fallback
     * URL; a failure there is swallowed, so no exception escapes.
     */
    private void openUrlOrFallback(String deepLink, String fallbackUrl) {
        try {
            Uri uri = Uri.parse(deepLink);
            Intent intent = new Intent(StringTable.decode(29257), uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            try {
               openUrl(fallbackUrl);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * True only when the active network's capabilities are known and include the VPN transport;
     * null capabilities give false.
     */
    private boolean isVpnActive() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(StringTable.decode(29226));
        NetworkCapabilities activeNetwork = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return activeNetwork != null && activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    /**
     * Either extra may be missing, in which case that side of the pair is null.
     */
    private void postPairFromBundle(Bundle extras) {
        String first = extras.getString(StringTable.decode(29227));
        AppConfig.getInstance().getThemeLive().setValue(new Pair(first, extras.getString(StringTable.decode(29228))));
        extras.clear();
    }

    static void initServicesFor(MainApplication application) {
        application.initServices();
    }

    private static void onAttributionChanged(AdjustAttribution attribution) {
    }

    private void openUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(StringTable.decode(29258), uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    static void setupNetworkClientFor(MainApplication application) {
        application.setupNetworkClient();
    }

    /**
     * Posts a sticky ReadyEvent only when a subscriber is already registered, a non-empty token is
     * stored and a profile exists; if any check fails, nothing is posted and nothing is retried
     * from here.
     */
    private void postReadyEvent() {
        if (EventBus.getDefault().hasSubscriberForEvent(ReadyEvent.class) && !TextUtils.isEmpty(SessionStore.getInstance().getToken())
                && SessionManager.getInstance().getProfile() != null) {
            EventBus.getDefault().postSticky(new ReadyEvent());
        }
    }

    static void postReadyEventFor(MainApplication application) {
        application.postReadyEvent();
    }

    private void scheduleCrashlyticsSetup() {
        // Crashlytics collection is turned on from the background executor, not during onCreate
        // itself.
        BackgroundExecutor.INSTANCE.execute((BackgroundTask) () -> enableCrashlytics());
    }

    private void initAppConfig() {
        AppConfig.getInstance().initialize();
    }

    /**
     * Initializes the API client with this object as both environment and callbacks, then wraps
     * its OkHttp client in an idling resource that replaces the placeholder. Must run after
     * instance is assigned, as onCreate does, because getInstance supplies the object the resource
     * is set on.
     */
    private void setupNetworkClient() {
        boolean testMode = isTestMode();
        ApiClient.init(new ApiClientConfig(StringTable.decode(29253), false, false, false, testMode), this, this);
        MainApplication application = getInstance();
        OkHttpClient client = ApiClient.getInstance().getHttpClient();
        application.setOkHttpIdlingResource(OkHttp3IdlingResource.create(StringTable.decode(29254), client));
    }

    private void scheduleAdjustSetup() {
        BackgroundExecutor.INSTANCE.execute((BackgroundTask) () -> initAdjust());
    }

    /**
     * Fixed at false, so the API client is always configured with test mode off.
     */
    private boolean isTestMode() {
        return false;
    }

    private static void enableCrashlytics() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }

    private void scheduleMonitoring() {
        BackgroundExecutor.INSTANCE.execute((BackgroundTask) () -> startAppStateMonitor());
    }

    /**
     * The listener is added before start, so this object receives the monitor's callbacks from the
     * first one.
     */
    private void startAppStateMonitor() {
        AppStateMonitor monitor = AppStateMonitor.create(this);
        monitor.addListener(this);
        monitor.start();
    }

    private void initServices() {
        ServiceInitializer.init(this, this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // While native init is pending, the base context is attached as given; otherwise the
        // context LocaleManager returns is attached instead.
        if (NativeLoader.isInitPending()) {
            super.attachBaseContext(base);
            return;
        }
        super.attachBaseContext(LocaleManager.getInstance().wrapContext(base));
    }


    @Override
    public String getSessionToken() {
        // Answers with the saved language id from LocaleManager.
        return LocaleManager.getInstance().getSavedLanguageId(this);
    }

    @Override
    public Device getDevice() {
        return AppConfig.getInstance().buildDevice();
    }



    @Override
    public Integer getAppUserId() {
        return 2085;
    }


    @Override
    public void onStart() {
        // Sticky, so a subscriber that registers after the app starts still receives the latest
        // StartEvent.
        EventBus.getDefault().postSticky(new StartEvent());
    }


    @Override
    public Boolean isBiometricEnabled() {
        // Reports whether a VPN transport is active.
        return isVpnActive();
    }

    @Override
    public GeoPoint getPreferences() {
        return LocationTracker.getShared().getLastLocation();
    }

    @Override
    public void onCreate() {
        // When native init is pending, only the superclass runs, so nothing is set up and instance
        // stays null. Otherwise instance is assigned before setupNetworkClient, which reads it
        // back through getInstance. Crashlytics, Adjust and monitoring go to the background
        // executor.
        if (NativeLoader.isInitPending()) {
            super.onCreate();
            return;
        }
        super.onCreate();
        FirebaseApp.initializeApp(this);
        instance = this;
        initAppConfig();
        initServices();

        setupNetworkClient();

        scheduleCrashlyticsSetup();

        scheduleAdjustSetup();

        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks(this));
        scheduleMonitoring();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (NativeLoader.isInitPending()) {
            super.onConfigurationChanged(newConfig);
            return;
        }
        super.onConfigurationChanged(newConfig);
        LocaleManager.getInstance().wrapContext(this);
    }

    @Override
    public Context getContext() {
        return getApplicationContext();
    }

    @Override
    public void onStop() {
        // Sticky, carrying false as the app stops.
        EventBus.getDefault().postSticky(new SessionStateEvent(false));
    }

    /**
     * Entering the background sets the logged-in flag to true; entering the foreground sets it to
     * false.
     */
    @Override
    public void onAppDidEnterBackground() {
        AppConfig.getInstance().setLoggedIn(true);
    }

    @Override
    public void onAppDidEnterForeground() {
        AppConfig.getInstance().setLoggedIn(false);
    }

    /**
     * Runs on the background executor: the OAID is read first, then the config is built and Adjust
     * is started with it.
     */
    private void initAdjust() {
        Context context = this;
        AdjustOaid.readOaid(context);

        // The app token passes through TextDecoder2 after the table lookup, while the second
        // argument comes straight from the table.
        AdjustConfig config = new AdjustConfig(context, TextDecoder2.INSTANCE.decode(StringTable.decode(29255)), StringTable.decode(29256));
        config.setOnAttributionChangedListener(MainApplication::onAttributionChanged);
        Adjust.onCreate(config);
    }

    /**
     * Null until onCreate assigns it.
     */
    public static MainApplication getInstance() {
        return instance;
    }

    /**
     * Replaces the placeholder counting resource set in the constructor.
     */
    public void setOkHttpIdlingResource(OkHttp3IdlingResource okHttpIdlingResource) {
        this.okHttpIdlingResource = okHttpIdlingResource;
    }

    @Override
    public void onAction(Action action) {
        // Actions are posted sticky; the text and toggle events below are plain posts that reach
        // current subscribers only.
        EventBus.getDefault().postSticky(new ActionHolder(action));
    }

    @Override
    public void onInit(Init init) {
        // Init data is applied to AppConfig directly, not through EventBus.
        AppConfig.getInstance().applyInit(init);
    }

    @Override
    public void onText(String text) {
        EventBus.getDefault().post(new StatusEvent(text));
    }

    @Override
    public void onToggle(boolean success) {
        EventBus.getDefault().post(new ToggleEvent(success));
    }


}
