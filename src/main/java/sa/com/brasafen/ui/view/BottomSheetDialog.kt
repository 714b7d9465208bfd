/*
 * Wraps a Material bottom sheet dialog whose content view holds a vertical LinearLayout, and
 * builds its content from a set of add and show methods. The companion create factory makes the
 * dialog, sets its content view, finds the root layout and optional title, and returns the
 * wrapper. Callers then call one or more builder methods, each of which inflates a row or panel,
 * fills it from its arguments, wires click handlers and appends it to the root layout; show or
 * showTransparent then displays it. Click handlers either dismiss the sheet and then forward to an
 * Action's listener, or set a string tag on the clicked view so one shared listener can tell which
 * button fired. Action and ActionBuilder carry the icon, text and listener, with -1 marking an
 * unset resource id.
 */
package sa.com.brasafen.ui.view

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import app.support.AccountSelectorAdapter
import app.support.AppModeConstants
import app.support.ClearBalanceMethodAdapter
import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.ColorRes
import app.support.ColorResolver
import app.support.DrawableRes
import app.support.LayoutIds
import app.support.SelectItemAdapter
import app.support.ItemSelectedEvent
import app.support.StringRes
import app.support.StringTable
import app.support.ThemeDrawables
import app.support.UrlOpener
import app.support.VerifyPhoneOptionsAdapter
import app.support.ViewIds
import app.support.loadImage

import com.badoo.mobile.util.WeakHandler
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.swagger.client.model.AvailableServiceOption
import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.CustomerCloseWalletResponse
import io.swagger.client.model.CustomerMobileVerificationOption
import io.swagger.client.model.CustomerVerificationPopup
import io.swagger.client.model.MainAction
import io.swagger.client.model.SecondaryAction
import io.swagger.client.model.SelectItem
import io.swagger.client.models.CardCampaignInfo
import io.swagger.client.models.CustomerIDExpiryPopup

import org.greenrobot.eventbus.EventBus

import sa.com.brasafen.databinding.AgreeToUpdatedTermsAndConditionsBottomDialogBinding
import sa.com.brasafen.databinding.BalanceInfoBottomDialogBinding
import sa.com.brasafen.databinding.BankMigrationNotificationBottomDialogBinding
import sa.com.brasafen.databinding.ClearBalanceMethodsBottomDialogBinding
import sa.com.brasafen.databinding.ItemBottomDialogBinding
import sa.com.brasafen.databinding.ItemBottomRoundedOptionDialogBinding
import sa.com.brasafen.databinding.ItemBottomdialogCommonSelectorBinding
import sa.com.brasafen.databinding.ItemBottomdialogInformationBinding
import sa.com.brasafen.databinding.ItemBottomdialogRemoveAccountBinding
import sa.com.brasafen.databinding.ItemRiyadhSeasonBottomDialogBinding
import sa.com.brasafen.databinding.NoticePendingItemsBottomDialogBinding
import sa.com.brasafen.databinding.PhoneNumberVerificationOptionsBottomDialogBinding
import sa.com.brasafen.databinding.RiyadhSeasonCahsbackBottomDialogBinding
import sa.com.brasafen.databinding.SpinningGameAmountActionBottomSheetBinding
import sa.com.brasafen.databinding.VerifiyYourAccountBottomDialogBinding

/**
 * Both fields start null and are assigned only inside create, so an instance made with the bare
 * constructor throws on the first builder method that uses rootLayout!!, and on show or dismiss.
 */
class BottomSheetDialog {
    /**
     * Underlying Material dialog; show and dismiss dereference it with !!, while click handlers
     * use ?. and so do nothing if it is null.
     */
    private var mBottomSheetDialog: com.google.android.material.bottomsheet.BottomSheetDialog? = null

    /**
     * Container every builder method appends to, looked up by ViewIds.rootLayout after the content
     * view is set. Rows appear in the order the builder methods are called.
     */
    private var rootLayout: LinearLayout? = null

    /**
     * Sets the button label from the action, and gives only the CLOSEACCOUNT type the tinted
     * destructive background; every other type keeps the background from the layout.
     */
    private fun popUpMainAction(mainAction: MainAction, mainActionBtn: StcButton) {
        mainActionBtn.text = mainAction.title
        if (mainAction.mainActionType == MainAction.MainActionTypeEnum.CLOSEACCOUNT) {
                mainActionBtn.background = ThemeDrawables.createTintedBackground(ColorIds.destructiveAction)
        }
    }

