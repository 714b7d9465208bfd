package app.support

import kotlinx.coroutines.flow.FlowCollector

import sa.com.brasafen.ui.eidya.spinninggame.message.SpinningGameMessageFragment

/**
 * Shows or hides the fragment's progress indicator for each emitted value.
 */
class ProgressCollector<T>(private val fragment: SpinningGameMessageFragment) : FlowCollector<Boolean> {

    suspend fun handleProgress(progress: Boolean) {
        fragment.showProgress(progress)
    }

    /**
     * Each emitted flag goes straight to the fragment: true shows the indicator and false hides
     * it.
     */
    override suspend fun emit(value: Boolean) {
        handleProgress(value)
    }

}
