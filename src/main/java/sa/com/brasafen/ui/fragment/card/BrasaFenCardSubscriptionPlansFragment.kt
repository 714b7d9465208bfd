/*
 * Shows the card's current subscription from a JSON detail navigation argument and lists plans as
 * selectable cards, plus an optional cancel entry. Confirm either opens the cancellation dialog or
 * builds a BrasafenCardSubscriptionUpdate carrying the selected plan id and sends
 * changeSubscription. Results arrive as EventBus events on the main thread while the fragment is
 * started. A CardUpdateResult either moves on to updateSubscription (when isSkip) or navigates
 * onward with detail, update and response as JSON. An AccountSummary fills in the fee account and
 * resends whichever request finishRequest marks as last. Finish and cancel responses navigate with
 * a message or post the error.
 */
package sa.com.brasafen.ui.fragment.card

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.support.CardAccountFilter
import app.support.CardUpdateResult
import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.ColorResolver
import app.support.CancelSubscriptionResponseEvent
import app.support.FragmentFactory
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.BrasafenCardService
import app.support.AccountSummary
import app.support.StringRes
import app.support.StringTable
import app.support.UpdateFinishEvent
import app.support.BrasaFenCardSubscriptionPlansDirections
import app.support.ViewIds

import com.google.android.material.card.MaterialCardView

import io.swagger.client.model.BrasafenCardSubscriptionDetail
import io.swagger.client.model.BrasafenCardSubscriptionPlan
import io.swagger.client.model.BrasafenCardSubscriptionUpdate

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentCardSubscriptionPlansBinding
import sa.com.brasafen.ui.view.BottomSheetDialog
import sa.com.brasafen.ui.view.StcTextView

class BrasaFenCardSubscriptionPlansFragment : StcBaseFragment() {

    // ViewBinding
    private var binding: FragmentCardSubscriptionPlansBinding by FragmentFactory.newFragmentHelper(this)

    /**
     * The plan whose card was last tapped; while null and cancel is not chosen, confirm does
     * nothing.
     */
    private var selectedPlan: BrasafenCardSubscriptionPlan? = null
    private var detail: BrasafenCardSubscriptionDetail? = null
    /**
     * Created on confirm and later given a fee account. An AccountSummary event needs confirm to
     * have created it first.
     */
    private var update: BrasafenCardSubscriptionUpdate? = null
    /**
     * False after changeSubscription and true after updateSubscription, so an account selection
     * resends the same step.
     */
    private var finishRequest = false
    private var cancelSelected = false

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_card_subscription_plans
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Use View Binding
        binding = FragmentCardSubscriptionPlansBinding.bind(view)

        // Reads the fragment's navigation arguments.
        val fragmentArgs = BrasaFenCardSubscriptionPlansFragmentArgs.fromBundle(requireArguments())
        // Reset on every view creation so a new view starts from the change step.
        finishRequest = false
        // Every later request uses detail!!.id, so the argument must parse to a non-null detail
        // for those calls.
        detail = JsonUtils.fromJson(fragmentArgs.detail, BrasafenCardSubscriptionDetail::class.java)
        val buyPlanClicked = fragmentArgs.buyPlanClicked

        detail?.let { itDetail ->

            binding.currentPlanName.text = itDetail.name
            binding.currentPlanDesc.text = itDetail.description
            // The description takes the highlight colour only when
            // CardAccountFilter.isDetailStatusTwo holds for this detail.
            if (CardAccountFilter.isDetailStatusTwo(itDetail)) {
                binding.currentPlanDesc.setTextColor(
                    ColorResolver.getThemeColor(activity, ColorIds.current_plan_highlight)
                )
            }
            binding.vatText.text = itDetail.vatInfoText

            val availablePlans = itDetail.availablePlans

            availablePlans.let {
                // buyPlanClicked switches the source list from availablePlans to buyPlans. Each
                // entry must be non-null because of plan!!.
                for (plan in if (buyPlanClicked) itDetail.buyPlans else it) {
                    binding.plansLayout.addView(newPlanView(inflater, plan!!))
                }

                // The cancel entry and its description appear only outside buy mode and when
                // isCancelEnabled is true; null counts as false.
                if (!buyPlanClicked && itDetail.isCancelEnabled != null && itDetail.isCancelEnabled) {
                    //cancel option, if available
                    binding.plansLayout.addView(newCancelView(inflater))
                    binding.cancelDesc.visibility = View.VISIBLE
                    binding.cancelDesc.text = itDetail.cancelInfoText
                } else {
                    binding.cancelDesc.visibility = View.GONE
                }
            }
        }

        // These run after the cards are built. A plan marked isSelected therefore stays
        // highlighted, but selectedPlan is null again until a card is tapped.
        cancelSelected = false
        selectedPlan = null

