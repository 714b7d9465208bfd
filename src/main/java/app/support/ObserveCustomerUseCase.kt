/*
 * observe returns whatever dataSource.getErrors() yields, unchanged, on each call.
 */
package app.support

class ObserveCustomerUseCase(private val dataSource: FawazeerRepository) {

    fun observe() = dataSource.getErrors()
}
