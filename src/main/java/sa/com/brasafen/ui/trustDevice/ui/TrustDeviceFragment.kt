package sa.com.brasafen.ui.trustDevice.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.support.AppRepository
import app.support.HomeCallbacks
import app.support.TrustDeviceIvrEventsCollector
import app.support.LayoutIds
import app.support.LocaleManager
import app.support.LocationTracker
import app.support.NafathLauncher
import app.support.NavigationRouter
import app.support.SessionManager
import app.support.TrustDeviceNavHost
import app.support.TrustDeviceStateCollector
import app.support.VerifyTrustingNafathWithReferenceEvent
import app.support.collectViewFlow
import app.support.newFragmentHelper
import dagger.hilt.android.AndroidEntryPoint
import io.swagger.client.model.StcError
import io.swagger.client.models.nafath.bundle.AppHeaders
import io.swagger.client.models.nafath.bundle.AppLocation
import io.swagger.client.models.nafath.bundle.NafathBundle
import io.swagger.client.models.nafath.callback.NafathCallbackResponse
import kotlinx.coroutines.launch
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentTrustDeviceBinding
import sa.com.brasafen.ui.nafath.utils.DirectionType
import sa.com.brasafen.ui.trustDevice.TrustDeviceViewModel
import sa.com.brasafen.ui.view.ivrcalldialog.IvrSheetController
import sa.com.brasafen.ui.view.ivrcalldialog.ivrProvider

/**
 * Hosts the Compose trust-device flow (register, failed, success, risk and replace-device routes)
 * in the trust device graph. The start route, flow status and the main activity's arguments come
 * from the navigation args; the view model's state drives the IVR sheet, Nafath and the routes.
 */
@AndroidEntryPoint
class TrustDeviceFragment : StcBaseFragment(), HomeCallbacks {
    private var binding by newFragmentHelper<FragmentTrustDeviceBinding>()
    val args by navArgs<TrustDeviceFragmentArgs>()
    val viewModel by viewModels<TrustDeviceViewModel>()
    val ivrController: IvrSheetController by ivrProvider()

    /**
     * Set by the nav host while it composes; null until then, so events that arrive earlier do
     * not navigate.
     */
    var router: NavigationRouter? = null

    /**
     * Built on every read, so each Nafath start carries the current location and session values.
     */
    val nafathBundle: NafathBundle
        get() {
            val location = LocationTracker.getShared()?.lastLocation
            val longitude = location?.longitude
            val latitude = location?.latitude
            return NafathBundle(
                AppHeaders(
                    SessionManager.getInstance().statusText,
                    SessionManager.getInstance().city,
                    LocaleManager.getInstance().getSavedLanguageId(requireContext()),
                    SessionManager.getInstance().deviceId,
                    SessionManager.getInstance().phone
                ),
                if (longitude != null && latitude != null) AppLocation(latitude = latitude, longitude = longitude) else null,
                percentage = SessionManager.getInstance().unreadCount
            )
        }

    override fun getLayoutResId(): Int = LayoutIds.fragment_trust_device

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTrustDeviceBinding.bind(super.onCreateView(inflater, container, savedInstanceState)!!)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        collectViewFlow {
            launch { viewModel.uiState.collect(TrustDeviceStateCollector(this@TrustDeviceFragment)) }
            launch { ivrController.eventFlow.collect(TrustDeviceIvrEventsCollector(this@TrustDeviceFragment)) }
        }
        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { TrustDeviceNavHost(this@TrustDeviceFragment).Content() }
        }
    }

    override fun onNafathError(
        errorResponse: StcError,
        directionType: DirectionType,
        nafathCallbackResponse: NafathCallbackResponse?,
        onErrorResolved: Function1<String?, Unit>?,
    ) {
        // As on the home screen: a key-signing error is resolved in place, any other one restarts
        // Nafath in the Request direction.
        if (errorResponse.forbidden?.keySigning != null) {
            AppRepository.getInstance().handleError(errorResponse, {
                onErrorResolved?.invoke(it as String?)
            }, null, true)
        } else {
            AppRepository.getInstance().handleError(errorResponse, {
                NafathLauncher.startNafath(requireContext(), nafathBundle, this, DirectionType.Request)
            }, null, true)
        }
    }

    override fun onNafathResume() {}

    /**
     * The request id of the Nafath callback is the value the view model verifies with the
     * device's reference number.
     */
    override fun onNafathVerificationSuccess(nafathCallbackResponse: NafathCallbackResponse?) {
        nafathCallbackResponse?.requestId?.let {
            viewModel.onEvent(VerifyTrustingNafathWithReferenceEvent(it))
        }
    }

    override fun onNavigationBackFromNafath() {}
}
