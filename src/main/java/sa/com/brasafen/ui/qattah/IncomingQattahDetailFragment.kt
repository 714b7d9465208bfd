/*
 * Shows one incoming qattah in which the current customer is a participant, and lets them pay or
 * reject their share. onCreate decodes the navigation argument into incomingQattah, onCreateView
 * binds the view and wires the two buttons, and onViewCreated calls populate, which fills the
 * views and ends with setPaymentStatus. Paying builds a TransactionVM and hands it as JSON to the
 * transfer confirmation screen. Rejecting asks for confirmation in a bottom sheet, then sends an
 * update through QattahService. Its result comes back as an EventBus event, received only between
 * onStart and onStop, which either pops this screen or posts an error alert.
 */
package sa.com.brasafen.ui.qattah

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.graphics.drawable.GradientDrawable

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs

import app.support.AmountFormatter
import app.support.Initials
import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.ColorRes
import app.support.ColorResolver
import app.support.ContactsRepository
import app.support.CustomerStore
import app.support.DateHelper
import app.support.DrawableRes
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.ParticipantUpdateError
import app.support.MainGraphDirections
import app.support.QattahService
import app.support.StringRes
import app.support.StringTable
import app.support.loadImage
import app.support.newFragmentHelper

import com.bumptech.glide.Glide

import io.swagger.client.model.IncomingQattah
import io.swagger.client.model.ParticipantStatus
import io.swagger.client.model.QattahStatus
import io.swagger.client.model.UpdateParticipantAction

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.databinding.FragmentIncomingQattahDetailBinding
import sa.com.brasafen.ui.view.BottomSheetDialog
import sa.com.brasafen.ui.wallet.model.Action
import sa.com.brasafen.ui.wallet.model.TransactionVM

class IncomingQattahDetailFragment : StcBaseFragment() {

    /**
     * Assigned in onCreateView; populate and setPaymentStatus read it, so they may only run after
     * that assignment.
     */
    private var binding by newFragmentHelper<FragmentIncomingQattahDetailBinding>()
    private val args by navArgs<IncomingQattahDetailFragmentArgs>()
    /**
     * Set once in onCreate and read by every other method; any access before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var incomingQattah: IncomingQattah

    override fun getLayoutResId(): Int = LayoutIds.fragmentIncomingQattahDetail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The qattah arrives as a JSON string in the navigation arguments and is decoded here,
        // before onCreateView needs its name for the title.
        incomingQattah = JsonUtils.fromJson(args.incomingQattah, IncomingQattah::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setTitle(incomingQattah.qattahName)
        // bind() does not inflate anything; it expects the view returned by the base class to
        // contain every view of this binding.
        binding = FragmentIncomingQattahDetailBinding.bind(view)
        binding.rejectQattahButton.setOnClickListener(ClickListenerWrapper {
            showRejectionConfirmation()
        })
        binding.payQattahButton.setOnClickListener(ClickListenerWrapper {
            // Looks up the qattah creator among the device contacts by mobile number. When found,
            // the contact's name, first phone and photo go into the transaction.
            val contact =
                ContactsRepository.resolve(requireContext())
                    .findLocalContact(incomingQattah.creatorMobileNumber)
            val transactionObject =
                if (contact != null) {
                    val displayName = contact.displayName
                    val phoneNumber = contact.localContactPhones[0].value
                    val photoUri = contact.photoUri
                    createTransactionObject(displayName, phoneNumber, photoUri, incomingQattah.qattahId.toInt())
                } else {
                    // With no matching contact, the raw mobile number is used as both name and
                    // phone, and the image value comes from the string table.
                    createTransactionObject(
                        incomingQattah.creatorMobileNumber,
                        incomingQattah.creatorMobileNumber,
                        StringTable.decode(28969),
                        incomingQattah.qattahId.toInt()
                    )
                }
            // A partially paid participant only pays what is still left of the share
            transactionObject.amount =
                if (incomingQattah.participantStatus === ParticipantStatus.PARTIALLY_PAID)
                    // For example, a share of 100.0 with 40.0 already paid gives 60.0, and a null
                    // paidAmount counts as 0.0, giving the full 100.0.
                    incomingQattah.participantAmount.toDouble() - (incomingQattah.paidAmount?.toDouble() ?: 0.0)
                else
                    incomingQattah.participantAmount.toDouble()
            // The transaction is passed as JSON in the middle argument; the other two are null.
            navController.navigate(
                MainGraphDirections.transferConfirmDirections(
                    null,
                    JsonUtils.toJson(transactionObject),
                    null
                )
            )
        })


        return view
    }

    /**
     * Builds the pay-transaction model tagged with Action.QATTAH_PAY and the qattah id, always
     * marked as not a new contact; the caller sets the amount afterwards.
     */
    private fun createTransactionObject(
        displayName: String,
        phoneNumber: String,
        photoUri: String?,
        qattahId: Int
    ): TransactionVM {
        return TransactionVM(
            name = displayName,
            phone = phoneNumber,
            imageUrl = photoUri,
            isNewContact = false,
            action = Action.QATTAH_PAY,
            qattahId = qattahId
        )
    }

