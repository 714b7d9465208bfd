/*
 * Shows one ticket's details and lets the user attach files and submit them against it.
 * onCreateView reads the ticket from the fragment arguments as JSON, then asks ReportService for
 * fresh details; answers arrive as EventBus events, which this fragment receives only between
 * onStart and onStop. Each picked file of at most 5 MB is listed in attachments, copied into a
 * local file through fileProvider and wrapped as a multipart part in parts. Removing an attachment
 * drops the same position from both lists. Submitting sends parts with the ticket number and
 * command id, and the success event either navigates away or shows an error message.
 */
package sa.com.brasafen.ui.ticketmanagement

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.support.AttachmentAdapter
import app.support.AttachmentRemoveListener
import app.support.ClickListenerWrapper
import app.support.ColorRes
import app.support.ColorResolver
import app.support.DateHelper
import app.support.FragmentFactory
import app.support.GsonHelper
import app.support.ImageSaver
import app.support.ReportService
import app.support.StringRes
import app.support.StringTable.decode
import app.support.SuccessResult
import app.support.TicketDetailsWrapper
import app.support.IssueDetailsNavDirections
import io.swagger.client.model.TicketDetails
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.R
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentTicketManagementIssueDetailsBinding

@AndroidEntryPoint
class TicketManagementIssueDetailsFragment : StcBaseFragment(), AttachmentRemoveListener{


    /**
     * Starts as the ticket parsed from the arguments and is replaced by each detail result; null
     * means fetching, submitting and loadTicket do nothing.
     */
    private var issue : TicketDetails? = null
    private var binding by FragmentFactory.newFragmentHelper<FragmentTicketManagementIssueDetailsBinding>(this)
    /**
     * Holds the rows shown in the attachment list; its size decides whether the document list and
     * orText are visible.
     */
    private var attachments = ArrayList<AttachmentItem>()
    private var attachedUris = ArrayList<String>()
    private lateinit var ticketAttachmentAdapter : AttachmentAdapter
    /**
     * Limit in megabytes, compared against the size computed from the cursor's byte count.
     */
    private val MAX_FILE_SIZE = 5.0f
    /**
     * Upload parts sent by submitReport; onAttachmentRemove removes entries by the same position
     * as attachments.
     */
    private var parts = ArrayList<MultipartBody.Part>()


    override fun getLayoutResId() = R.layout.fragment_ticket_management_issue_details

