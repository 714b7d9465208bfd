/*
 * Shows one support ticket fetched by the ticket number in the navigation arguments, and lets the
 * customer answer agent comments, upload required attachments, download existing attachments,
 * rate, reopen or cancel the ticket. Network results arrive as EventBus events, which this
 * fragment receives on the main thread only between onStart and onStop. A fetch ends in
 * loadTicket, which fills the views, turns the required attachments into a TicketCreateModelVM and
 * hands it to the activity-scoped view model, which the validation code later reads. On submit,
 * either a TokenHolder is posted and upload results count down to an updateTicket call, or
 * updateTicket is called directly; its result event picks the success or failure screen.
 * Cancellation goes through a child bottom sheet whose fragment result calls
 * viewModel.cancelTicket, and the view model's cancellation flow picks the message screen.
 */
package sa.com.brasafen.ui.ticketmanagement.crmv2.issuedetail

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import app.support.AgentCommentAdapter
import app.support.AppConfig
import app.support.CrmAttachmentAdapter
import app.support.AttachmentClickListener
import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.ColorResolver
import app.support.ConsumableEvent
import app.support.CrmFieldMapper
import app.support.CrmFieldMapper2
import app.support.DateHelper
import app.support.DrawableIds
import app.support.FileUploadResult
import app.support.ImageSaver
import app.support.InfoRowBuilder
import app.support.InputTextView
import app.support.IssueDetailsNavDirections
import app.support.MainGraphDirections
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.PlaceholderMarker
import app.support.StringIds
import app.support.StringResIds
import app.support.StringTable
import app.support.TicketApiService
import app.support.TicketAttachmentException
import app.support.TicketException
import app.support.TicketManagementCrmV2IssueDetailsFragmentDirections
import app.support.TokenHolder
import app.support.UpdateTicketException
import app.support.ViewIds
import app.support.collectViewFlow
import app.support.navigate
import app.support.newFragmentHelper
import app.support.setButtonEnabled
import app.support.setClickHandler

import io.swagger.client.model.AgentComment
import io.swagger.client.model.AgentLookupValues
import io.swagger.client.model.AttachmentModel
import io.swagger.client.model.CrmFieldModel
import io.swagger.client.model.CrmFields
import io.swagger.client.model.Ticket
import io.swagger.client.model.TicketAttachmentResponseModel
import io.swagger.client.model.TicketRequiredAttachment
import io.swagger.client.model.UpdateTicket

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime

import sa.com.brasafen.core.presentation.BaseViewModel
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentTicketManagementCrmv2IssueDetailsBinding
import sa.com.brasafen.ui.ticketmanagement.create.TicketCreateModelVM
import sa.com.brasafen.ui.ticketmanagement.create.form.TicketManagementCrmFormViewModel
import sa.com.brasafen.ui.ticketmanagement.crmv2.CrmFieldType
import app.support.CancelTicketSheetLauncher

/**
 * Hilt injects fileProvider and mapper, and the fragment itself is passed as the
 * AttachmentClickListener to both the attachment list adapter and the attachment upload rows.
 */
@AndroidEntryPoint
class TicketManagementCrmV2IssueDetailsFragment : StcBaseFragment(), AttachmentClickListener {
    /**
     * Set only in loadTicket, so it stays null until a ticket has loaded; submit, cancel, download
     * and the comment update all read it, and the update does nothing while it is null.
     */
    private var ticketId: String? = null
    private val args: TicketManagementCrmV2IssueDetailsFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so other fragments of the same activity see the same ticketResponse,
     * form model and field values.
     */
    internal val viewModel: TicketManagementCrmFormViewModel by activityViewModels()
    /**
     * Initialised only in initAgentAdapter, which runs only when the ticket has agent comments;
     * the dropdown result listener relies on that.
     */
    private lateinit var agentCommentAdapter: AgentCommentAdapter
    /**
     * True only when the loaded ticket lists at least one required attachment; it picks which
     * submit path the button takes.
     */
    private var requiredAttachment: Boolean = false
    /**
     * Set to the number of required attachments and lowered by one per successful upload. Example:
     * two required attachments, two UPLOADED events, the count goes 2 → 1 → 0 and the comment
     * update is sent.
     */
    private var requiresAttachmentFieldCount = 0
    private lateinit var ticketAttachmentAdapter: CrmAttachmentAdapter
    /**
     * Default sheet text; loadTicket replaces it with the ticket's own cancel message, which may
     * be null, and then the sheet uses its own fallback.
     */
    private var cancelTicketDescriptionMessage: String? = StringTable.lookup(74874)

