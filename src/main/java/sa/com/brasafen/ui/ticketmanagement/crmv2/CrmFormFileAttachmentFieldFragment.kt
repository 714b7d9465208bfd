/*
 * Lets a user pick one document for a single CRM form field, copies it into a local file, wraps it
 * as a multipart part, and uploads it once an event supplies the ticket id. The fragment arguments
 * read in onCreate give the field's title, id and mandatory flag. The picker callback feeds
 * setFileInfo, which builds the part and reports the chosen name to the activity-scoped view model
 * shared with other fields. Uploads start on a TokenHolder event, their outcome arrives as an
 * AttachmentListResult event, and progress flows through the view model's fileUploadStatus
 * LiveData, which the view observes. EventBus events reach this fragment only between onStart and
 * onStop.
 */
package sa.com.brasafen.ui.ticketmanagement.crmv2

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData

import app.support.AttachmentListResult
import app.support.CardBackgrounds
import app.support.ClickListenerWrapper
import app.support.CrmFieldMapper
import app.support.FallbackStringRes
import app.support.FileUploadResult
import app.support.PlaceholderMarker
import app.support.StringRes
import app.support.StringTable
import app.support.TicketApiService
import app.support.TokenHolder
import app.support.autoCleared

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.databinding.FragmentFileAttachmentFieldItemBinding
import sa.com.brasafen.ui.ticketmanagement.create.form.TicketManagementCrmFormViewModel

@AndroidEntryPoint
class CrmFormFileAttachmentFieldFragment : Hilt_CrmFormFileAttachmentFieldFragment() {

    private var binding: FragmentFileAttachmentFieldItemBinding by autoCleared()
    /**
     * Multipart body built from the last accepted file; while it is null, submitUploadDocument
     * posts a NONE result instead of calling the API.
     */
    private var part: MultipartBody.Part? = null
    /**
     * Set only from a TokenHolder event, just before the upload that uses it.
     */
    private var ticketId: String? = null
    private var fieldId: String? = null
    private var fieldTitle: String? = null
    /**
     * Name of the accepted file, or null after removal or an oversized pick. Its observer restores
     * the normal card background, and validation paints the error background when it is empty.
     */
    private var selectedFile = MutableLiveData<String?>()
    private var isMandatory = false
    private val viewModel by activityViewModels<TicketManagementCrmFormViewModel>()

    /**
     * Registered as a field initializer, before the fragment is created, as the Activity Result
     * API requires. A cancelled picker yields null and leaves all state unchanged.
     */
    private val getContent =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            if (uri != null) setFileInfo(uri)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Calling toString on a missing argument produces the text "null" rather than a null
            // reference.
            fieldTitle = it.getString(StringTable.decode(29113)).toString()
            fieldId = it.getString(StringTable.decode(29114)).toString()
            isMandatory = it.getBoolean(StringTable.decode(29115))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFileAttachmentFieldItemBinding.inflate(inflater, container, false)

        // The card's view id is derived from the field id, so cards of different fields normally
        // get different ids.
        binding.cardView.id = this.fieldId.hashCode()
        binding.beforeFileSelection.visibility = View.VISIBLE
        binding.afterFileSelection.visibility = View.GONE
        binding.fieldTitle.text = this.fieldTitle

        // Removing the attachment drops the part, returns to the empty picker state, hides retry
        // and clears this field's entry in the view model. setFileInfo installs the same handler
        // again.
        binding.removeAttachmentImage.setOnClickListener(ClickListenerWrapper {
            this.part = null
            binding.beforeFileSelection.visibility = View.VISIBLE
            binding.afterFileSelection.visibility = View.GONE
            binding.retryLayout.visibility = View.GONE
            viewModel.onAttachmentUpdated(fieldId!!, null)
            selectedFile.value = null
        })
        binding.beforeFileSelection.setOnClickListener(ClickListenerWrapper {
            // Opens the system document picker, limited to the MIME types in this array.
            getContent.launch(
                arrayOf(
                    StringTable.decode(29091),
                    StringTable.decode(29092),
                    StringTable.decode(29089),
                    StringTable.decode(29090)
                )
            )
        })

        // The status lives in the activity-scoped view model, so it is reset each time this view
        // is built.
        viewModel.setFileUploadStatus(CrmFieldMapper.FileUploadStatus.NONE)

