/*
 * Shows one qattah, loaded by the id in the navigation arguments, and lets the user cancel it, pay
 * or reject their share, remind a participant or settle a participant's payment. onViewCreated
 * wires the buttons and starts the fetch through QattahService. Each result comes back as an
 * EventBus event, and the subscribers run on the main thread. The details handler stores the
 * details in qattahDetails and calls populate. Every action shows progress, sends a QattahService
 * update, and relies on one of the response handlers to hide progress and then navigate or show a
 * message. Events are only received between onStart and onStop, when the fragment is registered.
 */
package sa.com.brasafen.ui.qattah.outgoing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import app.support.AmountFormatter
import app.support.AppConfig
import app.support.ClickListenerWrapper
import app.support.ContactsRepository
import app.support.DateHelper
import app.support.DrawableIds
import app.support.EncodedStrings
import app.support.FragmentFactory
import app.support.FragmentIds
import app.support.JsonUtils
import app.support.ParticipantClickListener
import app.support.ParticipantUpdateError
import app.support.QattahDetailFragmentDirections
import app.support.MainGraphDirections
import app.support.QattahException
import app.support.QattahParticipantAdapter
import app.support.QattahService
import app.support.SessionManager
import app.support.LocalContactPhone
import app.support.StringIds
import app.support.UpdateQattahResult
import app.support.isOutgoing

import com.bumptech.glide.Glide

import io.swagger.client.model.IncomingQattah
import io.swagger.client.model.ParticipantStatus
import io.swagger.client.model.QattahDetails
import io.swagger.client.model.QattahParticipantDetails
import io.swagger.client.model.QattahStatus
import io.swagger.client.model.UpdateParticipantAction
import io.swagger.client.model.UpdateQattahAction

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.data.model.LocalContact
import sa.com.brasafen.databinding.FragmentOutgoingQattahDetailBinding
import sa.com.brasafen.ui.view.BottomSheetDialog
import sa.com.brasafen.ui.wallet.model.Action
import sa.com.brasafen.ui.wallet.model.TransactionVM

class QattahDetailFragment : StcBaseFragment(), ParticipantClickListener {

	/**
	 * Assigned in onCreateView from the view the base class returns, so every later use of binding
	 * depends on onCreateView having run first.
	 */
	private var binding: FragmentOutgoingQattahDetailBinding by FragmentFactory.newFragmentHelper(this)

    /**
     * Stays null until the first successful details event arrives. The action handlers read it
     * through let, so clicks that come before loading finishes do nothing.
     */
    private var qattahDetails: QattahDetails? = null

    /**
     * Supplies the qattah id for the initial fetch and for the reject request.
     */
    private val args: QattahDetailFragmentArgs by navArgs()

	override fun getLayoutResId(): Int = FragmentIds.qattah_outgoing_details_fragment

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val view = super.onCreateView(inflater, container, savedInstanceState)

