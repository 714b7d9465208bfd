/*
 * Renders a ticket form whose inputs come from CRM field definitions passed as a JSON navigation
 * argument, and submits it as a new ticket or as a reopen of an existing one. populateFormFields
 * builds one row per field, and each row reports edits to the activity-scoped view model. The view
 * model keeps entered values in mapIdCrmFields and emits `changed`, which re-evaluates the submit
 * button's background. On submit, validated() marks missing mandatory fields; then submitForm
 * sends a TicketCreateModel through TicketApiService, or the view model reopens the ticket when a
 * survey id is present. Results arrive as EventBus events while the fragment is started, or
 * through the reopen UI-state flow; a returned ticket id starts attachment uploads, whose results
 * are counted down before the success screen.
 */
package sa.com.brasafen.ui.ticketmanagement.create.form

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.support.aHf
import app.support.AmountInputCard
import app.support.CardBackgrounds
import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.ConsumableEvent
import app.support.CrmFieldMapper
import app.support.CrmFieldsRequest
import app.support.FlaggedText
import app.support.TicketDirections
import app.support.DefaultArgsBase
import app.support.DrawableRes
import app.support.FallbackStringRes
import app.support.FileUploadResult
import app.support.FragmentFactory
import app.support.InfoRowBuilder
import app.support.InputTextView
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.NavigationHelper
import app.support.PlaceholderMarker
import app.support.ResultDialogDirections
import app.support.StringRes
import app.support.TicketApiService
import app.support.TicketCreationException
import app.support.TicketIdResult
import app.support.TokenHolder
import app.support.ViewIds
import app.support.collectViewFlow
import com.google.gson.Gson
import io.swagger.client.model.SelectItem
import io.swagger.client.model.TicketCreateModel
import io.swagger.client.model.ValueModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.BaseViewModel
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentTicketManagementCrmFormBinding
import sa.com.brasafen.ui.ticketmanagement.create.TicketCreateModelVM
import sa.com.brasafen.ui.ticketmanagement.crmv2.CrmFieldType
import sa.com.brasafen.ui.view.StcTextView

class TicketManagementCrmFormFragment : StcBaseFragment() {
    /**
     * Assigned in onCreateView from the inflated view; every method that touches views relies on
     * that having happened first.
     */
    private var binding: FragmentTicketManagementCrmFormBinding by FragmentFactory.newFragmentHelper(
        this
    )
    private val args: TicketManagementCrmFormFragmentArgs by navArgs()
    /**
     * Scoped to the host activity, so its entered values and upload status are shared with that
     * activity rather than tied to this fragment's view.
     */
    private val crmViewModel: TicketManagementCrmFormViewModel by activityViewModels()

    /**
     * Parsed from the navigation argument in onCreateView; its surveyId selects create or reopen
     * mode in checkSubmitAction, initHeader and navigateToSuccessScreen, while validation and
     * submission read crmViewModel.ticketCreateModelVM.value instead.
     */
    private var ticketCreateModelVM: TicketCreateModelVM? = null

    /**
     * Set by hasAttachmentFields to the number of type-5 fields and decremented per finished
     * upload; success navigation waits for zero, so two attachment fields need two qualifying
     * upload results.
     */
    private var requiresAttachmentFieldCount = 0

    /**
     * Uses validatedButtonColor, which only checks and never marks fields, so it can run on every
     * value change without showing errors on fields the user has not reached yet.
     */
    private fun changeButtonState() {
        if (validatedButtonColor()) {
            binding.submitButton.background = AppCompatResources.getDrawable(
                requireContext(),
                CardBackgrounds.submit_button_enabled
            )
        } else {
            binding.submitButton.background = AppCompatResources.getDrawable(
                requireContext(),
                DrawableRes.submit_button_disabled
            )
        }
    }

    // A survey id means an existing ticket is being reopened
    private fun checkSubmitAction() = if (ticketCreateModelVM?.surveyId.orEmpty().isNotEmpty()) {
        // The outcome comes back through reOpenTicketUiState, collected in observeUi and handled
        // by handleReopenTicketUiState.
        crmViewModel.reOpenTicket()
    } else {
        // The outcome comes back as an EventBus event handled by onTicketCreationResponseEvent.
        submitForm()
    }

