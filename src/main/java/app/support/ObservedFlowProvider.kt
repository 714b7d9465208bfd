/*
 * Returns the repository's progress stream as it is; each getFlow call asks the repository again.
 */
package app.support

class ObservedFlowProvider(private val source: FawazeerRepository) {
    fun getFlow() = source.getProgress()
}
