package app.support

import androidx.lifecycle.Observer

/**
 * This class for observing on live data
 *
 * It will delegate the value to the function whenever data set in the live data
 * @param function The function responsible for delegating the data
 */
class LambdaObserver3(private val function: (Any?) -> Unit) : Observer<Any?> {
    /**
     * The value is passed through unchanged, including null, with no type check.
     */
    override fun onChanged(value: Any?) {
        function(value)
    }
}