    /**
     * Maps the server's numeric field type to a widget kind; codes 1 and 4 both become TEXT, 2 and
     * 3 both DROPDOWN, and 8 or any unknown code becomes UNDEFINED, for which populateFormFields
     * creates no widget.
     */
    private fun getFieldType(type: Int): CrmFieldType = when (type) {
        1, 4 -> CrmFieldType.TEXT
        2, 3 -> CrmFieldType.DROPDOWN
        5 -> CrmFieldType.ATTACHMENT
        6 -> CrmFieldType.DATETIME
        7 -> CrmFieldType.AMOUNT
        9 -> CrmFieldType.TRANSACTION
        10 -> CrmFieldType.CHECKBOX
        11 -> CrmFieldType.DATEONLY
        else -> CrmFieldType.UNDEFINED
    }

    /**
     * Null states are ignored. A TicketIdResult carries the reopened ticket's id and continues
     * into the same attachment step used after creation; any other result is shown as a reopen
     * failure.
     */
    internal fun handleReopenTicketUiState(state: ConsumableEvent<DefaultArgsBase>?) {
        state?.consumeIfAvailable { result ->
            if (result is TicketIdResult) {
                handleUploadingAttachment(result.value)
            } else {
                val errorMessage = getString(StringRes.reopen_ticket_failed)
                navigateToFailureScreen(errorMessage)
            }
        }
    }

    /**
     * With attachment fields, the ticket id is posted on EventBus as a TokenHolder and completion
     * is counted in onUploadDocumentEventEnd; without them, the flow goes straight to success.
     */
    private fun handleUploadingAttachment(ticketId: String){
        if (hasAttachmentFields()) {
            EventBus.getDefault().post(TokenHolder(ticketId))
        } else {
            navigateToSuccessScreen()
        }
    }

    /**
     * Also resets requiresAttachmentFieldCount to the number of type-5 fields, so it must run
     * before any upload result arrives; returns false when the view model holds no model.
     */
    private fun hasAttachmentFields(): Boolean {
        return crmViewModel.ticketCreateModelVM.value?.run {
            crmFieldModels.filter { it.type == 5 }.also {
                requiresAttachmentFieldCount = it.count()
            }.isNotEmpty()
        } ?: false
    }

    /**
     * A survey id switches both the header and the button label to the reopen wording.
     */
    private fun initHeader() {
        if (ticketCreateModelVM?.surveyId.orEmpty().isNotEmpty()) {
            binding.formHeader.text = getString(StringRes.reopen_ticket_header)
            binding.submitButton.text = getString(StringRes.reopen_ticket_submit)
        } else {
            binding.formHeader.text = getString(StringRes.create_ticket_header)
            binding.submitButton.text = getString(StringRes.create_ticket_submit)
        }
    }

    private fun navigateToFailureScreen(message: String) {
        // The failure text is handed to the destination as a navigation argument.
        NavigationHelper.navigate(this, TicketDirections.toActionToTicketId(message))
    }

    /**
     * Reopen mode shows a result dialog with a success icon whose action leads to ticket details;
     * create mode navigates with a FlaggedText carrying null and false.
     */
    private fun navigateToSuccessScreen() = if (
        ticketCreateModelVM?.surveyId.orEmpty().isNotEmpty()
    ) {
        NavigationHelper.navigate(
            this, ResultDialogDirections.toResultDialog(
                aHf.a(45409),
                getString(StringRes.reopen_ticket_success_title),
                getString(StringRes.reopen_ticket_success_message),
                null,
                DrawableRes.result_success_icon,
                ViewIds.go_to_ticket_details_from_result_dialog
            )
        )
    } else {
        NavigationHelper.navigate(
            this, FlaggedText(
                null,
                false
            )
        )
    }

