/*
 * Thin wrapper exposing the repository's rewards stream through observe.
 */
package app.support

class StateFlowSource(private val source: FawazeerRepository) {
    fun observe() = source.getRewards()
}
