/*
 * Wraps a Dialog holding a Lottie progress animation rendered in hardware mode; the user cannot
 * cancel it with back or an outside touch. show acts only while the dialog is hidden, so repeated
 * calls do not restart the animation.
 */
package app.support

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.RenderMode
import sa.com.brasafen.core.databinding.ViewProgressDialogBinding

class ProgressDialog(activity: Activity) {
    private val dialog: Dialog
    private val animationView: LottieAnimationView

    init {
        val binding = ViewProgressDialogBinding.inflate(LayoutInflater.from(activity))
        dialog = Dialog(activity, StyleIds.progressDialog)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        animationView = binding.progressAnimationView
        animationView.renderMode = RenderMode.HARDWARE
        animationView.setAnimation(RawIds.progressAnimation)
    }

    val isShowing: Boolean
        get() = dialog.isShowing

    fun show() {
        if (!isShowing) {
            dialog.show()
            animationView.playAnimation()
        }
    }

    /**
     * There is no isShowing check here, so both calls run even when the dialog is already hidden.
     */
    fun dismiss() {
        dialog.dismiss()
        animationView.cancelAnimation()
    }
}
