package app.support

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView

/**
 * The crop request the screens start with CropImage.activity(uri) and read back in
 * onActivityResult: the cropper library served here opens its CropImageActivity from an intent
 * bundle and returns its result under CROP_IMAGE_EXTRA_RESULT, but has no request builder, request
 * code or result reader of its own.
 */
val CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE: Int
    get() = 203

fun CropImage.activity(uri: Uri?) = CropImageRequest(uri)

/** The crop result in the intent handed to onActivityResult, or null if there is none. */
@Suppress("DEPRECATION")
fun CropImage.getActivityResult(data: Intent?): CropImage.ActivityResult? =
    data?.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT)

class CropImageRequest(private val source: Uri?) {
    private val options = CropImageOptions()

    fun setGuidelines(guidelines: CropImageView.Guidelines) = apply { options.guidelines = guidelines }

    fun setAspectRatio(aspectRatioX: Int, aspectRatioY: Int) = apply {
        options.aspectRatioX = aspectRatioX
        options.aspectRatioY = aspectRatioY
        options.fixAspectRatio = true
    }

    fun setShowCropOverlay(showCropOverlay: Boolean) = apply { options.showCropOverlay = showCropOverlay }

    fun setAllowFlipping(allowFlipping: Boolean) = apply { options.allowFlipping = allowFlipping }

    fun setAllowRotation(allowRotation: Boolean) = apply { options.allowRotation = allowRotation }

    fun setMultiTouchEnabled(multiTouchEnabled: Boolean) = apply { options.multiTouchEnabled = multiTouchEnabled }

    fun setActivityTitle(activityTitle: CharSequence) = apply { options.activityTitle = activityTitle }

    /** Starts the crop screen; its result comes back to the fragment's onActivityResult. */
    @Suppress("DEPRECATION")
    fun start(context: Context, fragment: Fragment) {
        val bundle = Bundle().apply {
            putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, source)
            putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, options)
        }
        val intent = Intent(context, CropImageActivity::class.java)
            .putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle)
        fragment.startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE)
    }
}
