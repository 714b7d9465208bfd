/*
 * Shows one money request and lets the user cancel it, reject it or send money for it.
 * MoneyRequestApi makes the calls, and results arrive as EventBus events handled on the main
 * thread. Most handlers first hide progress; the response handlers then either update state and
 * buttons or pass the error to postErrorTypeAlerterEvent. moneyRequestDetail stays null until
 * onResponseDetailEvent stores it, and populate, the button listeners and the reject and validate
 * calls dereference it with !!, so they rely on that event having arrived. The transaction field
 * gathers the account, request id and amount across calls before updateTransaction sends it, and
 * an error-free ValidateEvent navigates on.
 */
package sa.com.brasafen.ui.wallet.request.box

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import app.support.AccountSummary
import app.support.AppConfig
import app.support.ContactsRepository
import app.support.CancelResponseEvent
import app.support.ColorIds
import app.support.ColorRes
import app.support.CurrencyFormatter
import app.support.FontRes
import app.support.Initials
import app.support.ItemSelectedEvent
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.MoneyRequestApi
import app.support.MoneyRequestException
import app.support.ColorResolver
import app.support.ParamFactory
import app.support.MoneyRequestRejectResponseEvent
import app.support.SelectItemCollection
import app.support.StringRes
import app.support.StringTable
import app.support.ValidateEvent
import app.support.loadImage
import app.support.newFragmentHelper
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.google.android.gms.common.util.CollectionUtils
import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.MoneyRequestDetail
import io.swagger.client.model.MoneyRequestTransaction
import io.swagger.client.model.MoneyRequestTransactionReject
import io.swagger.client.model.SelectItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.databinding.FragmentMoneyRequestDetailBinding
import sa.com.brasafen.ui.view.BottomSheetDialog

class MoneyRequestDetailFragment : StcBaseFragment() {

    /**
     * Null until onResponseDetailEvent stores the fetched request; every later use dereferences it
     * with !!, which throws if it is still null.
     */
    private var moneyRequestDetail: MoneyRequestDetail? = null
    private val bindingDelegate = newFragmentHelper<FragmentMoneyRequestDetailBinding>(this)
    /**
     * Assigned in onCreateView; populate, the event handlers and the click listeners all read it,
     * so they depend on that assignment having happened.
     */
    private var binding: FragmentMoneyRequestDetailBinding by bindingDelegate
    /**
     * Filled only by onReasonResponseEvent and handed to the reject sheet as its choices; if no
     * reasons have arrived yet, the sheet is built with an empty list.
     */
    private val rejectedReasonsList = ArrayList<SelectItem>()

    /**
     * One object is reused for the fragment's lifetime. Account fields come from
     * onAccountSelectedEvent or are cleared by the send button, and requestId and amount are
     * copied in just before each validate call, so earlier values persist until they are
     * overwritten.
     */
    private val transaction : MoneyRequestTransaction =
        MoneyRequestTransaction()

    /**
     * Called once, from onViewCreated; the reason list the reject sheet uses is filled only when
     * onReasonResponseEvent receives a SelectItemCollection.
     */
    private fun getRejectReasons() {

        MoneyRequestApi.getInstance().fetchRequests()
    }