    @Inject
    lateinit var fileProvider: ImageSaver

    @Inject
    lateinit var mapper: CrmFieldMapper2


    /**
     * Held by a fragment delegate and assigned in onCreateView before any handler reads it.
     */
    private var binding: FragmentTicketManagementCrmv2IssueDetailsBinding by newFragmentHelper()

    companion object {}

    override fun getLayoutResId(): Int = LayoutIds.fragmentTicketManagementCrmv2IssueDetails

    override fun getViewModel(): BaseViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds onto the view the base class inflates from getLayoutResId instead of inflating a
        // second time.
        binding = FragmentTicketManagementCrmv2IssueDetailsBinding.bind(
            super.onCreateView(inflater, container, savedInstanceState)
        )
        val ticketNumber: String? = args.ticketNumber

        // Created here so loadTicket can attach it later; clicks on its rows come back through
        // onAttachmentViewClicked.
        ticketAttachmentAdapter = CrmAttachmentAdapter(this@TicketManagementCrmV2IssueDetailsFragment)

        binding.submitDocument.setOnClickListener(
            ClickListenerWrapper { view ->
                if (requiredAttachment) {
                    // validated also posts a PlaceholderMarker for every empty mandatory text or
                    // attachment field, so a failed check still marks those fields.
                    if (validated()) {
                        submitForm(ticketId)
                    }
                } else {
                    // With no required attachments there is nothing to upload, so the agent
                    // comment answers are sent straight away.
                    showProgress(true)
                    checkCommentAndNavigateToSuccessScreen()
                }
            })

        // The rating destination needs the ticket number; when the argument is null the tap does
        // nothing.
        binding.btnRateService.setClickHandler { view ->
            ticketNumber?.let { number ->
                navigate(
                    TicketManagementCrmV2IssueDetailsFragmentDirections.actionToRateTheService(number)
                )
            }
        }