    @Inject
    lateinit var fileProvider: ImageSaver

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, StcBaseFragment.NavIcon.BACK, null)
        setTitle(decode(63114))
    }

    /**
     * Runs on the main thread because it changes views and navigates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProcessTicketSuccess(result: SuccessResult) {
        showProgress(false)
        val success = result.getSuccess()
        // A result counts as success only when it is present and has a non-empty transaction id;
        // anything else shows the failure message.
        if (success != null && !success.getTransactionId().isNullOrEmpty()) {

            for (part in parts) {
            }
            navController.navigate(
                IssueDetailsNavDirections.actionIssueDetailFragmentToSuccessSubmission(
                    success.getMessage(),false
                )
            )
        } else {
            binding.failedUpdateMessageError.visibility = View.VISIBLE
        }

    }

    private fun fetchTicketDetails() {
        issue?.let {
            showProgress(true)
            // Clears no state here; the answer comes back later through onTicketDetailsEvent.
            ReportService.getInstance().fetchReport(it.ticketNumber)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTicketDetailsEvent(ticketDetailsWrapper: TicketDetailsWrapper) {
        showProgress(false)
        // An error message takes priority; details are applied only when no error is set and the
        // details are not null.
        if (ticketDetailsWrapper.errorMessage == null) {
            ticketDetailsWrapper.details?.let {
                issue = it
                loadTicket()
            }
        } else {
            postErrorTypeAlerterEvent(ticketDetailsWrapper.errorMessage)
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is started,
     * as AndroidX requires for result registration.
     */
    private val getContent: ActivityResultLauncher<Array<String>> =  registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
        for (uri in uris){
            // A null cursor skips the URI without adding an attachment or an error.
            requireContext().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                val nameIndex: Int = cursor.getColumnIndex(decode(63048))
                val sizeIndex: Int = cursor.getColumnIndex(decode(63049))
                cursor.moveToFirst()
                var fileName = cursor.getString(nameIndex)
                // Example: 3,145,728 bytes gives 3.0 MB and is accepted; 6,291,456 bytes gives 6.0
                // MB, which is over the 5.0 limit, so only an error alert is posted.
                val fileSize = cursor.getLong(sizeIndex).toFloat()
                // bytes to megabytes
                val sizeMB = fileSize / 1024 / 1024
                if (sizeMB <= MAX_FILE_SIZE){
                    attachments.add(AttachmentItem(fileName!!, uri, String.format(decode(63050), sizeMB)))
                    val inputStream =  requireContext().getContentResolver().openInputStream(uri);
                    if (inputStream != null) {
                        inputStream.use { inputStream ->
                            val file_copy = fileProvider.createFile(File(fileName).name, null)
                            copyStreamToFile(inputStream, file_copy)
                            val file = File(file_copy.absolutePath)
                            val requestBody =  file.asRequestBody(getMimeType(fileName).toMediaTypeOrNull())
                            val part:MultipartBody.Part = MultipartBody.Part.createFormData(decode(63052), fileName, requestBody)
                            parts.add(part)

                        }

                    }
                }else{
                    postErrorTypeAlerterEvent(getString(StringRes.fileTooLarge))
                }
            }

        }

        // Runs after every pick, including a cancelled one, which delivers an empty list, so the
        // list and the visibility rules are refreshed each time.
        ticketAttachmentAdapter.setItems(attachments)
        binding.issuesRecyclerView.setAdapter(ticketAttachmentAdapter)
        binding.issuesRecyclerView.setLayoutManager(LinearLayoutManager(getContext()))
        if (attachments.size > 0){
            // One to five attachments show the document list and orText; six or more hide both, as
            // does an empty list.
            if (attachments.size < 6){
                enableDisableSubmitDocument(true)
                binding.orText.visibility = View.VISIBLE

            }
            else{
                enableDisableSubmitDocument(false)
                binding.orText.visibility = View.GONE
            }
        }else{
            enableDisableSubmitDocument(false)
            binding.orText.visibility = View.GONE
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds to the view returned by the base class, so the layout comes from there rather than
        // being inflated here.
        binding = FragmentTicketManagementIssueDetailsBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        val args: TicketManagementIssueDetailsFragmentArgs =
            TicketManagementIssueDetailsFragmentArgs.fromBundle(requireArguments())
        issue = GsonHelper.fromJson(args.ticket, TicketDetails::class.java)
        ticketAttachmentAdapter =  AttachmentAdapter(this)
        // Needs issue set first; with a null ticket no fetch or progress indicator happens.
        fetchTicketDetails()
        binding.uploadButton.setOnClickListener {
            binding.failedUpdateMessageError.visibility = View.GONE
            pickFiles()
        }
        enableDisableSubmitDocument(false)
        binding.submitDocument.setOnClickListener(ClickListenerWrapper{
            binding.failedUpdateMessageError.visibility = View.GONE
            issue?.let {
                // Resolves a path for each attachment into attachedUris before the request;
                // attachments whose path resolves to null are skipped.
                for (i in 0 until attachments.size) {
                    var attachment = attachments.get(i)
                    getRealPathFromURI(requireContext(), attachment.fileUri)?.let { it1 ->
                        attachedUris.add(it1)
                    }

                }
                showProgress(true)
                // The request uses parts as they stand at click time, so the server gets exactly
                // the files still listed.
                ReportService.getInstance().submitReport(
                    it.ticketNumber, it.commandId, parts
                )
            }

        })

        return binding.root
    }

    override fun onAttachmentRemove(position: Int) {
        // Ignores negative positions, such as RecyclerView's NO_POSITION of -1.
        if (position < 0) return
        binding.failedUpdateMessageError.visibility = View.GONE
        attachments.removeAt(position)
        parts.removeAt(position)
        ticketAttachmentAdapter.setItems(attachments)
        binding.issuesRecyclerView.setAdapter(ticketAttachmentAdapter)
        binding.issuesRecyclerView.setLayoutManager(LinearLayoutManager(getContext()))
        if (attachments.size > 0){
            if (attachments.size < 6) {
                enableDisableSubmitDocument(true)
                binding.orText.visibility = View.VISIBLE

            }
            else{
                enableDisableSubmitDocument(false)
                binding.orText.visibility = View.GONE
            }
        }else{
            enableDisableSubmitDocument(false)
            binding.orText.visibility = View.GONE
        }

    }

    /**
     * Picks a branch by URI kind: document URIs by authority, then other URIs by scheme; anything
     * unmatched returns null.
     */
    private fun getRealPathFromURI(context: Context, uri: Uri): String? {
        // DocumentProvider
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                val docId: String = DocumentsContract.getDocumentId(uri)
                // The document id is split on a separator; the first piece names a storage type
                // and the second, when present, is the relative path.
                var split: Array<String> = docId.split(decode(63065)).toTypedArray()
                val type: String = split[0]
                if (decode(63066).equals(type, ignoreCase = true)) {
                    return if (split.size > 1) {
                        fileProvider.externalStoragePath() + decode(63067) + split[1]
                    } else fileProvider.externalStoragePath() + decode(63067)

                } else {
                    val path = docId
                        .replace(decode(63068), decode(63069))
                    return decode(63070) + path
                }
            } else if (isDownloadsDocument(uri)) {
                // For download documents a name from the provider is tried first; without one the
                // id itself is examined.
                val fileName = getFilePath(context, uri)
                if (fileName != null) {
                    return fileProvider.externalStoragePath() + decode(63071) + fileName
                }
                var id: String = DocumentsContract.getDocumentId(uri)
                val ID_PREFIX = decode(63072)
                if (id.startsWith(ID_PREFIX)) {
                    // When the id starts with the prefix it is rewritten and returned only if that
                    // file exists; otherwise it falls through to the numeric lookup.
                    id = id.replaceFirst(ID_PREFIX.toRegex(), decode(63073))
                    var file = File(id)
                    if (file.exists()) return id
                }
                val contentUri: Uri = ContentUris.withAppendedId(
                    Uri.parse(decode(63074)),
                    id.toLong()
                )
                return getDataColumn(context, contentUri, null, null)
            } else if (isMediaDocument(uri)) {
                val docId: String = DocumentsContract.getDocumentId(uri)
                val split: Array<String> = docId.split(decode(63065)).toTypedArray()
                val type: String = split[0]
                var contentUri: Uri? = null
                // An unmatched type leaves contentUri null, and getDataColumn then returns null
                // without querying.
                when (type) {
                    decode(63077) -> {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    }
                    decode(63078) -> {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    }
                    decode(63079) -> {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                }
                val selection = decode(63080)
                val selectionArgs = arrayOf(
                    split[1]
                )
                return getDataColumn(context, contentUri, selection, selectionArgs)
            }
        }
        else if (decode(63081).equals(uri.getScheme(), ignoreCase = true)) {

            // For URIs that isGooglePhotosUri accepts, the last path segment is returned as is;
            // others are queried for the data column.
            return if (isGooglePhotosUri(uri)) uri.lastPathSegment else getDataColumn(
                context,
                uri,
                null,
                null
            )
        }
        else if (decode(63082).equals(uri.getScheme(), ignoreCase = true)) {
            return uri.path
        }
        return null
    }


    @Throws(IOException::class)
    fun copyStreamToFile(inputStream: InputStream, outputFile: File) {
        // Both streams are closed by use even when read or write throws, and the IOException still
        // propagates.
        inputStream.use { input ->
            val out = FileOutputStream(outputFile)
            out.use { output ->
                val buffer = ByteArray(4 * 1024) // buffer size
                // Example: a 10,000-byte stream is written as 4,096, 4,096 and 1,808 bytes, then
                // read returns -1 and the loop stops.
                while (true) {
                    val byteCount = input.read(buffer)
                    if (byteCount < 0) break
                    output.write(buffer, 0, byteCount)
                }
                output.flush()
            }
        }
    }

    /**
     * Queries a single column and returns its value from the first row, or null when the URI is
     * null, the cursor is null or there are no rows.
     */
    fun getFilePath(
        context: Context, uri: Uri?
    ): String? {
        var cursor: Cursor? = null
        val projection = arrayOf(
            decode(63096)
        )
        if (uri == null) return null
        try {
            cursor = context.contentResolver.query(
                uri, projection, null, null,
                null
            )
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if the provider lacks the
                // column; the finally block still closes the cursor.
                val index: Int = cursor.getColumnIndexOrThrow(
                    decode(63096)
                )
                return cursor.getString(index)
            }
        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * Same pattern as getFilePath, but with an optional selection, so callers can narrow a
     * collection URI to one row by id.
     */
    fun getDataColumn(
        context: Context, uri: Uri?, selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        var cursor: Cursor? = null
        val column: String = decode(63094)
        val projection = arrayOf(
            column
        )
        if (uri == null) return null
        try {
            cursor = context.contentResolver.query(
                uri, projection, selection, selectionArgs,
                null
            )
            if (cursor != null && cursor.moveToFirst()) {
                val index: Int = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(index)
            }
        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * Each of these four checks compares only the URI authority, exactly and case-sensitively.
     */
    fun isExternalStorageDocument(uri: Uri): Boolean {
        return decode(63101) == uri.getAuthority()
    }

    fun isDownloadsDocument(uri: Uri): Boolean {
        return decode(63099) == uri.getAuthority()
    }

    fun isMediaDocument(uri: Uri): Boolean {
        return decode(63105) == uri.getAuthority()
    }

    fun isGooglePhotosUri(uri: Uri): Boolean {
        return decode(63103) == uri.getAuthority()
    }

    /**
     * Changes only the visibility of documentListView; the submit button's enabled state is not
     * touched.
     */
    fun enableDisableSubmitDocument(shouldEnable: Boolean) {
        if (shouldEnable) {
            binding.documentListView.visibility = View.VISIBLE
        } else {
            binding.documentListView.visibility = View.GONE
        }
    }
    private fun loadTicket() {

        issue?.let {
            binding.issueTitle.setText(it.ticketType)
            binding.issueStatus.setText( it.ticketStatusMessage)
            binding.greetingText.setText( it.note)
            binding.ticketDateTop.setText(
                DateHelper.reformatDateShort(it.ticketCreationDate))

            binding.ticketNumber.valueText = (it.ticketNumber)
            binding.ticketType.valueText = (it.ticketType)
            binding.ticketDate.valueText = (DateHelper.reformatDateWithZone(it.ticketCreationDate, true))
            binding.ticketCategory.valueText = (it.ticketCategory)
            // Only pending tickets show the message area and its divider.
            if(it.ticketStatus == TicketDetails.TicketStatusEnum.PENDING){
                binding.messageLayout.visibility = View.VISIBLE
                binding.divider.visibility = View.VISIBLE
            } else{
                binding.messageLayout.visibility = View.GONE
                binding.divider.visibility = View.GONE
            }
            // Statuses other than closed, pending and in progress keep the text color already set.
            if (it.ticketStatus == TicketDetails.TicketStatusEnum.CLOSED) {
                binding.issueStatus.setTextColor(ColorResolver.getColor(
                    binding.issueStatus.context, ColorRes.closedStatus))
            } else if (it.ticketStatus == TicketDetails.TicketStatusEnum.PENDING) {
                binding.issueStatus.setTextColor(ColorResolver.getColor(
                    binding.issueStatus.context, ColorRes.pendingStatus))
            } else if (it.ticketStatus == TicketDetails.TicketStatusEnum.IN_PROGRESS) {
                binding.issueStatus.setTextColor(ColorResolver.getColor(
                    binding.issueStatus.context, ColorRes.inProgressStatus))
            }
        }
    }
    private fun pickFiles() {
        // The four MIME types limit what the document picker offers; the result comes back in
        // getContent's callback.
        val types = arrayOf(decode(63089), decode(63090), decode(63087), decode(63088))
        getContent.launch(types)
    }
    override fun onStart() {
        super.onStart()
        // Registers after super.onStart so the views exist before any event handler runs; posted
        // events are missed while unregistered.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregisters before super.onStop so no handler touches the views once the fragment is
        // stopping.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    private fun getMimeType(fileName: String): String {
        // The extension is cut from the last separator onward, so it keeps the separator; a name
        // without one has no extension.
        val selectedExtDots = fileName.lastIndexOf(decode(63054))
        val extension = if (selectedExtDots >= 0) fileName.substring(selectedExtDots) else ""
        // The extension is lowercased with the default locale, and any extension not listed maps
        // to the last fallback type.
        return when(extension.lowercase(Locale.getDefault())){
            decode(63062)->decode(63064)
            decode(63060)->decode(63061)
            decode(63058)->decode(63059)
            decode(63057)->decode(63064)
            else->decode(63063)
        }
    }
}
