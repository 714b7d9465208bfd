/*
 * Hosts a Compose screen inside a view-binding fragment and turns a picked document image into a
 * multipart upload part. The base class inflates the layout, onCreateView binds it, and
 * onViewCreated hands rendering to RemittanceScaffoldContent with a router remembered in the
 * composition. The picker flow starts at requestCameraPermission, which opens the bottom sheet
 * directly or after a permission dialog. The sheet's result goes to onImagePickSuccess, which
 * resolves a local file, checks its size against MAX_IMAGE_SIZE_MB and hands the part, a size
 * label and the file name to the caller's callback.
 */
package sa.com.brasafen.ui.international.additionalinfo

import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import app.support.AnimRes
import app.support.CoreStringRes
import app.support.DrawableRes
import app.support.ImageSaver
import app.support.LayoutIds
import app.support.NavigationRouter
import app.support.PermissionRequester
import app.support.RemittanceScaffoldContent
import app.support.ResultLauncherBuilder
import app.support.StringDecoder
import app.support.StringRes
import app.support.newFragmentHelper
import app.support.rememberNavigator
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import sa.com.brasafen.databinding.FragmentRemittanceAdditionalInfoBinding
import sa.com.brasafen.ui.international.additionalinfo.nationalid.RemittanceAdditionalInfoDocumentType
import java.io.File
import javax.inject.Inject

/**
 * Hilt fills router and fileProvider when the fragment attaches; both are lateinit, so reading
 * them before injection throws.
 */
@AndroidEntryPoint
class RemittanceAdditionalInfoFragment : Hilt_RemittanceAdditionalInfoFragment() {

    /**
     * Assigned in onCreateView; setupComposeUi reads it, so it is only valid after that
     * assignment.
     */
    private var binding by newFragmentHelper<FragmentRemittanceAdditionalInfoBinding>()
    val args by navArgs<RemittanceAdditionalInfoFragmentArgs>()
    /**
     * Injected, but overwritten with the remembered navigator whenever the compose content runs.
     */
    @Inject lateinit var router: NavigationRouter
    @Inject lateinit var fileProvider: ImageSaver

    override fun getLayoutResId(): Int {
        return LayoutIds.fragmentRemittanceAdditionalInfo
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The !! relies on the base class always returning an inflated view for getLayoutResId.
        binding = FragmentRemittanceAdditionalInfoBinding.bind(view!!)
        // The mode is set on the activity window, so it stays in effect for the whole activity
        // after this screen.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        setupComposeUi()
    }

    private fun setupComposeUi() {
        binding.composeView.setContent {
            // The router is remembered with the composition, so the nav host and back button
            // below share one compose controller.
            router = rememberNavigator(this)
            RemittanceScaffoldContent(this).renderScaffold()
        }
    }

    /**
     * Handles two kinds of URI: one read straight from its path, and one copied through the
     * content resolver into a file made by fileProvider. A null URI posts a generic error and
     * stops. Example: a 6 MB image fails 6 > 5 and posts the size error; a 3 MB image builds the
     * part and calls onImagePicked.
     */
    private fun onImagePickSuccess(
        imageUri: Uri?,
        onImagePicked: (MultipartBody.Part?, String?, String?) -> Unit
    ) {
        if (imageUri == null) {
            postErrorTypeAlerterEvent(getString(CoreStringRes.genericError))
            return
        }

        // These defaults survive if resolution fails: size 0 passes the limit check, but a null
        // imageFile means neither an error nor the callback follows.
        var fileSizeInMB = 0f
        var mimeType = StringDecoder.decode(25739)
        var fileName = mimeType
        var imageFile: File? = null

        // URIs with this prefix carry a usable path; all others go through the content resolver.
        if (imageUri.toString().startsWith(StringDecoder.decode(25738))) {
            val filePath = imageUri.path
            filePath?.let {
                imageFile = File(it)
                val fileSizeInBytes = imageFile?.length()?.toFloat() ?: 0f
                // Bytes to megabytes: 5,242,880 bytes gives 5.0.
                fileSizeInMB = fileSizeInBytes / 1024f / 1024f
                fileName = imageFile!!.name
                mimeType = fileProvider.getMimeType(fileName)
            }
        } else {
            // getFileInfo gives the size in MB as first and the name as second; a null result
            // leaves the defaults untouched.
            val imageInfo = fileProvider.getFileInfo(requireActivity(), imageUri)
            imageInfo?.let {
                fileSizeInMB = it.first
                fileName = it.second
                // The stream is copied into a real file because asRequestBody needs a File; use
                // closes the stream even if the copy throws.
                requireContext().contentResolver.openInputStream(imageUri)
                    ?.use { inputStream ->
                        val file = fileProvider.createFile(fileName, null)
                        fileProvider.copyToFile(
                            inputStream, file
                        )
                        mimeType = fileProvider.getMimeType(fileName)
                        imageFile = File(file.absolutePath)
                    }
            }
        }

        // Only sizes strictly above the limit are rejected, so exactly 5.0 MB is accepted.
        if (fileSizeInMB > MAX_IMAGE_SIZE_MB) {
            postErrorTypeAlerterEvent(getString(StringRes.imageSizeExceeded))
        } else if (imageFile != null) {
            val requestFile = imageFile!!.asRequestBody(mimeType.toMediaTypeOrNull())
            val multipartData =
                MultipartBody.Part.createFormData(StringDecoder.decode(25741), fileName, requestFile)

            // The size goes through a format pattern with a suffix appended, and the result
            // becomes the label passed as the callback's second argument.
            val imageDetailsLabel = String.format(
                StringDecoder.decode(25742), fileSizeInMB
            ) + StringDecoder.decode(25744)
            onImagePicked(
                multipartData, imageDetailsLabel, fileName
            )
        }
    }