    /**
     * Started from onViewCreated, so the binding already exists when reopen results are handled.
     */
    private fun observeUi() = collectViewFlow {
        crmViewModel.reOpenTicketUiState.collect(::handleReopenTicketUiState)
    }

    private fun populateFormFields(ticketCreateModelVM: TicketCreateModelVM) {
        // Clearing first keeps repeated population from stacking duplicate rows.
        binding.formLayout.removeAllViews()
        ticketCreateModelVM.run {
            crmFieldModels?.let { crmFieldModelList ->
                if (crmFieldModelList.isNotEmpty()) {
                    val tag = aHf.a(45416)
                    // Each row gets field.id.hashCode() as its view id (attachments excepted),
                    // which the validation methods later pass to findViewById to find the row
                    // again.
                    for (field in crmFieldModelList) {
                        Log.d(tag, Gson().toJson(field))
                        val fieldType = getFieldType(field.type)
                        // Mandatory fields show the bare name; optional ones get a separator and
                        // the localized "optional" label appended.
                        val fieldName = if (field.isMandatory) field.name else {
                            field.name + aHf.a(45418) + getString(StringRes.optional)
                        }
                        when (fieldType) {
                            CrmFieldType.DROPDOWN -> {
                                // A previously stored value for this field id preselects the
                                // option with the same id; with no stored value or no matching
                                // option, nothing is preselected, and the callback receives a null
                                // crmFieldVm.
                                val crmFieldVm = crmFields.firstOrNull {
                                    it.id == field.id
                                }
                                val selectItemList = prepareSelectItemList(field.values)
                                val selectedItem = selectItemList.find {
                                    it.id == crmFieldVm?.value
                                }
                                InfoRowBuilder.addSelectorField(
                                    requireActivity(),
                                    binding.formLayout,
                                    fieldName,
                                    selectItemList,
                                    field.name,
                                    selectedItem,
                                    field.id.hashCode()
                                ).setOnValueChanged { _, value ->
                                    crmViewModel.onSelectItemValueChanges(
                                        field, value, crmFieldVm
                                    )
                                }
                            }

                            CrmFieldType.TEXT -> {
                                InfoRowBuilder.addDetailField(
                                    requireContext(),
                                    binding.formLayout,
                                    fieldName,
                                    field.id.hashCode(),
                                    field.regex,
                                    field.regexErrorMessage
                                ).setOnTextChangedListener {
                                    crmViewModel.onTextValueChanged(field, it)
                                }
                            }

                            // The final false makes this a date-and-time picker; DATEONLY passes
                            // true and reports through onDateChanged instead.
                            CrmFieldType.DATETIME -> {
                                InfoRowBuilder.addDatePickerField(
                                    requireContext(),
                                    binding.formLayout,
                                    fieldName,
                                    field.id.hashCode(),
                                    false
                                ).setOnValueChanged { _, value ->
                                    crmViewModel.onDateTimeChanged(field, value)
                                }
                            }

                            CrmFieldType.DATEONLY -> {
                                InfoRowBuilder.addDatePickerField(
                                    requireContext(),
                                    binding.formLayout,
                                    fieldName,
                                    field.id.hashCode(),
                                    true
                                ).setOnValueChanged { _, value ->
                                    crmViewModel.onDateChanged(field, value)
                                }
                            }

                            // Attachment rows receive the raw field id and this fragment rather
                            // than a change listener; their results reach
                            // onUploadDocumentEventEnd.
                            CrmFieldType.ATTACHMENT -> {
                                InfoRowBuilder.addFileAttachmentField(
                                    requireActivity(),
                                    binding.formLayout,
                                    fieldName,
                                    field.id,
                                    field.isMandatory,
                                    this@TicketManagementCrmFormFragment
                                )
                            }

                            // Amounts are stored through the same onTextValueChanged path as plain
                            // text.
                            CrmFieldType.AMOUNT -> {
                                InfoRowBuilder.addEditField(
                                    requireContext(),
                                    binding.formLayout,
                                    fieldName,
                                    field.id.hashCode()
                                ).onAmountChangeListener = {
                                    crmViewModel.onTextValueChanged(field, it)
                                }
                            }

                            // Transaction fields get no widget; their preset entry from crmFields
                            // goes straight into mapIdCrmFields so it is submitted unchanged. A
                            // missing entry throws out of populateFormFields, so rows for later
                            // fields are not built.
                            CrmFieldType.TRANSACTION -> {
                                val crmFieldVm = crmFields.firstOrNull {
                                    it.id == field.id
                                } ?: throw NoSuchElementException(aHf.a(45420))
                                crmViewModel.mapIdCrmFields[field.id] = crmFieldVm
                            }

                            CrmFieldType.CHECKBOX -> {
                                val checkBox = InfoRowBuilder.addCheckBoxItem(
                                    requireContext(),
                                    binding.formLayout,
                                    fieldName,
                                    field.id.hashCode()
                                )
                                // Every checkbox row shares this header id, so with several
                                // checkbox fields findViewById returns the first one in the
                                // layout.
                                val checkBoxHeader = binding.formLayout.findViewById<StcTextView>(
                                    ViewIds.checkbox_header
                                )
                                // A click restores the header's normal color, undoing the error
                                // color validated() applies, and then stores the new checked
                                // state.
                                checkBox.setOnClickListener {
                                    checkBoxHeader.setTextColor(
                                        AppCompatResources.getColorStateList(
                                            requireContext(), ColorIds.checkbox_header_normal
                                        )
                                    )
                                    crmViewModel.onCheckboxValueChanged(field, checkBox.isChecked)
                                }
                            }

                            else -> {

                            }
                        }
                    }
                    Log.d(tag, aHf.a(45426))
                }
            }
        }
    }