    /**
     * Colors the secondary label by action type; only CALLCUSTOMERSERVICE can reveal the icon, and
     * unlisted types leave the text view's default color.
     */
    private fun popUpSecondaryAction(
        secondaryAction: SecondaryAction,
        secondaryActionTv: StcTextView,
        actionIcon: ImageView
    ) {
        secondaryActionTv.text = secondaryAction.title
        when (secondaryAction.secondryActionType) {
            SecondaryAction.SecondryActionTypeEnum.DISMISS -> secondaryActionTv.setTextColor(
                ColorResolver.getColor(secondaryActionTv.context, ColorRes.secondaryActionText)
            )
                // Close-account secondary actions use the destructive color, the same color
                // popUpMainAction uses for its close-account background.
                SecondaryAction.SecondryActionTypeEnum.CLOSEACCOUNT -> {
                    secondaryActionTv.setTextColor(
                        ContextCompat.getColor(
                            secondaryActionTv.context,
                            ColorIds.destructiveAction
                        )
                    )
                }
            SecondaryAction.SecondryActionTypeEnum.CALLCUSTOMERSERVICE -> {
                secondaryActionTv.setTextColor(
                    ContextCompat.getColor(
                        secondaryActionTv.context,
                        ColorRes.secondaryActionText
                    )
                )
                // The icon is loaded and made visible only when the URL is neither blank nor equal
                // to the fixed table string; otherwise the ImageView keeps the visibility set in
                // the layout.
                if (!secondaryAction.iconUrl.isNullOrBlank() && secondaryAction.iconUrl != StringTable.decode(
                        44243)) {
                    actionIcon.loadImage(secondaryAction.iconUrl)
                    actionIcon.visibility = View.VISIBLE
                }
            }
            else -> {

            }
        }
    }

    /**
     * Tags the clicked view first so the shared listener can read which button fired, then calls
     * the listener synchronously. The sheet is not dismissed here; a null Action or a null
     * listener leaves only the tag set.
     */
    private fun setAction(onClickListener: Action?, action: View, tag: String) {
        action.tag = tag
        onClickListener?.onClickListener?.onClick(action)
    }

    /**
     * Shows a titled list of accounts and passes the tapped account to the callback. Unlike
     * addCommonSelectorAction, the sheet stays open after a tap, so the caller must dismiss it.
     */
    fun addAccountSelectorActions(
            onClickListener: (CustomerAccount) -> Unit,
            actionItems: List<CustomerAccount>?,
            title: String?,
            description: String
    ) {
        // Throws if create did not set rootLayout. Inflating with rootLayout as parent and
        // attachToRoot false gives the row the LinearLayout's layout params, and the addView at
        // the end is the only attach.
        val layout = rootLayout!!
        val context = layout.context
        val layoutBinding = ItemBottomdialogCommonSelectorBinding.inflate(
                LayoutInflater.from(context),
                rootLayout, false
        )
        layoutBinding.titleText.text = title
        layoutBinding.root.setBackgroundColor(ColorResolver.getColor(context, ColorRes.sheetBackground))
        layoutBinding.root.background =
                ThemeDrawables.createTintedBackground(ColorRes.sheetBackground)
        // An empty description hides the text view instead of leaving a blank line under the
        // title.
        if (description.isNotEmpty()) {
            layoutBinding.descriptionText.text = description
            layoutBinding.descriptionText.visibility = View.VISIBLE
        } else {
            layoutBinding.descriptionText.visibility = View.GONE
        }

        val mAdapter = AccountSelectorAdapter(actionItems) { selectItem ->
            onClickListener(selectItem)
        }
        layoutBinding.recyclerView.apply {
            adapter = mAdapter
            itemAnimator = DefaultItemAnimator()
            layoutManager = LinearLayoutManager(context)
        }

        rootLayout?.addView(layoutBinding.root)
    }

    /**
     * Adds a single tappable row with an optional icon and a title. A tap closes the sheet before
     * the listener runs, so the listener sees a dismissed dialog.
     */
    fun addAction(action: Action) {
        val layout = rootLayout!!
        val context = layout.context
        val layoutBinding = ItemBottomDialogBinding.inflate(
            LayoutInflater.from(context), rootLayout, false
        )
        layoutBinding.root.setBackgroundColor(ColorResolver.getColor(context, ColorRes.sheetBackground))
        layoutBinding.root.background =
            ThemeDrawables.createTintedBackground(ColorRes.sheetBackground)
        // -1 is ActionBuilder's default for an unset icon; in that case the ImageView is hidden so
        // the title moves to the row's edge.
        if (action.iconDrawableResId != -1) {
            layoutBinding.actionIcon.setImageResource(action.iconDrawableResId)
        } else {
            layoutBinding.actionIcon.visibility = View.GONE
        }
        // A text resource takes precedence over actionText: an Action built with text(id) and
        // text("x") shows the resource string.
        if (action.textResourceId != -1) {
            layoutBinding.actionTitle.setText(action.textResourceId)
        } else {
            layoutBinding.actionTitle.text = action.actionText
        }
        layoutBinding.root.setOnClickListener {
            mBottomSheetDialog?.dismiss()
            action.onClickListener?.onClick(it)
        }
        rootLayout?.addView(layoutBinding.root)
    }