    /**
     * Fills every detail view from incomingQattah; called from onViewCreated, after binding has
     * been assigned.
     */
    private fun populate() {
        binding.contactLayout.participateNameTextView.setText(getString(StringRes.participantName))

        // The avatar shows the signed-in customer's image or initials, not the creator's, matching
        // the participant-name label set above.
        val imageUrl = CustomerStore.getInstance().imageUrl
        // The creator's contact name is used if known, otherwise the raw mobile number.
        val displayName = ContactsRepository.resolve(requireContext())
            .getDisplayName(incomingQattah.creatorMobileNumber) ?: incomingQattah.creatorMobileNumber

        binding.paidByOnDateTextView.setText(
            getString(
                StringRes.paidByOnDate, displayName, DateHelper
                    .reformatDateTimeShort(incomingQattah.paymentDate),
            )
        )
        // An image is loaded only when the category has a non-blank URL. Otherwise the view keeps
        // whatever the layout gives it, and the placeholder is used only if the load falls back or
        // fails.
        if (incomingQattah.category != null && incomingQattah.category?.imageURL?.isNotBlank() == true)
            Glide.with(binding.categoryImageView.context)
                .load(incomingQattah.category?.imageURL)
                .fallback(DrawableRes.categoryPlaceholder)
                .error(DrawableRes.categoryPlaceholder)
                .into(binding.categoryImageView)

        // Exactly one of profileImage and avatarInitials is made visible, depending on whether the
        // customer has an image URL.
        if (imageUrl != null) {
            binding.contactLayout.avatarInitials.visibility = View.GONE
            binding.contactLayout.profileImage.visibility = View.VISIBLE
            binding.contactLayout.profileImage.loadImage(
                imageUrl,
                imageShape = ImageShapes.CIRCLE
            )
        } else {
            binding.contactLayout.avatarInitials.visibility = View.VISIBLE
            binding.contactLayout.profileImage.visibility = View.GONE
            val initialsString =
                Initials.initials(CustomerStore.getInstance().displayName!!)
            // The initials pick a colour class that tints the avatar background. The cast requires
            // that background to be a GradientDrawable, otherwise it throws ClassCastException.
            val colorEnum = Initials.classify(initialsString)
            (binding.contactLayout.avatarBackground.background as GradientDrawable).setColor(
                ColorResolver.getColor(
                    binding.contactLayout.avatarBackground.context,
                    colorEnum
                )
            )
            binding.contactLayout.avatarInitials.text = initialsString
        }

        binding.payQattahButton.setText(getString(StringRes.payQattah))
        // Counts the other members: participantsCount 4 gives 3, which is appended to the decoded
        // prefix string.
        binding.splittedBetweenMembersTextView.text =
            getString(StringRes.splittedBetweenMembers, StringTable.decode(28977) + (incomingQattah.participantsCount - 1))
        // The amount text is written only when paidAmount is non-null, and then it shows the full
        // participant share, not the paid part.
        if (incomingQattah.paidAmount != null) {
            val currency = getString(StringRes.currency)
            binding.amountTextView.text = AmountFormatter.format(incomingQattah.participantAmount.toDouble(), currency)
        }
        // Both buttons appear only when the participant is PENDING or PARTIALLY_PAID and the
        // qattah is PENDING, PARTIALLY_SETTLED or PARTIALLY_REJECTED. For example, a PAID
        // participant never sees them, whatever the qattah status.
        if (incomingQattah.participantStatus === ParticipantStatus.PENDING
            || incomingQattah.participantStatus === ParticipantStatus.PARTIALLY_PAID
        ) when (incomingQattah.status) {
            QattahStatus.PENDING, QattahStatus.PARTIALLY_SETTLED -> {
                binding.payQattahButton.visibility = View.VISIBLE
                binding.rejectQattahButton.visibility = View.VISIBLE
            }
            QattahStatus.PARTIALLY_REJECTED -> {
                binding.payQattahButton.visibility = View.VISIBLE
                binding.rejectQattahButton.visibility = View.VISIBLE
            }
            else -> {
                binding.payQattahButton.visibility = View.GONE
                binding.rejectQattahButton.visibility = View.GONE
            }
        } else {
            binding.payQattahButton.visibility = View.GONE
            binding.rejectQattahButton.visibility = View.GONE
        }
        // Runs last so the status row reflects the same incomingQattah just used above.
        setPaymentStatus()
    }

