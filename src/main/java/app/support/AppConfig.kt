/*
 * A single shared object holds the app's UI event streams as MutableLiveData, plus session flags
 * and a few values read lazily from PreferenceStore. Screens get each stream through its getter
 * and both post to it and observe it. buildDevice builds a Device description from Build,
 * Settings, the stored push token and the key pair from CryptoHelper. showMessage keeps at most
 * one Launcher message on screen at a time. scheduleRestart either schedules a relaunch and then
 * ends the process, or posts a notification and ends it. The focused-account ids and the theme
 * name are written to preferences on a background coroutine; every other field lives only in
 * memory.
 */
package app.support

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.adjust.sdk.Adjust
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging

import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.Device
import io.swagger.client.model.Init

import java.lang.ref.WeakReference

/**
 * The constructor is private, so the only instance is the one getInstance creates on its first
 * call.
 */
class AppConfig private constructor() {
    private var customerAccount: CustomerAccount? = null

    private var imageUri: Uri? = null
    private var accountSelected: Boolean = false
    /**
     * Null means the id has not yet been read from preferences; the getter loads it with -1 as the
     * default.
     */
    private var walletLastFocusedAccountId: Int? = null
    /**
     * Zero marks "not cached yet", so getCachedVersion reads ApiLevels.versionCode again each time
     * while that value is 0.
     */
    private var cachedVersion = 0

    private var cardLastFocusedAccountId: Int? = null
    private var loggedIn = false
    /**
     * The reference is weak so this singleton does not keep a shown Launcher or its context alive;
     * it is only used to stop the previous message.
     */
    private var dialogRef: WeakReference<Launcher>? = null
    private var selectedKey: String? = null
    private var themeName: String? = null


    companion object {
        private var instance: AppConfig? = null

        @JvmStatic
        fun getInstance(): AppConfig {
            if (instance == null) {
                instance = AppConfig()
            }
            return instance!!
        }

        private fun forceExit() {
            System.exit(0)
            throw RuntimeException(StringTable.decode(83120))
        }

        private fun forceExitDelayed() {
            System.exit(0)
            throw RuntimeException(StringTable.decode(83121))
        }

        /**
         * On a failed task nothing is stored, so SessionManager keeps whatever token it already
         * had.
         */
        private fun handleFcmToken(task: Task<*>) {
            if (task.isSuccessful) {
                val token: String = task.result as String
                SessionManager.getInstance().setDeviceToken(token)
            }
        }
    }

    private val pendingCountLive = MutableLiveData<Int>()
    private val isLoadingLive = MutableLiveData<Boolean>()
    private val cardCounterLive = MutableLiveData<Int>()

    private val resourceManager = SessionStore()

    private val errorLive = MutableLiveData<Any?>()

    private val navigationLive = MutableLiveData<Any?>()
    private val dialogLive = MutableLiveData<Any?>()
    private val toastLive = MutableLiveData<VisibilityEvent?>()


    private val progressLive = MutableLiveData<Any?>()
    private val refreshLive = MutableLiveData<Any?>()

    private val successLive = MutableLiveData<Any?>()

    private val themeLive = MutableLiveData<Any?>()
    private val balanceLive = MutableLiveData<Any?>()
    private val startLive = MutableLiveData<Any?>()
    private val reloadLive = MutableLiveData<String?>()
    private val tokenLive = MutableLiveData<Any?>()
    private val resultLive = MutableLiveData<Any?>()
    private val stateLive = MutableLiveData<Any?>()
    private val enabledLive = MutableLiveData(false)
    private val cardLive = MutableLiveData<Any?>()
    private val sessionLive = MutableLiveData<Any?>()
    private val lockLive = MutableLiveData<Any?>()

    // Read by the home screen (MainActivity2), which resets each once it has acted on it.
    private val cardsLive = MutableLiveData<Any?>()
    private val profileLive = MutableLiveData<Any?>()
    private val eidyaLive = MutableLiveData<Any?>()
    private val selectedLive = MutableLiveData<Any?>()
    private val tabLive = MutableLiveData<Any?>()
    private val statusLive = MutableLiveData<Any?>()

