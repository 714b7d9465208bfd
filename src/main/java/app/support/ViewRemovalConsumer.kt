/*
 * Used as an RxJava Consumer, typically fired by a timer. The Long it receives is ignored. Each
 * call hides the error view and then detaches it from parentLayout.
 */
package app.support

import android.view.View
import android.widget.FrameLayout
import io.reactivex.rxjava3.functions.Consumer

// Consumer that removes error view
class ViewRemovalConsumer(
    private val errorView: ErrorView,
    private val parentLayout: FrameLayout
) : Consumer<Long> {
    override fun accept(t: Long) {
        errorView.visibility = View.GONE
        parentLayout.removeView(errorView)
    }
}
