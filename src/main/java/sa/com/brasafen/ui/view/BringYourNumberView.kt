/*
 * Shows a panel with two scenes: a scene of action buttons and a result scene. Only one scene is
 * visible at a time, and switching means toggling the visibility of two containers. Button taps go
 * to one optional listener, and while no listener is set a tap does nothing. initialize() puts the
 * panel back on the button scene, and showCheckNumberResultScene switches to the result scene with
 * animations.
 */
package sa.com.brasafen.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import app.support.AnimRes
import app.support.DrawableRes
import app.support.StringRes
import sa.com.brasafen.databinding.ViewBringYourNumberBinding

class BringYourNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true for attachToRoot makes the inflated layout a child of this ConstraintLayout.
     */
    private val binding = ViewBringYourNumberBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until setListener is called, and passing null detaches the listener again.
     */
    private var listener: BringYourNumberViewListener? = null

    interface BringYourNumberViewListener {
        fun onCheckNumberButtonClicked()
        fun onDownloadButtonClicked()
        fun onKYCFormButtonClicked()
        fun onDoneButtonClicked()
    }

    init {
        binding.checkNumberButton.setOnClickListener {
            listener?.onCheckNumberButtonClicked()
        }

        binding.downloadButton.setOnClickListener {
            listener?.onDownloadButtonClicked()
        }

        binding.doneButton.setOnClickListener {
            listener?.onDoneButtonClicked()
        }

        binding.kycFormButton.setOnClickListener {
            listener?.onKYCFormButtonClicked()
        }
    }

    fun initialize() {
        binding.bringYourNumberResultViewContainer.visibility = View.GONE
        binding.bringYourNumberViewContainer.visibility = View.VISIBLE
    }

    fun setListener(listener: BringYourNumberViewListener?) {
        this.listener = listener
    }

    fun showCheckNumberResultScene(result: Boolean) {

        // A false result still switches scenes, but the image and texts stay as the layout or an
        // earlier call left them.
        if (result) {
            binding.imageResult.setImageResource(DrawableRes.checkNumberSuccess)
            binding.mainTitle.setText(StringRes.checkNumberSuccessTitle)
            binding.text.setText(StringRes.checkNumberSuccessText)
        }

        // The exit and enter animations are attached to the two containers before their visibility
        // is swapped.
        binding.bringYourNumberViewContainer.animation = AnimationUtils.loadAnimation(context, AnimRes.exit)
        binding.bringYourNumberResultViewContainer.animation = AnimationUtils.loadAnimation(context, AnimRes.enter)

        binding.bringYourNumberViewContainer.visibility = View.GONE
        binding.bringYourNumberResultViewContainer.visibility = View.VISIBLE
    }
}
