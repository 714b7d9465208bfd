/*
 * Shows a bottom sheet that lets the user pick an image from the gallery, take one with the
 * camera, or remove the current one. The PickerCallbacks flags decide which rows appear, and its
 * callbacks receive the results. setupDialog must run before show, because show only displays a
 * dialog that setupDialog created. Each row registers its launcher with the ActivityResultRegistry
 * only when tapped, and the result comes back through onSelect. The sheet is dismissed as soon as
 * a launcher starts.
 */
package app.support

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import sa.com.brasafen.databinding.ImagePickerBottomSheetLayoutBinding

class ImagePickerSheet(
    private val callbacks: PickerCallbacks,
    private val registry: ActivityResultRegistry,
) {
    /**
     * Created by setupDialog and kept after dismiss, so show can display it again.
     */
    private var dialog: BottomSheetDialog? = null
    /**
     * Cleared by dismiss. The click handlers keep their own views, so they do not need it.
     */
    private var binding: ImagePickerBottomSheetLayoutBinding? = null
    private val galleryKey = StringTable.decode(60034)
    private val cameraKey = StringTable.decode(60035)

    fun setupDialog(context: Context) {
        dialog = BottomSheetDialog(context)

        val layoutInflator = LayoutInflater.from(context)
        val binding = ImagePickerBottomSheetLayoutBinding.inflate(layoutInflator)
        dialog?.setContentView(binding.root)
        this.binding = binding

        //Handle Title
        with(binding.tvTitle) {
            // Only an empty title hides the view. A null title takes the else branch and sets null
            // text.
            if (callbacks.title?.isEmpty() == true) {
                this?.visibility = View.GONE
            } else {
                this?.text = callbacks.title
            }
        }

        //Handle gallery selection
        binding.lyGallery?.apply {
            ViewClickBinder.setClickHandler(this) {
                pickFromGallery(it.context)
            }
        }

        //Handle camera selection
        binding.lyCamera?.visibility = if (callbacks.isVisible) View.VISIBLE else View.GONE
        binding.viewCameraLine?.visibility = if (callbacks.isVisible) View.VISIBLE else View.GONE
        if (callbacks.isVisible) {
            binding.lyCamera?.apply {
                ViewClickBinder.setClickHandler(this) {
                    launchCamera(it.context)
                }
            }
        }

        //Handle remove image selection
        binding.lyRemove?.visibility = if (callbacks.isLoading) View.VISIBLE else View.GONE
        binding.viewRemoveLine?.visibility =
            if (callbacks.isLoading) View.VISIBLE else View.GONE
        if (callbacks.isLoading) {
            binding.lyRemove?.apply {
                ViewClickBinder.setClickHandler(this) {
                    callbacks.onNegative?.invoke()
                    dismiss()
                }
            }
        }
    }

    private fun pickFromGallery(context: Context) {
        val launcher = registry
            .register(galleryKey, PickVisualMedia()) { uri ->
                handlePickedUri(context, uri)
            }
        // ImageOnly limits the system picker to images. The result arrives later through
        // handlePickedUri.
        launcher.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
        dismiss()
    }

    private fun launchCamera(context: Context) {
        registry.register(
            cameraKey,
            StartActivityForResult()
        ) { result ->
            onCameraResult(result)
        }
            .launch(Intent(context, CameraActivity::class.java))
        // onPositive fires right after the camera activity starts, before any photo result exists.
        callbacks.onPositive?.invoke()
        dismiss()
    }

    fun dismiss() {
        dialog?.dismiss()
        // The dialog reference stays set, so a later show can reuse it.
        binding = null
    }

    fun show(context: Context) {
        // When isDismissible is true, the sheet is skipped and the gallery picker opens directly.
        if (callbacks.isDismissible) {
            pickFromGallery(context)
        } else {
            dialog?.setOnShowListener { di ->
                dialog?.findViewById<View>(R.id.design_bottom_sheet)?.apply {
                    setBackgroundColor(ContextCompat.getColor(context, ColorIds.K))
                    BottomSheetBehavior.from(this).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            dialog?.show()
        }
    }

    private fun onCameraResult(result: ActivityResult) {
        // Only a result that has data and RESULT_OK is handled. The camera activity returns a file
        // path in an extra, which becomes a file Uri.
        result.data?.let { data ->
            if (result.resultCode == RESULT_OK) {
                val value = data.getStringExtra(StringTable.decode(60046))
                val file = File(value)
                callbacks.onSelect?.invoke(Uri.fromFile(file))
            }
        }

    }

    private fun handlePickedUri(
        context: Context,
        uri: Uri?,
    ) {
        // A null uri, for example when the user cancels the picker, produces no callback.
        uri?.let {
            //Keep select permission
            try {
                context.contentResolver.takePersistableUriPermission(
                    it,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            } catch (e: Exception) {
                // A failure to keep the permission is only logged, and the uri is still passed to
                // onSelect.
                ErrorLogger2.tag(StringTable.decode(60050)).log(StringTable.decode(60051) + e)
            }
            // Hand off the result.
            callbacks.onSelect?.invoke(it)
        }
    }
}
