/*
 * Shows a list of verification options and acts on the one the user taps: one type starts the
 * Nafath flow, another opens the ticket list, and a third posts an OpenLimitsEvent. Customer data
 * is reloaded on every resume through a VerificationBoxesCallback that holds this fragment, and a
 * tapped row is looked up in the public boxes list by its position. The fragment is registered on
 * EventBus only between onStart and onStop, so a RayahStartValidationEvent is handled only while
 * it is started. As the HomeCallbacks passed to NafathLauncher, it receives Nafath's error,
 * success, resume and back callbacks, and for most errors it gives handleError a retry that starts
 * Nafath again.
 */
package sa.com.brasafen.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.AnalyticsTracker
import app.support.Analytics
import app.support.AppRepository
import app.support.CustomerService
import app.support.OpenLimitsEvent
import app.support.FragmentFactory
import app.support.HomeCallbacks
import app.support.InactivityMonitor
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.NafathLauncher
import app.support.LocationTracker
import app.support.LocaleManager
import app.support.RayahStartValidationEvent
import app.support.SessionManager
import app.support.StringRes
import app.support.StringTable
import app.support.TicketNavigation
import app.support.VerificationBoxesCallback
import io.swagger.client.model.StcError
import io.swagger.client.model.VerificationBox
import io.swagger.client.models.nafath.bundle.AppHeaders
import io.swagger.client.models.nafath.bundle.AppLocation
import io.swagger.client.models.nafath.bundle.NafathBundle
import io.swagger.client.models.nafath.callback.NafathCallbackResponse
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentIdVerificationOptionsBinding
import sa.com.brasafen.ui.nafath.utils.DirectionType

class IDVerificationOptionsFragment : StcBaseFragment(), HomeCallbacks {

    /**
     * Holds the view binding that the binding property reads, so binding can be used only after
     * onCreateView has stored it.
     */
    private val bindingDelegate = FragmentFactory.newFragmentHelper<FragmentIdVerificationOptionsBinding>(this)

    val binding: FragmentIdVerificationOptionsBinding get() = bindingDelegate.getValue(this, ::binding)

    /**
     * onItemClicked indexes straight into this list, so its order must match the order the rows
     * are shown in; JvmField exposes it to Java callers as a plain field.
     */
    @JvmField
    val boxes = mutableListOf<VerificationBox>()

    override fun getLayoutResId(): Int = LayoutIds.idVerificationOptions

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class inflates the layout from getLayoutResId, and the binding is bound to that
        // same view rather than inflating a second one.
        return super.onCreateView(inflater, container, savedInstanceState)
            .also { bindingDelegate.setValue(this, ::binding, FragmentIdVerificationOptionsBinding.bind(it)) }
    }


    fun onItemClicked(position: Int) {
        // A negative position, such as -1, is ignored instead of being used as an index.
        if (position < 0) return
        val box = boxes[position]
        // Each type is compared with a StringTable entry, and a type that matches none of the
        // three branches does nothing.
        when (box.type) {
            StringTable.get(19029) -> {
                NafathLauncher.startNafath(requireContext(), getNafathBundle(), this@IDVerificationOptionsFragment)
            }
            StringTable.get(19027) -> {
                navController.navigate(TicketNavigation.openTicketList())
            }
            StringTable.get(19026) -> {
                EventBus.getDefault().post(OpenLimitsEvent())
            }
        }
    }

    private fun getNafathBundle(): NafathBundle {
        // Location is optional: if there is no shared tracker or no last fix, the bundle carries
        // no location.
        val userLocation = LocationTracker.getShared()?.lastLocation
        val longitude = userLocation?.longitude
        val latitude = userLocation?.latitude

        // Both coordinates must be present, so if either one is missing the bundle gets null
        // rather than a partial location.
        val currentLocation =
            if (longitude != null && latitude != null)
                AppLocation(latitude, longitude)
            else null

        val sessionInfo = SessionManager.getInstance()
        val deviceId = sessionInfo.deviceId
        val lang = LocaleManager.getInstance().getSavedLanguageId(requireContext())
        val city = sessionInfo.city
        val status = sessionInfo.statusText
        val phone = sessionInfo.phone
        val balance = sessionInfo.unreadCount
        // AppHeaders takes status, city, language, device id and phone in that order, and all of
        // them except the language come from the current session.
        val userActivationStatus = AppHeaders(status, city, lang, deviceId, phone)

        // The third argument is always null here, and the session's unreadCount is passed as the
        // last argument.
        return NafathBundle(userActivationStatus, currentLocation, null, balance)

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from Nafath or from another screen, so the
        // customer is loaded again each time.
        loadCustomer()
    }

    private fun loadCustomer() {
        SessionManager.getInstance().loadCustomer(VerificationBoxesCallback(this))

    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregistering before super.onStop stops event delivery before the fragment is stopped,
        // and it pairs with the registration in onStart.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * MAIN delivery lets the handler hide progress and navigate on the UI thread. A non-null rayah
     * is serialised to JSON and handed to the ticket screen; otherwise its error goes to the
     * alert.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRayahStartValidationResponseEvent(fr: RayahStartValidationEvent) {
        showProgress(false)
        if (fr.rayah != null) {
            navController.navigate(TicketNavigation.openTicketById(JsonUtils.toJson(fr.rayah)))
        } else {
            postErrorTypeAlerterEvent(fr.error)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.title)
        showNavigationIcon(true, StcBaseFragment.NavIcon.DOWN)

        // Only the animator and the default vertical layout manager are set here, and no adapter
        // is attached in this method.
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onNavigationBackFromNafath() {
        // Clears the session busy flag when the user backs out of Nafath.
        SessionManager.getInstance().setBusy(false)
    }

    override fun onNafathResume() {
        // On a return from Nafath, inactivity is checked before a customer session is started with
        // false.
        InactivityMonitor.getInstance().checkInactivity()
        CustomerService.getInstance().startSession(false)
    }

    override fun onNafathError(
        errorResponse: StcError,
        directionType: DirectionType,
        nafathCallbackResponse: NafathCallbackResponse?,
        onErrorResolved: ((String?) -> Unit)?
    ) {
        // A key-signing error is resolved through the caller-supplied callback with the value
        // handleError hands back.
        if (errorResponse.forbidden?.keySigning != null) {
            AppRepository.getInstance().handleError(errorResponse, { onErrorResolved?.invoke(it as String?) }, null, true)
            return
        }
        // For any other error, the callback given to handleError starts Nafath again with a
        // freshly built bundle, this time in the Request direction.
        AppRepository.getInstance().handleError(errorResponse, { NafathLauncher.startNafath(requireContext(), getNafathBundle(), this@IDVerificationOptionsFragment, DirectionType.Request) }, null, true)
    }

    override fun onNafathVerificationSuccess(nafathCallbackResponse: NafathCallbackResponse?) {
        // A successful verification is recorded in analytics before updateSetting(false) is
        // called.
        AnalyticsTracker.getInstance().onIamSuccess()
        CustomerService.getInstance().updateSetting(false)
    }
}
