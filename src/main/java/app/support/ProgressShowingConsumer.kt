/*
 * Turns on the fragment's progress indicator whenever it receives a Disposable, as at an RxJava
 * subscription; the Disposable itself is ignored.
 */
package app.support

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import sa.com.brasafen.core.presentation.StcBaseFragment

class ProgressShowingConsumer(private val fragment: StcBaseFragment) :
    Consumer<Disposable> {

    override fun accept(t: Disposable) {
        fragment.showProgress(true)
    }
}