        binding.btnCancelTicket.setClickHandler { view ->
            showCancelTicketBottomSheet()
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started, so events posted while the fragment is stopped never
        // reach these handlers.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateTicketResponseEvent(event: UpdateTicketException) {
        showProgress(false)
        if (event.error == null) {
            navigateToSuccessScreen()
        } else {
            navigate(
                IssueDetailsNavDirections.actionTicketCreationFailed(
                    event.error
                )
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTicketResponseEvent(event: TicketException) {
        showProgress(false)
        // An error text wins over any ticket: the details are hidden, the message is shown and the
        // handler returns without reading the ticket.
        event.error?.let {
            binding.ticketDetailView.visibility = View.GONE
            binding.errorText.visibility = View.VISIBLE
            binding.errorText.text = event.error
            return
        }
        event.ticket.let {

            // With neither error nor ticket, the error view is shown but its text is left as it
            // was.
            if (it == null) {
                binding.ticketDetailView.visibility = View.GONE
                binding.errorText.visibility = View.VISIBLE
            } else {
                binding.ticketDetailView.visibility = View.VISIBLE
                binding.errorText.visibility = View.GONE
                // Stored before loadTicket because comment validation and the comment update read
                // agent comments from viewModel.ticketResponse, not from the views.
                viewModel.ticketResponse = it
                loadTicket(it)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadDocumentEventEnd(event: FileUploadResult) {
        // Only an UPLOADED status counts down; any other status just hides the progress.
        if (event.status == CrmFieldMapper.FileUploadStatus.UPLOADED) requiresAttachmentFieldCount--
        else {
            showProgress(false)
        }
        // Checked after every event whatever its status, so the update fires as soon as the count
        // reaches zero.
        if (requiresAttachmentFieldCount == 0)
            checkCommentAndNavigateToSuccessScreen()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTicketAttachmentResponseEvent(event: TicketAttachmentException) {
        showProgress(false)
        when {
            event.error == null -> {
                when (val it: TicketAttachmentResponseModel? = event.attachment) {
                    null -> {
                        postErrorTypeAlerterEvent(getString(StringResIds.genericError))
                    }

                    else -> {
                        // The attachment content arrives as Base64 text and is decoded once so the
                        // provider can inspect the raw bytes.
                        val bytes: ByteArray =
                            android.util.Base64.decode(it.content, android.util.Base64.DEFAULT)
                        // The provider reports the detected content type of the decoded bytes
                        val path: String? = fileProvider.saveBytes(bytes)
                        // For this result the Base64 content is saved under a name built from the
                        // current time in milliseconds, fixed separators and the attachment's file
                        // name; the trailing lambda shows the generic error message if the saver
                        // invokes it.
                        if (path == StringTable.lookup(74959)) {
                            fileProvider.save(
                                it.content,
                                "${DateTime.now().millis}${StringTable.lookup(74961)}${it.fileName}${StringTable.lookup(74962)}",
                                getString(StringIds.attachmentFileTitle)
                            ) {
                                AppConfig.getInstance().showMessage(
                                    this@TicketManagementCrmV2IssueDetailsFragment.context,
                                    getString(StringResIds.genericError)
                                )
                            }
                        } else if (path == StringTable.lookup(74964)) {
                            // For this other result the raw Base64 content is passed to a
                            // navigation destination; any other result does nothing.
                            getNavController().navigate(
                                MainGraphDirections.contactTransferDirections(it.content)
                            )
                        }
                    }
                }
            }

            else -> postErrorTypeAlerterEvent(event.error)
        }
    }

    private fun navigateToSuccessScreen() {
        // Writes a true flag into the previous back stack entry's saved state before leaving, so
        // that screen can read it when it is shown again.
        getNavController().previousBackStackEntry?.savedStateHandle?.set(StringTable.lookup(74921), true)
        navigate(
            IssueDetailsNavDirections.actionIssueDetailFragmentToSuccessSubmission(null, true)
        )
    }

    private fun observeUi() {
        // Collected through the view-scoped helper, so cancellation results are handled only while
        // the view exists.
        collectViewFlow {
            viewModel.ticketCancellationUiState.collect(::handleTicketCancellationState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUi()
        showNavigationIcon(true, StcBaseFragment.NavIcon.BACK, null)
        setTitle(getString(StringIds.ticketDetailsTitle))
        // Uses childFragmentManager because the cancel sheet is shown on that same manager, so its
        // result reaches this listener.
        initFragmentResultListener(childFragmentManager)
        // Every change in the form values recomputes whether the submit button is enabled.
        viewModel.changed.observe(viewLifecycleOwner) { changed: Boolean? ->
            changeButtonState()
        }
        val ticketNumber: String? = args.ticketNumber
        // Without a ticket number nothing is fetched and the layout stays in its initial state.
        ticketNumber?.let {
            fetchTicketDetails(it)
        }
    }

    private fun fetchTicketDetails(ticketNumber: String) {
        // The progress shown here is hidden by onTicketResponseEvent.
        showProgress(true)
        TicketApiService.getInstance()
            .fetchTicket(ticketNumber)
    }

    /**
     * Converts dp to pixels with the display density; for example 50 dp at density 3.0 gives 150
     * px.
     */
    private fun Context.dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics
        )
    }

    private fun loadTicket(data: Ticket) {
        // Kept for the later submit, cancel, download and comment update calls.
        ticketId = data.ticketId
        binding.issueTitle.text = data.ticketType.name.toString()
        binding.issueStatus.text = data.ticketStatus.name.toString()
        binding.ticketNumber.valueText = (data.ticketNumber)
        binding.ticketType.valueText = (data.ticketType.name.toString())
        binding.ticketDate.valueText = (
            DateHelper.reformatDateWithZone(
                data.createdOn,
                true
            )
        )
        // The resolution row is hidden when the text is null or blank; its value is set only when
        // the row is shown.
        binding.ticketResolution.visibility =
            if (data.resolution.isNullOrBlank()) View.GONE else {
                binding.ticketResolution.valueText = (data.resolution)
                View.VISIBLE
            }

        // Shows category, separator and subcategory when both names are non-blank, only the
        // category when the subcategory is blank, and a fixed fallback text when the category is
        // blank.
        if (data.category?.name?.toString().isNullOrBlank().not())
            binding.ticketCategory.valueText = (
                if (data.subCategory?.name?.toString().isNullOrBlank()
                        .not()
                ) data.category.name.toString() + StringTable.lookup(74896) + data.subCategory.name
                else data.category.name.toString()
            )
        else binding.ticketCategory.valueText = (StringTable.lookup(74897))

        // True when there are no agent comments: the comment section and submit button show only
        // when comments exist, and the title, status and image header show only when they don't.
        val showMessage = data.agentCommentList.isNullOrEmpty()

        binding.messageLayout.visibility = if (showMessage.not()) View.VISIBLE else View.GONE
        binding.divider.visibility = if (showMessage.not()) View.VISIBLE else View.GONE
        binding.tvTitle.visibility = if (showMessage.not()) View.VISIBLE else View.GONE
        binding.submitDocument.visibility = if (showMessage.not()) View.VISIBLE else View.GONE
        binding.recyclerViewAgentComments.visibility =
            if (showMessage.not()) View.VISIBLE else View.GONE

        binding.issueTitle.visibility = if (showMessage) View.VISIBLE else View.GONE
        binding.issueStatus.visibility = if (showMessage) View.VISIBLE else View.GONE
        binding.image.visibility = if (showMessage) View.VISIBLE else View.GONE

        // The comment adapter is built only when comments exist; otherwise the main layout gets a
        // top margin instead.
        if (showMessage.not()) {
            initAgentAdapter(data)
        } else {
            setMainLayoutMargin()
        }

        binding.cardRateService.visibility =
            if (data.isRateTicketEnabled) View.VISIBLE else View.GONE

        // CANCELED and RESOLVED use the finished colour, IN_PROGRESS the in-progress colour, and
        // PENDING_ON_CUSTOMER, other ids and a null status the default colour.
        if (data.ticketStatus != null) {
            when (data.ticketStatus.id) {
                Ticket.TicketStatusEnum.CANCELED ->
                    binding.issueStatus.setTextColor(
                        ColorResolver
                            .getColor(binding.issueStatus.context, ColorIds.statusFinishedColor)
                    )

                Ticket.TicketStatusEnum.PENDING_ON_CUSTOMER ->
                    binding.issueStatus.setTextColor(
                        ColorResolver
                            .getColor(binding.issueStatus.context, ColorIds.statusDefaultColor)
                    )

                Ticket.TicketStatusEnum.IN_PROGRESS ->
                    binding.issueStatus.setTextColor(
                        ColorResolver
                            .getColor(binding.issueStatus.context, ColorIds.statusInProgressColor)
                    )

                Ticket.TicketStatusEnum.RESOLVED ->
                    binding.issueStatus.setTextColor(
                        ColorResolver
                            .getColor(binding.issueStatus.context, ColorIds.statusFinishedColor)
                    )

                else ->
                    binding.issueStatus.setTextColor(
                        ColorResolver
                            .getColor(binding.issueStatus.context, ColorIds.statusDefaultColor)
                    )
            }
        } else {
            binding.issueStatus.setTextColor(
                ColorResolver.getColor(binding.issueStatus.context, ColorIds.statusDefaultColor)
            )
        }

        val crmFieldsLIst: ArrayList<CrmFields> = ArrayList<CrmFields>()
        val crmFieldModel: ArrayList<CrmFieldModel> = ArrayList<CrmFieldModel>()

        // A null list leaves requiredAttachment and the counter as they were from any earlier
        // load; an empty list clears the flag and sets the counter to zero.
        val requiredAttachments: List<TicketRequiredAttachment?>? = data.requiredAttachments
        if (requiredAttachments != null) {
            requiresAttachmentFieldCount = requiredAttachments.size

            when {
                // Forces the message layout and submit button visible even when the lack of agent
                // comments hid them above.
                requiredAttachments.isNotEmpty() -> {
                    requiredAttachment = true
                    binding.messageLayout.visibility = View.VISIBLE
                    binding.documentListView.visibility = View.VISIBLE
                    binding.textViewAttachmentTitle.visibility = View.VISIBLE
                    binding.submitDocument.visibility = View.VISIBLE

                    for (attachment: TicketRequiredAttachment? in requiredAttachments) {
                        // Each required attachment becomes a CrmFields with only id and type plus
                        // a full CrmFieldModel; the !! throws on a null entry in the list.
                        crmFieldsLIst.add(ticketMapCrmField(attachment!!))
                        crmFieldModel.add(ticketMapCrmFieldModel(attachment))
                    }
                }

                else -> requiredAttachment = false
            }
        }

        // Missing category or subcategory ids are replaced by a fixed text so the model always has
        // both values.
        val ticketCreateModelVM = TicketCreateModelVM(
            data.ticketId,
            data.category.id?.toString() ?: StringTable.lookup(74910),
            data.subCategory?.id?.toString() ?: StringTable.lookup(74910),
            crmFieldsLIst,
            crmFieldModel
        )

        // Must run before populateFormFields and before any validation, which read
        // ticketCreateModelVM and mapIdCrmFields from the view model.
        viewModel.init(ticketCreateModelVM)

        populateFormFields(ticketCreateModelVM)

        // Existing attachments are listed only when the list is non-empty; otherwise the section
        // keeps its layout visibility.
        val attachments = data.attachment
        if (attachments != null && attachments.isNotEmpty()) {
            binding.attachmentsLayout.visibility = View.VISIBLE
            binding.attachmentsRecyclerView.adapter = ticketAttachmentAdapter
            binding.attachmentsRecyclerView.layoutManager =
                LinearLayoutManager(this@TicketManagementCrmV2IssueDetailsFragment.context)
            ticketAttachmentAdapter.setItems(attachments)
        }

        binding.btnCancelTicket.visibility = if (data.isCancellable) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Replaces the default text even with null; the sheet call then falls back to another
        // fixed text.
        cancelTicketDescriptionMessage = data.cancelMessage

        binding.cardReopen.visibility = if (data.reopenModel?.allowToReopen == true) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Maps the reopen fields to CrmFieldModel, maps those back to CrmFields, and passes both
        // with the type, category, subcategory and survey ids as JSON to the reopen destination;
        // when reopenModel is null the field list is empty.
        binding.tvReopenDescription.setClickHandler { view ->
            val crmFields = data.reopenModel?.fields.orEmpty()

            val crmModelFields =
                this@TicketManagementCrmV2IssueDetailsFragment.mapper.toCrmFieldModels(
                    crmFields
                ).toMutableList()

            navigate(
                TicketManagementCrmV2IssueDetailsFragmentDirections.actionReOpenTicket(
                    JsonUtils.toJson(
                        TicketCreateModelVM(
                            data.ticketType.id?.toString() ?: StringTable.lookup(74919),
                            data.category.id?.toString() ?: StringTable.lookup(74919),
                            data.subCategory?.id?.toString() ?: StringTable.lookup(74919),
                            this@TicketManagementCrmV2IssueDetailsFragment.mapper.toCrmFields(
                                crmModelFields
                            ).toMutableList(),
                            crmModelFields,
                            data.reopenModel?.surveyId.toString()
                        )
                    )
                )
            )
        }

        // Runs once the form model is in place so the submit button reflects the freshly loaded
        // ticket.
        changeButtonState()
    }

    // Pushes the main layout down when no agent comments are shown
    private fun setMainLayoutMargin() {
        // The cast requires mainLayout to sit in a ConstraintLayout; only the top margin changes,
        // to 50 dp, and reassigning layoutParams applies it.
        val layoutParams =
            binding.mainLayout.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(
            layoutParams.leftMargin,
            binding.mainLayout.context.dpToPx(50f).toInt(),
            layoutParams.rightMargin,
            layoutParams.bottomMargin
        )
        binding.mainLayout.layoutParams = layoutParams
    }

    private fun checkCommentAndNavigateToSuccessScreen() {
        // Sends one customer comment per agent comment, in list order; the adapter holds this same
        // list, so answers written into its items, such as a dropdown choice, are what gets sent.
        ticketId?.let {
            showProgress(true)
            val ticket = UpdateTicket()
            ticket.ticketId = it
            ticket.customerCommentList =
                viewModel.ticketResponse?.agentCommentList?.map { comments ->
                    comments.customerComment
                }

            TicketApiService.getInstance()
                .updateTicket(ticket)
        }
    }

    /**
     * Returns the first required comment that is empty or shorter than its minLength, or null when
     * none fails or the list is null. Example: required, minLength 10, answer "hello" of length 5,
     * so it is returned; a null minLength counts as 0.
     */
    private fun checkHasInvalidComment(): AgentComment? {
        val agentCommentList = viewModel.ticketResponse?.agentCommentList
        return agentCommentList?.firstOrNull {
            (it.required == true && it.customerComment.isNullOrEmpty()) ||
                (it.required == true && (it.customerComment?.length ?: 0) < (it.minLength ?: 0))
        }
    }

    private fun initAgentAdapter(data: Ticket) {
        // Date and text edits are forwarded to the view model; the third lambda opens the dropdown
        // selector for that comment.
        agentCommentAdapter = AgentCommentAdapter(
            { agentComment, date, after -> viewModel.onDateTextChanged(agentComment, date, after) },
            { agentComment, comment -> viewModel.onCommentTextChanged(agentComment, comment) }
        ) { agentComment -> showDropdownSelector(agentComment = agentComment) }
        binding.recyclerViewAgentComments.adapter = agentCommentAdapter
        agentCommentAdapter.submitList(data.agentCommentList)
    }

    private fun showCancelTicketBottomSheet() {
        CancelTicketSheetLauncher.showCancelTicketSheet(
            this@TicketManagementCrmV2IssueDetailsFragment.childFragmentManager,
            cancelTicketDescriptionMessage ?: StringTable.lookup(74939)
        )
    }

    private fun initFragmentResultListener(parentFragmentManager: FragmentManager) {
        // Tied to the view lifecycle; the reason falls back to a fixed text when absent, and
        // nothing is cancelled until a ticket id exists. The outcome comes back through observeUi.
        parentFragmentManager.setFragmentResultListener(
            StringTable.lookup(74888),
            getViewLifecycleOwner()
        ) { requestKey: String, result: Bundle ->
            val reasonType: String =
                result.getString(StringTable.lookup(74892)) ?: StringTable.lookup(74893)
            val ticketId = this.ticketId
            if (ticketId != null) {
                this.viewModel.cancelTicket(ticketId, reasonType)
            }
        }
    }

    private fun handleShowSuccessSubmitCancellationTicket() {
        navigate(
            TicketManagementCrmV2IssueDetailsFragmentDirections.showMessage(
                null,
                getString(StringIds.cancelTicketSuccessMessage),
                getString(StringIds.cancelTicketSuccessDetails),
                null,
                DrawableIds.cancelTicketSuccessIcon,
                ViewIds.messageDestination
            )
        )
    }

    private fun handleShowErrorSubmitCancellationTicket() {
        navigate(
            TicketManagementCrmV2IssueDetailsFragmentDirections.showMessage(
                null,
                getString(StringIds.cancelTicketErrorMessage),
                getString(StringIds.cancelTicketErrorDetails),
                null,
                DrawableIds.cancelTicketErrorIcon,
                ViewIds.messageDestination
            )
        )
    }

    /**
     * A null state does nothing; otherwise the event is read through consumeIfAvailable and true
     * shows the success message, false the error message.
     */
    internal fun handleTicketCancellationState(consumable: ConsumableEvent<Boolean>?) {
        consumable?.consumeIfAvailable { isSuccess ->
            if (isSuccess) {
                handleShowSuccessSubmitCancellationTicket()
            } else {
                handleShowErrorSubmitCancellationTicket()
            }
        }
    }

    private fun changeButtonState() {
        // Uses validatedButtonColor, which checks the same fields as validated but posts no
        // markers.
        binding.submitDocument.setButtonEnabled(validatedButtonColor())
    }

    /**
     * Runs the whole loop instead of stopping at the first failure so that every missing mandatory
     * text or attachment field gets a marker; any exception counts as not valid.
     */
    private fun validated(): Boolean {
        return try {
            val ticketCreateModelVM =
                viewModel.ticketCreateModelVM.value
            if (ticketCreateModelVM != null) {
                val mapIdCrmFields =
                    viewModel.mapIdCrmFields
                var allValidated = true

                for (crmFieldModel in ticketCreateModelVM.crmFieldModels) {
                    val fieldType: CrmFieldType = getFieldType(crmFieldModel.type)
                    // Field views are looked up by the hash code of the field id.
                    val widgetId = crmFieldModel.id.hashCode()

                    // A field passes when it is optional or has an entry in mapIdCrmFields; a
                    // mandatory field with an empty value still falls through to the failure
                    // below.
                    if (!crmFieldModel.isMandatory || mapIdCrmFields.containsKey(crmFieldModel.id)) {
                        val emptyValue = crmFieldModel.isMandatory &&
                            mapIdCrmFields.containsKey(crmFieldModel.id) &&
                            TextUtils.isEmpty(mapIdCrmFields[crmFieldModel.id]?.value?.toString())

                        if (!emptyValue) {
                            // Only mandatory text fields also fail when their input view reports
                            // an error.
                            if (fieldType == CrmFieldType.TEXT && crmFieldModel.isMandatory) {
                                val inputTextView =
                                    binding.documentListView.findViewById<InputTextView>(widgetId)
                                if (inputTextView != null && inputTextView.hasError()) {
                                    allValidated = false
                                }
                            }
                            continue
                        }
                    }

                    // A mandatory field has no value
                    when (fieldType) {
                        CrmFieldType.TEXT,
                        CrmFieldType.ATTACHMENT -> EventBus.getDefault().post(PlaceholderMarker())

                        else -> {
                        }
                    }
                    allValidated = false
                }

                allValidated
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Stops at the first failing field and skips TRANSACTION fields; text views are checked for
     * errors whether mandatory or not. A null form model or an exception skips the field checks,
     * and the result also requires that no agent comment fails checkHasInvalidComment.
     */
    private fun validatedButtonColor(): Boolean {
        try {
            val ticketCreateModelVM: TicketCreateModelVM? = viewModel.ticketCreateModelVM.value

            if (!(ticketCreateModelVM == null)) {
                viewModel.ticketCreateModelVM.value!!.crmFieldModels
                val mapIdCrmFields =
                    viewModel.mapIdCrmFields

                for (crmFieldModel: CrmFieldModel in ticketCreateModelVM.crmFieldModels) {
                    if (this.getFieldType(crmFieldModel.type) === CrmFieldType.TRANSACTION) {
                        continue
                    } else if (!crmFieldModel.isMandatory || mapIdCrmFields.containsKey(
                            crmFieldModel.id
                        )
                    ) {
                        if (crmFieldModel.isMandatory && mapIdCrmFields.containsKey(
                                crmFieldModel.id
                            )
                        ) {
                            val text: Any? = mapIdCrmFields[crmFieldModel.id]!!.value
                            if (TextUtils.isEmpty(text?.toString())) {
                                return false
                            }
                        }

                        val id: Int = crmFieldModel.id.hashCode()

                        if (this.getFieldType(crmFieldModel.type) === CrmFieldType.TEXT) {
                            val textView: InputTextView? =
                                binding.documentListView.findViewById(id)
                            if (textView != null && textView.hasError()) {
                                return false
                            }
                        }
                    } else {
                        // A mandatory field with no entry in mapIdCrmFields disables the button.
                        return false
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return checkHasInvalidComment() == null
    }

    private fun populateFormFields(ticketCreateModelVM: TicketCreateModelVM) {
        // Cleared first so loading again does not add a second set of rows.
        binding.documentListView.removeAllViews()

        when {
            ticketCreateModelVM.crmFieldModels.isNullOrEmpty() -> {
            }

            else -> for (crmFieldModel: CrmFieldModel in ticketCreateModelVM.crmFieldModels) {
                when (getFieldType(crmFieldModel.type)) {
                    // Only attachment fields get a row, labelled with the attachment label, a
                    // separator and the field name; every other type adds nothing.
                    CrmFieldType.ATTACHMENT -> {
                        InfoRowBuilder.addFileAttachmentField(
                            requireActivity(),
                            binding.documentListView,
                            getString(StringIds.attachmentLabel) + StringTable.lookup(74933) + crmFieldModel.name,
                            crmFieldModel.id,
                            crmFieldModel.isMandatory,
                            this@TicketManagementCrmV2IssueDetailsFragment
                        )
                    }

                    CrmFieldType.AMOUNT,
                    CrmFieldType.DATETIME,
                    CrmFieldType.DATEONLY,
                    CrmFieldType.DROPDOWN,
                    CrmFieldType.TEXT,
                    CrmFieldType.TRANSACTION,
                    CrmFieldType.CHECKBOX,
                    CrmFieldType.UNDEFINED -> {
                    }
                }
            }
        }
    }

    /**
     * Type codes 1 and 4 are text, 2 and 3 dropdown, 5 attachment, 6 date-time, 7 amount, 9
     * transaction and 10 checkbox; any other code, 8 included, is UNDEFINED, and DATEONLY is never
     * returned here.
     */
    private fun getFieldType(type: Int): CrmFieldType {
        when (type) {
            1,
            4 -> return CrmFieldType.TEXT
            2,
            3 -> return CrmFieldType.DROPDOWN
            5 -> return CrmFieldType.ATTACHMENT
            6 -> return CrmFieldType.DATETIME
            7 -> return CrmFieldType.AMOUNT
            9 -> return CrmFieldType.TRANSACTION
            10 -> return CrmFieldType.CHECKBOX
            else -> return CrmFieldType.UNDEFINED
        }
    }

    private fun submitForm(ticketId: String?) {
        val fileUploadStatusLiveData =
            viewModel.fileUploadStatus

        // Does nothing while an upload is already running; otherwise the progress shown here is
        // hidden by a non-uploaded result or by the update response.
        if (fileUploadStatusLiveData.value !== CrmFieldMapper.FileUploadStatus.UPLOADING) {
            this@TicketManagementCrmV2IssueDetailsFragment.showProgress(true)
            EventBus.getDefault().post(TokenHolder(ticketId))
        }
    }

    /**
     * Carries only id and type; the rest of the definition goes into the matching CrmFieldModel.
     */
    private fun ticketMapCrmField(document: TicketRequiredAttachment): CrmFields {
        val fields = CrmFields()
        fields.id = document.id
        fields.type = document.type
        return fields
    }

    private fun ticketMapCrmFieldModel(document: TicketRequiredAttachment): CrmFieldModel {
        val crmFieldModel = CrmFieldModel()
        crmFieldModel.id = document.id
        crmFieldModel.name = document.name
        crmFieldModel.type = document.type
        crmFieldModel.isMandatory = document.isMandatory
        crmFieldModel.regex = document.regex
        crmFieldModel.regexErrorMessage = document.regexErrorMessage
        crmFieldModel.isCallDependentFields = document.isCallDependentFields
        crmFieldModel.values = document.values
        return crmFieldModel
    }

    /**
     * The progress shown here is hidden in onTicketAttachmentResponseEvent.
     */
    override fun onAttachmentViewClicked(attachment: AttachmentModel) {
        showProgress(true)
        TicketApiService.getInstance()
            .downloadAttachment(attachment.id, ticketId)
    }

    private fun showDropdownSelector(agentComment: AgentComment?) {
        val values = agentComment?.lookupValues?.toTypedArray()
        val title = agentComment?.comment

        navigate(
            IssueDetailsNavDirections.createSelector(values, title)
        )

        // Registered after navigating, on this fragment's own manager under a fixed key, replacing
        // any earlier listener for that key each time a selector opens.
        setFragmentResultListener(
            StringTable.lookup(74941)
        ) { requestKey, bundle ->
            val agentLookupValues: AgentLookupValues? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // API 33 and later use the typed getParcelable; older versions use the untyped
                    // call.
                    bundle.getParcelable(
                        StringTable.lookup(74945),
                        AgentLookupValues::class.java
                    )
                } else {
                    bundle.getParcelable(StringTable.lookup(74945))
                }


            // The chosen title becomes the customer answer, a fixed text when nothing came back,
            // and the whole list is redrawn.
            agentComment?.customerComment = agentLookupValues?.title ?: StringTable.lookup(74946)
            agentCommentAdapter.notifyDataSetChanged()
        }
    }

}