    /**
     * Same row as addAction without the tinted background. The gravity goes to the title, and
     * color is resolved as a theme attribute through getThemeColor, not as a color resource id.
     */
    fun addAction(action: Action, gravity: Int, color: Int) {
        val layout = rootLayout!!
        val context = layout.context
        val layoutBinding = ItemBottomDialogBinding.inflate(
            LayoutInflater.from(context), rootLayout, false
        )
        if (action.iconDrawableResId != -1) {
            layoutBinding.actionIcon.setImageResource(action.iconDrawableResId)
        } else {
            layoutBinding.actionIcon.visibility = View.GONE
        }
        if (action.textResourceId != -1) {
            layoutBinding.actionTitle.setText(action.textResourceId)
        } else {
            layoutBinding.actionTitle.text = action.actionText
        }
        layoutBinding.actionTitle.gravity = gravity
        layoutBinding.actionTitle.setTextColor(ColorResolver.getThemeColor(context, color))

        layoutBinding.root.setOnClickListener {
            mBottomSheetDialog?.dismiss()
            action.onClickListener?.onClick(it)
        }
        rootLayout?.addView(layoutBinding.root)
    }

    /**
     * Adds a text-only button row whose root view carries the given tag. Because the click
     * listener is on the root, the view passed to the listener is that tagged root, so one
     * listener can serve several rows.
     */
    fun addActionButtonWithTag(action: Action, tag: String) {
        val layout = rootLayout!!
        val context = layout.context
        val layoutBinding = ItemRiyadhSeasonBottomDialogBinding.inflate(
            LayoutInflater.from(context), rootLayout, false
        )
        layoutBinding.root.setBackgroundColor(ColorResolver.getColor(context, ColorRes.sheetBackground))
        layoutBinding.root.background =
            ThemeDrawables.createTintedBackground(ColorRes.sheetBackground)
        layoutBinding.root.tag = tag

        if (action.textResourceId != -1) {
            layoutBinding.actionTitle.setText(action.textResourceId)
        } else {
            layoutBinding.actionTitle.text = action.actionText
        }
        // Overrides the title's text appearance with the shared action-button style after the text
        // is set.
        layoutBinding.actionTitle.setTextAppearance(AppModeConstants.actionButtonTitle)

        layoutBinding.root.setOnClickListener {
            mBottomSheetDialog?.dismiss()
            action.onClickListener?.onClick(it)
        }
        rootLayout?.addView(layoutBinding.root)
    }

    /**
     * Adds a row with an icon, title and a right-hand description string; an empty string hides
     * the description view.
     */
    fun addActionRoundOption(action: Action, rightView: String) {
        val layout = rootLayout!!
        val layoutBinding = ItemBottomRoundedOptionDialogBinding.inflate(
            LayoutInflater.from(layout.context), rootLayout, false
        )
        if (action.iconDrawableResId != -1) {
            layoutBinding.actionIcon.setImageResource(action.iconDrawableResId)
        } else {
            layoutBinding.actionIcon.visibility = View.GONE
        }
        if (action.textResourceId != -1) {
            layoutBinding.actionTitle.setText(action.textResourceId)
        } else {
            layoutBinding.actionTitle.text = action.actionText
        }

        if (rightView.isNotEmpty()) {
            layoutBinding.actionDescription.text = rightView

        } else {
            layoutBinding.actionDescription.visibility = View.GONE
        }

        layoutBinding.root.setOnClickListener {
            mBottomSheetDialog?.dismiss()
            action.onClickListener?.onClick(it)
        }
        rootLayout?.addView(layoutBinding.root)
    }

    /**
     * Lists SelectItems with selectedItem marked by the adapter. Negative positions from the
     * adapter are ignored; otherwise the listener gets the item at that position and only then is
     * the sheet dismissed.
     */
    fun addCommonSelectorAction(
        actionItems: List<SelectItem>,
        selectedItem: String?,
        title: String?,
        onClickListener: SelectItemListener
    ) {
        val layout = rootLayout!!
        val context = layout.context
        val layoutBinding = ItemBottomdialogCommonSelectorBinding.inflate(
            LayoutInflater.from(context),
            rootLayout, false
        )
        layoutBinding.titleText.text = title
        layoutBinding.root.setBackgroundColor(ColorResolver.getColor(context, ColorRes.sheetBackground))
        layoutBinding.root.background =
            ThemeDrawables.createTintedBackground(ColorRes.sheetBackground)

        val mAdapter = SelectItemAdapter(actionItems, selectedItem) { position ->
            if (position >= 0) {
                onClickListener.onItemSelected(actionItems[position])
                mBottomSheetDialog?.dismiss()
            }
        }
        layoutBinding.recyclerView.apply {
            adapter = mAdapter
            itemAnimator = DefaultItemAnimator()
            layoutManager = LinearLayoutManager(context)
        }

        rootLayout?.addView(layoutBinding.root)
    }

