/*
 * Shows the screen that follows creation of an event pass. The pass arrives as a JSON navigation
 * argument and is parsed once in onCreate. onViewCreated then fills in the holder name, the labels
 * that depend on the pass type and the top-up action, and it requests the balance. The balance
 * reply comes back later on the default EventBus, which this fragment listens to only between
 * onStart and onStop. The back icon and the later link each publish a fragment result to the
 * parent fragment manager and then pop to the same destination.
 */
package sa.com.brasafen.ui.riyadhseason

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import app.support.CardTopupNavFactory
import app.support.CurrencyFormatter
import app.support.FragmentFactory
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.BalanceException
import app.support.EventPassService
import app.support.StringRes
import app.support.StringTable
import app.support.ViewIds
import app.support.ClickListenerWrapper

import io.swagger.client.model.Pass

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentRiyadhSeasonCreateCardSuccessBinding

class RiyadhSeasonCreateCardSuccessFragment : StcBaseFragment() {
    private var binding by FragmentFactory.newFragmentHelper<FragmentRiyadhSeasonCreateCardSuccessBinding>(this)
    private val args by navArgs<RiyadhSeasonCreateCardSuccessFragmentArgs>()
    /**
     * Set in onCreate, before any view method reads it, so every later lifecycle step can rely on
     * it being initialised.
     */
    private lateinit var eventCard: Pass

    override fun getLayoutResId() = LayoutIds.LAYOUT_CARD_SUCCESS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Parse the event card from its JSON navigation argument
        eventCard = JsonUtils.fromJson(args.eventCard, Pass::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentRiyadhSeasonCreateCardSuccessBinding.bind(
            super.onCreateView(
                inflater,
                container,
                savedInstanceState
            )
        )
        return binding.root
    }

    /**
     * Runs on the main thread for each BalanceException on the default bus and first clears the
     * progress shown by getCardBalance. With no error, a null response or amount leaves the
     * balance text as it was; otherwise the amount is formatted by CurrencyFormatter and inserted
     * into the balance string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRiyadhSeasonGetBalanceResponseEvent(event: BalanceException) {
        showProgress(false)
        if (event.error == null) {
            event.response?.amountBalance?.let {
                binding.cardBalance.valueText = (
                    getString(
                        StringRes.BALANCE_AMOUNT,
                        CurrencyFormatter.formatCurrencyString(
                            it,
                            false,
                            requireContext()
                        )
                    )
                )
            }
        } else {
            // Any error shows the fixed error string; the error's own content is not displayed.
            binding.cardBalance.valueText = (getString(StringRes.BALANCE_ERROR))
        }
    }

    override fun onStart() {
        super.onStart()
        // onViewCreated runs before onStart, so the balance request is sent before this
        // registration; a reply is delivered only if it is posted after this point.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregistering before super.onStop matches the onStart registration; replies posted while
        // the fragment is stopped do not reach it.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        showNavigationIcon(true, NavIcon.BACK)
        val that = this
        setNavigationButtonClickListener {
            // The back icon and the later link publish results under different keys, so the parent
            // can tell them apart. Both pop with inclusive set to false, which keeps the target
            // destination on the stack.
            that.parentFragmentManager.setFragmentResult(StringTable.decode(70747), Bundle())
            that.navController.popBackStack(ViewIds.CREATE_CARD_POP_TARGET, false)
        }
        binding.nameOnCardTextView.valueText = (eventCard.holderName)
        binding.mayBeLaterTextView.setOnClickListener(ClickListenerWrapper { clickedView ->
            that.parentFragmentManager.setFragmentResult(StringTable.decode(70749), Bundle())
            that.navController.popBackStack(ViewIds.CREATE_CARD_POP_TARGET, false)
        })

        // Only CARD keeps the default label. Any other pass type, including a null passType, gets
        // the non-card label, and that label is used in both the success text and the button text.
        var passTypeString = getString(StringRes.DEFAULT_PASS_LABEL)
        if (eventCard.passType != Pass.PassTypeEnum.CARD) {
            passTypeString = getString(StringRes.NON_CARD_PASS_LABEL)
        }
        binding.transferSuccessTextView.text =
            getString(StringRes.TRANSFER_SUCCESS_FORMAT, passTypeString)
        binding.topupCardButton.text =
            getString(StringRes.TOPUP_CARD_BUTTON, passTypeString)
        // The pass is serialised back to JSON for the top-up destination, the same format this
        // screen received.
        binding.topupCardButton.setOnClickListener(ClickListenerWrapper { clickedView ->
            that.navController.navigate(
                CardTopupNavFactory.toCardTopup(JsonUtils.toJson(that.eventCard))
            )
        })
        // passId is converted with toInt before the lookup.
        getCardBalance(eventCard.passId.toInt())
        // Plays the animation 500 ms after the view is set up. If mainWeakHandler is null, the
        // animation is not started here.
        mainWeakHandler?.postDelayed(
            {
                that.binding.animationView.playAnimation()
            },
            500
        )
    }

    /**
     * Nothing is returned; the result arrives later as a BalanceException event handled above.
     */
    private fun getCardBalance(cardId: Int) {
        showProgress(true)
        EventPassService.getInstance().fetchPassDetail(cardId)
    }
}