        // set on click listeners.
        binding.confirmButton.setOnClickListener(ClickListenerWrapper(View.OnClickListener {
            // Cancel is checked first. Otherwise the update carries only the plan id until an
            // account event adds feeAccountId.
            if (cancelSelected) {
                showCancellationDialog()
            } else if (selectedPlan != null) {
                update = BrasafenCardSubscriptionUpdate()
                update!!.planId = (selectedPlan?.id)
                sendUpdateRequest()
            }
        }))

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.card_subscription_plans_title)
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * On success it navigates with the cancelled message and true as the last argument; otherwise
     * the error type is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCancelEvent(event: CancelSubscriptionResponseEvent) {
        showProgress(false)
        if (event.flag) {
            navController.navigate(
                BrasaFenCardSubscriptionPlansDirections
                    .createFlagged(getString(StringRes.subscription_cancelled_message), null, true))
        } else {
            postErrorTypeAlerterEvent(event.errorType)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountSelectedEvent(event: AccountSummary) {
        update!!.feeAccountId = (event.getFirstAccount().id)
        if (finishRequest) {
            sendUpdateFinishRequest()
        } else {
            sendUpdateRequest()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(event: CardUpdateResult) {
        showProgress(false)
        if (isSuccessElseShowError(event)) {
            if (event.response.isSkip) {
                sendUpdateFinishRequest()
            } else {
                navController.navigate(
                    BrasaFenCardSubscriptionPlansDirections
                        .createTriple(JsonUtils.toJson2(detail), JsonUtils.toJson2(update), JsonUtils.toJson2(event.response)))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateFinishEvent(event: UpdateFinishEvent?) {
        showProgress(false)
        if (isSuccessElseShowError(event!!)) {
            navController.navigate(
                BrasaFenCardSubscriptionPlansDirections
                    .createFlagged(getString(StringRes.subscription_updated_message), null, false))
        }
    }

    /**
     * Clears the stroke of every direct child that is a MaterialCardView; children of other types
     * are left as they are.
     */
    private fun unselectAllPlans() {
        val last = binding.plansLayout.childCount - 1
        if (last >= 0) {
            for (i in 0..last) {
                val childView = binding.plansLayout.getChildAt(i)
                if (childView != null) {
                    if (childView is MaterialCardView) {
                        val card = childView
                        card.strokeWidth = 0
                        card.setStrokeColor(null as ColorStateList?)
                        card.invalidate()
                    }
                }
                if (i == last) break
            }
        }
    }

    /**
     * Tapping the cancel entry opens the dialog directly without changing the card selection.
     */
    private fun newCancelView(inflater: LayoutInflater): View {
        val v = inflater.inflate(LayoutIds.item_card_subscription_cancel, binding.plansLayout, false)
        v.setOnClickListener { showCancellationDialog() }
        return v
    }

    /**
     * The plan is stored as the view's tag. Tapping a card clears all strokes and highlights this
     * one. Confirm is shown only for a plan whose isSelected is false, so tapping the current plan
     * hides it.
     */
    private fun newPlanView(inflater: LayoutInflater, plan: BrasafenCardSubscriptionPlan): View {
        val v = inflater.inflate(LayoutIds.item_card_subscription_plan, binding.plansLayout, false)

        v.findViewById<StcTextView>(ViewIds.plan_name_text).text = plan.name
        v.findViewById<StcTextView>(ViewIds.plan_description_text).text = plan.description

        if (plan.isSelected) {
            selectedPlan = plan
            binding.confirmButton.visibility = View.GONE
            setCardViewSelected(v, true)
        }
        v.tag = plan
        v.setOnClickListener {
            unselectAllPlans()
            cancelSelected = false
            setCardViewSelected(v, true)

            if (plan.isSelected) {
                binding.confirmButton.visibility = View.GONE
            } else {
                binding.confirmButton.visibility = View.VISIBLE
            }
            selectedPlan = plan
        }
        return v
    }

    /**
     * Selected cards get a 2-pixel stroke in the selected colour; unselected cards get width 0 and
     * no colour.
     */
    private fun setCardViewSelected(v: View, selected: Boolean) {
        val cardView = v.findViewById<MaterialCardView>(ViewIds.plan_card)

        if (selected) {
            cardView.strokeWidth = 2
            cardView.setStrokeColor(
                ColorResolver.getColor(
                    context, ColorIds.plan_selected_stroke
                )
            )
        } else {
            cardView.strokeWidth = 0
            cardView.setStrokeColor(null as ColorStateList?)
        }
    }

    /**
     * Marks the change step before sending; progress is hidden again by onUpdateEvent.
     */
    private fun sendUpdateRequest() {
        finishRequest = false
        showProgress(true)
        BrasafenCardService.getInstance().changeSubscription(detail!!.id, update)
    }

    /**
     * Marks the finish step, so a later account event repeats this call; onUpdateFinishEvent hides
     * progress.
     */
    private fun sendUpdateFinishRequest() {
        finishRequest = true
        showProgress(true)
        BrasafenCardService.getInstance().updateSubscription(detail!!.id, update)
    }

    /**
     * Taps are told apart by comparing the view tag with two StringTable entries. One only
     * dismisses the dialog. The other dismisses it, shows progress and calls fetchSubscriptionPlan
     * with the detail id.
     */
    private fun showCancellationDialog() {
        val dialog = BottomSheetDialog.create(activity)

        val title = getString(StringRes.cancel_subscription_title)
        val message = getString(StringRes.cancel_subscription_message)
        val sureBtn = getString(StringRes.cancel_subscription_confirm)
        val notNowBtn = getString(StringRes.not_now)

        dialog.addFullAction(
            BottomSheetDialog.ActionBuilder()
                .onClickListener(ClickListenerWrapper(View.OnClickListener { v ->
                    if (v != null) {
                        if (v.tag == StringTable.decode(76120)) {
                            dialog.dismiss()
                        } else if (v.tag == StringTable.decode(76121)) {
                            dialog.dismiss()
                            showProgress(true)
                            BrasafenCardService.getInstance().fetchSubscriptionPlan(detail!!.id)
                        }
                    }
                }))
                .build(),
            title, message, sureBtn, notNowBtn
        )
        dialog.showTransparent(activity)
        dialog.show()
    }
}