    /**
     * Copies id and name from each ValueModel into a SelectItem in order; null input yields an
     * empty list.
     */
    private fun prepareSelectItemList(values: List<ValueModel>?): List<SelectItem> {
        return mutableListOf<SelectItem>().apply {
            values?.forEach { valueModel ->
                val selectItem = SelectItem().apply {
                    id = valueModel.id
                    name = valueModel.name
                }
                add(selectItem)
            }
        }
    }

    private fun submitForm() {
        showProgress(true)
        // While a file is still uploading, nothing is sent.
        if (crmViewModel.fileUploadStatus.value == CrmFieldMapper.FileUploadStatus.UPLOADING) {
            return
        }
        val mapValuesFields = crmViewModel.mapIdCrmFields.values.toList()
        // Attachment entries (type 5) are left out of the request because files are uploaded
        // separately once a ticket id exists.
        val excludeFileModels = mapValuesFields.filter { fileModel ->
            fileModel.type == null || fileModel.type != 5
        }

        val ticketCreateModel = TicketCreateModel().apply {
            // The title is a fixed string, not derived from any field.
            ticketTitle = aHf.a(45443)
            categoryId = crmViewModel.ticketCreateModelVM.value?.ticketCategoryId
            subCategoryId = crmViewModel.ticketCreateModelVM.value?.ticketSubCategoryId
            ticketType = crmViewModel.ticketCreateModelVM.value?.ticketTypeId
            crmFields = excludeFileModels
        }

        // onTicketCreationResponseEvent receives either an error message or the response holding
        // the new ticket id.
        TicketApiService.getInstance().createTicket(ticketCreateModel)
    }

