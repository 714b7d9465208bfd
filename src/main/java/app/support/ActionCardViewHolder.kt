/*
 * Binds a selectable action card row. A click on the hierarchy root marks the item enabled,
 * restyles the action button as selected and runs the motion layout to its end state. Only after
 * that does it report the item's hint to the selection handler, through a runnable posted to the
 * main looper with a fixed delay, so the handler runs after the click returns rather than during
 * it.
 */
package app.support

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView

class ActionCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * view.rootView is read once at construction, so clicks go to whatever view was the topmost
     * ancestor at that moment, which is not necessarily the item view.
     */
    private val rootView = view.rootView

    val actionButton: TextView = view.findViewById(ViewIds.actionButton)
    val subtitleView: TextView = view.findViewById(ViewIds.subtitle)
    val motionLayout: MotionLayout = view.findViewById(ViewIds.motionLayout)

    /**
     * setOnClickListener replaces any earlier listener on the same root, so only the most recently
     * bound fieldState and callback respond to clicks.
     */
    fun bindClickListener(fieldState: SelectableItem, callback: SelectionHandler) {
        rootView.setOnClickListener {
            fieldState.setEnabled(true)
            actionButton.setBackgroundResource(DrawableRes.selectedActionBackground)
            // ColorResolver.instance must already be set when a click happens, or the !! below
            // throws.
            actionButton.setTextColor(
                ColorResolver.instance!!.getColor(
                    rootView.context,
                    android.R.color.white
                )
            )
            motionLayout.transitionToEnd()
            // Let the transition play before reporting the selection
            Handler(Looper.getMainLooper()).postDelayed({
                // Runs about 700 ms after the click with the fieldState and callback captured by
                // this bind, even if the holder has been rebound in the meantime.
                submitSelection(callback, fieldState)
            }, 700L)
        }
    }

    companion object {
        private fun submitSelection(callback: SelectionHandler, fieldState: SelectableItem) {
            // A null hint throws here, inside the delayed runnable on the main thread, not at
            // click time.
            val hint = fieldState.hint!!
            callback.onValue(hint)
        }
    }
}
