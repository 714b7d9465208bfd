/*
 * Returns the repository's history stream as it is, calling getHistory again on every getFlow.
 */
package app.support

class SecondaryFlowProvider(private val source: FawazeerRepository) {
    fun getFlow() = source.getHistory()
}