    /**
     * Maps the participant status to a label, a colour and an amount for the contact row. PENDING,
     * REJECTED, DELETED and PARTIALLY_REJECTED show the full share; PAID and PARTIALLY_PAID show
     * paidAmount, or 0.0 when it is null. Any other status leaves the row as the layout set it.
     */
    private fun setPaymentStatus() {
        val currency = getString(StringRes.currency)
        when (incomingQattah.participantStatus) {
            // PENDING and DELETED share the pending colour, REJECTED uses the rejected colour, and
            // the three paid-like statuses use the paid colour.
            ParticipantStatus.PENDING -> {
                binding.contactLayout.statusTextView.text = getString(StringRes.pendingStatus)
                binding.contactLayout.statusTextView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ColorRes.pendingStatusColor
                    )
                )
                binding.contactLayout.requestedAmount.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ColorRes.pendingStatusColor
                    )
                )
                binding.contactLayout.requestedAmount.text =
                    AmountFormatter.format(incomingQattah.participantAmount.toDouble(), currency)
            }
            ParticipantStatus.PAID -> {
                binding.contactLayout.statusTextView.text = getString(StringRes.paidStatus)
                binding.contactLayout.statusTextView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ColorIds.paidStatusColor
                    )
                )
                binding.contactLayout.requestedAmount.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ColorIds.paidStatusColor
                    )
                )
                binding.contactLayout.requestedAmount.text =
                    AmountFormatter.format(incomingQattah.paidAmount?.toDouble() ?: 0.0, currency)
            }
            ParticipantStatus.PARTIALLY_PAID -> {
                binding.contactLayout.statusTextView.text = getString(StringRes.partiallyPaidStatus)
                binding.contactLayout.statusTextView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ColorIds.paidStatusColor
                    )
                )
                binding.contactLayout.requestedAmount.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ColorIds.paidStatusColor
                    )
                )
                // A participant who paid 40.0 of 100.0 sees 40.0 here, while the pay button would
                // charge the remaining 60.0.
                binding.contactLayout.requestedAmount.text =
                    AmountFormatter.format(incomingQattah.paidAmount?.toDouble() ?: 0.0, currency)
            }
            ParticipantStatus.REJECTED -> {
                binding.contactLayout.statusTextView.text = getString(StringRes.rejectedStatus)
                binding.contactLayout.statusTextView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ColorRes.rejectedStatusColor
                    )
                )
                binding.contactLayout.requestedAmount.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ColorRes.rejectedStatusColor
                    )
                )
                binding.contactLayout.requestedAmount.text =
                    AmountFormatter.format(incomingQattah.participantAmount.toDouble(), currency)
            }
            ParticipantStatus.DELETED -> {
                binding.contactLayout.statusTextView.text = getString(StringRes.deletedStatus)
                binding.contactLayout.statusTextView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ColorRes.pendingStatusColor
                    )
                )
                binding.contactLayout.requestedAmount.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ColorRes.pendingStatusColor
                    )
                )
                binding.contactLayout.requestedAmount.text =
                    AmountFormatter.format(incomingQattah.participantAmount.toDouble(), currency)
            }
            ParticipantStatus.PARTIALLY_REJECTED -> {
                binding.contactLayout.statusTextView.text = getString(StringRes.partiallyRejectedStatus)
                binding.contactLayout.statusTextView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ColorIds.paidStatusColor
                    )
                )
                binding.contactLayout.requestedAmount.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ColorIds.paidStatusColor
                    )
                )
                binding.contactLayout.requestedAmount.text =
                    AmountFormatter.format(incomingQattah.participantAmount.toDouble(), currency)
            }
            else -> {}
        }
    }

    /**
     * One listener serves both sheet buttons and tells them apart by the view's tag.
     */
    private fun showRejectionConfirmation() {
        val locBottomSheetDialog =
            BottomSheetDialog.create(requireActivity())
        locBottomSheetDialog.addFullAction(
            removeAction = BottomSheetDialog.ActionBuilder()
                .onClickListener(ClickListenerWrapper { v ->
                    if (v != null) {
                        // The two tags are decoded from the string table. One only closes the
                        // sheet; the other starts the rejection, then closes it.
                        if (v.tag == StringTable.decode(28986)) {
                            locBottomSheetDialog.dismiss()
                        } else if (v.tag == StringTable.decode(28987)) {
                            // Only starts the request; the screen is left later, when the response
                            // event arrives.
                            rejectQattah()
                            locBottomSheetDialog.dismiss()
                        }
                    }
                }).build(),
            title = getString(StringRes.rejectConfirmationTitle),
            description = getString(StringRes.rejectConfirmationMessage),
            cancelText = getString(StringRes.rejectConfirmationCancel),
            removeText = getString(StringRes.rejectConfirmationOk))

        locBottomSheetDialog.showTransparent(requireActivity())
        locBottomSheetDialog.show()
    }

    /**
     * Shows progress and fires the reject request without waiting. The progress is cleared in
     * onUpdateParticipantResponseEvent, whether the request succeeds or fails.
     */
    private fun rejectQattah() {
        showProgress(true)
        QattahService.getInstance().updateParticipant(
            incomingQattah.qattahId,
            incomingQattah.participantMobileNumber,
            UpdateParticipantAction.REJECT_QATTAH
        )
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts only from onStart to onStop. A response posted while the fragment is
        // stopped reaches no subscriber here, so the progress is not cleared and the screen is not
        // popped.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Delivered on the main thread, so views and navigation can be touched directly. The same
     * event type carries either an error or a response.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateParticipantResponseEvent(event: ParticipantUpdateError) {
        showProgress(false)
        // On success, only a REJECT_QATTAH response leaves the screen; responses for other actions
        // just stop the progress.
        if (event.error == null) {
            if (event.response?.action === UpdateParticipantAction.REJECT_QATTAH)
                navController.popBackStack()
        } else
            postErrorTypeAlerterEvent(event.error)

    }

    /**
     * populate needs the binding assigned in onCreateView, which has already run by the time this
     * is called.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populate()
    }

}
