/*
 * Wraps a one-argument Kotlin function as a lifecycle Observer that forwards every onChanged value
 * to it, and reports that function as its delegate so wrappers are compared by callback.
 */
package app.support

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class DelegateObserver(
  private val block: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

  override fun onChanged(value: Any?) = block(value)

  override fun getFunctionDelegate(): Function<*> = block

  // Two observers are equal when they wrap the same callback.
  override fun equals(other: Any?): Boolean =
    if (other is Observer<*> && other is FunctionAdapter) {
      getFunctionDelegate() == other.getFunctionDelegate()
    } else {
      false
    }

  /**
   * Hashing the delegate keeps hashCode consistent with equals, so equal wrappers land in the same
   * hash bucket.
   */
  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