		// The returned view must contain this layout's ids, because bind looks them up in that
		// view.
		binding = FragmentOutgoingQattahDetailBinding.bind(view)
		return view
	}

    /**
     * Fills the shared header, category image and participant list, then branches on isOutgoing.
     * The outgoing branch only decides whether cancel is offered. The incoming branch shows the
     * creator and other participants and decides whether pay and reject are offered.
     */
    private fun populate(qattahDetails: QattahDetails) {

        setTitle(qattahDetails.qattahName)

        qattahDetails.qattahAmount?.let {
            binding.amountTextView.text = AmountFormatter.format(qattahDetails.qattahAmount.toDouble(), this.getString(StringIds.currency))
        }

        binding.paidByOnDateTextView.text = getString(StringIds.on_date, qattahDetails.qattahDate)

        val category = qattahDetails.category

        // The image loads only when a URL is present. The placeholder covers a null model
        // (fallback) and a failed load (error).
        if (category?.imageURL != null) {

            Glide.with(binding.categoryImageView.context).load(category.imageURL).fallback(
                DrawableIds.default_placeholder_icon).error(DrawableIds.default_placeholder_icon).into(binding.categoryImageView)
        }

        qattahDetails.qattahAmount?.let { amount ->
            binding.amountTextView.text = AmountFormatter.format(amount.toDouble(), this.getString(StringIds.currency))
        }

        qattahDetails.qattahParticipants?.let { participants ->
            binding.participantRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // The adapter gets this fragment as its listener, so row taps reach
            // onSendReminderClicked and onSettleClicked.
            binding.participantRecyclerView.adapter = QattahParticipantAdapter(participants, this, qattahDetails.isOutgoing())
        }

        if (qattahDetails.isOutgoing()) {

            binding.paidByOnDateTextView.text = getString(StringIds.on_date, DateHelper.instance.reformatDateTimeShort(qattahDetails.qattahDate))

            // Cancel is offered only while the whole qattah is still PENDING.
            if (qattahDetails.status === QattahStatus.PENDING) {
                binding.cancelQattahButton.visibility = View.VISIBLE
            } else {
                binding.cancelQattahButton.visibility = View.GONE
            }
        } else {

            val displayName: String? = ContactsRepository.resolve(requireContext())

                .getDisplayName(qattahDetails.creatorMobileNumber)

            // Falls back to the raw mobile number when the creator is not in the local contacts.
            val creatorName: String? = displayName ?: qattahDetails.creatorMobileNumber

            binding.paidByOnDateTextView.text = getString(StringIds.paid_by, creatorName, DateHelper.instance.reformatDateTimeShort(qattahDetails.qattahDate))

            // The list includes the current user, which getMe relies on, so one is subtracted. For
            // example, 4 participants show a count of 3.
            binding.splittedBetweenMembersTextView.text = getString(StringIds.split_between_member_count,  EncodedStrings.get(77409) + (qattahDetails.qattahParticipants.size - 1))

            // getMe throws NoSuchElementException when no participant has isMe set. The exception
            // would propagate out of populate and the details event handler.
            val me = getMe(qattahDetails.qattahParticipants)

            val status1 = me.status

            if (!(status1 == ParticipantStatus.PENDING || status1 == ParticipantStatus.PARTIALLY_PAID) || !(qattahDetails.status === QattahStatus.PENDING || qattahDetails.status === QattahStatus.PARTIALLY_SETTLED || qattahDetails.status === QattahStatus.PARTIALLY_REJECTED)) {
                binding.payQattahButton.visibility = View.GONE
                binding.rejectQattahButton.visibility = View.GONE
            } else {
                binding.payQattahButton.visibility = View.VISIBLE
                // A partially paid participant can still pay the remainder but can no longer
                // reject.
                binding.rejectQattahButton.visibility = if (status1 == ParticipantStatus.PARTIALLY_PAID) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Handles the details response. Progress is hidden whatever the outcome.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    
    fun onQattahDetailsResponseEvent(e: QattahException) {

        showProgress(false)

        if (e.error == null) {
            val qattahDetails = e.details

            // A success without details leaves the screen as it was.
            if (qattahDetails != null) {

                // Stored before populate so the button handlers act on the latest details.
                this.qattahDetails = qattahDetails

                populate(qattahDetails)
            }
        } else {
            postErrorTypeAlerterEvent(e.error)
        }
    }

    /**
     * Handles the response to cancelQattah. A non-null response returns to the previous screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    
    fun onUpdateQattahResponseEvent(e: UpdateQattahResult) {

        showProgress(false)

        if (e.error == null) {
            val response = e.getResponse()

            if (response != null) {
                navController.popBackStack()

            }
        } else {
            postErrorTypeAlerterEvent(e.error)
        }
    }

    /**
     * Handles participant updates. The response's action selects the follow-up, whichever button
     * sent the request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    
    fun onUpdateParticipantResponseEvent(e: ParticipantUpdateError) {

        showProgress(false)

        if (e.error == null) {
            val response = e.getResponse()

            if (response != null) {
                when (response.action) {
                    // A reminder only shows a confirmation message and keeps this screen open.
                    UpdateParticipantAction.SEND_REMINDER -> AppConfig.getInstance().showMessage(context, getString(StringIds.reminder_sent_message))
                    // A settlement continues in the web payment screen, which receives the event's
                    // message as its argument.
                    UpdateParticipantAction.SETTLE_PAYMENT -> navController.navigate(QattahDetailFragmentDirections.actionOutgoingQattahDetailToWebPayment(e.message))
                    UpdateParticipantAction.REJECT_QATTAH -> {

                        // Removes the rejected qattah from the cached session history, then leaves
                        // the screen. Every history item is cast to IncomingQattah, so a different
                        // type there would throw ClassCastException. A match is found by qattahId
                        // against the loaded details.
                        val transactionHistory = SessionManager.getInstance().transactionHistory

                        transactionHistory?.let { history ->
                            history.find {it -> (it as IncomingQattah).qattahId == qattahDetails?.qattahId }?.let {
                                history.remove(it)
                            }
                        }

                        navController.popBackStack()
                    }
                }
            }
        } else {
            postErrorTypeAlerterEvent(e.error)
        }
    }

    /**
     * Sends a reminder for the tapped participant row. It does nothing until details are loaded.
     */
    override fun onSendReminderClicked(participantDetails: QattahParticipantDetails) {

        qattahDetails?.let { details ->

            showProgress(true)

            QattahService.getInstance().updateParticipant(details.qattahId, participantDetails.participantMobileNumber, UpdateParticipantAction.SEND_REMINDER)
        }
    }

    /**
     * A settlement is sent only after the user confirms it in a bottom sheet.
     */
    override fun onSettleClicked(participantDetails: QattahParticipantDetails) {

        showSettlementBottomSheet(participantDetails)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        binding.cancelQattahButton.setOnClickListener(ClickListenerWrapper {

            v -> showCancelBottomSheet()
        })

        binding.rejectQattahButton.setOnClickListener(ClickListenerWrapper {

            v -> showRejectionConfirmation()
        })

        binding.payQattahButton.setOnClickListener(ClickListenerWrapper { v ->

            qattahDetails?.let {
                onPayQattahClicked(it)
            }
        })

        // Runs on each view creation, so a re-created view fetches fresh details. The result
        // arrives in onQattahDetailsResponseEvent.
        fetchQattahDetails(args.qattahId)
    }

    override fun onStart() {
        super.onStart()

		// Registering in onStart and unregistering in onStop means events posted while the
		// fragment is stopped are not received here.
		EventBus.getDefault().register(this)
    }

    override fun onStop() {
        
		EventBus.getDefault().unregister(this)
		super.onStop()
    }

    /**
     * Asks for confirmation before rejecting. The two buttons are told apart by their view tag:
     * one tag only dismisses, the other rejects and then dismisses.
     */
    private fun showRejectionConfirmation() {

        val dialog = BottomSheetDialog.create(requireActivity())

        dialog.addFullAction(BottomSheetDialog.ActionBuilder().onClickListener(ClickListenerWrapper {
            view ->
            if (view != null) if (EncodedStrings.get(77419) == view.tag) {

                dialog.dismiss()
            } else if (EncodedStrings.get(77420) == view.tag) {

                rejectQattah()

                dialog.dismiss()
            } }).build(), this.getString(StringIds.reject_qattah_params), this.getString(StringIds.are_you_sure_reject_qattah_params), this.getString(StringIds.yes), this.getString(StringIds.no))

        dialog.showTransparent(requireActivity())
        dialog.show()
    }

    /**
     * Uses the same tag-based confirmation pattern. Confirming leads to cancelQattah and then to
     * onUpdateQattahResponseEvent.
     */
    private fun showCancelBottomSheet() {

        val dialog = BottomSheetDialog.create(requireActivity())

        dialog.addFullAction(BottomSheetDialog.ActionBuilder().onClickListener(ClickListenerWrapper {
            view ->
            if (view != null) if (EncodedStrings.get(77415) == view.tag) {

                dialog.dismiss()
            } else if (EncodedStrings.get(77416) == view.tag) {
                cancelQattah()
                dialog.dismiss()
            } }).build(), getString(StringIds.cancel_qattah), getString(StringIds.cancel_request_message), getString(StringIds.revoke_request), getString(StringIds.no))

        dialog.showTransparent(requireActivity())
        dialog.show()
    }

    /**
     * Confirms settling for the chosen participant row. Confirming sends SETTLE_PAYMENT for that
     * participant's number.
     */
    private fun showSettlementBottomSheet(participantDetails: QattahParticipantDetails) {

        val dialog = BottomSheetDialog.create(requireActivity())

        dialog.addFullAction(BottomSheetDialog.ActionBuilder().onClickListener(ClickListenerWrapper {
            view ->
            if (view != null) if (EncodedStrings.get(77424) == view.tag) {

                dialog.dismiss()
            } else if (EncodedStrings.get(77425) == view.tag) {
                settleQattah(participantDetails)

                dialog.dismiss()
            } }).build(), this.getString(StringIds.settle_payment_dialog_title), this.getString(StringIds.are_you_sure_settle_payment), this.getString(StringIds.ok), this.getString(StringIds.cancel)
        )

        dialog.showTransparent(requireActivity())
        dialog.show()
    }

    private fun cancelQattah() {

        qattahDetails?.let { details ->

            showProgress(true)

            QattahService.getInstance().updateQattah(details.qattahId, UpdateQattahAction.CANCEL)
        }
    }

    private fun rejectQattah() {

        qattahDetails?.let { details ->

            showProgress(true)

            // Rejects as the current user, so it sends my own number from getMe. The qattah id
            // comes from the navigation arguments rather than from the loaded details.
            QattahService.getInstance().updateParticipant(args.qattahId, getMe(details.qattahParticipants).participantMobileNumber, UpdateParticipantAction.REJECT_QATTAH)
        }
    }

    private fun settleQattah(participantDetails: QattahParticipantDetails) {

        qattahDetails?.let { details ->

            showProgress(true)

            QattahService.getInstance().updateParticipant(details.qattahId, participantDetails.participantMobileNumber, UpdateParticipantAction.SETTLE_PAYMENT)
        }
    }

    
    /**
     * The id is passed on unchanged, including null.
     */
    private fun fetchQattahDetails(qattahId: Int?) {

        this.showProgress(true)

        QattahService.getInstance().getQattah(qattahId)
    }

    /**
     * Builds a payment to the qattah creator and opens the transfer confirmation with it. The
     * payee comes from the matching local contact when one exists.
     */
    private fun onPayQattahClicked(qattahDetails: QattahDetails) {
        val contact: LocalContact? = ContactsRepository.resolve(requireContext())

            .findLocalContact(qattahDetails.creatorMobileNumber)

        val transactionObject: TransactionVM
        val localContactPhones: List<LocalContactPhone>? = contact?.localContactPhones

        // The contact is used only when it has at least one phone, and then only its first phone
        // is used.
        if (contact != null && localContactPhones != null && !localContactPhones.isEmpty()) {

            transactionObject = createTransactionObject(
                contact.displayName,
                localContactPhones[0].value,
                contact.photoUri ,
                qattahDetails.qattahId.toInt())
        } else {

            // With no usable contact, the creator's number serves as both name and phone.
            transactionObject = createTransactionObject(
                qattahDetails.creatorMobileNumber,
                qattahDetails.creatorMobileNumber,
                EncodedStrings.get(77398),
                qattahDetails.qattahId.toInt())

        }

        val me = getMe(qattahDetails.qattahParticipants)

        val status1 = me.status

        // A partially paid participant only pays what is still outstanding
        if (status1 === ParticipantStatus.PARTIALLY_PAID) {

            // Only the outstanding part is charged. For example, participantAmount 100 and
            // paidAmount 40 give 60. A null paidAmount counts as 0, which gives 100.
            transactionObject.amount = me.participantAmount.toDouble() - (me.paidAmount?.toDouble() ?: 0.0)
        } else {
            transactionObject.amount = me.participantAmount.toDouble()
        }

        // The transaction travels to the confirmation screen as a JSON string argument.
        val direction = MainGraphDirections.transferConfirmDirections(null, JsonUtils.toJson(transactionObject), null)

        navController.navigate(direction)
    }

    /**
     * Returns the first participant whose isMe is true, so a null isMe counts as false. Throws
     * NoSuchElementException when none matches.
     */
    private fun getMe(qattahParticipants: List<QattahParticipantDetails>): QattahParticipantDetails {

        for (participant in qattahParticipants) {
            if (participant.isMe == true) {
                return participant
            }
        }
        throw NoSuchElementException(EncodedStrings.get(77392))
    }

    /**
     * Every object built here is a QATTAH_PAY action for a known contact. The amount is left null
     * for the caller to set.
     */
    private fun createTransactionObject(creatorName: String, creatorPhone: String, creatorImageUri: String?, qattahId: Int): TransactionVM {
        return TransactionVM(amount = null, phone = creatorPhone,
            purposeId = null, name = creatorName, imageUrl = creatorImageUri,
            picture = null, isNewContact = false,
            action = Action.QATTAH_PAY, isQRTransaction = null,
            qattahId = qattahId, qattahCustType = null,
            id = null)
    }
}