    /**
     * Same selector as the overload above, but the selection is delivered through the default
     * EventBus rather than a direct callback, so the result reaches only subscribers registered
     * for ItemSelectedEvent.
     */
    fun addCommonSelectorAction(
        onClickListener: Action?,
        actionItems: List<SelectItem>,
        selectedItem: String?,
        title: String?
    ) {
        val layout = rootLayout!!
        val context = layout.context
        val layoutBinding = ItemBottomdialogCommonSelectorBinding.inflate(
            LayoutInflater.from(context),
            rootLayout, false
        )
        layoutBinding.titleText.text = title
        layoutBinding.root.setBackgroundColor(ColorResolver.getColor(context, ColorRes.sheetBackground))
        layoutBinding.root.background =
            ThemeDrawables.createTintedBackground(ColorRes.sheetBackground)
        val mAdapter = SelectItemAdapter(actionItems, selectedItem) { position ->
            if (position >= 0) {
                // The post and the dismiss run 250 ms after the tap on a WeakHandler, so the
                // item's pressed state can show before the sheet closes.
                WeakHandler().postDelayed({
                    try {
                        // Any Exception from building or posting the event is recorded to
                        // Crashlytics instead of propagating, and the finally block closes the
                        // sheet whether or not posting succeeded.
                        try {
                            // The event carries the chosen item, a fixed 0 and a fixed table
                            // string; subscribers get the SelectItem itself, not its position.
                            EventBus.getDefault().post(
                                ItemSelectedEvent(
                                    actionItems[position], 0, StringTable.decode(
                                        44234
                                    )
                                )
                            )
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    } finally {
                        mBottomSheetDialog?.dismiss()
                    }
                }, 250)
            }
        }
        layoutBinding.recyclerView.apply {
            adapter = mAdapter
            itemAnimator = DefaultItemAnimator()
            layoutManager = LinearLayoutManager(context)
        }

        rootLayout?.addView(layoutBinding.root)
    }

    /**
     * Confirmation panel with a remove and a keep button. Remove tags the view and forwards to
     * removeAction without dismissing, so that listener must close the sheet; keep tags the view
     * and dismisses without calling any listener.
     */
    fun addFullAction(
        removeAction: Action, title: String?,
        description: String?, removeText: String?, cancelText: String?
    ) {
        val layout = rootLayout!!
        val context = layout.context
        val layoutBinding = ItemBottomdialogRemoveAccountBinding.inflate(
            LayoutInflater.from(context),
            rootLayout, false
        )
        layoutBinding.root.setBackgroundColor(ColorResolver.getColor(context, ColorRes.sheetBackground))
        layoutBinding.root.background =
            ThemeDrawables.createTintedBackground(ColorRes.sheetBackground)
        layoutBinding.removeTitleTextView.text = title
        layoutBinding.removeDescriptionTextView.text = description
        layoutBinding.keepButton.text = cancelText
        layoutBinding.removeButton.text = removeText
        layoutBinding.removeButton.setBackgroundColor(
            ColorResolver.getColor(context, ColorRes.removeButtonBackground)
        )
        layoutBinding.removeButton.background =
            ThemeDrawables.createTintedBackground(ColorRes.removeButtonBackground)
        // The remove tag lets removeAction's listener distinguish this click if it is shared with
        // other buttons.
        layoutBinding.removeButton.setOnClickListener {
            it.tag = StringTable.decode(44239)
            removeAction.onClickListener?.onClick(it)
        }
        // This tag is set on the keep button but no listener is called, so the tag is only visible
        // to code that inspects the button later.
        layoutBinding.keepButton.setOnClickListener {
            it.tag = StringTable.decode(44241)
            mBottomSheetDialog?.dismiss()
        }
        rootLayout?.addView(layoutBinding.root)
    }

    /**
     * Information panel with an image, title, description and one button that only dismisses.
     * imgId is passed to setImageResource, so it must be a valid drawable resource id.
     */
    fun addInformationAction(
        title: String?,
        description: String?,
        btnText: String?,
        imgId: Int
    ) {
        val layout = rootLayout!!
        val context = layout.context
        val layoutBinding = ItemBottomdialogInformationBinding.inflate(
            LayoutInflater.from(context),
            rootLayout, false
        )
        layoutBinding.root.setBackgroundColor(ColorResolver.getColor(context, ColorRes.sheetBackground))
        layoutBinding.root.background =
            ThemeDrawables.createTintedBackground(ColorRes.sheetBackground)
        layoutBinding.titleTextView.text = title
        layoutBinding.descriptionTextView.text = description
        layoutBinding.okButton.text = btnText
        layoutBinding.image.setImageResource(imgId)
        layoutBinding.okButton.setOnClickListener { mBottomSheetDialog?.dismiss() }
        rootLayout?.addView(layoutBinding.root)
    }

    /**
     * Throws if the wrapper was not made by create.
     */
    fun dismiss() {
        mBottomSheetDialog!!.dismiss()
    }

    /**
     * Applies the direction to ViewIds.itemContainer in every child from index 1 on, leaving the
     * first child unchanged; with three children, indices 1 and 2 are updated. Each of those
     * children must contain that id, or the property assignment on the missing view throws.
     */
    fun setLayoutDirection(direction: Int) {
        val childCount = rootLayout!!.childCount
        for (i in 1 until childCount) {
            rootLayout!!.getChildAt(i).findViewById<View>(ViewIds.itemContainer).layoutDirection =
                direction
        }
    }

    /**
     * Throws if the wrapper was not made by create; call it after the builder methods so the
     * content is in place when the sheet opens.
     */
    fun show() {
        mBottomSheetDialog!!.show()
    }

    /**
     * Fills the three balance values and formats monthName into the description resource; the
     * values are shown as given, so the caller does any currency formatting.
     */
    fun showBalanceInfo(
        action: Action?,
        availableBalance: String,
        totalBalance: String,
        remainingRechargeLimit: String,
        monthName: String
    ) {
        val layout = rootLayout!!
        val context = layout.context
        val layoutBinding = BalanceInfoBottomDialogBinding.inflate(
            LayoutInflater.from(context),
            rootLayout, false
        )

        layoutBinding.availableBalanceText.valueText = availableBalance
        layoutBinding.totalBalanceText.valueText = totalBalance
        layoutBinding.remainingRechargeLimitText.valueText = remainingRechargeLimit
        layoutBinding.description.text = context.getString(
            StringRes.balanceInfoDescription, monthName
        )

        rootLayout?.addView(layoutBinding.root)
    }

    /**
     * Expands the sheet fully and forwards verify-button taps to the action without a tag and
     * without dismissing.
     */
    fun showBankMigrationNotificationDialogue(action: Action?) {
        val layout = rootLayout!!
        val context = layout.context
        val layoutBinding = BankMigrationNotificationBottomDialogBinding.inflate(
            LayoutInflater.from(context),
            rootLayout, false
        )
        // Setting the behavior state before show makes the sheet open expanded rather than at its
        // peek height.
        mBottomSheetDialog?.behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)

        layoutBinding.verifyButton.setOnClickListener {
            val onClickListener = action?.onClickListener
            onClickListener?.onClick(it)
        }

        rootLayout?.addView(layoutBinding.root)
    }