    /**
     * Seeding these values means observers and readers of value get 0 or false instead of null
     * before the first real update.
     */
    init {

        pendingCountLive.value = 0
        cardCounterLive.value = 0
        isLoadingLive.value = false
    }


    fun getSessionLive(): MutableLiveData<Any?> {
        return sessionLive
    }


    fun getDialogLive(): MutableLiveData<Any?> {
        return dialogLive
    }


    fun getStartLive(): MutableLiveData<Any?> {
        return startLive
    }

    fun getNavigationLive(): MutableLiveData<Any?> {
        return navigationLive
    }

    fun getCustomerAccount(): CustomerAccount? {
        return customerAccount
    }

    fun getCachedVersion(): Int {
        if (cachedVersion == 0) {
            cachedVersion = ApiLevels.versionCode
        }
        return cachedVersion
    }

    /**
     * The OS name comes from reflecting Build.VERSION_CODES. The device name comes from a global
     * setting, with Build.MODEL as the fallback. The make is the capitalised brand, a table
     * separator and the model, and the push token and Adjust id are added as they stand.
     */
    fun buildDevice(): Device? {
        var str: String
        val device = Device()
        try {
            // This takes the name of the field at index SDK_INT + 1 in the reflected field array;
            // when that throws, for example when the index is past the end, index SDK_INT is used
            // instead.
            str = Build.VERSION_CODES::class.java.fields[Build.VERSION.SDK_INT + 1].name
        } catch (e: Exception) {
            str = Build.VERSION_CODES::class.java.fields[Build.VERSION.SDK_INT].name
        }
        device.osName(str)
        val applicationContext = MainApplication.getInstance().applicationContext
        try {
            // A setting that cannot be read (exception) falls back to the model, and so does an
            // empty result, which the next check handles.
            str = Settings.Global.getString(applicationContext.contentResolver, StringTable.decode(
                    83123))
        } catch (e2: Exception) {
            str = Build.MODEL
        }
        if (TextUtils.isEmpty(str)) {
            str = Build.MODEL
        }
        val device2 = device.deviceGuid(Settings.Secure.getString(applicationContext.contentResolver, StringTable.decode(
                83124)))
        var str2 = Build.BRAND
        // Only the first character is upper-cased, so "samsung" becomes "Samsung"; an empty brand
        // is left unchanged.
        if (str2.length > 0) {
            str2 = str2[0].toString().uppercase() + str2.substring(1)
        }
        device2.make(str2 + StringTable.decode(83129) + Build.MODEL).name(str).mac(ContextProvider
            .getMacAddress()).osVersion(java.lang.Integer.toString(Build.VERSION.SDK_INT))
            .pushToken(SessionManager.getInstance().getDeviceToken())
            .platform(Device.PlatformEnum.ANDROID).adjustToken(Adjust.getAdid())
        // When no key pair exists, both the public key id and the signing algorithm are set to
        // null.
        val keyPair = CryptoHelper.getKeyPair()
        device.publicKey(keyPair?.getKeyId()).signAlgType(keyPair?.getAlgorithm())
        return device
    }


    fun getErrorLive(): MutableLiveData<Any?> {
        return errorLive
    }

    fun getToastLive(): MutableLiveData<VisibilityEvent?> {
        return toastLive
    }

    fun getThemeName(): String? {
        return themeName
    }

    fun getImageUri(): Uri? {
        return imageUri
    }

    fun getSuccessLive(): MutableLiveData<Any?> {
        return successLive
    }

    fun isLoggedIn(): Boolean {
        return loggedIn
    }


    fun getTokenLive(): MutableLiveData<Any?> {
        return tokenLive
    }

    fun isAccountSelected(): Boolean {
        return accountSelected
    }


    fun getCardLive(): MutableLiveData<Any?> {
        return cardLive
    }

