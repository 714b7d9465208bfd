/*
 * Renders BannerContent with a default BannerState and callbacks that do nothing. This lets the
 * banner UI show without any real handling of sheets, cancel, accept or picked bitmaps.
 */
package app.support

import android.graphics.Bitmap
import androidx.compose.runtime.Composable

object BannerPreview {

    @Composable
    fun Content() {

        BannerComposables.BannerContent(
            viewState = BannerState(),
            onBottomSheetRequired = ::noopCallback,
            onSheetClosed = ::noopBack,
            onCancel = ::noopAction,
            onAcceptImage = ::noopAction,
            onBitmapPicked = ::onBitmapPicked
        )
    }

    private fun noopAction() {}
    private fun noopCallback() {}

    private fun onBitmapPicked(bitmap: Bitmap, fileIdentifier: String) {}

    private fun noopBack() {}
}