    /**
     * Builds a notice from the close-wallet response; the main and secondary actions are styled
     * only when present, otherwise the buttons keep their layout text and styling. Both buttons
     * reach the same listener through setAction, each with its own tag.
     */
    fun showCloseWalletDialogs(
        response: CustomerCloseWalletResponse,
        onClickListener: Action?
    ) {
        val layout = rootLayout
        val layoutBinding = NoticePendingItemsBottomDialogBinding.inflate(
            LayoutInflater.from(layout?.context),
            rootLayout, false
        )
        layoutBinding.sheetTitle.text = response.title
        layoutBinding.sheetDescription.text = response.description
        response.mainAction?.let {
            popUpMainAction(
                it,
                layoutBinding.continueButton
            )
        }
        response.secondaryAction?.let {
            popUpSecondaryAction(
                it,
                layoutBinding.secondaryButton,
                layoutBinding.icon
            )
        }
        layoutBinding.continueButton.setOnClickListener {
            setAction(
                onClickListener,
                it,
                StringTable.decode(44246)
            )
        }
        layoutBinding.secondaryButton.setOnClickListener {
            setAction(
                onClickListener,
                it,
                StringTable.decode(44248)
            )
        }

        rootLayout?.addView(layoutBinding.root)
    }

    /**
     * Lists the available clear-balance methods and wires continue and secondary buttons with
     * distinct tags. Taps on a method go straight from the adapter's callback to the listener
     * without setAction, so no tag is applied here.
     */
    fun showMethodsToClearAllBalanceDialog(
        methods: List<AvailableServiceOption>,
        response: CustomerCloseWalletResponse,
        onClickListener: Action?
    ) {
        val layout = rootLayout
        val layoutBinding = ClearBalanceMethodsBottomDialogBinding.inflate(
            LayoutInflater.from(layout?.context),
            rootLayout, false
        )

        layoutBinding.selectTitle.text = response.title
        // The adapter's callback value is handed directly to onClick, so the listener receives
        // whatever view the adapter reports.
        val adapter = ClearBalanceMethodAdapter {
            onClickListener?.onClickListener?.onClick(it)
        }

        layoutBinding.methodsRecycleView.adapter = adapter
        response.mainAction?.let {
            popUpMainAction(
                it,
                layoutBinding.continueButton
            )
        }
        response.secondaryAction?.let {
            popUpSecondaryAction(
                it,
                layoutBinding.secondaryButton,
                layoutBinding.icon
            )
        }
        // Submitted after the adapter is attached so the list is shown through the recycler's
        // ListAdapter.
        adapter.submitList(methods)
        // The handler is on secondaryButtonLayout, not secondaryButton, so the tag goes on the
        // container view and the whole container is tappable.
        layoutBinding.secondaryButtonLayout.setOnClickListener {
            setAction(
                onClickListener,
                it,
                StringTable.decode(44251)
            )
        }
        layoutBinding.continueButton.setOnClickListener {
            setAction(
                onClickListener,
                it,
                StringTable.decode(44253)
            )
        }

        rootLayout?.addView(layoutBinding.root)
    }

