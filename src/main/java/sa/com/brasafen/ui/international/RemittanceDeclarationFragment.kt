/*
 * Shows a declaration screen whose button waits for a high-accuracy location fix and then asks
 * RemittanceService to update the transaction status for the request id passed in the navigation
 * arguments. The outcome comes back as a RemittanceFinishResponseEvent over EventBus, and the
 * fragment receives it only between onStart and onStop. On success it opens the transfer success
 * screen with the serialized detail, fee amount and fee account name, then reports analytics. The
 * fee values and the analytics object are read from the arguments in onViewCreated.
 */
package sa.com.brasafen.ui.international

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import io.swagger.client.model.RemittanceTransactionDetail
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentRemittanceDeclarationBinding
import app.support.AnalyticsTracker
import app.support.ClickListenerWrapper
import app.support.FragmentFactory
import app.support.GeoPoint
import app.support.JsonUtils
import app.support.InitState
import app.support.LayoutIds
import app.support.InitMessages
import app.support.RemittanceDeclarationFragmentDirections
import app.support.RemittanceFinishResponseEvent
import app.support.RemittanceService
import app.support.getHostActivity
import app.support.StreamFlags
import app.support.StringRes
import app.support.StringTable

class RemittanceDeclarationFragment : StcBaseFragment() {
    private lateinit var remittanceAnalytics: StreamFlags
    private var binding: FragmentRemittanceDeclarationBinding by FragmentFactory.newFragmentHelper(this)

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_remittance_declaration
    }

    private val args: RemittanceDeclarationFragmentArgs by navArgs()

    private var feeAmount: String? = null
    private var feeAccountName: String? = null
    private var feeAccountId: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRemittanceDeclarationBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLabelsUpdated(labelsEvent: InitState) {
        // Labels can change after the screen is built, so the body text is fetched again from
        // InitMessages whenever an InitState event arrives.
        binding.text.text = InitMessages.getInstance().getString(StringTable.decode(16500))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemittanceFinishResponseEvent(response: RemittanceFinishResponseEvent) {
        showProgress(false)
        val detail: RemittanceTransactionDetail? = response.detail
        if (detail != null) {
            // Navigation happens before the analytics call, so the success screen opens even if
            // tracking fails afterwards.
            navController.navigate(
                RemittanceDeclarationFragmentDirections.toTransferSuccessFragment(JsonUtils.toJson(detail), feeAmount, feeAccountName)
            )
            AnalyticsTracker.getInstance().trackRemittanceDetail(detail, remittanceAnalytics)
        } else {
            postErrorTypeAlerterEvent(response.error)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration runs after onViewCreated, so remittanceAnalytics, which is lateinit, is
        // already set when a finish event is delivered.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.declaration_title)
        feeAmount = args.fee
        feeAccountName = args.feeAccountName
        // Any argument string that does not deserialize to a StreamFlags makes this cast throw.
        remittanceAnalytics = JsonUtils.fromJson(args.remittanceAnalytics, StreamFlags::class.java) as StreamFlags
        // feeAccountId stays null when the argument is null or empty. Non-numeric text makes toInt
        // throw.
        if (!TextUtils.isEmpty(args.feeAccountId)) feeAccountId = args.feeAccountId?.toInt()
        binding.text.text = InitMessages.getInstance().getString(StringTable.decode(16506))
        binding.declareButton.setOnClickListener(ClickListenerWrapper { _ ->
            // The declaration is only submitted once a location fix is available
            getHostActivity().requestLocation(true, GeoPoint.Accuracy.ACCURACY_HIGH) { location ->
                if (location != null) {
                    // The location is only checked for null and is not passed on. With no fix,
                    // nothing is sent and no message is shown.
                    RemittanceService.getInstance().updateTransactionStatus(
                        args.requestId,
                        args.saveReceiver,
                        feeAccountId
                    )
                }
            }
        })
    }
}
