/*
 * An abstract screen for choosing a card subscription plan, with an optional promo code;
 * subclasses supply the plan data and handle the chosen result. onCreateView builds the texts,
 * buttons and promo field, then initPage fills the plan list from availableSubscriptionPlans.
 * Apply and Continue pass the adapter's selected plan, the typed code and promoCodeApplied to
 * onContinueButtonClicked, but Continue first shows a bottom-sheet warning when active
 * subscriptions exist. A SubscribePlansError event, received only between onStart and onStop,
 * either stores new plans through the subclass and rebuilds the list, or clears the promo state
 * and shows an error. plansLastSelectedIndex carries the chosen row across list rebuilds and view
 * recreation.
 */
package sa.com.brasafen.ui.fragment.card

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import app.support.CardFeeOptionAdapter
import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.ColorRes
import app.support.FragmentFactory
import app.support.LayoutIds
import app.support.LocaleManager
import app.support.InitMessages
import app.support.PromoCodeTextWatcher
import app.support.ShapeDrawableBuilder
import app.support.StringRes
import app.support.StringTable
import app.support.SubscribePlansError
import app.support.ViewIds

import com.google.android.gms.common.util.CollectionUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

import io.swagger.client.model.BrasafenCardSubscribeAvailablePlans
import io.swagger.client.model.BrasafenCardSubscriptionPlan

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentBrasafenCardSubscriptionPlanSelectorBinding

abstract class BrasaFenCardSubscriptionPlanSelectorFragment : StcBaseFragment() {

    /**
     * Assigned in onCreateView; every later use of binding depends on that having run.
     */
    private var binding: FragmentBrasafenCardSubscriptionPlanSelectorBinding by FragmentFactory.newFragmentHelper(this)
    @JvmField
    var promoCodeApplied: Boolean = false
    /**
     * Passed to every new adapter as its starting selection. It is updated by the adapter's
     * selection callback and again in onDestroyView.
     */
    private var plansLastSelectedIndex = 0
    /**
     * Stays null until initPage first runs; the click handlers dereference it with !!.
     */
    private var plansAdapter: CardFeeOptionAdapter? = null

    /**
     * Read again on each use, so after onSetAvailableSubscriptionPlans the page shows whatever
     * this returns at that moment.
     */
    abstract val availableSubscriptionPlans: BrasafenCardSubscribeAvailablePlans

    abstract fun onSetAvailableSubscriptionPlans(availablePlans: BrasafenCardSubscribeAvailablePlans?)

    abstract fun onSelectFromActiveSubscriptionsClicked()

    abstract fun onContinueButtonClicked(
        subscriptionPlan: BrasafenCardSubscriptionPlan?,
        promoCode: String?,
        promoCodeApplied: Boolean
    )