    /**
     * Reuses the notice layout with fixed string resources; only the continue button is wired, and
     * the secondary button keeps what the layout defines.
     */
    fun showPendingItemsDialog(removeAction: Action?) {
        val layout = rootLayout
        val layoutBinding = NoticePendingItemsBottomDialogBinding.inflate(
            LayoutInflater.from(layout?.context),
            rootLayout, false
        )
        layoutBinding.sheetTitle.setText(StringRes.pendingItemsTitle)
        layoutBinding.sheetDescription.setText(StringRes.pendingItemsDescription)
        layoutBinding.continueButton.setText(StringRes.pendingItemsContinue)
        layoutBinding.continueButton.setOnClickListener {
            setAction(
                removeAction,
                it,
                StringTable.decode(44255)
            )
        }

        rootLayout?.addView(layoutBinding.root)
    }

    /**
     * Lets the user pick a verification option, enables the verify button on a pick, and sends the
     * chosen option as the tag of the verify click.
     */
    fun showPhoneNumberVerificationOptionsDialog(
        options: List<CustomerMobileVerificationOption>,
        onClickListener: Action?
    ) {
        val layout = rootLayout
        val layoutBinding = PhoneNumberVerificationOptionsBottomDialogBinding.inflate(
            LayoutInflater.from(layout?.context),
            rootLayout, false
        )
        // targetOption is captured by both lambdas, so the verify click reads the latest pick:
        // choosing verify and then change sends the change tag. Before any pick the fixed default
        // string is sent, if the layout leaves the button enabled.
        var targetOption = StringTable.decode(44322)
        val adapter = VerifyPhoneOptionsAdapter { option ->
            when (option) {
                CustomerMobileVerificationOption.OptionTypeEnum.MOBILENUMBERCHANGE -> {
                    targetOption = StringTable.decode(44260)
                    layoutBinding.verifyButton.isEnabled = true
                }
                CustomerMobileVerificationOption.OptionTypeEnum.MOBILENUMBERVERIFY -> {
                    targetOption = StringTable.decode(44259)
                    layoutBinding.verifyButton.isEnabled = true
                }
            }
        }

        layoutBinding.optionsRecyclerView.adapter = adapter
        adapter.submitList(options)
        layoutBinding.verifyButton.setOnClickListener {
            setAction(
                onClickListener,
                it,
                targetOption
            )
        }

        rootLayout?.addView(layoutBinding.root)
    }

    /**
     * Reuses the terms layout to ask for an ID renewal, hiding its end-date view. The verify
     * button tags the view and forwards without dismissing.
     */
    fun showRenewID(popup: CustomerIDExpiryPopup, action: Action?) {
        val layout = rootLayout!!
        val layoutBinding = AgreeToUpdatedTermsAndConditionsBottomDialogBinding.inflate(
            LayoutInflater.from(layout.context),
            rootLayout, false
        )
        layoutBinding.descriptionTitle.text = popup.title
        layoutBinding.description.text = popup.description
        layoutBinding.verifyButton.text = popup.actionTitle
        layoutBinding.endDate.visibility = View.GONE
        // A blank URL or one equal to the fixed table string shows the bundled placeholder instead
        // of loading a remote image.
        if (popup.iconUrl.isNullOrBlank() || popup.iconUrl == StringTable.decode(
                44325)
        ) {
            layoutBinding.image.setImageResource(DrawableRes.renewIdPlaceholder)
        } else {
            popup.iconUrl?.let { layoutBinding.image.loadImage(it) }
        }

        layoutBinding.verifyButton.setOnClickListener {
            it.tag = StringTable.decode(44263)
            action?.onClickListener?.onClick(it)
        }

        rootLayout?.addView(layoutBinding.root)
    }