    /**
     * Unlike validatedButtonColor, this visits every field and marks each failure in the UI so all
     * errors appear at once; any exception makes the form count as invalid.
     */
    private fun validated(): Boolean {
        return try {
            crmViewModel.ticketCreateModelVM.value?.run {
                crmViewModel.ticketCreateModelVM.value!!.crmFieldModels
                val mapCrmFields = crmViewModel.mapIdCrmFields
                var validated = true
                for (field in crmFieldModels) {
                    val fieldType = getFieldType(field.type)

                    val fieldId = field.id.hashCode()
                    var setFieldAsError: Boolean
                    // A mandatory field fails if it has no entry in the map, or if its entry's
                    // value is null or prints as empty; a mandatory text field holding "" has an
                    // entry, but TextUtils.isEmpty("") is true, so it fails.
                    setFieldAsError = field.isMandatory &&
                            !mapCrmFields.contains(field.id)
                    setFieldAsError = (field.isMandatory &&
                            mapCrmFields.containsKey(field.id) &&
                            TextUtils.isEmpty(mapCrmFields[field.id]?.value?.toString())) ||
                            setFieldAsError
                    if (setFieldAsError) {
                        when (fieldType) {
                            // These kinds are InputTextView rows found by the hashed id; if no
                            // such view exists the safe call skips marking, but the form still
                            // fails.
                            CrmFieldType.TEXT, CrmFieldType.DATETIME, CrmFieldType.DATEONLY, CrmFieldType.DROPDOWN -> {
                                binding.formLayout.findViewById<InputTextView>(fieldId)
                                    ?.setError(getString(StringRes.field_required_error))
                            }

                            // The checkbox error is shown by recoloring the shared header, which
                            // the next click on the checkbox resets.
                            CrmFieldType.CHECKBOX -> {
                                val checkBoxHeader =
                                    binding.formLayout.findViewById<StcTextView>(ViewIds.checkbox_header)
                                val checkBox = binding.formLayout.findViewById<CheckBox>(fieldId)
                                checkBoxHeader?.setTextColor(
                                    AppCompatResources.getColorStateList(
                                        requireContext(), ColorIds.checkbox_header_error
                                    )
                                )
                            }

                            CrmFieldType.AMOUNT -> {
                                binding.formLayout.findViewById<AmountInputCard>(fieldId)
                                    ?.setHighlighted(
                                        true
                                    )
                            }

                            // Attachment errors are not drawn here; a PlaceholderMarker event is
                            // posted for EventBus subscribers instead.
                            CrmFieldType.ATTACHMENT -> {
                                EventBus.getDefault().post(PlaceholderMarker())
                            }

                            else -> {

                            }
                        }
                        validated = false
                    } else if (fieldType == CrmFieldType.TEXT) {
                        val errorField = binding.formLayout.findViewById<InputTextView>(fieldId)
                        if (errorField != null && errorField.hasError()) {
                            validated = false
                        }
                    }
                }
                validated
            } ?: false
        } catch (exception: Exception) {
            exception.printStackTrace()
            false
        }
    }

