/*
 * Forwards a Payload into a MutableLiveData when it carries a value. Otherwise, if it names an
 * error and the host fragment is still attached, it hides progress and posts an error alert.
 */
package app.support

import androidx.lifecycle.MutableLiveData
import sa.com.brasafen.core.presentation.StcBaseFragment

class LiveDataResultObserver(
    private val target: MutableLiveData<Any>,
    private val host: StcBaseFragment
) : ResultCallback() {

    override fun onResult(result: Payload) {
        val errorName = result.name
        if (result.isValueSet) {
            target.value = result.value
        } else if (errorName != null && !host.isRemoving && !host.isDetached) {
            host.showProgress(false)
            host.postErrorTypeAlerterEvent(errorName)
        }
    }
}
