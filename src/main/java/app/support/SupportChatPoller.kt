/*
 * Calls the support chat view model's poll on each RxJava tick, ignoring the tick's value.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer
import sa.com.brasafen.ui.support.SupportChatViewModel

class SupportChatPoller(private val viewModel: SupportChatViewModel) : Consumer<Long> {
    override fun accept(tick: Long) {
        viewModel.poll()
    }
}