    /**
     * Applies the same required and regex rules without marking anything, returning false at the
     * first failure; transaction fields are skipped, and an exception leaves the result true.
     */
    private fun validatedButtonColor(): Boolean {
        try {
            crmViewModel.ticketCreateModelVM.value?.run {
                crmViewModel.ticketCreateModelVM.value!!.crmFieldModels
                val mapCrmFields = crmViewModel.mapIdCrmFields
                for (field in crmFieldModels) {
                    val fieldType = getFieldType(field.type)
                    if (fieldType == CrmFieldType.TRANSACTION) continue
                    var setFieldAsError: Boolean
                    setFieldAsError = field.isMandatory &&
                            !mapCrmFields.contains(field.id)
                    setFieldAsError = (field.isMandatory &&
                            mapCrmFields.containsKey(field.id) &&
                            TextUtils.isEmpty(mapCrmFields[field.id]!!.value?.toString())) ||
                            setFieldAsError
                    if (setFieldAsError) return false
                    val fieldId = field.id.hashCode()
                    if (getFieldType(field.type) == CrmFieldType.TEXT) {
                        val errorField = binding.formLayout.findViewById<InputTextView>(fieldId)
                        if (errorField != null) {
                            if (errorField.hasError()) return false
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return true
    }

    /**
     * Returned to the base fragment, which inflates it in super.onCreateView.
     */
    override fun getLayoutResId(): Int = LayoutIds.ticketManagementCrmForm

    override fun getViewModel(): BaseViewModel = crmViewModel

    /**
     * ADJUST_PAN pans the window so the focused input stays visible above the keyboard instead of
     * resizing the layout; it is set on the activity's window, so it also affects other screens
     * hosted there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The order matters: the argument is parsed and handed to the view model before rows are
        // built, and the button state is computed only after rows exist, because text rows are
        // looked up by view id.
        return super.onCreateView(
            inflater, container, savedInstanceState
        ).also { view ->
            binding = FragmentTicketManagementCrmFormBinding.bind(view)
            ticketCreateModelVM = JsonUtils.fromJson(
                args.ticketCreateModelVM,
                TicketCreateModelVM::class.java
            )
            crmViewModel.init(ticketCreateModelVM)
            ticketCreateModelVM?.let { ticketCreateModelVM ->
                populateFormFields(ticketCreateModelVM)
                changeButtonState()
            }
            val context = this
            // A tap runs full validation with error marking, then creates or reopens depending on
            // the survey id.
            binding.submitButton.setOnClickListener(ClickListenerWrapper {
                if (context.validated()) {
                    context.checkSubmitAction()
                }
            })
            // Each value change reported by the view model recomputes the button background.
            crmViewModel.changed.observe(viewLifecycleOwner, {
                changeButtonState()
            })
            // After uploads finish, the button is relabeled and rebound so the next valid tap goes
            // straight to success instead of submitting the ticket again.
            crmViewModel.fileUploadStatus.observe(viewLifecycleOwner, {
                if (it == CrmFieldMapper.FileUploadStatus.UPLOADED) {
                    binding.submitButton.text = getString(StringRes.upload_finished_submit)
                    binding.submitButton.setOnClickListener(ClickListenerWrapper {
                        if (context.validated()) {
                            context.navigateToSuccessScreen()
                        }
                    })
                }
            })
        }
    }

    /**
     * Delivered on the main thread. An error message is shown as an alert; otherwise the field
     * definitions and their mapped values are appended, and the same model is reassigned so
     * LiveData observers are notified. A response with neither yields the empty-response alert.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCrmFieldsResponseEvent(event: CrmFieldsRequest) {
        showProgress(false)
        crmViewModel.loading.postValue(false)
        event.errorMessage?.let { errorMessage ->
            postErrorTypeAlerterEvent(errorMessage)
        } ?: run {
            event.fields?.let { crmFieldModelList ->
                crmViewModel.ticketCreateModelVM.apply {
                    value = value?.also {
                        it.crmFieldModels.addAll(crmFieldModelList)
                        it.crmFields.addAll(CrmFieldMapper.toCrmFields(crmFieldModelList))
                    }
                }
            } ?: postErrorTypeAlerterEvent(getString(FallbackStringRes.empty_response_error))
        }
    }

    /**
     * Registration spans onStart to onStop, so events posted while the fragment is stopped are not
     * handled here.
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
     * An error message opens the failure screen; a response passes its new ticket id into the
     * attachment step; a response with neither shows the empty-response alert.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTicketCreationResponseEvent(event: TicketCreationException) {
        showProgress(false)
        event.errorMessage?.let { errorMessage ->
            navigateToFailureScreen(errorMessage)
        } ?: run {
            event.response?.let { ticketCreationResponse ->
                handleUploadingAttachment(ticketCreationResponse.ticketId)
            } ?: postErrorTypeAlerterEvent(getString(FallbackStringRes.empty_response_error))
        }
    }

    /**
     * Only UPLOADED and NONE count toward completion; with a count of 2, an UPLOADED result leaves
     * 1 and a following NONE reaches 0 and navigates to success, while any other status leaves the
     * count unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadDocumentEventEnd(event: FileUploadResult) {
        showProgress(false)
        if (
            event.status == CrmFieldMapper.FileUploadStatus.UPLOADED ||
            event.status == CrmFieldMapper.FileUploadStatus.NONE
        ) {
            requiresAttachmentFieldCount--
        }

        if (requiresAttachmentFieldCount == 0) {
            showProgress(false)
            navigateToSuccessScreen()
        }
    }

    /**
     * Title, header and reopen-state collection are set up here because they need the view created
     * by onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.ticket_form_title)
        initHeader()
        observeUi()
    }
}
