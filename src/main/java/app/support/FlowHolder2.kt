/*
 * Exposes the repository's score, read from the repository again on every access.
 */
package app.support

class FlowHolder2(
    fawazeerRepository: FawazeerRepository,
) {
    private val repository = fawazeerRepository
    val flow get() = repository.score
}