    /**
     * Campaign cashback panel; expands the sheet and forwards verify taps without a tag and
     * without dismissing.
     */
    fun showRiyadhSeasonCashback(info: CardCampaignInfo, action: Action?) {
        val layout = rootLayout!!
        val context = layout.context
        val layoutBinding = RiyadhSeasonCahsbackBottomDialogBinding.inflate(
            LayoutInflater.from(context),
            rootLayout, false
        )
        mBottomSheetDialog?.behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        layoutBinding.descriptionTitle.text = info.title
        layoutBinding.description.text = info.description

        // A blank terms title hides the link entirely; otherwise a tap opens the terms URL, and
        // only when that URL is non-null.
        if (info.termsAndConditionsTitle.isNullOrBlank()) {
            layoutBinding.termsAndConditions.visibility = View.GONE
        } else {
            layoutBinding.termsAndConditions.text = info.termsAndConditionsTitle
            layoutBinding.termsAndConditions.setOnClickListener(ClickListenerWrapper {
                info.termsAndConditionsUrl?.let { url ->
                    UrlOpener.openUrl(context, url)
                }
            })
        }

        layoutBinding.verifyButton.setOnClickListener {
            action?.onClickListener?.onClick(it)
        }

        rootLayout?.addView(layoutBinding.root)
    }

    /**
     * Shows the sheet with Material's design_bottom_sheet container made transparent, so only the
     * inflated rows draw a background. Setting the show listener replaces any listener set
     * earlier, and activity must be non-null when the sheet is shown.
     */
    fun showTransparent(activity: Activity?) {
        mBottomSheetDialog?.setOnShowListener {
            // R here is the Material library's R, whose design_bottom_sheet id names the frame the
            // dialog wraps the content in.
            val bottomSheetDialog = mBottomSheetDialog?.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheetDialog?.setBackgroundColor(
                ContextCompat.getColor(
                    activity!!,
                    ColorIds.transparent
                )
            )
        }
        mBottomSheetDialog?.show()
    }

    /**
     * Reuses the notice layout for an upgrade prompt; the secondary button is colored destructive,
     * and both buttons reach upgradeAction through setAction with distinct tags.
     */
    fun showUpgradeAccountDialog(upgradeAction: Action?) {
        val layout = rootLayout
        val layoutBinding = NoticePendingItemsBottomDialogBinding.inflate(
            LayoutInflater.from(layout?.context),
            rootLayout, false
        )
        layoutBinding.sheetTitle.setText(StringRes.upgradeAccountTitle)
        layoutBinding.sheetDescription.setText(StringRes.upgradeAccountDescription)
        layoutBinding.continueButton.setText(StringRes.upgradeAccountContinue)
        layoutBinding.secondaryButton.setTextColor(
            ContextCompat.getColor(
                layoutBinding.secondaryButton.context,
                ColorIds.destructiveAction
            )
        )
        layoutBinding.secondaryButton.setText(StringRes.upgradeAccountSecondary)
        layoutBinding.secondaryButton.setOnClickListener {
            setAction(
                upgradeAction,
                it,
                StringTable.decode(44267)
            )
        }
        layoutBinding.continueButton.setOnClickListener {
            setAction(
                upgradeAction,
                it,
                StringTable.decode(44269)
            )
        }

        rootLayout?.addView(layoutBinding.root)
    }

    /**
     * Verification prompt filled from the popup; the terms link is hidden for a blank title, and
     * the verify button tags the view and forwards without dismissing.
     */
    fun showVerifyYourAccountDialog(popup: CustomerVerificationPopup, action: Action?) {
        val layout = rootLayout!!
        val context = layout.context
        val layoutBinding = VerifiyYourAccountBottomDialogBinding.inflate(
            LayoutInflater.from(context),
            rootLayout, false
        )
        layoutBinding.descriptionTitle.text = popup.title
        layoutBinding.description.text = popup.description
        layoutBinding.verifyButton.text = popup.actionTitle

        if (popup.termsAndConditionTitle.isNullOrBlank()) {
            layoutBinding.termsAndConditions.visibility = View.GONE
        } else {
            layoutBinding.termsAndConditions.text = popup.termsAndConditionTitle
            layoutBinding.termsAndConditions.setOnClickListener(ClickListenerWrapper {
                UrlOpener.openUrl(context, popup.termsAndConditionURL)
            })
        }

        layoutBinding.verifyButton.setOnClickListener {
            it.tag = StringTable.decode(44272)
            action?.onClickListener?.onClick(it)
        }

        rootLayout?.addView(layoutBinding.root)
    }

