/*
 * Shows one card subscription plan, decoded from a JSON navigation argument, and lets the user
 * change or buy a plan, add money or open payment history. onCreateView parses the argument into
 * detail, wires buttons that pass detail on as JSON, and calls populate to fill the views;
 * populate runs again when a successful subscription-detail event replaces detail. Server replies
 * arrive through EventBus subscribers that are registered only between onStart and onStop. The
 * add-money flow observes the host activity's customer, checks KYC and signing state, then offers
 * a bottom sheet of funding options, and the agreement-accepted event marks the customer signed
 * and runs that flow again.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.support.CardAccountFilter
import app.support.CardAccountObserver
import app.support.CardSubscriptionError
import app.support.TopUpCardService
import app.support.ColorIds
import app.support.CustomerService
import app.support.CustomerVerificationHelper
import app.support.DialogManager
import app.support.FeatureFlag
import app.support.JsonUtils
import app.support.KycCompletedEvent
import app.support.NavigationActions
import app.support.SessionManager
import app.support.SimpleException
import app.support.BrasafenCardService
import app.support.StringTable
import app.support.TopUpCardResult
import app.support.hostActivity
import app.support.newFragmentHelper
import com.google.android.gms.common.util.CollectionUtils
import io.swagger.client.model.Customer
import io.swagger.client.model.BrasafenCardSubscriptionDetail
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.R
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentCardSubscriptionDetailBinding
import sa.com.brasafen.ui.view.BottomSheetDialog

class BrasaFenCardSubscriptionFragment : StcBaseFragment() {

    /**
     * Carries the subscription as a JSON string, which onCreateView turns into detail.
     */
    private val args: BrasaFenCardSubscriptionFragmentArgs by navArgs()

    /**
     * Assigned once in onCreateView by binding to the view the base class inflates from
     * getLayoutResId.
     */
    var binding: FragmentCardSubscriptionDetailBinding by newFragmentHelper()
        private set

    /**
     * Must be set before populate or any click listener reads it; onCreateView sets it first, and
     * onSubscriptionDetailEvent replaces it on success.
     */
    private lateinit var detail: BrasafenCardSubscriptionDetail

    override fun getLayoutResId(): Int {
        return R.layout.fragment_card_subscription_detail
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentCardSubscriptionDetailBinding.bind(view)

        // Parsing happens before the status request and populate, since both read detail.
        detail = JsonUtils.fromJson(args.subscription, BrasafenCardSubscriptionDetail::class.java)

        // Reload the card status when the back stack entry carries the flag
        navController.currentBackStackEntry?.savedStateHandle?.get<Boolean>(StringTable.decode(72119))?.let { goToWallet ->
            if (goToWallet) {
                // The id is narrowed with toInt for this call, while the payment history action
                // passes detail.id unconverted.
                showProgress(true)
                BrasafenCardService.getInstance().getCardStatus(detail.id.toInt())
            }
        }

        // The change and cancel-warning actions both navigate with false, and buy plan with true;
        // each serializes the current detail, so a refreshed detail is what gets passed on.
        binding.changeButton.setOnClickListener {
            navController.navigate(
                NavigationActions.toFlagged(
                    JsonUtils.toJson(detail),
                    false
                )
            )
        }

        binding.buyPlanButton.setOnClickListener {
            navController.navigate(
                NavigationActions.toFlagged(
                    JsonUtils.toJson(detail),
                    true
                )
            )
        }

        binding.cancelWarning.setOnClickListener {
            navController.navigate(
                NavigationActions.toFlagged(
                    JsonUtils.toJson(detail),
                    false
                )
            )
        }

        binding.addMoneyButton.setOnClickListener {
            handleAddMoneyClick()
        }

        binding.paymentHistoryButton.setOnClickListener {
            navController.navigate(NavigationActions.toPaymentHistory(detail.id))
        }

        populate()

        return view
    }

    /**
     * Observing with viewLifecycleOwner runs the callback with the current customer and again on
     * later changes while the view exists. A KYC flag that is null or false posts
     * FeatureFlag(true) instead of showing any options.
     */
    private fun handleAddMoneyClick() {
        hostActivity.customerLive()
            .observe(viewLifecycleOwner,
                Observer { customer: Customer ->
                    if (customer.isCompleteKyc != null && customer.isCompleteKyc) {
                        // Example: KYC true, verification incomplete and not SIGNED posts
                        // KycCompletedEvent and stops; if signedStatus is SIGNED, the sheet opens
                        // even with verification incomplete.
                        if (!CustomerVerificationHelper.isVerificationComplete(customer) && customer.signedStatus != Customer.SignedStatusEnum.SIGNED) {
                            if (customer.signedStatus != Customer.SignedStatusEnum.SIGNED) {
                                EventBus.getDefault().post(KycCompletedEvent())
                            }
                            return@Observer
                        }

                        // The sheet gets four actions in this order: fetch cards, fund via bank
                        // virtual accounts, a plain navigation action, and a centered action that
                        // closes the sliding panel.
                        val dialog = BottomSheetDialog.create(
                            activity,
                            getString(R.string.IPTagAddMoney_text)
                        )
                        dialog.addAction(
                            BottomSheetDialog.ActionBuilder().text(
                                getString(R.string.IPActivitySeparateTitle_title)
                            ).onClickListener {
                                // Progress started here is hidden by
                                // onTopupCreditCardInquiryResponseEvent, whose every branch calls
                                // showProgress(false).
                                showProgress(true)
                                TopUpCardService.getInstance().fetchCards()
                            }.icon(R.drawable.ic_new_IPAssetIdArIconVm_2022).build()
                        )
                        dialog.addAction(
                            BottomSheetDialog.ActionBuilder().text(getString(R.string.txtAddBrasaFenCardWithBank))
                                .onClickListener {
                                    // The customer's virtual accounts travel to the next screen as
                                    // a JSON string.
                                    val listJson =
                                        JsonUtils.toJson(customer.virtualAccounts)
                                    navController.navigate(
                                        NavigationActions.toVirtualAccounts(
                                            listJson
                                        )
                                    )
                                }.icon(R.drawable.ic_IPBackgroundTitle_2022).build()
                        )
                        dialog.addAction(
                            BottomSheetDialog.ActionBuilder().text(getString(R.string.IPTagAddMoneyCard_text))
                                .onClickListener {
                                    navController.navigate(NavigationActions.actionOnly())
                                }.icon(R.drawable.ic_IPBeAbleToBottomPay_2022).build()
                        )
                        // This last action has no icon and uses center gravity with the
                        // ColorIds.actionText color, unlike the three above.
                        dialog.addAction(
                            BottomSheetDialog.ActionBuilder().text(getString(R.string.TxtEnterCardNumber))
                                .onClickListener {
                                    closeSlidingPanel()
                                }.build(), Gravity.CENTER, ColorIds.actionText
                        )
                        dialog.showTransparent(activity)
                    } else {
                        EventBus.getDefault().post(FeatureFlag(true))
                    }
                })
    }

    /**
     * Each visibility is set in both branches because populate reruns on a refreshed detail and
     * must reset views left by the previous state.
     */
    private fun populate() {
        if (CardAccountFilter.isDetailStatusOne(detail)) {
            binding.cancelWarningView.visibility = View.VISIBLE
            binding.cancelWarning.visibility = View.VISIBLE
            binding.cancelWarning.text = detail.warningText
            binding.changeButton.setText(R.string.lblRefresh)
        } else {
            binding.cancelWarning.visibility = View.GONE
            binding.cancelWarningView.visibility = View.GONE
        }

        if (detail.isBuyPlan == true) {
            binding.buyPlanButton.visibility = View.VISIBLE
            binding.buyPlanButton.text = detail.buyPlanText
        } else {
            binding.buyPlanButton.visibility = View.GONE
        }

        // This check is independent of the status-one check, so a detail matching both gets the
        // warning and the recolored expiry date.
        if (CardAccountFilter.isDetailStatusTwo(detail)) {
            binding.expireDate.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.support_100
                )
            )
            binding.changeButton.setText(R.string.lblRefresh)
        }

        binding.planName.text = detail.name
        binding.expireDate.text = detail.description
        binding.currentPlanDesc.text = detail.statusText

        // Every populate call, including reruns after a refresh, asks the session for the account
        // list with false and a CardAccountObserver wrapping this fragment.
        SessionManager.getInstance()
            .loadAccountList(CardAccountObserver(this), false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showNavigationIcon(true, StcBaseFragment.NavIcon.DOWN)
        setTitle(R.string.txtPlanDetails)
    }

    override fun onStart() {
        super.onStart()

        // Registration pairs with the unregister in onStop, so events posted while the fragment is
        // stopped are not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregistering before super.onStop stops events from reaching the fragment once stopping
        // begins.
        EventBus.getDefault().unregister(this)

        super.onStop()
    }

    /**
     * This method listens to responses from the server with the subscription detail. It is
     * executed on the main thread with Subscribe.
     *
     * @param event CardSubscriptionError
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscriptionDetailEvent(event: CardSubscriptionError) {
        showProgress(false)

        // When isSuccessElseShowError returns false, detail and the views keep their previous
        // state.
        if (isSuccessElseShowError(event)) {
            detail = event.subscriptionDetail
            populate()
        }

    }

    /**
     * This method listens to responses from the server.
     *
     * @param event TopUpCardResult
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTopupCreditCardInquiryResponseEvent(event: TopUpCardResult?) {
        if (event != null) {
            //success
            if (event.transaction != null) {
                showProgress(false)
                val transaction =
                    event.transaction
                // CollectionUtils.isEmpty treats a null list as empty, so a transaction without
                // available accounts goes to the top-up transaction screen.
                if (CollectionUtils.isEmpty(transaction.availableAccounts)) {
                    // The nav host controller is looked up by id, and the safe call skips
                    // navigation if none is found.
                    getNavControllerById(R.id.nav_host_fragment)?.navigate(
                        NavigationActions.toTopUpTransaction(
                            JsonUtils.toJson(
                                transaction
                            )
                        )
                    )
                } else {
                    // With accounts available, the transaction JSON is passed together with a key
                    // from StringTable.
                    getNavControllerById(R.id.nav_host_fragment)?.navigate(
                        NavigationActions.toBundle(
                            JsonUtils.toJson(transaction),
                            StringTable.decode(72122)
                        )
                    )
                }
            } else {
                showProgress(false)
                //fail
                postErrorTypeAlerterEvent(event.error)
            }
        } else {
            showProgress(false)
            // A null event carries no error text, so a generic string resource is shown instead.
            postErrorTypeAlerterEvent(getString(R.string.www_2022))
        }
    }

    /**
     * This method listens to the response of accepting the agreement.
     *
     * @param event SimpleException
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAcceptAgreementResponseEvent(event: SimpleException) {
        showProgress(false)

        val exception = event.error

        // A non-null error stops the flow here, and the customer is neither updated nor sent back
        // into the add-money flow.
        if (exception != null) {
            postErrorTypeAlerterEvent(exception)
        } else {
            DialogManager.getInstance().dismissAll(requireContext())

            // Update Current customer
            hostActivity.customerLive().observe(viewLifecycleOwner,
                Observer<Customer> { customer: Customer ->
                    customer.signedStatus = Customer.SignedStatusEnum.SIGNED
                })

            CustomerService.getInstance().updateSetting(false)

            // Running the add-money flow again after signing lets the user continue straight to
            // the funding options.
            handleAddMoneyClick()
        }
    }

    companion object
}