    private fun openImagePickerBottomSheet(
        documentType: RemittanceAdditionalInfoDocumentType,
        cameraPermissionGranted: Boolean,
        onImagePicked: (MultipartBody.Part?, String?, String?) -> Unit
    ) {
        // The when is an argument expression, so it must cover every document type; adding an enum
        // value requires a new branch here.
        val bottomSheet =
            ResultLauncherBuilder().withTag(
                getString(
                    StringRes.selectDocumentImageTitle,
                    getString(
                        when (documentType) {
                            RemittanceAdditionalInfoDocumentType.NationalIdFront -> StringRes.nationalIdFront
                            RemittanceAdditionalInfoDocumentType.NationalIdBack -> StringRes.nationalIdBack
                        }
                    )
                )
            ).withResultCallback { imageUri ->
                onImagePickSuccess(
                    imageUri, onImagePicked
                )
            }.apply {
                // The dismiss animation is attached only when camera permission was granted.
                if (cameraPermissionGranted) {
                    withOnDismiss {
                        activity?.overridePendingTransition(
                            AnimRes.enterAnimation, AnimRes.exitAnimation
                        )
                    }
                }
            }.build(
                requireContext(),
                requireActivity().activityResultRegistry
            )
        bottomSheet.show(requireContext())
    }

    /**
     * Skips the dialog when camera permission is already held. Otherwise PermissionRequester shows
     * its dialog and reports the grant result, and that callback opens the picker whatever
     * cameraGranted is, passing it through.
     */
    fun requestCameraPermission(
        documentType: RemittanceAdditionalInfoDocumentType,
        onImagePicked: (MultipartBody.Part?, String?, String?) -> Unit
    ) {
        val cameraPermission = StringDecoder.decode(25751)
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                cameraPermission
            ) == PackageManager.PERMISSION_GRANTED
        ) openImagePickerBottomSheet(
            documentType, true, onImagePicked
        )
        else {
            PermissionRequester.requestPermissionsWithDialog(
                context = requireActivity(),
                showCloseButton = true,
                title = StringRes.cameraPermissionTitle,
                description = StringRes.cameraPermissionMessage,
                actionLabel = StringRes.cameraPermissionPositiveButton,
                icon = DrawableRes.cameraPermissionIcon,
                CAMERA_PERMISSION_REQUEST_CODE,
                StringDecoder.decode(25753),
                { cameraGranted ->
                    openImagePickerBottomSheet(
                        documentType, cameraGranted, onImagePicked
                    )
                },
                arrayOf(cameraPermission)
            )
        }
    }

    companion object {
        /**
         * Request code handed to PermissionRequester along with the camera permission.
         */
        private const val CAMERA_PERMISSION_REQUEST_CODE = 124
        private const val MAX_IMAGE_SIZE_MB = 5f
    }
}
