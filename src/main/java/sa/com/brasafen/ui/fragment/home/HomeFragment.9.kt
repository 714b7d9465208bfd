package sa.com.brasafen.ui.fragment.home

import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.lifecycle.Lifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.support.ClickListenerWrapper
import app.support.AnalyticsTracker
import app.support.ConfigFetcher2
import app.support.FragmentNavHelper
import app.support.HomeCallbacks
import app.support.SessionManager
import app.support.ShakeDetector
import app.support.CloseWalletResult
import app.support.StringTable
import app.support.collectViewFlow
import io.swagger.client.model.CustomerAccounts
import io.swagger.client.models.CardCampaignStatusResponse
import io.swagger.client.models.ThemeOption
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : Hilt_HomeFragment(), SwipeRefreshLayout.OnRefreshListener, HomeCallbacks {
    private var customerAccounts: CustomerAccounts? = null
    private var customerMaximumLimit: String? = null
    private var mSensorManager: SensorManager? = null
    private var mWaveDetector: SensorEventListener? = null
    private var mShakeDetector: ShakeDetector? = null
    lateinit var dashboardTheme: ThemeOption
    private var balanceTheme: ThemeOption? = null
    private var cardCampaignStatusResponse: CardCampaignStatusResponse? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onValidateCloseWalletEvent(validateCloseWalletEvent: CloseWalletResult) {
        // Progress is hidden on every result; a result with neither an error nor a response shows
        // nothing further.
        showProgress(false)
        if (validateCloseWalletEvent.error == null) {
            validateCloseWalletEvent.response?.let { showCloseWalletDialogs(it) }
        } else {
            postErrorTypeAlerterEvent(validateCloseWalletEvent.error)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        binding.transactionsInclude.transactionsList.overScrollMode = View.OVER_SCROLL_NEVER
        if (SessionManager.getInstance().isAccountsEmpty) {
            // Observers already tied to this view owner are cleared first, so this owner holds
            // only one accounts observer.
            if (FragmentNavHelper.getHostActivity(this).getCustomerAccounts(true).hasObservers()) {
                FragmentNavHelper.getHostActivity(this).getCustomerAccounts(true)
                    .removeObservers(viewLifecycleOwner)
            }
            FragmentNavHelper.getHostActivity(this).getCustomerAccounts(true).observe(
                viewLifecycleOwner
            ) { customerAccounts: CustomerAccounts? ->
                customerAccounts?.let {
                    this.customerAccounts = it
                    updateBalanceUI(
                        customerAccounts
                    )
                }
            }
        }

        if (SessionManager.getInstance().privacyModeLive.hasObservers()) {
            SessionManager.getInstance().privacyModeLive.removeObservers(viewLifecycleOwner)
        }
        // A privacy-mode change re-renders from the cached accounts, which may still be null if
        // none have arrived yet.
        SessionManager.getInstance().privacyModeLive.observe(viewLifecycleOwner
        ) { value: Boolean? ->
            updateBalanceUI(
                customerAccounts
            )
        }
        setupView()
        if (SessionManager.getInstance().movenLive.value == true) {
            binding.movenLayout.visibility = View.VISIBLE
        }

        // If several categories share a type, the last one wins. Reading dashboardTheme before a
        // match assigns it throws UninitializedPropertyAccessException.
        SessionManager.getInstance().serviceCategories?.forEach { cat ->
            if (cat.type == StringTable.decode(46512)) {
                dashboardTheme = cat
            }
            if (cat.type == StringTable.decode(46513)) {
                balanceTheme = cat
            }
        }
        applyThemeSettings()
        AnalyticsTracker.getInstance().onHome()
        if (SessionManager.getInstance().unreadCountLive.hasObservers()) {
            SessionManager.getInstance().unreadCountLive.removeObservers(viewLifecycleOwner)
        }
        SessionManager.getInstance().unreadCountLive.observe(
            viewLifecycleOwner,
            { unreadCount: Int? ->
                if (unreadCount == null || unreadCount <= 0)
                    binding.newFeature.setVisibility(View.GONE)
                else
                    binding.newFeature.setVisibility(View.VISIBLE)
            })
        binding.balanceInfoImage.setOnClickListener(ClickListenerWrapper {
            // Taps do nothing until accounts have been received.
            customerAccounts?.let {
                onBalanceInfoClicked(
                    it,
                    customerMaximumLimit
                )
            }
        })

        // Card campaign cashback UI setup
        if (SessionManager.getInstance().initConfig?.isEnableCheckCardCampaign == true && !isDownGradedFlow) {
            // With no cached campaign response, a config fetch is started; otherwise the cached
            // response is drawn directly.
            if (cardCampaignStatusResponse == null) {
                ConfigFetcher2.getInstance().fetchConfig()
            } else {
                setRiyadhSeasonCashbackUi(cardCampaignStatusResponse!!)
            }
        }
        collectViewFlow {
            launch {
                SessionManager.getInstance().initConfig?.let { config ->
                    if (config.isRunTheWorldCampaign == true || config.isEnableCheckCardCampaign == true) {
                        ConfigFetcher2.getInstance().runTheWorldInfo?.let { info ->
                            serverConfig = info

                            val isRegistered: Boolean = info.isRunTheWorldRegistrationDone
                            val isEligible: Boolean = info.isRunTheWorldEligible
                            val isEnableCampaignRunTheWorld =
                                SessionManager.getInstance().initConfig?.isRunTheWorldCampaign
                            val isEnableCampaignCheckCard =
                                SessionManager.getInstance().initConfig?.isEnableCheckCardCampaign

                            // The icon shows for registered and eligible users, or for registered
                            // users when both campaign flags are on, whatever their eligibility.
                            // This block only ever shows it and never hides it.
                            if ((isRegistered && isEligible) || (isRegistered && (isEnableCampaignCheckCard == true) && (isEnableCampaignRunTheWorld == true))) {
                                // If the fragment is detached, activity is null and the update is
                                // skipped.
                                activity?.runOnUiThread {
                                    binding.runTheWorldImageView.clearAnimation()
                                    binding.runTheWorldImageView.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
            }

        }

        if (!isGracePeriodFlow) {
            composeBannerSetup(view)
        }

        // These checks are queued on the view, so they run after onViewCreated has returned.
        view.post {
            checkBetaFlow()
            checkOptOutJourney()
        }
        observeCloseAccountUiState()
    }

    /**
     * Nothing is registered while mSensorManager is null.
     */
    fun registerProximitySensor() {
        mSensorManager?.registerListener(
            mWaveDetector,
            mSensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY),
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    fun unRegisterProximitySensor() {
        mSensorManager?.unregisterListener(mWaveDetector)
    }

    fun registerAccelerometerSensor() {
        mSensorManager?.registerListener(
            mShakeDetector,
            mSensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_UI
        )
    }

    fun unRegisterAccelerometerSensor() {
        mSensorManager?.unregisterListener(mShakeDetector)
    }

    fun rotateFabForward() {
        // The rotation target is absolute, so repeated forward calls stay at 180 degrees.
        binding.fab.animate()
            .rotation(180f)
            .withLayer()
            .setDuration(300)
            .setInterpolator(OvershootInterpolator())
            .start()
    }

    fun rotateFabBackward() {
        // Only the backward animation is limited to a fragment that is at least STARTED; the
        // forward one has no such check.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            binding.fab.animate()
                .rotation(0f)
                .withLayer()
                .setDuration(300)
                .setInterpolator(OvershootInterpolator())
                .start()
        }
    }

    enum class LayoutRow {
        One, Two, Three
    }

}
