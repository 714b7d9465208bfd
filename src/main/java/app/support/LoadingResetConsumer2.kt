/*
 * RxJava error consumer that drops the error and posts false to the view model's loading flag;
 * postValue can be called from any thread.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer
import sa.com.brasafen.core.presentation.BaseViewModel

internal class LoadingResetConsumer2(private val viewModel: BaseViewModel) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        viewModel.loading.postValue(false)
    }
}