    /**
     * Offers two amount options, each subtitle appending separator, amount, separator and currency
     * to the text already in the layout. With baseAmount 10.0 and spinningGameCount 3, option one
     * shows 10.0 and option two shows 13.0, because the Int is added to the Double before
     * formatting.
     */
    fun spinningGameAmountAction(
        baseAmount: Double,
        spinningGameCount: Int,
        option1Action: () -> Unit,
        option2Action: () -> Unit
    ) {
        val layout = rootLayout!!
        val context = layout.context
        val layoutBinding = SpinningGameAmountActionBottomSheetBinding.inflate(
            LayoutInflater.from(context),
            rootLayout, false
        )
        val currency = context.getString(StringRes.currency)

        layoutBinding.option1Subtitle.text =
            "${layoutBinding.option1Subtitle.text}" + StringTable.decode(
                44336
            ) + "$baseAmount" + StringTable.decode(
                44336
            ) + currency

        layoutBinding.option2Subtitle.text =
            "${layoutBinding.option2Subtitle.text}" + StringTable.decode(
                44336
            ) + "${(baseAmount + spinningGameCount)}" + StringTable.decode(
                44336
            ) + currency

        // Option one dismisses and then waits 150 ms before its callback, letting the sheet close
        // first; option two calls its callback immediately after dismiss.
        layoutBinding.option1Layout.setOnClickListener(ClickListenerWrapper {
            dismiss()
            WeakHandler().postDelayed({
                option1Action.invoke()
            }, 150)
        })

        layoutBinding.option2Layout.setOnClickListener(ClickListenerWrapper {
            dismiss()
            option2Action.invoke()
        })

        rootLayout?.addView(layoutBinding.root)
    }

    /**
     * Immutable description of one action row: -1 for either resource id means unset, and the
     * builder methods check those values to choose between resource and literal text and to hide
     * the icon.
     */
    data class Action(
        val iconDrawableResId: Int,
        val textResourceId: Int,
        val actionText: String?,
        val onClickListener: View.OnClickListener?
    )

    /**
     * Callback for the direct-callback selector; the parameter is nullable, though
     * addCommonSelectorAction passes the item from the list.
     */
    interface SelectItemListener {
        fun onItemSelected(selectedItem: SelectItem?)
    }

    /**
     * Fluent builder for Action; fields default to -1 and null, so any property never set is
     * treated as absent by the builder methods.
     */
    class ActionBuilder {
        private var iconDrawableResId: Int = -1
        private var textResourceId: Int = -1
        private var actionText: String? = null
        private var onClickListener: View.OnClickListener? = null

        /**
         * Copies the current values into a new Action; the builder can keep being changed and
         * reused for further actions.
         */
        fun build(): Action {
            return Action(iconDrawableResId, textResourceId, actionText, onClickListener)
        }

        fun icon(iconDrawableResId: Int): ActionBuilder {
            this.iconDrawableResId = iconDrawableResId
            return this
        }

        fun onClickListener(onClickListener: View.OnClickListener?): ActionBuilder {
            this.onClickListener = onClickListener
            return this
        }

        /**
         * Sets literal text, used only when no text resource id has been set.
         */
        fun text(actionText: String?): ActionBuilder {
            this.actionText = actionText
            return this
        }

        /**
         * Sets a string resource id, which takes precedence over any literal text on the same
         * builder.
         */
        fun text(textResourceId: Int): ActionBuilder {
            this.textResourceId = textResourceId
            return this
        }
    }

    companion object {
        /**
         * Resolves the title resource and delegates to the string overload.
         */
        fun create(context: Context, title: Int): BottomSheetDialog {
            return create(context, context.getString(title))
        }

        /**
         * context must be non-null. The content view must be set before the root layout and title
         * are looked up, since both lookups search the dialog's content.
         */
        fun create(context: Context?, title: String? = StringTable.decode(26894)): BottomSheetDialog {
            // Create dialog
            val bottomSheetDialog = BottomSheetDialog()
            bottomSheetDialog.mBottomSheetDialog =
                com.google.android.material.bottomsheet.BottomSheetDialog(context!!)
            bottomSheetDialog.mBottomSheetDialog!!.setContentView(LayoutIds.bottomSheetDialog)

            // Set root layout
            bottomSheetDialog.rootLayout =
                bottomSheetDialog.mBottomSheetDialog!!.findViewById(ViewIds.rootLayout)

            // Set title
            val titleView =
                bottomSheetDialog.mBottomSheetDialog!!.findViewById<TextView>(ViewIds.titleText)
            // The title view is optional in the layout; a null or empty title hides it so no empty
            // header takes up space.
            titleView?.apply {
                if (!TextUtils.isEmpty(title)) {
                    this.text = title
                } else {
                    this.visibility = View.GONE
                }
            }
            return bottomSheetDialog
        }
    }
}