        binding.retryText.setOnClickListener(ClickListenerWrapper {
            submitUploadDocument()

        })
        // Maps the shared upload status to the icons, spinner and retry row. NONE, null or any
        // other value only hides the retry row.
        viewModel.fileUploadStatus.observe(viewLifecycleOwner,  { status ->
            when(status){
                CrmFieldMapper.FileUploadStatus.FAILED ->{
                    binding.failedUploadImage.visibility = View.VISIBLE
                    binding.successUploadImage.visibility = View.GONE
                    binding.retryLayout.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                }
                CrmFieldMapper.FileUploadStatus.UPLOADED ->{
                    binding.successUploadImage.visibility = View.VISIBLE
                    binding.failedUploadImage.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                }
                CrmFieldMapper.FileUploadStatus.UPLOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.failedUploadImage.visibility = View.GONE
                    binding.successUploadImage.visibility =  View.GONE
                }
                else ->{
                    binding.retryLayout.visibility = View.GONE
                }

            }
        })
        selectedFile.observe(viewLifecycleOwner, {
            // Only a non-empty name restores the normal background; null leaves the card as it is.
            if (!TextUtils.isEmpty(it))
                binding.cardView.background = ContextCompat.getDrawable(
                    requireContext(),
                    CardBackgrounds.normal
                )
        })

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartUploadDocumentEvent(event: TokenHolder) {
        this.ticketId = event.value
        submitUploadDocument()
    }

    override fun onStop() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTicketUploadAttachmentsResponseEvent(message: AttachmentListResult) {
        showProgress(false)
        if (message.getError() == null) {
            message.getResults()?.let {
                viewModel.setFileUploadStatus(CrmFieldMapper.FileUploadStatus.UPLOADED)
               EventBus.getDefault()
                    .post(
                        FileUploadResult(
                            CrmFieldMapper.FileUploadStatus.UPLOADED,it.first().id,
                        )
                    )
            } ?: run {
                showProgressBar(false)
                viewModel.setFileUploadStatus(CrmFieldMapper.FileUploadStatus.FAILED)
                postErrorTypeAlerterEvent(getString(FallbackStringRes.uploadFailed))
            }
        } else {
            showProgressBar(false)
            viewModel.setFileUploadStatus(CrmFieldMapper.FileUploadStatus.FAILED)
            postErrorTypeAlerterEvent(message.getError())
        }
    }

    fun showProgress(show: Boolean) {
        activity?.showProgress(show)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadDocumentEventValidate(event: PlaceholderMarker) {
        if (isMandatory && isMandatory) {
            if (selectedFile != null && TextUtils.isEmpty(selectedFile.value))
                binding.cardView.background = ContextCompat.getDrawable(
                    requireContext(),
                    CardBackgrounds.error
                )
        }
    }

    private fun setFileInfo(uri: Uri) {
        // The file info gives the size first and the name second. A null result means the pick is
        // ignored.
        val fileInfo = fileProvider.getFileInfo(requireActivity(), uri)
        fileInfo?.let { fileInfoData ->
            val fileSize = fileInfoData.first
            val fileName = fileInfoData.second

            binding.removeAttachmentImage.setOnClickListener(ClickListenerWrapper {
                part = null
                binding.beforeFileSelection.visibility = View.VISIBLE
                binding.afterFileSelection.visibility = View.GONE
                binding.retryLayout.visibility = View.GONE
                viewModel.onAttachmentUpdated(fieldId!!, null)
                selectedFile.value = null
            })

            // Sizes up to and including 5 are accepted. For example, 4.9 passes, while 5.1 goes to
            // the else branch, which clears the selection and posts a too-large alert.
            if (fileSize <= 5f) {
                binding.beforeFileSelection.visibility = View.GONE
                binding.afterFileSelection.visibility = View.VISIBLE
                binding.attachmentTitleText.text = this.fieldTitle
                binding.fileNameText.text = fileName
                binding.fileSizeText.text = String.format(StringTable.decode(29103), fileSize)
                // The picked content is copied into a new local file because the request body is
                // built from a File. A null stream skips this block, so the after-selection layout
                // stays visible but no part is set.
                requireContext().contentResolver.openInputStream(uri)?.use {
                    val newFile = fileProvider.createFile(fileName, null)
                    fileProvider.copyToFile(it, newFile)

                    val inputFile = File(newFile.absolutePath)
                    val requestFile = inputFile.asRequestBody(
                        fileProvider.getMimeType(fileName).toMediaTypeOrNull()
                    )
                    // The part uses the picked display name as its file name. Its media type comes
                    // from getMimeType applied to that name.
                    part = MultipartBody
                        .Part
                        .createFormData(
                            StringTable.decode(29105),
                            fileName,
                            requestFile
                        )
                    binding.removeAttachmentImage.visibility = View.VISIBLE
                    // postValue delivers the name on the main thread later, so the observer runs
                    // after this callback returns.
                    selectedFile.postValue(fileName)
                    viewModel.onAttachmentUpdated(fieldId!!, fileName)
                }
            } else {
                selectedFile.postValue(null)
                postErrorTypeAlerterEvent(getString(StringRes.fileTooLarge))
            }
        }

    }

    private fun showProgressBar(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun submitUploadDocument() {
        if (part != null) {
            // Hides retry and switches the status to UPLOADING before the request, so the spinner
            // shows while the request is in flight.
            binding.retryLayout.isVisible = false
            viewModel.setFileUploadStatus(CrmFieldMapper.FileUploadStatus.UPLOADING)
            TicketApiService.getInstance().uploadAttachment(part, ticketId, fieldId)
        }else{
            // With nothing to upload, the NONE result carries the field id, in the slot where an
            // UPLOADED result carries the uploaded item's id.
            EventBus.getDefault()
                .post(
                    FileUploadResult(
                        CrmFieldMapper.FileUploadStatus.NONE,fieldId,)
                )
        }
    }

    companion object
}