    /**
     * This reads the stored id once and afterwards returns the cached value; -1 means nothing was
     * stored.
     */
    fun getCardLastFocusedAccountId(): Int? {
        if (cardLastFocusedAccountId == null) {
            cardLastFocusedAccountId = PreferenceStore.getInstance().getInt(
                StringTable.decode(
                    83122), -1)
        }
        return cardLastFocusedAccountId
    }

    fun getProgressLive(): MutableLiveData<Any?> {
        return progressLive
    }

    fun getRefreshLive(): MutableLiveData<Any?> {
        return refreshLive
    }

    fun getLockLive(): MutableLiveData<Any?> {
        return lockLive
    }

    fun getEnabledLive(): MutableLiveData<Boolean> {
        return enabledLive
    }

    fun getBalanceLive(): MutableLiveData<Any?> {
        return balanceLive
    }

    /**
     * Start-up work MainApplication runs once: the push token is fetched and kept in SessionManager.
     */
    fun initialize() {
        fetchFcmToken()
    }

    /**
     * The token arrives asynchronously, so SessionManager may not hold a token yet right after
     * this returns.
     */
    fun fetchFcmToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task -> handleFcmToken(task) }
    }

    fun getWalletLastFocusedAccountId(): Int? {
        if (walletLastFocusedAccountId == null) {
            walletLastFocusedAccountId = PreferenceStore.getInstance().getInt(
                StringTable.decode(
                    83130), -1)
        }
        return walletLastFocusedAccountId
    }


    fun getResourceManager(): SessionStore {
        return resourceManager
    }


    fun getThemeLive(): MutableLiveData<Any?> {
        return themeLive
    }

    fun getReloadLive(): MutableLiveData<String?> {
        return reloadLive
    }

    fun getPendingCount(): MutableLiveData<Int> {
        return pendingCountLive
    }

    fun getCardCounter(): MutableLiveData<Int> {
        return cardCounterLive
    }

    fun getResultLive(): MutableLiveData<Any?> {
        return resultLive
    }

    fun getStateLive(): MutableLiveData<Any?> {
        return stateLive
    }

    fun getCardsLive(): MutableLiveData<Any?> {
        return cardsLive
    }

    fun getProfileLive(): MutableLiveData<Any?> {
        return profileLive
    }

    fun getEidyaLive(): MutableLiveData<Any?> {
        return eidyaLive
    }

    fun getSelectedLive(): MutableLiveData<Any?> {
        return selectedLive
    }

    fun getTabLive(): MutableLiveData<Any?> {
        return tabLive
    }

    fun getStatusLive(): MutableLiveData<Any?> {
        return statusLive
    }

    /**
     * Assigning value on LiveData must happen on the main thread; from other threads postValue
     * would be needed.
     */
    fun setPendingCount(count: Int) {
        pendingCountLive.value = count
    }
    /**
     * This stops the previous message if it is still reachable, then builds, starts and remembers
     * a new one. A null context only stops the old message. Any exception goes to Crashlytics and
     * is not rethrown.
     */
    fun showMessage(context: Context?, s: String?) {
        try {
            if (dialogRef != null) {
                val dp: Launcher? = dialogRef?.get()
                if (dp != null) dp.stop()
            }
            if (context != null) {
                val dp: Launcher = Launcher(context).setTitle(s)
                    .setGravity(-1)
                    .setPadding(FontRes.messageFont)
                    .setMaxLines(ColorResolver.getColor(context,
                        ColorRes3.messageColor))
                    .self()
                dp.start()
                dialogRef = WeakReference(dp)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
    fun setImageUri(uri: Uri?) {
        imageUri = uri
    }
    /**
     * Above API 28 the user gets a notification and the process exits. Below 28, or on 28 with a
     * different manufacturer, a relaunch of EmptyActivity is scheduled before exiting. On API 28
     * with the matching manufacturer the notification path is used. For example, API 26 schedules
     * the relaunch and API 30 shows the notification.
     */
    fun scheduleRestart(activity: BaseActivity2) {
        val sdk: Int = Build.VERSION.SDK_INT
        if (sdk > Build.VERSION_CODES.P) {
            showExitDialog(activity)
        } else if (sdk != Build.VERSION_CODES.P || Build.MANUFACTURER != StringTable.decode(83132)) {
            getInstance().showMessage(activity, activity.getString(StringRes.restartingMessage))
            // The alarm fires 500 ms from now with RTC time; from API 31 (S) a PendingIntent needs
            // an explicit mutability flag, hence FLAG_MUTABLE there.
            val am: Any? = activity.getSystemService(StringTable.decode(83133))
            (am as AlarmManager).set(AlarmManager.RTC, System.currentTimeMillis() + 500, PendingIntent.getActivity(activity, 0,
                Intent(activity, EmptyActivity::class.java),
                if (sdk >=
                    Build.VERSION_CODES.S
                ) PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_CANCEL_CURRENT))
            // The process exits after 200 ms, before the alarm at 500 ms, so the scheduled
            // PendingIntent starts the app again.
            activity.getHandler().postDelayed({ forceExit() }, 200)
        } else {
            showExitDialog(activity)
        }
    }

    /**
     * This posts a notification rather than a dialog, then ends the process 200 ms later.
     */
    private fun showExitDialog(activity: BaseActivity2) {
        NotificationHelper.showRandomIdNotification(
            activity.getString(StringRes.restartTitle),
            activity.getString(StringRes.restartMessage),
            activity
        )
        activity.getHandler().postDelayed({ forceExitDelayed() }, 200)
    }

    /**
     * The write runs later on a background coroutine; a null themeName makes it throw there, not
     * in the caller.
     */
    private fun saveThemeName(themeName: String?) {
        BackgroundTaskLauncher.launchBackgroundIn(CoroutineLauncher.scope) {
            PreferenceStore.getInstance().putString(StringTable.decode(287), themeName!!)
        }
    }
    fun setCustomerAccount(account: CustomerAccount?) {
        customerAccount = account
    }
    /**
     * A null or empty theme from Init is replaced by a default name before saving; this only
     * persists it and does not change the themeName field.
     */
    fun applyInit(init: Init) {
        var themeName: String? = init.getThemeName()
        if (TextUtils.isEmpty(themeName)) {
            themeName = StringTable.decode(83136)
        }
        saveThemeName(themeName)
    }
    /**
     * The in-memory id changes at once and is persisted in the background, where the !! needs a
     * non-null id.
     */
    fun setWalletLastFocusedAccountId(accountId: Int?) {
        walletLastFocusedAccountId = accountId
        BackgroundTaskLauncher.launchBackgroundIn(CoroutineLauncher.scope) {
            PreferenceStore.getInstance().putInt(StringTable.decode(62549), accountId!!)
        }
    }
    fun setThemeName(themeName: String?) {
        this.themeName = themeName
    }
    fun setLoggedIn(loggedIn: Boolean) {
        this.loggedIn = loggedIn
    }
    fun setCardCounter(count: Int) {
        cardCounterLive.setValue(count)
    }
    /**
     * As with the wallet id, memory is updated immediately and the preference write happens later,
     * which needs a non-null id.
     */
    fun setCardLastFocusedAccountId(accountId: Int?) {
        cardLastFocusedAccountId = accountId
        BackgroundTaskLauncher.launchBackgroundIn(CoroutineLauncher.scope) {
            PreferenceStore.getInstance().putInt(StringTable.decode(17007), accountId!!)
        }
    }
    fun setAccountSelected(selected: Boolean) {
        accountSelected = selected
    }
    /**
     * With no key selected (null or empty), this returns false for every key, including an empty
     * one.
     */
    fun matchesSelectedKey(key: String): Boolean {
        return if (TextUtils.isEmpty(selectedKey)) {
            false
        } else selectedKey == key
    }
    fun setSelectedKey(key: String?) {
        selectedKey = key
    }

}
