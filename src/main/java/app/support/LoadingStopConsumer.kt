/*
 * Sets the view model's loading flag to false on every received item, whatever its value.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer
import sa.com.brasafen.core.presentation.BaseViewModel

/**
 * 接收任意 emit 后将 loading 置为 false.
 */
class LoadingStopConsumer(
    private val viewModel: BaseViewModel
) : Consumer<Any> {

    override fun accept(t: Any) {
        viewModel.loading.postValue(false)
    }
}
