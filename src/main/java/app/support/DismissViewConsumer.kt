/*
 * An RxJava Consumer that, on each emitted Long, hides the given SuccessView and removes it from
 * its container; the emitted value is ignored.
 */
package app.support

import android.view.View
import android.widget.FrameLayout
import io.reactivex.rxjava3.functions.Consumer

class DismissViewConsumer(
    private val targetView: SuccessView,
    private val container: FrameLayout
) : Consumer<Long> {

    override fun accept(duration: Long) {
        targetView.apply {
            visibility = View.GONE
            container.removeView(this)
        }
    }
}