    /**
     * Builds a new adapter on each call, preselecting plansLastSelectedIndex and storing every
     * later selection back into it. Nested scrolling is turned off so the list scrolls with its
     * parent.
     */
    private fun initPage(planList: List<BrasafenCardSubscriptionPlan?>) {
        plansAdapter = CardFeeOptionAdapter(planList, plansLastSelectedIndex) { position -> plansLastSelectedIndex = position }
        binding.plansRecyclerView.setAdapter(plansAdapter)
        binding.plansRecyclerView.setItemAnimator(DefaultItemAnimator())
        binding.plansRecyclerView.setLayoutManager(LinearLayoutManager(activity))
        binding.plansRecyclerView.setNestedScrollingEnabled(false)
        // A null isPromoCodesEnabled counts as false. The promo layout then stays hidden, as it
        // also does for an empty plan list.
        val isPromoSupported = (availableSubscriptionPlans.isPromoCodesEnabled != null && availableSubscriptionPlans.isPromoCodesEnabled)
        binding.promoCodeLayout.setVisibility(if (isPromoSupported && !CollectionUtils.isEmpty(planList)) View.VISIBLE else View.GONE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentBrasafenCardSubscriptionPlanSelectorBinding.bind(root)

        val continueButton = root.findViewById<Button>(ViewIds.continue_button)
        val applyButton = root.findViewById<Button>(ViewIds.apply_button)

        // Both header texts come from InitMessages lookups keyed by StringTable entries.
        binding.plansTitleText.setText(InitMessages.getInstance().getString(StringTable.decode(51254)))
        binding.plansDescriptionText.setText(InitMessages.getInstance().getString(StringTable.decode(51255)))
        binding.vatDescText.setText(availableSubscriptionPlans.vatInfoText)


        // Both backgrounds have the same shape, radius and ripple and differ only in solid colour.
        // The first is applied now, and both go to PromoCodeTextWatcher together with the button.
        val pushButtonBackgroundT = ShapeDrawableBuilder(context).shape(0)
            .cornerRadius(4)
            .solidColorRes(ColorRes.apply_button_background)
            .rippleColorRes(ColorIds.button_ripple)
            .build()

        val pushButtonBackgroundN = ShapeDrawableBuilder(context).shape(0)
            .cornerRadius(4)
            .solidColorRes(ColorRes.apply_button_alternate_background)
            .rippleColorRes(ColorIds.button_ripple)
            .build()
        applyButton.setBackground(pushButtonBackgroundT)

        // Only acts while no promo code has been applied, so it always sends promoCodeApplied as
        // false. After a successful apply, further taps do nothing.
        applyButton.setOnClickListener(ClickListenerWrapper(View.OnClickListener {
            if (!promoCodeApplied) {
                val promocode = binding.promoEditText.getText().toString()
                onContinueButtonClicked(plansAdapter!!.getSelectedPlan(), promocode, promoCodeApplied)
            }
        }))
        // Raises the button above overlapping siblings in its parent so it stays visible and
        // tappable.
        applyButton.bringToFront()

        // The keyboard is hidden first. The warning appears when subscriptions is non-empty and
        // the code is either empty or already applied. For example, with one subscription and an
        // empty field the warning shows. With a typed but unapplied code, the call goes straight
        // to onContinueButtonClicked with false. With no subscriptions, it always goes straight
        // through.
        continueButton.setOnClickListener(ClickListenerWrapper(View.OnClickListener {
            hideKeyboard()
            val promocode = binding.promoEditText.getText().toString()
            if (!CollectionUtils.isEmpty(availableSubscriptionPlans.subscriptions)
                && (TextUtils.isEmpty(promocode) || promoCodeApplied)
            ) {
                showActiveSubscriptionWarning()
            } else {
                onContinueButtonClicked(plansAdapter!!.getSelectedPlan(), promocode, promoCodeApplied)
            }
        }))

        // In right-to-left locales the promo text is aligned right.
        if (LocaleManager.isDefaultRtl()) {
            binding.promoEditText.setGravity(Gravity.RIGHT)
        }
        binding.promoEditText.addTextChangedListener(
            PromoCodeTextWatcher(
                this,
                applyButton,
                pushButtonBackgroundT,
                pushButtonBackgroundN
            )
        )
        val plans = availableSubscriptionPlans.plans
        initPage(plans)

        return root
    }

    /**
     * Runs on the main thread. With plans present, it marks the code as applied and hands the
     * plans to the subclass before rebuilding the list from availableSubscriptionPlans. Otherwise
     * it resets the flag, replaces the promo text with a StringTable entry and posts the event's
     * error type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAvailableSubscriptionPlansResponseEvent(event: SubscribePlansError) {
        showProgress(false)
        if (event.plans != null) {
            promoCodeApplied = true
            onSetAvailableSubscriptionPlans(event.plans)
            val plans = availableSubscriptionPlans.plans
            initPage(plans)
        } else {
            promoCodeApplied = false
            binding.promoEditText.setText(StringTable.decode(51252))
            postErrorTypeAlerterEvent(event.errorType)
        }
    }

    /**
     * Both sheet actions dismiss the dialog before calling the subclass. One opens the choice
     * among active subscriptions. The other continues with the current selection, code and flag.
     */
    private fun showActiveSubscriptionWarning() {
        val detailDialog: BottomSheetDialog = BottomSheetDialog(requireContext())

        val bottomSheetView: View =
            LayoutInflater.from(requireContext()).inflate(
                LayoutIds.bottom_sheet_active_subscription_warning, binding.getRoot(), false
            )

        val messageTextView = bottomSheetView.findViewById<TextView>(ViewIds.warning_message_text)
        messageTextView.setText(availableSubscriptionPlans.getSubscriptionSlotAvailableWarningText())
        val selectFromActiveSubscriptions =
            bottomSheetView.findViewById<View>(ViewIds.select_from_active_subscriptions)
        selectFromActiveSubscriptions.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                detailDialog.dismiss()
                onSelectFromActiveSubscriptionsClicked()
            }
        })

        val btnContinueAnyway =
            bottomSheetView.findViewById<View>(ViewIds.continue_anyway_button)
        btnContinueAnyway.setOnClickListener(
            ClickListenerWrapper(View.OnClickListener {
                detailDialog.dismiss()
                onContinueButtonClicked(
                    plansAdapter!!.getSelectedPlan(),
                    binding.promoEditText.getText().toString(),
                    promoCodeApplied
                )
            })
        )

        detailDialog.setContentView(bottomSheetView)
        // The Material bottom-sheet container is looked up once the dialog is showing. The ?.
        // skips recolouring if no such view is found.
        detailDialog.setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(dialog: DialogInterface) {
                val bottomSheet =
                    detailDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

                bottomSheet?.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        ColorIds.bottom_sheet_background
                    )
                )
            }
        })
        detailDialog.show()
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_brasafen_card_subscription_plan_selector
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, StcBaseFragment.NavIcon.BACK)
        setTitle(StringRes.subscription_plan_selector_title)
    }

    /**
     * Registration here and removal in onStop limit event delivery to the started state.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Saves the adapter's current row before the view goes, so the next initPage preselects it
     * again.
     */
    override fun onDestroyView() {
        plansLastSelectedIndex = plansAdapter!!.getSelectedPosition()
        super.onDestroyView()
    }
}