    /**
     * Sets all four action buttons to GONE first, so each call rebuilds their visibility from the
     * current moneyRequestDetail instead of adding to what an earlier call showed.
     */
    private fun populate() {
        binding.cancelButton.visibility = View.GONE
        binding.rejectButton.visibility = View.GONE
        binding.okButton.visibility = View.GONE
        binding.sendMoneyButton.visibility = View.GONE
        binding.requestedNameTextView.visibility = View.VISIBLE

        val appStrings =
            ContactsRepository.resolve(requireContext())

        var nameLabel: String? = null

        // The avatar URL is looked up by the beneficiary's mobile number; when none is found a
        // fixed StringTable value is used, and only a non-empty result selects the image branch
        // below.
        val remoteAvatar =
            appStrings.getAvatarUrl(moneyRequestDetail?.beneficiaryMobileNumber)
        val avatarUrl = remoteAvatar ?: StringTable.decode(
            21260
        )
        val displayNameFromList =
            ContactsRepository.resolve(requireContext()).getDisplayName(
                moneyRequestDetail!!.beneficiaryMobileNumber
            )
        // Show the avatar image when one is known, otherwise initials on a coloured circle
        if (avatarUrl.isNotEmpty()) {
            // In the image branch the label is the contacts display name alone, so it can be null,
            // which leaves nameTextView without text.
            nameLabel = displayNameFromList
            binding.avatarInitials.visibility = View.GONE
            binding.profileImage.visibility = View.VISIBLE
            binding.profileImage.loadImage(avatarUrl, ImageShapes.CIRCLE)

        } else {
            binding.avatarInitials.visibility = View.VISIBLE
            binding.profileImage.visibility = View.GONE

            // Falls back to the beneficiary name from the request; if both are null, the !! on the
            // next line throws.
            nameLabel = displayNameFromList ?: moneyRequestDetail!!.beneficiaryName

            val initials: String = Initials.initials(nameLabel!!)
            // The cast requires avatarBackground's drawable to be a GradientDrawable; its fill
            // colour is chosen by Initials.classify from the initials.
            val background = binding.avatarBackground.background
            (background as GradientDrawable).setColor(
                ColorResolver.getColor(
                    binding.avatarBackground.context,
                    Initials.classify(initials)
                )
            )
            binding.avatarInitials.text = initials
        }
        binding.nameTextView.text = nameLabel
        binding.amountTextView.text =
            CurrencyFormatter.formatAmount(moneyRequestDetail!!.amount, true, activity)
        // The info block is hidden only when both the note and the image URL are empty; for
        // example, a note with no image keeps the block but hides the picture rows below.
        if (TextUtils.isEmpty(moneyRequestDetail!!.note) && TextUtils.isEmpty(
                moneyRequestDetail!!.imageUrl
            )
        ) {
            binding.infoLinearLayout.visibility = View.GONE
        } else {
            binding.infoLinearLayout.visibility = View.VISIBLE
        }

        // The picture, its title and notesView follow the image URL alone, whatever the note
        // holds.
        if (TextUtils.isEmpty(moneyRequestDetail!!.imageUrl)) {
            binding.picture.visibility = View.GONE
            binding.imageTitleTextView.visibility = View.GONE
            binding.notesView.visibility = View.GONE
        } else {
            binding.picture.visibility = View.VISIBLE
            binding.imageTitleTextView.visibility = View.VISIBLE
            binding.notesView.visibility = View.VISIBLE
            binding.picture.loadImage(moneyRequestDetail!!.imageUrl)
        }
        if (TextUtils.isEmpty(moneyRequestDetail!!.note)) {
            binding.notesTextView.visibility = View.GONE
        } else {
            binding.notesTextView.visibility = View.VISIBLE
            binding.notesTextView.valueText = (moneyRequestDetail!!.note)
        }
        // Chooses the main button. Send Money is shown only when both status and direction match
        // their StringTable values; every other combination shows OK, so exactly one of the two is
        // visible after populate.
        if (moneyRequestDetail!!.status == StringTable.decode(
                21265
            )) {
            if (TextUtils.equals(StringTable.decode(
                    21266
                ), moneyRequestDetail!!.direction)) {
                binding.sendMoneyButton.visibility = View.VISIBLE
            } else {
                binding.okButton.visibility = View.VISIBLE
            }
        } else {
            binding.okButton.visibility = View.VISIBLE
        }

        //Now business logic for cancel and reject
        if (!CollectionUtils.isEmpty(moneyRequestDetail!!.availableActions)) {
            for (action in moneyRequestDetail!!.availableActions) {
                if (StringTable.decode(
                        21267
                    ) == action.action) {
                    binding.cancelButton.visibility = View.VISIBLE
                } else if (StringTable.decode(
                        21268
                    ) == action.action) {
                    binding.rejectButton.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Shows progress and sends the shared transaction after copying the request's id and amount
     * into it; the account fields keep whatever the caller last set. onValidateEvent handles
     * ValidateEvent results by navigating or by showing the error.
     */
    private fun sendValidateRequest() {
        showProgress(true)
        transaction
            .requestId(moneyRequestDetail!!.requestId)
            .amount(moneyRequestDetail!!.amount)
        MoneyRequestApi.getInstance().updateTransaction(this.transaction)
    }

    /**
     * Builds the sheet from rejectedReasonsList as it stands at the moment of the call. The
     * sheet's action listener only shows progress and dismisses the sheet; onItemSelectedEvent is
     * where a reject is submitted, using the event's item as the reason.
     */
    private fun showRejectedReasonBottomSheet() {
        showProgress(false)
        val dialog : BottomSheetDialog = BottomSheetDialog.create(activity)
        val action : BottomSheetDialog.Action = BottomSheetDialog.ActionBuilder()
            .onClickListener { v ->
                showProgress(true)
                dialog.dismiss()
            }.build()

        dialog.addCommonSelectorAction(
            action,
            rejectedReasonsList,
            StringTable.decode(21269),
            getString(StringRes.reject_reason_title)
        )
        dialog.showTransparent(activity)
        dialog.show()
    }

    override fun getLayoutResId() = LayoutIds.fragment_money_request_detail

    /**
     * The summary's first account becomes both the transaction's account id and its source
     * account, and validation is then sent with them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountSelectedEvent(event: AccountSummary) {
        val account: CustomerAccount = event.getFirstAccount()
        transaction
            .accountId(account.id)
            .setSourceAccount(account)
        sendValidateRequest()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCancelResponseEvent(event: CancelResponseEvent) {
        showProgress(false)
        // A cancel counts as done only when there is no error and isSuccess is true; the screen
        // then keeps just the OK button and sets the shared enabled LiveData to true.
        if (event.error == null && event.isSuccess) {
            binding.rejectButton.visibility = View.GONE
            binding.cancelButton.visibility = View.GONE
            binding.sendMoneyButton.visibility = View.GONE
            binding.okButton.visibility = View.VISIBLE
            AppConfig.getInstance().getEnabledLive().value = true
        } else {
            postErrorTypeAlerterEvent(event.error)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val root = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentMoneyRequestDetailBinding.bind(root)
        return root
    }

    /**
     * Before the view goes away, a request whose status and direction match the two StringTable
     * values is declined through MoneyRequestApi and the enabled LiveData is set to true; nothing
     * happens if the detail never arrived.
     */
    override fun onDestroyView() {
        if (moneyRequestDetail != null) {
            if (TextUtils.equals(
                    moneyRequestDetail!!.status,
                    StringTable.decode(
                        21275
                    )
                )) {
                if (TextUtils.equals(
                        moneyRequestDetail!!.direction,
                        StringTable.decode(
                            21276
                        )
                    )) {
                    MoneyRequestApi.getInstance().declineRequest(moneyRequestDetail!!.requestId)
                    AppConfig.getInstance().getEnabledLive().value = true
                }
            }
        }
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemSelectedEvent(event: ItemSelectedEvent) {
        showProgress(false)
        // Builds the reject body from the loaded request id and the event's item, so
        // moneyRequestDetail must already be set.
        MoneyRequestApi.getInstance().submitReject(
            MoneyRequestTransactionReject()
                .requestId(moneyRequestDetail!!.requestId)
                .rejectReason(event.item)
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReasonResponseEvent(event: SelectItemCollection) {
        showProgress(false)
        // Each response replaces the list, so repeated responses do not add duplicate reasons.
        rejectedReasonsList.clear()
        rejectedReasonsList.addAll(event.selectItems)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRejectResponseEvent(event: MoneyRequestRejectResponseEvent) {
        showProgress(false)
        // value is a nullable Boolean, so comparing it with true treats null as failure and takes
        // the error branch.
        if (event.error == null && event.value == true) {
            binding.rejectButton.visibility = View.GONE
            binding.cancelButton.visibility = View.GONE
            binding.sendMoneyButton.visibility = View.GONE
            binding.okButton.visibility = View.VISIBLE
            AppConfig.getInstance().getEnabledLive().value = true
        } else {
            postErrorTypeAlerterEvent(event.error)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResponseDetailEvent(event: MoneyRequestException) {
        showProgress(false)
        // Only an error-free event replaces moneyRequestDetail and redraws the screen; on error,
        // any earlier detail stays as it was.
        if (event.error == null) {
            moneyRequestDetail = event.request
            populate()
        } else {
            postErrorTypeAlerterEvent(event.error)
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onValidateEvent(event: ValidateEvent) {
        showProgress(false)
        if (event.error == null) {
            // The validate response is serialised to JSON and passed to ParamFactory.create to
            // form the navigation target.
            navController.navigate(
                ParamFactory.create(
                    JsonUtils.toJson(event.response)
                )
            )
        } else {
            postErrorTypeAlerterEvent(event.error)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.money_request_detail_title)
        showProgress(true)
        val args =
            MoneyRequestDetailFragmentArgs.fromBundle(requireArguments())
        val requestId = args.requestId
        // The request id from the navigation arguments is the only input; the fetched detail is
        // applied in onResponseDetailEvent.
        MoneyRequestApi.getInstance().resendRequest(requestId)
        getRejectReasons()
        // Shows progress, then opens the sheet, whose builder hides progress again straight away.
        binding.rejectButton.setOnClickListener { v ->
            showProgress(true)
            showRejectedReasonBottomSheet()
        }
        // A confirmation dialog naming the beneficiary; only its positive button shows progress
        // and sends cancelRequest, and onCancelResponseEvent then updates the buttons.
        binding.cancelButton.setOnClickListener { v ->
            MaterialDialog.Builder(
                requireActivity()
            ).theme(Theme.LIGHT).titleColorRes(ColorRes.dialog_title_color).positiveColorRes(ColorIds.dialog_positive_color)
                .title(getString(StringRes.cancel_request_title))
                .typeface(
                    ResourcesCompat.getFont(requireActivity(), FontRes.font_medium),
                    ResourcesCompat.getFont(
                        requireActivity(),
                        FontRes.font_regular
                    )
                ).content(
                    getString(
                        StringRes.cancel_request_message,
                        moneyRequestDetail!!.beneficiaryName
                    )
                )
                .positiveText(getString(StringRes.dialog_positive))
                .onPositive { dialog, which ->
                    showProgress(true)
                    MoneyRequestApi.getInstance().cancelRequest(
                        moneyRequestDetail!!.requestId
                    )
                }.negativeText(getString(StringRes.dialog_negative))
                .show()
        }
        // OK just returns to the previous screen.
        binding.okButton.setOnClickListener { v -> navController.popBackStack() }
        binding.sendMoneyButton.setOnClickListener { v ->
            transaction.accountId(null)
            sendValidateRequest()
        }
    }
}
